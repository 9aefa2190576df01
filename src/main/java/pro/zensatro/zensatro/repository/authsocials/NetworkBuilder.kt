/*
 * Builds a fresh Retrofit client on every call, using Gson for bodies and the RxJava adapter so
 * API interfaces can return Observables.
 */
package pro.zensatro.zensatro.repository.authsocials

import pro.zensatro.zensatro.BuildConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients for the social networks' account-info APIs; their addresses are settings.
 */
object NetworkBuilder {
    fun getVkClient(): Retrofit = build(BuildConfig.VK_API_URL)

    fun getYaClient(): Retrofit = build(BuildConfig.YANDEX_API_URL)

    /**
     * Retrofit rejects a base URL that does not end in "/", so the BuildConfig values must end
     * with one.
     */
    private fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
}
