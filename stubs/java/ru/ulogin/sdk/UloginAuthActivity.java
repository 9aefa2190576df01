// Stand-in for uLogin's UloginAuthActivity: sign-in is unavailable here, so it just cancels.
package ru.ulogin.sdk;

import android.app.Activity;
import android.os.Bundle;

public class UloginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns RESULT_CANCELED at once instead of showing uLogin's sign-in screen.
        setResult(RESULT_CANCELED);
        finish();
    }
}
