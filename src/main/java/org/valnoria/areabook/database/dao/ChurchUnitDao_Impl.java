/*
 * Maps ChurchUnit objects to rows of the Unit table and back, working through the one RoomDatabase
 * given to the constructor. Entity writes go through three adapters that bind an entity's columns,
 * and every write runs in its own transaction that rolls back unless it reaches
 * setTransactionSuccessful. Reads either run fixed SQL through pooled RoomSQLiteQuery objects with
 * strict column lookup, or run caller-built SupportSQLiteQuery objects through __entityFromCursor,
 * which fills only the columns present. Two methods return Flows that re-run their query when
 * watched tables change, and four suspend methods forward to ChurchUnitDao.DefaultImpls. OrgType
 * values are stored as strings through one shared OrgTypeDbConverter.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.OrgType;
import org.valnoria.areabook.database.converters.OrgTypeDbConverter;
import org.valnoria.areabook.database.entities.ChurchUnit;

/**
 * Each blocking method here calls assertNotSuspendingTransaction before touching the database, so
 * a blocking call made while a coroutine transaction is open fails fast instead of waiting on the
 * connection that transaction holds.
 */
public final class ChurchUnitDao_Impl implements ChurchUnitDao {
  /**
   * The database every statement, cursor, transaction and Flow in this class runs against; it is
   * also passed to each adapter so the adapters compile their statements on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all six columns of an entity into the INSERT OR REPLACE statement; it serves both
   * insertAll and insert.
   */
  private final EntityInsertionAdapter<ChurchUnit> __insertionAdapterOfChurchUnit;

  /**
   * Binds only the id, so delete removes a row by its key whatever the entity's other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<ChurchUnit> __deletionAdapterOfChurchUnit;

  /**
   * Binds six SET values and then the id a second time for the WHERE clause, seven parameters in
   * all.
   */
  private final EntityDeletionOrUpdateAdapter<ChurchUnit> __updateAdapterOfChurchUnit;

