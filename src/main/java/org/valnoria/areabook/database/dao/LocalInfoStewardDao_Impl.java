/*
 * Stores and reads LocalInfoSteward rows through Room on a RoomDatabase that the caller supplies.
 * Writes go through insertion, deletion and update adapters built once in the constructor, and
 * each write runs in its own transaction. Reads either run a fixed SELECT by personId or take a
 * caller-built SupportSQLiteQuery and map its rows with a shared cursor converter. The four
 * coroutine methods hand off to the interface's DefaultImpls and pass this instance, so those
 * bodies can call back into the blocking methods here. Each blocking method first asserts that it
 * is not running inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.LocalInfoSteward;

@SuppressWarnings("unchecked")
public final class LocalInfoStewardDao_Impl implements LocalInfoStewardDao {
  /**
   * Shared by every method; all statements, queries and transactions here run against this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; turns an entity into one INSERT OR REPLACE row.
   */
  private final EntityInsertionAdapter<LocalInfoSteward> __insertionAdapterOfLocalInfoSteward;

  /**
   * Deletes by primary key only, so the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<LocalInfoSteward> __deletionAdapterOfLocalInfoSteward;

  /**
   * Binds all seven columns, then binds the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<LocalInfoSteward> __updateAdapterOfLocalInfoSteward;

  /**
   * Pooled statement for the delete by personId; each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoStewardByPersonId;

  public LocalInfoStewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoSteward = new EntityInsertionAdapter<LocalInfoSteward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign the key for an entity that
        // has not been stored yet, while a nonzero id targets that exact key. OR REPLACE removes
        // any existing row that would clash on a unique constraint and writes this one in its
        // place.
        return "INSERT OR REPLACE INTO `LocalInfoSteward` (`id`,`firstName`,`lastName`,`gender`,`emailAddress`,`phoneNumber`,`personId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, LocalInfoSteward entity) {
        // Placeholder indexes follow the column order in the query: 1 is id, and 2 to 7 are
        // firstName through personId.
        statement.bindLong(1, entity.getId());
        // An absent string is bound with bindNull, so bindString here only ever receives non-null
        // values.
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoSteward = new EntityDeletionOrUpdateAdapter<LocalInfoSteward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LocalInfoSteward` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, LocalInfoSteward entity) {
        // Only the id is bound; an entity whose id matches no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalInfoSteward = new EntityDeletionOrUpdateAdapter<LocalInfoSteward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list writes id too, and OR REPLACE drops any other row that the new values would
        // collide with on a unique constraint, so one update can remove a different row.
        return "UPDATE OR REPLACE `LocalInfoSteward` SET `id` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`emailAddress` = ?,`phoneNumber` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, LocalInfoSteward entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
        // Index 8 is the WHERE id and comes from the same getter as index 1, so the row is matched
        // by its key and keeps that key.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoStewardByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoSteward WHERE personId = ?";
        return _query;
      }
    };
  }

  /**
   * Maps the cursor's current row to a new entity without moving the cursor. Columns are looked up
   * with getColumnIndex, which gives -1 when a column is absent, and each absent column is
   * skipped, so that field keeps whatever the no-argument constructor set. Example: a query
   * selecting only id and personId yields an entity with those two fields filled and the other
   * five left at their defaults.
   */
  private LocalInfoSteward __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoSteward(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(cursor, "emailAddress");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final LocalInfoSteward _entity = new LocalInfoSteward();
    // id is a primitive long, so it is read without an isNull check.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      // SQL NULL maps to a Java null rather than an empty string; the same pattern repeats for
      // every text column below.
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfGender != -1) {
      final String _tmpGender;
      if (cursor.isNull(_cursorIndexOfGender)) {
        _tmpGender = null;
      } else {
        _tmpGender = cursor.getString(_cursorIndexOfGender);
      }
      _entity.setGender(_tmpGender);
    }
    if (_cursorIndexOfEmailAddress != -1) {
      final String _tmpEmailAddress;
      if (cursor.isNull(_cursorIndexOfEmailAddress)) {
        _tmpEmailAddress = null;
      } else {
        _tmpEmailAddress = cursor.getString(_cursorIndexOfEmailAddress);
      }
      _entity.setEmailAddress(_tmpEmailAddress);
    }
    if (_cursorIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
        _tmpPhoneNumber = null;
      } else {
        _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      }
      _entity.setPhoneNumber(_tmpPhoneNumber);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }

  /**
   * Returns an empty list: every column here is a long or a string, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final LocalInfoSteward entity) {
    // Returns the row id from insertAndReturnId. Because setTransactionSuccessful comes only after
    // the insert, an exception skips it and endTransaction then rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalInfoSteward.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every steward is written or, on an
   * exception, none are. Each element uses the same INSERT OR REPLACE, so two elements with the
   * same nonzero id leave only the later one.
   */
  @Override
  public void insertAll(final List<? extends LocalInfoSteward> stewards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoSteward.insert(stewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the entity's, inside its own transaction.
   */
  @Override
  public void delete(final LocalInfoSteward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoSteward.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(final LocalInfoSteward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _tmpResult = __updateAdapterOfLocalInfoSteward.handle(entity);
      __db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending methods return Object so they can hand back the result directly or signal
   * suspension through the continuation; the body lives in the interface's DefaultImpls, which
   * receives this DAO.
   */
  @Override
  public Object save(final LocalInfoSteward entity, final Continuation<? super Boolean> continuation) {
    return LocalInfoStewardDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoSteward> entityClass,
      final Continuation<? super Unit> continuation) {
    // The entity class and continuation are passed through unchanged to the interface's default
    // body.
    return LocalInfoStewardDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoSteward> entityClass,
      final Continuation<? super List<? extends LocalInfoSteward>> continuation) {
    return LocalInfoStewardDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoSteward> entityClass,
      final Continuation<? super Integer> continuation) {
    return LocalInfoStewardDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * The statement is acquired and bound before the transaction opens. It is released in the outer
   * finally, so it goes back to the pool even when the delete or the transaction fails. Every row
   * with the given personId is removed, not only the first.
   */
  @Override
  public void deleteLocalInfoStewardByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoStewardByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalInfoStewardByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoSteward findStewardByPersonId(final String id) {
    final String _sql = "SELECT * FROM LocalInfoSteward WHERE personId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally below, after the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow is used because SELECT * on this table should return every column,
      // so a missing one fails at once instead of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final LocalInfoSteward _result;
      // Only the first row is mapped. If several rows share the personId, the query has no ORDER
      // BY, so SQLite's row order decides which one comes back. With no match the method returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new LocalInfoSteward();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _result.setEmailAddress(_tmpEmailAddress);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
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
      // The cursor is closed before the query is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the caller's query and returns the integer in the first column of the first row, or 0
   * when the query yields no rows. Example: SELECT COUNT(*) FROM LocalInfoSteward on an empty
   * table yields one row holding 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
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

  /**
   * Reads its result the same way as count, so the caller's query decides what the number means.
   * No transaction is opened here.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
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

  /**
   * Follows the same pattern as count and update: the return value is whatever the caller's query
   * puts in the first column of its first row, or 0 with no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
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

  /**
   * Maps every row the query returns. The list is sized from getCount up front and filled by
   * moveToNext, which starts before the first row. An empty result gives an empty list, not null.
   */
  @NonNull
  public List<LocalInfoSteward> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<LocalInfoSteward> _result = new ArrayList<LocalInfoSteward>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoSteward _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoSteward(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity for the first row, or null when the query returns nothing; any further rows
   * are ignored.
   */
  @Nullable
  public LocalInfoSteward findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoSteward(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Behaves exactly like findById; the caller's query alone decides which row is picked.
   */
  @Nullable
  public LocalInfoSteward find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLocalInfoSteward(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }
}
