/*
 * Room row for a chat whose message list is stored in a single JSON column through
 * ChatDataConverter. currentMessageIndex points into that list to mark the latest shown message.
 */
package quadalin.lovechat.db.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.Serializable

@Entity
@TypeConverters(ChatDataConverter::class)
data class Chat(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val imageUrl: String,
    val name: String,
    val currentMessageIndex: Int = 0,
    val messages: List<ChatMessage> = emptyList(),
) : Serializable {

    /**
     * Computed once at construction, so copy() with a new index yields fresh values. An
     * out-of-range index gives null; for example, index 3 on three messages.
     */
    @Ignore
    val lastMessage: ChatMessage? = messages.getOrNull(currentMessageIndex)

    @Ignore
    val nextMessage: ChatMessage? = messages.getOrNull(currentMessageIndex + 1)

    // A random "HH:MM"-style time, generated anew on every read
    val lastDateFormatted: String
        get() = "${(1..12).random().toString().padStart(2, '0')}:${(1..59).random().toString().padStart(2, '0')}"
}
