/*
 * Gives Room the concrete database for three tables. It creates or checks their schema, tracks
 * writes for observers, empties every table in one transaction and hands out one lazily built
 * instance of each DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create
 * the tables on a fresh database and check each table's columns after a migration. On open, the
 * delegate stores the database and starts the invalidation tracker before running registered
 * callbacks. The hash string written into room_master_table is the same one passed to
 * RoomOpenHelper, which compares them on open, so a schema change must update both.
 */
package quadalin.lovechat.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import quadalin.lovechat.db.room.dao.AnimationChatDao;
import quadalin.lovechat.db.room.dao.AnimationChatDao_Impl;
import quadalin.lovechat.db.room.dao.ChatDao;
import quadalin.lovechat.db.room.dao.ChatDao_Impl;
import quadalin.lovechat.db.room.dao.InstallHistoryDao;
import quadalin.lovechat.db.room.dao.InstallHistoryDao_Impl;

/**
 * Room implementation of AppDatabase at schema version 1, with the tables Chat, InstallHistory and
 * AnimationChat.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs and then keeps that one instance;
   * volatile lets the unlocked read in the getter see a fully assigned reference.
   */
  private volatile ChatDao chatDao;

  private volatile InstallHistoryDao installHistoryDao;

  private volatile AnimationChatDao animationChatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate, and the two hash arguments after the delegate must
    // match the string createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so each insert must supply all values. A chat id of 0 is
        // assigned by AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `currentMessageIndex` INTEGER NOT NULL, `messages` TEXT NOT NULL)");
        // InstallHistory and AnimationChat are keyed by localChatId without AUTOINCREMENT, so each
        // local chat has at most one row in each table, and no foreign key ties them to Chat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstallHistory` (`localChatId` INTEGER NOT NULL, `serverChatId` TEXT NOT NULL, PRIMARY KEY(`localChatId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnimationChat` (`localChatId` INTEGER NOT NULL, `animation` TEXT NOT NULL, PRIMARY KEY(`localChatId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row even if table creation runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd74192228bc884ae45d6afd24bac6e97')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the entity tables. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `InstallHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `AnimationChat`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers an absent callback list; any callbacks present get onCreate in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker and the callbacks run, so both work against
        // the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each column is given as name, SQL type, not-null flag and primary-key position, which is
        // 1 for the key column and 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(5);
        _columnsChats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChats.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsChats.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsChats.put("currentMessageIndex", new TableInfo.Column("currentMessageIndex", "INTEGER", true, 0));
        _columnsChats.put("messages", new TableInfo.Column("messages", "TEXT", true, 0));
        validateTable(_db, "Chat", _columnsChats);
        final HashMap<String, TableInfo.Column> _columnsInstallHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsInstallHistory.put("localChatId", new TableInfo.Column("localChatId", "INTEGER", true, 1));
        _columnsInstallHistory.put("serverChatId", new TableInfo.Column("serverChatId", "TEXT", true, 0));
        validateTable(_db, "InstallHistory", _columnsInstallHistory);
        final HashMap<String, TableInfo.Column> _columnsAnimationChat = new HashMap<String, TableInfo.Column>(2);
        _columnsAnimationChat.put("localChatId", new TableInfo.Column("localChatId", "INTEGER", true, 1));
        _columnsAnimationChat.put("animation", new TableInfo.Column("animation", "TEXT", true, 0));
        validateTable(_db, "AnimationChat", _columnsAnimationChat);
      }

      // Builds the expected table with no foreign keys or indices and compares it with what SQLite
      // reports. For example, a nullable messages column makes the two differ, and the
      // IllegalStateException names the table and shows both layouts.
      private void validateTable(SupportSQLiteDatabase _db, String _table, HashMap<String, TableInfo.Column> _columns) {
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(_table, _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, _table);
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle " + _table + ".\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "d74192228bc884ae45d6afd24bac6e97", "d74192228bc884ae45d6afd24bac6e97");
    // The file name and context come from the configuration, and the factory it carries creates
    // the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of any of the three tables are invalidated by writes to it.
    return new InvalidationTracker(this, "Chat", "InstallHistory", "AnimationChat");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction in the finally block rolls back, leaving every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `InstallHistory`");
      _db.execSQL("DELETE FROM `AnimationChat`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ChatDao getChatDao() {
    // Double-checked creation: an existing DAO returns without locking, and the second check
    // inside synchronized keeps two racing threads from each building one. The two getters below
    // follow the same pattern.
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

  @Override
  public InstallHistoryDao getInstallHistoryDao() {
    if (installHistoryDao != null) {
      return installHistoryDao;
    } else {
      synchronized(this) {
        if(installHistoryDao == null) {
          installHistoryDao = new InstallHistoryDao_Impl(this);
        }
        return installHistoryDao;
      }
    }
  }

  @Override
  public AnimationChatDao getAnimationChatDao() {
    if (animationChatDao != null) {
      return animationChatDao;
    } else {
      synchronized(this) {
        if(animationChatDao == null) {
          animationChatDao = new AnimationChatDao_Impl(this);
        }
        return animationChatDao;
      }
    }
  }
}
