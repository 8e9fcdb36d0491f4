/*
 * Stores and reads ScheduledAlarm rows (id, alarmTypeRequestCode, alarmTimeMillis) through a Room
 * database. The constructor builds the insert, delete, update and delete-by-code statements once,
 * and the write methods reuse them. Each write runs inside its own transaction that commits only
 * if the statement finishes without throwing. Reads map cursor rows back to ScheduledAlarm
 * objects, either through a fixed lookup by request code or through caller-supplied queries.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.ScheduledAlarm;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledAlarmDao_Impl implements ScheduledAlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduledAlarm> __insertionAdapterOfScheduledAlarm;

  private final EntityDeletionOrUpdateAdapter<ScheduledAlarm> __deletionAdapterOfScheduledAlarm;

  private final EntityDeletionOrUpdateAdapter<ScheduledAlarm> __updateAdapterOfScheduledAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAlarmTypeRequestCode;

  public ScheduledAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any row that conflicts on a key, and nullif turns an id of 0
    // into NULL so the database can assign one. For example, id 0 gets a fresh id, while id 5
    // replaces row 5.
    this.__insertionAdapterOfScheduledAlarm = new EntityInsertionAdapter<ScheduledAlarm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScheduledAlarm` (`id`,`alarmTypeRequestCode`,`alarmTimeMillis`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledAlarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlarmTypeRequestCode());
        stmt.bindLong(3, value.getAlarmTimeMillis());
      }
    };
    this.__deletionAdapterOfScheduledAlarm = new EntityDeletionOrUpdateAdapter<ScheduledAlarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScheduledAlarm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledAlarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound both as the new value and as the WHERE key, so an update keeps the row's id.
    // OR REPLACE resolves any conflict by replacing the other row.
    this.__updateAdapterOfScheduledAlarm = new EntityDeletionOrUpdateAdapter<ScheduledAlarm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ScheduledAlarm` SET `id` = ?,`alarmTypeRequestCode` = ?,`alarmTimeMillis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledAlarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlarmTypeRequestCode());
        stmt.bindLong(3, value.getAlarmTimeMillis());
        stmt.bindLong(4, value.getId());
      }
    };
    // One shared statement is reused across calls; acquire and release must stay paired, or later
    // calls cannot get it.
    this.__preparedStmtOfDeleteByAlarmTypeRequestCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScheduledAlarm WHERE alarmTypeRequestCode = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScheduledAlarm entity) {
    // Fails fast if this blocking call is made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row, including the id the database assigned when the
      // entity's id was 0.
      long _result = __insertionAdapterOfScheduledAlarm.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ScheduledAlarm> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway leaves none of its rows
      // written. An empty list writes nothing.
      __insertionAdapterOfScheduledAlarm.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScheduledAlarm entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only, so the other fields of the entity do not affect which row is removed.
      __deletionAdapterOfScheduledAlarm.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScheduledAlarm entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Holds the number of rows changed, which is 0 when no row has the entity's id.
      _total +=__updateAdapterOfScheduledAlarm.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAlarmTypeRequestCode(final int alarmTypeRequestCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAlarmTypeRequestCode.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins. The release in the finally block comes after
    // endTransaction, so the statement is freed on both success and failure.
    _stmt.bindLong(_argIndex, alarmTypeRequestCode);
    __db.beginTransaction();
    try {
      // Removes every row with this request code, not just the first one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAlarmTypeRequestCode.release(_stmt);
    }
  }

  @Override
  public ScheduledAlarm findByAlarmTypeRequestCode(final int alarmTypeRequestCode) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            a.*\n"
            + "        FROM ScheduledAlarm a\n"
            + "        WHERE a.alarmTypeRequestCode = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmTypeRequestCode);
    __db.assertNotSuspendingTransaction();
    // getColumnIndexOrThrow below throws if the query result lacks a column, which differs from
    // the lenient converter that find and findAll use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmTypeRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTypeRequestCode");
      final int _cursorIndexOfAlarmTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimeMillis");
      final ScheduledAlarm _result;
      // Only the first matching row is used; if several rows share the code, which one comes back
      // depends on the database's row order. Null means no row matched.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAlarmTypeRequestCode;
        _tmpAlarmTypeRequestCode = _cursor.getInt(_cursorIndexOfAlarmTypeRequestCode);
        final long _tmpAlarmTimeMillis;
        _tmpAlarmTimeMillis = _cursor.getLong(_cursorIndexOfAlarmTimeMillis);
        _result = new ScheduledAlarm(_tmpId,_tmpAlarmTypeRequestCode,_tmpAlarmTimeMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object to its pool after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public ScheduledAlarm find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller supplies and keeps only its first row. The query has no
    // transaction around it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ScheduledAlarm _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesScheduledAlarm(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ScheduledAlarm> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor's row count, and the loop converts every row in cursor
      // order. A query with no rows gives an empty list, not null.
      final List<ScheduledAlarm> _result = new ArrayList<ScheduledAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduledAlarm _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesScheduledAlarm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int, so the caller's query must put the number
    // there, as in SELECT COUNT(*). If there is no row, the result is 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Works like count: the result is the int in the first column of the first row, or 0 when the
    // query returns no row. Nothing is wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the int in the first column of the first row, or 0 when the query returns no row, as
    // count and deleteAll do.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Missing columns fall back to 0 rather than throwing. For example, a query selecting only id
  // and alarmTimeMillis yields an alarm whose alarmTypeRequestCode is 0.
  private ScheduledAlarm __entityCursorConverter_orgLdsAreabookDataEntitiesScheduledAlarm(
      Cursor cursor) {
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfAlarmTypeRequestCode = cursor.getColumnIndex("alarmTypeRequestCode");
    final int columnIndexOfAlarmTimeMillis = cursor.getColumnIndex("alarmTimeMillis");
    final long _tmpId;
    if (columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(columnIndexOfId);
    }
    final int _tmpAlarmTypeRequestCode;
    if (columnIndexOfAlarmTypeRequestCode == -1) {
      _tmpAlarmTypeRequestCode = 0;
    } else {
      _tmpAlarmTypeRequestCode = cursor.getInt(columnIndexOfAlarmTypeRequestCode);
    }
    final long _tmpAlarmTimeMillis;
    if (columnIndexOfAlarmTimeMillis == -1) {
      _tmpAlarmTimeMillis = 0;
    } else {
      _tmpAlarmTimeMillis = cursor.getLong(columnIndexOfAlarmTimeMillis);
    }
    final ScheduledAlarm _entity = new ScheduledAlarm(_tmpId,_tmpAlarmTypeRequestCode,_tmpAlarmTimeMillis);
    return _entity;
  }
}
