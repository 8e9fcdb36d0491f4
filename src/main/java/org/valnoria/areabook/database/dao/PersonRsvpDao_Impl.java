/*
 * Implements PersonRsvpDao against a RoomDatabase, moving PersonRsvp objects to and from rows of
 * the PersonRsvp table. Writes use three statement adapters built once in the constructor, and
 * each write call runs in its own transaction. Reads run a caller-supplied SupportSQLiteQuery
 * through DBUtil.query and turn rows into entities with one shared converter. A Flow query re-runs
 * whenever the PersonRsvp table changes. The Class-based suspend methods pass this DAO to the
 * interface's default implementations, and every blocking method first asserts that no suspending
 * transaction is active.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import org.valnoria.areabook.database.entities.PersonRsvp;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonRsvpDao_Impl implements PersonRsvpDao {
  // Database that every adapter and query runs against; the write methods begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Adapter for INSERT OR REPLACE, shared by insert and insertAll so both use the same SQL string.
  private final EntityInsertionAdapter<PersonRsvp> __insertionAdapterOfPersonRsvp;

  // Adapter that deletes by the pair localUnitActivityId and personId; the entity's other fields
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<PersonRsvp> __deletionAdapterOfPersonRsvp;

  // Adapter that rewrites every column of the row matched by localUnitActivityId and personId.
  private final EntityDeletionOrUpdateAdapter<PersonRsvp> __updateAdapterOfPersonRsvp;

  // Builds the three adapters up front. Each binds entity fields by 1-based parameter position, so
  // the column order in each SQL string must match its bind calls.
  public PersonRsvpDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonRsvp = new EntityInsertionAdapter<PersonRsvp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique constraint is removed and this one is
        // written in its place, instead of the insert failing. The eight placeholders line up with
        // bind positions 1 to 8.
        return "INSERT OR REPLACE INTO `PersonRsvp` (`personId`,`localUnitActivityId`,`rsvpDate`,`unitNumber`,`isAttending`,`subscribedInspireInbox`,`learnAboutChurch`,`futureEventsInterest`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PersonRsvp entity) {
        // personId and localUnitActivityId go through bindString with no null check, so both are
        // expected to be non-null.
        statement.bindString(1, entity.getPersonId());
        statement.bindString(2, entity.getLocalUnitActivityId());
        // rsvpDate and unitNumber are nullable Longs. A null binds SQL NULL, whereas passing it to
        // bindLong would unbox null and throw.
        if (entity.getRsvpDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRsvpDate());
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnitNumber());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        _tmp = entity.isAttending() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSubscribedInspireInbox() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getLearnAboutChurch() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getFutureEventsInterest() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__deletionAdapterOfPersonRsvp = new EntityDeletionOrUpdateAdapter<PersonRsvp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key fields are bound, localUnitActivityId first and personId second, to
        // match the WHERE clause.
        return "DELETE FROM `PersonRsvp` WHERE `localUnitActivityId` = ? AND `personId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PersonRsvp entity) {
        statement.bindString(1, entity.getLocalUnitActivityId());
        statement.bindString(2, entity.getPersonId());
      }
    };
    this.__updateAdapterOfPersonRsvp = new EntityDeletionOrUpdateAdapter<PersonRsvp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 8 carry the new values, and positions 9 and 10 select the row using the
        // same entity's keys. Only a row whose keys already equal the entity's is changed. OR
        // REPLACE lets a unique-constraint conflict replace the other row instead of aborting.
        return "UPDATE OR REPLACE `PersonRsvp` SET `personId` = ?,`localUnitActivityId` = ?,`rsvpDate` = ?,`unitNumber` = ?,`isAttending` = ?,`subscribedInspireInbox` = ?,`learnAboutChurch` = ?,`futureEventsInterest` = ? WHERE `localUnitActivityId` = ? AND `personId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PersonRsvp entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindString(2, entity.getLocalUnitActivityId());
        if (entity.getRsvpDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRsvpDate());
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnitNumber());
        }
        final int _tmp;
        _tmp = entity.isAttending() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSubscribedInspireInbox() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getLearnAboutChurch() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getFutureEventsInterest() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        statement.bindString(9, entity.getLocalUnitActivityId());
        statement.bindString(10, entity.getPersonId());
      }
    };
  }

  // Columns absent from the cursor are left at the entity's defaults.
  private PersonRsvp __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonRsvp(
      @NonNull final Cursor cursor) {
    // Indexes are resolved by name, so the converter works with whatever order or subset of
    // columns the query selects.
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndex(cursor, "localUnitActivityId");
    final int _cursorIndexOfRsvpDate = CursorUtil.getColumnIndex(cursor, "rsvpDate");
    final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndex(cursor, "unitNumber");
    final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndex(cursor, "isAttending");
    final int _cursorIndexOfSubscribedInspireInbox = CursorUtil.getColumnIndex(cursor, "subscribedInspireInbox");
    final int _cursorIndexOfLearnAboutChurch = CursorUtil.getColumnIndex(cursor, "learnAboutChurch");
    final int _cursorIndexOfFutureEventsInterest = CursorUtil.getColumnIndex(cursor, "futureEventsInterest");
    final PersonRsvp _entity;
    _entity = new PersonRsvp();
    if (_cursorIndexOfPersonId != -1) {
      _entity.setPersonId(cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfLocalUnitActivityId != -1) {
      _entity.setLocalUnitActivityId(cursor.getString(_cursorIndexOfLocalUnitActivityId));
    }
    if (_cursorIndexOfRsvpDate != -1) {
      final Long _tmpRsvpDate;
      // isNull is checked first because getLong on a NULL column yields 0, which could not be told
      // apart from a real zero.
      if (cursor.isNull(_cursorIndexOfRsvpDate)) {
        _tmpRsvpDate = null;
      } else {
        _tmpRsvpDate = cursor.getLong(_cursorIndexOfRsvpDate);
      }
      _entity.setRsvpDate(_tmpRsvpDate);
    }
    if (_cursorIndexOfUnitNumber != -1) {
      final Long _tmpUnitNumber;
      if (cursor.isNull(_cursorIndexOfUnitNumber)) {
        _tmpUnitNumber = null;
      } else {
        _tmpUnitNumber = cursor.getLong(_cursorIndexOfUnitNumber);
      }
      _entity.setUnitNumber(_tmpUnitNumber);
    }
    if (_cursorIndexOfIsAttending != -1) {
      final boolean _tmpIsAttending;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsAttending);
      // Any nonzero integer reads as true; for example, a stored 1 or 2 gives true and 0 gives
      // false.
      _tmpIsAttending = _tmp != 0;
      _entity.setAttending(_tmpIsAttending);
    }
    if (_cursorIndexOfSubscribedInspireInbox != -1) {
      final boolean _tmpSubscribedInspireInbox;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSubscribedInspireInbox);
      _tmpSubscribedInspireInbox = _tmp_1 != 0;
      _entity.setSubscribedInspireInbox(_tmpSubscribedInspireInbox);
    }
    if (_cursorIndexOfLearnAboutChurch != -1) {
      final boolean _tmpLearnAboutChurch;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfLearnAboutChurch);
      _tmpLearnAboutChurch = _tmp_2 != 0;
      _entity.setLearnAboutChurch(_tmpLearnAboutChurch);
    }
    if (_cursorIndexOfFutureEventsInterest != -1) {
      final boolean _tmpFutureEventsInterest;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfFutureEventsInterest);
      _tmpFutureEventsInterest = _tmp_3 != 0;
      _entity.setFutureEventsInterest(_tmpFutureEventsInterest);
    }
    return _entity;
  }

  @Override
  public long insert(final PersonRsvp personRsvp) {
    // A blocking call: the assertion throws if this thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row.
      final long _result = __insertionAdapterOfPersonRsvp.insertAndReturnId(personRsvp);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonRsvp> personRsvpList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every entity is stored or, if
      // an exception occurs, none are. An empty list commits nothing.
      __insertionAdapterOfPersonRsvp.insert(personRsvpList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonRsvp personRsvp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here; deleting an
      // entity with no matching row is not an error.
      __deletionAdapterOfPersonRsvp.handle(personRsvp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonRsvp personRsvp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with the entity's keys exists, 0 when
      // none matches.
      final int _result = __updateAdapterOfPersonRsvp.handle(personRsvp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Raw query; returns the first column of the first row, or 0 when there is none.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // Unlike the entity-based writes, this opens no transaction. The meaning of the returned
    // number depends entirely on the SQL the caller passes.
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
      // The cursor is closed in finally, so it is released even if reading the value throws.
      _cursor.close();
    }
  }

  // Raw query; returns the first column of the first row, or 0 when there is none.
  @Override
  public int update(final SupportSQLiteQuery query) {
    // Same single-value read as deleteAll(query); no transaction is opened.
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

  // Raw query; returns the first column of the first row, or 0 when there is none.
  @Override
  public int count(final SupportSQLiteQuery query) {
    // For a query such as SELECT COUNT(*) that matches 12 rows, the single result row holds 12 and
    // that is returned; an empty result gives 0.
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

  @Override
  public PersonRsvp find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonRsvp _result;
      // Only the first row is converted and any further rows are ignored; an empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonRsvp(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonRsvp> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from getCount up front. moveToNext starts before the first row and
      // visits each row once, so an empty cursor yields an empty list rather than null.
      final List<PersonRsvp> _result = new ArrayList<PersonRsvp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonRsvp(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object save(final PersonRsvp personRsvp, final Continuation<? super Boolean> continuation) {
    // Kotlin suspend methods appear in Java with a trailing Continuation and an Object return,
    // which is either the result or the suspension marker. The work is done by the interface's
    // default body, with this DAO passed in.
    return PersonRsvpDao.DefaultImpls.save(this, personRsvp, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonRsvp> entityClass,
      final Continuation<? super Unit> continuation) {
    // Same delegation as save: the interface's default body does the work through this DAO.
    return PersonRsvpDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<PersonRsvp> entityClass,
      final Continuation<? super List<? extends PersonRsvp>> continuation) {
    // Same delegation as save: the interface's default body does the work through this DAO.
    return PersonRsvpDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonRsvp> entityClass,
      final Continuation<? super Integer> continuation) {
    // Same delegation as save: the interface's default body does the work through this DAO.
    return PersonRsvpDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Flow<List<PersonRsvp>> findPersonRsvpsByPersonIdFlow(final String personId) {
    final String _sql = "SELECT * FROM PersonRsvp WHERE personId = ?";
    // The statement is acquired and bound once here. Every re-run of the callable reuses it
    // together with its personId argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // createFlow runs the callable when the flow is collected and runs it again each time Room
    // reports a change to the PersonRsvp table, emitting a fresh list every time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonRsvp"}, new Callable<List<PersonRsvp>>() {
      @Override
      @NonNull
      public List<PersonRsvp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, these lookups throw if a column is missing, since SELECT
          // * returns every column of the table.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
          final int _cursorIndexOfRsvpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpDate");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttending");
          final int _cursorIndexOfSubscribedInspireInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedInspireInbox");
          final int _cursorIndexOfLearnAboutChurch = CursorUtil.getColumnIndexOrThrow(_cursor, "learnAboutChurch");
          final int _cursorIndexOfFutureEventsInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "futureEventsInterest");
          final List<PersonRsvp> _result = new ArrayList<PersonRsvp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonRsvp _item;
            _item = new PersonRsvp();
            _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
            _item.setLocalUnitActivityId(_cursor.getString(_cursorIndexOfLocalUnitActivityId));
            final Long _tmpRsvpDate;
            if (_cursor.isNull(_cursorIndexOfRsvpDate)) {
              _tmpRsvpDate = null;
            } else {
              _tmpRsvpDate = _cursor.getLong(_cursorIndexOfRsvpDate);
            }
            _item.setRsvpDate(_tmpRsvpDate);
            final Long _tmpUnitNumber;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnitNumber = null;
            } else {
              _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
            }
            _item.setUnitNumber(_tmpUnitNumber);
            final boolean _tmpIsAttending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttending);
            _tmpIsAttending = _tmp != 0;
            _item.setAttending(_tmpIsAttending);
            final boolean _tmpSubscribedInspireInbox;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedInspireInbox);
            _tmpSubscribedInspireInbox = _tmp_1 != 0;
            _item.setSubscribedInspireInbox(_tmpSubscribedInspireInbox);
            final boolean _tmpLearnAboutChurch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLearnAboutChurch);
            _tmpLearnAboutChurch = _tmp_2 != 0;
            _item.setLearnAboutChurch(_tmpLearnAboutChurch);
            final boolean _tmpFutureEventsInterest;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFutureEventsInterest);
            _tmpFutureEventsInterest = _tmp_3 != 0;
            _item.setFutureEventsInterest(_tmpFutureEventsInterest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is finalized, because the flow
        // may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field is a String, Long or boolean that is
    // bound and read directly.
    return Collections.emptyList();
  }
}
