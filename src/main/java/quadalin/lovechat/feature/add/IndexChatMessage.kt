/*
 * Pairs a chat message with its list position for scrolling and editing.
 */
package quadalin.lovechat.feature.add

import quadalin.lovechat.db.room.entity.ChatMessage

data class IndexChatMessage(val message: ChatMessage, val index: Int)
