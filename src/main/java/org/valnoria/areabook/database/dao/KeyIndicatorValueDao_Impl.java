/*
 * Implements KeyIndicatorValueDao on a Room database. Rows of the KeyIndicatorValue table are
 * written through three statement adapters built once in the constructor. They are read back
 * either by fixed queries that filter on key indicator, date, frequency and area, or by queries
 * the caller builds as SupportSQLiteQuery objects. Every date and frequency value passes through
 * the two converter fields on each bind and read, so the stored text is whatever those converters
 * produce. Blocking writes run inside a transaction, the suspend methods are forwarded to the
 * interface's DefaultImpls, and the one Flow query re-runs whenever the table changes.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.KeyIndicatorValue;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorValueDao_Impl implements KeyIndicatorValueDao {
  // The database every statement and cursor runs against. The write methods also begin and end
  // their transactions on it.
  private final RoomDatabase __db;

  // insert and insertAll both use this adapter, so they share one INSERT OR REPLACE statement and
  // one binding order.
  private final EntityInsertionAdapter<KeyIndicatorValue> __insertionAdapterOfKeyIndicatorValue;

  // Turns LocalDate into the text stored in kiDate and back again. The adapters and all the read
  // queries use this same instance.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Turns KeyIndicatorFrequency into the text stored in the keyIndicatorType column and back, for
  // both binding and mapping.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  // Only delete(KeyIndicatorValue) uses this adapter. It matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorValue> __deletionAdapterOfKeyIndicatorValue;

  // Only update(KeyIndicatorValue) uses this adapter.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorValue> __updateAdapterOfKeyIndicatorValue;

  public KeyIndicatorValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyIndicatorValue = new EntityInsertionAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint of an existing row replaces
        // that row instead of failing. Inserting an entity whose key already exists therefore
        // overwrites the stored values.
        return "INSERT OR REPLACE INTO `KeyIndicatorValue` (`id`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`goal`,`actual`,`keyIndicatorType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicatorValue value) {
        // Positions must follow the column list in createQuery: 1 id, 2 prosAreaId, 3
        // keyIndicatorId, 4 kiDate, 5 goal, 6 actual, 7 keyIndicatorType.
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getProsAreaId());
        statement.bindLong(3, value.getKeyIndicatorId());
        // A null date, or one the converter maps to null, is stored as SQL NULL. Every mapper in
        // this class throws IllegalStateException when it later reads such a row.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // goal and actual are nullable Longs. A null value is stored as NULL, not 0, and the
        // mappers read NULL back as null.
        if (value.getGoal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGoal());
        }
        if (value.getActual() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getActual());
        }
        // There is no null branch here, so the converter's result goes straight to bindString.
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        statement.bindString(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfKeyIndicatorValue = new EntityDeletionOrUpdateAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the entity passed in have no effect on
        // which row is deleted.
        return "DELETE FROM `KeyIndicatorValue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicatorValue value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfKeyIndicatorValue = new EntityDeletionOrUpdateAdapter<KeyIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, id included. OR REPLACE lets the update remove
        // another row that it would otherwise collide with on a uniqueness constraint.
        return "UPDATE OR REPLACE `KeyIndicatorValue` SET `id` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`goal` = ?,`actual` = ?,`keyIndicatorType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicatorValue value) {
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getProsAreaId());
        statement.bindLong(3, value.getKeyIndicatorId());
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getGoal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGoal());
        }
        if (value.getActual() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getActual());
        }
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency());
        statement.bindString(7, _tmp_1);
        // Position 8 is the WHERE id. Positions 1 and 8 both come from getId, so an update never
        // changes a row's id. It can only rewrite the row that already has that id.
        statement.bindString(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final KeyIndicatorValue entity) {
    // Throws if called inside a suspending (coroutine) Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the write returns normally. If the write throws,
    // endTransaction in the finally block rolls the work back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the statement reports for the written row.
      final long _result = __insertionAdapterOfKeyIndicatorValue.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KeyIndicatorValue> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and run in turn inside this one transaction. A failure part way
      // through rolls back the rows already written.
      __insertionAdapterOfKeyIndicatorValue.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyIndicatorValue entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, and that count is dropped. Deleting an entity
      // whose id is not stored does nothing and raises no error.
      __deletionAdapterOfKeyIndicatorValue.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeyIndicatorValue entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows changed: 0 when no row carries this entity's id. That count
      // becomes the return value.
      _total +=__updateAdapterOfKeyIndicatorValue.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final KeyIndicatorValue entity, final Continuation<? super Boolean> continuation) {
    // Each suspend method from here to findEntitiesPerActions passes this DAO and its arguments to
    // the interface's default body in DefaultImpls. The returned Object is either the result or
    // the coroutine suspension marker.
    return KeyIndicatorValueDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final KeyIndicatorValue entity, final Continuation<? super Boolean> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<KeyIndicatorValue> entityClass,
      final Continuation<? super Unit> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<KeyIndicatorValue> entityClass, final String id,
      final Continuation<? super KeyIndicatorValue> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<KeyIndicatorValue> entityClass,
      final Continuation<? super List<? extends KeyIndicatorValue>> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<KeyIndicatorValue> entityClass,
      final Continuation<? super Integer> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // The actions list and the include flag are passed on unchanged. What include selects is decided
  // by the default body, not here.
  @Override
  public Object findEntitiesPerActions(final Class<KeyIndicatorValue> entityClass,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends KeyIndicatorValue>> continuation) {
    return KeyIndicatorValueDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include, continuation);
  }

  // Runs the caller's query and maps only the first row; any further rows are ignored, and null
  // comes back when there are none. It uses the lenient mapper because the query's columns are not
  // known in advance.
  @Override
  public KeyIndicatorValue find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false means no cancellation signal is attached to the query.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final KeyIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        _result = __cursorToKeyIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same body as find. Any id filter must already be part of the query passed in, because no
  // argument is bound here.
  @Override
  public KeyIndicatorValue findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final KeyIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        _result = __cursorToKeyIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<KeyIndicatorValue> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the cursor's row count, so adding every row needs no regrowth.
      final List<KeyIndicatorValue> _result = new ArrayList<KeyIndicatorValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorValue _item;
        _item = __cursorToKeyIndicatorValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row that matches all four filters, or null. For example, ids 12 and 3 bind
  // as keyIndicatorId = 12 and prosAreaId = 3, and the date and frequency go in as converter text.
  @Override
  public KeyIndicatorValue findValueByKeyIndicatorIdAndDateAndType(Long keyIndicatorId,
      LocalDate date, KeyIndicatorFrequency frequency, Long prosAreaId) {
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorValue\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND prosAreaId = ?\n"
            + "    ";
    // The statement is taken from Room's pool with room for 4 arguments. The finally block
    // releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because NULL = NULL is never true in SQL, a null
    // keyIndicatorId, date or prosAreaId matches no row and the method returns null.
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
    final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    // The check runs after binding and just before the query, so the prepared statement is ready
    // but nothing has touched the database yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups require all seven columns in the SELECT * result. A missing column
      // raises IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final KeyIndicatorValue _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows match,
      // SQLite's scan order decides which one comes back.
      if (_cursor.moveToFirst()) {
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
        final LocalDate _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        // A NULL kiDate, or text the converter turns into null, ends the call with
        // IllegalStateException instead of returning a partly filled entity.
        final LocalDate _tmp_3 = __localDateDbConverter.fromLocalDateString(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        } else {
          _tmpDate = _tmp_3;
        }
        _result.setDate(_tmpDate);
        final Long _tmpGoal;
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
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
        // The raw column text goes to the converter without a null check. A NULL keyIndicatorType
        // reaches it as null.
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4);
        _result.setFrequency(_tmpFrequency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release comes after close so the pooled statement is never reused while the cursor still
      // depends on it.
      _statement.release();
    }
  }

  // Same filters as the single-row lookup, but with an inclusive date range and a list of areas,
  // returning every matching row. The statement is built at call time because the number of IN
  // placeholders depends on prosAreaIds.size().
  @Override
  public List<KeyIndicatorValue> findValuesByKeyIndicatorIdAndProsAreaIds(Long keyIndicatorId,
      LocalDate startDate, LocalDate endDate, KeyIndicatorFrequency frequency,
      List<Long> prosAreaIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM KeyIndicatorValue\n");
    _stringBuilder.append("        WHERE keyIndicatorId = ?\n");
    // BETWEEN includes both ends, so rows dated exactly startDate or endDate are returned. A null
    // start or end binds NULL, and then no row matches.
    _stringBuilder.append("        AND kiDate BETWEEN ? AND ?\n");
    _stringBuilder.append("        AND keyIndicatorType = ?\n");
    _stringBuilder.append("        AND prosAreaId IN (");
    // prosAreaIds must not be null, because its size is read here. With an empty list no
    // placeholders are appended and only the four fixed arguments are bound.
    final int _inputSize = prosAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Worked example: three area ids produce "IN (?,?,?)" and 4 + 3 = 7 arguments. The ids are
    // bound at positions 5, 6 and 7 in list order.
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
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    // Each Long is unboxed for bindLong, so a null element in the list throws NullPointerException
    // before the query runs.
    for (Long _item : prosAreaIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      // Every matching row is mapped with the same rules as the single-row lookup. Any row with a
      // NULL or unconvertible kiDate aborts the whole call with IllegalStateException.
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
        final LocalDate _tmpDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDate);
        }
        final LocalDate _tmp_4 = __localDateDbConverter.fromLocalDateString(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        } else {
          _tmpDate = _tmp_4;
        }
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
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_5);
        _item_1.setFrequency(_tmpFrequency);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first column of the first row as an int, which suits a SELECT COUNT query. A query
  // that returns no rows yields 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Same logic as count: whatever the caller's query puts in the first column of its first row, or
  // 0 when there are no rows.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // The caller's query runs through DBUtil.query, and the result is the first column of the first
  // row read as an int, or 0 when the cursor is empty.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Returns a Flow of the rows for one key indicator, frequency and area within an inclusive date
  // range, newest kiDate first. A null argument binds NULL and gives an empty list.
  @Override
  public Flow<List<KeyIndicatorValue>> findValuesByKeyIndicatorIdBetweenDatesFlow(
      Long keyIndicatorId, LocalDate startDate, LocalDate endDate, KeyIndicatorFrequency frequency,
      Long prosAreaId) {
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorValue\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate BETWEEN ? AND ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND prosAreaId = ?\n"
            + "        ORDER BY kiDate DESC\n"
            + "    ";
    // The five arguments are bound once here. The same statement is reused each time the Flow
    // re-runs the query below.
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
    final String _tmp_2 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    // createFlow watches the KeyIndicatorValue table and runs the callable again after each change
    // to it, emitting a fresh list each time. false means the callable is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorValue"}, new Callable<List<KeyIndicatorValue>>() {
      @Override
      public List<KeyIndicatorValue> call() throws Exception {
        // The cursor is opened and closed on every run, but the statement stays acquired because
        // later runs need the same bound arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            final LocalDate _tmpDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmp_4 = __localDateDbConverter.fromLocalDateString(_tmp_3);
            if (_tmp_4 == null) {
              // As in the other mappers, one row with an unusable kiDate fails the whole emission
              // with IllegalStateException.
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpDate = _tmp_4;
            }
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
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFrequency);
            _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_5);
            _item.setFrequency(_tmpFrequency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable object is finalized, not after
      // each run, because every re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like count, this takes the first column of the first row of the caller's query as an int, or 0
  // when that query returns no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Maps the current row; columns missing from the query result are left unset.
  private KeyIndicatorValue __cursorToKeyIndicatorValue(Cursor _cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Each field below is filled
    // only when its index is not -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(_cursor, "prosAreaId");
    final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndex(_cursor, "keyIndicatorId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "kiDate");
    final int _cursorIndexOfGoal = CursorUtil.getColumnIndex(_cursor, "goal");
    final int _cursorIndexOfActual = CursorUtil.getColumnIndex(_cursor, "actual");
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "keyIndicatorType");
    final KeyIndicatorValue _item;
    _item = new KeyIndicatorValue();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final long _tmpProsAreaId;
      // For a query that omits prosAreaId or keyIndicatorId, the entity keeps whatever its
      // no-argument constructor gives those fields.
      _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
      _item.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfKeyIndicatorId != -1) {
      final long _tmpKeyIndicatorId;
      _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
      _item.setKeyIndicatorId(_tmpKeyIndicatorId);
    }
    if (_cursorIndexOfDate != -1) {
      final LocalDate _tmpDate;
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfDate);
      }
      final LocalDate _tmp_1 = __localDateDbConverter.fromLocalDateString(_tmp);
      // Selecting kiDate makes it mandatory: a NULL value, or text the converter maps to null,
      // throws even in this lenient mapper.
      if (_tmp_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
      } else {
        _tmpDate = _tmp_1;
      }
      _item.setDate(_tmpDate);
    }
    if (_cursorIndexOfGoal != -1) {
      final Long _tmpGoal;
      if (_cursor.isNull(_cursorIndexOfGoal)) {
        _tmpGoal = null;
      } else {
        _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
      }
      _item.setGoal(_tmpGoal);
    }
    if (_cursorIndexOfActual != -1) {
      final Long _tmpActual;
      if (_cursor.isNull(_cursorIndexOfActual)) {
        _tmpActual = null;
      } else {
        _tmpActual = _cursor.getLong(_cursorIndexOfActual);
      }
      _item.setActual(_tmpActual);
    }
    if (_cursorIndexOfFrequency != -1) {
      final KeyIndicatorFrequency _tmpFrequency;
      final String _tmp_2;
      _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
      // The frequency text is converted without a null check, so the converter decides what a NULL
      // keyIndicatorType becomes.
      _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
      _item.setFrequency(_tmpFrequency);
    }
    return _item;
  }

  // The empty list means no type converters have to be supplied from outside. Both converters this
  // class uses are created directly in its field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
