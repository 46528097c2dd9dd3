/*
 * Adds a Language header with the stored language's short code to each outgoing request. When no
 * language is stored, it sends the request unchanged.
 */
package quadalin.lovechat.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import quadalin.lovechat.db.PaperDB

class LanguageInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()

		// The language is read on every request, so a change to PaperDB.language applies from the
		// next call.
		val lang = PaperDB.language?.short
		return if (lang == null) {
			chain.proceed(originalRequest)
		} else {
			val newRequest = originalRequest.newBuilder()
				.header("Language", lang)
				.build()
			chain.proceed(newRequest)
		}
	}
}
