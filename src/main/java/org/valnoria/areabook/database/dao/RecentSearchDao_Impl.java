/*
 * Stores and reads RecentSearch rows through Room. Each entity method binds an object's fields
 * into a prepared statement and runs it inside its own transaction. The raw-query methods run a
 * caller-built SupportSQLiteQuery and map rows back with the lenient entityFromCursor, which skips
 * absent columns. findAllOrderedByMostRecent instead requires every column by name. Every blocking
 * method first checks that no suspending transaction is open, and each cursor, pooled query and
 * shared statement is closed or released in a finally block.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import org.valnoria.areabook.database.entities.RecentSearch;

public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  private final EntityDeletionOrUpdateAdapter<RecentSearch> __deletionAdapterOfRecentSearch;

  private final EntityDeletionOrUpdateAdapter<RecentSearch> __updateAdapterOfRecentSearch;

  /**
   * One DELETE statement reused across calls; it is acquired, bound and released on each call, as
   * deleteByPersonId does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so an entity whose id is still 0 is written with a
        // NULL id and the database assigns one. A row whose id already exists is replaced: an
        // entity with id 7 overwrites row 7, while one with id 0 gets a new id.
        return "INSERT OR REPLACE INTO `RecentSearch` (`id`,`createdTimestamp`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        stmt.bindLong(1, value.getId());
        // The nullable columns get bindNull instead of a value: createdTimestamp is a boxed Long
        // and personId a String, and either may be unset.
        if (value.getCreatedTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedTimestamp());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfRecentSearch = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecentSearch = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound for SET and WHERE (positions 1 and 4), so the row keeps its key. OR
        // REPLACE removes another row that the new values would clash with on a uniqueness
        // constraint, rather than failing.
        return "UPDATE OR REPLACE `RecentSearch` SET `id` = ?,`createdTimestamp` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedTimestamp());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one person in a single statement, whatever their ids.
        final String _query = "DELETE FROM RecentSearch WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<? extends RecentSearch> recentSearches) {
    // Refuses to run this blocking call while a suspending Room transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row throws, endTransaction runs
    // without setTransactionSuccessful and the entire batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RecentSearch recentSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; for an entity with id 0 this is the newly assigned
      // id.
      final long _result = __insertionAdapterOfRecentSearch.insertAndReturnId(recentSearch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentSearch recentSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity whose id has no row
      // does nothing and reports nothing.
      __deletionAdapterOfRecentSearch.handle(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecentSearch recentSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows the update matched: 1 when the id exists, 0 when it does not.
      final int _result = __updateAdapterOfRecentSearch.handle(recentSearch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final RecentSearch recentSearch, final Continuation<? super Boolean> $completion) {
    // Suspend-style entry point that forwards to the interface's default body in DefaultImpls,
    // passing this DAO along; the result comes back through the continuation.
    return RecentSearchDao.DefaultImpls.save(this, recentSearch, $completion);
  }

  @Override
  public Object deleteAll(final Class<RecentSearch> entityClass, final Continuation<? super Unit> $completion) {
    return RecentSearchDao.DefaultImpls.deleteAll(this, entityClass, $completion);
  }

  @Override
  public Object findAll(final Class<RecentSearch> entityClass,
      final Continuation<? super List<? extends RecentSearch>> $completion) {
    return RecentSearchDao.DefaultImpls.findAll(this, entityClass, $completion);
  }

  @Override
  public Object countAll(final Class<RecentSearch> entityClass, final Continuation<? super Integer> $completion) {
    return RecentSearchDao.DefaultImpls.countAll(this, entityClass, $completion);
  }

  // Raw queries below return the first column of the first row, or 0 when there is no row
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // The query runs through a read cursor, not an update statement, so the int is whatever the
    // caller's SQL selects, such as a COUNT(*). No explicit transaction is opened here.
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
  public List<RecentSearch> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Each row is mapped by entityFromCursor, so a query that selects only some columns still
      // works and leaves the other fields at the entity's defaults.
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RecentSearch find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped; extra rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts. It is released in the outer
    // finally, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    _stmt.bindString(1, personId);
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

  @Override
  public List<RecentSearch> findAllOrderedByMostRecent() {
    // SQLite sorts NULL lowest, so with DESC the rows without a createdTimestamp come last.
    final String _sql = "SELECT * FROM RecentSearch ORDER BY createdTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * guarantees these columns, so a missing one throws here instead of being skipped
      // as in entityFromCursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
          _item.setCreatedTimestamp(null);
        } else {
          _item.setCreatedTimestamp(_cursor.getLong(_cursorIndexOfCreatedTimestamp));
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the pooled query after the cursor is closed lets later acquire calls reuse it.
      _statement.release();
    }
  }

  /**
   * Builds an entity from the cursor's current row, looking up each column by name. A field is set
   * only when its column exists (an index of -1 means absent), and NULL timestamp or personId
   * values become null.
   */
  private RecentSearch entityFromCursor(final Cursor _cursor) {
    final RecentSearch entity = new RecentSearch();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      final int id;
      id = _cursor.getInt(_cursorIndexOfId);
      entity.setId(id);
    }
    final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndex(_cursor, "createdTimestamp");
    if (_cursorIndexOfCreatedTimestamp != -1) {
      final Long createdTimestamp;
      if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
        createdTimestamp = null;
      } else {
        createdTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
      }
      entity.setCreatedTimestamp(createdTimestamp);
    }
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
    if (_cursorIndexOfPersonId != -1) {
      final String personId;
      if (_cursor.isNull(_cursorIndexOfPersonId)) {
        personId = null;
      } else {
        personId = _cursor.getString(_cursorIndexOfPersonId);
      }
      entity.setPersonId(personId);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // id, createdTimestamp and personId map straight to SQLite integer and text types, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
