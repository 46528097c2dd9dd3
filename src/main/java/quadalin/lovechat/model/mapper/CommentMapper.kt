/*
 * Maps a comment response to a Comment; the author is always converted with toUser, with no null
 * check as chat owners have.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.Comment
import quadalin.lovechat.model.response.CommentResponse

fun CommentResponse.toComment(): Comment = Comment(
    id = id,
    user = user.toUser(),
    message = message,
    createdAt = createdAt,
    likes = likes
)
