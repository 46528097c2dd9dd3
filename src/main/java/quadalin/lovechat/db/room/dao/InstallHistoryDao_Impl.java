/*
 * Implements the InstallHistory DAO on top of one RoomDatabase. Writes (insert, delete by local
 * chat id, delete all) each run in their own transaction. Reads either query once and return the
 * row or null, or return LiveData that re-runs the same query when the InstallHistory table is
 * invalidated. The constructor builds the insertion adapter and shared delete statements once, and
 * the methods reuse them. Each cursor row is mapped to an InstallHistory by looking up the
 * localChatId and serverChatId columns by name. The blocking methods first assert they are not
 * running inside a suspending transaction.
 */
package quadalin.lovechat.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quadalin.lovechat.db.room.entity.InstallHistory;

/**
 * Room DAO for the InstallHistory table, which stores pairs of a local chat id (long) and a
 * server chat id (string). Every read and write goes through the one RoomDatabase passed in.
 */
public final class InstallHistoryDao_Impl implements InstallHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstallHistory> __insertionAdapterOfInstallHistory;

  /**
   * Deletes by the localChatId taken from a passed entity, using the same WHERE clause as
   * deleteByLocalChatId.
   */
  private final EntityDeletionOrUpdateAdapter<InstallHistory> __deletionAdapterOfInstallHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Room compiles each adapter's and shared statement's SQL from createQuery when the statement is
   * first needed, not here, so constructing the DAO touches no database.
   */
  public InstallHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstallHistory = new EntityInsertionAdapter<InstallHistory>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row with an existing localChatId replaces the stored one.
        return "INSERT OR REPLACE INTO `InstallHistory` (`localChatId`,`serverChatId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InstallHistory value) {
        // Bind indexes are 1-based and follow the column order in the INSERT text: 1 is
        // localChatId, 2 is serverChatId.
        stmt.bindLong(1, value.getLocalChatId());
        stmt.bindString(2, value.getServerChatId());
      }
    };
    this.__deletionAdapterOfInstallHistory = new EntityDeletionOrUpdateAdapter<InstallHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `InstallHistory` WHERE `localChatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InstallHistory value) {
        // Only localChatId is bound, so an entity whose serverChatId differs from the stored row
        // still deletes that row.
        stmt.bindLong(1, value.getLocalChatId());
      }
    };
    this.__preparedStmtOfDeleteByLocalChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstallHistory WHERE localChatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstallHistory";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final InstallHistory installHistory) {
    // This guards against running the blocking write inside a suspending transaction, which it
    // would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallHistory.insert(installHistory);
      // Marking success before endTransaction commits the insert. If the insert throws, this line
      // is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocalChatId(final long chatId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one when another
    // thread holds it. The outer finally returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalChatId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatId);
    try {
      __db.beginTransaction();
      try {
        // An id with no row deletes zero rows without error. The affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLocalChatId.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, so every row goes. Any LiveData from getAll or observeByLocalChatId
    // re-runs and then sees an empty list or null.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The LiveData re-runs the query each time InstallHistory changes. An empty table yields an
   * empty list, not null.
   */
  @Override
  public LiveData<List<InstallHistory>> getAll() {
    final String _sql = "SELECT * FROM InstallHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what the invalidation tracker watches. false means each re-run of the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InstallHistory"}, false, new Callable<List<InstallHistory>>() {
      @Override
      public List<InstallHistory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run, so column order in SELECT * does not
          // matter. A missing column throws.
          final int _cursorIndexOfLocalChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "localChatId");
          final int _cursorIndexOfServerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverChatId");
          // The list is presized to the row count, so a table of 3 rows allocates exactly 3 slots.
          final List<InstallHistory> _result = new ArrayList<InstallHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstallHistory _item;
            final long _tmpLocalChatId;
            _tmpLocalChatId = _cursor.getLong(_cursorIndexOfLocalChatId);
            final String _tmpServerChatId;
            _tmpServerChatId = _cursor.getString(_cursorIndexOfServerChatId);
            _item = new InstallHistory(_tmpLocalChatId,_tmpServerChatId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query must stay bound across re-runs, so it is returned to the pool only when this
      // callable is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public InstallHistory getByLocalChatId(final long chatId) {
    final String _sql = "SELECT * FROM InstallHistory WHERE localChatId = ?";
    // The second argument is the bind-argument count: one placeholder for chatId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "localChatId");
      final int _cursorIndexOfServerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverChatId");
      final InstallHistory _result;
      // Only the first matching row is read. No match gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalChatId;
        _tmpLocalChatId = _cursor.getLong(_cursorIndexOfLocalChatId);
        final String _tmpServerChatId;
        _tmpServerChatId = _cursor.getString(_cursorIndexOfServerChatId);
        _result = new InstallHistory(_tmpLocalChatId,_tmpServerChatId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor closes, in finally, so it is released
      // even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<InstallHistory> observeByLocalChatId(final long chatId) {
    final String _sql = "SELECT * FROM InstallHistory WHERE localChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // chatId is bound once here, so every re-run of the returned LiveData looks up the same id.
    // Deleting that row makes it emit null.
    _statement.bindLong(_argIndex, chatId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"InstallHistory"}, false, new Callable<InstallHistory>() {
      @Override
      public InstallHistory call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "localChatId");
          final int _cursorIndexOfServerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverChatId");
          final InstallHistory _result;
          if(_cursor.moveToFirst()) {
            final long _tmpLocalChatId;
            _tmpLocalChatId = _cursor.getLong(_cursorIndexOfLocalChatId);
            final String _tmpServerChatId;
            _tmpServerChatId = _cursor.getString(_cursorIndexOfServerChatId);
            _result = new InstallHistory(_tmpLocalChatId,_tmpServerChatId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
