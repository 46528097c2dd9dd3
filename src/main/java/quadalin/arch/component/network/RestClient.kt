/*
 * Builds one Retrofit instance over an OkHttp client that first sets a JSON Accept header and then
 * runs the caller's interceptors in list order, with fixed timeouts and a Gson date pattern.
 */
package quadalin.arch.component.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestClient(baseUrl: String, interceptorList: List<Interceptor>) {

    /**
     * This is declared above retrofit because that initializer calls createHttpClient, which reads
     * this list; if it were declared later, it would still be null at that point.
     */
    private val interceptors: List<Interceptor> = interceptorList

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(createHttpClient())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss Z")
                    .create()
            )
        )
        .build()

    private fun createHttpClient(): OkHttpClient {

        val builder = OkHttpClient.Builder()

        builder.addInterceptor {
            addAcceptHeader(it)
        }

        // An earlier interceptor wraps the later ones, so later interceptors see the raw response
        // first.
        interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }

        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)

        return builder.build()
    }

    private fun addAcceptHeader(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .build())
    }

    companion object {
    }
}
