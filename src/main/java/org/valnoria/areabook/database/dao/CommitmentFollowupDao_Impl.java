/*
 * Persists CommitmentFollowup records in an SQLite table through Room and maps the rows back into
 * objects. The constructor builds three statements and one shared statement on the same
 * RoomDatabase. They are an insert-or-replace, a delete by id, an update-or-replace by id, and a
 * statement that keeps one row per personId/teachingItemId pair. Each write runs inside its own
 * transaction. Reads either run a SupportSQLiteQuery supplied by the caller, mapped by a private
 * converter that tolerates missing columns, or fixed SQL with bound arguments, mapped with column
 * lookups that throw when a column is absent. The methods that take a Continuation pass this
 * instance to the interface's default bodies; every other method first asserts it is not inside a
 * suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.CommitmentFollowup;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * The adapter fields are raw types and insertAll casts its list to a raw Iterable, so unchecked
 * warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommitmentFollowupDao_Impl implements CommitmentFollowupDao {
  // Every adapter, shared statement and query below runs against this one database handle, and
  // every transaction begins and ends on it.
  private final RoomDatabase __db;

  // The SQL uses INSERT OR REPLACE, so a new row that conflicts with an existing one on a unique
  // or primary key replaces it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfCommitmentFollowup;

  // Matches rows on the id column only; the other fields of the passed object play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCommitmentFollowup;

  // Rewrites all ten columns of the row whose id matches. With OR REPLACE, a constraint conflict
  // with another row removes that other row rather than aborting.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommitmentFollowup;

  // Holds the statement used by deleteDuplicates, so repeated calls can reuse one prepared
  // statement instead of rebuilding the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicates;

  // Only builds the statement objects here; no SQL runs against the database until one of the DAO
  // methods uses them.
  public CommitmentFollowupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitmentFollowup = new EntityInsertionAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 10 in bind below. Reordering one without
        // the other would write values into the wrong columns without any error.
        return "INSERT OR REPLACE INTO `CommitmentFollowup` (`personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`plannedDate`,`finishedDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        // personId and teachingItemId have no null branch, unlike the nullable date columns, so
        // callers must supply non-null values for both.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getTeachingItemId());
        // Nullable Long fields become SQL NULL instead of 0, so a missing date stays
        // distinguishable from the value 0 when read back.
        if (value.getInvitedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKeptDate());
        }
        final Integer _tmp;
        // Turns the nullable Boolean into three states: null stays NULL, true becomes 1 and false
        // becomes 0. For example, getKept() returning false binds 0 at position 5.
        _tmp = value.getKept() == null ? null : (value.getKept() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlannedDate());
        }
        if (value.getFinishedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFinishedDate());
        }
        // The id is bound as a plain string at position 8, again with no null branch.
        stmt.bindString(8, value.getId());
        final int _tmp_1;
        // isDeleted is a primitive boolean, so this column is always written as 0 or 1 and never
        // as NULL.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value; nothing else about the object
        // is checked.
        return "DELETE FROM `CommitmentFollowup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // Ten SET placeholders followed by the WHERE key make eleven bind positions. The id column
        // is both set at position 8 and matched at position 11.
        return "UPDATE OR REPLACE `CommitmentFollowup` SET `personId` = ?,`teachingItemId` = ?,`invitedDate` = ?,`keptDate` = ?,`kept` = ?,`plannedDate` = ?,`finishedDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        // Positions 1 to 10 are bound exactly as in the insertion adapter, so the two bind bodies
        // must change together if a column is added or moved.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getTeachingItemId());
        if (value.getInvitedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKeptDate());
        }
        final Integer _tmp;
        _tmp = value.getKept() == null ? null : (value.getKept() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlannedDate());
        }
        if (value.getFinishedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFinishedDate());
        }
        stmt.bindString(8, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastUpdatedTimestamp());
        }
        // Position 11 takes the same getId() value as position 8, so this update never moves a row
        // to a different id.
        stmt.bindString(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDuplicates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the largest rowid for each personId/teachingItemId pair and
        // deletes the rest. For example, three rows for the same pair with rowids 4, 7 and 9 leave
        // only rowid 9. A pair with a single row is never touched.
        final String _query = "\n"
                + "        DELETE FROM CommitmentFollowup\n"
                + "        WHERE rowid NOT IN(SELECT MAX(rowid) FROM CommitmentFollowup GROUP BY personId, teachingItemId)\n"
                + "    ";
        return _query;
      }
    };
  }

  // Maps the row the cursor currently points at, without moving the cursor, so the caller must
  // position it first. Columns are found by name with getColumnIndex, which gives -1 when a column
  // is absent. That lets find, findAll and findById run caller queries that select only some
  // columns.
  private CommitmentFollowup __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(
      Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(cursor, "teachingItemId");
    final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(cursor, "invitedDate");
    final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(cursor, "keptDate");
    final int _cursorIndexOfKept = CursorUtil.getColumnIndex(cursor, "kept");
    final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndex(cursor, "plannedDate");
    final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndex(cursor, "finishedDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final CommitmentFollowup _item = new CommitmentFollowup();
    // Each field is set only when its column is present. For example, a query selecting only id
    // and kept calls just setId and setKept, and every other field keeps the value given by the
    // CommitmentFollowup constructor.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = cursor.getString(_cursorIndexOfTeachingItemId);
      _item.setTeachingItemId(_tmpTeachingItemId);
    }
    if (_cursorIndexOfInvitedDate != -1) {
      final Long _tmpInvitedDate;
      // A NULL date is checked before reading, because reading it as a long would not give back a
      // null Long.
      if (cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmpInvitedDate = null;
      } else {
        _tmpInvitedDate = cursor.getLong(_cursorIndexOfInvitedDate);
      }
      _item.setInvitedDate(_tmpInvitedDate);
    }
    if (_cursorIndexOfKeptDate != -1) {
      final Long _tmpKeptDate;
      if (cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmpKeptDate = null;
      } else {
        _tmpKeptDate = cursor.getLong(_cursorIndexOfKeptDate);
      }
      _item.setKeptDate(_tmpKeptDate);
    }
    // Reads kept back into three states: NULL gives null, 0 gives false and any other integer
    // gives true, so a stored 2 also reads as true.
    if (_cursorIndexOfKept != -1) {
      final Integer _tmpKept;
      if (cursor.isNull(_cursorIndexOfKept)) {
        _tmpKept = null;
      } else {
        _tmpKept = cursor.getInt(_cursorIndexOfKept);
      }
      _item.setKept(_tmpKept == null ? null : _tmpKept != 0);
    }
    if (_cursorIndexOfPlannedDate != -1) {
      final Long _tmpPlannedDate;
      if (cursor.isNull(_cursorIndexOfPlannedDate)) {
        _tmpPlannedDate = null;
      } else {
        _tmpPlannedDate = cursor.getLong(_cursorIndexOfPlannedDate);
      }
      _item.setPlannedDate(_tmpPlannedDate);
    }
    if (_cursorIndexOfFinishedDate != -1) {
      final Long _tmpFinishedDate;
      if (cursor.isNull(_cursorIndexOfFinishedDate)) {
        _tmpFinishedDate = null;
      } else {
        _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
      }
      _item.setFinishedDate(_tmpFinishedDate);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    // isDeleted has no NULL branch; any non-zero integer maps to true and 0 maps to false.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _item;
  }

  // Wraps the whole list in one transaction, so an exception on any row rolls back every row
  // written before it. An empty list commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<? extends CommitmentFollowup> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements one by one through the same INSERT OR REPLACE statement; the raw
      // Iterable cast only satisfies the adapter's parameter type.
      __insertionAdapterOfCommitmentFollowup.insert((Iterable) items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that the insert statement reports for the written row. The value is read
  // before endTransaction runs in the finally block.
  @Override
  public long insert(final CommitmentFollowup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The assignment is made before setTransactionSuccessful, so an exception thrown by the
      // insert skips the commit and the transaction rolls back.
      long _result = __insertionAdapterOfCommitmentFollowup.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of deleted rows returned by handle is discarded, so callers cannot tell whether any
  // row matched the id.
  @Override
  public void delete(final CommitmentFollowup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommitmentFollowup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed. This is 0 when no row has the item's id, and no row
  // is inserted in that case.
  @Override
  public int update(final CommitmentFollowup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCommitmentFollowup.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the supplied query through a cursor and returns the integer in the first column of its
  // first row. The query itself must therefore produce a number, and this method does not count
  // affected rows on its own.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // For example, a result whose first row holds 5 returns 5, and a query returning no rows
      // returns 0 instead of throwing.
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

  // Only the first row is converted, so any later rows returned by the query are ignored. An empty
  // result gives null.
  @Override
  public CommitmentFollowup find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CommitmentFollowup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is also released when the converter throws.
      _cursor.close();
    }
  }

  // Converts every row in cursor order through the converter that tolerates missing columns. An
  // empty result gives an empty list, never null.
  @Override
  public List<CommitmentFollowup> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count so that adding every row does not have to
      // grow it.
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentFollowup _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Like deleteAll, this reads the first column of the first row as the count and returns 0 when
  // the query yields no rows.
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

  // No id parameter is bound here; the id must already be part of the supplied query. Returns the
  // first row or null.
  @Override
  public CommitmentFollowup findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CommitmentFollowup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the first integer of the first row from a query the caller built, and returns 0 on an
  // empty result.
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

  // This overload takes a query instead of an entity. It returns the first integer of the first
  // row, not the count of rows the update statement changed.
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

  // Returns the number of rows the duplicate sweep removed, which is 0 when every
  // personId/teachingItemId pair already has one row.
  @Override
  public int deleteDuplicates() {
    __db.assertNotSuspendingTransaction();
    // Acquiring marks the shared statement as in use, which is why the matching release must
    // happen even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicates.acquire();
    try {
      // The transaction is opened inside the outer try, so a failure in beginTransaction still
      // reaches the release below.
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back in the outermost finally, after endTransaction has committed or
      // rolled back.
      __preparedStmtOfDeleteDuplicates.release(_stmt);
    }
  }

  // Returns every row for the person, including rows whose isDeleted flag is set, since the SQL
  // does not filter on it. An unknown personId gives an empty list.
  @Override
  public List<CommitmentFollowup> findAllCommitmentFollowupsForPerson(final String personId) {
    final String _sql = "SELECT * FROM CommitmentFollowup WHERE personId = ?";
    // Takes a statement with one argument slot from a pool; the release in finally returns it so
    // later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * returns every column, so the strict lookup only throws if the table and this
      // mapping disagree on column names.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentFollowup _item;
        _item = new CommitmentFollowup();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpInvitedDate;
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
        final Integer _tmpKept;
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmpKept = null;
        } else {
          _tmpKept = _cursor.getInt(_cursorIndexOfKept);
        }
        // Same three-state decoding as the converter: NULL gives null, 0 gives false and any other
        // integer gives true.
        _item.setKept(_tmpKept == null ? null : _tmpKept != 0);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _item.setPlannedDate(_tmpPlannedDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _item.setFinishedDate(_tmpFinishedDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        // isDeleted has no NULL check here, matching the non-null boolean written by the adapters.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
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
      // The statement is released after the cursor is closed, in the same finally, so the pooled
      // statement goes back even when mapping a row fails.
      _statement.release();
    }
  }

  // Binds personId at position 1 and teachingItemId at position 2 and maps only the first matching
  // row, or returns null when none match. The SQL has no ORDER BY, so if a pair has several rows,
  // which one comes first is not fixed here.
  @Override
  public CommitmentFollowup findCommitmentForPersonAndEventItem(final String personId,
      final String teachingItemId) {
    final String _sql = "SELECT * FROM CommitmentFollowup WHERE personId = ? and teachingItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final CommitmentFollowup _result;
      // With no matching row the method returns null instead of an empty object, so callers must
      // check for null.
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
        final Integer _tmpKept;
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmpKept = null;
        } else {
          _tmpKept = _cursor.getInt(_cursorIndexOfKept);
        }
        _result.setKept(_tmpKept == null ? null : _tmpKept != 0);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _result.setPlannedDate(_tmpPlannedDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _result.setFinishedDate(_tmpFinishedDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects rows for one teachingItemId whose invitedDate or plannedDate is at or after
  // thresholdDate and whose personId is in the list. A row with both dates NULL fails the date
  // test, because comparisons with NULL are not true in SQL.
  @Override
  public List<CommitmentFollowup> findCommitmentsByIdAndPersonIdsSinceDate(
      final String teachingItemId, final List<String> personIds, final long thresholdDate) {
    StringBuilder _stringBuilder = new StringBuilder("\n        SELECT *\n        FROM CommitmentFollowup cf        \n        WHERE cf.teachingItemId = ?\n        AND (cf.invitedDate >= ? OR cf.plannedDate >= ?)\n        AND cf.personId IN (");
    // Appends one placeholder per id plus the closing text, returning the number of ids
    final int _inputSize = personIds.size();
    // Writes one comma-separated placeholder per person id into the IN list, so the SQL text
    // depends on the list's size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments come before the ids. For example, ids [a, b, c] give IN (?,?,?) and an
    // argument count of 6.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 2;
    // The same threshold is bound twice, at positions 2 and 3, for the invitedDate and plannedDate
    // tests. For example, with threshold 1000, invitedDate 900 and plannedDate 1200 the row still
    // matches.
    _statement.bindLong(_argIndex, thresholdDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, thresholdDate);
    // Person ids start at position 4 and take one position each in list order. For ids [a, b, c]
    // they fill positions 4, 5 and 6, which is why the count above adds 3.
    _argIndex = 4;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The mapping below uses the strict column lookups, so it follows the same rules as the
      // other fixed-SQL reads.
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentFollowup _item_1;
        _item_1 = new CommitmentFollowup();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item_1.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item_1.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item_1.setInvitedDate(_tmpInvitedDate);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item_1.setKeptDate(_tmpKeptDate);
        final Integer _tmpKept;
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmpKept = null;
        } else {
          _tmpKept = _cursor.getInt(_cursorIndexOfKept);
        }
        _item_1.setKept(_tmpKept == null ? null : _tmpKept != 0);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _item_1.setPlannedDate(_tmpPlannedDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _item_1.setFinishedDate(_tmpFinishedDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the interface's default body with this DAO as its receiver, so that body can call the
  // blocking methods above. The Object return follows Kotlin's suspend convention and is either
  // the result or the suspension marker.
  @Override
  public Object exists(final CommitmentFollowup item, final Continuation<? super Boolean> continuation) {
    return CommitmentFollowupDao.DefaultImpls.exists(this, item, continuation);
  }

  // The save logic lives in the interface's default body; this method only passes it this
  // instance, the item and the continuation.
  @Override
  public Object save(final CommitmentFollowup item, final Continuation<? super Boolean> continuation) {
    return CommitmentFollowupDao.DefaultImpls.save(this, item, continuation);
  }

  // This overload takes an entity class and a continuation, unlike the query-based deleteAll
  // above, and forwards both to the default body.
  @Override
  public Object deleteAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super Unit> continuation) {
    return CommitmentFollowupDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  // This findById takes a class and an id string, unlike the query-based findById, and leaves the
  // lookup to the interface's default body.
  @Override
  public Object findById(final Class<CommitmentFollowup> entityClass, final String id,
      final Continuation<? super CommitmentFollowup> continuation) {
    return CommitmentFollowupDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super List<? extends CommitmentFollowup>> continuation) {
    return CommitmentFollowupDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  // The count is produced by the default body; this method adds nothing beyond passing this
  // instance along.
  @Override
  public Object countAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super Integer> continuation) {
    return CommitmentFollowupDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Forwards the list of SyncActionType values and the flag unchanged; how they select entities is
  // decided by the default body.
  @Override
  public Object findEntitiesPerActions(final Class<CommitmentFollowup> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends CommitmentFollowup>> continuation) {
    return CommitmentFollowupDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // Returns an empty list because every column maps directly to a String, a Long or an integer 0/1
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
