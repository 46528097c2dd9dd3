/*
 * Resumes a suspended unsubscribe call with Unit and ignores the task's Void result.
 */
package quadalin.arch.component.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UnsubscribeSuccessCallback {

    lateinit var continuation: Continuation<Unit>

    fun onSuccess(result: Void?) = continuation.resume(Unit)
}
