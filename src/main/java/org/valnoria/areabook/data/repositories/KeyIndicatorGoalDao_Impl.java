/*
 * Stores KeyIndicatorGoal rows in a Room SQLite database and reads them back. The constructor
 * builds three statement adapters: insert-or-replace, delete by id, and update-or-replace by id.
 * Each adapter binds entity fields to positional placeholders, turning dates and frequencies into
 * text through the two converter fields. Write methods wrap each adapter call in a transaction.
 * Read methods run either one fixed three-argument query or a query the caller supplies, and map
 * rows back into entities through the same converters. Every method first asserts that no
 * suspending transaction is active.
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

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.data.entities.KeyIndicatorGoal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorGoalDao_Impl implements KeyIndicatorGoalDao {
  // Owns the connection and transactions; all three adapters are bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyIndicatorGoal> __insertionAdapterOfKeyIndicatorGoal;

  // One instance serves the write adapters, the fixed query and the cursor converter, so dates are
  // always written and read through the same text form.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Maps the entity's frequency property to and from the keyIndicatorType column on every path.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  private final EntityDeletionOrUpdateAdapter<KeyIndicatorGoal> __deletionAdapterOfKeyIndicatorGoal;

  private final EntityDeletionOrUpdateAdapter<KeyIndicatorGoal> __updateAdapterOfKeyIndicatorGoal;

  public KeyIndicatorGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyIndicatorGoal = new EntityInsertionAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose id clashes with an existing row replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `KeyIndicatorGoal` (`id`,`keyIndicatorId`,`kiDate`,`goal`,`keyIndicatorType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        // Placeholders are 1-based and follow the column list: id, keyIndicatorId, kiDate, goal,
        // keyIndicatorType. Null checks come before each bind because unboxing a null Long would
        // throw; a null value binds SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKeyIndicatorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getKeyIndicatorId());
        }
        // A null converter result binds NULL rather than passing null to bindString.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGoal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGoal());
        }
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfKeyIndicatorGoal = new EntityDeletionOrUpdateAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed entity play no part in
        // choosing the row to remove.
        return "DELETE FROM `KeyIndicatorGoal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfKeyIndicatorGoal = new EntityDeletionOrUpdateAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        // All five columns are rewritten. Placeholder 6 feeds the WHERE clause, and OR REPLACE
        // resolves a uniqueness clash by removing the clashing row.
        return "UPDATE OR REPLACE `KeyIndicatorGoal` SET `id` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`goal` = ?,`keyIndicatorType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKeyIndicatorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getKeyIndicatorId());
        }
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGoal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGoal());
        }
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Placeholder 6 reads the same getId() as placeholder 1, so this statement always finds
        // and rewrites the row under an unchanged id.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final KeyIndicatorGoal keyIndicatorGoal) {
    // The check runs before beginTransaction, so misuse is reported before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the written row, not the text id column.
      final long _result = __insertionAdapterOfKeyIndicatorGoal.insertAndReturnId(keyIndicatorGoal);
      // Without this mark, endTransaction in the finally block rolls back. An exception from the
      // adapter skips this line, so the write is undone.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KeyIndicatorGoal> keyIndicatorGoals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through also rolls back
      // the rows written before it. An empty list commits with no change.
      __insertionAdapterOfKeyIndicatorGoal.insert(keyIndicatorGoals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyIndicatorGoal keyIndicatorGoal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded, so deleting an entity whose id matches no row
      // is not an error.
      __deletionAdapterOfKeyIndicatorGoal.handle(keyIndicatorGoal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeyIndicatorGoal keyIndicatorGoal) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows the id-matched update changed, for example 0 when no row has
      // that id.
      _total +=__updateAdapterOfKeyIndicatorGoal.handle(keyIndicatorGoal);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KeyIndicatorGoal findKeyIndicatorGoalByKeyIndicatorIdAndDate(Long keyIndicatorId,
      LocalDate date, KeyIndicatorFrequency keyIndicatorType) {
    // Every filter uses =, so an argument bound as NULL never matches (NULL = NULL is not true),
    // and the method then returns null.
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorGoal\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "    ";
    // The argument count, 3, must equal the placeholders above. The pooled statement is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(keyIndicatorType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks an expected column. The query-based
      // methods below use a lenient mapping instead.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfKeyIndicatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final KeyIndicatorGoal _result;
      // Only the first row is mapped, and further matches are ignored. An empty result returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new KeyIndicatorGoal();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpKeyIndicatorId;
        // isNull is checked first because getLong cannot express NULL, and keeping null separate
        // from 0 preserves a missing keyIndicatorId.
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _result.setKeyIndicatorId(_tmpKeyIndicatorId);
        final LocalDate _tmpDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfKiDate);
        // The stored text goes back through the converter that wrote it, which rebuilds the
        // LocalDate.
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_2);
        _result.setDate(_tmpDate);
        final Long _tmpGoal;
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
        }
        _result.setGoal(_tmpGoal);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfKeyIndicatorType);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_3);
        _result.setFrequency(_tmpFrequency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the statement is released, so the statement returns to the pool
      // only after reading has finished.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KeyIndicatorGoal find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final KeyIndicatorGoal _result;
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Runs the caller's query and maps only the first row with the lenient converter, or returns
      // null when the query yields no rows; findById uses the same body.
      _result = _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorGoal(_cursor) : null;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public List<KeyIndicatorGoal> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity is presized from getCount. moveToNext starts before the first row, so it visits
      // each row once, and an empty result gives an empty list, not null.
      final List<KeyIndicatorGoal> _result = new ArrayList<KeyIndicatorGoal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorGoal(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Returns the first column of the first row as an int, which suits a single-value query
        // such as SELECT COUNT(*). A result with no rows yields 0.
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // As in count, this returns the int in the first column of the first row the caller's query
      // produces, or 0 when it produces no rows.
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same single-value read as count and deleteAll: the first row's first column as an int, or
      // 0 for an empty result.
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
  public KeyIndicatorGoal findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final KeyIndicatorGoal _result;
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      _result = _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorGoal(_cursor) : null;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same single-value read: the first row's first column as an int, or 0 if the query returns
      // no rows.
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

  // Looks up each column by name with getColumnIndex, which returns -1 for an absent column.
  // Absent columns are skipped and their properties keep the entity's defaults, so a query that
  // selects only some columns still maps. For example, selecting only id and goal fills just those
  // two properties.
  private KeyIndicatorGoal __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicatorGoal(
      final android.database.Cursor cursor) {
    final int columnIndex = cursor.getColumnIndex("id");
    final int columnIndex_1 = cursor.getColumnIndex("keyIndicatorId");
    final int columnIndex_2 = cursor.getColumnIndex("kiDate");
    final int columnIndex_3 = cursor.getColumnIndex("goal");
    final int columnIndex_4 = cursor.getColumnIndex("keyIndicatorType");
    final KeyIndicatorGoal entity = new KeyIndicatorGoal();
    if (columnIndex != -1) {
      final String value;
      value = cursor.getString(columnIndex);
      entity.setId(value);
    }
    if (columnIndex_1 != -1) {
      final Long value_1;
      if (cursor.isNull(columnIndex_1)) {
        value_1 = null;
      } else {
        value_1 = cursor.getLong(columnIndex_1);
      }
      entity.setKeyIndicatorId(value_1);
    }
    if (columnIndex_2 != -1) {
      final LocalDate value_2;
      final String _tmpDate;
      _tmpDate = cursor.getString(columnIndex_2);
      value_2 = __localDateDbConverter.fromLocalDateString(_tmpDate);
      entity.setDate(value_2);
    }
    if (columnIndex_3 != -1) {
      final Long value_3;
      if (cursor.isNull(columnIndex_3)) {
        value_3 = null;
      } else {
        value_3 = cursor.getLong(columnIndex_3);
      }
      entity.setGoal(value_3);
    }
    if (columnIndex_4 != -1) {
      final KeyIndicatorFrequency value_4;
      final String _tmpKeyIndicatorType;
      _tmpKeyIndicatorType = cursor.getString(columnIndex_4);
      value_4 = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpKeyIndicatorType);
      entity.setFrequency(value_4);
    }
    return entity;
  }
}
