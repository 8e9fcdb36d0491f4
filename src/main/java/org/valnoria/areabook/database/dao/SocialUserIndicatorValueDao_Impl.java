/*
 * Stores and reads SocialUserIndicatorValue rows in an SQLite table through Room, and rolls them
 * up into SocialInsightCounts totals. Writes go through three statement adapters built once in the
 * constructor. Each adapter pairs a SQL string with a bind method whose positional order must
 * match that string, and insert, delete and update wrap them in a transaction. Raw-query reads run
 * a caller-built SupportSQLiteQuery and turn each row into an entity through one shared cursor
 * converter that tolerates missing columns. The count queries sum per-row fields over a filter but
 * read the unclaimed and missed fields without summing them. Seven suspend operations are
 * forwarded to the interface's default implementations.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.insights.SocialInsightCounts;
import org.valnoria.areabook.database.entities.SocialUserIndicatorValue;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Each method that queries the database directly first calls assertNotSuspendingTransaction, which
 * has Room throw when a blocking call is made from within a suspending transaction. The
 * synchronous methods then block the calling thread until their statement or cursor work is done.
 */
public final class SocialUserIndicatorValueDao_Impl implements SocialUserIndicatorValueDao {
  /**
   * The one database every adapter, query and transaction in this class runs against; the write
   * methods use it to begin, mark and end their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Its bind method sets all 20 positions on each call, so a
   * reused statement never keeps a value from the previous entity.
   */
  private final EntityInsertionAdapter<SocialUserIndicatorValue> __insertionAdapterOfSocialUserIndicatorValue;

  /**
   * Matches rows by id alone; every other field of the passed entity is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<SocialUserIndicatorValue> __deletionAdapterOfSocialUserIndicatorValue;

  /**
   * Rewrites every column of the row matched by the entity's id, id included.
   */
  private final EntityDeletionOrUpdateAdapter<SocialUserIndicatorValue> __updateAdapterOfSocialUserIndicatorValue;

