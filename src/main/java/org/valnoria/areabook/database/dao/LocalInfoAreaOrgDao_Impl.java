/*
 * Maps LocalInfoAreaOrg rows, each linking an areaId to an orgId under its own id, to and from the
 * LocalInfoAreaOrg table. Writes use insert, delete and update adapters built in the constructor,
 * each run in a transaction that commits only if the adapter returns normally. A shared prepared
 * statement deletes rows whose areaId no longer appears in LocalInfoAreaDetail, which ties cleanup
 * here to that table's contents. Reads either run a caller-built query through a converter that
 * tolerates missing columns, or join through LocalInfoPersonArea for one personId with strict
 * column lookups.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.LocalInfoAreaOrg;

@SuppressWarnings("unchecked")
public final class LocalInfoAreaOrgDao_Impl implements LocalInfoAreaOrgDao {
  /**
   * Handle shared by the adapters, the shared statement and the queries; transactions opened here
   * span all of them.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoAreaOrg> __insertionAdapterOfLocalInfoAreaOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg> __deletionAdapterOfLocalInfoAreaOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg> __updateAdapterOfLocalInfoAreaOrg;

  /**
   * Compiled once and handed out through acquire and release, so the orphan-row delete is not
   * prepared again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId;

  public LocalInfoAreaOrgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoAreaOrg = new EntityInsertionAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an entity whose id is 0 is not stored under
        // key 0. Any other id is kept and, with OR REPLACE, overwrites an existing row with that
        // id: id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `LocalInfoAreaOrg` (`id`,`areaId`,`orgId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaOrg value) {
        // id is a primitive long, so it is bound directly without a null check.
        statement.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getAreaId());
        }
        if (value.getOrgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getOrgId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoAreaOrg = new EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. areaId and orgId on the passed entity play no part.
        return "DELETE FROM `LocalInfoAreaOrg` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaOrg value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoAreaOrg = new EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id is bound from the same entity, so id is rewritten to itself and only the
        // two link columns change in effect.
        return "UPDATE OR REPLACE `LocalInfoAreaOrg` SET `id` = ?,`areaId` = ?,`orgId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaOrg value) {
        statement.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getAreaId());
        }
        if (value.getOrgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getOrgId());
        }
        // Parameter 4 selects the row. An id that matches no row makes update return 0.
        statement.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT IN yields NULL for a row whose areaId is NULL, so such rows are kept. If any
        // LocalInfoAreaDetail row has a NULL areaId, NOT IN yields NULL for every row and nothing
        // is deleted.
        final String _query = "\n        DELETE \n        FROM LocalInfoAreaOrg \n        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoAreaDetail)\n    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoAreaOrg entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, or -1 when SQLite inserts nothing.
      final long _result = __insertionAdapterOfLocalInfoAreaOrg.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoAreaOrg> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so one failing row discards the whole batch.
      __insertionAdapterOfLocalInfoAreaOrg.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoAreaOrg entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards.
      __deletionAdapterOfLocalInfoAreaOrg.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoAreaOrg entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns 1 if a row with this id was updated and 0 otherwise.
      _total +=__updateAdapterOfLocalInfoAreaOrg.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final LocalInfoAreaOrg entity,
      final Continuation<? super Boolean> continuation) {
    // Passes this DAO to the interface default implementation and returns its result as the
    // continuation-style value.
    return LocalInfoAreaOrgDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoAreaOrg> c,
      final Continuation<? super Unit> continuation) {
    return LocalInfoAreaOrgDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoAreaOrg> c,
      final Continuation<? super List<? extends LocalInfoAreaOrg>> continuation) {
    return LocalInfoAreaOrgDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoAreaOrg> c,
      final Continuation<? super Integer> continuation) {
    return LocalInfoAreaOrgDao.DefaultImpls.countAll(this, c, continuation);
  }

  /**
   * Returns the int in column 0 of the first row of the caller's query, or 0 when there is no row.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as deleteAll(query): the first column of the first row, or 0 when the result is empty.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Meant for queries returning a single number, such as SELECT COUNT(*). An empty result gives 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoAreaOrg> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presized to the row count. The list is empty, not null, when no row matches.
      final List<LocalInfoAreaOrg> _result = new ArrayList<LocalInfoAreaOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaOrg(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoAreaOrg find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row becomes an entity. An empty result gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaOrg(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Takes no person id and runs the table-wide orphan delete held by the shared statement.
   */
  @Override
  public void deleteLocalInfoAreaOrgsByPersonId() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement. release in the outer finally returns it even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded. The transaction makes the delete all-or-nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId.release(_stmt);
    }
  }

  @Override
  public List<LocalInfoAreaOrg> findAreaOrgsByPersonId(final String personId) {
    // One result row is returned per matching person-area and area-org pair, so an area linked
    // twice to the same person yields its org rows twice.
    final String _sql = "\n        SELECT ao.* \n        FROM LocalInfoAreaOrg ao\n        JOIN LocalInfoPersonArea pa ON pa.areaId = ao.areaId\n        WHERE pa.personId = ?\n    ";
    // The 1 is the number of bind arguments. The single placeholder takes personId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the converter, these lookups throw when a column is missing. ao.* always supplies
      // all three.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final List<LocalInfoAreaOrg> _result = new ArrayList<LocalInfoAreaOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoAreaOrg _item;
        _item = new LocalInfoAreaOrg();
        final long _tmpId;
        // id is read as a primitive without a null check, matching its non-null field type.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is returned to the pool, and both happen even
      // if reading throws.
      _statement.release();
    }
  }

  // Columns absent from the cursor leave the matching field unset.
  private LocalInfoAreaOrg __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaOrg(
      @NonNull final Cursor cursor) {
    // A value of -1 means the query did not select that column, and the field then keeps its
    // constructor value.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final LocalInfoAreaOrg _entity = new LocalInfoAreaOrg();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      // id needs no null handling because the field is a primitive long.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      }
      _entity.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      if (cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
      }
      _entity.setOrgId(_tmpOrgId);
    }
    return _entity;
  }

  /**
   * Returns an empty list, because all three columns are longs converted inline and need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
