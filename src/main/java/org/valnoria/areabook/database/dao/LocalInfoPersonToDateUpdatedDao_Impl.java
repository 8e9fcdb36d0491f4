/*
 * Stores one dateUpdated long per personId in the LocalInfoPersonToDateUpdated table through Room;
 * the delete and update statements treat personId as the row key. The constructor prepares
 * insert-or-replace, delete, update and delete-by-person statements once on the shared
 * RoomDatabase, and each write method runs one of them inside its own transaction.
 * findUpdateInfoByPersonId is the one fixed query and uses a pooled RoomSQLiteQuery. The other
 * reads take caller-built SupportSQLiteQuery objects and map rows through a private converter. The
 * suspending save, countAll, findAll and deleteAll overloads hand this instance to the interface's
 * DefaultImpls bodies.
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

import org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated;

public final class LocalInfoPersonToDateUpdatedDao_Impl implements LocalInfoPersonToDateUpdatedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonToDateUpdated> __insertionAdapterOfLocalInfoPersonToDateUpdated;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated> __deletionAdapterOfLocalInfoPersonToDateUpdated;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated> __updateAdapterOfLocalInfoPersonToDateUpdated;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId;

  public LocalInfoPersonToDateUpdatedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonToDateUpdated = new EntityInsertionAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        // If personId is the table's unique key, OR REPLACE makes inserting for an existing
        // personId replace its row. For example, saving dateUpdated 200 for a person who had 100
        // leaves one row holding 200.
        return "INSERT OR REPLACE INTO `LocalInfoPersonToDateUpdated` (`personId`,`dateUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonToDateUpdated entity) {
        // Both values are bound without null checks. personId goes through bindString, so it must
        // be non-null, and dateUpdated is a primitive long.
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, entity.getDateUpdated());
      }
    };
    this.__deletionAdapterOfLocalInfoPersonToDateUpdated = new EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoPersonToDateUpdated` WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonToDateUpdated entity) {
        statement.bindString(1, entity.getPersonId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonToDateUpdated = new EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        // personId is both set and matched, so an update only changes dateUpdated. A personId with
        // no row updates nothing.
        return "UPDATE OR REPLACE `LocalInfoPersonToDateUpdated` SET `personId` = ?,`dateUpdated` = ? WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonToDateUpdated entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, entity.getDateUpdated());
        // The third parameter fills the WHERE clause with the same personId bound first.
        statement.bindString(3, entity.getPersonId());
      }
    };
    // Shared compiled statement: deleteLocalInfoPersonToDateUpdatedByPersonId acquires and
    // releases it around each call.
    this.__preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoPersonToDateUpdated WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(LocalInfoPersonToDateUpdated entity,
      Continuation<? super Boolean> $completion) {
    // Delegates to the interface's default body in DefaultImpls, passing this instance as
    // receiver. countAll, findAll and deleteAll below do the same.
    return LocalInfoPersonToDateUpdatedDao.DefaultImpls.save(LocalInfoPersonToDateUpdatedDao_Impl.this, entity, $completion);
  }

  private LocalInfoPersonToDateUpdated __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonToDateUpdated(
      Cursor cursor) {
    // A column absent from the query gives -1 and is skipped, leaving the constructor default, so
    // partial projections still produce entities.
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndex(cursor, "dateUpdated");
    final org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated _entity = new org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      // Read without an isNull check; dateUpdated below likewise comes back as a primitive long.
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfDateUpdated != -1) {
      final long _tmpDateUpdated;
      _tmpDateUpdated = cursor.getLong(_cursorIndexOfDateUpdated);
      _entity.setDateUpdated(_tmpDateUpdated);
    }
    return _entity;
  }

  /**
   * Empty because String and long map to SQLite types without a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonToDateUpdated> entityList) {
    // Throws if called from within a suspending Room transaction on this thread, since this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction. An exception skips setTransactionSuccessful, so
      // endTransaction rolls every row back.
      __insertionAdapterOfLocalInfoPersonToDateUpdated.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LocalInfoPersonToDateUpdated entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfLocalInfoPersonToDateUpdated.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonToDateUpdated entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by personId only; the entity's dateUpdated plays no part, and the deleted-row
      // count is discarded.
      __deletionAdapterOfLocalInfoPersonToDateUpdated.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonToDateUpdated entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the number of rows handle changed: 1 for an existing personId, 0 otherwise.
      _total += __updateAdapterOfLocalInfoPersonToDateUpdated.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object countAll(Class<LocalInfoPersonToDateUpdated> $collectionName,
      Continuation<? super Integer> $completion) {
    return LocalInfoPersonToDateUpdatedDao.DefaultImpls.countAll(LocalInfoPersonToDateUpdatedDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public Object findAll(Class<LocalInfoPersonToDateUpdated> $collectionName,
      Continuation<? super List<? extends LocalInfoPersonToDateUpdated>> $completion) {
    return LocalInfoPersonToDateUpdatedDao.DefaultImpls.findAll(LocalInfoPersonToDateUpdatedDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public Object deleteAll(Class<LocalInfoPersonToDateUpdated> $collectionName,
      Continuation<? super Unit> $completion) {
    return LocalInfoPersonToDateUpdatedDao.DefaultImpls.deleteAll(LocalInfoPersonToDateUpdatedDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public void deleteLocalInfoPersonToDateUpdatedByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released in the outer finally, even if binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId.acquire();
    int _argIndex = 1;
    // bindString has no null branch, so personId must be non-null.
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoPersonToDateUpdated findUpdateInfoByPersonId(final String personId) {
    final String _sql = "SELECT * FROM LocalInfoPersonToDateUpdated WHERE personId = ?";
    // Takes a pooled query sized for one argument. It goes back to the pool in finally, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared converter, these lookups throw if a column is missing, since SELECT *
      // always returns both.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final LocalInfoPersonToDateUpdated _result;
      // At most one row is read. No match returns null rather than an entity holding defaults.
      if (_cursor.moveToFirst()) {
        final org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated _tmpResult = new org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _tmpResult.setPersonId(_tmpPersonId);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _tmpResult.setDateUpdated(_tmpDateUpdated);
        _result = _tmpResult;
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
  public int count(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the first column of the first row, as from SELECT COUNT(*), and returns 0 when no
        // row comes back.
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
  public List<LocalInfoPersonToDateUpdated> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is presized to the row count, and rows keep cursor order. No rows gives an empty
      // list.
      final List<org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated> _result = new ArrayList<org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoPersonToDateUpdated _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonToDateUpdated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonToDateUpdated find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final LocalInfoPersonToDateUpdated _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is mapped. Additional rows are ignored, and none yields null.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonToDateUpdated(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // The caller's SQL runs as a query. The return value is the integer in the first column of
      // its first row, or 0 when there are no rows.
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
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // Same rule as deleteAll: the int returned is the first column of the first row the caller's
      // SQL yields, else 0.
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
}
