/*
 * Serializable message that maps its integer type to a ChatMessageType and stamps its send time
 * when it is built.
 */
package quadalin.telefake.db.room.entity

import java.io.Serializable
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

data class ChatMessage constructor(
        val text: String,
        val type: Int
) : Serializable {
    /**
     * Declared in the body, so data-class equals ignores it and copy stamps a new time.
     */
    val sendDate: Date = Calendar.getInstance().time

    val sendDateFormatted: String = DateFormat.getTimeInstance(DateFormat.SHORT).format(sendDate)

    val messageType: ChatMessageType
        get() {
            // Values other than -1 and 1, such as 7, map to OUTGOING.
            return when (type) {
                -1 -> ChatMessageType.SYSTEM
                0 -> ChatMessageType.OUTGOING
                1 -> ChatMessageType.INCOMING
                else -> {
                    ChatMessageType.OUTGOING
                }
            }
        }
}
