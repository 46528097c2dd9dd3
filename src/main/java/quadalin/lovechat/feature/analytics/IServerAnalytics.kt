/*
 * Contract for reporting chat page views and chat additions by chat id.
 */
package quadalin.lovechat.feature.analytics

interface IServerAnalytics {
    fun logChatViewPage(chatId: String)
    fun logChatAddition(chatId: String)
}
