/*
 * Stores and reads LocalInfoPersonMission rows, each holding an id, a nullable missionId and a
 * nullable personId, through a Room database. Write methods go through adapters built once in the
 * constructor, and each runs in its own transaction on __db. Deleting by personId uses a shared
 * statement that is acquired and released around the call. Queries supplied by the caller as a
 * SupportSQLiteQuery run directly, and the private converter turns their rows into entities. The
 * suspend-style methods pass this instance to the interface's DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.valnoria.areabook.database.entities.LocalInfoPersonMission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonMissionDao_Impl implements LocalInfoPersonMissionDao {
  // The single database that all adapters, the shared statement and every query use; each
  // transaction opened here is ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalInfoPersonMission;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalInfoPersonMission;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalInfoPersonMission;

  // Reused across calls to the delete-by-person method; it must be released after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId;

  public LocalInfoPersonMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonMission = new EntityInsertionAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key, such as the same id, is deleted and replaced. nullif
        // maps an id of 0 to NULL, so when id is an integer primary key a new item lets SQLite
        // assign the key.
        return "INSERT OR REPLACE INTO `LocalInfoPersonMission` (`id`,`missionId`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        // Bind order matches the column list: 1 is id, 2 is missionId and 3 is personId; null
        // missionId or personId is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMissionId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoPersonMission = new EntityDeletionOrUpdateAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        // Only the item's id is used, so an item whose id matches no row leaves the table
        // unchanged.
        return "DELETE FROM `LocalInfoPersonMission` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonMission = new EntityDeletionOrUpdateAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        // The same id goes into SET and WHERE, so the key stays fixed while missionId and personId
        // are overwritten; OR REPLACE drops any other row that would break a unique constraint.
        return "UPDATE OR REPLACE `LocalInfoPersonMission` SET `id` = ?,`missionId` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMissionId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
        // The fourth parameter is the WHERE id, bound to the same value as the first.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all rows for a personId at once, whatever their ids.
        final String _query = "DELETE FROM LocalInfoPersonMission WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoPersonMission item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is captured before the success mark, and endTransaction in finally commits
      // only when that mark was set.
      final long _result = __insertionAdapterOfLocalInfoPersonMission.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonMission item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoPersonMission.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonMission item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the count of rows changed, so the result is 0 when no row has the item's id.
      _total +=__updateAdapterOfLocalInfoPersonMission.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Object save(final LocalInfoPersonMission item, final Continuation<? super Boolean> continuation) {
    // Returns the result or the coroutine suspension marker, as any suspend function called from
    // Java does; the work is done by the interface's DefaultImpls.
    return LocalInfoPersonMissionDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoPersonMission> c, final Continuation<? super Unit> continuation) {
    return LocalInfoPersonMissionDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoPersonMission> c,
      final Continuation<? super List<? extends LocalInfoPersonMission>> continuation) {
    return LocalInfoPersonMissionDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoPersonMission> c, final Continuation<? super Integer> continuation) {
    return LocalInfoPersonMissionDao.DefaultImpls.countAll(this, c, continuation);
  }

  @Override
  public void deleteLocalInfoPersonMissionsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction. The outer finally returns the statement for reuse
    // even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonMission> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way leaves none of its items
      // stored; an empty list is a no-op.
      __insertionAdapterOfLocalInfoPersonMission.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row as an int, or 0 for an empty result; for SELECT
    // COUNT(*) matching 5 rows this gives 5.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same single-int read as the other query methods, with no transaction opened by this
      // method.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoPersonMission> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Sized from the row count up front; each row passes through the converter, and no rows
      // gives an empty list.
      final List<LocalInfoPersonMission> _result = new ArrayList<LocalInfoPersonMission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonMission _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonMission(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonMission find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Maps just the first row and returns null when the query finds nothing.
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonMission _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonMission(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonMission findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Identical to find: the first row wins, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonMission _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonMission(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private LocalInfoPersonMission __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonMission(
      Cursor cursor) {
    // Each column is found by name, and -1 means it is absent from the query, so that field keeps
    // its no-argument-constructor value. A query selecting only personId yields an entity whose id
    // and missionId are left unset.
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfMissionId = CursorUtil.getColumnIndex(cursor, "missionId");
    final int _columnIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final LocalInfoPersonMission _item;
    _item = new LocalInfoPersonMission();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _item.setId(_tmpId);
    }
    if (_columnIndexOfMissionId != -1) {
      final Long _tmpMissionId;
      if (cursor.isNull(_columnIndexOfMissionId)) {
        _tmpMissionId = null;
      } else {
        _tmpMissionId = cursor.getLong(_columnIndexOfMissionId);
      }
      _item.setMissionId(_tmpMissionId);
    }
    if (_columnIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(_columnIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_columnIndexOfPersonId);
      }
      _item.setPersonId(_tmpPersonId);
    }
    return _item;
  }

  // The columns map straight to long and string values, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
