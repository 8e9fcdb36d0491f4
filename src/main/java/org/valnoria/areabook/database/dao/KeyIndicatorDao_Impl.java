/*
 * Maps rows of the KeyIndicator table, and joined KeyIndicatorValue rows, to KeyIndicator and
 * KeyIndicatorSummary objects through Room's SQLite wrappers. Writes go through three statement
 * adapters built once in the constructor. Each adapter binds an entity's fields to numbered
 * placeholders, and each write method wraps its adapter call in a transaction that commits only if
 * the call returns normally. Reads either run a caller-supplied query or build and bind their own
 * statement, then decode each cursor row; the generic query methods share __entityFromCursor. Flow
 * methods bind their arguments once and rerun that statement whenever an observed table changes,
 * while the suspend methods forward to default bodies in KeyIndicatorDao.DefaultImpls, which
 * receive this instance.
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
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary;
import org.valnoria.areabook.database.converters.KeyIndicatorFilterTypeDbConverter;
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.KeyIndicator;

/**
 * All state is final and fixed at construction, and every query, adapter and transaction below
 * runs against the same database handle.
 */
public final class KeyIndicatorDao_Impl implements KeyIndicatorDao {
  private final RoomDatabase __db;

  /**
   * Writes every column with INSERT OR REPLACE, so inserting a row whose key already exists
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<KeyIndicator> __insertionAdapterOfKeyIndicator;

  /**
   * The three converters are created once per DAO and shared by the write adapters and all read
   * paths, so any change to their encoding changes both the values bound on write and the values
   * decoded on read.
   */
  private final KeyIndicatorFilterTypeDbConverter __keyIndicatorFilterTypeDbConverter = new KeyIndicatorFilterTypeDbConverter();

  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Delete and update both find their row by id together with keyIndicatorType, the column that
   * holds the entity's frequency.
   */
  private final EntityDeletionOrUpdateAdapter<KeyIndicator> __deletionAdapterOfKeyIndicator;

  private final EntityDeletionOrUpdateAdapter<KeyIndicator> __updateAdapterOfKeyIndicator;

