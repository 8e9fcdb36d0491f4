/*
 * Reads and writes rows of the ScheduledAlarm table (id, alarmTypeRequestCode, alarmTimeMillis)
 * through a shared RoomDatabase, converting them to and from ScheduledAlarm objects. Writes use
 * statements and adapters built once in the constructor. Each write runs inside its own
 * transaction, so a failure rolls it back. Reads either run a fixed lookup by request code or
 * accept a caller-built SupportSQLiteQuery and map the cursor rows. Every blocking method first
 * asserts it is not running inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.database.entities.ScheduledAlarm;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledAlarmDao_Impl implements ScheduledAlarmDao {
  // Database shared by all adapters and queries below; every transaction begin, success mark and
  // end goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduledAlarm> __insertionAdapterOfScheduledAlarm;

  private final EntityDeletionOrUpdateAdapter<ScheduledAlarm> __deletionAdapterOfScheduledAlarm;

  private final EntityDeletionOrUpdateAdapter<ScheduledAlarm> __updateAdapterOfScheduledAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAlarmTypeRequestCode;

  public ScheduledAlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledAlarm = new EntityInsertionAdapter<ScheduledAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is not stored under
        // the literal key 0. OR REPLACE makes an insert that collides with an existing key
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `ScheduledAlarm` (`id`,`alarmTypeRequestCode`,`alarmTimeMillis`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScheduledAlarm entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT statement above.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAlarmTypeRequestCode());
        statement.bindLong(3, entity.getAlarmTimeMillis());
      }
    };
    this.__deletionAdapterOfScheduledAlarm = new EntityDeletionOrUpdateAdapter<ScheduledAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by id alone, so the entity's other fields play no part in deleting.
        return "DELETE FROM `ScheduledAlarm` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScheduledAlarm entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScheduledAlarm = new EntityDeletionOrUpdateAdapter<ScheduledAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched. OR REPLACE lets the update overwrite a row it would
        // otherwise conflict with instead of aborting.
        return "UPDATE OR REPLACE `ScheduledAlarm` SET `id` = ?,`alarmTypeRequestCode` = ?,`alarmTimeMillis` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScheduledAlarm entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAlarmTypeRequestCode());
        statement.bindLong(3, entity.getAlarmTimeMillis());
        // Position 4 feeds the WHERE clause with the same id, so the row keeps its key.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByAlarmTypeRequestCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Shared statement reused across calls; callers must pair acquire with release.
        final String _query = "DELETE FROM ScheduledAlarm WHERE alarmTypeRequestCode = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScheduledAlarm entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfScheduledAlarm.insertAndReturnId(entity);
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
      // All entities are inserted in one transaction. If any insert throws, endTransaction runs
      // without the success mark and none of them are kept.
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
      // A missing id matches no row and simply changes nothing. The affected-row count is
      // discarded.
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
      // The result is the number of rows changed: 1 when a row with that id existed, 0 when none
      // did.
      _total +=__updateAdapterOfScheduledAlarm.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend variants delegate to the interface's default implementations.
  @Override
  public Object save(final ScheduledAlarm entity, final Continuation<? super Boolean> continuation) {
    return ScheduledAlarmDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<ScheduledAlarm> entityClass,
      final Continuation<? super Unit> continuation) {
    return ScheduledAlarmDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<ScheduledAlarm> entityClass,
      final Continuation<? super List<? extends ScheduledAlarm>> continuation) {
    return ScheduledAlarmDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ScheduledAlarm> entityClass,
      final Continuation<? super Integer> continuation) {
    return ScheduledAlarmDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void deleteByAlarmTypeRequestCode(final int alarmTypeRequestCode) {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement even if binding succeeds but
    // execution throws. Without it, the next call would find the shared statement still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAlarmTypeRequestCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, alarmTypeRequestCode);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAlarmTypeRequestCode.release(_stmt);
    }
  }

  @Override
  public ScheduledAlarm findByAlarmTypeRequestCode(final int alarmTypeRequestCode) {
    // Only the first matching row is mapped. If several alarms share a request code, the rest are
    // ignored.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            a.*\n"
            + "        FROM ScheduledAlarm a\n"
            + "        WHERE a.alarmTypeRequestCode = ?\n"
            + "        ";
    // Borrows a pooled query with one argument slot. The finally block releases it back to the
    // pool after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmTypeRequestCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike convertCursorToScheduledAlarm, a missing column here throws rather than defaulting
      // to 0.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmTypeRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTypeRequestCode");
      final int _cursorIndexOfAlarmTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimeMillis");
      final ScheduledAlarm _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAlarmTypeRequestCode;
        _tmpAlarmTypeRequestCode = _cursor.getInt(_cursorIndexOfAlarmTypeRequestCode);
        final long _tmpAlarmTimeMillis;
        _tmpAlarmTimeMillis = _cursor.getLong(_cursorIndexOfAlarmTimeMillis);
        _result = new ScheduledAlarm(_tmpId,_tmpAlarmTypeRequestCode,_tmpAlarmTimeMillis);
      } else {
        // No row with that request code yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScheduledAlarm find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query decides the columns. Only the first row is converted, and an empty result
    // gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      ScheduledAlarm _result = null;
      if(_cursor.moveToFirst()) {
        ScheduledAlarm _tmpResult = this.convertCursorToScheduledAlarm(_cursor);
        _result = _tmpResult;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ScheduledAlarm> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presized to the row count so adding every row needs no regrowth.
      final List<ScheduledAlarm> _result = new ArrayList<ScheduledAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        ScheduledAlarm _item;
        _item = this.convertCursorToScheduledAlarm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads the first column of the first row. For example, a "SELECT COUNT(*)" that yields 5
        // returns 5, and a query with no rows returns 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs as a read. The result is the integer in column 0 of its first row, or 0 when
    // it returns no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same read pattern as count: column 0 of the first row, else 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row leniently. A column absent from the projection becomes 0 instead
  // of throwing, so a query such as "SELECT id FROM ScheduledAlarm" produces alarms with request
  // code 0 and time 0.
  private ScheduledAlarm convertCursorToScheduledAlarm(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAlarmTypeRequestCode = CursorUtil.getColumnIndex(cursor, "alarmTypeRequestCode");
    final int _cursorIndexOfAlarmTimeMillis = CursorUtil.getColumnIndex(cursor, "alarmTimeMillis");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final int _tmpAlarmTypeRequestCode;
    if (_cursorIndexOfAlarmTypeRequestCode == -1) {
      _tmpAlarmTypeRequestCode = 0;
    } else {
      _tmpAlarmTypeRequestCode = cursor.getInt(_cursorIndexOfAlarmTypeRequestCode);
    }
    final long _tmpAlarmTimeMillis;
    if (_cursorIndexOfAlarmTimeMillis == -1) {
      _tmpAlarmTimeMillis = 0;
    } else {
      _tmpAlarmTimeMillis = cursor.getLong(_cursorIndexOfAlarmTimeMillis);
    }
    final ScheduledAlarm _result = new ScheduledAlarm(_tmpId,_tmpAlarmTypeRequestCode,_tmpAlarmTimeMillis);
    return _result;
  }

  // The entity's fields are all stored as plain integers, so no type converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
