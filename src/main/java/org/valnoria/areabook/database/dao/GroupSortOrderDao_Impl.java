/*
 * Stores and reads CustomGroupSortOrder rows through Room, where each row pairs a string
 * customGroupId with an int sortOrder. The write methods each run one of three prepared statement
 * adapters inside a transaction. The raw-query methods run a caller-supplied SupportSQLiteQuery
 * and read either the first row or every row. The two fixed queries return all rows ordered by
 * sortOrder. Methods taking a Continuation hand off to GroupSortOrderDao.DefaultImpls and pass
 * this instance along, while each blocking method first asserts that the database is not inside a
 * suspending transaction.
 */
package org.valnoria.areabook.database.dao;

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
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.CustomGroupSortOrder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupSortOrderDao_Impl implements GroupSortOrderDao {
  // Shared database handle; every transaction, statement adapter and cursor query in this class
  // goes through it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so if the new row hits a uniqueness conflict, the old row is replaced
  // instead of the insert failing.
  private final EntityInsertionAdapter<CustomGroupSortOrder> __insertionAdapterOfCustomGroupSortOrder;

  private final EntityDeletionOrUpdateAdapter<CustomGroupSortOrder> __deletionAdapterOfCustomGroupSortOrder;

  private final EntityDeletionOrUpdateAdapter<CustomGroupSortOrder> __updateAdapterOfCustomGroupSortOrder;

  public GroupSortOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomGroupSortOrder = new EntityInsertionAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomGroupSortOrder` (`customGroupId`,`sortOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomGroupSortOrder value) {
        // Bind positions are 1-based and follow the column list in the SQL: 1 is customGroupId and
        // 2 is sortOrder.
        statement.bindString(1, value.getCustomGroupId());
        statement.bindLong(2, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfCustomGroupSortOrder = new EntityDeletionOrUpdateAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomGroupSortOrder` WHERE `customGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomGroupSortOrder value) {
        // Deletion matches on customGroupId alone, so the entity's sortOrder has no effect on
        // which row is removed.
        statement.bindString(1, value.getCustomGroupId());
      }
    };
    this.__updateAdapterOfCustomGroupSortOrder = new EntityDeletionOrUpdateAdapter<CustomGroupSortOrder>(__db) {
      @Override
      public String createQuery() {
        // customGroupId is bound twice, for SET and for WHERE, from the same getter, so an update
        // only rewrites sortOrder. For example, entity ("a", 5) becomes SET customGroupId='a',
        // sortOrder=5 WHERE customGroupId='a'.
        return "UPDATE OR REPLACE `CustomGroupSortOrder` SET `customGroupId` = ?,`sortOrder` = ? WHERE `customGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomGroupSortOrder value) {
        statement.bindString(1, value.getCustomGroupId());
        statement.bindLong(2, value.getSortOrder());
        statement.bindString(3, value.getCustomGroupId());
      }
    };
  }

  // Reads one row for the raw-query methods. It uses getColumnIndex, which returns -1 for an
  // absent column, so a projection without a column leaves that field at the constructor default
  // instead of throwing.
  private CustomGroupSortOrder __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroupSortOrder(
      Cursor cursor) {
    final int _cursorIndexOfCustomGroupId = CursorUtil.getColumnIndex(cursor, "customGroupId");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final CustomGroupSortOrder entity = new CustomGroupSortOrder();
    if (_cursorIndexOfCustomGroupId != -1) {
      entity.setCustomGroupId(cursor.getString(_cursorIndexOfCustomGroupId));
    }
    if (_cursorIndexOfSortOrder != -1) {
      entity.setSortOrder(cursor.getInt(_cursorIndexOfSortOrder));
    }
    return entity;
  }

  // Both columns are plain String and int values, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CustomGroupSortOrder customGroupSortOrder) {
    // Blocking calls are rejected while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the new row's SQLite rowid, or -1 if the insert did not
      // happen.
      long _result = __insertionAdapterOfCustomGroupSortOrder.insertAndReturnId(customGroupSortOrder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the adapter
      // skips that call, so the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CustomGroupSortOrder> customGroupSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so a failure on any element rolls back
      // the ones already written.
      __insertionAdapterOfCustomGroupSortOrder.insert((java.util.Collection<? extends CustomGroupSortOrder>) customGroupSortOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomGroupSortOrder customGroupSortOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes nothing and raises no error.
      __deletionAdapterOfCustomGroupSortOrder.handle(customGroupSortOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CustomGroupSortOrder customGroupSortOrder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this customGroupId.
      _total +=__updateAdapterOfCustomGroupSortOrder.handle(customGroupSortOrder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final CustomGroupSortOrder customGroupSortOrder,
      final Continuation<? super Boolean> $completion) {
    // Delegates to the interface default, passing this DAO so the default has an instance to work
    // with.
    return GroupSortOrderDao.DefaultImpls.save(GroupSortOrderDao_Impl.this, customGroupSortOrder, $completion);
  }

  @Override
  public Object deleteAll(final Class<CustomGroupSortOrder> clazz,
      final Continuation<? super Unit> $completion) {
    // Same delegation pattern as save, with the entity class passed through unchanged.
    return GroupSortOrderDao.DefaultImpls.deleteAll(GroupSortOrderDao_Impl.this, clazz, $completion);
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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
  public CustomGroupSortOrder find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CustomGroupSortOrder _result;
      // Only the first row is converted and any later rows are ignored. An empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroupSortOrder(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CustomGroupSortOrder> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the cursor's row count so that adding every row needs no resizing.
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroupSortOrder _item;
        // Each row goes through the lenient converter, so projections that omit a column still
        // produce entities.
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroupSortOrder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object countAll(final Class<CustomGroupSortOrder> clazz,
      final Continuation<? super Integer> $completion) {
    // Suspending count delegated to the interface default with this instance.
    return GroupSortOrderDao.DefaultImpls.countAll(GroupSortOrderDao_Impl.this, clazz, $completion);
  }

  @Override
  public Object findAll(final Class<CustomGroupSortOrder> clazz,
      final Continuation<? super List<? extends CustomGroupSortOrder>> $completion) {
    return GroupSortOrderDao.DefaultImpls.findAll(GroupSortOrderDao_Impl.this, clazz, $completion);
  }

  @Override
  public Object findAllSorted(final boolean sortAscending,
      final Continuation<? super List<CustomGroupSortOrder>> $completion) {
    // The sortAscending flag is passed through unchanged to the interface default.
    return GroupSortOrderDao.DefaultImpls.findAllSorted(GroupSortOrderDao_Impl.this, sortAscending, $completion);
  }

  @Override
  public List<CustomGroupSortOrder> findAllSortedAscending() {
    // There are no bind arguments, so the pooled statement is acquired with an argument count of
    // 0.
    final String _sql = "SELECT * FROM CustomGroupSortOrder ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * on this table must contain both columns; getColumnIndexOrThrow raises
      // IllegalArgumentException if either is missing.
      final int _cursorIndexOfCustomGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customGroupId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroupSortOrder _item;
        _item = new CustomGroupSortOrder();
        final String _tmpCustomGroupId;
        // Indices are looked up once before the loop and reused for every row.
        _tmpCustomGroupId = _cursor.getString(_cursorIndexOfCustomGroupId);
        _item.setCustomGroupId(_tmpCustomGroupId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool only after the cursor is closed, on both the normal
      // and the exception path.
      _statement.release();
    }
  }

  @Override
  public List<CustomGroupSortOrder> findAllSortedDescending() {
    // Same as the ascending query except for DESC. Rows with equal sortOrder values come back in
    // no guaranteed order relative to each other.
    final String _sql = "SELECT * FROM CustomGroupSortOrder ORDER BY sortOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customGroupId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // The list is presized from getCount; an empty table yields an empty list, never null.
      final List<CustomGroupSortOrder> _result = new ArrayList<CustomGroupSortOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroupSortOrder _item;
        _item = new CustomGroupSortOrder();
        final String _tmpCustomGroupId;
        _tmpCustomGroupId = _cursor.getString(_cursorIndexOfCustomGroupId);
        _item.setCustomGroupId(_tmpCustomGroupId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the pooled statement even when reading a row throws.
      _statement.release();
    }
  }
}
