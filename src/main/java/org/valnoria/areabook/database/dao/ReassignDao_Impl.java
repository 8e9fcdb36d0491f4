/*
 * Stores and reads Reassign rows through Room, turning the sourceType value into text and back
 * with its own MoveSourceDbConverter. The constructor prepares insert, delete-by-id and update
 * adapters, and each entity write runs in its own transaction that ends in finally. Reads take a
 * caller-built SupportSQLiteQuery. The integer methods return the first column of the first row,
 * and the entity methods map rows with one private converter that builds a Reassign through its
 * no-arg constructor and setters. Seven coroutine methods pass their arguments through to the
 * interface's DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.converters.MoveSourceDbConverter;
import org.valnoria.areabook.database.entities.Reassign;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class ReassignDao_Impl implements ReassignDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both the binding and the row mapping, so written text and
   * read-back values go through the same object.
   */
  private final MoveSourceDbConverter moveSourceDbConverter = new MoveSourceDbConverter();

  private final EntityInsertionAdapter<Reassign> __insertionAdapterOfReassign;

  private final EntityDeletionOrUpdateAdapter<Reassign> __deletionAdapterOfReassign;

  private final EntityDeletionOrUpdateAdapter<Reassign> __updateAdapterOfReassign;

  public ReassignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReassign = new EntityInsertionAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: the string id is written as given, and OR REPLACE swaps out a
        // row that already holds a conflicting key.
        return "INSERT OR REPLACE INTO `Reassign` (`reasonId`,`householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reassign value) {
        // reasonId, orgId and lastUpdatedTimestamp are nullable Longs, so a null is stored as SQL
        // NULL rather than unboxed, which would throw.
        if (value.getReasonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getReasonId());
        }
        statement.bindString(2, value.getHouseholdId());
        statement.bindLong(3, value.getSourceId());
        // sourceType is stored as the text the converter produces, and rows are read back through
        // fromMoveSourceName, so both directions must agree.
        final String _tmp = moveSourceDbConverter.moveSourceToString(value.getSourceType());
        statement.bindString(4, _tmp);
        if (value.getOrgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getOrgId());
        }
        statement.bindString(6, value.getId());
        // isDeleted is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfReassign = new EntityDeletionOrUpdateAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Reassign` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reassign value) {
        // Only the string id is matched; a Reassign with no stored row deletes nothing.
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfReassign = new EntityDeletionOrUpdateAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id and every column, id included, is rewritten from the
        // entity.
        return "UPDATE OR REPLACE `Reassign` SET `reasonId` = ?,`householdId` = ?,`sourceId` = ?,`sourceType` = ?,`orgId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reassign value) {
        if (value.getReasonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getReasonId());
        }
        statement.bindString(2, value.getHouseholdId());
        statement.bindLong(3, value.getSourceId());
        final String _tmp = moveSourceDbConverter.moveSourceToString(value.getSourceType());
        statement.bindString(4, _tmp);
        if (value.getOrgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getOrgId());
        }
        statement.bindString(6, value.getId());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getLastUpdatedTimestamp());
        }
        // Position 9 is the WHERE id and repeats position 6.
        statement.bindString(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final Reassign entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's internal row id of the written row, not the entity's string id.
      long _result = __insertionAdapterOfReassign.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Reassign> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: any failing item undoes them all.
      __insertionAdapterOfReassign.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reassign entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReassign.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Reassign entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed, 0 when no row has the entity's id.
      int _result = __updateAdapterOfReassign.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final Reassign entity, final Continuation<? super Boolean> continuation) {
    // Coroutine form whose body sits in the interface's DefaultImpls; this DAO is passed as the
    // receiver, and the other coroutine methods below forward the same way.
    return ReassignDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final Reassign entity, final Continuation<? super Boolean> continuation) {
    return ReassignDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<Reassign> clazz, final Continuation<? super Unit> continuation) {
    return ReassignDao.DefaultImpls.deleteAll(this, clazz, continuation);
  }

  @Override
  public Object findById(final Class<Reassign> clazz, final String id, final Continuation<? super Reassign> continuation) {
    return ReassignDao.DefaultImpls.findById(this, clazz, id, continuation);
  }

  @Override
  public Object findAll(final Class<Reassign> clazz, final Continuation<? super List<? extends Reassign>> continuation) {
    return ReassignDao.DefaultImpls.findAll(this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<Reassign> clazz, final Continuation<? super Integer> continuation) {
    return ReassignDao.DefaultImpls.countAll(this, clazz, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<Reassign> clazz, final List<? extends SyncActionType> actions,
      final boolean includeDeleted, final Continuation<? super List<? extends Reassign>> continuation) {
    // actions and includeDeleted go through unchanged, with no checks here.
    return ReassignDao.DefaultImpls.findEntitiesPerActions(this, clazz, actions, includeDeleted, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the integer in the first column of the first
    // row, or 0 for an empty result.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * countById uses the same first-column rule, so the query must put the count in column 0.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public List<Reassign> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Sized from the row count; an empty result yields an empty list.
      final List<Reassign> _result = new ArrayList<Reassign>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesReassign(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Reassign find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        // The first row wins and any further rows are skipped; no row gives null.
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReassign(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Reassign findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        // Same first-row rule as find.
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReassign(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  private Reassign __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReassign(
      final Cursor cursor) {
    final int _cursorIndexOfReasonId = CursorUtil.getColumnIndex(cursor, "reasonId");
    final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(cursor, "householdId");
    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(cursor, "sourceId");
    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndex(cursor, "sourceType");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final Reassign _entity;
    // Each field is set only when its column is in the result, so a query selecting a subset
    // leaves the rest at whatever the no-arg constructor sets.
    if (_cursorIndexOfReasonId != -1) {
      final Long _tmpReasonId;
      // getLong cannot yield null, so isNull is checked first to keep a NULL reasonId as null
      // instead of a number.
      if (cursor.isNull(_cursorIndexOfReasonId)) {
        _tmpReasonId = null;
      } else {
        _tmpReasonId = cursor.getLong(_cursorIndexOfReasonId);
      }
      _entity = new Reassign();
      _entity.setReasonId(_tmpReasonId);
    } else {
      _entity = new Reassign();
    }
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = cursor.getString(_cursorIndexOfHouseholdId);
      _entity.setHouseholdId(_tmpHouseholdId);
    }
    if (_cursorIndexOfSourceId != -1) {
      final long _tmpSourceId;
      _tmpSourceId = cursor.getLong(_cursorIndexOfSourceId);
      _entity.setSourceId(_tmpSourceId);
    }
    if (_cursorIndexOfSourceType != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfSourceType);
      _entity.setSourceType(moveSourceDbConverter.fromMoveSourceName(_tmp));
    }
    if (_cursorIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      // orgId follows the same NULL handling as reasonId.
      if (cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
      }
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero value reads as true: a stored 1 gives true, 0 gives false.
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty even though sourceType needs conversion, because the converter is created directly in
    // the field above.
    return Collections.emptyList();
  }
}
