/*
 * Turns any response outside 2xx into a thrown exception. Status 430 yields a UserErrorException
 * built from the JSON body's message and key. Other statuses yield a ServerException carrying the
 * body's message and code. Failures in getting the request or in running the rest of the chain are
 * rethrown wrapped in ServerException.
 */
package quadalin.arch.component.network.okhttp.interceptors

import android.text.TextUtils
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import quadalin.arch.component.network.okhttp.exceptions.ServerException
import quadalin.arch.component.network.okhttp.exceptions.UserErrorException

class ErrorInterceptor : Interceptor {

    companion object {
        // Custom http server error code to represent user error
        const val USER_ERROR = 430
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request
        try {
            request = chain.request()
        } catch (e: Exception) {
            throw ServerException(e)
        }

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            throw ServerException(e)
        }

        // Any 2xx status passes through untouched, and its body is not read.
        if (response.code() in 200..299) {
            return response
        }

        // The body must be read in full before close releases the response, because it cannot be
        // read after that.
        val responseBody = readBody(response.body())
        response.close()

        throw if (response.code() == USER_ERROR) {
            buildUserErrorException(responseBody)
        } else buildServerException(responseBody, response.code())
    }

    private fun readBody(body: ResponseBody?): String? {

        // request(Long.MAX_VALUE) buffers the whole body, and reading from a clone leaves the
        // source buffer intact; a null body yields null.
        val source = body?.source()
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer()
        val bufferClone = buffer?.clone()
        return bufferClone?.readString(Charset.forName("UTF-8"))
    }

    private fun buildServerException(bodyString: String?, serverCode: Int): ServerException {

        if (bodyString.isNullOrEmpty()) {
            return ServerException(null, serverCode)
        }

        return try {
            val bodyJson = JSONObject(bodyString)

            var message: String? = null
            if (bodyJson.has("message")) {
                message = bodyJson.getString("message")
            }

            // A nonzero body code overrides the HTTP status: status 500 with {"code": 1001} gives
            // code 1001, while {"code": 0} keeps 500.
            var code = serverCode
            if (bodyJson.has("code")) {
                val serverPresentedCode = bodyJson.getInt("code")
                if (serverPresentedCode != 0) {
                    code = serverPresentedCode
                }
            }

            ServerException(message, code)
        } catch (e: Exception) {
            // Invalid JSON, or a message or code of the wrong type, still yields an exception with
            // the HTTP status and the parse error as its cause.
            ServerException(null, serverCode, e)
        }
    }

    private fun buildUserErrorException(bodyString: String?): UserErrorException {

        // A null or empty body, like unparsable JSON below, yields an exception with neither a
        // message nor a key.
        if (bodyString == null || TextUtils.isEmpty(bodyString)) {
            return UserErrorException(null, null)
        }

        return try {
            val bodyJson = JSONObject(bodyString)

            var message: String? = null
            if (bodyJson.has("message")) {
                message = bodyJson.getString("message")
            }

            var errorKey: String? = null
            if (bodyJson.has("key")) {
                errorKey = bodyJson.getString("key")
            }

            UserErrorException(message, errorKey)
        } catch (e: Exception) {
            UserErrorException(null, null)
        }
    }
}
