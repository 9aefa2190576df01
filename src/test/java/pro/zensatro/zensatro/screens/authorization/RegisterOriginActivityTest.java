/*
 * Drives RegisterOriginActivity through validation of empty fields, a duplicate email refused by
 * the server, and a successful registration that signs the new user in. It also covers the two
 * links in the personal-data text and the hand-offs between registration and sign-in. When either
 * screen opens the other, it finishes itself and marks the intent FLAG_ACTIVITY_FORWARD_RESULT, so
 * whichever screen completes answers the activity that first asked; the typed email travels along
 * in the intent.
 */
package pro.zensatro.zensatro.screens.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.zensatro.zensatro.screens.authorization.AuthOriginActivityTest.click;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.common.WebViewActivity;

/** J5: registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterOriginActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void register() {
        RegisterOriginActivity activity = Robolectric.buildActivity(RegisterOriginActivity.class).setup().get();
        // All three fields are empty, so each gets its error and focus moves to the first of them,
        // the name.
        click(activity.registerView);
        assertEquals(activity.getString(R.string.register_incorrect_name), activity.nameInputLayout.getError());
        assertEquals(activity.getString(R.string.register_incorrect_email), activity.emailInputLayout.getError());
        assertEquals(activity.getString(R.string.register_incorrect_password_length), activity.passwordInputLayout.getError());
        assertTrue(activity.nameInput.hasFocus());

        activity.nameInput.setText("Пётр Сидоров");
        activity.emailInput.setText("ivan@example.com");
        activity.passwordInput.setText("secret3");
        click(activity.registerView);
        // The email belongs to an existing account, so the server's message appears in a toast and
        // the screen stays open.
        assertEquals("Пользователь с таким email уже зарегистрирован", ShadowToast.getTextOfLatestToast());

        activity.emailInput.setText("petr@example.com");
        click(activity.registerView);
        // Only the email changed; the name and password are kept from the previous attempt.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("Пётр Сидоров", RepositoryProvider.provideUserRepository().getCurrentUser().getName());
        // Signing in with the new credentials confirms the server stored the account; a refusal
        // here would throw and fail the test.
        RepositoryProvider.provideUserRepository().auth("petr@example.com", "secret3", "udid").toBlocking().first();
    }

    @Test
    public void linksAndSignIn() {
        // The email in this extra should reach the sign-in screen opened further down.
        Intent start = new Intent().putExtra(Extras.ExtrasAuth.EXTRA_EMAIL, "anna@example.com");
        RegisterOriginActivity activity = Robolectric.buildActivity(RegisterOriginActivity.class, start).setup().get();
        // The personal-data text holds clickable spans, and clicking both starts two activities.
        Spanned pdn = (Spanned) activity.pdnView.getText();
        ClickableSpan[] links = pdn.getSpans(0, pdn.length(), ClickableSpan.class);
        links[0].onClick(activity.pdnView);
        links[1].onClick(activity.pdnView);
        // The latest started activity comes first.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // The second link opens the policy page with a view intent, while the first opens the
        // in-app WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://org.portal.example/custom/html/policy.htm", policy.getDataString());
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.alreadyRegisteredView);
        // Leaving for sign-in finishes this screen and forwards the result, so sign-in answers
        // this screen's caller.
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        assertTrue((auth.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        AuthOriginActivity signIn = Robolectric.buildActivity(AuthOriginActivity.class, auth).setup().get();
        // The extra's email pre-fills the sign-in email field.
        assertEquals("anna@example.com", signIn.emailInput.getText().toString());
    }

    @Test
    public void registrationFromSignInAnswersItsCaller() {
        AuthOriginActivity signIn = Robolectric.buildActivity(AuthOriginActivity.class).setup().get();
        signIn.emailInput.setText("anna@example.com");
        // The email typed on sign-in travels to registration in the intent.
        click(signIn.registerView);
        Intent register = shadowOf(signIn).getNextStartedActivity();
        assertTrue(signIn.isFinishing());
        // the registration's result goes to the screen that asked for a sign-in
        assertTrue((register.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        RegisterOriginActivity activity = Robolectric.buildActivity(RegisterOriginActivity.class, register).setup().get();
        assertEquals("anna@example.com", activity.emailInput.getText().toString());
    }
}
