/*
 * Room data access code for the MissionBoundary table. Each row is keyed by missionId and holds a
 * nullable name, a boundaries value stored as text, and an isDisplayed flag stored as 0 or 1.
 * Writes go through insert, delete and update adapters that bind entity fields, using one
 * BoundariesDbConverter instance to turn boundaries into text. The read paths use the same
 * converter to turn the text back. Raw-query methods map rows with cursorToMissionBoundary.
 * findByMissionIdFlow returns a coroutine Flow that re-runs its query when the table changes, and
 * updateIsDisplayed changes the flag inside a suspending transaction.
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
import org.valnoria.areabook.database.entities.MissionBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionBoundaryDao_Impl implements MissionBoundaryDao {
  // Database behind every adapter, query and transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MissionBoundary> __insertionAdapterOfMissionBoundary;

  private final EntityDeletionOrUpdateAdapter<MissionBoundary> __deletionAdapterOfMissionBoundary;

  private final EntityDeletionOrUpdateAdapter<MissionBoundary> __updateAdapterOfMissionBoundary;

  // Converter shared by all three bind paths and by both row-mapping paths, so write and read use
  // the same text form.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  // Reusable statement for updateIsDisplayed; it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDisplayed;

  public MissionBoundaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionBoundary = new EntityInsertionAdapter<MissionBoundary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MissionBoundary` (`missionId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionBoundary value) {
        // The entity's id fills the missionId column.
        stmt.bindLong(1, value.getId());
        // A null name is bound explicitly as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Boundaries are stored as converter text; if the converter returns null, the column
        // becomes SQL NULL.
        final String _tmp = __boundariesDbConverter.boundariesToString(value.getBoundaries());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        final int _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfMissionBoundary = new EntityDeletionOrUpdateAdapter<MissionBoundary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MissionBoundary` WHERE `missionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionBoundary value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMissionBoundary = new EntityDeletionOrUpdateAdapter<MissionBoundary>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four new values, then the id again for the WHERE clause.
        return "UPDATE OR REPLACE `MissionBoundary` SET `missionId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `missionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionBoundary value) {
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
        // Because the id fills both the SET and the WHERE, this updates the row whose missionId
        // equals the entity's id; it cannot move a row to a different missionId.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateIsDisplayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MissionBoundary SET isDisplayed = ? WHERE missionId = ?";
        return _query;
      }
    };
  }

  // Uses getColumnIndex, so a query that selects only some columns (e.g. without boundaries) still
  // maps, and fields with no column keep whatever the MissionBoundary constructor set.
  private MissionBoundary cursorToMissionBoundary(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "missionId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndex(cursor, "boundaries");
    final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndex(cursor, "isDisplayed");

    final MissionBoundary entity = new MissionBoundary();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      entity.setName(_tmpName);
    }
    if (_cursorIndexOfBoundaries != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBoundaries)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBoundaries);
      }
      // When the column is NULL the converter receives null; what it returns for null is up to
      // BoundariesDbConverter.
      entity.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
    }
    if (_cursorIndexOfIsDisplayed != -1) {
      final boolean _tmpIsDisplayed;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDisplayed);
      // Any nonzero value reads as true: 1 or 2 give true, 0 gives false.
      _tmpIsDisplayed = _tmp_1 != 0;
      entity.setDisplayed(_tmpIsDisplayed);
    }
    return entity;
  }

  // Empty list; BoundariesDbConverter is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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
  public int deleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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
  public int update(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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
  public List<MissionBoundary> findAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Capacity comes from getCount; a query with no rows yields an empty list.
      final List<MissionBoundary> _result = new ArrayList<MissionBoundary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionBoundary _item;
        _item = cursorToMissionBoundary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MissionBoundary findById(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MissionBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToMissionBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MissionBoundary find(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MissionBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToMissionBoundary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insert(final MissionBoundary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id. With OR REPLACE, a clash on a key replaces the existing row; a
      // throw before setTransactionSuccessful rolls back.
      long _result = __insertionAdapterOfMissionBoundary.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MissionBoundary> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either all items land or none do.
      __insertionAdapterOfMissionBoundary.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionBoundary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a missing missionId passes silently.
      __deletionAdapterOfMissionBoundary.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MissionBoundary item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 1 when a row with this missionId exists, else 0.
      _total +=__updateAdapterOfMissionBoundary.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // These suspend overloads do no work themselves: each passes this DAO and its arguments to the
  // matching MissionBoundaryDao.DefaultImpls method. The returned Object is, per Kotlin's
  // continuation-passing convention, either the result or a suspension marker.
  @Override
  public Object findAllWithoutGeometry(final Class<MissionBoundary> entityClass, final String columnName,
      final Continuation<? super List<? extends MissionBoundary>> continuation) {
    return MissionBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, entityClass, columnName, continuation);
  }

  @Override
  public Object findAllWithoutGeometry(final Continuation<? super List<MissionBoundary>> continuation) {
    return MissionBoundaryDao.DefaultImpls.findAllWithoutGeometry(this, continuation);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Class<MissionBoundary> entityClass,
      final String columnName, final Continuation<? super MissionBoundary> continuation) {
    return MissionBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, entityClass, columnName, continuation);
  }

  @Override
  public Object findByIdWithoutGeometry(final long id, final Continuation<? super MissionBoundary> continuation) {
    return MissionBoundaryDao.DefaultImpls.findByIdWithoutGeometry(this, id, continuation);
  }

  @Override
  public Object save(final MissionBoundary item, final Continuation<? super Boolean> continuation) {
    return MissionBoundaryDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object deleteAll(final Class<MissionBoundary> entityClass,
      final Continuation<? super Unit> continuation) {
    return MissionBoundaryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final long id, final Class<MissionBoundary> entityClass, final String columnName,
      final Continuation<? super MissionBoundary> continuation) {
    return MissionBoundaryDao.DefaultImpls.findById(this, id, entityClass, columnName, continuation);
  }

  @Override
  public Object findAll(final Class<MissionBoundary> entityClass,
      final Continuation<? super List<? extends MissionBoundary>> continuation) {
    return MissionBoundaryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final long id, final Continuation<? super MissionBoundary> continuation) {
    return MissionBoundaryDao.DefaultImpls.findById(this, id, continuation);
  }

  @Override
  public Object countAll(final Class<MissionBoundary> entityClass,
      final Continuation<? super Integer> continuation) {
    return MissionBoundaryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Flow<MissionBoundary> findByMissionIdFlow(final long missionId) {
    final String _sql = "SELECT * FROM MissionBoundary WHERE missionId = ?";
    // Acquired once for the whole life of the flow rather than once per run, because the callable
    // repeats this query on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missionId);
    // false means queries are not wrapped in a transaction. The array names the table being
    // watched, so any write to MissionBoundary makes the flow query again and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MissionBoundary"}, new Callable<MissionBoundary>() {
      @Override
      public MissionBoundary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // OrThrow: SELECT * must yield all four columns, and a missing one throws instead of
          // being skipped as in cursorToMissionBoundary.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          final MissionBoundary _result;
          // When no row matches the missionId, null is emitted.
          if (_cursor.moveToFirst()) {
            _result = new MissionBoundary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
            final boolean _tmpIsDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisplayed);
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
        // Releases the pooled statement only when the callable is garbage-collected, since the
        // flow may run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateIsDisplayed(final long missionId, final boolean isDisplayed,
      final Continuation<? super Unit> continuation) {
    // true marks this as a transaction run, so CoroutinesRoom executes the callable on Room's
    // transaction executor and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisplayed.acquire();
        int _argIndex = 1;
        // For example, isDisplayed=false and missionId=7 bind 0 and then 7, running UPDATE
        // MissionBoundary SET isDisplayed = 0 WHERE missionId = 7.
        final int _tmp = isDisplayed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, missionId);
        try {
          __db.beginTransaction();
          try {
            // If no row has this missionId, nothing changes and no error is raised; the
            // changed-row count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returned to the shared statement even if the update or transaction throws.
          __preparedStmtOfUpdateIsDisplayed.release(_stmt);
        }
      }
    }, continuation);
  }
}
