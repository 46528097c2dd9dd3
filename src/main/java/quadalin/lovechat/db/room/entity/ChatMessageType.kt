/*
 * Message direction categories that ChatMessage derives from its stored integer code.
 */
package quadalin.lovechat.db.room.entity

enum class ChatMessageType {
    OUTGOING, INCOMING, SYSTEM
}
