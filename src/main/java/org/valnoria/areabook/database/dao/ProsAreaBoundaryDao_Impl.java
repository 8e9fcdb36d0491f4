/*
 * Maps ProsAreaBoundary rows to and from SQLite through a RoomDatabase. The boundaries field is
 * turned into a string column by BoundariesDbConverter, and the isDisplayed flag is stored as 0 or
 * 1. Blocking writes run inside their own transaction through adapters built once in the
 * constructor, while updateIsDisplayed runs as a suspending call. The two Flow queries re-read the
 * table whenever it changes, and the raw-query methods run a caller-built SupportSQLiteQuery and
 * read its cursor. The remaining suspending overloads forward to the interface's DefaultImpls,
 * passing this object along.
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
import org.valnoria.areabook.database.entities.ProsAreaBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsAreaBoundaryDao_Impl implements ProsAreaBoundaryDao {
  // Shared by every adapter and query; each blocking write opens and ends its own transaction on
  // it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProsAreaBoundary> __insertionAdapterOfProsAreaBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsAreaBoundary> __deletionAdapterOfProsAreaBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsAreaBoundary> __updateAdapterOfProsAreaBoundary;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDisplayed;

  // One converter instance serves both directions: boundariesToString on writes and
  // fromBoundariesString on reads. A NULL boundaries column reaches fromBoundariesString as null.
  private final BoundariesDbConverter boundariesDbConverter = new BoundariesDbConverter();

  public ProsAreaBoundaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Values bind in the order of the INSERT column list, 1 to 4. With OR REPLACE, a row that
    // conflicts with an existing one replaces it instead of making the insert fail.
    this.__insertionAdapterOfProsAreaBoundary = new EntityInsertionAdapter<ProsAreaBoundary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProsAreaBoundary` (`prosAreaId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsAreaBoundary entity) {
        // The entity's id is written into the prosAreaId column.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The boolean is stored as 1 or 0; every read path treats any non-zero value as true.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    // Deletion matches on the id alone, so the entity's other fields play no part in which row is
    // removed.
    this.__deletionAdapterOfProsAreaBoundary = new EntityDeletionOrUpdateAdapter<ProsAreaBoundary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProsAreaBoundary` WHERE `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsAreaBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Binds the same four values as the insert, plus the id again at index 5 for the WHERE clause.
    // For an entity with id 7 this writes SET prosAreaId = 7 … WHERE prosAreaId = 7, so this
    // statement never moves a row to a different key.
    this.__updateAdapterOfProsAreaBoundary = new EntityDeletionOrUpdateAdapter<ProsAreaBoundary>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ProsAreaBoundary` SET `prosAreaId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProsAreaBoundary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = boundariesDbConverter.boundariesToString(entity.getBoundaries());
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
    // The statement is compiled once and reused: acquire hands it out and release gives it back,
    // so every caller releases it in a finally block.
    this.__preparedStmtOfUpdateIsDisplayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ProsAreaBoundary SET isDisplayed = ? WHERE prosAreaId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProsAreaBoundary entity) {
    // Blocking methods check that they are not running inside a suspending transaction before
    // starting their own.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfProsAreaBoundary.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProsAreaBoundary> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities share one transaction. If any insert throws, setTransactionSuccessful is
      // never reached and the whole batch is rolled back.
      __insertionAdapterOfProsAreaBoundary.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ProsAreaBoundary entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is dropped. Deleting an entity whose id has
      // no row is not an error.
      __deletionAdapterOfProsAreaBoundary.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ProsAreaBoundary entity) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The total is the number of rows changed, which is 0 when no row has the entity's id.
      _total +=__updateAdapterOfProsAreaBoundary.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateIsDisplayed(final long prosAreaId, final boolean isDisplayed,
      Continuation<? super Unit> p2) {
    // The true flag makes Room run the callable inside a transaction. The callable runs through
    // Room's coroutine support, and the value is delivered to p2.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisplayed.acquire();
        int _argIndex = 1;
        final int _tmp = isDisplayed ? 1 : 0;
        // isDisplayed binds to the first placeholder and prosAreaId to the second, matching the
        // SET-then-WHERE order of the shared query.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prosAreaId);
        try {
          db.beginTransaction();
          try {
            // The affected-row count is ignored, so an unknown prosAreaId changes nothing and
            // still completes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The statement is returned to the shared slot even when the update throws.
          __preparedStmtOfUpdateIsDisplayed.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Flow<ProsAreaBoundary> findByProsAreaIdFlow(final long prosAreaId) {
    final String _sql = "SELECT * FROM ProsAreaBoundary WHERE prosAreaId = ?";
    // The second argument is the number of bind placeholders in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    // false means no transaction wraps the read. The table array names ProsAreaBoundary, and any
    // change to that table makes the flow run the callable again and emit a fresh result.
    return CoroutinesRoom.createFlow(db, false, new String[]{"ProsAreaBoundary"}, new Callable<ProsAreaBoundary>() {
      @Override
      public ProsAreaBoundary call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // getColumnIndexOrThrow fails if a column is absent, unlike the private cursor
          // converter, which skips absent columns.
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          final ProsAreaBoundary _result;
          // Only the first matching row is read; if no row matches, the flow emits null.
          if (_cursor.moveToFirst()) {
            _result = new ProsAreaBoundary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfProsAreaId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBoundaries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBoundaries);
            }
            _result.setBoundaries(boundariesDbConverter.fromBoundariesString(_tmp));
            final boolean _tmpIsDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisplayed);
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmpIsDisplayed = _tmp_1 != 0;
            _result.setDisplayed(_tmpIsDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound for every re-run of the flow and is only released when the
        // callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ProsAreaBoundary>> findAllNotCurrentAreaFlow(final long currentProsAreaId) {
    // The != filter excludes the current area, so the flow emits every other row. The list is
    // empty when the table holds nothing or only the current area.
    final String _sql = "SELECT * FROM ProsAreaBoundary WHERE prosAreaId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentProsAreaId);
    return CoroutinesRoom.createFlow(db, false, new String[]{"ProsAreaBoundary"}, new Callable<List<ProsAreaBoundary>>() {
      @Override
      public List<ProsAreaBoundary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          // The list is presized to the cursor's row count.
          final List<ProsAreaBoundary> _result = new ArrayList<ProsAreaBoundary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProsAreaBoundary _item;
            _item = new ProsAreaBoundary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfProsAreaId);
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
            _item.setBoundaries(boundariesDbConverter.fromBoundariesString(_tmp));
            final boolean _tmpIsDisplayed;
            final int _tmp_1;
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the caller's query as a read and returns the int in the first column of the first row, or
  // 0 when the cursor has no rows. No transaction is opened here. update and count below follow
  // the same pattern.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  // Each row goes through the private cursor converter, so the caller's query may select only some
  // of the columns.
  @Override
  public List<ProsAreaBoundary> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final List<ProsAreaBoundary> _result = new ArrayList<ProsAreaBoundary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaBoundary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ProsAreaBoundary find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Only the first row is converted and any further rows are ignored; an empty result gives
      // null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaBoundary(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ProsAreaBoundary findById(final SupportSQLiteQuery query) {
    // Behaves like find: the id is expected to be part of the caller's query, not passed
    // separately.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaBoundary(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  // The following overloads delegate to the interface's default implementations.
  @Override
  public Object findAllWithoutGeometry(final Class<ProsAreaBoundary> entityClass, final String tableName,
      Continuation<? super List<? extends ProsAreaBoundary>> p2) {
    // Under Kotlin's suspend convention, the returned Object is either the result or a suspension
    // marker, and the value arrives later through p2.
    return ProsAreaBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, entityClass, tableName, p2);
  }

  @Override
  public Object findAllWithoutGeometry(Continuation<? super List<ProsAreaBoundary>> p0) {
    return ProsAreaBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, p0);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Class<ProsAreaBoundary> entityClass,
      final String tableName, Continuation<? super ProsAreaBoundary> p3) {
    return ProsAreaBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, entityClass, tableName, p3);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, Continuation<? super ProsAreaBoundary> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, p1);
  }

  // The Boolean outcome reaches the caller through p1.
  @Override
  public Object save(final ProsAreaBoundary entity, Continuation<? super Boolean> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.save(this, entity, p1);
  }

  @Override
  public Object deleteAll(final Class<ProsAreaBoundary> entityClass, Continuation<? super Unit> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.deleteAll(this, entityClass, p1);
  }

  @Override
  public Object findById(final long id, final Class<ProsAreaBoundary> entityClass, final String tableName,
      Continuation<? super ProsAreaBoundary> p3) {
    return ProsAreaBoundaryDao.DefaultImpls.findById(this, id, entityClass, tableName, p3);
  }

  @Override
  public Object findById(final long id, Continuation<? super ProsAreaBoundary> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.findById(this, id, p1);
  }

  @Override
  public Object findAll(final Class<ProsAreaBoundary> entityClass,
      Continuation<? super List<? extends ProsAreaBoundary>> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.findAll(this, entityClass, p1);
  }

  @Override
  public Object countAll(final Class<ProsAreaBoundary> entityClass, Continuation<? super Integer> p1) {
    return ProsAreaBoundaryDao.DefaultImpls.countAll(this, entityClass, p1);
  }

  // getColumnIndex returns -1 for a column the query did not select, and that field then keeps the
  // default of a new ProsAreaBoundary. For example, a query selecting only prosAreaId and name
  // yields an entity whose boundaries and isDisplayed are left unset.
  private ProsAreaBoundary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaBoundary(
      Cursor cursor) {
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndex(cursor, "boundaries");
    final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndex(cursor, "isDisplayed");
    final ProsAreaBoundary _entity = new ProsAreaBoundary();
    if (_cursorIndexOfProsAreaId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfProsAreaId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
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
      _entity.setBoundaries(boundariesDbConverter.fromBoundariesString(_tmp));
    }
    if (_cursorIndexOfIsDisplayed != -1) {
      final boolean _tmpIsDisplayed;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDisplayed);
      _tmpIsDisplayed = _tmp_1 != 0;
      _entity.setDisplayed(_tmpIsDisplayed);
    }
    return _entity;
  }

  // Returns an empty list because BoundariesDbConverter is created directly in this class rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
