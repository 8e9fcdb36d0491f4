/*
 * Stores, updates and queries teaching items in a Room database, and answers joined lookups across
 * TeachingItem, PersonEventTeachingItem, PersonEvent and Event. Writes go through three statement
 * adapters built once in the constructor. Reads either run a caller-supplied raw query, mapping
 * rows to TeachingItem with a lenient column-name mapper, or run fixed SQL that returns a single
 * value, a full Event, or a Flow that re-queries when its watched tables change. Converter
 * instances held as fields turn the enum-like fields into column values and back, so the bind and
 * read paths use the same mapping. Blocking methods first check that no suspending transaction is
 * active, and the suspend-style members at the end pass this instance to the interface defaults so
 * those defaults can call the methods here.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.commitments.FollowupType;
import org.valnoria.areabook.core.data.dto.event.SharedContentInfo;
import org.valnoria.areabook.core.data.dto.event.TaughtLevel;
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo;
import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.FollowupTypeDbConverter;
import org.valnoria.areabook.database.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.Event;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.TeachingItem;

/**
 * Suppresses the unchecked-generic and deprecation warnings raised by the adapter, cursor and
 * Continuation code in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeachingItemDao_Impl implements TeachingItemDao {
  // Database handle shared by every adapter and query in this class; all reads, writes and Flow
  // invalidation go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for both single and batch inserts; its SQL uses
  // INSERT OR REPLACE, so a row that conflicts on a unique key is replaced instead of failing the
  // insert.
  private final EntityInsertionAdapter<TeachingItem> __insertionAdapterOfTeachingItem;

  // Maps TeachingItemType to and from its stored string, both when binding the type column and
  // when reading it back, and for the type filter in findSharedContentForPersonFlow.
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  // Maps FollowupType to a nullable Integer column and back; a null result is written as SQL NULL
  // and a NULL column is handed back to the converter as null.
  private final FollowupTypeDbConverter __followupTypeDbConverter = new FollowupTypeDbConverter();

  // Delete adapter that matches rows on id alone, so the other fields of the passed entity do not
  // affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<TeachingItem> __deletionAdapterOfTeachingItem;

  // Update adapter that rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<TeachingItem> __updateAdapterOfTeachingItem;

  // Used only by findAllTeachingItemsOnEventFlow to turn the integer taughtLevel column into a
  // TaughtLevel.
  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  // Used only when building an Event in findNextLessonForPersonAndTeachingItem, to decode the
  // eventType column.
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  // Decodes the nullable eventStatus column for the Event built in
  // findNextLessonForPersonAndTeachingItem.
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  // Decodes contactType for Event rows; a null result from it makes
  // findNextLessonForPersonAndTeachingItem throw.
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  // Keeps the database and builds the three write adapters, so every later write reuses the same
  // SQL text and binding logic.
  public TeachingItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeachingItem = new EntityInsertionAdapter<TeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list, the fourteen placeholders and the bind indices 1 to 14 below must stay
        // in the same order; adding or moving a column means changing all three together.
        return "INSERT OR REPLACE INTO `TeachingItem` (`name`,`type`,`order`,`isCore`,`isRequiredForBaptism`,`isPreBaptismCommitment`,`isPostBaptismCommitment`,`isInviteCommitment`,`followupType`,`url`,`isDeprecated`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeachingItem entity) {
        // Nullable object fields are checked before binding and stored as SQL NULL when absent,
        // because bindString and bindLong take non-null values.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        // The type is bound without a null check, so the converter is expected to return a string
        // for every entity type.
        statement.bindString(2, __teachingItemTypeDbConverter.teachingItemTypeToString(entity.getType()));
        if (entity.getOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOrder());
        }
        // isCore is three-valued: a null Boolean stays NULL, true becomes 1 and false becomes 0,
        // so readers can tell "unset" from "false".
        final Integer _tmp = entity.getCore() == null ? null : (entity.getCore() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Primitive booleans are always stored as 0 or 1; note that the getter name
        // isRequiredForBaptismCommitment maps to the column isRequiredForBaptism.
        final int _tmp_1 = entity.isRequiredForBaptismCommitment() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isPreBaptismCommitment() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isPostBaptismCommitment() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isInviteCommitment() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        // The converter may yield null for the follow-up type, and that case is written as SQL
        // NULL instead of a number.
        final Integer _tmp_5 = __followupTypeDbConverter.followupTypeToInt(entity.getFollowupType());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        final int _tmp_6 = entity.isDeprecated() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        // The id is bound without a null check; it is the key the delete and update adapters use
        // in their WHERE clauses.
        statement.bindString(12, entity.getId());
        final int _tmp_7 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUpdatedTimestamp());
        }
      }
    };
    // Delete adapter; its statement has a single placeholder, bound from the entity id.
    this.__deletionAdapterOfTeachingItem = new EntityDeletionOrUpdateAdapter<TeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeachingItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeachingItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTeachingItem = new EntityDeletionOrUpdateAdapter<TeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert columns in the same order, and the fifteenth placeholder
        // is the WHERE id; OR REPLACE removes a conflicting row instead of aborting when a unique
        // constraint would be broken.
        return "UPDATE OR REPLACE `TeachingItem` SET `name` = ?,`type` = ?,`order` = ?,`isCore` = ?,`isRequiredForBaptism` = ?,`isPreBaptismCommitment` = ?,`isPostBaptismCommitment` = ?,`isInviteCommitment` = ?,`followupType` = ?,`url` = ?,`isDeprecated` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeachingItem entity) {
        // Indices 1 to 14 follow exactly the same binding rules as the insert adapter, so a column
        // change has to be mirrored in both bind methods.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindString(2, __teachingItemTypeDbConverter.teachingItemTypeToString(entity.getType()));
        if (entity.getOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOrder());
        }
        final Integer _tmp = entity.getCore() == null ? null : (entity.getCore() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final int _tmp_1 = entity.isRequiredForBaptismCommitment() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isPreBaptismCommitment() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isPostBaptismCommitment() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isInviteCommitment() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final Integer _tmp_5 = __followupTypeDbConverter.followupTypeToInt(entity.getFollowupType());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        final int _tmp_6 = entity.isDeprecated() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        statement.bindString(12, entity.getId());
        final int _tmp_7 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUpdatedTimestamp());
        }
        // The WHERE id uses the same value as the SET id at index 12, so an update never moves a
        // row to a different id.
        statement.bindString(15, entity.getId());
      }
    };
  }

  // Inserts one item in its own transaction and returns the row id reported by the insertion
  // adapter.
  @Override
  public long insert(@NonNull final TeachingItem teachingItem) {
    // Fails fast if a suspending Room transaction is active on this thread, since this method
    // blocks and opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the work back.
      final long _result = __insertionAdapterOfTeachingItem.insertAndReturnId(teachingItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every item is written or, on an
  // exception, none are; an empty list commits an empty transaction.
  @Override
  public void insertAll(@NonNull final List<? extends TeachingItem> teachingItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeachingItem.insert(teachingItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id inside a transaction; the number of deleted rows returned by handle is
  // discarded, so deleting an absent id is silent.
  @Override
  public void delete(@NonNull final TeachingItem teachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeachingItem.handle(teachingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows the update statement touched, which is 0 when no row has the
  // entity's id.
  @Override
  public int update(@NonNull final TeachingItem teachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTeachingItem.handle(teachingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query without opening a transaction and returns the integer in the first
  // column of the first row, or 0 when the query yields no rows.
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block even if reading it throws.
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

  // Runs an arbitrary query and maps every row with the lenient mapper, so the query may select
  // all or only some TeachingItem columns.
  @Override
  @NonNull
  public List<TeachingItem> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized to the cursor's row count, and an empty result gives an empty list,
      // never null.
      final List<TeachingItem> _result = new ArrayList<TeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeachingItem _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the result; any further rows are ignored, and an empty result
  // returns null.
  @Override
  @Nullable
  public TeachingItem find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TeachingItem _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same single-integer pattern as deleteAll: the first column of the first row, or 0 when there
  // are no rows.
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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

  // Returns the first column of the first row as an int; for example, a query returning one row
  // with value 7 gives 7, and a query returning no rows gives 0.
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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

  // Same first-row mapping as find: null when the query matches nothing, otherwise the first row
  // only.
  @Override
  @Nullable
  public TeachingItem findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TeachingItem _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads a single integer in the same way as count, defaulting to 0 on an empty result.
  @Override
  public int countById(@NonNull final SupportSQLiteQuery query) {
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

  // Lists the teaching items recorded for the people on one event, as a Flow that emits a fresh
  // list whenever one of the joined tables changes.
  @Override
  @NonNull
  public Flow<List<TeachingItemInfo>> findAllTeachingItemsOnEventFlow(@NonNull final String eventId) {
    // Rows are ordered by isDeprecated ascending, so non-deprecated items (0) come before
    // deprecated ones (1), then by order, then by name ignoring case. For example, (0, 2, "b"),
    // (0, 1, "Z") and (1, 0, "a") come out as Z, b, a. In SQLite a NULL order sorts before any
    // number in ascending order.
    final String _sql = "\n"
            + "        SELECT ti.id, ti.name, ti.type, pe.personId, peti.taughtLevel, ti.isCore, ti.url, peti.commitmentDetail, ti.isDeprecated, ti.isRequiredForBaptism, ti.followupType\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON ti.id = peti.teachingItemId\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        WHERE pe.eventId = ?\n"
            + "        ORDER BY ti.isDeprecated, ti.`order` ASC, ti.name COLLATE NOCASE ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it is bound once here and reused on every
    // re-query of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The three table names are what the Flow watches for invalidation; if the query joins another
    // table, that table must be added here or its changes will not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem","PersonEventTeachingItem","PersonEvent"}, new Callable<List<TeachingItemInfo>>() {
      @Override
      @NonNull
      public List<TeachingItemInfo> call() throws Exception {
        // Each emission re-runs the same bound statement and builds a new list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeachingItemInfo> _result = new ArrayList<TeachingItemInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeachingItemInfo _item;
            final String _tmpId;
            // Columns are read by position, so indices 0 to 10 must follow the SELECT order
            // exactly; reordering the SELECT means changing these indices.
            _tmpId = _cursor.getString(0);
            final String _tmpTeachingItemName;
            _tmpTeachingItemName = _cursor.getString(1);
            final TeachingItemType _tmpTeachingItemType;
            final String _tmp;
            _tmp = _cursor.getString(2);
            _tmpTeachingItemType = __teachingItemTypeDbConverter.fromTeachingItemTypeName(_tmp);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(3);
            final TaughtLevel _tmpTaughtLevel;
            final Integer _tmp_1;
            // taughtLevel is read without a null check before it reaches the converter.
            _tmp_1 = _cursor.getInt(4);
            _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_1);
            final boolean _tmpIsCore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            // Any nonzero stored value counts as true, so 1 gives true and 0 gives false.
            _tmpIsCore = _tmp_2 != 0;
            final String _tmpUrl;
            if (_cursor.isNull(6)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(6);
            }
            final String _tmpCommitmentDetail;
            if (_cursor.isNull(7)) {
              _tmpCommitmentDetail = null;
            } else {
              _tmpCommitmentDetail = _cursor.getString(7);
            }
            final boolean _tmpIsDeprecated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpIsDeprecated = _tmp_3 != 0;
            final boolean _tmpIsRequiredForBaptismCommitment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(9);
            _tmpIsRequiredForBaptismCommitment = _tmp_4 != 0;
            final FollowupType _tmpFollowupType;
            final Integer _tmp_5;
            // followupType is null-checked so the converter receives null for a NULL column
            // instead of a number.
            if (_cursor.isNull(10)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(10);
            }
            _tmpFollowupType = __followupTypeDbConverter.fromFollowupTypeId(_tmp_5);
            // The last constructor argument is always null for rows from this query.
            _item = new TeachingItemInfo(_tmpId,_tmpTeachingItemName,_tmpTeachingItemType,_tmpPersonId,_tmpTaughtLevel,_tmpUrl,_tmpCommitmentDetail,_tmpIsDeprecated,_tmpIsRequiredForBaptismCommitment,_tmpIsCore,_tmpFollowupType,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after each run because the Flow may re-run it, so it is
      // released when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the commitment detail from this person's most recent event for the item whose start time
  // is strictly before completionTime. For example, with events at 100, 200 and 300 and
  // completionTime 250, the event at 200 is chosen. Returns null when no event qualifies or when
  // its detail is NULL.
  @Override
  @Nullable
  public String findFollowupCommitmentDetailForPersonAndTeachingItem(@NonNull final String personId,
      @NonNull final String teachingItemId, final long completionTime) {
    final String _sql = "\n"
            + "        SELECT peti.commitmentDetail\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND peti.teachingItemId = ?\n"
            + "        AND e.startTime < ?\n"
            + "        ORDER BY e.startTime DESC\n"
            + "    ";
    // Events with a NULL start time never pass the strict less-than test, so they are never chosen
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, completionTime);
    // The pooled statement is released in the finally block, after the cursor is closed.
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

  // Lists the name, url and event id of items of one type shared with a person, limited to events
  // whose eventStatus equals the literal value 10, sorted by name ignoring case.
  @Override
  @NonNull
  public Flow<List<SharedContentInfo>> findSharedContentForPersonFlow(@NonNull final String personId,
      @NonNull final TeachingItemType teachingItemType) {
    final String _sql = "\n"
            + "        SELECT ti.name, ti.url, pe.eventId\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON ti.id = peti.teachingItemId\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND ti.type = ?\n"
            + "        AND e.eventStatus = 10\n"
            + "        ORDER BY ti.name COLLATE NOCASE ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The type is encoded with the same converter used when writing, so the comparison matches the
    // stored strings.
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType));
    // This Flow watches four tables, including Event, because the status filter depends on Event
    // rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem","PersonEventTeachingItem","PersonEvent","Event"}, new Callable<List<SharedContentInfo>>() {
      @Override
      @NonNull
      public List<SharedContentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SharedContentInfo> _result = new ArrayList<SharedContentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SharedContentInfo _item;
            final String _tmpName;
            // The name is read without a null check, while the url column is null-checked below.
            _tmpName = _cursor.getString(0);
            final String _tmpUrl;
            if (_cursor.isNull(1)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(1);
            }
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(2);
            _item = new SharedContentInfo(_tmpName,_tmpUrl,_tmpEventId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on finalize, for the same reason as in the other Flow query: the statement
      // is reused by every emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the commitment detail on the earliest later event of type 1 for this person and item.
  // Events with a NULL start time are allowed but sorted after all dated ones. For example, with
  // start times NULL, 400 and 300 and completionTime 250, the event at 300 wins; if only the
  // NULL-time event matches, it is used.
  @Override
  @Nullable
  public String findNextLessonCommitmentDetailForPersonAndTeachingItem(
      @NonNull final String personId, @NonNull final String teachingItemId,
      final long completionTime) {
    // The CASE expression gives 0 to dated events and 1 to undated ones, so undated events sort
    // last before the start-time ordering applies.
    final String _sql = "\n"
            + "        SELECT peti.commitmentDetail\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND peti.teachingItemId = ?\n"
            + "        AND e.eventType = 1\n"
            + "        AND (e.startTime IS NULL OR e.startTime > ?)\n"
            + "        ORDER BY CASE WHEN e.startTime IS NULL THEN 1 ELSE 0 END, e.startTime\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, completionTime);
    // Runs on the calling thread and blocks; the statement is released in the finally block after
    // the cursor is closed.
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

  // Uses the same filter and ordering as findNextLessonCommitmentDetailForPersonAndTeachingItem,
  // but returns the whole first matching Event, or null when none matches.
  @Override
  @Nullable
  public Event findNextLessonForPersonAndTeachingItem(@NonNull final String personId,
      @NonNull final String teachingItemId, final long teachingCompletedTime) {
    final String _sql = "\n"
            + "        SELECT e.*\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND peti.teachingItemId = ?\n"
            + "        AND e.eventType = 1\n"
            + "        AND (e.startTime IS NULL OR e.startTime > ?)\n"
            + "        ORDER BY CASE WHEN e.startTime IS NULL THEN 1 ELSE 0 END, e.startTime\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, teachingCompletedTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient TeachingItem mapper, each lookup throws if the column is missing,
      // because SELECT e.* is expected to return every Event column.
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
        // Only the first row is mapped; later matches are ignored.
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
        final Integer _tmp;
        // eventType is read without a null check before it is converted.
        _tmp = _cursor.getInt(_cursorIndexOfEventType);
        _result.setEventType(__eventTypeDbConverter.fromEventTypeId(_tmp));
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
        final Integer _tmp_1;
        // eventStatus is null-checked, so the converter can receive null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        _result.setEventStatus(__eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_1));
        final boolean _tmpConfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        // Stored booleans are decoded as nonzero equals true, as elsewhere in this class.
        _tmpConfirmed = _tmp_2 != 0;
        _result.setConfirmed(_tmpConfirmed);
        final boolean _tmpBackup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpBackup = _tmp_3 != 0;
        _result.setBackup(_tmpBackup);
        final boolean _tmpOwner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_4 != 0;
        _result.setOwner(_tmpOwner);
        final boolean _tmpLesson;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLesson);
        _tmpLesson = _tmp_5 != 0;
        _result.setLesson(_tmpLesson);
        final boolean _tmpAskedForReferrals;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
        _tmpAskedForReferrals = _tmp_6 != 0;
        _result.setAskedForReferrals(_tmpAskedForReferrals);
        final boolean _tmpMembersParticipating;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMembersParticipating);
        _tmpMembersParticipating = _tmp_7 != 0;
        _result.setMembersParticipating(_tmpMembersParticipating);
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        _result.setRepeatingId(_tmpRepeatingId);
        final ContactType _tmpContactType;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfContactType);
        }
        // If the converter yields null, for example for a NULL column, the method throws
        // IllegalStateException instead of setting a null contact type on the Event.
        _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_8);
        if (_tmpContactType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
        } else {
          _result.setContactType(_tmpContactType);
        }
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
        // id is read without a null check, matching how it is bound on writes.
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_9 != 0;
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
      // Cursor and pooled statement are both released however the method exits, including when the
      // contact type check throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every converter this class uses is created as a field here, so none has
  // to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Lenient row mapper for raw queries: it looks up each column by name and skips any field whose
  // column is absent (index -1), leaving the TeachingItem default. For example, a query selecting
  // only id and name sets just those two fields.
  private TeachingItem __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItem(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfCore = CursorUtil.getColumnIndex(cursor, "isCore");
    final int _cursorIndexOfRequiredForBaptismCommitment = CursorUtil.getColumnIndex(cursor, "isRequiredForBaptism");
    final int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndex(cursor, "isPreBaptismCommitment");
    final int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndex(cursor, "isPostBaptismCommitment");
    final int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndex(cursor, "isInviteCommitment");
    final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(cursor, "followupType");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfDeprecated = CursorUtil.getColumnIndex(cursor, "isDeprecated");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final TeachingItem item = new TeachingItem();
    // Each field is guarded by its own presence check, so the cursor may contain any subset of the
    // columns, in any order.
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      item.setName(_tmpName);
    }
    if (_cursorIndexOfType != -1) {
      final TeachingItemType _tmpType;
      final String _tmp;
      // type is read without a null check and passed straight to the converter.
      _tmp = cursor.getString(_cursorIndexOfType);
      _tmpType = __teachingItemTypeDbConverter.fromTeachingItemTypeName(_tmp);
      item.setType(_tmpType);
    }
    if (_cursorIndexOfOrder != -1) {
      final Integer _tmpOrder;
      if (cursor.isNull(_cursorIndexOfOrder)) {
        _tmpOrder = null;
      } else {
        _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      }
      item.setOrder(_tmpOrder);
    }
    if (_cursorIndexOfCore != -1) {
      final Boolean _tmpCore;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfCore)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfCore);
      }
      // Keeps isCore three-valued on read: NULL stays null, 0 gives false, and any other value
      // gives true.
      _tmpCore = _tmp_1 == null ? null : _tmp_1 != 0;
      item.setCore(_tmpCore);
    }
    if (_cursorIndexOfRequiredForBaptismCommitment != -1) {
      final boolean _tmpIsRequiredForBaptismCommitment;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfRequiredForBaptismCommitment);
      _tmpIsRequiredForBaptismCommitment = _tmp_2 != 0;
      item.setRequiredForBaptismCommitment(_tmpIsRequiredForBaptismCommitment);
    }
    if (_cursorIndexOfPreBaptismCommitment != -1) {
      final boolean _tmpIsPreBaptismCommitment;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfPreBaptismCommitment);
      _tmpIsPreBaptismCommitment = _tmp_3 != 0;
      item.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
    }
    if (_cursorIndexOfPostBaptismCommitment != -1) {
      final boolean _tmpIsPostBaptismCommitment;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfPostBaptismCommitment);
      _tmpIsPostBaptismCommitment = _tmp_4 != 0;
      item.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
    }
    if (_cursorIndexOfInviteCommitment != -1) {
      final boolean _tmpIsInviteCommitment;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfInviteCommitment);
      _tmpIsInviteCommitment = _tmp_5 != 0;
      item.setInviteCommitment(_tmpIsInviteCommitment);
    }
    if (_cursorIndexOfFollowupType != -1) {
      final FollowupType _tmpFollowupType;
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfFollowupType)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfFollowupType);
      }
      // A NULL followupType column reaches the converter as null, mirroring how null was written
      // on insert.
      _tmpFollowupType = __followupTypeDbConverter.fromFollowupTypeId(_tmp_6);
      item.setFollowupType(_tmpFollowupType);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      item.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfDeprecated != -1) {
      final boolean _tmpIsDeprecated;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfDeprecated);
      _tmpIsDeprecated = _tmp_7 != 0;
      item.setDeprecated(_tmpIsDeprecated);
    }
    // The id is set only when the column is present, so a projection without id leaves the item's
    // default id.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      item.setId(_tmpId);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfDeleted);
      _tmpIsDeleted = _tmp_8 != 0;
      item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return item;
  }

  // Suspend-style member that forwards to the interface default and passes this instance, so the
  // default can call the query methods above. It returns Object because a Java view of a suspend
  // call takes a Continuation and may return a suspension marker instead of the value.
  @Override
  public Object countAll(final Class<TeachingItem> clazz,
      final Continuation<? super Integer> $completion) {
    return TeachingItemDao.DefaultImpls.countAll(TeachingItemDao_Impl.this, clazz, $completion);
  }

  // Forwards to the interface default findAll for the given class, passing this instance and the
  // continuation.
  @Override
  public Object findAll(final Class<TeachingItem> clazz,
      final Continuation<? super List<? extends TeachingItem>> $completion) {
    return TeachingItemDao.DefaultImpls.findAll(TeachingItemDao_Impl.this, clazz, $completion);
  }

  // Forwards the class and id to the interface default findById along with this instance.
  @Override
  public Object findById(final Class<TeachingItem> clazz, final String id,
      final Continuation<? super TeachingItem> $completion) {
    return TeachingItemDao.DefaultImpls.findById(TeachingItemDao_Impl.this, clazz, id, $completion);
  }

  // Forwards the sync action types and the includeApiVersion1 flag unchanged to the interface
  // default, together with this instance.
  @Override
  public Object findEntitiesPerActions(final Class<TeachingItem> clazz,
      final List<? extends SyncActionType> syncActionTypes, final boolean includeApiVersion1,
      final Continuation<? super List<? extends TeachingItem>> $completion) {
    return TeachingItemDao.DefaultImpls.findEntitiesPerActions(TeachingItemDao_Impl.this, clazz, syncActionTypes, includeApiVersion1, $completion);
  }

  // Forwards to the interface default deleteAll; this differs from the blocking deleteAll above,
  // which takes a raw query.
  @Override
  public Object deleteAll(final Class<TeachingItem> clazz,
      final Continuation<? super Unit> $completion) {
    return TeachingItemDao.DefaultImpls.deleteAll(TeachingItemDao_Impl.this, clazz, $completion);
  }

  // Forwards the entity to the interface default exists, which receives this instance to run its
  // lookups.
  @Override
  public Object exists(final TeachingItem entity, final Continuation<? super Boolean> $completion) {
    return TeachingItemDao.DefaultImpls.exists(TeachingItemDao_Impl.this, entity, $completion);
  }

  // Forwards the entity to the interface default save; the Boolean result comes from that default,
  // not from code in this class.
  @Override
  public Object save(final TeachingItem entity, final Continuation<? super Boolean> $completion) {
    return TeachingItemDao.DefaultImpls.save(TeachingItemDao_Impl.this, entity, $completion);
  }
}
