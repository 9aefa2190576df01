// Stand-in for the Facebook SDK's FacebookSdk: only remembers that the SDK was initialized.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        // Only keeps the context, unlike the SDK's full setup.
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
