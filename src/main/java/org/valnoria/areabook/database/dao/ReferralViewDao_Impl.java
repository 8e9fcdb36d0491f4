/*
 * Stores and loads ReferralView rows in SQLite through Room. Each write runs inside its own
 * transaction on the shared database, and each read runs a query the caller builds and turns the
 * cursor rows into entities with one shared converter. Precompiled adapters bind an entity's
 * fields to the insert, delete and update statements. The suspend-style members pass the work on
 * to the interface's default implementations. Every entry point first checks that the caller is
 * not inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.valnoria.areabook.database.entities.ReferralView;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings("unchecked")
public final class ReferralViewDao_Impl implements ReferralViewDao {
  /**
   * Shared by every method. Writes are wrapped in begin/setSuccessful/end, so a write that throws
   * before setTransactionSuccessful is rolled back when endTransaction runs.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferralView> __insertionAdapterOfReferralView;

  private final EntityDeletionOrUpdateAdapter<ReferralView> __deletionAdapterOfReferralView;

  private final EntityDeletionOrUpdateAdapter<ReferralView> __updateAdapterOfReferralView;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public ReferralViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a row that conflicts on a unique key such as id is replaced, not
    // rejected. The bind positions 1 to 4 must follow the column order in this SQL.
    this.__insertionAdapterOfReferralView = new EntityInsertionAdapter<ReferralView>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReferralView` (`viewedDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralView value) {
        // A null viewedDate is stored as SQL NULL, not 0, so the converter can read it back as
        // null.
        if (value.getViewedDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getViewedDate());
        }
        stmt.bindString(2, value.getId());
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0. The converter reads any
        // nonzero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastUpdatedTimestamp());
        }
      }
    };
    // Matches rows on id alone, so only the entity's id has to be set for a delete.
    this.__deletionAdapterOfReferralView = new EntityDeletionOrUpdateAdapter<ReferralView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReferralView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralView value) {
        stmt.bindString(1, value.getId());
      }
    };
    // The id is bound twice: once as the new value in SET and once in WHERE. OR REPLACE means a
    // row that conflicts with the new values is replaced instead of failing the update.
    this.__updateAdapterOfReferralView = new EntityDeletionOrUpdateAdapter<ReferralView>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ReferralView` SET `viewedDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralView value) {
        if (value.getViewedDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getViewedDate());
        }
        stmt.bindString(2, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastUpdatedTimestamp());
        }
        // Uses the same id as position 2, so the row is matched by its own current id.
        stmt.bindString(5, value.getId());
      }
    };
    // One compiled statement, reused across calls through acquire and release. It compares the
    // given argument with the id column.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReferralView WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row, as reported by insertAndReturnId.
   */
  @Override
  public long insert(final ReferralView entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReferralView.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReferralView> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReferralView.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReferralView entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReferralView.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(final ReferralView entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfReferralView.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. The outer finally releases it even
    // if executeUpdateDelete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  /**
   * Runs whatever query the caller supplies and turns each result row into a ReferralView. Columns
   * the query does not select are left at the entity's defaults.
   */
  @Override
  public List<ReferralView> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized ahead from the row count. An empty result gives an empty list, not null.
      final List<ReferralView> _result = new ArrayList<ReferralView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReferralView _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the first column of the first row as an int. For example, a SELECT COUNT(*) that yields
   * 7 returns 7, and a result with no rows returns 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same logic as count: the first column of the first row, or 0 when the cursor is empty.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query as a read and returns the int in the first column of its first row, or 0 if
   * there are no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Like the other query-based counters, this returns the first column of the first row, or 0 when
   * no row comes back.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts only the first row. Any further rows are ignored, and the result is null when the
   * query matches nothing.
   */
  @Override
  public ReferralView find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ReferralView _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralView(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as find: the first row becomes the result, or null if there are none.
   */
  @Override
  public ReferralView findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ReferralView _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralView(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up column indexes by name on every call, so it works with any projection. An index of -1
   * means the column is absent, and that field's setter is skipped.
   */
  private ReferralView __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralView(
      final Cursor cursor) {
    final int _cursorIndexOfViewedDate = CursorUtil.getColumnIndex(cursor, "viewedDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final ReferralView _entity = new ReferralView();
    final Long _tmpViewedDate;
    // Nullable columns are checked with isNull first, because getLong would turn NULL into 0.
    if (_cursorIndexOfViewedDate != -1) {
      if (cursor.isNull(_cursorIndexOfViewedDate)) {
        _tmpViewedDate = null;
      } else {
        _tmpViewedDate = cursor.getLong(_cursorIndexOfViewedDate);
      }
      _entity.setViewedDate(_tmpViewedDate);
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    // A value of 2 would also read as true here, because any nonzero value does.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    final Long _tmpLastUpdatedTimestamp;
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  /**
   * These members return Object in the Kotlin coroutine calling form: the result, or a suspension
   * marker that the continuation resumes later. The actual logic lives in the interface's
   * DefaultImpls, which receives this DAO as its receiver.
   */
  @Override
  public Object exists(final ReferralView entity, final Continuation<? super Boolean> continuation) {
    return ReferralViewDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final ReferralView entity, final Continuation<? super Boolean> continuation) {
    return ReferralViewDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<ReferralView> entityClass,
      final Continuation<? super Unit> continuation) {
    return ReferralViewDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<ReferralView> entityClass, final String id,
      final Continuation<? super ReferralView> continuation) {
    return ReferralViewDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<ReferralView> entityClass,
      final Continuation<? super List<? extends ReferralView>> continuation) {
    return ReferralViewDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ReferralView> entityClass,
      final Continuation<? super Integer> continuation) {
    return ReferralViewDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Forwards the class, the action list and the flag unchanged to the default implementation.
   */
  @Override
  public Object findEntitiesPerActions(final Class<ReferralView> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends ReferralView>> continuation) {
    return ReferralViewDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  /**
   * ReferralView needs no custom type converters, because its fields map directly to SQLite
   * integer and text columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