  /**
   * One converter instance, used both when binding OrgType into statements and when turning stored
   * strings back into OrgType on every read path.
   */
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public ChurchUnitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchUnit = new EntityInsertionAdapter<ChurchUnit>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert whose id already exists deletes the old row and writes the
        // new one rather than failing, so insert also overwrites existing units.
        return "INSERT OR REPLACE INTO `Unit` (`id`,`unitNumber`,`orgName`,`orgType`,`countryId`,`languageId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChurchUnit entity) {
        // Parameters are numbered from 1 in the order of the column list above, so id is 1 and
        // languageId is 6; changing the column list means renumbering every bind call.
        statement.bindLong(1, entity.getId());
        // Nullable Long and String fields bind SQL NULL when unset; for example a unit with no
        // unitNumber binds NULL at position 2, and the other fields still bind their values.
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUnitNumber());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrgName());
        }
        // OrgType is stored as the converter's string; when the converter returns null, the column
        // is written as NULL.
        final String _tmp = __orgTypeDbConverter.orgTypeToString(entity.getOrgType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCountryId());
        }
        if (entity.getLanguageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLanguageId());
        }
      }
    };
    this.__deletionAdapterOfChurchUnit = new EntityDeletionOrUpdateAdapter<ChurchUnit>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; if no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `Unit` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChurchUnit entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChurchUnit = new EntityDeletionOrUpdateAdapter<ChurchUnit>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite another row that would break a uniqueness
        // constraint, instead of aborting.
        return "UPDATE OR REPLACE `Unit` SET `id` = ?,`unitNumber` = ?,`orgName` = ?,`orgType` = ?,`countryId` = ?,`languageId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChurchUnit entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUnitNumber());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrgName());
        }
        final String _tmp = __orgTypeDbConverter.orgTypeToString(entity.getOrgType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCountryId());
        }
        if (entity.getLanguageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLanguageId());
        }
        // The WHERE id is bound from the same getId() as the SET id at position 1, so the row is
        // found by its current id and keeps that id; an entity with id 7 binds 7 at both 1 and 7.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * All rows are written in one transaction: if any insert throws, endTransaction runs without
   * setTransactionSuccessful and none of the rows stay.
   */
  @Override
  public void insertAll(@NonNull final List<? extends ChurchUnit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChurchUnit.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row; the transaction is
   * marked successful only after that id is read, so a failure returns nothing and rolls back.
   */
  @Override
  public long insert(@NonNull final ChurchUnit church) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChurchUnit.insertAndReturnId(church);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals church.getId(), inside its own transaction.
   */
  @Override
  public void delete(@NonNull final ChurchUnit church) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChurchUnit.handle(church);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, as reported by handle; it is 0 when no row has
   * the entity's id, and _total only ever holds this one count.
   */
  @Override
  public int update(@NonNull final ChurchUnit church) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChurchUnit.handle(church);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend functions appear in Java with a trailing Continuation and an Object return, so this
   * call hands back either the Boolean result or the coroutine suspension marker. The body is the
   * interface's shared implementation, called with this DAO as receiver.
   */
  @Override
  public Object save(final ChurchUnit church, final Continuation<? super Boolean> continuation) {
    return ChurchUnitDao.DefaultImpls.save(this, church, continuation);
  }

  @Override
  public Object deleteAll(final Class<ChurchUnit> entityClass,
      final Continuation<? super Unit> continuation) {
    return ChurchUnitDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<ChurchUnit> entityClass,
      final Continuation<? super List<? extends ChurchUnit>> continuation) {
    return ChurchUnitDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ChurchUnit> entityClass,
      final Continuation<? super Integer> continuation) {
    return ChurchUnitDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Deletes every row whose id is in the set, binding one placeholder per id. For the set {4, 9},
   * appendPlaceholders writes "?,?", giving "DELETE FROM Unit WHERE id IN (?,?)" with 4 bound at 1
   * and 9 at 2, in the set's iteration order.
   */
  @Override
  public void deleteByIds(@NonNull final Set<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Unit WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it, so a failed delete rolls back.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-supplied query and maps every result row with __entityFromCursor, so a query may
   * select any subset of Unit's columns; the cursor is closed in finally even if mapping throws.
   */
  @NonNull
  @Override
  public List<ChurchUnit> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizes the list to the row count the cursor reports, so adding rows does not grow the
      // list.
      final List<ChurchUnit> _result = new ArrayList<ChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnit _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns units whose stored orgType string matches any of the given types, ordered by orgName
   * ascending; SQLite sorts NULL names first in ascending order. The SQL text, including its
   * newlines and indentation, is rebuilt on every call because the number of placeholders depends
   * on the list size.
   */
  @NonNull
  @Override
  public List<ChurchUnit> findAllByOrgType(@NonNull final List<? extends OrgType> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Unit");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE orgType IN (");
    final int _inputSize = types.size();
    // One "?" per type, comma separated; three types give "IN (?,?,?)", and the same count sizes
    // the pooled query's binding slots below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY orgName ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // acquire takes a query object from Room's pool sized for _inputSize arguments; it must go
    // back through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (OrgType _item : types) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      // A type the converter maps to null binds NULL, and a comparison with NULL is never true in
      // SQL, so that entry matches no row.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing; that cannot happen here because the query
      // selects every column with SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      // The cursor's row count presizes the list before the rows are read one by one.
      final List<ChurchUnit> _result = new ArrayList<ChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnit _item_1;
        _item_1 = new ChurchUnit();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Long _tmpUnitNumber;
        // Each nullable column is checked with isNull first, because getLong on a NULL column
        // returns 0 and would turn an absent value into a real-looking zero.
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmpUnitNumber = null;
        } else {
          _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _item_1.setUnitNumber(_tmpUnitNumber);
        final String _tmpOrgName;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrgName = null;
        } else {
          _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item_1.setOrgName(_tmpOrgName);
        final String _tmpOrgType;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmpOrgType = null;
        } else {
          _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType);
        }
        // The stored string, or null, goes back through the converter, so the OrgType on the
        // entity is whatever the converter maps that text to.
        final OrgType _tmp_1 = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
        _item_1.setOrgType(_tmp_1);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item_1.setCountryId(_tmpCountryId);
        final Long _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        }
        _item_1.setLanguageId(_tmpLanguageId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor returns the query object to the pool; skipping it would
      // leave the object out of the pool.
      _statement.release();
    }
  }

  /**
   * Lists every id in the table in the order SQLite returns rows, since the query has no ORDER BY;
   * an empty table gives an empty list.
   */
  @NonNull
  @Override
  public List<Long> findAllIds() {
    final String _sql = "SELECT id FROM Unit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _item;
        // Column 0 is the only selected column, so no name lookup is needed.
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the first row of the caller's query, or returns null when it yields no rows; any further
   * rows are read past without being mapped.
   */
  @Nullable
  @Override
  public ChurchUnit find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ChurchUnit _result;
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

  /**
   * Same behavior as find: the first row mapped through __entityFromCursor, or null for an empty
   * result. Which row is found depends only on the query the caller builds.
   */
  @Nullable
  @Override
  public ChurchUnit findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ChurchUnit _result;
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

  /**
   * Runs the caller's query as a read and returns column 0 of the first row as an int, or 0 when
   * there are no rows; the result is whatever that column holds, not a count that SQLite reports.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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
   * Returns the first column of the first row as an int, or 0 when the query gives no rows; a
   * query such as "SELECT COUNT(*) FROM Unit" yields one row holding the count.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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
   * Like count, returns the int in column 0 of the first row, or 0 for no rows; what the query
   * does to the table is up to the caller.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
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
   * Emits the unit with this id, or null when no such row exists, and emits again each time Room
   * marks the Unit table changed.
   */
  @NonNull
  @Override
  public Flow<ChurchUnit> findByIdFlow(final long id) {
    final String _sql = "SELECT * From Unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells Room which tables to watch; the Callable re-runs on each change and
    // reuses the same bound _statement, so the statement cannot be released after a single run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Unit"}, new Callable<ChurchUnit>() {
      @Override
      public ChurchUnit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final ChurchUnit _result;
          // Only the first row is mapped; id is the selected key, so at most one row is expected.
          if (_cursor.moveToFirst()) {
            _result = new ChurchUnit();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpUnitNumber;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnitNumber = null;
            } else {
              _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
            }
            _result.setUnitNumber(_tmpUnitNumber);
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            _result.setOrgName(_tmpOrgName);
            final String _tmpOrgType;
            if (_cursor.isNull(_cursorIndexOfOrgType)) {
              _tmpOrgType = null;
            } else {
              _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType);
            }
            final OrgType _tmp;
            _tmp = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
            _result.setOrgType(_tmp);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final Long _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            }
            _result.setLanguageId(_tmpLanguageId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned when the Callable itself is garbage collected, because
      // the Flow may run the query any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by id that returns null when no row matches; it uses the same column mapping
   * as the Flow variant but releases the statement right after one run.
   */
  @Nullable
  @Override
  public ChurchUnit findById(final long churchId) {
    final String _sql = "SELECT * From Unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, churchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final ChurchUnit _result;
      // An empty cursor leaves _result null without building an entity.
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnit();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpUnitNumber;
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmpUnitNumber = null;
        } else {
          _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _result.setUnitNumber(_tmpUnitNumber);
        final String _tmpOrgName;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrgName = null;
        } else {
          _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        }
        _result.setOrgName(_tmpOrgName);
        final String _tmpOrgType;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmpOrgType = null;
        } else {
          _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType);
        }
        final OrgType _tmp;
        _tmp = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
        _result.setOrgType(_tmp);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Long _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        }
        _result.setLanguageId(_tmpLanguageId);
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
   * Returns the first row whose unitNumber equals the argument, or null. Nothing in this query
   * stops several rows sharing a unitNumber, and with several matches the first row SQLite returns
   * is used.
   */
  @Nullable
  @Override
  public ChurchUnit findByUnitNumber(final long unitNumber) {
    final String _sql = "SELECT * FROM Unit WHERE unitNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final ChurchUnit _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnit();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpUnitNumber;
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmpUnitNumber = null;
        } else {
          _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _result.setUnitNumber(_tmpUnitNumber);
        final String _tmpOrgName;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrgName = null;
        } else {
          _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        }
        _result.setOrgName(_tmpOrgName);
        final String _tmpOrgType;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmpOrgType = null;
        } else {
          _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType);
        }
        final OrgType _tmp;
        _tmp = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
        _result.setOrgType(_tmp);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Long _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        }
        _result.setLanguageId(_tmpLanguageId);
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
   * Reads only the orgType column. No row returns null without calling the converter; a row whose
   * orgType is NULL passes null into the converter, and its result is returned.
   */
  @Nullable
  @Override
  public OrgType findOrgTypeById(final long id) {
    final String _sql = "SELECT orgType FROM Unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrgType _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The converter is called once, with the string or null from column 0.
        _result = __orgTypeDbConverter.fromOrgTypeString(_tmp);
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
   * Same steps as findOrgTypeById but keyed on unitNumber; with several matching rows, only the
   * first row SQLite returns is read.
   */
  @Override
  @Nullable
  public OrgType findOrgTypeByUnitNumber(final long unitNumber) {
    final String _sql = "SELECT orgType FROM Unit WHERE unitNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrgType _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __orgTypeDbConverter.fromOrgTypeString(_tmp);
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
   * Emits the units reached from the given person ids through Household.unitId and
   * Person.householdId. Because there is no DISTINCT, a unit appears once for each matching
   * person, so two listed people in households of the same unit give that unit twice.
   */
  @NonNull
  @Override
  public Flow<List<ChurchUnit>> findChurchUnitsByPersonIdsFlow(@NonNull final List<String> personIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT u.* FROM Unit u");
    _stringBuilder.append("\n");
    // Inner joins: a person without a household row, or a household without a matching unit,
    // contributes nothing.
    _stringBuilder.append("        JOIN Household h ON u.id = h.unitId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN Person p ON p.householdId = h.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE p.id IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Person ids are strings, so each is bound with bindString in list order, at positions 1
    // through the list size.
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // All three joined tables are watched, so adding, removing or moving a person, household or
    // unit triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Unit",
        "Household",
        "Person"}, new Callable<List<ChurchUnit>>() {
      @Override
      public List<ChurchUnit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final List<ChurchUnit> _result = new ArrayList<ChurchUnit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChurchUnit _item_1;
            _item_1 = new ChurchUnit();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmpUnitNumber;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnitNumber = null;
            } else {
              _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
            }
            _item_1.setUnitNumber(_tmpUnitNumber);
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            _item_1.setOrgName(_tmpOrgName);
            final String _tmpOrgType;
            if (_cursor.isNull(_cursorIndexOfOrgType)) {
              _tmpOrgType = null;
            } else {
              _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType);
            }
            final OrgType _tmp;
            _tmp = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
            _item_1.setOrgType(_tmp);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _item_1.setCountryId(_tmpCountryId);
            final Long _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            }
            _item_1.setLanguageId(_tmpLanguageId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in findByIdFlow, the pooled statement is returned only when the Callable is collected,
      // since each table change re-runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Raw queries may select only some columns, so missing ones are skipped.
  private ChurchUnit __entityFromCursor(@NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks, unlike the OrThrow variant used by
    // the fixed queries.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndex(cursor, "unitNumber");
    final int _cursorIndexOfOrgName = CursorUtil.getColumnIndex(cursor, "orgName");
    final int _cursorIndexOfOrgType = CursorUtil.getColumnIndex(cursor, "orgType");
    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(cursor, "countryId");
    final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndex(cursor, "languageId");
    final ChurchUnit _item;
    // Fields whose column is absent are never set, so they keep whatever value a new ChurchUnit
    // starts with.
    _item = new ChurchUnit();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfUnitNumber != -1) {
      final Long _tmpUnitNumber;
      if (cursor.isNull(_cursorIndexOfUnitNumber)) {
        _tmpUnitNumber = null;
      } else {
        _tmpUnitNumber = cursor.getLong(_cursorIndexOfUnitNumber);
      }
      _item.setUnitNumber(_tmpUnitNumber);
    }
    if (_cursorIndexOfOrgName != -1) {
      final String _tmpOrgName;
      if (cursor.isNull(_cursorIndexOfOrgName)) {
        _tmpOrgName = null;
      } else {
        _tmpOrgName = cursor.getString(_cursorIndexOfOrgName);
      }
      _item.setOrgName(_tmpOrgName);
    }
    if (_cursorIndexOfOrgType != -1) {
      final String _tmpOrgType;
      if (cursor.isNull(_cursorIndexOfOrgType)) {
        _tmpOrgType = null;
      } else {
        _tmpOrgType = cursor.getString(_cursorIndexOfOrgType);
      }
      final OrgType _tmp;
      // The converter runs only when orgType was selected; when the column is present but NULL,
      // the converter receives null.
      _tmp = __orgTypeDbConverter.fromOrgTypeString(_tmpOrgType);
      _item.setOrgType(_tmp);
    }
    if (_cursorIndexOfCountryId != -1) {
      final Long _tmpCountryId;
      if (cursor.isNull(_cursorIndexOfCountryId)) {
        _tmpCountryId = null;
      } else {
        _tmpCountryId = cursor.getLong(_cursorIndexOfCountryId);
      }
      _item.setCountryId(_tmpCountryId);
    }
    if (_cursorIndexOfLanguageId != -1) {
      final Long _tmpLanguageId;
      if (cursor.isNull(_cursorIndexOfLanguageId)) {
        _tmpLanguageId = null;
      } else {
        _tmpLanguageId = cursor.getLong(_cursorIndexOfLanguageId);
      }
      _item.setLanguageId(_tmpLanguageId);
    }
    return _item;
  }

  /**
   * Returns an empty list: this class builds its OrgTypeDbConverter itself in a field initializer,
   * so it needs no converter instances supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
