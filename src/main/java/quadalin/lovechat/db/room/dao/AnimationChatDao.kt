/*
 * Writes and clears the animation strings stored per chat in the AnimationChat table, keyed by
 * local chat id.
 */
package quadalin.lovechat.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import quadalin.lovechat.db.room.entity.AnimationChat

@Dao
interface AnimationChatDao {
    /**
     * REPLACE overwrites any existing row with the same localChatId, so each chat keeps at most
     * one animation.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(animation: AnimationChat)

    @Query("DELETE FROM AnimationChat WHERE localChatId = :localChatId")
    fun deleteByLocalChatId(localChatId: Long)

    @Query("DELETE FROM AnimationChat")
    fun removeAll()
}
