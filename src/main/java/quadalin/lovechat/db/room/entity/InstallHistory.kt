/*
 * Room row linking a local chat id, its primary key, to the server-side chat id string.
 */
package quadalin.lovechat.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class InstallHistory(
    @PrimaryKey val localChatId: Long,
    val serverChatId: String
) : Serializable
