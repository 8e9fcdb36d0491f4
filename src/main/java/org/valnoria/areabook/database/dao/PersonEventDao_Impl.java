/*
 * Implements PersonEventDao over a RoomDatabase. Writes go through insert, update and delete
 * adapters and two shared statements, all built once in the constructor and reused on every call.
 * Reads join PersonEvent with Event and Person, and one query also joins Household and Unit;
 * results map back into PersonEvent, Event, Person or small result objects. Blocking methods run
 * on the caller's thread and first assert that no suspending transaction is open, while Flow
 * methods give CoroutinesRoom.createFlow a Callable that re-runs whenever an observed table
 * changes. Suspend-style members hand this instance and their arguments to
 * PersonEventDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.event.EventType;
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.event.PersonEventWeekdayHourCount;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.core.data.dto.weeklyplanning.MemberAtLessons;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.CmisPrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EmailTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.database.entities.Event;
import org.valnoria.areabook.database.entities.Person;
import org.valnoria.areabook.database.entities.PersonEvent;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Every adapter, shared statement and converter lives in a final field set during construction, so
 * later calls reuse them instead of compiling SQL again. The class keeps no per-call state outside
 * the pooled statements and the RoomSQLiteQuery objects each query acquires and releases.
 */
public final class PersonEventDao_Impl implements PersonEventDao {
  /**
   * Every query, transaction and Flow in this class uses this one database, and the adapters and
   * shared statements are bound to it in the constructor. Transactions are begun and ended on it
   * directly, so writes here join any transaction the calling thread already holds through
   * beginTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. Its statement is INSERT OR REPLACE, so a row that clashes on a
   * unique key such as id is deleted and the new row written in its place, rather than the insert
   * failing.
   */
  private final EntityInsertionAdapter<PersonEvent> __insertionAdapterOfPersonEvent;

  /**
   * The statement built for this adapter matches on id alone, so every other field of the
   * PersonEvent passed to delete has no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PersonEvent> __deletionAdapterOfPersonEvent;

  /**
   * Rewrites every column of the row whose id equals the entity's id. OR REPLACE means that if the
   * new values clash with a unique key held by another row, SQLite removes that other row instead
   * of aborting the update.
   */
  private final EntityDeletionOrUpdateAdapter<PersonEvent> __updateAdapterOfPersonEvent;

