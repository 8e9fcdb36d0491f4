/*
 * Persists and queries LocalInfoPersonMission rows through Room, each linking a person id to a
 * mission id. The constructor prepares four statements on the shared RoomDatabase: an insert and
 * an update that bind all three columns, a delete by id, and a delete by person id. Every write
 * wraps its statement in its own transaction. The read methods execute a SupportSQLiteQuery
 * supplied by the caller and convert the resulting cursor rows with one private mapper.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LocalInfoPersonMission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonMissionDao_Impl implements LocalInfoPersonMissionDao {
  // Source of every transaction, cursor and pooled statement in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonMission> __insertionAdapterOfLocalInfoPersonMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonMission> __deletionAdapterOfLocalInfoPersonMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonMission> __updateAdapterOfLocalInfoPersonMission;

  // Pooled statement that deleteLocalInfoPersonMissionsByPersonId acquires and must release on
  // every path.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId;

  public LocalInfoPersonMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonMission = new EntityInsertionAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches the database as NULL through nullif, so an unsaved entity is inserted
        // without an explicit key. A nonzero id is kept, and OR REPLACE swaps out a conflicting
        // row.
        return "INSERT OR REPLACE INTO `LocalInfoPersonMission` (`id`,`missionId`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMissionId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoPersonMission = new EntityDeletionOrUpdateAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoPersonMission` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonMission = new EntityDeletionOrUpdateAdapter<LocalInfoPersonMission>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LocalInfoPersonMission` SET `id` = ?,`missionId` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonMission value) {
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMissionId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
        // Slot 4 binds the WHERE id, while slots 1 to 3 mirror the insert. The id is both matched
        // and rewritten with the same value, so the key never moves.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoPersonMission WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(LocalInfoPersonMission localInfoPersonMission) {
    // Room's guard that this blocking call is not running inside a suspending transaction; every
    // method here calls it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the new row id. Marking the transaction successful only after the
      // insert lets an exception fall through to endTransaction and roll back.
      long _result = __insertionAdapterOfLocalInfoPersonMission.insertAndReturnId(localInfoPersonMission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends LocalInfoPersonMission> localInfoPersonMissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfLocalInfoPersonMission.insert(localInfoPersonMissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocalInfoPersonMission localInfoPersonMission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound; if no row carries that id, nothing is removed.
      __deletionAdapterOfLocalInfoPersonMission.handle(localInfoPersonMission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LocalInfoPersonMission localInfoPersonMission) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the entity's id and 1 when one matches.
      int _tmpResult = __updateAdapterOfLocalInfoPersonMission.handle(localInfoPersonMission);
      _total +=_tmpResult;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteLocalInfoPersonMissionsByPersonId(String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId.acquire();
    int _argIndex = 1;
    // Binding NULL makes the condition personId = NULL, which SQL never treats as true, so a null
    // argument deletes nothing.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs first, then the statement goes back to its pool; both sit in finally
      // so they happen even after an exception.
      __db.endTransaction();
      __preparedStmtOfDeleteLocalInfoPersonMissionsByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoPersonMission find(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // Only the first row is mapped; no rows gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonMission(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoPersonMission> findAll(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // Capacity comes from getCount; with no rows the loop never runs and an empty list is
      // returned.
      final List<LocalInfoPersonMission> _entityResult = new ArrayList<LocalInfoPersonMission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonMission _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonMission(_cursor);
        _entityResult.add(_item);
      }
      return _entityResult;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Reads the first column of the first row as an int, so the query must place its count
        // there; no row gives 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // The result is whatever integer the supplied query puts in its first column, or 0 when it
        // returns no row.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Same single-int read as count, for a query supplied by the caller.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonMission findById(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // Identical to find: the first row or null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonMission(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private LocalInfoPersonMission __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonMission(
      final Cursor cursor) {
    // A column missing from the result has index -1, and its field is then left as constructed. A
    // query selecting only missionId, for example, yields entities whose id and personId were
    // never set.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfMissionId = cursor.getColumnIndex("missionId");
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final LocalInfoPersonMission _entity = new LocalInfoPersonMission();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfMissionId != -1) {
      final Long _tmpMissionId;
      // A NULL missionId maps to null instead of a number, because isNull is tested before
      // getLong.
      if (cursor.isNull(_cursorIndexOfMissionId)) {
        _tmpMissionId = null;
      } else {
        _tmpMissionId = cursor.getLong(_cursorIndexOfMissionId);
      }
      _entity.setMissionId(_tmpMissionId);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }
}
