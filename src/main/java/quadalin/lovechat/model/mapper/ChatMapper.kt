/*
 * Copies a chat response field by field into a CommonChat, renaming views to viewCount.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.response.ChatResponse

/**
 * The owner is mapped with toUser only when present and otherwise stays null; every other field
 * passes through unchanged.
 */
fun ChatResponse.toCommonChat(): CommonChat = CommonChat(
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
    createdAt = createdAt,
    category = category,
    coverUrl = coverUrl,
    rating = rating,
    isNew = isNew,
    isHot = isHot
)
