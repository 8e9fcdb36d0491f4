/*
 * Implements PredefinedGroupDao on a Room database for PredefinedGroup rows holding id, name and
 * sortOrder. Three adapters built in the constructor bind an entity into insert-or-replace,
 * delete-by-id and update-by-id statements, and each write runs inside its own transaction. The
 * query methods run caller-supplied SQL and map rows through __entityFromCursor. Cursors are
 * closed in finally blocks, so a mapping exception still releases them.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.PredefinedGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PredefinedGroupDao_Impl implements PredefinedGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PredefinedGroup> __insertionAdapterOfPredefinedGroup;

  private final EntityDeletionOrUpdateAdapter<PredefinedGroup> __deletionAdapterOfPredefinedGroup;

  private final EntityDeletionOrUpdateAdapter<PredefinedGroup> __updateAdapterOfPredefinedGroup;

  public PredefinedGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPredefinedGroup = new EntityInsertionAdapter<PredefinedGroup>(__db) {
      @Override
      public String createQuery() {
        // If a row with the same key already exists, INSERT OR REPLACE deletes it and inserts this
        // one in its place.
        return "INSERT OR REPLACE INTO `PredefinedGroup` (`id`,`name`,`sortOrder`) VALUES (?,?,?)";
      }

      // id and sortOrder are bound directly with no NULL branch; only name can become SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, PredefinedGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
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
        // Deletion matches on id alone; name and sortOrder play no part.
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
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSortOrder());
        // Parameter 4 feeds the WHERE clause with the same id written by parameter 1, so the
        // update keeps the row's key.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final PredefinedGroup predefinedGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new SQLite row id, or -1 when the insert fails without an exception.
      long _result = __insertionAdapterOfPredefinedGroup.insertAndReturnId(predefinedGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PredefinedGroup> predefinedGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a failure partway rolls back every group inserted
      // before it.
      __insertionAdapterOfPredefinedGroup.insert(predefinedGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PredefinedGroup predefinedGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPredefinedGroup.handle(predefinedGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PredefinedGroup predefinedGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total is the number of rows the UPDATE changed, 0 if no group has that id.
      _total += __updateAdapterOfPredefinedGroup.handle(predefinedGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PredefinedGroup find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped; an empty result returns null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PredefinedGroup> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty cursor yields an empty list, and rows keep the order the query returns them in.
      final List<PredefinedGroup> _result = new ArrayList<PredefinedGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the int in column 0 of the first row. For example, 3 from a SELECT COUNT(*) over three
    // groups; no rows gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query through a cursor and returns the first column of its first row, or 0 if there
    // are none; the number is whatever the query selects.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same read-one-integer pattern as count, with 0 for an empty result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PredefinedGroup findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // If the query returns several rows, only the first is used; none returns null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Each column is located by name, and a column missing from the query's projection (-1) leaves
  // that property at the new object's default. id and sortOrder are read as primitives, so a NULL
  // in either would not arrive as null.
  private PredefinedGroup __entityFromCursor(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final org.valnoria.areabook.data.entities.PredefinedGroup predefinedGroup = new org.valnoria.areabook.data.entities.PredefinedGroup();
    if (_cursorIndexOfId != -1) {
      final long _id;
      _id = cursor.getLong(_cursorIndexOfId);
      predefinedGroup.setId(_id);
    }
    if (_cursorIndexOfName != -1) {
      final String _name;
      _name = cursor.getString(_cursorIndexOfName);
      predefinedGroup.setName(_name);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _sortOrder;
      _sortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      predefinedGroup.setSortOrder(_sortOrder);
    }
    return predefinedGroup;
  }
}
