/*
 * Room DAO implementation that writes and deletes AnimationChat rows through prepared statements.
 * Each write opens its own transaction, which commits only if setTransactionSuccessful is reached,
 * so an exception rolls it back. Every method starts with Room's assertNotSuspendingTransaction
 * check for blocking calls.
 */
package quadalin.lovechat.db.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import quadalin.lovechat.db.room.entity.AnimationChat;

/**
 * Room DAO for the AnimationChat table, one animation per local chat id.
 */
public final class AnimationChatDao_Impl implements AnimationChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimationChat> __insertionAdapterOfAnimationChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalChatId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AnimationChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimationChat = new EntityInsertionAdapter<AnimationChat>(__db) {
      @Override
      protected String createQuery() {
        // With REPLACE, a row that conflicts on a unique key is deleted before the new one goes
        // in, so saving again for the same key leaves only the later animation.
        return "INSERT OR REPLACE INTO `AnimationChat` (`localChatId`,`animation`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AnimationChat value) {
        stmt.bindLong(1, value.getLocalChatId());
        stmt.bindString(2, value.getAnimation());
      }
    };
    this.__preparedStmtOfDeleteByLocalChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AnimationChat WHERE localChatId = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AnimationChat";
      }
    };
  }

  @Override
  public void insert(final AnimationChat animation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimationChat.insert(animation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocalChatId(final long localChatId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalChatId.acquire();
    _stmt.bindLong(1, localChatId);
    try {
      __db.beginTransaction();
      try {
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Without a WHERE clause every row goes; an empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }
}
