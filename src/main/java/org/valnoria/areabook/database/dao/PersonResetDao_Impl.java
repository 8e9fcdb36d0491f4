/*
 * Implements the PersonReset data access object on a Room database. Three statement adapters,
 * built once in the constructor, bind an entity's six columns into insert, delete and update SQL,
 * and the write methods run them inside a transaction that commits only if the adapter call
 * returns normally. The raw-query methods run a caller-supplied SupportSQLiteQuery, then either
 * read the first column of the first row as an int or map rows back to PersonReset through the
 * tolerant cursor converter. The two personId lookups bind the id into fixed SQL ordered by
 * resetDate descending: one returns every match as a list, the other a Flow of the newest row. The
 * suspend-style methods hand off to PersonResetDao.DefaultImpls, passing this DAO as the receiver.
 */
package org.valnoria.areabook.database.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.database.entities.PersonReset;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonResetDao_Impl implements PersonResetDao {
  // Shared by all three adapters and every query; transactions and cursors are all opened through
  // this one database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced rather than
  // making the insert fail.
  private final EntityInsertionAdapter<PersonReset> __insertionAdapterOfPersonReset;

  // Deletion matches on id alone, so only the entity's id needs to be set.
  private final EntityDeletionOrUpdateAdapter<PersonReset> __deletionAdapterOfPersonReset;

  // UPDATE OR REPLACE resolves a constraint clash by replacing the clashing row instead of
  // aborting the update.
  private final EntityDeletionOrUpdateAdapter<PersonReset> __updateAdapterOfPersonReset;

  public PersonResetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonReset = new EntityInsertionAdapter<PersonReset>(
        __db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indices 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `PersonReset` (`personId`,`resetDate`,`createdBy`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonReset value) {
        // personId and id are bound with no null check, so both must be non-null before insert;
        // only createdBy and lastUpdatedTimestamp may be null.
        statement.bindString(1, value.getPersonId());
        statement.bindLong(2, value.getResetDate());
        if (value.getCreatedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCreatedBy());
        }
        statement.bindString(4, value.getId());
        // The boolean is stored as the integer 1 or 0, which the read paths turn back into a
        // boolean by testing for nonzero.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonReset = new EntityDeletionOrUpdateAdapter<PersonReset>(
        __db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonReset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonReset value) {
        // Only placeholder 1 exists, so only the entity's id affects which row is removed.
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonReset = new EntityDeletionOrUpdateAdapter<PersonReset>(
        __db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values, followed by the id again for the WHERE clause.
        return "UPDATE OR REPLACE `PersonReset` SET `personId` = ?,`resetDate` = ?,`createdBy` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonReset value) {
        statement.bindString(1, value.getPersonId());
        statement.bindLong(2, value.getResetDate());
        if (value.getCreatedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCreatedBy());
        }
        statement.bindString(4, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
        // Placeholder 7 repeats the value bound at 4, so the row is found by the entity's current
        // id and that id is rewritten unchanged; this adapter cannot move a row to a new id.
        statement.bindString(7, value.getId());
      }
    };
  }

  // Looks columns up with getColumnIndex, which gives -1 for a column the cursor lacks; that field
  // is skipped and keeps whatever the no-arg constructor set, so caller queries may select only
  // some columns. For example, a query returning only id and personId yields an entity whose other
  // four fields keep their constructor values.
  @NonNull
  private PersonReset __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonReset(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfResetDate = CursorUtil.getColumnIndex(cursor, "resetDate");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "createdBy");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final PersonReset _result = new PersonReset();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _result.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfResetDate != -1) {
      final long _tmpResetDate;
      _tmpResetDate = cursor.getLong(_cursorIndexOfResetDate);
      _result.setResetDate(_tmpResetDate);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      // createdBy is checked for SQL NULL first so that a missing value stays null instead of
      // going through getString.
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      }
      _result.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer, 1 or 2 for instance, reads as deleted; only 0 reads as not deleted.
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // The boxed Long keeps SQL NULL as null; a plain getLong would turn it into 0.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends PersonReset> applicationItems) {
    // Guards against running this blocking write while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row in the batch.
      __insertionAdapterOfPersonReset.insert(applicationItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PersonReset applicationItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the inserted row, not the entity's string id.
      long _result = __insertionAdapterOfPersonReset.insertAndReturnId(applicationItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonReset applicationItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded here; deleting an id with no
      // row just commits nothing.
      __deletionAdapterOfPersonReset.handle(applicationItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonReset applicationItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed, so 0 means no row had this entity's id.
      int _result = __updateAdapterOfPersonReset.handle(applicationItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonReset applicationItem,
      final Continuation<? super Boolean> continuation) {
    // Like the other suspend-style methods below, this only forwards to the interface's default
    // implementation, with this DAO passed in so those defaults can call back into the query
    // methods here.
    return PersonResetDao.DefaultImpls.exists(this, applicationItem, continuation);
  }

  @Override
  public Object save(final PersonReset applicationItem,
      final Continuation<? super Boolean> continuation) {
    return PersonResetDao.DefaultImpls.save(this, applicationItem, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonReset> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonResetDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonReset> entityClass, final String id,
      final Continuation<? super PersonReset> continuation) {
    return PersonResetDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonReset> entityClass,
      final Continuation<? super List<? extends PersonReset>> continuation) {
    return PersonResetDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonReset> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonResetDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonReset> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonReset>> continuation) {
    return PersonResetDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // The result is whatever int sits in the first column of the query's first row, or 0 when the
  // query returns no rows; a statement that returns no result rows therefore always reports 0.
  @NonNull
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // moveToFirst is false on an empty cursor, which is the case mapped to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so it is released even when reading it throws.
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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

  @NonNull
  @Override
  public List<PersonReset> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is pre-sized to the row count; each row goes through the tolerant converter, so
      // the query may leave out columns.
      final List<PersonReset> _result = new ArrayList<PersonReset>(_cursor.getCount());
      // Starting with moveToNext reads from the first row, since a new cursor sits before it.
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonReset(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonReset find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonReset _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonReset(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonReset findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonReset _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonReset(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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

  @NonNull
  @Override
  public int countById(@NonNull final SupportSQLiteQuery query) {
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

  @NonNull
  @Override
  public Flow<PersonReset> findLatestPersonResetByPersonIdFlow(String personId) {
    // Descending resetDate with LIMIT 1 picks the single newest reset for the person; which row is
    // chosen among equal resetDate values is not fixed by the SQL.
    final String _sql = "SELECT * FROM PersonReset WHERE personId = ? ORDER BY resetDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString is given personId unchecked, so callers must pass a non-null id.
    _statement.bindString(_argIndex, personId);
    // createFlow runs the callable again each time the PersonReset table is invalidated and emits
    // the result, which is null while the person has no rows; the false argument means the query
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonReset"}, new Callable<PersonReset>() {
      @Override
      public PersonReset call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The OrThrow lookup fits here because SELECT * on this table always returns all six
          // columns.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final PersonReset _result;
          // Only the first row matters because the SQL limits the result to one.
          if (_cursor.moveToFirst()) {
            _result = new PersonReset();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final long _tmpResetDate;
            _tmpResetDate = _cursor.getLong(_cursorIndexOfResetDate);
            _result.setResetDate(_tmpResetDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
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
        }
      }

      // The bound statement is reused on every re-run of the flow, so it is returned to the pool
      // only once this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<PersonReset> findPersonResetsByPersonIdOrderByResetDateDesc(String personId) {
    // Unlike the Flow lookup, this returns all of the person's resets, newest first, and runs once
    // on the calling thread.
    final String _sql = "SELECT * FROM PersonReset WHERE personId = ? ORDER BY resetDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Pre-sizing to getCount avoids growing the list; an unknown personId gives an empty list,
      // not null.
      final List<PersonReset> _result = new ArrayList<PersonReset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonReset _item;
        _item = new PersonReset();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final long _tmpResetDate;
        _tmpResetDate = _cursor.getLong(_cursorIndexOfResetDate);
        _item.setResetDate(_tmpResetDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
      // Releasing the statement after closing the cursor returns it to Room's statement pool for
      // reuse.
      _statement.release();
    }
  }
}
