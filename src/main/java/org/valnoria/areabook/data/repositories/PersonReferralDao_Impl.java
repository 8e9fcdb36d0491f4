/*
 * Stores and reads PersonReferral rows in the PersonReferral table through Room's RoomDatabase.
 * Writes go through statement holders built once in the constructor: each binds either all
 * thirteen entity fields or just the id to numbered placeholders, and each write runs inside its
 * own transaction. Reads either map a fixed SELECT by column name with strict lookups, or run a
 * caller-supplied SupportSQLiteQuery and map whatever columns it returns through entityFromCursor,
 * which tolerates a partial projection. Every public method asserts it is not inside a suspending
 * transaction before running SQL, and each cursor and pooled statement it opens is closed or
 * released in a finally block.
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

import org.valnoria.areabook.data.entities.PersonReferral;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonReferralDao_Impl implements PersonReferralDao {
  // Database shared by every adapter and query in this class; writes bracket their work with its
  // beginTransaction and endTransaction pair.
  private final RoomDatabase __db;

  // Runs the 13-column INSERT OR REPLACE; both insert and insertAll go through it.
  private final EntityInsertionAdapter<PersonReferral> __insertionAdapterOfPersonReferral;

  // Deletes one row matched on its id column; delete() passes the whole entity, but only the id is
  // bound.
  private final EntityDeletionOrUpdateAdapter<PersonReferral> __deletionAdapterOfPersonReferral;

  // Rewrites all thirteen columns of the row whose id matches; the id is bound twice, once as a
  // SET value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PersonReferral> __updateAdapterOfPersonReferral;

  // Reusable DELETE by personId; deleteByPersonId acquires it and releases it after each call, so
  // the one statement serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  // Builds the three entity adapters and the shared delete statement once per DAO instance; each
  // keeps its SQL in createQuery and is reused across calls.
  public PersonReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonReferral = new EntityInsertionAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match bind indexes 1 to 13 below, so adding a column
        // means shifting every later index. OR REPLACE means that if a new row collides with an
        // existing one on a unique constraint, SQLite deletes the old row and inserts this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `PersonReferral` (`personId`,`sentByCmisId`,`note`,`createdDate`,`contactAttemptDate`,`contactDate`,`referralFeedbackCompleted`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        // Each nullable field binds SQL NULL explicitly; passing a null Long to bindLong would
        // throw NullPointerException when it is unboxed.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getSentByCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSentByCmisId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedDate());
        }
        if (value.getContactAttemptDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContactAttemptDate());
        }
        if (value.getContactDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getContactDate());
        }
        // Booleans are stored as integers, so true binds 1 and false binds 0; the read paths treat
        // any non-zero value as true.
        final int _tmp = value.getReferralFeedbackCompleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonReferral = new EntityDeletionOrUpdateAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; if getId() is null, NULL is bound, and since id = NULL is never
        // true in SQL, nothing is deleted.
        return "DELETE FROM `PersonReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonReferral = new EntityDeletionOrUpdateAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 are the SET values in the same order as the insert, and placeholder
        // 14 is the WHERE id. OR REPLACE means that if the new values collide with another row on
        // a unique constraint, SQLite removes that other row rather than aborting.
        return "UPDATE OR REPLACE `PersonReferral` SET `personId` = ?,`sentByCmisId` = ?,`note` = ?,`createdDate` = ?,`contactAttemptDate` = ?,`contactDate` = ?,`referralFeedbackCompleted` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getSentByCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSentByCmisId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedDate());
        }
        if (value.getContactAttemptDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContactAttemptDate());
        }
        if (value.getContactDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getContactDate());
        }
        final int _tmp = value.getReferralFeedbackCompleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
        // Index 14 is the WHERE id. Because the same id is bound at 8 and at 14, an update never
        // changes a row's id, only its other columns.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity adapters, this statement has no bind(); deleteByPersonId binds its
        // single personId argument itself.
        final String _query = "DELETE FROM PersonReferral WHERE personId = ?";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction and returns the SQLite row id of the inserted row. If the
  // insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally block
  // rolls back.
  @Override
  public long insert(final PersonReferral referral) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonReferral.insertAndReturnId(referral);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all rows under one transaction, so if any insert throws, none of the list is kept. An
  // empty list commits an empty transaction. Each row follows the OR REPLACE rule, so when two
  // entries collide on a unique constraint, only the later one remains.
  @Override
  public void insertAll(final List<? extends PersonReferral> referral) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonReferral.insert(referral);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter's count of deleted rows is discarded; a referral whose id matches no row deletes
  // nothing and raises no error.
  @Override
  public void delete(final PersonReferral referral) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonReferral.handle(referral);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched and were rewritten, for example 0 when no stored
  // referral has this id.
  @Override
  public int update(final PersonReferral referral) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonReferral.handle(referral);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every referral for one person. The statement is bound before the transaction starts
  // and released in the finally block after it ends, so it is returned for reuse even on failure.
  // A null personId binds NULL, which matches no row because personId = NULL is never true in SQL.
  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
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
      __db.endTransaction();
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  // Loads all referrals for one person, newest createdDate first. SQLite sorts NULL below every
  // other value, so in this descending order rows with no createdDate come last. Returns an empty
  // list rather than null when the person has none.
  @Override
  public List<PersonReferral> findAllPersonReferralsForPerson(final String personId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonReferral\n"
            + "        WHERE personId = ?\n"
            + "        ORDER BY createdDate DESC\n"
            + "    ";
    // Borrows a pooled query sized for one bind argument; the finally block releases it after
    // closing the cursor.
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
      // getColumnIndexOrThrow throws if SELECT * lacks any of these columns, so a table without a
      // mapped column fails here; entityFromCursor instead skips missing columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfSentByCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentByCmisId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
      final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
      final int _cursorIndexOfReferralFeedbackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "referralFeedbackCompleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sizes the list to the row count up front, so adding rows never triggers a resize.
      final List<PersonReferral> _result = new ArrayList<PersonReferral>(_cursor.getCount());
      // Builds one new entity per row. Nullable columns are checked with isNull first, so a NULL
      // stays null rather than being read as a number or string.
      while(_cursor.moveToNext()) {
        final PersonReferral item;
        item = new PersonReferral();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        item.setPersonId(_tmpPersonId);
        final Long _tmpSentByCmisId;
        if (_cursor.isNull(_cursorIndexOfSentByCmisId)) {
          _tmpSentByCmisId = null;
        } else {
          _tmpSentByCmisId = _cursor.getLong(_cursorIndexOfSentByCmisId);
        }
        item.setSentByCmisId(_tmpSentByCmisId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        item.setNote(_tmpNote);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpContactAttemptDate;
        if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
          _tmpContactAttemptDate = null;
        } else {
          _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
        }
        item.setContactAttemptDate(_tmpContactAttemptDate);
        final Long _tmpContactDate;
        if (_cursor.isNull(_cursorIndexOfContactDate)) {
          _tmpContactDate = null;
        } else {
          _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
        }
        item.setContactDate(_tmpContactDate);
        final boolean _tmpReferralFeedbackCompleted;
        final int _tmp;
        // Read as an int and compared with 0, matching the 1/0 binding: a stored 1, or any other
        // non-zero value, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfReferralFeedbackCompleted);
        _tmpReferralFeedbackCompleted = _tmp != 0;
        item.setReferralFeedbackCompleted(_tmpReferralFeedbackCompleted);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        item.setErrorCode(_tmpErrorCode);
        _result.add(item);
      }
      return _result;
    } finally {
      // Closes the cursor before the pooled statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and maps only its first row; further rows are ignored, and an empty
  // result gives null. The query object belongs to the caller, so only the cursor is closed here.
  @Override
  public PersonReferral find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ?  entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through entityFromCursor, so a query that selects only some columns yields
  // entities with the other fields left unset; a query with no rows gives an empty list.
  @Override
  public List<PersonReferral> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonReferral> _result = new ArrayList<PersonReferral>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int, so the query must put the count first, as in SELECT
  // COUNT(*) FROM PersonReferral; a query with no rows gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Like count, returns the int in column 0 of the first result row, or 0 when there is none; the
  // value is whatever the supplied query selects there.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Same first-row, first-column pattern as count; returns 0 when the query yields no rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Same first-row-or-null mapping as find; the id filter must be written into the supplied query.
  @Override
  public PersonReferral findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ?  entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Same as count: column 0 of the first row, or 0 when there are no rows.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Maps the current row; columns missing from the projection are left unset.
  private PersonReferral entityFromCursor(Cursor _cursor) {
    // Example: for SELECT id, note, the lookups give col_7 = 0, col_2 = 1 and -1 for the other
    // eleven, so only setId and setNote run.
    PersonReferral entity = new PersonReferral();
    int col_0 = _cursor.getColumnIndex("personId");
    int col_1 = _cursor.getColumnIndex("sentByCmisId");
    int col_2 = _cursor.getColumnIndex("note");
    int col_3 = _cursor.getColumnIndex("createdDate");
    int col_4 = _cursor.getColumnIndex("contactAttemptDate");
    int col_5 = _cursor.getColumnIndex("contactDate");
    int col_6 = _cursor.getColumnIndex("referralFeedbackCompleted");
    int col_7 = _cursor.getColumnIndex("id");
    int col_8 = _cursor.getColumnIndex("syncAction");
    int col_9 = _cursor.getColumnIndex("syncActionSent");
    int col_10 = _cursor.getColumnIndex("syncActionId");
    int col_11 = _cursor.getColumnIndex("isDeleted");
    int col_12 = _cursor.getColumnIndex("errorCode");
    // String columns are read with getString directly, while the Long columns below check isNull
    // first, so a NULL becomes null rather than a value from getLong.
    if (col_0 != -1) {
      final String _tmp;
      _tmp = _cursor.getString(col_0);
      entity.setPersonId(_tmp);
    }
    if (col_1 != -1) {
      final Long _tmp_1;
      if (_cursor.isNull(col_1)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getLong(col_1);
      }
      entity.setSentByCmisId(_tmp_1);
    }
    if (col_2 != -1) {
      final String _tmp_2;
      _tmp_2 = _cursor.getString(col_2);
      entity.setNote(_tmp_2);
    }
    if (col_3 != -1) {
      final Long _tmp_3;
      if (_cursor.isNull(col_3)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getLong(col_3);
      }
      entity.setCreatedDate(_tmp_3);
    }
    if (col_4 != -1) {
      final Long _tmp_4;
      if (_cursor.isNull(col_4)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getLong(col_4);
      }
      entity.setContactAttemptDate(_tmp_4);
    }
    if (col_5 != -1) {
      final Long _tmp_5;
      if (_cursor.isNull(col_5)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getLong(col_5);
      }
      entity.setContactDate(_tmp_5);
    }
    // Boolean columns use the same rule as the fixed query: any non-zero int is true.
    if (col_6 != -1) {
      final boolean _tmp_6;
      final int _tmp;
      _tmp = _cursor.getInt(col_6);
      _tmp_6 = _tmp != 0;
      entity.setReferralFeedbackCompleted(_tmp_6);
    }
    if (col_7 != -1) {
      final String _tmp_7;
      _tmp_7 = _cursor.getString(col_7);
      entity.setId(_tmp_7);
    }
    if (col_8 != -1) {
      final String _tmp_8;
      _tmp_8 = _cursor.getString(col_8);
      entity.setSyncAction(_tmp_8);
    }
    if (col_9 != -1) {
      final String _tmp_9;
      _tmp_9 = _cursor.getString(col_9);
      entity.setSyncActionSent(_tmp_9);
    }
    if (col_10 != -1) {
      final Long _tmp_10;
      if (_cursor.isNull(col_10)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _cursor.getLong(col_10);
      }
      entity.setSyncActionId(_tmp_10);
    }
    if (col_11 != -1) {
      final boolean _tmp_11;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(col_11);
      _tmp_11 = _tmp_1 != 0;
      entity.setDeleted(_tmp_11);
    }
    if (col_12 != -1) {
      final String _tmp_12;
      _tmp_12 = _cursor.getString(col_12);
      entity.setErrorCode(_tmp_12);
    }
    // Returns an entity even when no column matched, with every field left unset.
    return entity;
  }
}
