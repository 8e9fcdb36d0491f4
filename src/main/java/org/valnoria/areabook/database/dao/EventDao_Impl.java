/*
 * Stores Event rows in a Room database and reads them back, either once on the calling thread or
 * as coroutine Flows that re-run their query whenever the tables they watch change. Writes go
 * through three adapters built in the constructor: insert-or-replace, delete by id, and
 * update-or-replace by id. Each write runs in its own transaction, and the insert and update
 * adapters bind the same 30 columns in the same fixed order. Reads either run a SupportSQLiteQuery
 * built by the caller, or fixed SQL whose placeholders are filled in parameter order, some with IN
 * lists sized at call time. Every Event result passes through one private cursor converter. Each
 * RoomSQLiteQuery taken from Room's pool is released in a finally block for one-shot reads, and in
 * the callable's finalize for flows.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.event.EventType;
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.Event;

/**
 * Room data access for Event rows. The event type, verify status and contact type are stored as
 * their ids through the converters below; a person's link to an event lives in PersonEvent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database that every adapter, query and flow in this class runs against; the write methods
  // open and close their transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor. Its bind fills the 30 placeholders of an INSERT OR REPLACE, so
  // a new row that clashes on a primary or unique key replaces the old row instead of failing.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Turns EventType into the int stored in eventType when writing, and back through
  // fromEventTypeId when reading; it also binds the EventType arguments of the fixed queries and
  // IN lists.
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  // Maps EventVerifyStatus to a nullable Integer for the eventStatus column. A null result is
  // written as SQL NULL, and a non-null one is bound with bindLong.
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  // Maps ContactType to a nullable Integer for the contactType column. A null result binds SQL
  // NULL, which as an IN-list element never equals any row's value, so it matches nothing.
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  // Used only to bind Person.status arguments in the person-id flows; no Event column goes through
  // it.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Deletes by id alone. Its bind fills the single placeholder with getId(), so no other field of
  // the passed Event affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Rewrites all 30 columns of the row found by id. The WHERE placeholder repeats getId(), and id
  // is also set to that same value, so the row keeps its key.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Only wires the three adapters to the given database; no SQL runs until a DAO method is called.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder positions used by bind below, and the update
        // statement follows the same order. Adding or moving a column means changing this text,
        // both bind methods and the cursor converter together.
        return "INSERT OR REPLACE INTO `Event` (`startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`unitId`,`localUnitActivityId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 30 in the column order above. Nullable wrappers get an explicit
      // bindNull, because passing null to bindLong or bindString would not yield SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Event entity) {
        // The time and date fields are Long wrappers: null becomes SQL NULL, otherwise the value
        // is stored as an integer.
        if (entity.getStartTime() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEndTime());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreationDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUpdatedDate());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubject());
        }
        // eventType has no null branch: the converter's result is bound directly as a long, so
        // rows written here always hold a number in eventType.
        statement.bindLong(6, __eventTypeDbConverter.eventTypeToInt(entity.getEventType()));
        if (entity.getLessonPlan() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLessonPlan());
        }
        if (entity.getLessonReport() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLessonReport());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocation());
        }
        // The verify-status converter returns a nullable Integer; null is written as NULL in
        // eventStatus. Queries elsewhere in this class such as eventStatus = 0 or eventStatus != 0
        // then skip that row, because comparisons with NULL are never true.
        final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(entity.getEventStatus());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        // Boolean flags are stored as 1 or 0 and never NULL. That is what lets the filters owner =
        // 1 and isBackup = 0 used throughout this class work on rows written here.
        final int _tmp_1 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isBackup() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isOwner() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.isLesson() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        // askedForReferrals is also stored as 0 or 1, so for rows written through this adapter the
        // askedForReferrals IS NOT NULL test in countNumEventsWithAskedForReferralsToggleFlow
        // always holds.
        final int _tmp_5 = entity.getAskedForReferrals() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final int _tmp_6 = entity.getMembersParticipating() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        if (entity.getRepeatingId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRepeatingId());
        }
        // The contact type may convert to null, which is stored as NULL; such rows drop out of any
        // contactType IN (...) filter.
        final Integer _tmp_7 = __contactTypeDbConverter.contactTypeToInt(entity.getContactType());
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        if (entity.getModBy() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModBy());
        }
        if (entity.getReminderMinutes() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReminderMinutes());
        }
        if (entity.getNurtureTemplateId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getNurtureTemplateId());
        }
        if (entity.getFindingSourceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getFindingSourceId());
        }
        // Coordinates are bound as doubles, and each is NULL when its wrapper is null; lat and lng
        // are handled independently, so one can be stored without the other.
        if (entity.getLat() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getLng());
        }
        if (entity.getReminderTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getReminderTime());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUnitId());
        }
        if (entity.getLocalUnitActivityId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLocalUnitActivityId());
        }
        // id is the only text column bound without a null check. It is the value that delete and
        // update match on with WHERE id = ?.
        statement.bindString(28, entity.getId());
        // isDeleted is stored as 0 or 1. No query in this class filters on it, so rows flagged
        // this way are still returned by every read here.
        final int _tmp_8 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(29, _tmp_8);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getLastUpdatedTimestamp());
        }
      }
    };
    // Delete adapter: one placeholder, the entity's id.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. handle reports how many rows were removed, which is 0 when no row
        // has that id.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Event entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter: the same 30 columns as the insert, plus the id again for the WHERE clause.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a unique or
        // primary key, that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `Event` SET `startTime` = ?,`endTime` = ?,`creationDate` = ?,`updatedDate` = ?,`subject` = ?,`eventType` = ?,`lessonPlan` = ?,`lessonReport` = ?,`location` = ?,`eventStatus` = ?,`isConfirmed` = ?,`isBackup` = ?,`owner` = ?,`isLesson` = ?,`askedForReferrals` = ?,`membersParticipating` = ?,`repeatingId` = ?,`contactType` = ?,`modBy` = ?,`reminderMinutes` = ?,`nurtureTemplateId` = ?,`findingSourceId` = ?,`lat` = ?,`lng` = ?,`reminderTime` = ?,`unitId` = ?,`localUnitActivityId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      // Positions 1 to 30 mirror the insertion bind exactly; the two methods must change together
      // when the column list changes.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Event entity) {
        if (entity.getStartTime() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEndTime());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreationDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUpdatedDate());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubject());
        }
        statement.bindLong(6, __eventTypeDbConverter.eventTypeToInt(entity.getEventType()));
        if (entity.getLessonPlan() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLessonPlan());
        }
        if (entity.getLessonReport() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLessonReport());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocation());
        }
        final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(entity.getEventStatus());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final int _tmp_1 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isBackup() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isOwner() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.isLesson() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.getAskedForReferrals() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final int _tmp_6 = entity.getMembersParticipating() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        if (entity.getRepeatingId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRepeatingId());
        }
        final Integer _tmp_7 = __contactTypeDbConverter.contactTypeToInt(entity.getContactType());
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        if (entity.getModBy() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModBy());
        }
        if (entity.getReminderMinutes() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReminderMinutes());
        }
        if (entity.getNurtureTemplateId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getNurtureTemplateId());
        }
        if (entity.getFindingSourceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getFindingSourceId());
        }
        if (entity.getLat() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getLng());
        }
        if (entity.getReminderTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getReminderTime());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUnitId());
        }
        if (entity.getLocalUnitActivityId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLocalUnitActivityId());
        }
        statement.bindString(28, entity.getId());
        final int _tmp_8 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(29, _tmp_8);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getLastUpdatedTimestamp());
        }
        // Position 31 is the WHERE id = ? placeholder. Binding getId() again means the row is
        // found by the same id that position 28 writes back.
        statement.bindString(31, entity.getId());
      }
    };
  }

  // Writes one Event inside its own transaction and returns the rowid that Room reports for the
  // new row. If OR REPLACE removed a clashing row first, the rowid belongs to the row that
  // replaced it.
  @Override
  public long insert(final Event entity) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // throws there instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(entity);
      // Marking success is skipped if the insert throws, so endTransaction in the finally block
      // then rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. An empty list commits an empty transaction, and no ids are returned.
  @Override
  public void insertAll(final List<? extends Event> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same INSERT OR REPLACE statement; duplicate ids within the
      // list leave the last one written.
      __insertionAdapterOfEvent.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id in its own transaction. The count from handle is dropped,
  // so deleting an id that is not stored passes silently.
  @Override
  public void delete(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the entity's id and returns how many rows changed. The result is 0 when
  // no row has that id, and in that case nothing is inserted.
  @Override
  public int update(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the int in the first column of the first row, or 0 when
  // the result is empty. The cursor is closed in finally; the query object belongs to the caller
  // and is not released here.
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

  // Same read as count: first column of the first row as an int, 0 when no row comes back.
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

  // Sends the supplied SQL through the same cursor path as count, so the result is the first
  // column of the first returned row, or 0 when the statement yields no row.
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

  // Uses the same read path as count: the first column of the first row as an int, or 0 when no
  // row is returned.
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

  // Maps only the first row of the result to an Event, ignores any further rows, and returns null
  // when there is none. Columns are looked up by name, so the query must select Event's column
  // names; fields it leaves out keep the defaults of new Event().
  @Override
  public Event find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as find: the first row or null, with any other rows ignored.
  @Override
  public Event findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row in cursor order into a list presized to the row count. The order is whatever
  // the caller's SQL gives, and an empty result yields an empty list, not null.
  @Override
  public List<Event> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row-by-row mapping as findAll.
  @Override
  public List<Event> findEvents(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Emits the mapped list now, and again each time the Event or PersonEvent table changes. Changes
  // to any other table the caller's query reads do not trigger a new emission.
  @Override
  public Flow<List<Event>> findEventsFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        // The caller's query object is captured once and re-run for every emission, so it must
        // stay usable for as long as the flow is collected.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same first-column read as count, returning 0 when no row comes back.
  @Override
  public int countEvents(final SupportSQLiteQuery query) {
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

  // Unlike countEvents, this flow emits null instead of 0, both when there is no row and when the
  // first column is NULL. It re-runs on changes to Event or PersonEvent.
  @Override
  public Flow<Integer> countEventsFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Reads the first column as a nullable Long. For example, MIN(startTime) over zero matching rows
  // still returns one row holding NULL, and that comes back as null rather than 0.
  @Override
  public Long findMinStartTime(final SupportSQLiteQuery query) {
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

  // Emits the Event with this id, or null when none is stored, and re-emits on any change to the
  // Event table, including changes to other rows.
  @Override
  public Flow<Event> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM Event WHERE id = ?";
    // The statement is taken from Room's pool once and bound here, then reused for every emission
    // of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<Event>() {
      @Override
      @Nullable
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Event _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when the callable is garbage-collected, because the
      // flow may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the SQL at call time because the two IN lists vary in length; the flow then re-runs the
  // same bound statement whenever Event changes.
  @Override
  public Flow<List<Event>> findAllOwnedEventsByTimeAndEventTypes(final long startTimeInclusive, final long endTimeExclusive, final boolean isOwner, final List<? extends EventType> eventTypes, final List<? extends ContactType> contactType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Event");
    _stringBuilder.append("\n");
    _stringBuilder.append("           WHERE startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND endTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("           AND eventType IN (");
    // appendPlaceholders writes one ? per element, comma-separated. An empty list leaves IN (),
    // which in SQLite matches no row, so the flow then emits only empty lists.
    final int _inputSize = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND contactType IN (");
    final int _inputSize_1 = contactType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND owner = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two fixed time bounds plus the owner flag give the 3. For example, 2 event types and 3
    // contact types make 8 arguments: start at 1, end at 2, types at 3 and 4, contact types at 5
    // to 7, owner at 8.
    final int _argCount = _inputSize + _inputSize_1 + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    // Event types are bound right after the two times, in list order, matching the first IN list
    // in the SQL.
    for (EventType _item : eventTypes) {
      _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(_item));
      _argIndex++;
    }
    // Contact types follow. An element that converts to null binds NULL, which the IN test never
    // matches.
    for (ContactType _item : contactType) {
      final Integer _tmpItem = __contactTypeDbConverter.contactTypeToInt(_item);
      if (_tmpItem == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmpItem);
      }
      _argIndex++;
    }
    // The owner placeholder comes last; true binds 1 and false binds 0, so false returns only rows
    // stored with owner 0.
    final int _tmpIsOwner = isOwner ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpIsOwner);
    _argIndex++;
    // Only Event is watched, which is enough because this query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Returns at most one id because of LIMIT 1, even though the result is a list. The id is for an
  // owned, non-backup event linked to the person, of the given type, with eventStatus 0, whose
  // start falls on the current date.
  @Override
  public List<String> findAllUnreportedContactEventIdsForPersonToday(final String personId, final EventType contactType) {
    // startTime is divided by 1000 and read as seconds since the epoch, and DATE('now') is also
    // taken in UTC. The "today" test therefore uses UTC day boundaries, evaluated when the query
    // runs.
    final String _sql = "SELECT DISTINCT e.id FROM Event AS e\n"
            + "            INNER JOIN PersonEvent AS pe ON e.id = pe.eventId\n"
            + "            INNER JOIN Person AS p ON pe.personId = p.id\n"
            + "            WHERE (pe.personId = ?) AND (e.eventType = ?) AND (e.eventStatus = 0) AND (e.isBackup = 0) AND e.owner = 1\n"
            + "            AND (DATE(e.startTime / 1000, 'unixepoch') = DATE('now')) LIMIT 1";
    // Two placeholders: the person id, then the event type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    // The parameter named contactType is an EventType; it is converted and compared with
    // e.eventType, not with the contactType column.
    _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(contactType));
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL id would be added as a null element; the list holds zero or one entries.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is returned to the pool in finally, after the cursor closes, even if reading
      // throws.
      _statement.release();
    }
  }

  // Lists the person's events of the given type whose eventStatus is set and not 0, newest start
  // first. Rows with NULL eventStatus are left out, because != 0 is not true for NULL.
  @Override
  public List<Event> findAllHappenedTeachingEventsForPerson(final String personId, final EventType teachingType) {
    // DISTINCT collapses duplicate rows that would appear if the same event were linked to the
    // person through more than one PersonEvent row.
    final String _sql = "SELECT DISTINCT e.* FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.eventType = ? AND e.eventStatus != 0\n"
            + "        ORDER BY e.startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(teachingType));
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the person's owned, non-backup events of either of the two given types, starting at or
  // after startTimeInclusive, that are either still at eventStatus 0 or start after now, earliest
  // first.
  @Override
  public List<Event> findUnreportedAndFutureEventsForPerson(final String personId, final long startTimeInclusive, final long now, final EventType teachingType, final EventType attemptType) {
    final String _sql = "SELECT DISTINCT e.* FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.startTime >= ?\n"
            + "        AND (e.eventType = ? OR e.eventType = ?)\n"
            + "        AND (e.eventStatus = 0 OR e.startTime > ?)\n"
            + "        AND e.owner = 1 AND e.isBackup = 0\n"
            + "        ORDER BY e.startTime ASC";
    // Five placeholders, in this order: person id, lower time bound, first type, second type, then
    // now.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(teachingType));
    _argIndex++;
    _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(attemptType));
    _argIndex++;
    _statement.bindLong(_argIndex, now);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds owned, non-backup events linked to any of the given people, with eventStatus 50,
  // starting at or after the cutoff, excluding savedEventId, newest first.
  @Override
  public List<Event> getPreviousAwaitingResponseEvents(final List<String> personIds, final String savedEventId, final long startTimeCutoff) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT keeps an event linked to several of the listed people from appearing more than
    // once.
    _stringBuilder.append("SELECT DISTINCT e.* FROM Event e");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN PersonEvent pe ON pe.eventId = e.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE pe.personId IN (");
    // With three person ids the list becomes IN (?,?,?), and _argCount is 5: ids at positions 1 to
    // 3, savedEventId at 4, the cutoff at 5. An empty list gives IN () and an empty result.
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND e.id != ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventStatus = 50 AND e.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.owner = 1 AND e.isBackup = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY e.startTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindString(_argIndex, savedEventId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeCutoff);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest owned, non-backup event with eventType 1 linked to the person that starts
  // strictly after now, or null when there is none.
  @Override
  public Event findNextLessonForPerson(final String personId, final long now) {
    // e.startTime > ? is strict, so an event starting exactly at now is not returned.
    final String _sql = "SELECT DISTINCT e.* FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.eventType = 1 AND e.startTime > ?\n"
            + "        AND e.owner = 1 AND e.isBackup = 0\n"
            + "        ORDER BY e.startTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, now);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest start time among the person's owned, non-backup events that start
  // strictly after now. MIN always yields one row, so the case with no matches arrives as a NULL
  // column and is returned as null.
  @Override
  public Long findNextPrimaryEventStartTimeAfterNowForPerson(final String personId, final long now) {
    final String _sql = "SELECT MIN(e.startTime) FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.startTime > ? AND e.owner = 1 AND e.isBackup = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, now);
    _argIndex++;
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

  // Emits the person's events starting in [now, endTimeExclusive), earliest first, with no owner
  // or backup filter. It re-runs whenever Event or PersonEvent changes.
  @Override
  public Flow<List<Event>> findFutureEventsForPersonFlow(final String personId, final long now, final long endTimeExclusive) {
    final String _sql = "SELECT DISTINCT e.* FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.startTime >= ? AND e.startTime < ?\n"
            + "        ORDER BY e.startTime ASC";
    // The bound now stays fixed for the life of the flow, so events drop out of later emissions
    // only by changing, not by the passing of time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, now);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Emits the person's events with eventType 2 that start at or after start and whose status is in
  // the given list, newest first. It re-runs on changes to Event or PersonEvent.
  @Override
  public Flow<List<Event>> findAttemptedEventsForPersonAfterTimestampFlow(final String personId, final long start, final List<? extends EventVerifyStatus> missedAttemptedEventStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT e.* FROM Event e");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN PersonEvent pe ON pe.eventId = e.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE pe.personId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND e.eventType = 2 AND e.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventStatus IN (");
    // With two statuses, _argCount is 4: person id at 1, start at 2, statuses at 3 and 4. An empty
    // list leaves IN (), so every emission is empty.
    final int _inputSize = missedAttemptedEventStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY e.startTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, start);
    _argIndex++;
    // Each status is converted in list order. One that converts to null binds NULL, and the IN
    // test never matches that element.
    for (EventVerifyStatus _item : missedAttemptedEventStatuses) {
      final Integer _tmpItem = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmpItem == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmpItem);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Same as the flow above, but with an upper bound: startTime must fall in [start, end).
  @Override
  public Flow<List<Event>> findAttemptedEventsForPersonBetweenTimestampsFlow(final String personId, final long start, final long end, final List<? extends EventVerifyStatus> missedAttemptedEventStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT e.* FROM Event e");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN PersonEvent pe ON pe.eventId = e.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE pe.personId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND e.eventType = 2 AND e.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND e.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.eventStatus IN (");
    final int _inputSize = missedAttemptedEventStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY e.startTime DESC");
    final String _sql = _stringBuilder.toString();
    // With two statuses, _argCount is 5: person id at 1, start at 2, end at 3, statuses at 4 and
    // 5.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, start);
    _argIndex++;
    _statement.bindLong(_argIndex, end);
    _argIndex++;
    for (EventVerifyStatus _item : missedAttemptedEventStatuses) {
      final Integer _tmpItem = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmpItem == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmpItem);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Returns the id of the latest-starting owned event that either belongs to the series
  // repeatingId or has that value as its own id. Rows with isBackup 0 or NULL qualify. The result
  // is null when there is no match.
  @Override
  public String findLastEventIdForRepeatingId(final String repeatingId) {
    final String _sql = "SELECT id FROM Event AS e WHERE (e.repeatingId = ? OR e.id = ?) AND e.owner = 1 AND (e.isBackup = 0 OR e.isBackup IS NULL) ORDER BY e.startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same repeatingId fills both placeholders: one compared with e.repeatingId, the other
    // with e.id.
    _statement.bindString(_argIndex, repeatingId);
    _argIndex++;
    _statement.bindString(_argIndex, repeatingId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Returns every event in the series whose start is at or after startTime, with no owner or
  // backup filter. Unlike findLastEventIdForRepeatingId, the row whose own id equals repeatingId
  // is included only if its repeatingId also matches.
  @Override
  public List<Event> findAllRepeatingEventsAtAndAfterThisDate(final String repeatingId, final long startTime) {
    // There is no ORDER BY, so callers cannot rely on the order of the returned list.
    final String _sql = "SELECT * FROM Event WHERE repeatingId = ? AND startTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, repeatingId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the events whose reminderTime equals time exactly; a reminder even one unit off is not
  // matched.
  @Override
  public List<Event> findEventsNotifiedAtTime(final long time) {
    final String _sql = "SELECT * FROM Event WHERE reminderTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest reminderTime strictly after time among events linked to at least one
  // person, or null when none. The inner join drops events that have no PersonEvent row.
  @Override
  public Long findNextEventNotificationTimeAfterNow(final long time) {
    final String _sql = "        SELECT DISTINCT reminderTime FROM Event\n"
            + "        INNER JOIN PersonEvent ON PersonEvent.eventId = Event.id\n"
            + "        WHERE reminderTime > ?\n"
            + "        ORDER BY reminderTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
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

  // Returns which of the given people have at least one event of the listed types starting in
  // [startTimeInclusive, endTimeExclusive). Each id appears at most once, with no owner or backup
  // filter.
  @Override
  public List<String> findPeopleWithEventsInTimeRange(final List<String> personIds, final long startTimeInclusive, final long endTimeExclusive, final List<? extends EventType> eventTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT PersonEvent.personId FROM PersonEvent");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN Event ON PersonEvent.eventId = Event.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE PersonEvent.personId IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Event.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Event.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Event.eventType IN (");
    final int _inputSize_1 = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, 2 person ids and 3 types give 7 arguments: ids at 1 and 2, start at 3, end at
    // 4, types at 5 to 7. An empty list on either side produces IN () and an empty result.
    final int _argCount = _inputSize + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    for (EventType _item : eventTypes) {
      _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same SQL and binding as findPeopleWithEventsInTimeRange; only the name of the
  // id list differs.
  @Override
  public List<String> findPeopleSuggestedWithEventsInTimeRange(final List<String> personIdsIncluded, final long startTimeInclusive, final long endTimeExclusive, final List<? extends EventType> eventTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT PersonEvent.personId FROM PersonEvent");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN Event ON PersonEvent.eventId = Event.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE PersonEvent.personId IN (");
    final int _inputSize = personIdsIncluded.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Event.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Event.startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Event.eventType IN (");
    final int _inputSize_1 = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The arguments are counted and ordered as in findPeopleWithEventsInTimeRange: ids, then the
    // two times, then the event types.
    final int _argCount = _inputSize + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIdsIncluded) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    for (EventType _item : eventTypes) {
      _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the ids of people in a group whose predefinedGroupId matches and who are linked to an
  // event starting in [startTimeInclusive, endTimeExclusive). It re-runs when any of the five
  // tables it reads changes.
  @Override
  public Flow<List<String>> findPersonIdsWithEventsForGroup(final long predefinedGroupId, final long startTimeInclusive, final long endTimeExclusive) {
    // The WHERE tests on CustomGroup and on PersonEvent.eventId IN (...) need non-null matches.
    // Even with LEFT JOINs, a person is returned only with a matching group row and a linked event
    // in the range.
    final String _sql = "SELECT DISTINCT Person.id FROM Person \n"
            + "        LEFT JOIN PersonEvent ON Person.id = PersonEvent.personId \n"
            + "        LEFT JOIN PersonGroup on Person.id = PersonGroup.personId\n"
            + "        LEFT JOIN CustomGroup on CustomGroup.id = PersonGroup.groupId\n"
            + "        WHERE CustomGroup.predefinedGroupId = ? \n"
            + "        AND (PersonEvent.eventId IS NOT NULL OR Person.lastTaughtDate IS NOT NULL)\n"
            + "        AND PersonEvent.eventId IN (SELECT id FROM Event WHERE \n"
            + "        startTime >= ? AND startTime < ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, predefinedGroupId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    // All five tables read by the query are watched, so edits to group membership also refresh the
    // result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "PersonGroup", "CustomGroup", "Event"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Emits the ids of people in the given prosAreaId who are linked to an owned event starting in
  // [startTimeInclusive, endTimeExclusive).
  @Override
  public Flow<List<String>> findPersonIdsWithEventsForWithBaptismalDate(final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    final String _sql = "SELECT DISTINCT Person.id FROM Person\n"
            + "        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId\n"
            + "        INNER JOIN Event ON PersonEvent.eventId = Event.id\n"
            + "        WHERE (startTime >= ? AND startTime < ?)\n"
            + "        AND Event.owner = 1 AND Person.prosAreaId = ?";
    // Three placeholders: the two time bounds, then prosAreaId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "Event"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Emits the same kind of person ids as the previous flow, narrowed to people with a
  // SacramentAttendance row whose weekDate is on or after a cutoff.
  @Override
  public Flow<List<String>> findPersonIdsWithEventsForRecentlyAttendedSacrament(final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    // The cutoff date('now', 'localtime', 'start of day', '-30 days') is computed when the query
    // runs. The flow re-runs only on table changes, so the cutoff moves only when one of the four
    // watched tables changes.
    final String _sql = "SELECT DISTINCT Person.id FROM Person\n"
            + "        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId\n"
            + "        INNER JOIN Event ON PersonEvent.eventId = Event.id\n"
            + "        WHERE (startTime >= ? AND startTime < ?)\n"
            + "        AND Event.owner = 1 AND Person.prosAreaId = ?\n"
            + "        AND Person.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= date('now', 'localtime', 'start of day', '-30 days'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "Event", "SacramentAttendance"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Emits the ids of people in prosAreaId with one of the given statuses who are linked to an
  // owned event starting in [startTimeInclusive, endTimeExclusive).
  @Override
  public Flow<List<String>> findPersonIdsWithEventsForStatuses(final List<? extends PersonStatus> statuses, final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT Person.id FROM Person");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN Event ON PersonEvent.eventId = Event.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Event.owner = 1 AND Person.prosAreaId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND Person.status IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statuses are bound last. For example, 3 statuses give 6 arguments: start at 1, end at 2,
    // prosAreaId at 3, statuses at 4 to 6. An empty list leaves IN () and empty emissions.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    for (PersonStatus _item : statuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "Event"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Same filter as findPersonIdsWithEventsForStatuses, but with one status compared by equality
  // instead of an IN list.
  @Override
  public Flow<List<String>> findPersonIdsWithFutureEventsForStatus(final PersonStatus status, final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    final String _sql = "SELECT DISTINCT Person.id FROM Person\n"
            + "        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId\n"
            + "        INNER JOIN Event ON PersonEvent.eventId = Event.id\n"
            + "        WHERE (startTime >= ? AND startTime < ?)\n"
            + "        AND Event.owner = 1 AND Person.prosAreaId = ?\n"
            + "        AND Person.status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    // The status is converted to its stored int and bound at position 4, after the times and
    // prosAreaId.
    _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(status));
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "Event"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Emits the ids of people in prosAreaId with Person.status 10 who have an owned event in the
  // range but no owned event with eventType 1 in that same range.
  @Override
  public Flow<List<String>> findPersonIdsWithFutureEventsForOtherPeopleBeingTaught(final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    // The NOT IN subquery is correlated on PersonEvent.personId, so it checks the same person's
    // links again. It looks for any owned eventType 1 event in the same time window.
    final String _sql = "SELECT DISTINCT Person.id FROM Person\n"
            + "        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId\n"
            + "        INNER JOIN Event ON PersonEvent.eventId = Event.id\n"
            + "        WHERE (startTime >= ? AND startTime < ?)\n"
            + "        AND Event.owner = 1 AND Person.prosAreaId = ?\n"
            + "        AND Person.status = 10\n"
            + "        AND PersonEvent.personId NOT IN (Select TeachingPerson.personId\n"
            + "        FROM PersonEvent as TeachingPerson\n"
            + "        WHERE TeachingPerson.personId = PersonEvent.personId\n"
            + "        AND eventId IN (Select Event.id from Event \n"
            + "        WHERE Event.id = TeachingPerson.eventId\n"
            + "        AND (startTime >= ? AND startTime < ?)\n"
            + "        AND Event.owner = 1\n"
            + "        AND Event.eventType = 1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    // The two time bounds are bound a second time at positions 4 and 5, for the inner subquery;
    // both pairs must stay equal for the window to match.
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonEvent", "Event"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Emits the number of owned, non-backup events starting in [startTimeInclusive,
  // endTimeExclusive) with askedForReferrals stored as 1. It re-runs on every Event change.
  @Override
  public Flow<Integer> countAskedForReferralsEventsFlow(final long startTimeInclusive, final long endTimeExclusive) {
    final String _sql = "        SELECT COUNT(*) FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND askedForReferrals = 1\n"
            + "        AND startTime >= ? AND startTime < ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Counts owned, non-backup events in the range that have started by now. For example, start
  // 1000, end 5000 and now 3000 count start times from 1000 to 3000 inclusive.
  @Override
  public Flow<Integer> countNumEventsWithAskedForReferralsToggleFlow(final long startTimeInclusive, final long endTimeExclusive, final long now) {
    // startTime <= now is inclusive, unlike the strict upper bound on endTimeExclusive, so an
    // event starting exactly at now is counted.
    final String _sql = "        SELECT COUNT(*) FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND askedForReferrals IS NOT NULL\n"
            + "        AND startTime >= ? AND startTime < ?\n"
            + "        AND startTime <= ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, now);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Counts the person's linked events that have a nurtureTemplateId and start at or after
  // sinceDate. It returns 0 when the query yields no row.
  @Override
  public int countNurtureMessagesSentForPersonSinceDate(final String personId, final long sinceDate) {
    // COUNT(*) counts joined rows, so an event reached through more than one PersonEvent row for
    // this person is counted once per row.
    final String _sql = "SELECT COUNT(*) FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.nurtureTemplateId IS NOT NULL AND e.startTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, sinceDate);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  // The same count as countNurtureMessagesSentForPersonSinceDate, emitted again on each change to
  // Event or PersonEvent; it emits null instead of 0 only when no row comes back.
  @Override
  public Flow<Integer> countNurtureMessagesSentForPersonSinceDateFlow(final String personId, final long sinceDate) {
    final String _sql = "SELECT COUNT(*) FROM Event e\n"
            + "        INNER JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE pe.personId = ? AND e.nurtureTemplateId IS NOT NULL AND e.startTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex++;
    _statement.bindLong(_argIndex, sinceDate);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Counts owned events of the listed types in the range that are linked to a person in prosAreaId
  // whose lastTaughtDate is NULL. COUNT(DISTINCT e.id) counts an event linked to several such
  // people once.
  @Override
  public Flow<Integer> countFutureEventsForInterestedPeople(final long startTimeInclusive, final long endTimeExclusive, final List<? extends EventType> eventTypes, final long prosAreaId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(DISTINCT e.id) FROM Event e");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN PersonEvent pe ON pe.eventId = e.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN Person p ON pe.personId = p.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE p.lastTaughtDate IS NULL AND e.eventType IN (");
    final int _inputSize = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND e.owner = 1 AND p.prosAreaId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND e.startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND e.startTime < ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The types are bound first, before the scalars, even though they are the third parameter. For
    // example, 2 types give 5 arguments: types at 1 and 2, prosAreaId at 3, start at 4, end at 5.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (EventType _item : eventTypes) {
      _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(_item));
      _argIndex++;
    }
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent", "Person"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Counts owned, non-backup events in the range whose eventType is not 1. It is the count partner
  // of findFutureFindingEventsFlow, and the two share the same filter.
  @Override
  public Flow<Integer> countFutureFindingEventsFlow(final long startTimeInclusive, final long endTimeExclusive) {
    final String _sql = "SELECT COUNT(*) FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND eventType != 1\n"
            + "        AND startTime >= ? AND startTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Lists the same events that countFutureFindingEventsFlow counts, earliest first, re-emitting on
  // each change to Event.
  @Override
  public Flow<List<Event>> findFutureFindingEventsFlow(final long startTimeInclusive, final long endTimeExclusive) {
    final String _sql = "SELECT * FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND eventType != 1\n"
            + "        AND startTime >= ? AND startTime < ?\n"
            + "        ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Counts owned, non-backup events with eventType 1 in the range that are linked to at least one
  // person in prosAreaId. The IN subquery counts each such event once, however many people it is
  // linked to.
  @Override
  public Flow<Integer> countFutureTeachingEventsFlow(final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    final String _sql = "SELECT COUNT(*) FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND eventType = 1\n"
            + "        AND startTime >= ? AND startTime < ?\n"
            + "        AND id IN (SELECT pe.eventId FROM PersonEvent pe JOIN Person p ON p.id = pe.personId WHERE p.prosAreaId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent", "Person"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  // Lists the same events that countFutureTeachingEventsFlow counts, earliest first, watching
  // Event, PersonEvent and Person.
  @Override
  public Flow<List<Event>> findFutureTeachingEventsFlow(final long startTimeInclusive, final long endTimeExclusive, final long prosAreaId) {
    final String _sql = "SELECT * FROM Event\n"
            + "        WHERE owner = 1 AND isBackup = 0 AND eventType = 1\n"
            + "        AND startTime >= ? AND startTime < ?\n"
            + "        AND id IN (SELECT pe.eventId FROM PersonEvent pe JOIN Person p ON p.id = pe.personId WHERE p.prosAreaId = ?)\n"
            + "        ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeExclusive);
    _argIndex++;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent", "Person"}, new Callable<List<Event>>() {
      @Override
      @Nullable
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(_cursor);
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

  // Builds one Event from the cursor's current row by looking up each column by name. A column the
  // query did not select gives index -1, and its field keeps the value new Event() set.
  private Event __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesEvent(@NonNull final Cursor cursor) {
    // Column indexes are looked up again for every row, so a query selecting only some columns
    // still maps correctly.
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndex(cursor, "creationDate");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(cursor, "eventType");
    final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndex(cursor, "lessonPlan");
    final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndex(cursor, "lessonReport");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(cursor, "location");
    final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndex(cursor, "eventStatus");
    final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndex(cursor, "isConfirmed");
    final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndex(cursor, "isBackup");
    final int _cursorIndexOfOwner = CursorUtil.getColumnIndex(cursor, "owner");
    final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndex(cursor, "isLesson");
    final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndex(cursor, "askedForReferrals");
    final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndex(cursor, "membersParticipating");
    final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndex(cursor, "repeatingId");
    final int _cursorIndexOfContactType = CursorUtil.getColumnIndex(cursor, "contactType");
    final int _cursorIndexOfModBy = CursorUtil.getColumnIndex(cursor, "modBy");
    final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndex(cursor, "reminderMinutes");
    final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndex(cursor, "nurtureTemplateId");
    final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndex(cursor, "findingSourceId");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndex(cursor, "reminderTime");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndex(cursor, "localUnitActivityId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final Event _entity;
    _entity = new Event();
    if (_cursorIndexOfStartTime != -1) {
      final Long _tmpStartTime;
      if (cursor.isNull(_cursorIndexOfStartTime)) {
        _tmpStartTime = null;
      } else {
        _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
      }
      _entity.setStartTime(_tmpStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      final Long _tmpEndTime;
      if (cursor.isNull(_cursorIndexOfEndTime)) {
        _tmpEndTime = null;
      } else {
        _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
      }
      _entity.setEndTime(_tmpEndTime);
    }
    if (_cursorIndexOfCreationDate != -1) {
      final Long _tmpCreationDate;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmpCreationDate = null;
      } else {
        _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
      }
      _entity.setCreationDate(_tmpCreationDate);
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmpUpdatedDate;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmpUpdatedDate = null;
      } else {
        _tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _entity.setUpdatedDate(_tmpUpdatedDate);
    }
    if (_cursorIndexOfSubject != -1) {
      final String _tmpSubject;
      if (cursor.isNull(_cursorIndexOfSubject)) {
        _tmpSubject = null;
      } else {
        _tmpSubject = cursor.getString(_cursorIndexOfSubject);
      }
      _entity.setSubject(_tmpSubject);
    }
    // A NULL eventType is passed to fromEventTypeId as null instead of being skipped; the
    // converter decides the resulting EventType.
    if (_cursorIndexOfEventType != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfEventType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfEventType);
      }
      final EventType _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
      _entity.setEventType(_tmpEventType);
    }
    if (_cursorIndexOfLessonPlan != -1) {
      final String _tmpLessonPlan;
      if (cursor.isNull(_cursorIndexOfLessonPlan)) {
        _tmpLessonPlan = null;
      } else {
        _tmpLessonPlan = cursor.getString(_cursorIndexOfLessonPlan);
      }
      _entity.setLessonPlan(_tmpLessonPlan);
    }
    if (_cursorIndexOfLessonReport != -1) {
      final String _tmpLessonReport;
      if (cursor.isNull(_cursorIndexOfLessonReport)) {
        _tmpLessonReport = null;
      } else {
        _tmpLessonReport = cursor.getString(_cursorIndexOfLessonReport);
      }
      _entity.setLessonReport(_tmpLessonReport);
    }
    if (_cursorIndexOfLocation != -1) {
      final String _tmpLocation;
      if (cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = cursor.getString(_cursorIndexOfLocation);
      }
      _entity.setLocation(_tmpLocation);
    }
    // eventStatus follows the same path: NULL becomes a null Integer, handed to
    // fromEventVerifyStatusId.
    if (_cursorIndexOfEventStatus != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfEventStatus)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfEventStatus);
      }
      final EventVerifyStatus _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp);
      _entity.setEventStatus(_tmpEventStatus);
    }
    // Boolean columns are read with getInt and no isNull check, so a stored 0 gives false and any
    // other integer gives true.
    if (_cursorIndexOfIsConfirmed != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsConfirmed);
      final boolean _tmpIsConfirmed = _tmp != 0;
      _entity.setConfirmed(_tmpIsConfirmed);
    }
    if (_cursorIndexOfIsBackup != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsBackup);
      final boolean _tmpIsBackup = _tmp != 0;
      _entity.setBackup(_tmpIsBackup);
    }
    if (_cursorIndexOfOwner != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOwner);
      final boolean _tmpOwner = _tmp != 0;
      _entity.setOwner(_tmpOwner);
    }
    if (_cursorIndexOfIsLesson != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsLesson);
      final boolean _tmpIsLesson = _tmp != 0;
      _entity.setLesson(_tmpIsLesson);
    }
    if (_cursorIndexOfAskedForReferrals != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfAskedForReferrals);
      final boolean _tmpAskedForReferrals = _tmp != 0;
      _entity.setAskedForReferrals(_tmpAskedForReferrals);
    }
    if (_cursorIndexOfMembersParticipating != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfMembersParticipating);
      final boolean _tmpMembersParticipating = _tmp != 0;
      _entity.setMembersParticipating(_tmpMembersParticipating);
    }
    if (_cursorIndexOfRepeatingId != -1) {
      final String _tmpRepeatingId;
      if (cursor.isNull(_cursorIndexOfRepeatingId)) {
        _tmpRepeatingId = null;
      } else {
        _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
      }
      _entity.setRepeatingId(_tmpRepeatingId);
    }
    // contactType is read like eventType: NULL reaches fromContactTypeId as null.
    if (_cursorIndexOfContactType != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfContactType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfContactType);
      }
      final ContactType _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp);
      _entity.setContactType(_tmpContactType);
    }
    if (_cursorIndexOfModBy != -1) {
      final String _tmpModBy;
      if (cursor.isNull(_cursorIndexOfModBy)) {
        _tmpModBy = null;
      } else {
        _tmpModBy = cursor.getString(_cursorIndexOfModBy);
      }
      _entity.setModBy(_tmpModBy);
    }
    if (_cursorIndexOfReminderMinutes != -1) {
      final Long _tmpReminderMinutes;
      if (cursor.isNull(_cursorIndexOfReminderMinutes)) {
        _tmpReminderMinutes = null;
      } else {
        _tmpReminderMinutes = cursor.getLong(_cursorIndexOfReminderMinutes);
      }
      _entity.setReminderMinutes(_tmpReminderMinutes);
    }
    if (_cursorIndexOfNurtureTemplateId != -1) {
      final Long _tmpNurtureTemplateId;
      if (cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
        _tmpNurtureTemplateId = null;
      } else {
        _tmpNurtureTemplateId = cursor.getLong(_cursorIndexOfNurtureTemplateId);
      }
      _entity.setNurtureTemplateId(_tmpNurtureTemplateId);
    }
    if (_cursorIndexOfFindingSourceId != -1) {
      final Long _tmpFindingSourceId;
      if (cursor.isNull(_cursorIndexOfFindingSourceId)) {
        _tmpFindingSourceId = null;
      } else {
        _tmpFindingSourceId = cursor.getLong(_cursorIndexOfFindingSourceId);
      }
      _entity.setFindingSourceId(_tmpFindingSourceId);
    }
    if (_cursorIndexOfLat != -1) {
      final Double _tmpLat;
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLng != -1) {
      final Double _tmpLng;
      if (cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
      _entity.setLng(_tmpLng);
    }
    if (_cursorIndexOfReminderTime != -1) {
      final Long _tmpReminderTime;
      if (cursor.isNull(_cursorIndexOfReminderTime)) {
        _tmpReminderTime = null;
      } else {
        _tmpReminderTime = cursor.getLong(_cursorIndexOfReminderTime);
      }
      _entity.setReminderTime(_tmpReminderTime);
    }
    if (_cursorIndexOfUnitId != -1) {
      final Long _tmpUnitId;
      if (cursor.isNull(_cursorIndexOfUnitId)) {
        _tmpUnitId = null;
      } else {
        _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
      }
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfLocalUnitActivityId != -1) {
      final String _tmpLocalUnitActivityId;
      if (cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
        _tmpLocalUnitActivityId = null;
      } else {
        _tmpLocalUnitActivityId = cursor.getString(_cursorIndexOfLocalUnitActivityId);
      }
      _entity.setLocalUnitActivityId(_tmpLocalUnitActivityId);
    }
    // id is read with getString and no isNull check, matching the insert side, which never binds
    // NULL for it.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      final boolean _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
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

  // Lists no type converters for the database to supply, because the four converters used here are
  // created directly as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
