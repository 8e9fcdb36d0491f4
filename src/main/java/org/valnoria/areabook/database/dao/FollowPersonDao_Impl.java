/*
 * Maps FollowPerson objects to and from rows of the FollowPerson SQLite table through Room.
 * Insert, insertAll, entity update and delete go through statement adapters built once in the
 * constructor. Each of these runs inside its own transaction, so a failure rolls the write back.
 * Reads either run a caller-built SupportSQLiteQuery, turning its cursor into entities or into one
 * int, or run a fixed SELECT by id, once or as a Flow. The suspend-style methods hand off to
 * default bodies in FollowPersonDao, and the only shared state is the database plus the three
 * reusable adapters.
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

import org.valnoria.areabook.database.entities.FollowPerson;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowPersonDao_Impl implements FollowPersonDao {
  // Database every query and transaction in this class runs against; the adapters are bound to it
  // in the constructor.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses the statement; a row that breaks a uniqueness constraint
  // is replaced rather than rejected.
  private final EntityInsertionAdapter<FollowPerson> __insertionAdapterOfFollowPerson;

  private final EntityDeletionOrUpdateAdapter<FollowPerson> __deletionAdapterOfFollowPerson;

  private final EntityDeletionOrUpdateAdapter<FollowPerson> __updateAdapterOfFollowPerson;

  // The three adapters are built here, before any DAO method can run, so every write path finds
  // them ready.
  public FollowPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowPerson = new EntityInsertionAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FollowPerson` (`follow`,`byOthers`,`byCompanion`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FollowPerson value) {
        // Booleans are stored as INTEGER 1 or 0, so a followed person with no other flags binds 1,
        // 0, 0 to the first three slots.
        final int _tmp;
        _tmp = value.isFollow() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isByOthers() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isByCompanion() ? 1 : 0;
        statement.bindLong(3, _tmp_2);
        statement.bindString(4, value.getId());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        // A null timestamp must become SQL NULL; unboxing it for bindLong would throw a
        // NullPointerException.
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfFollowPerson = new EntityDeletionOrUpdateAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object do not affect which row
        // is removed.
        return "DELETE FROM `FollowPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FollowPerson value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfFollowPerson = new EntityDeletionOrUpdateAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        // The UPDATE matches on id. Conflicts raised by the new values replace the clashing row
        // instead of aborting.
        return "UPDATE OR REPLACE `FollowPerson` SET `follow` = ?,`byOthers` = ?,`byCompanion` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FollowPerson value) {
        final int _tmp;
        _tmp = value.isFollow() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isByOthers() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isByCompanion() ? 1 : 0;
        statement.bindLong(3, _tmp_2);
        // The id fills both slot 4 (SET) and slot 7 (WHERE), so the id column is rewritten with
        // its own value and never moves the row to a new id.
        statement.bindString(4, value.getId());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
        statement.bindString(7, value.getId());
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. It looks up columns
  // by name with getColumnIndex, which returns -1 when a column is absent. A raw query that
  // selects only some columns therefore leaves the missing fields at the values new FollowPerson()
  // gives them, instead of failing.
  private FollowPerson __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFollowPerson(
      Cursor cursor) {
    final int _cursorIndexOfFollow = CursorUtil.getColumnIndex(cursor, "follow");
    final int _cursorIndexOfByOthers = CursorUtil.getColumnIndex(cursor, "byOthers");
    final int _cursorIndexOfByCompanion = CursorUtil.getColumnIndex(cursor, "byCompanion");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final FollowPerson _entity;
    _entity = new FollowPerson();
    if (_cursorIndexOfFollow != -1) {
      final boolean _tmpFollow;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFollow);
      // Any nonzero stored value reads as true, so 2 gives true and 0 gives false.
      _tmpFollow = _tmp != 0;
      _entity.setFollow(_tmpFollow);
    }
    if (_cursorIndexOfByOthers != -1) {
      final boolean _tmpByOthers;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfByOthers);
      _tmpByOthers = _tmp_1 != 0;
      _entity.setByOthers(_tmpByOthers);
    }
    if (_cursorIndexOfByCompanion != -1) {
      final boolean _tmpByCompanion;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfByCompanion);
      _tmpByCompanion = _tmp_2 != 0;
      _entity.setByCompanion(_tmpByCompanion);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_3 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // getLong on a NULL column would yield 0, so NULL is checked first and kept as a null
      // timestamp.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  // Every column maps directly to an int, long or string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(FollowPerson followPerson) {
    // Refuses to run this blocking call inside a suspending Room transaction, as
    // assertNotSuspendingTransaction requires.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. When a conflict caused a replace, this is
      // the rowid of the new row.
      long _result = __insertionAdapterOfFollowPerson.insertAndReturnId(followPerson);
      // Marks the transaction for commit. If the insert throws first, endTransaction in the
      // finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FollowPerson followPerson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded. Deleting an id with no row is not an
      // error.
      __deletionAdapterOfFollowPerson.handle(followPerson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FollowPerson followPerson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has this entity's id.
      int _total = __updateAdapterOfFollowPerson.handle(followPerson);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's statement as a query and returns the int in the first column of the first
  // row, or 0 when there are no rows. The result is only as meaningful as the statement makes it.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // An empty cursor makes moveToFirst false, which is why the result falls back to 0 instead
      // of reading a nonexistent row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when getInt throws.
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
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
  public List<FollowPerson> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Sized from the row count up front, so the list does not grow while filling.
      final List<FollowPerson> _result = new ArrayList<FollowPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowPerson _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFollowPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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
  public int countById(SupportSQLiteQuery query) {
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
  public FollowPerson findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final FollowPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFollowPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public FollowPerson find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final FollowPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFollowPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public FollowPerson findById(final String id) {
    final String _sql = "SELECT * FROM FollowPerson WHERE id = ?";
    // Takes a pooled statement with one argument slot; it must be released, which the finally
    // block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow is used because SELECT * must return every column. A missing one
      // throws instead of silently leaving a default.
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfByOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "byOthers");
      final int _cursorIndexOfByCompanion = CursorUtil.getColumnIndexOrThrow(_cursor, "byCompanion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final FollowPerson _result;
      // Only the first row is read; any later rows with the same id would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new FollowPerson();
        _result.setFollow(_cursor.getInt(_cursorIndexOfFollow) != 0);
        _result.setByOthers(_cursor.getInt(_cursorIndexOfByOthers) != 0);
        _result.setByCompanion(_cursor.getInt(_cursorIndexOfByCompanion) != 0);
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _result.setLastUpdatedTimestamp(null);
        } else {
          _result.setLastUpdatedTimestamp(_cursor.getLong(_cursorIndexOfLastUpdatedTimestamp));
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

  @Override
  public void insertAll(List<? extends FollowPerson> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowPerson.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<FollowPerson> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM FollowPerson WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-query made by the flow looks up the same id.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FollowPerson"}, new Callable<FollowPerson>() {
      @Override
      public FollowPerson call() throws Exception {
        // Each emission reuses the same bound statement, so it is not released here after the
        // cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
          final int _cursorIndexOfByOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "byOthers");
          final int _cursorIndexOfByCompanion = CursorUtil.getColumnIndexOrThrow(_cursor, "byCompanion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final FollowPerson _result;
          if (_cursor.moveToFirst()) {
            _result = new FollowPerson();
            _result.setFollow(_cursor.getInt(_cursorIndexOfFollow) != 0);
            _result.setByOthers(_cursor.getInt(_cursorIndexOfByOthers) != 0);
            _result.setByCompanion(_cursor.getInt(_cursorIndexOfByCompanion) != 0);
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _result.setLastUpdatedTimestamp(null);
            } else {
              _result.setLastUpdatedTimestamp(_cursor.getLong(_cursorIndexOfLastUpdatedTimestamp));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
          // The pooled statement goes back to Room only when this callable is finalized, since the
          // flow may re-run it any number of times before then.
          _statement.release();
      }
    });
  }

  @Override
  public Object exists(FollowPerson followPerson, Continuation<? super Boolean> continuation) {
    // Passes this DAO as the receiver, so the default body in FollowPersonDao runs against this
    // implementation.
    return FollowPersonDao.DefaultImpls.exists(this, followPerson, continuation);
  }

  @Override
  public Object save(FollowPerson followPerson, Continuation<? super Boolean> continuation) {
    return FollowPersonDao.DefaultImpls.save(this, followPerson, continuation);
  }

  @Override
  public Object deleteAll(Class<FollowPerson> entityClass, Continuation<? super Unit> continuation) {
    return FollowPersonDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<FollowPerson> entityClass,
      Continuation<? super List<? extends FollowPerson>> continuation) {
    return FollowPersonDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<FollowPerson> entityClass, String id,
      Continuation<? super FollowPerson> continuation) {
    return FollowPersonDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object countAll(Class<FollowPerson> entityClass, Continuation<? super Integer> continuation) {
    return FollowPersonDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(Class<FollowPerson> entityClass,
      List<? extends SyncActionType> actions, boolean include,
      Continuation<? super List<? extends FollowPerson>> continuation) {
    return FollowPersonDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include,
        continuation);
  }
}
