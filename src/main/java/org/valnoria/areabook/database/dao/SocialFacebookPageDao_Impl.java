/*
 * Maps SocialFacebookPage objects to and from rows of the SocialFacebookPage table and carries out
 * the DAO interface over one RoomDatabase. Writes go through three adapters: insert-or-replace,
 * delete by id, and update-or-replace by id. The blocking write methods each run inside their own
 * transaction. Reads either run caller-built SupportSQLiteQuery objects or fixed SQL that joins
 * indicator rows to pages by queueId, filtered by area, district, zone or cmisId. The suspending
 * methods hand off to the interface's Kotlin default bodies, passing this DAO as the receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.SocialFacebookPage;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * The five columns are id, pageId, pageDescription, queueId and missionId, and every read and
 * write below uses them in that order. All state is the database plus three adapters built once in
 * the constructor, so a single instance can serve every call on that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialFacebookPageDao_Impl implements SocialFacebookPageDao {
  // Every read and write and every transaction boundary in this class goes through this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its bind routine. A row whose id already exists is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<SocialFacebookPage> __insertionAdapterOfSocialFacebookPage;

  // Deletes by primary key only; the other fields of the passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<SocialFacebookPage> __deletionAdapterOfSocialFacebookPage;

  // Updates every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<SocialFacebookPage> __updateAdapterOfSocialFacebookPage;

  // Each adapter pairs its SQL from createQuery with a bind routine that fills the placeholders
  // from one entity. The placeholder positions in bind must keep matching the column order written
  // in the SQL.
  public SocialFacebookPageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialFacebookPage = new EntityInsertionAdapter<SocialFacebookPage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because of OR REPLACE, calling this twice with the same id leaves one row holding the
        // second call's values, and no constraint error is raised.
        return "INSERT OR REPLACE INTO `SocialFacebookPage` (`id`,`pageId`,`pageDescription`,`queueId`,`missionId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SocialFacebookPage entity) {
        // The string fields are bound with no null branch, so the getters for id, pageId and
        // pageDescription are expected to return non-null values.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPageId());
        statement.bindString(3, entity.getPageDescription());
        // queueId and missionId are primitive longs, so they always bind as numbers. A read of a
        // NULL column through getLong yields 0.
        statement.bindLong(4, entity.getQueueId());
        statement.bindLong(5, entity.getMissionId());
      }
    };
    this.__deletionAdapterOfSocialFacebookPage = new EntityDeletionOrUpdateAdapter<SocialFacebookPage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled by the entity's id in bind below.
        return "DELETE FROM `SocialFacebookPage` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SocialFacebookPage entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSocialFacebookPage = new EntityDeletionOrUpdateAdapter<SocialFacebookPage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Position 1 rewrites id with the same value bound at position 6, so an update never moves
        // a row to a new key.
        return "UPDATE OR REPLACE `SocialFacebookPage` SET `id` = ?,`pageId` = ?,`pageDescription` = ?,`queueId` = ?,`missionId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SocialFacebookPage entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPageId());
        statement.bindString(3, entity.getPageDescription());
        statement.bindLong(4, entity.getQueueId());
        statement.bindLong(5, entity.getMissionId());
        // This sixth binding fills the WHERE id = ? placeholder. If no row has this id, the update
        // touches nothing.
        statement.bindString(6, entity.getId());
      }
    };
  }

  // All items share one transaction, so an exception on any item rolls back the items already
  // written in this call. An empty list commits an empty transaction.
  @Override
  public void insertAll(@NonNull final List<? extends SocialFacebookPage> list) {
    // Blocking calls are rejected while a suspending Room transaction is active. This keeps them
    // from running outside it or waiting on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocialFacebookPage.insert(list);
      // The transaction is marked successful only after the write returns. An exception skips this
      // line, so endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, so the transaction is closed even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so deleting an id that is not stored passes
  // silently.
  @Override
  public void delete(@NonNull final SocialFacebookPage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSocialFacebookPage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final SocialFacebookPage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is SQLite's rowid for the inserted or replacing row, not the string id.
      final long _result = __insertionAdapterOfSocialFacebookPage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when the id exists, 0 when it does not.
  @Override
  public int update(@NonNull final SocialFacebookPage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfSocialFacebookPage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending methods return Object because a Kotlin suspend function yields either its
  // result or a suspension marker through the continuation.
  @Override
  public Object exists(final SocialFacebookPage item, final Continuation<? super Boolean> continuation) {
    // The shared default body in DefaultImpls receives this DAO as its receiver, so any interface
    // methods it calls land on the overrides in this class.
    return SocialFacebookPageDao.DefaultImpls.exists(this, item, continuation);
  }

  @Override
  public Object save(final SocialFacebookPage item, final Continuation<? super Boolean> continuation) {
    return SocialFacebookPageDao.DefaultImpls.save(this, item, continuation);
  }

  // The Class argument is passed through unchanged to the default body along with the
  // continuation.
  @Override
  public Object deleteAll(final Class<SocialFacebookPage> entityClass,
      final Continuation<? super Unit> continuation) {
    return SocialFacebookPageDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SocialFacebookPage> entityClass, final String id,
      final Continuation<? super SocialFacebookPage> continuation) {
    return SocialFacebookPageDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SocialFacebookPage> entityClass,
      final Continuation<? super List<? extends SocialFacebookPage>> continuation) {
    return SocialFacebookPageDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SocialFacebookPage> entityClass,
      final Continuation<? super Integer> continuation) {
    return SocialFacebookPageDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // The action list and flag go unchanged to the default body. No filtering happens here.
  @Override
  public Object findEntitiesPerActions(final Class<SocialFacebookPage> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends SocialFacebookPage>> continuation) {
    return SocialFacebookPageDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // The query is expected to produce a single integer in its first column. That value is returned
  // as-is, or 0 when the query yields no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only column 0 of the first row is read; any further rows or columns are ignored. For
      // example, a result of one row holding 4 returns 4.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Follows the same contract as deleteAll(query): the first column of the first row, or 0 when
  // there are no rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // For a query such as SELECT COUNT(*), this returns that count. A query that returns no row
  // gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Shares the first-cell-or-zero rule of count(query); no id is bound here, so the caller's query
  // must already contain it.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Each row is mapped by the lenient converter below. A query that selects only some columns
  // still works, and the fields it omits keep the entity's defaults.
  @Override
  public List<SocialFacebookPage> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the row count up front to avoid growing it while reading.
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialFacebookPage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row mapped to an entity, or null when the query matches nothing. Any extra
  // rows are ignored.
  @Override
  public SocialFacebookPage find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst()
          ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialFacebookPage(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Behaves exactly like find(query); whether the query really filters by id is up to the caller.
  @Override
  public SocialFacebookPage findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst()
          ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialFacebookPage(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Unlike the raw-query readers, this one requires all five columns and throws if the result
  // lacks any of them.
  @Override
  public List<SocialFacebookPage> getAllFacebookPages() {
    final String _sql = "SELECT * FROM SocialFacebookPage";
    // The query object comes from a shared pool and has no arguments to bind. It must go back to
    // the pool through release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop, so each row is read by index and not
      // by name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialFacebookPage _item;
        _item = new SocialFacebookPage();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPageId(_cursor.getString(_cursorIndexOfPageId));
        _item.setPageDescription(_cursor.getString(_cursorIndexOfPageDescription));
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setMissionId(_cursor.getLong(_cursorIndexOfMissionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes and also when mapping throws, so the
      // pooled object is always returned.
      _statement.release();
    }
  }

  // Finds the pages tied to indicator rows of one area, matching page and indicator on queueId.
  @Override
  public List<SocialFacebookPage> getFacebookPagesByAreaId(final long areaId) {
    // The inner joins drop indicator rows that have no matching Missionary by cmisId, or no
    // ProsArea for that missionary's areaId. The filter applies to si.areaId. DISTINCT merges
    // repeats: two indicator rows in area 3 with queueId 7 would otherwise return the page with
    // queueId 7 twice.
    final String _sql = "\n"
            + "    SELECT DISTINCT fp.*\n"
            + "    FROM SocialUserIndicatorValue as si\n"
            + "    JOIN Missionary m ON m.cmisId = si.cmisId\n"
            + "    JOIN ProsArea pa ON pa.id = m.areaId\n"
            + "    JOIN SocialFacebookPage as fp ON fp.queueId = si.queueId\n"
            + " WHERE si.areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, and this query has exactly one, matching the count of 1
    // given to acquire.
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialFacebookPage _item;
        _item = new SocialFacebookPage();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPageId(_cursor.getString(_cursorIndexOfPageId));
        _item.setPageDescription(_cursor.getString(_cursorIndexOfPageDescription));
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setMissionId(_cursor.getLong(_cursorIndexOfMissionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shares the joins and DISTINCT of the area query but filters on si.districtId. Rows come back
  // with all five columns required, as in getAllFacebookPages.
  @Override
  public List<SocialFacebookPage> getFacebookPagesByDistrictId(final long districtId) {
    final String _sql = "\n"
            + "    SELECT DISTINCT fp.*\n"
            + "    FROM SocialUserIndicatorValue as si\n"
            + "    JOIN Missionary m ON m.cmisId = si.cmisId\n"
            + "    JOIN ProsArea pa ON pa.id = m.areaId\n"
            + "    JOIN SocialFacebookPage as fp ON fp.queueId = si.queueId\n"
            + " WHERE si.districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialFacebookPage _item;
        _item = new SocialFacebookPage();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPageId(_cursor.getString(_cursorIndexOfPageId));
        _item.setPageDescription(_cursor.getString(_cursorIndexOfPageDescription));
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setMissionId(_cursor.getLong(_cursorIndexOfMissionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shares the same joins and deduplication but filters on si.zoneId, with the id bound as the
  // single placeholder.
  @Override
  public List<SocialFacebookPage> getFacebookPagesByZoneId(final long zoneId) {
    final String _sql = "\n"
            + "    SELECT DISTINCT fp.*\n"
            + "    FROM SocialUserIndicatorValue as si\n"
            + "    JOIN Missionary m ON m.cmisId = si.cmisId\n"
            + "    JOIN ProsArea pa ON pa.id = m.areaId\n"
            + "    JOIN SocialFacebookPage as fp ON fp.queueId = si.queueId\n"
            + " WHERE si.zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialFacebookPage _item;
        _item = new SocialFacebookPage();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPageId(_cursor.getString(_cursorIndexOfPageId));
        _item.setPageDescription(_cursor.getString(_cursorIndexOfPageDescription));
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setMissionId(_cursor.getLong(_cursorIndexOfMissionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on si.cmisId. Since the join already equates m.cmisId with si.cmisId, every returned
  // page is linked through that same missionary.
  @Override
  public List<SocialFacebookPage> getFacebookPagesByCmisId(final long cmisId) {
    final String _sql = "\n"
            + "    SELECT DISTINCT fp.*\n"
            + "    FROM SocialUserIndicatorValue as si\n"
            + "    JOIN Missionary m ON m.cmisId = si.cmisId\n"
            + "    JOIN ProsArea pa ON pa.id = m.areaId\n"
            + "    JOIN SocialFacebookPage as fp ON fp.queueId = si.queueId\n"
            + " WHERE si.cmisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<SocialFacebookPage> _result = new ArrayList<SocialFacebookPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialFacebookPage _item;
        _item = new SocialFacebookPage();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPageId(_cursor.getString(_cursorIndexOfPageId));
        _item.setPageDescription(_cursor.getString(_cursorIndexOfPageDescription));
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setMissionId(_cursor.getLong(_cursorIndexOfMissionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the columns present in the cursor; missing ones keep their defaults.
  private SocialFacebookPage __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialFacebookPage(
      @NonNull final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for an absent column, and that value is what each check
    // below tests.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPageId = CursorUtil.getColumnIndex(cursor, "pageId");
    final int _cursorIndexOfPageDescription = CursorUtil.getColumnIndex(cursor, "pageDescription");
    final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(cursor, "queueId");
    final int _cursorIndexOfMissionId = CursorUtil.getColumnIndex(cursor, "missionId");
    // A fresh entity is created per row so that the columns left unread keep the no-argument
    // constructor's defaults.
    final SocialFacebookPage _entity = new SocialFacebookPage();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfPageId != -1) {
      _entity.setPageId(cursor.getString(_cursorIndexOfPageId));
    }
    if (_cursorIndexOfPageDescription != -1) {
      _entity.setPageDescription(cursor.getString(_cursorIndexOfPageDescription));
    }
    if (_cursorIndexOfQueueId != -1) {
      _entity.setQueueId(cursor.getLong(_cursorIndexOfQueueId));
    }
    if (_cursorIndexOfMissionId != -1) {
      _entity.setMissionId(cursor.getLong(_cursorIndexOfMissionId));
    }
    return _entity;
  }

  // Returns an empty list because every column maps directly to String or long, so no type
  // converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
