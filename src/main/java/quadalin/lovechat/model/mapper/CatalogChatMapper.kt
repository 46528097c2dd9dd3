package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.response.CatalogChatResponse

/**
 * A null owner stays null instead of failing; every other field is copied as received.
 */
fun CatalogChatResponse.toCatalogChat(): CatalogChat = CatalogChat(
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
    createdAt = createdAt,
    category = category,
    coverUrl = coverUrl,
    rating = rating,
    isNew = isNew,
    isHot = isHot
)
