// Stand-in for Google Sign-In's GoogleSignIn: makes the client and reads the account from the result intent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Status codes of the failed task: no result intent, and a cancelled sign-in. */
    public static final int INTERNAL_ERROR = 8;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are ignored here.
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null)
            return task(null, new ApiException(INTERNAL_ERROR));
        String email = data.getStringExtra(GoogleSignInActivity.EXTRA_EMAIL);
        if (email == null)
            return task(null, new ApiException(SIGN_IN_CANCELLED));
        return task(new GoogleSignInAccount(email, data.getStringExtra(GoogleSignInActivity.EXTRA_DISPLAY_NAME)), null);
    }

    private static Task<GoogleSignInAccount> task(final GoogleSignInAccount account, final ApiException error) {
        return new Task<GoogleSignInAccount>() {
            @Override
            public <X extends Throwable> GoogleSignInAccount getResult(Class<X> exceptionType) throws X {
                if (error == null)
                    return account;
                if (exceptionType.isInstance(error))
                    throw exceptionType.cast(error);
                // The SDK's Task throws RuntimeExecutionException here, not IllegalStateException.
                throw new IllegalStateException(error);
            }
        };
    }
}
