/*
 * Stores and reads SendPrivacyNotification rows in SQLite through a RoomDatabase. The constructor
 * builds three statement adapters: insert-or-replace, delete by id, and update by id. The blocking
 * write methods run these adapters, each inside its own transaction. The query-taking reads run a
 * caller-built SupportSQLiteQuery and either map rows through one shared cursor converter or read
 * a single integer. Methods with a Continuation hand off to the interface's DefaultImpls, which
 * receive this object and so can call back into the blocking methods, while findByIdFlow observes
 * the table and re-reads one row whenever it changes.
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

import org.valnoria.areabook.database.entities.SendPrivacyNotification;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SendPrivacyNotificationDao_Impl implements SendPrivacyNotificationDao {
  // Database shared by every adapter and query in this class; all blocking methods run directly on
  // it.
  private final RoomDatabase __db;

  // Writes id, isDeleted and lastUpdatedTimestamp. Because of OR REPLACE, inserting an id that
  // already exists removes the old row and stores the new values instead of failing.
  private final EntityInsertionAdapter<SendPrivacyNotification> __insertionAdapterOfSendPrivacyNotification;

  private final EntityDeletionOrUpdateAdapter<SendPrivacyNotification> __deletionAdapterOfSendPrivacyNotification;

  // The id is bound both as the new value and in the WHERE clause, so the key of the updated row
  // never changes.
  private final EntityDeletionOrUpdateAdapter<SendPrivacyNotification> __updateAdapterOfSendPrivacyNotification;

  public SendPrivacyNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendPrivacyNotification = new EntityInsertionAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SendPrivacyNotification` (`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendPrivacyNotification value) {
        statement.bindString(1, value.getId());
        // SQLite has no boolean column type, so isDeleted is stored as 1 or 0; the readers below
        // turn any non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null timestamp is written as SQL NULL, because unboxing the null Long for bindLong
        // would throw a NullPointerException.
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getLastUpdatedTimestamp());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed entity have no effect on which row
    // is removed.
    this.__deletionAdapterOfSendPrivacyNotification = new EntityDeletionOrUpdateAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SendPrivacyNotification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendPrivacyNotification value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSendPrivacyNotification = new EntityDeletionOrUpdateAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SendPrivacyNotification` SET `id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SendPrivacyNotification value) {
        // Example: id "a1", deleted, with no timestamp, binds "a1", 1 and NULL for the SET part,
        // then "a1" again for the WHERE part.
        statement.bindString(1, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getLastUpdatedTimestamp());
        }
        statement.bindString(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final SendPrivacyNotification sendPrivacyNotification) {
    // Room throws here if the calling thread is inside a suspending transaction, so blocking and
    // suspending transactions are not mixed.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally. If the insert
    // throws, endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the inserted or replacing row.
      final long _result = __insertionAdapterOfSendPrivacyNotification.insertAndReturnId(sendPrivacyNotification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SendPrivacyNotification> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway through leaves none of
      // it stored. An empty list runs no statement and changes nothing.
      __insertionAdapterOfSendPrivacyNotification.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SendPrivacyNotification sendPrivacyNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most one row; if no row has this id, nothing changes and no error is raised.
      __deletionAdapterOfSendPrivacyNotification.handle(sendPrivacyNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SendPrivacyNotification sendPrivacyNotification) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when the id exists and 0 when it does
      // not. A missing row is reported this way rather than inserted.
      _total +=__updateAdapterOfSendPrivacyNotification.handle(sendPrivacyNotification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The Continuation parameter and Object return are how a Kotlin suspend function appears from
  // Java. The body lives in the interface's DefaultImpls, which gets this DAO as its receiver.
  @Override
  public Object exists(final SendPrivacyNotification sendPrivacyNotification,
      final Continuation<? super Boolean> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.exists(this, sendPrivacyNotification, continuation);
  }

  @Override
  public Object save(final SendPrivacyNotification sendPrivacyNotification,
      final Continuation<? super Boolean> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.save(this, sendPrivacyNotification, continuation);
  }

  @Override
  public Object deleteAll(final Class<SendPrivacyNotification> entityClass,
      final Continuation<? super Unit> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SendPrivacyNotification> entityClass, final String id,
      final Continuation<? super SendPrivacyNotification> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SendPrivacyNotification> entityClass,
      final Continuation<? super List<? extends SendPrivacyNotification>> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SendPrivacyNotification> entityClass,
      final Continuation<? super Integer> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // actions and include are passed through unchanged; DefaultImpls.findEntitiesPerActions decides
  // how they select rows.
  @Override
  public Object findEntitiesPerActions(final Class<SendPrivacyNotification> entityClass,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends SendPrivacyNotification>> continuation) {
    return SendPrivacyNotificationDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include,
        continuation);
  }

  @Override
  public SendPrivacyNotification findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor. The cursor is closed in finally whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SendPrivacyNotification _result;
      // Only the first row is mapped, and any further rows are ignored. A query with no rows gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendPrivacyNotification(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The list is presized to the cursor's row count. A query with no rows returns an empty list,
  // never null.
  @Override
  public List<SendPrivacyNotification> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<SendPrivacyNotification> _result = new ArrayList<SendPrivacyNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SendPrivacyNotification _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendPrivacyNotification(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Behaves like findById(query): the first row is mapped or null is returned, so the caller's
  // query decides which row comes first.
  @Override
  public SendPrivacyNotification find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SendPrivacyNotification _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendPrivacyNotification(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the first column of the first row as an int and returns it. No row, or SQL NULL in that
  // column, gives 0, so the number comes from whatever the caller's query selects.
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

  // Same single-integer read as deleteAll(query). Example: a query yielding one row holding 2
  // returns 2, and an empty result returns 0.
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

  // Returns the count the query puts in its first column, or 0 when the query returns no row at
  // all.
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

  // Same read as count(query); a NULL first value is mapped to 0 rather than returned.
  @Override
  public int countById(final SupportSQLiteQuery query) {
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

  // The id is bound once here. The flow re-runs call() on the same statement each time Room
  // reports a change to the SendPrivacyNotification table, emitting the current row or null if it
  // is absent.
  @Override
  public Flow<SendPrivacyNotification> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM SendPrivacyNotification WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SendPrivacyNotification"}, new Callable<SendPrivacyNotification>() {
      @Override
      public SendPrivacyNotification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails if SELECT * lacks a column, unlike the shared converter,
          // which skips missing columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final SendPrivacyNotification _result;
          if (_cursor.moveToFirst()) {
            _result = new SendPrivacyNotification();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value, not just 1, reads back as deleted.
            _tmpIsDeleted = _tmp != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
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

  // Maps the cursor's current row without moving the cursor. Each column is looked up by name and
  // set only when present (index not -1). For example, a query selecting only id yields an entity
  // whose isDeleted and lastUpdatedTimestamp keep the no-argument constructor's values. Column
  // indexes are looked up again for every row.
  private SendPrivacyNotification __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendPrivacyNotification(
      final Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _columnIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final SendPrivacyNotification _entity = new SendPrivacyNotification();
    if (_columnIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_columnIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_columnIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_columnIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_columnIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  // No type converters are needed, since every column maps directly to a String, boolean or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
