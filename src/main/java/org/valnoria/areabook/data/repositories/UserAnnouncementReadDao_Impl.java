/*
 * Stores and reads UserAnnouncementRead rows in the UserAnnouncementRead table of a Room database,
 * implementing UserAnnouncementReadDao. The constructor prepares four reusable statements against
 * the shared database: an insert, a delete by id, an update by id, and a bulk delete of rows whose
 * announcementId matches no Announcement. Each write method wraps its statement in a transaction
 * that commits only when setTransactionSuccessful runs before endTransaction. Read methods run
 * either a fixed lookup or a caller-supplied SupportSQLiteQuery, and build entities from the
 * cursor. Every DAO method first asserts that it is not inside a suspending transaction, and each
 * closes its cursor or releases its statement in a finally block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.UserAnnouncementRead;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAnnouncementReadDao_Impl implements UserAnnouncementReadDao {
  // Database shared by every adapter and method; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so on a constraint conflict the existing row is removed and the new
  // one written instead of the insert throwing.
  private final EntityInsertionAdapter<UserAnnouncementRead> __insertionAdapterOfUserAnnouncementRead;

  private final EntityDeletionOrUpdateAdapter<UserAnnouncementRead> __deletionAdapterOfUserAnnouncementRead;

  private final EntityDeletionOrUpdateAdapter<UserAnnouncementRead> __updateAdapterOfUserAnnouncementRead;

  // Single compiled statement reused across deleteOrphans calls; each call must acquire it and
  // release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  public UserAnnouncementReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAnnouncementRead = new EntityInsertionAdapter<UserAnnouncementRead>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserAnnouncementRead` (`announcementId`,`cmisId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAnnouncementRead value) {
        // Parameter indexes 1 to 8 follow the column order in the INSERT text; a null boxed Long
        // or String is bound as SQL NULL rather than unboxed.
        if (value.getAnnouncementId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnnouncementId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyncActionId());
        }
        // The boolean is stored as the integer 1 or 0; readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfUserAnnouncementRead = new EntityDeletionOrUpdateAdapter<UserAnnouncementRead>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserAnnouncementRead` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAnnouncementRead value) {
        // Only the id is bound; with a null id the clause becomes id = NULL, which matches no row
        // in SQL, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserAnnouncementRead = new EntityDeletionOrUpdateAdapter<UserAnnouncementRead>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 are the new values and parameter 9 is the key; OR REPLACE removes any
        // other row that would conflict with the new values.
        return "UPDATE OR REPLACE `UserAnnouncementRead` SET `announcementId` = ?,`cmisId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAnnouncementRead value) {
        if (value.getAnnouncementId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnnouncementId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
        // The key comes from the same entity as parameter 3, so the matched row keeps its id; this
        // update cannot change a row's id.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Worked case: with Announcement ids 1 and 2 and rows whose announcementId is 1, 3 and
        // NULL, only the row with 3 is deleted, because NULL NOT IN (1, 2) evaluates to NULL and
        // is not treated as true.
        final String _query = "\n        DELETE FROM UserAnnouncementRead \n        WHERE announcementId \n        NOT IN (SELECT id FROM Announcement)\n    ";
        return _query;
      }
    };
  }

  // Returns the row id reported by insertAndReturnId for the written row.
  @Override
  public long insert(final UserAnnouncementRead entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserAnnouncementRead.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure partway leaves none of its rows; an
  // empty list commits nothing.
  @Override
  public void insertAll(final List<? extends UserAnnouncementRead> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAnnouncementRead.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserAnnouncementRead announcementStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE; the count it returns is discarded
      // here.
      __deletionAdapterOfUserAnnouncementRead.handle(announcementStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed, which is 0 when no row has the entity's id.
  @Override
  public int update(final UserAnnouncementRead announcementStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfUserAnnouncementRead.handle(announcementStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrphans() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the finally block releases it
    // after endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrphans.release(_stmt);
    }
  }

  // Returns the first row matching both values, or null when none match; any further matches are
  // ignored.
  @Override
  public UserAnnouncementRead findByAnnouncementIdAndCmisId(final long announcementId,
      final long cmisId) {
    final String _sql = "\n        SELECT * FROM UserAnnouncementRead\n        WHERE announcementId = ?\n        AND cmisId = ?\n    ";
    // Pooled query holding two arguments; the finally block below releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, announcementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail at once, unlike the tolerant converter
      // used by the query-driven methods.
      final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final UserAnnouncementRead _result;
      if(_cursor.moveToFirst()) {
        _result = new UserAnnouncementRead();
        final Long _tmpAnnouncementId;
        // Checking isNull first keeps a NULL column as a null Long instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfAnnouncementId)) {
          _tmpAnnouncementId = null;
        } else {
          _tmpAnnouncementId = _cursor.getLong(_cursorIndexOfAnnouncementId);
        }
        _result.setAnnouncementId(_tmpAnnouncementId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmpCmisId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _result.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _result.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value, not only 1, is read as deleted.
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when reading
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and converts only the first row; an empty result gives null.
  @Override
  public UserAnnouncementRead find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesUserAnnouncementRead(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserAnnouncementRead> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count; moveToNext starts before the first row, so every
      // row is visited, and an empty cursor yields an empty list rather than null.
      final List<UserAnnouncementRead> _result = new ArrayList<UserAnnouncementRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserAnnouncementRead _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesUserAnnouncementRead(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int, and 0 when the query returns no rows; for example,
  // a query returning a single row with value 5 gives 5.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // Same shape as count: the caller's query runs through a read cursor with no transaction, and
  // the result is column 0 of the first row, or 0 when there are no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // Like deleteAll, returns the first column of the first row of the caller's query, or 0 when it
  // returns nothing.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // Same steps as find: the first row is converted, and an empty result gives null.
  @Override
  public UserAnnouncementRead findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesUserAnnouncementRead(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps as count: the first column of the first row, or 0 when no rows come back.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // getColumnIndex returns -1 for a column the query did not select, and each field is set only
  // when its column is present. For example, a query selecting only id and isDeleted yields an
  // entity whose other fields keep whatever a new UserAnnouncementRead holds. The cursor must
  // already be positioned on a row.
  private UserAnnouncementRead __entityCursorConverter_orgLdsAreabookDataEntitiesUserAnnouncementRead(
      final Cursor cursor) {
    final int _cursorIndexOfAnnouncementId = cursor.getColumnIndex("announcementId");
    final int _cursorIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final UserAnnouncementRead _entity = new UserAnnouncementRead();
    // Each block reads a column only if it exists, so partial projections do not throw.
    if (_cursorIndexOfAnnouncementId != -1) {
      final Long _tmpAnnouncementId;
      if (cursor.isNull(_cursorIndexOfAnnouncementId)) {
        _tmpAnnouncementId = null;
      } else {
        _tmpAnnouncementId = cursor.getLong(_cursorIndexOfAnnouncementId);
      }
      _entity.setAnnouncementId(_tmpAnnouncementId);
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
