/*
 * Implements MissionaryPhotoDao on a RoomDatabase, mapping MissionaryPhoto objects to and from
 * rows with id, cmisId, thumbnail and missionaryId columns. Three statement adapters are built
 * once in the constructor and bind an entity's fields for insert, delete and update. Each write
 * method wraps its adapter call in its own transaction. Reads either bind a cmisId into a fixed
 * SELECT or run a caller-supplied SupportSQLiteQuery, turning rows into entities through a shared
 * cursor converter that tolerates missing columns. The suspend methods do no database work here
 * and pass straight to the interface's default bodies.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.MissionaryPhoto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionaryPhotoDao_Impl implements MissionaryPhotoDao {
  // Every adapter and query goes through this one database handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MissionaryPhoto> __insertionAdapterOfMissionaryPhoto;

  private final EntityDeletionOrUpdateAdapter<MissionaryPhoto> __deletionAdapterOfMissionaryPhoto;

  private final EntityDeletionOrUpdateAdapter<MissionaryPhoto> __updateAdapterOfMissionaryPhoto;

  public MissionaryPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionaryPhoto = new EntityInsertionAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key is deleted and the new one
        // is written in its place. nullif(?, 0) sends an id of 0 as NULL, so an entity that has
        // never been saved is not stored under key 0 and the key is left for the database to
        // assign. An id of 12 stays 12 and replaces any existing row 12.
        return "INSERT OR REPLACE INTO `MissionaryPhoto` (`id`,`cmisId`,`thumbnail`,`missionaryId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmisId());
        // Thumbnail and missionaryId are nullable, so each is bound as SQL NULL when absent.
        // missionaryId is a boxed Long, and unboxing a null would throw.
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getMissionaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMissionaryId());
        }
      }
    };
    this.__deletionAdapterOfMissionaryPhoto = new EntityDeletionOrUpdateAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MissionaryPhoto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMissionaryPhoto = new EntityDeletionOrUpdateAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value and once, at placeholder 5, to pick the
        // row, so an update never moves a row to a different key. OR REPLACE removes any other row
        // that the new values would collide with on a unique constraint.
        return "UPDATE OR REPLACE `MissionaryPhoto` SET `id` = ?,`cmisId` = ?,`thumbnail` = ?,`missionaryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmisId());
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getMissionaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMissionaryId());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final MissionaryPhoto data) {
    // Throws when this blocking call is made from inside a coroutine-based transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced, so an entity sent with id 0 comes back with
      // the key the database chose.
      long _result = __insertionAdapterOfMissionaryPhoto.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception. If setTransactionSuccessful was not reached, the
      // transaction is rolled back, so a failed insert leaves no partial write.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MissionaryPhoto> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through the same adapter statement inside one transaction. If the third of
      // five rows throws, the two written before it are rolled back too.
      __insertionAdapterOfMissionaryPhoto.insert((Iterable<? extends MissionaryPhoto>)data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionaryPhoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so deleting an entity whose id matches no
      // row is not an error.
      __deletionAdapterOfMissionaryPhoto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MissionaryPhoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the entity's id exists, 0
      // when none does.
      int _total = __updateAdapterOfMissionaryPhoto.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final MissionaryPhoto data, final Continuation<? super Boolean> continuation) {
    // Passes this DAO and the continuation to the interface's default body. The returned Object is
    // either the result or the coroutine suspension marker.
    return MissionaryPhotoDao.DefaultImpls.save(this, data, continuation);
  }

  @Override
  public Object deleteAll(final Class<MissionaryPhoto> c, final Continuation<? super Unit> continuation) {
    return MissionaryPhotoDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<MissionaryPhoto> c,
      final Continuation<? super List<? extends MissionaryPhoto>> continuation) {
    return MissionaryPhotoDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<MissionaryPhoto> c, final Continuation<? super Integer> continuation) {
    return MissionaryPhotoDao.DefaultImpls.countAll(this, c, continuation);
  }

  // Runs the supplied query as a read and returns the int in the first column of its first row, or
  // 0 when it yields no rows. The value is whatever the query selects, not a count that the driver
  // reports.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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

  // Uses the same read-first-int pattern as deleteAll(query). A query selecting a single value 3
  // returns 3, and one returning nothing returns 0.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public MissionaryPhoto findByCmisId(final long cmisId) {
    // Matches on cmisId, and only the first matching row is used. If several rows share a cmisId,
    // the one SQLite returns first wins.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM MissionaryPhoto\n"
            + "        WHERE cmisId = ? \n"
            + "    ";
    // acquire hands out a pooled statement sized for one argument. It must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups hold here because SELECT * yields all four columns. A renamed column
      // throws instead of silently leaving defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfMissionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryId");
      final MissionaryPhoto _result;
      if (_cursor.moveToFirst()) {
        _result = new MissionaryPhoto();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        final String _tmpThumbnail;
        // NULL columns are mapped to null explicitly, so a missing thumbnail or missionaryId
        // reaches the entity as null rather than through a typed getter.
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _result.setThumbnail(_tmpThumbnail);
        final Long _tmpMissionaryId;
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        _result.setMissionaryId(_tmpMissionaryId);
      } else {
        // No matching row yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MissionaryPhoto find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MissionaryPhoto _result;
      if(_cursor.moveToFirst()) {
        // Uses the lenient converter because a raw query may select any subset of columns.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionaryPhoto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MissionaryPhoto findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final MissionaryPhoto _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionaryPhoto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Expects the count as the query's first column, as in SELECT COUNT(*) FROM MissionaryPhoto.
    // No row gives 0.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public List<MissionaryPhoto> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the row count. moveToNext starts from before the first row, so an
      // empty result returns an empty list, never null.
      final List<MissionaryPhoto> _result = new ArrayList<MissionaryPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionaryPhoto _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionaryPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Unlike findByCmisId, this looks columns up with getColumnIndex, which returns -1 for a column
  // the query did not select. That field then keeps the value the no-arg constructor gave it. For
  // example, SELECT id, cmisId yields entities whose thumbnail and missionaryId are left as
  // constructed.
  private MissionaryPhoto __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionaryPhoto(
      final Cursor cursor) {
    final int _cursorIndexOfColumnId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfColumnCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfColumnThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    final int _cursorIndexOfColumnMissionaryId = CursorUtil.getColumnIndex(cursor, "missionaryId");
    final MissionaryPhoto item = new MissionaryPhoto();
    if (_cursorIndexOfColumnId != -1) {
      final long tmpId;
      tmpId = cursor.getLong(_cursorIndexOfColumnId);
      item.setId(tmpId);
    }
    if (_cursorIndexOfColumnCmisId != -1) {
      final long tmpCmisId;
      tmpCmisId = cursor.getLong(_cursorIndexOfColumnCmisId);
      item.setCmisId(tmpCmisId);
    }
    if (_cursorIndexOfColumnThumbnail != -1) {
      final String tmpThumbnail;
      if (cursor.isNull(_cursorIndexOfColumnThumbnail)) {
        tmpThumbnail = null;
      } else {
        tmpThumbnail = cursor.getString(_cursorIndexOfColumnThumbnail);
      }
      item.setThumbnail(tmpThumbnail);
    }
    if (_cursorIndexOfColumnMissionaryId != -1) {
      final Long tmpMissionaryId;
      if (cursor.isNull(_cursorIndexOfColumnMissionaryId)) {
        tmpMissionaryId = null;
      } else {
        tmpMissionaryId = cursor.getLong(_cursorIndexOfColumnMissionaryId);
      }
      item.setMissionaryId(tmpMissionaryId);
    }
    return item;
  }

  // No type converters are needed because every column maps to a long, Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
