// Stand-in for the Facebook SDK's LoginManager: starts the stand-in FacebookActivity and reports its result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public class LoginManager {
    /** Request code of the log-in activity. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (!FacebookSdk.isInitialized())
            throw new FacebookException("The SDK has not been initialized, call FacebookSdk.sdkInitialize() first.");
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    /** RESULT_OK with a token gives onSuccess, anything else onCancel. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl))
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_TOKEN);
            // onError is never called: any result without RESULT_OK and a token counts as a
            // cancel, while the SDK reports failed log-ins through onError.
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(new AccessToken(token,
                        data.getStringExtra(FacebookActivity.EXTRA_USER_ID),
                        data.getStringExtra(FacebookActivity.EXTRA_NAME),
                        data.getStringExtra(FacebookActivity.EXTRA_EMAIL))));
            } else {
                callback.onCancel();
            }
        });
    }

    /** Starts the log-in activity for result from the given activity. */
    public void logIn(Activity activity) {
        // Takes no permissions, unlike the SDK's logIn.
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), LOGIN_REQUEST_CODE);
    }
}