  /**
   * Shared statement that removes nameless PersonEvent rows whose person is gone.
   * SharedSQLiteStatement hands out one compiled statement, so each use must acquire it and
   * release it afterwards, as deleteOrphanPersonEventsWithNoName does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanPersonEventsWithNoName;

  /**
   * Shared statement that reduces PersonEvent to one row per personId and eventId pair;
   * deleteDuplicates acquires it, runs it in a transaction and reports how many rows it removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicates;

  /**
   * Turns each EventVerifyStatus in a caller's list into the Integer bound inside a status IN
   * clause, and turns the stored eventStatus column back into an EventVerifyStatus when Event rows
   * are mapped.
   */
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  /**
   * Converts EventType to the int bound for eventType parameters, and converts the stored
   * eventType column back when an Event is mapped.
   */
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  /**
   * Maps the contactType column of Event and the preferredContactType column of Person back to
   * ContactType. The Event mappings throw when the result is null; the Person mapping stores a
   * null result as it is.
   */
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  /**
   * Maps integer status codes to PersonStatus for the status column of full Person rows and for
   * the status field of MemberAtLessons results.
   */
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * Parses the date columns of Person that are stored as text, such as birthDate, baptismDate and
   * the privacy notice dates. This converter and the ones declared below it are used only by
   * findMemberPersonsParticipatingInLessonsForPersonsFlow, when it maps full Person rows.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  private final CmisPrivacyLevelDbConverter __cmisPrivacyLevelDbConverter = new CmisPrivacyLevelDbConverter();

  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  /**
   * Builds all three adapters and both shared statements at construction time. Each bind method
   * must set parameters in the same order as the column list in its SQL; moving a column in the
   * SQL without moving its bind call would store values in the wrong columns.
   */
  public PersonEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEvent = new EntityInsertionAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in column order. The bind method below fills index 1 with personId
        // and ends with lastUpdatedTimestamp at index 8; the id goes to index 6 because it follows
        // the two name columns in the list.
        return "INSERT OR REPLACE INTO `PersonEvent` (`personId`,`eventId`,`roleId`,`firstName`,`lastName`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent entity) {
        // personId, eventId and id are bound with bindString and no null check. firstName,
        // lastName and lastUpdatedTimestamp are checked first, and when they are null they are
        // stored as SQL NULL rather than passed to the typed binders.
        statement.bindString(1, entity.getPersonId());
        statement.bindString(2, entity.getEventId());
        statement.bindLong(3, entity.getRoleId());
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        statement.bindString(6, entity.getId());
        // SQLite has no boolean type, so isDeleted is written as 1 for true and 0 for false. Every
        // reader in this class turns it back with a test for nonzero, so any nonzero value written
        // elsewhere also reads as deleted.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(8);
        } else {
          // A null timestamp is stored as NULL at index 8, and the readers below turn a NULL
          // column back into a null Long instead of 0.
          statement.bindLong(8, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonEvent = new EntityDeletionOrUpdateAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder holding the entity id; a call whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `PersonEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent entity) {
        // Only the id is bound, which is why the other fields of the passed entity never affect
        // the delete.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonEvent = new EntityDeletionOrUpdateAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the first eight set every column in the same order as the insert, and
        // the ninth picks the row in the WHERE clause. SET id and WHERE id both come from getId,
        // so this statement never changes the id of an existing row.
        return "UPDATE OR REPLACE `PersonEvent` SET `personId` = ?,`eventId` = ?,`roleId` = ?,`firstName` = ?,`lastName` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent entity) {
        // Indexes 1 to 8 repeat the insert binding exactly; keeping the two bind methods in step
        // matters because both statements list the columns in the same order.
        statement.bindString(1, entity.getPersonId());
        statement.bindString(2, entity.getEventId());
        statement.bindLong(3, entity.getRoleId());
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        statement.bindString(6, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastUpdatedTimestamp());
        }
        // Index 9 feeds WHERE id = ?. If no row has this id, the update touches nothing and update
        // returns 0 rather than inserting a row.
        statement.bindString(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOrphanPersonEventsWithNoName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both names are NULL or blank after TRIM and its personId has
        // no row in Person. Example: firstName '  ', lastName NULL and a personId absent from
        // Person is deleted; the same row with firstName 'A', or with a Person present, is kept.
        // SQLite matches column names case-insensitively, so personid here means the personId
        // column.
        final String _query = "\n"
                + "        DELETE FROM PersonEvent\n"
                + "        WHERE (firstName IS NULL OR TRIM(firstName) = '')\n"
                + "        AND (lastName IS NULL OR TRIM(lastName) = '')\n"
                + "        AND personid NOT IN (SELECT id FROM Person)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDuplicates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In each personId and eventId group, only the row with the highest rowid survives.
        // Example: one pair stored three times with rowids 4, 7 and 12 loses rowids 4 and 7 and
        // keeps 12; a pair with one row is left untouched, and rows of other pairs are never
        // compared with each other.
        final String _query = "\n"
                + "        DELETE FROM PersonEvent\n"
                + "        WHERE rowid NOT IN(SELECT MAX(rowid) FROM PersonEvent GROUP BY personId, eventId)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonEvent entity) {
    // Room throws here if a suspending transaction is open on this thread, which keeps this
    // blocking write from being mixed into a coroutine transaction it would not be part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, not the PersonEvent id string. Because the
      // adapter uses OR REPLACE, inserting an id that already exists replaces that row and returns
      // the rowid of the new one.
      long _result = __insertionAdapterOfPersonEvent.insertAndReturnId(entity);
      // Success is marked before endTransaction so the insert commits. If insertAndReturnId
      // throws, this line is skipped and endTransaction in the finally block rolls the change
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonEvent> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // elements already written from the same list. An empty list commits an empty transaction
      // and changes nothing.
      __insertionAdapterOfPersonEvent.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonEvent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this void method discards; a caller that
      // needs the count must query for it separately.
      __deletionAdapterOfPersonEvent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonEvent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows whose id matched the entity's id, so 0 means the row does
      // not exist; the transaction is committed either way.
      int _total =  __updateAdapterOfPersonEvent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonEvent entity, final Continuation<? super Boolean> p1) {
    // The body lives in the interface's DefaultImpls, which receives this DAO explicitly. p1 is
    // the coroutine continuation, so the returned Object is either the Boolean result or the
    // coroutine suspension marker.
    return PersonEventDao.DefaultImpls.exists(PersonEventDao_Impl.this, entity, p1);
  }

  @Override
  public Object save(final PersonEvent entity, final Continuation<? super Boolean> p1) {
    // Forwards to the DefaultImpls body with the same continuation; whatever save does, it reaches
    // the database only through the object passed as its first argument.
    return PersonEventDao.DefaultImpls.save(PersonEventDao_Impl.this, entity, p1);
  }

  @Override
  public Object deleteAll(final Class<PersonEvent> entityClass, final Continuation<? super Unit> p1) {
    // entityClass is passed through unchanged; the Unit continuation means the caller resumes with
    // no value once the default body finishes.
    return PersonEventDao.DefaultImpls.deleteAll(PersonEventDao_Impl.this, entityClass, p1);
  }

  @Override
  public Object findById(final Class<PersonEvent> entityClass, final String id,
      final Continuation<? super PersonEvent> p2) {
    // Delegates with the class, the id and the continuation p2; the default body decides how the
    // id is matched.
    return PersonEventDao.DefaultImpls.findById(PersonEventDao_Impl.this, entityClass, id, p2);
  }

  @Override
  public Object findAll(final Class<PersonEvent> entityClass,
      final Continuation<? super List<? extends PersonEvent>> p1) {
    // Delegates with the entity class and continuation; the result type is a list of PersonEvent.
    return PersonEventDao.DefaultImpls.findAll(PersonEventDao_Impl.this, entityClass, p1);
  }

  @Override
  public Object countAll(final Class<PersonEvent> entityClass, final Continuation<? super Integer> p1) {
    // Delegates with the entity class and continuation; the continuation resumes with an Integer.
    return PersonEventDao.DefaultImpls.countAll(PersonEventDao_Impl.this, entityClass, p1);
  }

  @Override
  public void deleteOrphanPersonEventsWithNoName() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it goes back to the shared slot even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanPersonEventsWithNoName.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded here, unlike deleteDuplicates below, which
        // returns it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOrphanPersonEventsWithNoName.release(_stmt);
    }
  }

  @Override
  public int deleteDuplicates() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release nesting as deleteOrphanPersonEventsWithNoName, keeping
    // the shared statement balanced on every exit path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicates.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the rows removed, for example 2 for three copies of one pair
        // with rowids 4, 7 and 12, and that count is returned after the transaction is marked
        // successful.
        int _total = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDuplicates.release(_stmt);
    }
  }

  @Override
  public Long findTaughtDate(final SupportSQLiteQuery query) {
    // Runs a query built by the caller and reads only column 0 of the first row as a nullable
    // Long; any further columns and rows are ignored.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Long _result;
      // An aggregate such as MAX over no matching rows still returns one row holding NULL, which
      // the isNull check below turns into null. A query that returns no rows at all also yields
      // null, so the caller cannot tell these two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the current row to a PersonEvent for raw queries whose column set is not known in
   * advance. getColumnIndex returns -1 for a column missing from the result and that field is
   * skipped, so a query selecting only id and personId gives entities whose other fields stay as a
   * new PersonEvent has them.
   */
  private PersonEvent __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEvent(
      final Cursor cursor) {
    final PersonEvent entity;
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(cursor, "roleId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    entity = new PersonEvent();
    // Each field is copied only when its column is present. personId, eventId and id are read
    // without an isNull check, while the two names and the timestamp check for NULL first.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfEventId != -1) {
      final String _tmpEventId;
      _tmpEventId = cursor.getString(_cursorIndexOfEventId);
      entity.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfRoleId != -1) {
      final int _tmpRoleId;
      _tmpRoleId = cursor.getInt(_cursorIndexOfRoleId);
      entity.setRoleId(_tmpRoleId);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero stored value reads as deleted, which matches the 1 or 0 the adapters write.
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  @Override
  public PersonEvent find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonEvent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonEvent findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonEvent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonEvent> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount sizes the list up front so adding the rows does not grow it again.
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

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

  /**
   * The SQL is built per call because the length of the status list decides how many placeholders
   * the IN clause needs. Counts the person's events whose status is in the list and whose
   * startTime lies strictly between startDate and endDate; COUNT(e.id) is not DISTINCT, so an
   * event linked twice to the same person counts twice.
   */
  @Override
  public Flow<Integer> countReferralAttemptsBetweenRangeOfDatesFlow(final String personId,
      final long startDate, final long endDate,
      final List<? extends EventVerifyStatus> eventStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT COUNT(e.id)\n");
    _stringBuilder.append("        FROM Event e\n");
    _stringBuilder.append("        JOIN PersonEvent pe ON pe.eventId = e.id\n");
    _stringBuilder.append("        WHERE pe.personId = ?\n");
    _stringBuilder.append("        AND e.eventStatus IN (");
    final int _inputSize = eventStatuses.size();
    // appendPlaceholders writes one ? per element, comma-separated, for example ?,?,? for three
    // statuses. With an empty list the clause becomes IN (), which SQLite evaluates as false, so
    // the count is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Parameter layout: personId at 1, the statuses at 2 to n+1, startDate at n+2 and endDate at
    // n+3. With n = 3 the query has 6 parameters, and the dates go to 5 and 6.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    for (EventVerifyStatus _item : eventStatuses) {
      // Each status becomes an Integer. A null result is bound as NULL, which never equals a
      // stored status, so that entry of the list matches nothing.
      final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The date indexes are computed from the list size rather than taken from the loop counter,
    // which already ends at n+2, so the date slots stay aligned with the SQL even if the loop
    // changes.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, endDate);
    // createFlow re-runs call whenever Event or PersonEvent changes, reusing the same bound
    // statement each time. The false argument runs each read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event","PersonEvent"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // COUNT always produces one row, so the first row holds the count; the 0 branch covers
            // an empty cursor only.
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
      protected void finalize() {
        // The statement cannot be released after the first emission because every later emission
        // reuses it, so it goes back to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object countReferralAttemptsBetweenRangeOfDates(final String personId, final long fromDate,
      final long toDate, final Continuation<? super Integer> p3) {
    // Delegates to DefaultImpls with fromDate and toDate; the Flow variant above takes an explicit
    // status list instead, and what this default passes is decided in that body.
    return PersonEventDao.DefaultImpls.countReferralAttemptsBetweenRangeOfDates(PersonEventDao_Impl.this, personId, fromDate, toDate, p3);
  }

  /**
   * Groups the person's status-10 events by the local weekday, hour and minute of startTime and
   * lists the groups largest first. startTime is divided by 1000 before unixepoch, so it is read
   * as milliseconds, and localtime applies the device's time zone. Events with a NULL startTime
   * are dropped before grouping.
   */
  @Override
  public List<PersonEventWeekdayHourCount> findHappenedEventCountsByWeekdayAndHourForPerson(
      final String personId) {
    // Example: events at local Monday 09:30, Monday 09:30 and Tuesday 14:00 give the rows (2, 1,
    // '09', '30') then (1, 2, '14', '00'). %w counts Sunday as 0, and %H and %M keep their leading
    // zeros. Groups with equal counts have no defined order among themselves.
    final String _sql = "\n"
            + "        SELECT COUNT(*) as count, weekday, hour, minute\n"
            + "        FROM (\n"
            + "            SELECT STRFTIME('%w', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as weekday, \n"
            + "                STRFTIME('%H', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as hour,\n"
            + "                STRFTIME('%M', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as minute \n"
            + "            FROM Event \n"
            + "            WHERE startTime IS NOT NULL\n"
            + "                AND eventStatus = 10 \n"
            + "                AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        ) \n"
            + "        GROUP BY weekday, hour, minute\n"
            + "        ORDER BY count DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // One parameter only, the personId inside the IN subquery that limits Event rows to those
    // linked to the person.
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PersonEventWeekdayHourCount> _result = new ArrayList<PersonEventWeekdayHourCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventWeekdayHourCount _item;
        final int _tmpCount;
        // Columns are read by position in SELECT order: count, weekday, hour, minute. weekday
        // comes out of STRFTIME as text and is read here as an int, while hour and minute stay
        // strings such as '09'.
        _tmpCount = _cursor.getInt(0);
        final int _tmpWeekDay;
        _tmpWeekDay = _cursor.getInt(1);
        final String _tmpHour;
        _tmpHour = _cursor.getString(2);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(3);
        _item = new PersonEventWeekdayHourCount(_tmpCount, _tmpWeekDay, _tmpHour, _tmpMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read, unlike the Flow variant below, which keeps its
      // statement until its Callable is collected.
      _statement.release();
    }
  }

  /**
   * Same query and row mapping as findHappenedEventCountsByWeekdayAndHourForPerson, emitted again
   * whenever Event or PersonEvent changes.
   */
  @Override
  public Flow<List<PersonEventWeekdayHourCount>> findHappenedEventCountsByWeekdayAndHourForPersonFlow(
      final String personId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) as count, weekday, hour, minute\n"
            + "        FROM (\n"
            + "            SELECT STRFTIME('%w', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as weekday, \n"
            + "                STRFTIME('%H', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as hour,\n"
            + "                STRFTIME('%M', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as minute \n"
            + "            FROM Event \n"
            + "            WHERE startTime IS NOT NULL\n"
            + "                AND eventStatus = 10 \n"
            + "                AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        ) \n"
            + "        GROUP BY weekday, hour, minute\n"
            + "        ORDER BY count DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Both Event and PersonEvent are observed because the status filter reads Event and the person
    // link reads PersonEvent.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event","PersonEvent"}, new Callable<List<PersonEventWeekdayHourCount>>() {
      @Override
      public List<PersonEventWeekdayHourCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PersonEventWeekdayHourCount> _result = new ArrayList<PersonEventWeekdayHourCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEventWeekdayHourCount _item;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(0);
            final int _tmpWeekDay;
            _tmpWeekDay = _cursor.getInt(1);
            final String _tmpHour;
            _tmpHour = _cursor.getString(2);
            final String _tmpMinute;
            _tmpMinute = _cursor.getString(3);
            _item = new PersonEventWeekdayHourCount(_tmpCount, _tmpWeekDay, _tmpHour, _tmpMinute);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each emission re-runs the bound
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Self-joins PersonEvent on eventId and counts the pairs where the person holds role 1 and some
   * row on the same event holds role 2. It counts pairs, not events: one event with three role-2
   * rows gives 3, and two such events give 6. Event is not joined, so event status and type have
   * no effect.
   */
  @Override
  public int countEventsWithMembersParticipatingInLessons(final String personId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM PersonEvent pe1\n"
            + "        JOIN PersonEvent pe2 ON pe1.eventId = pe2.eventId\n"
            + "        WHERE pe1.personId = ?\n"
            + "        AND pe1.roleId = 1\n"
            + "        AND pe2.roleId = 2\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      _statement.release();
    }
  }

  /**
   * Counts distinct events where the person holds role 1, isLesson is 1 and eventStatus is 10.
   * DISTINCT keeps an event from counting twice when the person has two role-1 rows on it.
   */
  @Override
  public int countLessonsTaught(final String personId) {
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT e.id) \n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND pe.roleId = 1\n"
            + "        AND e.isLesson = 1\n"
            + "        AND e.eventStatus = 10\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      _statement.release();
    }
  }

  /**
   * Collects the events where the person holds role 1, then counts the distinct Person ids holding
   * role 2 on those events that have eventType 1 and status 10. The inner join to Person drops
   * role-2 rows with no Person, and a member present at five such events still counts once.
   */
  @Override
  public int countMembersParticipatingInLessons(final String personId) {
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT p.id) \n"
            + "        FROM Person p\n"
            + "        JOIN PersonEvent pe ON pe.personId = p.id\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1) \n"
            + "        AND pe.roleId = 2\n"
            + "        AND e.eventType = 1 AND e.eventStatus = 10\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      _statement.release();
    }
  }

  /**
   * Latest startTime among the person's events strictly before before, of any type or status. MAX
   * skips NULL start times and yields a NULL row when nothing qualifies, which maps to null.
   * Example: starts at 100, 250 and 400 with before = 400 give 250.
   */
  @Override
  public Long findLastEventDateForPerson(final String personId, final long before) {
    final String _sql = "\n"
            + "        SELECT MAX(e.startTime)\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.startTime < ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // Parameters follow the SQL: personId at 1, the cutoff at 2.
    _statement.bindLong(_argIndex, before);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findLastEventDateForPerson, but only events whose status is in eventStatuses count. The
   * list length sets the placeholder count, and an empty list matches nothing, so the result is
   * null.
   */
  @Override
  public Long findLastHappenedEventDateForPerson(final String personId, final long before,
      final List<? extends EventVerifyStatus> eventStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT MAX(e.startTime)\n");
    _stringBuilder.append("        FROM Event e\n");
    _stringBuilder.append("        JOIN PersonEvent pe ON pe.eventId = e.id\n");
    _stringBuilder.append("        WHERE pe.personId = ?\n");
    _stringBuilder.append("        AND e.eventStatus IN (");
    final int _inputSize = eventStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Layout: personId at 1, statuses at 2 to n+1, before at n+2. With two statuses the query has
    // 4 parameters and the cutoff is bound at 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    for (EventVerifyStatus _item : eventStatuses) {
      // A status the converter maps to null is bound as NULL and matches no row.
      final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, before);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Earliest startTime strictly after currentTime among the person's events, or null when there is
   * none. An event starting exactly at currentTime is excluded. Example: starts at 90, 120 and 300
   * with currentTime 120 give 300.
   */
  @Override
  public Long findNextEventDate(final String personId, final long currentTime) {
    final String _sql = "\n"
            + "            SELECT MIN(e.startTime)\n"
            + "            FROM Event e\n"
            + "            JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "            WHERE pe.personId = ?\n"
            + "            AND e.startTime > ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the most recent Event of the given type with status 10, a non-null startTime, isBackup
   * 0 and owner 1 that is linked to the person through PersonEvent, or null. ORDER BY startTime
   * DESC with LIMIT 1 makes the single row the latest one.
   */
  @Override
  public Event findLastOwnedContactEventForPerson(final String personId, final EventType type) {
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE eventType = ?\n"
            + "        AND eventStatus = 10\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        AND isBackup = 0\n"
            + "        AND owner = 1\n"
            + "        ORDER BY startTime DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters follow the ? positions in the SQL: the type code comes first, the personId in the
    // subquery second.
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * must return every Event column. Indexes are looked up by name, so column order
      // does not matter, but a missing name throws before any row is read.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
      final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
      final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _result.setCreationDate(_tmpCreationDate);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final Integer _tmp_1;
        // eventType is read with getInt and no NULL check, then turned into an EventType by
        // fromEventTypeId.
        _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_1);
        _result.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _result.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _result.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final EventVerifyStatus _tmpEventStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        // eventStatus may be NULL; the possibly null Integer is passed to fromEventVerifyStatusId
        // unchanged.
        _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_2);
        _result.setEventStatus(_tmpEventStatus);
        final boolean _tmpIsConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        // Boolean columns read as true for any nonzero value; the same holds for isBackup, owner,
        // isLesson, askedForReferrals and membersParticipating below.
        _tmpIsConfirmed = _tmp_3 != 0;
        _result.setConfirmed(_tmpIsConfirmed);
        final boolean _tmpIsBackup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_4 != 0;
        _result.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_5 != 0;
        _result.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_6 != 0;
        _result.setLesson(_tmpIsLesson);
        final boolean _tmpAskedForReferrals;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
        _tmpAskedForReferrals = _tmp_7 != 0;
        _result.setAskedForReferrals(_tmpAskedForReferrals);
        final boolean _tmpMembersParticipating;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMembersParticipating);
        _tmpMembersParticipating = _tmp_8 != 0;
        _result.setMembersParticipating(_tmpMembersParticipating);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _result.setRepeatingId(_tmpRepeatingId);
        final ContactType _tmpContactType;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfContactType);
        }
        _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_9);
        // This is the one check in the Event mapping that can fail: when fromContactTypeId returns
        // null, IllegalStateException is thrown, and the finally block still closes the cursor and
        // releases the statement.
        if (_tmpContactType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
        } else {
          // Every remaining field is set only inside this else branch, after the contact type has
          // been accepted.
          _result.setContactType(_tmpContactType);
          final String _tmpModBy;
          if (_cursor.isNull(_cursorIndexOfModBy)) {
            _tmpModBy = null;
          } else {
            _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
          }
          _result.setModBy(_tmpModBy);
          final Long _tmpReminderMinutes;
          if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
            _tmpReminderMinutes = null;
          } else {
            _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
          }
          _result.setReminderMinutes(_tmpReminderMinutes);
          final Long _tmpNurtureTemplateId;
          if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
            _tmpNurtureTemplateId = null;
          } else {
            _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
          }
          _result.setNurtureTemplateId(_tmpNurtureTemplateId);
          final Long _tmpFindingSourceId;
          if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
            _tmpFindingSourceId = null;
          } else {
            _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
          }
          _result.setFindingSourceId(_tmpFindingSourceId);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            // lat and lng are nullable doubles, so a missing coordinate stays null instead of
            // becoming 0.0.
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _result.setLng(_tmpLng);
          final Long _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
          }
          _result.setReminderTime(_tmpReminderTime);
          final Long _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpLocalUnitActivityId;
          if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
            _tmpLocalUnitActivityId = null;
          } else {
            _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
          }
          _result.setLocalUnitActivityId(_tmpLocalUnitActivityId);
          final String _tmpId;
          // id is read without a null check, as in the PersonEvent mappings.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _result.setId(_tmpId);
          final boolean _tmpIsDeleted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_10 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final Long _tmpLastUpdatedTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
            _tmpLastUpdatedTimestamp = null;
          } else {
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
          }
          _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        }
      } else {
        // No matching row gives null rather than an empty Event.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filters as findLastOwnedContactEventForPerson, except that the status must be in
   * eventVerifyStatuses instead of being fixed at 10. Returns the newest qualifying Event by
   * startTime, or null.
   */
  @Override
  public Event findLastOwnedContactMissedEventForPerson(final String personId,
      final EventType eventType, final List<? extends EventVerifyStatus> eventVerifyStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT * FROM Event\n");
    _stringBuilder.append("        WHERE eventType = ?\n");
    _stringBuilder.append("        AND eventStatus IN (");
    final int _inputSize = eventVerifyStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND isBackup = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND owner = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND startTime IS NOT NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startTime DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The layout differs from the other list queries because eventType comes before the list: type
    // at 1, statuses at 2 to n+1, personId at n+2. With two statuses that is 4 parameters, and
    // personId is bound at 4.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(eventType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (EventVerifyStatus _item : eventVerifyStatuses) {
      // A null conversion is bound as NULL, so that list entry matches no stored status.
      final Integer _tmp_1 = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + _inputSize;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookup and field mapping follow findLastOwnedContactEventForPerson, including the
      // exception thrown when the contact type converts to null.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
      final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
      final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _result.setCreationDate(_tmpCreationDate);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_2);
        _result.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _result.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _result.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final EventVerifyStatus _tmpEventStatus;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_3);
        _result.setEventStatus(_tmpEventStatus);
        final boolean _tmpIsConfirmed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        _tmpIsConfirmed = _tmp_4 != 0;
        _result.setConfirmed(_tmpIsConfirmed);
        final boolean _tmpIsBackup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_5 != 0;
        _result.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_6 != 0;
        _result.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_7 != 0;
        _result.setLesson(_tmpIsLesson);
        final boolean _tmpAskedForReferrals;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
        _tmpAskedForReferrals = _tmp_8 != 0;
        _result.setAskedForReferrals(_tmpAskedForReferrals);
        final boolean _tmpMembersParticipating;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMembersParticipating);
        _tmpMembersParticipating = _tmp_9 != 0;
        _result.setMembersParticipating(_tmpMembersParticipating);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _result.setRepeatingId(_tmpRepeatingId);
        final ContactType _tmpContactType;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // A NULL contactType column gives a null Integer here, so a row without a contact type
        // reaches the throw below.
        _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_10);
        if (_tmpContactType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
        } else {
          _result.setContactType(_tmpContactType);
          final String _tmpModBy;
          if (_cursor.isNull(_cursorIndexOfModBy)) {
            _tmpModBy = null;
          } else {
            _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
          }
          _result.setModBy(_tmpModBy);
          final Long _tmpReminderMinutes;
          if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
            _tmpReminderMinutes = null;
          } else {
            _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
          }
          _result.setReminderMinutes(_tmpReminderMinutes);
          final Long _tmpNurtureTemplateId;
          if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
            _tmpNurtureTemplateId = null;
          } else {
            _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
          }
          _result.setNurtureTemplateId(_tmpNurtureTemplateId);
          final Long _tmpFindingSourceId;
          if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
            _tmpFindingSourceId = null;
          } else {
            _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
          }
          _result.setFindingSourceId(_tmpFindingSourceId);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _result.setLng(_tmpLng);
          final Long _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
          }
          _result.setReminderTime(_tmpReminderTime);
          final Long _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpLocalUnitActivityId;
          if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
            _tmpLocalUnitActivityId = null;
          } else {
            _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
          }
          _result.setLocalUnitActivityId(_tmpLocalUnitActivityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _result.setId(_tmpId);
          final boolean _tmpIsDeleted;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_11 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final Long _tmpLastUpdatedTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
            _tmpLastUpdatedTimestamp = null;
          } else {
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
          }
          _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the soonest Event of the given type that starts strictly after after, is not a backup,
   * and where the person holds role 1; there is no status or owner filter. Example: candidates at
   * 500 and 800 with after = 500 return the one at 800.
   */
  @Override
  public Event findTeachingEventForPersonAfterDate(final String personId, final long after,
      final EventType type) {
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE startTime > ?\n"
            + "        AND eventType = ?\n"
            + "        AND isBackup = 0\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        ORDER BY startTime ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    // Three parameters in SQL order: after, the type code, personId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, after);
    _argIndex = 2;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
      final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
      final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _result.setCreationDate(_tmpCreationDate);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
        // Converted with the same EventType converter used for the bound parameter, so the type on
        // the returned Event corresponds to the requested type.
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_1);
        _result.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _result.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _result.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final EventVerifyStatus _tmpEventStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_2);
        _result.setEventStatus(_tmpEventStatus);
        final boolean _tmpIsConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        _tmpIsConfirmed = _tmp_3 != 0;
        _result.setConfirmed(_tmpIsConfirmed);
        final boolean _tmpIsBackup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_4 != 0;
        _result.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_5 != 0;
        _result.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_6 != 0;
        _result.setLesson(_tmpIsLesson);
        final boolean _tmpAskedForReferrals;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
        _tmpAskedForReferrals = _tmp_7 != 0;
        _result.setAskedForReferrals(_tmpAskedForReferrals);
        final boolean _tmpMembersParticipating;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMembersParticipating);
        _tmpMembersParticipating = _tmp_8 != 0;
        _result.setMembersParticipating(_tmpMembersParticipating);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _result.setRepeatingId(_tmpRepeatingId);
        final ContactType _tmpContactType;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // A null contact type again aborts the whole mapping with IllegalStateException rather
        // than returning a partly filled Event.
        _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_9);
        if (_tmpContactType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
        } else {
          _result.setContactType(_tmpContactType);
          final String _tmpModBy;
          if (_cursor.isNull(_cursorIndexOfModBy)) {
            _tmpModBy = null;
          } else {
            _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
          }
          _result.setModBy(_tmpModBy);
          final Long _tmpReminderMinutes;
          if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
            _tmpReminderMinutes = null;
          } else {
            _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
          }
          _result.setReminderMinutes(_tmpReminderMinutes);
          final Long _tmpNurtureTemplateId;
          if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
            _tmpNurtureTemplateId = null;
          } else {
            _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
          }
          _result.setNurtureTemplateId(_tmpNurtureTemplateId);
          final Long _tmpFindingSourceId;
          if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
            _tmpFindingSourceId = null;
          } else {
            _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
          }
          _result.setFindingSourceId(_tmpFindingSourceId);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _result.setLng(_tmpLng);
          final Long _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
          }
          _result.setReminderTime(_tmpReminderTime);
          final Long _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpLocalUnitActivityId;
          if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
            _tmpLocalUnitActivityId = null;
          } else {
            _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
          }
          _result.setLocalUnitActivityId(_tmpLocalUnitActivityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _result.setId(_tmpId);
          final boolean _tmpIsDeleted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_10 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final Long _tmpLastUpdatedTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
            _tmpLastUpdatedTimestamp = null;
          } else {
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
          }
          _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Earliest owned, non-backup Event of the given type with status 10 where the person holds role
   * 1 and after < startTime <= before. Example: with after 100 and before 200, a start at 100 is
   * excluded and a start at 200 is included.
   */
  @Override
  public Event findOwnedHappenedTeachingEventForPersonBetweenDates(final String personId,
      final long after, final long before, final EventType type) {
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE startTime > ?\n"
            + "        AND startTime <= ?\n"
            + "        AND eventType = ?\n"
            + "        AND eventStatus = 10\n"
            + "        AND isBackup = 0\n"
            + "        AND owner = 1\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        ORDER BY startTime ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    // Four parameters bound in the order after, before, type code, personId, matching the ?
    // positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, after);
    _argIndex = 2;
    _statement.bindLong(_argIndex, before);
    _argIndex = 3;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
      final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
      final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _result.setCreationDate(_tmpCreationDate);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_1);
        _result.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _result.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _result.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final EventVerifyStatus _tmpEventStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        // Same nullable status handling as the other Event mappings; here the SQL has already
        // required status 10.
        _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_2);
        _result.setEventStatus(_tmpEventStatus);
        final boolean _tmpIsConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        _tmpIsConfirmed = _tmp_3 != 0;
        _result.setConfirmed(_tmpIsConfirmed);
        final boolean _tmpIsBackup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_4 != 0;
        _result.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_5 != 0;
        _result.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_6 != 0;
        _result.setLesson(_tmpIsLesson);
        final boolean _tmpAskedForReferrals;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
        _tmpAskedForReferrals = _tmp_7 != 0;
        _result.setAskedForReferrals(_tmpAskedForReferrals);
        final boolean _tmpMembersParticipating;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMembersParticipating);
        _tmpMembersParticipating = _tmp_8 != 0;
        _result.setMembersParticipating(_tmpMembersParticipating);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _result.setRepeatingId(_tmpRepeatingId);
        final ContactType _tmpContactType;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // Same contact type check as the other Event mappings: a null result throws before the
        // remaining fields are set.
        _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_9);
        if (_tmpContactType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
        } else {
          _result.setContactType(_tmpContactType);
          final String _tmpModBy;
          if (_cursor.isNull(_cursorIndexOfModBy)) {
            _tmpModBy = null;
          } else {
            _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
          }
          _result.setModBy(_tmpModBy);
          final Long _tmpReminderMinutes;
          if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
            _tmpReminderMinutes = null;
          } else {
            _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
          }
          _result.setReminderMinutes(_tmpReminderMinutes);
          final Long _tmpNurtureTemplateId;
          if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
            _tmpNurtureTemplateId = null;
          } else {
            _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
          }
          _result.setNurtureTemplateId(_tmpNurtureTemplateId);
          final Long _tmpFindingSourceId;
          if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
            _tmpFindingSourceId = null;
          } else {
            _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
          }
          _result.setFindingSourceId(_tmpFindingSourceId);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _result.setLng(_tmpLng);
          final Long _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
          }
          _result.setReminderTime(_tmpReminderTime);
          final Long _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpLocalUnitActivityId;
          if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
            _tmpLocalUnitActivityId = null;
          } else {
            _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
          }
          _result.setLocalUnitActivityId(_tmpLocalUnitActivityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _result.setId(_tmpId);
          final boolean _tmpIsDeleted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_10 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final Long _tmpLastUpdatedTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
            _tmpLastUpdatedTimestamp = null;
          } else {
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
          }
          _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        }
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
  public Object findLastTaughtDateForPerson(final String personId,
      final Continuation<? super Long> p1) {
    // Delegates to DefaultImpls; the continuation resumes with a nullable Long, so null stands for
    // no taught date.
    return PersonEventDao.DefaultImpls.findLastTaughtDateForPerson(PersonEventDao_Impl.this, personId, p1);
  }

  @Override
  public Object findFirstTaughtDateForPerson(final String personId,
      final Continuation<? super Long> p1) {
    // Counterpart of findLastTaughtDateForPerson, forwarded the same way with its own
    // continuation.
    return PersonEventDao.DefaultImpls.findFirstTaughtDateForPerson(PersonEventDao_Impl.this, personId, p1);
  }

  /**
   * For each Person holding role 2 on an event of type 1 and status 10 where the given person
   * holds role 1, emits one MemberAtLessons with the latest such startTime and the number of
   * joined rows. Example: a member on qualifying events starting at 1000 and 5000 gives
   * lastLessonDate 5000 and totalLessons 2.
   */
  @Override
  public Flow<List<MemberAtLessons>> findMembersParticipatingInLessonsForPersonFlow(
      final String personId) {
    final String _sql = "\n"
            + "        SELECT p.id as personId, p.firstName, p.lastName, p.status, MAX(e.startTime) as lastLessonDate, COUNT(e.id) AS totalLessons \n"
            + "        FROM Person p\n"
            + "        JOIN PersonEvent pe ON pe.personId = p.id\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1) \n"
            + "        AND pe.roleId = 2\n"
            + "        AND e.eventType = 1 AND e.eventStatus = 10\n"
            + "        GROUP BY p.id\n"
            + "    ";
    // GROUP BY p.id folds each member's joined rows into one result; two role-2 rows for the same
    // member on one event count as two lessons.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Person is observed too, because each row takes its names and status from it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","PersonEvent","Event"}, new Callable<List<MemberAtLessons>>() {
      @Override
      public List<MemberAtLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<MemberAtLessons> _result = new ArrayList<MemberAtLessons>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberAtLessons _item;
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(0);
            final String _tmpFirstName;
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            final PersonStatus _tmpStatus;
            final int _tmp;
            // status and lastLessonDate are read without NULL checks. Columns are read by
            // position, so the SELECT order personId, firstName, lastName, status, lastLessonDate,
            // totalLessons must stay as written.
            _tmp = _cursor.getInt(3);
            _tmpStatus = __personStatusDbConverter.fromPersonStatusId(_tmp);
            final long _tmpLastLessonDate;
            _tmpLastLessonDate = _cursor.getLong(4);
            final int _tmpTotalLessons;
            _tmpTotalLessons = _cursor.getInt(5);
            _item = new MemberAtLessons(_tmpPersonId,_tmpFirstName,_tmpLastName,_tmpStatus,_tmpLastLessonDate,_tmpTotalLessons);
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
  public Object findAllPersonEventsByEventId(final String eventId,
      final Continuation<? super List<PersonEvent>> p1) {
    // Suspend variant of findAllPersonEventsByEventIdFlow, forwarded to DefaultImpls with the
    // event id and continuation.
    return PersonEventDao.DefaultImpls.findAllPersonEventsByEventId(PersonEventDao_Impl.this, eventId, p1);
  }

  /**
   * Lists every participant row of one event, including rows marked deleted, since isDeleted is
   * selected but not filtered. The LEFT OUTER JOIN keeps PersonEvent rows whose personId has no
   * Person.
   */
  @Override
  public Flow<List<PersonEvent>> findAllPersonEventsByEventIdFlow(final String eventId) {
    // Names come from Person as a pair whenever Person has either name, otherwise from the copy
    // stored on PersonEvent. Example: Person (NULL, 'B') with PersonEvent ('X', 'Y') gives (NULL,
    // 'B'); with no Person row it gives ('X', 'Y').
    final String _sql = "\n"
            + "        SELECT pe.id,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.firstName ELSE pe.firstName END firstName,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.lastName ELSE pe.lastName END lastName,\n"
            + "        pe.personId,\n"
            + "        pe.eventId,\n"
            + "        pe.roleId,\n"
            + "        pe.isDeleted\n"
            + "        FROM PersonEvent pe\n"
            + "        LEFT OUTER JOIN Person p ON p.id = pe.personId\n"
            + "        WHERE pe.eventId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // Observes Person as well as PersonEvent, so a rename on Person re-emits the list with the new
    // names.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent","Person"}, new Callable<List<PersonEvent>>() {
      @Override
      public List<PersonEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEvent _item;
            // lastUpdatedTimestamp is not selected, so it stays as a new PersonEvent has it.
            _item = new PersonEvent();
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            _item.setId(_tmpId);
            final String _tmpFirstName;
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(3);
            _item.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(4);
            _item.setEventId(_tmpEventId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(5);
            _item.setRoleId(_tmpRoleId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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
  public Flow<List<PersonEvent>> findAllPersonEventsWithinTimeRangeFlow(final long startDate,
      final long endTime, final boolean includeSent, final boolean includePrivate,
      final List<? extends EventType> eventTypes, final boolean includeNotCounseling,
      final List<? extends EventVerifyStatus> eventStatuses, final boolean includeNotEligible) {
    // Forwarded with every filter argument in the order received; how the flags shape the query is
    // decided in DefaultImpls.
    return PersonEventDao.DefaultImpls.findAllPersonEventsWithinTimeRangeFlow(PersonEventDao_Impl.this, startDate, endTime, includeSent, includePrivate, eventTypes, includeNotCounseling, eventStatuses, includeNotEligible);
  }

  @Override
  public Flow<List<PersonEvent>> findAllPersonEventsWithinTimeRangeByPersonIdsFlow(
      final List<String> personIds, final long startDate, final long endTime,
      final List<? extends EventType> eventTypes, final boolean includeNotCounseling,
      final List<? extends EventVerifyStatus> eventStatuses, final boolean includeNotEligible) {
    // Same forwarding as the method above, with a list of person ids in front of the time range.
    return PersonEventDao.DefaultImpls.findAllPersonEventsWithinTimeRangeByPersonIdsFlow(PersonEventDao_Impl.this, personIds, startDate, endTime, eventTypes, includeNotCounseling, eventStatuses, includeNotEligible);
  }

  /**
   * Emits the role-2 PersonEvent rows on events where the given person holds role 1. Events of
   * type 1 or 8 qualify only with status 10, and every other type qualifies whatever its status.
   * Example: type 3 with status 0 is included, type 1 with status 0 is not.
   */
  @Override
  public Flow<List<PersonEvent>> findMembersPresentAtHappenedEventsPersonEventsFlow(
      final String personId) {
    final String _sql = "\n"
            + "        SELECT pe.* FROM PersonEvent pe\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1) \n"
            + "        AND pe.roleId = 2\n"
            + "        AND ((e.eventType != 8 AND e.eventType != 1) OR e.eventStatus = 10)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent","Event"}, new Callable<List<PersonEvent>>() {
      @Override
      public List<PersonEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // pe.* yields exactly the PersonEvent columns, so every lookup by name succeeds and all
          // eight fields are filled, unlike the CASE projections.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEvent _item;
            _item = new PersonEvent();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _item.setRoleId(_tmpRoleId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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

  /**
   * Applies the role-1 and role-2 pairing over a list of persons and returns the role-2 rows on
   * events with eventType 1 and status 10. A role-2 row on an event shared by two listed persons
   * appears once, because the subquery works as an IN filter, not a join.
   */
  @Override
  public Flow<List<PersonEvent>> findAllMemberParticipatingPersonEventsByPersonIdsFlow(
      final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT pe.*\n");
    _stringBuilder.append("        FROM PersonEvent pe\n");
    _stringBuilder.append("        JOIN Event e ON e.id = pe.eventId\n");
    _stringBuilder.append("        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND roleId = 1) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND pe.roleId = 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventType = 1 AND e.eventStatus = 10");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Only the id list supplies parameters, so three ids give 3 parameters bound at 1 to 3. An
    // empty list gives IN () and an empty result.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent","Event"}, new Callable<List<PersonEvent>>() {
      @Override
      public List<PersonEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEvent _item_1;
            _item_1 = new PersonEvent();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item_1.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item_1.setEventId(_tmpEventId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _item_1.setRoleId(_tmpRoleId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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

  /**
   * Returns role-2 PersonEvent rows on events of type 1 and status 10 whose person belongs to one
   * of the given units through Household. The inner joins drop rows with no Person, no matching
   * Household or no matching Unit, and no role-1 condition applies.
   */
  @Override
  public Flow<List<PersonEvent>> findAllMemberParticipatingPersonEventsByUnitIdsFlow(
      final List<Long> unitIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT pe.*\n");
    _stringBuilder.append("        FROM PersonEvent pe\n");
    _stringBuilder.append("        JOIN Event e ON e.id = pe.eventId\n");
    _stringBuilder.append("        JOIN Person p ON p.id = pe.personId\n");
    _stringBuilder.append("        JOIN Household h ON h.id = p.householdId\n");
    _stringBuilder.append("        JOIN Unit u on u.id = h.unitId\n");
    _stringBuilder.append("        WHERE u.id IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND pe.roleId = 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventType = 1 AND e.eventStatus = 10");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      // bindLong takes a primitive long, so each Long is unboxed; a null element in unitIds would
      // throw NullPointerException here.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // All five joined tables are observed, so a change to any of them re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent","Event","Person","Household","Unit"}, new Callable<List<PersonEvent>>() {
      @Override
      public List<PersonEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEvent _item_1;
            _item_1 = new PersonEvent();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item_1.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item_1.setEventId(_tmpEventId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _item_1.setRoleId(_tmpRoleId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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

  /**
   * Returns full Person rows for role-2 participants on events of type 1 and status 10 where any
   * listed person holds role 1. There is no DISTINCT or GROUP BY, so a member joined to three such
   * events appears three times in the list.
   */
  @Override
  public Flow<List<Person>> findMemberPersonsParticipatingInLessonsForPersonsFlow(
      final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT p.*\n");
    _stringBuilder.append("        FROM Person p\n");
    _stringBuilder.append("        JOIN PersonEvent pe ON pe.personId = p.id\n");
    _stringBuilder.append("        JOIN Event e ON e.id = pe.eventId\n");
    _stringBuilder.append("        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND roleId = 1) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND pe.roleId = 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventType = 1 AND e.eventStatus = 10");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","PersonEvent","Event"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Every Person column is looked up by name before the first row; a missing column throws
          // before any Person is built.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCreateDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDueDate");
          final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeStatus");
          final int _cursorIndexOfPrivacyNoticeDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDeliveryMethod");
          final int _cursorIndexOfPrivacyNoticeDeliverySocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDeliverySocialMediaId");
          final int _cursorIndexOfPrivacyNoticeStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeStatusDate");
          final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmedInterestExpirationDate");
          final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventDate");
          final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHappenedEventDate");
          final int _cursorIndexOfNextEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEventDate");
          final int _cursorIndexOfMembersParticipatingInLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipatingInLessons");
          final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
          final int _cursorIndexOfIsSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
          final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisServicesMember");
          final int _cursorIndexOfMembershipCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipCreationDate");
          final int _cursorIndexOfFirstBaptismFormSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBaptismFormSubmissionDate");
          final int _cursorIndexOfCurrentBaptismFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBaptismFormStatus");
          final int _cursorIndexOfReferralViewedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "referralViewedDate");
          final int _cursorIndexOfMemberPhotoPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoPrivacyLevel");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
          final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
          final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
          final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileHasWhatsApp");
          final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
          final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
          final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeHasWhatsApp");
          final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
          final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
          final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkHasWhatsApp");
          final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
          final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
          final int _cursorIndexOfPhoneOtherHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherHasWhatsApp");
          final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
          final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
          final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
          final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
          final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
          final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
          final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
          final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
          final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
          final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
          final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
          final int _cursorIndexOfFirstTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTaughtDate");
          final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
          final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
          final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
          final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
          final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
          final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
          final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Person _item_1;
            _item_1 = new Person();
            final PersonStatus _tmpStatus;
            final int _tmp;
            // status, ageCategory, ownerStatus and the non-null boolean flags are read with getInt
            // and no NULL check; the nullable columns check isNull first.
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __personStatusDbConverter.fromPersonStatusId(_tmp);
            _item_1.setStatus(_tmpStatus);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _item_1.setHouseholdId(_tmpHouseholdId);
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
              _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
            }
            _item_1.setServerCreateDate(_tmpServerCreateDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_1.setCreatedBy(_tmpCreatedBy);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            // Dates stored as text are passed to fromLocalDateString, possibly as null, rather
            // than set directly.
            _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_2));
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
            }
            _item_1.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_3));
            final Long _tmpPrivacyNoticeDeliverySocialMediaId;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
              _tmpPrivacyNoticeDeliverySocialMediaId = null;
            } else {
              _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
            }
            _item_1.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_5));
            final Long _tmpLastEventDate;
            if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
              _tmpLastEventDate = null;
            } else {
              _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
            }
            _item_1.setLastEventDate(_tmpLastEventDate);
            final Long _tmpLastHappenedEventDate;
            if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
              _tmpLastHappenedEventDate = null;
            } else {
              _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
            }
            _item_1.setLastHappenedEventDate(_tmpLastHappenedEventDate);
            final Long _tmpNextEventDate;
            if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
              _tmpNextEventDate = null;
            } else {
              _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
            }
            _item_1.setNextEventDate(_tmpNextEventDate);
            final Boolean _tmpMembersParticipatingInLessons;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            // membersParticipatingInLessons keeps three states: NULL stays null, 0 becomes false,
            // any other value true.
            if (_tmp_6 == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp_6 != 0;
            }
            _item_1.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpIsShowOnProgressRecord;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
            _tmpIsShowOnProgressRecord = _tmp_7 != 0;
            _item_1.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
            _tmpIsSomeContactInfoPrivate = _tmp_8 != 0;
            _item_1.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
            final Boolean _tmpCmisServicesMember;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            // Same three-state mapping as above, for cmisServicesMember.
            if (_tmp_9 == null) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _tmp_9 != 0;
            }
            _item_1.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _item_1.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _item_1.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
            }
            _item_1.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_11));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item_1.setReferralViewedDate(_tmpReferralViewedDate);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            _item_1.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_12));
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _item_1.setCmisId(_tmpCmisId);
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            _item_1.setProsAreaId(_tmpProsAreaId);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_13));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item_1.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_14 != 0;
            _item_1.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_15 != 0;
            _item_1.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item_1.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_16 != 0;
            _item_1.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_17 != 0;
            _item_1.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item_1.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_18 != 0;
            _item_1.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_19 != 0;
            _item_1.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item_1.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_20 != 0;
            _item_1.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_21 != 0;
            _item_1.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfPreferredEmail);
            }
            _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_22));
            final String _tmpEmailHome;
            if (_cursor.isNull(_cursorIndexOfEmailHome)) {
              _tmpEmailHome = null;
            } else {
              _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
            }
            _item_1.setEmailHome(_tmpEmailHome);
            final String _tmpEmailWork;
            if (_cursor.isNull(_cursorIndexOfEmailWork)) {
              _tmpEmailWork = null;
            } else {
              _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
            }
            _item_1.setEmailWork(_tmpEmailWork);
            final String _tmpEmailFamily;
            if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
              _tmpEmailFamily = null;
            } else {
              _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
            }
            _item_1.setEmailFamily(_tmpEmailFamily);
            final String _tmpEmailOther;
            if (_cursor.isNull(_cursorIndexOfEmailOther)) {
              _tmpEmailOther = null;
            } else {
              _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
            }
            _item_1.setEmailOther(_tmpEmailOther);
            final Long _tmpConsentDate;
            if (_cursor.isNull(_cursorIndexOfConsentDate)) {
              _tmpConsentDate = null;
            } else {
              _tmpConsentDate = _cursor.getLong(_cursorIndexOfConsentDate);
            }
            _item_1.setConsentDate(_tmpConsentDate);
            final Long _tmpHideMemberProgressDate;
            if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
              _tmpHideMemberProgressDate = null;
            } else {
              _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
            }
            _item_1.setHideMemberProgressDate(_tmpHideMemberProgressDate);
            final Integer _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfAgeCategory);
            // The int is boxed into an Integer before conversion, even though getInt never returns
            // null.
            _item_1.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_23));
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item_1.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_24));
            final ContactType _tmpPreferredContactType;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfPreferredContactType);
            }
            _tmpPreferredContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_25);
            _item_1.setPreferredContactType(_tmpPreferredContactType);
            final Long _tmpDoNotContactDate;
            if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
              _tmpDoNotContactDate = null;
            } else {
              _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
            }
            _item_1.setDoNotContactDate(_tmpDoNotContactDate);
            final String _tmp_26;
            // gender is read as a string with no isNull check and converted by fromGenderString.
            _tmp_26 = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmp_26));
            final String _tmpBackgroundInformation;
            if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
              _tmpBackgroundInformation = null;
            } else {
              _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
            }
            _item_1.setBackgroundInformation(_tmpBackgroundInformation);
            final String _tmpMissionCampaignId;
            if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
              _tmpMissionCampaignId = null;
            } else {
              _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
            }
            _item_1.setMissionCampaignId(_tmpMissionCampaignId);
            final Long _tmpLastTaughtDate;
            if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
              _tmpLastTaughtDate = null;
            } else {
              _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
            }
            _item_1.setLastTaughtDate(_tmpLastTaughtDate);
            final Long _tmpFirstTaughtDate;
            if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
              _tmpFirstTaughtDate = null;
            } else {
              _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
            }
            _item_1.setFirstTaughtDate(_tmpFirstTaughtDate);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_28));
            final boolean _tmpIsScheduledBaptismOnDate;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpIsScheduledBaptismOnDate = _tmp_29 != 0;
            _item_1.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
            final boolean _tmpConvert;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_31 != 0;
            _item_1.setConvert(_tmpConvert);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item_1.setFindingSourceId(_tmpFindingSourceId);
            final Long _tmpLastReassignedDate;
            if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
              _tmpLastReassignedDate = null;
            } else {
              _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
            }
            _item_1.setLastReassignedDate(_tmpLastReassignedDate);
            final Long _tmpPreferredLanguageId;
            if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
              _tmpPreferredLanguageId = null;
            } else {
              _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            }
            _item_1.setPreferredLanguageId(_tmpPreferredLanguageId);
            final String _tmpFoundByPersonId;
            if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
              _tmpFoundByPersonId = null;
            } else {
              _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
            }
            _item_1.setFoundByPersonId(_tmpFoundByPersonId);
            final boolean _tmpExternal;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_32 != 0;
            _item_1.setExternal(_tmpExternal);
            final Integer _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfOwnerStatus);
            // ownerStatus goes through the owner status converter after a getInt with no NULL
            // check, as ageCategory does.
            _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_33));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpIsShowPrinciplesBeforeReset = _tmp_34 != 0;
            _item_1.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item_1.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_35 != 0;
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

  /**
   * Wraps a caller-supplied query in a Flow that re-runs only when Event or PersonEvent changes; a
   * query that also reads other tables will not re-emit when those tables change. The lenient
   * converter lets the query select any subset of PersonEvent columns.
   */
  @Override
  public Flow<List<PersonEvent>> findPersonEventsFlow(final SupportSQLiteQuery query) {
    // There is no finalize here: the query belongs to the caller, so this class releases nothing.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event","PersonEvent"}, new Callable<List<PersonEvent>>() {
      @Override
      public List<PersonEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonEvent _item;
            _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEvent(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the latest startTime of the person's events whose status is in the list and which start
   * strictly between minDate and maxDate, or null when none qualify. Example: starts at 10, 20 and
   * 30 with minDate 10 and maxDate 30 give 20.
   */
  @Override
  public Flow<Long> findReferralLastAttemptBetweenRangeOfDatesFlow(final String personId,
      final long minDate, final long maxDate,
      final List<? extends EventVerifyStatus> eventStatus) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT MAX(e.startTime)\n");
    _stringBuilder.append("        FROM Event e\n");
    _stringBuilder.append("        JOIN PersonEvent pe ON pe.eventId = e.id\n");
    _stringBuilder.append("        WHERE pe.personId = ?\n");
    _stringBuilder.append("        AND e.eventStatus IN (");
    final int _inputSize = eventStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Parameter layout: personId at 1, statuses at 2 to n+1, minDate at n+2, maxDate at n+3, the
    // same layout as countReferralAttemptsBetweenRangeOfDatesFlow.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    for (EventVerifyStatus _item : eventStatus) {
      final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, minDate);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, maxDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event","PersonEvent"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // MAX with no qualifying rows still returns a row holding NULL, so the Flow emits null
            // in that case.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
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

  /**
   * Emits the first PersonEvent that links this event and person, or null. If several rows share
   * the pair, the query has no ORDER BY, so which one comes first is not defined. Only PersonEvent
   * is observed.
   */
  @Override
  public Flow<PersonEvent> findPersonEventByEventIdAndPersonIdFlow(final String eventId,
      final String personId) {
    final String _sql = "\n"
            + "            SELECT * FROM PersonEvent\n"
            + "            WHERE eventId = ?\n"
            + "            AND personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    // Observing PersonEvent alone is enough here, since the query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent"}, new Callable<PersonEvent>() {
      @Override
      public PersonEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final PersonEvent _result;
          if (_cursor.moveToFirst()) {
            _result = new PersonEvent();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _result.setEventId(_tmpEventId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _result.setRoleId(_tmpRoleId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the CASE projection used by findAllPersonEventsByEventIdFlow, filtered by
   * personId. Every row shares that personId, so the Person join supplies names for all rows or
   * for none.
   */
  @Override
  public List<PersonEvent> findAllPersonEventsByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT pe.id,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.firstName ELSE pe.firstName END firstName,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.lastName ELSE pe.lastName END lastName,\n"
            + "        pe.personId,\n"
            + "        pe.eventId,\n"
            + "        pe.roleId,\n"
            + "        pe.isDeleted\n"
            + "        FROM PersonEvent pe\n"
            + "        LEFT OUTER JOIN Person p ON p.id = pe.personId\n"
            + "        WHERE pe.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item;
        _item = new PersonEvent();
        final String _tmpId;
        // Columns are read by position 0 to 6 in SELECT order; lastUpdatedTimestamp is not
        // selected and stays unset.
        _tmpId = _cursor.getString(0);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        if (_cursor.isNull(1)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(1);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(2)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(2);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(3);
        _item.setPersonId(_tmpPersonId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(4);
        _item.setEventId(_tmpEventId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(5);
        _item.setRoleId(_tmpRoleId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(6);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same projection as the single-event query, for a list of event ids and read once. Names are
   * chosen row by row, so the rows of one event can mix Person names with stored names.
   */
  @Override
  public List<PersonEvent> findAllPersonEventsByEventIds(final List<String> eventIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("        SELECT pe.id,\n");
    _stringBuilder.append("        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.firstName ELSE pe.firstName END firstName,\n");
    _stringBuilder.append("        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.lastName ELSE pe.lastName END lastName,\n");
    _stringBuilder.append("        pe.personId,\n");
    _stringBuilder.append("        pe.eventId,\n");
    _stringBuilder.append("        pe.roleId,\n");
    _stringBuilder.append("        pe.isDeleted\n");
    _stringBuilder.append("        FROM PersonEvent pe\n");
    _stringBuilder.append("        LEFT OUTER JOIN Person p ON p.id = pe.personId\n");
    _stringBuilder.append("        WHERE pe.eventId IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Only the ids are parameters, bound at 1 to n in list order; an empty list gives IN () and an
    // empty result.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eventIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item_1;
        _item_1 = new PersonEvent();
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        _item_1.setId(_tmpId);
        final String _tmpFirstName;
        if (_cursor.isNull(1)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(1);
        }
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(2)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(2);
        }
        _item_1.setLastName(_tmpLastName);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(3);
        _item_1.setPersonId(_tmpPersonId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(4);
        _item_1.setEventId(_tmpEventId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(5);
        _item_1.setRoleId(_tmpRoleId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(6);
        _tmpIsDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonEvent> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean includeOwned,
      final Continuation<? super List<? extends PersonEvent>> p3) {
    // Forwarded to DefaultImpls with the action types and the includeOwned flag; how these select
    // entities is decided in that body.
    return PersonEventDao.DefaultImpls.findEntitiesPerActions(PersonEventDao_Impl.this, entityClass, actionTypes, includeOwned, p3);
  }

  /**
   * Returns an empty list: the converters this class uses are created in its own fields, so none
   * has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
