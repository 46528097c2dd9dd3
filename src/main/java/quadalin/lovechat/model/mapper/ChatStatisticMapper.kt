/*
 * Maps a chat statistic response to its entity, copying the chat id, view count and addition count
 * unchanged.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.ChatStatistic
import quadalin.lovechat.model.response.ChatStatisticResponse

fun ChatStatisticResponse.toChatStatistic(): ChatStatistic = ChatStatistic(
    chatId = chatId,
    views = views,
    additions = additions
)
