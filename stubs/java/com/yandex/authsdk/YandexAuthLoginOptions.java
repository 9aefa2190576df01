// Stand-in for the Yandex auth SDK's YandexAuthLoginOptions: no options are used here.
package com.yandex.authsdk;

public class YandexAuthLoginOptions {
    private YandexAuthLoginOptions() {
    }

    public static class Builder {
        public YandexAuthLoginOptions build() {
            return new YandexAuthLoginOptions();
        }
    }
}
