/*
 * Copies a sandbox chat response into a SandboxChat, renaming views to viewCount and converting
 * the owner only when present; it carries no category, cover, rating or new/hot flags.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.response.SandboxChatResponse

fun SandboxChatResponse.toSandboxChat(): SandboxChat = SandboxChat(
    id = id,
    name = name,
    description = description,
    firstName = firstName,
    avatarUrl = avatarUrl,
    likes = likes,
    chat = chat,
    owner = owner?.toUser(),
    isCommentEnabled = isCommentEnabled,
    commentCount = commentCount,
    viewCount = views,
    animation = animation,
    createdAt = createdAt
)
