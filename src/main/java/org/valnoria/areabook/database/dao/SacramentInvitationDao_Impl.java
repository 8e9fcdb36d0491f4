/*
 * Stores and loads SacramentInvitation records in the Room-managed SacramentInvitation table.
 * Writes bind the entity's nine fields to fixed SQL through adapters built once in the
 * constructor. The listed reads rebuild entities from cursor columns. The raw-query methods run a
 * caller-supplied query and read either a single int or whole entities through the lenient
 * converter at the end of the class. The three Flow methods re-run their query whenever Room
 * reports a change to the table. Dates pass through one shared LocalDateDbConverter, which turns a
 * LocalDate into the text stored in the weekDate column and back again.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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
import androidx.room.util.StringUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.SacramentInvitation;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Implements SacramentInvitationDao on top of a RoomDatabase. Blocking methods run on the caller's
 * thread. The suspend-style methods are forwarded to the interface's DefaultImpls, and the Flow
 * methods hand their query to CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SacramentInvitationDao_Impl implements SacramentInvitationDao {
  // The database that every statement, transaction and cursor in this class goes through.
  private final RoomDatabase __db;

  // One converter instance serves every write binding and every read. The entity's date property
  // is stored under the column name weekDate.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Holds the compiled INSERT OR REPLACE statement and reuses it for each insert call.
  private final EntityInsertionAdapter __insertionAdapterOfSacramentInvitation;

  // Deletes by id only, so the entity's other fields play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSacramentInvitation;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSacramentInvitation;

  // A single reusable statement for deleting all rows that share a personId. It is acquired and
  // released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  // Builds every write statement up front. Each adapter binds values by 1-based position in its
  // SQL, so a column's place in the SQL text and its bind index must change together.
  public SacramentInvitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentInvitation = new EntityInsertionAdapter<SacramentInvitation>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE removes the existing row and inserts this one, so
        // calling insert on an existing record overwrites it instead of failing. The nine
        // placeholders match bind indexes 1 to 9 below.
        return "INSERT OR REPLACE INTO `SacramentInvitation` (`personId`,`weekDate`,`createdBy`,`invitationDate`,`acceptedDate`,`declinedDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentInvitation value) {
        // Nullable text columns are bound as SQL NULL when absent, because bindString is given
        // only non-null values here.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final String _tmp;
        // The LocalDate becomes text before binding. A null result from the converter is stored as
        // NULL in weekDate.
        _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        // The three Long date fields and lastUpdatedTimestamp are bound as integers, or as NULL
        // when unset.
        if (value.getInvitationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInvitationDate());
        }
        if (value.getAcceptedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAcceptedDate());
        }
        if (value.getDeclinedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeclinedDate());
        }
        // The id is bound with no null check, so every entity written through this adapter needs
        // an id.
        stmt.bindString(7, value.getId());
        final int _tmp_1;
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSacramentInvitation = new EntityDeletionOrUpdateAdapter<SacramentInvitation>(__db) {
      @Override
      public String createQuery() {
        // The handler only needs the id. For example, an entity with id "a" removes the row whose
        // id is "a", whatever its other fields hold.
        return "DELETE FROM `SacramentInvitation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentInvitation value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSacramentInvitation = new EntityDeletionOrUpdateAdapter<SacramentInvitation>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. It is assigned at index 7 and matched at index 10, and since both
        // take value.getId() the row's id never changes. OR REPLACE lets a unique-constraint clash
        // from the new values replace the clashing row instead of aborting.
        return "UPDATE OR REPLACE `SacramentInvitation` SET `personId` = ?,`weekDate` = ?,`createdBy` = ?,`invitationDate` = ?,`acceptedDate` = ?,`declinedDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SacramentInvitation value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final String _tmp;
        _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        if (value.getInvitationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInvitationDate());
        }
        if (value.getAcceptedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAcceptedDate());
        }
        if (value.getDeclinedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeclinedDate());
        }
        stmt.bindString(7, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUpdatedTimestamp());
        }
        // This is the WHERE id = ? value. If no row has this id, the statement affects zero rows.
        stmt.bindString(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row for the person, including rows whose isDeleted flag is set.
        String _query = "DELETE FROM SacramentInvitation WHERE personId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row in its own transaction and returns the SQLite row id that
  // insertAndReturnId reports.
  @Override
  public long insert(final SacramentInvitation invitation) {
    // Room rejects this blocking call when the thread is inside a coroutine-based transaction,
    // where a blocking write could wait on itself.
    __db.assertNotSuspendingTransaction();
    // Setting the transaction successful before endTransaction is what commits it. If the adapter
    // throws, the finally block ends the transaction without that mark and the write rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSacramentInvitation.insertAndReturnId(invitation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SacramentInvitation> invitations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSacramentInvitation.insert(invitations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SacramentInvitation invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSacramentInvitation.handle(invitation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SacramentInvitation invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfSacramentInvitation.handle(invitation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Kotlin suspend functions appear here with a trailing Continuation and an Object return. These
  // bodies come from the interface's DefaultImpls, called with this as the receiver.
  @Override
  public Object exists(final SacramentInvitation invitation, final Continuation<? super Boolean> continuation) {
    return SacramentInvitationDao.DefaultImpls.exists(this, invitation, continuation);
  }

  @Override
  public Object save(final SacramentInvitation invitation, final Continuation<? super Boolean> continuation) {
    return SacramentInvitationDao.DefaultImpls.save(this, invitation, continuation);
  }

  @Override
  public Object deleteAll(final Class<SacramentInvitation> entityClass, final Continuation<? super Unit> continuation) {
    return SacramentInvitationDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SacramentInvitation> entityClass, final String id,
      final Continuation<? super SacramentInvitation> continuation) {
    return SacramentInvitationDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SacramentInvitation> entityClass,
      final Continuation<? super List<? extends SacramentInvitation>> continuation) {
    return SacramentInvitationDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SacramentInvitation> entityClass, final Continuation<? super Integer> continuation) {
    return SacramentInvitationDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<SacramentInvitation> entityClass,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends SacramentInvitation>> continuation) {
    return SacramentInvitationDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include, continuation);
  }

  // Runs the supplied query and reads column 0 of the first row as the result. A query that yields
  // no rows returns 0. For example, a result row of (3) returns 3.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // moveToFirst is false when the query produced no rows, and that case becomes 0 instead of a
      // cursor error.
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same first-row, first-column reading as deleteAll, so the returned number is
    // whatever the caller's query selects there.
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

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Suited to a SELECT COUNT(*) query. A result of 7 returns 7, and an empty result returns 0.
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

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads only the first row's first column. Any further rows or columns in the result are
    // ignored.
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

  @Override
  public List<SacramentInvitation> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount presizes the list. An empty result returns an empty list, never null.
      final List<SacramentInvitation> _result = new ArrayList<SacramentInvitation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SacramentInvitation _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SacramentInvitation find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentInvitation _result;
      // Only the first row is converted, and any later rows are ignored. An empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SacramentInvitation findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SacramentInvitation _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free. Release in the outer
    // finally returns it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    // personId is bound as text. The number of rows deleted by executeUpdateDelete is not returned
    // to the caller.
    _stmt.bindString(_argIndex, personId);
    try {
      // The delete runs in its own transaction. If it throws, endTransaction runs without the
      // success mark and rolls it back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public Flow<List<SacramentInvitation>> findSinceDateFlow(final LocalDate startDate) {
    // weekDate holds converter text, so >= compares strings. The filter follows date order only as
    // far as the converter's text sorts that way.
    final String _sql = "SELECT * FROM SacramentInvitation WHERE weekDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // A null date from the converter binds NULL. In SQL, weekDate >= NULL is never true, so such a
    // flow emits only empty lists.
    _tmp = __localDateDbConverter.localDateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // CoroutinesRoom.createFlow runs call() on collection and again after each change Room reports
    // for the SacramentInvitation table. The false flag means each run happens outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SacramentInvitation"}, new Callable<List<SacramentInvitation>>() {
      @Override
      public List<SacramentInvitation> call() throws Exception {
        // The statement stays bound with startDate, so every re-run uses the same filter. A new
        // filter needs a new call to this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * must return every mapped column. getColumnIndexOrThrow fails fast if the
          // table lacks one, unlike the lenient raw-query converter.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfWeekDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDate");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final int _cursorIndexOfDeclinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "declinedDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Each emission is a fresh list built from the rows of that run, and an empty table
          // yields an empty list.
          final List<SacramentInvitation> _result = new ArrayList<SacramentInvitation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentInvitation _item;
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWeekDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWeekDate);
            }
            // The stored text is turned back into a LocalDate through the same converter that
            // wrote it, with null text passed straight in.
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final Long _tmpInvitationDate;
            if (_cursor.isNull(_cursorIndexOfInvitationDate)) {
              _tmpInvitationDate = null;
            } else {
              _tmpInvitationDate = _cursor.getLong(_cursorIndexOfInvitationDate);
            }
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            final Long _tmpDeclinedDate;
            if (_cursor.isNull(_cursorIndexOfDeclinedDate)) {
              _tmpDeclinedDate = null;
            } else {
              _tmpDeclinedDate = _cursor.getLong(_cursorIndexOfDeclinedDate);
            }
            // The constructor takes six of the nine fields. id, isDeleted and lastUpdatedTimestamp
            // are filled in afterward through setters.
            _item = new SacramentInvitation(_tmpPersonId,_tmpDate,_tmpCreatedBy,_tmpInvitationDate,_tmpAcceptedDate,_tmpDeclinedDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero value reads as true, so a stored 2 gives isDeleted true, just as 1 does.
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
        }
      }

      // The statement must outlive call() because the flow may re-run it. It goes back to Room's
      // pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SacramentInvitation>> findByDateFlow(final LocalDate weekDate) {
    // This is an exact match on the converted text. A null weekDate argument binds NULL, and
    // weekDate = NULL never matches, so such a flow emits empty lists.
    final String _sql = "SELECT * FROM SacramentInvitation WHERE weekDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __localDateDbConverter.localDateToString(weekDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow re-emits the full matching list after each table change, even when the change did
    // not touch this week's rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SacramentInvitation"}, new Callable<List<SacramentInvitation>>() {
      @Override
      public List<SacramentInvitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfWeekDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDate");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final int _cursorIndexOfDeclinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "declinedDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SacramentInvitation> _result = new ArrayList<SacramentInvitation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentInvitation _item;
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWeekDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWeekDate);
            }
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final Long _tmpInvitationDate;
            if (_cursor.isNull(_cursorIndexOfInvitationDate)) {
              _tmpInvitationDate = null;
            } else {
              _tmpInvitationDate = _cursor.getLong(_cursorIndexOfInvitationDate);
            }
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            final Long _tmpDeclinedDate;
            if (_cursor.isNull(_cursorIndexOfDeclinedDate)) {
              _tmpDeclinedDate = null;
            } else {
              _tmpDeclinedDate = _cursor.getLong(_cursorIndexOfDeclinedDate);
            }
            _item = new SacramentInvitation(_tmpPersonId,_tmpDate,_tmpCreatedBy,_tmpInvitationDate,_tmpAcceptedDate,_tmpDeclinedDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SacramentInvitation>> findInvitedDateWithinRangeOrNotInvitedForDateFlow(final long startTimestamp,
      final long endTimestamp, final List<LocalDate> weekDates) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Matches rows whose invitationDate lies in the half-open range from startTimestamp to
    // endTimestamp. For example, with 1000 and 2000, a value of 1000 matches and 2000 does not.
    // Rows never invited, with a NULL invitationDate, match only when their weekDate is in the
    // list.
    _stringBuilder.append("SELECT * FROM SacramentInvitation WHERE (invitationDate >= ? AND invitationDate < ?) OR (invitationDate IS NULL AND weekDate IN (");
    final int _inputSize = weekDates.size();
    // Adds one comma-separated ? per week date. For three dates this gives ?,?,? and the SQL
    // closes with )). With an empty list the IN set is empty, so only the timestamp branch can
    // match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The two timestamps take indexes 1 and 2, and the week dates follow from index 3. Three dates
    // make 5 arguments, with the dates at indexes 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    // Dates bind in list order. A date the converter turns into null binds NULL, which never
    // satisfies weekDate IN (...).
    for (LocalDate _item : weekDates) {
      final String _tmp;
      _tmp = __localDateDbConverter.localDateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Both the timestamps and the list are fixed into the statement here. Later changes to the
    // weekDates list do not alter what the flow selects.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SacramentInvitation"}, new Callable<List<SacramentInvitation>>() {
      @Override
      public List<SacramentInvitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfWeekDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDate");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final int _cursorIndexOfDeclinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "declinedDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Rows are converted the same way as in the other flows. A row matching both branches of
          // the OR still appears only once.
          final List<SacramentInvitation> _result = new ArrayList<SacramentInvitation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentInvitation _item_1;
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final LocalDate _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWeekDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWeekDate);
            }
            _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final Long _tmpInvitationDate;
            if (_cursor.isNull(_cursorIndexOfInvitationDate)) {
              _tmpInvitationDate = null;
            } else {
              _tmpInvitationDate = _cursor.getLong(_cursorIndexOfInvitationDate);
            }
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            final Long _tmpDeclinedDate;
            if (_cursor.isNull(_cursorIndexOfDeclinedDate)) {
              _tmpDeclinedDate = null;
            } else {
              _tmpDeclinedDate = _cursor.getLong(_cursorIndexOfDeclinedDate);
            }
            _item_1 = new SacramentInvitation(_tmpPersonId,_tmpDate,_tmpCreatedBy,_tmpInvitationDate,_tmpAcceptedDate,_tmpDeclinedDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SacramentInvitation findByPersonIdAndDate(final String personId, final LocalDate date) {
    final String _sql = "SELECT * FROM SacramentInvitation WHERE personId = ? AND weekDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // personId is bound as text, and the date is converted and bound as in the flows.
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The check runs only after binding, just before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfWeekDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDate");
      final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
      final int _cursorIndexOfDeclinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "declinedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final SacramentInvitation _result;
      // Only the first matching row becomes the result. Any further rows with the same personId
      // and weekDate are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final LocalDate _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWeekDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWeekDate);
        }
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmpInvitationDate;
        if (_cursor.isNull(_cursorIndexOfInvitationDate)) {
          _tmpInvitationDate = null;
        } else {
          _tmpInvitationDate = _cursor.getLong(_cursorIndexOfInvitationDate);
        }
        final Long _tmpAcceptedDate;
        if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
          _tmpAcceptedDate = null;
        } else {
          _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
        }
        final Long _tmpDeclinedDate;
        if (_cursor.isNull(_cursorIndexOfDeclinedDate)) {
          _tmpDeclinedDate = null;
        } else {
          _tmpDeclinedDate = _cursor.getLong(_cursorIndexOfDeclinedDate);
        }
        _result = new SacramentInvitation(_tmpPersonId,_tmpDate,_tmpCreatedBy,_tmpInvitationDate,_tmpAcceptedDate,_tmpDeclinedDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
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
      // Unlike the flows, this statement serves one query only, so it goes back to the pool as
      // soon as the cursor is closed.
      _statement.release();
    }
  }

  // Returns an empty list: this class needs no converter instances from outside, because the date
  // converter is built in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from a raw query result are skipped instead of failing.
  private SacramentInvitation __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitation(Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, and each -1 is checked before the cursor is
    // read. An index is looked up once for each of the nine names.
    final SacramentInvitation _entity;
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfWeekDate = CursorUtil.getColumnIndex(cursor, "weekDate");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "createdBy");
    final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndex(cursor, "invitationDate");
    final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndex(cursor, "acceptedDate");
    final int _cursorIndexOfDeclinedDate = CursorUtil.getColumnIndex(cursor, "declinedDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final String _tmpPersonId;
    // The -1 check comes first, so isNull is never asked about a column the query did not return.
    if (_cursorIndexOfPersonId == -1 || cursor.isNull(_cursorIndexOfPersonId)) {
      _tmpPersonId = null;
    } else {
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
    }
    final LocalDate _tmpDate;
    // A missing weekDate column yields a null date without calling the converter. A present column
    // that holds NULL is still passed to the converter.
    if (_cursorIndexOfWeekDate == -1) {
      _tmpDate = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfWeekDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfWeekDate);
      }
      _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp);
    }
    final String _tmpCreatedBy;
    if (_cursorIndexOfCreatedBy == -1 || cursor.isNull(_cursorIndexOfCreatedBy)) {
      _tmpCreatedBy = null;
    } else {
      _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
    }
    final Long _tmpInvitationDate;
    if (_cursorIndexOfInvitationDate == -1 || cursor.isNull(_cursorIndexOfInvitationDate)) {
      _tmpInvitationDate = null;
    } else {
      _tmpInvitationDate = cursor.getLong(_cursorIndexOfInvitationDate);
    }
    final Long _tmpAcceptedDate;
    if (_cursorIndexOfAcceptedDate == -1 || cursor.isNull(_cursorIndexOfAcceptedDate)) {
      _tmpAcceptedDate = null;
    } else {
      _tmpAcceptedDate = cursor.getLong(_cursorIndexOfAcceptedDate);
    }
    final Long _tmpDeclinedDate;
    if (_cursorIndexOfDeclinedDate == -1 || cursor.isNull(_cursorIndexOfDeclinedDate)) {
      _tmpDeclinedDate = null;
    } else {
      _tmpDeclinedDate = cursor.getLong(_cursorIndexOfDeclinedDate);
    }
    _entity = new SacramentInvitation(_tmpPersonId,_tmpDate,_tmpCreatedBy,_tmpInvitationDate,_tmpAcceptedDate,_tmpDeclinedDate);
    // A missing id column leaves whatever id the constructor gave the entity. When the column is
    // present it is read as text.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    // Without an isDeleted column the entity keeps its own default flag. When the column is
    // present, any nonzero value means true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    // The timestamp is set only when the column exists. A present NULL sets it explicitly to null.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }
}
