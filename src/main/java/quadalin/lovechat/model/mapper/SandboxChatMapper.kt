package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.response.SandboxChatResponse

/**
 * Carries fewer fields than the catalog chat: no category, cover, rating or new/hot flags.
 */
fun SandboxChatResponse.toSandboxChat(): SandboxChat = SandboxChat(
    id = id,
    title = title,
    description = description,
    personName = personName,
    avatarUrl = avatarUrl,
    likeCount = likeCount,
    chat = chat,
    owner = owner?.toUser(),
    isCommentEnabled = isCommentEnabled,
    commentCount = commentCount,
    viewCount = viewCount,
    createdAt = createdAt
)
