/*
 * Abstract Room database whose one accessor hands out the ChatDao.
 */
package quadalin.telefake.db.room;

import androidx.room.RoomDatabase;

import quadalin.telefake.db.room.dao.ChatDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getChatDao();
}
