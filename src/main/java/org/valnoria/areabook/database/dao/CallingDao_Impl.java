/*
 * Stores, reads and watches rows of the Calling table, and reads the position id and name pairs in
 * use, for a RoomDatabase supplied at construction. Writes go through three statement adapters
 * built once in the constructor: insert-or-replace, delete by id, and update-or-replace by id.
 * Each adapter write runs inside its own begin, mark-successful, end transaction, so a thrown
 * exception rolls that call back. The plain query methods run a caller-built SupportSQLiteQuery
 * and map the first cell or the first or all rows, while the Flow methods bind a fixed statement
 * once and re-run it whenever Room reports a change to the tables they name. Every synchronous
 * method first checks that it is not being called inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.people.CallingInfo;
import org.valnoria.areabook.database.entities.Calling;

/**
 * Implements CallingDao; several interface methods are only forwarded to CallingDao.DefaultImpls,
 * which receives this instance and so can call the concrete methods below.
 */
public final class CallingDao_Impl implements CallingDao {
  /**
   * The single database every method here queries, writes and observes; it also owns the
   * transactions opened around writes.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE, built once and used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<Calling> __insertionAdapterOfCalling;

  /**
   * Adapter that deletes one row matched by id; used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<Calling> __deletionAdapterOfCalling;

  /**
   * Adapter that rewrites every column of the row matched by id; used only by update(Calling).
   */
  private final EntityDeletionOrUpdateAdapter<Calling> __updateAdapterOfCalling;

