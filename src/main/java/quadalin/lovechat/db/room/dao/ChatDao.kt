/*
 * Reads and writes Chat rows. The LiveData queries re-emit whenever the table changes, while the
 * plain-return calls block and must run off the main thread.
 */
package quadalin.lovechat.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import quadalin.lovechat.db.room.entity.Chat

@Dao
interface ChatDao {
    @Query("SELECT * FROM chat")
    fun getAll(): LiveData<List<Chat>>

    @Query("SELECT * FROM chat")
    fun getChatList(): List<Chat>

    @Query("SELECT * from chat where id = :id")
    fun observeById(id: Long): LiveData<Chat>

    /**
     * Returns the row id. An id of 0 lets autoGenerate assign a new one; any other id makes
     * REPLACE overwrite the row with that id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chat: Chat): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(chat: Chat)

    @Query("SELECT * from chat ORDER BY id DESC LIMIT 1")
    fun getLast(): Chat?

    @Query("DELETE FROM chat WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM chat")
    fun removeAll()
}
