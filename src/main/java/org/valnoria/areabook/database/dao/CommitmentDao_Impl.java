/*
 * Implements CommitmentDao against a Room database. Writes go through three prepared adapters, one
 * each for inserting, deleting and updating CommitmentFollowup rows. Reads run fixed SQL over
 * TeachingItem, CommitmentFollowup, PersonEvent, Event and nurture-template tables, or run a
 * SupportSQLiteQuery built by the caller. Blocking methods open a cursor on the calling thread,
 * map each row into CommitmentFollowup, CommitmentInfo, CommitmentHistoryInfo, Event or
 * UnreportedCommitmentInfo objects, and then close the cursor and release any pooled statement in
 * finally. Flow methods bind their arguments once and hand a Callable to
 * CoroutinesRoom.createFlow, which reruns it whenever a listed table changes. Every suspend
 * method, and several Flow methods, delegate to CommitmentDao.DefaultImpls with this DAO as
 * receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo;
import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo;
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.FollowupTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.CommitmentFollowup;
import org.valnoria.areabook.database.entities.Event;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Keeps no state between calls except the database handle, the three adapters and the converter
 * instances. Every query acquires its own statement and cursor, so calls on different threads
 * share only those fields.
 */
public final class CommitmentDao_Impl implements CommitmentDao {
  /**
   * Database that every query, transaction and Flow in this class runs against. The adapters built
   * in the constructor are bound to this same instance, so writes and reads always target one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete CommitmentFollowup row with INSERT OR REPLACE. Only insert and insertAll use
   * it, and each wraps it in its own transaction.
   */
  private final EntityInsertionAdapter<CommitmentFollowup> __insertionAdapterOfCommitmentFollowup;

  /**
   * Turns a TeachingItemType argument into the string bound to the `type = ?` placeholders. Every
   * query filtered by item type goes through this converter, so the TeachingItem.type text must
   * equal what it produces, or those queries match nothing.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  /**
   * Maps the nullable integer followupType column back into the value each CommitmentInfo stores.
   * A NULL column reaches it as a null Integer, and the converter decides what that becomes.
   */
  private final FollowupTypeDbConverter __followupTypeDbConverter = new FollowupTypeDbConverter();

  /**
   * Deletes by id alone, so every other field of the entity passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __deletionAdapterOfCommitmentFollowup;

  /**
   * Used in both directions. It converts each EventVerifyStatus of an IN list into the value that
   * gets bound, and it reads Event.eventStatus back into an EventVerifyStatus when events are
   * mapped.
   */
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  /**
   * Reads Event.eventType ids back into event types. Only findFutureEventsForTeachingItemAndPerson
   * uses it.
   */
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  /**
   * Reads Event.contactType. When this converter returns null for a row, the event mapping throws
   * instead of leaving the field empty.
   */
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  /**
   * Converts the personStatus column of rows from the caller's unreported-commitment query. No
   * other method uses it.
   */
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * Parses the scheduled-baptism and confirmation date strings in rows of the caller's
   * unreported-commitment query.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Rewrites a whole CommitmentFollowup row, keyed by the row's id. Only the
   * update(CommitmentFollowup) overload uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __updateAdapterOfCommitmentFollowup;

