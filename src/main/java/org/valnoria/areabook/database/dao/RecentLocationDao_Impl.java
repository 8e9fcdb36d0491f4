/*
 * Stores and reads RecentLocation rows, each an integer id with an optional timestamp and an
 * optional person id, through a Room database handle. The constructor builds three entity adapters
 * and one shared delete statement. Each write method runs its statement inside a begin,
 * mark-success, end transaction, so a throw rolls it back. Reads either run a caller-supplied
 * query and map rows leniently, or run a fixed newest-first listing that requires all three
 * columns. The coroutine methods hand off to the interface's default bodies.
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

import org.valnoria.areabook.database.entities.RecentLocation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentLocationDao_Impl implements RecentLocationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RecentLocation> insertionAdapterOfRecentLocation;

  private final EntityDeletionOrUpdateAdapter<RecentLocation> deletionAdapterOfRecentLocation;

  private final EntityDeletionOrUpdateAdapter<RecentLocation> updateAdapterOfRecentLocation;

  private final SharedSQLiteStatement deleteByPersonIdStatement;

  public RecentLocationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecentLocation = new EntityInsertionAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so that row is written without an explicit key,
        // e.g. id 0 becomes NULL while id 12 is written as 12; OR REPLACE overwrites a row whose
        // key already exists.
        return "INSERT OR REPLACE INTO `RecentLocation` (`id`,`createdTimestamp`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        stmt.bindLong(1, value.getId());
        // The boxed timestamp and person id map null to SQL NULL; the id is a primitive and is
        // always bound.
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
    this.deletionAdapterOfRecentLocation = new EntityDeletionOrUpdateAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfRecentLocation = new EntityDeletionOrUpdateAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        // The id goes in both slot 1 and slot 4, so the row is found by its current id and keeps
        // it; only timestamp and personId change in effect.
        return "UPDATE OR REPLACE `RecentLocation` SET `id` = ?,`createdTimestamp` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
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
    // One compiled DELETE, reused across calls through acquire and release rather than prepared on
    // every deleteByPersonId.
    this.deleteByPersonIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentLocation WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(final RecentLocation source, Continuation<? super Boolean> continuation) {
    // Forwards to the interface's default body; the returned Object is either the result or the
    // coroutine suspension marker.
    return RecentLocationDao.DefaultImpls.save(RecentLocationDao_Impl.this, source, continuation);
  }

  @Override
  public Object deleteAll(final Class<RecentLocation> clazz,
      Continuation<? super Unit> continuation) {
    return RecentLocationDao.DefaultImpls.deleteAll(RecentLocationDao_Impl.this, clazz, continuation);
  }

  @Override
  public Object findAll(final Class<RecentLocation> clazz,
      Continuation<? super List<? extends RecentLocation>> continuation) {
    return RecentLocationDao.DefaultImpls.findAll(RecentLocationDao_Impl.this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<RecentLocation> clazz, Continuation<? super Integer> continuation) {
    return RecentLocationDao.DefaultImpls.countAll(RecentLocationDao_Impl.this, clazz, continuation);
  }

  @Override
  public long insert(final RecentLocation entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      long _result = insertionAdapterOfRecentLocation.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RecentLocation> entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities share one transaction, so a failure on one rolls back the rest.
      insertionAdapterOfRecentLocation.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentLocation entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes by id alone; no row count is returned, so a missing id is not reported.
      deletionAdapterOfRecentLocation.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final RecentLocation entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Rows changed, 0 if no row had the entity's id.
      int _total = updateAdapterOfRecentLocation.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
      // First column of the first row, or 0 when the query returns no rows.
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
      // Same rule as count: column 0 of the first row, or 0 on an empty result.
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
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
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
  public List<RecentLocation> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Each row goes through the lenient converter, so columns the query does not select are
      // simply left unset.
      final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__convertCursorToRecentLocation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RecentLocation find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final RecentLocation _result;
      // First row only; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToRecentLocation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and given back in the outer finally, so it is
    // returned even if the transaction throws.
    final SupportSQLiteStatement _stmt = deleteByPersonIdStatement.acquire();
    _stmt.bindString(1, personId);
    try {
      db.beginTransaction();
      try {
        // Every row with this personId is removed in one statement; no match is not an error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteByPersonIdStatement.release(_stmt);
    }
  }

  @Override
  public List<RecentLocation> findAllOrderedByMostRecent() {
    // SQLite sorts NULL below any number, so with DESC the rows lacking a createdTimestamp come
    // last; rows with equal timestamps have no set order among themselves.
    final String _sql = "SELECT * FROM RecentLocation ORDER BY createdTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Throws if any of the three columns is missing, unlike the lenient converter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentLocation _item;
        _item = new RecentLocation();
        final int _tmpId;
        // The id is read as an int, matching the int the bind code writes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCreatedTimestamp;
        // isNull is checked first because getLong can return 0 for a NULL, which would lose the
        // difference between no timestamp and zero.
        if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
          _tmpCreatedTimestamp = null;
        } else {
          _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        }
        _item.setCreatedTimestamp(_tmpCreatedTimestamp);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor has closed.
      _statement.release();
    }
  }

  // Builds an entity from the current row, reading only the columns present. An absent column
  // (index -1) leaves that field at its default, and a NULL timestamp or personId stays null
  // rather than becoming 0 or empty.
  private RecentLocation __convertCursorToRecentLocation(Cursor cursor) {
    final RecentLocation _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndex(cursor, "createdTimestamp");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    _entity = new RecentLocation();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCreatedTimestamp != -1) {
      final Long _tmpCreatedTimestamp;
      if (cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
        _tmpCreatedTimestamp = null;
      } else {
        _tmpCreatedTimestamp = cursor.getLong(_cursorIndexOfCreatedTimestamp);
      }
      _entity.setCreatedTimestamp(_tmpCreatedTimestamp);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }

  // No converters need to be supplied from outside; every column here is read as a plain number or
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
