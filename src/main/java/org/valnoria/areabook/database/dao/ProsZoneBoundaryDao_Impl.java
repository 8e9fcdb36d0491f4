/*
 * Maps ProsZoneBoundary entities to and from the ProsZoneBoundary table through a Room database.
 * Writes bind each entity's four columns through adapters built once in the constructor. The
 * boundaries value becomes a string through a shared BoundariesDbConverter, and the displayed flag
 * becomes 1 or 0. Reads reverse those steps, either through a tolerant cursor mapper or through a
 * strict one inside the observable flow. Blocking methods first assert they are not inside a
 * suspending transaction and wrap writes in a transaction. Coroutine-based methods either run
 * through CoroutinesRoom or forward to the interface's DefaultImpls, passing this object.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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
import org.valnoria.areabook.database.entities.ProsZoneBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsZoneBoundaryDao_Impl implements ProsZoneBoundaryDao {
  // Database that every adapter, statement and query in this class runs against; it also supplies
  // the begin, mark-successful and end transaction calls.
  private final RoomDatabase __db;

  // Single converter instance shared by the insert and update binders and by both read paths, so
  // boundaries are written and read with the same string form.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  // Built once in the constructor and reused by both the single insert and the list insert.
  private final EntityInsertionAdapter<ProsZoneBoundary> __insertionAdapterOfProsZoneBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsZoneBoundary> __deletionAdapterOfProsZoneBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsZoneBoundary> __updateAdapterOfProsZoneBoundary;

  // Shared statement reused across updateIsDisplayed calls; each use must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDisplayed;

  public ProsZoneBoundaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsZoneBoundary = new EntityInsertionAdapter<ProsZoneBoundary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a row whose prosZoneId already exists replaces that row
        // instead of failing on the key.
        return "INSERT OR REPLACE INTO `ProsZoneBoundary` (`prosZoneId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsZoneBoundary prosZoneBoundary) {
        // Binding order must match the column order in the query above: id, name, boundaries,
        // displayed flag.
        statement.bindLong(1, prosZoneBoundary.getId());
        if (prosZoneBoundary.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, prosZoneBoundary.getName());
        }
        // A null result from the converter is stored as SQL NULL rather than as a string.
        final String _tmp = __boundariesDbConverter.boundariesToString(prosZoneBoundary.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Stored as an integer because SQLite has no boolean type; true becomes 1 and false 0, and
        // the reads treat any non-zero value as true.
        final int _tmp_1 = prosZoneBoundary.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfProsZoneBoundary = new EntityDeletionOrUpdateAdapter<ProsZoneBoundary>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed entity do not affect
        // which row is removed.
        return "DELETE FROM `ProsZoneBoundary` WHERE `prosZoneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsZoneBoundary prosZoneBoundary) {
        statement.bindLong(1, prosZoneBoundary.getId());
      }
    };
    this.__updateAdapterOfProsZoneBoundary = new EntityDeletionOrUpdateAdapter<ProsZoneBoundary>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: parameter 1 sets it and parameter 5 picks the row, both from the
        // same getId value, so the key itself never changes here.
        return "UPDATE OR REPLACE `ProsZoneBoundary` SET `prosZoneId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosZoneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsZoneBoundary prosZoneBoundary) {
        statement.bindLong(1, prosZoneBoundary.getId());
        if (prosZoneBoundary.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, prosZoneBoundary.getName());
        }
        final String _tmp = __boundariesDbConverter.boundariesToString(prosZoneBoundary.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = prosZoneBoundary.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The fifth parameter fills the WHERE clause; without it the statement would have an
        // unbound parameter.
        statement.bindLong(5, prosZoneBoundary.getId());
      }
    };
    this.__preparedStmtOfUpdateIsDisplayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 the id; updateIsDisplayed binds them in that
        // order.
        final String _query = "UPDATE ProsZoneBoundary SET isDisplayed = ? WHERE prosZoneId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProsZoneBoundary prosZoneBoundary) {
    // Throws if the calling thread is inside a suspending transaction; this blocking path must not
    // run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      final long _result = __insertionAdapterOfProsZoneBoundary.insertAndReturnId(prosZoneBoundary);
      // Marking success before endTransaction commits the write; if the insert throws, this step
      // is skipped and ending the transaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProsZoneBoundary prosZoneBoundary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows matched the key; 0 means no row had that prosZoneId and
      // nothing was written.
      final int _total = __updateAdapterOfProsZoneBoundary.handle(prosZoneBoundary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProsZoneBoundary prosZoneBoundary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is not passed on; this method returns nothing.
      __deletionAdapterOfProsZoneBoundary.handle(prosZoneBoundary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the first column of its first row as an int, or 0 when the
  // query yields no rows; the caller's SQL decides what that number means.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Same read as deleteAll: the first column of the first row, or 0 when there are no rows.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // For a query such as SELECT COUNT(*) FROM ProsZoneBoundary over three rows, the cursor holds
  // one row containing 3, which is returned; an empty result gives 0.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Maps only the first row through the tolerant mapper and ignores any further rows; returns null
  // when the query returns no rows.
  @Override
  public ProsZoneBoundary find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ProsZoneBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsZoneBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Sizes the list to the cursor's count, then maps every row in order; an empty result gives an
  // empty list, not null.
  @Override
  public List<ProsZoneBoundary> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<ProsZoneBoundary> _result = new ArrayList<ProsZoneBoundary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProsZoneBoundary _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsZoneBoundary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as find: the query itself must select by id, because this method binds nothing.
  @Override
  public ProsZoneBoundary findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ProsZoneBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsZoneBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns a Flow that reruns the select whenever Room reports a change to the ProsZoneBoundary
  // table, emitting the full list each time.
  @Override
  public Flow<List<ProsZoneBoundary>> findAllFlow() {
    final String _sql = "SELECT * FROM ProsZoneBoundary";
    // Zero bound arguments, since the SQL has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsZoneBoundary"}, new Callable<List<ProsZoneBoundary>>() {
      @Override
      public List<ProsZoneBoundary> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared mapper, these lookups throw if a column is missing; SELECT * on this
          // table returns all four.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosZoneId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          final List<ProsZoneBoundary> _result = new ArrayList<ProsZoneBoundary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProsZoneBoundary prosZoneBoundary;
            prosZoneBoundary = new ProsZoneBoundary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            prosZoneBoundary.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            prosZoneBoundary.setName(_tmpName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBoundaries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBoundaries);
            }
            // The converter receives null for a NULL column and decides what that maps to.
            prosZoneBoundary.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
            final boolean _tmpIsDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisplayed);
            // Any non-zero stored value reads as true.
            _tmpIsDisplayed = _tmp_1 != 0;
            prosZoneBoundary.setDisplayed(_tmpIsDisplayed);
            _result.add(prosZoneBoundary);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<? extends ProsZoneBoundary> prosZoneBoundaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProsZoneBoundary.insert(prosZoneBoundaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateIsDisplayed(long id, boolean isDisplayed, Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom the work is transactional, so it runs on Room's
    // transaction dispatcher while the caller suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisplayed.acquire();
        int _argIndex = 1;
        // Example: isDisplayed false and id 7 bind 0 and 7, giving SET isDisplayed = 0 WHERE
        // prosZoneId = 7.
        final int _tmp = isDisplayed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in an outer finally so the shared statement returns to reuse even when the
          // update or the transaction throws.
          __preparedStmtOfUpdateIsDisplayed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Each remaining coroutine method forwards to the interface's default body, passing this as the
  // object that body works on.
  @Override
  public Object findAllWithoutGeometry(Class<ProsZoneBoundary> entityClass, String tableName,
      Continuation<? super List<? extends ProsZoneBoundary>> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, entityClass, tableName, continuation);
  }

  @Override
  public Object findAllWithoutGeometry(Continuation<? super List<ProsZoneBoundary>> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, continuation);
  }

  @Override
  public Object findByIdWithoutGeometry(long id, Class<ProsZoneBoundary> entityClass, String tableName,
      Continuation<? super ProsZoneBoundary> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, entityClass, tableName, continuation);
  }

  @Override
  public Object findByIdWithoutGeometry(long id, Continuation<? super ProsZoneBoundary> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, continuation);
  }

  // The Boolean result comes from the default body; this class adds no logic of its own.
  @Override
  public Object save(ProsZoneBoundary prosZoneBoundary, Continuation<? super Boolean> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.save(this, prosZoneBoundary, continuation);
  }

  @Override
  public Object deleteAll(Class<ProsZoneBoundary> entityClass, Continuation<? super Unit> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(long id, Class<ProsZoneBoundary> entityClass, String tableName,
      Continuation<? super ProsZoneBoundary> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findById(this, id, entityClass, tableName, continuation);
  }

  @Override
  public Object findById(long id, Continuation<? super ProsZoneBoundary> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findById(this, id, continuation);
  }

  @Override
  public Object findAll(Class<ProsZoneBoundary> entityClass,
      Continuation<? super List<? extends ProsZoneBoundary>> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<ProsZoneBoundary> entityClass, Continuation<? super Integer> continuation) {
    return ProsZoneBoundaryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Tolerant mapper used by the raw-query reads. It looks each column up by name and leaves a
  // field at the entity's default when the query did not select that column, so partial
  // projections still produce objects.
  private ProsZoneBoundary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsZoneBoundary(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "prosZoneId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndex(cursor, "boundaries");
    final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndex(cursor, "isDisplayed");

    final ProsZoneBoundary _result = new ProsZoneBoundary();
    // getColumnIndex returns -1 for an absent column; a query selecting only prosZoneId and name
    // yields entities whose boundaries and flag are never set.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfBoundaries != -1) {
      final String _boundaries;
      if (cursor.isNull(_cursorIndexOfBoundaries)) {
        _boundaries = null;
      } else {
        _boundaries = cursor.getString(_cursorIndexOfBoundaries);
      }
      _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_boundaries));
    }
    if (_cursorIndexOfIsDisplayed != -1) {
      final boolean _tmpIsDisplayed;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDisplayed);
      _tmpIsDisplayed = _tmp != 0;
      _result.setDisplayed(_tmpIsDisplayed);
    }
    return _result;
  }

  // Returns an empty list: this class needs no type converters supplied from outside because it
  // constructs its own BoundariesDbConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