  /**
   * Builds the three adapters against db. Each adapter holds the SQL and the parameter binding for
   * one write. The public write methods add the transaction and success handling around them.
   */
  public CommitmentDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCommitmentFollowup = new EntityInsertionAdapter<CommitmentFollowup>(db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order fix the bind indexes 1 to 10 used in bind, so
        // adding a column means changing both together. With OR REPLACE, a row that breaks a
        // uniqueness constraint replaces the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `CommitmentFollowup` (`personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`plannedDate`,`finishedDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup value) {
        // personId, teachingItemId and id are bound with no null branch, so the entity must carry
        // non-null values for them. Each nullable date column below chooses bindNull or bindLong
        // by itself.
        statement.bindString(1, value.getPersonId());
        statement.bindString(2, value.getTeachingItemId());
        if (value.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getKeptDate());
        }
        // kept is a nullable Boolean stored as an integer: true becomes 1, false becomes 0 and
        // null becomes NULL. All three states survive a round trip through the entity converter at
        // the end of the class.
        final Integer _tmp;
        if (value.getKept() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKept() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // plannedDate and finishedDate follow the same null-or-long rule as the two dates above,
        // so a missing date is stored as NULL, never as 0.
        if (value.getPlannedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getPlannedDate());
        }
        if (value.getFinishedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getFinishedDate());
        }
        // id is bound at index 8 as an ordinary column value. With OR REPLACE, an existing row
        // that conflicts on it is replaced by this one.
        statement.bindString(8, value.getId());
        final int _tmp_1;
        // isDeleted is a primitive flag, so index 9 always gets 1 or 0 and never NULL.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // lastUpdatedTimestamp comes from the entity unchanged; nothing here stamps the current
        // time.
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(db) {
      @Override
      public String createQuery() {
        // Matches on id only. handle reports how many rows this statement removed, which is 0 when
        // no row has that id.
        return "DELETE FROM `CommitmentFollowup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup value) {
        // Only the id is bound, so the entity passed to delete needs nothing else filled in.
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the entity's id. With OR REPLACE, if
        // the new values clash with another row's uniqueness constraint, SQLite deletes that other
        // row instead of failing the update.
        return "UPDATE OR REPLACE `CommitmentFollowup` SET `personId` = ?,`teachingItemId` = ?,`invitedDate` = ?,`keptDate` = ?,`kept` = ?,`plannedDate` = ?,`finishedDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommitmentFollowup value) {
        // Indexes 1 to 10 repeat the insertion adapter's binding exactly, so the two must be
        // changed together when a column is added.
        statement.bindString(1, value.getPersonId());
        statement.bindString(2, value.getTeachingItemId());
        if (value.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getKeptDate());
        }
        // Same three-state encoding of kept as on insert: null becomes NULL, true becomes 1 and
        // false becomes 0.
        final Integer _tmp;
        if (value.getKept() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKept() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (value.getPlannedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getPlannedDate());
        }
        if (value.getFinishedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getFinishedDate());
        }
        // id is bound twice, at 8 as the value to write and at 11 as the WHERE key. Both come from
        // the same getter, so the row's id never changes during an update.
        statement.bindString(8, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getLastUpdatedTimestamp());
        }
        statement.bindString(11, value.getId());
      }
    };
  }

  /**
   * Inserts one row in its own transaction and returns the value insertAndReturnId reports, which
   * is the SQLite rowid of the written row.
   */
  @Override
  public long insert(final CommitmentFollowup commitmentFollowup) {
    // This is a blocking write, so Room first checks that the caller is not inside a suspending
    // transaction before opening a transaction here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCommitmentFollowup.insertAndReturnId(commitmentFollowup);
      // Marking success before endTransaction is what makes endTransaction commit. If
      // insertAndReturnId throws, this line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction.
   */
  @Override
  public void insertAll(final List<? extends CommitmentFollowup> commitments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because all rows share one transaction, a failure on any row undoes the others. For
      // example, a list of three whose third insert throws leaves the table unchanged. An empty
      // list commits an empty transaction.
      __insertionAdapterOfCommitmentFollowup.insert(commitments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the argument, inside its own transaction.
   */
  @Override
  public void delete(final CommitmentFollowup commitmentFollowup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped here. Deleting an id that does not exist still
      // commits and reports nothing.
      __deletionAdapterOfCommitmentFollowup.handle(commitmentFollowup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update adapter changed: 1 when a row with the entity's id
   * existed and 0 when none did.
   */
  @Override
  public int update(final CommitmentFollowup commitmentFollowup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Success is marked only after handle returns, so an exception from the UPDATE OR REPLACE
      // rolls the change back.
      final int _tmp = __updateAdapterOfCommitmentFollowup.handle(commitmentFollowup);
      __db.setTransactionSuccessful();
      return _tmp;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query through a cursor and returns the integer in the first column of the
   * first row, or 0 when there are no rows. What gets removed, and what that number means, depends
   * entirely on the SQL passed in.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here, unlike the adapter-based writes above.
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
   * Maps every row of the caller's query through the name-based entity converter at the end of the
   * class. The query should select CommitmentFollowup columns under their own names. Any column it
   * leaves out stays at the default of a newly constructed CommitmentFollowup.
   */
  @Override
  public List<CommitmentFollowup> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount only presizes the list; rows are still read one at a time with moveToNext until
      // the cursor is exhausted.
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentFollowup _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns only the first row the cursor yields, or null when there is none. Later rows are
   * ignored, so an ORDER BY in the caller's query decides which entity is returned.
   */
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
      _cursor.close();
    }
  }

  /**
   * Same behavior as find: the first row or null. Nothing here checks that the caller's query
   * selects by id or yields at most one row.
   */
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

  /**
   * Returns the first column of the first row as an int, or 0 for an empty result. The caller's
   * SQL decides what is counted.
   */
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

  /**
   * Same read as count. Only the caller's query makes this count differ from count.
   */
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
   * Same first-cell read as count. The matching Flow variant, countCommitmentsFlow, runs a caller
   * query in the same way but reruns it on table changes.
   */
  @Override
  public int countCommitments(final SupportSQLiteQuery query) {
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
   * Despite the name, this runs the caller's SQL as a query, with no transaction, and returns the
   * first integer it yields, or 0 when there are no rows.
   */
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

  /**
   * A Kotlin suspend function as seen from Java. The body lives in CommitmentDao.DefaultImpls and
   * receives this DAO as its receiver. The Object result is either the Boolean or the coroutine
   * suspension marker.
   */
  @Override
  public Object exists(final CommitmentFollowup commitmentFollowup,
      final Continuation<? super Boolean> continuation) {
    return CommitmentDao.DefaultImpls.exists(this, commitmentFollowup, continuation);
  }

  /**
   * Same delegation as exists. What save writes, and what its Boolean means, is decided in the
   * interface's default body, which receives this DAO.
   */
  @Override
  public Object save(final CommitmentFollowup commitmentFollowup,
      final Continuation<? super Boolean> continuation) {
    return CommitmentDao.DefaultImpls.save(this, commitmentFollowup, continuation);
  }

  /**
   * The default body receives entityClass along with this DAO. This overload takes a Class and is
   * separate from the raw-query deleteAll above.
   */
  @Override
  public Object deleteAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super Unit> continuation) {
    return CommitmentDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  /**
   * Suspend lookup by id, delegated with this DAO as receiver. The blocking
   * findById(SupportSQLiteQuery) above is a separate overload.
   */
  @Override
  public Object findById(final Class<CommitmentFollowup> entityClass, final String id,
      final Continuation<? super CommitmentFollowup> continuation) {
    return CommitmentDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  /**
   * Suspend variant of findAll, delegated to the interface default body.
   */
  @Override
  public Object findAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super List<? extends CommitmentFollowup>> continuation) {
    return CommitmentDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  /**
   * Suspend count over the entity class, delegated to the interface default body.
   */
  @Override
  public Object countAll(final Class<CommitmentFollowup> entityClass,
      final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Returns an empty list because every converter this class uses is created by its own field
   * initializers rather than handed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public int countCommitmentsForEventAndPerson(final String eventId, final String personId,
      final TeachingItemType teachingItemType) {
    // Counts the distinct teaching items linked to this person's PersonEvent rows for one event,
    // limited to items of the given type. An item attached more than once counts once: rows for
    // items T1, T1 and T2 give 2.
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT peti.teachingItemId)\n"
            + "        FROM PersonEvent pe\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        JOIN TeachingItem ti ON ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.id = ?\n"
            + "        AND ti.type = ?\n"
            + "    ";
    // Three placeholders, filled in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // personId fills placeholder 1 and eventId fills 2, even though eventId is the first
    // parameter. Swapping them would compare each id against the wrong column.
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // The type enum is turned into its stored string before it is bound.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    // Check against a suspending transaction, made just before the blocking query runs.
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
      // The pooled statement goes back to Room as soon as the cursor is closed, so it must not be
      // touched after this line.
      _statement.release();
    }
  }

  /**
   * Wraps a count query built by the caller in a Flow. The Flow reruns the query whenever
   * CommitmentFollowup or TeachingItem changes. Changes to other tables the query reads cause no
   * new emission.
   */
  @Override
  public Flow<Integer> countCommitmentsFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CommitmentFollowup","TeachingItem"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query object belongs to the caller, so, unlike the fixed-SQL Flows, no pooled
        // statement is released in finalize.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The first cell is read as a primitive int and then boxed into the Integer the Flow
            // emits; an empty cursor emits 0.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<Integer> countCommitmentsPostBaptismFlow(final TeachingItemType teachingItemType) {
    // Counts TeachingItem rows only, with no per-person followups, so the value depends only on
    // the item type and the isPostBaptismCommitment flag.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isPostBaptismCommitment = 1";
    // Arguments are bound once, before the Flow exists. Every rerun of the Callable reuses this
    // same statement, which is why it cannot be released in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    // Only TeachingItem is watched, because that is the only table the SQL reads.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem"}, new Callable<Integer>() {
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
        }
      }

      // The statement is returned to Room's pool only when the Callable is garbage-collected,
      // since until then the Flow may query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countCoreCommitments(final TeachingItemType teachingItemType) {
    // COUNT(*) without GROUP BY always returns exactly one row, so this count reads that row. It
    // counts items with isCore = 1 for the type.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Blocking query run on the caller's thread; the statement is released in finally together
    // with the cursor.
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

  @Override
  public int countCoreCommitmentsPreBaptism(final TeachingItemType teachingItemType) {
    // Adds isPreBaptismCommitment = 1 to the core filter, so for the same type this count never
    // exceeds countCoreCommitments.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isPreBaptismCommitment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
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

  @Override
  public int countCoreCommitmentsRequiredForBaptism(final TeachingItemType teachingItemType) {
    // Requires isRequiredForBaptism = 1 on top of isCore. The Flow method that follows runs the
    // same SQL.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isRequiredForBaptism = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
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

  @Override
  public Flow<Integer> countCoreCommitmentsRequiredForBaptismFlow(final TeachingItemType teachingItemType) {
    // Same SQL as countCoreCommitmentsRequiredForBaptism. The Flow watches only TeachingItem, and
    // since no followup table is read, followup edits cannot change its value.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isRequiredForBaptism = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem"}, new Callable<Integer>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend count delegated to the interface default body. The meaning of date there is not fixed
   * by this class.
   */
  @Override
  public Object countCustomCommitmentsForPerson(final String personId, final Long date,
      final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countCustomCommitmentsForPerson(this, personId, date, continuation);
  }

  /**
   * Non-suspending: returns the Flow built by the interface default body. The raw Flow type
   * carries no element type here.
   */
  @Override
  public Flow countCustomCommitmentsForPersonFlow(final String personId, final Long date) {
    return CommitmentDao.DefaultImpls.countCustomCommitmentsForPersonFlow(this, personId, date);
  }

  @Override
  public Flow<Integer> countFuturePlannedCommitmentIdsForPersonFlow(final String personId, final long eventTime,
      final TeachingItemType teachingItemType) {
    // Counts distinct core, non-deprecated items of the given type on the person's events that
    // start strictly after eventTime. Events with a NULL startTime fail the comparison and are
    // excluded. For example, events at 50 and 200, each carrying item T1, with eventTime 100, give
    // a count of 1.
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT peti.teachingItemId)\n"
            + "        FROM PersonEvent pe\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        JOIN TeachingItem ti ON ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.startTime > ?\n"
            + "        AND ti.isCore = 1\n"
            + "        AND ti.isDeprecated = 0\n"
            + "        AND ti.type = ?\n"
            + "    ";
    // Placeholders are filled as personId, eventTime, then type, matching the order of the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventTime);
    _argIndex = 3;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    // Watches all four joined tables, so adding a PersonEventTeachingItem row or moving an event's
    // start time produces a new count.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonEvent","PersonEventTeachingItem","Event","TeachingItem"}, new Callable<Integer>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend count whose extra Boolean is interpreted by the interface default body; it is passed
   * through unchanged.
   */
  @Override
  public Object countInvitedCommitmentsForPerson(final String personId, final Long date, final Boolean flag,
      final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countInvitedCommitmentsForPerson(this, personId, date, flag, continuation);
  }

  /**
   * Delegated suspend count for one person and one item; the date filter is applied in the default
   * body.
   */
  @Override
  public Object countKeptCommitmentFollowUpByPersonAndTeachingItemId(final String personId,
      final String teachingItemId, final Long date, final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countKeptCommitmentFollowUpByPersonAndTeachingItemId(this, personId,
        teachingItemId, date, continuation);
  }

  /**
   * Flow form of the count above, built by the interface default body with this DAO as receiver.
   */
  @Override
  public Flow countKeptCommitmentFollowUpByPersonAndTeachingItemIdFlow(final String personId,
      final String teachingItemId, final Long date) {
    return CommitmentDao.DefaultImpls.countKeptCommitmentFollowUpByPersonAndTeachingItemIdFlow(this, personId,
        teachingItemId, date);
  }

  /**
   * Both this suspend count and its Flow form below receive their flags unchanged from the caller.
   */
  @Override
  public Object countKeptCoreCommitmentsForPerson(final String personId, final Long date, final Boolean flag,
      final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countKeptCoreCommitmentsForPerson(this, personId, date, flag, continuation);
  }

  /**
   * The Flow form takes a second flag that the suspend form lacks; both flags go straight to the
   * default body.
   */
  @Override
  public Flow countKeptCoreCommitmentsForPersonFlow(final String personId, final Long date, final Boolean flag,
      final Boolean secondFlag) {
    return CommitmentDao.DefaultImpls.countKeptCoreCommitmentsForPersonFlow(this, personId, date, flag, secondFlag);
  }

  /**
   * Delegated in the same way as the kept counts, with the same argument pattern.
   */
  @Override
  public Object countNoFollowupNeededCommitmentsForPerson(final String personId, final Long date,
      final Boolean flag, final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countNoFollowupNeededCommitmentsForPerson(this, personId, date, flag,
        continuation);
  }

  @Override
  public Flow countNoFollowupNeededCommitmentsForPersonFlow(final String personId, final Long date,
      final Boolean flag, final Boolean secondFlag) {
    return CommitmentDao.DefaultImpls.countNoFollowupNeededCommitmentsForPersonFlow(this, personId, date, flag,
        secondFlag);
  }

  /**
   * Suspend count of not-kept commitments, computed in the interface default body.
   */
  @Override
  public Object countNotKeptCommitmentsForPerson(final String personId, final Long date,
      final Continuation<? super Integer> continuation) {
    return CommitmentDao.DefaultImpls.countNotKeptCommitmentsForPerson(this, personId, date, continuation);
  }

  /**
   * Flow form of the count above, without the flag arguments the other Flow counts take.
   */
  @Override
  public Flow countNotKeptCommitmentsForPersonFlow(final String personId, final Long date) {
    return CommitmentDao.DefaultImpls.countNotKeptCommitmentsForPersonFlow(this, personId, date);
  }

  @Override
  public Flow<List<CommitmentInfo>> findAfterBaptismCommitmentInfosByPersonIdFlow(
      final String personId) {
    // Returns every TeachingItem with isPostBaptismCommitment = 1, ordered by `order`. The person
    // filter sits in the LEFT JOIN's ON clause, so items with no followup for this person still
    // come back, with cfId, personId and the followup dates NULL. Moving that filter into WHERE
    // would drop those items.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id AND cf.personId = ?\n"
            + "        WHERE ti.isPostBaptismCommitment = 1\n"
            + "        ORDER BY ti.`order` ASC\n"
            + "    ";
    // personId is the only argument and fills the placeholder inside the ON clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Watches both tables in the FROM clause, so recording a followup or editing a post-baptism
    // item produces a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","CommitmentFollowup"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are the fixed positions of the SELECT list, 0 to 14. Reordering or inserting a
          // column in the SQL shifts every mapping after it.
          final int _cursorIndexOfCfId = 0;
          final int _cursorIndexOfPersonId = 1;
          final int _cursorIndexOfTeachingItemId = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfIsCore = 4;
          final int _cursorIndexOfIsRequiredForBaptism = 5;
          final int _cursorIndexOfIsPreBaptismCommitment = 6;
          final int _cursorIndexOfIsPostBaptismCommitment = 7;
          final int _cursorIndexOfIsInviteCommitment = 8;
          final int _cursorIndexOfFollowupType = 9;
          final int _cursorIndexOfInvitedDate = 10;
          final int _cursorIndexOfKept = 11;
          final int _cursorIndexOfKeptDate = 12;
          final int _cursorIndexOfFinishedDate = 13;
          final int _cursorIndexOfPlannedDate = 14;
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            final String _tmpCfId;
            // cfId stays null for items with no matching followup row. Items the person has a row
            // for carry that row's id.
            if (_cursor.isNull(_cursorIndexOfCfId)) {
              _tmpCfId = null;
            } else {
              _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
            }
            _item.setCfId(_tmpCfId);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmpTeachingItemId;
            if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
              _tmpTeachingItemId = null;
            } else {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            }
            _item.setTeachingItemId(_tmpTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpCore;
            final int _tmp;
            // The TeachingItem flags are read as integers into primitive booleans without an
            // isNull check, and any nonzero value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpCore = _tmp != 0;
            _item.setCore(_tmpCore);
            final boolean _tmpRequiredForBaptism;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
            _tmpRequiredForBaptism = _tmp_1 != 0;
            _item.setRequiredForBaptism(_tmpRequiredForBaptism);
            final boolean _tmpPreBaptismCommitment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
            _tmpPreBaptismCommitment = _tmp_2 != 0;
            _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
            final boolean _tmpPostBaptismCommitment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
            _tmpPostBaptismCommitment = _tmp_3 != 0;
            _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
            final boolean _tmpInviteCommitment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
            _tmpInviteCommitment = _tmp_4 != 0;
            _item.setInviteCommitment(_tmpInviteCommitment);
            final Integer _tmpFollowupType;
            if (_cursor.isNull(_cursorIndexOfFollowupType)) {
              _tmpFollowupType = null;
            } else {
              _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
            }
            // followupType may be NULL; the converter receives the null Integer and decides what
            // it maps to.
            _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            final Long _tmpInvitedDate;
            if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
              _tmpInvitedDate = null;
            } else {
              _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
            }
            _item.setInvitedDate(_tmpInvitedDate);
            final boolean _tmpKept;
            final int _tmp_5;
            // kept comes from the joined followup and is read through getInt into a primitive
            // boolean. The nullable Boolean that CommitmentFollowup keeps is therefore not
            // reproduced here.
            _tmp_5 = _cursor.getInt(_cursorIndexOfKept);
            _tmpKept = _tmp_5 != 0;
            _item.setKept(_tmpKept);
            final Long _tmpKeptDate;
            if (_cursor.isNull(_cursorIndexOfKeptDate)) {
              _tmpKeptDate = null;
            } else {
              _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
            }
            _item.setKeptDate(_tmpKeptDate);
            final Long _tmpFinishedDate;
            if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            }
            _item.setFinishedDate(_tmpFinishedDate);
            final Long _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _item.setPlannedDate(_tmpPlannedDate);
            // Each row becomes one item. A person with two followups for the same item produces
            // two rows, and therefore two items, for that item.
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
   * Suspend list delegated with both primitive flags. Unlike the count methods, these flags are
   * primitive booleans, so they cannot be null.
   */
  @Override
  public Object findAllCommitmentsForPerson(final String personId, final Long date, final boolean flag,
      final boolean secondFlag, final Continuation<? super List<? extends CommitmentInfo>> continuation) {
    return CommitmentDao.DefaultImpls.findAllCommitmentsForPerson(this, personId, date, flag, secondFlag,
        continuation);
  }

  /**
   * Flow form of the list above, built by the interface default body.
   */
  @Override
  public Flow findAllCommitmentsForPersonFlow(final String personId, final Long date, final boolean flag,
      final boolean secondFlag) {
    return CommitmentDao.DefaultImpls.findAllCommitmentsForPersonFlow(this, personId, date, flag, secondFlag);
  }

  @Override
  public Flow<List<CommitmentInfo>> findAllCoreCommitmentsBeforeBaptismFlow(
      final TeachingItemType teachingItemType) {
    // Lists catalogue items only. kept is the constant 0 on every row and no followup columns are
    // selected, so cfId, personId and the dates keep CommitmentInfo's defaults. With no ORDER BY,
    // the row order is whatever SQLite returns.
    final String _sql = "\n"
            + "        SELECT id as teachingItemId, name, isCore, isRequiredForBaptism, isPreBaptismCommitment, isPostBaptismCommitment, isInviteCommitment, followupType, 0 as kept, `order`\n"
            + "        FROM TeachingItem\n"
            + "        WHERE type = ?\n"
            + "        AND isCore = 1\n"
            + "        AND isPreBaptismCommitment = 1\n"
            + "    ";
    // The only argument is the item type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    // Only TeachingItem is watched, since followups are not read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Ten fixed positions match the ten selected columns. This mapping differs from the
          // fifteen-column followup queries, so the two cannot share index constants.
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          final int _cursorIndexOfIsRequiredForBaptism = 3;
          final int _cursorIndexOfIsPreBaptismCommitment = 4;
          final int _cursorIndexOfIsPostBaptismCommitment = 5;
          final int _cursorIndexOfIsInviteCommitment = 6;
          final int _cursorIndexOfFollowupType = 7;
          final int _cursorIndexOfKept = 8;
          final int _cursorIndexOfOrder = 9;
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            final String _tmpTeachingItemId;
            if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
              _tmpTeachingItemId = null;
            } else {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            }
            _item.setTeachingItemId(_tmpTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setCore(_cursor.getInt(_cursorIndexOfIsCore) != 0);
            _item.setRequiredForBaptism(_cursor.getInt(_cursorIndexOfIsRequiredForBaptism) != 0);
            _item.setPreBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPreBaptismCommitment) != 0);
            _item.setPostBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPostBaptismCommitment) != 0);
            _item.setInviteCommitment(_cursor.getInt(_cursorIndexOfIsInviteCommitment) != 0);
            final Integer _tmpFollowupType;
            if (_cursor.isNull(_cursorIndexOfFollowupType)) {
              _tmpFollowupType = null;
            } else {
              _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
            }
            _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            // Always false, because the SQL selects 0 as kept.
            _item.setKept(_cursor.getInt(_cursorIndexOfKept) != 0);
            // order is nullable and comes from the item's `order` column. The fifteen-column
            // followup queries never select it, so only these catalogue queries set it.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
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
  public Flow<List<CommitmentInfo>> findAllCoreCommitmentsFlow(final TeachingItemType teachingItemType) {
    // Pre-baptism items come first, because sorting isPreBaptismCommitment DESC puts 1 before 0;
    // within each group, `order` ascends. For example, A(pre 0, order 1), B(pre 1, order 5) and
    // C(pre 1, order 2) come back as C, B, A.
    final String _sql = "\n"
            + "        SELECT id as teachingItemId, name, isCore, isRequiredForBaptism, isPreBaptismCommitment, isPostBaptismCommitment, isInviteCommitment, followupType, 0 as kept, `order`\n"
            + "        FROM TeachingItem\n"
            + "        WHERE type = ?\n"
            + "        AND isCore = 1\n"
            + "        ORDER BY isPreBaptismCommitment DESC, `order` ASC\n"
            + "    ";
    // Only the type placeholder is used, so any core item of that type is returned whatever its
    // pre- or post-baptism flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          final int _cursorIndexOfIsRequiredForBaptism = 3;
          final int _cursorIndexOfIsPreBaptismCommitment = 4;
          final int _cursorIndexOfIsPostBaptismCommitment = 5;
          final int _cursorIndexOfIsInviteCommitment = 6;
          final int _cursorIndexOfFollowupType = 7;
          final int _cursorIndexOfKept = 8;
          final int _cursorIndexOfOrder = 9;
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            final String _tmpTeachingItemId;
            if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
              _tmpTeachingItemId = null;
            } else {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            }
            _item.setTeachingItemId(_tmpTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Flags are converted inline. Any nonzero integer is true, as in the other mappings.
            _item.setCore(_cursor.getInt(_cursorIndexOfIsCore) != 0);
            _item.setRequiredForBaptism(_cursor.getInt(_cursorIndexOfIsRequiredForBaptism) != 0);
            _item.setPreBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPreBaptismCommitment) != 0);
            _item.setPostBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPostBaptismCommitment) != 0);
            _item.setInviteCommitment(_cursor.getInt(_cursorIndexOfIsInviteCommitment) != 0);
            final Integer _tmpFollowupType;
            if (_cursor.isNull(_cursorIndexOfFollowupType)) {
              _tmpFollowupType = null;
            } else {
              _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
            }
            _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            // Again the constant 0 from the SQL, so every item reads as not kept.
            _item.setKept(_cursor.getInt(_cursorIndexOfKept) != 0);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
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
  public Flow<List<CommitmentInfo>> findAllCoreCommitmentsForLessonBeforeBaptismFlow(final long lessonId,
      final TeachingItemType teachingItemType) {
    // Narrows the pre-baptism core list to items linked to one lesson through TeachingItemLesson.
    // With no DISTINCT, an item linked to the lesson twice appears twice.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, name, isCore, isRequiredForBaptism, isPreBaptismCommitment, isPostBaptismCommitment, isInviteCommitment, followupType, 0 as kept, `order`\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN TeachingItemLesson til on til.teachingItemId = ti.id\n"
            + "        WHERE type = ?\n"
            + "        AND til.lessonId = ?\n"
            + "        AND isCore = 1\n"
            + "        AND isPreBaptismCommitment = 1\n"
            + "    ";
    // Two placeholders: type fills 1 and lessonId fills 2, because `type = ?` comes before
    // `til.lessonId = ?` in the SQL. That is the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // lessonId is a long, so it is bound with bindLong, unlike the string ids elsewhere.
    _statement.bindLong(_argIndex, lessonId);
    // Also watches TeachingItemLesson, so linking an item to the lesson or unlinking it re-emits
    // the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","TeachingItemLesson"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          final int _cursorIndexOfIsRequiredForBaptism = 3;
          final int _cursorIndexOfIsPreBaptismCommitment = 4;
          final int _cursorIndexOfIsPostBaptismCommitment = 5;
          final int _cursorIndexOfIsInviteCommitment = 6;
          final int _cursorIndexOfFollowupType = 7;
          final int _cursorIndexOfKept = 8;
          final int _cursorIndexOfOrder = 9;
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            final String _tmpTeachingItemId;
            if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
              _tmpTeachingItemId = null;
            } else {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            }
            _item.setTeachingItemId(_tmpTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setCore(_cursor.getInt(_cursorIndexOfIsCore) != 0);
            _item.setRequiredForBaptism(_cursor.getInt(_cursorIndexOfIsRequiredForBaptism) != 0);
            _item.setPreBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPreBaptismCommitment) != 0);
            _item.setPostBaptismCommitment(_cursor.getInt(_cursorIndexOfIsPostBaptismCommitment) != 0);
            _item.setInviteCommitment(_cursor.getInt(_cursorIndexOfIsInviteCommitment) != 0);
            final Integer _tmpFollowupType;
            if (_cursor.isNull(_cursorIndexOfFollowupType)) {
              _tmpFollowupType = null;
            } else {
              _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
            }
            _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            // Constant 0 from the SQL, as in the other catalogue queries.
            _item.setKept(_cursor.getInt(_cursorIndexOfKept) != 0);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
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
  public List<CommitmentInfo> findAllCustomCommitmentsForEvent(final String eventId,
      final TeachingItemType teachingItemType) {
    // Returns followups of non-core items (isCore = 0) of the given type whose item is attached to
    // any person on the event. The inner join keeps only items that have followup rows. Because cf
    // is not filtered by person, one row comes back per followup, for any person. Names sort
    // case-insensitively, so 'apple' comes before 'Banana'.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id\n"
            + "        WHERE ti.type = ?\n"
            + "        AND ti.isCore = 0\n"
            + "        AND ti.id IN (SELECT teachingItemId FROM PersonEvent JOIN PersonEventTeachingItem ON PersonEvent.id = PersonEventTeachingItem.personEventId WHERE eventId = ?)\n"
            + "        ORDER BY ti.name COLLATE NOCASE ASC\n"
            + "    ";
    // type fills placeholder 1 and eventId fills the subquery's placeholder 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    // Blocking variant: it runs on the caller's thread and releases the statement in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same fifteen-column layout as the post-baptism query, so the index constants line up with
      // it one for one.
      final int _cursorIndexOfCfId = 0;
      final int _cursorIndexOfPersonId = 1;
      final int _cursorIndexOfTeachingItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCore = 4;
      final int _cursorIndexOfIsRequiredForBaptism = 5;
      final int _cursorIndexOfIsPreBaptismCommitment = 6;
      final int _cursorIndexOfIsPostBaptismCommitment = 7;
      final int _cursorIndexOfIsInviteCommitment = 8;
      final int _cursorIndexOfFollowupType = 9;
      final int _cursorIndexOfInvitedDate = 10;
      final int _cursorIndexOfKept = 11;
      final int _cursorIndexOfKeptDate = 12;
      final int _cursorIndexOfFinishedDate = 13;
      final int _cursorIndexOfPlannedDate = 14;
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        final String _tmpCfId;
        // The inner join means every row has a real followup, so cfId is normally filled. The
        // isNull branch still turns a NULL id into null.
        if (_cursor.isNull(_cursorIndexOfCfId)) {
          _tmpCfId = null;
        } else {
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        }
        _item.setCfId(_tmpCfId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _tmpTeachingItemId = null;
        } else {
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        }
        _item.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpCore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpCore = _tmp_1 != 0;
        _item.setCore(_tmpCore);
        final boolean _tmpRequiredForBaptism;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_2 != 0;
        _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpPreBaptismCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
        _tmpPreBaptismCommitment = _tmp_3 != 0;
        _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        final boolean _tmpPostBaptismCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
        _tmpPostBaptismCommitment = _tmp_4 != 0;
        _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        final boolean _tmpInviteCommitment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
        _tmpInviteCommitment = _tmp_5 != 0;
        _item.setInviteCommitment(_tmpInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_6;
        // kept comes from a real followup row here, but it is still read through getInt into a
        // primitive boolean, not the nullable Boolean the entity uses.
        _tmp_6 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_6 != 0;
        _item.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _item.setFinishedDate(_tmpFinishedDate);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _item.setPlannedDate(_tmpPlannedDate);
        _result.add(_item);
      }
      // An event with no matching custom items returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommitmentInfo> findAllCustomCommitmentsForPerson(final String personId,
      final TeachingItemType teachingItemType) {
    // Like findAllCustomCommitmentsForEvent, but keyed on cf.personId, so only this person's
    // followups of non-core items of the type are returned. They are sorted by name, ignoring
    // case.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id\n"
            + "        WHERE ti.type = ?\n"
            + "        AND ti.isCore = 0\n"
            + "        AND cf.personId = ?\n"
            + "        ORDER BY ti.name COLLATE NOCASE ASC\n"
            + "    ";
    // type goes to placeholder 1 and personId to 2, following the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    // Checked before the cursor opens, as in every blocking query here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCfId = 0;
      final int _cursorIndexOfPersonId = 1;
      final int _cursorIndexOfTeachingItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCore = 4;
      final int _cursorIndexOfIsRequiredForBaptism = 5;
      final int _cursorIndexOfIsPreBaptismCommitment = 6;
      final int _cursorIndexOfIsPostBaptismCommitment = 7;
      final int _cursorIndexOfIsInviteCommitment = 8;
      final int _cursorIndexOfFollowupType = 9;
      final int _cursorIndexOfInvitedDate = 10;
      final int _cursorIndexOfKept = 11;
      final int _cursorIndexOfKeptDate = 12;
      final int _cursorIndexOfFinishedDate = 13;
      final int _cursorIndexOfPlannedDate = 14;
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        final String _tmpCfId;
        if (_cursor.isNull(_cursorIndexOfCfId)) {
          _tmpCfId = null;
        } else {
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        }
        _item.setCfId(_tmpCfId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _tmpTeachingItemId = null;
        } else {
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        }
        _item.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpCore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpCore = _tmp_1 != 0;
        _item.setCore(_tmpCore);
        final boolean _tmpRequiredForBaptism;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_2 != 0;
        _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpPreBaptismCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
        _tmpPreBaptismCommitment = _tmp_3 != 0;
        _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        final boolean _tmpPostBaptismCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
        _tmpPostBaptismCommitment = _tmp_4 != 0;
        _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        final boolean _tmpInviteCommitment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
        _tmpInviteCommitment = _tmp_5 != 0;
        _item.setInviteCommitment(_tmpInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_6 != 0;
        _item.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _item.setFinishedDate(_tmpFinishedDate);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _item.setPlannedDate(_tmpPlannedDate);
        // One item per followup row. The same non-core item with two followups for this person
        // appears twice.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Flow built by the interface default body. It may end up calling
   * findUnreportedCommitmentsFlow with a query, but that is not fixed by this class.
   */
  @Override
  public Flow findAllUnreportedCommitmentsFlow() {
    return CommitmentDao.DefaultImpls.findAllUnreportedCommitmentsFlow(this);
  }

  @Override
  public Flow<List<CommitmentHistoryInfo>> findCommitmentHistoryItemsFlow(final String personId,
      final String teachingItemId, final long eventTime) {
    // Collects the commitmentDetail text recorded for one item on the person's events that started
    // strictly before eventTime, newest first. Rows with no detail are excluded. For example,
    // events at 10, 40 and 90 with eventTime 50, each with a detail, give 40 and then 10.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, e.startTime as eventStartTime, peti.commitmentDetail\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON ti.id = peti.teachingItemId\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND peti.teachingItemId = ?\n"
            + "        AND e.startTime < ?\n"
            + "        AND peti.commitmentDetail IS NOT NULL\n"
            + "        ORDER BY e.startTime DESC\n"
            + "    ";
    // Placeholders are filled as personId, teachingItemId, then eventTime, matching both the SQL
    // and the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, eventTime);
    // Watches all four joined tables, so a new detail on any matching PersonEventTeachingItem row
    // re-emits the history.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","PersonEventTeachingItem","PersonEvent","Event"}, new Callable<List<CommitmentHistoryInfo>>() {
      @Override
      public List<CommitmentHistoryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<CommitmentHistoryInfo> _result = new ArrayList<CommitmentHistoryInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTeachingItemId;
            // Columns are read by position with no isNull checks. The WHERE clause rules out a
            // NULL detail, and `startTime < ?` is never true for a NULL start, so every row has
            // both values.
            _tmpTeachingItemId = _cursor.getString(0);
            final long _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getLong(1);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(2);
            // CommitmentHistoryInfo is built through its constructor in column order: item id,
            // event start time, then detail.
            _result.add(new CommitmentHistoryInfo(_tmpTeachingItemId,_tmpEventStartTime,_tmpDetail));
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
  public CommitmentInfo findCommitmentInfoByPersonIdAndTeachingItemId(final String personId,
      final String teachingItemId) {
    // Returns null only when no TeachingItem has the id. An existing item with no followup for
    // this person still yields a CommitmentInfo whose cfId, personId and followup dates are null,
    // because the person filter sits in the ON clause.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id AND cf.personId = ?\n"
            + "        WHERE ti.id = ?\n"
            + "    ";
    // personId fills the ON-clause placeholder and teachingItemId the WHERE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCfId = 0;
      final int _cursorIndexOfPersonId = 1;
      final int _cursorIndexOfTeachingItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCore = 4;
      final int _cursorIndexOfIsRequiredForBaptism = 5;
      final int _cursorIndexOfIsPreBaptismCommitment = 6;
      final int _cursorIndexOfIsPostBaptismCommitment = 7;
      final int _cursorIndexOfIsInviteCommitment = 8;
      final int _cursorIndexOfFollowupType = 9;
      final int _cursorIndexOfInvitedDate = 10;
      final int _cursorIndexOfKept = 11;
      final int _cursorIndexOfKeptDate = 12;
      final int _cursorIndexOfFinishedDate = 13;
      final int _cursorIndexOfPlannedDate = 14;
      final CommitmentInfo _result;
      // Only the first row is mapped. More than one followup for the same person and item would
      // produce several rows, and all but the first are dropped.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentInfo();
        final String _tmpCfId;
        if (_cursor.isNull(_cursorIndexOfCfId)) {
          _tmpCfId = null;
        } else {
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        }
        _result.setCfId(_tmpCfId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _result.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _tmpTeachingItemId = null;
        } else {
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        }
        _result.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpCore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpCore = _tmp != 0;
        _result.setCore(_tmpCore);
        final boolean _tmpRequiredForBaptism;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_1 != 0;
        _result.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpPreBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
        _tmpPreBaptismCommitment = _tmp_2 != 0;
        _result.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        final boolean _tmpPostBaptismCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
        _tmpPostBaptismCommitment = _tmp_3 != 0;
        _result.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        final boolean _tmpInviteCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
        _tmpInviteCommitment = _tmp_4 != 0;
        _result.setInviteCommitment(_tmpInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _result.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _result.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_5 != 0;
        _result.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _result.setKeptDate(_tmpKeptDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _result.setFinishedDate(_tmpFinishedDate);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _result.setPlannedDate(_tmpPlannedDate);
      } else {
        // null here means the item itself does not exist, not merely that it has no followup.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommitmentInfo findCommitmentInfoByTeachingItemId(final String teachingItemId) {
    // The join is not limited to one person. When several people have followups for the item, the
    // cursor's first row decides whose followup fields come back. With none, the followup fields
    // are null and only the item fields are set.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id\n"
            + "        WHERE ti.id = ?\n"
            + "    ";
    // The single placeholder is the item id in the WHERE clause; the ON clause here has no
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, teachingItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCfId = 0;
      final int _cursorIndexOfPersonId = 1;
      final int _cursorIndexOfTeachingItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCore = 4;
      final int _cursorIndexOfIsRequiredForBaptism = 5;
      final int _cursorIndexOfIsPreBaptismCommitment = 6;
      final int _cursorIndexOfIsPostBaptismCommitment = 7;
      final int _cursorIndexOfIsInviteCommitment = 8;
      final int _cursorIndexOfFollowupType = 9;
      final int _cursorIndexOfInvitedDate = 10;
      final int _cursorIndexOfKept = 11;
      final int _cursorIndexOfKeptDate = 12;
      final int _cursorIndexOfFinishedDate = 13;
      final int _cursorIndexOfPlannedDate = 14;
      final CommitmentInfo _result;
      // Maps at most one row, using the same fifteen-column layout as the other single-item
      // lookup.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentInfo();
        final String _tmpCfId;
        if (_cursor.isNull(_cursorIndexOfCfId)) {
          _tmpCfId = null;
        } else {
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        }
        _result.setCfId(_tmpCfId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _result.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _tmpTeachingItemId = null;
        } else {
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        }
        _result.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpCore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpCore = _tmp != 0;
        _result.setCore(_tmpCore);
        final boolean _tmpRequiredForBaptism;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_1 != 0;
        _result.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpPreBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
        _tmpPreBaptismCommitment = _tmp_2 != 0;
        _result.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        final boolean _tmpPostBaptismCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
        _tmpPostBaptismCommitment = _tmp_3 != 0;
        _result.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        final boolean _tmpInviteCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
        _tmpInviteCommitment = _tmp_4 != 0;
        _result.setInviteCommitment(_tmpInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _result.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _result.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_5 != 0;
        _result.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _result.setKeptDate(_tmpKeptDate);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _result.setFinishedDate(_tmpFinishedDate);
        final Long _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
        }
        _result.setPlannedDate(_tmpPlannedDate);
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
  public List<CommitmentInfo> findCommitments(final SupportSQLiteQuery query) {
    // Maps a query built by the caller by column name. Each lookup returns -1 for a column the
    // query does not select, and that field is then left untouched. The query must therefore alias
    // its columns to cfId, teachingItemId, order and the other names used here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Indexes are resolved once per cursor, before the row loop, not once per row.
      final int _cursorIndexOfCfId = CursorUtil.getColumnIndex(_cursor, "cfId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsCore = CursorUtil.getColumnIndex(_cursor, "isCore");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(_cursor, "invitedDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndex(_cursor, "kept");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(_cursor, "keptDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndex(_cursor, "finishedDate");
      final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndex(_cursor, "plannedDate");
      final int _cursorIndexOfIsRequiredForBaptism = CursorUtil.getColumnIndex(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfIsPreBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPreBaptismCommitment");
      final int _cursorIndexOfIsPostBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPostBaptismCommitment");
      final int _cursorIndexOfIsInviteCommitment = CursorUtil.getColumnIndex(_cursor, "isInviteCommitment");
      final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(_cursor, "followupType");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        // Every field is guarded the same way. A missing column leaves the field at its default,
        // while a NULL value in a selected column sets the field to null.
        if (_cursorIndexOfCfId != -1) {
          final String _tmpCfId;
          if (_cursor.isNull(_cursorIndexOfCfId)) {
            _tmpCfId = null;
          } else {
            _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
          }
          _item.setCfId(_tmpCfId);
        }
        if (_cursorIndexOfPersonId != -1) {
          final String _tmpPersonId;
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpPersonId = null;
          } else {
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item.setPersonId(_tmpPersonId);
        }
        if (_cursorIndexOfTeachingItemId != -1) {
          final String _tmpTeachingItemId;
          if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
            _tmpTeachingItemId = null;
          } else {
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
          }
          _item.setTeachingItemId(_tmpTeachingItemId);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
        }
        // isCore, kept and the other flags become primitive booleans; any nonzero value is true.
        if (_cursorIndexOfIsCore != -1) {
          final boolean _tmpCore;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCore);
          _tmpCore = _tmp != 0;
          _item.setCore(_tmpCore);
        }
        if (_cursorIndexOfInvitedDate != -1) {
          final Long _tmpInvitedDate;
          if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
            _tmpInvitedDate = null;
          } else {
            _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
          }
          _item.setInvitedDate(_tmpInvitedDate);
        }
        if (_cursorIndexOfKept != -1) {
          final boolean _tmpKept;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfKept);
          _tmpKept = _tmp_1 != 0;
          _item.setKept(_tmpKept);
        }
        if (_cursorIndexOfKeptDate != -1) {
          final Long _tmpKeptDate;
          if (_cursor.isNull(_cursorIndexOfKeptDate)) {
            _tmpKeptDate = null;
          } else {
            _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
          }
          _item.setKeptDate(_tmpKeptDate);
        }
        if (_cursorIndexOfFinishedDate != -1) {
          final Long _tmpFinishedDate;
          if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
            _tmpFinishedDate = null;
          } else {
            _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
          }
          _item.setFinishedDate(_tmpFinishedDate);
        }
        if (_cursorIndexOfPlannedDate != -1) {
          final Long _tmpPlannedDate;
          if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
            _tmpPlannedDate = null;
          } else {
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
          }
          _item.setPlannedDate(_tmpPlannedDate);
        }
        if (_cursorIndexOfIsRequiredForBaptism != -1) {
          final boolean _tmpRequiredForBaptism;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
          _tmpRequiredForBaptism = _tmp_2 != 0;
          _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        }
        if (_cursorIndexOfIsPreBaptismCommitment != -1) {
          final boolean _tmpPreBaptismCommitment;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
          _tmpPreBaptismCommitment = _tmp_3 != 0;
          _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        }
        if (_cursorIndexOfIsPostBaptismCommitment != -1) {
          final boolean _tmpPostBaptismCommitment;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
          _tmpPostBaptismCommitment = _tmp_4 != 0;
          _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        }
        if (_cursorIndexOfIsInviteCommitment != -1) {
          final boolean _tmpInviteCommitment;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
          _tmpInviteCommitment = _tmp_5 != 0;
          _item.setInviteCommitment(_tmpInviteCommitment);
        }
        if (_cursorIndexOfFollowupType != -1) {
          final Integer _tmpFollowupType;
          if (_cursor.isNull(_cursorIndexOfFollowupType)) {
            _tmpFollowupType = null;
          } else {
            _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
          }
          // The converter runs only when followupType is present in the result; an absent column
          // never reaches it.
          _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        }
        if (_cursorIndexOfOrder != -1) {
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          _item.setOrder(_tmpOrder);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<CommitmentInfo>> findCommitmentsFlow(final SupportSQLiteQuery query) {
    // Same mapping as findCommitments, inside a Flow that reruns on TeachingItem or
    // CommitmentFollowup changes. The caller's query may join other tables, but edits to those
    // alone produce no new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","CommitmentFollowup"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        // The caller owns the query object, so nothing is released when the Flow is collected or
        // dropped.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final int _cursorIndexOfCfId = CursorUtil.getColumnIndex(_cursor, "cfId");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
          final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfIsCore = CursorUtil.getColumnIndex(_cursor, "isCore");
          final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(_cursor, "invitedDate");
          final int _cursorIndexOfKept = CursorUtil.getColumnIndex(_cursor, "kept");
          final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(_cursor, "keptDate");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndex(_cursor, "finishedDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndex(_cursor, "plannedDate");
          final int _cursorIndexOfIsRequiredForBaptism = CursorUtil.getColumnIndex(_cursor, "isRequiredForBaptism");
          final int _cursorIndexOfIsPreBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPreBaptismCommitment");
          final int _cursorIndexOfIsPostBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPostBaptismCommitment");
          final int _cursorIndexOfIsInviteCommitment = CursorUtil.getColumnIndex(_cursor, "isInviteCommitment");
          final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(_cursor, "followupType");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            if (_cursorIndexOfCfId != -1) {
              final String _tmpCfId;
              if (_cursor.isNull(_cursorIndexOfCfId)) {
                _tmpCfId = null;
              } else {
                _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
              }
              _item.setCfId(_tmpCfId);
            }
            if (_cursorIndexOfPersonId != -1) {
              final String _tmpPersonId;
              if (_cursor.isNull(_cursorIndexOfPersonId)) {
                _tmpPersonId = null;
              } else {
                _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
              }
              _item.setPersonId(_tmpPersonId);
            }
            if (_cursorIndexOfTeachingItemId != -1) {
              final String _tmpTeachingItemId;
              if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
                _tmpTeachingItemId = null;
              } else {
                _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
              }
              _item.setTeachingItemId(_tmpTeachingItemId);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfIsCore != -1) {
              final boolean _tmpCore;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCore);
              _tmpCore = _tmp != 0;
              _item.setCore(_tmpCore);
            }
            if (_cursorIndexOfInvitedDate != -1) {
              final Long _tmpInvitedDate;
              if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
                _tmpInvitedDate = null;
              } else {
                _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
              }
              _item.setInvitedDate(_tmpInvitedDate);
            }
            if (_cursorIndexOfKept != -1) {
              final boolean _tmpKept;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfKept);
              _tmpKept = _tmp_1 != 0;
              _item.setKept(_tmpKept);
            }
            if (_cursorIndexOfKeptDate != -1) {
              final Long _tmpKeptDate;
              if (_cursor.isNull(_cursorIndexOfKeptDate)) {
                _tmpKeptDate = null;
              } else {
                _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
              }
              _item.setKeptDate(_tmpKeptDate);
            }
            if (_cursorIndexOfFinishedDate != -1) {
              final Long _tmpFinishedDate;
              if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
                _tmpFinishedDate = null;
              } else {
                _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
              }
              _item.setFinishedDate(_tmpFinishedDate);
            }
            if (_cursorIndexOfPlannedDate != -1) {
              final Long _tmpPlannedDate;
              if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
                _tmpPlannedDate = null;
              } else {
                _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
              }
              _item.setPlannedDate(_tmpPlannedDate);
            }
            if (_cursorIndexOfIsRequiredForBaptism != -1) {
              final boolean _tmpRequiredForBaptism;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
              _tmpRequiredForBaptism = _tmp_2 != 0;
              _item.setRequiredForBaptism(_tmpRequiredForBaptism);
            }
            if (_cursorIndexOfIsPreBaptismCommitment != -1) {
              final boolean _tmpPreBaptismCommitment;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
              _tmpPreBaptismCommitment = _tmp_3 != 0;
              _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
            }
            if (_cursorIndexOfIsPostBaptismCommitment != -1) {
              final boolean _tmpPostBaptismCommitment;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
              _tmpPostBaptismCommitment = _tmp_4 != 0;
              _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
            }
            if (_cursorIndexOfIsInviteCommitment != -1) {
              final boolean _tmpInviteCommitment;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
              _tmpInviteCommitment = _tmp_5 != 0;
              _item.setInviteCommitment(_tmpInviteCommitment);
            }
            if (_cursorIndexOfFollowupType != -1) {
              final Integer _tmpFollowupType;
              if (_cursor.isNull(_cursorIndexOfFollowupType)) {
                _tmpFollowupType = null;
              } else {
                _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
              }
              _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            }
            if (_cursorIndexOfOrder != -1) {
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              _item.setOrder(_tmpOrder);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<CommitmentInfo> findCommitmentsForEventWithActiveNurtureTemplate(final String eventId,
      final List<? extends EventVerifyStatus> statuses, final TeachingItemType teachingItemType) {
    // The SQL is built at run time because the IN list needs one placeholder per status in the
    // list.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    // cfId is the literal string '0' on every row and invitedDate is the event's start time. The
    // rows therefore describe items on the event rather than stored followups, and kept is always
    // 0.
    _stringBuilder.append("        SELECT '0' as cfId,\n");
    _stringBuilder.append("        pe.personId,\n");
    _stringBuilder.append("        ti.id as teachingItemId,\n");
    _stringBuilder.append("        ti.name,\n");
    _stringBuilder.append("        ti.isCore,\n");
    _stringBuilder.append("        ti.isRequiredForBaptism,\n");
    _stringBuilder.append("        ti.isPreBaptismCommitment,\n");
    _stringBuilder.append("        ti.isPostBaptismCommitment,\n");
    _stringBuilder.append("        ti.isInviteCommitment,\n");
    _stringBuilder.append("        ti.followupType,\n");
    _stringBuilder.append("        e.startTime as invitedDate,\n");
    _stringBuilder.append("        0 as kept\n");
    _stringBuilder.append("        FROM TeachingItem ti\n");
    _stringBuilder.append("        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id\n");
    _stringBuilder.append("        JOIN PersonEvent pe ON pe.id = peti.personEventId\n");
    _stringBuilder.append("        JOIN Event e ON e.id = pe.eventId\n");
    // An item qualifies only if it belongs to a nurture message type with a template whose
    // deactiveDate is NULL, through a link row that is not deleted. With no DISTINCT, an item
    // matching two active templates comes back twice.
    _stringBuilder.append("        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id\n");
    _stringBuilder.append("        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId\n");
    _stringBuilder.append("        JOIN Person p ON p.id = pe.personId\n");
    _stringBuilder.append("        WHERE t.deactiveDate IS NULL\n");
    _stringBuilder.append("        AND nmtti.isDeleted = 0\n");
    _stringBuilder.append("        AND e.id = ?\n");
    // The status list is spliced in here, between the event filter and the type filter, which
    // fixes where the later placeholder numbers fall.
    _stringBuilder.append("        AND e.eventStatus IN (");
    final int _inputSize = statuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")\n");
    _stringBuilder.append("        AND ti.type = ?\n");
    // A person with no preferred language matches templates in any language. Otherwise, only
    // templates in that person's language count.
    _stringBuilder.append("        AND (p.preferredLanguageId IS NULL OR p.preferredLanguageId = t.languageId)\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count is eventId plus type plus one per status. With 3 statuses it is 5, with
    // the statuses bound at 2, 3 and 4 and the type at 5.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // eventId is placeholder 1, because `e.id = ?` comes before the IN list.
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    for (EventVerifyStatus _item : statuses) {
      // A status the converter maps to null is bound as NULL. Under SQL comparison rules,
      // eventStatus IN (..., NULL) is never true for that entry.
      final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Sets the type index from the list size rather than the loop counter, which puts it at the
    // last placeholder: 2 + size.
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Only twelve columns are selected, so keptDate, finishedDate, plannedDate and order are
      // never set on these items.
      final int _cursorIndexOfCfId = 0;
      final int _cursorIndexOfPersonId = 1;
      final int _cursorIndexOfTeachingItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCore = 4;
      final int _cursorIndexOfIsRequiredForBaptism = 5;
      final int _cursorIndexOfIsPreBaptismCommitment = 6;
      final int _cursorIndexOfIsPostBaptismCommitment = 7;
      final int _cursorIndexOfIsInviteCommitment = 8;
      final int _cursorIndexOfFollowupType = 9;
      final int _cursorIndexOfInvitedDate = 10;
      final int _cursorIndexOfKept = 11;
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitmentInfo _item_1;
        // The name _item_1 avoids a clash with the status loop variable above.
        _item_1 = new CommitmentInfo();
        final String _tmpCfId;
        if (_cursor.isNull(_cursorIndexOfCfId)) {
          _tmpCfId = null;
        } else {
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        }
        _item_1.setCfId(_tmpCfId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item_1.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _tmpTeachingItemId = null;
        } else {
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        }
        _item_1.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final boolean _tmpCore;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpCore = _tmp_2 != 0;
        _item_1.setCore(_tmpCore);
        final boolean _tmpRequiredForBaptism;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_3 != 0;
        _item_1.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpPreBaptismCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
        _tmpPreBaptismCommitment = _tmp_4 != 0;
        _item_1.setPreBaptismCommitment(_tmpPreBaptismCommitment);
        final boolean _tmpPostBaptismCommitment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
        _tmpPostBaptismCommitment = _tmp_5 != 0;
        _item_1.setPostBaptismCommitment(_tmpPostBaptismCommitment);
        final boolean _tmpInviteCommitment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
        _tmpInviteCommitment = _tmp_6 != 0;
        _item_1.setInviteCommitment(_tmpInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _item_1.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item_1.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_7 != 0;
        // Always false, from the constant 0 in the SQL.
        _item_1.setKept(_tmpKept);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CommitmentInfo>> findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(
      final String personId, final long languageId, final long sinceDate,
      final TeachingItemType teachingItemType) {
    // Returns this person's followups changed since sinceDate, for items of the given type linked
    // to an active nurture template in the given language. DISTINCT collapses the duplicate rows
    // the template joins create when one item matches several templates.
    final String _sql = "\n"
            + "        SELECT DISTINCT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.isCore,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate,\n"
            + "        cf.finishedDate,\n"
            + "        cf.plannedDate\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId\n"
            + "        JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "        AND nmtti.isDeleted = 0\n"
            + "        AND cf.personId = ?\n"
            + "        AND (cf.invitedDate > ? OR cf.keptDate > ?) \n"
            + "        AND ti.type = ?\n"
            + "        AND t.languageId = ?\n"
            + "    ";
    // Five placeholders: personId, sinceDate twice for the OR, type, then languageId. languageId
    // is bound last even though it is the second parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // Both date tests are strict and either one is enough. With sinceDate 1000, a row with
    // invitedDate 1000 and keptDate 1500 qualifies through keptDate, while invitedDate 1000 with
    // keptDate NULL does not.
    _statement.bindLong(_argIndex, sinceDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sinceDate);
    _argIndex = 4;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, languageId);
    // Watches the four tables in the FROM clause, so deactivating a template or deleting a link
    // row re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","NurtureMessageTypeTeachingItem","NurtureMessageTemplate","CommitmentFollowup"}, new Callable<List<CommitmentInfo>>() {
      @Override
      public List<CommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCfId = 0;
          final int _cursorIndexOfPersonId = 1;
          final int _cursorIndexOfTeachingItemId = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfIsCore = 4;
          final int _cursorIndexOfIsRequiredForBaptism = 5;
          final int _cursorIndexOfIsPreBaptismCommitment = 6;
          final int _cursorIndexOfIsPostBaptismCommitment = 7;
          final int _cursorIndexOfIsInviteCommitment = 8;
          final int _cursorIndexOfFollowupType = 9;
          final int _cursorIndexOfInvitedDate = 10;
          final int _cursorIndexOfKept = 11;
          final int _cursorIndexOfKeptDate = 12;
          final int _cursorIndexOfFinishedDate = 13;
          final int _cursorIndexOfPlannedDate = 14;
          // DISTINCT runs over all fifteen columns, so two different followups of the same item
          // still produce two items.
          final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommitmentInfo _item;
            _item = new CommitmentInfo();
            final String _tmpCfId;
            if (_cursor.isNull(_cursorIndexOfCfId)) {
              _tmpCfId = null;
            } else {
              _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
            }
            _item.setCfId(_tmpCfId);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final String _tmpTeachingItemId;
            if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
              _tmpTeachingItemId = null;
            } else {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            }
            _item.setTeachingItemId(_tmpTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpCore = _tmp_1 != 0;
            _item.setCore(_tmpCore);
            final boolean _tmpRequiredForBaptism;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
            _tmpRequiredForBaptism = _tmp_2 != 0;
            _item.setRequiredForBaptism(_tmpRequiredForBaptism);
            final boolean _tmpPreBaptismCommitment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
            _tmpPreBaptismCommitment = _tmp_3 != 0;
            _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
            final boolean _tmpPostBaptismCommitment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
            _tmpPostBaptismCommitment = _tmp_4 != 0;
            _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
            final boolean _tmpInviteCommitment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
            _tmpInviteCommitment = _tmp_5 != 0;
            _item.setInviteCommitment(_tmpInviteCommitment);
            final Integer _tmpFollowupType;
            if (_cursor.isNull(_cursorIndexOfFollowupType)) {
              _tmpFollowupType = null;
            } else {
              _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
            }
            _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            final Long _tmpInvitedDate;
            if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
              _tmpInvitedDate = null;
            } else {
              _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
            }
            _item.setInvitedDate(_tmpInvitedDate);
            final boolean _tmpKept;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfKept);
            _tmpKept = _tmp_6 != 0;
            _item.setKept(_tmpKept);
            final Long _tmpKeptDate;
            if (_cursor.isNull(_cursorIndexOfKeptDate)) {
              _tmpKeptDate = null;
            } else {
              _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
            }
            _item.setKeptDate(_tmpKeptDate);
            final Long _tmpFinishedDate;
            if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            }
            _item.setFinishedDate(_tmpFinishedDate);
            final Long _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _item.setPlannedDate(_tmpPlannedDate);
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
   * Suspend query over sync action types, delegated with the entity class, the list and the
   * deleted flag unchanged.
   */
  @Override
  public Object findEntitiesPerActions(final Class<CommitmentFollowup> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean deleted,
      final Continuation<? super List<? extends CommitmentFollowup>> continuation) {
    return CommitmentDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, deleted, continuation);
  }

  @Override
  public Flow<List<Event>> findFutureEventsForTeachingItemAndPerson(final String personId,
      final String teachingItemId, final long eventTime) {
    // Returns events with eventType 1 that carry the item for this person and either have no start
    // time or start after eventTime. The CASE key sorts NULL start times last and the rest
    // ascending: with eventTime 100 and starts 300, NULL and 200, the order is 200, 300, NULL.
    final String _sql = "\n"
            + "        SELECT e.*\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON e.id = pe.eventId\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND peti.teachingItemId = ?\n"
            + "        AND (e.startTime IS NULL OR e.startTime > ?)\n"
            + "        AND e.eventType = 1\n"
            + "        ORDER BY CASE WHEN e.startTime IS NULL THEN 1 ELSE 0 END, e.startTime\n"
            + "    ";
    // Placeholders are filled as personId, teachingItemId, then eventTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, eventTime);
    // Watches Event and both link tables, so attaching the item to another event re-emits the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Event","PersonEvent","PersonEventTeachingItem"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT e.* is mapped by name with getColumnIndexOrThrow, so a column missing from
          // Event makes the query throw instead of leaving a field unset.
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
          // With no DISTINCT, an event linked to the person through two PersonEvent rows, or
          // carrying the item twice, appears more than once.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(_tmpCreationDate);
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final Integer _tmpEventType;
            // eventType is read with no isNull branch, so the converter always receives a number.
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            _item.setEventType(__eventTypeDbConverter.fromEventTypeId(_tmpEventType));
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
            final Integer _tmpEventStatus;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmpEventStatus = null;
            } else {
              _tmpEventStatus = _cursor.getInt(_cursorIndexOfEventStatus);
            }
            // eventStatus may be NULL; the null Integer goes to the converter as is.
            _item.setEventStatus(__eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmpEventStatus));
            // The event's boolean columns are read as integers, with any nonzero value counting as
            // true.
            final boolean _tmpIsConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConfirmed);
            _tmpIsConfirmed = _tmp != 0;
            _item.setConfirmed(_tmpIsConfirmed);
            final boolean _tmpIsBackup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_1 != 0;
            _item.setBackup(_tmpIsBackup);
            final boolean _tmpOwner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_2 != 0;
            _item.setOwner(_tmpOwner);
            final boolean _tmpIsLesson;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLesson);
            _tmpIsLesson = _tmp_3 != 0;
            _item.setLesson(_tmpIsLesson);
            final boolean _tmpAskedForReferrals;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
            _tmpAskedForReferrals = _tmp_4 != 0;
            _item.setAskedForReferrals(_tmpAskedForReferrals);
            final boolean _tmpMembersParticipating;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMembersParticipating);
            _tmpMembersParticipating = _tmp_5 != 0;
            _item.setMembersParticipating(_tmpMembersParticipating);
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            _item.setRepeatingId(_tmpRepeatingId);
            final Integer _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            }
            final ContactType _tmpContactType_1;
            _tmpContactType_1 = __contactTypeDbConverter.fromContactTypeId(_tmpContactType);
            // contactType must convert to a non-null ContactType. If the converter returns null,
            // the whole emission fails with IllegalStateException rather than skipping that event.
            if (_tmpContactType_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
            } else {
              _item.setContactType(_tmpContactType_1);
            }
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
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item.setFindingSourceId(_tmpFindingSourceId);
            // Coordinates are nullable doubles; a NULL column leaves lat or lng null, not 0.
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final Long _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _item.setReminderTime(_tmpReminderTime);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _item.setUnitId(_tmpUnitId);
            final String _tmpLocalUnitActivityId;
            if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
              _tmpLocalUnitActivityId = null;
            } else {
              _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
            }
            _item.setLocalUnitActivityId(_tmpLocalUnitActivityId);
            final String _tmpId;
            // id is read with no isNull branch and set unchanged.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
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
  public Flow<List<UnreportedCommitmentInfo>> findUnreportedCommitmentsFlow(
      final SupportSQLiteQuery query) {
    // Reruns the caller's query on changes to TeachingItem, CommitmentFollowup, Person, Household
    // or PersonReset. Each row becomes an UnreportedCommitmentInfo holding person fields plus the
    // commitment fields that findCommitments also maps.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TeachingItem","CommitmentFollowup","Person","Household","PersonReset"}, new Callable<List<UnreportedCommitmentInfo>>() {
      @Override
      public List<UnreportedCommitmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The lookup names are the column aliases the caller's SQL must produce. Several differ
          // from the setter names: isConvert feeds setPersonIsConvert and hideMemberProgressDate
          // feeds setPersonHideMemberProgressDate.
          final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndex(_cursor, "personStatus");
          final int _cursorIndexOfPersonHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
          final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndex(_cursor, "personFirstName");
          final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndex(_cursor, "personLastName");
          final int _cursorIndexOfPersonScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "personScheduledBaptismDate");
          final int _cursorIndexOfPersonConfirmationDate = CursorUtil.getColumnIndex(_cursor, "personConfirmationDate");
          final int _cursorIndexOfPersonIsConvert = CursorUtil.getColumnIndex(_cursor, "isConvert");
          final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
          final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
          final int _cursorIndexOfCfId = CursorUtil.getColumnIndex(_cursor, "cfId");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
          final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfIsCore = CursorUtil.getColumnIndex(_cursor, "isCore");
          final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(_cursor, "invitedDate");
          final int _cursorIndexOfKept = CursorUtil.getColumnIndex(_cursor, "kept");
          final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(_cursor, "keptDate");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndex(_cursor, "finishedDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndex(_cursor, "plannedDate");
          final int _cursorIndexOfIsRequiredForBaptism = CursorUtil.getColumnIndex(_cursor, "isRequiredForBaptism");
          final int _cursorIndexOfIsPreBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPreBaptismCommitment");
          final int _cursorIndexOfIsPostBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPostBaptismCommitment");
          final int _cursorIndexOfIsInviteCommitment = CursorUtil.getColumnIndex(_cursor, "isInviteCommitment");
          final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(_cursor, "followupType");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
          final List<UnreportedCommitmentInfo> _result = new ArrayList<UnreportedCommitmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnreportedCommitmentInfo _item;
            _item = new UnreportedCommitmentInfo();
            if (_cursorIndexOfPersonStatus != -1) {
              final int _tmpPersonStatus;
              // personStatus is read as an int with no isNull branch before conversion.
              _tmpPersonStatus = _cursor.getInt(_cursorIndexOfPersonStatus);
              _item.setPersonStatus(__personStatusDbConverter.fromPersonStatusId(_tmpPersonStatus));
            }
            if (_cursorIndexOfPersonHideMemberProgressDate != -1) {
              final Long _tmpPersonHideMemberProgressDate;
              if (_cursor.isNull(_cursorIndexOfPersonHideMemberProgressDate)) {
                _tmpPersonHideMemberProgressDate = null;
              } else {
                _tmpPersonHideMemberProgressDate = _cursor.getLong(_cursorIndexOfPersonHideMemberProgressDate);
              }
              _item.setPersonHideMemberProgressDate(_tmpPersonHideMemberProgressDate);
            }
            if (_cursorIndexOfPersonFirstName != -1) {
              final String _tmpPersonFirstName;
              if (_cursor.isNull(_cursorIndexOfPersonFirstName)) {
                _tmpPersonFirstName = null;
              } else {
                _tmpPersonFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
              }
              _item.setPersonFirstName(_tmpPersonFirstName);
            }
            if (_cursorIndexOfPersonLastName != -1) {
              final String _tmpPersonLastName;
              if (_cursor.isNull(_cursorIndexOfPersonLastName)) {
                _tmpPersonLastName = null;
              } else {
                _tmpPersonLastName = _cursor.getString(_cursorIndexOfPersonLastName);
              }
              _item.setPersonLastName(_tmpPersonLastName);
            }
            if (_cursorIndexOfPersonScheduledBaptismDate != -1) {
              final String _tmpPersonScheduledBaptismDate;
              if (_cursor.isNull(_cursorIndexOfPersonScheduledBaptismDate)) {
                _tmpPersonScheduledBaptismDate = null;
              } else {
                _tmpPersonScheduledBaptismDate = _cursor.getString(_cursorIndexOfPersonScheduledBaptismDate);
              }
              // Dates arrive as strings and are parsed by the LocalDate converter. A NULL column
              // passes null into it.
              _item.setPersonScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmpPersonScheduledBaptismDate));
            }
            if (_cursorIndexOfPersonConfirmationDate != -1) {
              final String _tmpPersonConfirmationDate;
              if (_cursor.isNull(_cursorIndexOfPersonConfirmationDate)) {
                _tmpPersonConfirmationDate = null;
              } else {
                _tmpPersonConfirmationDate = _cursor.getString(_cursorIndexOfPersonConfirmationDate);
              }
              _item.setPersonConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmpPersonConfirmationDate));
            }
            if (_cursorIndexOfPersonIsConvert != -1) {
              final boolean _tmpPersonIsConvert;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPersonIsConvert);
              _tmpPersonIsConvert = _tmp != 0;
              _item.setPersonIsConvert(_tmpPersonIsConvert);
            }
            // The isShowOnProgressRecord alias fills setShowOnProgressRecord. As with every field
            // here, it is skipped when the column is absent.
            if (_cursorIndexOfShowOnProgressRecord != -1) {
              final boolean _tmpShowOnProgressRecord;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
              _tmpShowOnProgressRecord = _tmp_1 != 0;
              _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            }
            if (_cursorIndexOfDoNotContactDate != -1) {
              final Long _tmpDoNotContactDate;
              if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
                _tmpDoNotContactDate = null;
              } else {
                _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
              }
              _item.setDoNotContactDate(_tmpDoNotContactDate);
            }
            // From here on, the commitment fields follow the same name-and-guard pattern as
            // findCommitments.
            if (_cursorIndexOfCfId != -1) {
              final String _tmpCfId;
              if (_cursor.isNull(_cursorIndexOfCfId)) {
                _tmpCfId = null;
              } else {
                _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
              }
              _item.setCfId(_tmpCfId);
            }
            if (_cursorIndexOfPersonId != -1) {
              final String _tmpPersonId;
              if (_cursor.isNull(_cursorIndexOfPersonId)) {
                _tmpPersonId = null;
              } else {
                _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
              }
              _item.setPersonId(_tmpPersonId);
            }
            if (_cursorIndexOfTeachingItemId != -1) {
              final String _tmpTeachingItemId;
              if (_cursor.isNull(_cursorIndexOfTeachingItemId)) {
                _tmpTeachingItemId = null;
              } else {
                _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
              }
              _item.setTeachingItemId(_tmpTeachingItemId);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfIsCore != -1) {
              final boolean _tmpCore;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCore);
              _tmpCore = _tmp_2 != 0;
              _item.setCore(_tmpCore);
            }
            if (_cursorIndexOfInvitedDate != -1) {
              final Long _tmpInvitedDate;
              if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
                _tmpInvitedDate = null;
              } else {
                _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
              }
              _item.setInvitedDate(_tmpInvitedDate);
            }
            if (_cursorIndexOfKept != -1) {
              final boolean _tmpKept;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfKept);
              _tmpKept = _tmp_3 != 0;
              _item.setKept(_tmpKept);
            }
            if (_cursorIndexOfKeptDate != -1) {
              final Long _tmpKeptDate;
              if (_cursor.isNull(_cursorIndexOfKeptDate)) {
                _tmpKeptDate = null;
              } else {
                _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
              }
              _item.setKeptDate(_tmpKeptDate);
            }
            if (_cursorIndexOfFinishedDate != -1) {
              final Long _tmpFinishedDate;
              if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
                _tmpFinishedDate = null;
              } else {
                _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
              }
              _item.setFinishedDate(_tmpFinishedDate);
            }
            if (_cursorIndexOfPlannedDate != -1) {
              final Long _tmpPlannedDate;
              if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
                _tmpPlannedDate = null;
              } else {
                _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
              }
              _item.setPlannedDate(_tmpPlannedDate);
            }
            if (_cursorIndexOfIsRequiredForBaptism != -1) {
              final boolean _tmpRequiredForBaptism;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism);
              _tmpRequiredForBaptism = _tmp_4 != 0;
              _item.setRequiredForBaptism(_tmpRequiredForBaptism);
            }
            if (_cursorIndexOfIsPreBaptismCommitment != -1) {
              final boolean _tmpPreBaptismCommitment;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreBaptismCommitment);
              _tmpPreBaptismCommitment = _tmp_5 != 0;
              _item.setPreBaptismCommitment(_tmpPreBaptismCommitment);
            }
            if (_cursorIndexOfIsPostBaptismCommitment != -1) {
              final boolean _tmpPostBaptismCommitment;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPostBaptismCommitment);
              _tmpPostBaptismCommitment = _tmp_6 != 0;
              _item.setPostBaptismCommitment(_tmpPostBaptismCommitment);
            }
            if (_cursorIndexOfIsInviteCommitment != -1) {
              final boolean _tmpInviteCommitment;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsInviteCommitment);
              _tmpInviteCommitment = _tmp_7 != 0;
              _item.setInviteCommitment(_tmpInviteCommitment);
            }
            if (_cursorIndexOfFollowupType != -1) {
              final Integer _tmpFollowupType;
              if (_cursor.isNull(_cursorIndexOfFollowupType)) {
                _tmpFollowupType = null;
              } else {
                _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
              }
              _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
            }
            if (_cursorIndexOfOrder != -1) {
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              _item.setOrder(_tmpOrder);
            }
            _result.add(_item);
          }
          // Rows missing every looked-up column still yield an item with all fields at their
          // defaults.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the count Flow built by the interface default body, with this DAO as receiver.
   */
  @Override
  public Flow getAllUnreportedCommitmentsCountFlow() {
    return CommitmentDao.DefaultImpls.getAllUnreportedCommitmentsCountFlow(this);
  }

  /**
   * Flow of invited commitments, built by the interface default body from the arguments unchanged.
   */
  @Override
  public Flow getInvitedCommitmentsForPersonFlow(final String personId, final Long date, final Boolean flag,
      final Boolean secondFlag) {
    return CommitmentDao.DefaultImpls.getInvitedCommitmentsForPersonFlow(this, personId, date, flag, secondFlag);
  }

  @Override
  public Flow<CommitmentFollowup> findAttendSacramentCommitmentFollowupForPersonFlow(
      final long baptismDate, final String personId, final String teachingItemId) {
    // Reads CommitmentFollowup directly with an inclusive lower bound, so a followup invited
    // exactly at baptismDate is included. With no ORDER BY, the query does not fix which row is
    // returned when several match.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM CommitmentFollowup \n"
            + "        WHERE invitedDate >= ?\n"
            + "        AND teachingItemId = ?\n"
            + "        AND personId = ?\n"
            + "    ";
    // Placeholders are filled as baptismDate, teachingItemId, then personId, in SQL order. That
    // differs from the parameter order for the last two.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baptismDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CommitmentFollowup"}, new Callable<CommitmentFollowup>() {
      @Override
      public CommitmentFollowup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * is mapped by name with getColumnIndexOrThrow, so every CommitmentFollowup
          // column must exist in the table.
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
          // Emits null when no followup matches, and otherwise only the first row.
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
            // kept keeps its three states: NULL stays null, 0 becomes false and any other value
            // becomes true. The CommitmentInfo queries collapse it to a primitive boolean instead.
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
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

  @Override
  public Flow<List<CommitmentFollowup>> findAttendSacramentCommitmentFollowupsFlow(
      final long baptismDate, final String teachingItemId) {
    // Same filter without a person, so it returns every person's followups for the item invited on
    // or after baptismDate.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM CommitmentFollowup \n"
            + "        WHERE invitedDate >= ?\n"
            + "        AND teachingItemId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baptismDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    // Only CommitmentFollowup is watched, matching the single table in the SQL.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CommitmentFollowup"}, new Callable<List<CommitmentFollowup>>() {
      @Override
      public List<CommitmentFollowup> call() throws Exception {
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
            // Nullable kept is preserved here too, as in the single-row variant above.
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
            _item.setKept(_tmpKept);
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
  public Flow<List<CommitmentFollowup>> findAttendSacramentCommitmentFollowupsWithinRangeFlow(
      final long startBaptismDate, final long endBaptismDate, final String teachingItemId) {
    // Half-open range: invitedDate must be at least start and less than end. With start 100 and
    // end 200, a row at 100 is included and one at 200 is not; an end at or below start matches
    // nothing.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM CommitmentFollowup \n"
            + "        WHERE invitedDate >= ?\n"
            + "        AND invitedDate < ?\n"
            + "        AND teachingItemId = ?\n"
            + "    ";
    // Placeholders are filled as start, end, then teachingItemId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startBaptismDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endBaptismDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, teachingItemId);
    // Reruns on any CommitmentFollowup change, including rows outside the range, since the Flow
    // watches whole tables.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CommitmentFollowup"}, new Callable<List<CommitmentFollowup>>() {
      @Override
      public List<CommitmentFollowup> call() throws Exception {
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

  /**
   * Name-based mapper shared by findAll, find and findById. Column indexes are looked up on every
   * call, which is once per row when findAll loops. A column the query does not select leaves that
   * field at the new entity's default.
   */
  private CommitmentFollowup __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCommitmentFollowup(
      final Cursor cursor) {
    final CommitmentFollowup entity;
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
    entity = new CommitmentFollowup();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      // personId, teachingItemId and id are read with getString and no isNull branch.
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = cursor.getString(_cursorIndexOfTeachingItemId);
      entity.setTeachingItemId(_tmpTeachingItemId);
    }
    if (_cursorIndexOfInvitedDate != -1) {
      final Long _tmpInvitedDate;
      if (cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmpInvitedDate = null;
      } else {
        _tmpInvitedDate = cursor.getLong(_cursorIndexOfInvitedDate);
      }
      entity.setInvitedDate(_tmpInvitedDate);
    }
    if (_cursorIndexOfKeptDate != -1) {
      final Long _tmpKeptDate;
      if (cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmpKeptDate = null;
      } else {
        _tmpKeptDate = cursor.getLong(_cursorIndexOfKeptDate);
      }
      entity.setKeptDate(_tmpKeptDate);
    }
    // kept keeps NULL as null, so the entity distinguishes a NULL column from 0.
    if (_cursorIndexOfKept != -1) {
      final Boolean _tmpKept;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfKept)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfKept);
      }
      if (_tmp == null) {
        _tmpKept = null;
      } else {
        _tmpKept = _tmp != 0;
      }
      entity.setKept(_tmpKept);
    }
    if (_cursorIndexOfPlannedDate != -1) {
      final Long _tmpPlannedDate;
      if (cursor.isNull(_cursorIndexOfPlannedDate)) {
        _tmpPlannedDate = null;
      } else {
        _tmpPlannedDate = cursor.getLong(_cursorIndexOfPlannedDate);
      }
      entity.setPlannedDate(_tmpPlannedDate);
    }
    if (_cursorIndexOfFinishedDate != -1) {
      final Long _tmpFinishedDate;
      if (cursor.isNull(_cursorIndexOfFinishedDate)) {
        _tmpFinishedDate = null;
      } else {
        _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
      }
      entity.setFinishedDate(_tmpFinishedDate);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    // isDeleted is a primitive flag, and any nonzero integer reads as true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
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
    // The entity is returned even when none of its columns were found, in which case it is a plain
    // new CommitmentFollowup.
    return entity;
  }
}
