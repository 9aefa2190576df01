// Stand-in for the VK SDK's sign-in activity: signs in at once and returns a fixed user's token.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class VKAuthActivity extends Activity {
    public static final String EXTRA_SCOPES = "com.vk.api.sdk.extra.SCOPES";
    public static final String EXTRA_ACCESS_TOKEN = "com.vk.api.sdk.extra.ACCESS_TOKEN";
    public static final String EXTRA_USER_ID = "com.vk.api.sdk.extra.USER_ID";
    public static final String EXTRA_EMAIL = "com.vk.api.sdk.extra.EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No email: the app then asks VK's API for the account of the token.
        Intent result = new Intent()
                .putExtra(EXTRA_ACCESS_TOKEN, "vk-token-1001")
                .putExtra(EXTRA_USER_ID, 1001);
        // EXTRA_SCOPES is never read, so the same token comes back whatever scopes were asked for.
        setResult(RESULT_OK, result);
        finish();
    }
}
