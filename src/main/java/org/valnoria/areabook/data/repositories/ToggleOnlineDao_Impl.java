/*
 * Stores and reads ToggleOnline rows in a Room database. The constructor builds three statement
 * adapters that share the database and one MoveSourceDbConverter. Insert, update and delete each
 * run their adapter inside a transaction that commits only if no exception escapes. The
 * householdId lookup uses a fixed query that requires every column, while the other reads run a
 * caller-supplied SupportSQLiteQuery and map its rows through the tolerant cursor helper at the
 * bottom. Every read closes its cursor in a finally block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.MoveSourceDbConverter;
import org.valnoria.areabook.data.entities.ToggleOnline;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToggleOnlineDao_Impl implements ToggleOnlineDao {
  // Database that every method asserts against and queries, and that each adapter compiles its
  // statement on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToggleOnline> __insertionAdapterOfToggleOnline;

  private final EntityDeletionOrUpdateAdapter<ToggleOnline> __deletionAdapterOfToggleOnline;

  private final EntityDeletionOrUpdateAdapter<ToggleOnline> __updateAdapterOfToggleOnline;

  // Translates sourceType to and from its stored string form; the write adapters and both read
  // paths share it, so the two directions stay matched.
  private final MoveSourceDbConverter __moveSourceDbConverter = new MoveSourceDbConverter();

  public ToggleOnlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToggleOnline = new EntityInsertionAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key conflict delete the existing row and insert this one instead of
        // failing. The placeholder order here fixes the bind indexes 1 to 9 used below.
        return "INSERT OR REPLACE INTO `ToggleOnline` (`householdId`,`sourceId`,`sourceType`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ToggleOnline value) {
        // Each nullable reference binds SQL NULL explicitly, because SQLite statements reject a
        // null passed to bindString.
        if (value.getHouseholdId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getHouseholdId());
        }
        // sourceId is a primitive long, so this column is always bound to a number and never to
        // NULL.
        statement.bindLong(2, value.getSourceId());
        // When the converter returns null, the sourceType column is stored as NULL.
        final String _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long and is unboxed only after this null check, so a missing id
        // never throws here.
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the reads turn any
        // nonzero value back into true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfToggleOnline = new EntityDeletionOrUpdateAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, and the entity's other fields are ignored. A null id binds
        // NULL, and because "id = NULL" is never true, nothing is deleted.
        return "DELETE FROM `ToggleOnline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ToggleOnline value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfToggleOnline = new EntityDeletionOrUpdateAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: 1 to 9 carry the new values and 10 is the WHERE id. Both come from the
        // same object, so id is rewritten to its own value. If the new values collide with another
        // row's key, OR REPLACE removes that other row.
        return "UPDATE OR REPLACE `ToggleOnline` SET `householdId` = ?,`sourceId` = ?,`sourceType` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ToggleOnline value) {
        if (value.getHouseholdId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getHouseholdId());
        }
        statement.bindLong(2, value.getSourceId());
        final String _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
        // Binds the same getId() value as position 4, so the update targets the row whose id the
        // entity already carries.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final ToggleOnline toggleOnline) {
    // Room throws here if the caller is inside a suspending (coroutine) transaction. The begin,
    // mark-successful and end sequence then rolls back if insertAndReturnId throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid that the insert produced.
      final long _result = __insertionAdapterOfToggleOnline.insertAndReturnId(toggleOnline);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ToggleOnline> toggleOnline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every row of
      // the call.
      __insertionAdapterOfToggleOnline.insert(toggleOnline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ToggleOnline sourceOnline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfToggleOnline.handle(sourceOnline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ToggleOnline toggleOnline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Holds the number of rows changed, for example 0 when no stored row has this id and 1 when
      // one matches.
      _total += __updateAdapterOfToggleOnline.handle(toggleOnline);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ToggleOnline findToggleOnlineByHouseholdId(final String householdId) {
    // Only the first matching row is returned when several rows share a householdId.
    final String _sql = "SELECT * FROM ToggleOnline WHERE householdId = ?";
    // The statement comes from a shared pool with room for one argument, so it must be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, whereas the
      // cursor helper skips missing columns.
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final ToggleOnline _result;
      // An empty result yields null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ToggleOnline();
        _result.setHouseholdId(_cursor.getString(_cursorIndexOfHouseholdId));
        _result.setSourceId(_cursor.getLong(_cursorIndexOfSourceId));
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _result.setSourceType(__moveSourceDbConverter.fromMoveSourceName(_tmpSourceType));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _result.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        // Checking isNull keeps a stored NULL as null, because getLong on a NULL column does not
        // return null.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // For example, a stored 1 becomes true and a stored 0 becomes false.
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ToggleOnline find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is run as given, with no cancellation signal, so its column list decides
    // which fields get filled in.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Only the first row is mapped, and any further rows are ignored.
        return __entityCursorConverter_orgLdsAreabookDataEntitiesToggleOnline(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ToggleOnline> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count, so an empty result returns an empty list,
      // never null.
      final List<ToggleOnline> _result = new ArrayList<ToggleOnline>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToggleOnline _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesToggleOnline(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public ToggleOnline findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesToggleOnline(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row without moving it. getColumnIndex returns -1 for a column the
  // query did not select, so a partial projection still works and the unselected fields keep
  // whatever ToggleOnline sets by default.
  private ToggleOnline __entityCursorConverter_orgLdsAreabookDataEntitiesToggleOnline(
      final Cursor cursor) {
    final int _cursorIndexOfHouseholdId = cursor.getColumnIndex("householdId");
    final int _cursorIndexOfSourceId = cursor.getColumnIndex("sourceId");
    final int _cursorIndexOfSourceType = cursor.getColumnIndex("sourceType");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final ToggleOnline _result;
    _result = new ToggleOnline();
    if (_cursorIndexOfHouseholdId != -1) {
      _result.setHouseholdId(cursor.getString(_cursorIndexOfHouseholdId));
    }
    if (_cursorIndexOfSourceId != -1) {
      _result.setSourceId(cursor.getLong(_cursorIndexOfSourceId));
    }
    if (_cursorIndexOfSourceType != -1) {
      final String _tmpSourceType;
      _tmpSourceType = cursor.getString(_cursorIndexOfSourceType);
      _result.setSourceType(__moveSourceDbConverter.fromMoveSourceName(_tmpSourceType));
    }
    if (_cursorIndexOfId != -1) {
      _result.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfSyncAction != -1) {
      _result.setSyncAction(cursor.getString(_cursorIndexOfSyncAction));
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      _result.setSyncActionSent(cursor.getString(_cursorIndexOfSyncActionSent));
    }
    // syncActionId stays null for a stored NULL instead of being read as a number.
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _result.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      _result.setErrorCode(cursor.getString(_cursorIndexOfErrorCode));
    }
    return _result;
  }
}
