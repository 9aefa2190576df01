// Stand-in for the Yandex auth SDK's YandexAuthException: a sign-in that returned no token.
package com.yandex.authsdk;

public class YandexAuthException extends Exception {
    public YandexAuthException(String message) {
        super(message);
    }
}
