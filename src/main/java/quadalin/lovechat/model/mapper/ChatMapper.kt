package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.response.ChatResponse

/**
 * Same fields as the catalog chat mapping; owner is mapped only when present.
 */
fun ChatResponse.toCommonChat(): CommonChat = CommonChat(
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
