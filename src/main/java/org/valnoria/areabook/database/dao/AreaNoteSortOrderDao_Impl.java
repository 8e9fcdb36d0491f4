/*
 * Maps rows of the AreaNoteSortOrder table, keyed by areaNoteId and carrying an integer sortOrder,
 * to and from AreaNoteSortOrder objects through Room. The constructor builds three statement
 * adapters (insert-or-replace, delete by id, update by id), and the single-entity and list write
 * methods run one of them inside their own transaction. Reads either run a caller-built
 * SupportSQLiteQuery, mapped through the cursor converter that tolerates missing columns, or run
 * fixed SELECTs ordered by sortOrder. The methods that take a Continuation hand off to the
 * interface's DefaultImpls bodies and pass this instance, so those bodies can reach the blocking
 * methods here.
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

import org.valnoria.areabook.database.entities.AreaNoteSortOrder;

@SuppressWarnings("unchecked")
public final class AreaNoteSortOrderDao_Impl implements AreaNoteSortOrderDao {
  /**
   * Database that every query and transaction in this class runs against; the three adapters below
   * are bound to the same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAreaNoteSortOrder;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAreaNoteSortOrder;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAreaNoteSortOrder;

  public AreaNoteSortOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the statement is INSERT OR REPLACE, inserting an entity whose areaNoteId already
    // exists replaces that row instead of failing on the key conflict.
    this.__insertionAdapterOfAreaNoteSortOrder = new EntityInsertionAdapter<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AreaNoteSortOrder` (`areaNoteId`,`sortOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.AreaNoteSortOrder value) {
        // Positions are 1-based and follow the column list of the query above. The id goes through
        // bindString with no null check.
        stmt.bindString(1, value.getAreaNoteId());
        stmt.bindLong(2, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfAreaNoteSortOrder = new EntityDeletionOrUpdateAdapter<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        // Only areaNoteId is matched, so the sortOrder held by the entity passed to delete plays
        // no part.
        return "DELETE FROM `AreaNoteSortOrder` WHERE `areaNoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.AreaNoteSortOrder value) {
        stmt.bindString(1, value.getAreaNoteId());
      }
    };
    this.__updateAdapterOfAreaNoteSortOrder = new EntityDeletionOrUpdateAdapter<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite resolve a constraint conflict during the update by replacing the
        // conflicting row rather than aborting.
        return "UPDATE OR REPLACE `AreaNoteSortOrder` SET `areaNoteId` = ?,`sortOrder` = ? WHERE `areaNoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.AreaNoteSortOrder value) {
        stmt.bindString(1, value.getAreaNoteId());
        stmt.bindLong(2, value.getSortOrder());
        // The id is bound a second time for the WHERE placeholder. Both bindings come from the
        // same getter, so the key is rewritten to itself and only sortOrder actually changes.
        stmt.bindString(3, value.getAreaNoteId());
      }
    };
  }

  /**
   * Fills an entity from the row the cursor is already on and never moves the cursor.
   * getColumnIndex yields -1 for a column absent from the result, and that field then keeps
   * whatever new AreaNoteSortOrder() set. This lets caller queries select only some columns; for
   * example, SELECT areaNoteId leaves sortOrder at its default.
   */
  private AreaNoteSortOrder __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNoteSortOrder(
      Cursor cursor) {
    final int _cursorIndexOfAreaNoteId = CursorUtil.getColumnIndex(cursor, "areaNoteId");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final AreaNoteSortOrder _entity;
    _entity = new AreaNoteSortOrder();
    if (_cursorIndexOfAreaNoteId != -1) {
      final String _tmpAreaNoteId;
      _tmpAreaNoteId = cursor.getString(_cursorIndexOfAreaNoteId);
      _entity.setAreaNoteId(_tmpAreaNoteId);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    return _entity;
  }

  /**
   * Reports the type converter classes this DAO needs from the database; the list is empty here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the caller's query and returns the integer in the first column of the first row, or 0
   * when no row comes back. For example, SELECT COUNT(*) over three rows yields a single row
   * holding 3, so 3 is returned; rows after the first are ignored.
   */
  @Override
  public int count(SupportSQLiteQuery supportSQLiteQuery) {
    // Room throws here when the call is made from inside a suspending transaction, where this
    // blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
      // Closing in finally frees the cursor even if reading the value throws.
      _cursor.close();
    }
  }

  @Override
  public Object countAll(Class<org.valnoria.areabook.database.entities.AreaNoteSortOrder> entityClass,
      Continuation<? super Integer> arg1) {
    // Suspend-style count: forwards to the interface's default body with this DAO as receiver.
    return AreaNoteSortOrderDao.DefaultImpls.countAll(AreaNoteSortOrderDao_Impl.this, entityClass, arg1);
  }

  /**
   * Takes the same path as count: the caller's query runs through DBUtil.query, and the first
   * column of its first row is returned, or 0 if there is none.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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

  @Override
  public Object deleteAll(Class<org.valnoria.areabook.database.entities.AreaNoteSortOrder> entityClass,
      Continuation<? super Unit> arg1) {
    return AreaNoteSortOrderDao.DefaultImpls.deleteAll(AreaNoteSortOrderDao_Impl.this, entityClass, arg1);
  }

  /**
   * Maps each row of the caller's query through the cursor converter. An empty result gives an
   * empty list, never null, and getCount pre-sizes the list.
   */
  @Override
  public List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> findAll(
      SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> _result;
      _result = new ArrayList<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final org.valnoria.areabook.database.entities.AreaNoteSortOrder _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNoteSortOrder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(Class<org.valnoria.areabook.database.entities.AreaNoteSortOrder> entityClass,
      Continuation<? super List<? extends org.valnoria.areabook.database.entities.AreaNoteSortOrder>> arg1) {
    return AreaNoteSortOrderDao.DefaultImpls.findAll(AreaNoteSortOrderDao_Impl.this, entityClass, arg1);
  }

  /**
   * The ascending flag goes unchanged to the interface's default body, which receives this DAO to
   * call back into.
   */
  @Override
  public Object findAllSorted(boolean ascending, Continuation<? super List<org.valnoria.areabook.database.entities.AreaNoteSortOrder>> arg1) {
    return AreaNoteSortOrderDao.DefaultImpls.findAllSorted(AreaNoteSortOrderDao_Impl.this, ascending, arg1);
  }

  /**
   * Runs a fixed query with no arguments; RoomSQLiteQuery.acquire takes a statement from Room's
   * pool, which the finally block hands back. getColumnIndexOrThrow fails fast if SELECT * lacks
   * either column. Rows with equal sortOrder come back in whatever order SQLite picks.
   */
  @Override
  public List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> findAllSortedAscending() {
    final String _sql = "SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAreaNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNoteId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> _result;
      _result = new ArrayList<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final org.valnoria.areabook.database.entities.AreaNoteSortOrder _item;
        final String _tmpAreaNoteId;
        _tmpAreaNoteId = _cursor.getString(_cursorIndexOfAreaNoteId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item = new AreaNoteSortOrder();
        _item.setAreaNoteId(_tmpAreaNoteId);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, so the pooled object is not
      // reused while the cursor still reads from it.
      _statement.release();
    }
  }

  @Override
  public List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> findAllSortedDescending() {
    // Same mapping as the ascending query with the order reversed; stored sortOrder values 1, 5, 3
    // come back as 5, 3, 1.
    final String _sql = "SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAreaNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNoteId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<org.valnoria.areabook.database.entities.AreaNoteSortOrder> _result;
      _result = new ArrayList<org.valnoria.areabook.database.entities.AreaNoteSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final org.valnoria.areabook.database.entities.AreaNoteSortOrder _item;
        final String _tmpAreaNoteId;
        _tmpAreaNoteId = _cursor.getString(_cursorIndexOfAreaNoteId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item = new AreaNoteSortOrder();
        _item.setAreaNoteId(_tmpAreaNoteId);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps only the first row of the caller's query and returns null when the query yields no rows.
   */
  @Override
  public org.valnoria.areabook.database.entities.AreaNoteSortOrder find(
      SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final org.valnoria.areabook.database.entities.AreaNoteSortOrder _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNoteSortOrder(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row.
   */
  @Override
  public long insert(org.valnoria.areabook.database.entities.AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAreaNoteSortOrder.insertAndReturnId(areaNoteSortOrder);
      // Marking success before endTransaction commits the write. If the adapter throws, this line
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any element rolls back all of
   * them; an empty list commits without writing anything.
   */
  @Override
  public void insertAll(List<? extends org.valnoria.areabook.database.entities.AreaNoteSortOrder> areaNoteSortOrders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaNoteSortOrder.insert(areaNoteSortOrders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter's affected-row count is discarded, so deleting an id that is not stored passes
   * silently.
   */
  @Override
  public void delete(org.valnoria.areabook.database.entities.AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAreaNoteSortOrder.handle(areaNoteSortOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE matched: 1 when the entity's areaNoteId is stored, 0
   * otherwise.
   */
  @Override
  public int update(org.valnoria.areabook.database.entities.AreaNoteSortOrder areaNoteSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfAreaNoteSortOrder.handle(areaNoteSortOrder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the same path as count: returns the first column of the first row of the caller's query,
   * or 0 when it yields no row.
   */
  @Override
  public int update(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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

  @Override
  public Object save(org.valnoria.areabook.database.entities.AreaNoteSortOrder arg0,
      Continuation<? super Boolean> arg1) {
    // Suspend-style save whose body lives in the interface's DefaultImpls; this DAO is passed so
    // that body can call insert or update here.
    return AreaNoteSortOrderDao.DefaultImpls.save(AreaNoteSortOrderDao_Impl.this, arg0, arg1);
  }
}
