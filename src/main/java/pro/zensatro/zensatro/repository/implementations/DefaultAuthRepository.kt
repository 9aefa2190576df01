/*
 * Implements AuthRepository by turning each social sign-in into either a Google sign-in
 * configuration or an Rx Single of account info fetched over Retrofit. The VK and Yandex paths
 * each get a Retrofit instance from getHttpClientBySocial, create the AuthSocials service from it
 * and make one call.
 */
package pro.zensatro.zensatro.repository.implementations

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import pro.zensatro.zensatro.api.interfaces.AuthSocials
import pro.zensatro.zensatro.models.content.users.VKModelResponse
import pro.zensatro.zensatro.models.content.users.YandexResponse
import pro.zensatro.zensatro.repository.authsocials.AuthMethod
import pro.zensatro.zensatro.repository.authsocials.NetworkBuilder
import pro.zensatro.zensatro.repository.interfaces.AuthRepository
import retrofit2.Retrofit
import rx.Single

class DefaultAuthRepository : AuthRepository {
    override fun authWithGoogle(): AuthMethod.GoogleAuth {
        // The options ask for an ID token, profile and email; no request is made here, and the
        // returned GoogleAuth just carries the options to whoever starts the sign-in.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .requestProfile()
            .requestEmail()
            .build()

        return AuthMethod.GoogleAuth(gso)
    }

    override fun authWithFacebook() {
        TODO("Not yet implemented")
    }

    override fun authWithVk(accessToken: String): Single<VKModelResponse> {
        // map strips the outer body so callers receive the inner response field as a
        // VKModelResponse.
        return getHttpClientBySocial(AuthMethod.VKAuth)
            .create(AuthSocials::class.java)
            .getVkAccountInfo(5.52f, accessToken)
            .map { it.response }
    }

    /**
     * The secret is prefixed before being passed on, so callers must give the bare token: abc
     * becomes "Bearer abc". Unlike VK, the body is returned unwrapped.
     */
    override fun authWithYandex(secret: String): Single<YandexResponse> {
        return getHttpClientBySocial(AuthMethod.YandexAuth)
            .create(AuthSocials::class.java)
            .getAccountInfo("Bearer $secret")
    }

    // Google sign-in has no REST client of its own and reuses the VK one
    private fun getHttpClientBySocial(social: AuthMethod): Retrofit =
         when(social) {
            is AuthMethod.GoogleAuth -> NetworkBuilder.getVkClient()
            is AuthMethod.VKAuth -> NetworkBuilder.getVkClient()
            is AuthMethod.YandexAuth -> NetworkBuilder.getYaClient()
        }
}
