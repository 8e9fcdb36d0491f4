/*
 * Maps `ToggleOnline` objects to rows of the `ToggleOnline` SQLite table and back, on top of
 * Room's `RoomDatabase`. Writes go through three statement adapters built once in the constructor,
 * each inside its own transaction. Reads run caller-supplied `SupportSQLiteQuery` objects, or one
 * fixed householdId lookup, and turn each cursor row into an entity. One `MoveSourceDbConverter`
 * instance is shared by every write and read, so `sourceType` is stored as text and read back the
 * same way. The coroutine-style methods hand off to the interface's `DefaultImpls`, passing this
 * instance as the receiver.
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

import org.valnoria.areabook.database.converters.MoveSourceDbConverter;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.ToggleOnline;

@SuppressWarnings("unchecked")
public final class ToggleOnlineDao_Impl implements ToggleOnlineDao {
  /**
   * Database that every statement, cursor query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per instance; its statement is reused for each inserted entity.
   */
  private final EntityInsertionAdapter<ToggleOnline> __insertionAdapterOfToggleOnline;

  private final EntityDeletionOrUpdateAdapter<ToggleOnline> __deletionAdapterOfToggleOnline;

  private final EntityDeletionOrUpdateAdapter<ToggleOnline> __updateAdapterOfToggleOnline;

  /**
   * Must turn the enum-like `sourceType` into a string and back symmetrically, because both the
   * bind code and both row readers rely on it.
   */
  private final MoveSourceDbConverter __moveSourceDbConverter = new MoveSourceDbConverter();

  /**
   * Every adapter needs the database before it can compile its SQL, so all three are created here
   * and none is created later.
   */
  public ToggleOnlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToggleOnline = new EntityInsertionAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and this one inserted
        // instead, so repeated inserts of the same entity do not fail.
        return "INSERT OR REPLACE INTO `ToggleOnline` (`householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleOnline value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text; a reordered
        // column list must be matched here.
        stmt.bindString(1, value.getHouseholdId());
        stmt.bindLong(2, value.getSourceId());
        final String _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        stmt.bindString(3, _tmp);
        // A null `orgId` becomes SQL NULL rather than 0, so the readers can tell the two apart.
        if (value.getOrgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrgId());
        }
        stmt.bindString(5, value.getId());
        // SQLite has no boolean type, so `isDeleted` is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfToggleOnline = new EntityDeletionOrUpdateAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone, so only the entity's id needs binding; its other fields are
        // ignored.
        return "DELETE FROM `ToggleOnline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleOnline value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfToggleOnline = new EntityDeletionOrUpdateAdapter<ToggleOnline>(__db) {
      @Override
      public String createQuery() {
        // Seven SET placeholders plus an eighth for the WHERE clause; OR REPLACE lets SQLite
        // delete rows that would clash with a unique key instead of failing the update.
        return "UPDATE OR REPLACE `ToggleOnline` SET `householdId` = ?,`sourceId` = ?,`sourceType` = ?,`orgId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleOnline value) {
        stmt.bindString(1, value.getHouseholdId());
        stmt.bindLong(2, value.getSourceId());
        final String _tmp = __moveSourceDbConverter.moveSourceToString(value.getSourceType());
        stmt.bindString(3, _tmp);
        if (value.getOrgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrgId());
        }
        stmt.bindString(5, value.getId());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdatedTimestamp());
        }
        // The WHERE placeholder takes the same id as the fifth, so the row is located by its
        // current id and its id column is rewritten unchanged.
        stmt.bindString(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final ToggleOnline entities) {
    // Room rejects a blocking call made while a coroutine transaction is open on this thread,
    // which would otherwise deadlock or escape that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row; the transaction is committed
      // only when `setTransactionSuccessful` is reached, otherwise `endTransaction` rolls it back.
      long _result = __insertionAdapterOfToggleOnline.insertAndReturnId(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ToggleOnline> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction wraps the whole list, so a failure part-way rolls back every row already
      // inserted by this call.
      __insertionAdapterOfToggleOnline.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ToggleOnline entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfToggleOnline.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ToggleOnline entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` returns the number of rows changed, e.g. 1 when a row with that id exists and 0
      // when none does.
      _total += __updateAdapterOfToggleOnline.handle(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like the next three methods, runs the query and returns the integer in the first column of the
   * first row, or 0 when the cursor has no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object exists(final ToggleOnline entity, final Continuation<? super Boolean> continuation) {
    // Suspending Kotlin defaults take a `Continuation` and return either the result or a
    // suspension marker, hence the `Object` return type.
    return ToggleOnlineDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final ToggleOnline entity, final Continuation<? super Boolean> continuation) {
    return ToggleOnlineDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<ToggleOnline> entityClass, final Continuation<? super Unit> continuation) {
    return ToggleOnlineDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<ToggleOnline> entityClass, final String id,
      final Continuation<? super ToggleOnline> continuation) {
    return ToggleOnlineDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<ToggleOnline> entityClass,
      final Continuation<? super List<? extends ToggleOnline>> continuation) {
    return ToggleOnlineDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ToggleOnline> entityClass, final Continuation<? super Integer> continuation) {
    return ToggleOnlineDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<ToggleOnline> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends ToggleOnline>> continuation) {
    return ToggleOnlineDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  @Override
  public List<ToggleOnline> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The cursor's row count sizes the list up front, so no regrowth happens while rows are
      // copied in.
      final List<ToggleOnline> _result = new ArrayList<ToggleOnline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ToggleOnline find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final ToggleOnline _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ToggleOnline findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final ToggleOnline _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds an entity from whatever columns the query selected, so a partial SELECT such as `SELECT
   * id, isDeleted` yields an object with only id and deleted set and every other field left as the
   * no-argument constructor made it.
   */
  private ToggleOnline entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(_cursor, "householdId");
    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(_cursor, "sourceId");
    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "sourceType");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(_cursor, "lastUpdatedTimestamp");

    final ToggleOnline _result = new ToggleOnline();
    // `getColumnIndex` returns -1 for a column missing from the result, and that field is then
    // skipped instead of failing.
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
      _result.setHouseholdId(_tmpHouseholdId);
    }
    if (_cursorIndexOfSourceId != -1) {
      final long _tmpSourceId;
      _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
      _result.setSourceId(_tmpSourceId);
    }
    if (_cursorIndexOfSourceType != -1) {
      final String _tmpSourceType;
      _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
      _result.setSourceType(__moveSourceDbConverter.fromMoveSourceName(_tmpSourceType));
    }
    if (_cursorIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      // `getLong` would read a NULL column as 0, so the null check first keeps a missing `orgId`
      // as null.
      if (_cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
      }
      _result.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero value counts as true, e.g. a stored 2 becomes deleted, and only 0 gives false.
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _result;
  }

  @Override
  public ToggleOnline findToggleOnlineByHouseholdId(final String householdId) {
    final String _sql = "SELECT * FROM ToggleOnline WHERE householdId = ?";
    // Takes a pooled statement with one argument slot; it must be given back with `release` once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, householdId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike `entityFromCursor`, a missing column here throws, since `SELECT *` must always
      // return every column of the table.
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final ToggleOnline _result;
      // Only the first matching row is read; with several rows for one householdId the rest are
      // ignored, and no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new ToggleOnline();
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _result.setHouseholdId(_tmpHouseholdId);
        final long _tmpSourceId;
        _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
        _result.setSourceId(_tmpSourceId);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _result.setSourceType(__moveSourceDbConverter.fromMoveSourceName(_tmpSourceType));
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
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
      // Released only after the cursor is closed, so the pooled statement is not reused while its
      // results are still open.
      _statement.release();
    }
  }

  /**
   * Empty because the `MoveSourceDbConverter` is created inside this class rather than supplied by
   * the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
