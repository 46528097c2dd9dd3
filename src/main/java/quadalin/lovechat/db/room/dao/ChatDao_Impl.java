/*
 * Room DAO implementation for Chat rows. Insert, update and the deletes each run in their own
 * transaction; one-shot reads query on the calling thread, while getAll and observeById return
 * LiveData that Room re-queries whenever the chat table is invalidated. Reads go through readList
 * or readFirst, which map rows with readChat; insert and update bind through bindChat, so both
 * share one column order.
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
import java.util.List;
import java.util.concurrent.Callable;

import quadalin.lovechat.db.room.entity.Chat;
import quadalin.lovechat.db.room.entity.ChatDataConverter;
import quadalin.lovechat.db.room.entity.ChatMessage;

/**
 * Room DAO for the Chat table. The messages column holds the JSON written by ChatDataConverter.
 */
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * One converter serves both directions: bindChat turns the message list into the stored string
   * and readChat turns it back.
   */
  private final ChatDataConverter __chatDataConverter = new ChatDataConverter();

  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is bound as NULL, so SQLite assigns the next id.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      protected String createQuery() {
        // If a non-zero id conflicts with an existing row's key, REPLACE deletes that row first,
        // so insert also acts as overwrite.
        return "INSERT OR REPLACE INTO `Chat` (`id`,`imageUrl`,`name`,`currentMessageIndex`,`messages`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      protected String createQuery() {
        // SET id and WHERE id both receive the chat's own id (bindings 1 and 6), so an update
        // never moves a row to another id; no matching row means nothing changes.
        return "UPDATE OR REPLACE `Chat` SET `id` = ?,`imageUrl` = ?,`name` = ?,`currentMessageIndex` = ?,`messages` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chat WHERE id = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chat";
      }
    };
  }

  /**
   * Bindings 1 to 5 follow the column order of both the insert and the update, which is why the
   * update adds only binding 6.
   */
  private void bindChat(SupportSQLiteStatement stmt, Chat value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getImageUrl());
    stmt.bindString(3, value.getName());
    stmt.bindLong(4, value.getCurrentMessageIndex());
    stmt.bindString(5, __chatDataConverter.fromChatMessageList(value.getMessages()));
  }

  @Override
  public long insert(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or used, e.g. the new id when the chat's id was 0.
      final long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    // deleteById and removeAll share one helper; the id is boxed so removeAll can pass null, as
    // its statement has no placeholder.
    executeUpdateDelete(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void removeAll() {
    executeUpdateDelete(__preparedStmtOfRemoveAll, null);
  }

  private void executeUpdateDelete(final SharedSQLiteStatement statement, final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (id != null) {
      _stmt.bindLong(1, id);
    }
    // Released in the outer finally so the shared statement is handed back even if the transaction
    // throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Chat>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat", 0);
    // One pooled query serves every re-run while the LiveData is observed; false means the query
    // isn't wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat"}, false, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() {
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Chat> getChatList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return readList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Chat> observeById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from chat where id = ?", 1);
    // The id is bound once and stays bound for every re-query; the LiveData emits null while no
    // chat has it.
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat"}, false, new Callable<Chat>() {
      @Override
      public Chat call() {
        return readFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Chat getLast() {
    // Returns the chat with the highest id, or null on an empty table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from chat ORDER BY id DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return readFirst(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<Chat> readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readChat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Null when no row matches.
  private Chat readFirst(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false on an empty result, giving null; rows after the first are ignored.
      return _cursor.moveToFirst() ? readChat(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column indexes are looked up by name for each row, so a missing column throws instead of
   * reading a wrong index.
   */
  private Chat readChat(final Cursor _cursor) {
    final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final String _tmpImageUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl"));
    final String _tmpName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
    final int _tmpCurrentMessageIndex = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "currentMessageIndex"));
    final List<ChatMessage> _tmpMessages = __chatDataConverter.toChatMessageList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "messages")));
    return new Chat(_tmpId, _tmpImageUrl, _tmpName, _tmpCurrentMessageIndex, _tmpMessages);
  }
}
