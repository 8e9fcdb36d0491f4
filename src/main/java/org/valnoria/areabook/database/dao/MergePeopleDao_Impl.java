/*
 * Stores and reads MergePeople rows, each pairing a source person id with a target person id,
 * through Room on SQLite. Writes go through three prepared statements built once in the
 * constructor, and each write runs in its own transaction. Reads run caller-supplied
 * SupportSQLiteQuery objects and turn rows into entities with one shared cursor mapper. The
 * suspending methods forward to the interface's default implementations. A Flow re-runs a count
 * whenever the MergePeople table changes.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.people.MergePair;
import org.valnoria.areabook.database.entities.MergePeople;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class MergePeopleDao_Impl implements MergePeopleDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that hits a uniqueness conflict replaces the stored row
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MergePeople> __insertionAdapterOfMergePeople;

  private final EntityDeletionOrUpdateAdapter<MergePeople> __deletionAdapterOfMergePeople;

  /**
   * The update statement binds the entity's id twice: once as the new value in SET and once as the
   * WHERE key. The row is found by its current id and that id is written back unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<MergePeople> __updateAdapterOfMergePeople;

  public MergePeopleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMergePeople = new EntityInsertionAdapter<MergePeople>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MergePeople` (`srcPersonId`,`targetPersonId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MergePeople entity) {
        // The three id strings are bound with no null branch, unlike the timestamp, so the entity
        // must carry non-null ids when it is written.
        statement.bindString(1, entity.getSrcPersonId());
        statement.bindString(2, entity.getTargetPersonId());
        statement.bindString(3, entity.getId());
        // The boolean is stored as 1 or 0; cursorToMergePeople reads any nonzero value back as
        // true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The timestamp is a boxed Long, so null is bound as SQL NULL rather than being unboxed.
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfMergePeople = new EntityDeletionOrUpdateAdapter<MergePeople>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MergePeople` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MergePeople entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMergePeople = new EntityDeletionOrUpdateAdapter<MergePeople>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MergePeople` SET `srcPersonId` = ?,`targetPersonId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MergePeople entity) {
        statement.bindString(1, entity.getSrcPersonId());
        statement.bindString(2, entity.getTargetPersonId());
        statement.bindString(3, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastUpdatedTimestamp());
        }
        // The sixth parameter is the WHERE `id` = ? key.
        statement.bindString(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final MergePeople mergePeople) {
    // Room checks that this blocking call is not being made from inside a suspending transaction
    // before it opens its own.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      final long _result = __insertionAdapterOfMergePeople.insertAndReturnId(mergePeople);
      // Marking success before endTransaction is what commits the write. If the adapter throws,
      // the finally block ends the transaction unmarked and it rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MergePeople> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure partway rolls back the rows
      // already inserted. An empty list commits nothing.
      __insertionAdapterOfMergePeople.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final MergePeople mergePeople) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an id that is not stored is a
      // silent no-op.
      __deletionAdapterOfMergePeople.handle(mergePeople);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final MergePeople mergePeople) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has the entity's id.
      final int _total = __updateAdapterOfMergePeople.handle(mergePeople);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object exists(MergePeople mergePeople, Continuation<? super Boolean> continuation) {
    // Passing this lets the interface's default body work through this DAO instance.
    return MergePeopleDao.DefaultImpls.exists(this, mergePeople, continuation);
  }

  @Override
  public Object save(MergePeople mergePeople, Continuation<? super Boolean> continuation) {
    return MergePeopleDao.DefaultImpls.save(this, mergePeople, continuation);
  }

  @Override
  public Object deleteAll(Class<MergePeople> entityClass, Continuation<? super Unit> continuation) {
    return MergePeopleDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<MergePeople> entityClass, String id,
      Continuation<? super MergePeople> continuation) {
    return MergePeopleDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(Class<MergePeople> entityClass,
      Continuation<? super List<? extends MergePeople>> continuation) {
    return MergePeopleDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<MergePeople> entityClass, Continuation<? super Integer> continuation) {
    return MergePeopleDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(Class<MergePeople> entityClass, List<? extends SyncActionType> actions,
      boolean include, Continuation<? super List<? extends MergePeople>> continuation) {
    return MergePeopleDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include, continuation);
  }

  @Override
  public MergePeople find(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      // Only the first row is mapped; further rows are ignored. An empty result gives null.
      if (_cursor.moveToFirst()) {
        return cursorToMergePeople(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MergePeople findById(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      // Same body as find; the caller's query alone decides which row matches.
      if (_cursor.moveToFirst()) {
        return cursorToMergePeople(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MergePeople> findAll(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      // The list is pre-sized to the cursor's row count.
      final List<MergePeople> _result = new ArrayList<MergePeople>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MergePeople itm;
        itm = cursorToMergePeople(_cursor);
        _result.add(itm);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      final int _result;
      // The result is the integer in the first column of the first row the query returns. A
      // statement that returns no rows yields 0.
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
  public int count(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      final int _result;
      // For a query like SELECT COUNT(*) whose single cell holds 7, this returns 7. An empty
      // cursor returns 0.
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
  public int countById(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      final int _result;
      // Reads a single integer cell, the same way count does.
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
  public int update(final SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false);
    try {
      final int _result;
      // Like the count methods, this returns the first cell of the first row, or 0 when there are
      // no rows.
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
  public Flow<Integer> countMergePeopleForTargetPersonIdFlow(final String targetPersonId) {
    final String _sql = "SELECT COUNT(*) FROM MergePeople WHERE targetPersonId = ?";
    // The statement is taken from Room's pool with one argument slot. The target id is bound to
    // slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, targetPersonId);
    // The flow is told to observe the "MergePeople" table. It re-runs the callable and emits a
    // fresh count after each change to that table, outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"MergePeople"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns one row, but an empty cursor still falls back to 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the callable reuses the same statement. It goes back to the pool only when
      // the callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MergePair> findAllPeopleIdsQueuedToMerge() {
    // Columns are read by position in SELECT order: index 0 is targetPersonId and index 1 is
    // srcPersonId.
    final String _sql = "SELECT targetPersonId, srcPersonId FROM MergePeople";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final List<MergePair> _result = new ArrayList<MergePair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MergePair _item;
        _item = new MergePair();
        final String _tmpTargetPersonId;
        // Each column is null-checked, so a NULL cell becomes a null field rather than an error.
        if (_cursor.isNull(0)) {
          _tmpTargetPersonId = null;
        } else {
          _tmpTargetPersonId = _cursor.getString(0);
        }
        _item.targetPersonId = _tmpTargetPersonId;
        final String _tmpSrcPersonId;
        if (_cursor.isNull(1)) {
          _tmpSrcPersonId = null;
        } else {
          _tmpSrcPersonId = _cursor.getString(1);
        }
        _item.srcPersonId = _tmpSrcPersonId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement lives only for this call, so it is released right after its cursor closes.
      _statement.release();
    }
  }

  /**
   * Columns are looked up by name, and a missing column gives index -1. A caller query that
   * projects only some columns leaves the other fields at the entity's defaults. For example,
   * SELECT id FROM MergePeople fills only id.
   */
  private MergePeople cursorToMergePeople(final Cursor cursor) {
    final int _cursorIndexOfSrcPersonId = CursorUtil.getColumnIndex(cursor, "srcPersonId");
    final int _cursorIndexOfTargetPersonId = CursorUtil.getColumnIndex(cursor, "targetPersonId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final MergePeople entity = new MergePeople();
    if (_cursorIndexOfSrcPersonId != -1) {
      final String _tmpSrcPersonId;
      if (cursor.isNull(_cursorIndexOfSrcPersonId)) {
        _tmpSrcPersonId = null;
      } else {
        _tmpSrcPersonId = cursor.getString(_cursorIndexOfSrcPersonId);
      }
      entity.setSrcPersonId(_tmpSrcPersonId);
    }
    if (_cursorIndexOfTargetPersonId != -1) {
      final String _tmpTargetPersonId;
      if (cursor.isNull(_cursorIndexOfTargetPersonId)) {
        _tmpTargetPersonId = null;
      } else {
        _tmpTargetPersonId = cursor.getString(_cursorIndexOfTargetPersonId);
      }
      entity.setTargetPersonId(_tmpTargetPersonId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      entity.setId(_tmpId);
    }
    // isDeleted is read as an int with no null branch, and any nonzero value maps to true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    // The timestamp keeps SQL NULL as a null Long instead of 0.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  /**
   * Every column maps to a string, integer or long directly, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
