/*
 * An IOException for failed requests that records an error code and whether the cause was a
 * network failure; wrapping a bare exception sets the code to -1.
 */
package quadalin.arch.component.network.okhttp.exceptions

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

class ServerException : IOException {

    private val connectionFailure: Boolean
    private val code: Int

    constructor(e: Exception): super(e.localizedMessage, e) {
        connectionFailure = isNetworkException(e)
        code = -1
    }

    constructor(message: String?, code: Int): super(resolveMessage(message, code)) {
        connectionFailure = false
        this.code = code
    }

    constructor(message: String?, code: Int, e: Exception): super(resolveMessage(message, code), e) {
        connectionFailure = isNetworkException(e)
        this.code = code
    }

    val isConnectionFailure: Boolean
        get() {
            return this.connectionFailure
        }

    companion object {
        /**
         * Connection failures, socket and general timeouts, and host lookup failures count as
         * network failures; anything else, such as a parse error, does not.
         */
        private fun isNetworkException(e: Exception): Boolean {
            return e is ConnectException ||
                    e is SocketTimeoutException ||
                    e is TimeoutException ||
                    e is UnknownHostException
        }

        private fun resolveMessage(message: String?, code: Int): String {
            return if (message.isNullOrEmpty()) {
                // For example, a null message with code 404 becomes "Request error (code 404)",
                // with the number formatted in the default locale.
                String.format(Locale.getDefault(), "Request error (code %d)", code)
            } else message
        }
    }
}
