/*
 * Builds a publish request from a local draft, using the app and language that the caller
 * supplies.
 */
package quadalin.lovechat.model.mapper

import quadalin.arch.ext.toJson
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.request.PublishChatRequest

/**
 * A missing name or description is sent as an empty string; the avatar and first name come from
 * the draft's embedded chat, which is also serialized with toJson.
 */
fun DraftChat.toPublishChatRequest(
    app: String,
    language: String
): PublishChatRequest = PublishChatRequest(
    app = app,
    language = language,
    name = name ?: "",
    description = description ?: "",
    avatarUrl = chat.imageUrl,
    firstName = chat.name,
    chat = chat.toJson()
)
