/*
 * Stores and reads NotificationCancel rows, each a notificationId paired with an endTime, through
 * a Room database. Insert-or-replace, delete by id and update by id go through adapters built once
 * in the constructor. Each write runs in its own transaction, which commits only if the adapter
 * call returns. One fixed query lists all rows by ascending endTime and requires both columns,
 * whereas the methods taking a caller's query map rows leniently and skip absent columns. Cursors
 * are closed in finally blocks, and the fixed query's pooled statement is released there as well.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.NotificationCancel;

@SuppressWarnings("unchecked")
public final class NotificationCancelDao_Impl implements NotificationCancelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NotificationCancel> insertionAdapterOfNotificationCancel;

  private final EntityDeletionOrUpdateAdapter<NotificationCancel> deletionAdapterOfNotificationCancel;

  private final EntityDeletionOrUpdateAdapter<NotificationCancel> updateAdapterOfNotificationCancel;

  public NotificationCancelDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfNotificationCancel = new EntityInsertionAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a notificationId of 0 into NULL, so 0 means no id was chosen. A nonzero id
        // replaces any existing row that has the same id.
        return "INSERT OR REPLACE INTO `NotificationCancel` (`notificationId`,`endTime`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getEndTime());
      }
    };
    this.deletionAdapterOfNotificationCancel = new EntityDeletionOrUpdateAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationCancel` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        // Only notificationId is matched; the entity's endTime plays no part in the delete.
        stmt.bindLong(1, value.getNotificationId());
      }
    };
    this.updateAdapterOfNotificationCancel = new EntityDeletionOrUpdateAdapter<NotificationCancel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `NotificationCancel` SET `notificationId` = ?,`endTime` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCancel value) {
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getEndTime());
        // The WHERE id equals the SET id, so in effect only endTime changes; if no row has the id,
        // 0 rows are updated.
        stmt.bindLong(3, value.getNotificationId());
      }
    };
  }

  @Override
  public long insert(final NotificationCancel notificationCancel) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the rowid of the written row; with OR REPLACE, an earlier row with the same id is
      // removed first.
      long _result = this.insertionAdapterOfNotificationCancel.insertAndReturnId(notificationCancel);
      // Without this call, endTransaction in the finally block rolls back the insert.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NotificationCancel> notificationCancels) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row rolls back all of them.
      this.insertionAdapterOfNotificationCancel.insert(notificationCancels);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationCancel notificationCancel) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The count returned by handle is discarded, so deleting an entity whose id is absent is
      // silent.
      this.deletionAdapterOfNotificationCancel.handle(notificationCancel);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationCancel notificationCancel) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Yields 1 when a row with this notificationId existed and 0 otherwise.
      _total += this.updateAdapterOfNotificationCancel.handle(notificationCancel);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<NotificationCancel> findAllNotificationCancelsOrderedByEndTime() {
    // Ascending order puts the earliest endTime first; SQL leaves the order of rows with equal
    // endTimes undefined.
    final String _sql = "SELECT * FROM NotificationCancel ORDER BY endTime ASC";
    // The statement has 0 bind arguments and is taken from Room's shared pool, so it must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Unlike cursorToNotificationCancel, a missing column here throws instead of leaving the
      // field at its default.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // An empty table yields an empty list, not null.
      final List<NotificationCancel> _result = new ArrayList<NotificationCancel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationCancel _item;
        _item = new NotificationCancel();
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, which returns the statement to the pool for
      // reuse.
      _statement.release();
    }
  }

  @Override
  public NotificationCancel find(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final NotificationCancel _result;
      // Maps only the first row; a query that matches nothing returns null.
      if (_cursor.moveToFirst()) {
        _result = cursorToNotificationCancel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<NotificationCancel> findAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      // Rows are appended in the order the caller's query returns them.
      final List<NotificationCancel> _result = new ArrayList<NotificationCancel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationCancel _item;
        _item = cursorToNotificationCancel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      // The query must place the count in its first column, e.g. SELECT COUNT(*) FROM
      // NotificationCancel; no rows gives 0.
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Returns the query's first integer column of its first row, or 0 when the result is
        // empty.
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // As above, the result is the first column of the first row, or 0 for an empty result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns the query did not select give index -1 and are skipped. For example, SELECT
   * notificationId FROM NotificationCancel gives entities whose endTime stays at its default.
   */
  private NotificationCancel cursorToNotificationCancel(Cursor cursor) {
    final int _columnIndexOfNotificationId = cursor.getColumnIndex("notificationId");
    final int _columnIndexOfEndTime = cursor.getColumnIndex("endTime");
    final NotificationCancel _entity;
    _entity = new NotificationCancel();
    if (_columnIndexOfNotificationId != -1) {
      final int _tmpNotificationId;
      _tmpNotificationId = cursor.getInt(_columnIndexOfNotificationId);
      _entity.setNotificationId(_tmpNotificationId);
    }
    if (_columnIndexOfEndTime != -1) {
      final long _tmpEndTime;
      _tmpEndTime = cursor.getLong(_columnIndexOfEndTime);
      _entity.setEndTime(_tmpEndTime);
    }
    return _entity;
  }
}
