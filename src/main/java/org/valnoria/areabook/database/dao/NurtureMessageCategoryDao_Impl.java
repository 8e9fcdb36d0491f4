/*
 * Implements the NurtureMessageCategory DAO on a RoomDatabase. Writes go through three statement
 * adapters built once in the constructor (insert-or-replace, delete by id, update by id), and each
 * write runs in its own transaction. Reads run a caller-supplied SupportSQLiteQuery and map rows
 * through one private cursor converter. The coroutine-style overloads hand off to the interface's
 * DefaultImpls and pass this instance, so those bodies can call back into the blocking methods
 * here. Every blocking method first asserts that no suspending transaction is active, so it must
 * not be called from inside one.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.NurtureMessageCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NurtureMessageCategoryDao_Impl implements NurtureMessageCategoryDao {
  private final RoomDatabase __db;

  // Built once and reused by both insert and insertAll; its SQL and bindings are defined in the
  // constructor below.
  private final EntityInsertionAdapter<NurtureMessageCategory> __insertionAdapterOfNurtureMessageCategory;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageCategory> __deletionAdapterOfNurtureMessageCategory;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageCategory> __updateAdapterOfNurtureMessageCategory;

  public NurtureMessageCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNurtureMessageCategory = new EntityInsertionAdapter<NurtureMessageCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose id already exists is removed and rewritten instead of
        // failing with a constraint error, so inserting the same id twice leaves one row holding
        // the later values.
        return "INSERT OR REPLACE INTO `NurtureMessageCategory` (`id`,`name`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageCategory entity) {
        // Placeholders are filled in the column order of the SQL above: id at 1, name at 2,
        // sortOrder at 3.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getSortOrder());
      }
    };
    this.__deletionAdapterOfNurtureMessageCategory = new EntityDeletionOrUpdateAdapter<NurtureMessageCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id identifies the row, so the entity's name and sortOrder play no part in which
        // row is deleted.
        return "DELETE FROM `NurtureMessageCategory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageCategory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNurtureMessageCategory = new EntityDeletionOrUpdateAdapter<NurtureMessageCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id fills both the SET list and the WHERE clause, so the row is found by the entity's
        // own id and its id never changes; only name and sortOrder take new values.
        return "UPDATE OR REPLACE `NurtureMessageCategory` SET `id` = ?,`name` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageCategory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getSortOrder());
        // Position 4 is the WHERE key, so it must hold the same id as position 1.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(@NonNull final List<? extends NurtureMessageCategory> entities) {
    // Room throws here if a suspending transaction is active, because this blocking path would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row throws, the finally block ends the
      // transaction without it being marked successful, and none of the list is kept.
      __insertionAdapterOfNurtureMessageCategory.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final NurtureMessageCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, read inside the transaction before
      // the commit.
      final long _result = __insertionAdapterOfNurtureMessageCategory.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final NurtureMessageCategory entity, final Continuation<? super Boolean> continuation) {
    // Delegates to the interface default and passes this DAO so that the default body can use the
    // blocking methods.
    return NurtureMessageCategoryDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The result is column 0 of the first row read as an int; a query that returns no rows gives
      // 0 instead of throwing.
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
  public Object countAll(final Class<NurtureMessageCategory> entityClass,
      final Continuation<? super Integer> continuation) {
    return NurtureMessageCategoryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void delete(@NonNull final NurtureMessageCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that is not stored finishes
      // silently.
      __deletionAdapterOfNurtureMessageCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The value comes from the first column of the query's first row, the same way count reads
        // it; an empty result gives 0.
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
  public Object deleteAll(final Class<NurtureMessageCategory> entityClass,
      final Continuation<? super Unit> continuation) {
    return NurtureMessageCategoryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public int update(@NonNull final NurtureMessageCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts the rows the UPDATE changed: 1 when the id exists, 0 when it does not.
      final int _total = __updateAdapterOfNurtureMessageCategory.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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

  @Override
  @Nullable
  public NurtureMessageCategory find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final NurtureMessageCategory _result;
      // Only the first row is converted; any further rows are ignored, and no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  @NonNull
  public List<NurtureMessageCategory> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the cursor's row count. An empty result returns an empty list,
      // never null.
      final List<NurtureMessageCategory> _result = new ArrayList<NurtureMessageCategory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in order.
      while (_cursor.moveToNext()) {
        final NurtureMessageCategory _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageCategory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(final Class<NurtureMessageCategory> entityClass,
      final Continuation<? super List<? extends NurtureMessageCategory>> continuation) {
    return NurtureMessageCategoryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  @Nullable
  public NurtureMessageCategory findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final NurtureMessageCategory _result;
      if (_cursor.moveToFirst()) {
        // Reads exactly as find does; any filtering by id has to be written into the query itself.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds an entity from the current cursor row; columns missing from the query get default values.
   */
  private NurtureMessageCategory __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageCategory(
      @NonNull final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    // A missing column has index -1. For example, SELECT id, name yields sortOrder 0, and a query
    // without name passes a null name to the constructor.
    final long id = columnIndexOfId == -1 ? 0L : cursor.getLong(columnIndexOfId);
    final String name = columnIndexOfName == -1 ? null : cursor.getString(columnIndexOfName);
    final int sortOrder = columnIndexOfSortOrder == -1 ? 0 : cursor.getInt(columnIndexOfSortOrder);
    return new NurtureMessageCategory(id, name, sortOrder);
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO uses no type converters; every column is bound and read as a
    // plain long, int or String.
    return Collections.emptyList();
  }
}
