/*
 * Names the Firebase Cloud Messaging topics the app can subscribe to.
 */
package quadalin.lovechat.core.helper

enum class PushTopic(private val topicName: String) {
    ALL("all"),
    CATALOG("catalog"),
    REMINDERS("reminders");

    internal fun getTopicName() = topicName
}
