/*
 * Reports chat events to the API: each call wraps the chat id in a request body, posts it and maps
 * the reply into a chat statistic.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.mapper.toChatStatistic
import quadalin.lovechat.model.request.ChatAdditionRequest
import quadalin.lovechat.model.request.PageViewRequest

class StatisticRepository(
    private val apiService: ApiService,
) : IStatisticRepository {

    /**
     * Neither method is marked override, so both are reached only through the concrete class.
     */
    suspend fun sendChatAddition(chatId: String) =
        apiService.postChatAddition(
            ChatAdditionRequest(chatId = chatId)
        ).toChatStatistic()

    suspend fun sendPageView(chatId: String) =
        apiService.postPageView(
            PageViewRequest(chatId = chatId)
        ).toChatStatistic()
}
