/*
 * Implements CallingDao on top of a Room database. Three adapters built in the constructor hold
 * the insert, delete-by-id and update statements for the Calling table. The write methods run
 * those statements inside a transaction that commits only when setTransactionSuccessful is
 * reached. The typed finders bind their arguments into pooled RoomSQLiteQuery objects, map each
 * cursor row to a Calling by column name, and close the cursor and release the query in finally
 * blocks. The methods taking a SupportSQLiteQuery run a caller-built query, and the row-mapping
 * ones share cursorToCalling, which skips any column the query did not select.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.valnoria.areabook.data.dto.people.CallingInfo;
import org.valnoria.areabook.data.entities.Calling;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallingDao_Impl implements CallingDao {
  // Shared database behind every method; it opens and ends the transactions and runs all
  // statements and queries below.
  private final RoomDatabase __db;

  // Writes a whole Calling row with INSERT OR REPLACE, so a row that clashes on the primary key or
  // another unique constraint is removed and replaced rather than making the insert fail.
  private final EntityInsertionAdapter<Calling> __insertionAdapterOfCalling;

  // Deletes by primary key alone: only the entity's id is bound and every other field is ignored.
  private final EntityDeletionOrUpdateAdapter<Calling> __deletionAdapterOfCalling;

  // Rewrites every column of the row whose id matches the entity's id; OR REPLACE removes any
  // other row that the new values would clash with on a unique constraint.
  private final EntityDeletionOrUpdateAdapter<Calling> __updateAdapterOfCalling;

  public CallingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalling = new EntityInsertionAdapter<Calling>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved is not
        // inserted with an explicit id of 0; the eight placeholders follow the column list order,
        // which bind must match.
        return "INSERT OR REPLACE INTO `Calling` (`id`,`cmisId`,`groupId`,`groupName`,`groupInstance`,`positionId`,`positionName`,`unitId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds in column-list order; groupName, groupInstance and positionName are bound as NULL
      // when unset because bindString and bindLong cannot take a null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Calling entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCmisId());
        statement.bindLong(3, entity.getGroupId());
        if (entity.getGroupName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupName());
        }
        if (entity.getGroupInstance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGroupInstance());
        }
        statement.bindLong(6, entity.getPositionId());
        if (entity.getPositionName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPositionName());
        }
        statement.bindLong(8, entity.getUnitId());
      }
    };
    this.__deletionAdapterOfCalling = new EntityDeletionOrUpdateAdapter<Calling>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Calling` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Calling entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCalling = new EntityDeletionOrUpdateAdapter<Calling>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `Calling` SET `id` = ?,`cmisId` = ?,`groupId` = ?,`groupName` = ?,`groupInstance` = ?,`positionId` = ?,`positionName` = ?,`unitId` = ? WHERE `id` = ?";
      }

      // Positions 1 to 8 are the SET values in column order and position 9 is the WHERE key; both
      // come from getId, so the update always targets the row with the entity's current id and
      // leaves that id unchanged.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Calling entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCmisId());
        statement.bindLong(3, entity.getGroupId());
        if (entity.getGroupName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupName());
        }
        if (entity.getGroupInstance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGroupInstance());
        }
        statement.bindLong(6, entity.getPositionId());
        if (entity.getPositionName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPositionName());
        }
        statement.bindLong(8, entity.getUnitId());
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Returns the row id SQLite gives the inserted or replacing row. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
  // back.
  @Override
  public long insert(final Calling calling) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCalling.insertAndReturnId(calling);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in under one transaction, so a failure part way through rolls back the rows
  // already written.
  @Override
  public void insertAll(final List<? extends Calling> callings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalling.insert(callings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The deleted-row count from handle is discarded, so deleting an entity whose id has no row
  // completes without any signal.
  @Override
  public void delete(final Calling calling) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalling.handle(calling);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id.
  @Override
  public int update(final Calling calling) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCalling.handle(calling);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every Calling with the given cmisId, possibly several, or an empty list when none
  // match.
  @Override
  public List<Calling> findByCmisId(final long cmisId) {
    final String _sql = "SELECT * FROM Calling WHERE cmisId = ?";
    // The query object comes from a shared pool sized for one argument; it has to be released once
    // the cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow fails at once if
      // the result lacks a column the mapping needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInstance");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      // Presized to the row count; a query with no matches returns an empty list, never null.
      final List<Calling> _result = new ArrayList<Calling>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Calling _item;
        _item = new Calling();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        // groupInstance is checked with isNull first because getLong cannot report NULL, so a
        // stored NULL stays null instead of becoming a number.
        final Long _tmpGroupInstance;
        if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
          _tmpGroupInstance = null;
        } else {
          _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
        }
        _item.setGroupInstance(_tmpGroupInstance);
        _item.setPositionId(_cursor.getInt(_cursorIndexOfPositionId));
        _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        _item.setUnitId(_cursor.getLong(_cursorIndexOfUnitId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at call time with one placeholder per position. For unitId 5 and positions
  // [3, 7] the SQL ends in "unitId = ? AND positionId IN (?,?)", argCount is 3, and 5, 3 and 7 are
  // bound at indexes 1, 2 and 3.
  @Override
  public List<Calling> findByPositionsAndUnitId(final long unitId,
      final List<Integer> positions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Calling WHERE unitId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND positionId IN (");
    final int _inputSize = positions.size();
    // An empty positions list produces "IN ()", which SQLite evaluates as false, so no rows come
    // back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    for (Integer _item : positions) {
      // A null position is bound as NULL, which equals no positionId and so matches no rows.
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
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInstance");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final List<Calling> _result = new ArrayList<Calling>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Calling _item_1;
        _item_1 = new Calling();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        _item_1.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item_1.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        final Long _tmpGroupInstance;
        if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
          _tmpGroupInstance = null;
        } else {
          _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
        }
        _item_1.setGroupInstance(_tmpGroupInstance);
        _item_1.setPositionId(_cursor.getInt(_cursorIndexOfPositionId));
        _item_1.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        _item_1.setUnitId(_cursor.getLong(_cursorIndexOfUnitId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Built the same way as findByPositionsAndUnitId but with NOT IN: returns the unit's callings
  // whose positionId is outside the given list.
  @Override
  public List<Calling> findOtherCallingsByUnitId(final long unitId,
      final List<Integer> positionsToExclude) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Calling WHERE unitId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND positionId NOT IN (");
    final int _inputSize = positionsToExclude.size();
    // An empty exclusion list produces "NOT IN ()", which SQLite evaluates as true, so every
    // calling of the unit is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    for (Integer _item : positionsToExclude) {
      // A null in the exclusion list binds NULL; under SQL rules NOT IN then yields unknown for
      // every row not already excluded, so the query returns nothing.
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
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInstance");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final List<Calling> _result = new ArrayList<Calling>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Calling _item_1;
        _item_1 = new Calling();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        _item_1.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item_1.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        final Long _tmpGroupInstance;
        if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
          _tmpGroupInstance = null;
        } else {
          _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
        }
        _item_1.setGroupInstance(_tmpGroupInstance);
        _item_1.setPositionId(_cursor.getInt(_cursorIndexOfPositionId));
        _item_1.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        _item_1.setUnitId(_cursor.getLong(_cursorIndexOfUnitId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct positionId and positionName pair with a positive positionId whose cmisId
  // also appears in the Person table, sorted by name. DISTINCT applies to the pair, so one
  // positionId stored under two names yields two entries.
  @Override
  public List<CallingInfo> findOfficialCallingsBeingUsed() {
    final String _sql = "\n"
            + "        SELECT DISTINCT positionId, positionName FROM Calling \n"
            + "        WHERE positionId > 0 \n"
            + "        AND cmisId IN (SELECT DISTINCT cmisId FROM Person WHERE cmisId IS NOT NULL)\n"
            + "        ORDER BY positionName ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final List<CallingInfo> _result = new ArrayList<CallingInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallingInfo _item;
        final int _tmpPositionId;
        _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
        final String _tmpPositionName;
        _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
        _item = new CallingInfo(_tmpPositionId,_tmpPositionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every Calling whose unitId is in the set with one statement. For unitIds {4, 9} the
  // SQL is "DELETE FROM Calling WHERE unitId IN (?,?)", and the values are bound in the set's
  // iteration order, which does not change the result.
  @Override
  public void deleteByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Calling WHERE unitId IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only executeUpdateDelete
    // runs inside it, and its row count is discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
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

  // Runs a caller-built query and maps only its first row; returns null when there are no rows,
  // and later rows are ignored. The query is not released here because the caller passed it in.
  @Override
  public org.valnoria.areabook.data.entities.Calling find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursorToCalling(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  // Maps every row of the caller's query through cursorToCalling; no rows gives an empty list.
  @Override
  public java.util.List<org.valnoria.areabook.data.entities.Calling> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<org.valnoria.areabook.data.entities.Calling> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(cursorToCalling(cursor));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Reads the first column of the first row as an int, so the query has to put the count there; a
  // query with no rows gives 0.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Runs the given query through DBUtil.query and returns the first column of its first row as an
  // int, or 0 when there are no rows; the value is whatever the query selects in that position.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Same first-column, first-row rule as count and deleteAll: the int the query puts there, or 0
  // when it returns no rows.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Behaves like find: the first row mapped to a Calling, or null when the query returns nothing.
  @Override
  public org.valnoria.areabook.data.entities.Calling findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursorToCalling(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  // Maps the cursor's current row without moving it. getColumnIndex returns -1 for a column the
  // query did not select, and that field keeps the value a new Calling starts with; for "SELECT
  // id, unitId FROM Calling" only id and unitId are set.
  private Calling cursorToCalling(Cursor cursor) {
    final int idIndex = cursor.getColumnIndex("id");
    final int cmisIdIndex = cursor.getColumnIndex("cmisId");
    final int groupIdIndex = cursor.getColumnIndex("groupId");
    final int groupNameIndex = cursor.getColumnIndex("groupName");
    final int groupInstanceIndex = cursor.getColumnIndex("groupInstance");
    final int positionIdIndex = cursor.getColumnIndex("positionId");
    final int positionNameIndex = cursor.getColumnIndex("positionName");
    final int unitIdIndex = cursor.getColumnIndex("unitId");
    final org.valnoria.areabook.data.entities.Calling _entity = new org.valnoria.areabook.data.entities.Calling();
    if (idIndex != -1) {
      _entity.setId(cursor.getLong(idIndex));
    }
    if (cmisIdIndex != -1) {
      _entity.setCmisId(cursor.getLong(cmisIdIndex));
    }
    if (groupIdIndex != -1) {
      _entity.setGroupId(cursor.getInt(groupIdIndex));
    }
    if (groupNameIndex != -1) {
      _entity.setGroupName(cursor.getString(groupNameIndex));
    }
    if (groupInstanceIndex != -1) {
      // Checked with isNull so a stored NULL stays null instead of being read as a number.
      if (cursor.isNull(groupInstanceIndex)) {
        _entity.setGroupInstance(null);
      } else {
        _entity.setGroupInstance(cursor.getLong(groupInstanceIndex));
      }
    }
    if (positionIdIndex != -1) {
      _entity.setPositionId(cursor.getInt(positionIdIndex));
    }
    if (positionNameIndex != -1) {
      _entity.setPositionName(cursor.getString(positionNameIndex));
    }
    if (unitIdIndex != -1) {
      _entity.setUnitId(cursor.getLong(unitIdIndex));
    }
    return _entity;
  }
}
