/*
 * Maps a notification response to its entity; the attached chat and comment are optional and go
 * through their own mappers only when present.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.Notification
import quadalin.lovechat.model.response.NotificationResponse

fun NotificationResponse.toNotification(): Notification = Notification(
    id = id,
    type = type,
    chat = chat?.toUserChat(),
    comment = comment?.toComment(),
    title = title,
    body = body,
    createdAt = createdAt
)
