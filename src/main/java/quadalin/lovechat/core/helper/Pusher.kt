/*
 * Subscribes this device to a push topic through Firebase Messaging, without awaiting the result.
 */
package quadalin.lovechat.core.helper

import com.google.firebase.messaging.FirebaseMessaging

object Pusher {
    fun subscribeToTopic(topic: PushTopic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic.getTopicName())
    }
}
