/*
 * Stores and queries SyncAction rows through Room on top of SQLite. The constructor builds
 * reusable insert, update and delete adapters and shared DELETE statements. Each write method
 * borrows one of them inside a begin, mark-successful, end transaction, so an exception before the
 * success mark rolls the change back. Typed read methods bind arguments into a pooled
 * RoomSQLiteQuery, rebuild each cursor row into a SyncAction field by field, then close the cursor
 * and release the query. SupportSQLiteQuery methods run SQL built by the caller, and
 * Continuation-taking methods forward to SyncActionDao.DefaultImpls with this instance as
 * receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.IdOverridePair;
import org.valnoria.areabook.database.converters.SyncActionStateDbConverter;
import org.valnoria.areabook.database.converters.SyncActionTypeDbConverter;
import org.valnoria.areabook.database.entities.AreaBookEntity;
import org.valnoria.areabook.database.entities.EntityTableNameDbConverter;
import org.valnoria.areabook.database.entities.SyncAction;
import org.valnoria.areabook.database.entities.SyncActionState;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.SyncEntity;

/**
 * Implements SyncActionDao against a single RoomDatabase. The three converter fields translate
 * SyncAction's entity class, action type and action state to and from the text stored in the
 * tableName, syncActionType and syncActionState columns, and every bind and read in the class
 * shares those same instances.
 */
public final class SyncActionDao_Impl implements SyncActionDao {
  /**
   * Database that every method runs against and on which each transaction here is begun and ended;
   * the adapters and shared statements below are all created against it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<SyncAction> __insertionAdapterOfSyncAction;

  /**
   * Deletes by primary key only; every field of the passed SyncAction other than its id is ignored
   * when the row is chosen.
   */
  private final EntityDeletionOrUpdateAdapter<SyncAction> __deletionAdapterOfSyncAction;

  /**
   * Rewrites all eight columns of the row whose id matches the entity's id, including the id
   * column itself.
   */
  private final EntityDeletionOrUpdateAdapter<SyncAction> __updateAdapterOfSyncAction;

  /**
   * Maps a SyncEntity class to the text held in the tableName column and back again; reads and
   * writes share this one instance.
   */
  private final EntityTableNameDbConverter __entityTableNameDbConverter = new EntityTableNameDbConverter();

  /**
   * Converts SyncActionType values to and from the text stored in the syncActionType column, for
   * binds and for reads.
   */
  private final SyncActionTypeDbConverter __syncActionTypeDbConverter = new SyncActionTypeDbConverter();

  /**
   * Converts SyncActionState values to and from the text stored in the syncActionState column, for
   * binds and for reads.
   */
  private final SyncActionStateDbConverter __syncActionStateDbConverter = new SyncActionStateDbConverter();

