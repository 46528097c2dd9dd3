package quadalin.lovechat.core.network

import okhttp3.Response
import quadalin.arch.component.network.okhttp.interceptors.HeaderInterceptor
import quadalin.arch.component.network.okhttp.interceptors.LogoutInterceptor
import quadalin.lovechat.core.KeyValueStorage

class HttpReceivers(keyValueStorage: KeyValueStorage) {

	val logoutActionReceiver: LogoutInterceptor.LogoutActionReceiver = object : LogoutInterceptor.LogoutActionReceiver {
		// The response is ignored, so every logout request fires the same global trigger.
		override fun onLogoutRequested(reason: Response) {
			LogoutTrigger.logout()
		}
	}

	val tokenProvider: HeaderInterceptor.HeaderProvider = object : HeaderInterceptor.HeaderProvider {
		// This runs on each call, so the latest stored token is sent without rebuilding the
		// client. Without a token the request goes out with no Authorization header.
		override fun getValue(): String? {
			return keyValueStorage.bearerToken?.let { "Bearer $it" }
		}
	}
}
