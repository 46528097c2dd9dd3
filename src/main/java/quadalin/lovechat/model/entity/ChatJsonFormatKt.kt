/*
 * These functions convert messages both ways between the Room ChatMessage and
 * ChatJsonFormatMessage, carrying only text and type.
 */
@file:JvmName("ChatJsonFormatKt")

package quadalin.lovechat.model.entity

import quadalin.lovechat.db.room.entity.ChatMessage

fun ChatMessage.toJsonDomain(): ChatJsonFormatMessage {
    return ChatJsonFormatMessage(text, type);
}

fun ChatJsonFormatMessage.toRoomDomain(): ChatMessage {
    return ChatMessage(text, type);
}
