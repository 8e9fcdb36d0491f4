/*
 * Moves PersonTask objects to and from the PersonTask table through Room. Writes use three
 * adapters built once in the constructor: insert-or-replace, delete by id, and update by id. Each
 * write runs in its own transaction, so a failure partway through rolls back. The fixed-SQL reads
 * bind personId and/or taskId into pooled statements and copy every column by index. Reads on a
 * caller-supplied query go through the private converter, which tolerates columns the query did
 * not return. The Continuation-taking methods pass this DAO and their arguments to
 * PersonTaskDao.DefaultImpls and return its result unchanged.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.PersonTask;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class PersonTaskDao_Impl implements PersonTaskDao {
  /**
   * Every adapter and query in this class runs against this one database. Each method opens its
   * own transaction, so two separate calls are not atomic together unless the caller wraps both in
   * an outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * The adapter compiles its statement once and rebinds it for each entity. Repeated inserts
   * therefore reuse the same SQL rather than building it per call.
   */
  private final EntityInsertionAdapter<PersonTask> __insertionAdapterOfPersonTask;

  private final EntityDeletionOrUpdateAdapter<PersonTask> __deletionAdapterOfPersonTask;

  private final EntityDeletionOrUpdateAdapter<PersonTask> __updateAdapterOfPersonTask;

  public PersonTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonTask = new EntityInsertionAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert. If a row already holds the same primary key or unique
        // value, SQLite deletes that row and inserts the new one. For example, inserting id "a"
        // twice leaves one row carrying the second object's fields.
        return "INSERT OR REPLACE INTO `PersonTask` (`personId`,`taskId`,`personFirstName`,`personLastName`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTask value) {
        // Indices 1 to 7 follow the column order in the SQL above. Reordering either the columns
        // or the bind calls without the other would put values in the wrong columns.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getTaskId());
        // Only the two name columns and the timestamp are ever bound as NULL. personId, taskId and
        // id are bound straight from their getters.
        if (value.getPersonFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonFirstName());
        }
        if (value.getPersonLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonLastName());
        }
        stmt.bindString(5, value.getId());
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers below turn
        // it back with != 0.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The timestamp is a boxed Long. It is checked for null before bindLong, because unboxing
        // a null would throw NullPointerException.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonTask = new EntityDeletionOrUpdateAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id alone, so the other fields of the passed object have no effect
        // on what gets deleted.
        return "DELETE FROM `PersonTask` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTask value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonTask = new EntityDeletionOrUpdateAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means that if the new values clash with another row's unique key, that
        // other row is removed so this update can succeed.
        return "UPDATE OR REPLACE `PersonTask` SET `personId` = ?,`taskId` = ?,`personFirstName` = ?,`personLastName` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTask value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getTaskId());
        if (value.getPersonFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonFirstName());
        }
        if (value.getPersonLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonLastName());
        }
        // id is bound twice: at 5 as the new value and at 8 in the WHERE clause. Both use the same
        // getter, so an update never changes a row's id. Re-keying a row needs a delete followed
        // by an insert.
        stmt.bindString(5, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdatedTimestamp());
        }
        stmt.bindString(8, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends PersonTask> personTasks) {
    // Throws if this thread is inside a suspending transaction. It must run before
    // beginTransaction, so a blocking call is never mixed into a coroutine transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    // The begin / setTransactionSuccessful / endTransaction-in-finally sequence is all or nothing.
    // If the second of three entities makes insert throw, setTransactionSuccessful is skipped and
    // none of the three rows remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonTask.insert(personTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(PersonTask personTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is SQLite's numeric rowid for the new row, not the entity's String id.
      final long _result = __insertionAdapterOfPersonTask.insertAndReturnId(personTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonTask personTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has this id. This method
      // discards that count.
      __deletionAdapterOfPersonTask.handle(personTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PersonTask personTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total is 1 when a row with this id was updated and 0 when none exists. A missing row
      // is therefore reported through the return value, not through an exception.
      _total += __updateAdapterOfPersonTask.handle(personTask);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(PersonTask personTask, Continuation<? super Boolean> continuation) {
    // None of the Continuation-taking methods below touch __db directly. Each passes this DAO and
    // its arguments to PersonTaskDao.DefaultImpls and returns that result as is.
    return PersonTaskDao.DefaultImpls.exists(this, personTask, continuation);
  }

  @Override
  public Object save(PersonTask personTask, Continuation<? super Boolean> continuation) {
    return PersonTaskDao.DefaultImpls.save(this, personTask, continuation);
  }

  @Override
  public Object deleteAll(Class<PersonTask> entityClass, Continuation<? super Unit> continuation) {
    return PersonTaskDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<PersonTask> entityClass, String id, Continuation<? super PersonTask> continuation) {
    return PersonTaskDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(Class<PersonTask> entityClass, Continuation<? super List<? extends PersonTask>> continuation) {
    return PersonTaskDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PersonTask> entityClass, Continuation<? super Integer> continuation) {
    return PersonTaskDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(Class<PersonTask> entityClass, List<? extends SyncActionType> actionTypes,
      boolean flag, Continuation<? super List<? extends PersonTask>> continuation) {
    // flag and actionTypes are passed through untouched. Their meaning lies entirely in
    // DefaultImpls.findEntitiesPerActions.
    return PersonTaskDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, flag, continuation);
  }

  @Override
  public List<PersonTask> findAllPersonTasksByPersonId(String personId) {
    final String _sql = "SELECT * FROM PersonTask WHERE personId = ?";
    // acquire takes a statement from Room's shared pool sized for one argument. The release in the
    // finally block returns it, so every exit path has to reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    // false asks for a plain cursor instead of an in-memory copy, and null means the query cannot
    // be cancelled. The cursor must therefore be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail at once if the table lacks a column. This differs from the
      // raw-query converter below, which skips missing columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is sized from the row count up front. A personId with no rows yields an empty
      // list, never null.
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = new PersonTask();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpPersonFirstName;
        // isNull is checked only for the nullable columns. personId, taskId and id are read with
        // getString directly, matching how the writers bind them.
        if (_cursor.isNull(_cursorIndexOfPersonFirstName)) {
          _tmpPersonFirstName = null;
        } else {
          _tmpPersonFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
        }
        _item.setPersonFirstName(_tmpPersonFirstName);
        final String _tmpPersonLastName;
        if (_cursor.isNull(_cursorIndexOfPersonLastName)) {
          _tmpPersonLastName = null;
        } else {
          _tmpPersonLastName = _cursor.getString(_cursorIndexOfPersonLastName);
        }
        _item.setPersonLastName(_tmpPersonLastName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero integer counts as deleted, so a stored 2 reads as true, just as 1 does.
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
      // The cursor is closed before the statement goes back to the pool, so a pooled statement is
      // never reused while a cursor from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonTask> findAllPersonTasksByTaskId(String taskId) {
    // The mapping is the same as in findAllPersonTasksByPersonId, with only the filter column
    // changed. Any change to the column handling has to be made in both methods and in the
    // single-row reader below.
    final String _sql = "SELECT * FROM PersonTask WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = new PersonTask();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpPersonFirstName;
        if (_cursor.isNull(_cursorIndexOfPersonFirstName)) {
          _tmpPersonFirstName = null;
        } else {
          _tmpPersonFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
        }
        _item.setPersonFirstName(_tmpPersonFirstName);
        final String _tmpPersonLastName;
        if (_cursor.isNull(_cursorIndexOfPersonLastName)) {
          _tmpPersonLastName = null;
        } else {
          _tmpPersonLastName = _cursor.getString(_cursorIndexOfPersonLastName);
        }
        _item.setPersonLastName(_tmpPersonLastName);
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
      _statement.release();
    }
  }

  @Override
  public PersonTask findPersonTaskByTaskAndPerson(String taskId, String personId) {
    final String _sql = "SELECT * FROM PersonTask WHERE taskId = ? AND personId = ?";
    // Two arguments are bound in SQL order, taskId at 1 and personId at 2. Swapping the parameters
    // would look up the reverse pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final PersonTask _result;
      // Only the first row is read. If several rows share the pair, which one comes back depends
      // on SQLite's row order, since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new PersonTask();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpPersonFirstName;
        if (_cursor.isNull(_cursorIndexOfPersonFirstName)) {
          _tmpPersonFirstName = null;
        } else {
          _tmpPersonFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
        }
        _result.setPersonFirstName(_tmpPersonFirstName);
        final String _tmpPersonLastName;
        if (_cursor.isNull(_cursorIndexOfPersonLastName)) {
          _tmpPersonLastName = null;
        } else {
          _tmpPersonLastName = _cursor.getString(_cursorIndexOfPersonLastName);
        }
        _result.setPersonLastName(_tmpPersonLastName);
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
        // Returns null when the pair has no row. Callers have to handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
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

  @Override
  public PersonTask find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonTask _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonTask findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonTask _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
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

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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

  @Override
  public int countById(SupportSQLiteQuery query) {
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

  @Override
  public List<PersonTask> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No transaction is opened, so the rows reflect whatever state the database is in at the
    // moment the query runs.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      // Each row goes through the converter, which repeats its seven column lookups for every row.
      // A query with no rows returns an empty list.
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads a row of a raw query; columns missing from the result are left unset.
  private PersonTask __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTask(Cursor cursor) {
    final PersonTask _entity;
    // CursorUtil.getColumnIndex returns -1 for an absent column instead of throwing. The -1 checks
    // below rely on this.
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(cursor, "taskId");
    final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndex(cursor, "personFirstName");
    final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndex(cursor, "personLastName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // A fresh entity is created before any column is read. Fields whose columns are absent
    // therefore keep whatever PersonTask's constructor gives them.
    _entity = new PersonTask();
    // With a projection such as SELECT id, isDeleted, only those two setters run here. The other
    // five blocks are skipped.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfTaskId != -1) {
      final String _tmpTaskId;
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
      _entity.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfPersonFirstName != -1) {
      final String _tmpPersonFirstName;
      if (cursor.isNull(_cursorIndexOfPersonFirstName)) {
        _tmpPersonFirstName = null;
      } else {
        _tmpPersonFirstName = cursor.getString(_cursorIndexOfPersonFirstName);
      }
      _entity.setPersonFirstName(_tmpPersonFirstName);
    }
    if (_cursorIndexOfPersonLastName != -1) {
      final String _tmpPersonLastName;
      if (cursor.isNull(_cursorIndexOfPersonLastName)) {
        _tmpPersonLastName = null;
      } else {
        _tmpPersonLastName = cursor.getString(_cursorIndexOfPersonLastName);
      }
      _entity.setPersonLastName(_tmpPersonLastName);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      // This uses the same nonzero-means-true rule as the fixed queries, so a raw query returning
      // 0 or 1 maps as expected.
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // The isNull check runs only after the column is known to exist. The order matters, because
      // calling isNull with -1 would fail.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  /**
   * Every column maps directly to a String, int or long, so this DAO needs no type converters and
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
