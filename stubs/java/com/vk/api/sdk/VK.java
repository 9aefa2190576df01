// Stand-in for the VK SDK's VK: starts the stand-in VK sign-in activity and reports its result.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class VK {
    /** Request code of the sign-in activity. */
    public static final int AUTH_REQUEST_CODE = 282;
    /** Error code given to onLoginFailed when sign-in was cancelled or returned no token. */
    public static final int AUTH_CANCELED = 1;

    private VK() {
    }

    public static void login(Activity activity, Collection<VKScope> scopes) {
        ArrayList<String> names = new ArrayList<>();
        for (VKScope scope : scopes)
            names.add(scope.name().toLowerCase(Locale.ROOT));
        Intent intent = new Intent(activity, VKAuthActivity.class)
                .putStringArrayListExtra(VKAuthActivity.EXTRA_SCOPES, names);
        // This stub always starts its own VKAuthActivity, while the VK SDK signs in through the VK
        // app or a web page.
        activity.startActivityForResult(intent, AUTH_REQUEST_CODE);
    }

    /** Returns false for other request codes; otherwise calls onLogin or onLoginFailed. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != AUTH_REQUEST_CODE)
            return false;
        String token = data == null ? null : data.getStringExtra(VKAuthActivity.EXTRA_ACCESS_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onLogin(new VKAccessToken(token, data.getIntExtra(VKAuthActivity.EXTRA_USER_ID, 0),
                    data.getStringExtra(VKAuthActivity.EXTRA_EMAIL)));
        } else {
            callback.onLoginFailed(AUTH_CANCELED);
        }
        return true;
    }
}
