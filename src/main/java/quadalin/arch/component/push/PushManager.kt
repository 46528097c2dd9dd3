/*
 * Turns the callback-based Firebase Messaging token and topic tasks into suspend functions. Each
 * function suspends with suspendCoroutine and creates a success object and a failure object that
 * share the same continuation. It then attaches their methods as task listeners, so the one that
 * fires resumes the caller with the result or throws the exception. If the task never completes,
 * the caller stays suspended, since there is no timeout.
 */
package quadalin.arch.component.push

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.suspendCoroutine

/***
 * Manage topics for Push notifications
 */
object PushManager {

    /**
     * Get current push token id
     */
    suspend fun getTokenId(): String {
        // Each continuation is assigned before the listeners are attached, because the helpers'
        // lateinit field must be set before any callback can run.
        return suspendCoroutine { continuation ->
            val tokenIdSuccessCallback = TokenIdSuccessCallback()
                .apply { this.continuation = continuation }
            val tokenIdFailureListener = TokenIdFailureListener()
                .apply { this.continuation = continuation }
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(tokenIdSuccessCallback::onTokenReceived)
                .addOnFailureListener(tokenIdFailureListener::onFailure)
        }
    }

    /**
     * Subscribe for push topic
     */
    suspend fun subscribeToTopic(topic: IPushTopic) {
        return suspendCoroutine { continuation ->
            val subscribeSuccessCallback = SubscribeSuccessCallback()
                .apply { this.continuation = continuation }
            val subscribeFailureListener = SubscribeFailureListener()
                .apply { this.continuation = continuation }
            // The topic name sent to Firebase is whatever the IPushTopic implementation returns
            // from toString.
            FirebaseMessaging.getInstance().subscribeToTopic(topic.toString())
                .addOnSuccessListener(subscribeSuccessCallback::onSuccess)
                .addOnFailureListener(subscribeFailureListener::onFailure)
        }
    }

    /**
     * Unsubscribe from push topic
     */
    suspend fun unsubscribeToTopic(topic: IPushTopic) {
        return suspendCoroutine { continuation ->
            val unsubscribeSuccessCallback = UnsubscribeSuccessCallback()
                .apply { this.continuation = continuation }
            val unsubscribeFailureListener = UnsubscribeFailureListener()
                .apply { this.continuation = continuation }
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.toString())
                .addOnSuccessListener(unsubscribeSuccessCallback::onSuccess)
                .addOnFailureListener(unsubscribeFailureListener::onFailure)
        }
    }
}
