/*
 * Room data access for RecentLocation rows, each holding an int id, an optional creation timestamp
 * and the id of the person it belongs to. The constructor builds insert, delete and update
 * adapters, plus one shared delete statement, around a single RoomDatabase. Each write runs in its
 * own transaction that commits only if its statement completes. removeRecentLocationsWithoutPeople
 * clears rows whose person is gone, findAllOrderedByMostRecent lists rows newest first, and the
 * SupportSQLiteQuery methods run caller-built SQL through a converter that tolerates missing
 * columns. All public methods assert that they are not inside a suspending transaction.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.data.entities.RecentLocation;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class RecentLocationDao_Impl implements RecentLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentLocation> __insertionAdapterOfRecentLocation;

  private final EntityDeletionOrUpdateAdapter<RecentLocation> __deletionAdapterOfRecentLocation;

  private final EntityDeletionOrUpdateAdapter<RecentLocation> __updateAdapterOfRecentLocation;

  // Compiled once and reused on each cleanup call; acquire hands it out and release must give it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentLocationsWithoutPeople;

  public RecentLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentLocation = new EntityInsertionAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, leaving the key for the database to choose, while a
        // nonzero id is written as given and replaces any row holding it. Example: id 0 is stored
        // under a new key that insert returns, while id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `RecentLocation` (`id`,`createdTimestamp`,`personId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        // id has no null branch and is bound as a number directly, unlike the two nullable fields
        // below it.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedTimestamp());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfRecentLocation = new EntityDeletionOrUpdateAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        // Deletion matches on id alone; the entity's other fields play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecentLocation = new EntityDeletionOrUpdateAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `RecentLocation` SET `id` = ?,`createdTimestamp` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedTimestamp());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonId());
        }
        // Slot 4 is the WHERE key, so the row rewritten is the one whose id equals the entity's
        // id; slot 1 writes that same id back.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfRemoveRecentLocationsWithoutPeople = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row whose personId is NULL has no person, so it is deleted too.
        final String _query = "DELETE FROM RecentLocation WHERE personId IS NULL OR personId NOT IN (SELECT id FROM Person)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecentLocation recentLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecentLocation.insertAndReturnId(recentLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RecentLocation> recentLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing row rolls back the rows written before
      // it.
      __insertionAdapterOfRecentLocation.insert(recentLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentLocation recentLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentLocation.handle(recentLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecentLocation recentLocation) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is 0 when no row has this id, which lets a caller tell a missing row from a
      // completed update.
      _total +=__updateAdapterOfRecentLocation.handle(recentLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeRecentLocationsWithoutPeople() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and returned in the finally block after
    // it ends, so it comes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentLocationsWithoutPeople.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRecentLocationsWithoutPeople.release(_stmt);
    }
  }

  @Override
  public List<RecentLocation> findAllOrderedByMostRecent() {
    // SQLite sorts NULL below every value, so with DESC the rows that lack a createdTimestamp come
    // last. Example: timestamps 300, NULL and 120 come back as 300, 120, NULL.
    final String _sql = "SELECT * FROM RecentLocation ORDER BY createdTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentLocation _item;
        _item = new RecentLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCreatedTimestamp;
        // isNull is checked first so that a NULL timestamp stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
          _tmpCreatedTimestamp = null;
        } else {
          _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        }
        _item.setCreatedTimestamp(_tmpCreatedTimestamp);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentLocation find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesRecentLocation(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RecentLocation> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentLocation _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesRecentLocation(_cursor);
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
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Each field is set only when the caller's SQL selected its column, meaning the index is not -1;
  // absent columns leave the entity's defaults, and a NULL createdTimestamp stays null.
  private org.valnoria.areabook.data.entities.RecentLocation __entityCursorConverter_orgLdsAreabookDataEntitiesRecentLocation(
      @NonNull
      final Cursor cursor) {
    final org.valnoria.areabook.data.entities.RecentLocation entity;
    final int entityIdIndex = cursor.getColumnIndex("id");
    final int entityCreatedTimestampIndex = cursor.getColumnIndex("createdTimestamp");
    final int entityPersonIdIndex = cursor.getColumnIndex("personId");
    entity = new org.valnoria.areabook.data.entities.RecentLocation();
    if (entityIdIndex != -1) {
      entity.setId(cursor.getInt(entityIdIndex));
    }
    if (entityCreatedTimestampIndex != -1) {
      Long createdTimestampTmp = null;
      if (!cursor.isNull(entityCreatedTimestampIndex)) {
        createdTimestampTmp = (long) cursor.getLong(entityCreatedTimestampIndex);
      }
      entity.setCreatedTimestamp(createdTimestampTmp);
    }
    if (entityPersonIdIndex != -1) {
      entity.setPersonId(cursor.getString(entityPersonIdIndex));
    }
    return entity;
  }
}
