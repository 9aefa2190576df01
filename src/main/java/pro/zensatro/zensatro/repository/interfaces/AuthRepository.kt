/*
 * Contract for social sign-in: Google yields sign-in options, VK and Yandex turn a token into an
 * Rx Single of account info, and Facebook returns nothing.
 */
package pro.zensatro.zensatro.repository.interfaces

import pro.zensatro.zensatro.models.content.users.VKModelResponse
import pro.zensatro.zensatro.models.content.users.YandexResponse
import pro.zensatro.zensatro.repository.authsocials.AuthMethod
import rx.Single

interface AuthRepository {
    fun authWithGoogle(): AuthMethod.GoogleAuth
    fun authWithFacebook()
    fun authWithVk(accessToken: String): Single<VKModelResponse>
    fun authWithYandex(secret: String): Single<YandexResponse>
}
