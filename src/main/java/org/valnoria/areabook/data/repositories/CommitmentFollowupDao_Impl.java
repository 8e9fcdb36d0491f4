/*
 * Maps CommitmentFollowup objects to and from rows of the CommitmentFollowup table on a
 * RoomDatabase. The constructor prepares four reusable statements: insert-or-replace, delete by
 * id, update by id, and a duplicate purge. Each write method wraps one of them in its own
 * transaction on the shared database. Read methods bind their arguments, run the query through
 * DBUtil, and copy each row's eleven columns into a new object, turning integer columns back into
 * Boolean or boolean and keeping SQL NULL as Java null. The raw-query methods take caller-built
 * SupportSQLiteQuery objects and map rows through entityFromCursor, which tolerates missing
 * columns.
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

import org.valnoria.areabook.data.entities.CommitmentFollowup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommitmentFollowupDao_Impl implements CommitmentFollowupDao {
  // Every statement and query below runs against this database, and each write method begins and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  // Binds all eleven columns in the order of the INSERT column list. OR REPLACE means a
  // conflicting row is replaced instead of raising an error.
  private final EntityInsertionAdapter<CommitmentFollowup> __insertionAdapterOfCommitmentFollowup;

  // Matches on the id column only, so the other fields of the passed object play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __deletionAdapterOfCommitmentFollowup;

  // Rewrites every column of the row whose id matches the entity's id, and binds that id twice.
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __updateAdapterOfCommitmentFollowup;

  // Reused compiled statement for the duplicate purge. deleteDuplicates acquires it and releases
  // it around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicates;

  public CommitmentFollowupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitmentFollowup = new EntityInsertionAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions match the bind indexes below: 1 is personId, through to 11,
        // which is errorCode.
        return "INSERT OR REPLACE INTO `CommitmentFollowup` (`personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup entity) {
        // Each nullable column is bound as SQL NULL when its getter returns null, because unboxing
        // a null Long into bindLong would throw.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeachingItemId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        // kept is a nullable Boolean stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (entity.isKept() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isKept() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSyncActionId());
        }
        // isDeleted has no null check and is always bound as 1 or 0, never NULL.
        statement.bindLong(10, entity.isDeleted() ? 1 : 0);
        if (entity.getErrorCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommitmentFollowup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup entity) {
        // A null id binds NULL, and `id` = NULL matches no row in SQL, so that delete removes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's current id, so the id column is set to the same value
        // it is matched on. OR REPLACE lets the update overwrite another row that would conflict
        // with the new values.
        return "UPDATE OR REPLACE `CommitmentFollowup` SET `personId` = ?,`teachingItemId` = ?,`invitedDate` = ?,`keptDate` = ?,`kept` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeachingItemId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        final Integer _tmp;
        if (entity.isKept() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isKept() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSyncActionId());
        }
        statement.bindLong(10, entity.isDeleted() ? 1 : 0);
        if (entity.getErrorCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getErrorCode());
        }
        // Parameter 12 feeds the WHERE clause and repeats the id bound at parameter 6.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteDuplicates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the highest rowid for each (personId, teachingItemId) pair and
        // deletes the rest. For example, three rows with rowid 3, 7 and 9 that share one pair
        // leave only rowid 9. GROUP BY puts NULLs together, so rows with a NULL in the pair also
        // collapse to one.
        final String _query = "\n"
                + "        DELETE FROM CommitmentFollowup\n"
                + "        WHERE rowid NOT IN(SELECT MAX(rowid) FROM CommitmentFollowup GROUP BY personId, teachingItemId)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CommitmentFollowup input) {
    // Guards against mixing this blocking call with a suspending transaction on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row, not the string id field.
      long _result = __insertionAdapterOfCommitmentFollowup.insertAndReturnId(input);
      // The success mark must be set before endTransaction in the finally block. If an exception
      // skips this line, the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CommitmentFollowup> input) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure partway through rolls back the
      // entire batch.
      __insertionAdapterOfCommitmentFollowup.insert(input);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommitmentFollowup input) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleting an id that does not exist is not an
      // error.
      __deletionAdapterOfCommitmentFollowup.handle(input);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CommitmentFollowup input) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this id.
      _total += __updateAdapterOfCommitmentFollowup.handle(input);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDuplicates() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicates.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when no pair has more than one row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDuplicates.release(_stmt);
    }
  }

  @Override
  public List<CommitmentFollowup> findAllCommitmentFollowupsForPerson(final String personId) {
    // personId = ? never matches NULL, so a null argument yields an empty list.
    final String _sql = "SELECT * FROM CommitmentFollowup WHERE personId = ?";
    // Reserves one argument slot. The finally block releases the statement so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails if the
      // result lacks an expected column, whereas entityFromCursor skips missing ones.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sized to the row count. No matching rows gives an empty list, never null.
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentFollowup _item;
        _item = new CommitmentFollowup();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpInvitedDate;
        // isNull is checked first because getLong cannot report NULL, and an absent date must stay
        // null rather than become a number.
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        final Boolean _tmpKept;
        final Integer _tmp;
        // NULL stays null and any nonzero integer reads as true, so both 1 and 2 give true.
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKept);
        }
        if (_tmp == null) {
          _tmpKept = null;
        } else {
          _tmpKept = _tmp != 0;
        }
        _item.setKept(_tmpKept);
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
        final int _tmp_1;
        // Any nonzero value marks the item deleted, and 0 means not deleted.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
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
  public CommitmentFollowup findCommitmentForPersonAndEventItem(final String personId,
      final String teachingItemId) {
    // Both conditions must match. A null for either argument matches no row, so the method returns
    // null.
    final String _sql = "SELECT * FROM CommitmentFollowup WHERE personId = ? and teachingItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    if (teachingItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teachingItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final CommitmentFollowup _result;
      // Only the first row is read. The query has no ORDER BY, so if several rows share the pair,
      // which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentFollowup();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _result.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _result.setInvitedDate(_tmpInvitedDate);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _result.setKeptDate(_tmpKeptDate);
        final Boolean _tmpKept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKept);
        }
        if (_tmp == null) {
          _tmpKept = null;
        } else {
          _tmpKept = _tmp != 0;
        }
        _result.setKept(_tmpKept);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommitmentFollowup find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query exactly as given and maps only the first row. An empty result
    // returns null.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CommitmentFollowup> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row goes through entityFromCursor, so the query may select only some columns. Fields
      // it leaves out keep the values a new CommitmentFollowup starts with.
      List<CommitmentFollowup> _entityList = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentFollowup _item;
        _item = entityFromCursor(_cursor);
        _entityList.add(_item);
      }
      return _entityList;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int returnValue = 0;
      if (_cursor.moveToFirst()) {
        returnValue = _cursor.getInt(0);
      }
      return returnValue;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int returnValue = 0;
      if (_cursor.moveToFirst()) {
        returnValue = _cursor.getInt(0);
      }
      return returnValue;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int returnValue = 0;
      if (_cursor.moveToFirst()) {
        returnValue = _cursor.getInt(0);
      }
      return returnValue;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CommitmentFollowup findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int returnValue = 0;
      if (_cursor.moveToFirst()) {
        returnValue = _cursor.getInt(0);
      }
      return returnValue;
    } finally {
      _cursor.close();
    }
  }

  // Builds one object from the cursor's current row without moving the cursor, so the caller must
  // position it first.
  private CommitmentFollowup entityFromCursor(Cursor _cursor) {
    final String _tmp;
    // getColumnIndex returns -1 for a column the query did not select. Each block below is skipped
    // in that case, so partial projections work without throwing.
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final String _tmp_1;
    final int _cursorIndexOfTeachingItemId = _cursor.getColumnIndex("teachingItemId");
    final Long _tmp_2;
    final int _cursorIndexOfInvitedDate = _cursor.getColumnIndex("invitedDate");
    final Long _tmp_3;
    final int _cursorIndexOfKeptDate = _cursor.getColumnIndex("keptDate");
    final Boolean _tmp_4;
    final int _cursorIndexOfKept = _cursor.getColumnIndex("kept");
    final String _tmp_5;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final String _tmp_6;
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final String _tmp_7;
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final Long _tmp_8;
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final boolean _tmp_9;
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final String _tmp_10;
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");
    final CommitmentFollowup _item = new CommitmentFollowup();
    if (_cursorIndexOfPersonId != -1) {
      _tmp = _cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmp);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      _tmp_1 = _cursor.getString(_cursorIndexOfTeachingItemId);
      _item.setTeachingItemId(_tmp_1);
    }
    if (_cursorIndexOfInvitedDate != -1) {
      // Checks for NULL before getLong so that a missing date maps to null.
      if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getLong(_cursorIndexOfInvitedDate);
      }
      _item.setInvitedDate(_tmp_2);
    }
    if (_cursorIndexOfKeptDate != -1) {
      if (_cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getLong(_cursorIndexOfKeptDate);
      }
      _item.setKeptDate(_tmp_3);
    }
    // Decodes kept into three states: NULL gives null, 0 gives false, and any other value gives
    // true.
    if (_cursorIndexOfKept != -1) {
      final Integer _tmp_11;
      if (_cursor.isNull(_cursorIndexOfKept)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _cursor.getInt(_cursorIndexOfKept);
      }
      if (_tmp_11 == null) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _tmp_11 != 0;
      }
      _item.setKept(_tmp_4);
    }
    if (_cursorIndexOfId != -1) {
      _tmp_5 = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmp_5);
    }
    if (_cursorIndexOfSyncAction != -1) {
      _tmp_6 = _cursor.getString(_cursorIndexOfSyncAction);
      _item.setSyncAction(_tmp_6);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      _tmp_7 = _cursor.getString(_cursorIndexOfSyncActionSent);
      _item.setSyncActionSent(_tmp_7);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _item.setSyncActionId(_tmp_8);
    }
    // isDeleted has no NULL branch and becomes true for any nonzero value.
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp_12;
      _tmp_12 = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmp_9 = _tmp_12 != 0;
      _item.setDeleted(_tmp_9);
    }
    if (_cursorIndexOfErrorCode != -1) {
      _tmp_10 = _cursor.getString(_cursorIndexOfErrorCode);
      _item.setErrorCode(_tmp_10);
    }
    // Fields whose columns were absent keep whatever the CommitmentFollowup constructor set.
    return _item;
  }
}
