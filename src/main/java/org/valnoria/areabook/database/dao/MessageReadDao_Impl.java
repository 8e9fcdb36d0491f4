/*
 * Room data access code for the MessageRead table, whose rows hold only a string id. The
 * constructor takes one RoomDatabase and builds insert, delete and update adapters on it, plus one
 * reusable statement for orphan cleanup. The raw-query methods run any SupportSQLiteQuery the
 * caller gives them. They read either the first integer column or whole rows through
 * cursorToMessageRead. Each write method wraps its adapter call in its own transaction. The Kotlin
 * suspend methods save, deleteAll, findAll and countAll forward to the interface's DefaultImpls
 * helpers and pass this object in.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.MessageRead;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageReadDao_Impl implements MessageReadDao {
  // Database that every query, adapter and transaction in this class runs against; the constructor
  // also hands it to each adapter.
  private final RoomDatabase __db;

  // Used by insert and insertAll.
  private final EntityInsertionAdapter<MessageRead> __insertionAdapterOfMessageRead;

  private final EntityDeletionOrUpdateAdapter<MessageRead> __deletionAdapterOfMessageRead;

  private final EntityDeletionOrUpdateAdapter<MessageRead> __updateAdapterOfMessageRead;

  // Shared statement for deleteOrphans; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  public MessageReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRead = new EntityInsertionAdapter<MessageRead>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes on a unique or primary key is replaced instead of raising
        // a constraint error.
        return "INSERT OR REPLACE INTO `MessageRead` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRead value) {
        // There is no null check here; Android's bindString throws IllegalArgumentException on
        // null.
        stmt.bindString(1, value.getId());
      }
    };
    this.__deletionAdapterOfMessageRead = new EntityDeletionOrUpdateAdapter<MessageRead>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageRead` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRead value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageRead = new EntityDeletionOrUpdateAdapter<MessageRead>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MessageRead` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRead value) {
        // The same id fills both the SET value and the WHERE match, so the statement targets the
        // row that already has this id.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes read markers whose id has no match among the ids in the Message table; SQLite
        // treats the embedded line breaks and spaces as plain whitespace.
        final String _query = "\n"
                + "        DELETE FROM MessageRead \n"
                + "        WHERE id \n"
                + "        NOT IN (SELECT id FROM Message)\n"
                + "    ";
        return _query;
      }
    };
  }

  // Uses getColumnIndex, so a result without an id column is tolerated (index -1) and setId is
  // simply not called, rather than throwing as findById(String) does.
  private MessageRead cursorToMessageRead(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");

    final MessageRead entity = new MessageRead();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MessageRead> findAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Sized from getCount so the list need not grow; an empty result gives an empty list, never
      // null.
      final List<MessageRead> _result = new ArrayList<MessageRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRead _item;
        _item = cursorToMessageRead(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MessageRead findById(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MessageRead _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToMessageRead(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MessageRead find(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MessageRead _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToMessageRead(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MessageRead findById(final String id) {
    final String _sql = "SELECT * FROM MessageRead WHERE id = ?";
    // Pooled query with one bind slot; the finally block releases it back to Room's pool after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result lacks an id column, where cursorToMessageRead would skip it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MessageRead _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageRead();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final MessageRead item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. If anything throws before
      // setTransactionSuccessful, endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMessageRead.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MessageRead> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so if one fails none of them stay.
      __insertionAdapterOfMessageRead.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageRead item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded; deleting an id that isn't present is not
      // an error.
      __deletionAdapterOfMessageRead.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MessageRead item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfMessageRead.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final MessageRead item, final Continuation<? super Boolean> continuation) {
    // No database work here; the DefaultImpls helper receives this DAO and does the work through
    // it.
    return MessageReadDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object deleteAll(final Class<MessageRead> entityClass,
      final Continuation<? super Unit> continuation) {
    return MessageReadDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<MessageRead> entityClass,
      final Continuation<? super List<? extends MessageRead>> continuation) {
    return MessageReadDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<MessageRead> entityClass,
      final Continuation<? super Integer> continuation) {
    return MessageReadDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void deleteOrphans() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is handed back even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphans.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOrphans.release(_stmt);
    }
  }
}
