/*
 * Converts a Firestore query result into ChatProduct objects and resumes the stored continuation
 * with the successful list.
 */
package quadalin.lovechat.model.api

import com.google.firebase.firestore.QuerySnapshot

import kotlin.coroutines.Continuation

import quadalin.lovechat.model.entity.ChatProduct

private class ChatProductSnapshotHandler : Function1<QuerySnapshot, Unit> {

    lateinit var continuation: Continuation<List<ChatProduct>>

    override fun invoke(response: QuerySnapshot) {

        // toObjects maps each document to ChatProduct; null entries and products whose isVisible
        // is false are dropped.
        val chatProductList = response.toObjects(ChatProduct::class.java)
            .toList()
            .filterNotNull()
            .filter { it.isVisible }

        continuation.resumeWith(Result.success(chatProductList))
    }
}
