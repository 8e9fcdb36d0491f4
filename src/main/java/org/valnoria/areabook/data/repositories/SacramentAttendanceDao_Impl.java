/*
 * Implements the SacramentAttendanceDao contract over a Room database, mapping entities to and
 * from the SacramentAttendance table. Writes go through three adapters and one shared delete
 * statement, all built once in the constructor, and each write runs in its own transaction. Reads
 * bind parameters into a pooled query, open a cursor and copy each column onto a fresh entity.
 * Dates travel as strings in the weekDate column via LocalDateDbConverter, and owner status as an
 * integer via PersonOwnerStatusDBConverter. The methods that accept a caller-built
 * SupportSQLiteQuery share readSacramentAttendance, and every public method first checks that no
 * suspending transaction is active.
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

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.entities.SacramentAttendance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SacramentAttendanceDao_Impl implements SacramentAttendanceDao {
  // Database that compiles every statement and query here; all transactions begin, commit and end
  // on it.
  private final RoomDatabase __db;

  // Insert writer whose bind positions 1–9 follow the column order in its INSERT text.
  private final EntityInsertionAdapter<SacramentAttendance> __insertionAdapterOfSacramentAttendance;

  // Single converter shared by all bindings and reads, so a date stored by a write compares equal
  // to the same date bound by a query.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Used only by findAllSundaysWithSacramentAttendanceInRange to turn the owner status into the
  // integer stored on Person.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Delete writer that matches the row by id alone.
  private final EntityDeletionOrUpdateAdapter<SacramentAttendance> __deletionAdapterOfSacramentAttendance;

  // Update writer that rewrites every column of the row selected by id.
  private final EntityDeletionOrUpdateAdapter<SacramentAttendance> __updateAdapterOfSacramentAttendance;

  // Reusable statement for deleteByPersonId; it is acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  // Builds each writer once, tying it to __db so its SQL and bind logic are reused across calls.
  public SacramentAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentAttendance = new EntityInsertionAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is deleted and replaced
        // rather than failing the insert; column order fixes bind positions 1 to 9.
        return "INSERT OR REPLACE INTO `SacramentAttendance` (`personId`,`weekDate`,`createdBy`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendance value) {
        // Each nullable field is bound as SQL NULL explicitly instead of being passed to
        // bindString.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        // The converter may return null for a date, which is then stored as NULL in weekDate.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          // The Long is unboxed only after the null check above, so a null syncActionId never
          // reaches bindLong.
          stmt.bindLong(7, value.getSyncActionId());
        }
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfSacramentAttendance = new EntityDeletionOrUpdateAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so other fields of the passed entity do not affect which row is
        // removed; a null id compares as NULL and removes nothing.
        return "DELETE FROM `SacramentAttendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendance value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSacramentAttendance = new EntityDeletionOrUpdateAdapter<SacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: positions 1–9 set the columns and position 10 selects the row, both
        // taken from the same getId value, so the row updated is the one whose id equals the
        // entity's current id.
        return "UPDATE OR REPLACE `SacramentAttendance` SET `personId` = ?,`weekDate` = ?,`createdBy` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendance value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // Second binding of id feeds the WHERE clause; it must match position 4 for the row to be
        // found.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain column names without backticks; personId is bound per call in deleteByPersonId.
        final String _query = "DELETE FROM SacramentAttendance WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SacramentAttendance sacramentAttendance) {
    // Throws if a suspending transaction is active on this thread, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; with OR REPLACE a replaced row is
      // removed and the new one gets its own row id.
      long _result = __insertionAdapterOfSacramentAttendance.insertAndReturnId(sacramentAttendance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception skipped setTransactionSuccessful, ending the transaction rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SacramentAttendance> sacramentAttendances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted inside one transaction, so a failure on any of them rolls back
      // the whole list.
      __insertionAdapterOfSacramentAttendance.insert(sacramentAttendances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SacramentAttendance sacramentAttendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows removed is discarded; a missing id deletes nothing without error.
      __deletionAdapterOfSacramentAttendance.handle(sacramentAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SacramentAttendance sacramentAttendance) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this id, otherwise 1 for a
      // single matching row.
      _total +=__updateAdapterOfSacramentAttendance.handle(sacramentAttendance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring hands out the shared compiled statement; it must be released after use so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    // A null personId binds NULL, and since personId = NULL is never true in SQL, no rows are
    // deleted.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      // Removes every attendance row for the person in one statement, inside a transaction so a
      // failure leaves all rows in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends so the statement is not handed out again while
      // still executing.
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public SacramentAttendance findByPersonIdAndDate(final String personId, final LocalDate date) {
    // More than one row can match, but only the first row the cursor returns is read.
    final String _sql = "SELECT * FROM SacramentAttendance WHERE personId = ? AND weekDate = ?";
    // Pooled query sized for two arguments; it must be released in finally to return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // The date is turned into the same string form that inserts store, so the equality test
    // compares matching text.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied, and is closed in finally before the query is
    // released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * must return every listed column; a missing one throws rather than leaving a field
      // unset.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final SacramentAttendance _result;
      // An empty result skips mapping and yields null instead of an entity.
      if(_cursor.moveToFirst()) {
        _result = new SacramentAttendance();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final LocalDate date_;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        date_ = __localDateDbConverter.fromLocalDateString(_tmp_1);
        _result.setDate(date_);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _result.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _result.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        // getLong would return 0 for NULL, so the null check keeps an absent syncActionId distinct
        // from 0.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value reads as true; for example 2 gives true and 0 gives false.
        _tmpIsDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool only after the cursor over it is closed.
      _statement.release();
    }
  }

  @Override
  public List<SacramentAttendance> findByPersonIdAndDateRange(final String personId,
      final LocalDate startDate, final LocalDate endDate) {
    // Both bounds are inclusive and compare the stored date strings, so ordering follows the
    // converter's text form; with startDate equal to endDate only that date matches, and a start
    // after the end matches nothing.
    final String _sql = "SELECT * FROM SacramentAttendance WHERE personId = ? AND weekDate >= ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // A null startDate or endDate binds NULL, and the comparison with NULL then excludes every
    // row.
    final String _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Capacity is preset from the row count; when nothing matches an empty list is returned,
      // never null.
      final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SacramentAttendance _item;
        _item = new SacramentAttendance();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final LocalDate date;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        date = __localDateDbConverter.fromLocalDateString(_tmp_2);
        _item.setDate(date);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SacramentAttendance> findByDate(final LocalDate date) {
    // Matches rows for all persons that share this weekDate, with no personId filter.
    final String _sql = "SELECT * FROM SacramentAttendance WHERE weekDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SacramentAttendance _item;
        _item = new SacramentAttendance();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final LocalDate date_;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        date_ = __localDateDbConverter.fromLocalDateString(_tmp_1);
        _item.setDate(date_);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByPersonIdBeforeDateInclusive(final String personId, final LocalDate date) {
    // Counts the person's rows dated on or before date, both compared as stored strings.
    final String _sql = "SELECT COUNT(*) FROM SacramentAttendance WHERE personId = ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row, so the first column of the first row holds the count;
        // for example three matching weeks give 3.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no rows at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByPersonIdAndDateRange(final String personId, final LocalDate startDate,
      final LocalDate endDate) {
    // Same inclusive range test as findByPersonIdAndDateRange, but returns only the number of
    // matching rows.
    final String _sql = "SELECT COUNT(*) FROM SacramentAttendance WHERE personId = ? AND weekDate >= ? AND weekDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single COUNT(*) row holds the total; 0 rows matched still returns 0 here.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalDate> findAllSundaysWithSacramentAttendanceInRange(final LocalDate startDate,
      final LocalDate endDate, final PersonOwnerStatus personOwnerStatus) {
    // INNER JOIN keeps only attendance whose personId matches a Person id with the given owner
    // status; DISTINCT collapses repeated weekDate values, BETWEEN includes both ends, and with no
    // ORDER BY the order of dates is not fixed.
    final String _sql = "\n" +
            "        SELECT DISTINCT sa.weekDate\n" +
            "        FROM SacramentAttendance sa\n" +
            "        INNER JOIN Person p ON sa.personId = p.id\n" +
            "        WHERE weekDate BETWEEN ? AND ?\n" +
            "        AND p.ownerStatus = ?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Owner status is bound as its integer form without a null branch, since the converter returns
    // a primitive int.
    final int _tmp_2 = __personOwnerStatusDBConverter.personOwnerStatusToInt(personOwnerStatus);
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalDate _item;
        final String _tmp_3;
        // Column 0 is the only selected column, sa.weekDate, converted back to a LocalDate.
        _tmp_3 = _cursor.getString(0);
        _item = __localDateDbConverter.fromLocalDateString(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SacramentAttendance find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return readSacramentAttendance(_internalCursor);
      } else {
        return null;
      }
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public List<SacramentAttendance> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SacramentAttendance> _result = new ArrayList<SacramentAttendance>(_internalCursor.getCount());
      while (_internalCursor.moveToNext()) {
        _result.add(readSacramentAttendance(_internalCursor));
      }
      return _result;
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return _internalCursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return _internalCursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return _internalCursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public SacramentAttendance findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return readSacramentAttendance(_internalCursor);
      } else {
        return null;
      }
    } finally {
      _internalCursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalCursor = DBUtil.query(__db, query, false, null);
    try {
      if (_internalCursor.moveToFirst()) {
        return _internalCursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _internalCursor.close();
    }
  }

  // Fills an entity from the current cursor row without moving the cursor, so callers must
  // position it first; getColumnIndex returns -1 for absent columns, which are skipped, so a query
  // selecting only some columns leaves the rest at the entity's defaults.
  private SacramentAttendance readSacramentAttendance(Cursor cursor) {
    final SacramentAttendance item = new SacramentAttendance();
    int index;
    index = cursor.getColumnIndex("personId");
    if (index != -1) {
      final String _tmp = cursor.getString(index);
      item.setPersonId(_tmp);
    }
    index = cursor.getColumnIndex("weekDate");
    if (index != -1) {
      final String _tmp_1 = cursor.getString(index);
      // The stored string passes through the same converter that writes used.
      final LocalDate _converted = __localDateDbConverter.fromLocalDateString(_tmp_1);
      item.setDate(_converted);
    }
    index = cursor.getColumnIndex("createdBy");
    if (index != -1) {
      final String _tmp_2 = cursor.getString(index);
      item.setCreatedBy(_tmp_2);
    }
    index = cursor.getColumnIndex("id");
    if (index != -1) {
      final String _tmp_3 = cursor.getString(index);
      item.setId(_tmp_3);
    }
    index = cursor.getColumnIndex("syncAction");
    if (index != -1) {
      final String _tmp_4 = cursor.getString(index);
      item.setSyncAction(_tmp_4);
    }
    index = cursor.getColumnIndex("syncActionSent");
    if (index != -1) {
      final String _tmp_5 = cursor.getString(index);
      item.setSyncActionSent(_tmp_5);
    }
    index = cursor.getColumnIndex("syncActionId");
    if (index != -1) {
      final Long _tmp_6;
      // A NULL column stays null instead of becoming 0.
      if (cursor.isNull(index)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(index);
      }
      item.setSyncActionId(_tmp_6);
    }
    index = cursor.getColumnIndex("isDeleted");
    if (index != -1) {
      final boolean _tmp_7;
      final int _tmp_8 = cursor.getInt(index);
      // Nonzero reads as true, matching the 1 or 0 written by the adapters.
      _tmp_7 = _tmp_8 != 0;
      item.setDeleted(_tmp_7);
    }
    index = cursor.getColumnIndex("errorCode");
    if (index != -1) {
      final String _tmp_9 = cursor.getString(index);
      item.setErrorCode(_tmp_9);
    }
    return item;
  }
}
