/*
 * Declares the Retrofit calls that fetch the signed-in person's account details from VK and from
 * Yandex, each answering once through a Single.
 */
package pro.zensatro.zensatro.api.interfaces

import com.google.gson.annotations.SerializedName
import pro.zensatro.zensatro.models.content.users.VKModelResponse
import pro.zensatro.zensatro.models.content.users.YandexResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import rx.Single

/**
 * The account-info calls of VK's and Yandex's APIs.
 */
interface AuthSocials {
    @GET("method/users.get")
    fun getVkAccountInfo(@Query("v") version: Float, @Query("access_token") accessToken: String): Single<VKResponse>

    /**
     * The caller supplies the whole Authorization value, scheme included, while format=json is
     * fixed in the path's query string.
     */
    @GET("info?format=json")
    fun getAccountInfo(@Header("Authorization") authorization: String): Single<YandexResponse>

    /** VK wraps its answer in a "response" field. */
    class VKResponse(@SerializedName("response") val response: VKModelResponse)
}
