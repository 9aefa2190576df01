/*
 * Closed set, so a when over AuthMethod needs no else branch. VK and Yandex are singletons, while
 * each Google value carries its own options.
 */
package pro.zensatro.zensatro.repository.authsocials

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The social sign-in methods. Google carries the options its sign-in client is built with; VK and
 * Yandex are signed in by their SDKs and only pick the REST client that reads the account.
 */
sealed class AuthMethod {
    class GoogleAuth(val option: GoogleSignInOptions) : AuthMethod()
    object VKAuth : AuthMethod()
    object YandexAuth : AuthMethod()
}
