/*
 * Declares the Room database that holds the Chat, InstallHistory and AnimationChat tables and
 * provides one DAO per table. Room generates the implementations of the abstract members.
 */
package quadalin.lovechat.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import quadalin.lovechat.db.room.dao.AnimationChatDao
import quadalin.lovechat.db.room.dao.ChatDao
import quadalin.lovechat.db.room.dao.InstallHistoryDao
import quadalin.lovechat.db.room.entity.AnimationChat
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.InstallHistory

/**
 * Changing any entity's columns needs a higher version number here, because Room checks the stored
 * schema against this one.
 */
@Database(
    entities = [Chat::class, InstallHistory::class, AnimationChat::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract val chatDao: ChatDao

    abstract val installHistoryDao: InstallHistoryDao

    abstract val animationChatDao: AnimationChatDao
}
