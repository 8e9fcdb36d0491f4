/*
 * Stores and reads SendReason rows, each a numeric id with a description, in SQLite through a
 * RoomDatabase. The constructor builds insert-or-replace, delete-by-id and update-by-id adapters,
 * and the blocking write methods run each one in its own transaction. The query-taking reads run a
 * caller's SupportSQLiteQuery and either map rows through one shared converter or read a single
 * integer. Methods taking a Continuation are Kotlin suspend functions whose bodies live in the
 * interface's DefaultImpls, while findAllFlow re-emits a description-sorted list whenever the
 * table changes.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.SendReason;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SendReasonDao_Impl implements SendReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SendReason> __insertionAdapterOfSendReason;

  private final EntityDeletionOrUpdateAdapter<SendReason> __deletionAdapterOfSendReason;

  private final EntityDeletionOrUpdateAdapter<SendReason> __updateAdapterOfSendReason;

  public SendReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting an existing id overwrites that row's description instead of
    // failing.
    this.__insertionAdapterOfSendReason = new EntityInsertionAdapter<SendReason>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SendReason` (`id`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendReason value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getDescription());
      }
    };
    // Deletes by id only; the description in the passed entity plays no part.
    this.__deletionAdapterOfSendReason = new EntityDeletionOrUpdateAdapter<SendReason>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SendReason` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendReason value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSendReason = new EntityDeletionOrUpdateAdapter<SendReason>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SendReason` SET `id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendReason value) {
        // Example: SendReason(7, "Moved") binds 7 and "Moved" for SET and 7 for WHERE, so only row
        // 7 changes and its key stays 7.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getDescription());
        statement.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final SendReason sendReason) {
    // Room throws here when the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns the row ID SQLite assigns to the written row.
      final long _result = __insertionAdapterOfSendReason.insertAndReturnId(sendReason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SendReason> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: either every reason is written or, on failure, none
      // is. An empty list writes nothing.
      __insertionAdapterOfSendReason.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SendReason sendReason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the id, nothing is deleted and no error is raised.
      __deletionAdapterOfSendReason.handle(sendReason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SendReason sendReason) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows changed: 1 when the id exists, 0 otherwise. A missing id is not inserted.
      _total +=__updateAdapterOfSendReason.handle(sendReason);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The Continuation parameter and Object return are the Java form of a Kotlin suspend function.
  // The body in DefaultImpls receives this DAO and can call its blocking methods.
  @Override
  public Object save(final SendReason sendReason, final Continuation<? super Boolean> continuation) {
    return SendReasonDao.DefaultImpls.save(this, sendReason, continuation);
  }

  @Override
  public Object deleteAll(final Class<SendReason> entityClass, final Continuation<? super Unit> continuation) {
    return SendReasonDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<SendReason> entityClass,
      final Continuation<? super List<? extends SendReason>> continuation) {
    return SendReasonDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SendReason> entityClass, final Continuation<? super Integer> continuation) {
    return SendReasonDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Returns the first row of the caller's query mapped to a SendReason, or null when the query
  // returns no rows; extra rows are ignored.
  @Override
  public SendReason findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SendReason _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendReason(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The list is presized to the row count; no rows give an empty list, not null.
  @Override
  public List<SendReason> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<SendReason> _result = new ArrayList<SendReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SendReason _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendReason(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Behaves like findById(query), returning the first row or null.
  @Override
  public SendReason find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SendReason _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendReason(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the int in the first column of the first row; an empty result or SQL NULL gives 0.
  // Example: a query returning a single row holding 3 gives 3.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      Integer _result = null;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  // Same single-integer read as deleteAll(query), so the number reported is whatever the query's
  // first column holds.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      Integer _result = null;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the counting query's first value, or 0 when no row comes back.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      Integer _result = null;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  // The statement takes no arguments. CoroutinesRoom re-runs call() whenever the SendReason table
  // changes and emits the whole list again, sorted by description.
  @Override
  public Flow<List<SendReason>> findAllFlow() {
    final String _sql = "SELECT * FROM SendReason ORDER BY description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SendReason"}, new Callable<List<SendReason>>() {
      @Override
      public List<SendReason> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // A missing id or description column throws here, whereas the shared converter falls
          // back to 0 and null.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<SendReason> _result = new ArrayList<SendReason>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SendReason _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new SendReason(_tmpId,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to RoomSQLiteQuery's pool when the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the cursor's current row without moving the cursor. A missing id column yields 0 and a
  // missing description yields null, so a query selecting only description produces SendReason(0,
  // description). Column indexes are looked up again for every row.
  private SendReason __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendReason(
      final Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final long _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_columnIndexOfId);
    }
    final String _tmpDescription;
    if (_columnIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_columnIndexOfDescription);
    }
    return new SendReason(_tmpId,_tmpDescription);
  }

  // No type converters are needed, since both columns map directly to long and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
