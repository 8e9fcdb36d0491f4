/*
 * Stores and reads per-group sort positions in the CustomGroupSortOrder table through Room, one
 * row per customGroupId string with an int sortOrder. The constructor builds three statement
 * adapters once: insert-or-replace, delete by customGroupId, and update-or-replace by
 * customGroupId. Each single-entity write runs its adapter inside its own transaction on the
 * shared RoomDatabase. Reads either run a fixed ordered SELECT and map columns by required index,
 * or run a caller-built query and map each row through the private converter, which tolerates
 * missing columns. Every read closes its cursor in a finally block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.CustomGroupSortOrder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupSortOrderDao_Impl implements GroupSortOrderDao {
  // Shared database handle; every method runs its statements and cursors through it, and the
  // adapters below are bound to it at construction.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose customGroupId clashes with an
  // existing unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<CustomGroupSortOrder> __insertionAdapterOfCustomGroupSortOrder;

  // Deletes match on customGroupId alone; the entity's sortOrder plays no part in choosing which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<CustomGroupSortOrder> __deletionAdapterOfCustomGroupSortOrder;

  // Its statement binds customGroupId twice, once as the new column value and once as the WHERE
  // key.
  private final EntityDeletionOrUpdateAdapter<CustomGroupSortOrder> __updateAdapterOfCustomGroupSortOrder;

  public GroupSortOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomGroupSortOrder = new EntityInsertionAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomGroupSortOrder` (`customGroupId`,`sortOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroupSortOrder value) {
        // Parameter indexes follow the column list in the query: 1 is customGroupId, 2 is
        // sortOrder. A null id is bound as SQL NULL rather than passed to bindString.
        if (value.getCustomGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomGroupId());
        }
        // The int sortOrder is widened to long, since SQLite statements bind integers only as
        // long.
        stmt.bindLong(2, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfCustomGroupSortOrder = new EntityDeletionOrUpdateAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomGroupSortOrder` WHERE `customGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroupSortOrder value) {
        if (value.getCustomGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomGroupId());
        }
      }
    };
    this.__updateAdapterOfCustomGroupSortOrder = new EntityDeletionOrUpdateAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the changed row would clash with another row's unique key, SQLite removes
        // the clashing row instead of aborting.
        return "UPDATE OR REPLACE `CustomGroupSortOrder` SET `customGroupId` = ?,`sortOrder` = ? WHERE `customGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroupSortOrder value) {
        if (value.getCustomGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomGroupId());
        }
        stmt.bindLong(2, value.getSortOrder());
        // Index 3 is the WHERE key and repeats the getter used for index 1, so the row keeps its
        // customGroupId and only sortOrder changes. An entity with a null id matches no row,
        // because = NULL is never true in SQL.
        if (value.getCustomGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomGroupId());
        }
      }
    };
  }

  @Override
  public long insert(final CustomGroupSortOrder obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the written row. If it throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
      long _result = __insertionAdapterOfCustomGroupSortOrder.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CustomGroupSortOrder> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element undoes the rows
      // written before it; an empty list writes nothing and still commits.
      __insertionAdapterOfCustomGroupSortOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomGroupSortOrder obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this method drops; deleting an entity with
      // no matching row is not an error.
      __deletionAdapterOfCustomGroupSortOrder.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CustomGroupSortOrder obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this customGroupId, 1 when
      // one does.
      _total +=__updateAdapterOfCustomGroupSortOrder.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomGroupSortOrder> findAllSortedAscending() {
    // Rows with equal sortOrder come back in no order SQL guarantees; stored orders 3, 1, 2 come
    // back as 1, 2, 3.
    final String _sql = "SELECT * FROM CustomGroupSortOrder ORDER BY sortOrder ASC";
    // Pooled query object with no bind arguments; it is released in finally so the pool can reuse
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the private converter, a missing column here throws instead of leaving the field at
      // its default.
      final int _cursorIndexOfCustomGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customGroupId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // Sized from the cursor's row count so the list does not grow while filling.
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomGroupSortOrder _item;
        _item = new CustomGroupSortOrder();
        final String _tmpCustomGroupId;
        if (_cursor.isNull(_cursorIndexOfCustomGroupId)) {
          _tmpCustomGroupId = null;
        } else {
          _tmpCustomGroupId = _cursor.getString(_cursorIndexOfCustomGroupId);
        }
        _item.setCustomGroupId(_tmpCustomGroupId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomGroupSortOrder> findAllSortedDescending() {
    // Same mapping as findAllSortedAscending; only the ORDER BY direction differs, so stored 3, 1,
    // 2 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM CustomGroupSortOrder ORDER BY sortOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customGroupId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomGroupSortOrder _item;
        _item = new CustomGroupSortOrder();
        final String _tmpCustomGroupId;
        if (_cursor.isNull(_cursorIndexOfCustomGroupId)) {
          _tmpCustomGroupId = null;
        } else {
          _tmpCustomGroupId = _cursor.getString(_cursorIndexOfCustomGroupId);
        }
        _item.setCustomGroupId(_tmpCustomGroupId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomGroupSortOrder find(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Only the first row is mapped; any further rows the query returns are ignored, and an empty
      // result gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroupSortOrder(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CustomGroupSortOrder> findAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's query decides filters and order; this method only maps each row in cursor
    // order.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroupSortOrder _item = __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroupSortOrder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Reads column 0 of the first row, so the caller's query must put the count first; no rows
      // yields 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Runs the supplied query as a read and returns the int in column 0 of its first row, or 0
      // when the query yields no row.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // As with deleteAll, the result is whatever int the supplied query puts in column 0 of its
      // first row, or 0 if there is none.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  private CustomGroupSortOrder __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroupSortOrder(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, so a projection without
    // sortOrder still maps, leaving that field as the no-arg constructor set it.
    final int _cursorIndexOfCustomGroupId = cursor.getColumnIndex("customGroupId");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final CustomGroupSortOrder _entity = new CustomGroupSortOrder();
    if (_cursorIndexOfCustomGroupId != -1) {
      final String _tmpCustomGroupId;
      if (cursor.isNull(_cursorIndexOfCustomGroupId)) {
        _tmpCustomGroupId = null;
      } else {
        _tmpCustomGroupId = cursor.getString(_cursorIndexOfCustomGroupId);
      }
      _entity.setCustomGroupId(_tmpCustomGroupId);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    return _entity;
  }
}
