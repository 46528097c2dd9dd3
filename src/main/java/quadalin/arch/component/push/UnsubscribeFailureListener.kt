/*
 * Resumes a suspended unsubscribe call by throwing the task's failure exception in the caller.
 */
package quadalin.arch.component.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class UnsubscribeFailureListener {

    lateinit var continuation: Continuation<Unit>

    fun onFailure(exception: Exception) = continuation.resumeWithException(exception)
}
