/*
 * Stores and reads SacramentAttendance rows for a Room database, turning each entity into six
 * columns and back. Blocking writes (insert, insertAll, update, delete) pass the entity to a
 * prebuilt adapter inside a database transaction. Methods taking a SupportSQLiteQuery run whatever
 * query the caller built and read its cursor. Suspend-style methods bind a pooled RoomSQLiteQuery
 * and run it through CoroutinesRoom.execute, and Flow methods bind once and re-run the same
 * statement each time the observed tables change. Every path shares the one RoomDatabase, the
 * three adapters, one reusable delete statement and one LocalDateDbConverter that turns LocalDate
 * values into the text stored in weekDate and back.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.SacramentAttendance;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Implements SacramentAttendanceDao. Methods with a query annotation are written out here, while
 * exists, save, the Class-based deleteAll, findById, findAll, countAll and findEntitiesPerActions
 * forward to SacramentAttendanceDao.DefaultImpls, passing this instance as the receiver.
 */
public final class SacramentAttendanceDao_Impl implements SacramentAttendanceDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and every
   * transaction here is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll. Its SQL uses INSERT OR
   * REPLACE, so a row that breaks a uniqueness constraint on the table is replaced instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<SacramentAttendance> __insertionAdapterOfSacramentAttendance;

  /**
   * Used by delete. It matches the row by id alone, so the other fields of the passed entity play
   * no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SacramentAttendance> __deletionAdapterOfSacramentAttendance;

  /**
   * Used by update. It rewrites all six columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SacramentAttendance> __updateAdapterOfSacramentAttendance;

  /**
   * One converter instance serves every binding and every read in this class. Because it is
   * created here as a field, getRequiredConverters has nothing to report.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Reusable statement for deleteByPersonId, taken with acquire and handed back with release on
   * each call so one compiled statement can serve repeated deletes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  /**
   * Only defines SQL text and binding code for the adapters and the shared statement; no query
   * runs against the database while constructing.
   */
  public SacramentAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentAttendance = new EntityInsertionAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column list in this exact order, and bind below fills
        // them by those numbers. Reordering the columns here without changing the bind indexes
        // would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `SacramentAttendance` (`personId`,`weekDate`,`createdBy`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SacramentAttendance entity) {
        // personId may be null on the entity; a null is written as SQL NULL, since bindString is
        // reached only on the non-null branch.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        // The entity's date property is stored in the weekDate column as the converter's text
        // form. If the converter gives null, the column gets NULL.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedBy());
        }
        // id has no null branch, unlike the other text columns, so every entity passed to insert
        // or insertAll needs a non-null id.
        statement.bindString(4, entity.getId());
        // The boolean is stored as an integer, 1 for deleted and 0 otherwise. Readers turn it back
        // with a non-zero test.
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // lastUpdatedTimestamp is a nullable Long, so a missing timestamp becomes NULL rather than
        // 0.
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSacramentAttendance = new EntityDeletionOrUpdateAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SacramentAttendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SacramentAttendance entity) {
        // Only the id is bound because the delete SQL has a single placeholder.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSacramentAttendance = new EntityDeletionOrUpdateAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE writes all six columns of the row found by id. On a uniqueness clash
        // the conflicting row is replaced rather than the update failing.
        return "UPDATE OR REPLACE `SacramentAttendance` SET `personId` = ?,`weekDate` = ?,`createdBy` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SacramentAttendance entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedBy());
        }
        // id is bound as the new value (index 4) and again in the WHERE clause (index 7), both
        // from entity.getId(), so the matched row keeps its id.
        statement.bindString(4, entity.getId());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // Index 7 is the WHERE placeholder. Leaving it unbound would leave the WHERE placeholder
        // without the entity's id.
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the person, whatever its isDeleted flag or date. Its single
        // placeholder is bound in deleteByPersonId.
        final String _query = "DELETE FROM SacramentAttendance WHERE personId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity and returns the id that insertAndReturnId reports for the inserted row.
   */
  @Override
  public long insert(final SacramentAttendance item) {
    // Guards this blocking call from being made inside a suspending Room transaction, where it
    // could block the coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSacramentAttendance.insertAndReturnId(item);
      // Marked successful only after the insert returned. If insertAndReturnId throws, this line
      // is skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction, so one failing item rolls back the items before
   * it. An empty list commits a transaction that changed nothing.
   */
  @Override
  public void insertAll(final List<? extends SacramentAttendance> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSacramentAttendance.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals item's id. The count that handle returns is dropped, so a call
   * for a missing id completes silently.
   */
  @Override
  public void delete(final SacramentAttendance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSacramentAttendance.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed as reported by handle. With the WHERE clause on id this is
   * 0 when no row has that id, for example after the row was deleted.
   */
  @Override
  public int update(final SacramentAttendance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSacramentAttendance.handle(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The rule for whether the item exists is defined in SacramentAttendanceDao.DefaultImpls; this
   * override only hands itself and the continuation to it, so changing that behaviour means
   * changing the interface side.
   */
  @Override
  public Object exists(final SacramentAttendance item, final Continuation<? super Boolean> $completion) {
    return SacramentAttendanceDao.DefaultImpls.exists(SacramentAttendanceDao_Impl.this, item, $completion);
  }

  /**
   * Forwards to the interface's default save with this DAO as receiver. Which of insert or update
   * it uses is decided there.
   */
  @Override
  public Object save(final SacramentAttendance item, final Continuation<? super Boolean> $completion) {
    return SacramentAttendanceDao.DefaultImpls.save(SacramentAttendanceDao_Impl.this, item, $completion);
  }

  /**
   * Distinct from deleteAll(SupportSQLiteQuery) below: this suspend overload takes the entity
   * class and forwards to the default implementation.
   */
  @Override
  public Object deleteAll(final Class<SacramentAttendance> source, final Continuation<? super Unit> $completion) {
    return SacramentAttendanceDao.DefaultImpls.deleteAll(SacramentAttendanceDao_Impl.this, source, $completion);
  }

  /**
   * The suspend findById takes a Class and an id string and forwards to the default
   * implementation, while findById(SupportSQLiteQuery) further down runs a query the caller has
   * already built.
   */
  @Override
  public Object findById(final Class<SacramentAttendance> source, final String id,
      final Continuation<? super SacramentAttendance> $completion) {
    return SacramentAttendanceDao.DefaultImpls.findById(SacramentAttendanceDao_Impl.this, source, id, $completion);
  }

  @Override
  public Object findAll(final Class<SacramentAttendance> source,
      final Continuation<? super List<? extends SacramentAttendance>> $completion) {
    return SacramentAttendanceDao.DefaultImpls.findAll(SacramentAttendanceDao_Impl.this, source, $completion);
  }

  @Override
  public Object countAll(final Class<SacramentAttendance> source, final Continuation<? super Integer> $completion) {
    return SacramentAttendanceDao.DefaultImpls.countAll(SacramentAttendanceDao_Impl.this, source, $completion);
  }

  /**
   * Runs the caller's query outside any transaction and returns the integer in the first column of
   * the first row. The method does not use a rows-affected count for a write, so a statement that
   * yields no result rows gives 0.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Example: a query returning one row with 4 in column 0 gives 4. An empty cursor or a NULL
      // in that cell both give 0.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the first cell the same way as update(SupportSQLiteQuery): the first column of the first
   * row as an int, or 0 when there is no row or the cell is NULL.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Meant for a query whose first column holds a number such as COUNT(*). The value comes from row
   * 0, column 0, with 0 when nothing is returned.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-cell read as count. Any further rows or columns in the cursor are ignored.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Turns every row of the caller's query into an entity. The list is presized to the cursor's row
   * count and filled in cursor order, and an empty result gives an empty list, not null.
   */
  @Override
  public List<SacramentAttendance> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SacramentAttendance _item;
        // Uses the column-tolerant converter, so a query selecting only some of the six columns
        // still works and the missing fields keep their constructor defaults.
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendance(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity built from the first row only; extra rows are ignored and an empty result
   * gives null.
   */
  @Override
  public SacramentAttendance find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentAttendance _result;
      // moveToFirst is false for an empty cursor, which is what selects the null result.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendance(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Behaves like find: first row or null. The query text decides whether it is actually filtered
   * by id.
   */
  @Override
  public SacramentAttendance findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentAttendance _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendance(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one entity from the cursor's current row. Each column is looked up by name and skipped
   * when getColumnIndex gives -1. Example: for SELECT id, personId only setId and setPersonId are
   * called, and the other four fields keep whatever the no-argument constructor gave them.
   */
  private SacramentAttendance __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendance(
      final Cursor cursor) {
    final int _columnIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _columnIndexOfDate = CursorUtil.getColumnIndex(cursor, "weekDate");
    final int _columnIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "createdBy");
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _columnIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final SacramentAttendance _entity;
    _entity = new org.valnoria.areabook.database.entities.SacramentAttendance();
    if (_columnIndexOfPersonId != -1) {
      final String _tmp;
      if (cursor.isNull(_columnIndexOfPersonId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_columnIndexOfPersonId);
      }
      _entity.setPersonId(_tmp);
    }
    if (_columnIndexOfDate != -1) {
      final String _tmp_1;
      if (cursor.isNull(_columnIndexOfDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_columnIndexOfDate);
      }
      final LocalDate _tmpDate;
      // The stored text, or null, goes through the converter, and its result is set as the
      // entity's date.
      _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
      _entity.setDate(_tmpDate);
    }
    if (_columnIndexOfCreatedBy != -1) {
      final String _tmp_2;
      if (cursor.isNull(_columnIndexOfCreatedBy)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_columnIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmp_2);
    }
    // id is read with getString and no isNull branch, unlike personId and createdBy, so a NULL id
    // is not turned into null by this code.
    if (_columnIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_columnIndexOfIsDeleted);
      // Any non-zero integer counts as deleted: 1 gives true, 0 gives false, and a stored 2 would
      // also give true.
      _tmpIsDeleted = _tmp_3 != 0;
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

  /**
   * Which rows count for the given sync actions and deleted flag is decided by the interface's
   * default implementation.
   */
  @Override
  public Object findEntitiesPerActions(
      final Class<SacramentAttendance> source, final List<? extends SyncActionType> syncActions,
      final boolean isDeleted, final Continuation<? super List<? extends SacramentAttendance>> $completion) {
    return SacramentAttendanceDao.DefaultImpls.findEntitiesPerActions(SacramentAttendanceDao_Impl.this, source, syncActions, isDeleted, $completion);
  }

  /**
   * Returns every row whose weekDate matches any date in the set. The IN list has one placeholder
   * per date, so the SQL text is rebuilt for each set size.
   */
  @Override
  public Object findByDates(final Set<LocalDate> dates,
      final Continuation<? super List<SacramentAttendance>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM SacramentAttendance WHERE weekDate IN (");
    final int _inputSize = dates.size();
    // Example: a set of three dates makes the text end in IN (?,?,?). An empty set gets no
    // placeholders and nothing is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count must equal the number of placeholders; acquire uses it to size the
    // statement's argument slots.
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    // RoomSQLiteQuery.acquire takes a statement object from Room's pool. It is released in the
    // callable's finally block once the query has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the set's iteration order, starting at index 1. Order does not change the
    // result because IN only tests membership.
    for (LocalDate _item : dates) {
      final String _tmp = __localDateDbConverter.localDateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // A fresh signal per call, handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction is opened. The callable runs off the calling thread
    // through Room's coroutine support, and the result arrives through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The OrThrow lookups fail at once if the result lacks a column. SELECT * returns all
          // six, so this holds only while the table keeps those column names.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Unlike the tolerant converter above, this loop sets all six fields on each entity
          // because every column index is known to exist.
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item_1;
            _item_1 = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item_1.setPersonId(_tmpPersonId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _item_1.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_1.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            // id is again read without a NULL check, matching how it is written with no null
            // branch.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement goes back only after the cursor is closed, and it is not used
          // again after this call, so each invocation acquires its own.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Matches rows whose weekDate is in the date set and whose personId is in the id list. Both IN
   * lists are sized from the inputs, with the dates placed before the ids.
   */
  @Override
  public Object findByDatesAndPersonIds(final Set<LocalDate> dates, final List<String> personIds,
      final Continuation<? super List<SacramentAttendance>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("\n            SELECT * FROM SacramentAttendance\n            WHERE weekDate IN (");
    final int _inputSize = dates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND personId IN (");
    // Appends the person id placeholders and the closing text, returning the number of person ids
    final int _inputSize_1 = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    // Example: 2 dates and 3 person ids give 5 arguments, with dates at indexes 1 and 2 and ids at
    // 3, 4 and 5.
    final int _argCount = _inputSize_1 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (LocalDate _item : dates) {
      final String _tmp = __localDateDbConverter.localDateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The date loop already stopped at this value; setting it explicitly pins the first person id
    // to the slot right after the last date.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : personIds) {
      // Person ids go through bindString with no null branch, unlike the dates, which may bind
      // NULL.
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item_2;
            _item_2 = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item_2.setPersonId(_tmpPersonId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _item_2.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_2.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_2.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _item_2.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item_2.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row for the person in no defined order, since the query has no ORDER BY. A
   * person with no rows yields an empty list.
   */
  @Override
  public Object findByPersonId(final String personId,
      final Continuation<? super List<SacramentAttendance>> $completion) {
    final String _sql = "SELECT * FROM SacramentAttendance WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // personId has no null branch here, so callers must pass a real id.
    _statement.bindString(_argIndex, personId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item;
            _item = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the row for a person on one date, or null. If several rows share that person and date,
   * only the first row the cursor gives is used, and without ORDER BY which one is not fixed.
   */
  @Override
  public Object findByPersonIdAndDate(final String personId, final LocalDate date,
      final Continuation<? super SacramentAttendance> $completion) {
    final String _sql = "SELECT * FROM SacramentAttendance WHERE personId = ? AND weekDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The date is compared in its converted text form, so it matches only rows that were written
    // through the same converter.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SacramentAttendance>() {
      @Override
      public SacramentAttendance call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final SacramentAttendance _result;
          // An empty result leaves the else branch to return null rather than throwing.
          if (_cursor.moveToFirst()) {
            _result = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _result.setPersonId(_tmpPersonId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _result.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the person's rows between the two dates, inclusive at both ends. The parameters are
   * bound once here and stay fixed for the whole life of the returned Flow.
   */
  @Override
  public Flow<List<SacramentAttendance>> findByPersonIdAndDateRangeFlow(final String personId,
      final LocalDate from, final LocalDate to) {
    // Both bounds are bound as text, so >= and <= compare the stored text. The range therefore
    // depends on the converter writing dates in a form that sorts in date order.
    final String _sql = "SELECT * FROM SacramentAttendance WHERE personId = ? AND weekDate >= ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room watches the SacramentAttendance table and re-runs call on each change, emitting a new
    // list. The same bound statement is queried each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item;
            _item = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_2);
            _item.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept because later table changes
          // run it again.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, since the Flow may query
      // it many times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the greatest weekDate for the person, updated whenever the table changes.
   */
  @Override
  public Flow<LocalDate> findLastSacramentAttendanceDateByPersonId(final String personId) {
    // MAX over text values picks the greatest by SQLite's text ordering. With no rows for the
    // person, MAX still returns one row whose cell is NULL.
    final String _sql = "SELECT MAX(weekDate) FROM SacramentAttendance WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<LocalDate>() {
      @Override
      public LocalDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final LocalDate _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // Both the no-rows NULL from MAX and an empty cursor are handled: the first passes
            // null to the converter, and the second returns null directly.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __localDateDbConverter.fromLocalDateString(_tmp);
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

  /**
   * Emits each distinct weekDate in the range that has attendance from a joined person meeting the
   * ownerStatus filter below.
   */
  @Override
  public Flow<List<LocalDate>> findAllSundaysWithSacramentAttendanceInRangeFlow(
      final LocalDate from, final LocalDate to) {
    // BETWEEN includes both bounds. The inner join drops attendance rows whose personId matches no
    // Person id.
    final String _sql = "\n"
            + "        SELECT DISTINCT sa.weekDate\n"
            + "        FROM SacramentAttendance sa\n"
            + "        INNER JOIN Person p ON sa.personId = p.id\n"
            + "        WHERE weekDate BETWEEN ? AND ?\n"
            + "        AND p.ownerStatus = 10\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __localDateDbConverter.localDateToString(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Both joined tables are observed, so a change to Person alone, such as its ownerStatus, also
    // makes the Flow re-run and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance",
            "Person"}, new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalDate _item;
            final String _tmp_2;
            if (_cursor.isNull(0)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(0);
            }
            final LocalDate _tmpTemp_1;
            _tmpTemp_1 = __localDateDbConverter.fromLocalDateString(_tmp_2);
            // A date that converts to null stops the whole run with IllegalStateException instead
            // of putting null into the list.
            if (_tmpTemp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _item = _tmpTemp_1;
            }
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

  /**
   * Emits all rows with weekDate at or after the given date, compared as stored text, re-run on
   * each change to the table.
   */
  @Override
  public Flow<List<SacramentAttendance>> findSinceDateFlow(final LocalDate date) {
    final String _sql = "SELECT * FROM SacramentAttendance WHERE weekDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null from the converter binds NULL, and a comparison with NULL matches no rows, so the
    // Flow would emit empty lists.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item;
            _item = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _item.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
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

  /**
   * Emits all rows for exactly one week date, every person included, and refreshes on table
   * changes.
   */
  @Override
  public Flow<List<SacramentAttendance>> findByDateFlow(final LocalDate date) {
    final String _sql = "SELECT * FROM SacramentAttendance WHERE weekDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<List<SacramentAttendance>>() {
      @Override
      public List<SacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendance _item;
            _item = new org.valnoria.areabook.database.entities.SacramentAttendance();
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _item.setDate(_tmpDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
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

  /**
   * Counts the person's rows dated on or before the given date, with the boundary date included by
   * the <= test.
   */
  @Override
  public Flow<Integer> countByPersonIdBeforeDateInclusiveFlow(final String personId,
      final LocalDate date) {
    final String _sql = "SELECT COUNT(*) FROM SacramentAttendance WHERE personId = ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            // COUNT(*) always returns one row, so the NULL and empty-cursor fallbacks to 0 only
            // guard the read.
            _result = _tmp_1 == null ? 0 : _tmp_1;
          } else {
            _result = 0;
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

  /**
   * Counts the person's rows between from and to inclusive, using the same bound-once statement
   * and text comparison as findByPersonIdAndDateRangeFlow.
   */
  @Override
  public Flow<Integer> countByPersonIdAndDateRangeFlow(final String personId, final LocalDate from,
      final LocalDate to) {
    final String _sql = "SELECT COUNT(*) FROM SacramentAttendance WHERE personId = ? AND weekDate >= ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_2;
            if (_cursor.isNull(0)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(0);
            }
            _result = _tmp_2 == null ? 0 : _tmp_2;
          } else {
            _result = 0;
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

  /**
   * Deletes all rows for the person as a suspend call. Passing true to execute makes Room run the
   * callable in its transaction context, and the explicit begin and end calls then wrap the single
   * delete.
   */
  @Override
  public Object deleteByPersonId(final String personId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. It must be handed back with release so later calls
        // can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, personId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is dropped; deleting for a person with no
            // rows still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after the transaction has ended, whether it committed or rolled back, so the
          // shared statement is returned for the next call.
          __preparedStmtOfDeleteByPersonId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reports that no type converters have to be supplied from outside, since the only converter is
   * created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
