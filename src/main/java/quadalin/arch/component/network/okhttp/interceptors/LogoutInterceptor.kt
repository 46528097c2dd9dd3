/*
 * Passes every request through and, on a 401 response, notifies the receiver with that response
 * before returning it unchanged to the caller.
 */
package quadalin.arch.component.network.okhttp.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class LogoutInterceptor(
    private val logoutActionReceiver: LogoutActionReceiver
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        if (response.code() == 401) {
            logoutActionReceiver.onLogoutRequested(response)
        }
        return response
    }

    companion object {
    }

    interface LogoutActionReceiver {
        fun onLogoutRequested(reason: Response)
    }
}
