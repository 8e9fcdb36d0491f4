/*
 * Stores one sort position per note id in the AreaNoteSortOrder table, which
 * AreaNoteDao_Impl.findAllSorted joins on areaNoteId to order notes. Writes use three adapters
 * built once in the constructor. Each write is wrapped in its own transaction, which commits only
 * if no exception is thrown before setTransactionSuccessful. Reads take one of three forms: fixed
 * queries that list every row by sortOrder in either direction; a caller-built query mapped to
 * entities by a converter that tolerates missing columns; or such a query reduced to a single
 * integer.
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

import org.valnoria.areabook.data.entities.AreaNoteSortOrder;

@SuppressWarnings("unchecked")
public final class AreaNoteSortOrderDao_Impl implements AreaNoteSortOrderDao {
  private final RoomDatabase __db;

  /**
   * An insert that clashes with an existing row under a unique constraint replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<AreaNoteSortOrder> __insertionAdapterOfAreaNoteSortOrder;

  private final EntityDeletionOrUpdateAdapter<AreaNoteSortOrder> __deletionAdapterOfAreaNoteSortOrder;

  private final EntityDeletionOrUpdateAdapter<AreaNoteSortOrder> __updateAdapterOfAreaNoteSortOrder;

  public AreaNoteSortOrderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaNoteSortOrder = new EntityInsertionAdapter<AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is areaNoteId and parameter 2 is sortOrder; bind below must keep this order.
        return "INSERT OR REPLACE INTO `AreaNoteSortOrder` (`areaNoteId`,`sortOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNoteSortOrder value) {
        // A null id binds SQL NULL, because bindString cannot take null.
        if (value.getAreaNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaNoteId());
        }
        // sortOrder is bound as a long with no null check, and the queries below read it back with
        // getInt.
        stmt.bindLong(2, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfAreaNoteSortOrder = new EntityDeletionOrUpdateAdapter<AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        // Only areaNoteId identifies the row to delete. A null id matches nothing, because `=
        // NULL` is never true in SQL.
        return "DELETE FROM `AreaNoteSortOrder` WHERE `areaNoteId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNoteSortOrder value) {
        if (value.getAreaNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaNoteId());
        }
      }
    };
    this.__updateAdapterOfAreaNoteSortOrder = new EntityDeletionOrUpdateAdapter<AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        // areaNoteId is both the SET value at position 1 and the WHERE key at position 3, bound
        // from the same getter, so only sortOrder actually changes. For example, {areaNoteId "a",
        // sortOrder 5} runs SET areaNoteId = 'a', sortOrder = 5 WHERE areaNoteId = 'a'.
        return "UPDATE OR REPLACE `AreaNoteSortOrder` SET `areaNoteId` = ?,`sortOrder` = ? WHERE `areaNoteId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNoteSortOrder value) {
        if (value.getAreaNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaNoteId());
        }
        stmt.bindLong(2, value.getSortOrder());
        if (value.getAreaNoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaNoteId());
        }
      }
    };
  }

  @Override
  public long insert(final AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. An exception skips
      // setTransactionSuccessful, and endTransaction then rolls the insert back.
      long _result = __insertionAdapterOfAreaNoteSortOrder.insertAndReturnId(areaNoteSortOrder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AreaNoteSortOrder> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any row undoes the rows already
      // written in this call.
      __insertionAdapterOfAreaNoteSortOrder.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so removing an id that is not stored does
      // nothing and reports nothing.
      __deletionAdapterOfAreaNoteSortOrder.handle(areaNoteSortOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    // Ends up holding the row count from handle, which is 0 when no row has this areaNoteId.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAreaNoteSortOrder.handle(areaNoteSortOrder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AreaNoteSortOrder> findAllSortedAscending() {
    // No filter is applied, so every row comes back with the smallest sortOrder first. Rows that
    // share a sortOrder come back in an order this query does not fix.
    final String _sql = "SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder ASC";
    // Pooled statement with no bind arguments; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here instead of being skipped as it is in the converter.
      final int _cursorIndexOfAreaNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNoteId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<AreaNoteSortOrder> _result = new ArrayList<AreaNoteSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaNoteSortOrder _item;
        _item = new AreaNoteSortOrder();
        final String _tmpAreaNoteId;
        _tmpAreaNoteId = _cursor.getString(_cursorIndexOfAreaNoteId);
        _item.setAreaNoteId(_tmpAreaNoteId);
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
  public List<AreaNoteSortOrder> findAllSortedDescending() {
    // Identical to the ascending read except for DESC, so the largest sortOrder comes first.
    final String _sql = "SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNoteId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<AreaNoteSortOrder> _result = new ArrayList<AreaNoteSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaNoteSortOrder _item;
        _item = new AreaNoteSortOrder();
        final String _tmpAreaNoteId;
        _tmpAreaNoteId = _cursor.getString(_cursorIndexOfAreaNoteId);
        _item.setAreaNoteId(_tmpAreaNoteId);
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
  public AreaNoteSortOrder find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Maps only the first row of the caller's query, and returns null when the query yields no
    // rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AreaNoteSortOrder _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNoteSortOrder(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AreaNoteSortOrder> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row goes through the converter, so a query that selects only some columns gives
      // entities with just those fields set.
      final List<AreaNoteSortOrder> _result = new ArrayList<AreaNoteSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaNoteSortOrder _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNoteSortOrder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row as an int; an empty result or a NULL value gives
    // 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first-column integer of the supplied query's first row the same way as count,
    // returning 0 for no row or NULL.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Overload of update(AreaNoteSortOrder) that takes a caller-built query and returns its
    // first-column integer, or 0 when that is absent or NULL.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * getColumnIndex gives -1 for a column the cursor lacks, so each field is set only when its
   * column is present. For example, SELECT areaNoteId FROM AreaNoteSortOrder yields entities whose
   * sortOrder keeps the value a new AreaNoteSortOrder starts with.
   */
  private AreaNoteSortOrder __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNoteSortOrder(
      final Cursor cursor) {
    final int _cursorIndexOfAreaNoteId = cursor.getColumnIndex("areaNoteId");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final AreaNoteSortOrder _item;
    _item = new AreaNoteSortOrder();
    if (_cursorIndexOfAreaNoteId != -1) {
      final String _tmpAreaNoteId;
      _tmpAreaNoteId = cursor.getString(_cursorIndexOfAreaNoteId);
      _item.setAreaNoteId(_tmpAreaNoteId);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _item.setSortOrder(_tmpSortOrder);
    }
    return _item;
  }
}
