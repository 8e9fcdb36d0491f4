/*
 * Maps Fellowshipper objects to rows of the Fellowshipper table and back, using a RoomDatabase
 * passed in at construction. Three statement adapters are built once in the constructor. They turn
 * an object into bound SQL parameters for insert, delete-by-id and update-by-id, and each write
 * method runs its adapter inside its own transaction. Read methods either bind one string to a
 * fixed SELECT and map every column strictly, or run a SupportSQLiteQuery built by the caller and
 * map whatever columns it returns through entityFromCursor. Every method first checks that no
 * suspending transaction is in progress, and every cursor it opens is closed in a finally block.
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

import org.valnoria.areabook.data.entities.Fellowshipper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FellowshipperDao_Impl implements FellowshipperDao {
  // Shared by all three adapters and every query, so all statements and transactions in this class
  // run against the same database.
  private final RoomDatabase __db;

  // Writes all eight columns with INSERT OR REPLACE, so a row that clashes with an existing unique
  // key replaces that row instead of failing.
  private final EntityInsertionAdapter<Fellowshipper> __insertionAdapterOfFellowshipper;

  // Matches only on id; every other field of the object passed in is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<Fellowshipper> __deletionAdapterOfFellowshipper;

  // Rewrites all eight columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<Fellowshipper> __updateAdapterOfFellowshipper;

  // The adapters are created here once and reused by every later write call on this instance.
  public FellowshipperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFellowshipper = new EntityInsertionAdapter<Fellowshipper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Fellowshipper` (`investigatorId`,`memberId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fellowshipper value) {
        // Positions 1 to 8 follow the column order in the INSERT text. A null field is bound as
        // SQL NULL rather than skipped, so later positions never shift.
        if (value.getInvestigatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvestigatorId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberId());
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
          // syncActionId is a nullable Long stored as an integer column; a null stays NULL instead
          // of becoming 0.
          stmt.bindLong(6, value.getSyncActionId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfFellowshipper = new EntityDeletionOrUpdateAdapter<Fellowshipper>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Fellowshipper` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fellowshipper value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an object deletes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFellowshipper = new EntityDeletionOrUpdateAdapter<Fellowshipper>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Fellowshipper` SET `investigatorId` = ?,`memberId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fellowshipper value) {
        // Positions 1 to 8 match the SET list, in the same order and with the same null handling
        // as the insert adapter.
        if (value.getInvestigatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvestigatorId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberId());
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
        // Position 9 is the WHERE id and repeats the value bound at 3. For example, an object with
        // id "a1" sets id to "a1" where id = "a1", so the row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(Fellowshipper fellowshipper) {
    // Room's guard, which throws if a suspending transaction is in progress, since this blocking
    // call would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the work back.
      long _result = __insertionAdapterOfFellowshipper.insertAndReturnId(fellowshipper);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs: it commits only when the transaction was marked successful, otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Fellowshipper> fellowshippers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on any item rolls back the whole list; an
      // empty list commits without writing.
      __insertionAdapterOfFellowshipper.insert(fellowshippers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Fellowshipper fellowshipper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfFellowshipper.handle(fellowshipper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Fellowshipper fellowshipper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows the UPDATE changed; 0 when no row has that id.
      _total += __updateAdapterOfFellowshipper.handle(fellowshipper);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Fellowshipper> findByMemberId(String memberId) {
    final String _sql = "SELECT * FROM Fellowshipper WHERE memberId = ?";
    // Takes a pooled query sized for one argument; it must be handed back with release once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null memberId binds NULL, and `memberId = NULL` is never true in SQL, so the result is
    // then an empty list.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter.
      // getColumnIndexOrThrow fails at once if any expected column is missing, unlike
      // entityFromCursor, which skips missing columns.
      final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Presized to the row count; a query with no matches gives an empty list, never null.
      final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row exactly once.
      while (_cursor.moveToNext()) {
        final Fellowshipper _item;
        _item = new Fellowshipper();
        final String _tmpInvestigatorId;
        _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
        _item.setInvestigatorId(_tmpInvestigatorId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        // getLong would read NULL as 0, so the null check keeps an absent syncActionId as null.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value reads as true: 1 or 2 both give true, and 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on a normal return and on an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fellowshipper> findByInvestigatorId(String investigatorId) {
    // Same mapping as findByMemberId but filtered on investigatorId; a null argument likewise
    // matches no rows.
    final String _sql = "SELECT * FROM Fellowshipper WHERE investigatorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (investigatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, investigatorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Fellowshipper _item;
        _item = new Fellowshipper();
        final String _tmpInvestigatorId;
        _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
        _item.setInvestigatorId(_tmpInvestigatorId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Fellowshipper find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole SQL and its arguments; columns in the result are mapped
    // loosely by entityFromCursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Fellowshipper _result;
      // Only the first row is read and any further rows are ignored; a result with no rows gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Fellowshipper> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row becomes one object; fields whose columns are absent from the caller's projection
      // keep the values set by the Fellowshipper constructor.
      final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Fellowshipper _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 of the first row as an int, so the query is expected to select a single
        // count value; a result with no rows gives 0.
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
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's statement runs as a query, and the result comes from its first column rather
    // than from a count of changed rows. For example, a query returning one row holding 5 yields
    // 5, and one returning no rows yields 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same first-column rule as deleteAll: the returned int is whatever the first row holds in
    // column 0, or 0 when no row comes back.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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
  public Fellowshipper findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Fellowshipper _result;
      // Same as find: the first row is mapped, and null is returned when the query yields nothing.
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-column read as count; 0 when the query yields no rows.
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

  // Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for a
  // column not in the result, and each such field is left as the constructor set it. For example,
  // a query selecting only id and memberId fills those two fields and nothing else.
  private Fellowshipper entityFromCursor(Cursor cursor) {
    final Fellowshipper _result;
    final int _cursorInvestigatorIdIndex = cursor.getColumnIndex("investigatorId");
    final int _cursorMemberIdIndex = cursor.getColumnIndex("memberId");
    final int _cursorIdIndex = cursor.getColumnIndex("id");
    final int _cursorSyncActionIndex = cursor.getColumnIndex("syncAction");
    final int _cursorSyncActionSentIndex = cursor.getColumnIndex("syncActionSent");
    final int _cursorSyncActionIdIndex = cursor.getColumnIndex("syncActionId");
    final int _cursorIsDeletedIndex = cursor.getColumnIndex("isDeleted");
    final int _cursorErrorCodeIndex = cursor.getColumnIndex("errorCode");
    _result = new Fellowshipper();
    if (_cursorInvestigatorIdIndex != -1) {
      final String _tmpInvestigatorId;
      _tmpInvestigatorId = cursor.getString(_cursorInvestigatorIdIndex);
      _result.setInvestigatorId(_tmpInvestigatorId);
    }
    if (_cursorMemberIdIndex != -1) {
      final String _tmpMemberId;
      _tmpMemberId = cursor.getString(_cursorMemberIdIndex);
      _result.setMemberId(_tmpMemberId);
    }
    if (_cursorIdIndex != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIdIndex);
      _result.setId(_tmpId);
    }
    if (_cursorSyncActionIndex != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorSyncActionIndex);
      _result.setSyncAction(_tmpSyncAction);
    }
    if (_cursorSyncActionSentIndex != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorSyncActionSentIndex);
      _result.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorSyncActionIdIndex != -1) {
      final Long _tmpSyncActionId;
      // NULL is checked first because getLong would turn it into 0.
      if (cursor.isNull(_cursorSyncActionIdIndex)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorSyncActionIdIndex);
      }
      _result.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIsDeletedIndex != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIsDeletedIndex);
      // Nonzero means deleted, which matches the 1 or 0 written by the insert and update adapters.
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorErrorCodeIndex != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorErrorCodeIndex);
      _result.setErrorCode(_tmpErrorCode);
    }
    return _result;
  }
}
