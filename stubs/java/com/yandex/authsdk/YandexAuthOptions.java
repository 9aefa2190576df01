// Stand-in for the Yandex auth SDK's YandexAuthOptions: the options carry nothing used here.
package com.yandex.authsdk;

import android.content.Context;

public class YandexAuthOptions {
    /**
     * Both arguments are ignored in this stub.
     */
    public YandexAuthOptions(Context context, boolean loggingEnabled) {
    }
}
