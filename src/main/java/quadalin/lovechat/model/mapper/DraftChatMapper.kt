package quadalin.lovechat.model.mapper

import quadalin.arch.ext.toJson2
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.request.PublishChatRequest

/**
 * A null name or description is sent as an empty string, and the chat is sent as JSON.
 */
fun DraftChat.toPublishChatRequest(
    app: String,
    language: String
): PublishChatRequest = PublishChatRequest(
    app = app,
    language = language,
    name = name ?: "",
    description = description ?: "",
    avatar = chat.imageUrl,
    personName = chat.name,
    chat = chat.toJson2()
)
