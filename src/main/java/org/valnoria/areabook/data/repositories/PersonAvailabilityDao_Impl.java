/*
 * Maps PersonAvailability rows in SQLite to and from objects through Room's adapter classes. The
 * constructor builds four statement helpers over the shared RoomDatabase: insert, delete by id,
 * update by id, and delete by person. The write methods wrap these in a transaction. The read
 * methods run a query through DBUtil and turn each cursor row into a new PersonAvailability. Day
 * of week and time of day pass through the two converter fields in both directions, so a stored
 * integer reads back only as those converters map it. Each public method calls
 * assertNotSuspendingTransaction before it runs any SQL.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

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

import org.valnoria.areabook.data.converters.DayOfWeekDbConverter;
import org.valnoria.areabook.data.converters.PersonAvailabilityTimeOfDayDbConverter;
import org.valnoria.areabook.data.entities.PersonAvailability;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonAvailabilityDao_Impl implements PersonAvailabilityDao {
  // Shared database handle; every statement, cursor and transaction in this class goes through it.
  private final RoomDatabase __db;

  // Writes all nine columns with INSERT OR REPLACE, so a row that collides with an existing one on
  // a unique or primary key replaces it instead of failing.
  private final EntityInsertionAdapter<PersonAvailability> insertionAdapterOfPersonAvailability;

  // One converter instance serves both the write adapters, which turn a day into the integer
  // stored in dayOfWeek, and the read paths, which turn it back.
  private final DayOfWeekDbConverter dayOfWeekDbConverter = new DayOfWeekDbConverter();

  // Same role as the day converter, for the timeOfDay column.
  private final PersonAvailabilityTimeOfDayDbConverter personAvailabilityTimeOfDayDbConverter = new PersonAvailabilityTimeOfDayDbConverter();

  // Deletes by id alone; no other field of the passed entity takes part.
  private final EntityDeletionOrUpdateAdapter<PersonAvailability> deletionAdapterOfPersonAvailability;

  // Rewrites all nine columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PersonAvailability> updateAdapterOfPersonAvailability;

  // Reusable DELETE keyed on personId; each acquire must be paired with a release so the pooled
  // statement goes back for reuse.
  private final SharedSQLiteStatement deleteByPersonIdStatement;

  // Builds the four statement helpers once per DAO; each one gives its SQL in createQuery and
  // fills its placeholders in bind.
  public PersonAvailabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfPersonAvailability = new EntityInsertionAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: personId is 1, dayOfWeek 2,
        // timeOfDay 3, and so on up to errorCode at 9.
        return "INSERT OR REPLACE INTO `PersonAvailability` (`personId`,`dayOfWeek`,`timeOfDay`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonAvailability entity) {
        // Nullable strings are bound as SQL NULL because Android's bindString rejects a null
        // value.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        // The converter result is bound with bindLong and no null check, so dayOfWeek and
        // timeOfDay always get a number.
        statement.bindLong(2, dayOfWeekDbConverter.dayOfWeekToInt(entity.getDayOfWeek()));
        statement.bindLong(3, personAvailabilityTimeOfDayDbConverter.personAvailabilityTimeOfDayToInt(entity.getTimeOfDay()));
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        // syncActionId is a nullable Long; it is unboxed only in the non-null branch.
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        // Booleans are stored as 1 or 0; the read paths treat any nonzero value as true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
      }
    };
    this.deletionAdapterOfPersonAvailability = new EntityDeletionOrUpdateAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonAvailability` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonAvailability entity) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so the delete removes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapterOfPersonAvailability = new EntityDeletionOrUpdateAdapter<PersonAvailability>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with another row's unique key, that
        // other row is removed so this update can go through.
        return "UPDATE OR REPLACE `PersonAvailability` SET `personId` = ?,`dayOfWeek` = ?,`timeOfDay` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonAvailability entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        statement.bindLong(2, dayOfWeekDbConverter.dayOfWeekToInt(entity.getDayOfWeek()));
        statement.bindLong(3, personAvailabilityTimeOfDayDbConverter.personAvailabilityTimeOfDayToInt(entity.getTimeOfDay()));
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
        // Parameter 10 is the WHERE key. SET also writes id from the same getter, so the matched
        // row keeps its id.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.deleteByPersonIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonAvailability WHERE personId = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the written row. If insertAndReturnId throws,
  // setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back.
  @Override
  public long insert(final PersonAvailability entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = insertionAdapterOfPersonAvailability.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go into one transaction, so a failure on any of them rolls back the whole list.
  // An empty list commits with no rows written.
  @Override
  public void insertAll(final List<? extends PersonAvailability> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfPersonAvailability.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A missing row is not an error; handle's count of removed rows is dropped here.
  @Override
  public void delete(final PersonAvailability entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfPersonAvailability.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count from handle, 0 when no row has the entity's id, and 1 when the row is found.
  @Override
  public int update(final PersonAvailability entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=updateAdapterOfPersonAvailability.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every availability row for one person. Passing null binds NULL, and `personId = NULL`
  // matches nothing, so no row is deleted.
  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The release in finally
    // hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByPersonIdStatement.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteByPersonIdStatement.release(_stmt);
    }
  }

  // Returns a new list, empty when the person has no rows. getColumnIndexOrThrow checks every
  // column up front, so a missing column fails before any row is read.
  @Override
  public List<PersonAvailability> findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM PersonAvailability WHERE personId = ?";
    // The 1 is the number of bind arguments. The pooled query object goes back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
      final int _cursorIndexOfTimeOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDay");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // getCount sizes the list up front: for three matching rows the ArrayList starts with
      // capacity 3.
      final List<PersonAvailability> _result = new ArrayList<PersonAvailability>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonAvailability _item = new PersonAvailability();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final int _tmpDayOfWeek;
        _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
        _item.setDayOfWeek(dayOfWeekDbConverter.fromDayOfWeek(_tmpDayOfWeek));
        final int _tmpTimeOfDay;
        _tmpTimeOfDay = _cursor.getInt(_cursorIndexOfTimeOfDay);
        _item.setTimeOfDay(personAvailabilityTimeOfDayDbConverter.fromAvailabilityTimeOfDayId(_tmpTimeOfDay));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        // isNull is checked first because getLong returns a primitive and cannot give null. An
        // absent syncActionId therefore stays null and is not turned into a number.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero integer reads as true: a stored 1 or 2 both give deleted = true, and 0 gives
        // false.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and maps only the first row. Any further rows are ignored, and the
  // result is null when the query yields none.
  @Override
  public PersonAvailability find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonAvailability _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonAvailability(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the by-name converter below. A query selecting only some columns still
  // works, and absent fields keep the values a new PersonAvailability starts with.
  @Override
  public List<PersonAvailability> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonAvailability> _result = new ArrayList<PersonAvailability>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonAvailability _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonAvailability(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the first column of the first row as an int, so the query is expected to select a single
  // count; no row gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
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

  // Runs the caller's query as a read, like count, and returns the first column of its first row,
  // or 0 when it returns no row.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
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

  // Same shape as count: the int returned is whatever the query's first row holds in its first
  // column, or 0 if there is no row.
  @Override
  public int update(final SupportSQLiteQuery query) {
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

  // Behaves like find: maps the first row, or returns null when the query is empty.
  @Override
  public PersonAvailability findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonAvailability _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonAvailability(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as count: first column of the first row, or 0.
  @Override
  public int countById(final SupportSQLiteQuery query) {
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

  // Looks each column up by name and skips any the cursor lacks, since getColumnIndex gives -1 for
  // those, so a partial projection maps without throwing. For example, a query selecting only id
  // and personId yields entities with just those two fields set.
  private PersonAvailability __entityCursorConverter_orgLdsAreabookDataEntitiesPersonAvailability(
      final Cursor cursor) {
    final PersonAvailability entity = new PersonAvailability();
    final int _columnIndexOfPersonId = cursor.getColumnIndex("personId");
    if (_columnIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_columnIndexOfPersonId);
      entity.setPersonId(_tmpPersonId);
    }
    final int _columnIndexOfDayOfWeek = cursor.getColumnIndex("dayOfWeek");
    if (_columnIndexOfDayOfWeek != -1) {
      final int _tmpDayOfWeek;
      _tmpDayOfWeek = cursor.getInt(_columnIndexOfDayOfWeek);
      entity.setDayOfWeek(dayOfWeekDbConverter.fromDayOfWeek(_tmpDayOfWeek));
    }
    final int _columnIndexOfTimeOfDay = cursor.getColumnIndex("timeOfDay");
    if (_columnIndexOfTimeOfDay != -1) {
      final int _tmpTimeOfDay;
      _tmpTimeOfDay = cursor.getInt(_columnIndexOfTimeOfDay);
      entity.setTimeOfDay(personAvailabilityTimeOfDayDbConverter.fromAvailabilityTimeOfDayId(_tmpTimeOfDay));
    }
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    if (_columnIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_columnIndexOfId);
      entity.setId(_tmpId);
    }
    final int _columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    if (_columnIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_columnIndexOfSyncAction);
      entity.setSyncAction(_tmpSyncAction);
    }
    final int _columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    if (_columnIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_columnIndexOfSyncActionSent);
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    final int _columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    if (_columnIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_columnIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_columnIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    final int _columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    final int _columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    if (_columnIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_columnIndexOfErrorCode);
      entity.setErrorCode(_tmpErrorCode);
    }
    return entity;
  }
}
