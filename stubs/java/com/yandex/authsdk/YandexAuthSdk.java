// Stand-in for the Yandex auth SDK's YandexAuthSdk: intent of the stand-in sign-in activity and its token.
package com.yandex.authsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class YandexAuthSdk {
    private final Context context;

    public YandexAuthSdk(Context context, YandexAuthOptions options) {
        this.context = context;
    }

    /**
     * loginOptions is ignored, and the intent always opens the stub's activity rather than the
     * Yandex app or a browser.
     */
    public Intent createLoginIntent(YandexAuthLoginOptions loginOptions) {
        return new Intent(context, YandexAuthActivity.class);
    }

    /** Null when cancelled or without data; throws when an OK result carries no token. */
    public YandexAuthToken extractToken(int resultCode, Intent data) throws YandexAuthException {
        if (resultCode != Activity.RESULT_OK || data == null)
            return null;
        String token = data.getStringExtra(YandexAuthActivity.EXTRA_TOKEN);
        if (token == null)
            throw new YandexAuthException("Sign-in result carries no token.");
        return new YandexAuthToken(token);
    }
}
