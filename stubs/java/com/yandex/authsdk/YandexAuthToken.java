// Stand-in for the Yandex auth SDK's YandexAuthToken: the OAuth token value.
package com.yandex.authsdk;

public class YandexAuthToken {
    private final String value;

    YandexAuthToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
