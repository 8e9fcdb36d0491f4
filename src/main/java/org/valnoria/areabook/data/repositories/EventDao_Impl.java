/*
 * Reads and writes rows of the Event table for an Android Room database, turning them into Event
 * objects and back. Writes go through three statement adapters built once in the constructor: an
 * INSERT OR REPLACE adapter, a DELETE-by-id adapter and an UPDATE OR REPLACE-by-id adapter. Each
 * adapter binds the entity's getters to numbered placeholders, and three converter instances turn
 * event type, lesson status and contact type into column values. Fixed queries bind arguments to a
 * pooled RoomSQLiteQuery, run it through DBUtil.query and rebuild each row field by field.
 * Raw-query methods run a caller-built SupportSQLiteQuery and pass each row to one shared cursor
 * helper that tolerates absent columns. Every public method first calls Room's
 * suspending-transaction guard, and every cursor is closed in a finally block.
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

import org.valnoria.areabook.data.converters.ContactTypeDbConverter;
import org.valnoria.areabook.data.converters.EventStatusDbConverter;
import org.valnoria.areabook.data.converters.EventTypeDbConverter;
import org.valnoria.areabook.data.dto.event.EventType;
import org.valnoria.areabook.data.entities.Event;
import org.valnoria.areabook.data.entities.EventStatus;

/**
 * Implements every EventDao operation against one database handle. All state is fixed at
 * construction, so one instance can serve repeated calls without setup between them.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * The database that all three adapters and every query run against. The write methods use it to
   * open and close their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Because its SQL uses INSERT OR REPLACE, a new row that clashes
   * with an existing row on a uniqueness constraint replaces that row instead of raising a
   * constraint error.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Used only by delete. It binds just the entity's id, so the other fields of the passed Event
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Used only by the single-entity update. It rewrites all 24 columns of the row whose id equals
   * the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  /**
   * Converts EventType to and from the integer stored in the eventType column. On writes its
   * result is bound with no null branch, and on reads the column is fetched with getInt before
   * being passed back through fromEventTypeId.
   */
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  /**
   * Converts EventStatus to and from the text stored in lessonStatus. A null string from
   * eventStatusToString is bound as SQL NULL, and a NULL cell is handed back to
   * fromEventStatusString as null.
   */
  private final EventStatusDbConverter __eventStatusDbConverter = new EventStatusDbConverter();

  /**
   * Converts contact types to and from a nullable Integer. A null result on write becomes SQL
   * NULL, and a NULL cell on read reaches fromContactTypeId as a null Integer.
   */
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  /**
   * Builds all three write adapters against the given database. Their SQL text and binding order
   * stay fixed for the life of this DAO.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the meaning of placeholders 1 to 24 in the bind method below.
        // Adding, removing or reordering a column means renumbering every later bind call, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `Event` (`startTime`,`endTime`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`lessonStatus`,`isAttempted`,`isBackup`,`owner`,`isLesson`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`reminderTime`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEndTime());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        // The event type is always written as a number. Unlike most other fields, it has no null
        // branch.
        stmt.bindLong(4, __eventTypeDbConverter.eventTypeToInt(value.getEventType()));
        if (value.getLessonPlan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonPlan());
        }
        if (value.getLessonReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLessonReport());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        // The lesson status is stored as text. The converter's output decides between NULL and a
        // string.
        final String _tmp = __eventStatusDbConverter.eventStatusToString(value.getLessonStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // isAttempted is three-valued. A null Boolean stays NULL, true becomes 1 and false becomes
        // 0, and the reads later turn any nonzero value back into true.
        final Integer _tmp_1 = value.isAttempted() == null ? null : (value.isAttempted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // isBackup, owner and isLesson are plain booleans stored as 1 or 0. The owner column pairs
        // with the isOwner getter, and the read queries filter on owner = 1 and isBackup = 0.
        final int _tmp_2 = value.isBackup() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.isOwner() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.isLesson() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getRepeatingId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRepeatingId());
        }
        // The contact type goes through a nullable Integer, so a missing type is stored as NULL
        // rather than as a number.
        final Integer _tmp_5 = __contactTypeDbConverter.contactTypeToInt(value.getContactType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        if (value.getModBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModBy());
        }
        if (value.getReminderMinutes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReminderMinutes());
        }
        if (value.getNurtureTemplateId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNurtureTemplateId());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReminderTime());
        }
        // The id is written as an ordinary column at placeholder 19. With INSERT OR REPLACE,
        // inserting an Event that carries an id already in use can overwrite the stored row.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSyncActionId());
        }
        // isDeleted is stored as 0 or 1 alongside the other columns. This adapter removes nothing;
        // it only records the flag's value.
        final int _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        if (value.getErrorCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id matches the bound value. Nothing else in the entity is
        // consulted.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // A null id binds NULL. Because `id` = NULL is never true in SQL, that delete affects no
        // rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // There are 25 placeholders: 24 for the SET list in the same order as the insert, plus one
        // for the WHERE id. UPDATE OR REPLACE means that if the new values clash with a uniqueness
        // constraint held by another row, SQLite deletes that other row instead of failing.
        return "UPDATE OR REPLACE `Event` SET `startTime` = ?,`endTime` = ?,`subject` = ?,`eventType` = ?,`lessonPlan` = ?,`lessonReport` = ?,`location` = ?,`lessonStatus` = ?,`isAttempted` = ?,`isBackup` = ?,`owner` = ?,`isLesson` = ?,`repeatingId` = ?,`contactType` = ?,`modBy` = ?,`reminderMinutes` = ?,`nurtureTemplateId` = ?,`reminderTime` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Binds positions 1 to 24 exactly as the insertion adapter does. The two bind bodies must
        // be kept in step whenever the column list changes.
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEndTime());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        stmt.bindLong(4, __eventTypeDbConverter.eventTypeToInt(value.getEventType()));
        if (value.getLessonPlan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonPlan());
        }
        if (value.getLessonReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLessonReport());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        // Same text encoding of the lesson status as on insert, so rows written by either path
        // read back identically.
        final String _tmp = __eventStatusDbConverter.eventStatusToString(value.getLessonStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Same three-valued mapping as on insert: null stays NULL, true is 1 and false is 0.
        final Integer _tmp_1 = value.isAttempted() == null ? null : (value.isAttempted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final int _tmp_2 = value.isBackup() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.isOwner() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.isLesson() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getRepeatingId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRepeatingId());
        }
        final Integer _tmp_5 = __contactTypeDbConverter.contactTypeToInt(value.getContactType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        if (value.getModBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModBy());
        }
        if (value.getReminderMinutes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReminderMinutes());
        }
        if (value.getNurtureTemplateId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNurtureTemplateId());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReminderTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSyncActionId());
        }
        final int _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        if (value.getErrorCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getErrorCode());
        }
        // Placeholder 25 reuses getId for the WHERE clause. Since the SET id value comes from the
        // same getter, this update can only locate and rewrite a row under the id the entity
        // already has; it cannot move a row to a new id.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Event entity) {
    // Room's guard against running this blocking database call inside a suspending transaction.
    // The explicit transaction below is opened only after the check passes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR REPLACE statement and returns the row id that SQLite
      // reports for the written row.
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(entity);
      // Marks success before returning. The finally block's endTransaction then commits; if the
      // insert threw, the transaction ends without this mark and is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Event> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction. If binding or inserting any element
      // throws, none of the list's rows are kept. An empty list commits a transaction that changed
      // nothing.
      __insertionAdapterOfEvent.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it. A call for an id
      // that is not stored completes silently.
      __deletionAdapterOfEvent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Event entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when a row with the entity's id exists,
      // 0 when none does. Callers can use 0 to tell that the entity was never stored.
      _total +=__updateAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String findLastEventIdForRepeatingId(final String repeatingId) {
    // Returns the id of the occurrence with the latest startTime among rows sharing this
    // repeatingId. In SQLite, NULLs sort last under DESC, so a NULL startTime row is picked only
    // when no dated row exists. Between equal start times, the query does not fix which id wins.
    final String _sql = "SELECT id FROM Event WHERE repeatingId = ? ORDER BY startTime DESC LIMIT 1";
    // Takes a reusable statement sized for one argument. It must go back to the pool through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null repeatingId binds NULL. `repeatingId` = NULL matches no row, so the method then
    // returns null.
    if (repeatingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repeatingId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The caller's
    // thread blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false for an empty result, giving null. The selected id cell itself may
      // also be NULL, in which case getString is relied on to supply the value.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<Event> findAllRepeatingEventsAtAndAfterThisDate(final String repeatingId,
      final long fromDate) {
    // The lower bound is inclusive. For example, with fromDate 1000, rows starting at 1000 and
    // 1500 match but 999 does not. Rows with NULL startTime never match because comparing NULL
    // yields no truth value. The result order is whatever SQLite returns, since there is no ORDER
    // BY.
    final String _sql = "SELECT * FROM Event WHERE repeatingId = ? AND startTime >= ?";
    // Two arguments: the repeatingId at index 1 and fromDate at index 2, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (repeatingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repeatingId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the row loop. getColumnIndexOrThrow throws if
      // any expected column is missing, so a table lacking one of these 24 columns fails the whole
      // call instead of leaving fields unset.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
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
      // Sized to the row count, so the list does not grow while rows are added. An empty result
      // gives an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops when it returns false.
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final Long _tmpStartTime;
        // Each nullable column is tested with isNull first, so a NULL cell becomes a null field
        // instead of a primitive default such as 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final int _tmp;
        // The event type column is read with getInt and no NULL test, then mapped back to an
        // EventType by the same converter used on writes.
        _tmp = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
        _item.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _item.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _item.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLessonStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLessonStatus);
        }
        // A NULL status cell reaches the converter as null. Whatever fromEventStatusString returns
        // for null becomes the entity's lesson status.
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_1);
        _item.setLessonStatus(_tmpLessonStatus);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        // Reverses the three-valued write: NULL gives null, 0 gives false, and any other value,
        // for example 1 or 5, gives true.
        _tmpIsAttempted = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAttempted(_tmpIsAttempted);
        final boolean _tmpIsBackup;
        final int _tmp_3;
        // isBackup, owner and isLesson are read without NULL checks, and any nonzero value becomes
        // true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_3 != 0;
        _item.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_4 != 0;
        _item.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_5 != 0;
        _item.setLesson(_tmpIsLesson);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _item.setRepeatingId(_tmpRepeatingId);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // The contact type is passed to the converter as a possibly null Integer. No NULL case is
        // resolved in this method.
        _item.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_6));
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        _item.setModBy(_tmpModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        _item.setReminderMinutes(_tmpReminderMinutes);
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        _item.setNurtureTemplateId(_tmpNurtureTemplateId);
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        // isDeleted is read back with the same nonzero-is-true rule used for the other plain
        // boolean columns.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, and both happen
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long findNextPrimaryEventStartTimeAfterNowForPerson(final String id, final long now) {
    // Earliest start strictly after now among this person's events, reached through PersonEvent
    // links, with backup events excluded. For example, with now at 1000 and linked events at 900,
    // 1100 (isBackup 1) and 1300, the result is 1300.
    final String _sql = "\n"
            + "        SELECT MIN(e.startTime)\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        WHERE e.startTime > ?\n"
            + "        AND pe.personId = ?\n"
            + "        AND e.isBackup = 0\n"
            + "    ";
    // Bind order follows the SQL, not the parameter list: now fills index 1 and the person id
    // fills index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // MIN over no matching rows still yields one row whose cell is NULL. The isNull test
      // therefore turns "no future event" into a null result rather than 0.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public Long findNextEventNotificationTimeAfterNow(final long now) {
    // Smallest reminderTime strictly after now, counting only rows with owner = 1 and isBackup =
    // 0. A reminder exactly equal to now is skipped, and null is returned when none lie ahead. The
    // returned time can be passed to findEventsNotifiedAtTime, whose filter uses the same owner
    // and isBackup conditions.
    final String _sql = "SELECT MIN(reminderTime) FROM Event WHERE reminderTime > ? AND owner = 1 AND isBackup = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // As with the other MIN query, the single aggregate row carries NULL when nothing qualifies.
      // That NULL is returned as null, not as 0.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public List<Event> findEventsNotifiedAtTime(final long notifyTime) {
    // Exact match on reminderTime with the same owner and isBackup filter as
    // findNextEventNotificationTimeAfterNow. Every event sharing that reminder instant is
    // returned, in no fixed order.
    final String _sql = "SELECT * FROM Event WHERE reminderTime = ? AND owner = 1 AND isBackup = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notifyTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same strict column lookup and field-by-field mapping as
      // findAllRepeatingEventsAtAndAfterThisDate. The per-row code appears in all three fixed list
      // queries and must be changed in each when the Event columns change.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final int _tmp;
        // Event type read with getInt and converted back, exactly as in the other fixed queries.
        _tmp = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
        _item.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _item.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _item.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLessonStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLessonStatus);
        }
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_1);
        _item.setLessonStatus(_tmpLessonStatus);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        // NULL stays null and any nonzero integer counts as attempted.
        _tmpIsAttempted = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAttempted(_tmpIsAttempted);
        final boolean _tmpIsBackup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_3 != 0;
        _item.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_4 != 0;
        _item.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_5 != 0;
        _item.setLesson(_tmpIsLesson);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _item.setRepeatingId(_tmpRepeatingId);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // The contact type converter again receives a nullable Integer taken straight from the
        // cell.
        _item.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_6));
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        _item.setModBy(_tmpModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        _item.setReminderMinutes(_tmpReminderMinutes);
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        _item.setNurtureTemplateId(_tmpNurtureTemplateId);
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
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
  public List<Event> findAllHappenedTeachingEventsForPerson(final String id,
      final EventStatus eventStatus, final EventType eventType) {
    // DISTINCT e.* collapses duplicates produced by the join. If one event is linked to the same
    // person by two PersonEvent rows, it still appears once. The person id, status and type must
    // all match exactly.
    final String _sql = "\n"
            + "        SELECT DISTINCT e.* FROM Event e\n"
            + "        JOIN PersonEvent pe ON e.id = pe.eventId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.lessonStatus = ?\n"
            + "        AND e.eventType = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The status argument goes through the same converter used for stored rows, so the comparison
    // is text against text. If the converter yields null, NULL is bound and `lessonStatus` = NULL
    // matches nothing, giving an empty list.
    final String _tmp = __eventStatusDbConverter.eventStatusToString(eventStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The event type is bound as the same integer the insert writes, so the equality test lines up
    // with stored values.
    _statement.bindLong(_argIndex, __eventTypeDbConverter.eventTypeToInt(eventType));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column of the Event table is required here, because the select is e.* and
      // getColumnIndexOrThrow rejects absent names.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
      final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempted");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIsLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        final EventType _tmpEventType;
        final int _tmp_1;
        // The event type column is mapped back through the converter.
        _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
        _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp_1);
        _item.setEventType(_tmpEventType);
        final String _tmpLessonPlan;
        if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
          _tmpLessonPlan = null;
        } else {
          _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
        }
        _item.setLessonPlan(_tmpLessonPlan);
        final String _tmpLessonReport;
        if (_cursor.isNull(_cursorIndexOfLessonReport)) {
          _tmpLessonReport = null;
        } else {
          _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
        }
        _item.setLessonReport(_tmpLessonReport);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final EventStatus _tmpLessonStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLessonStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLessonStatus);
        }
        _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_2);
        _item.setLessonStatus(_tmpLessonStatus);
        final Boolean _tmpIsAttempted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttempted);
        }
        // Three-valued read of isAttempted, identical to the other queries.
        _tmpIsAttempted = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setAttempted(_tmpIsAttempted);
        final boolean _tmpIsBackup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_4 != 0;
        _item.setBackup(_tmpIsBackup);
        final boolean _tmpOwner;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_5 != 0;
        _item.setOwner(_tmpOwner);
        final boolean _tmpIsLesson;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpIsLesson = _tmp_6 != 0;
        _item.setLesson(_tmpIsLesson);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _item.setRepeatingId(_tmpRepeatingId);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // The nullable contact type Integer is handed to the converter unchanged.
        _item.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_7));
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        _item.setModBy(_tmpModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        _item.setReminderMinutes(_tmpReminderMinutes);
        final Long _tmpNurtureTemplateId;
        if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
          _tmpNurtureTemplateId = null;
        } else {
          _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
        }
        _item.setNurtureTemplateId(_tmpNurtureTemplateId);
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_8 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      // Returns an empty list, not null, when the person has no matching events.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given; this DAO adds no binding. The query's placeholders must
    // already be bound by the caller.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Event _result;
      // Only the first row is mapped and any further rows are ignored, so null means the query
      // produced no rows. The mapping goes through the absent-column-tolerant helper, so the query
      // may select a subset of columns.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Event> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row goes through the shared helper. Rows from a projection without some columns yield
      // Events whose missing fields stay at their constructor values.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row as an int, so the caller's query must put its count there.
      // No rows gives 0.
      if(_cursor.moveToFirst()) {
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
    // Runs the caller's statement through a read cursor, not a write transaction. It returns
    // column 0 of the first row, or 0 when no row comes back, so the result is whatever that query
    // selects first.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    // Same shape as deleteAll: the cursor's first cell of the first row is returned as an int, or
    // 0 when the cursor is empty.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public Event findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same single-row mapping as find. The caller's query decides which id is matched; null means
    // no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Event _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The first column of the first row is returned as an int, and 0 when there is no row. A NULL
    // cell is read with getInt without a NULL check.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int countEvents(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The count is taken from column 0 of the first row, falling back to 0 for an empty cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<Event> findEvents(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every returned row is mapped by the shared helper, so partial projections are accepted. An
      // empty result gives an empty list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Long findMinStartTime(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Long _result;
      // Unlike the int methods, NULL and no-row cases both come back as null here rather than 0.
      // For example, a MIN over an empty set gives null.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Shared row mapper for the raw-query methods. It uses getColumnIndex, which returns -1 for
   * absent names, and sets each field only when its column is present. A projection such as id and
   * startTime therefore yields an Event with only those two fields set. Column positions are
   * looked up again for every row it maps.
   */
  private Event __entityCursorConverter_orgLdsAreabookDataEntitiesEvent(Cursor cursor) {
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int _cursorIndexOfSubject = cursor.getColumnIndex("subject");
    final int _cursorIndexOfEventType = cursor.getColumnIndex("eventType");
    final int _cursorIndexOfLessonPlan = cursor.getColumnIndex("lessonPlan");
    final int _cursorIndexOfLessonReport = cursor.getColumnIndex("lessonReport");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfLessonStatus = cursor.getColumnIndex("lessonStatus");
    final int _cursorIndexOfAttempted = cursor.getColumnIndex("isAttempted");
    final int _cursorIndexOfBackup = cursor.getColumnIndex("isBackup");
    final int _cursorIndexOfOwner = cursor.getColumnIndex("owner");
    final int _cursorIndexOfLesson = cursor.getColumnIndex("isLesson");
    final int _cursorIndexOfRepeatingId = cursor.getColumnIndex("repeatingId");
    final int _cursorIndexOfContactType = cursor.getColumnIndex("contactType");
    final int _cursorIndexOfModBy = cursor.getColumnIndex("modBy");
    final int _cursorIndexOfReminderMinutes = cursor.getColumnIndex("reminderMinutes");
    final int _cursorIndexOfNurtureTemplateId = cursor.getColumnIndex("nurtureTemplateId");
    final int _cursorIndexOfReminderTime = cursor.getColumnIndex("reminderTime");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final Event _entity = new Event();
    // Skips the field entirely when the column is absent, leaving the value the Event constructor
    // gave it. This differs from a NULL cell, which sets the field to null.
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
    if (_cursorIndexOfSubject != -1) {
      final String _tmpSubject;
      if (cursor.isNull(_cursorIndexOfSubject)) {
        _tmpSubject = null;
      } else {
        _tmpSubject = cursor.getString(_cursorIndexOfSubject);
      }
      _entity.setSubject(_tmpSubject);
    }
    if (_cursorIndexOfEventType != -1) {
      final EventType _tmpEventType;
      final int _tmp;
      // When the eventType column is present, its integer goes through fromEventTypeId with no
      // NULL test, as in the fixed queries.
      _tmp = cursor.getInt(_cursorIndexOfEventType);
      _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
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
    if (_cursorIndexOfLessonStatus != -1) {
      final EventStatus _tmpLessonStatus;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLessonStatus)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLessonStatus);
      }
      // The lesson status is converted only when the column exists. A NULL cell within an existing
      // column reaches the converter as null.
      _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_1);
      _entity.setLessonStatus(_tmpLessonStatus);
    }
    if (_cursorIndexOfAttempted != -1) {
      final Boolean _tmpIsAttempted;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfAttempted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfAttempted);
      }
      // The three-valued attempted flag follows the same rule as elsewhere: NULL gives null and
      // nonzero gives true.
      _tmpIsAttempted = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setAttempted(_tmpIsAttempted);
    }
    if (_cursorIndexOfBackup != -1) {
      final boolean _tmpIsBackup;
      final int _tmp_3;
      // The plain boolean columns are read with getInt and compared with zero, so any nonzero
      // stored value reads back as true.
      _tmp_3 = cursor.getInt(_cursorIndexOfBackup);
      _tmpIsBackup = _tmp_3 != 0;
      _entity.setBackup(_tmpIsBackup);
    }
    if (_cursorIndexOfOwner != -1) {
      final boolean _tmpOwner;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfOwner);
      _tmpOwner = _tmp_4 != 0;
      _entity.setOwner(_tmpOwner);
    }
    if (_cursorIndexOfLesson != -1) {
      final boolean _tmpIsLesson;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfLesson);
      _tmpIsLesson = _tmp_5 != 0;
      _entity.setLesson(_tmpIsLesson);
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
    if (_cursorIndexOfContactType != -1) {
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfContactType)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfContactType);
      }
      // The contact type is converted from a nullable Integer only when the column is part of the
      // projection.
      _entity.setContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_6));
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
    if (_cursorIndexOfReminderTime != -1) {
      final Long _tmpReminderTime;
      if (cursor.isNull(_cursorIndexOfReminderTime)) {
        _tmpReminderTime = null;
      } else {
        _tmpReminderTime = cursor.getLong(_cursorIndexOfReminderTime);
      }
      _entity.setReminderTime(_tmpReminderTime);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      // The id is set only if selected, so callers that later update or delete the returned Event
      // need the id column in their query.
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      }
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      }
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_7;
      // isDeleted is restored with the nonzero-is-true rule when present.
      _tmp_7 = cursor.getInt(_cursorIndexOfDeleted);
      _tmpIsDeleted = _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      }
      _entity.setErrorCode(_tmpErrorCode);
    }
    // The returned Event holds a value for each selected column and constructor values for the
    // rest. It is never null, even when no known column was selected.
    return _entity;
  }
}
