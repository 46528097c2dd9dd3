/*
 * Maps a user chat response into UserChat, renaming views to viewCount; it has no owner field but
 * carries the moderation flag.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.UserChat
import quadalin.lovechat.model.response.UserChatResponse

fun UserChatResponse.toUserChat(): UserChat = UserChat(
    id = id,
    name = name,
    description = description,
    firstName = firstName,
    avatarUrl = avatarUrl,
    likes = likes,
    chat = chat,
    commentCount = commentCount,
    viewCount = views,
    createdAt = createdAt,
    isModerated = isModerated
)
