/*
 * Stores and reads LocalInfoMission rows in a Room database. The constructor builds three entity
 * adapters and one shared statement once, and the write methods reuse them, each running inside
 * its own transaction. The read methods run SQL through DBUtil.query and map cursor rows to
 * LocalInfoMission objects. The fixed join query looks its columns up strictly, while the
 * caller-supplied queries go through convertCursorToLocalInfoMission, which sets only the columns
 * the cursor actually has. Every public method first asserts it is not inside a suspending
 * transaction.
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

import org.valnoria.areabook.data.entities.LocalInfoMission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoMissionDao_Impl implements LocalInfoMissionDao {
  // Every statement compiles against this database, and every write opens and ends its transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoMission> __insertionAdapterOfLocalInfoMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMission> __deletionAdapterOfLocalInfoMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMission> __updateAdapterOfLocalInfoMission;

  // One compiled statement is shared across calls, so each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission;

  public LocalInfoMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose missionId already exists is replaced instead of raising
    // a constraint error.
    this.__insertionAdapterOfLocalInfoMission = new EntityInsertionAdapter<LocalInfoMission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalInfoMission` (`missionId`,`phone`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoMission value) {
        // Each nullable getter becomes SQL NULL when null, and bind positions 1 to 3 follow the
        // column order in the query text.
        if (value.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMissionId());
        }
        if (value.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPhone());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
      }
    };
    // Rows are matched by missionId alone, so the phone and name of the passed entity play no part
    // in the delete.
    this.__deletionAdapterOfLocalInfoMission = new EntityDeletionOrUpdateAdapter<LocalInfoMission>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoMission` WHERE `missionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoMission value) {
        if (value.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMissionId());
        }
      }
    };
    // The fourth placeholder repeats missionId for the WHERE clause. For example, an entity with
    // id 7 runs SET missionId = 7, ... WHERE missionId = 7, so this adapter cannot move a row to a
    // new id.
    this.__updateAdapterOfLocalInfoMission = new EntityDeletionOrUpdateAdapter<LocalInfoMission>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LocalInfoMission` SET `missionId` = ?,`phone` = ?,`name` = ? WHERE `missionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInfoMission value) {
        if (value.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMissionId());
        }
        if (value.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPhone());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // Position 4 binds the WHERE key and must come from the same getter as position 1.
        if (value.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getMissionId());
        }
      }
    };
    // Removes missions that no LocalInfoPersonMission row references. By SQL NOT IN rules, a NULL
    // missionId in that table makes the condition never true, so nothing is deleted.
    this.__preparedStmtOfDeleteWhereNotInLocalinfoPersonMission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM LocalInfoMission \n"
                + "        WHERE missionId NOT IN (select missionId from LocalInfoPersonMission)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoMission localInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the row just written, including when an existing
      // row was replaced.
      long _result = __insertionAdapterOfLocalInfoMission.insertAndReturnId(localInfo);
      // The transaction is marked successful before returning. endTransaction in the finally block
      // commits only when it has been marked, so an exception rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoMission> localInfoMission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element. An empty list commits nothing.
      __insertionAdapterOfLocalInfoMission.insert(localInfoMission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoMission localInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an id that is not stored passes
      // silently.
      __deletionAdapterOfLocalInfoMission.handle(localInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoMission localInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows changed: 1 when a row with that missionId exists, 0 when
      // none does.
      _total +=__updateAdapterOfLocalInfoMission.handle(localInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereNotInLocalinfoPersonMission() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission.release(_stmt);
    }
  }

  @Override
  public List<LocalInfoMission> findMissionsByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM LocalInfoMission m\n"
            + "        JOIN LocalInfoPersonMission pm ON pm.missionId = m.missionId\n"
            + "        WHERE pm.personId = ?\n"
            + "    ";
    // A pooled query object with one argument slot is used here, and it is handed back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and pm.personId = NULL is never true in SQL, so the result is an
    // empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing. SELECT m.* always supplies all three, so a
      // failure points to a schema mismatch.
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the cursor's row count so it does not grow while rows are added.
      final List<LocalInfoMission> _result = new ArrayList<LocalInfoMission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoMission _item;
        _item = new LocalInfoMission();
        final Long _tmpMissionId;
        // The explicit null check keeps a NULL id as null rather than letting getLong turn it into
        // a number.
        if (_cursor.isNull(_cursorIndexOfMissionId)) {
          _tmpMissionId = null;
        } else {
          _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        }
        _item.setMissionId(_tmpMissionId);
        final String _tmpPhone;
        // getString already yields null for a NULL column, so text fields need no separate check.
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalInfoMission find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final LocalInfoMission _result = convertCursorToLocalInfoMission(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoMission> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LocalInfoMission> _result = new ArrayList<LocalInfoMission>(_cursor.getCount());
      // Each row is mapped independently, so the query may select a subset of the columns.
      while (_cursor.moveToNext()) {
        final LocalInfoMission _item;
        _item = convertCursorToLocalInfoMission(_cursor);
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
      // The count is read from column 0 of the first row. For example, SELECT COUNT(*) over five
      // rows returns 5, and a result with no rows yields 0.
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // getColumnIndex returns -1 for an absent column, and that field keeps the value set by the
  // no-argument constructor. For example, a query selecting only name sets just the name.
  private LocalInfoMission convertCursorToLocalInfoMission(final Cursor cursor) {
    final int columnIndexOfMissionId = cursor.getColumnIndex("missionId");
    final int columnIndexOfPhone = cursor.getColumnIndex("phone");
    final int columnIndexOfName = cursor.getColumnIndex("name");
    final LocalInfoMission _entity = new LocalInfoMission();
    if (columnIndexOfMissionId != -1) {
      final Long _tmpMissionId;
      if (cursor.isNull(columnIndexOfMissionId)) {
        _tmpMissionId = null;
      } else {
        _tmpMissionId = cursor.getLong(columnIndexOfMissionId);
      }
      _entity.setMissionId(_tmpMissionId);
    }
    if (columnIndexOfPhone != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(columnIndexOfPhone);
      _entity.setPhone(_tmpPhone);
    }
    if (columnIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(columnIndexOfName);
      _entity.setName(_tmpName);
    }
    return _entity;
  }

}
