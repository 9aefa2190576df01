/*
 * Drives AuthOriginActivity through its sign-in paths with AppRule in place. Email sign-in is
 * checked for local validation errors and which field gets focus, for a server refusal shown as a
 * toast, and for success, which finishes the activity with RESULT_OK and caches the user. Social
 * sign-in opens the provider sheet, presses a provider button, builds the activity the app
 * started, hands its result back and checks the profile the app saved. click is shared with the
 * other authorization tests, because the debounced buttons only respond again after the main queue
 * runs.
 */
package pro.zensatro.zensatro.screens.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;

/** J3: sign-in with email and password; J4: social sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthOriginActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void emailSignIn() {
        AuthOriginActivity activity = Robolectric.buildActivity(AuthOriginActivity.class).setup().get();
        // The password contains a space while the email is valid, so only the password field shows
        // an error and receives focus.
        login(activity, "ivan@example.com", "sec ret");
        assertNull(activity.emailInputLayout.getError());
        assertEquals(activity.getString(R.string.register_incorrect_password_whitespace), activity.passwordInputLayout.getError());
        assertTrue(activity.passwordInput.hasFocus());

        // Both fields fail, and focus goes to the first invalid field, the email.
        login(activity, "ivan@", "abc");
        assertEquals(activity.getString(R.string.register_incorrect_email), activity.emailInputLayout.getError());
        assertEquals(activity.getString(R.string.register_incorrect_password_length), activity.passwordInputLayout.getError());
        assertTrue(activity.emailInput.hasFocus());

        login(activity, "ivan@example.com", "wrong1");
        // The server's refusal message is shown as-is in a toast, and no session is created.
        assertEquals("Неверный email или пароль", ShadowToast.getTextOfLatestToast());
        assertFalse(AccessManager.getInstance().isUserSignedIn());

        login(activity, "ivan@example.com", "secret1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Иван Петров", RepositoryProvider.provideUserRepository().getCurrentUser().getName());
    }

    @Test
    public void socialSignIns() {
        social(R.id.googleView, "anna.google@example.com", "Анна Смирнова");
        social(R.id.facebookView, "3001", "Олег Кузнецов");
        social(R.id.vkView, "1001", "Сергей Волков");
        social(R.id.yaView, "maria@yandex.example", "Мария Иванова");
    }

    /** Picks a provider in the sheet, hands its stand-in's result back and checks the saved profile. */
    private static void social(int button, String email, String name) {
        // Each provider starts signed out, so the profile checked at the end comes from this
        // sign-in and not from an earlier one.
        AccessManager.getInstance().signOut();
        AuthOriginActivity activity = Robolectric.buildActivity(AuthOriginActivity.class).setup().get();
        click(activity.loginSocialButton);
        AuthSocialsDialog sheet = (AuthSocialsDialog) activity.getSupportFragmentManager().findFragmentByTag(AuthSocialsDialog.TAG);
        click(sheet.requireView().findViewById(button));
        // Choosing a provider dismisses the sheet.
        assertFalse(sheet.isAdded());

        // The stand-in activity the app started answers at once; its result goes back to the app.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The started intent names the activity class, so that activity is built from the same
        // intent, and setup lets it set its result.
        Activity provider = Robolectric.buildActivity(classOf(started), started).setup().get();
        // Handing the provider's result code and intent back reaches the activity's result
        // handling, as it would when the provider closes.
        shadowOf(activity).receiveResult(started, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
        // The sign-in request that the result triggers completes only after the main queue has
        // been idled.
        AppRule.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // For the Facebook button the expected email is a number, so the saved email field does
        // not always hold an address.
        User saved = RepositoryProvider.provideUserRepository().loadProfile().toBlocking().first();
        assertEquals(email, saved.getEmail());
        assertEquals(name, saved.getName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Turns the checked exception into an AssertionError so callers need no throws clause;
            // the intent must name an explicit component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void login(AuthOriginActivity activity, String email, String password) {
        // Only fills the fields; validation and the server request both happen on the button
        // click.
        activity.emailInput.setText(email);
        activity.passwordInput.setText(password);
        click(activity.loginButton);
    }

    /** Clicks and runs the main queue, which re-enables ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        AppRule.idle();
    }
}
