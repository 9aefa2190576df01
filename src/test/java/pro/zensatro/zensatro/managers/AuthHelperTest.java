/*
 * Checks AuthHelper's gate on a host activity: a signed-out call opens the sign-in screen and runs
 * the action or the failure from its result, a signed-in call runs the action at once, and the
 * private promo sign-in is reached by reflection. Each activity result is fed back by hand with
 * receiveResult, and the profile opened after a sign-in is built to check its name and e-mail.
 */
package pro.zensatro.zensatro.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.authorization.AuthOriginActivity;
import pro.zensatro.zensatro.screens.authorization.ResetPasswordConfirmActivity;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.profile.ProfileActivity;

/** J7: an action behind sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthHelperTest {
    @Rule
    public AppRule app = new AppRule();

    /** Times the action [0] and the failure [1] ran. */
    private final int[] runs = new int[2];
    /**
     * Both lambdas count into runs, so each check compares the two counters at once.
     */
    private final AuthHelper.Action action = () -> runs[0]++;
    private final AuthHelper.Action failure = () -> runs[1]++;
    /**
     * A new host is built for each test, since JUnit creates a fresh test instance per method.
     */
    private final BaseActivity host = Robolectric.buildActivity(ResetPasswordConfirmActivity.class).setup().get();

    @Test
    public void callGatesActionBehindSignIn() {
        AuthHelper.getInstance().call(host, action, failure);
        // Signed out, so the call opens the sign-in activity for a result instead of running the
        // action.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(AuthOriginActivity.class.getName(), started.getComponent().getClassName());
        // Cancelling the sign-in runs only the failure: counts {0, 1}.
        shadowOf(host).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new int[] {0, 1}, runs);

        AuthHelper.getInstance().call(host, action, failure);
        started = shadowOf(host).getNextStartedActivityForResult().intent;
        // The sign-in screen is built from the very intent the host started, so it sees the same
        // extras.
        AuthOriginActivity auth = Robolectric.buildActivity(AuthOriginActivity.class, started).setup().get();
        ((TextView) auth.findViewById(R.id.input_email)).setText("ivan@example.com");
        ((TextView) auth.findViewById(R.id.input_password)).setText("secret1");
        auth.findViewById(R.id.button_login).performClick();
        // Runs the main-thread work queued by the login click before its result is read.
        AppRule.idle();
        // Passes the sign-in screen's own result code back, which here leads to the action: {1,
        // 1}.
        shadowOf(host).receiveResult(started, shadowOf(auth).getResultCode(), null);
        assertArrayEquals(new int[] {1, 1}, runs);
        assertProfileOpened("Иван Петров", "ivan@example.com");

        // Now signed in, so the action runs at once and no activity is started.
        AuthHelper.getInstance().call(host, action, failure);
        assertArrayEquals(new int[] {2, 1}, runs);
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void promoCodeSignsIn() throws Exception {
        // authByPromo is private, so it is looked up by its exact parameter types and opened
        // through reflection.
        Method promo = AuthHelper.class.getDeclaredMethod("authByPromo", BaseActivity.class, AuthHelper.Action.class, AuthHelper.Action.class);
        promo.setAccessible(true);
        promo.invoke(AuthHelper.getInstance(), host, action, failure);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        AppRule.idle();
        assertArrayEquals(new int[] {0, 1}, runs);

        promo.invoke(AuthHelper.getInstance(), host, action, failure);
        enterPromo("DW2025-NONE");
        // An unknown code shows this toast, leaves the user signed out and runs the failure: {0,
        // 2}.
        assertEquals("Промокод не найден", ShadowToast.getTextOfLatestToast());
        assertFalse(AccessManager.getInstance().isUserSignedIn());
        assertArrayEquals(new int[] {0, 2}, runs);

        promo.invoke(AuthHelper.getInstance(), host, action, failure);
        // A known code signs in and runs the action: {1, 2}.
        enterPromo("DW2025-ANNA");
        assertArrayEquals(new int[] {1, 2}, runs);
        assertProfileOpened("Анна Козлова", "anna@example.com");
    }

    private static void enterPromo(String uid) {
        // The latest dialog is the promo dialog opened by the preceding invoke.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.promo_id)).setText(uid);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppRule.idle();
    }

    /** Every start, the application's too, is listed among the host's started activities. */
    private void assertProfileOpened(String name, String email) {
        // After a sign-in the next recorded start is the profile; its intent builds the activity
        // whose fields are checked.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals(name, ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(email, ((TextView) profile.findViewById(R.id.profile_email)).getText().toString());
    }
}