  /**
   * Only builds the three adapters against the given database; no SQL runs until a method is
   * called.
   */
  public SocialUserIndicatorValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialUserIndicatorValue = new EntityInsertionAdapter<SocialUserIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row collides with an existing row on a
        // uniqueness constraint, the old row is deleted and the new one written, so insert also
        // serves as an upsert.
        return "INSERT OR REPLACE INTO `SocialUserIndicatorValue` (`id`,`cmisId`,`responsesClaimed`,`chatsClaimed`,`unclaimed`,`responsesUnclaimed`,`chatsUnclaimed`,`missed`,`missedResponses`,`missedChats`,`responsesWithStatus`,`chatsWithStatus`,`responsesWithoutStatus`,`chatsWithoutStatus`,`recordLinked`,`queueId`,`missionId`,`areaId`,`districtId`,`zoneId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialUserIndicatorValue entity) {
        // The id goes in through bindString, which rejects null on Android, so an entity needs a
        // non-null id before it can be written.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCmisId());
        statement.bindLong(3, entity.getResponsesClaimed());
        statement.bindLong(4, entity.getChatsClaimed());
        statement.bindLong(5, entity.getUnclaimed());
        statement.bindLong(6, entity.getResponsesUnclaimed());
        statement.bindLong(7, entity.getChatsUnclaimed());
        statement.bindLong(8, entity.getMissed());
        statement.bindLong(9, entity.getMissedResponses());
        statement.bindLong(10, entity.getMissedChats());
        statement.bindLong(11, entity.getResponsesWithStatus());
        statement.bindLong(12, entity.getChatsWithStatus());
        statement.bindLong(13, entity.getResponsesWithoutStatus());
        statement.bindLong(14, entity.getChatsWithoutStatus());
        statement.bindLong(15, entity.getRecordLinked());
        // The five nullable ids are stored as SQL NULL rather than 0. That matters because the
        // count queries filter these columns with "=", and "=" never matches NULL, so such rows
        // drop out of the per-queue, area, district and zone totals.
        if (entity.getQueueId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getQueueId());
        }
        if (entity.getMissionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getMissionId());
        }
        if (entity.getAreaId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAreaId());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDistrictId());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getZoneId());
        }
      }
    };
    this.__deletionAdapterOfSocialUserIndicatorValue = new EntityDeletionOrUpdateAdapter<SocialUserIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SocialUserIndicatorValue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialUserIndicatorValue entity) {
        // Only the id is bound; a row whose id matches nothing is left alone without error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSocialUserIndicatorValue = new EntityDeletionOrUpdateAdapter<SocialUserIndicatorValue>(__db) {
      @Override
      public String createQuery() {
        // SET writes all 20 columns and the trailing WHERE finds the row by id. Both take the id
        // from the same entity, so this path cannot move a row to a new id. OR REPLACE removes any
        // other row that the new values would clash with on a uniqueness constraint.
        return "UPDATE OR REPLACE `SocialUserIndicatorValue` SET `id` = ?,`cmisId` = ?,`responsesClaimed` = ?,`chatsClaimed` = ?,`unclaimed` = ?,`responsesUnclaimed` = ?,`chatsUnclaimed` = ?,`missed` = ?,`missedResponses` = ?,`missedChats` = ?,`responsesWithStatus` = ?,`chatsWithStatus` = ?,`responsesWithoutStatus` = ?,`chatsWithoutStatus` = ?,`recordLinked` = ?,`queueId` = ?,`missionId` = ?,`areaId` = ?,`districtId` = ?,`zoneId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialUserIndicatorValue entity) {
        // Positions 1 to 20 match the SET list in order and mirror the insert binding, including
        // NULL for absent ids.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCmisId());
        statement.bindLong(3, entity.getResponsesClaimed());
        statement.bindLong(4, entity.getChatsClaimed());
        statement.bindLong(5, entity.getUnclaimed());
        statement.bindLong(6, entity.getResponsesUnclaimed());
        statement.bindLong(7, entity.getChatsUnclaimed());
        statement.bindLong(8, entity.getMissed());
        statement.bindLong(9, entity.getMissedResponses());
        statement.bindLong(10, entity.getMissedChats());
        statement.bindLong(11, entity.getResponsesWithStatus());
        statement.bindLong(12, entity.getChatsWithStatus());
        statement.bindLong(13, entity.getResponsesWithoutStatus());
        statement.bindLong(14, entity.getChatsWithoutStatus());
        statement.bindLong(15, entity.getRecordLinked());
        if (entity.getQueueId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getQueueId());
        }
        if (entity.getMissionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getMissionId());
        }
        if (entity.getAreaId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAreaId());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDistrictId());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getZoneId());
        }
        // Position 21 is the WHERE id = ? parameter. It repeats the id from position 1, so the row
        // is updated in place under its current id.
        statement.bindString(21, entity.getId());
      }
    };
  }

  /**
   * Fills one entity from the cursor's current row, so the caller must position the cursor first.
   * Columns are found by name, and a name missing from the query's projection gives -1, which
   * leaves that field at the entity's default. Example: a query selecting only id and cmisId
   * yields an entity with those two set and every counter untouched.
   */
  private SocialUserIndicatorValue __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialUserIndicatorValue(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfResponsesClaimed = CursorUtil.getColumnIndex(cursor, "responsesClaimed");
    final int _cursorIndexOfChatsClaimed = CursorUtil.getColumnIndex(cursor, "chatsClaimed");
    final int _cursorIndexOfUnclaimed = CursorUtil.getColumnIndex(cursor, "unclaimed");
    final int _cursorIndexOfResponsesUnclaimed = CursorUtil.getColumnIndex(cursor, "responsesUnclaimed");
    final int _cursorIndexOfChatsUnclaimed = CursorUtil.getColumnIndex(cursor, "chatsUnclaimed");
    final int _cursorIndexOfMissed = CursorUtil.getColumnIndex(cursor, "missed");
    final int _cursorIndexOfMissedResponses = CursorUtil.getColumnIndex(cursor, "missedResponses");
    final int _cursorIndexOfMissedChats = CursorUtil.getColumnIndex(cursor, "missedChats");
    final int _cursorIndexOfResponsesWithStatus = CursorUtil.getColumnIndex(cursor, "responsesWithStatus");
    final int _cursorIndexOfChatsWithStatus = CursorUtil.getColumnIndex(cursor, "chatsWithStatus");
    final int _cursorIndexOfResponsesWithoutStatus = CursorUtil.getColumnIndex(cursor, "responsesWithoutStatus");
    final int _cursorIndexOfChatsWithoutStatus = CursorUtil.getColumnIndex(cursor, "chatsWithoutStatus");
    final int _cursorIndexOfRecordLinked = CursorUtil.getColumnIndex(cursor, "recordLinked");
    final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(cursor, "queueId");
    final int _cursorIndexOfMissionId = CursorUtil.getColumnIndex(cursor, "missionId");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(cursor, "districtId");
    final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(cursor, "zoneId");
    final SocialUserIndicatorValue _entity = new SocialUserIndicatorValue();
    // Every field is guarded the same way, so a partial projection never calls a cursor getter
    // with index -1.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfCmisId != -1) {
      // cmisId is read with getLong; the counters that follow are read with getInt.
      _entity.setCmisId(cursor.getLong(_cursorIndexOfCmisId));
    }
    if (_cursorIndexOfResponsesClaimed != -1) {
      _entity.setResponsesClaimed(cursor.getInt(_cursorIndexOfResponsesClaimed));
    }
    if (_cursorIndexOfChatsClaimed != -1) {
      _entity.setChatsClaimed(cursor.getInt(_cursorIndexOfChatsClaimed));
    }
    if (_cursorIndexOfUnclaimed != -1) {
      _entity.setUnclaimed(cursor.getInt(_cursorIndexOfUnclaimed));
    }
    if (_cursorIndexOfResponsesUnclaimed != -1) {
      _entity.setResponsesUnclaimed(cursor.getInt(_cursorIndexOfResponsesUnclaimed));
    }
    if (_cursorIndexOfChatsUnclaimed != -1) {
      _entity.setChatsUnclaimed(cursor.getInt(_cursorIndexOfChatsUnclaimed));
    }
    if (_cursorIndexOfMissed != -1) {
      _entity.setMissed(cursor.getInt(_cursorIndexOfMissed));
    }
    if (_cursorIndexOfMissedResponses != -1) {
      _entity.setMissedResponses(cursor.getInt(_cursorIndexOfMissedResponses));
    }
    if (_cursorIndexOfMissedChats != -1) {
      _entity.setMissedChats(cursor.getInt(_cursorIndexOfMissedChats));
    }
    if (_cursorIndexOfResponsesWithStatus != -1) {
      _entity.setResponsesWithStatus(cursor.getInt(_cursorIndexOfResponsesWithStatus));
    }
    if (_cursorIndexOfChatsWithStatus != -1) {
      _entity.setChatsWithStatus(cursor.getInt(_cursorIndexOfChatsWithStatus));
    }
    if (_cursorIndexOfResponsesWithoutStatus != -1) {
      _entity.setResponsesWithoutStatus(cursor.getInt(_cursorIndexOfResponsesWithoutStatus));
    }
    if (_cursorIndexOfChatsWithoutStatus != -1) {
      _entity.setChatsWithoutStatus(cursor.getInt(_cursorIndexOfChatsWithoutStatus));
    }
    if (_cursorIndexOfRecordLinked != -1) {
      _entity.setRecordLinked(cursor.getInt(_cursorIndexOfRecordLinked));
    }
    if (_cursorIndexOfQueueId != -1) {
      // isNull is checked first because getLong on a NULL column returns 0, which would turn an
      // absent queue into queue 0. This keeps the null that the insert binding wrote.
      _entity.setQueueId(cursor.isNull(_cursorIndexOfQueueId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfQueueId)));
    }
    if (_cursorIndexOfMissionId != -1) {
      _entity.setMissionId(cursor.isNull(_cursorIndexOfMissionId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfMissionId)));
    }
    if (_cursorIndexOfAreaId != -1) {
      _entity.setAreaId(cursor.isNull(_cursorIndexOfAreaId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfAreaId)));
    }
    if (_cursorIndexOfDistrictId != -1) {
      _entity.setDistrictId(cursor.isNull(_cursorIndexOfDistrictId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfDistrictId)));
    }
    if (_cursorIndexOfZoneId != -1) {
      _entity.setZoneId(cursor.isNull(_cursorIndexOfZoneId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfZoneId)));
    }
    return _entity;
  }

  @Override
  public long insert(final SocialUserIndicatorValue item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid of the written row, or -1 if SQLite reports no
      // insert.
      final long _result = __insertionAdapterOfSocialUserIndicatorValue.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SocialUserIndicatorValue> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocialUserIndicatorValue.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SocialUserIndicatorValue item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSocialUserIndicatorValue.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SocialUserIndicatorValue item) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so a missing row yields 0; handle adds the changed-row count from the UPDATE.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSocialUserIndicatorValue.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final SocialUserIndicatorValue item, final Continuation<? super Boolean> continuation) {
    return SocialUserIndicatorValueDao.DefaultImpls.exists(this, item, continuation);
  }

  @Override
  public Object save(final SocialUserIndicatorValue item, final Continuation<? super Boolean> continuation) {
    // Forwarded like exists; what save writes, and whether it inserts or updates, is decided in
    // DefaultImpls, not here.
    return SocialUserIndicatorValueDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object deleteAll(final Class<SocialUserIndicatorValue> entityClass,
      final Continuation<? super Unit> continuation) {
    // Forwarded with this instance as receiver, so the default body runs its work against this
    // DAO; the entity class is passed through unchanged.
    return SocialUserIndicatorValueDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SocialUserIndicatorValue> entityClass, final String id,
      final Continuation<? super SocialUserIndicatorValue> continuation) {
    // Forwarded suspend lookup by string id; the synchronous findById(SupportSQLiteQuery) below is
    // a separate overload.
    return SocialUserIndicatorValueDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SocialUserIndicatorValue> entityClass,
      final Continuation<? super List<? extends SocialUserIndicatorValue>> continuation) {
    // Forwarded suspend variant; it hands back through the continuation the list type declared on
    // the interface.
    return SocialUserIndicatorValueDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SocialUserIndicatorValue> entityClass,
      final Continuation<? super Integer> continuation) {
    // Forwarded suspend count; the Integer result arrives through the continuation.
    return SocialUserIndicatorValueDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<SocialUserIndicatorValue> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends SocialUserIndicatorValue>> continuation) {
    // Forwarded with the action list and flag passed through unchanged; their meaning is set in
    // DefaultImpls.
    return SocialUserIndicatorValueDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  @Override
  public SocialUserIndicatorValue find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SocialUserIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialUserIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SocialUserIndicatorValue findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SocialUserIndicatorValue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialUserIndicatorValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SocialUserIndicatorValue> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<SocialUserIndicatorValue> _result = new ArrayList<SocialUserIndicatorValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialUserIndicatorValue _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialUserIndicatorValue(_cursor);
        _result.add(_item);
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

  @Override
  public SocialInsightCounts countAllSocialUserIndicators() {
    final String _sql = "\n"
            + "    SELECT SUM(si.responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(si.chatsClaimed) AS chatsClaimed,\n"
            + "    zi.unclaimed,\n"
            + "    zi.responsesUnclaimed,\n"
            + "    zi.chatsUnclaimed,\n"
            + "    zi.missed,\n"
            + "    zi.missedResponses,\n"
            + "    zi.missedChats,\n"
            + "    SUM(si.responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(si.chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(si.responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(si.chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(si.recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue si\n"
            + "    JOIN (\n"
            + "        SELECT SUM(unclaimed) AS unclaimed,\n"
            + "        SUM(responsesUnclaimed) AS responsesUnclaimed,\n"
            + "        SUM(chatsUnclaimed) AS chatsUnclaimed,\n"
            + "        SUM(missed) AS missed,\n"
            + "        SUM(missedResponses) AS missedResponses,\n"
            + "        SUM(missedChats) AS missedChats\n"
            + "        FROM (SELECT unclaimed, responsesUnclaimed, chatsUnclaimed, missed, missedResponses, missedChats\n"
            + "              FROM SocialUserIndicatorValue\n"
            + "              GROUP BY queueId)\n"
            + "    ) AS zi\n"
            + "";
    // The query has no parameters, hence 0 arguments. The pooled statement is returned by release
    // in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      // zi always yields one row and the outer SELECT aggregates without GROUP BY, so exactly one
      // row comes back even for an empty table. Its SUMs are then NULL and read as 0, so the
      // method returns an all-zero object rather than null.
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        // Indexes follow the SELECT list, which puts the WithoutStatus pair at 8 and 9 before the
        // WithStatus pair at 10 and 11; editing the SQL order means renumbering these reads.
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countAllSocialUserIndicatorsAndQueueId(final long queueId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE queueId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound at position 1 as a long; rows stored with a NULL queueId never equal it and are left
    // out.
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      // With no GROUP BY the aggregate returns one row even when nothing matches. Sums and bare
      // columns are then NULL and read as 0, so an unknown queue gives all zeros rather than null.
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByCmisId(final long cmisId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE cmisId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A cmisId with no rows still yields one all-zero result, as described for the aggregate read
    // below.
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByCmisIdAndQueueId(final long cmisId,
      final long queueId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE cmisId = ? AND queueId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in the order their placeholders appear in the SQL: cmisId at 1, then
    // queueId at 2; swapping them filters on the wrong columns without error.
    _statement.bindLong(_argIndex, cmisId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByAreaId(final long areaId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE areaId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The only argument, bound at position 1; an area with no rows yields one all-zero result, not
    // null.
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByAreaIdAndQueueId(final long areaId,
      final long queueId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE areaId = ? AND queueId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // areaId binds to the first placeholder and queueId to the second, following the WHERE clause
    // order.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByZoneId(final long zoneId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE zoneId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound at position 1; rows saved with a NULL zoneId are never counted here.
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByZoneIdAndQueueId(final long zoneId,
      final long queueId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE zoneId = ? AND queueId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Position 1 is the zone and position 2 the queue, matching the placeholder order in the SQL.
    _statement.bindLong(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByDistrictId(final long districtId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE districtId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound at position 1; a district with no rows still produces an all-zero result object.
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public SocialInsightCounts countSocialUserIndicatorByDistrictIdAndQueueId(final long districtId,
      final long queueId) {
    final String _sql = "\n"
            + "    SELECT SUM(responsesClaimed) AS responsesClaimed,\n"
            + "    SUM(chatsClaimed) AS chatsClaimed,\n"
            + "    unclaimed,\n"
            + "    responsesUnclaimed,\n"
            + "    chatsUnclaimed,\n"
            + "    missed,\n"
            + "    missedResponses,\n"
            + "    missedChats,\n"
            + "    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n"
            + "    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n"
            + "    SUM(responsesWithStatus) AS responsesWithStatus,\n"
            + "    SUM(chatsWithStatus) AS chatsWithStatus,\n"
            + "    SUM(recordLinked) AS recordLinked\n"
            + "    FROM SocialUserIndicatorValue\n"
            + " WHERE districtId = ? AND queueId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // districtId fills the first placeholder and queueId the second; the SQL order fixes these
    // positions.
    _statement.bindLong(_argIndex, districtId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final SocialInsightCounts _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialInsightCounts();
        _result.setResponsesClaimed(_cursor.getInt(0));
        _result.setChatsClaimed(_cursor.getInt(1));
        _result.setUnclaimed(_cursor.getInt(2));
        _result.setResponsesUnclaimed(_cursor.getInt(3));
        _result.setChatsUnclaimed(_cursor.getInt(4));
        _result.setMissed(_cursor.getInt(5));
        _result.setMissedResponses(_cursor.getInt(6));
        _result.setMissedChats(_cursor.getInt(7));
        _result.setResponsesWithoutStatus(_cursor.getInt(8));
        _result.setChatsWithoutStatus(_cursor.getInt(9));
        _result.setResponsesWithStatus(_cursor.getInt(10));
        _result.setChatsWithStatus(_cursor.getInt(11));
        _result.setRecordLinked(_cursor.getInt(12));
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
  public List<SocialInsightCounts> getSocialInsightCountsByCmisIds(final List<Long> cmisIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT SUM(responsesClaimed) AS responsesClaimed,\n");
    _stringBuilder.append("    SUM(chatsClaimed) AS chatsClaimed,\n");
    _stringBuilder.append("    unclaimed,\n");
    _stringBuilder.append("    responsesUnclaimed,\n");
    _stringBuilder.append("    chatsUnclaimed,\n");
    _stringBuilder.append("    missed,\n");
    _stringBuilder.append("    missedResponses,\n");
    _stringBuilder.append("    missedChats,\n");
    _stringBuilder.append("    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n");
    _stringBuilder.append("    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n");
    _stringBuilder.append("    SUM(responsesWithStatus) AS responsesWithStatus,\n");
    _stringBuilder.append("    SUM(chatsWithStatus) AS chatsWithStatus,\n");
    _stringBuilder.append("    SUM(recordLinked) AS recordLinked\n");
    _stringBuilder.append("    FROM SocialUserIndicatorValue\n");
    _stringBuilder.append(" WHERE cmisId IN (");
    // The size is read once and drives both the placeholder count and the argument count. The list
    // must not change before the binding loop, or placeholders and bindings fall out of step.
    final int _inputSize = cmisIds.size();
    // Writes n question marks separated by commas. With an empty list it writes none, leaving "IN
    // ()", which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The number of host parameters grows with the list, so a very long list runs into SQLite's
    // limit on variables per statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : cmisIds) {
      // Each Long is unboxed for bindLong, so a null element throws NullPointerException before
      // the query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized from getCount; with the single-row aggregate the loop runs once, and the list has
      // no order by cmisId.
      final List<SocialInsightCounts> _result = new ArrayList<SocialInsightCounts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialInsightCounts _item_1;
        _item_1 = new SocialInsightCounts();
        _item_1.setResponsesClaimed(_cursor.getInt(0));
        _item_1.setChatsClaimed(_cursor.getInt(1));
        _item_1.setUnclaimed(_cursor.getInt(2));
        _item_1.setResponsesUnclaimed(_cursor.getInt(3));
        _item_1.setChatsUnclaimed(_cursor.getInt(4));
        _item_1.setMissed(_cursor.getInt(5));
        _item_1.setMissedResponses(_cursor.getInt(6));
        _item_1.setMissedChats(_cursor.getInt(7));
        _item_1.setResponsesWithoutStatus(_cursor.getInt(8));
        _item_1.setChatsWithoutStatus(_cursor.getInt(9));
        _item_1.setResponsesWithStatus(_cursor.getInt(10));
        _item_1.setChatsWithStatus(_cursor.getInt(11));
        _item_1.setRecordLinked(_cursor.getInt(12));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SocialInsightCounts> getSocialInsightCountsByCmisIdsAndQueueId(
      final List<Long> cmisIds, final long queueId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT SUM(responsesClaimed) AS responsesClaimed,\n");
    _stringBuilder.append("    SUM(chatsClaimed) AS chatsClaimed,\n");
    _stringBuilder.append("    unclaimed,\n");
    _stringBuilder.append("    responsesUnclaimed,\n");
    _stringBuilder.append("    chatsUnclaimed,\n");
    _stringBuilder.append("    missed,\n");
    _stringBuilder.append("    missedResponses,\n");
    _stringBuilder.append("    missedChats,\n");
    _stringBuilder.append("    SUM(responsesWithoutStatus) AS responsesWithoutStatus,\n");
    _stringBuilder.append("    SUM(chatsWithoutStatus) AS chatsWithoutStatus,\n");
    _stringBuilder.append("    SUM(responsesWithStatus) AS responsesWithStatus,\n");
    _stringBuilder.append("    SUM(chatsWithStatus) AS chatsWithStatus,\n");
    _stringBuilder.append("    SUM(recordLinked) AS recordLinked\n");
    _stringBuilder.append("    FROM SocialUserIndicatorValue\n");
    _stringBuilder.append(" WHERE cmisId IN (");
    final int _inputSize = cmisIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND queueId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per listed id plus one for queueId; example: 3 ids give 4 arguments.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : cmisIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // queueId takes the position right after the last list value, 1 + size, because its
    // placeholder follows the IN list; with ids [3, 8, 9] they bind at 1 to 3 and queueId at 4.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SocialInsightCounts> _result = new ArrayList<SocialInsightCounts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialInsightCounts _item_1;
        _item_1 = new SocialInsightCounts();
        _item_1.setResponsesClaimed(_cursor.getInt(0));
        _item_1.setChatsClaimed(_cursor.getInt(1));
        _item_1.setUnclaimed(_cursor.getInt(2));
        _item_1.setResponsesUnclaimed(_cursor.getInt(3));
        _item_1.setChatsUnclaimed(_cursor.getInt(4));
        _item_1.setMissed(_cursor.getInt(5));
        _item_1.setMissedResponses(_cursor.getInt(6));
        _item_1.setMissedChats(_cursor.getInt(7));
        _item_1.setResponsesWithoutStatus(_cursor.getInt(8));
        _item_1.setChatsWithoutStatus(_cursor.getInt(9));
        _item_1.setResponsesWithStatus(_cursor.getInt(10));
        _item_1.setChatsWithStatus(_cursor.getInt(11));
        _item_1.setRecordLinked(_cursor.getInt(12));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is bound and read directly as a string or an
   * integer, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
