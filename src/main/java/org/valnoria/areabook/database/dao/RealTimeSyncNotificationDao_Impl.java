/*
 * Stores and reads RealTimeSyncNotification rows through Room. The constructor prepares insert,
 * delete-by-id and update adapters plus three shared delete statements, and the public methods run
 * them against __db. Each entity write and each filtered delete opens a transaction, does one
 * step, marks it successful and ends it in finally, so an exception leaves the table unchanged.
 * Reads run a caller-built SupportSQLiteQuery and turn rows into entities with one private
 * converter. Four coroutine methods hand off to the interface's DefaultImpls, and every blocking
 * DAO method first asserts it is not inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.valnoria.areabook.database.entities.RealTimeSyncNotification;

public final class RealTimeSyncNotificationDao_Impl implements RealTimeSyncNotificationDao {
  /**
   * Shared by every adapter and statement below; it supplies the transactions and runs the raw
   * queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RealTimeSyncNotification> __insertionAdapterOfRealTimeSyncNotification;

  private final EntityDeletionOrUpdateAdapter<RealTimeSyncNotification> __deletionAdapterOfRealTimeSyncNotification;

  private final EntityDeletionOrUpdateAdapter<RealTimeSyncNotification> __updateAdapterOfRealTimeSyncNotification;

  /**
   * Each shared statement is compiled once and reused: acquire lends it out, and the matching
   * release in finally is what lets the next call get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCacheKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotInArea;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldNotifications;

  public RealTimeSyncNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRealTimeSyncNotification = new EntityInsertionAdapter<RealTimeSyncNotification>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0, so a new entity with id 0 does not write
        // the literal key 0, while an entity with id 7 writes 7; OR REPLACE replaces a row that
        // conflicts on a uniqueness constraint instead of failing.
        return "INSERT OR REPLACE INTO `RealTimeSyncNotification` (`id`,`cacheKey`,`areaId`,`dataSavedTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealTimeSyncNotification value) {
        // Positions follow the column list in the query above, id first, so the bind order must
        // change together with that query.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCacheKey());
        statement.bindLong(3, value.getAreaId());
        statement.bindLong(4, value.getDataSavedTime());
      }
    };
    this.__deletionAdapterOfRealTimeSyncNotification = new EntityDeletionOrUpdateAdapter<RealTimeSyncNotification>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed entity have no effect on what
        // is deleted.
        return "DELETE FROM `RealTimeSyncNotification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealTimeSyncNotification value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRealTimeSyncNotification = new EntityDeletionOrUpdateAdapter<RealTimeSyncNotification>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id in WHERE and every column, id included, is rewritten;
        // OR REPLACE removes any other row the new values would collide with on a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `RealTimeSyncNotification` SET `id` = ?,`cacheKey` = ?,`areaId` = ?,`dataSavedTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealTimeSyncNotification value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCacheKey());
        statement.bindLong(3, value.getAreaId());
        statement.bindLong(4, value.getDataSavedTime());
        // Position 5 repeats the id for WHERE, so the row keeps the id it was found by.
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByCacheKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RealTimeSyncNotification WHERE cacheKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotInArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows of the given area; with areaId 12, rows of area 12 stay and all others
        // are removed.
        final String _query = "DELETE FROM RealTimeSyncNotification WHERE areaId != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a bound of 1000, a row saved at 999 is removed and one saved at
        // exactly 1000 is kept.
        final String _query = "DELETE FROM RealTimeSyncNotification WHERE dataSavedTime < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RealTimeSyncNotification entity) {
    // Room check, repeated in each blocking method, that this call is not made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with OR REPLACE this is the new row even
      // when an old one was replaced.
      long _result = __insertionAdapterOfRealTimeSyncNotification.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RealTimeSyncNotification> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure on any item rolls back the whole list;
      // an empty list commits nothing.
      __insertionAdapterOfRealTimeSyncNotification.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RealTimeSyncNotification entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfRealTimeSyncNotification.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RealTimeSyncNotification entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has the entity's id.
      int _result = __updateAdapterOfRealTimeSyncNotification.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final RealTimeSyncNotification entity, final Continuation<? super Boolean> continuation) {
    // Coroutine form: the body lives in the interface's DefaultImpls, which receives this DAO and
    // the continuation; the three methods that follow forward the same way.
    return RealTimeSyncNotificationDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<RealTimeSyncNotification> clazz, final Continuation<? super Unit> continuation) {
    return RealTimeSyncNotificationDao.DefaultImpls.deleteAll(this, clazz, continuation);
  }

  @Override
  public Object findAll(final Class<RealTimeSyncNotification> clazz,
      final Continuation<? super List<? extends RealTimeSyncNotification>> continuation) {
    return RealTimeSyncNotificationDao.DefaultImpls.findAll(this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<RealTimeSyncNotification> clazz, final Continuation<? super Integer> continuation) {
    return RealTimeSyncNotificationDao.DefaultImpls.countAll(this, clazz, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the integer in the first column of the first
    // row, or 0 when there is no row; the query itself decides what that number means.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same rule as deleteAll: the first column of the first row, else 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // A COUNT query without grouping yields one row, so this is its value; 0 comes back only
      // when the result is empty.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RealTimeSyncNotification> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count so adding rows does not grow it; an empty
      // result gives an empty list, never null.
      final List<RealTimeSyncNotification> _result = new ArrayList<RealTimeSyncNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesRealTimeSyncNotification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RealTimeSyncNotification find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped; later rows are ignored and an empty result returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRealTimeSyncNotification(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RealTimeSyncNotification findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same as find: null when no row matches, the first row otherwise.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRealTimeSyncNotification(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByCacheKey(final String cacheKey) {
    __db.assertNotSuspendingTransaction();
    // The key is bound on the acquired statement before the transaction starts, and the outer
    // finally releases the statement whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCacheKey.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, cacheKey);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCacheKey.release(_stmt);
    }
  }

  @Override
  public void deleteNotInArea(final long areaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotInArea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, areaId);
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows from executeUpdateDelete is not returned, so callers cannot
        // tell whether anything was deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNotInArea.release(_stmt);
    }
  }

  @Override
  public void deleteOldNotifications(final long olderThanTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, olderThanTimestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldNotifications.release(_stmt);
    }
  }

  private RealTimeSyncNotification __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRealTimeSyncNotification(
      final Cursor cursor) {
    // A column missing from the query's projection gives index -1, and the entity then gets a
    // default: 0 for id, areaId and dataSavedTime, null for cacheKey.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndex(cursor, "cacheKey");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _cursorIndexOfDataSavedTime = CursorUtil.getColumnIndex(cursor, "dataSavedTime");
    final RealTimeSyncNotification _entity;
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpCacheKey;
    if (_cursorIndexOfCacheKey == -1) {
      _tmpCacheKey = null;
    } else {
      _tmpCacheKey = cursor.getString(_cursorIndexOfCacheKey);
    }
    final long _tmpAreaId;
    if (_cursorIndexOfAreaId == -1) {
      _tmpAreaId = 0;
    } else {
      _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
    }
    final long _tmpDataSavedTime;
    if (_cursorIndexOfDataSavedTime == -1) {
      _tmpDataSavedTime = 0;
    } else {
      _tmpDataSavedTime = cursor.getLong(_cursorIndexOfDataSavedTime);
    }
    // Arguments follow the constructor order id, cacheKey, areaId, dataSavedTime.
    _entity = new RealTimeSyncNotification(_tmpId,_tmpCacheKey,_tmpAreaId,_tmpDataSavedTime);
    return _entity;
  }

  /**
   * Empty because the bindings here use only plain longs and strings, so no type converter has to
   * be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
