/*
 * Stores and reads PersonProgressSacramentAttendance rows (columns id, date and personId) through
 * a Room database. Writes go through three statement adapters built once in the constructor, and
 * each write runs in its own transaction. Raw SupportSQLiteQuery reads share the column-tolerant
 * mapper cursorToAttendance, while the fixed queries read their columns by name inline. Dates pass
 * through one shared LocalDateDbConverter in both directions, so stored text and query arguments
 * take the same form. The Flow queries bind their arguments once and re-run whenever Room reports
 * the table changed.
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.PersonProgressSacramentAttendance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonProgressSacramentAttendanceDao_Impl implements PersonProgressSacramentAttendanceDao {
  // Database every method queries and every adapter compiles its statements against; all
  // transactions here begin and end on it.
  private final RoomDatabase __db;

  // Adapter for insert and insertAll; its REPLACE conflict rule means inserting an existing id
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<PersonProgressSacramentAttendance> __insertionAdapterOfPersonProgressSacramentAttendance;

  // Single converter instance used by the adapters, the Flow queries and cursorToAttendance, so a
  // date written by one path is read back by the others with the same mapping.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Adapter for delete; it matches on id alone, so the other fields of the passed object do not
  // affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance> __deletionAdapterOfPersonProgressSacramentAttendance;

  // Adapter for update(obj); it locates the row by the object's id and rewrites all three columns.
  private final EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance> __updateAdapterOfPersonProgressSacramentAttendance;

  // Builds all three adapters up front so their SQL is ready before the first write; the anonymous
  // classes capture the converter field, which is already initialised by then.
  public PersonProgressSacramentAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressSacramentAttendance = new EntityInsertionAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, which for an integer primary key makes SQLite
        // assign a new rowid; any other id is written as given, replacing an existing row with
        // that id.
        return "INSERT OR REPLACE INTO `PersonProgressSacramentAttendance` (`id`,`date`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressSacramentAttendance value) {
        stmt.bindLong(1, value.getId());
        // A null date or a null converter result is stored as SQL NULL rather than as text.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressSacramentAttendance = new EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonProgressSacramentAttendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressSacramentAttendance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonProgressSacramentAttendance = new EntityDeletionOrUpdateAdapter<PersonProgressSacramentAttendance>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, to SET and WHERE, so the key itself never changes; OR REPLACE
        // removes any other row that would clash on a unique constraint.
        return "UPDATE OR REPLACE `PersonProgressSacramentAttendance` SET `id` = ?,`date` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressSacramentAttendance value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final PersonProgressSacramentAttendance obj) {
    // Guards against a blocking call made from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which for a 0 id is the freshly assigned key.
      final long _result = __insertionAdapterOfPersonProgressSacramentAttendance.insertAndReturnId(obj);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // what happens when the adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonProgressSacramentAttendance> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element rolls back the rows
      // already written from it.
      __insertionAdapterOfPersonProgressSacramentAttendance.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonProgressSacramentAttendance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; deleting an object whose id has no row succeeds
      // silently.
      __deletionAdapterOfPersonProgressSacramentAttendance.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonProgressSacramentAttendance obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the count of rows the UPDATE touched, so 0 means no row had this id.
      _total +=__updateAdapterOfPersonProgressSacramentAttendance.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final PersonProgressSacramentAttendance obj,
      final Continuation<? super Boolean> continuation) {
    // Delegates to the interface's default body through Kotlin's DefaultImpls, passing this DAO as
    // the receiver.
    return PersonProgressSacramentAttendanceDao.DefaultImpls.save(this, obj, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonProgressSacramentAttendance> type,
      final Continuation<? super Unit> continuation) {
    return PersonProgressSacramentAttendanceDao.DefaultImpls.deleteAll(this, type, continuation);
  }

  @Override
  public Object findAll(final Class<PersonProgressSacramentAttendance> type,
      final Continuation<? super List<? extends PersonProgressSacramentAttendance>> continuation) {
    return PersonProgressSacramentAttendanceDao.DefaultImpls.findAll(this, type, continuation);
  }

  @Override
  public Object countAll(final Class<PersonProgressSacramentAttendance> type,
      final Continuation<? super Integer> continuation) {
    return PersonProgressSacramentAttendanceDao.DefaultImpls.countAll(this, type, continuation);
  }

  @Override
  public PersonProgressSacramentAttendance find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        // Uses the tolerant mapper, so a query selecting only some columns yields an entity whose
        // other fields keep their constructor defaults.
        PersonProgressSacramentAttendance _result = cursorToAttendance(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Takes the first column of the first row as the count, for example a SELECT COUNT(*) query;
      // no row at all gives 0.
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonProgressSacramentAttendance findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        PersonProgressSacramentAttendance _result = cursorToAttendance(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonProgressSacramentAttendance> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized from the cursor's row count, and every row is mapped through
      // cursorToAttendance.
      List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        PersonProgressSacramentAttendance _item;
        _item = cursorToAttendance(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<PersonProgressSacramentAttendance>> findByPersonIdAndDateRangeFlow(final String personId,
      final LocalDate fromDate, final LocalDate toDate) {
    // The date bounds are compared against the stored text, so rows are ordered as the converter's
    // strings sort, and both ends are inclusive.
    final String _sql = "SELECT * FROM PersonProgressSacramentAttendance WHERE personId = ? AND date >= ? AND date <= ?";
    // Acquired from Room's statement pool and bound once here; every later emission of the Flow
    // reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(fromDate);
    // If a bound is null the comparison with NULL is never true in SQL, so the Flow emits only
    // empty lists.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room runs the callable once on collection and again each time the named table is invalidated
    // by a write; false means the reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonProgressSacramentAttendance"}, new Callable<List<PersonProgressSacramentAttendance>>() {
      @Override
      public List<PersonProgressSacramentAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name and throw if absent, unlike cursorToAttendance,
          // because SELECT * always returns all three.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonProgressSacramentAttendance _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            // The converter receives null for a NULL column, so a row without a date maps through
            // whatever the converter returns for null.
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_2);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item = new PersonProgressSacramentAttendance();
            _item.setId(_tmpId);
            _item.setDate(_tmpDate);
            _item.setPersonId(_tmpPersonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countByPersonIdAndDateRangeFlow(final String personId,
      final LocalDate fromDate, final LocalDate toDate) {
    // COUNT(*) always returns exactly one row, even with no matches, so the result is that row's
    // value and the else branch is not reached for this SQL.
    final String _sql = "SELECT COUNT(*) FROM PersonProgressSacramentAttendance WHERE personId = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateDbConverter.localDateToString(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonProgressSacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countByPersonIdBeforeDateInclusiveFlow(final String personId,
      final LocalDate date) {
    // The upper bound is inclusive: with rows for one person on the given date and on the day
    // after, the Flow emits 1.
    final String _sql = "SELECT COUNT(*) FROM PersonProgressSacramentAttendance WHERE personId = ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // A null date binds as NULL, making the comparison never true, so the Flow then always emits
    // 0.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonProgressSacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PersonProgressSacramentAttendance> findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM PersonProgressSacramentAttendance WHERE personId = ?";
    // This statement serves a single blocking query, so unlike the Flow versions it is released in
    // the finally block right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      List<PersonProgressSacramentAttendance> _result = new ArrayList<PersonProgressSacramentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        PersonProgressSacramentAttendance _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item = new PersonProgressSacramentAttendance();
        _item.setId(_tmpId);
        _item.setDate(_tmpDate);
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an entity from the current row, skipping columns the query did not return.
  private PersonProgressSacramentAttendance cursorToAttendance(Cursor cursor) {
    int index;

    // CursorUtil.getColumnIndex returns -1 for a column the query did not select, which the checks
    // below test before reading.
    index = CursorUtil.getColumnIndex(cursor, "id");
    int idIdx = index;

    index = CursorUtil.getColumnIndex(cursor, "date");
    int dateIdx = index;

    index = CursorUtil.getColumnIndex(cursor, "personId");
    int personIdIdx = index;

    PersonProgressSacramentAttendance personroomentity = new PersonProgressSacramentAttendance();

    // A missing id column leaves the id at the entity's default instead of throwing.
    if (idIdx != -1) {
      long result = cursor.getLong(idIdx);
      personroomentity.setId(result);
    }

    if (dateIdx != -1) {
      // The isNull check keeps a NULL column from being read as text, so the converter receives
      // null for an absent date.
      String dbValue = cursor.isNull(dateIdx) ? null : cursor.getString(dateIdx);
      LocalDate result = __localDateDbConverter.fromLocalDateString(dbValue);
      personroomentity.setDate(result);
    }

    if (personIdIdx != -1) {
      String dbValue = cursor.isNull(personIdIdx) ? null : cursor.getString(personIdIdx);
      String result = dbValue;
      personroomentity.setPersonId(result);
    }

    return personroomentity;
  }

  // Returns an empty list: no type converter has to be supplied from outside, since this class
  // creates its LocalDateDbConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
