/*
 * Stores and reads ChurchUnitBoundary rows in a SQLite table through Room, mapping the entity's
 * id, name, boundaries and display flag to the unitId, name, boundaries and isDisplayed columns.
 * The constructor builds insert, delete and update adapters and one shared statement, and the
 * write methods run them inside a transaction that commits only if nothing throws. Boundaries pass
 * through one BoundariesDbConverter in both directions, and the display flag is stored as 1 or 0.
 * Reads either return a Flow that re-runs its query when the table changes, or run a
 * caller-supplied query and map rows through a private cursor converter. Every Continuation-taking
 * method except updateIsDisplayed forwards to the interface's DefaultImpls, passing this DAO.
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
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.BoundariesDbConverter;
import org.valnoria.areabook.database.entities.ChurchUnitBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurchUnitBoundaryDao_Impl implements ChurchUnitBoundaryDao {
  // Database that owns the connection; every write here opens and ends its transactions on it.
  private final RoomDatabase __db;

  // Its statement uses INSERT OR REPLACE, so inserting an entity whose unitId already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<ChurchUnitBoundary> __insertionAdapterOfChurchUnitBoundary;

  // One instance serves the insert, the update and both read paths, so boundaries are written and
  // parsed by the same converter.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  // Deletes by unitId alone; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<ChurchUnitBoundary> __deletionAdapterOfChurchUnitBoundary;

  private final EntityDeletionOrUpdateAdapter<ChurchUnitBoundary> __updateAdapterOfChurchUnitBoundary;

  // Compiled once and reused through acquire and release, so repeated display-flag updates do not
  // recompile the SQL.
  private final SharedSQLiteStatement __updateIsDisplayedStatement;

  public ChurchUnitBoundaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchUnitBoundary = new EntityInsertionAdapter<ChurchUnitBoundary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChurchUnitBoundary` (`unitId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitBoundary value) {
        // Binding positions follow the column order in the INSERT text; reordering either one
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A null result from the converter is stored as SQL NULL rather than as text.
        final String _tmp = __boundariesDbConverter.boundariesToString(value.getBoundaries());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the read paths treat any
        // nonzero value as true.
        final int _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfChurchUnitBoundary = new EntityDeletionOrUpdateAdapter<ChurchUnitBoundary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChurchUnitBoundary` WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitBoundary value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChurchUnitBoundary = new EntityDeletionOrUpdateAdapter<ChurchUnitBoundary>(__db) {
      @Override
      public String createQuery() {
        // The entity's id fills both the SET and the WHERE positions, so the key is rewritten to
        // its current value and only the other columns change.
        return "UPDATE OR REPLACE `ChurchUnitBoundary` SET `unitId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitBoundary value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = __boundariesDbConverter.boundariesToString(value.getBoundaries());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The fifth placeholder is the WHERE unitId; an entity whose id matches no row updates
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateIsDisplayedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChurchUnitBoundary SET isDisplayed = ? WHERE unitId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChurchUnitBoundary churchUnitBoundary) {
    // Blocking call: the assertion rejects use while a suspending transaction is active, and the
    // work then runs in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      final long _result = __insertionAdapterOfChurchUnitBoundary.insertAndReturnId(churchUnitBoundary);
      // Marking success before endTransaction commits; if the adapter throws, this line is skipped
      // and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final ChurchUnitBoundary value, final Continuation<? super Boolean> arg1) {
    return ChurchUnitBoundaryDao.DefaultImpls.save(ChurchUnitBoundaryDao_Impl.this, value, arg1);
  }

  @Override
  public void delete(final ChurchUnitBoundary churchUnitBoundary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any count of deleted rows is dropped; deleting an entity with no matching row is not an
      // error.
      __deletionAdapterOfChurchUnitBoundary.handle(churchUnitBoundary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ChurchUnitBoundary churchUnitBoundary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the number of rows changed, 0 when no row has this entity's unitId.
      final int _total = __updateAdapterOfChurchUnitBoundary.handle(churchUnitBoundary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Class<ChurchUnitBoundary> argType, final Continuation<? super Unit> arg1) {
    return ChurchUnitBoundaryDao.DefaultImpls.deleteAll(ChurchUnitBoundaryDao_Impl.this, argType, arg1);
  }

  @Override
  public Object countAll(final Class<ChurchUnitBoundary> argType, final Continuation<? super Integer> arg1) {
    return ChurchUnitBoundaryDao.DefaultImpls.countAll(ChurchUnitBoundaryDao_Impl.this, argType, arg1);
  }

  @Override
  public Object findAll(final Class<ChurchUnitBoundary> argType,
      final Continuation<? super List<? extends ChurchUnitBoundary>> arg1) {
    return ChurchUnitBoundaryDao.DefaultImpls.findAll(ChurchUnitBoundaryDao_Impl.this, argType, arg1);
  }

  @Override
  public Object findById(final long id, final Class<ChurchUnitBoundary> argType, final String tableName,
      final Continuation<? super ChurchUnitBoundary> $completion) {
    return ChurchUnitBoundaryDao.DefaultImpls.findById(ChurchUnitBoundaryDao_Impl.this, id, argType, tableName, $completion);
  }

  @Override
  public Object findAllWithoutGeometry(final Class<ChurchUnitBoundary> argType, final String tableName,
      final Continuation<? super List<? extends ChurchUnitBoundary>> arg1) {
    return ChurchUnitBoundaryDao.DefaultImpls.findAllWithoutGeometry(ChurchUnitBoundaryDao_Impl.this, argType, tableName, arg1);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Class<ChurchUnitBoundary> argType, final String tableName,
      final Continuation<? super ChurchUnitBoundary> $completion) {
    return ChurchUnitBoundaryDao.DefaultImpls.findByIdWithoutGeometry(ChurchUnitBoundaryDao_Impl.this, id, argType, tableName, $completion);
  }

  @Override
  public void insertAll(final List<? extends ChurchUnitBoundary> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All values are written in this single transaction, so a failure on one item rolls back the
      // whole batch.
      __insertionAdapterOfChurchUnitBoundary.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow findAllFlow() {
    // Rows whose name is NULL are left out of the flow.
    final String _sql = "SELECT * FROM ChurchUnitBoundary WHERE name IS NOT NULL";
    // Pooled query with no arguments; it is released only in the callable's finalize, since the
    // flow may re-run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the ChurchUnitBoundary table and re-runs the callable after each change to it,
    // emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChurchUnitBoundary"}, new Callable<List<ChurchUnitBoundary>>() {
      @Override
      public List<ChurchUnitBoundary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow makes a missing column an error here, unlike the private
          // converter below, which skips absent columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          // Sized from the row count so the list does not grow while rows are added.
          final List<ChurchUnitBoundary> _result = new ArrayList<ChurchUnitBoundary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChurchUnitBoundary _item;
            _item = new ChurchUnitBoundary();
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
            // The converter also receives null when the column is NULL.
            _item.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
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

  @Override
  public Object findById(final long id,
      final Continuation<? super ChurchUnitBoundary> $completion) {
    return ChurchUnitBoundaryDao.DefaultImpls.findById(ChurchUnitBoundaryDao_Impl.this, id, $completion);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id,
      final Continuation<? super ChurchUnitBoundary> $completion) {
    return ChurchUnitBoundaryDao.DefaultImpls.findByIdWithoutGeometry(ChurchUnitBoundaryDao_Impl.this, id, $completion);
  }

  @Override
  public Object findAllWithoutGeometry(
      final Continuation<? super List<ChurchUnitBoundary>> $completion) {
    return ChurchUnitBoundaryDao.DefaultImpls.findAllWithoutGeometry(ChurchUnitBoundaryDao_Impl.this, $completion);
  }

  @Override
  public Object updateIsDisplayed(final long id, final boolean isDisplayed,
      final Continuation<? super Unit> $completion) {
    // The callable runs on Room's executor and the caller suspends until it completes; the true
    // flag asks for transactional execution.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared statement if it is free; the outer finally always releases
        // it, even when the update throws.
        final SupportSQLiteStatement _stmt = __updateIsDisplayedStatement.acquire();
        int _argIndex = 1;
        final int _tmp = isDisplayed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Position 1 is the new flag as 1 or 0; position 2 is the unitId in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so an id with no row completes normally with no
            // change.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __updateIsDisplayedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteUnitBoundaryByUnitIds(final Set<Long> unitUserIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM ChurchUnitBoundary\n");
    _stringBuilder.append("        WHERE unitId IN (");
    final int _inputSize = unitUserIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unitUserIds) {
      // Each Long is unboxed, so a null element throws a NullPointerException before any row is
      // deleted.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ChurchUnitBoundary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ChurchUnitBoundary _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ChurchUnitBoundary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ChurchUnitBoundary _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ChurchUnitBoundary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<ChurchUnitBoundary> _result = new ArrayList<ChurchUnitBoundary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitBoundary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because the only converter used here is constructed by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which gives -1 for an absent column, so a query may select only some
  // columns; with SELECT unitId, name the boundaries and display flag keep whatever a new
  // ChurchUnitBoundary holds.
  private ChurchUnitBoundary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitBoundary(
      final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOfBoundaries = CursorUtil.getColumnIndex(cursor, "boundaries");
    final int columnIndexOfIsDisplayed = CursorUtil.getColumnIndex(cursor, "isDisplayed");
    final ChurchUnitBoundary _item;
    _item = new ChurchUnitBoundary();
    if (columnIndexOfId != -1) {
      _item.setId(cursor.getLong(columnIndexOfId));
    }
    if (columnIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(columnIndexOfName);
      }
      _item.setName(_tmpName);
    }
    if (columnIndexOfBoundaries != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndexOfBoundaries)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOfBoundaries);
      }
      _item.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
    }
    if (columnIndexOfIsDisplayed != -1) {
      // Any nonzero stored value reads back as true, matching the 1 or 0 written by the adapters.
      _item.setDisplayed(cursor.getInt(columnIndexOfIsDisplayed) != 0);
    }
    return _item;
  }
}
