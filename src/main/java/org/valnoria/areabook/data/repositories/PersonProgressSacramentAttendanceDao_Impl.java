/*
 * Stores and loads PersonProgressSacramentAttendance rows, each holding one date and a personId,
 * through Room. The insert, update and delete adapters built in the constructor handle writes,
 * each inside its own transaction. Four fixed queries filter by person and by date. Each binds
 * personId twice so that a null personId matches every person. Date arguments are converted with
 * the same shared converter used for stored values, and the comparisons act on that text form. The
 * raw-query readers skip columns the caller's SQL leaves out.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonProgressSacramentAttendanceDao_Impl implements PersonProgressSacramentAttendanceDao {
  // Every adapter and query in this class runs against this database, which also supplies the
  // transaction calls for the write methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonProgressSacramentAttendance> __insertionAdapterOfPersonProgressSacramentAttendance;

  private final EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance> __deletionAdapterOfPersonProgressSacramentAttendance;

  private final EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance> __updateAdapterOfPersonProgressSacramentAttendance;

  // This single converter handles entity fields and query arguments alike, so a date passed to a
  // filter takes the same text form as the stored dates it is compared with.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  public PersonProgressSacramentAttendanceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressSacramentAttendance = new EntityInsertionAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the table assigns a key; a nonzero id is
        // kept. Example: id 0 becomes a new row, while id 12 replaces any row that conflicts with
        // it because of OR REPLACE.
        return "INSERT OR REPLACE INTO `PersonProgressSacramentAttendance` (`id`,`date`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressSacramentAttendance entity) {
        statement.bindLong(1, entity.getId());
        // If the converter returns null, SQL NULL is bound, so an attendance with no date is
        // stored with a NULL date.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // A null personId becomes SQL NULL.
        if (entity.getPersonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressSacramentAttendance = new EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary key decides which row is removed.
        return "DELETE FROM `PersonProgressSacramentAttendance` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressSacramentAttendance entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonProgressSacramentAttendance = new EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      protected String createQuery() {
        // Both the SET id and the WHERE id take the entity's own id, so the key never changes. OR
        // REPLACE replaces a row that clashes on another constraint.
        return "UPDATE OR REPLACE `PersonProgressSacramentAttendance` SET `id` = ?,`date` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressSacramentAttendance entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPersonId());
        }
        // Parameter 4 is the WHERE key and holds the same value as parameter 1.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final PersonProgressSacramentAttendance entity) {
    // Refuses to run this blocking write inside a suspending transaction; each method below makes
    // the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the stored row's id, which is the newly assigned key when the entity's id was 0.
      final long _result = __insertionAdapterOfPersonProgressSacramentAttendance.insertAndReturnId(entity);
      // If this line is not reached, the endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonProgressSacramentAttendance> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row undoes every row in the
      // batch.
      __insertionAdapterOfPersonProgressSacramentAttendance.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonProgressSacramentAttendance entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so deleting an id that has no row still completes
      // normally.
      __deletionAdapterOfPersonProgressSacramentAttendance.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonProgressSacramentAttendance entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // This is the number of rows the update touched; it is 0 when no row has the entity's id.
      _total += __updateAdapterOfPersonProgressSacramentAttendance.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonProgressSacramentAttendance> findByPersonId(final String personId) {
    // personId fills both placeholders. When it is null, "? IS NULL" is true and every row is
    // returned; otherwise only rows with that personId match. Example: null returns all attendance
    // rows, while "p1" returns just p1's.
    final String _sql = "SELECT * FROM PersonProgressSacramentAttendance WHERE (? IS NULL OR personId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Moves to the second placeholder, which takes the same personId again.
    _argIndex++;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here rather than leaving a field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      // Presized to the row count. No matching rows give an empty list, never null.
      final List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressSacramentAttendance _item;
        _item = new PersonProgressSacramentAttendance();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor first, then returns the pooled statement to Room; the statement must not
      // be reused afterwards.
      _statement.release();
    }
  }

  @Override
  public int countByPersonIdBeforeDateInclusive(final String personId, final LocalDate date) {
    // COUNT(date) counts only rows whose date is not NULL. The <= bound is inclusive, so an
    // attendance on the given date is counted. A null date argument binds NULL, and since date <=
    // NULL is never true, the result is 0.
    final String _sql = "SELECT COUNT(date) FROM PersonProgressSacramentAttendance WHERE (? IS NULL OR personId = ?) AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    // The date argument is converted to the same text form as the stored column so the <=
    // comparison lines up.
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
      // A COUNT query always returns one row; the else branch only guards the case of an empty
      // cursor.
      if (_cursor.moveToFirst()) {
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
  public List<PersonProgressSacramentAttendance> findByPersonIdAndDateRange(final String personId, final LocalDate startDate, final LocalDate endDate) {
    // BETWEEN includes both ends. Example: a start and end on the same day match that day only. A
    // start later than the end matches nothing, and a null bound also matches nothing.
    final String _sql = "SELECT * FROM PersonProgressSacramentAttendance WHERE (? IS NULL OR personId = ?) AND date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    // The start bound is converted to the stored text form; a null start binds NULL.
    final String _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    // The end bound is converted in the same way as the start bound.
    final String _tmp_1 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressSacramentAttendance _item;
        _item = new PersonProgressSacramentAttendance();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByPersonIdAndDateRange(final String personId, final LocalDate startDate, final LocalDate endDate) {
    // This is the count form of findByPersonIdAndDateRange with the same filters. Rows with a NULL
    // date are left out by COUNT(date).
    final String _sql = "SELECT COUNT(date) FROM PersonProgressSacramentAttendance WHERE (? IS NULL OR personId = ?) AND date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    final String _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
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
      if (_cursor.moveToFirst()) {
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

  // Returns the int in the first column of the caller's query's first row, or 0 if no row comes
  // back.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // Uses the same first-column pattern as update(SupportSQLiteQuery): the result is whatever the
  // caller's SQL selects first, and 0 when it selects no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // A column missing from the caller's SELECT gives index -1, and that field is skipped. Only the
  // first row is mapped, and no row gives null.
  @Override
  public PersonProgressSacramentAttendance find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnDate = _cursor.getColumnIndex("date");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final PersonProgressSacramentAttendance _result;
      if (_cursor.moveToFirst()) {
        _result = new PersonProgressSacramentAttendance();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnDate);
          }
          _result.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Each row is mapped with the same skip-missing-column rule as find. An empty result gives an
  // empty list.
  @Override
  public List<PersonProgressSacramentAttendance> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnDate = _cursor.getColumnIndex("date");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressSacramentAttendance _item;
        _item = new PersonProgressSacramentAttendance();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnDate);
          }
          _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonId != -1) {
          _item.setPersonId(_cursor.getString(columnPersonId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The caller's query must place the count in its first column; an empty result yields 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // The mapping is the same as in find; the id filter itself comes entirely from the caller's
  // query.
  @Override
  public PersonProgressSacramentAttendance findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnDate = _cursor.getColumnIndex("date");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final PersonProgressSacramentAttendance _result;
      if (_cursor.moveToFirst()) {
        _result = new PersonProgressSacramentAttendance();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnDate);
          }
          _result.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
