/*
 * Reads and writes availability rows in the PersonAvailability table through Room, storing day of
 * week and time of day as integers by way of two converters. The constructor builds the statement
 * adapters once, and every call reuses them against the same database. Blocking writes each run in
 * their own transaction on the calling thread. Reads come from caller-supplied SupportSQLiteQuery
 * objects or a fixed per-person select, which is also offered as a Flow. The suspend operations
 * such as save, exists and the class-based finders are forwarded to the interface's DefaultImpls
 * with this object passed along.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption;
import org.valnoria.areabook.database.converters.DayOfWeekDbConverter;
import org.valnoria.areabook.database.converters.PersonAvailabilityTimeOfDayDbConverter;
import org.valnoria.areabook.database.entities.PersonAvailability;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * An instance is bound to the RoomDatabase given to its constructor, and every adapter, statement
 * and query below runs against that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonAvailabilityDao_Impl implements PersonAvailabilityDao {
  // Used for every transaction, query and statement in this class.
  private final RoomDatabase __db;

  // Writes full rows with INSERT OR REPLACE, so inserting an entity whose key already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<PersonAvailability> __insertionAdapterOfPersonAvailability;

  // The binders and all three cursor readers share this converter, so day of week is written and
  // read with one mapping.
  private final DayOfWeekDbConverter __dayOfWeekDbConverter = new DayOfWeekDbConverter();

  // Also shared for both directions: binders turn time of day into an int, and the readers turn
  // the stored int back through fromAvailabilityTimeOfDayId.
  private final PersonAvailabilityTimeOfDayDbConverter __personAvailabilityTimeOfDayDbConverter = new PersonAvailabilityTimeOfDayDbConverter();

  private final EntityDeletionOrUpdateAdapter<PersonAvailability> __deletionAdapterOfPersonAvailability;

  private final EntityDeletionOrUpdateAdapter<PersonAvailability> __updateAdapterOfPersonAvailability;

  // One compiled statement reused across calls; each use must acquire it and then release it, as
  // deleteByPersonId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public PersonAvailabilityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonAvailability = new EntityInsertionAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used below, so reordering either
        // side needs the other changed too.
        return "INSERT OR REPLACE INTO `PersonAvailability` (`personId`,`dayOfWeek`,`timeOfDay`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PersonAvailability entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, __dayOfWeekDbConverter.dayOfWeekToInt(entity.getDayOfWeek()));
        statement.bindLong(3, __personAvailabilityTimeOfDayDbConverter.personAvailabilityTimeOfDayToInt(entity.getTimeOfDay()));
        statement.bindString(4, entity.getId());
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0; readers
        // treat any nonzero value as true.
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The timestamp is a nullable boxed Long, so a null is bound as SQL NULL; passing it to
        // bindLong would unbox and throw.
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonAvailability = new EntityDeletionOrUpdateAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity do not affect which row
        // is deleted.
        return "DELETE FROM `PersonAvailability` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PersonAvailability entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonAvailability = new EntityDeletionOrUpdateAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values and then the id in the WHERE clause. OR REPLACE means
        // that if the new values clash with another row's unique key, that other row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `PersonAvailability` SET `personId` = ?,`dayOfWeek` = ?,`timeOfDay` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PersonAvailability entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, __dayOfWeekDbConverter.dayOfWeekToInt(entity.getDayOfWeek()));
        statement.bindLong(3, __personAvailabilityTimeOfDayDbConverter.personAvailabilityTimeOfDayToInt(entity.getTimeOfDay()));
        statement.bindString(4, entity.getId());
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // The id is bound a second time for the WHERE clause. Because both bindings come from the
        // same getter, the row keeps its id.
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on personId only, so the person's rows are removed whatever their isDeleted
        // flag.
        final String _query = "DELETE FROM PersonAvailability WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonAvailability entity) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. setTransactionSuccessful must run before the
      // finally block, or endTransaction rolls the insert back. The same happens when
      // insertAndReturnId throws.
      final long _result = __insertionAdapterOfPersonAvailability.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonAvailability> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // them stored. An empty list commits nothing.
      __insertionAdapterOfPersonAvailability.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonAvailability entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      final int _total = __updateAdapterOfPersonAvailability.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonAvailability entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity that is not stored passes
      // silently.
      __deletionAdapterOfPersonAvailability.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonAvailability entity, final Continuation<? super Boolean> continuation) {
    // Suspend helpers are not implemented here; each one forwards to DefaultImpls with this DAO
    // and the continuation unchanged.
    return PersonAvailabilityDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final PersonAvailability entity, final Continuation<? super Boolean> continuation) {
    return PersonAvailabilityDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonAvailability> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonAvailabilityDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonAvailability> entityClass, final String id,
      final Continuation<? super PersonAvailability> continuation) {
    return PersonAvailabilityDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonAvailability> entityClass,
      final Continuation<? super List<? extends PersonAvailability>> continuation) {
    return PersonAvailabilityDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonAvailability> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonAvailabilityDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonAvailability> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonAvailability>> continuation) {
    return PersonAvailabilityDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // A blocking call forwarded to the interface's default implementation with this DAO.
  @Override
  public List<PersonAvailabilityOption> getPersonAvailabilityOptions() {
    return PersonAvailabilityDao.DefaultImpls.getPersonAvailabilityOptions(this);
  }

  // Runs the given SQL as a query through a cursor and returns the integer in the first column of
  // the first row, or 0 when there are no rows. A query yielding a single row with 3 returns 3.
  @Override
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  @Override
  public PersonAvailability find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonAvailability _result;
      if (_cursor.moveToFirst()) {
        _result = __cursorToPersonAvailability(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonAvailability> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is pre-sized to the row count, and every row is mapped with the lenient mapper
      // because the caller's query decides which columns exist.
      final List<PersonAvailability> _result = new ArrayList<PersonAvailability>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonAvailability _item;
        _item = __cursorToPersonAvailability(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same behaviour as find: the first row is mapped, and null is returned when the query matches
  // nothing.
  @Override
  public PersonAvailability findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonAvailability _result;
      if (_cursor.moveToFirst()) {
        _result = __cursorToPersonAvailability(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads an integer from the first column of the first row, so the query must put its count
  // there. An empty result counts as 0.
  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  // Same first-column read as count. The caller's query decides what is counted.
  @Override
  public int countById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  // Returns whatever integer the query yields in its first column, or 0. The delete happens only
  // if the passed SQL itself deletes.
  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts. The outer finally releases it
    // even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    _stmt.bindString(1, personId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded, so an unknown personId passes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public List<PersonAvailability> findByPersonId(final String personId) {
    // Fixed single-parameter query that returns every row for the person, including rows whose
    // isDeleted flag is set.
    final String _sql = "SELECT * FROM PersonAvailability WHERE personId = ?";
    // Borrows a pooled query object sized for one argument; the finally block below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the lenient mapper, a missing column throws IllegalArgumentException here, because
      // SELECT * should return every entity column.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
      final int _cursorIndexOfTimeOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDay");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonAvailability> _result = new ArrayList<PersonAvailability>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonAvailability _item;
        _item = new PersonAvailability();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final int _tmpDayOfWeek;
        _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
        _item.setDayOfWeek(__dayOfWeekDbConverter.fromDayOfWeek(_tmpDayOfWeek));
        final Integer _tmpTimeOfDay;
        // The stored int is boxed and passed to the converter, which produces the time-of-day
        // value set on the entity.
        _tmpTimeOfDay = _cursor.getInt(_cursorIndexOfTimeOfDay);
        _item.setTimeOfDay(__personAvailabilityTimeOfDayDbConverter.fromAvailabilityTimeOfDayId(_tmpTimeOfDay));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        // The null check keeps a missing timestamp as null; without it getLong would give a number
        // in its place.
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
      // Returns the query object to Room's pool after the cursor is closed; it must not be used
      // afterwards.
      _statement.release();
    }
  }

  @Override
  public Flow<List<PersonAvailability>> findByPersonIdFlow(final String personId) {
    final String _sql = "SELECT * FROM PersonAvailability WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The Flow runs the callable when collected and again each time Room reports a change to the
    // PersonAvailability table. The false argument means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonAvailability"}, new Callable<List<PersonAvailability>>() {
      @Override
      public List<PersonAvailability> call() throws Exception {
        // The statement bound outside the callable is reused on each re-run, so every emission
        // queries the same personId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfTimeOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDay");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<PersonAvailability> _result = new ArrayList<PersonAvailability>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonAvailability _item;
            _item = new PersonAvailability();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            _item.setDayOfWeek(__dayOfWeekDbConverter.fromDayOfWeek(_tmpDayOfWeek));
            final Integer _tmpTimeOfDay;
            _tmpTimeOfDay = _cursor.getInt(_cursorIndexOfTimeOfDay);
            _item.setTimeOfDay(__personAvailabilityTimeOfDayDbConverter.fromAvailabilityTimeOfDayId(_tmpTimeOfDay));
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
        }
      }

      // The query object is reused across emissions, so it is released only when this callable is
      // finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lenient mapper for caller-supplied queries. getColumnIndex returns -1 for an absent column,
  // and that field then keeps its default from the constructor. A query selecting only id and
  // personId yields an entity with just those two fields set.
  private PersonAvailability __cursorToPersonAvailability(final Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndex(cursor, "dayOfWeek");
    final int _cursorIndexOfTimeOfDay = CursorUtil.getColumnIndex(cursor, "timeOfDay");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final PersonAvailability _item;
    _item = new PersonAvailability();
    final String _tmpPersonId;
    // Each field is guarded separately, so any subset of the six columns maps without error.
    if (_cursorIndexOfPersonId != -1) {
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmpPersonId);
    }
    final int _tmpDayOfWeek;
    if (_cursorIndexOfDayOfWeek != -1) {
      _tmpDayOfWeek = cursor.getInt(_cursorIndexOfDayOfWeek);
      _item.setDayOfWeek(__dayOfWeekDbConverter.fromDayOfWeek(_tmpDayOfWeek));
    }
    final Integer _tmpTimeOfDay;
    if (_cursorIndexOfTimeOfDay != -1) {
      _tmpTimeOfDay = cursor.getInt(_cursorIndexOfTimeOfDay);
      _item.setTimeOfDay(__personAvailabilityTimeOfDayDbConverter.fromAvailabilityTimeOfDayId(_tmpTimeOfDay));
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    final Long _tmpLastUpdatedTimestamp;
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      // When the column is present but NULL, the timestamp is set to null explicitly, not left at
      // its default.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _item;
  }

  // Returns an empty list, so no type converters need to be supplied from outside; the two
  // converters used are created in this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
