/*
 * Room row that stores one animation string per local chat id, which serves as its primary key.
 */
package quadalin.lovechat.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class AnimationChat(
    @PrimaryKey val localChatId: Long,
    val animation: String
) : Serializable
