/*
 * Shows a confirmation layout. Tapping its OK button closes the screen with RESULT_OK; leaving any
 * other way, such as with back, finishes with Android's default RESULT_CANCELED.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.os.Bundle;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity;

/**
 * Says that the mail for a new password was sent. Its button finishes with RESULT_OK, which
 * reaches the screen that asked for the reset.
 */
public class ResetPasswordConfirmActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.button_ok).setOnClickListener(view -> {
            // Set before finish() so the result travels with the closing screen.
            setResult(RESULT_OK);
            finish();
        });
    }
}
