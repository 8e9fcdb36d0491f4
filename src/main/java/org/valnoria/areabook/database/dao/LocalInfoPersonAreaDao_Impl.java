/*
 * Stores and reads LocalInfoPersonArea rows, each holding an id, a nullable areaId, a nullable
 * isBestMatch flag and a nullable personId, through a Room database. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and a shared delete-by-person statement.
 * Every write method wraps its adapter call in its own transaction on the shared __db. Read and
 * bulk methods take a caller-built SupportSQLiteQuery and map rows back through the private cursor
 * converter. The four coroutine methods pass this instance to the interface's DefaultImpls.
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

import org.valnoria.areabook.database.entities.LocalInfoPersonArea;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonAreaDao_Impl implements LocalInfoPersonAreaDao {
  // The one database that every adapter, statement and query here runs against; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalInfoPersonArea;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalInfoPersonArea;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalInfoPersonArea;

  // Compiled once and handed out by acquire; each caller must release it so later calls can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId;

  public LocalInfoPersonAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonArea = new EntityInsertionAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique key, such as the same id, and
        // writes this one in its place. nullif turns a bound id of 0 into NULL, so when id is an
        // integer primary key an unsaved item with id 0 lets SQLite pick the key.
        return "INSERT OR REPLACE INTO `LocalInfoPersonArea` (`id`,`areaId`,`isBestMatch`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        // Parameter positions follow the column list: 1 is id, 2 is areaId, 3 is isBestMatch and 4
        // is personId.
        stmt.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAreaId());
        }
        final Integer _tmp;
        // The Boolean becomes 1 for true and 0 for false, and stays null when unset, so the column
        // keeps three states; the cursor converter reverses this.
        _tmp = value.getBestMatch() == null ? null : (value.getBestMatch() ? 1 : 0);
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
    this.__deletionAdapterOfLocalInfoPersonArea = new EntityDeletionOrUpdateAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the item's other fields are ignored, and an id with no row
        // deletes nothing.
        return "DELETE FROM `LocalInfoPersonArea` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonArea = new EntityDeletionOrUpdateAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        // id is bound to both SET and WHERE, so the row keeps its key and only the other columns
        // change; OR REPLACE removes any other row that would clash on a unique constraint.
        return "UPDATE OR REPLACE `LocalInfoPersonArea` SET `id` = ?,`areaId` = ?,`isBestMatch` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAreaId());
        }
        final Integer _tmp;
        _tmp = value.getBestMatch() == null ? null : (value.getBestMatch() ? 1 : 0);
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
        // The fifth parameter is the WHERE id, the same value as the first.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonAreasByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one personId in a single statement, unlike the adapter delete,
        // which targets one id.
        final String _query = "DELETE FROM LocalInfoPersonArea WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoPersonArea item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row; setTransactionSuccessful must run
      // before endTransaction or the insert is rolled back.
      final long _result = __insertionAdapterOfLocalInfoPersonArea.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonArea item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoPersonArea.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonArea item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the item's id.
      _total +=__updateAdapterOfLocalInfoPersonArea.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Object save(final LocalInfoPersonArea item, final Continuation<? super Boolean> continuation) {
    // As any suspend function seen from Java, this returns either the result or the coroutine
    // suspension marker; the body lives in the interface's DefaultImpls.
    return LocalInfoPersonAreaDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoPersonArea> c, final Continuation<? super Unit> continuation) {
    return LocalInfoPersonAreaDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoPersonArea> c,
      final Continuation<? super List<? extends LocalInfoPersonArea>> continuation) {
    return LocalInfoPersonAreaDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoPersonArea> c, final Continuation<? super Integer> continuation) {
    return LocalInfoPersonAreaDao.DefaultImpls.countAll(this, c, continuation);
  }

  @Override
  public void deleteLocalInfoPersonAreasByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The outer finally releases
    // it even if execution or commit throws, so the shared statement is never left held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId.acquire();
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
      __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonArea> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any insert throws, endTransaction runs
      // without the success mark and none of the list is kept; an empty list writes nothing.
      __insertionAdapterOfLocalInfoPersonArea.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query and reads back one int: the first column of the first row, or 0 when
    // there are no rows. For example, SELECT COUNT(*) over 3 matching rows gives 3.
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
    // Same read as deleteAll(query): the first column of the first row as an int, 0 on an empty
    // result, with no transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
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
  public List<LocalInfoPersonArea> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the row count, and each row becomes a new entity through the
      // converter; an empty result gives an empty list, not null.
      final List<LocalInfoPersonArea> _result = new ArrayList<LocalInfoPersonArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonArea _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonArea(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonArea find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped; further rows are ignored, and no row yields null.
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonArea _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonArea(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonArea findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Works like find: whatever the query selects, only the first row is returned.
      if(_cursor.moveToFirst()) {
        final LocalInfoPersonArea _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonArea(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private LocalInfoPersonArea __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonArea(
      Cursor cursor) {
    // A column is looked up by name, and -1 means the query did not select it; that field then
    // keeps what the no-argument constructor set. A query selecting only id and personId still
    // yields an entity, with areaId and isBestMatch left unset.
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _columnIndexOfIsBestMatch = CursorUtil.getColumnIndex(cursor, "isBestMatch");
    final int _columnIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final LocalInfoPersonArea _item;
    _item = new LocalInfoPersonArea();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _item.setId(_tmpId);
    }
    if (_columnIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_columnIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_columnIndexOfAreaId);
      }
      _item.setAreaId(_tmpAreaId);
    }
    if (_columnIndexOfIsBestMatch != -1) {
      final Integer _tmpIsBestMatch;
      if (cursor.isNull(_columnIndexOfIsBestMatch)) {
        _tmpIsBestMatch = null;
      } else {
        _tmpIsBestMatch = cursor.getInt(_columnIndexOfIsBestMatch);
      }
      // Any nonzero stored value reads as true, for example 1 or 2, and 0 reads as false; SQL NULL
      // stays null.
      _item.setBestMatch(_tmpIsBestMatch == null ? null : (_tmpIsBestMatch != 0));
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

  // No type converters are needed, since every column maps directly to a long, an integer or a
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
