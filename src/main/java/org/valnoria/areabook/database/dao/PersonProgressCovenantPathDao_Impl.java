/*
 * Stores and loads PersonProgressCovenantPath rows through Room. The constructor builds three
 * statement adapters (INSERT OR REPLACE, DELETE by id, UPDATE OR REPLACE by id), each binding the
 * entity's fields, with the three dates turned to strings by one shared LocalDateDbConverter. Each
 * write method runs its adapter inside a transaction that commits only if the adapter call returns
 * normally. Reads run either a fixed personId query or a caller-supplied SupportSQLiteQuery and
 * map cursor rows back to entities; no matching row gives null. The suspending save, deleteAll,
 * findAll and countAll calls are handed to the interface's DefaultImpls helpers, with this object
 * passed as the DAO.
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

import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.PersonProgressCovenantPath;

/**
 * All CUD operations happen in transactions immediately.
 */
@SuppressWarnings("unchecked")
public final class PersonProgressCovenantPathDao_Impl implements PersonProgressCovenantPathDao {
  /**
   * Database that every adapter, transaction and cursor in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, a row that conflicts on a key is replaced instead
   * of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPersonProgressCovenantPath;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonProgressCovenantPath;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPersonProgressCovenantPath;

  /**
   * Shared by the bind and read paths, so a date is written and read back in the same string form.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  public PersonProgressCovenantPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressCovenantPath = new EntityInsertionAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, so a new entity whose id is still 0
        // is never written with key 0, while an id such as 7 is written as 7.
        return "INSERT OR REPLACE INTO `PersonProgressCovenantPath` (`id`,`scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`personId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressCovenantPath value) {
        // Parameter slots are 1-based and follow the column list in the INSERT above.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A null string from the converter is bound as SQL NULL instead of being passed to
        // bindString.
        _tmp = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // A null personId is stored as NULL; otherwise the string is bound unchanged.
        if (value.getPersonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressCovenantPath = new EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the entity's other fields play no part in a delete.
        return "DELETE FROM `PersonProgressCovenantPath` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressCovenantPath value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonProgressCovenantPath = new EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. For an entity with id 12, slot 1 and slot 6 both get 12,
        // so only row 12 is targeted and its key stays 12.
        return "UPDATE OR REPLACE `PersonProgressCovenantPath` SET `id` = ?,`scheduledBaptismDate` = ?,`baptismDate` = ?,`confirmationDate` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressCovenantPath value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonId());
        }
        // Slot 6 is the WHERE id, the same value already bound to slot 1.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends PersonProgressCovenantPath> models) {
    // Room refuses this blocking call while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back. The raw Iterable cast matches the
      // raw-typed adapter.
      __insertionAdapterOfPersonProgressCovenantPath.insert((Iterable) models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonProgressCovenantPath model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so deleting an id that does not
      // exist passes silently.
      __deletionAdapterOfPersonProgressCovenantPath.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(PersonProgressCovenantPath uniquePersonProgressCovenantPath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which is how a caller learns the key the database
      // assigned for an id of 0.
      long _result = __insertionAdapterOfPersonProgressCovenantPath.insertAndReturnId(uniquePersonProgressCovenantPath);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PersonProgressCovenantPath uniquePersonProgressCovenantPath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 0 when no row has the entity's id, since UPDATE creates no row.
      int _total = __updateAdapterOfPersonProgressCovenantPath.handle(uniquePersonProgressCovenantPath);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(PersonProgressCovenantPath model, Continuation<? super Boolean> continuation) {
    // Holds no logic of its own; the helper receives this DAO and uses its other methods.
    return PersonProgressCovenantPathDao.DefaultImpls.save(this, model, continuation);
  }

  @Override
  public Object deleteAll(Class<PersonProgressCovenantPath> entityClass, Continuation<? super Unit> continuation) {
    return PersonProgressCovenantPathDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<PersonProgressCovenantPath> entityClass,
      Continuation<? super List<? extends PersonProgressCovenantPath>> continuation) {
    return PersonProgressCovenantPathDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PersonProgressCovenantPath> entityClass, Continuation<? super Integer> continuation) {
    return PersonProgressCovenantPathDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public PersonProgressCovenantPath find(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Unlike the write methods, the read runs without a transaction around it.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Only the first row is mapped; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonProgressCovenantPath(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonProgressCovenantPath findById(SupportSQLiteQuery sqLiteQuery) {
    // Behaves exactly like find: the caller's query alone decides which row is meant.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonProgressCovenantPath(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonProgressCovenantPath findByPersonId(String personId) {
    // If several rows share a personId, only the first one the cursor returns is used.
    final String _sql = "SELECT * FROM PersonProgressCovenantPath WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups throw when a column is absent, whereas the shared cursor converter skips
      // absent columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final PersonProgressCovenantPath _result;
      // No matching row leaves the result null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new PersonProgressCovenantPath();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _result.setPersonId(_tmpPersonId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed, on both the success and
      // exception paths.
      _statement.release();
    }
  }

  /**
   * Uses getColumnIndex, which returns -1 for a missing column, so a query that selects only some
   * columns still maps. For example, SELECT id, personId sets those two fields, and the dates keep
   * whatever a new entity holds.
   */
  private PersonProgressCovenantPath __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonProgressCovenantPath(
      Cursor cursor) {
    final int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "scheduledBaptismDate");
    final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "baptismDate");
    final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "confirmationDate");
    final int columnIndex_4 = CursorUtil.getColumnIndex(cursor, "personId");
    final org.valnoria.areabook.database.entities.PersonProgressCovenantPath _entity = new org.valnoria.areabook.database.entities.PersonProgressCovenantPath();
    // Each field is copied only when its column exists in the cursor.
    if (columnIndex != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndex);
      _entity.setId(_tmpId);
    }
    if (columnIndex_1 != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndex_1)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndex_1);
      }
      _entity.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }
    if (columnIndex_2 != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndex_2)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndex_2);
      }
      _entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
    }
    if (columnIndex_3 != -1) {
      final String _tmp_2;
      if (cursor.isNull(columnIndex_3)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndex_3);
      }
      _entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
    }
    if (columnIndex_4 != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(columnIndex_4)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(columnIndex_4);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }

  @Override
  public int update(SupportSQLiteQuery nativeQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, nativeQuery, false);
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
  public int count(SupportSQLiteQuery nativeQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, nativeQuery, false);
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
  public int deleteAll(SupportSQLiteQuery nativeQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, nativeQuery, false);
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
  public List<PersonProgressCovenantPath> findAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Sized from getCount so the list needs no growth while the rows are added.
      final List<PersonProgressCovenantPath> _result = new ArrayList<PersonProgressCovenantPath>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; an empty result
      // gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final PersonProgressCovenantPath _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonProgressCovenantPath(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No converter has to be supplied from outside, because the date converter is created in this
   * class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
