/*
 * Stores Task rows in SQLite through Room and reads them back, turning each Task into statement
 * parameters and each cursor row into a Task. Writes go through three statement adapters built in
 * the constructor, and each write runs in its own transaction. Blocking reads run either a
 * SupportSQLiteQuery built by the caller or a fixed SQL string with bound arguments.
 * Flow-returning reads keep one bound RoomSQLiteQuery and run it again each time Room reports a
 * change to a table they name. Methods taking a Continuation hand off to the shared bodies in
 * TaskDao.DefaultImpls, which receive this object and so call back into its query methods. Every
 * read closes its cursor in a finally block, and each acquired RoomSQLiteQuery is released either
 * there or, for flows, when the callable is finalized.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.core.data.dto.people.PersonIdAndName;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.Task;

/**
 * Task columns are always bound and read in one order: note, dueDate, completedDate, createDate,
 * modBy, cmisId, prosAreaId, repeatingId, id, isDeleted, lastUpdatedTimestamp. Adding or renaming
 * a column means changing both write adapters' SQL and bind methods, every explicit read path
 * below and convertCursorToTask together, or writes and reads fall out of step.
 */
public final class TaskDao_Impl implements TaskDao {
  /**
   * Turns a PersonStatus into the int that the Person.status column is compared against. It is
   * used only when binding status arguments for the person-id flows and never when reading Task
   * rows.
   */
  private final PersonStatusDbConverter personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * The database that every statement, cursor and flow in this class runs against. The three
   * adapters are built on it, so they share its connections and its transaction state with the
   * read methods.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so single and batch inserts use the same SQL and the same
   * conflict handling.
   */
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  /**
   * Matches rows by id alone, so every other field of the Task passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  /**
   * Rewrites every column of the row whose id equals the Task's current id; used only by
   * update(Task).
   */
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  /**
   * Each anonymous adapter pairs a SQL string with a bind method that fills its placeholders from
   * one Task. The adapters are the only write paths for whole Task objects in this class.
   */
  public TaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a primary-key or
        // unique constraint replaces that row instead of failing. Inserting a Task whose key is
        // already stored therefore overwrites the stored row. The eleven placeholders are filled
        // by bind below, in the order the columns are listed.
        return "INSERT OR REPLACE INTO `Task` (`note`,`dueDate`,`completedDate`,`createDate`,`modBy`,`cmisId`,`prosAreaId`,`repeatingId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Task entity) {
        if (entity.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNote());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDueDate());
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompletedDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreateDate());
        }
        if (entity.getModBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModBy());
        }
        if (entity.getCmisId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProsAreaId());
        }
        if (entity.getRepeatingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRepeatingId());
        }
        // id is bound without a null check, so a Task must carry a non-null id before it can be
        // inserted through this adapter.
        statement.bindString(9, entity.getId());
        // SQLite has no boolean column type, so isDeleted is stored as 1 for true and 0 for false.
        // Every reader in this class turns any non-zero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id placeholder exists, so two Task objects with equal ids delete the same row
        // whatever their other fields hold.
        return "DELETE FROM `Task` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Task entity) {
        // A Task whose id is null fails here for the same reason as in the insert adapter.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with another row on a unique constraint, that
        // other row is removed so the update can go ahead. Placeholder 12 is the WHERE id, filled
        // from the same getId() as placeholder 9, so this adapter cannot move a row to a new id.
        // It only rewrites the row that already carries the Task's id.
        return "UPDATE OR REPLACE `Task` SET `note` = ?,`dueDate` = ?,`completedDate` = ?,`createDate` = ?,`modBy` = ?,`cmisId` = ?,`prosAreaId` = ?,`repeatingId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Task entity) {
        // The bindings for placeholders 1 to 11 follow the insert adapter exactly. A column added
        // to one adapter and not the other would leave the SET list and the INSERT list describing
        // different rows.
        if (entity.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNote());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDueDate());
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompletedDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreateDate());
        }
        if (entity.getModBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModBy());
        }
        if (entity.getCmisId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProsAreaId());
        }
        if (entity.getRepeatingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRepeatingId());
        }
        statement.bindString(9, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdatedTimestamp());
        }
        // Binding the id twice keeps SET and WHERE in step. With id "t1", placeholders 9 and 12
        // both receive "t1", and if no row has "t1" the statement changes nothing.
        statement.bindString(12, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Task task) {
    // Room check that throws when a blocking DAO call comes from a coroutine context inherited
    // from a suspending transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTask.insertAndReturnId(task);
      // The success flag is set only after the insert returns. If insertAndReturnId throws, the
      // flag stays unset and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Task> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Task find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the result into memory first, so the live cursor is read
    // directly and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Task _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Task findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Task _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Task> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item = convertCursorToTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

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

  @Override
  public int countById(final SupportSQLiteQuery query) {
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
  public Object exists(final Task task, final Continuation<? super Boolean> continuation) {
    return TaskDao.DefaultImpls.exists(this, task, continuation);
  }

  @Override
  public Object save(final Task task, final Continuation<? super Boolean> continuation) {
    return TaskDao.DefaultImpls.save(this, task, continuation);
  }

  @Override
  public Object deleteAll(final Class<Task> entityClass, final Continuation<? super Unit> continuation) {
    return TaskDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<Task> entityClass, final String id,
      final Continuation<? super Task> continuation) {
    return TaskDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<Task> entityClass,
      final Continuation<? super List<? extends Task>> continuation) {
    return TaskDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<Task> entityClass, final Continuation<? super Integer> continuation) {
    return TaskDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<Task> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean flag,
      final Continuation<? super List<? extends Task>> continuation) {
    return TaskDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, flag, continuation);
  }

  @Override
  public List<Task> findUncompletedTasksAtDueTime(final long dueDate) {
    final String _sql = "SELECT * FROM Task WHERE completedDate IS NULL AND dueDate = ?";
    // acquire takes a pooled query object sized for one argument. The finally block releases it
    // back to the pool, after which it must not be used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
      // throws if the cursor lacks a named column, so SELECT * must go on matching the Task
      // table's column names.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        final String _tmpNote;
        // Each nullable column is tested with isNull before reading, because getLong returns a
        // primitive and cannot express NULL. A NULL column becomes a null field on the Task.
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        final String _tmpId;
        // id is read without an isNull check, in line with both write adapters always binding a
        // non-null id.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value counts as deleted, which matches the 1 and 0 the adapters
        // write.
        _tmpIsDeleted = _tmp != 0;
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        // Task is created empty and filled through setters, so every mapped column needs a
        // matching setter on Task.
        _item = new Task();
        _item.setNote(_tmpNote);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setCreateDate(_tmpCreateDate);
        _item.setModBy(_tmpModBy);
        _item.setCmisId(_tmpCmisId);
        _item.setProsAreaId(_tmpProsAreaId);
        _item.setRepeatingId(_tmpRepeatingId);
        _item.setId(_tmpId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release follows close, so the pooled query goes back to the pool only once the cursor
      // over it is finished.
      _statement.release();
    }
  }

  @Override
  public List<PersonIdAndName> findPersonIdsAndNamesByTaskId(final String taskId) {
    // LEFT OUTER JOIN keeps PersonTask links whose Person row is missing. Names come from Person
    // when it has either name set, and from the copies in PersonTask otherwise. A Person with
    // lastName set and firstName NULL gives NULL and that lastName, while a missing Person, or one
    // with both names NULL, gives pt.personFirstName and pt.personLastName.
    final String _sql = "\n"
            + "        SELECT pt.personId,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.firstName ELSE pt.personFirstName END firstName,\n"
            + "        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.lastName ELSE pt.personLastName END lastName\n"
            + "        FROM PersonTask pt\n"
            + "        LEFT OUTER JOIN Person p ON p.id = pt.personId\n"
            + "        WHERE pt.taskId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are read by position (0 personId, 1 firstName, 2 lastName), so the SELECT must
      // keep that order.
      final List<PersonIdAndName> _result = new ArrayList<PersonIdAndName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonIdAndName _item = new PersonIdAndName();
        final String _tmpPersonId;
        // personId is read without an isNull check and written straight into the public field,
        // while both names go through setters.
        _tmpPersonId = _cursor.getString(0);
        _item.personId = _tmpPersonId;
        final String _tmpFirstName;
        if (_cursor.isNull(1)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(1);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(2)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(2);
        }
        _item.setLastName(_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<String>> findPersonIdsWithFutureTasksForStatus(final PersonStatus status,
      final long dueFromTime, final long dueToTime, final long prosAreaId) {
    // A person qualifies through any uncompleted task that has no due date or is due in
    // [dueFromTime, dueToTime). With 100 and 200, a task due at 100 counts and one due at 200 does
    // not. The Person must also have the given status, ownerStatus 10, and either no prosAreaId or
    // the one passed. There is no DISTINCT, so a person with three matching tasks appears three
    // times.
    final String _sql = "\n"
            + "            SELECT pt.personId\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt on pt.taskId = t.id\n"
            + "            JOIN Person p on p.id = pt.personId\n"
            + "            WHERE t.completedDate IS NULL\n"
            + "            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n"
            + "            AND p.status = ?\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    // Four placeholders in SQL order: the two due bounds, the status and prosAreaId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    // The enum is bound as the converter's int, because Person.status is compared as a number.
    final int _tmp = personStatusDbConverter.personStatusToInt(status);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, prosAreaId);
    // createFlow runs the callable when collection starts and again whenever Room marks Task,
    // PersonTask or Person as changed. A table left out of this array would not trigger a refresh.
    // false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","Person"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        // The same bound _statement runs on every refresh, which is why it is not released in this
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findPersonIdsWithTasksForStatuses(final List<? extends PersonStatus> statuses,
      final long dueFromTime, final long dueToTime, final long prosAreaId) {
    // The SQL is assembled at runtime because the number of IN placeholders follows the size of
    // statuses. Only that list varies between calls.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT pt.personId\n");
    _stringBuilder.append("            FROM Task t\n");
    _stringBuilder.append("            JOIN PersonTask pt on pt.taskId = t.id\n");
    _stringBuilder.append("            JOIN Person p on p.id = pt.personId\n");
    _stringBuilder.append("            WHERE t.completedDate IS NULL\n");
    _stringBuilder.append("            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n");
    _stringBuilder.append("            AND p.status IN (");
    // With an empty statuses list the SQL reads IN (), which SQLite accepts and treats as matching
    // nothing, so each emission is an empty list.
    final int _inputSize = statuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (p.prosAreaId IS NULL OR p.prosAreaId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Two due bounds, one placeholder per status, then prosAreaId: three statuses give 2 + 3 + 1 =
    // 6 arguments.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    // Statuses fill placeholders from 3 upward in list order, each turned into its int by the
    // converter. A repeated status just repeats its value in the IN list.
    for (PersonStatus _item : statuses) {
      final int _tmp = personStatusDbConverter.personStatusToInt(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // The index is set directly, not left from the loop, so prosAreaId always lands right after
    // the last status placeholder. With three statuses it is bound at 6.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, prosAreaId);
    // Watches the same three tables as the single-status flow, since the query joins exactly
    // those.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","Person"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to the callable's lifetime for the same reason as in the single-status
      // flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findPersonIdsWithFutureTasksForOtherPeopleBeingTaught(
      final long dueFromTime, final long dueToTime, final long prosAreaId) {
    // Besides the shared due window and area rule, status and ownerStatus are both fixed at 10. A
    // person is dropped when SacramentAttendance holds a row for them with weekDate on or after
    // the bound, and kept only when scheduledBaptismDate is NULL or isScheduledBaptismOnDate is 0.
    // The bound is SQLite's datetime('now','localtime','start of day','-30 days'): local midnight
    // today less 30 days, as a 'YYYY-MM-DD HH:MM:SS' text value.
    final String _sql = "\n"
            + "            SELECT pt.personId\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt on pt.taskId = t.id\n"
            + "            JOIN Person p on p.id = pt.personId\n"
            + "            WHERE t.completedDate IS NULL\n"
            + "            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n"
            + "            AND p.status = 10\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND p.id NOT IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND (p.scheduledBaptismDate IS NULL OR p.isScheduledBaptismOnDate = 0)\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    // Three placeholders: the two due bounds, then prosAreaId. The other conditions are fixed in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, prosAreaId);
    // SacramentAttendance is watched because the attendance subquery decides who is included, so a
    // new attendance row alone re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","Person","SacramentAttendance"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findPersonIdsWithTasksForRecentlyAttendedSacrament(
      final long dueFromTime, final long dueToTime, final long prosAreaId) {
    // Uses IN where findPersonIdsWithFutureTasksForOtherPeopleBeingTaught uses NOT IN, with the
    // same 30-day bound, and applies no baptism-date condition. DISTINCT in the subquery keeps the
    // attendance list short, but the outer rows can still repeat a person once per matching task.
    final String _sql = "\n"
            + "            SELECT pt.personId\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt on pt.taskId = t.id\n"
            + "            JOIN Person p on p.id = pt.personId\n"
            + "            WHERE t.completedDate IS NULL\n"
            + "            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n"
            + "            AND p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND p.status = 10\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, prosAreaId);
    // SacramentAttendance is watched alongside the three joined tables because the attendance
    // subquery decides membership.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","Person","SacramentAttendance"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findPersonIdsWithTasksForWithBaptismalDate(final long dueFromTime,
      final long dueToTime, final long prosAreaId) {
    // Keeps people who have a scheduledBaptismDate and isScheduledBaptismOnDate equal to 1, the
    // reverse of the baptism condition in findPersonIdsWithFutureTasksForOtherPeopleBeingTaught.
    // Attendance plays no part here.
    final String _sql = "\n"
            + "            SELECT pt.personId\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt on pt.taskId = t.id\n"
            + "            JOIN Person p on p.id = pt.personId\n"
            + "            WHERE t.completedDate IS NULL\n"
            + "            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n"
            + "            AND (p.scheduledBaptismDate IS NOT NULL AND p.isScheduledBaptismOnDate = 1)\n"
            + "            AND p.status = 10\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, prosAreaId);
    // Only Task, PersonTask and Person are watched, matching the tables this SQL reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","Person"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findPersonIdsWithTasksForGroup(final long groupId,
      final long dueFromTime, final long dueToTime) {
    // Reaches people through PersonGroup and CustomGroup instead of Person, so no status, owner or
    // area condition applies. The group is matched on CustomGroup.predefinedGroupId, not on
    // CustomGroup.id. A person in two matching groups with one open task yields two rows.
    final String _sql = "\n"
            + "            SELECT pt.personId\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt on pt.taskId = t.id\n"
            + "            JOIN PersonGroup pg on pg.personId = pt.personId\n"
            + "            JOIN CustomGroup cg on cg.id = pg.groupId\n"
            + "            WHERE t.completedDate IS NULL\n"
            + "            AND (t.dueDate IS NULL OR (t.dueDate >= ? AND t.dueDate < ?))\n"
            + "            AND cg.predefinedGroupId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToTime);
    _argIndex = 3;
    // groupId is the first parameter but the last placeholder in the SQL, so it binds at index 3.
    _statement.bindLong(_argIndex, groupId);
    // Person is not joined, so it is not watched. Changes to group membership or to the groups
    // themselves re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask","PersonGroup","CustomGroup"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Task> findAllRepeatingTasksAtAndAfterThisDate(final String repeatingTaskId,
      final long currentDueDate) {
    final String _sql = "SELECT * FROM Task WHERE repeatingId = ? AND dueDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // repeatingTaskId goes through bindString, so it must not be null.
    _statement.bindString(_argIndex, repeatingTaskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDueDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Rows are returned in whatever order SQLite yields them, since the SQL has no ORDER BY.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item = new Task();
        _item.setNote(_tmpNote);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setCreateDate(_tmpCreateDate);
        _item.setModBy(_tmpModBy);
        _item.setCmisId(_tmpCmisId);
        _item.setProsAreaId(_tmpProsAreaId);
        _item.setRepeatingId(_tmpRepeatingId);
        _item.setId(_tmpId);
        _item.setDeleted(_tmpIsDeleted);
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
  public List<Task> findUncompletedTasksForPerson(final String personId) {
    final String _sql = "\n"
            + "        SELECT t.*\n"
            + "        FROM Task t\n"
            + "        JOIN PersonTask pt ON t.id = pt.taskId\n"
            + "        WHERE t.completedDate IS NULL\n"
            + "        AND pt.personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // personId goes through bindString, so it must not be null.
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpModBy;
        if (_cursor.isNull(_cursorIndexOfModBy)) {
          _tmpModBy = null;
        } else {
          _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        }
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        final String _tmpRepeatingId;
        if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
          _tmpRepeatingId = null;
        } else {
          _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item = new Task();
        _item.setNote(_tmpNote);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setCreateDate(_tmpCreateDate);
        _item.setModBy(_tmpModBy);
        _item.setCmisId(_tmpCmisId);
        _item.setProsAreaId(_tmpProsAreaId);
        _item.setRepeatingId(_tmpRepeatingId);
        _item.setId(_tmpId);
        _item.setDeleted(_tmpIsDeleted);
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
  public Long findStartTimeOfNextUncompletedTaskDueAfter(final long startTime,
      final long prosAreaId) {
    // A task belongs to the area either through its own prosAreaId or, through the LEFT JOIN,
    // through the areaId of a Missionary with the same cmisId. A task with no matching missionary
    // still counts when its own prosAreaId matches.
    final String _sql = "\n"
            + "        SELECT MIN(dueDate)\n"
            + "        FROM Task t\n"
            + "        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n"
            + "        WHERE completedDate IS NULL\n"
            + "        AND dueDate IS NOT NULL\n"
            + "        AND dueDate > ?\n"
            + "        AND (t.prosAreaId = ? OR m.areaId = ?)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // prosAreaId is bound twice because the SQL tests it against two columns, t.prosAreaId and
    // m.areaId.
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, prosAreaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // MIN over no matching rows still yields one row holding NULL, so this branch is what
        // returns null when nothing is due. The outer else only covers a cursor with no row at
        // all.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public Flow<List<Task>> findTasksWithDueDateByTimeFlow(final long fromDate, final long toDate,
      final long prosAreaId) {
    // Undated tasks are excluded by dueDate IS NOT NULL. If one cmisId matches several Missionary
    // rows, the task appears once per match.
    final String _sql = "\n"
            + "        SELECT t.*\n"
            + "        FROM Task t\n"
            + "        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n"
            + "        WHERE t.dueDate IS NOT NULL\n"
            + "        AND t.dueDate >= ?\n"
            + "        AND t.dueDate < ?\n"
            + "        AND (t.prosAreaId = ? OR m.areaId = ?)\n"
            + "    ";
    // Four placeholders: two window bounds, then prosAreaId once for each column the area is
    // tested against.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, prosAreaId);
    // Missionary is watched as well as Task, because a change to a missionary's areaId can move
    // tasks into or out of the area.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","Missionary"}, new Callable<List<Task>>() {
      @Override
      @Nullable
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Column indices were resolved once above, so this loop only reads values; each refresh
          // of the flow resolves them again.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item = new Task();
            _item.setNote(_tmpNote);
            _item.setDueDate(_tmpDueDate);
            _item.setCompletedDate(_tmpCompletedDate);
            _item.setCreateDate(_tmpCreateDate);
            _item.setModBy(_tmpModBy);
            _item.setCmisId(_tmpCmisId);
            _item.setProsAreaId(_tmpProsAreaId);
            _item.setRepeatingId(_tmpRepeatingId);
            _item.setId(_tmpId);
            _item.setDeleted(_tmpIsDeleted);
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Task> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM Task WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Only Task is watched, matching the single table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task"}, new Callable<Task>() {
      @Override
      @Nullable
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final Task _result;
          // Only the first row is mapped; any further row with the same id is not read.
          if (_cursor.moveToFirst()) {
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result = new Task();
            _result.setNote(_tmpNote);
            _result.setDueDate(_tmpDueDate);
            _result.setCompletedDate(_tmpCompletedDate);
            _result.setCreateDate(_tmpCreateDate);
            _result.setModBy(_tmpModBy);
            _result.setCmisId(_tmpCmisId);
            _result.setProsAreaId(_tmpProsAreaId);
            _result.setRepeatingId(_tmpRepeatingId);
            _result.setId(_tmpId);
            _result.setDeleted(_tmpIsDeleted);
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Task>> findIncompleteTasksFlow(final long prosAreaId) {
    // IFNULL(t.dueDate, 'last') puts undated tasks after all dated ones, because SQLite sorts
    // numbers before text. Due dates 300, NULL and 100 come out as 100, 300, then the undated
    // task. Ties, including all undated tasks, are ordered by note ascending.
    final String _sql = "\n"
            + "        SELECT t.* FROM Task t\n"
            + "        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n"
            + "        WHERE t.completedDate IS NULL\n"
            + "        AND (t.prosAreaId = ? OR m.areaId = ?)\n"
            + "        ORDER BY IFNULL(t.dueDate, 'last'), t.note ASC\n"
            + "    ";
    // Two placeholders, both filled with prosAreaId for the two area columns in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    // Watches Missionary too, since the area test reads m.areaId through the join.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","Missionary"}, new Callable<List<Task>>() {
      @Override
      @Nullable
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item = new Task();
            _item.setNote(_tmpNote);
            _item.setDueDate(_tmpDueDate);
            _item.setCompletedDate(_tmpCompletedDate);
            _item.setCreateDate(_tmpCreateDate);
            _item.setModBy(_tmpModBy);
            _item.setCmisId(_tmpCmisId);
            _item.setProsAreaId(_tmpProsAreaId);
            _item.setRepeatingId(_tmpRepeatingId);
            _item.setId(_tmpId);
            _item.setDeleted(_tmpIsDeleted);
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Task>> findCompleteTasksFlow(final long prosAreaId) {
    // Area matching works as in findIncompleteTasksFlow. Only completedDate IS NOT NULL differs in
    // the filter, and the sort depends only on completedDate, so tasks with equal completion times
    // have no fixed order.
    final String _sql = "\n"
            + "        SELECT t.* FROM Task t\n"
            + "        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n"
            + "        WHERE t.completedDate IS NOT NULL\n"
            + "        AND (t.prosAreaId = ? OR m.areaId = ?)\n"
            + "        ORDER BY t.completedDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    // Task and Missionary are watched because both take part in the area test.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","Missionary"}, new Callable<List<Task>>() {
      @Override
      @Nullable
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item = new Task();
            _item.setNote(_tmpNote);
            _item.setDueDate(_tmpDueDate);
            _item.setCompletedDate(_tmpCompletedDate);
            _item.setCreateDate(_tmpCreateDate);
            _item.setModBy(_tmpModBy);
            _item.setCmisId(_tmpCmisId);
            _item.setProsAreaId(_tmpProsAreaId);
            _item.setRepeatingId(_tmpRepeatingId);
            _item.setId(_tmpId);
            _item.setDeleted(_tmpIsDeleted);
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Task>> findFutureUncompletedTasksForPersonFlow(final String personId,
      final long dueFromDate, final long dueToDate) {
    // This window is open at the start and closed at the end, (dueFromDate, dueToDate]. With 100
    // and 200, a task due at 100 is excluded and one due at 200 is included, the reverse of the
    // [from, to) windows in the person-id flows. The IN subquery lists each task once even when it
    // is linked to the person twice.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM Task \n"
            + "        WHERE completedDate IS NULL \n"
            + "        AND (dueDate IS NULL OR (dueDate > ? AND dueDate <= ?))\n"
            + "        AND id IN (SELECT taskId FROM PersonTask WHERE personId = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dueFromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueToDate);
    _argIndex = 3;
    // personId is the first parameter but binds at placeholder 3, after the two dates, following
    // its place in the SQL.
    _statement.bindString(_argIndex, personId);
    // Task and PersonTask are watched, so linking or unlinking the person from a task refreshes
    // the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","PersonTask"}, new Callable<List<Task>>() {
      @Override
      @Nullable
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item = new Task();
            _item.setNote(_tmpNote);
            _item.setDueDate(_tmpDueDate);
            _item.setCompletedDate(_tmpCompletedDate);
            _item.setCreateDate(_tmpCreateDate);
            _item.setModBy(_tmpModBy);
            _item.setCmisId(_tmpCmisId);
            _item.setProsAreaId(_tmpProsAreaId);
            _item.setRepeatingId(_tmpRepeatingId);
            _item.setId(_tmpId);
            _item.setDeleted(_tmpIsDeleted);
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countAllOverdueIncompleteTasksFlow(final long currentTime,
      final long prosAreaId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "        FROM Task t\n"
            + "        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n"
            + "        WHERE t.completedDate IS NULL\n"
            + "        AND (t.prosAreaId = ? OR m.areaId = ?)\n"
            + "        AND t.dueDate IS NOT NULL\n"
            + "        AND t.dueDate < ?\n"
            + "    ";
    // Arguments bind in SQL order, not declaration order: prosAreaId fills 1 and 2, and
    // currentTime fills 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task","Missionary"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 fallback only covers a cursor with no row at
          // all.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String findLastTaskIdForRepeatingId(final String repeatingId) {
    final String _sql = "SELECT id FROM Task WHERE repeatingId = ? ORDER BY dueDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, repeatingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  /**
   * Maps the current row of any caller-built query into a Task, checking each column by name and
   * skipping columns the query did not select. A query returning only id and note yields a Task
   * whose other fields keep their new Task() values. Unlike the typed read paths, it never throws
   * for a missing column. Each present column is looked up by name up to three times.
   */
  private Task convertCursorToTask(final Cursor c) {
    final Task result = new Task();
    if (CursorUtil.getColumnIndex(c, "note") != -1) {
       result.setNote(c.isNull(CursorUtil.getColumnIndex(c, "note"))?null:c.getString(CursorUtil.getColumnIndex(c, "note")));
    }
    if (CursorUtil.getColumnIndex(c, "dueDate") != -1) {
       result.setDueDate(c.isNull(CursorUtil.getColumnIndex(c, "dueDate"))?null:c.getLong(CursorUtil.getColumnIndex(c, "dueDate")));
    }
    if (CursorUtil.getColumnIndex(c, "completedDate") != -1) {
       result.setCompletedDate(c.isNull(CursorUtil.getColumnIndex(c, "completedDate"))?null:c.getLong(CursorUtil.getColumnIndex(c, "completedDate")));
    }
    if (CursorUtil.getColumnIndex(c, "createDate") != -1) {
       result.setCreateDate(c.isNull(CursorUtil.getColumnIndex(c, "createDate"))?null:c.getLong(CursorUtil.getColumnIndex(c, "createDate")));
    }
    if (CursorUtil.getColumnIndex(c, "modBy") != -1) {
       result.setModBy(c.isNull(CursorUtil.getColumnIndex(c, "modBy"))?null:c.getString(CursorUtil.getColumnIndex(c, "modBy")));
    }
    if (CursorUtil.getColumnIndex(c, "cmisId") != -1) {
       result.setCmisId(c.isNull(CursorUtil.getColumnIndex(c, "cmisId"))?null:c.getLong(CursorUtil.getColumnIndex(c, "cmisId")));
    }
    if (CursorUtil.getColumnIndex(c, "prosAreaId") != -1) {
       result.setProsAreaId(c.isNull(CursorUtil.getColumnIndex(c, "prosAreaId"))?null:c.getLong(CursorUtil.getColumnIndex(c, "prosAreaId")));
    }
    if (CursorUtil.getColumnIndex(c, "repeatingId") != -1) {
       result.setRepeatingId(c.isNull(CursorUtil.getColumnIndex(c, "repeatingId"))?null:c.getString(CursorUtil.getColumnIndex(c, "repeatingId")));
    }
    // When present, id and isDeleted are read without an isNull check, unlike the nullable columns
    // around them.
    if (CursorUtil.getColumnIndex(c, "id") != -1) {
       result.setId(c.getString(CursorUtil.getColumnIndex(c, "id")));
    }
    if (CursorUtil.getColumnIndex(c, "isDeleted") != -1) {
       result.setDeleted(c.getInt(CursorUtil.getColumnIndex(c, "isDeleted")) != 0);
    }
    if (CursorUtil.getColumnIndex(c, "lastUpdatedTimestamp") != -1) {
       result.setLastUpdatedTimestamp(c.isNull(CursorUtil.getColumnIndex(c, "lastUpdatedTimestamp"))?null:c.getLong(CursorUtil.getColumnIndex(c, "lastUpdatedTimestamp")));
    }
    return result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
