/*
 * Stores and reads PredefinedGroup rows through one RoomDatabase. Three adapters are built once in
 * the constructor; they hold the insert, delete and update SQL and bind an entity's id, name and
 * sortOrder into it. Each write method wraps its adapter call in begin, mark-successful and end,
 * so a failure rolls the write back. Read methods run a SupportSQLiteQuery supplied by the caller
 * and turn rows into entities with the private cursor converter. The suspending save, deleteAll,
 * findAll and countAll forward to bodies defined on PredefinedGroupDao, and one fixed query lists
 * the group ids that CustomGroup rows refer to.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.PredefinedGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PredefinedGroupDao_Impl implements PredefinedGroupDao {
  // Every method here runs against this database: the write methods open transactions on it and
  // the read methods query it directly.
  private final RoomDatabase __db;

  // The insert uses INSERT OR REPLACE, so inserting an entity whose id already exists removes the
  // old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<PredefinedGroup> __insertionAdapterOfPredefinedGroup;

  private final EntityDeletionOrUpdateAdapter<PredefinedGroup> __deletionAdapterOfPredefinedGroup;

  // The update binds the id twice, as the new value and in the WHERE clause, so the row is found
  // by the entity's own id. OR REPLACE makes a constraint conflict during the update remove the
  // conflicting row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<PredefinedGroup> __updateAdapterOfPredefinedGroup;

  public PredefinedGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPredefinedGroup = new EntityInsertionAdapter<PredefinedGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PredefinedGroup` (`id`,`name`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PredefinedGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfPredefinedGroup = new EntityDeletionOrUpdateAdapter<PredefinedGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PredefinedGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PredefinedGroup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPredefinedGroup = new EntityDeletionOrUpdateAdapter<PredefinedGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PredefinedGroup` SET `id` = ?,`name` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PredefinedGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends PredefinedGroup> newEntities) {
    // Room asserts that blocking DAO calls are not made inside a suspending transaction. The
    // transaction makes the whole list one write: if any row throws, endTransaction runs without
    // the success mark and none of the rows are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPredefinedGroup.insert(newEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(PredefinedGroup newEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id returned is the row id that SQLite reports for the newly written row.
      long _result = __insertionAdapterOfPredefinedGroup.insertAndReturnId(newEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PredefinedGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a count of affected rows, and this method discards it, so deleting an
      // entity whose id is not stored does nothing and reports nothing.
      __deletionAdapterOfPredefinedGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PredefinedGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed: 1 when a row with the entity's id exists, 0 when
      // none does.
      int _result = __updateAdapterOfPredefinedGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(PredefinedGroup entity, Continuation<? super Boolean> continuation) {
    // The suspending operations take a Continuation and forward to the default body on
    // PredefinedGroupDao, passing this DAO as the receiver.
    return PredefinedGroupDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<PredefinedGroup> entityClass, Continuation<? super Unit> continuation) {
    return PredefinedGroupDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<PredefinedGroup> entityClass,
      Continuation<? super List<? extends PredefinedGroup>> continuation) {
    return PredefinedGroupDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PredefinedGroup> entityClass, Continuation<? super Integer> continuation) {
    return PredefinedGroupDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int count(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query outside any transaction and reads column 0 of the first row. A
    // result with no rows gives 0.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public int update(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement is run as a query, and its first column of the first row is returned, or 0
    // when no row comes back. The number is whatever the supplied SQL puts first.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public int deleteAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public List<PredefinedGroup> findAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // The list is sized to the cursor's row count. Each row goes through the converter, so any
      // column the query leaves out keeps the entity's default value.
      final List<PredefinedGroup> _result = new ArrayList<PredefinedGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PredefinedGroup _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPredefinedGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PredefinedGroup find(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final PredefinedGroup _result;
      // Only the first row is read, and any further rows are ignored. A result with no rows gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPredefinedGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PredefinedGroup findById(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final PredefinedGroup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPredefinedGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> findAllPredefinedGroupIdsBeingUsed() {
    // Selects each PredefinedGroup id that at least one CustomGroup row points to. With
    // CustomGroup values 2, 2 and 5, DISTINCT gives 2 and 5. An id absent from PredefinedGroup is
    // never returned.
    final String _sql = "SELECT DISTINCT id FROM PredefinedGroup WHERE id IN (SELECT predefinedGroupId FROM CustomGroup)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // acquire took the statement from Room's shared pool, so it is released here after the
      // cursor closes, which hands it back for reuse.
      _statement.release();
    }
  }

  private PredefinedGroup __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPredefinedGroup(
      Cursor cursor) {
    // Columns are found by name rather than by position, so any projection works. getColumnIndex
    // gives -1 for a column the query did not select.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final PredefinedGroup _entity = new PredefinedGroup();
    final long _tmpId;
    // When a column is missing, its setter is skipped, and the field keeps whatever the
    // no-argument PredefinedGroup constructor gave it.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    final int _tmpSortOrder;
    if (_cursorIndexOfSortOrder != -1) {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    return _entity;
  }

  // No type converters are required, because id, name and sortOrder bind directly as long, string
  // and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
