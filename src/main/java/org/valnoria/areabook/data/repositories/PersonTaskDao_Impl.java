/*
 * Stores and reads PersonTask rows in the PersonTask table of a RoomDatabase. The constructor
 * builds three statement adapters: insert-or-replace, delete by id, and update-or-replace by id.
 * Each adapter's bind method turns the entity's fields into positional parameters. The write
 * methods run one adapter between beginTransaction and endTransaction, so a thrown exception rolls
 * the write back. The fixed-SQL finders require every column and copy each row field by field,
 * while the finders that take a caller-built query use a shared converter that copies only the
 * columns present. Each read closes its cursor in a finally block, and the fixed-SQL reads also
 * release their pooled statement there.
 */
package org.valnoria.areabook.data.repositories;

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
import java.util.List;

import org.valnoria.areabook.data.entities.PersonTask;

public final class PersonTaskDao_Impl implements PersonTaskDao {
  /**
   * Shared by all three adapters and by every query method; all transactions and cursors go
   * through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement whose OR REPLACE clause makes a row that conflicts on a unique constraint get
   * replaced instead of failing the insert.
   */
  private final EntityInsertionAdapter<PersonTask> __insertionAdapterOfPersonTask;

  /**
   * Delete statement keyed only on the id column.
   */
  private final EntityDeletionOrUpdateAdapter<PersonTask> __deletionAdapterOfPersonTask;

