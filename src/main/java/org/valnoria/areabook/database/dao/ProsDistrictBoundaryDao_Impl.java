/*
 * Stores and loads ProsDistrictBoundary records in the SQLite table of the same name through Room,
 * turning each row into an entity with a name, a boundaries value and a displayed flag. Writes go
 * through insertion, deletion and update adapters, each run inside its own transaction. Reads
 * either run a caller-supplied SupportSQLiteQuery and map rows with a shared lenient mapper, or
 * return a Flow that re-reads the whole table whenever it changes. The boundaries column is kept
 * as text, converted by one BoundariesDbConverter on every write and read. Most suspend methods
 * forward to the interface's DefaultImpls, passing this object so those defaults can call back
 * into the methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.BoundariesDbConverter;
import org.valnoria.areabook.database.entities.ProsDistrictBoundary;

public final class ProsDistrictBoundaryDao_Impl implements ProsDistrictBoundaryDao {
  /**
   * Database handle shared by every adapter, statement and query below; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProsDistrictBoundary> __insertionAdapterOfProsDistrictBoundary;

  /**
   * One converter instance serves both write adapters and both read paths, so stored text is
   * always produced by boundariesToString and parsed by fromBoundariesString.
   */
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  private final EntityDeletionOrUpdateAdapter<ProsDistrictBoundary> __deletionAdapterOfProsDistrictBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsDistrictBoundary> __updateAdapterOfProsDistrictBoundary;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDisplayed;

  public ProsDistrictBoundaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsDistrictBoundary = new EntityInsertionAdapter<ProsDistrictBoundary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: a row whose key clashes with an existing one replaces
        // it instead of failing. Placeholders 1 to 4 follow the column order listed here.
        return "INSERT OR REPLACE INTO `ProsDistrictBoundary` (`prosDistrictId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsDistrictBoundary entity) {
        statement.bindLong(1, entity.getId());
        // A null name is bound explicitly as SQL NULL rather than passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The converter may return null, in which case column 3 is stored as NULL.
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read paths treat any
        // non-zero value as true.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfProsDistrictBoundary = new EntityDeletionOrUpdateAdapter<ProsDistrictBoundary>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the id alone; name, boundaries and flag of the passed entity are
        // ignored.
        return "DELETE FROM `ProsDistrictBoundary` WHERE `prosDistrictId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsDistrictBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsDistrictBoundary = new EntityDeletionOrUpdateAdapter<ProsDistrictBoundary>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value at 1 and in the WHERE clause at 5, so the row
        // keeps its id. OR REPLACE means a constraint clash removes the conflicting row instead of
        // aborting.
        return "UPDATE OR REPLACE `ProsDistrictBoundary` SET `prosDistrictId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosDistrictId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsDistrictBoundary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
    };
    // Compiled once and reused by updateIsDisplayed, which must acquire and release it around each
    // use.
    this.__preparedStmtOfUpdateIsDisplayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ProsDistrictBoundary SET isDisplayed = ? WHERE prosDistrictId = ?";
        return _query;
      }
    };
  }

  /**
   * Lenient row mapper used by find, findById and findAll. getColumnIndex yields -1 for a column
   * the caller's query did not select, and that field's setter is then skipped, so a query
   * selecting only prosDistrictId and name gives entities whose boundaries and flag keep their
   * constructor defaults.
   */
  private ProsDistrictBoundary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsDistrictBoundary(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "prosDistrictId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndex(cursor, "boundaries");
    final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndex(cursor, "isDisplayed");
    final ProsDistrictBoundary _entity;
    _entity = new ProsDistrictBoundary();
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfBoundaries != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBoundaries)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBoundaries);
      }
      // A NULL column reaches fromBoundariesString as null; what the entity then holds depends on
      // that converter.
      _entity.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
    }
    final boolean _tmpIsDisplayed;
    if (_cursorIndexOfIsDisplayed != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDisplayed);
      _tmpIsDisplayed = _tmp_1 != 0;
      _entity.setDisplayed(_tmpIsDisplayed);
    }
    return _entity;
  }

  /**
   * Reports no converter classes needing outside supply; BoundariesDbConverter is created directly
   * in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ProsDistrictBoundary item) {
    // Blocking method: rejects being called while a suspending transaction is held, then wraps the
    // write in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; with OR REPLACE this is the id of the new row that
      // replaced any old one.
      final long _result = __insertionAdapterOfProsDistrictBoundary.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProsDistrictBoundary> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any insert throws, endTransaction runs without
      // success and none of the list is kept. The raw Iterable cast only fits the wildcard list to
      // the adapter's parameter type.
      __insertionAdapterOfProsDistrictBoundary.insert((Iterable)items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProsDistrictBoundary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting an entity with no matching row does
      // nothing and raises no error.
      __deletionAdapterOfProsDistrictBoundary.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProsDistrictBoundary item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, so the result is 0 when no row has the entity's
      // id and 1 when one does.
      _total +=__updateAdapterOfProsDistrictBoundary.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<List<ProsDistrictBoundary>> findAllFlow() {
    final String _sql = "SELECT * FROM ProsDistrictBoundary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction. Listing the table makes Room re-run call()
    // and emit a fresh full list each time ProsDistrictBoundary is invalidated by a write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProsDistrictBoundary"}, new Callable<List<ProsDistrictBoundary>>() {
      @NonNull
      @Override
      public List<ProsDistrictBoundary> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The OrThrow lookups are strict, unlike the lenient mapper, because SELECT * always
          // returns every mapped column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosDistrictId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          // Pre-sized to the row count, so a table of 12 rows fills the list without growing it.
          final List<ProsDistrictBoundary> _result = new ArrayList<ProsDistrictBoundary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProsDistrictBoundary _item;
            _item = new ProsDistrictBoundary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBoundaries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBoundaries);
            }
            _item.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
            final boolean _tmpIsDisplayed;
            final int _tmp_1;
            // Read without a -1 check because the strict lookups above guarantee the column index
            // exists.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp_1 != 0;
            _item.setDisplayed(_tmpIsDisplayed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because the Flow may
      // call call() many times and cannot release it after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Nullable
  @Override
  public ProsDistrictBoundary find(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      if (_cursor.moveToFirst()) {
        final ProsDistrictBoundary _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsDistrictBoundary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  public ProsDistrictBoundary findById(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      if (_cursor.moveToFirst()) {
        final ProsDistrictBoundary _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsDistrictBoundary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public List<ProsDistrictBoundary> findAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final List<ProsDistrictBoundary> _result = new ArrayList<ProsDistrictBoundary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProsDistrictBoundary _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsDistrictBoundary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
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
  public int count(@NonNull final SupportSQLiteQuery sql) {
    // A query such as SELECT COUNT(*) returning a single row with 7 makes this return 7; no row at
    // all gives 0.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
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
  public int deleteAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Like update and count, returns the int in column 0 of the first row, or 0 for an empty
    // result.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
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

  /**
   * Each forwarding method from here to countAll hands this object to the matching interface
   * default, which may call back into the query and write methods above.
   */
  @Override
  public Object findAllWithoutGeometry(final Class<ProsDistrictBoundary> entityClass, final String tableName,
      final Continuation<? super List<? extends ProsDistrictBoundary>> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, entityClass, tableName, $completion);
  }

  @Override
  public Object findAllWithoutGeometry(final Continuation<? super List<ProsDistrictBoundary>> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, $completion);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Class<ProsDistrictBoundary> entityClass,
      final String tableName, final Continuation<? super ProsDistrictBoundary> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, entityClass, tableName, $completion);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Continuation<? super ProsDistrictBoundary> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, $completion);
  }

  @Override
  public Object save(final ProsDistrictBoundary item, final Continuation<? super Boolean> $completion) {
    // The Boolean result and the way save chooses between insert and update are decided by the
    // interface default.
    return ProsDistrictBoundaryDao.DefaultImpls.save(this, item, $completion);
  }

  @Override
  public Object deleteAll(final Class<ProsDistrictBoundary> entityClass, final Continuation<? super Unit> $completion) {
    // Passes the entity class through so the interface default can build its own deletion query.
    return ProsDistrictBoundaryDao.DefaultImpls.deleteAll(this, entityClass, $completion);
  }

  @Override
  public Object findById(final long id, final Class<ProsDistrictBoundary> entityClass, final String tableName,
      final Continuation<? super ProsDistrictBoundary> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findById(this, id, entityClass, tableName, $completion);
  }

  @Override
  public Object findAll(final Class<ProsDistrictBoundary> entityClass,
      final Continuation<? super List<? extends ProsDistrictBoundary>> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findAll(this, entityClass, $completion);
  }

  @Override
  public Object findById(final long id, final Continuation<? super ProsDistrictBoundary> $completion) {
    return ProsDistrictBoundaryDao.DefaultImpls.findById(this, id, $completion);
  }

  @Override
  public Object countAll(final Class<ProsDistrictBoundary> entityClass, final Continuation<? super Integer> $completion) {
    // The interface default builds the count query and may route it through count above.
    return ProsDistrictBoundaryDao.DefaultImpls.countAll(this, entityClass, $completion);
  }

  @Override
  public Object updateIsDisplayed(final long prosDistrictId, final boolean isDisplayed,
      final Continuation<? super Unit> $completion) {
    // true runs the callable inside a Room transaction on its executor, suspending the caller
    // until the update finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisplayed.acquire();
        // Placeholder 1 is the flag as 1 or 0 and placeholder 2 the id, matching SET isDisplayed =
        // ? WHERE prosDistrictId = ?.
        int _argIndex = 1;
        final int _tmp = isDisplayed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prosDistrictId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped, so an id with no row leaves the table unchanged
            // and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared statement for reuse even when the
          // transaction throws.
          __preparedStmtOfUpdateIsDisplayed.release(_stmt);
        }
      }
    }, $completion);
  }
}
