// Stand-in for the Facebook SDK's FacebookActivity: logs in at once and returns a fixed account's token.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final String EXTRA_TOKEN = "com.facebook.extra.TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.extra.USER_ID";
    public static final String EXTRA_NAME = "com.facebook.extra.NAME";
    public static final String EXTRA_EMAIL = "com.facebook.extra.EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK's activity runs the real log-in; this one finishes at once with RESULT_OK and
        // fixed extras.
        Intent result = new Intent()
                .putExtra(EXTRA_TOKEN, "fb-token-3001")
                .putExtra(EXTRA_USER_ID, "3001")
                .putExtra(EXTRA_NAME, "Олег Кузнецов")
                .putExtra(EXTRA_EMAIL, "oleg.fb@example.com");
        setResult(RESULT_OK, result);
        finish();
    }
}
