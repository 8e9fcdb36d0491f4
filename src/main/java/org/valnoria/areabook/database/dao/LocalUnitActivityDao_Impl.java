/*
 * Stores LocalUnitActivity records in a Room-managed SQLite table and reads them back, alone or
 * joined with their unit name, an event id and that event's head count. The constructor builds
 * three reusable write adapters (insert-or-replace, delete by id, update by id) that all share one
 * database handle, and each blocking write runs in its own transaction. Reads map cursor rows back
 * to entities, turning the status text into the enum through a pair of private converters. The
 * three Flow queries bind their arguments once and rerun whenever a table they read changes. The
 * suspending methods hand off to the interface's DefaultImpls, passing this DAO along.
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
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus;
import org.valnoria.areabook.database.entities.LocalUnitActivity;
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData;

/**
 * Holds one database handle and three write adapters built from it. Every query, transaction and
 * flow in this class goes through that single handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUnitActivityDao_Impl implements LocalUnitActivityDao {
  // Each method uses this handle to begin and end transactions, compile statements, run cursor
  // queries and register table-change observers for the flows.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose id already exists in the table overwrites
  // that row instead of failing on the key.
  private final EntityInsertionAdapter __insertionAdapterOfLocalUnitActivity;

  // Deletes by id only. Every other field of the passed entity is ignored when the row is matched.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalUnitActivity;

  // Rewrites every column of the row whose id matches. If no row has that id, nothing changes.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalUnitActivity;

  // Only prepares the SQL text and the binding logic for each adapter. No statement runs against
  // the database here.
  public LocalUnitActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUnitActivity = new EntityInsertionAdapter<LocalUnitActivity>(__db) {
      @Override
      public String createQuery() {
        // The ten columns are listed in the same order as bind positions 1 to 10 below. Adding or
        // reordering a column means changing the SQL and the bind method together.
        return "INSERT OR REPLACE INTO `LocalUnitActivity` (`id`,`unitNumber`,`name`,`description`,`status`,`venueName`,`address`,`startTime`,`endTime`,`audiences`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUnitActivity value) {
        // id and unitNumber are bound with no null check. A null id is not turned into SQL NULL
        // here.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getUnitNumber());
        // Each nullable text field is bound as SQL NULL rather than as an empty string, so a later
        // read gives back null and not "".
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Status is stored as the enum constant's name, so Cancelled is written as the text
        // "Cancelled". A null status makes the switch in the converter throw NullPointerException
        // before anything is bound.
        final String _tmp_status = __LocalUnitActivityStatus_enumToString(value.getStatus());
        stmt.bindString(5, _tmp_status);
        if (value.getVenueName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVenueName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        // startTime and endTime are boxed Longs, and null becomes SQL NULL. A row with a NULL
        // endTime never satisfies the later "endTime >= ?" filters, because comparing NULL yields
        // NULL and not true.
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndTime());
        }
        if (value.getAudiences() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudiences());
        }
      }
    };
    this.__deletionAdapterOfLocalUnitActivity = new EntityDeletionOrUpdateAdapter<LocalUnitActivity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, at position 1 from getId.
        return "DELETE FROM `LocalUnitActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUnitActivity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalUnitActivity = new EntityDeletionOrUpdateAdapter<LocalUnitActivity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets id again from position 1 while the WHERE clause matches on
        // position 11. Because both positions receive the same value, the row keeps its key.
        return "UPDATE OR REPLACE `LocalUnitActivity` SET `id` = ?,`unitNumber` = ?,`name` = ?,`description` = ?,`status` = ?,`venueName` = ?,`address` = ?,`startTime` = ?,`endTime` = ?,`audiences` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUnitActivity value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getUnitNumber());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp_status = __LocalUnitActivityStatus_enumToString(value.getStatus());
        stmt.bindString(5, _tmp_status);
        if (value.getVenueName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVenueName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndTime());
        }
        if (value.getAudiences() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudiences());
        }
        // Position 11 is the WHERE id. It receives the same value as position 1, so an update
        // never moves a row to another key.
        stmt.bindString(11, value.getId());
      }
    };
  }

  // Maps each of the three known constants to its exact name. Any other constant reaches the
  // default branch and throws IllegalArgumentException, and a null argument throws
  // NullPointerException from the switch itself.
  private String __LocalUnitActivityStatus_enumToString(
      LocalUnitActivityStatus _item) {
    switch (_item) {
      case Scheduled: return "Scheduled";
      case Cancelled: return "Cancelled";
      case Deleted: return "Deleted";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _item);
    }
  }

  // Matching is exact and case-sensitive, so "Scheduled" maps to Scheduled but "scheduled" throws
  // IllegalArgumentException. A null string throws NullPointerException from the switch. This
  // matters because status columns are read without an isNull check.
  private LocalUnitActivityStatus __LocalUnitActivityStatus_stringToEnum(
      String _value) {
    switch (_value) {
      case "Scheduled": return LocalUnitActivityStatus.Scheduled;
      case "Cancelled": return LocalUnitActivityStatus.Cancelled;
      case "Deleted": return LocalUnitActivityStatus.Deleted;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // All elements are written in one transaction. If any insert throws, endTransaction runs without
  // the success flag, and every row inserted earlier in this call is rolled back. An empty list
  // commits an empty transaction.
  @Override
  public void insertAll(List<? extends LocalUnitActivity> elements) {
    // Room rejects this blocking call when it is made inside a suspending transaction on the same
    // database. Every blocking method in this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalUnitActivity.insert((Iterable) elements);
      // The success flag must be set before endTransaction in the finally block. Without it,
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite rowid of the written row, which is separate from the text id column. With
  // REPLACE, an existing id is removed and reinserted, and the rowid returned is the rowid of the
  // newly inserted row.
  @Override
  public long insert(LocalUnitActivity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalUnitActivity.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default body and passes this DAO, so that body can call the
  // concrete insert, update and query methods defined here.
  @Override
  public Object save(final LocalUnitActivity element, Continuation<? super Boolean> $completion) {
    return LocalUnitActivityDao.DefaultImpls.save(LocalUnitActivityDao_Impl.this, element, $completion);
  }

  // Deleting an entity whose id is not in the table changes nothing and does not throw.
  @Override
  public void delete(LocalUnitActivity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalUnitActivity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows the UPDATE affected. That is 1 when the id exists and 0 when
  // it does not, so callers can tell whether a row was matched.
  @Override
  public int update(LocalUnitActivity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfLocalUnitActivity.handle(element);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default body with this DAO and the entity class.
  @Override
  public Object deleteAll(final Class<LocalUnitActivity> entityClass,
      Continuation<? super Unit> $completion) {
    return LocalUnitActivityDao.DefaultImpls.deleteAll(LocalUnitActivityDao_Impl.this, entityClass, $completion);
  }

  // Forwards to the interface's default body with this DAO and the entity class.
  @Override
  public Object findAll(final Class<LocalUnitActivity> entityClass,
      Continuation<? super List<? extends LocalUnitActivity>> $completion) {
    return LocalUnitActivityDao.DefaultImpls.findAll(LocalUnitActivityDao_Impl.this, entityClass, $completion);
  }

  // Runs the caller's query and returns the integer in the first column of the first row. For
  // example, "SELECT COUNT(*) FROM LocalUnitActivity" over 7 rows returns 7. If the query yields
  // no rows, the result is 0.
  @Override
  public int count(SupportSQLiteQuery query) {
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

  // Has the same shape as count. It returns whatever integer the caller's query puts in the first
  // column of its first row, or 0 when the query yields no rows.
  @Override
  public int update(SupportSQLiteQuery query) {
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

  // Like count, it returns the first column of the first row from the caller's query, or 0 when no
  // row comes back.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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

  // Maps every row through the shared cursor converter. A query with no rows gives an empty list,
  // never null.
  @Override
  public List<LocalUnitActivity> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the cursor's row count up front, so adding the rows never has to grow
      // it.
      final List<LocalUnitActivity> _result = new ArrayList<LocalUnitActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalUnitActivity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and ignores any further rows. Returns null when the query yields
  // nothing.
  @Override
  public LocalUnitActivity find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final LocalUnitActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalUnitActivity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Forwards to the interface's default body with this DAO and the entity class.
  @Override
  public Object countAll(final Class<LocalUnitActivity> entityClass,
      Continuation<? super Integer> $completion) {
    return LocalUnitActivityDao.DefaultImpls.countAll(LocalUnitActivityDao_Impl.this, entityClass, $completion);
  }

  // Uses getColumnIndex, which returns -1 for a column the query did not select. A field whose
  // column is missing is skipped and keeps the value LocalUnitActivity's no-argument constructor
  // gives it. The flow queries below instead use getColumnIndexOrThrow and fail on a missing
  // column. Column indexes are looked up again for every row converted.
  private LocalUnitActivity __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalUnitActivity(
      final Cursor cursor) {
    final int columnIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOf_unitNumber = CursorUtil.getColumnIndex(cursor, "unitNumber");
    final int columnIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final int columnIndexOf_status = CursorUtil.getColumnIndex(cursor, "status");
    final int columnIndexOf_venueName = CursorUtil.getColumnIndex(cursor, "venueName");
    final int columnIndexOf_address = CursorUtil.getColumnIndex(cursor, "address");
    final int columnIndexOf_startTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int columnIndexOf_endTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int columnIndexOf_audiences = CursorUtil.getColumnIndex(cursor, "audiences");
    final LocalUnitActivity entity = new LocalUnitActivity();
    // id is read with getString and no isNull check.
    if (columnIndexOf_id != -1) {
      final String _tmp_id;
      _tmp_id = cursor.getString(columnIndexOf_id);
      entity.setId(_tmp_id);
    }
    if (columnIndexOf_unitNumber != -1) {
      final long _tmp_unitNumber;
      _tmp_unitNumber = cursor.getLong(columnIndexOf_unitNumber);
      entity.setUnitNumber(_tmp_unitNumber);
    }
    if (columnIndexOf_name != -1) {
      final String _tmp_name;
      if (cursor.isNull(columnIndexOf_name)) {
        _tmp_name = null;
      } else {
        _tmp_name = cursor.getString(columnIndexOf_name);
      }
      entity.setName(_tmp_name);
    }
    if (columnIndexOf_description != -1) {
      final String _tmp_description;
      if (cursor.isNull(columnIndexOf_description)) {
        _tmp_description = null;
      } else {
        _tmp_description = cursor.getString(columnIndexOf_description);
      }
      entity.setDescription(_tmp_description);
    }
    // Status is read with no isNull check, so a NULL or unknown status text makes stringToEnum
    // throw, and the whole query fails.
    if (columnIndexOf_status != -1) {
      final LocalUnitActivityStatus _tmp_status;
      final String _item;
      _item = cursor.getString(columnIndexOf_status);
      _tmp_status = __LocalUnitActivityStatus_stringToEnum(_item);
      entity.setStatus(_tmp_status);
    }
    if (columnIndexOf_venueName != -1) {
      final String _tmp_venueName;
      if (cursor.isNull(columnIndexOf_venueName)) {
        _tmp_venueName = null;
      } else {
        _tmp_venueName = cursor.getString(columnIndexOf_venueName);
      }
      entity.setVenueName(_tmp_venueName);
    }
    if (columnIndexOf_address != -1) {
      final String _tmp_address;
      if (cursor.isNull(columnIndexOf_address)) {
        _tmp_address = null;
      } else {
        _tmp_address = cursor.getString(columnIndexOf_address);
      }
      entity.setAddress(_tmp_address);
    }
    // Cursor.getLong cannot return null. The isNull check keeps a missing time as null rather than
    // turning it into a number.
    if (columnIndexOf_startTime != -1) {
      final Long _tmp_startTime;
      if (cursor.isNull(columnIndexOf_startTime)) {
        _tmp_startTime = null;
      } else {
        _tmp_startTime = cursor.getLong(columnIndexOf_startTime);
      }
      entity.setStartTime(_tmp_startTime);
    }
    if (columnIndexOf_endTime != -1) {
      final Long _tmp_endTime;
      if (cursor.isNull(columnIndexOf_endTime)) {
        _tmp_endTime = null;
      } else {
        _tmp_endTime = cursor.getLong(columnIndexOf_endTime);
      }
      entity.setEndTime(_tmp_endTime);
    }
    if (columnIndexOf_audiences != -1) {
      final String _tmp_audiences;
      if (cursor.isNull(columnIndexOf_audiences)) {
        _tmp_audiences = null;
      } else {
        _tmp_audiences = cursor.getString(columnIndexOf_audiences);
      }
      entity.setAudiences(_tmp_audiences);
    }
    return entity;
  }

  // Deletes activities by unit id rather than by unit number. The subquery turns the given Unit
  // ids into unitNumbers. The IN list gets one placeholder per id, so three ids produce "IN
  // (?,?,?)". SQLite accepts an empty "IN ()", which matches nothing, so an empty list deletes
  // nothing.
  @Override
  public void deleteLocalUnitActivitiesByUnitIds(List<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM LocalUnitActivity WHERE unitNumber IN (SELECT unitNumber FROM Unit WHERE id IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins. Only its execution runs inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id is bound at positions 1 through n, matching the placeholders. A null element in
    // unitIds throws NullPointerException when it is unboxed to long.
    for (long _item : unitIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The delete runs in its own transaction, and it commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts activities whose endTime is at or after the given millisecond value and whose status
  // differs from the one passed in. Activities with a NULL endTime are never counted. Only
  // LocalUnitActivity is observed, because it is the only table the query reads.
  @Override
  public Flow countFutureLocalUnitActivitiesFlow(long currentDateTimeMillis,
      LocalUnitActivityStatus deletedStatus) {
    final String _sql = "SELECT COUNT(*) FROM LocalUnitActivity where endTime >= ? and status != ?";
    // Takes a pooled query with two argument slots. The arguments are bound once here and reused
    // on every rerun of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDateTimeMillis);
    _argIndex = 2;
    final String _tmp;
    // The excluded status is bound as text through the same converter used for writes, so it
    // compares equal to the stored column value.
    _tmp = __LocalUnitActivityStatus_enumToString(deletedStatus);
    _statement.bindString(_argIndex, _tmp);
    // The false argument means each rerun queries without opening a transaction. The table array
    // decides which writes trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LocalUnitActivity"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) always produces one row. The else branch only supplies 0 if no row comes
          // back.
          if(_cursor.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _result = _tmp_1;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected. After that, the callable
      // must not run again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Joins the activity with its unit's orgName, its events and their PersonEvent rows, grouped per
  // event. An activity with two events gives two rows, and only the first row is read. An activity
  // with no events gives one row with a null eventId and a count of 0, because COUNT(pe.id) skips
  // NULLs. An unknown id emits null.
  @Override
  public Flow findLocalUnitActivityWithLoadedDataByIdFlow(String localUnitActivityId) {
    final String _sql = "\n        SELECT a.*, u.orgName as churchUnitName, e.id as eventId, COUNT(pe.id) as eventNumberOfPeople\n        FROM LocalUnitActivity a \n        LEFT JOIN Unit u ON a.unitNumber = u.unitNumber \n        LEFT JOIN Event e ON a.id = e.localUnitActivityId\n        LEFT JOIN PersonEvent pe ON e.id = pe.eventId\n        WHERE a.id = ?\n        GROUP BY e.id\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, localUnitActivityId);
    // A write to any of the four joined tables reruns the query. That way the unit name, event and
    // head count stay current along with the activity itself.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LocalUnitActivity","Unit","Event","PersonEvent"}, new Callable<LocalUnitActivityWithLoadedData>() {
      @Override
      public LocalUnitActivityWithLoadedData call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column must be present, or IllegalArgumentException is thrown. The a.* projection
          // supplies the ten entity columns, and the three aliases supply the rest.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venueName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfAudiences = CursorUtil.getColumnIndexOrThrow(_cursor, "audiences");
          final int _cursorIndexOfChurchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "churchUnitName");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventNumberOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "eventNumberOfPeople");
          final LocalUnitActivityWithLoadedData _result;
          // Only the first row of the grouped result is mapped. Any rows for other events of the
          // same activity are dropped.
          if(_cursor.moveToFirst()) {
            final String _tmp_churchUnitName;
            if (_cursor.isNull(_cursorIndexOfChurchUnitName)) {
              _tmp_churchUnitName = null;
            } else {
              _tmp_churchUnitName = _cursor.getString(_cursorIndexOfChurchUnitName);
            }
            final String _tmp_eventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmp_eventId = null;
            } else {
              _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final int _tmp_eventNumberOfPeople;
            // Read with no null check because COUNT never yields NULL. It is 0 when the event has
            // no PersonEvent rows or there is no event at all.
            _tmp_eventNumberOfPeople = _cursor.getInt(_cursorIndexOfEventNumberOfPeople);
            final LocalUnitActivity _tmp_localUnitActivity;
            _tmp_localUnitActivity = new LocalUnitActivity();
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId);
            _tmp_localUnitActivity.setId(_tmp_id);
            final long _tmp_unitNumber;
            _tmp_unitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
            _tmp_localUnitActivity.setUnitNumber(_tmp_unitNumber);
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOfName);
            }
            _tmp_localUnitActivity.setName(_tmp_name);
            final String _tmp_description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_description = null;
            } else {
              _tmp_description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmp_localUnitActivity.setDescription(_tmp_description);
            final LocalUnitActivityStatus _tmp;
            final String _tmp_status;
            _tmp_status = _cursor.getString(_cursorIndexOfStatus);
            _tmp = __LocalUnitActivityStatus_stringToEnum(_tmp_status);
            _tmp_localUnitActivity.setStatus(_tmp);
            final String _tmp_venueName;
            if (_cursor.isNull(_cursorIndexOfVenueName)) {
              _tmp_venueName = null;
            } else {
              _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
            }
            _tmp_localUnitActivity.setVenueName(_tmp_venueName);
            final String _tmp_address;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_address = null;
            } else {
              _tmp_address = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmp_localUnitActivity.setAddress(_tmp_address);
            final Long _tmp_startTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_startTime = null;
            } else {
              _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmp_localUnitActivity.setStartTime(_tmp_startTime);
            final Long _tmp_endTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_endTime = null;
            } else {
              _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmp_localUnitActivity.setEndTime(_tmp_endTime);
            final String _tmp_audiences;
            if (_cursor.isNull(_cursorIndexOfAudiences)) {
              _tmp_audiences = null;
            } else {
              _tmp_audiences = _cursor.getString(_cursorIndexOfAudiences);
            }
            _tmp_localUnitActivity.setAudiences(_tmp_audiences);
            // The argument order here is the entity, then the unit name, the event id and the
            // people count. It must match the constructor's parameter order.
            _result = new LocalUnitActivityWithLoadedData(_tmp_localUnitActivity,_tmp_churchUnitName,_tmp_eventId,_tmp_eventNumberOfPeople);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // For each activity that has not ended and does not have the given status, picks one event of
  // eventType 12: the one no other such event follows. The e2 join looks for a later event, and
  // "e2.id IS NULL" keeps only rows where none exists. Take events A created at 100 and B created
  // at 200. For e=A, B matches e2 and the row is dropped, so B is kept. On equal creation dates,
  // the larger id wins. An activity with no such event still appears, with a null eventId and a
  // count of 0.
  @Override
  public Flow findAllFutureActivitiesFlow(long currentDateTimeMillis,
      LocalUnitActivityStatus deletedStatus) {
    // When e is NULL, the e2 condition compares NULL creation dates, which yields NULL, so no e2
    // row joins. That is what keeps event-less activities. GROUP BY a.id, e.id then leaves one row
    // per activity. ASC ordering puts NULL startTimes first in SQLite.
    final String _sql = "\n        SELECT a.*, u.orgName as churchUnitName, e.id as eventId, COUNT(pe.id) as eventNumberOfPeople\n        FROM LocalUnitActivity a \n        LEFT JOIN Unit u ON a.unitNumber = u.unitNumber \n        LEFT JOIN Event e ON a.id = e.localUnitActivityId AND e.eventType = 12\n        LEFT JOIN Event e2 ON (a.id = e2.localUnitActivityId AND e2.eventType = 12 AND (e.creationDate < e2.creationDate OR (e.creationDate = e2.creationDate and e.id < e2.id)))\n        LEFT JOIN PersonEvent pe ON e.id = pe.eventId\n        WHERE a.endTime >= ? \n        AND a.status != ?\n        AND e2.id IS NULL\n        GROUP BY a.id, e.id\n        ORDER BY a.startTime ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDateTimeMillis);
    _argIndex = 2;
    final String _tmp;
    _tmp = __LocalUnitActivityStatus_enumToString(deletedStatus);
    _statement.bindString(_argIndex, _tmp);
    // Reruns on writes to any of the four tables, because the newest-event choice and the head
    // count depend on Event and PersonEvent as well as the activity rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LocalUnitActivity","Unit","Event","PersonEvent"}, new Callable<List<LocalUnitActivityWithLoadedData>>() {
      @Override
      public List<LocalUnitActivityWithLoadedData> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venueName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfAudiences = CursorUtil.getColumnIndexOrThrow(_cursor, "audiences");
          final int _cursorIndexOfChurchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "churchUnitName");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventNumberOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "eventNumberOfPeople");
          // Every row becomes one list item in cursor order, which keeps the startTime ordering. A
          // query with no rows emits an empty list.
          final List<LocalUnitActivityWithLoadedData> _result = new ArrayList<LocalUnitActivityWithLoadedData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUnitActivityWithLoadedData _item;
            final String _tmp_churchUnitName;
            if (_cursor.isNull(_cursorIndexOfChurchUnitName)) {
              _tmp_churchUnitName = null;
            } else {
              _tmp_churchUnitName = _cursor.getString(_cursorIndexOfChurchUnitName);
            }
            final String _tmp_eventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmp_eventId = null;
            } else {
              _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final int _tmp_eventNumberOfPeople;
            // COUNT(pe.id) counts only PersonEvent rows joined to the single event kept for this
            // activity.
            _tmp_eventNumberOfPeople = _cursor.getInt(_cursorIndexOfEventNumberOfPeople);
            final LocalUnitActivity _tmp_localUnitActivity;
            _tmp_localUnitActivity = new LocalUnitActivity();
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId);
            _tmp_localUnitActivity.setId(_tmp_id);
            final long _tmp_unitNumber;
            _tmp_unitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
            _tmp_localUnitActivity.setUnitNumber(_tmp_unitNumber);
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOfName);
            }
            _tmp_localUnitActivity.setName(_tmp_name);
            final String _tmp_description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_description = null;
            } else {
              _tmp_description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmp_localUnitActivity.setDescription(_tmp_description);
            final LocalUnitActivityStatus _tmp;
            final String _tmp_status;
            _tmp_status = _cursor.getString(_cursorIndexOfStatus);
            // A NULL or unrecognised status text throws here, which makes this rerun of the flow
            // fail.
            _tmp = __LocalUnitActivityStatus_stringToEnum(_tmp_status);
            _tmp_localUnitActivity.setStatus(_tmp);
            final String _tmp_venueName;
            if (_cursor.isNull(_cursorIndexOfVenueName)) {
              _tmp_venueName = null;
            } else {
              _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
            }
            _tmp_localUnitActivity.setVenueName(_tmp_venueName);
            final String _tmp_address;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_address = null;
            } else {
              _tmp_address = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmp_localUnitActivity.setAddress(_tmp_address);
            final Long _tmp_startTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_startTime = null;
            } else {
              _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmp_localUnitActivity.setStartTime(_tmp_startTime);
            final Long _tmp_endTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_endTime = null;
            } else {
              _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmp_localUnitActivity.setEndTime(_tmp_endTime);
            final String _tmp_audiences;
            if (_cursor.isNull(_cursorIndexOfAudiences)) {
              _tmp_audiences = null;
            } else {
              _tmp_audiences = _cursor.getString(_cursorIndexOfAudiences);
            }
            _tmp_localUnitActivity.setAudiences(_tmp_audiences);
            _item = new LocalUnitActivityWithLoadedData(_tmp_localUnitActivity,_tmp_churchUnitName,_tmp_eventId,_tmp_eventNumberOfPeople);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the only non-text, non-numeric column, status, is converted by
  // this class's private enum methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
