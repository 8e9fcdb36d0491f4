/*
 * Stores and reads KeyIndicatorGoal rows in a Room database, mapping each entity's six properties
 * onto the columns id, keyIndicatorId, kiDate, goal, keyIndicatorType and lastUpdatedTimestamp.
 * Writes go through three prepared-statement adapters that the constructor builds once, and each
 * write runs inside its own transaction. Reads either run a query supplied by the caller or one
 * fixed lookup, then turn cursor rows into entities. Dates and frequencies pass through the two
 * converter fields in both directions, so what the adapters write is parsed back by the same
 * converters. The suspending methods hand off to the interface's default bodies, passing this DAO
 * as the receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.KeyIndicatorGoal;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class KeyIndicatorGoalDao_Impl implements KeyIndicatorGoalDao {
  /**
   * The database that owns every statement, cursor and transaction used here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyIndicatorGoal> __insertionAdapterOfKeyIndicatorGoal;

  private final EntityDeletionOrUpdateAdapter<KeyIndicatorGoal> __deletionAdapterOfKeyIndicatorGoal;

  private final EntityDeletionOrUpdateAdapter<KeyIndicatorGoal> __updateAdapterOfKeyIndicatorGoal;

  /**
   * One date converter per DAO, shared by the insert and update binders, the fixed lookup and the
   * cursor converter, so kiDate text is written and parsed the same way on every path.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * One frequency converter per DAO, used to write keyIndicatorType in the binders and to read it
   * back in both cursor mappings.
   */
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  public KeyIndicatorGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an insert that conflicts with an existing row replaces that row
    // instead of failing, so inserting a goal with an id already stored overwrites it.
    this.__insertionAdapterOfKeyIndicatorGoal = new EntityInsertionAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `KeyIndicatorGoal` (`id`,`keyIndicatorId`,`kiDate`,`goal`,`keyIndicatorType`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        // Placeholders are 1-based and follow the column order of the INSERT. The nullable Long
        // fields and the converted date bind SQL NULL when absent, while id is bound with no null
        // branch.
        stmt.bindString(1, value.getId());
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
        // Unlike the other nullable columns, frequency has no null branch, so the converter's
        // string goes straight to bindString.
        stmt.bindString(5, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    // Rows are matched by id alone, so the other fields of the passed entity play no part in a
    // delete.
    this.__deletionAdapterOfKeyIndicatorGoal = new EntityDeletionOrUpdateAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KeyIndicatorGoal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        stmt.bindString(1, value.getId());
      }
    };
    // Rewrites all six columns of the row whose id matches. OR REPLACE lets a constraint conflict
    // replace the other row rather than abort the statement.
    this.__updateAdapterOfKeyIndicatorGoal = new EntityDeletionOrUpdateAdapter<KeyIndicatorGoal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `KeyIndicatorGoal` SET `id` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`goal` = ?,`keyIndicatorType` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorGoal value) {
        stmt.bindString(1, value.getId());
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
        stmt.bindString(5, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
        // The id is bound a second time, this time for the WHERE clause. Both values come from the
        // same entity, so id "a1" gives SET id = 'a1' … WHERE id = 'a1'. If no row has that id,
        // nothing changes and the adapter reports 0 rows.
        stmt.bindString(7, value.getId());
      }
    };
  }

  /**
   * Runs the caller's query and returns the integer in the first column of its first row, or 0
   * when the query yields no rows. The query text alone decides what that number means.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    // Room's check against making this blocking database call from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the query's result to an entity and returns null when there are no
   * rows; any further rows are ignored.
   */
  @Override
  public KeyIndicatorGoal find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final KeyIndicatorGoal _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorGoal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same first-row-or-null mapping as find, so which row is returned depends only on the
   * ordering of the supplied query.
   */
  @Override
  public KeyIndicatorGoal findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final KeyIndicatorGoal _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorGoal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * If binding or execution throws, setTransactionSuccessful is skipped and endTransaction rolls
   * the work back. The returned value is the row id that the adapter reports for the inserted row.
   */
  @Override
  public long insert(KeyIndicatorGoal entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfKeyIndicatorGoal.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(KeyIndicatorGoal entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeyIndicatorGoal.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update adapter changed, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(KeyIndicatorGoal entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfKeyIndicatorGoal.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in a single transaction, so a failure part-way through leaves none of
   * them written. Each one goes through INSERT OR REPLACE, so duplicates of a stored id overwrite
   * it.
   */
  @Override
  public void insertAll(List<? extends KeyIndicatorGoal> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyIndicatorGoal.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending methods return Object because a suspending call may hand back a suspension marker
   * instead of its value. Each of them passes this DAO to the interface's default body.
   */
  @Override
  public Object exists(KeyIndicatorGoal entity, Continuation<? super Boolean> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(KeyIndicatorGoal entity, Continuation<? super Boolean> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<KeyIndicatorGoal> entityClass, Continuation<? super Unit> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<KeyIndicatorGoal> entityClass, String id,
      Continuation<? super KeyIndicatorGoal> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(Class<KeyIndicatorGoal> entityClass,
      Continuation<? super List<? extends KeyIndicatorGoal>> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<KeyIndicatorGoal> entityClass, Continuation<? super Integer> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(Class<KeyIndicatorGoal> entityClass,
      List<? extends SyncActionType> actions, boolean include,
      Continuation<? super List<? extends KeyIndicatorGoal>> continuation) {
    return KeyIndicatorGoalDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include,
        continuation);
  }

  /**
   * Reads the first column of the first row, like deleteAll, and counts an empty result as 0.
   */
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same read as count; the supplied query decides which rows are counted.
   */
  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the supplied query through the cursor read path, not through a write statement, and
   * returns the first column of its first row, or 0 when there are no rows.
   */
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of the query to an entity in cursor order. An empty result yields an empty
   * list, never null.
   */
  @Override
  public List<KeyIndicatorGoal> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the cursor's row count up front. The cursor starts before the first
      // row, so moveToNext visits each row exactly once.
      final List<KeyIndicatorGoal> _result = new ArrayList<KeyIndicatorGoal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorGoal _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorGoal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first goal matching the key indicator, date and frequency, or null if none
   * matches. The WHERE clause compares with =, so a null keyIndicatorId or a date that converts to
   * null binds NULL, which never matches, and such a call returns null.
   */
  @Override
  public KeyIndicatorGoal findKeyIndicatorGoalByKeyIndicatorIdAndDate(final Long keyIndicatorId,
      final LocalDate date, final KeyIndicatorFrequency frequency) {
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorGoal\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "    ";
    // Takes a statement with three arguments from Room's pool. The finally block releases it back
    // to the pool after the cursor is closed.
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
    _statement.bindString(_argIndex, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared cursor converter, this lookup requires every column and throws if the
      // SELECT * result lacks one. kiDate fills the date property and keyIndicatorType fills
      // frequency.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final KeyIndicatorGoal _result;
      if(_cursor.moveToFirst()) {
        _result = new KeyIndicatorGoal();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpKeyIndicatorId;
        // isNull is checked first so that SQL NULL becomes a null Long rather than whatever
        // getLong would yield.
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _result.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        final LocalDate _tmpDate;
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
        _result.setDate(_tmpDate);
        final Long _tmpGoal;
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
        }
        _result.setGoal(_tmpGoal);
        final String _tmp_2;
        // The frequency column is read without a null check, so the converter receives whatever
        // string the cursor returns.
        _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        final KeyIndicatorFrequency _tmpFrequency;
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
        _result.setFrequency(_tmpFrequency);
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

  /**
   * Builds an entity from the cursor's current row and tolerates queries that select only some
   * columns. A column missing from the result has index -1 and is skipped, so that property keeps
   * whatever the no-argument constructor set. Callers must have moved the cursor onto a row first.
   */
  private KeyIndicatorGoal __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorGoal(
      Cursor cursor) {
    final int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "keyIndicatorId");
    final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "kiDate");
    final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "goal");
    final int columnIndex_4 = CursorUtil.getColumnIndex(cursor, "keyIndicatorType");
    final int columnIndex_5 = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final KeyIndicatorGoal entity = new KeyIndicatorGoal();
    if (columnIndex != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(columnIndex);
      entity.setId(_tmpId);
    }
    if (columnIndex_1 != -1) {
      final Long _tmpKeyIndicatorId;
      // Checking isNull first keeps SQL NULL distinct from a stored number and maps it to a null
      // Long.
      if (cursor.isNull(columnIndex_1)) {
        _tmpKeyIndicatorId = null;
      } else {
        _tmpKeyIndicatorId = cursor.getLong(columnIndex_1);
      }
      entity.setKeyIndicatorId(_tmpKeyIndicatorId);
    }
    if (columnIndex_2 != -1) {
      final String _tmp;
      // A NULL kiDate is passed to the converter as a null string, so the converter decides what
      // date, if any, results.
      if (cursor.isNull(columnIndex_2)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndex_2);
      }
      final LocalDate _tmpDate;
      _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
      entity.setDate(_tmpDate);
    }
    if (columnIndex_3 != -1) {
      final Long _tmpGoal;
      if (cursor.isNull(columnIndex_3)) {
        _tmpGoal = null;
      } else {
        _tmpGoal = cursor.getLong(columnIndex_3);
      }
      entity.setGoal(_tmpGoal);
    }
    if (columnIndex_4 != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(columnIndex_4);
      final KeyIndicatorFrequency _tmpFrequency;
      _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1);
      entity.setFrequency(_tmpFrequency);
    }
    if (columnIndex_5 != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(columnIndex_5)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(columnIndex_5);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  /**
   * Returns no converter classes, because the two converters this DAO uses are created directly as
   * fields and not supplied by the database.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
