/*
 * Stores SacramentAttendanceSummary rows, each a string id and a nullable integer count, in a
 * Room-managed SQLite table and reads them back. Each write runs in its own transaction through
 * one of three statement adapters, all built once in the constructor. Query methods run a
 * caller-supplied SupportSQLiteQuery and turn cursor rows into entities with one shared converter.
 * The suspending save, deleteAll, findAll and countAll methods pass this object to the interface's
 * DefaultImpls. Every blocking method first asserts that no suspending transaction is active.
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

import org.valnoria.areabook.database.entities.SacramentAttendanceSummary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SacramentAttendanceSummaryDao_Impl implements SacramentAttendanceSummaryDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an id that already exists replaces that row instead of
  // failing on the key.
  private final EntityInsertionAdapter __insertionAdapterOfSacramentAttendanceSummary;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSacramentAttendanceSummary;

  // Binds the id twice: once as the SET value and once as the WHERE key. OR REPLACE settles
  // constraint conflicts by removing the conflicting rows.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSacramentAttendanceSummary;

  public SacramentAttendanceSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentAttendanceSummary = new EntityInsertionAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SacramentAttendanceSummary` (`id`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendanceSummary value) {
        stmt.bindString(1, value.getId());
        // count is an Integer, so null has to be bound as SQL NULL. Passing a null Integer to
        // bindLong would unbox it and throw NullPointerException.
        if (value.getCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCount());
        }
      }
    };
    this.__deletionAdapterOfSacramentAttendanceSummary = new EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SacramentAttendanceSummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendanceSummary value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSacramentAttendanceSummary = new EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SacramentAttendanceSummary` SET `id` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentAttendanceSummary value) {
        stmt.bindString(1, value.getId());
        if (value.getCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCount());
        }
        // Parameter 3 is the WHERE key. It gets the same id as the SET value, so an update never
        // moves a row to another id.
        stmt.bindString(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final SacramentAttendanceSummary entity) {
    // If the insert throws, the finally block ends the transaction without the success mark, so
    // nothing is committed. On success, the value returned is the row id from insertAndReturnId.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSacramentAttendanceSummary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SacramentAttendanceSummary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any one of them leaves none
      // committed. The raw Iterable cast matches the adapter's untyped insert overload.
      __insertionAdapterOfSacramentAttendanceSummary.insert((Iterable) entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SacramentAttendanceSummary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched only by id. If no row matches, nothing changes and no error is raised.
      __deletionAdapterOfSacramentAttendanceSummary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SacramentAttendanceSummary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with this id exists, 0 when none does.
      int _result = __updateAdapterOfSacramentAttendanceSummary.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final SacramentAttendanceSummary entity, final Continuation<? super Boolean> continuation) {
    // The default logic lives on the interface; this object is passed in so that logic can call
    // this DAO's blocking methods.
    return SacramentAttendanceSummaryDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<SacramentAttendanceSummary> entityClass,
      final Continuation<? super Unit> continuation) {
    return SacramentAttendanceSummaryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<SacramentAttendanceSummary> entityClass,
      final Continuation<? super List<? extends SacramentAttendanceSummary>> continuation) {
    return SacramentAttendanceSummaryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SacramentAttendanceSummary> entityClass,
      final Continuation<? super Integer> continuation) {
    return SacramentAttendanceSummaryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<SacramentAttendanceSummary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized from the cursor's row count. moveToNext starts before the first row,
      // so each row is read once. An empty result gives an empty list, not null.
      final List<SacramentAttendanceSummary> _result = new ArrayList<SacramentAttendanceSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SacramentAttendanceSummary _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendanceSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SacramentAttendanceSummary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentAttendanceSummary _result;
      // Only the first row is converted and any later rows are ignored. Returns null when the
      // query matches nothing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendanceSummary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SacramentAttendanceSummary findById(final String id) {
    final String _sql = "SELECT * FROM SacramentAttendanceSummary WHERE id = ?";
    // Takes a pooled statement with one argument slot. It must be released in the finally block so
    // it goes back to the pool even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared converter, this throws if either column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final SacramentAttendanceSummary _result;
      if(_cursor.moveToFirst()) {
        _result = new SacramentAttendanceSummary();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpCount;
        // getInt would read SQL NULL as 0, so the NULL check is what keeps a missing count as
        // null.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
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
  public SacramentAttendanceSummary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentAttendanceSummary _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendanceSummary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private SacramentAttendanceSummary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentAttendanceSummary(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the projection, and such a property
    // keeps the entity's default. For example, a query selecting only id yields an entity whose
    // count was never set.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "count");
    final SacramentAttendanceSummary _entity = new SacramentAttendanceSummary();
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final Integer _tmpCount;
    if (_cursorIndexOfCount != -1) {
      if (cursor.isNull(_cursorIndexOfCount)) {
        _tmpCount = null;
      } else {
        _tmpCount = cursor.getInt(_cursorIndexOfCount);
      }
      _entity.setCount(_tmpCount);
    }
    return _entity;
  }

  // This entity needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
