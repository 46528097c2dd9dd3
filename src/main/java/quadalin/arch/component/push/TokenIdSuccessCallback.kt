/*
 * Resumes a suspended token request with the token string that the task delivered.
 */
package quadalin.arch.component.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenIdSuccessCallback {

    lateinit var continuation: Continuation<String>

    fun onTokenReceived(tokenId: String) = continuation.resume(tokenId)
}
