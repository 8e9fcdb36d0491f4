/*
 * Stores and reads PersonReferral rows in a Room database by binding each entity field to a
 * statement placeholder, and by mapping cursor rows back into new PersonReferral objects. The
 * constructor builds three entity adapters and one shared statement from the RoomDatabase. The
 * blocking insert, update and delete methods wrap them in a transaction. The raw-query methods run
 * caller-built SQL and either map rows through __readPersonReferral or read a single integer. The
 * coroutine and Flow methods bind their own fixed SQL and run it through CoroutinesRoom. The
 * generic Class-based methods forward to PersonReferralDao.DefaultImpls with this instance as the
 * receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.PersonReferral;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Each adapter and the shared delete statement is built once per DAO instance and reused by every
 * call, so all methods share these fields and the one database handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonReferralDao_Impl implements PersonReferralDao {

  // Every query, transaction and coroutine execution goes through this handle. Blocking methods
  // call assertNotSuspendingTransaction on it first, so they are refused while a coroutine-based
  // transaction is open.
  private final RoomDatabase __db;

  // Writes all thirteen columns with INSERT OR REPLACE, so a row that clashes on a unique or
  // primary key is replaced instead of raising a constraint error.
  private final EntityInsertionAdapter<PersonReferral> __insertionAdapterOfPersonReferral;

  // Deletes by the entity's id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<PersonReferral> __deletionAdapterOfPersonReferral;

  // Rewrites every column of the row whose id matches the entity's id, with OR REPLACE conflict
  // handling.
  private final EntityDeletionOrUpdateAdapter<PersonReferral> __updateAdapterOfPersonReferral;

  // Reusable compiled statement for deleteByPersonId. Each use must acquire it and then release
  // it, so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  // Only SQL text and binding rules are set up here; no query runs until one of the DAO methods
  // uses an adapter.
  public PersonReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonReferral = new EntityInsertionAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 13 that bind below must
        // follow; adding or moving a column means renumbering every bindX call.
        return "INSERT OR REPLACE INTO `PersonReferral` (`personId`,`sentByCmisId`,`note`,`createdDate`,`contactAttemptDate`,`contactDate`,`referralFeedbackCompleted`,`cancelDate`,`appId`,`interestedDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        stmt.bindString(1, value.getPersonId());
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
        final int _tmp;
        // Booleans are stored as integers, for example true becomes 1 and false becomes 0. The
        // readers turn any nonzero value back into true.
        _tmp = value.getReferralFeedbackCompleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCancelDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCancelDate());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAppId());
        }
        if (value.getInterestedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInterestedDate());
        }
        // id sits at position 11 because the column list puts it after the entity's own fields,
        // not first.
        stmt.bindString(11, value.getId());
        final int _tmp_1;
        // isDeleted follows the same 1/0 encoding as referralFeedbackCompleted.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonReferral = new EntityDeletionOrUpdateAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the id; the number of rows removed is not returned by delete.
        return "DELETE FROM `PersonReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonReferral = new EntityDeletionOrUpdateAdapter<PersonReferral>(__db) {
      @Override
      public String createQuery() {
        // Position 14 is the WHERE id, while position 11 sets id itself. Since both receive the
        // same value, the row keeps its id.
        return "UPDATE OR REPLACE `PersonReferral` SET `personId` = ?,`sentByCmisId` = ?,`note` = ?,`createdDate` = ?,`contactAttemptDate` = ?,`contactDate` = ?,`referralFeedbackCompleted` = ?,`cancelDate` = ?,`appId` = ?,`interestedDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReferral value) {
        // Positions 1 to 13 mirror the insertion adapter's binding exactly; the two must stay in
        // step with their column lists.
        stmt.bindString(1, value.getPersonId());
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
        final int _tmp;
        _tmp = value.getReferralFeedbackCompleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCancelDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCancelDate());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAppId());
        }
        if (value.getInterestedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInterestedDate());
        }
        stmt.bindString(11, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastUpdatedTimestamp());
        }
        // Binds the WHERE clause. Because it reads value.getId() again, an update can only target
        // the row that already has this entity's id.
        stmt.bindString(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the given person in one statement, however many referrals that
        // person has.
        final String _query = "DELETE FROM PersonReferral WHERE personId = ?";
        return _query;
      }
    };
  }

  // Runs the insert inside its own transaction and returns the row id from insertAndReturnId. If
  // the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
  // back.
  @Override
  public long insert(final PersonReferral entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonReferral.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, so an exception on any element rolls back the
  // whole batch. An empty list commits a transaction with no writes.
  @Override
  public void insertAll(final List<? extends PersonReferral> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonReferral.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A missing id is not an error; the DELETE simply matches no row.
  @Override
  public void delete(final PersonReferral entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonReferral.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, for example 1 when the id exists and 0 when it
  // does not.
  @Override
  public int update(final PersonReferral entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfPersonReferral.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs caller-built SQL and maps only the first row, or returns null when there are no rows; any
  // further rows are ignored. The cursor is closed in finally on every path.
  @Override
  public PersonReferral find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __readPersonReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Always returns a list, empty when the query yields no rows. The list is sized up front from
  // the cursor's row count.
  @Override
  public List<PersonReferral> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonReferral> _result = new ArrayList<PersonReferral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonReferral _item;
        _item = __readPersonReferral(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same body as find: the first row is mapped, or null is returned. Which row counts as first
  // depends entirely on the supplied query's filter and order.
  @Override
  public PersonReferral findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __readPersonReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int, so the query should return a single number such as
  // SELECT COUNT(*). An empty result gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Identical to count: first column of the first row, or 0 when the cursor is empty.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Runs the supplied query through DBUtil.query and returns column 0 of its first row as an int,
  // or 0 when the query returns no rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Same shape as count and update: the result is whatever integer the query's first row holds in
  // its first column, or 0.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Suspends until the count is ready; the Object return carries either the Integer or the
  // coroutine suspension marker. The CancellationSignal lets coroutine cancellation interrupt the
  // running query, and false means the query is not wrapped in a transaction.
  @Override
  public Object countMemberPersonReferrals(final String personId, final int appId,
      final Continuation<? super Integer> arg2) {
    final String _sql = "\n"
            + "            SELECT COUNT (id) FROM PersonReferral WHERE appId = ? AND personId = ?\n"
            + "        ";
    // The pooled statement is acquired with 2 arguments to match the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // appId is bound first because it is the first placeholder in the WHERE clause. Swapping these
    // two binds would compare appId against the person id.
    _statement.bindLong(_argIndex, appId);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is used for a single run, so it is released right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, arg2);
  }

  // Forwards to the interface default body, passing this instance so that body runs against this
  // DAO.
  @Override
  public Object findLatestPersonReferralByPersonId(final String personId,
      final Continuation<? super PersonReferral> arg1) {
    return PersonReferralDao.DefaultImpls.findLatestPersonReferralByPersonId(PersonReferralDao_Impl.this, personId, arg1);
  }

  // Returns all referrals for a person, newest createdDate first. SQLite treats NULL as the
  // smallest value, so with DESC, rows with createdDate 300, NULL and 100 come back as 300, 100,
  // NULL.
  @Override
  public Object findPersonReferralsByPersonIdSortedByLatest(final String personId,
      final Continuation<? super List<PersonReferral>> arg1) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonReferral\n"
            + "        WHERE personId = ?\n"
            + "        ORDER BY createdDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersonReferral>>() {
      @Override
      public List<PersonReferral> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike __readPersonReferral, these lookups throw if a column is missing, which suits a
          // fixed SELECT * over the table.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfSentByCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentByCmisId");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
          final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
          final int _cursorIndexOfReferralFeedbackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "referralFeedbackCompleted");
          final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelDate");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfInterestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Sized from the row count, so no regrowth happens; an empty result returns an empty
          // list.
          final List<PersonReferral> _result = new ArrayList<PersonReferral>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonReferral _item;
            // A new entity is filled per row, so callers never share instances across rows.
            _item = new PersonReferral();
            _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
            final Long _tmpSentByCmisId;
            if (_cursor.isNull(_cursorIndexOfSentByCmisId)) {
              _tmpSentByCmisId = null;
            } else {
              _tmpSentByCmisId = _cursor.getLong(_cursorIndexOfSentByCmisId);
            }
            _item.setSentByCmisId(_tmpSentByCmisId);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Long _tmpContactAttemptDate;
            if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
              _tmpContactAttemptDate = null;
            } else {
              _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
            }
            _item.setContactAttemptDate(_tmpContactAttemptDate);
            final Long _tmpContactDate;
            if (_cursor.isNull(_cursorIndexOfContactDate)) {
              _tmpContactDate = null;
            } else {
              _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
            }
            _item.setContactDate(_tmpContactDate);
            final boolean _tmpReferralFeedbackCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReferralFeedbackCompleted);
            // Any nonzero stored value maps to true, for example 2 gives true and 0 gives false.
            _tmpReferralFeedbackCompleted = _tmp != 0;
            _item.setReferralFeedbackCompleted(_tmpReferralFeedbackCompleted);
            final Long _tmpCancelDate;
            if (_cursor.isNull(_cursorIndexOfCancelDate)) {
              _tmpCancelDate = null;
            } else {
              _tmpCancelDate = _cursor.getLong(_cursorIndexOfCancelDate);
            }
            _item.setCancelDate(_tmpCancelDate);
            // appId is read as an Integer through getInt; a NULL column leaves the field null
            // instead of 0.
            final Integer _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            _item.setAppId(_tmpAppId);
            final Long _tmpInterestedDate;
            if (_cursor.isNull(_cursorIndexOfInterestedDate)) {
              _tmpInterestedDate = null;
            } else {
              _tmpInterestedDate = _cursor.getLong(_cursorIndexOfInterestedDate);
            }
            _item.setInterestedDate(_tmpInterestedDate);
            // id is read without an isNull check, matching the unconditional bindString used when
            // writing it.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this callable runs once per suspend call, unlike the Flow
          // version below.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns a Flow that runs the query on collection and runs it again whenever the PersonReferral
  // table is invalidated, emitting a fresh list each time. Nothing runs until the Flow is
  // collected.
  @Override
  public Flow<List<PersonReferral>> findPersonReferralsByPersonIdSortedByLatestFlow(
      final String personId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonReferral\n"
            + "        WHERE personId = ?\n"
            + "        ORDER BY createdDate DESC\n"
            + "    ";
    // Acquired once and reused by every re-run of the callable, so it must not be released inside
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The table-name array decides which writes trigger a re-query; a change to any other table
    // does not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonReferral"}, new Callable<List<PersonReferral>>() {
      @Override
      public List<PersonReferral> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfSentByCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentByCmisId");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
          final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
          final int _cursorIndexOfReferralFeedbackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "referralFeedbackCompleted");
          final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelDate");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfInterestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<PersonReferral> _result = new ArrayList<PersonReferral>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonReferral _item;
            _item = new PersonReferral();
            _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
            final Long _tmpSentByCmisId;
            if (_cursor.isNull(_cursorIndexOfSentByCmisId)) {
              _tmpSentByCmisId = null;
            } else {
              _tmpSentByCmisId = _cursor.getLong(_cursorIndexOfSentByCmisId);
            }
            _item.setSentByCmisId(_tmpSentByCmisId);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Long _tmpContactAttemptDate;
            if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
              _tmpContactAttemptDate = null;
            } else {
              _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
            }
            _item.setContactAttemptDate(_tmpContactAttemptDate);
            final Long _tmpContactDate;
            if (_cursor.isNull(_cursorIndexOfContactDate)) {
              _tmpContactDate = null;
            } else {
              _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
            }
            _item.setContactDate(_tmpContactDate);
            final boolean _tmpReferralFeedbackCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReferralFeedbackCompleted);
            _tmpReferralFeedbackCompleted = _tmp != 0;
            _item.setReferralFeedbackCompleted(_tmpReferralFeedbackCompleted);
            final Long _tmpCancelDate;
            if (_cursor.isNull(_cursorIndexOfCancelDate)) {
              _tmpCancelDate = null;
            } else {
              _tmpCancelDate = _cursor.getLong(_cursorIndexOfCancelDate);
            }
            _item.setCancelDate(_tmpCancelDate);
            final Integer _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            _item.setAppId(_tmpAppId);
            final Long _tmpInterestedDate;
            if (_cursor.isNull(_cursorIndexOfInterestedDate)) {
              _tmpInterestedDate = null;
            } else {
              _tmpInterestedDate = _cursor.getLong(_cursorIndexOfInterestedDate);
            }
            _item.setInterestedDate(_tmpInterestedDate);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives each emission.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable object is finalized,
      // after the Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the shared DELETE in a coroutine. The true flag tells CoroutinesRoom this is a write, and
  // the affected-row count is discarded in favour of Unit.
  @Override
  public Object deleteByPersonId(final String personId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each acquire here is matched by the release in the outer finally, so the statement is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, personId);
        try {
          // The transaction is opened inside the try that releases the statement, so a failure in
          // beginTransaction still releases it.
          __db.beginTransaction();
          try {
            // setTransactionSuccessful only runs if the delete completes; otherwise endTransaction
            // rolls it back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByPersonId.release(_stmt);
        }
      }
    }, arg1);
  }

  // This method and the Class-based ones after it forward to the interface default bodies with
  // this instance and the unchanged arguments; none of them holds its own SQL.
  @Override
  public Object findAll(final Class<PersonReferral> entityClass,
      final Continuation<? super List<? extends PersonReferral>> arg1) {
    return PersonReferralDao.DefaultImpls.findAll(PersonReferralDao_Impl.this, entityClass, arg1);
  }

  @Override
  public Object findById(final Class<PersonReferral> entityClass, final String id,
      final Continuation<? super PersonReferral> arg2) {
    return PersonReferralDao.DefaultImpls.findById(PersonReferralDao_Impl.this, entityClass, id, arg2);
  }

  @Override
  public Object countAll(final Class<PersonReferral> entityClass,
      final Continuation<? super Integer> arg1) {
    return PersonReferralDao.DefaultImpls.countAll(PersonReferralDao_Impl.this, entityClass, arg1);
  }

  @Override
  public Object deleteAll(final Class<PersonReferral> entityClass,
      final Continuation<? super Unit> arg1) {
    return PersonReferralDao.DefaultImpls.deleteAll(PersonReferralDao_Impl.this, entityClass, arg1);
  }

  @Override
  public Object exists(final PersonReferral entity, final Continuation<? super Boolean> arg1) {
    return PersonReferralDao.DefaultImpls.exists(PersonReferralDao_Impl.this, entity, arg1);
  }

  @Override
  public Object save(final PersonReferral entity, final Continuation<? super Boolean> arg1) {
    return PersonReferralDao.DefaultImpls.save(PersonReferralDao_Impl.this, entity, arg1);
  }

  // The action list and the includeUnsynchedStates flag are passed through untouched to the
  // default body.
  @Override
  public Object findEntitiesPerActions(final Class<PersonReferral> entityClass,
      final List<? extends SyncActionType> actions, final boolean includeUnsynchedStates,
      final Continuation<? super List<? extends PersonReferral>> arg3) {
    return PersonReferralDao.DefaultImpls.findEntitiesPerActions(PersonReferralDao_Impl.this, entityClass, actions, includeUnsynchedStates, arg3);
  }

  // Maps the current cursor row leniently: getColumnIndex returns -1 for a missing column, and
  // that field is skipped, keeping whatever a new PersonReferral holds by default. For example, a
  // query selecting only id and note sets just those two fields. Used by find, findAll and
  // findById, whose column lists the caller chooses.
  private PersonReferral __readPersonReferral(final Cursor _cursor) {
    final PersonReferral _result = new PersonReferral();
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      // personId has no isNull branch, so the value comes straight from getString.
      _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      _result.setPersonId(_tmpPersonId);
    }
    final int _cursorIndexOfSentByCmisId = CursorUtil.getColumnIndex(_cursor, "sentByCmisId");
    if (_cursorIndexOfSentByCmisId != -1) {
      final Long _tmpSentByCmisId;
      if (_cursor.isNull(_cursorIndexOfSentByCmisId)) {
        _tmpSentByCmisId = null;
      } else {
        _tmpSentByCmisId = _cursor.getLong(_cursorIndexOfSentByCmisId);
      }
      _result.setSentByCmisId(_tmpSentByCmisId);
    }
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (_cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
      }
      _result.setNote(_tmpNote);
    }
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmpCreatedDate;
      if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _result.setCreatedDate(_tmpCreatedDate);
    }
    final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndex(_cursor, "contactAttemptDate");
    if (_cursorIndexOfContactAttemptDate != -1) {
      final Long _tmpContactAttemptDate;
      if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
        _tmpContactAttemptDate = null;
      } else {
        _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
      }
      _result.setContactAttemptDate(_tmpContactAttemptDate);
    }
    final int _cursorIndexOfContactDate = CursorUtil.getColumnIndex(_cursor, "contactDate");
    if (_cursorIndexOfContactDate != -1) {
      final Long _tmpContactDate;
      if (_cursor.isNull(_cursorIndexOfContactDate)) {
        _tmpContactDate = null;
      } else {
        _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
      }
      _result.setContactDate(_tmpContactDate);
    }
    final int _cursorIndexOfReferralFeedbackCompleted = CursorUtil.getColumnIndex(_cursor, "referralFeedbackCompleted");
    if (_cursorIndexOfReferralFeedbackCompleted != -1) {
      final boolean _tmpReferralFeedbackCompleted;
      final int _tmp;
      // Nonzero becomes true, the same rule the typed queries use.
      _tmp = _cursor.getInt(_cursorIndexOfReferralFeedbackCompleted);
      _tmpReferralFeedbackCompleted = _tmp != 0;
      _result.setReferralFeedbackCompleted(_tmpReferralFeedbackCompleted);
    }
    final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndex(_cursor, "cancelDate");
    if (_cursorIndexOfCancelDate != -1) {
      final Long _tmpCancelDate;
      if (_cursor.isNull(_cursorIndexOfCancelDate)) {
        _tmpCancelDate = null;
      } else {
        _tmpCancelDate = _cursor.getLong(_cursorIndexOfCancelDate);
      }
      _result.setCancelDate(_tmpCancelDate);
    }
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
    if (_cursorIndexOfAppId != -1) {
      final Integer _tmpAppId;
      if (_cursor.isNull(_cursorIndexOfAppId)) {
        _tmpAppId = null;
      } else {
        // getInt is used for appId, matching how bind writes it with bindLong from an integer
        // value.
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
      }
      _result.setAppId(_tmpAppId);
    }
    final int _cursorIndexOfInterestedDate = CursorUtil.getColumnIndex(_cursor, "interestedDate");
    if (_cursorIndexOfInterestedDate != -1) {
      final Long _tmpInterestedDate;
      if (_cursor.isNull(_cursorIndexOfInterestedDate)) {
        _tmpInterestedDate = null;
      } else {
        _tmpInterestedDate = _cursor.getLong(_cursorIndexOfInterestedDate);
      }
      _result.setInterestedDate(_tmpInterestedDate);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // Like personId, id is taken directly from getString without a null branch.
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(_cursor, "lastUpdatedTimestamp");
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    // The cursor position is not moved here; callers own the iteration and closing.
    return _result;
  }

  // Empty because every column is bound and read with the built-in long, int and string accessors,
  // so no type converters take part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
