/*
 * Stores PersonEvent rows (person id, event id, role id, a copy of the names, and sync fields) in
 * SQLite through Room, and answers Event and date lookups that go through those rows for one
 * person or one event. The constructor builds reusable insert, delete and update adapters and two
 * shared cleanup statements on a single RoomDatabase. Each write method runs in its own
 * transaction. Read methods bind arguments into a pooled RoomSQLiteQuery, copy cursor rows into
 * PersonEvent, Event or PersonEventWeekdayHourCount objects, then close the cursor and release the
 * query. Event lookups encode EventType and EventStatus arguments with converter objects and
 * decode the same columns when reading back. Methods taking a SupportSQLiteQuery run caller-built
 * SQL and map whatever columns it returns.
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

import org.valnoria.areabook.data.converters.ContactTypeDbConverter;
import org.valnoria.areabook.data.converters.EventStatusDbConverter;
import org.valnoria.areabook.data.converters.EventTypeDbConverter;
import org.valnoria.areabook.data.dto.event.EventType;
import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount;
import org.valnoria.areabook.data.entities.Event;
import org.valnoria.areabook.data.entities.EventStatus;
import org.valnoria.areabook.data.entities.PersonEvent;

/**
 * Keeps its adapters, shared statements and converters in final fields made once per instance, and
 * holds no other state between calls, so one instance serves every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonEventDao_Impl implements PersonEventDao {
  // The one database that every adapter, shared statement and query here is bound to; the write
  // methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Both insert and insertAll bind through this adapter, so the column list in its SQL and the
  // bind order in its bind method must change together.
  private final EntityInsertionAdapter<PersonEvent> __insertionAdapterOfPersonEvent;

  // Chooses the row to delete by id alone; the entity's other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<PersonEvent> __deletionAdapterOfPersonEvent;

  // Rewrites all eleven columns of the row whose id matches, using the entity's current id as the
  // key.
  private final EntityDeletionOrUpdateAdapter<PersonEvent> __updateAdapterOfPersonEvent;

  // Holds the compiled orphan-cleanup DELETE; it takes no arguments, so acquiring and releasing it
  // around each run is all a call needs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanPersonEventsWithNoName;

  // Holds the compiled DELETE that keeps one row per (personId, eventId) pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicates;

  // Nothing is executed against the database here; each adapter and statement only supplies its
  // SQL text and, where needed, its bind logic.
  public PersonEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing one on a unique or primary key
    // is not rejected: SQLite deletes the old row and writes this one, so insert behaves as an
    // upsert on that key.
    this.__insertionAdapterOfPersonEvent = new EntityInsertionAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonEvent` (`personId`,`eventId`,`roleId`,`firstName`,`lastName`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled in the same order as the column list, 1 to 11; each nullable
      // object field becomes SQL NULL instead of being passed to bindString as null.
      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent value) {
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        if (value.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEventId());
        }
        // roleId is a primitive int on the entity, so it is always bound as a number and never as
        // NULL.
        statement.bindLong(3, value.getRoleId());
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLastName());
        }
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long: a null stays NULL in the column, and any value is bound as
        // a 64-bit integer.
        if (value.getSyncActionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getSyncActionId());
        }
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false; every
        // reader in this class turns any non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getErrorCode());
        }
      }
    };
    // When the entity's id is null the statement becomes WHERE id = NULL, which SQL never treats
    // as true, so nothing is deleted.
    this.__deletionAdapterOfPersonEvent = new EntityDeletionOrUpdateAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR REPLACE: if the new values clash with another row's unique key, SQLite removes
    // that other row so the update goes through instead of failing.
    this.__updateAdapterOfPersonEvent = new EntityDeletionOrUpdateAdapter<PersonEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonEvent` SET `personId` = ?,`eventId` = ?,`roleId` = ?,`firstName` = ?,`lastName` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEvent value) {
        // Positions 1 to 11 follow the SET list exactly as the insert adapter does, so the two
        // bind methods stay in step.
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        if (value.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEventId());
        }
        statement.bindLong(3, value.getRoleId());
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLastName());
        }
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getSyncActionId());
        }
        // The same 1/0 encoding of isDeleted as on insert keeps updated rows readable by the same
        // != 0 test.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getErrorCode());
        }
        // Placeholder 12 is the WHERE key and takes the id again, so the row is found by its
        // current id and its id column is written back unchanged; a null id matches no row and the
        // update counts 0.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getId());
        }
      }
    };
    // Removes PersonEvent rows that carry no usable name and whose personId points at no existing
    // Person.
    this.__preparedStmtOfDeleteOrphanPersonEventsWithNoName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A name counts as missing when it is NULL or only spaces, since TRIM strips leading and
        // trailing spaces, and both names must be missing. Example: firstName of three spaces,
        // lastName NULL and personId absent from Person is deleted; the same row whose personId
        // exists in Person is kept. If personId is NULL and Person has any row, NOT IN yields NULL
        // rather than true and the row is kept.
        final String _query = "\n"
                + "        DELETE FROM PersonEvent\n"
                + "        WHERE (firstName IS NULL OR TRIM(firstName) = '')\n"
                + "        AND (lastName IS NULL OR TRIM(lastName) = '')\n"
                + "        AND personid NOT IN (SELECT id FROM Person)\n"
                + "    ";
        return _query;
      }
    };
    // Keeps, for each (personId, eventId) pair, only the row with the largest rowid.
    this.__preparedStmtOfDeleteDuplicates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows with rowids 4, 7 and 9 for the same pair leave only 9, and 4 and 7 are
        // deleted. GROUP BY puts all NULLs of a column into one group, so rows with NULL personId
        // or eventId are deduplicated among themselves too.
        final String _query = "\n"
                + "        DELETE FROM PersonEvent\n"
                + "        WHERE rowid NOT IN(SELECT MAX(rowid) FROM PersonEvent GROUP BY personId, eventId)\n"
                + "    ";
        return _query;
      }
    };
  }

  // Writes one row inside its own transaction and returns the SQLite rowid of the written row.
  @Override
  public long insert(final PersonEvent personEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonEvent.insertAndReturnId(personEvent);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // line is skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows are written in one transaction, so a failure on any element rolls back the whole
  // list, and an empty list commits nothing. Each element goes through INSERT OR REPLACE, so a
  // later element that collides with an earlier one in the same list replaces it.
  @Override
  public void insertAll(final List<? extends PersonEvent> personEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonEvent.insert((Iterable<? extends PersonEvent>)personEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id; no count is returned, so callers cannot tell
  // whether a row existed.
  @Override
  public void delete(final PersonEvent personEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonEvent.handle(personEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed: 1 when a row with the entity's id exists and 0 when
  // none does. _total starts at 0 and is added to once, for the single entity.
  @Override
  public int update(final PersonEvent personEvent) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonEvent.handle(personEvent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the orphan cleanup inside a transaction and discards the number of rows it removed.
  @Override
  public void deleteOrphanPersonEventsWithNoName() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in finally,
    // after endTransaction, so it is returned for reuse even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanPersonEventsWithNoName.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrphanPersonEventsWithNoName.release(_stmt);
    }
  }

  // Returns the number of duplicate rows removed, e.g. 2 for a pair that had three rows; 0 when
  // every pair is already unique.
  @Override
  public int deleteDuplicates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicates.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDuplicates.release(_stmt);
    }
  }

  // Latest startTime among events linked to personId through a PersonEvent row of any role,
  // counting only starts strictly before beforeTime. Example: linked starts 1000, 5000 and 9000
  // with beforeTime 9000 give 5000. Returns null when nothing qualifies.
  @Override
  public Long findLastEventDateForPerson(final String personId, final long beforeTime) {
    final String _sql = "\n"
            + "        SELECT MAX(e.startTime)\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.startTime < ?\n"
            + "    ";
    // A pooled query with two argument slots; it goes back to the pool through release in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null personId binds NULL, and pe.personId = NULL is never true, so the result is then
    // null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, beforeTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // MAX without GROUP BY yields one row that holds NULL when no event matched, so the isNull
      // check is where the no-match case turns into null.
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
      // The cursor is closed before the query object is released, both in finally so they also
      // happen when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as findLastEventDateForPerson with one extra filter: the event's lessonStatus must
  // equal the literal 'H'. Example: starts 1000 with status 'H' and 5000 with another status,
  // beforeTime 9000, give 1000.
  @Override
  public Long findLastHappenedEventDateForPerson(final String personId, final long beforeTime) {
    final String _sql = "\n"
            + "        SELECT MAX(e.startTime)\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.lessonStatus = 'H'\n"
            + "        AND e.startTime < ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // beforeTime is exclusive: an event starting exactly at beforeTime is ignored.
    _statement.bindLong(_argIndex, beforeTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  // Lists every PersonEvent row of one event, with names taken from the linked Person when that
  // Person has any name and from the row's own stored copy otherwise.
  @Override
  public List<PersonEvent> findAllPersonEventsByEventId(final String eventId) {
    // The CASE tests whether either Person name is non-NULL and then takes both names from Person
    // together. Example: a Person with lastName set but firstName NULL gives firstName NULL from
    // Person, not the PersonEvent copy. The LEFT OUTER JOIN keeps rows with no matching Person;
    // their p columns are NULL, so the stored names are used.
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
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    // Only seven columns are selected, so syncAction, syncActionSent, syncActionId and errorCode
    // are never set on the returned entities.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the SELECT stops producing a column of exactly this
      // name; the firstName and lastName aliases on the CASE expressions are what let those two
      // lookups succeed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Sized from the row count up front; no matching rows give an empty list, never null.
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item;
        _item = new PersonEvent();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setEventId(_cursor.getString(_cursorIndexOfEventId));
        _item.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero isDeleted reads as true, matching the 1/0 the adapters write.
        _item.setDeleted(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same projection and name fallback as findAllPersonEventsByEventId, filtered on personId
  // instead; a null personId matches no row and gives an empty list.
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
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once per call, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item;
        _item = new PersonEvent();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setEventId(_cursor.getString(_cursorIndexOfEventId));
        _item.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Most recent Event of the given type and status linked to personId by a PersonEvent row of any
  // role, limited to events with isBackup 0, owner 1 and a non-null start; null when none
  // qualifies.
  @Override
  public Event findLastOwnedContactMissedEventForPerson(final String personId, final EventType type,
      final EventStatus lessonStatus) {
    // ORDER BY startTime DESC with LIMIT 1 picks the latest start. Example: matching starts 300,
    // 900 and 600 return the event at 900. The startTime IS NOT NULL clause keeps events without a
    // start out of the choice.
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE eventType = ?\n"
            + "        AND lessonStatus = ?\n"
            + "        AND isBackup = 0\n"
            + "        AND owner = 1\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        ORDER BY startTime DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The EventType is bound as the integer the converter returns, and the eventType column is
    // compared with that integer.
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // If the converter returns null for the status, NULL is bound and lessonStatus = NULL matches
    // nothing, so the method returns null.
    final String _tmp_1 = __eventStatusDbConverter.eventStatusToString(lessonStatus);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // personId is the third placeholder because it sits in the IN subquery after the type and
    // status filters.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is mapped by name, so column order in the Event table does not matter, but each
      // of these 24 names must be present or the call throws.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final Event _result;
      // Only the first row is read; LIMIT 1 in the SQL means there is at most one.
      if (_cursor.moveToFirst()) {
        final Long _tmpStartTime;
        // Nullable numeric columns are checked with isNull before getLong, so a NULL becomes a
        // null Long rather than whatever getLong yields for NULL.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final EventType _tmpEventType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventType);
        // The stored integer is turned back into an EventType by the same converter instance that
        // encoded the argument.
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_2);
        final String _tmpLessonPlan;
        _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        final String _tmpLessonReport;
        _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLessonStatus);
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_3);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        // isAttempted keeps three states: a NULL column stays null, 0 becomes false and any other
        // value true.
        _tmpIsAttempted = _tmp_4 == null ? null : _tmp_4 != 0;
        final boolean _tmpBackup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBackup);
        _tmpBackup = _tmp_5 != 0;
        final boolean _tmpOwner;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_6 != 0;
        final boolean _tmpLesson;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLesson);
        _tmpLesson = _tmp_7 != 0;
        final String _tmpRepeatingId;
        _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        // contactType is read as a nullable Integer here and only converted when it is handed to
        // setContactType below.
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfContactType);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final java.lang.String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final java.lang.String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final java.lang.String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final java.lang.Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_9 != 0;
        final java.lang.String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        // The Event is created with its no-argument constructor and filled by setters once every
        // column has been read.
        _result = new Event();
        _result.setStartTime(_tmpStartTime);
        _result.setEndTime(_tmpEndTime);
        _result.setSubject(_tmpSubject);
        _result.setEventType(_tmpEventType);
        _result.setLessonPlan(_tmpLessonPlan);
        _result.setLessonReport(_tmpLessonReport);
        _result.setLocation(_tmpLocation);
        _result.setLessonStatus(_tmpLessonStatus);
        _result.setAttempted(_tmpIsAttempted);
        _result.setBackup(_tmpBackup);
        _result.setOwner(_tmpOwner);
        _result.setLesson(_tmpLesson);
        _result.setRepeatingId(_tmpRepeatingId);
        _result.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_8));
        _result.setModBy(_tmpModBy);
        _result.setReminderMinutes(_tmpReminderMinutes);
        _result.setNurtureTemplateId(_tmpNurtureTemplateId);
        _result.setReminderTime(_tmpReminderTime);
        _result.setId(_tmpId);
        _result.setSyncAction(_tmpSyncAction);
        _result.setSyncActionSent(_tmpSyncActionSent);
        _result.setSyncActionId(_tmpSyncActionId);
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        // No matching row yields null rather than an empty Event.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Earliest owned, non-backup Event of the given type and status whose start lies in the window
  // (startAfter, startUntil], among events where personId has a PersonEvent row with roleId 1.
  @Override
  public Event findOwnedHappenedTeachingEventForPersonBetweenDates(final String personId,
      final long startAfter, final long startUntil, final EventType eventType,
      final EventStatus lessonStatus) {
    // Lower bound exclusive, upper bound inclusive. Example: startAfter 100 and startUntil 200
    // with matching starts 100, 150 and 200 exclude 100, and ascending order with LIMIT 1 returns
    // the event at 150.
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE startTime > ?\n"
            + "        AND startTime <= ?\n"
            + "        AND eventType = ?\n"
            + "        AND lessonStatus = ?\n"
            + "        AND isBackup = 0\n"
            + "        AND owner = 1\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        ORDER BY startTime ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    // Five slots, bound in the order the placeholders appear: startAfter, startUntil, type,
    // status, then personId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startAfter);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startUntil);
    _argIndex = 3;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(eventType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final String _tmp_1 = __eventStatusDbConverter.eventStatusToString(lessonStatus);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    // A null personId leaves the subquery without rows, so no event qualifies and the result is
    // null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final Event _result;
      // At most one row because of LIMIT 1; its columns are read into locals first and copied onto
      // a new Event afterwards.
      if (_cursor.moveToFirst()) {
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final EventType _tmpEventType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_2);
        final String _tmpLessonPlan;
        _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        final String _tmpLessonReport;
        _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLessonStatus);
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_3);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        // The same three-way isAttempted mapping: a NULL column gives a null Boolean.
        _tmpIsAttempted = _tmp_4 == null ? null : _tmp_4 != 0;
        final boolean _tmpBackup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBackup);
        _tmpBackup = _tmp_5 != 0;
        final boolean _tmpOwner;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_6 != 0;
        final boolean _tmpLesson;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLesson);
        _tmpLesson = _tmp_7 != 0;
        final String _tmpRepeatingId;
        _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfContactType);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final java.lang.String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final java.lang.String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final java.lang.String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final java.lang.Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_9 != 0;
        final java.lang.String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result = new Event();
        _result.setStartTime(_tmpStartTime);
        _result.setEndTime(_tmpEndTime);
        _result.setSubject(_tmpSubject);
        _result.setEventType(_tmpEventType);
        _result.setLessonPlan(_tmpLessonPlan);
        _result.setLessonReport(_tmpLessonReport);
        _result.setLocation(_tmpLocation);
        _result.setLessonStatus(_tmpLessonStatus);
        _result.setAttempted(_tmpIsAttempted);
        _result.setBackup(_tmpBackup);
        _result.setOwner(_tmpOwner);
        _result.setLesson(_tmpLesson);
        _result.setRepeatingId(_tmpRepeatingId);
        _result.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_8));
        _result.setModBy(_tmpModBy);
        _result.setReminderMinutes(_tmpReminderMinutes);
        _result.setNurtureTemplateId(_tmpNurtureTemplateId);
        _result.setReminderTime(_tmpReminderTime);
        _result.setId(_tmpId);
        _result.setSyncAction(_tmpSyncAction);
        _result.setSyncActionSent(_tmpSyncActionSent);
        _result.setSyncActionId(_tmpSyncActionId);
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        // A window with no qualifying event returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Earliest non-backup Event of the given type starting after startAfter, among events where
  // personId has a roleId 1 PersonEvent row. Unlike the between-dates lookup, it ignores owner and
  // lessonStatus and has no upper bound.
  @Override
  public Event findTeachingEventForPersonAfterDate(final String personId, final long startAfter,
      final EventType eventType) {
    // Example: startAfter 500 with matching starts 400, 700 and 900 returns the event at 700,
    // because 400 fails the strict lower bound.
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
    // Three slots: startAfter, the type integer, then personId inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startAfter);
    _argIndex = 2;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(eventType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final Event _result;
      // With no qualifying event the cursor is empty and the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final EventType _tmpEventType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_1);
        final String _tmpLessonPlan;
        _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        final String _tmpLessonReport;
        _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLessonStatus);
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_2);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        _tmpIsAttempted = _tmp_3 == null ? null : _tmp_3 != 0;
        final boolean _tmpBackup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBackup);
        _tmpBackup = _tmp_4 != 0;
        final boolean _tmpOwner;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_5 != 0;
        final boolean _tmpLesson;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLesson);
        _tmpLesson = _tmp_6 != 0;
        final String _tmpRepeatingId;
        _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfContactType);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final java.lang.String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final java.lang.String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final java.lang.String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final java.lang.Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_8 != 0;
        final java.lang.String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result = new Event();
        _result.setStartTime(_tmpStartTime);
        _result.setEndTime(_tmpEndTime);
        _result.setSubject(_tmpSubject);
        _result.setEventType(_tmpEventType);
        _result.setLessonPlan(_tmpLessonPlan);
        _result.setLessonReport(_tmpLessonReport);
        _result.setLocation(_tmpLocation);
        _result.setLessonStatus(_tmpLessonStatus);
        _result.setAttempted(_tmpIsAttempted);
        _result.setBackup(_tmpBackup);
        _result.setOwner(_tmpOwner);
        _result.setLesson(_tmpLesson);
        _result.setRepeatingId(_tmpRepeatingId);
        // The contact type converter is applied only here, at assignment, to the Integer read
        // above.
        _result.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_7));
        _result.setModBy(_tmpModBy);
        _result.setReminderMinutes(_tmpReminderMinutes);
        _result.setNurtureTemplateId(_tmpNurtureTemplateId);
        _result.setReminderTime(_tmpReminderTime);
        _result.setId(_tmpId);
        _result.setSyncAction(_tmpSyncAction);
        _result.setSyncActionSent(_tmpSyncActionSent);
        _result.setSyncActionId(_tmpSyncActionId);
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Latest owned, non-backup Event of the given type and status linked to personId by a
  // PersonEvent row of any role, among events that have a start time.
  @Override
  public Event findLastOwnedContactEventForPerson(final String personId, final EventType type,
      final EventStatus lessonStatus) {
    // ORDER BY startTime DESC with LIMIT 1 again picks the latest start; the order of the WHERE
    // clauses does not affect which row is chosen.
    final String _sql = "\n"
            + "        SELECT * FROM Event\n"
            + "        WHERE eventType = ?\n"
            + "        AND lessonStatus = ?\n"
            + "        AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        AND startTime IS NOT NULL\n"
            + "        AND isBackup = 0\n"
            + "        AND owner = 1\n"
            + "        ORDER BY startTime DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = __eventTypeDbConverter.eventTypeToInt(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null status from the converter binds NULL and makes the result null.
    final String _tmp_1 = __eventStatusDbConverter.eventStatusToString(lessonStatus);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final Event _result;
      // Single-row read; a column missing from the Event table would already have thrown at the
      // index lookups above.
      if (_cursor.moveToFirst()) {
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final EventType _tmpEventType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_2);
        final String _tmpLessonPlan;
        _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        final String _tmpLessonReport;
        _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLessonStatus);
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_3);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        _tmpIsAttempted = _tmp_4 == null ? null : _tmp_4 != 0;
        final boolean _tmpBackup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBackup);
        _tmpBackup = _tmp_5 != 0;
        final boolean _tmpOwner;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_6 != 0;
        final boolean _tmpLesson;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLesson);
        _tmpLesson = _tmp_7 != 0;
        final String _tmpRepeatingId;
        _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfContactType);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final java.lang.String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final java.lang.String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final java.lang.String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final java.lang.Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_9 != 0;
        final java.lang.String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result = new Event();
        _result.setStartTime(_tmpStartTime);
        _result.setEndTime(_tmpEndTime);
        _result.setSubject(_tmpSubject);
        _result.setEventType(_tmpEventType);
        _result.setLessonPlan(_tmpLessonPlan);
        _result.setLessonReport(_tmpLessonReport);
        _result.setLocation(_tmpLocation);
        _result.setLessonStatus(_tmpLessonStatus);
        _result.setAttempted(_tmpIsAttempted);
        _result.setBackup(_tmpBackup);
        _result.setOwner(_tmpOwner);
        _result.setLesson(_tmpLesson);
        _result.setRepeatingId(_tmpRepeatingId);
        _result.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_8));
        _result.setModBy(_tmpModBy);
        _result.setReminderMinutes(_tmpReminderMinutes);
        _result.setNurtureTemplateId(_tmpNurtureTemplateId);
        _result.setReminderTime(_tmpReminderTime);
        _result.setId(_tmpId);
        _result.setSyncAction(_tmpSyncAction);
        _result.setSyncActionSent(_tmpSyncActionSent);
        _result.setSyncActionId(_tmpSyncActionId);
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the roleId 2 PersonEvent rows of every event in which personId has a roleId 1 row,
  // keeping only events that pass the type and status test.
  @Override
  public List<PersonEvent> getMembersPresentAtEventsPersonEvents(final String personId) {
    // An event passes when its eventType is neither 8 nor 1, or when its lessonStatus is 'H'.
    // Example: an event of type 8 with status 'H' passes, the same event with any other status is
    // dropped, and an event of type 3 passes whatever its status. personId's own roleId 1 row is
    // not returned, since only roleId 2 rows are selected.
    final String _sql = "\n"
            + "        SELECT pe.* FROM PersonEvent pe\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId = ? AND roleId = 1) \n"
            + "        AND pe.roleId = 2\n"
            + "        AND ((e.eventType != 8 AND e.eventType != 1) OR e.lessonStatus = 'H')\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // A null personId leaves the subquery without rows, so the list comes back empty.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // pe.* returns every PersonEvent column, so all fields, including the sync fields and
      // errorCode, are filled, unlike in the name-merging lookups above.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Names here are the copies stored on PersonEvent; no Person join is made for them.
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
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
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

  // Counts events linked to personId whose lessonStatus is 'H', bucketed by the local weekday,
  // hour and minute of their start, with the most frequent bucket first.
  @Override
  public List<PersonEventWeekdayHourCount> getHappenedEventCountsByWeekdayAndHourForPerson(
      final String personId) {
    // startTime/1000 turns milliseconds into whole seconds, since integer division drops the rest.
    // 'unixepoch' reads them as Unix seconds and 'localtime' shifts them to the device time zone.
    // %w gives the weekday 0 to 6 with Sunday as 0, %H the hour 00 to 23 and %M the minute 00 to
    // 59, all as text. Example: two starts on local Tuesdays at 09:30 and one at 09:45 give (2, 2,
    // 09, 30) and then (1, 2, 09, 45). Buckets with equal counts come back in no set order.
    final String _sql = "\n"
            + "        SELECT COUNT(*) as count, weekday, hour, minute\n"
            + "        FROM (\n"
            + "            SELECT STRFTIME('%w', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as weekday, \n"
            + "                STRFTIME('%H', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as hour,\n"
            + "                STRFTIME('%M', DATETIME(startTime/1000, 'unixepoch', 'localtime')) as minute \n"
            + "            FROM Event \n"
            + "            WHERE startTime IS NOT NULL\n"
            + "                AND lessonStatus = 'H' \n"
            + "                AND id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "        ) \n"
            + "        GROUP BY weekday, hour, minute\n"
            + "        ORDER BY count DESC\n"
            + "    ";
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
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final List<PersonEventWeekdayHourCount> _result = new ArrayList<PersonEventWeekdayHourCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventWeekdayHourCount _item;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpWeekday;
        // weekday arrives as text such as '2' from STRFTIME, and getInt reads it as the number 2.
        _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
        final String _tmpHour;
        // hour and minute stay as two-digit strings with leading zeros, e.g. '09' and '05'.
        _tmpHour = _cursor.getString(_cursorIndexOfHour);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        _item = new PersonEventWeekdayHourCount(_tmpCount,_tmpWeekday,_tmpHour,_tmpMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query without a transaction and maps only its first row; null when the
  // query returns nothing.
  @Override
  public PersonEvent find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query carries its own SQL and bound arguments; nothing is bound here, and the
    // query is not released here either.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonEvent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the lenient converter, so a query that selects only some PersonEvent
  // columns still works and leaves the rest unset.
  @Override
  public List<PersonEvent> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonEvent> _result = new ArrayList<PersonEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEvent _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row, such as the value of a SELECT
  // COUNT(*); 0 when the query yields no row.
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

  // Runs the given query through a cursor and returns the integer in the first column of the first
  // row, or 0 when it yields no row; the number is whatever that query selects.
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

  // The same cursor pattern as count: the first column of the first row, or 0 when there is no
  // row.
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

  // Same mapping as find: the first row through the lenient converter, or null when there is none.
  @Override
  public PersonEvent findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonEvent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as count: the first column of the first row, or 0.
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

  // Reads the first column of the first row as a nullable Long; a NULL there, as from MAX over no
  // rows, and an empty result both give null.
  @Override
  public Long findLastTaughtDate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  // Builds a PersonEvent from the cursor's current row by column name, using getColumnIndex rather
  // than the throwing lookup, so columns the query did not select are skipped instead of failing.
  private PersonEvent __entityCursorConverter_orgLdsAreabookDataEntitiesPersonEvent(
      Cursor cursor) {
    final PersonEvent _entity;
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfEventId = cursor.getColumnIndex("eventId");
    final int _cursorIndexOfRoleId = cursor.getColumnIndex("roleId");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    _entity = new PersonEvent();
    // -1 means the column is absent from this result; the field then keeps whatever the new
    // PersonEvent holds by default.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfEventId != -1) {
      final String _tmpEventId;
      _tmpEventId = cursor.getString(_cursorIndexOfEventId);
      _entity.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfRoleId != -1) {
      final int _tmpRoleId;
      _tmpRoleId = cursor.getInt(_cursorIndexOfRoleId);
      _entity.setRoleId(_tmpRoleId);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    // syncActionId is the only nullable numeric column here; the isNull check keeps a NULL as a
    // null Long.
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    // isDeleted is decoded with the same non-zero-is-true rule as in the typed lookups.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }

  // The converters are created with the instance, before the constructor body runs, so every Event
  // lookup can use them to encode arguments and decode columns.
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  private final EventStatusDbConverter __eventStatusDbConverter = new EventStatusDbConverter();

  // Used only to decode the contactType column of returned Events; no argument is encoded with it.
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();
}
