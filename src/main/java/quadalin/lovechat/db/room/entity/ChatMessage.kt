/*
 * One chat message whose integer type code is mapped to a ChatMessageType, with boolean flags
 * derived from that mapping.
 */
package quadalin.lovechat.db.room.entity

import androidx.room.Ignore
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class ChatMessage(
    val text: String,
    val type: Int,
) : Serializable {

    /**
     * -1 maps to system and 1 to incoming; 0 and every other code map to outgoing, so type 2 reads
     * as outgoing.
     */
    val messageType: ChatMessageType
        get() = when (type) {
            -1 -> ChatMessageType.SYSTEM

            0 -> ChatMessageType.OUTGOING

            1 -> ChatMessageType.INCOMING

            else -> ChatMessageType.OUTGOING
        }

    val isIncoming: Boolean
        get() = messageType == ChatMessageType.INCOMING

    val isOutgoing: Boolean
        get() = messageType == ChatMessageType.OUTGOING

    val isSystem: Boolean
        get() = messageType == ChatMessageType.SYSTEM

    /**
     * Taken from the clock when the constructor runs. As a body property, it is left out of equals
     * and hashCode.
     */
    @Ignore
    val sendDate: Date = Calendar.getInstance().time
}
