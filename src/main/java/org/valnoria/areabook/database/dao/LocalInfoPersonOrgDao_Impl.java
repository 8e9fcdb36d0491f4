/*
 * Maps LocalInfoPersonOrg entities, each linking a personId to an orgId with a nullable best-match
 * flag, to and from the LocalInfoPersonOrg SQLite table through Room. The constructor prepares
 * insert, delete, update and delete-by-person statements once against the shared RoomDatabase, and
 * each write method runs one of them inside its own transaction. Read methods take a caller-built
 * SupportSQLiteQuery and turn rows into entities through one private converter that tolerates
 * missing columns. The suspending save, countAll, findAll and deleteAll overloads hand this
 * instance to the interface's DefaultImpls bodies. Blocking methods refuse to run inside a
 * suspending Room transaction.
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

import org.valnoria.areabook.database.entities.LocalInfoPersonOrg;

public final class LocalInfoPersonOrgDao_Impl implements LocalInfoPersonOrgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonOrg> __insertionAdapterOfLocalInfoPersonOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg> __deletionAdapterOfLocalInfoPersonOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg> __updateAdapterOfLocalInfoPersonOrg;

  /**
   * Compiled once and shared: deleteLocalInfoPersonOrgsByPersonId must acquire it and release it
   * after each use so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId;

  public LocalInfoPersonOrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonOrg = new EntityInsertionAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still carrying the default 0 does
        // not insert a row keyed 0. OR REPLACE replaces a row that clashes on a unique column
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `LocalInfoPersonOrg` (`id`,`orgId`,`isBestMatch`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonOrg entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOrgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrgId());
        }
        // The nullable Boolean is stored in three states: true binds 1, false binds 0 and null
        // binds NULL. The cursor converter reads these back the same way.
        final Integer _tmp;
        if (entity.getBestMatch() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBestMatch() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoPersonOrg = new EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoPersonOrg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonOrg entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonOrg = new EntityDeletionOrUpdateAdapter<LocalInfoPersonOrg>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its key. OR REPLACE lets a clash on
        // another unique column replace the other row rather than abort.
        return "UPDATE OR REPLACE `LocalInfoPersonOrg` SET `id` = ?,`orgId` = ?,`isBestMatch` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoPersonOrg entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOrgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrgId());
        }
        final Integer _tmp;
        if (entity.getBestMatch() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBestMatch() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPersonId());
        }
        // The fifth parameter fills the WHERE clause. With no row holding the entity's id, nothing
        // changes.
        statement.bindLong(5, entity.getId());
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
  public Object save(LocalInfoPersonOrg entity, Continuation<? super Boolean> $completion) {
    // Runs the interface's default body from DefaultImpls with this instance as receiver.
    // countAll, findAll and deleteAll below follow the same pattern.
    return LocalInfoPersonOrgDao.DefaultImpls.save(LocalInfoPersonOrgDao_Impl.this, entity, $completion);
  }

  private LocalInfoPersonOrg __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonOrg(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, so each field below is set
    // only when its column exists. Otherwise the field keeps the constructor default, which lets
    // raw queries project a subset of columns from the row the caller already positioned.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfIsBestMatch = CursorUtil.getColumnIndex(cursor, "isBestMatch");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final org.valnoria.areabook.database.entities.LocalInfoPersonOrg _entity = new org.valnoria.areabook.database.entities.LocalInfoPersonOrg();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      if (cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
      }
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfIsBestMatch != -1) {
      final java.lang.Boolean _tmpIsBestMatch;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsBestMatch)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsBestMatch);
      }
      // Any non-zero integer reads as true, so a stored 2 gives true, 0 gives false and NULL gives
      // null.
      _tmpIsBestMatch = _tmp == null ? null : _tmp != 0;
      _entity.setBestMatch(_tmpIsBestMatch);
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

  /**
   * Empty because every column maps directly to long, Long, an integer-backed Boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends LocalInfoPersonOrg> entityList) {
    // Throws if the thread is inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list.
      __insertionAdapterOfLocalInfoPersonOrg.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LocalInfoPersonOrg entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. This is the database-chosen id when the entity's
      // id was 0.
      long _result = __insertionAdapterOfLocalInfoPersonOrg.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoPersonOrg entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so deleting an id that is absent passes
      // silently.
      __deletionAdapterOfLocalInfoPersonOrg.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoPersonOrg entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when a row with this id exists, 0 otherwise.
      _total += __updateAdapterOfLocalInfoPersonOrg.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object countAll(Class<LocalInfoPersonOrg> $collectionName,
      Continuation<? super Integer> $completion) {
    return LocalInfoPersonOrgDao.DefaultImpls.countAll(LocalInfoPersonOrgDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public Object findAll(Class<LocalInfoPersonOrg> $collectionName,
      Continuation<? super List<? extends LocalInfoPersonOrg>> $completion) {
    return LocalInfoPersonOrgDao.DefaultImpls.findAll(LocalInfoPersonOrgDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public Object deleteAll(Class<LocalInfoPersonOrg> $collectionName,
      Continuation<? super Unit> $completion) {
    return LocalInfoPersonOrgDao.DefaultImpls.deleteAll(LocalInfoPersonOrgDao_Impl.this, $collectionName, $completion);
  }

  @Override
  public void deleteLocalInfoPersonOrgsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. The outer finally hands it back even when binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId.acquire();
    int _argIndex = 1;
    // Bound with bindString and no null branch, so personId must be non-null here.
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
      __preparedStmtOfDeleteLocalInfoPersonOrgsByPersonId.release(_stmt);
    }
  }

  @Override
  public int count(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // Takes the first column of the first row, as from SELECT COUNT(*), and returns 0 when the
      // query yields no rows.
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
  public List<LocalInfoPersonOrg> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is presized to the cursor's row count, and rows keep cursor order. An empty
      // result gives an empty list, never null.
      final List<org.valnoria.areabook.database.entities.LocalInfoPersonOrg> _result = new ArrayList<org.valnoria.areabook.database.entities.LocalInfoPersonOrg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoPersonOrg _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonOrg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonOrg find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final LocalInfoPersonOrg _result;
      // Only the first row is mapped. Further rows are ignored, and no rows yields null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonOrg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonOrg findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final LocalInfoPersonOrg _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoPersonOrg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // The caller's SQL runs as a query. The result is the integer in the first column of its
      // first row, or 0 when it returns no rows.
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
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // Same rule as deleteAll: the returned int is whatever the caller's SQL puts in the first
      // column of its first row, else 0.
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
}
