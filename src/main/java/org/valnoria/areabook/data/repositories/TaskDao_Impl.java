/*
 * Stores and reads Task rows in a Room SQLite database for TaskDao. Writes go through three
 * statement adapters built once in the constructor; each binds Task getters to ? placeholders in a
 * set column order, and each public write runs inside its own transaction. The fixed reads bind an
 * area id twice, once for the task's own prosAreaId and once for the Missionary row joined by
 * cmisId, and copy each cursor row into a new Task field by field. The raw-query methods take a
 * caller-built SupportSQLiteQuery and map rows through the private converter at the end of the
 * class. Every read and write first calls db.assertNotSuspendingTransaction, and every cursor is
 * closed in a finally block.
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

import org.valnoria.areabook.data.dto.people.PersonIdAndName;
import org.valnoria.areabook.data.entities.Task;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // The database that owns the connection. The adapters and queries all share it, so a transaction
  // begun on it covers the adapter statements run inside that transaction.
  private final RoomDatabase db;

  // Binds all 13 Task columns for INSERT OR REPLACE. Both insert and insertAll use it, so a change
  // to the column list affects both.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Matches rows on id alone; the other fields of the Task passed in play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Binds 14 parameters: the 13 new column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Only builds the three adapters over the same database; no SQL runs here.
  public TaskDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing row on a unique or
        // primary key, the old row is removed and the new one is written, so insert also acts as
        // an upsert. The order of the 13 columns listed here sets placeholder positions 1 through
        // 13, and bind must follow that order exactly.
        return "INSERT OR REPLACE INTO `Task` (`note`,`dueDate`,`completedDate`,`createDate`,`modBy`,`cmisId`,`prosAreaId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Each nullable getter is tested first because SQL NULL needs bindNull. The boxed Long
        // values are unboxed by bindLong only in the else branch, so a null field never reaches
        // unboxing.
        if (value.getNote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDueDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompletedDate());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModBy());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCmisId());
        }
        if (value.getProsAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProsAreaId());
        }
        // id binds at position 8, after prosAreaId, because that is where it sits in the column
        // list above, not first.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean, so it has no null case and is stored as the integer 1
        // or 0. The readers below turn any nonzero stored value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the id, so deleting with a Task whose other fields differ from
        // the stored row still removes that row.
        return "DELETE FROM `Task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // A null id binds NULL. Since id = NULL is never true in SQL, a delete with a null id
        // removes no rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with another row's unique key, that other
        // row is deleted so this update can go through. The id column is both set and matched, so
        // with one Task the stored id stays the same.
        return "UPDATE OR REPLACE `Task` SET `note` = ?,`dueDate` = ?,`completedDate` = ?,`createDate` = ?,`modBy` = ?,`cmisId` = ?,`prosAreaId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getNote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDueDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompletedDate());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModBy());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCmisId());
        }
        if (value.getProsAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProsAreaId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
        // Position 14 is the WHERE id = ? placeholder and takes the same getId value as position
        // 8. A Task matches the stored row that carries its current in-memory id; if no stored row
        // has that id, nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row. The transaction commits
  // only if setTransactionSuccessful is reached; an exception skips that call, and endTransaction
  // in finally then rolls back.
  @Override
  public long insert(final Task task) {
    // Throws if the calling thread is inside a suspending Room transaction. It is checked before
    // the blocking transaction begins.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTask.insertAndReturnId(task);
      // This must come after the adapter call and before endTransaction. If it moved before the
      // insert, a failed insert would still be marked for commit.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // All items go through one transaction, so if any row fails the whole batch rolls back. An empty
  // list just opens and commits an empty transaction.
  @Override
  public void insertAll(final List<? extends Task> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter runs its insert once per element on the same compiled statement, so each
      // element gets INSERT OR REPLACE and duplicates later in the list overwrite earlier ones.
      __insertionAdapterOfTask.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Deletes the row whose id matches. No count is returned, so the caller cannot tell a deleted
  // row from one that was never there.
  @Override
  public void delete(final Task task) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfTask.handle(task);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns how many rows the update statement changed, which is 0 when no stored row has the
  // Task's id.
  @Override
  public int update(final Task task) {
    // _total starts at 0 and receives the adapter's affected-row count. If handle throws, the
    // transaction rolls back and the exception propagates, so no count is returned.
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total += __updateAdapterOfTask.handle(task);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _total;
  }

  // Lists the open tasks with no due date for one area, sorted by note text ascending. A task
  // belongs to the area through its own prosAreaId or through the areaId of the Missionary whose
  // cmisId it carries. The LEFT JOIN keeps tasks with no matching Missionary, so the prosAreaId
  // test alone can admit them.
  @Override
  public List<Task> findIncompleteWithoutDueDate(final long areaId) {
    final String _sql = "\n        SELECT t.* FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE t.completedDate IS NULL\n        AND t.dueDate IS NULL\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n        ORDER BY t.note ASC\n    ";
    // Acquires a pooled statement sized for two arguments. It is handed back with release in
    // finally, after the cursor is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same areaId fills both placeholders: first t.prosAreaId, then m.areaId. Example: with
    // areaId 7, a task with prosAreaId 7 and no Missionary is kept, and so is a task with a null
    // prosAreaId whose Missionary has areaId 7. A task with neither match makes both tests NULL or
    // false and is dropped.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    db.assertNotSuspendingTransaction();
    // Runs the bound statement with no cancellation signal and returns a cursor that the finally
    // block must close.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing. t.* returns every Task column, so all
      // 13 lookups succeed.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // getCount sizes the list to the row count up front. Zero rows give an empty list, never
      // null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpNote;
        // getString returns null for SQL NULL, so the string fields need no isNull check.
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Long _tmpDueDate;
        // Long fields test isNull first because getLong reads SQL NULL as 0. Without the check, a
        // missing dueDate would come back as 0.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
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
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // getInt followed by != 0 rebuilds the boolean. A NULL isDeleted reads as 0 and becomes
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, whether the method
      // returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the open tasks that do have a due date, with the same two-way area match, ordered by
  // dueDate ascending and then by note. Its dueDate IS NOT NULL test is the exact opposite of
  // findIncompleteWithoutDueDate's IS NULL, so the two never share a task.
  @Override
  public List<Task> findIncompleteWithDueDate(final long areaId) {
    final String _sql = "\n        SELECT t.* FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE t.completedDate IS NULL\n        AND t.dueDate IS NOT NULL\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n        ORDER BY t.dueDate ASC, t.note ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The argument count given to acquire must equal the number of ? marks in the SQL. Here that
    // is two, both filled with areaId.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      // Rows arrive in the query's ORDER BY order and are appended in that order, so the list
      // keeps the sort. Example: tasks due at 300 and 100 with notes b and a come back as 100 then
      // 300; two tasks both due at 100 are ordered by their note.
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
        final Long _tmpCmisId;
        // cmisId is the link used by the Missionary join. It is copied back as stored and is null
        // for a task that has none.
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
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
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the completed tasks for an area, largest completedDate first. dueDate is not filtered,
  // so both dated and undated tasks appear.
  @Override
  public List<Task> findComplete(final long areaId) {
    final String _sql = "\n        SELECT t.* FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE t.completedDate IS NOT NULL\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n        ORDER BY t.completedDate DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // areaId binds the prosAreaId test at position 1 and the Missionary areaId test at position 2.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Long _tmpCompletedDate;
        // The WHERE clause requires completedDate IS NOT NULL, so for these rows only the getLong
        // branch runs.
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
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
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the open tasks of an area whose due date is strictly before dueStart. Example: with
  // dueStart 1000, a task due at 999 is counted, a task due at 1000 is not, and a task with a null
  // dueDate never is.
  @Override
  public int countAllOverdueIncompleteTasks(final long dueStart, final long areaId) {
    final String _sql = "\n        SELECT COUNT(*)\n        FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE t.completedDate IS NULL\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n        AND t.dueDate IS NOT NULL\n        AND t.dueDate < ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The binding order differs from the parameter order. areaId fills positions 1 and 2 and
    // dueStart fills position 3, following the order the ? marks appear in the SQL.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dueStart);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so a count of 0 arrives through
      // getInt. The else branch gives the same 0 for a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the people linked to one task through PersonTask. Names come from Person when that row
  // exists and has a name; otherwise they come from the names copied onto the PersonTask row.
  @Override
  public List<PersonIdAndName> findPersonIdsAndNamesByTaskId(final String taskId) {
    // The CASE test decides both names together for each row. Example: if Person has firstName A
    // and a null lastName, both names come from Person and lastName is null even when PersonTask
    // holds one. With no Person row, or both Person names null, both names come from PersonTask.
    final String _sql = "\n        SELECT pt.personId,\n        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.firstName ELSE pt.personFirstName END firstName,\n        CASE WHEN (p.firstName IS NOT NULL OR p.lastName IS NOT NULL) THEN p.lastName ELSE pt.personLastName END lastName\n        FROM PersonTask pt\n        LEFT OUTER JOIN Person p ON p.id = pt.personId\n        WHERE pt.taskId = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL. Since pt.taskId = NULL never matches, the result is an empty list.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The three names match the result aliases personId, firstName and lastName in the SELECT,
      // not columns of a table, so renaming an alias there breaks these lookups.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final List<PersonIdAndName> _result = new ArrayList<PersonIdAndName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonIdAndName _item;
        _item = new PersonIdAndName();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        // personId comes straight from PersonTask, so it is set even when no Person row exists. It
        // is assigned to the field directly, while the names go through setters.
        _item.personId = _tmpPersonId;
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest due date strictly after oldestTime among the open tasks of an area, or
  // null if there is none. Example: with open tasks due at 50, 120 and 200, oldestTime 100 gives
  // 120, and oldestTime 200 gives null.
  @Override
  public Long findStartTimeOfNextUncompletedTaskDueAfter(final long oldestTime, final long areaId) {
    final String _sql = "\n        SELECT MIN(dueDate)\n        FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE completedDate IS NULL\n        AND dueDate IS NOT NULL\n        AND dueDate > ?\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the time comes first: oldestTime at position 1, then areaId at positions 2 and 3,
    // following the ? order in the SQL.
    _statement.bindLong(_argIndex, oldestTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, areaId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Long _result;
      // MIN over no rows still returns one row holding NULL, so isNull is what detects the empty
      // case. A cursor with no row at all also gives null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Finds the open tasks due at exactly dueTime across all areas. Unlike the other reads, it has
  // no area filter and no ORDER BY, so SQLite decides the row order.
  @Override
  public List<Task> findUncompletedTasksAtDueTime(final Long dueTime) {
    final String _sql = "SELECT * FROM Task WHERE completedDate IS NULL AND dueDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dueTime is boxed and may be null, but dueDate = NULL is never true in SQL. A null argument
    // therefore returns an empty list, not the tasks that lack a due date.
    if (dueTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dueTime);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // SELECT * on Task alone gives exactly the Task columns, so each required lookup succeeds.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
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
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the tasks of an area that have a due date and fall in the half-open window [dueStart,
  // dueEnd). Completed tasks are placed by completedDate and open ones by dueDate. Example: for a
  // window from 100 to 200, a task due at 150 but completed at 250 is left out, and a task due at
  // 250 but completed at 150 is included.
  @Override
  public List<Task> findTasksWithDueDateByTime(final long dueStart, final long dueEnd,
      final long areaId) {
    // taskDate is a computed result alias used in the WHERE clause, which SQLite accepts. The
    // extra column comes back in the cursor but is never read below, and there is no ORDER BY.
    final String _sql = "\n        SELECT t.*,\n        CASE WHEN (t.completedDate IS NOT NULL) THEN t.completedDate ELSE t.dueDate END taskDate\n        FROM Task t\n        LEFT JOIN Missionary m ON m.cmisId = t.cmisId\n        WHERE taskDate >= ?\n        AND taskDate < ?\n        AND t.dueDate IS NOT NULL\n        AND (t.prosAreaId = ? OR m.areaId = ?)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // dueStart and dueEnd bind the lower and upper taskDate bounds, then areaId fills both area
    // tests.
    _statement.bindLong(_argIndex, dueStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dueEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, areaId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Each row becomes one Task and the computed taskDate is dropped. A caller that needs it has
      // to derive it again from completedDate and dueDate.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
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
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps only its first row. Any further rows are ignored, and an
  // empty result gives null.
  @Override
  public Task find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The query is not acquired from the pool here, so only the cursor is closed. The query object
    // stays with the caller.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        // Uses the converter that tolerates missing columns, so a projection with fewer columns
        // still yields a Task, with the absent fields left as a new Task has them.
        return __entityCursorConverter_orgLdsAreabookDataEntitiesTask(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query into a Task, in cursor order. An empty result gives an
  // empty list.
  @Override
  public List<Task> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        // The converter looks up all 13 column positions again for every row, because it takes
        // only the cursor.
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as an int, which fits a query such as SELECT
  // COUNT(*). It returns 0 when the query yields no rows.
  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // Runs the supplied query through DBUtil.query as a read and returns column 0 of the first row
  // as an int, or 0 when no row comes back.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // Follows the same pattern as count: the returned value is whatever the query's first row holds
  // in column 0, and 0 for an empty cursor.
  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // Takes the same steps as find: the first row goes through the converter, and no rows gives
  // null. Matching on id depends entirely on the query the caller passes.
  @Override
  public Task findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesTask(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads one int from column 0 of the first row. A cursor with no rows yields 0.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // Builds a Task from the cursor's current row, so the caller must already have moved the cursor
  // onto a row. It uses getColumnIndex, which returns -1 for a missing column, instead of the
  // throwing lookup, so projections that omit columns still map. Example: a query selecting only
  // id and note gives a Task with those two fields set and every other field as new Task() left
  // it.
  private Task __entityCursorConverter_orgLdsAreabookDataEntitiesTask(final Cursor cursor) {
    final Task entity;
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfDueDate = cursor.getColumnIndex("dueDate");
    final int _cursorIndexOfCompletedDate = cursor.getColumnIndex("completedDate");
    final int _cursorIndexOfCreateDate = cursor.getColumnIndex("createDate");
    final int _cursorIndexOfModBy = cursor.getColumnIndex("modBy");
    final int _cursorIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int _cursorIndexOfProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    // The Task is created only after all column positions are known; each field below is set only
    // when its column was found.
    entity = new Task();
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfDueDate != -1) {
      final Long _tmpDueDate;
      if (cursor.isNull(_cursorIndexOfDueDate)) {
        _tmpDueDate = null;
      } else {
        _tmpDueDate = cursor.getLong(_cursorIndexOfDueDate);
      }
      entity.setDueDate(_tmpDueDate);
    }
    if (_cursorIndexOfCompletedDate != -1) {
      final Long _tmpCompletedDate;
      if (cursor.isNull(_cursorIndexOfCompletedDate)) {
        _tmpCompletedDate = null;
      } else {
        _tmpCompletedDate = cursor.getLong(_cursorIndexOfCompletedDate);
      }
      entity.setCompletedDate(_tmpCompletedDate);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final Long _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
      }
      entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfModBy != -1) {
      final String _tmpModBy;
      _tmpModBy = cursor.getString(_cursorIndexOfModBy);
      entity.setModBy(_tmpModBy);
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    // When isDeleted is missing, the setter is never called, so the flag keeps whatever value new
    // Task() gave it.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      entity.setErrorCode(_tmpErrorCode);
    }
    // The Task is returned even when no column matched at all, in which case every field holds its
    // constructor value.
    return entity;
  }
}
