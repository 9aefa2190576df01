/*
 * Follows the forgot-password path. Sign-in starts ResetPasswordActivity for a result; the reset
 * screen validates the email, sends it to the server and hands over to
 * ResetPasswordConfirmActivity, whose OK button sets RESULT_OK. That result goes past the finished
 * reset screen to sign-in, which then closes with RESULT_OK too. The second test checks that the
 * reset screen opens with the typed email and no error, including when the email is empty.
 */
package pro.zensatro.zensatro.screens.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.zensatro.zensatro.screens.authorization.AuthOriginActivityTest.click;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;

/** J6: password reset, from sign-in's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void resetPassword() {
        AuthOriginActivity auth = Robolectric.buildActivity(AuthOriginActivity.class).setup().get();
        click(auth.forgotView);
        // Started for a result, so the confirmation's outcome comes back to sign-in.
        Intent started = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(ResetPasswordActivity.class.getName(), started.getComponent().getClassName());

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().get();
        // An incomplete address is rejected on the device before any request is sent.
        activity.emailInput.setText("ivan@");
        click(activity.findViewById(R.id.button_send_mail));
        assertEquals(activity.getString(R.string.register_incorrect_email), activity.emailInputLayout.getError());

        activity.emailInput.setText("nobody@example.com");
        click(activity.findViewById(R.id.button_send_mail));
        // The address has no account, so the server's message is shown in a toast and the screen
        // stays open.
        assertEquals("Пользователь с таким email не найден", ShadowToast.getTextOfLatestToast());

        activity.emailInput.setText("ivan@example.com");
        click(activity.findViewById(R.id.button_send_mail));
        // Success finishes the reset screen and starts the confirmation screen.
        assertTrue(activity.isFinishing());
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(ResetPasswordConfirmActivity.class, confirm).setup().get();
        click(done.findViewById(R.id.button_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());

        // The forwarded result reaches sign-in, which closes with RESULT_OK.
        shadowOf(auth).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    }

    @Test
    public void opensWithoutErrorOrWithTheTypedEmail() {
        // With an empty email the screen opens with no error shown, so validation does not run
        // when the screen opens.
        assertNull(resetScreen("").emailInputLayout.getError());

        ResetPasswordActivity activity = resetScreen("anna@example.com");
        assertEquals("anna@example.com", activity.emailInput.getText().toString());
        assertNull(activity.emailInputLayout.getError());
    }

    /** The reset screen as sign-in's "forgot password" opens it with the email typed there. */
    private static ResetPasswordActivity resetScreen(String email) {
        // A fresh sign-in screen is built for each call, and the email is typed before forgot is
        // pressed so that it travels in the intent.
        AuthOriginActivity auth = Robolectric.buildActivity(AuthOriginActivity.class).setup().get();
        auth.emailInput.setText(email);
        click(auth.forgotView);
        Intent started = shadowOf(auth).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().get();
    }
}
