/*
 * Maps LocalInfoAreaDetail objects to rows of the LocalInfoAreaDetail table, keyed by areaId, and
 * back again. Writes go through three statement adapters built once in the constructor. Insert and
 * update bind all five columns, while delete binds only the key. Each write asserts it is not
 * inside a suspending transaction, opens a transaction, runs its adapter and marks success before
 * ending it, so a thrown error rolls the change back. Reads take a query built by the caller, run
 * it through a cursor that is closed in every path, and turn rows into entities with the shared
 * cursor converter.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.database.entities.LocalInfoAreaDetail;

@SuppressWarnings("unchecked")
public final class LocalInfoAreaDetailDao_Impl implements LocalInfoAreaDetailDao {
  /**
   * Single database handle used by every adapter and query in this class, so all of them share its
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert, so the statement text below is compiled
   * against this database handle.
   */
  private final EntityInsertionAdapter<LocalInfoAreaDetail> __insertionAdapterOfLocalInfoAreaDetail;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail> __deletionAdapterOfLocalInfoAreaDetail;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail> __updateAdapterOfLocalInfoAreaDetail;

  public LocalInfoAreaDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoAreaDetail = new EntityInsertionAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: if a row with the same areaId already exists, it is
        // removed and the new values are written. Placeholder order 1 to 5 must match the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `LocalInfoAreaDetail` (`areaId`,`name`,`email`,`missionId`,`receiveReferralsEnabled`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaDetail value) {
        // Each nullable field binds NULL when it is null and its value otherwise. The index is the
        // placeholder position in the query, so reordering columns means renumbering these calls.
        if (value.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAreaId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getMissionId());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, so all three states survive a round trip through the converter.
        final Integer _tmp;
        if (value.getReceiveReferralsEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReceiveReferralsEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLocalInfoAreaDetail = new EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by areaId. Every other field of the passed entity is ignored.
        return "DELETE FROM `LocalInfoAreaDetail` WHERE `areaId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaDetail value) {
        // A null areaId binds NULL, and `areaId = NULL` is never true in SQL, so such a delete
        // removes nothing.
        if (value.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAreaId());
        }
      }
    };
    this.__updateAdapterOfLocalInfoAreaDetail = new EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key comes from the same entity, so areaId is set to its own value. OR REPLACE
        // resolves any constraint clash by replacing the clashing row.
        return "UPDATE OR REPLACE `LocalInfoAreaDetail` SET `areaId` = ?,`name` = ?,`email` = ?,`missionId` = ?,`receiveReferralsEnabled` = ? WHERE `areaId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LocalInfoAreaDetail value) {
        if (value.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAreaId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getMissionId());
        }
        final Integer _tmp;
        if (value.getReceiveReferralsEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReceiveReferralsEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Parameter 6 feeds the WHERE clause. With a null areaId no row matches, and update
        // returns 0.
        if (value.getAreaId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getAreaId());
        }
      }
    };
  }

  @Override
  public long insert(final LocalInfoAreaDetail entity) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, or -1 when SQLite inserts nothing.
      final long _result = __insertionAdapterOfLocalInfoAreaDetail.insertAndReturnId(entity);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoAreaDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of them is kept.
      // An empty list commits an empty transaction.
      __insertionAdapterOfLocalInfoAreaDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoAreaDetail entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfLocalInfoAreaDetail.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoAreaDetail entity) {
    // handle returns the rows changed: 1 when a row with the entity's areaId exists, and 0
    // otherwise.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLocalInfoAreaDetail.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final LocalInfoAreaDetail entity,
      final Continuation<? super Boolean> continuation) {
    // Passes this DAO to the interface default implementation together with the continuation, and
    // returns that call's result unchanged.
    return LocalInfoAreaDetailDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoAreaDetail> c,
      final Continuation<? super Unit> continuation) {
    return LocalInfoAreaDetailDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoAreaDetail> c,
      final Continuation<? super List<? extends LocalInfoAreaDetail>> continuation) {
    return LocalInfoAreaDetailDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoAreaDetail> c,
      final Continuation<? super Integer> continuation) {
    return LocalInfoAreaDetailDao.DefaultImpls.countAll(this, c, continuation);
  }

  /**
   * Runs the caller's query through a cursor and returns the int in column 0 of the first row, or
   * 0 when no row comes back.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      // Closing in finally releases the cursor even if getInt throws.
      _cursor.close();
    }
  }

  /**
   * Same pattern as deleteAll(query): the result is the first column of the first row, or 0 when
   * the result is empty.
   */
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

  /**
   * For a query such as SELECT COUNT(*), this returns that count. An empty result gives 0.
   */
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

  @Override
  public List<LocalInfoAreaDetail> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the row count. An empty cursor yields an empty list, never null.
      final List<LocalInfoAreaDetail> _result = new ArrayList<LocalInfoAreaDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the tolerant converter, so a query that selects only some columns
        // still produces entities.
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaDetail(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoAreaDetail find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is read and any further rows are ignored. No row gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaDetail(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  // Columns absent from the cursor leave the matching field unset.
  private LocalInfoAreaDetail __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoAreaDetail(
      @NonNull final Cursor cursor) {
    // Indexes are looked up by name once per row. A value of -1 means the query did not select
    // that column.
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfMissionId = CursorUtil.getColumnIndex(cursor, "missionId");
    final int _cursorIndexOfReceiveReferralsEnabled = CursorUtil.getColumnIndex(cursor, "receiveReferralsEnabled");
    // Starts from the no-argument constructor, so fields whose columns are absent keep whatever
    // that constructor sets.
    final LocalInfoAreaDetail _entity = new LocalInfoAreaDetail();
    if (_cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      }
      _entity.setAreaId(_tmpAreaId);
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
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfMissionId != -1) {
      final Long _tmpMissionId;
      if (cursor.isNull(_cursorIndexOfMissionId)) {
        _tmpMissionId = null;
      } else {
        _tmpMissionId = cursor.getLong(_cursorIndexOfMissionId);
      }
      _entity.setMissionId(_tmpMissionId);
    }
    if (_cursorIndexOfReceiveReferralsEnabled != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfReceiveReferralsEnabled)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfReceiveReferralsEnabled);
      }
      // Any non-zero stored value reads as true: 2 gives true, 0 gives false and NULL gives null.
      final Boolean _tmpReceiveReferralsEnabled = _tmp == null ? null : _tmp != 0;
      _entity.setReceiveReferralsEnabled(_tmpReceiveReferralsEnabled);
    }
    return _entity;
  }

  /**
   * Returns an empty list, because every column here is converted inline and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
