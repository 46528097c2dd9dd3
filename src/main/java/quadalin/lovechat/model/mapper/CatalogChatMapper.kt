/*
 * Copies a catalog chat response field by field into a CatalogChat, renaming views to viewCount.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.response.CatalogChatResponse

/**
 * The owner is converted with toUser only when present, so a response without an owner gives a
 * chat whose owner is null instead of failing.
 */
fun CatalogChatResponse.toCatalogChat(): CatalogChat = CatalogChat(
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
