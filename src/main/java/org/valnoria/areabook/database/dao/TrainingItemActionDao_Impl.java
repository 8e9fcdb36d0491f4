/*
 * Stores TrainingItemAction rows in the TrainingItemAction table and reads them back through Room.
 * Writes go through three prepared-statement adapters built once in the constructor and bound per
 * entity, and each blocking write runs in its own transaction on __db. Reads take a caller-built
 * SupportSQLiteQuery and run it on the calling thread. They either read a single int from the
 * first column or turn rows into entities through the private cursor converter. One method instead
 * returns a coroutine Flow that re-queries whenever the table changes, and the suspend methods
 * forward to default bodies on the interface with this DAO as receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.TrainingItemAction;

public final class TrainingItemActionDao_Impl implements TrainingItemActionDao {
  /**
   * Database shared by every adapter and query; all transactions and cursors in this class are
   * opened against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrainingItemAction> __insertionAdapterOfTrainingItemAction;

  private final EntityDeletionOrUpdateAdapter<TrainingItemAction> __deletionAdapterOfTrainingItemAction;

  private final EntityDeletionOrUpdateAdapter<TrainingItemAction> __updateAdapterOfTrainingItemAction;

  public TrainingItemActionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingItemAction = new EntityInsertionAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a primary or unique key replaces the
        // existing row instead of failing, so insert and insertAll also act as upserts.
        return "INSERT OR REPLACE INTO `TrainingItemAction` (`trainingItemId`,`cmisId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction entity) {
        // Nullable Long fields become SQL NULL; the null check must come before bindLong, because
        // unboxing a null Long would throw NullPointerException.
        if (entity.getTrainingItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getTrainingItemId());
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getCmisId());
        }
        // Placeholders are 1-based and follow the column order written in the INSERT text;
        // reordering one side without the other would store values in the wrong columns.
        stmt.bindString(3, entity.getId());
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfTrainingItemAction = new EntityDeletionOrUpdateAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so only getId() of the passed entity matters and its other
        // fields are ignored.
        return "DELETE FROM `TrainingItemAction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTrainingItemAction = new EntityDeletionOrUpdateAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row matching id; if the new values clash
        // with another row's unique constraint, SQLite deletes that other row instead of failing.
        return "UPDATE OR REPLACE `TrainingItemAction` SET `trainingItemId` = ?,`cmisId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction entity) {
        if (entity.getTrainingItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getTrainingItemId());
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getCmisId());
        }
        stmt.bindString(3, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getLastUpdatedTimestamp());
        }
        // The sixth placeholder is the WHERE id, bound from the same getId(), so an entity with id
        // "a" rewrites the row whose id is "a" and changes nothing if no such row exists.
        stmt.bindString(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends TrainingItemAction> list) {
    // Guards against calling this blocking method from inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful
      // is never reached and endTransaction in the finally rolls back the rows already written.
      __insertionAdapterOfTrainingItemAction.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TrainingItemAction x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid SQLite reports for the written row, not the entity's string id.
      long _result = __insertionAdapterOfTrainingItemAction.insertAndReturnId(x);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrainingItemAction x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row is not an error; the statement simply affects zero rows.
      __deletionAdapterOfTrainingItemAction.handle(x);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TrainingItemAction x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, so 0 means no row carried this id.
      int _total = __updateAdapterOfTrainingItemAction.handle(x);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This and the following suspend overrides hold no logic of their own; each calls the
   * interface's default body in DefaultImpls, passing this DAO and the caller's continuation.
   */
  @Override
  public Object exists(final TrainingItemAction entity, final Continuation<? super Boolean> continuation) {
    return TrainingItemActionDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final TrainingItemAction entity, final Continuation<? super Boolean> continuation) {
    return TrainingItemActionDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<TrainingItemAction> entityClass, final Continuation<? super Unit> continuation) {
    return TrainingItemActionDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<TrainingItemAction> entityClass, final String id,
      final Continuation<? super TrainingItemAction> continuation) {
    return TrainingItemActionDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<TrainingItemAction> entityClass,
      final Continuation<? super List<? extends TrainingItemAction>> continuation) {
    return TrainingItemActionDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<TrainingItemAction> entityClass, final Continuation<? super Integer> continuation) {
    return TrainingItemActionDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<TrainingItemAction> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean flag,
      final Continuation<? super List<? extends TrainingItemAction>> continuation) {
    return TrainingItemActionDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, flag, continuation);
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query on this thread. The result is the first column of the first row read
    // as an int, or 0 when the query returns no rows; any further rows and columns are ignored.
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

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same single-int read as update: for example, SELECT COUNT(*) over a table of 7 rows yields
    // 7, and an empty result yields 0.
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

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first cell as an int the same way, so the query must put the wanted number in its
    // first column.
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

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // A statement that produces no result rows, such as a plain DELETE, makes this return 0.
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

  @Override
  public TrainingItemAction find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final TrainingItemAction _result;
      // Only the first row is converted; with no rows the result is null, so callers must handle a
      // missing entity.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTrainingItemAction(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public TrainingItemAction findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final TrainingItemAction _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTrainingItemAction(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TrainingItemAction> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The cursor's row count presizes the list; an empty result gives an empty list, never null.
      final List<TrainingItemAction> _result = new ArrayList<TrainingItemAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrainingItemAction _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTrainingItemAction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<TrainingItemAction>> findCompletedActionsFlow() {
    // There is no WHERE clause, so each emission holds every row of the table, including rows with
    // isDeleted set.
    final String _sql = "SELECT * FROM TrainingItemAction";
    // The statement comes from Room's pool with zero bind arguments; it is reused on every
    // re-query and handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the TrainingItemAction table: each change to it reruns call() and emits a
    // fresh list; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TrainingItemAction"}, new Callable<List<TrainingItemAction>>() {
      @Override
      public List<TrainingItemAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, these lookups throw when a column is missing, since
          // SELECT * on this table is expected to return all five columns.
          final int _cursorIndexOfTrainingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingItemId");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<TrainingItemAction> _result = new ArrayList<TrainingItemAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrainingItemAction _item;
            _item = new TrainingItemAction();
            final Long _tmpTrainingItemId;
            if (_cursor.isNull(_cursorIndexOfTrainingItemId)) {
              _tmpTrainingItemId = null;
            } else {
              _tmpTrainingItemId = _cursor.getLong(_cursorIndexOfTrainingItemId);
            }
            _item.setTrainingItemId(_tmpTrainingItemId);
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _item.setCmisId(_tmpCmisId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once the callable object is finalized.
        _statement.release();
      }
    });
  }

  private TrainingItemAction __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTrainingItemAction(
      final Cursor cursor) {
    // getColumnIndex yields -1 for a column absent from the caller's query, and that field then
    // keeps the new entity's default; a query selecting only id gives an entity with id set and
    // every other field untouched.
    final int columnIndexOrThrow_trainingItemId = CursorUtil.getColumnIndex(cursor, "trainingItemId");
    final int columnIndexOrThrow_cmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int columnIndexOrThrow_id = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOrThrow_isDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int columnIndexOrThrow_lastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final TrainingItemAction entity = new TrainingItemAction();
    if (columnIndexOrThrow_trainingItemId != -1) {
      final Long _tmpTrainingItemId;
      if (cursor.isNull(columnIndexOrThrow_trainingItemId)) {
        _tmpTrainingItemId = null;
      } else {
        _tmpTrainingItemId = cursor.getLong(columnIndexOrThrow_trainingItemId);
      }
      entity.setTrainingItemId(_tmpTrainingItemId);
    }
    if (columnIndexOrThrow_cmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(columnIndexOrThrow_cmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(columnIndexOrThrow_cmisId);
      }
      entity.setCmisId(_tmpCmisId);
    }
    if (columnIndexOrThrow_id != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(columnIndexOrThrow_id);
      entity.setId(_tmpId);
    }
    if (columnIndexOrThrow_isDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOrThrow_isDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOrThrow_lastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(columnIndexOrThrow_lastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(columnIndexOrThrow_lastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a long, a nullable Long,
    // a String or a boolean.
    return Collections.emptyList();
  }
}
