/*
 * Serializable chat record that exposes the message at currentMessageIndex and the one after it.
 */
package quadalin.telefake.db.room.entity

import java.io.Serializable

data class Chat constructor(
        val id: Int,
        val productId: String,
        val imageUrl: String,
        val name: String,
        val currentMessageIndex: Int = 0,
        val messages: List<ChatMessage> = emptyList()
) : Serializable {
    /**
     * Computed once at construction; getOrNull yields null out of range, so index 0 with one
     * message gives a lastMessage and a null nextMessage.
     */
    val lastMessage: ChatMessage? = messages.getOrNull(currentMessageIndex)

    val nextMessage: ChatMessage? = messages.getOrNull(currentMessageIndex + 1)

    // Random "hh:mm" time, generated anew on every access
    val lastDateFormatted: String
        get() {
            return "${(1..12).random().toString().padStart(2, '0')}:${(1..59).random().toString()
                    .padStart(2, '0')}"
        }
}
