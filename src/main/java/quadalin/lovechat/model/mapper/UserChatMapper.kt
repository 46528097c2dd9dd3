package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.UserChat
import quadalin.lovechat.model.response.UserChatResponse

/**
 * Has no owner field but keeps isModerated, which the other chat mappings lack.
 */
fun UserChatResponse.toUserChat(): UserChat = UserChat(
    id = id,
    title = title,
    description = description,
    personName = personName,
    avatarUrl = avatarUrl,
    likeCount = likeCount,
    chat = chat,
    commentCount = commentCount,
    viewCount = viewCount,
    createdAt = createdAt,
    isModerated = isModerated
)
