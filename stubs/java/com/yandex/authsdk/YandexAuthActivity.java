// Stand-in for the Yandex auth SDK's sign-in activity: signs in at once and returns a fixed token.
package com.yandex.authsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class YandexAuthActivity extends Activity {
    public static final String EXTRA_TOKEN = "com.yandex.authsdk.extra.TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, "ya-token-2001"));
        finish();
    }
}
