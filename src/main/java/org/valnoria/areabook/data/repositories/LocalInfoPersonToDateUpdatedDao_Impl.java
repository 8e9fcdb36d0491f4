/*
 * Stores, changes and reads LocalInfoPersonToDateUpdated rows in a Room database, each pairing a
 * person id with a dateUpdated number. Delete, update and the by-person methods all find rows by
 * personId. The constructor builds the reusable statements once, and each write method runs inside
 * its own transaction. Reads use either the fixed query in findUpdateInfoByPersonId or queries
 * built by the caller and mapped through cursorToLocalInfoPersonToDateUpdated. Every public method
 * first asserts that no suspending Room transaction is active.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonToDateUpdatedDao_Impl implements LocalInfoPersonToDateUpdatedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonToDateUpdated> __insertionAdapterOfLocalInfoPersonToDateUpdated;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated> __deletionAdapterOfLocalInfoPersonToDateUpdated;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated> __updateAdapterOfLocalInfoPersonToDateUpdated;

  // Statement acquired, bound and released once per call of
  // deleteLocalInfoPersonToDateUpdatedByPersonId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId;

  public LocalInfoPersonToDateUpdatedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonToDateUpdated = new EntityInsertionAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so personId is bound as given. Writing an entity whose personId
        // already exists replaces that row when personId is a unique or primary key.
        return "INSERT OR REPLACE INTO `LocalInfoPersonToDateUpdated` (`personId`,`dateUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonToDateUpdated value) {
        // A null personId is bound as NULL; dateUpdated goes straight to bindLong with no null
        // branch.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        stmt.bindLong(2, value.getDateUpdated());
      }
    };
    this.__deletionAdapterOfLocalInfoPersonToDateUpdated = new EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        // Matches by personId alone. An entity whose personId is null deletes nothing, because
        // personId = NULL is never true in SQL.
        return "DELETE FROM `LocalInfoPersonToDateUpdated` WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonToDateUpdated value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
      }
    };
    this.__updateAdapterOfLocalInfoPersonToDateUpdated = new EntityDeletionOrUpdateAdapter<LocalInfoPersonToDateUpdated>(__db) {
      @Override
      public String createQuery() {
        // personId is both the new value and the WHERE key, so the row is found and rewritten
        // under the same id; only dateUpdated actually changes.
        return "UPDATE OR REPLACE `LocalInfoPersonToDateUpdated` SET `personId` = ?,`dateUpdated` = ? WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonToDateUpdated value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        stmt.bindLong(2, value.getDateUpdated());
        // The third placeholder repeats personId for the WHERE clause; with a null personId no row
        // matches and the update counts 0.
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoPersonToDateUpdated WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoPersonToDateUpdated localInfoPersonToDateUpdated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's row id for the inserted row, not the personId.
      long _result = __insertionAdapterOfLocalInfoPersonToDateUpdated.insertAndReturnId(localInfoPersonToDateUpdated);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonToDateUpdated> localInfoPersonToDateUpdateds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. When personId is a unique key, a later entry with
      // the same personId replaces an earlier one.
      __insertionAdapterOfLocalInfoPersonToDateUpdated.insert(localInfoPersonToDateUpdateds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonToDateUpdated localInfoPersonToDateUpdated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only personId is used to find the row to delete; dateUpdated is ignored.
      __deletionAdapterOfLocalInfoPersonToDateUpdated.handle(localInfoPersonToDateUpdated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonToDateUpdated localInfoPersonToDateUpdated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count of rows changed, which is 0 when no row has this personId.
      _total += __updateAdapterOfLocalInfoPersonToDateUpdated.handle(localInfoPersonToDateUpdated);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalInfoPersonToDateUpdatedByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before beginTransaction. The finally block ends the transaction first,
    // then releases the statement, so the statement is returned even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalInfoPersonToDateUpdatedByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoPersonToDateUpdated findUpdateInfoByPersonId(final String personId) {
    // Fixed query with one placeholder. RoomSQLiteQuery.acquire takes a pooled query object sized
    // for one argument, and release in the finally block returns it.
    final String _sql = "SELECT * FROM LocalInfoPersonToDateUpdated WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, which matches no row, so the method then returns null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike cursorToLocalInfoPersonToDateUpdated, these lookups throw when a column is missing;
      // SELECT * on this table returns both columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final LocalInfoPersonToDateUpdated _result;
      // Only the first row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new LocalInfoPersonToDateUpdated();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _result.setDateUpdated(_tmpDateUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalInfoPersonToDateUpdated find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Maps only the first row of the caller's query through the lenient mapper below, or returns
    // null when the query yields no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonToDateUpdated _result = cursorToLocalInfoPersonToDateUpdated(_cursor);;
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoPersonToDateUpdated> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from getCount; no rows give an empty list.
      final List<LocalInfoPersonToDateUpdated> _result = new ArrayList<LocalInfoPersonToDateUpdated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonToDateUpdated _item;
        _item = cursorToLocalInfoPersonToDateUpdated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The result is the integer in the first column of the first row, for example 3 for a SELECT
    // COUNT(*) that matches three rows; an empty cursor gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Takes its result from the query's rows: the first column of the first row, or 0 when there
    // is none.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the result the same way as count and deleteAll: first column of the first row, or 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a new entity by column name and skips any column the cursor lacks, leaving that field at
  // its default, so a partial projection such as SELECT personId maps without error.
  private LocalInfoPersonToDateUpdated cursorToLocalInfoPersonToDateUpdated(final Cursor cursor) {
    final LocalInfoPersonToDateUpdated item = new LocalInfoPersonToDateUpdated();
    int _index;
    _index = cursor.getColumnIndex("personId");
    if (_index != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_index);
      item.setPersonId(_tmpPersonId);
    }
    _index = cursor.getColumnIndex("dateUpdated");
    if (_index != -1) {
      final long _tmpDateUpdated;
      _tmpDateUpdated = cursor.getLong(_index);
      item.setDateUpdated(_tmpDateUpdated);
    }
    return item;
  }
}