  public KeyIndicatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyIndicator = new EntityInsertionAdapter<KeyIndicator>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow this column list, and bind below must fill them in exactly
        // this order.
        return "INSERT OR REPLACE INTO `KeyIndicator` (`id`,`calculationDescription`,`description`,`calculated`,`name`,`shortName`,`sortOrder`,`categoryId`,`filterType`,`keyIndicatorType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicator entity) {
        // Nullable text and number fields bind SQL NULL when absent; id, calculated, filterType
        // and keyIndicatorType have no null branch.
        statement.bindLong(1, entity.getId());
        if (entity.getCalculationDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCalculationDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // calculated is stored as 1 or 0, and the read paths turn any nonzero value back into
        // true.
        final int _tmp = entity.isCalculated() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShortName());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortOrder());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryId());
        }
        // Filter type is stored as the converter's int and frequency as the converter's string in
        // keyIndicatorType, so those two columns only ever hold converter output.
        final int _tmp_1 = __keyIndicatorFilterTypeDbConverter.keyIndicatorFilterTypeToInt(entity.getFilterType());
        statement.bindLong(9, _tmp_1);
        final String _tmp_2 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        statement.bindString(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicator>(__db) {
      @Override
      public String createQuery() {
        // The two placeholders are the row key: id and the frequency string stored in
        // keyIndicatorType.
        return "DELETE FROM `KeyIndicator` WHERE `id` = ? AND `keyIndicatorType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicator entity) {
        statement.bindLong(1, entity.getId());
        // Frequency goes through the same converter as on insert, so a deletion matches only a row
        // written with the same frequency value.
        final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        statement.bindString(2, _tmp);
      }
    };
    this.__updateAdapterOfKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicator>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all ten columns; placeholders 11 and 12 in the WHERE clause take the entity's
        // own id and frequency, so the row is matched by the key it already has and the key
        // columns are written back unchanged.
        return "UPDATE OR REPLACE `KeyIndicator` SET `id` = ?,`calculationDescription` = ?,`description` = ?,`calculated` = ?,`name` = ?,`shortName` = ?,`sortOrder` = ?,`categoryId` = ?,`filterType` = ?,`keyIndicatorType` = ? WHERE `id` = ? AND `keyIndicatorType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyIndicator entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCalculationDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCalculationDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final int _tmp = entity.isCalculated() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShortName());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortOrder());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryId());
        }
        final int _tmp_1 = __keyIndicatorFilterTypeDbConverter.keyIndicatorFilterTypeToInt(entity.getFilterType());
        statement.bindLong(9, _tmp_1);
        final String _tmp_2 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        statement.bindString(10, _tmp_2);
        // Positions 11 and 12 repeat the values of positions 1 and 10 for the WHERE clause; the
        // converter is called a second time for the frequency copy.
        statement.bindLong(11, entity.getId());
        final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        statement.bindString(12, _tmp_3);
      }
    };
  }

  @Override
  public void insertAll(List<? extends KeyIndicator> keyIndicators) {
    // Room's guard against running this blocking write from inside a suspending transaction
    // context; the write methods below open it the same way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls back the whole batch, so the list is written
      // all or nothing.
      __insertionAdapterOfKeyIndicator.insert(keyIndicators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(KeyIndicator keyIndicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the row id of the inserted row; it is read before committing and
      // returned only once the transaction has been marked successful.
      long _result = __insertionAdapterOfKeyIndicator.insertAndReturnId(keyIndicator);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(KeyIndicator keyIndicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but that count is dropped here; no matching row
      // is not an error and the transaction still commits.
      __deletionAdapterOfKeyIndicator.handle(keyIndicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(KeyIndicator keyIndicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this entity's id and
      // frequency.
      int _total = __updateAdapterOfKeyIndicator.handle(keyIndicator);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(KeyIndicator keyIndicator, Continuation<? super Boolean> continuation) {
    // Forwards to the interface's default body in DefaultImpls, passing this so that body can use
    // the other methods here; the four methods below forward the same way.
    return KeyIndicatorDao.DefaultImpls.save(this, keyIndicator, continuation);
  }

  @Override
  public Object deleteAll(Class<KeyIndicator> entityClass, Continuation<? super Unit> continuation) {
    return KeyIndicatorDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<KeyIndicator> entityClass,
      Continuation<? super List<? extends KeyIndicator>> continuation) {
    return KeyIndicatorDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<KeyIndicator> entityClass, Continuation<? super Integer> continuation) {
    return KeyIndicatorDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Flow findAllKeyIndicatorsFlow() {
    // The no-argument form forwards to the default body; the overload that takes a prepared query
    // is built further below.
    return KeyIndicatorDao.DefaultImpls.findAllKeyIndicatorsFlow(this);
  }

  @Override
  public Object findSummariesForAreas(LocalDate stakeStartDate, LocalDate stakeEndDate,
      KeyIndicatorFrequency frequency, List<Long> prosAreaIds, Long keyIndicatorId,
      Continuation<? super List<KeyIndicatorSummary>> continuation) {
    // All five filters and the continuation are passed through unchanged, in the same order.
    return KeyIndicatorDao.DefaultImpls.findSummariesForAreas(this, stakeStartDate, stakeEndDate, frequency,
        prosAreaIds, keyIndicatorId, continuation);
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory and null means the query cannot be
    // cancelled; the other cursor reads here use the same arguments.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, and 0 when the query
      // returns no rows.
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
  public KeyIndicator find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final KeyIndicator _result;
      // Only the first row is decoded; further rows are ignored, and no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<KeyIndicator> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor's row count so that filling it needs no regrowth.
      final List<KeyIndicator> _result = new ArrayList<KeyIndicator>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicator _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<KeyIndicator>> findAllKeyIndicatorsFlow(final SupportSQLiteQuery query) {
    // The flow reruns the caller's query after each change to KeyIndicator only; tables that the
    // query also reads do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicator"}, new Callable<List<KeyIndicator>>() {
      @Override
      public List<KeyIndicator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<KeyIndicator> _result = new ArrayList<KeyIndicator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicator _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Behaves like find: what restricts the result to one id is the caller's query, and only its
   * first row is decoded.
   */
  @Override
  public KeyIndicator findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final KeyIndicator _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> findAllKeyIndicatorProsAreaIds() {
    // Reads the distinct area ids from KeyIndicatorValue, one list entry per distinct value.
    final String _sql = "SELECT DISTINCT prosAreaId FROM KeyIndicatorValue";
    // The statement comes from Room's pool and has no arguments; releasing it in the finally block
    // returns it to the pool even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyIndicatorSummary> findAllSummariesPossible(KeyIndicatorFrequency frequency) {
    // Lists every KeyIndicator of the given frequency as a summary, with date, goal and actual
    // forced to null, sorted by sortOrder; values for an area are not read here.
    final String _sql = "\n"
            + "        SELECT id as keyIndicatorId, null as kiDate, name as text, shortName, null as goal, null as actual, sortOrder, categoryId, keyIndicatorType as keyIndicatorFrequency \n"
            + "        FROM KeyIndicator \n"
            + "        WHERE keyIndicatorType = ? ORDER BY sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The frequency is converted to the same string that writes store in keyIndicatorType, so the
    // filter matches rows written through this DAO.
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorSummary _item;
        final Long _tmpKeyIndicatorId;
        // Columns are read by position 0 to 8, so the SELECT list order above is what maps each
        // value to its setter.
        if (_cursor.isNull(0)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(0);
        }
        _item = new KeyIndicatorSummary();
        final Long _tmpKeyIndicatorId_1;
        _tmpKeyIndicatorId_1 = _tmpKeyIndicatorId;
        _item.setKeyIndicatorId(_tmpKeyIndicatorId_1);
        final String _tmp_1;
        if (_cursor.isNull(1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(1);
        }
        final LocalDate _tmpDate;
        // kiDate is always selected as null here, so the date converter always receives null on
        // this path.
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
        _item.setDate(_tmpDate);
        final String _tmpText;
        if (_cursor.isNull(2)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(2);
        }
        _item.setText(_tmpText);
        final String _tmpShortName;
        if (_cursor.isNull(3)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(3);
        }
        _item.setShortName(_tmpShortName);
        final Long _tmpGoal;
        if (_cursor.isNull(4)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getLong(4);
        }
        final Long _tmpGoal_1;
        _tmpGoal_1 = _tmpGoal;
        _item.setGoal(_tmpGoal_1);
        final Long _tmpActual;
        if (_cursor.isNull(5)) {
          _tmpActual = null;
        } else {
          _tmpActual = _cursor.getLong(5);
        }
        final Long _tmpActual_1;
        _tmpActual_1 = _tmpActual;
        _item.setActual(_tmpActual_1);
        final Long _tmpSortOrder;
        if (_cursor.isNull(6)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(6);
        }
        final Long _tmpSortOrder_1;
        _tmpSortOrder_1 = _tmpSortOrder;
        _item.setSortOrder(_tmpSortOrder_1);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(7)) {
          _tmpCategoryId = null;
        } else {
          // The summary holds categoryId as an Integer, so the column is read with getInt here
          // while the entity path reads the same column with getLong.
          _tmpCategoryId = _cursor.getInt(7);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmp_2;
        // keyIndicatorFrequency is read without a null check because it comes straight from the
        // keyIndicatorType column that the WHERE clause has just matched.
        _tmp_2 = _cursor.getString(8);
        final KeyIndicatorFrequency _tmpKeyIndicatorFrequency;
        _tmpKeyIndicatorFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
        _item.setKeyIndicatorFrequency(_tmpKeyIndicatorFrequency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyIndicatorSummary> findSummariesForAreas(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Columns are found by name, and a missing one gives -1 so its setter is skipped and the
      // field keeps the default from the summary's constructor; the caller's SQL must use these
      // exact aliases, for example name as text.
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndex(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndex(_cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndex(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndex(_cursor, "actual");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(_cursor, "shortName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndex(_cursor, "keyIndicatorFrequency");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyIndicatorSummary _item;
        _item = new KeyIndicatorSummary();
        if (_cursorIndexOfKeyIndicatorId != -1) {
          final Long _tmpKeyIndicatorId;
          if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
            _tmpKeyIndicatorId = null;
          } else {
            _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
          }
          final Long _tmpKeyIndicatorId_1;
          _tmpKeyIndicatorId_1 = _tmpKeyIndicatorId;
          _item.setKeyIndicatorId(_tmpKeyIndicatorId_1);
        }
        if (_cursorIndexOfKiDate != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfKiDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfKiDate);
          }
          final LocalDate _tmpDate;
          _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
          _item.setDate(_tmpDate);
        }
        if (_cursorIndexOfGoal != -1) {
          final Long _tmpGoal;
          if (_cursor.isNull(_cursorIndexOfGoal)) {
            _tmpGoal = null;
          } else {
            _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
          }
          final Long _tmpGoal_1;
          _tmpGoal_1 = _tmpGoal;
          _item.setGoal(_tmpGoal_1);
        }
        if (_cursorIndexOfActual != -1) {
          final Long _tmpActual;
          if (_cursor.isNull(_cursorIndexOfActual)) {
            _tmpActual = null;
          } else {
            _tmpActual = _cursor.getLong(_cursorIndexOfActual);
          }
          final Long _tmpActual_1;
          _tmpActual_1 = _tmpActual;
          _item.setActual(_tmpActual_1);
        }
        if (_cursorIndexOfText != -1) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _item.setText(_tmpText);
        }
        if (_cursorIndexOfShortName != -1) {
          final String _tmpShortName;
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          }
          _item.setShortName(_tmpShortName);
        }
        if (_cursorIndexOfSortOrder != -1) {
          final Long _tmpSortOrder;
          if (_cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
          }
          final Long _tmpSortOrder_1;
          _tmpSortOrder_1 = _tmpSortOrder;
          _item.setSortOrder(_tmpSortOrder_1);
        }
        // Unlike the other columns, frequency has no isNull branch, so the converter is given
        // whatever getString returns.
        if (_cursorIndexOfKeyIndicatorFrequency != -1) {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
          final KeyIndicatorFrequency _tmpKeyIndicatorFrequency;
          _tmpKeyIndicatorFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1);
          _item.setKeyIndicatorFrequency(_tmpKeyIndicatorFrequency);
        }
        if (_cursorIndexOfCategoryId != -1) {
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<KeyIndicatorSummary>> findSummariesForAreasFlow(final LocalDate stakeStartDate,
      final LocalDate stakeEndDate, final KeyIndicatorFrequency frequency,
      final List<Long> prosAreaIds) {
    // The statement text is built at call time because the IN list needs one placeholder per area
    // id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT kiv.keyIndicatorId,\n");
    _stringBuilder.append("        kiv.kiDate,\n");
    _stringBuilder.append("        ki.name as text,\n");
    _stringBuilder.append("        ki.shortName,\n");
    _stringBuilder.append("        kiv.goal,\n");
    _stringBuilder.append("        kiv.actual,\n");
    _stringBuilder.append("        ki.sortOrder,\n");
    _stringBuilder.append("        ki.categoryId,\n");
    _stringBuilder.append("        kiv.keyIndicatorType as keyIndicatorFrequency\n");
    _stringBuilder.append("        FROM KeyIndicatorValue kiv\n");
    // Frequency filters twice, once on the joined KeyIndicator row and once on the value row, and
    // both placeholders get the same converted string.
    _stringBuilder.append("        JOIN KeyIndicator ki ON kiv.keyIndicatorId = ki.id AND ki.keyIndicatorType = ?\n");
    // BETWEEN includes both ends of the range, so values dated on the start or end date are
    // returned.
    _stringBuilder.append("        WHERE kiv.kiDate BETWEEN ? AND ?\n");
    _stringBuilder.append("        AND kiv.keyIndicatorType = ?\n");
    _stringBuilder.append("        AND kiv.prosAreaId IN (");
    // One placeholder per area id
    final int _inputSize = prosAreaIds.size();
    // For example, three area ids append ?,?,? so the list reads IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ki.sortOrder ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Four fixed placeholders (join frequency, start date, end date, value frequency) plus one per
    // area id; with three ids the statement takes 7 arguments.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // When the converter returns null the date binds as NULL, and in SQL a BETWEEN with a NULL
    // bound is never true, so the query then returns no rows.
    final String _tmp_1 = __localDateDbConverter.localDateToString(stakeStartDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __localDateDbConverter.localDateToString(stakeEndDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_3);
    _argIndex = 5;
    // Area ids fill positions 5 onward in list order; with three ids they take 5, 6 and 7. An
    // element must not be null, since passing it to bindLong unboxes it.
    for (Long _item : prosAreaIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The bound statement is reused on every rerun, and the flow emits a new list after each
    // change to either KeyIndicatorValue or KeyIndicator.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorValue","KeyIndicator"}, new Callable<List<KeyIndicatorSummary>>() {
      @Override
      public List<KeyIndicatorSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicatorSummary _item_1;
            final Long _tmpKeyIndicatorId;
            // As in findAllSummariesPossible, columns are read by position, so the SELECT order
            // above is the mapping.
            if (_cursor.isNull(0)) {
              _tmpKeyIndicatorId = null;
            } else {
              _tmpKeyIndicatorId = _cursor.getLong(0);
            }
            _item_1 = new KeyIndicatorSummary();
            final Long _tmpKeyIndicatorId_1;
            _tmpKeyIndicatorId_1 = _tmpKeyIndicatorId;
            _item_1.setKeyIndicatorId(_tmpKeyIndicatorId_1);
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _item_1.setDate(_tmpDate);
            final String _tmpText;
            if (_cursor.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(2);
            }
            _item_1.setText(_tmpText);
            final String _tmpShortName;
            if (_cursor.isNull(3)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(3);
            }
            _item_1.setShortName(_tmpShortName);
            final Long _tmpGoal;
            if (_cursor.isNull(4)) {
              _tmpGoal = null;
            } else {
              _tmpGoal = _cursor.getLong(4);
            }
            final Long _tmpGoal_1;
            _tmpGoal_1 = _tmpGoal;
            _item_1.setGoal(_tmpGoal_1);
            final Long _tmpActual;
            if (_cursor.isNull(5)) {
              _tmpActual = null;
            } else {
              _tmpActual = _cursor.getLong(5);
            }
            final Long _tmpActual_1;
            _tmpActual_1 = _tmpActual;
            _item_1.setActual(_tmpActual_1);
            final Long _tmpSortOrder;
            if (_cursor.isNull(6)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getLong(6);
            }
            final Long _tmpSortOrder_1;
            _tmpSortOrder_1 = _tmpSortOrder;
            _item_1.setSortOrder(_tmpSortOrder_1);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(7)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(7);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(8);
            final KeyIndicatorFrequency _tmpKeyIndicatorFrequency;
            _tmpKeyIndicatorFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
            _item_1.setKeyIndicatorFrequency(_tmpKeyIndicatorFrequency);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable itself is collected, not after
      // each run, because every rerun of the flow needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<KeyIndicatorSummary>> findSummariesForAreasByKeyIndicatorIdFlow(
      final LocalDate stakeStartDate, final LocalDate stakeEndDate,
      final KeyIndicatorFrequency frequency, final List<Long> prosAreaIds,
      final Long keyIndicatorId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT kiv.keyIndicatorId,\n");
    _stringBuilder.append("        kiv.kiDate,\n");
    _stringBuilder.append("        ki.name as text,\n");
    _stringBuilder.append("        ki.shortName,\n");
    _stringBuilder.append("        kiv.goal,\n");
    _stringBuilder.append("        kiv.actual,\n");
    _stringBuilder.append("        ki.sortOrder,\n");
    _stringBuilder.append("        ki.categoryId,\n");
    _stringBuilder.append("        kiv.keyIndicatorType as keyIndicatorFrequency\n");
    _stringBuilder.append("        FROM KeyIndicatorValue kiv\n");
    _stringBuilder.append("        JOIN KeyIndicator ki ON kiv.keyIndicatorId = ki.id AND ki.keyIndicatorType = ?\n");
    _stringBuilder.append("        WHERE kiv.kiDate BETWEEN ? AND ?\n");
    _stringBuilder.append("        AND kiv.keyIndicatorType = ?\n");
    _stringBuilder.append("        AND kiv.prosAreaId IN (");
    // One placeholder per area id
    final int _inputSize = prosAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Adds a single-id filter after the area list; its placeholder is the last one in the
    // statement.
    _stringBuilder.append("        AND kiv.keyIndicatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ki.sortOrder ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Five fixed placeholders plus one per area id; with three ids the statement takes 8 arguments
    // and keyIndicatorId goes in position 8.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(stakeStartDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __localDateDbConverter.localDateToString(stakeEndDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_3);
    _argIndex = 5;
    for (Long _item : prosAreaIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Computed directly rather than taken from the loop counter, so the position is 5 plus the
    // list size even when the list is empty.
    _argIndex = 5 + _inputSize;
    // A null keyIndicatorId binds NULL, and since = NULL is never true in SQL, the flow then emits
    // empty lists.
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorValue","KeyIndicator"}, new Callable<List<KeyIndicatorSummary>>() {
      @Override
      public List<KeyIndicatorSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicatorSummary _item_1;
            final Long _tmpKeyIndicatorId;
            if (_cursor.isNull(0)) {
              _tmpKeyIndicatorId = null;
            } else {
              _tmpKeyIndicatorId = _cursor.getLong(0);
            }
            _item_1 = new KeyIndicatorSummary();
            final Long _tmpKeyIndicatorId_1;
            _tmpKeyIndicatorId_1 = _tmpKeyIndicatorId;
            _item_1.setKeyIndicatorId(_tmpKeyIndicatorId_1);
            final String _tmp_4;
            if (_cursor.isNull(1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(1);
            }
            final LocalDate _tmpDate;
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_4);
            _item_1.setDate(_tmpDate);
            final String _tmpText;
            if (_cursor.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(2);
            }
            _item_1.setText(_tmpText);
            final String _tmpShortName;
            if (_cursor.isNull(3)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(3);
            }
            _item_1.setShortName(_tmpShortName);
            final Long _tmpGoal;
            if (_cursor.isNull(4)) {
              _tmpGoal = null;
            } else {
              _tmpGoal = _cursor.getLong(4);
            }
            final Long _tmpGoal_1;
            _tmpGoal_1 = _tmpGoal;
            _item_1.setGoal(_tmpGoal_1);
            final Long _tmpActual;
            if (_cursor.isNull(5)) {
              _tmpActual = null;
            } else {
              _tmpActual = _cursor.getLong(5);
            }
            final Long _tmpActual_1;
            _tmpActual_1 = _tmpActual;
            _item_1.setActual(_tmpActual_1);
            final Long _tmpSortOrder;
            if (_cursor.isNull(6)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getLong(6);
            }
            final Long _tmpSortOrder_1;
            _tmpSortOrder_1 = _tmpSortOrder;
            _item_1.setSortOrder(_tmpSortOrder_1);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(7)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(7);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(8);
            final KeyIndicatorFrequency _tmpKeyIndicatorFrequency;
            _tmpKeyIndicatorFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_5);
            _item_1.setKeyIndicatorFrequency(_tmpKeyIndicatorFrequency);
            _result.add(_item_1);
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
  public Flow<KeyIndicator> findByIdAndTypeFlow(final long id, final KeyIndicatorFrequency type) {
    // The flow emits the one KeyIndicator with this id and frequency after each change to
    // KeyIndicator, or null while no such row exists.
    final String _sql = "SELECT * FROM KeyIndicator WHERE id = ? AND keyIndicatorType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(type);
    _statement.bindString(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicator"}, new Callable<KeyIndicator>() {
      @Override
      public KeyIndicator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike __entityFromCursor, these lookups throw if a column is absent, and SELECT * on
          // KeyIndicator supplies every one of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalculationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "calculationDescription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // The entity's frequency lives in the keyIndicatorType column, which is why the index
          // for frequency is looked up under that name.
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
          final KeyIndicator _result;
          // Only the first row is decoded; the id and frequency filter chooses which row that is.
          if (_cursor.moveToFirst()) {
            _result = new KeyIndicator();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpCalculationDescription;
            if (_cursor.isNull(_cursorIndexOfCalculationDescription)) {
              _tmpCalculationDescription = null;
            } else {
              _tmpCalculationDescription = _cursor.getString(_cursorIndexOfCalculationDescription);
            }
            _result.setCalculationDescription(_tmpCalculationDescription);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final boolean _tmpCalculated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCalculated);
            // Any nonzero stored value reads back as true, which matches the 1 or 0 written by the
            // adapters.
            _tmpCalculated = _tmp_1 != 0;
            _result.setCalculated(_tmpCalculated);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final Long _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
            }
            _result.setSortOrder(_tmpSortOrder);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFilterType);
            // The stored int is turned back into a filter type by the same converter that encoded
            // it on write.
            _result.setFilterType(__keyIndicatorFilterTypeDbConverter.fromKeyIndicatorFilterTypeId(_tmp_2));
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
  public Flow<LocalDate> findMaxKeyIndicatorDateFlow(final KeyIndicatorFrequency frequency,
      final Long prosAreaId) {
    // Finds the latest kiDate for one area and frequency; the values are compared as stored
    // strings, so the order is whatever the date converter's string form gives.
    final String _sql = "SELECT MAX(kiDate) FROM KeyIndicatorValue WHERE keyIndicatorType = ? AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // A null prosAreaId binds NULL, which matches no rows, so the aggregate then yields NULL.
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorValue"}, new Callable<LocalDate>() {
      @Override
      public LocalDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocalDate _result;
          // An aggregate query always returns one row; when nothing matches, its value is NULL and
          // the converter receives null, so the else branch is not reached by this SQL.
          if (_cursor.moveToFirst()) {
            final String _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(0);
            }
            final LocalDate _tmp_2;
            _tmp_2 = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _result = _tmp_2;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound across reruns and goes back to Room's pool only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<LocalDate> findMinKeyIndicatorDateFlow(final KeyIndicatorFrequency frequency,
      final Long prosAreaId) {
    // Mirror of the max query with MIN: the earliest stored kiDate for one area and frequency,
    // with the same null handling.
    final String _sql = "SELECT MIN(kiDate) FROM KeyIndicatorValue WHERE keyIndicatorType = ? AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // A null prosAreaId again binds NULL, which leaves the aggregate at NULL.
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorValue"}, new Callable<LocalDate>() {
      @Override
      public LocalDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocalDate _result;
          if (_cursor.moveToFirst()) {
            final String _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(0);
            }
            final LocalDate _tmp_2;
            _tmp_2 = __localDateDbConverter.fromLocalDateString(_tmp_1);
            _result = _tmp_2;
          } else {
            _result = null;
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

  /**
   * Decodes the cursor's current row; it does not move the cursor. Column indexes are looked up by
   * name on every call, so once per row inside the findAll loops.
   */
  private KeyIndicator __entityFromCursor(Cursor _cursor) {
    final KeyIndicator _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfCalculationDescription = CursorUtil.getColumnIndex(_cursor, "calculationDescription");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    final int _cursorIndexOfCalculated = CursorUtil.getColumnIndex(_cursor, "calculated");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(_cursor, "shortName");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
    final int _cursorIndexOfFilterType = CursorUtil.getColumnIndex(_cursor, "filterType");
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "keyIndicatorType");
    {
      _entity = new KeyIndicator();
      // Each missing column gives -1 and its setter is skipped, so a query selecting only id and
      // name yields entities whose other fields keep the constructor defaults.
      if (_cursorIndexOfId != -1) {
        final long _tmpId;
        // id is read without a null check; the write adapters always bind a value for it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _entity.setId(_tmpId);
      }
      if (_cursorIndexOfCalculationDescription != -1) {
        final String _tmpCalculationDescription;
        if (_cursor.isNull(_cursorIndexOfCalculationDescription)) {
          _tmpCalculationDescription = null;
        } else {
          _tmpCalculationDescription = _cursor.getString(_cursorIndexOfCalculationDescription);
        }
        _entity.setCalculationDescription(_tmpCalculationDescription);
      }
      if (_cursorIndexOfDescription != -1) {
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _entity.setDescription(_tmpDescription);
      }
      if (_cursorIndexOfCalculated != -1) {
        final boolean _tmpCalculated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCalculated);
        _tmpCalculated = _tmp != 0;
        _entity.setCalculated(_tmpCalculated);
      }
      if (_cursorIndexOfName != -1) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _entity.setName(_tmpName);
      }
      if (_cursorIndexOfShortName != -1) {
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _entity.setShortName(_tmpShortName);
      }
      if (_cursorIndexOfSortOrder != -1) {
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _entity.setSortOrder(_tmpSortOrder);
      }
      if (_cursorIndexOfCategoryId != -1) {
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _entity.setCategoryId(_tmpCategoryId);
      }
      if (_cursorIndexOfFilterType != -1) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFilterType);
        // The stored int goes through the filter-type converter, mirroring
        // keyIndicatorFilterTypeToInt on write.
        _entity.setFilterType(__keyIndicatorFilterTypeDbConverter.fromKeyIndicatorFilterTypeId(_tmp_1));
      }
      if (_cursorIndexOfFrequency != -1) {
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_2;
        // The frequency string is read without a null check and decoded by the same converter used
        // on write.
        _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
        _entity.setFrequency(_tmpFrequency);
      }
    }
    return _entity;
  }

  /**
   * Room asks this for type converters that the database builder must supply; the list is empty
   * because the three converters are created directly as fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
