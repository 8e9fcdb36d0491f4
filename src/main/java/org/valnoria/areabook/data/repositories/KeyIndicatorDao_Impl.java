/*
 * Stores KeyIndicator rows and reads them back, either as whole entities or as KeyIndicatorSummary
 * rows that join KeyIndicator with KeyIndicatorValue over a date range, a frequency and one or
 * more area ids. The constructor builds three statement adapters (insert, delete, update). Their
 * bind methods map each entity field to a SQL parameter, turning the frequency into text and the
 * filter type into an integer through converter objects held in fields. Each write method wraps
 * its adapter call in a begin, mark-successful, end transaction. Each fixed-SQL read binds
 * parameters into a pooled query, walks the cursor, and closes the cursor and releases the
 * statement in a finally block. Methods that take a SupportSQLiteQuery run SQL built by the caller
 * and map columns by name, skipping any column that is absent.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.data.converters.KeyIndicatorFilterTypeDbConverter;
import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary;
import org.valnoria.areabook.data.entities.KeyIndicator;

/**
 * Implements KeyIndicatorDao against a RoomDatabase. Every method blocks the calling thread and
 * first checks that it is not running inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorDao_Impl implements KeyIndicatorDao {
  // Database used for every query and transaction. All three adapters are bound to this same
  // instance, so a transaction begun here covers their statements.
  private final RoomDatabase __db;

  // Writes all ten columns with INSERT OR REPLACE. An entity that conflicts with an existing row
  // on a unique or primary-key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<KeyIndicator> __insertionAdapterOfKeyIndicator;

  // Deletes by the pair of id and frequency text, so only the row stored under the entity's
  // current frequency is removed.
  private final EntityDeletionOrUpdateAdapter<KeyIndicator> __deletionAdapterOfKeyIndicator;

  // Rewrites every column of the row matched by id and frequency text, with REPLACE as its
  // conflict policy.
  private final EntityDeletionOrUpdateAdapter<KeyIndicator> __updateAdapterOfKeyIndicator;

  // Each converter is one instance held by this DAO and shared by the bind methods and every read
  // path. The text an insert writes is produced by the same object that parses it back.
  private final KeyIndicatorFilterTypeDbConverter __keyIndicatorFilterTypeDbConverter = new KeyIndicatorFilterTypeDbConverter();

  // Turns a KeyIndicatorFrequency into the text stored in the keyIndicatorType column and back
  // again. The entity's frequency property and that column carry the same data under different
  // names.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  // Converts LocalDate to and from the text stored in kiDate. The date range filters compare that
  // text, so its string form decides which rows BETWEEN matches.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Builds the adapters once per DAO. Each adapter holds its SQL and fills the positional
  // parameters from one entity per call. Every placeholder in an adapter's SQL must have a
  // matching bind position in its bind method.
  public KeyIndicatorDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfKeyIndicator = new EntityInsertionAdapter<KeyIndicator>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of the column list fixes the parameter positions used in bind. For example, id
        // is 1, calculated is 4, filterType is 9, and the entity's frequency goes into
        // keyIndicatorType at 10.
        return "INSERT OR REPLACE INTO `KeyIndicator` (`id`,`calculationDescription`,`description`,`calculated`,`name`,`shortName`,`sortOrder`,`categoryId`,`filterType`,`keyIndicatorType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyIndicator entity) {
        // id is a primitive long, so it is bound directly with no null branch. Each String and
        // boxed field below binds SQL NULL when it is absent.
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
        // calculated is stored as an integer flag, 1 for true and 0 for false. Reads treat any
        // nonzero value as true.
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
        // filterType is bound as a long with no null branch, using whatever integer the
        // filter-type converter returns for the entity's filter type.
        statement.bindLong(9, __keyIndicatorFilterTypeDbConverter.keyIndicatorFilterTypeToInt(entity.getFilterType()));
        // The frequency is converted to text here. If the converter yields null, column 10 is
        // bound as NULL.
        final String _tmpKeyIndicatorType = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmpKeyIndicatorType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpKeyIndicatorType);
        }
      }
    };
    this.__deletionAdapterOfKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicator>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both parameters must match. An entity whose frequency differs from the stored row's
        // keyIndicatorType deletes nothing.
        return "DELETE FROM `KeyIndicator` WHERE `id` = ? AND `keyIndicatorType` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyIndicator entity) {
        // Parameter 1 is the id and parameter 2 is the frequency text, in the same order as the
        // WHERE clause.
        statement.bindLong(1, entity.getId());
        final String _tmpKeyIndicatorType = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmpKeyIndicatorType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpKeyIndicatorType);
        }
      }
    };
    this.__updateAdapterOfKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicator>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve parameters: the ten SET values in insert-column order, then id and
        // keyIndicatorType again for the WHERE clause. OR REPLACE removes any other row that the
        // new values would collide with on a uniqueness constraint.
        return "UPDATE OR REPLACE `KeyIndicator` SET `id` = ?,`calculationDescription` = ?,`description` = ?,`calculated` = ?,`name` = ?,`shortName` = ?,`sortOrder` = ?,`categoryId` = ?,`filterType` = ?,`keyIndicatorType` = ? WHERE `id` = ? AND `keyIndicatorType` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyIndicator entity) {
        // Positions 1 to 10 mirror the insertion binding exactly, so a change to one binding has
        // to be made in both.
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
        statement.bindLong(9, __keyIndicatorFilterTypeDbConverter.keyIndicatorFilterTypeToInt(entity.getFilterType()));
        final String _tmpKeyIndicatorType = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmpKeyIndicatorType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpKeyIndicatorType);
        }
        // The WHERE pair is bound from the same entity as the SET values. The SET can therefore
        // only rewrite id and keyIndicatorType to the values the row was matched on, never move
        // the row to another id or frequency.
        statement.bindLong(11, entity.getId());
        // The frequency is converted a second time rather than reusing the earlier string. Both
        // calls pass entity.getFrequency() to the same converter to fill positions 10 and 12.
        final String _tmpKeyIndicatorType_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmpKeyIndicatorType_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpKeyIndicatorType_1);
        }
      }
    };
  }

  // Inserts one entity inside its own transaction and returns the row ID of the written row. Under
  // OR REPLACE, a conflicting row is replaced rather than kept.
  @Override
  public long insert(final KeyIndicator keyIndicator) {
    // Room's check that throws when this blocking call is made from within a transaction opened by
    // a suspending call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the insert and hands back the row ID it
      // produced.
      final long _result = __insertionAdapterOfKeyIndicator.insertAndReturnId(keyIndicator);
      // Marking success before returning is what makes endTransaction commit. If the adapter
      // throws, this line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KeyIndicator> keyIndicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert statement once per element, in list order. With OR REPLACE,
      // a later element that conflicts with an earlier one overwrites it.
      __insertionAdapterOfKeyIndicator.insert(keyIndicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching the entity's id and frequency. The affected-row count from handle is
  // discarded, so a missing row goes unreported.
  @Override
  public void delete(final KeyIndicator keyIndicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and frequency and executes the DELETE inside the open
      // transaction.
      __deletionAdapterOfKeyIndicator.handle(keyIndicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has this entity's id and frequency.
  @Override
  public int update(final KeyIndicator keyIndicator) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total collects the count from this single handle call, which is the number of rows the
      // UPDATE affected.
      _total += __updateAdapterOfKeyIndicator.handle(keyIndicator);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KeyIndicatorSummary> findAllSummariesPossible(KeyIndicatorFrequency frequency) {
    final String _sql = "\n"
            + "        SELECT id as keyIndicatorId, null as kiDate, name as text, shortName, null as goal, null as actual, sortOrder, categoryId, keyIndicatorType as keyIndicatorFrequency \n"
            + "        FROM KeyIndicator \n"
            + "        WHERE keyIndicatorType = ? ORDER BY sortOrder ASC\n"
            + "    ";
    // Acquires a pooled query sized for exactly one parameter. It goes back to the pool in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The frequency text is compared with keyIndicatorType. If it is bound as NULL, nothing
    // matches, because = NULL is never true in SQL.
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned rather than first copying it into memory, and null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by their SQL aliases, and a missing alias throws here. Renaming an
      // alias in the query means renaming it in these lookups too.
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorFrequency");
      // getCount sizes the list to the row count up front. moveToNext then visits every row once,
      // in the query's order.
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorSummary _item;
        _item = new KeyIndicatorSummary();
        final Long _tmpKeyIndicatorId;
        // isNull is checked first so that a NULL column becomes a null Long, not the number
        // getLong would return for it.
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _item.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfKiDate);
        // The date column is read as text and parsed by the date converter. In this query the
        // column is always NULL.
        _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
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
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        // categoryId is read as an Integer for summaries, while the entity reader stores it as a
        // Long.
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpKeyIndicatorFrequency;
        _tmpKeyIndicatorFrequency = _cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
        // The text selected from keyIndicatorType under the alias keyIndicatorFrequency is parsed
        // back into a KeyIndicatorFrequency by the same converter used for binding.
        _item.setKeyIndicatorFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpKeyIndicatorFrequency));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, even when mapping throws, so the
      // pooled query is never returned while still in use.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one summary per KeyIndicatorValue row of one area whose kiDate lies between startDate
  // and endDate, both ends included. Each row is joined to its KeyIndicator for name, shortName,
  // sortOrder and categoryId. Rows come back sorted by the indicator's sortOrder; rows with equal
  // sortOrder, such as several dates for one indicator, have no defined order among themselves.
  @Override
  public List<KeyIndicatorSummary> findSummaries(LocalDate startDate, LocalDate endDate,
      KeyIndicatorFrequency frequency, Long areaId) {
    // The JOIN also checks the type on KeyIndicator. A value row whose indicator id points at an
    // indicator stored under another frequency is dropped.
    final String _sql = "\n"
            + "        SELECT kiv.keyIndicatorId,\n"
            + "        kiv.kiDate,\n"
            + "        ki.name as text,\n"
            + "        ki.shortName,\n"
            + "        kiv.goal,\n"
            + "        kiv.actual,\n"
            + "        ki.sortOrder,\n"
            + "        ki.categoryId,\n"
            + "        kiv.keyIndicatorType as keyIndicatorFrequency\n"
            + "        FROM KeyIndicatorValue kiv\n"
            + "        JOIN KeyIndicator ki ON kiv.keyIndicatorId = ki.id AND ki.keyIndicatorType = ?\n"
            + "        WHERE kiv.kiDate BETWEEN ? AND ?\n"
            + "        AND kiv.keyIndicatorType = ?\n"
            + "        AND kiv.prosAreaId = ?\n"
            + "        ORDER BY ki.sortOrder ASC\n"
            + "    ";
    // Five parameters: the frequency for the join, the start and end dates, the frequency again
    // for the value row, then areaId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The frequency is bound at positions 1 and 4, so both tables must carry the requested type
    // for a row to appear.
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // BETWEEN compares the converted date strings. The range selects the right dates only if that
    // text sorts in date order.
    final String _tmp_1 = __localDateDbConverter.localDateToString(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    // A null areaId binds NULL, and prosAreaId = NULL is never true, so the result is then empty.
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, areaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorFrequency");
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorSummary _item;
        _item = new KeyIndicatorSummary();
        final Long _tmpKeyIndicatorId;
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _item.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfKiDate);
        // Unlike the all-indicators query, kiDate comes from the value row here, so each summary
        // carries the date of its recorded value.
        _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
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
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpKeyIndicatorFrequency;
        _tmpKeyIndicatorFrequency = _cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
        // Each summary's frequency comes from the value row's keyIndicatorType, which the WHERE
        // clause requires to equal the requested frequency.
        _item.setKeyIndicatorFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpKeyIndicatorFrequency));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same summary query as findSummaries, but over several areas at once through an IN
  // list, so the SQL text is built on each call to fit the list's size. areaId must be non-null
  // because its size is read. Rows from different areas interleave, ordered only by sortOrder.
  @Override
  public List<KeyIndicatorSummary> findSummariesForAreas(LocalDate startDate, LocalDate endDate,
      KeyIndicatorFrequency frequency, List<Long> areaId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT kiv.keyIndicatorId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.kiDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.name as text,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.shortName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.goal,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.actual,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.sortOrder,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.categoryId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.keyIndicatorType as keyIndicatorFrequency");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM KeyIndicatorValue kiv");
    _stringBuilder.append("\n");
    // Each "?" appended here is a positional parameter, and the order of the appends fixes
    // positions 1 to 4 before the area list.
    _stringBuilder.append("        JOIN KeyIndicator ki ON kiv.keyIndicatorId = ki.id AND ki.keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE kiv.kiDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND kiv.keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND kiv.prosAreaId IN (");
    // The number of area ids sets both the run of placeholders and the argument count.
    final int _inputSize = areaId.size();
    // Writes n comma-separated question marks, for example "?,?,?" for three areas. With an empty
    // list it writes nothing and the clause becomes IN (), which SQLite accepts and which matches
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ki.sortOrder ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Four fixed parameters plus one per area. Three areas give 7, with the area ids at positions
    // 5, 6 and 7.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    // Binds area ids in list order from position 5 upward. A null element binds NULL, which
    // matches no row inside IN. A duplicate id takes its own placeholder but does not duplicate
    // results.
    for (Long _item : areaId) {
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
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorFrequency");
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorSummary _item_1;
        _item_1 = new KeyIndicatorSummary();
        final Long _tmpKeyIndicatorId;
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _item_1.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfKiDate);
        _item_1.setDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        _item_1.setText(_cursor.getString(_cursorIndexOfText));
        _item_1.setShortName(_cursor.getString(_cursorIndexOfShortName));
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
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item_1.setSortOrder(_tmpSortOrder);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final String _tmpKeyIndicatorFrequency;
        _tmpKeyIndicatorFrequency = _cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
        _item_1.setKeyIndicatorFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpKeyIndicatorFrequency));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows findSummariesForAreas to one indicator by adding an equality on kiv.keyIndicatorId.
  // Its placeholder comes after the area list.
  @Override
  public List<KeyIndicatorSummary> findSummariesForAreasByKeyIndicatorId(LocalDate startDate,
      LocalDate endDate, KeyIndicatorFrequency frequency, List<Long> areaId,
      Long keyIndicatorId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT kiv.keyIndicatorId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.kiDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.name as text,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.shortName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.goal,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.actual,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.sortOrder,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ki.categoryId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        kiv.keyIndicatorType as keyIndicatorFrequency");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM KeyIndicatorValue kiv");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN KeyIndicator ki ON kiv.keyIndicatorId = ki.id AND ki.keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE kiv.kiDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND kiv.keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND kiv.prosAreaId IN (");
    final int _inputSize = areaId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // This placeholder follows the area list, so its position moves with the list's size.
    _stringBuilder.append("        AND kiv.keyIndicatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ki.sortOrder ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Five fixed parameters plus one per area. With two areas the count is 7: the areas are at 5
    // and 6, and keyIndicatorId is at 7.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __localDateDbConverter.localDateToString(endDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    for (Long _item : areaId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop, _argIndex already equals 5 + n. Setting it explicitly keeps the position
    // right for an empty list too, where keyIndicatorId goes to 5.
    _argIndex = 5 + _inputSize;
    // A null keyIndicatorId binds NULL, so the equality is never true and the result is empty.
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorFrequency");
      final List<KeyIndicatorSummary> _result = new ArrayList<KeyIndicatorSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorSummary _item_1;
        _item_1 = new KeyIndicatorSummary();
        final Long _tmpKeyIndicatorId;
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
          _tmpKeyIndicatorId = null;
        } else {
          _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        }
        _item_1.setKeyIndicatorId(_tmpKeyIndicatorId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfKiDate);
        _item_1.setDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        _item_1.setText(_cursor.getString(_cursorIndexOfText));
        _item_1.setShortName(_cursor.getString(_cursorIndexOfShortName));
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
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item_1.setSortOrder(_tmpSortOrder);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final String _tmpKeyIndicatorFrequency;
        _tmpKeyIndicatorFrequency = _cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
        _item_1.setKeyIndicatorFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmpKeyIndicatorFrequency));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the full KeyIndicator matching both id and frequency, or returns null when none matches.
  // If several rows match, only the first one the cursor returns is used.
  @Override
  public KeyIndicator findByIdAndType(long keyIndicatorId, KeyIndicatorFrequency frequency) {
    final String _sql = "SELECT * FROM KeyIndicator WHERE id = ? AND keyIndicatorType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyIndicatorId);
    _argIndex = 2;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the throwing lookup, so the result must contain all ten columns. SELECT * supplies
      // them as long as the table has them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalculationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "calculationDescription");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfKeyIndicatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final KeyIndicator _result;
      if (_cursor.moveToFirst()) {
        _result = new KeyIndicator();
        final long _tmpId;
        // id is read without a null check because the entity field is a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCalculationDescription;
        _tmpCalculationDescription = _cursor.getString(_cursorIndexOfCalculationDescription);
        _result.setCalculationDescription(_tmpCalculationDescription);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpCalculated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCalculated);
        // Any nonzero stored value reads as true, so only 0 gives false.
        _tmpCalculated = _tmp_1 != 0;
        _result.setCalculated(_tmpCalculated);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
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
        // The stored integer is turned back into a filter type by the same converter that wrote
        // it.
        _result.setFilterType(__keyIndicatorFilterTypeDbConverter.fromKeyIndicatorFilterTypeId(_tmp_2));
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfKeyIndicatorType);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_3);
        _result.setFrequency(_tmpFrequency);
      } else {
        // When no row matches, the method returns null rather than an empty entity, so callers
        // must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest kiDate recorded for this frequency and area, parsed by the date
  // converter.
  @Override
  public LocalDate findMinKeyIndicatorDate(KeyIndicatorFrequency frequency, Long areaId) {
    // An aggregate without GROUP BY returns exactly one row, so the else branch below does not run
    // for an ordinary result. When no value row matches, MIN yields NULL and column 0 reads as a
    // null string.
    final String _sql = "SELECT MIN(kiDate) FROM KeyIndicatorValue WHERE keyIndicatorType = ? AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null areaId binds NULL and matches no value row, which gives the NULL aggregate described
    // above.
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, areaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDate _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        _tmp_1 = _cursor.getString(0);
        // Column 0 is read by position because the aggregate has no alias.
        _result = __localDateDbConverter.fromLocalDateString(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirrors findMinKeyIndicatorDate with MAX. Any date that findSummaries returns for the same
  // frequency and area lies between these two values.
  @Override
  public LocalDate findMaxKeyIndicatorDate(KeyIndicatorFrequency frequency, Long areaId) {
    final String _sql = "SELECT MAX(kiDate) FROM KeyIndicatorValue WHERE keyIndicatorType = ? AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, areaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDate _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        _tmp_1 = _cursor.getString(0);
        _result = __localDateDbConverter.fromLocalDateString(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs caller-supplied SQL and maps only the first row to a KeyIndicator, or returns null when
  // the query yields no rows. No transaction is opened and no pooled statement is acquired, so
  // only the cursor needs closing.
  @Override
  public KeyIndicator find(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given, so any parameters it needs must already be bound inside
    // the SupportSQLiteQuery.
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      if (cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicator(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  // Maps every row of caller-supplied SQL through the entity reader, which tolerates missing
  // columns, so the query may select only some of the columns.
  @Override
  public List<KeyIndicator> findAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<KeyIndicator> result = new ArrayList<KeyIndicator>(cursor.getCount());
      while (cursor.moveToNext()) {
        final KeyIndicator item = __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicator(cursor);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Reads the first column of the first row as an int. A missing row or a NULL there gives 0, so a
  // query such as SELECT COUNT(*) maps directly.
  @Override
  public int count(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Integer _result;
      if (cursor.moveToFirst()) {
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      // A query with no row or a NULL result is reported as 0, never null.
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      cursor.close();
    }
  }

  // Runs the supplied query through a cursor and returns the integer in the first column of its
  // first row, or 0 when there is none. Any count returned is one the query itself selects; this
  // method reads no changed-row figure from the database.
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Integer _result;
      if (cursor.moveToFirst()) {
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      cursor.close();
    }
  }

  // Uses the same cursor and first-integer handling as count, so the result is 0 when the query
  // yields no row or a NULL.
  @Override
  public int update(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Integer _result;
      if (cursor.moveToFirst()) {
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      cursor.close();
    }
  }

  // Works like find: the first row is mapped, or null is returned, and the query alone decides
  // which row comes first.
  @Override
  public KeyIndicator findById(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      if (cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicator(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  // Works like findAll, with the supplied query deciding the filtering and the order.
  @Override
  public List<KeyIndicator> findAllKeyIndicators(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<KeyIndicator> result = new ArrayList<KeyIndicator>(cursor.getCount());
      while (cursor.moveToNext()) {
        final KeyIndicator item = __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicator(cursor);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Maps caller-built summary SQL. Columns are looked up by name, and any column the query does
  // not select is skipped, leaving that summary property at the default of a new
  // KeyIndicatorSummary. Column names must match the aliases the fixed queries use, such as text
  // and keyIndicatorFrequency.
  @Override
  public List<KeyIndicatorSummary> findSummariesForAreas(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, and each -1 guard
      // below relies on that.
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndex(cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndex(cursor, "kiDate");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndex(cursor, "goal");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndex(cursor, "actual");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
      final int _cursorIndexOfKeyIndicatorFrequency = CursorUtil.getColumnIndex(cursor, "keyIndicatorFrequency");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
      // The list is sized from the row count, as in the fixed queries.
      final List<KeyIndicatorSummary> result = new ArrayList<KeyIndicatorSummary>(cursor.getCount());
      while (cursor.moveToNext()) {
        final KeyIndicatorSummary item = new KeyIndicatorSummary();
        if (_cursorIndexOfKeyIndicatorId != -1) {
          final Long _tmpKeyIndicatorId;
          if (cursor.isNull(_cursorIndexOfKeyIndicatorId)) {
            _tmpKeyIndicatorId = null;
          } else {
            _tmpKeyIndicatorId = cursor.getLong(_cursorIndexOfKeyIndicatorId);
          }
          item.setKeyIndicatorId(_tmpKeyIndicatorId);
        }
        // The date is parsed only when kiDate is selected; otherwise the summary's date is never
        // set.
        if (_cursorIndexOfKiDate != -1) {
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfKiDate);
          item.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (_cursorIndexOfGoal != -1) {
          final Long _tmpGoal;
          if (cursor.isNull(_cursorIndexOfGoal)) {
            _tmpGoal = null;
          } else {
            _tmpGoal = cursor.getLong(_cursorIndexOfGoal);
          }
          item.setGoal(_tmpGoal);
        }
        if (_cursorIndexOfActual != -1) {
          final Long _tmpActual;
          if (cursor.isNull(_cursorIndexOfActual)) {
            _tmpActual = null;
          } else {
            _tmpActual = cursor.getLong(_cursorIndexOfActual);
          }
          item.setActual(_tmpActual);
        }
        if (_cursorIndexOfText != -1) {
          item.setText(cursor.getString(_cursorIndexOfText));
        }
        if (_cursorIndexOfShortName != -1) {
          item.setShortName(cursor.getString(_cursorIndexOfShortName));
        }
        if (_cursorIndexOfSortOrder != -1) {
          final Long _tmpSortOrder;
          if (cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = cursor.getLong(_cursorIndexOfSortOrder);
          }
          item.setSortOrder(_tmpSortOrder);
        }
        // The frequency text is parsed by the same converter used when binding parameters.
        if (_cursorIndexOfKeyIndicatorFrequency != -1) {
          final KeyIndicatorFrequency _tmpKeyIndicatorFrequency;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfKeyIndicatorFrequency);
          _tmpKeyIndicatorFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1);
          item.setKeyIndicatorFrequency(_tmpKeyIndicatorFrequency);
        }
        if (_cursorIndexOfCategoryId != -1) {
          final Integer _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
          }
          item.setCategoryId(_tmpCategoryId);
        }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Maps the cursor's current row to a new KeyIndicator, setting only the fields whose columns are
  // present; absent columns leave the new entity's defaults. The cursor must already sit on a row,
  // because this helper does not move it.
  private KeyIndicator __entityCursorConverter_orgLdsAreabookDataEntitiesKeyIndicator(
      @NonNull final Cursor cursor) {
    // Column indexes are looked up again for every row, since the helper receives only the cursor.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCalculationDescription = cursor.getColumnIndex("calculationDescription");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfCalculated = cursor.getColumnIndex("calculated");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfShortName = cursor.getColumnIndex("shortName");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("categoryId");
    final int _cursorIndexOfFilterType = cursor.getColumnIndex("filterType");
    final int _cursorIndexOfKeyIndicatorType = cursor.getColumnIndex("keyIndicatorType");
    final KeyIndicator _entity;
    // A new entity is created even when none of the expected columns is present, so the result is
    // never null.
    _entity = new KeyIndicator();
    // A present id column is read with getLong and no null check, because the entity id is a
    // primitive long.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCalculationDescription != -1) {
      final String _tmpCalculationDescription;
      _tmpCalculationDescription = cursor.getString(_cursorIndexOfCalculationDescription);
      _entity.setCalculationDescription(_tmpCalculationDescription);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfCalculated != -1) {
      final boolean _tmpCalculated;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfCalculated);
      // Nonzero means true, matching the 1 and 0 written by the adapters.
      _tmpCalculated = _tmp != 0;
      _entity.setCalculated(_tmpCalculated);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      _entity.setShortName(_tmpShortName);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final Long _tmpSortOrder;
      if (cursor.isNull(_cursorIndexOfSortOrder)) {
        _tmpSortOrder = null;
      } else {
        _tmpSortOrder = cursor.getLong(_cursorIndexOfSortOrder);
      }
      _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final Long _tmpCategoryId;
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        // categoryId is a Long here, unlike the Integer used in summaries.
        _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
      }
      _entity.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfFilterType != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFilterType);
      _entity.setFilterType(__keyIndicatorFilterTypeDbConverter.fromKeyIndicatorFilterTypeId(_tmp_1));
    }
    if (_cursorIndexOfKeyIndicatorType != -1) {
      final KeyIndicatorFrequency _tmpFrequency;
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfKeyIndicatorType);
      // The text from keyIndicatorType becomes the entity's frequency through the shared
      // converter.
      _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
      _entity.setFrequency(_tmpFrequency);
    }
    return _entity;
  }
}
