/*
 * Builds the network layer. createApiService wraps an interceptor chain in a RestClient and has
 * its Retrofit instance implement ApiService. HttpReceivers, built from KeyValueStorage, supplies
 * the token for the Authorization header and the receiver that LogoutInterceptor calls. All three
 * bindings are singletons, so every consumer shares one ApiService and one HttpReceivers.
 */
package quadalin.lovechat.core.dagger.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import quadalin.arch.component.network.RestClient
import quadalin.arch.component.network.okhttp.interceptors.ErrorInterceptor
import quadalin.arch.component.network.okhttp.interceptors.HeaderInterceptor
import quadalin.arch.component.network.okhttp.interceptors.LogoutInterceptor
import quadalin.lovechat.core.KeyValueStorage
import quadalin.lovechat.core.network.HttpReceivers
import quadalin.lovechat.core.network.interceptor.LanguageInterceptor
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.api.FirestoreApi
import quadalin.lovechat.model.api.IFirestoreApi

@Module
class ApiModule {
    @Provides
    @Singleton
    fun createApiService(httpReceivers: HttpReceivers): ApiService {
        // The token provider and the logout receiver both come from the injected HttpReceivers, so
        // the interceptors hold the same objects as that singleton.
        val interceptors = listOf<Interceptor>(
            ErrorInterceptor(),
            HeaderInterceptor(
                name = "Authorization",
                provider = httpReceivers.tokenProvider
            ),
            LogoutInterceptor(httpReceivers.logoutActionReceiver),
            LanguageInterceptor(),
            HttpLoggingInterceptor()
        )

        // Retrofit requires the base URL to end with '/'. The api.base.url system property points
        // runs and tests at another server.
        return RestClient(System.getProperty("api.base.url", "https://server.example/"), interceptors)
            .retrofit
            .create(ApiService::class.java)
    }

    /**
     * FirestoreApi takes nothing from the graph.
     */
    @Provides
    @Singleton
    fun createFirestoreApi(): IFirestoreApi = FirestoreApi()

    /**
     * This is a singleton, so any other injection of HttpReceivers gets the instance whose
     * receivers the ApiService interceptors already hold.
     */
    @Provides
    @Singleton
    fun createHttpReceivers(keyValueStorage: KeyValueStorage) = HttpReceivers(keyValueStorage)
}
