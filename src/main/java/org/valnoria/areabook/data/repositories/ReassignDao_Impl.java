/*
 * Stores Reassign objects in the Reassign table and reads them back, following the same pattern as
 * the QuickNote store. The constructor builds an insert-or-replace adapter, an id-keyed delete and
 * an id-keyed update, all on the shared RoomDatabase. Each write runs inside its own transaction.
 * Raw-query reads map rows through a private converter that skips columns the query did not
 * return. One MoveSourceDbConverter instance turns the source type into a string column when
 * writing and back when reading.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.MoveSourceDbConverter;
import org.valnoria.areabook.data.entities.Reassign;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReassignDao_Impl implements ReassignDao {
  private final RoomDatabase __db;

  // Shared by both write adapters and the cursor converter, so the string written for a source
  // type and the parse on read use one instance.
  private final MoveSourceDbConverter __moveSourceDbConverter = new MoveSourceDbConverter();

  private final EntityInsertionAdapter<Reassign> __insertionAdapterOfReassign;

  private final EntityDeletionOrUpdateAdapter<Reassign> __deletionAdapterOfReassign;

  private final EntityDeletionOrUpdateAdapter<Reassign> __updateAdapterOfReassign;

  public ReassignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReassign = new EntityInsertionAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders bound in this order; the bind indexes below must follow it.
        return "INSERT OR REPLACE INTO `Reassign` (`householdId`,`sourceId`,`sourceType`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reassign value) {
        if (value.getHouseholdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHouseholdId());
        }
        // sourceId is a primitive long and is bound directly, so it is never NULL.
        stmt.bindLong(2, value.getSourceId());
        final String _tmp;
        // The source type is written as the converter's string. If the converter returns null, the
        // column is bound as NULL.
        _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long; when it is absent the column holds NULL rather than 0.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_1;
        // isDeleted is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfReassign = new EntityDeletionOrUpdateAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; one placeholder.
        return "DELETE FROM `Reassign` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reassign value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReassign = new EntityDeletionOrUpdateAdapter<Reassign>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine for SET and the tenth for the WHERE id, which is bound from the
        // same getId as parameter 4.
        return "UPDATE OR REPLACE `Reassign` SET `householdId` = ?,`sourceId` = ?,`sourceType` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reassign value) {
        if (value.getHouseholdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHouseholdId());
        }
        stmt.bindLong(2, value.getSourceId());
        final String _tmp;
        // Same conversion as the insert adapter, so both writes store the source type identically.
        _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // WHERE parameter; equal to parameter 4, so the row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(Reassign reassign) {
    // Room checks the calling context before this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row written; with REPLACE, an existing row with the same
      // id is replaced.
      long _result = __insertionAdapterOfReassign.insertAndReturnId(reassign);
      // If the insert throws, this line is skipped and endTransaction in finally rolls the write
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Reassign> reassigns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on any item rolls back the whole batch.
      __insertionAdapterOfReassign.insert(reassigns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Reassign reassign) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted is discarded, so a missing id passes silently.
      __deletionAdapterOfReassign.handle(reassign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Reassign reassign) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows changed: 0 when no row has this id.
      _total +=__updateAdapterOfReassign.handle(reassign);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Reassign find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesReassign(queryCursor);
      }  else {
        return null;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public List<Reassign> findAll(SupportSQLiteQuery query) {
    final List<Reassign> _resultList;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      _resultList = new ArrayList<>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reassign _item = __entityCursorConverter_orgLdsAreabookDataEntitiesReassign(_cursor);
        _resultList.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _resultList;
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public Reassign findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesReassign(queryCursor);
      }  else {
        return null;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  // Reads the cursor's current row without moving it. getColumnIndex returns -1 for unselected
  // columns, and those fields keep Reassign's defaults, so partial projections still map.
  private Reassign __entityCursorConverter_orgLdsAreabookDataEntitiesReassign(
      final Cursor cursor) {
    final int cursorIndexOfHouseholdId = cursor.getColumnIndex("householdId");
    final int cursorIndexOfSourceId = cursor.getColumnIndex("sourceId");
    final int cursorIndexOfSourceType = cursor.getColumnIndex("sourceType");
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    Reassign entity = new Reassign();
    if (cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = cursor.getString(cursorIndexOfHouseholdId);
      entity.setHouseholdId(_tmpHouseholdId);
    }
    if (cursorIndexOfSourceId != -1) {
      final long _tmpSourceId;
      _tmpSourceId = cursor.getLong(cursorIndexOfSourceId);
      entity.setSourceId(_tmpSourceId);
    }
    if (cursorIndexOfSourceType != -1) {
      final String _tmp;
      _tmp = cursor.getString(cursorIndexOfSourceType);
      // The stored string is turned back into a source type by the same converter used when
      // writing.
      entity.setSourceType(__moveSourceDbConverter.fromMoveSourceName(_tmp));
    }
    if (cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(cursorIndexOfSyncAction);
      entity.setSyncAction(_tmpSyncAction);
    }
    if (cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(cursorIndexOfSyncActionSent);
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // The isNull check keeps a NULL syncActionId as null rather than a number.
      if (cursor.isNull(cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(cursorIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    if (cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(cursorIndexOfErrorCode);
      entity.setErrorCode(_tmpErrorCode);
    }
    return entity;
  }
}
