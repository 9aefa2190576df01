// Stand-in for Google Sign-In's sign-in activity: signs in at once and returns a fixed account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GoogleSignInActivity extends Activity {
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.extra.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.extra.DISPLAY_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once with a fixed account, while the SDK shows an account chooser.
        Intent result = new Intent()
                .putExtra(EXTRA_EMAIL, "anna.google@example.com")
                .putExtra(EXTRA_DISPLAY_NAME, "Анна Смирнова");
        setResult(RESULT_OK, result);
        finish();
    }
}
