/*
 * Bridges a Play services task failure into a coroutine by resuming the stored continuation with
 * the exception.
 */
package quadalin.lovechat.model.api

import com.google.android.gms.tasks.OnFailureListener

import kotlin.coroutines.Continuation

import quadalin.lovechat.model.entity.ChatProduct

private class ChatProductFailureListener : OnFailureListener {

    /**
     * Must be assigned before the task fails; reading it while unset throws.
     */
    lateinit var continuation: Continuation<List<ChatProduct>>

    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
