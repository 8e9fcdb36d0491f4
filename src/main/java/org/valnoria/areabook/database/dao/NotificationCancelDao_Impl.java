/*
 * Implements NotificationCancelDao on a RoomDatabase, mapping NotificationCancel objects to rows
 * keyed by notificationId with an endTime. The constructor builds insert, delete and update
 * statement adapters, and each write method runs its adapter inside its own transaction. Reads run
 * either a fixed query listing every row by ascending endTime or a caller-supplied
 * SupportSQLiteQuery. Rows from a caller's query are mapped through a converter that skips absent
 * columns. The suspend methods delegate unchanged to the interface's default bodies.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.NotificationCancel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationCancelDao_Impl implements NotificationCancelDao {
  // Every adapter and query uses this one database handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationCancel> __insertionAdapterOfNotificationCancel;

  private final EntityDeletionOrUpdateAdapter<NotificationCancel> __deletionAdapterOfNotificationCancel;

  private final EntityDeletionOrUpdateAdapter<NotificationCancel> __updateAdapterOfNotificationCancel;

  public NotificationCancelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCancel = new EntityInsertionAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends notificationId 0 as NULL, leaving the key for the database to assign.
        // A nonzero id such as 7 is kept and, through OR REPLACE, overwrites any existing row 7
        // instead of failing.
        return "INSERT OR REPLACE INTO `NotificationCancel` (`notificationId`,`endTime`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        // Both fields are bound without null checks. notificationId is read back later with
        // getInt, so stored ids must fit in an int.
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getEndTime());
      }
    };
    this.__deletionAdapterOfNotificationCancel = new EntityDeletionOrUpdateAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the key alone; endTime plays no part.
        return "DELETE FROM `NotificationCancel` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        stmt.bindLong(1, value.getNotificationId());
      }
    };
    this.__updateAdapterOfNotificationCancel = new EntityDeletionOrUpdateAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        // The key is bound both as the new value and in the WHERE clause, so an update changes
        // only endTime of the matching row. For example, id 7 with endTime 500 sets row 7's
        // endTime to 500 and returns 1, or returns 0 if row 7 is absent.
        return "UPDATE OR REPLACE `NotificationCancel` SET `notificationId` = ?,`endTime` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getNotificationId());
      }
    };
  }

  @Override
  public long insert(final NotificationCancel data) {
    // Throws when called from inside a coroutine-based transaction's context, where this blocking
    // call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced.
      long _result = __insertionAdapterOfNotificationCancel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back unless setTransactionSuccessful ran, so an exception leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NotificationCancel> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any row that throws undoes the rows already
      // written in this call.
      __insertionAdapterOfNotificationCancel.insert((Iterable<? extends NotificationCancel>)data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationCancel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not present removes nothing and raises no error; the row count from
      // handle is ignored.
      __deletionAdapterOfNotificationCancel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationCancel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows the UPDATE changed: 0 or 1 for a key match.
      int _total = __updateAdapterOfNotificationCancel.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final NotificationCancel data, final Continuation<? super Boolean> continuation) {
    // Delegates to the interface's default body with this DAO. The Object returned is the result
    // or the coroutine suspension marker.
    return NotificationCancelDao.DefaultImpls.save(this, data, continuation);
  }

  @Override
  public Object deleteAll(final Class<NotificationCancel> c, final Continuation<? super Unit> continuation) {
    return NotificationCancelDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<NotificationCancel> c,
      final Continuation<? super List<? extends NotificationCancel>> continuation) {
    return NotificationCancelDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<NotificationCancel> c, final Continuation<? super Integer> continuation) {
    return NotificationCancelDao.DefaultImpls.countAll(this, c, continuation);
  }

  // Returns the first column of the first row the query yields as an int, or 0 when there is no
  // row.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same logic as deleteAll(query); only the query passed in decides which number comes
  // back.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<NotificationCancel> findAllNotificationCancelsOrderedByEndTime() {
    // Ascending endTime puts the earliest first: rows with endTime 300, 100 and 200 come back as
    // 100, 200, 300.
    final String _sql = "SELECT * FROM NotificationCancel ORDER BY endTime ASC";
    // The statement takes no bound arguments, but the pooled statement is still released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * always includes both columns, so these strict lookups only throw if the table's
      // columns change.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<NotificationCancel> _result = new ArrayList<NotificationCancel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationCancel _item;
        _item = new NotificationCancel();
        // notificationId is read with getInt, matching the int the entity holds.
        _item.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationCancel find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final NotificationCancel _result;
      // Only the first row is mapped, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNotificationCancel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The count must be the query's first column; no row returns 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<NotificationCancel> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized from getCount, so an empty cursor returns an empty list rather than
      // null.
      final List<NotificationCancel> _result = new ArrayList<NotificationCancel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationCancel _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNotificationCancel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks columns up leniently: a column the query did not select gets index -1 and is skipped, so
  // that field keeps the no-arg constructor's value. For example, SELECT notificationId FROM
  // NotificationCancel yields entities whose endTime was never read from the row.
  private NotificationCancel __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNotificationCancel(
      final Cursor cursor) {
    final int _cursorIndexOfColumnNotificationId = CursorUtil.getColumnIndex(cursor, "notificationId");
    final int _cursorIndexOfColumnEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final NotificationCancel item = new NotificationCancel();
    if (_cursorIndexOfColumnNotificationId != -1) {
      final int tmpNotificationId;
      tmpNotificationId = cursor.getInt(_cursorIndexOfColumnNotificationId);
      item.setNotificationId(tmpNotificationId);
    }
    if (_cursorIndexOfColumnEndTime != -1) {
      final long tmpEndTime;
      tmpEndTime = cursor.getLong(_cursorIndexOfColumnEndTime);
      item.setEndTime(tmpEndTime);
    }
    return item;
  }

  // Returns an empty list because both columns map to plain int and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
