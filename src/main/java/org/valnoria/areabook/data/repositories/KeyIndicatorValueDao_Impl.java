/*
 * Implements KeyIndicatorValueDao against a Room database and maps KeyIndicatorValue objects to
 * and from one table. Writes go through three statement adapters built in the constructor
 * (insert-or-replace, delete by id, update-or-replace by id), and each write runs inside its own
 * transaction. The three typed finders bind their filters through the shared date and frequency
 * converters, so a value written and a value searched for pass through the same string form. The
 * raw-query methods run a caller-built SupportSQLiteQuery, and the entity methods among them map
 * rows with a lenient cursor converter. Every method that touches the database first calls
 * assertNotSuspendingTransaction.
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

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.data.entities.KeyIndicatorValue;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorValueDao_Impl implements KeyIndicatorValueDao {
  // The database that every adapter and query runs against; the constructor binds all three
  // adapters to it, so they share its connection and transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyIndicatorValue> __insertionAdapterOfKeyIndicatorValue;

  // One converter instance serves both binding and reading, so kiDate is stored as text. The
  // BETWEEN filters compare these strings, which gives a chronological range only if the
  // converter's format sorts in date order.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Stores the entity's frequency in the column named keyIndicatorType, so the field name and the
  // column name differ in every query below.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  // Deletes by id alone; no other field of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorValue> __deletionAdapterOfKeyIndicatorValue;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorValue> __updateAdapterOfKeyIndicatorValue;

  public KeyIndicatorValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts on a key or unique constraint is deleted and
    // replaced by the new one instead of making the insert fail.
    this.__insertionAdapterOfKeyIndicatorValue = new EntityInsertionAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `KeyIndicatorValue` (`id`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`goal`,`actual`,`keyIndicatorType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorValue value) {
        // Positions 1 to 7 must follow the column order in the INSERT text; a null id is bound as
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The two id columns are bound with no null check, unlike the nullable columns around
        // them.
        stmt.bindLong(2, value.getProsAreaId());
        stmt.bindLong(3, value.getKeyIndicatorId());
        // A null date, or one the converter turns into null, is stored as NULL.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // goal and actual are nullable Longs, so a missing value is stored as NULL rather than 0.
        if (value.getGoal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGoal());
        }
        if (value.getActual() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActual());
        }
        // The frequency is written as the converter's string form into keyIndicatorType, and NULL
        // is written when that form is null.
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfKeyIndicatorValue = new EntityDeletionOrUpdateAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // With a null id the clause becomes `id = NULL`, which in SQL matches no row, so nothing
        // is deleted.
        return "DELETE FROM `KeyIndicatorValue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorValue value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfKeyIndicatorValue = new EntityDeletionOrUpdateAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // The same id fills the SET list and the WHERE clause, so this statement cannot change a
        // row's id. OR REPLACE resolves any constraint conflict caused by the new values by
        // removing the conflicting row.
        return "UPDATE OR REPLACE `KeyIndicatorValue` SET `id` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`goal` = ?,`actual` = ?,`keyIndicatorType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorValue value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getProsAreaId());
        stmt.bindLong(3, value.getKeyIndicatorId());
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getGoal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGoal());
        }
        if (value.getActual() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActual());
        }
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Position 8 is the WHERE id, taken from the same getter as position 1, which keeps both
        // placeholders equal.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final KeyIndicatorValue obj) {
    // The insert is committed only when setTransactionSuccessful runs; if insertAndReturnId
    // throws, endTransaction in the finally block rolls it back. The returned number is SQLite's
    // rowid for the new row, not the string id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfKeyIndicatorValue.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KeyIndicatorValue> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure partway through undoes the rows already
      // written in this call.
      __insertionAdapterOfKeyIndicatorValue.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyIndicatorValue value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfKeyIndicatorValue.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeyIndicatorValue obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the number of rows changed: 1 when a row with that id exists, and 0 when none
      // does, including when the id is null.
      _total +=__updateAdapterOfKeyIndicatorValue.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KeyIndicatorValue findValueByKeyIndicatorIdAndDateAndType(final Long keyIndicatorId,
      final LocalDate date, final KeyIndicatorFrequency frequency, final Long prosAreaId) {
    // All four filters must match. Only the first row is read, and because the query has no ORDER
    // BY, which row comes first is not fixed when several match.
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorValue\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND prosAreaId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `= NULL` never matches in SQL, so a null key indicator
    // id, date, frequency or area id makes this method return null.
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The frequency must pass through the same converter used on write so that the string
    // comparison matches the stored text.
    final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal; the cursor has
    // to be closed by the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before any row is read. getColumnIndexOrThrow fails
      // fast if the table no longer has a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final KeyIndicatorValue _result;
      // When no row matches, the method returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new KeyIndicatorValue();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpProsAreaId;
        _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        _result.setProsAreaId(_tmpProsAreaId);
        final long _tmpKeyIndicatorId;
        _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        _result.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        final LocalDate _tmpDate;
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_2);
        _result.setDate(_tmpDate);
        final Long _tmpGoal;
        // getLong cannot express NULL, so isNull is checked first to keep an absent goal as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
        }
        _result.setGoal(_tmpGoal);
        final Long _tmpActual;
        if (_cursor.isNull(_cursorIndexOfActual)) {
          _tmpActual = null;
        } else {
          _tmpActual = _cursor.getLong(_cursorIndexOfActual);
        }
        _result.setActual(_tmpActual);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_3);
        _result.setFrequency(_tmpFrequency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in the finally block, whether a row was
      // found, none was found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyIndicatorValue> findValuesByKeyIndicatorIdBetweenDates(final Long keyIndicatorId,
      final LocalDate startDate, final LocalDate endDate, final KeyIndicatorFrequency frequencyType,
      final Long prosAreaId) {
    // BETWEEN includes both ends, so rows dated exactly on startDate or endDate are returned. If
    // startDate sorts after endDate, no row can match. Results come back in descending kiDate
    // string order.
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorValue\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate BETWEEN ? AND ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND prosAreaId = ?\n"
            + "        ORDER BY kiDate DESC\n"
            + "    ";
    // Five placeholders in query order: key indicator, start date, end date, frequency, area.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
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
    _argIndex = 4;
    final String _tmp_2 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequencyType);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      // The list is sized from the row count up front; with no matching rows it is empty, never
      // null.
      final List<KeyIndicatorValue> _result = new ArrayList<KeyIndicatorValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorValue _item;
        _item = new KeyIndicatorValue();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProsAreaId;
        _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        _item.setProsAreaId(_tmpProsAreaId);
        final long _tmpKeyIndicatorId;
        _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        _item.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDate);
        final LocalDate _tmpDate;
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_3);
        _item.setDate(_tmpDate);
        final Long _tmpGoal;
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
        }
        _item.setGoal(_tmpGoal);
        final Long _tmpActual;
        if (_cursor.isNull(_cursorIndexOfActual)) {
          _tmpActual = null;
        } else {
          _tmpActual = _cursor.getLong(_cursorIndexOfActual);
        }
        _item.setActual(_tmpActual);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4);
        _item.setFrequency(_tmpFrequency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyIndicatorValue> findValuesByKeyIndicatorIdAndProsAreaIds(
      final Long keyIndicatorId, final LocalDate startDate, final LocalDate endDate,
      final KeyIndicatorFrequency frequency, final List<Long> prosAreaIds) {
    // The IN list has as many placeholders as there are area ids, so the SQL cannot be a fixed
    // string and is built for each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM KeyIndicatorValue");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE keyIndicatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND kiDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND prosAreaId IN (");
    // A null list throws NullPointerException here, before any statement is acquired.
    final int _inputSize = prosAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // There are four fixed arguments plus one per area id. For example, three ids give "IN
    // (?,?,?)", an argument count of 7, and the ids bound at positions 5, 6 and 7.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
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
    _argIndex = 4;
    final String _tmp_2 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    // Ids are bound in list order starting after the four fixed arguments. A null entry is bound
    // as NULL, which IN never matches, and a repeated id does not repeat rows.
    for (Long _item : prosAreaIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final List<KeyIndicatorValue> _result = new ArrayList<KeyIndicatorValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorValue _item_1;
        _item_1 = new KeyIndicatorValue();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpProsAreaId;
        _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        _item_1.setProsAreaId(_tmpProsAreaId);
        final long _tmpKeyIndicatorId;
        _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        _item_1.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDate);
        final LocalDate _tmpDate;
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_3);
        _item_1.setDate(_tmpDate);
        final Long _tmpGoal;
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
        }
        _item_1.setGoal(_tmpGoal);
        final Long _tmpActual;
        if (_cursor.isNull(_cursorIndexOfActual)) {
          _tmpActual = null;
        } else {
          _tmpActual = _cursor.getLong(_cursorIndexOfActual);
        }
        _item_1.setActual(_tmpActual);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4);
        _item_1.setFrequency(_tmpFrequency);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller builds the whole SQL. Only the first row is mapped, and the method returns null
  // when the query yields no rows.
  @Override
  public KeyIndicatorValue find(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final KeyIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        // Uses the lenient converter, so a query that selects only some columns still produces an
        // entity.
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<KeyIndicatorValue> findAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<KeyIndicatorValue> _result = new ArrayList<KeyIndicatorValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorValue _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as an int, or 0 when the query yields no row. The
  // query must therefore put the count in its first column.
  @Override
  public int count(SupportSQLiteQuery query) {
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

  // Reads its result the same way count does: the first column of the first row, or 0 if there is
  // no row.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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

  // Runs the caller's query through the same read path and returns the int in the first column of
  // the first row, or 0.
  @Override
  public int update(SupportSQLiteQuery query) {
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

  // Works the same way as find: it maps the first row leniently, or returns null when there is
  // none.
  @Override
  public KeyIndicatorValue findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final KeyIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Works the same way as count: it returns the first column of the first row, or 0 when there is
  // no row.
  @Override
  public int countById(SupportSQLiteQuery query) {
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

  // Unlike the typed finders, this uses getColumnIndex, which returns -1 for a column absent from
  // the result. Absent fields keep the entity's defaults instead of causing an error. For example,
  // a query selecting only id and goal fills just those two fields.
  private KeyIndicatorValue __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorValue(
      Cursor cursor) {
    final int columnId = cursor.getColumnIndex("id");
    final int columnProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int columnKeyIndicatorId = cursor.getColumnIndex("keyIndicatorId");
    final int columnDate = cursor.getColumnIndex("kiDate");
    final int columnGoal = cursor.getColumnIndex("goal");
    final int columnActual = cursor.getColumnIndex("actual");
    final int columnFrequency = cursor.getColumnIndex("keyIndicatorType");
    final KeyIndicatorValue entity = new KeyIndicatorValue();
    if (columnId != -1) {
      entity.setId(cursor.getString(columnId));
    }
    if (columnProsAreaId != -1) {
      entity.setProsAreaId(cursor.getLong(columnProsAreaId));
    }
    if (columnKeyIndicatorId != -1) {
      entity.setKeyIndicatorId(cursor.getLong(columnKeyIndicatorId));
    }
    if (columnDate != -1) {
      final String _tmpStr = cursor.getString(columnDate);
      entity.setDate(__localDateDbConverter.fromLocalDateString(_tmpStr));
    }
    if (columnGoal != -1) {
      // A NULL goal or actual stays null instead of being read as a number.
      entity.setGoal(cursor.isNull(columnGoal) ? null : cursor.getLong(columnGoal));
    }
    if (columnActual != -1) {
      entity.setActual(cursor.isNull(columnActual) ? null : cursor.getLong(columnActual));
    }
    if (columnFrequency != -1) {
      // The frequency text goes back through the same converter used when the row was written.
      final String _tmpStr_1 = cursor.getString(columnFrequency);
      entity.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpStr_1));
    }
    return entity;
  }
}
