/*
 * Stores UnitTeachingArea rows, each made of the three long values prosAreaId, orgId and
 * rootOrgId, and reads them back through Room. Insert, delete and update statements are prepared
 * by adapters built once in the constructor, and each blocking write runs in its own transaction
 * on __db. Reads run caller-supplied queries on the calling thread and either return one int or
 * turn rows into entities through the private cursor converter. The suspend methods forward to
 * default bodies on the interface with this DAO as receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import org.valnoria.areabook.database.entities.UnitTeachingArea;

public final class UnitTeachingAreaDao_Impl implements UnitTeachingAreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitTeachingArea> __insertionAdapterOfUnitTeachingArea;

  private final EntityDeletionOrUpdateAdapter<UnitTeachingArea> __deletionAdapterOfUnitTeachingArea;

  private final EntityDeletionOrUpdateAdapter<UnitTeachingArea> __updateAdapterOfUnitTeachingArea;

  public UnitTeachingAreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitTeachingArea = new EntityInsertionAdapter<UnitTeachingArea>(__db) {
      @Override
      public String createQuery() {
        // All three fields are primitive longs, so they are bound directly with no null branch;
        // INSERT OR REPLACE overwrites a row that collides on a key instead of failing.
        return "INSERT OR REPLACE INTO `UnitTeachingArea` (`prosAreaId`,`orgId`,`rootOrgId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitTeachingArea entity) {
        stmt.bindLong(1, entity.getProsAreaId());
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getRootOrgId());
      }
    };
    this.__deletionAdapterOfUnitTeachingArea = new EntityDeletionOrUpdateAdapter<UnitTeachingArea>(__db) {
      @Override
      public String createQuery() {
        // A row is identified only by the full triple: deleting (5, 12, 3) removes the row holding
        // exactly those three values and leaves (5, 12, 4) alone.
        return "DELETE FROM `UnitTeachingArea` WHERE `prosAreaId` = ? AND `orgId` = ? AND `rootOrgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitTeachingArea entity) {
        stmt.bindLong(1, entity.getProsAreaId());
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getRootOrgId());
      }
    };
    this.__updateAdapterOfUnitTeachingArea = new EntityDeletionOrUpdateAdapter<UnitTeachingArea>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take the same three values from the entity, so the statement only matches
        // a row already equal to the entity; any other triple matches nothing and handle returns
        // 0.
        return "UPDATE OR REPLACE `UnitTeachingArea` SET `prosAreaId` = ?,`orgId` = ?,`rootOrgId` = ? WHERE `prosAreaId` = ? AND `orgId` = ? AND `rootOrgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitTeachingArea entity) {
        stmt.bindLong(1, entity.getProsAreaId());
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getRootOrgId());
        // Placeholders 4 to 6 feed the WHERE clause and must keep the order prosAreaId, orgId,
        // rootOrgId to line up with the SQL text.
        stmt.bindLong(4, entity.getProsAreaId());
        stmt.bindLong(5, entity.getOrgId());
        stmt.bindLong(6, entity.getRootOrgId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends UnitTeachingArea> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any insert throws, endTransaction rolls back
      // every row written before it.
      __insertionAdapterOfUnitTeachingArea.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UnitTeachingArea x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid SQLite reports for the written row, not any of the three entity
      // fields.
      long _result = __insertionAdapterOfUnitTeachingArea.insertAndReturnId(x);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitTeachingArea x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A triple that matches no row is not an error; the statement simply affects zero rows.
      __deletionAdapterOfUnitTeachingArea.handle(x);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UnitTeachingArea x) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfUnitTeachingArea.handle(x);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final UnitTeachingArea entity, final Continuation<? super Boolean> continuation) {
    // This and the following suspend overrides only call the interface's default body in
    // DefaultImpls, passing this DAO and the caller's continuation.
    return UnitTeachingAreaDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<UnitTeachingArea> entityClass, final Continuation<? super Unit> continuation) {
    return UnitTeachingAreaDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<UnitTeachingArea> entityClass,
      final Continuation<? super List<? extends UnitTeachingArea>> continuation) {
    return UnitTeachingAreaDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<UnitTeachingArea> entityClass, final Continuation<? super Integer> continuation) {
    return UnitTeachingAreaDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int; a query that returns no rows gives 0.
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
    // For example, SELECT COUNT(*) over a table of 4 rows yields 4, and an empty result yields 0.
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
  public UnitTeachingArea find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final UnitTeachingArea _result;
      // Only the first row is converted; with no rows the result is null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesUnitTeachingArea(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnitTeachingArea> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The cursor's row count presizes the list; an empty result gives an empty list, never null.
      final List<UnitTeachingArea> _result = new ArrayList<UnitTeachingArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitTeachingArea _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesUnitTeachingArea(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private UnitTeachingArea __entityCursorConverter_orgLdsAreabookDatabaseEntitiesUnitTeachingArea(
      final Cursor cursor) {
    // A column missing from the query gives index -1 and leaves that field at the new entity's
    // default, so a query selecting only orgId yields an entity with just orgId filled.
    final int columnIndexOrThrow_prosAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int columnIndexOrThrow_orgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int columnIndexOrThrow_rootOrgId = CursorUtil.getColumnIndex(cursor, "rootOrgId");
    final UnitTeachingArea entity = new UnitTeachingArea();
    if (columnIndexOrThrow_prosAreaId != -1) {
      final long _tmpProsAreaId;
      _tmpProsAreaId = cursor.getLong(columnIndexOrThrow_prosAreaId);
      entity.setProsAreaId(_tmpProsAreaId);
    }
    if (columnIndexOrThrow_orgId != -1) {
      final long _tmpOrgId;
      _tmpOrgId = cursor.getLong(columnIndexOrThrow_orgId);
      entity.setOrgId(_tmpOrgId);
    }
    if (columnIndexOrThrow_rootOrgId != -1) {
      final long _tmpRootOrgId;
      _tmpRootOrgId = cursor.getLong(columnIndexOrThrow_rootOrgId);
      entity.setRootOrgId(_tmpRootOrgId);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, because three plain long columns need no type converters.
    return Collections.emptyList();
  }
}
