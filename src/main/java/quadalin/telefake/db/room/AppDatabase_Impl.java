package quadalin.telefake.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import quadalin.telefake.db.room.dao.ChatDao;
import quadalin.telefake.db.room.dao.ChatDao_Impl;

/**
 * Room implementation of AppDatabase at schema version 1, with the single table chats.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ChatDao chatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after this delegate is the same value written into
    // room_master_table in createAllTables. The two must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so each insert must supply all six values. id is assigned by
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `currentMessageIndex` INTEGER NOT NULL, `messages` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id keeps exactly one identity row. INSERT OR REPLACE overwrites it each
        // time tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7ba9251b437228b851b28e61c83b3aa3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only chats. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitDatabase and the callbacks run, so they see the
        // open database.
        mDatabase = _db;
        internalInitDatabase(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // This must mirror the CREATE TABLE statement column by column: name, type, NOT NULL, and
        // primary-key position (1 for id, 0 for every other column).
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(6);
        _columnsChats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChats.put("productId", new TableInfo.Column("productId", "TEXT", true, 0));
        _columnsChats.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsChats.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsChats.put("currentMessageIndex", new TableInfo.Column("currentMessageIndex", "INTEGER", true, 0));
        _columnsChats.put("messages", new TableInfo.Column("messages", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(_db, "chats");
        // Any schema mismatch fails fast, with both the expected and found layouts in the message,
        // rather than running on a wrong table.
        if (! _infoChats.equals(_existingChats)) {
          throw new IllegalStateException("Migration didn't properly handle chats(quadalin.telefake.db.room.entity.Chat).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
      }
    }, "7ba9251b437228b851b28e61c83b3aa3", "415d437407e97f7eb8d8f370a81f2018");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only chats is tracked, so observers are invalidated by writes to that table alone.
    return new InvalidationTracker(this, "chats");
  }

  @Override
  public ChatDao getChatDao() {
    // Double-checked locking. The volatile read lets later calls skip the lock, and the second
    // null check inside the lock guarantees one ChatDao_Impl per database.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }
}