  /**
   * Update statement that rewrites all ten columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonTask> __updateAdapterOfPersonTask;

  public PersonTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonTask = new EntityInsertionAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonTask` (`personId`,`taskId`,`personFirstName`,`personLastName`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTask value) {
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        if (value.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTaskId());
        }
        if (value.getPersonFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPersonFirstName());
        }
        if (value.getPersonLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPersonLastName());
        }
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSyncActionSent());
        }
        // syncActionId is a nullable Long, so null is stored as NULL and any other value as an
        // integer.
        if (value.getSyncActionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getSyncActionId());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // below treat any nonzero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonTask = new EntityDeletionOrUpdateAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonTask` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTask value) {
        // With a null id the WHERE clause compares against NULL, which matches no row in SQL, so
        // nothing is deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonTask = new EntityDeletionOrUpdateAdapter<PersonTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonTask` SET `personId` = ?,`taskId` = ?,`personFirstName` = ?,`personLastName` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTask value) {
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        if (value.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTaskId());
        }
        if (value.getPersonFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPersonFirstName());
        }
        if (value.getPersonLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPersonLastName());
        }
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getErrorCode());
        }
        // Position 11 takes the same getId value as position 5. The update therefore finds the row
        // by the entity's current id and cannot move a row to a different id. A null id matches no
        // row.
        if (value.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final PersonTask personTask) {
    // Room's guard against making this blocking call while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written by the insert-or-replace.
      final long _result = __insertionAdapterOfPersonTask.insertAndReturnId(personTask);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonTask> personTaskList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element undoes the rows
      // already inserted from the list. An empty list commits an empty transaction.
      __insertionAdapterOfPersonTask.insert(personTaskList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonTask personTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded here.
      __deletionAdapterOfPersonTask.handle(personTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonTask personTask) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so that an entity whose id matches no row reports 0 changed rows.
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfPersonTask.handle(personTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PersonTask findPersonTaskByTaskAndPerson(final String taskId, final String personId) {
    final String _sql = "SELECT * FROM PersonTask WHERE taskId = ? AND personId = ?";
    // Takes a pooled statement with two argument slots; it must be released in the finally block
    // below or the pool entry is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `taskId = NULL` is never true in SQL, so a null taskId
    // or personId finds no row and the method returns null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks any of the ten columns, so the table schema must
      // keep every name used here.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final PersonTask _result;
      // Only the first matching row is read. If no row matches, the result is null; if several
      // match, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PersonTask();
        _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _result.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        _result.setPersonFirstName(_cursor.getString(_cursorIndexOfPersonFirstName));
        _result.setPersonLastName(_cursor.getString(_cursorIndexOfPersonLastName));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _result.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        // The isNull check is needed because getLong returns 0 for a NULL cell. Without it, a
        // missing id could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // An integer cell becomes a boolean: 1 gives true, 0 gives false, and NULL reads as 0 and
        // so gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal return
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonTask> findAllPersonTasksByTaskId(final String taskId) {
    // Same binding and column rules as the pair lookup above, but every row with this taskId is
    // returned.
    final String _sql = "SELECT * FROM PersonTask WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is presized to the row count. With no match it stays empty rather than null.
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in order until it
      // returns false.
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = new PersonTask();
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        _item.setPersonFirstName(_cursor.getString(_cursorIndexOfPersonFirstName));
        _item.setPersonLastName(_cursor.getString(_cursorIndexOfPersonLastName));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonTask> findAllPersonTasksByPersonId(final String personId) {
    // Mirrors the taskId finder, filtering on personId instead. A null personId matches no row and
    // yields an empty list.
    final String _sql = "SELECT * FROM PersonTask WHERE personId = ?";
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
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "personFirstName");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = new PersonTask();
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        _item.setPersonFirstName(_cursor.getString(_cursorIndexOfPersonFirstName));
        _item.setPersonLastName(_cursor.getString(_cursorIndexOfPersonLastName));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonTask find(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final PersonTask _result;
      if (_cursor.moveToFirst()) {
        // The converter tolerates absent columns, so the supplied query may select only some of
        // the columns.
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonTask> findAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<PersonTask> _result = new ArrayList<PersonTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTask _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
  public int deleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
  public int update(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
  public PersonTask findById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final PersonTask _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
   * Copies the cursor's current row into a new PersonTask. Unlike the fixed-SQL readers, it uses
   * getColumnIndex, which returns -1 for a column missing from the result instead of throwing. A
   * field whose column is absent keeps the value the PersonTask constructor gave it.
   */
  private PersonTask __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTask(
      final Cursor cursor) {
    final int columnIndexOfPersonId = cursor.getColumnIndex("personId");
    final int columnIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int columnIndexOfPersonFirstName = cursor.getColumnIndex("personFirstName");
    final int columnIndexOfPersonLastName = cursor.getColumnIndex("personLastName");
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final PersonTask entity = new PersonTask();
    if (columnIndexOfPersonId != -1) {
      final java.lang.String _personId;
      _personId = cursor.getString(columnIndexOfPersonId);
      entity.setPersonId(_personId);
    }
    if (columnIndexOfTaskId != -1) {
      final java.lang.String _taskId;
      _taskId = cursor.getString(columnIndexOfTaskId);
      entity.setTaskId(_taskId);
    }
    if (columnIndexOfPersonFirstName != -1) {
      final java.lang.String _personFirstName;
      _personFirstName = cursor.getString(columnIndexOfPersonFirstName);
      entity.setPersonFirstName(_personFirstName);
    }
    if (columnIndexOfPersonLastName != -1) {
      final java.lang.String _personLastName;
      _personLastName = cursor.getString(columnIndexOfPersonLastName);
      entity.setPersonLastName(_personLastName);
    }
    if (columnIndexOfId != -1) {
      final java.lang.String _id;
      _id = cursor.getString(columnIndexOfId);
      entity.setId(_id);
    }
    if (columnIndexOfSyncAction != -1) {
      final java.lang.String _syncAction;
      _syncAction = cursor.getString(columnIndexOfSyncAction);
      entity.setSyncAction(_syncAction);
    }
    if (columnIndexOfSyncActionSent != -1) {
      final java.lang.String _syncActionSent;
      _syncActionSent = cursor.getString(columnIndexOfSyncActionSent);
      entity.setSyncActionSent(_syncActionSent);
    }
    if (columnIndexOfSyncActionId != -1) {
      final java.lang.Long _syncActionId;
      // As in the fixed-SQL readers, a NULL cell must become a null Long, not the 0 that getLong
      // would return.
      if (cursor.isNull(columnIndexOfSyncActionId)) {
        _syncActionId = null;
      } else {
        _syncActionId = cursor.getLong(columnIndexOfSyncActionId);
      }
      entity.setSyncActionId(_syncActionId);
    }
    if (columnIndexOfIsDeleted != -1) {
      final boolean _isDeleted;
      final int _tmp;
      // Any nonzero integer maps to true, and 0 maps to false.
      _tmp = cursor.getInt(columnIndexOfIsDeleted);
      _isDeleted = _tmp != 0;
      entity.setDeleted(_isDeleted);
    }
    if (columnIndexOfErrorCode != -1) {
      final java.lang.String _errorCode;
      _errorCode = cursor.getString(columnIndexOfErrorCode);
      entity.setErrorCode(_errorCode);
    }
    return entity;
  }
}
