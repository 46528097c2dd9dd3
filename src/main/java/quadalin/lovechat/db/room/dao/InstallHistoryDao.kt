/*
 * Maps each local chat id to a server chat id string in the InstallHistory table. Offers one-shot
 * lookups, observed lookups and deletion per chat or for all rows.
 */
package quadalin.lovechat.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import quadalin.lovechat.db.room.entity.InstallHistory

@Dao
interface InstallHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: InstallHistory)

    /**
     * Returns null when no row exists for the id.
     */
    @Query("SELECT * from InstallHistory where localChatId = :localChatId")
    fun getByLocalChatId(localChatId: Long): InstallHistory?

    @Query("DELETE FROM InstallHistory WHERE localChatId = :localChatId")
    fun deleteByLocalChatId(localChatId: Long)

    @Query("SELECT * FROM InstallHistory")
    fun getAll(): LiveData<List<InstallHistory>>

    /**
     * Emits null while no row exists and re-emits on every table change, so observers see the
     * mapping appear after an insert.
     */
    @Query("SELECT * FROM InstallHistory WHERE localChatId = :localChatId")
    fun observeByLocalChatId(localChatId: Long): LiveData<InstallHistory?>

    @Query("DELETE FROM InstallHistory")
    fun removeAll()
}