  /**
   * Only wires the database and builds the three adapters; no SQL runs until a method is called.
   */
  public CallingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalling = new EntityInsertionAdapter<Calling>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is written
        // without an id and the database picks the key, while a nonzero id that clashes with an
        // existing row replaces that row.
        return "INSERT OR REPLACE INTO `Calling` (`id`,`cmisId`,`groupId`,`groupName`,`groupInstance`,`positionId`,`positionName`,`unitId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Calling entity) {
        // Parameter indexes start at 1 and follow the column list in the INSERT text, so the order
        // of these binds must match it exactly.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCmisId());
        statement.bindLong(3, entity.getGroupId());
        // groupName, groupInstance and positionName are the nullable fields; each needs an
        // explicit bindNull because the typed bind calls do not accept null.
        if (entity.getGroupName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupName());
        }
        // groupInstance is a boxed Long, so the null check must come first; otherwise unboxing it
        // for bindLong would throw.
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
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `Calling` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Calling entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCalling = new EntityDeletionOrUpdateAdapter<Calling>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE sets all eight columns and matches by id, so a uniqueness clash caused
        // by the new values removes the conflicting row instead of failing.
        return "UPDATE OR REPLACE `Calling` SET `id` = ?,`cmisId` = ?,`groupId` = ?,`groupName` = ?,`groupInstance` = ?,`positionId` = ?,`positionName` = ?,`unitId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Calling entity) {
        // Binds 1 to 8 fill the SET list in order; the same id goes to 1 and again to 9, so this
        // path never changes a row's id.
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
        // WHERE `id` = ?
        statement.bindLong(9, entity.getId());
      }
    };
  }

  /**
   * The whole list goes in one transaction: if any row throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back every row of the batch.
   */
  @Override
  public void insertAll(@NonNull final List<? extends Calling> callings) {
    // Fails fast when called from inside a suspending transaction, where this blocking transaction
    // could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalling.insert(callings);
      // Must run after the write and before endTransaction; without it endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id reported for the single insert, which is the database-chosen key when the
   * entity's id was 0.
   */
  @Override
  public long insert(@NonNull final Calling calling) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value is held in a local and returned only after the transaction is marked successful,
      // so the caller never gets an id for a write that was rolled back.
      final long _result = __insertionAdapterOfCalling.insertAndReturnId(calling);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only forwards to the interface's default save body, passing this DAO and the coroutine
   * continuation along.
   */
  @Override
  public Object save(final Calling calling, final Continuation<? super Boolean> continuation) {
    return CallingDao.DefaultImpls.save(this, calling, continuation);
  }

  /**
   * The affected-row count from handle is dropped; deleting an entity whose id matches no row does
   * nothing and raises no error.
   */
  @Override
  public void delete(@NonNull final Calling entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalling.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(@NonNull final Calling item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the prepared UPDATE, runs it and reports the changed-row
      // count.
      final int _result = __updateAdapterOfCalling.handle(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever SQL the caller built, with no transaction here, and returns the first column of
   * the first result row as an int; the count is only as meaningful as the query's own SELECT.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // An empty result yields 0 instead of an exception, so a query returning no rows reads the
      // same as one returning 0.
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
   * Same first-cell reading as update(SupportSQLiteQuery): the returned int is column 0 of row 0
   * of the caller's query, or 0 when the query gives no rows.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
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

  /**
   * Forwards to the interface default, which is given the entity class and this DAO.
   */
  @Override
  public Object deleteAll(final Class<Calling> entityClass, final Continuation<? super Unit> continuation) {
    return CallingDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  /**
   * Deletes every row whose unitId is in the set, using one bound placeholder per id; for {3, 7}
   * the SQL becomes DELETE FROM Calling WHERE unitId IN (?,?) with 3 bound at 1 and 7 at 2.
   */
  @Override
  public void deleteByUnitIds(@NonNull final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Calling WHERE unitId IN (");
    final int _inputSize = unitIds.size();
    // Appends one "?" per element, comma-separated, so the placeholder count always equals the set
    // size that the bind loop then fills.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only executeUpdateDelete
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters follow the set's own iteration order, which is harmless here because IN ignores
    // order; each element is unboxed, so the set must hold no null.
    for (Long _item : unitIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Running the delete in a transaction makes it all-or-nothing, like the adapter-based writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads column 0 of the first row of the caller's query as the count, falling back to 0 when no
   * row comes back.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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

  /**
   * Forwards to the interface default, passing the entity class so that body can build its own
   * query.
   */
  @Override
  public Object countAll(final Class<Calling> entityClass, final Continuation<? super Integer> continuation) {
    return CallingDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Maps only the first row through convertCursorToCalling and returns null when the query yields
   * nothing; any further rows are ignored.
   */
  @Override
  public Calling find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Calling _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToCalling(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-row logic as find: the caller's query decides which id is matched, and this method
   * returns null on no match.
   */
  @Override
  public Calling findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Calling _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToCalling(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Walks every row from before-the-first onward with moveToNext, so an empty result gives an
   * empty list, never null.
   */
  @Override
  public List<Calling> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount only presizes the list; the loop below still decides what is added.
      final List<Calling> _result = new ArrayList<Calling>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Calling _item;
        _item = convertCursorToCalling(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Forwards to the interface default, passing the entity class and the continuation.
   */
  @Override
  public Object findAll(final Class<Calling> entityClass,
      final Continuation<? super List<? extends Calling>> continuation) {
    return CallingDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  /**
   * Emits the whole Calling table as a list, and emits again each time Room invalidates that table
   * after a write.
   */
  @NonNull
  public Flow<List<Calling>> findAllFlow() {
    final String _sql = "SELECT * FROM Calling";
    // Acquired once from Room's statement pool and reused by every re-run of the callable below,
    // so it must stay unreleased while the flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names array is what Room watches; writes to any other table do not trigger a new
    // emission. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Calling"}, new Callable<List<Calling>>() {
      @Override
      @NonNull
      public List<Calling> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails loudly if a column is absent, unlike
          // convertCursorToCalling, which tolerates missing columns; SELECT * here always supplies
          // all eight.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInstance");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
          final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final List<Calling> _result = new ArrayList<Calling>(_cursor.getCount());
          // Each row becomes a fresh Calling filled through its setters; the three nullable
          // columns are checked with isNull so SQL NULL stays null instead of becoming 0 or an
          // empty value.
          while (_cursor.moveToNext()) {
            final Calling _item;
            _item = new Calling();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCmisId;
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            _item.setCmisId(_tmpCmisId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            // getString is only reached for non-NULL cells, so a NULL groupName is passed to the
            // setter as null.
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final Long _tmpGroupInstance;
            if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
              _tmpGroupInstance = null;
            } else {
              _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
            }
            _item.setGroupInstance(_tmpGroupInstance);
            final int _tmpPositionId;
            _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
            _item.setPositionId(_tmpPositionId);
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            _item.setPositionName(_tmpPositionName);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected, which happens only
      // once the flow and this callable are no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds cmisId once at creation, so every re-emission filters on that same value; a new value
   * needs a new call and a new flow.
   */
  @NonNull
  public Flow<List<Calling>> findByCmisIdFlow(final long cmisId) {
    final String _sql = "SELECT * FROM Calling WHERE cmisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The parameter is bound before the flow is created, because the callable re-uses _statement
    // as-is for each query.
    _statement.bindLong(1, cmisId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Calling"}, new Callable<List<Calling>>() {
      @Override
      @NonNull
      public List<Calling> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            final Calling _item;
            _item = new Calling();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCmisId;
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            _item.setCmisId(_tmpCmisId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final Long _tmpGroupInstance;
            if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
              _tmpGroupInstance = null;
            } else {
              _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
            }
            _item.setGroupInstance(_tmpGroupInstance);
            final int _tmpPositionId;
            _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
            _item.setPositionId(_tmpPositionId);
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            _item.setPositionName(_tmpPositionName);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits callings of one unit whose positionId is in the list, and emits again on each change to
   * the Calling table.
   */
  @NonNull
  public Flow<List<Calling>> findByPositionsAndUnitIdFlow(final long unitId,
      @NonNull final List<Integer> positions) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM Calling WHERE unitId = ? AND positionId IN (");
    final int _inputSize = positions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for unitId plus one per position: positions [5, 9] give "unitId = ? AND positionId
    // IN (?,?)" with 3 arguments, unitId at 1, 5 at 2 and 9 at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    // Binding starts at index 2 because index 1 already holds unitId; each Integer is unboxed to
    // int, so the list must not contain null.
    for (int _item : positions) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The SQL and its bound values are fixed here, so later edits to the passed positions list do
    // not change what the flow queries.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Calling"}, new Callable<List<Calling>>() {
      @Override
      @NonNull
      public List<Calling> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpCmisId;
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            _item_1.setCmisId(_tmpCmisId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item_1.setGroupName(_tmpGroupName);
            final Long _tmpGroupInstance;
            if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
              _tmpGroupInstance = null;
            } else {
              _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
            }
            _item_1.setGroupInstance(_tmpGroupInstance);
            final int _tmpPositionId;
            _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
            _item_1.setPositionId(_tmpPositionId);
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            _item_1.setPositionName(_tmpPositionName);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _item_1.setUnitId(_tmpUnitId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Mirror of findByPositionsAndUnitIdFlow with NOT IN: it emits the unit's callings whose
   * positionId is absent from the list, using the same 1 + size argument layout.
   */
  @NonNull
  public Flow<List<Calling>> findOtherCallingsByUnitIdFlow(final long unitId,
      @NonNull final List<Integer> positions) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only the word NOT differs from the IN variant; placeholder count and bind order are
    // identical, so both methods keep unitId at index 1.
    _stringBuilder.append("SELECT * FROM Calling WHERE unitId = ? AND positionId NOT IN (");
    final int _inputSize = positions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    for (int _item : positions) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Calling"}, new Callable<List<Calling>>() {
      @Override
      @NonNull
      public List<Calling> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpCmisId;
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            _item_1.setCmisId(_tmpCmisId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item_1.setGroupName(_tmpGroupName);
            final Long _tmpGroupInstance;
            if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
              _tmpGroupInstance = null;
            } else {
              _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
            }
            _item_1.setGroupInstance(_tmpGroupInstance);
            final int _tmpPositionId;
            _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
            _item_1.setPositionId(_tmpPositionId);
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            _item_1.setPositionName(_tmpPositionName);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _item_1.setUnitId(_tmpUnitId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the distinct id and name pairs of positions held by a calling whose cmisId also appears
   * among Person rows, sorted by positionName.
   */
  @NonNull
  public Flow<List<CallingInfo>> findOfficialCallingsBeingUsedFlow() {
    // positionId must be above 0 and unequal to one fixed id; the subquery keeps only callings
    // whose cmisId matches a non-null cmisId in Person.
    final String _sql = "\n"
            + "        SELECT DISTINCT positionId, positionName FROM Calling \n"
            + "        WHERE positionId > 0 AND positionId != 4134706\n"
            + "        AND cmisId IN (SELECT DISTINCT cmisId FROM Person WHERE cmisId IS NOT NULL)\n"
            + "        ORDER BY positionName ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both Calling and Person are watched because the result depends on each; a change to Person
    // alone also re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Calling",
        "Person"}, new Callable<List<CallingInfo>>() {
      @Override
      @NonNull
      public List<CallingInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<CallingInfo> _result = new ArrayList<CallingInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallingInfo _item;
            final int _tmpId;
            // Columns are read by position, 0 for positionId and 1 for positionName, which holds
            // only while the SELECT list keeps that order.
            _tmpId = _cursor.getInt(0);
            final String _tmpName;
            _tmpName = _cursor.getString(1);
            _item = new CallingInfo(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a Calling from the cursor's current row, used by find, findById and findAll, whose
   * queries may select any subset of columns.
   */
  private Calling convertCursorToCalling(@NonNull final Cursor _cursor) {
    final Calling _entity;
    // Columns missing from the query result are left at their defaults
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(_cursor, "cmisId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
    final int _cursorIndexOfGroupInstance = CursorUtil.getColumnIndex(_cursor, "groupInstance");
    final int _cursorIndexOfPositionId = CursorUtil.getColumnIndex(_cursor, "positionId");
    final int _cursorIndexOfPositionName = CursorUtil.getColumnIndex(_cursor, "positionName");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
    _entity = new Calling();
    // getColumnIndex returns -1 for a column the query did not select, and each field is set only
    // when its column exists.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCmisId != -1) {
      final long _tmpCmisId;
      _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final int _tmpGroupId;
      _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (_cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
      }
      _entity.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupInstance != -1) {
      final Long _tmpGroupInstance;
      if (_cursor.isNull(_cursorIndexOfGroupInstance)) {
        _tmpGroupInstance = null;
      } else {
        _tmpGroupInstance = _cursor.getLong(_cursorIndexOfGroupInstance);
      }
      _entity.setGroupInstance(_tmpGroupInstance);
    }
    if (_cursorIndexOfPositionId != -1) {
      final int _tmpPositionId;
      _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
      _entity.setPositionId(_tmpPositionId);
    }
    if (_cursorIndexOfPositionName != -1) {
      final String _tmpPositionName;
      if (_cursor.isNull(_cursorIndexOfPositionName)) {
        _tmpPositionName = null;
      } else {
        _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
      }
      _entity.setPositionName(_tmpPositionName);
    }
    if (_cursorIndexOfUnitId != -1) {
      final long _tmpUnitId;
      _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    return _entity;
  }

  /**
   * Reports that this DAO relies on no type converters, so Room has none to supply when building
   * it.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
