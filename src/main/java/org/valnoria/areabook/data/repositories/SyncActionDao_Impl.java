/*
 * Stores, finds and removes SyncAction rows in the SyncAction table through a Room database,
 * turning each action's entity class, action type and action state into strings with three
 * converters when binding and back into values when reading. Writes go through three adapters
 * built once in the constructor, which cover insert-or-replace, delete by id and update by id, or
 * through statements compiled per call; each write begins a transaction, marks it successful and
 * ends it in finally, so a thrown exception leaves nothing committed. Fixed queries bind their
 * arguments in placeholder order and turn every cursor row into a new SyncAction. The methods that
 * take a SupportSQLiteQuery run whatever SQL the caller built and map only the columns that query
 * returns. Every public method calls assertNotSuspendingTransaction before it runs its statement.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.converters.EntityTableNameDbConverter;
import org.valnoria.areabook.data.converters.SyncActionStateDbConverter;
import org.valnoria.areabook.data.converters.SyncActionTypeDbConverter;
import org.valnoria.areabook.data.entities.SyncAction;
import org.valnoria.areabook.data.entities.SyncActionState;
import org.valnoria.areabook.data.entities.SyncActionType;
import org.valnoria.areabook.data.entities.SyncEntity;

/**
 * Implements SyncActionDao on one RoomDatabase; the adapters and converters below are shared by
 * every call on the instance, and no method keeps other state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncActionDao_Impl implements SyncActionDao {
  // Database every statement runs against; it also supplies the transactions that wrap each write.
  private final RoomDatabase __db;

  // Used by insert and insertAll; its statement uses INSERT OR REPLACE, so a row that clashes on a
  // key is replaced rather than making the insert fail.
  private final EntityInsertionAdapter<SyncAction> __insertionAdapterOfSyncAction;

  // Used by delete; it matches on id alone, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<SyncAction> __deletionAdapterOfSyncAction;

  // Used by update(SyncAction); it rewrites all five columns of the row whose id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<SyncAction> __updateAdapterOfSyncAction;

  // Maps an entity class to the string kept in the tableName column and back; it is used by the
  // writes, by the reads and by every query that filters on tableName.
  private final EntityTableNameDbConverter __entityTableNameDbConverter = new EntityTableNameDbConverter();

  // Maps SyncActionType to and from the string kept in the syncActionType column, both for whole
  // rows and for single query arguments.
  private final SyncActionTypeDbConverter __syncActionTypeDbConverter = new SyncActionTypeDbConverter();

  // Maps SyncActionState to and from the string kept in the syncActionState column.
  private final SyncActionStateDbConverter __syncActionStateDbConverter = new SyncActionStateDbConverter();

  public SyncActionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncAction = new EntityInsertionAdapter<SyncAction>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, e.g. a new SyncAction with id 0 is inserted with
        // a NULL id, while id 42 is written as 42 and, with OR REPLACE, replaces any row it
        // clashes with on a key.
        return "INSERT OR REPLACE INTO `SyncAction` (`id`,`tableName`,`syncActionType`,`syncActionState`,`entityId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Binds in the column order of the INSERT: 1 id, 2 tableName, 3 syncActionType, 4
      // syncActionState, 5 entityId.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SyncAction entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // A null entity class skips the converter and stores SQL NULL; the converter's own result
        // is checked for null as well before binding.
        if (entity.getSyncActionEntityClass() == null) {
          _tmp = null;
        } else {
          _tmp = __entityTableNameDbConverter.classToTableName(entity.getSyncActionEntityClass());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Unlike the class, the type and the state are passed to their converters even when null,
        // so the converters decide what a null value becomes; a null result is stored as SQL NULL.
        final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(entity.getSyncActionType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __syncActionStateDbConverter.syncActionStateToString(entity.getSyncActionState());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // A null entityId is stored as SQL NULL rather than as text.
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
      }
    };
    this.__deletionAdapterOfSyncAction = new EntityDeletionOrUpdateAdapter<SyncAction>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SyncAction` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SyncAction entity) {
        // The id alone selects the row to delete; an id that matches no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSyncAction = new EntityDeletionOrUpdateAdapter<SyncAction>(__db) {
      @Override
      protected String createQuery() {
        // The sixth placeholder is the WHERE id; both it and the first are bound from getId, so an
        // update never moves a row to a new id.
        return "UPDATE OR REPLACE `SyncAction` SET `id` = ?,`tableName` = ?,`syncActionType` = ?,`syncActionState` = ?,`entityId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SyncAction entity) {
        // Binds the same five values in the same order as the insert adapter, then the id once
        // more for the WHERE clause.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        if (entity.getSyncActionEntityClass() == null) {
          _tmp = null;
        } else {
          _tmp = __entityTableNameDbConverter.classToTableName(entity.getSyncActionEntityClass());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(entity.getSyncActionType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __syncActionStateDbConverter.syncActionStateToString(entity.getSyncActionState());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
        // Same id as placeholder 1, so the statement targets exactly the row that already holds
        // the entity's id.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Inserts one action in its own transaction and returns the row id that insertAndReturnId
  // reports for the new row.
  @Override
  public long insert(final SyncAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSyncAction.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every action inside one transaction, so if any insert throws, setTransactionSuccessful
  // is never reached and none of the rows is kept.
  @Override
  public void insertAll(final List<? extends SyncAction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncAction.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id; the transaction is committed only if the
  // delete did not throw.
  @Override
  public void delete(final SyncAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncAction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows the update changed, which is 0 when no row holds the entity's id and
  // at most 1 otherwise.
  @Override
  public int update(final SyncAction entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSyncAction.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every action for the given entity class whose syncActionState is not COMPLETED, as a
  // new list in cursor order, or an empty list when none match.
  @Override
  public List<SyncAction> findByTableName(final Class<? extends SyncEntity> tableName) {
    final String _sql = "SELECT * FROM SyncAction WHERE tableName = ? AND syncActionState != \"COMPLETED\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // A null class binds NULL, and tableName = NULL is never true in SQL, so the result is then an
    // empty list.
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction; rows are read and mapped while the cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws if a
      // column is absent, which SELECT * over this table does not cause.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      // The list is sized to the cursor's row count, so filling it does not need to grow it.
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_1;
        // Each text column is checked for NULL first, so the converters receive null rather than a
        // value read from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTableName);
        }
        _item.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_3));
        _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the SQL at run time because the IN list needs one placeholder per type: with three
  // types it reads IN (?,?,?) and the statement takes 1 + 3 = 4 arguments.
  @Override
  public List<SyncAction> findByTableNameAndSyncActionTypes(final Class<? extends SyncEntity> tableName, final List<? extends SyncActionType> syncActionTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SyncAction WHERE tableName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND syncActionType IN (");
    // The list must not be null, since size is called on it at once; an empty list yields IN (),
    // which SQLite accepts and which matches no row.
    final int _inputSizeSyncActionTypes = syncActionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSyncActionTypes);
    _stringBuilder.append(") AND state != \"COMPLETED\"");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizeSyncActionTypes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Argument 1 is the table name and arguments 2 onward are the types, in the list's order.
    int _argIndex = 1;
    final String _tmp;
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    // Each type goes through the type converter; a type that converts to null binds NULL, which
    // never equals any value in the IN list.
    for (SyncActionType _item : syncActionTypes) {
      final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      // Rows are mapped exactly as in findByTableName: id, then entity class, type and state
      // through their converters, then entityId.
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTableName);
        }
        _item.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_4));
        _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first PENDING action of the given type and class whose entityId contains the given
  // string, or null when none matches; with no ORDER BY, which matching row comes first is up to
  // the database.
  @Override
  public SyncAction findByEntityAndActionType(final String entityId, final Class<? extends SyncEntity> tableName, final SyncActionType syncActionType) {
    // The LIKE pattern is the argument wrapped in %, so it matches anywhere in entityId, e.g. an
    // argument of 7 matches 7, 17 and a7b; % and _ inside the argument also act as wildcards.
    final String _sql = "SELECT * FROM SyncAction WHERE entityId LIKE '%' || ? || '%' AND tableName = ? AND syncActionType = ? AND syncActionState = \"PENDING\" LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null entityId makes the pattern NULL, and LIKE NULL is never true, so the method then
    // returns null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex++;
    final String _tmp;
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    // The type is always passed through the converter, even when null; a null result binds NULL
    // and then no row matches.
    final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final SyncAction _result;
      // Only the first row is read, because the query has LIMIT 1 and the method returns a single
      // action.
      if (_cursor.moveToFirst()) {
        _result = new SyncAction();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTableName);
        }
        _result.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _result.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _result.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_4));
        _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ids from the given list that appear in at least one action, matched exactly,
  // unlike the LIKE lookups; DISTINCT keeps each id once even when several actions share it.
  @Override
  public List<String> findEntityIdsByEntityIds(final List<String> entityIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Distinct entityId FROM SyncAction where entityId in (");
    // The list must not be null; each id gets its own placeholder, e.g. three ids give IN (?,?,?)
    // with three arguments.
    final int _inputSizeEntityIds = entityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeEntityIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeEntityIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entityIds) {
      // A null id binds NULL, which never matches in the IN list, so it adds nothing to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Reads column 0, the only column the query returns; a NULL cell becomes a null entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every action of the given class whose entityId contains the given string, whatever its
  // type or state; a null id or class deletes nothing.
  @Override
  public void deleteByEntityId(final String entityId, final Class<? extends SyncEntity> tableName) {
    final String _sql = "DELETE FROM SyncAction WHERE entityId LIKE '%' || ? || '%' AND tableName = ?";
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityId);
    }
    _argIndex++;
    final String _tmp;
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds three arguments in order, the substring pattern, the table name and the type, then runs
  // the delete in its own transaction.
  @Override
  public void deleteByEntityIdAndType(final String entityId, final Class<? extends SyncEntity> tableName, final SyncActionType syncActionType) {
    final String _sql = "DELETE FROM SyncAction WHERE entityIds LIKE '%' || ? || '%' AND tableName = ? AND syncActionType = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityId);
    }
    _argIndex++;
    final String _tmp;
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the converted action type as the only argument and runs the delete in its own
  // transaction.
  @Override
  public void deleteByType(final SyncActionType syncActionType) {
    final String _sql = "DELETE FROM SyncAction WHERE syncActionType = ? AND state != \"PSEUDO\"";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by primary key alone, with no need for a SyncAction object; an id that matches no row
  // deletes nothing.
  @Override
  public void deleteById(final long actionId) {
    final String _sql = "DELETE FROM SyncAction WHERE id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, actionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the ids of all actions whose state equals the given state; the parameter is bound as
  // passed, so any state can be asked for, not just a pending one.
  @Override
  public List<Long> findPendingActionIds(final SyncActionState pendingState) {
    final String _sql = "SELECT id FROM SyncAction WHERE syncActionState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __syncActionStateDbConverter.syncActionStateToString(pendingState);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL id becomes a null entry in the list rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query as a read and returns column 0 of its first row as an int, or 0 when
  // it yields no rows; no transaction is opened here.
  @Override
  public int updateEntityIds(final SupportSQLiteQuery query) {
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
      // Only the cursor is closed; the caller's query object is not released here.
      _cursor.close();
    }
  }

  // Same steps as updateEntityIds: it runs the caller's query and returns the first row's first
  // column as an int, or 0 when there are no rows.
  @Override
  public int deleteOrphanedActions(final SupportSQLiteQuery query) {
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

  // Builds the SQL at run time so the IN list gets one placeholder per id: with two ids, argument
  // 1 is the new table name, 2 the table name to match and 3 and 4 the ids.
  @Override
  public void updateTableNameByEntityIds(final Class<? extends SyncEntity> setTableNameValue, final Class<? extends SyncEntity> whereTableNameIsValue, final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE SyncAction SET tableName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE tableName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND entityIds IN (");
    // The id list must not be null, since size is called on it while the SQL is being built.
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp;
    // Either class may be null and then binds NULL; a NULL in the WHERE comparison makes the
    // update match no rows.
    if (setTableNameValue == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(setTableNameValue);
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_1;
    if (whereTableNameIsValue == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = __entityTableNameDbConverter.classToTableName(whereTableNameIsValue);
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex++;
    // Null ids bind NULL, which never matches inside the IN list.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every PENDING action of the given class whose entityId contains the given string,
  // leaving out actions of type SYNC_METADATA_EDIT; the result is an empty list when none match.
  @Override
  public List<SyncAction> findActionsByEntityId(final String entityId, final Class<? extends SyncEntity> tableName) {
    // Same substring match as findByEntityAndActionType, so an argument of 7 also returns actions
    // for 17; a null argument or class matches nothing.
    final String _sql = "SELECT * FROM SyncAction WHERE entityId LIKE '%' || ? || '%' AND tableName = ? AND syncActionType != \"SYNC_METADATA_EDIT\" AND syncActionState = \"PENDING\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex++;
    final String _tmp;
    if (tableName == null) {
      _tmp = null;
    } else {
      _tmp = __entityTableNameDbConverter.classToTableName(tableName);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTableName);
        }
        _item.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_3));
        _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and returns the first row's first column as an int, or 0 when there
  // are no rows; a write statement must be shaped so its count comes back as a row.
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

  // Same steps as update(SupportSQLiteQuery): it returns the first column of the first row, or 0
  // when the query returns no rows.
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

  // Maps the first row of the caller's query to one SyncAction, or returns null when there is no
  // row; only the columns the query returns are read.
  @Override
  public SyncAction find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for a column the query did not select, and each field below is set
      // only when its index is not -1, e.g. SELECT id FROM SyncAction fills only the id and leaves
      // the rest at SyncAction's defaults.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTableName = _cursor.getColumnIndex("tableName");
      final int columnSyncActionType = _cursor.getColumnIndex("syncActionType");
      final int columnSyncActionState = _cursor.getColumnIndex("syncActionState");
      final int columnEntityId = _cursor.getColumnIndex("entityId");
      final SyncAction _result;
      if (_cursor.moveToFirst()) {
        _result = new SyncAction();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnTableName != -1) {
          final String _tmp;
          if (_cursor.isNull(columnTableName)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnTableName);
          }
          _result.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp));
        }
        if (columnSyncActionType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnSyncActionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnSyncActionType);
          }
          _result.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_1));
        }
        if (columnSyncActionState != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnSyncActionState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnSyncActionState);
          }
          _result.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_2));
        }
        if (columnEntityId != -1) {
          _result.setEntityId(_cursor.getString(columnEntityId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query to a SyncAction, with the same skipping of unselected
  // columns as find, and returns an empty list when there are no rows.
  @Override
  public List<SyncAction> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTableName = _cursor.getColumnIndex("tableName");
      final int columnSyncActionType = _cursor.getColumnIndex("syncActionType");
      final int columnSyncActionState = _cursor.getColumnIndex("syncActionState");
      final int columnEntityId = _cursor.getColumnIndex("entityId");
      // Indexes are looked up once before the loop and reused for every row.
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnTableName != -1) {
          final String _tmp;
          if (_cursor.isNull(columnTableName)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnTableName);
          }
          _item.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp));
        }
        if (columnSyncActionType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnSyncActionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnSyncActionType);
          }
          _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_1));
        }
        if (columnSyncActionState != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnSyncActionState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnSyncActionState);
          }
          _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_2));
        }
        if (columnEntityId != -1) {
          _item.setEntityId(_cursor.getString(columnEntityId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row as an int, e.g. the number from a SELECT COUNT(*) query, or
  // 0 when the query returns no rows.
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

  // Same mapping as find: the first row or null, with only the selected columns set; which row
  // comes back depends entirely on the caller's query, since no id is bound here.
  @Override
  public SyncAction findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTableName = _cursor.getColumnIndex("tableName");
      final int columnSyncActionType = _cursor.getColumnIndex("syncActionType");
      final int columnSyncActionState = _cursor.getColumnIndex("syncActionState");
      final int columnEntityId = _cursor.getColumnIndex("entityId");
      final SyncAction _result;
      if (_cursor.moveToFirst()) {
        _result = new SyncAction();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnTableName != -1) {
          final String _tmp;
          if (_cursor.isNull(columnTableName)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnTableName);
          }
          _result.setSyncActionEntityClass(__entityTableNameDbConverter.fromTableName(_tmp));
        }
        if (columnSyncActionType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnSyncActionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnSyncActionType);
          }
          _result.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_1));
        }
        if (columnSyncActionState != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnSyncActionState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnSyncActionState);
          }
          _result.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_2));
        }
        if (columnEntityId != -1) {
          _result.setEntityId(_cursor.getString(columnEntityId));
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
