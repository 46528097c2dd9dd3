/*
 * Sets one named header on each request from a provider that is queried per request; a null value
 * sends the request unchanged, and otherwise the header replaces any existing value.
 */
package quadalin.arch.component.network.okhttp.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val name: String,
    private val provider: HeaderProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val value = provider.getValue() ?: return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header(name, value)
                .build()
        )
    }

    interface HeaderProvider {
        fun getValue(): String?
    }

}
