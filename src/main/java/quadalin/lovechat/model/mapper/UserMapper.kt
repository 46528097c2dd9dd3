/*
 * Maps a user response to a User by copying each listed field unchanged; the chat, comment and
 * rating mappers reuse it.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.response.UserResponse

fun UserResponse.toUser(): User = User(
    id = id,
    name = name,
    description = description,
    photoUrl = photoUrl,
    subscribers = subscribers,
    likes = likes,
    role = role,
    chatsCount = chatsCount
)