  /**
   * Shared statements are compiled once and handed out by acquire; each method must call release
   * in a finally block so the statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEntityId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEntityIdAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRealTimeOnlySyncActions;

  /**
   * Removes real-time update actions whose timestamp is older than a caller-given cutoff.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRealTimeUpdateSyncActions;

  /**
   * Only creates the adapter and statement wrappers; their SQL is compiled against the database
   * when a method first acquires them, not here.
   */
  public SyncActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncAction = new EntityInsertionAdapter<SyncAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a fresh SyncAction with id 0 gets its key
        // from the database, while any nonzero id targets that exact row. Example: id 0 inserts a
        // new row; id 42 with an existing row 42 replaces that row through OR REPLACE.
        return "INSERT OR REPLACE INTO `SyncAction` (`id`,`tableName`,`syncActionType`,`syncActionState`,`entityId`,`lastUpdatedTimestamp`,`realTimeSyncOnly`,`realTimeUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncAction entity) {
        // The raw id, including 0, is bound as is; the nullif in the SQL, not this code, is what
        // treats 0 as no key.
        statement.bindLong(1, entity.getId());
        // A null entity class is bound as SQL NULL without calling the converter, so
        // classToTableName only ever receives a non-null class from this bind.
        final String _tmp = entity.getSyncActionEntityClass() == null ? null
            : __entityTableNameDbConverter.classToTableName(entity.getSyncActionEntityClass());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The type converter is called even when the type is null; whatever it returns, a null
        // result is stored as SQL NULL rather than as text.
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
        // A null entityId is stored as NULL, which no entityId = ? filter in this class will ever
        // match.
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
        // A null timestamp stays NULL instead of becoming 0; that matters to the
        // lastUpdatedTimestamp < ? cleanup, because NULL never compares as less than the cutoff.
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // Booleans are stored as 1 or 0; every reader in this class turns any nonzero value back
        // into true.
        statement.bindLong(7, entity.getRealTimeSyncOnly() ? 1L : 0L);
        statement.bindLong(8, entity.getRealTimeUpdate() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfSyncAction = new EntityDeletionOrUpdateAdapter<SyncAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key identifies the row to delete.
        return "DELETE FROM `SyncAction` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncAction entity) {
        // Binds the entity's id, so an entity still at id 0 matches no stored row and nothing is
        // deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSyncAction = new EntityDeletionOrUpdateAdapter<SyncAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Setting id to the same value it is matched on keeps the key unchanged. OR REPLACE means
        // that if the new values clash with a uniqueness constraint, the conflicting row is
        // deleted instead of the update failing.
        return "UPDATE OR REPLACE `SyncAction` SET `id` = ?,`tableName` = ?,`syncActionType` = ?,`syncActionState` = ?,`entityId` = ?,`lastUpdatedTimestamp` = ?,`realTimeSyncOnly` = ?,`realTimeUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncAction entity) {
        // Parameters 1 to 8 use the same order and null handling as the insert adapter, so one
        // entity produces the same column values in either path.
        statement.bindLong(1, entity.getId());
        final String _tmp = entity.getSyncActionEntityClass() == null ? null
            : __entityTableNameDbConverter.classToTableName(entity.getSyncActionEntityClass());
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
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        statement.bindLong(7, entity.getRealTimeSyncOnly() ? 1L : 0L);
        statement.bindLong(8, entity.getRealTimeUpdate() ? 1L : 0L);
        // Parameter 9 is the WHERE id; an entity whose id has no stored row changes nothing, and
        // update then returns 0.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByEntityId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both entityId and tableName must match, so the same entityId stored under another entity
        // class is left alone.
        final String _query = "DELETE FROM SyncAction WHERE entityId = ? AND tableName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEntityIdAndType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Narrows the delete by entity id and table to a single action type.
        final String _query = "DELETE FROM SyncAction WHERE entityId = ? AND tableName = ? and syncActionType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every action of one type, regardless of entity, table or state.
        final String _query = "DELETE FROM SyncAction WHERE syncActionType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Delete by primary key without needing a SyncAction object.
        final String _query = "DELETE FROM SyncAction WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRealTimeOnlySyncActions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every action flagged real-time-only, whatever its entity or state.
        final String _query = "DELETE FROM SyncAction WHERE realTimeSyncOnly = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldRealTimeUpdateSyncActions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: with a cutoff of 1000, a flagged row stamped 999 is deleted, one stamped 1000
        // is kept, and one with a NULL timestamp is kept.
        final String _query = "DELETE FROM SyncAction WHERE realTimeUpdate = 1 AND lastUpdatedTimestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SyncAction entity) {
    // Fails fast when this blocking call is made in a context tied to a suspending Room
    // transaction, which it would not join; each method in this class makes the same check before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; for an entity with id 0 this is the key the
      // database chose.
      final long _result = __insertionAdapterOfSyncAction.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; an exception from the adapter skips
      // this line and the finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error here; the count handle returns is discarded, so callers
      // cannot tell whether anything was deleted.
      __deletionAdapterOfSyncAction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SyncAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 0 when no row has the id, 1 when one does.
      final int _total = __updateAdapterOfSyncAction.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByEntityId(final String entityId, final Class<? extends SyncEntity> entity) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound after acquire and before the transaction, so the shared statement
    // carries this call's values; the outer finally releases it even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEntityId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, entityId);
    _argIndex = 2;
    // The class is always passed through the converter here, with no null branch, unlike the
    // entity bind above.
    _stmt.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEntityId.release(_stmt);
    }
  }

  @Override
  public void deleteByEntityIdAndType(final String entityId, final Class<? extends SyncEntity> entity,
      final SyncActionType syncActionType) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transact and release order as deleteByEntityId, with a third argument
    // for the action type.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEntityIdAndType.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, entityId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    _argIndex = 3;
    // A null converter result is bound as NULL; syncActionType = NULL matches no row, so the call
    // then deletes nothing.
    final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEntityIdAndType.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final SyncActionType syncActionType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // Same null handling as deleteByEntityIdAndType: a null converter result binds NULL and
    // nothing is deleted.
    final String _tmp = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound as a long, so an id of 0, which nullif never stores, matches nothing.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteRealTimeOnlySyncActions() {
    __db.assertNotSuspendingTransaction();
    // The SQL has no parameters, so the statement is acquired and run without binding anything.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRealTimeOnlySyncActions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRealTimeOnlySyncActions.release(_stmt);
    }
  }

  @Override
  public void deleteOldRealTimeUpdateSyncActions(final long lastUpdatedTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRealTimeUpdateSyncActions.acquire();
    int _argIndex = 1;
    // The cutoff is compared directly with stored timestamps, so the caller must pass it in the
    // same units the rows were stamped with.
    _stmt.bindLong(_argIndex, lastUpdatedTimestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldRealTimeUpdateSyncActions.release(_stmt);
    }
  }

  @NonNull
  @Override
  public List<SyncAction> findByTableName(@NonNull final Class<? extends SyncEntity> entity) {
    final String _sql = "SELECT * FROM SyncAction WHERE tableName = ?";
    // Takes a pooled query sized for one argument; the release in the finally returns it even when
    // mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    __db.assertNotSuspendingTransaction();
    // false lets the cursor be used directly instead of copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once per query and throw if the result lacks one of these
      // columns, rather than leaving defaults as the raw-query mapper does.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeSyncOnly");
      final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeUpdate");
      // The cursor count presizes the list; row order is whatever SQLite yields, as the SQL has no
      // ORDER BY.
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncActionEntityClass);
        }
        // A NULL tableName stays null; otherwise the converter resolves the stored text back to a
        // class.
        _item.setSyncActionEntityClass(_tmp_1 == null ? null : __entityTableNameDbConverter.fromTableName(_tmp_1));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        // Unlike the class, the type converter receives null directly when the column is NULL.
        _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_3));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_5));
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        _item.setEntityId(_tmpEntityId);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        final boolean _tmpRealTimeSyncOnly;
        final int _tmp_7;
        // getInt then != 0: 1 reads as true, 0 as false, and any other nonzero value also as true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfRealTimeSyncOnly);
        _tmpRealTimeSyncOnly = _tmp_7 != 0;
        _item.setRealTimeSyncOnly(_tmpRealTimeSyncOnly);
        final boolean _tmpRealTimeUpdate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRealTimeUpdate);
        _tmpRealTimeUpdate = _tmp_8 != 0;
        _item.setRealTimeUpdate(_tmpRealTimeUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query, both in a finally, keeps either from
      // leaking when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public SyncAction findById(long id) {
    final String _sql = "SELECT * FROM SyncAction WHERE id = ?";
    // The id is bound as a long into a one-argument pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeSyncOnly");
      final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeUpdate");
      final SyncAction _result;
      // moveToFirst is false on an empty cursor, which is how an unknown id yields null instead of
      // an exception.
      if (_cursor.moveToFirst()) {
        _result = new SyncAction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncActionEntityClass);
        }
        _result.setSyncActionEntityClass(_tmp == null ? null : __entityTableNameDbConverter.fromTableName(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _result.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_2));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _result.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_4));
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        _result.setEntityId(_tmpEntityId);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        final boolean _tmpRealTimeSyncOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRealTimeSyncOnly);
        _tmpRealTimeSyncOnly = _tmp_6 != 0;
        _result.setRealTimeSyncOnly(_tmpRealTimeSyncOnly);
        final boolean _tmpRealTimeUpdate;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRealTimeUpdate);
        _tmpRealTimeUpdate = _tmp_7 != 0;
        _result.setRealTimeUpdate(_tmpRealTimeUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<SyncAction> findActionsByEntityId(@NonNull final String entityId,
      @NonNull final Class<? extends SyncEntity> entity) {
    // Matches on both entityId and tableName, so several actions of different types for one entity
    // can come back together.
    final String _sql = "SELECT * FROM SyncAction WHERE entityId = ? AND tableName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityId);
    _argIndex = 2;
    // The table name is derived from the class, so an id stored under a different entity class is
    // not returned.
    _statement.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeSyncOnly");
      final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeUpdate");
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item;
        _item = new SyncAction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncActionEntityClass);
        }
        _item.setSyncActionEntityClass(_tmp_1 == null ? null : __entityTableNameDbConverter.fromTableName(_tmp_1));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _item.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_3));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_5));
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        _item.setEntityId(_tmpEntityId);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        final boolean _tmpRealTimeSyncOnly;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRealTimeSyncOnly);
        _tmpRealTimeSyncOnly = _tmp_7 != 0;
        _item.setRealTimeSyncOnly(_tmpRealTimeSyncOnly);
        final boolean _tmpRealTimeUpdate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRealTimeUpdate);
        _tmpRealTimeUpdate = _tmp_8 != 0;
        _item.setRealTimeUpdate(_tmpRealTimeUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public SyncAction findByEntityAndActionType(@NonNull final String entityId,
      @NonNull final Class<? extends SyncEntity> entity, @NonNull final SyncActionType syncActionType) {
    // If several rows share this entity id, table and type, only the first row the cursor yields
    // is returned and the rest are ignored.
    final String _sql = "SELECT * FROM SyncAction WHERE entityId = ? AND tableName = ? AND syncActionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    _argIndex = 3;
    // A null converter result binds NULL, so no row matches and the method returns null.
    final String _tmp_1 = __syncActionTypeDbConverter.syncActionTypeToString(syncActionType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeSyncOnly");
      final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeUpdate");
      final SyncAction _result;
      if (_cursor.moveToFirst()) {
        _result = new SyncAction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncActionEntityClass);
        }
        _result.setSyncActionEntityClass(_tmp_2 == null ? null : __entityTableNameDbConverter.fromTableName(_tmp_2));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _result.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _result.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_6));
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        _result.setEntityId(_tmpEntityId);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        final boolean _tmpRealTimeSyncOnly;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRealTimeSyncOnly);
        _tmpRealTimeSyncOnly = _tmp_8 != 0;
        _result.setRealTimeSyncOnly(_tmpRealTimeSyncOnly);
        final boolean _tmpRealTimeUpdate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRealTimeUpdate);
        _tmpRealTimeUpdate = _tmp_9 != 0;
        _result.setRealTimeUpdate(_tmpRealTimeUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<SyncAction> findByTableNameAndSyncActionTypes(@NonNull final Class<? extends SyncEntity> entity,
      @NonNull final List<? extends SyncActionType> syncActionTypes) {
    StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on each call because the IN list needs one placeholder per requested type.
    _stringBuilder.append("SELECT * FROM SyncAction WHERE tableName = ? AND syncActionType IN (");
    final int _inputSize = syncActionTypes.size();
    // An empty list appends no placeholders, leaving IN (), which SQLite accepts and which matches
    // nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: the entity plus two types gives 3 arguments: index 1 is the table name, 2 and 3 are
    // the types in list order.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(entity));
    _argIndex = 2;
    // A type listed twice is bound twice but does not duplicate any returned row, since IN only
    // tests membership.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionType");
      final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionState");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeSyncOnly");
      final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeUpdate");
      // Rows come back in no guaranteed order, with each one mapped by the same column-by-column
      // steps as findByTableName.
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncAction _item_1;
        _item_1 = new SyncAction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncActionEntityClass);
        }
        _item_1.setSyncActionEntityClass(_tmp_2 == null ? null : __entityTableNameDbConverter.fromTableName(_tmp_2));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSyncActionType);
        }
        _item_1.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncActionState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncActionState);
        }
        _item_1.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_6));
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        _item_1.setEntityId(_tmpEntityId);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        final boolean _tmpRealTimeSyncOnly;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRealTimeSyncOnly);
        _tmpRealTimeSyncOnly = _tmp_8 != 0;
        _item_1.setRealTimeSyncOnly(_tmpRealTimeSyncOnly);
        final boolean _tmpRealTimeUpdate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRealTimeUpdate);
        _tmpRealTimeUpdate = _tmp_9 != 0;
        _item_1.setRealTimeUpdate(_tmpRealTimeUpdate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<String> findEntityIdsByEntityIds(@NonNull final List<String> entityIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    // Selects the entityId of every matching action, so an id with three actions appears three
    // times and an id with none is absent.
    _stringBuilder.append("SELECT entityId FROM SyncAction WHERE entityId IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Binding starts at index 1 because the IN list holds the only parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entityIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is the single selected column, the stored entityId.
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<Long> findPendingActionIds(@NonNull final SyncActionState syncActionState) {
    // Returns the ids of every action in the given state, whichever state the caller passes.
    final String _sql = "SELECT id FROM SyncAction WHERE syncActionState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __syncActionStateDbConverter.syncActionStateToString(syncActionState));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Each id is read from column 0 and boxed into a Long for the list.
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
  public void insertAll(@NonNull final List<? extends SyncAction> syncActions) {
    // Every row goes in one transaction: if any insert throws, none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element uses INSERT OR REPLACE, so a later element with the same nonzero id replaces
      // an earlier one from the same list.
      __insertionAdapterOfSyncAction.insert(syncActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTableNameByEntityIds(@NonNull final Class<? extends SyncEntity> newEntity,
      @NonNull final Class<? extends SyncEntity> oldEntity, @NonNull final List<String> entityIds) {
    // The statement is compiled on each call rather than shared, because the number of
    // placeholders follows the size of entityIds.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE SyncAction\n");
    _stringBuilder.append("        SET tableName = ?\n");
    _stringBuilder.append("        WHERE tableName = ?\n");
    _stringBuilder.append("        AND entityId IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Index 1 is the new table name and index 2 the old one; swapping the arguments would move
    // rows in the opposite direction.
    _stmt.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(newEntity));
    _argIndex = 2;
    _stmt.bindString(_argIndex, __entityTableNameDbConverter.classToTableName(oldEntity));
    // The ids follow the two table names. Example: three ids bind at indexes 3, 4 and 5.
    _argIndex = 3;
    for (String _item : entityIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Only rows whose current tableName equals the old name and whose entityId is listed are
      // changed; rows already under the new name are untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Raw queries of this kind report their result in the first column of the first row.
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's SQL runs through a cursor, not a compiled statement, and no transaction is
    // begun here around it.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // A query that returns no rows yields 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int updateEntityIds(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same cursor-based execution as deleteAll; the integer the caller's SQL puts in column 0 is
    // returned as is.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Told apart from update(SyncAction) only by its parameter type; this overload returns
    // whatever the caller's SQL places in column 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // For a SELECT COUNT query the single row carries the count; a query returning no rows yields
    // 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteOrphanedActions(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the value of column 0 from the caller's SQL, or 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public List<SyncAction> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Each row goes through the lenient mapper at the end of the class, so the caller's query may
    // select only some of the columns.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<SyncAction> _result = new ArrayList<SyncAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Cursor order is kept, so any ORDER BY in the caller's SQL decides the list order.
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncAction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  public SyncAction find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Maps only the first row; further rows are ignored and an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncAction(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  public SyncAction findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same behaviour as find; the id filter lives entirely in the caller's SQL, not in this
      // method.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncAction(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns Object because this is a Kotlin suspend function seen from Java: the value is either
   * the result or the coroutine suspension marker.
   */
  @Override
  public Object save(final SyncAction entity, final Continuation<? super Boolean> continuation) {
    // Delegates to the interface's default body, passing this DAO as its receiver.
    return SyncActionDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<SyncAction> entity, final Continuation<? super Unit> continuation) {
    // Forwards to the interface's default body; unrelated to the deleteAll overload above that
    // takes a SupportSQLiteQuery.
    return SyncActionDao.DefaultImpls.deleteAll(this, entity, continuation);
  }

  @Override
  public Object updateEntityIds(final Class<? extends SyncEntity> entity, final List<IdOverridePair> idOverridePairs,
      final Continuation<? super Unit> continuation) {
    // Forwards the class and id pairs unchanged to the interface's default body.
    return SyncActionDao.DefaultImpls.updateEntityIds(this, entity, idOverridePairs, continuation);
  }

  @Override
  public Object findAll(final Class<SyncAction> entity,
      final Continuation<? super List<? extends SyncAction>> continuation) {
    // Forwards to the interface's default body; the list arrives through the continuation.
    return SyncActionDao.DefaultImpls.findAll(this, entity, continuation);
  }

  @Override
  public Object countAll(final Class<SyncAction> entity, final Continuation<? super Integer> continuation) {
    // Forwards to the interface's default body; the count arrives through the continuation.
    return SyncActionDao.DefaultImpls.countAll(this, entity, continuation);
  }

  @Override
  public <T extends AreaBookEntity> Object deleteOrphanedActionsExceptDeleteForEntity(final Class<T> entity,
      final Continuation<? super Unit> continuation) {
    // Generic over AreaBookEntity; the class is forwarded unchanged to the interface's default
    // body.
    return SyncActionDao.DefaultImpls.deleteOrphanedActionsExceptDeleteForEntity(this, entity, continuation);
  }

  @Override
  public <T extends AreaBookEntity> Object deleteOrphanedActionsForEntity(final Class<T> entity,
      final Continuation<? super Unit> continuation) {
    // Generic over AreaBookEntity like the method above, and forwarded the same way.
    return SyncActionDao.DefaultImpls.deleteOrphanedActionsForEntity(this, entity, continuation);
  }

  // Columns missing from a raw query result are left at their defaults.
  private SyncAction __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncAction(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, which is what each -1
    // check below relies on.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSyncActionEntityClass = CursorUtil.getColumnIndex(cursor, "tableName");
    final int _cursorIndexOfSyncActionType = CursorUtil.getColumnIndex(cursor, "syncActionType");
    final int _cursorIndexOfSyncActionState = CursorUtil.getColumnIndex(cursor, "syncActionState");
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(cursor, "entityId");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final int _cursorIndexOfRealTimeSyncOnly = CursorUtil.getColumnIndex(cursor, "realTimeSyncOnly");
    final int _cursorIndexOfRealTimeUpdate = CursorUtil.getColumnIndex(cursor, "realTimeUpdate");
    final SyncAction _entity = new SyncAction();
    // Example: a query selecting only id and entityId fills those two fields and leaves the other
    // six as a new SyncAction has them.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfSyncActionEntityClass != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfSyncActionEntityClass)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfSyncActionEntityClass);
      }
      // A NULL tableName leaves the class null without calling the converter, matching the typed
      // queries.
      _entity.setSyncActionEntityClass(_tmp == null ? null : __entityTableNameDbConverter.fromTableName(_tmp));
    }
    if (_cursorIndexOfSyncActionType != -1) {
      // A NULL column gives a null string, which is still passed to the converter, as in the typed
      // queries.
      final String _tmp_1 = cursor.isNull(_cursorIndexOfSyncActionType) ? null
          : cursor.getString(_cursorIndexOfSyncActionType);
      _entity.setSyncActionType(__syncActionTypeDbConverter.fromSyncActionTypeName(_tmp_1));
    }
    if (_cursorIndexOfSyncActionState != -1) {
      final String _tmp_2 = cursor.isNull(_cursorIndexOfSyncActionState) ? null
          : cursor.getString(_cursorIndexOfSyncActionState);
      _entity.setSyncActionState(__syncActionStateDbConverter.fromSyncActionStateName(_tmp_2));
    }
    if (_cursorIndexOfEntityId != -1) {
      _entity.setEntityId(cursor.isNull(_cursorIndexOfEntityId) ? null : cursor.getString(_cursorIndexOfEntityId));
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      // Boxes only a non-NULL value, so a NULL timestamp stays null instead of becoming 0.
      _entity.setLastUpdatedTimestamp(cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null
          : Long.valueOf(cursor.getLong(_cursorIndexOfLastUpdatedTimestamp)));
    }
    if (_cursorIndexOfRealTimeSyncOnly != -1) {
      // Any nonzero integer reads as true, the same rule as in the typed queries.
      _entity.setRealTimeSyncOnly(cursor.getInt(_cursorIndexOfRealTimeSyncOnly) != 0);
    }
    if (_cursorIndexOfRealTimeUpdate != -1) {
      _entity.setRealTimeUpdate(cursor.getInt(_cursorIndexOfRealTimeUpdate) != 0);
    }
    return _entity;
  }

  /**
   * Empty: no converters have to be supplied from outside, since the three used here are created
   * in this class's own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
