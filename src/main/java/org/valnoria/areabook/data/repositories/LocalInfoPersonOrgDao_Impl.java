/*
 * Stores, changes and reads LocalInfoPersonOrg rows in a Room database. Each row links a person id
 * to an org id and carries a nullable best-match flag. The constructor builds the insert,
 * delete-by-id, update-by-id and delete-by-person statements once, and each write method runs its
 * statement in a transaction of its own. The read methods run queries built by the caller and turn
 * rows into entities through cursorToLocalInfoPersonOrg, which tolerates missing columns. Every
 * public method first asserts that no suspending Room transaction is active.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LocalInfoPersonOrg;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonOrgDao_Impl implements LocalInfoPersonOrgDao {
  // Database that supplies the transactions; every adapter and statement below is bound to it in
  // the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonOrg> __insertionAdapterOfLocalInfoPersonOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg> __deletionAdapterOfLocalInfoPersonOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg> __updateAdapterOfLocalInfoPersonOrg;

  // Compiled statement shared across calls; each use must acquire it and release it again so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId;

  public LocalInfoPersonOrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonOrg = new EntityInsertionAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a unique key before inserting.
        // nullif(?, 0) turns an id of 0 into NULL, so an entity never saved (id 0) gets its key
        // from SQLite when id is an integer primary key. A nonzero id is written as given and
        // replaces the row holding it.
        return "INSERT OR REPLACE INTO `LocalInfoPersonOrg` (`id`,`orgId`,`isBestMatch`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonOrg value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        final Integer _tmp;
        // The flag is stored as an integer: true becomes 1, false 0, and null stays NULL, so all
        // three states survive the round trip through cursorToLocalInfoPersonOrg.
        _tmp = value.isBestMatch() == null ? null : (value.isBestMatch() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoPersonOrg = new EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoPersonOrg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonOrg value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonOrg = new EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE with the same value, so the row is found by id and its
        // key is rewritten unchanged. OR REPLACE removes any other row that the new values would
        // conflict with.
        return "UPDATE OR REPLACE `LocalInfoPersonOrg` SET `id` = ?,`orgId` = ?,`isBestMatch` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonOrg value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        final Integer _tmp;
        _tmp = value.isBestMatch() == null ? null : (value.isBestMatch() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
        // The fifth placeholder is the WHERE id; if no stored row has this id, the update touches
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoPersonOrg WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoPersonOrg localInfoPersonOrg) {
    // Room's check that no suspending transaction is active; each public method in this class
    // starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. The entity passed in is only read, so the
      // caller must take a newly assigned key from this return value.
      long _result = __insertionAdapterOfLocalInfoPersonOrg.insertAndReturnId(localInfoPersonOrg);
      // Without this mark, endTransaction rolls back, so an exception thrown by the insert
      // discards it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonOrg> localInfoPersonOrgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element rolls back the ones
      // before it; an empty list commits nothing.
      __insertionAdapterOfLocalInfoPersonOrg.insert(localInfoPersonOrgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonOrg localInfoPersonOrg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id alone and ignores the other fields; an id with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfLocalInfoPersonOrg.handle(localInfoPersonOrg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonOrg localInfoPersonOrg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, which is 0 when no row has this id.
      _total += __updateAdapterOfLocalInfoPersonOrg.handle(localInfoPersonOrg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalInfoPersonOrgsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. The finally block releases the
    // statement even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId.acquire();
    int _argIndex = 1;
    // A null personId binds NULL, and personId = NULL is never true in SQL, so nothing is deleted,
    // not even rows whose personId is null.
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
      __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoPersonOrg find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query unchanged and maps only the first row, so the query decides which
    // row is returned; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonOrg _result = cursorToLocalInfoPersonOrg(_cursor);;
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoPersonOrg> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized with the row count; an empty result gives an empty list, never null.
      final List<LocalInfoPersonOrg> _result = new ArrayList<LocalInfoPersonOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonOrg _item;
        _item = cursorToLocalInfoPersonOrg(_cursor);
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
    // Returns the integer in the first column of the first row, for example 3 for a SELECT
    // COUNT(*) that matches three rows; with no row it returns 0.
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
    // Runs the caller's query as a read and returns the integer in the first column of its first
    // row, or 0 when the query yields no row.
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
    // Reads its result the same way as count and deleteAll: first column of the first row, or 0.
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
  public LocalInfoPersonOrg findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Works like find: the caller's query must select the row, and only its first row is used.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonOrg _result = cursorToLocalInfoPersonOrg(_cursor);;
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the current cursor row onto a new entity by column name, so a query may return columns in
  // any order or only some of them. A column the cursor lacks (getColumnIndex gives -1) is
  // skipped, and the entity keeps its default for that field.
  private LocalInfoPersonOrg cursorToLocalInfoPersonOrg(final Cursor cursor) {
    final LocalInfoPersonOrg item = new LocalInfoPersonOrg();
    int _index;
    _index = cursor.getColumnIndex("id");
    if (_index != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_index);
      item.setId(_tmpId);
    }
    _index = cursor.getColumnIndex("orgId");
    if (_index != -1) {
      final Long _tmpOrgId;
      // isNull is checked first because getLong on a NULL column does not yield null; without this
      // check, a missing org would read back as a number.
      if (cursor.isNull(_index)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_index);
      }
      item.setOrgId(_tmpOrgId);
    }
    _index = cursor.getColumnIndex("isBestMatch");
    if (_index != -1) {
      final Boolean _tmpIsBestMatch;
      final Integer _tmp;
      if (cursor.isNull(_index)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_index);
      }
      // Any nonzero integer reads as true, so a stored 1 or 2 gives true, 0 gives false and NULL
      // gives null.
      _tmpIsBestMatch = _tmp == null ? null : _tmp != 0;
      item.setBestMatch(_tmpIsBestMatch);
    }
    _index = cursor.getColumnIndex("personId");
    if (_index != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_index);
      item.setPersonId(_tmpPersonId);
    }
    return item;
  }
}
