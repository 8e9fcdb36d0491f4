/*
 * Maps rows of the SacramentInvitationGoal table, held in a Room-managed SQLite database, to
 * entity objects and back. Writes go through three statement adapters built once in the
 * constructor, and each write is wrapped in a transaction that commits only after
 * setTransactionSuccessful is reached. Reads run a SupportSQLiteQuery supplied by the caller and
 * turn cursor rows into entities through one shared converter that skips columns the query did not
 * return. The methods that take a Continuation forward, together with this instance, to the
 * interface's DefaultImpls. One fixed query is exposed as a Flow that re-runs whenever the table
 * changes.
 */
package org.valnoria.areabook.database.dao.queries;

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

import org.valnoria.areabook.database.entities.SacramentInvitationGoal;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings("unchecked")
public final class SacramentInvitationGoalDao_Impl implements SacramentInvitationGoalDao {
  /**
   * The database that owns connections and transactions; every method here goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so an entity whose id is already stored replaces that row
   * instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<SacramentInvitationGoal> __insertionAdapterOfSacramentInvitationGoal;

  /**
   * Deletes by id alone; the entity's other fields play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<SacramentInvitationGoal> __deletionAdapterOfSacramentInvitationGoal;

  /**
   * Rewrites every column of the row that has the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SacramentInvitationGoal> __updateAdapterOfSacramentInvitationGoal;

  public SacramentInvitationGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentInvitationGoal = new EntityInsertionAdapter<SacramentInvitationGoal>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column order listed, so bind must fill indexes 1 to 6 in
        // that same order.
        return "INSERT OR REPLACE INTO `SacramentInvitationGoal` (`isoYear`,`isoWeek`,`goal`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          SacramentInvitationGoal entity) {
        // Nullable boxed fields are bound as SQL NULL when unset, because passing a null Integer
        // or Long to bindLong would unbox it and throw. A non-null Integer year is widened to
        // long.
        if (entity.getIsoYear() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getIsoYear());
        }
        if (entity.getIsoWeek() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getIsoWeek());
        }
        if (entity.getGoal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getGoal());
        }
        // The id is bound with no null check, so it must be set before the entity is written.
        stmt.bindString(4, entity.getId());
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSacramentInvitationGoal = new EntityDeletionOrUpdateAdapter<SacramentInvitationGoal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SacramentInvitationGoal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          SacramentInvitationGoal entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSacramentInvitationGoal = new EntityDeletionOrUpdateAdapter<SacramentInvitationGoal>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the first six set the values, and the seventh is the WHERE key. Both
        // id slots take the same entity id, so a row keyed "a" is written with id = "a" WHERE id =
        // "a" and keeps its key. OR REPLACE drops any other row that the new values would collide
        // with.
        return "UPDATE OR REPLACE `SacramentInvitationGoal` SET `isoYear` = ?,`isoWeek` = ?,`goal` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          SacramentInvitationGoal entity) {
        if (entity.getIsoYear() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getIsoYear());
        }
        if (entity.getIsoWeek() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getIsoWeek());
        }
        if (entity.getGoal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getGoal());
        }
        stmt.bindString(4, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // The WHERE id comes from the same entity, so there is no way to change a row's key
        // through this adapter.
        stmt.bindString(7, entity.getId());
      }
    };
  }

  /**
   * Returns the rowid of the inserted or replacing row. The assertion fails fast if it is called
   * while a suspending transaction is open. If the insert throws, endTransaction in the finally
   * block runs without a success mark and rolls the write back.
   */
  @Override
  public long insert(final SacramentInvitationGoal entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSacramentInvitationGoal.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A missing row is not an error; the count of deleted rows is discarded.
   */
  @Override
  public void delete(final SacramentInvitationGoal entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSacramentInvitationGoal.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's id.
   */
  @Override
  public int update(final SacramentInvitationGoal entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSacramentInvitationGoal.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Forwards to the interface's DefaultImpls, passing this instance and the Continuation; the
   * result object follows the coroutine calling convention.
   */
  @Override
  public Object exists(final SacramentInvitationGoal entity, final Continuation<? super Boolean> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final SacramentInvitationGoal entity, final Continuation<? super Boolean> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<SacramentInvitationGoal> entityClass,
      final Continuation<? super Unit> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SacramentInvitationGoal> entityClass, final String id,
      final Continuation<? super SacramentInvitationGoal> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SacramentInvitationGoal> entityClass,
      final Continuation<? super List<? extends SacramentInvitationGoal>> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SacramentInvitationGoal> entityClass,
      final Continuation<? super Integer> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<SacramentInvitationGoal> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends SacramentInvitationGoal>> continuation) {
    return SacramentInvitationGoalDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  /**
   * Reads only the first row and returns null when the query yields none. Any further rows are
   * ignored, and the cursor is closed on every path.
   */
  @Override
  public SacramentInvitationGoal find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      SacramentInvitationGoal _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitationGoal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null handling as find.
   */
  @Override
  public SacramentInvitationGoal findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      SacramentInvitationGoal _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitationGoal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The list is sized from the cursor's row count up front. It is empty, never null, when nothing
   * matches.
   */
  @Override
  public List<SacramentInvitationGoal> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      List<SacramentInvitationGoal> _result = new ArrayList<SacramentInvitationGoal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SacramentInvitationGoal _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitationGoal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the integer in the first column of the first row, or 0 if the query yields no rows.
   * For example, a COUNT(*) query that returns a single row holding 5 gives 5.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-column, first-row reading as count.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query through a cursor and returns the first column of the first row, or 0 when the
   * cursor is empty.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same cursor reading as the query form of update: the first column of the first row, or 0.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * All entities go in under one transaction, so an exception partway through rolls back the rows
   * that were already inserted.
   */
  @Override
  public void insertAll(final List<? extends SacramentInvitationGoal> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSacramentInvitationGoal.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<SacramentInvitationGoal> findByIsoWeekAndIsoYearFlow(final int isoWeek, final int isoYear) {
    // The placeholders are filled in SQL order: the week goes to index 1 and the year to index 2.
    // Swapping the arguments would match a different row.
    final String _sql = "SELECT * FROM SacramentInvitationGoal WHERE isoWeek = ? AND isoYear = ?";
    // The statement comes from a pool and is not released after each run, because the Flow calls
    // the callable again on every table change; finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isoWeek);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isoYear);
    // Flags the Flow as not in a transaction and ties it to the SacramentInvitationGoal table, so
    // each invalidation of that table triggers a new query and a new emission. When nothing
    // matches, the emission is null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SacramentInvitationGoal"}, new Callable<SacramentInvitationGoal>() {
      @Override
      public SacramentInvitationGoal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Uses the throwing lookup because SELECT * must return every entity column; a missing
          // column raises an exception instead of leaving a field unset.
          final int _cursorIndexOfIsoYear = CursorUtil.getColumnIndexOrThrow(_cursor, "isoYear");
          final int _cursorIndexOfIsoWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "isoWeek");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final SacramentInvitationGoal _result;
          // Only the first row is mapped. Without an ORDER BY, if several rows share the same week
          // and year, the row chosen depends on the order SQLite returns them.
          if(_cursor.moveToFirst()) {
            _result = new SacramentInvitationGoal();
            final Integer _tmpIsoYear;
            if (_cursor.isNull(_cursorIndexOfIsoYear)) {
              _tmpIsoYear = null;
            } else {
              _tmpIsoYear = _cursor.getInt(_cursorIndexOfIsoYear);
            }
            _result.setIsoYear(_tmpIsoYear);
            final Integer _tmpIsoWeek;
            if (_cursor.isNull(_cursorIndexOfIsoWeek)) {
              _tmpIsoWeek = null;
            } else {
              _tmpIsoWeek = _cursor.getInt(_cursorIndexOfIsoWeek);
            }
            _result.setIsoWeek(_tmpIsoWeek);
            // Goal and the timestamp are read as Long, while year and week are read as Integer,
            // matching the setter types.
            final Long _tmpGoal;
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _tmpGoal = null;
            } else {
              _tmpGoal = _cursor.getLong(_cursorIndexOfGoal);
            }
            _result.setGoal(_tmpGoal);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value maps to true, matching the 1 or 0 written by the adapters.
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
        }
      }

      // Returns the pooled statement once the callable is garbage collected, which means after the
      // Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the non-throwing column lookup, which gives -1 for absent columns, so a partial
   * projection still maps. For example, a query that selects only id and goal sets just those two
   * fields and leaves the rest at their constructor defaults. The lookups run again for each row.
   */
  private SacramentInvitationGoal __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSacramentInvitationGoal(
      final Cursor cursor) {
    final int columnIndexOfIsoYear = CursorUtil.getColumnIndex(cursor, "isoYear");
    final int columnIndexOfIsoWeek = CursorUtil.getColumnIndex(cursor, "isoWeek");
    final int columnIndexOfGoal = CursorUtil.getColumnIndex(cursor, "goal");
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int columnIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final org.valnoria.areabook.database.entities.SacramentInvitationGoal entity = new org.valnoria.areabook.database.entities.SacramentInvitationGoal();
    if (columnIndexOfIsoYear != -1) {
      final Integer _tmpIsoYear;
      if (cursor.isNull(columnIndexOfIsoYear)) {
        _tmpIsoYear = null;
      } else {
        _tmpIsoYear = cursor.getInt(columnIndexOfIsoYear);
      }
      entity.setIsoYear(_tmpIsoYear);
    }
    if (columnIndexOfIsoWeek != -1) {
      final Integer _tmpIsoWeek;
      if (cursor.isNull(columnIndexOfIsoWeek)) {
        _tmpIsoWeek = null;
      } else {
        _tmpIsoWeek = cursor.getInt(columnIndexOfIsoWeek);
      }
      entity.setIsoWeek(_tmpIsoWeek);
    }
    if (columnIndexOfGoal != -1) {
      final Long _tmpGoal;
      if (cursor.isNull(columnIndexOfGoal)) {
        _tmpGoal = null;
      } else {
        _tmpGoal = cursor.getLong(columnIndexOfGoal);
      }
      entity.setGoal(_tmpGoal);
    }
    if (columnIndexOfId != -1) {
      final String _tmpId;
      // The id is read with no null check, so a NULL id column yields an entity whose id is null.
      _tmpId = cursor.getString(columnIndexOfId);
      entity.setId(_tmpId);
    }
    if (columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(columnIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(columnIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  /**
   * The entity needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
