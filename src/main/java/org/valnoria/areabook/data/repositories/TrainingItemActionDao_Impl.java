/*
 * Maps TrainingItemAction entities to and from the `TrainingItemAction` SQLite table through Room,
 * with every call going through the one RoomDatabase held in __db. Writes (insert, insertAll,
 * delete, and update by entity) each run a prepared statement from one of three adapters built in
 * the constructor. Each write is wrapped in its own transaction, so a thrown error rolls the
 * change back. Fixed-SQL reads bind their arguments into a pooled query and copy columns by name
 * into new entities. The raw-query methods run whatever SupportSQLiteQuery the caller passes, and
 * either convert rows with a column-tolerant converter or read a single integer from the first
 * column.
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

import org.valnoria.areabook.data.entities.TrainingItemAction;

public final class TrainingItemActionDao_Impl implements TrainingItemActionDao {
  /**
   * Single database handle used by the three adapters and by every query method; all transactions
   * and cursors come from it.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so a row that would clash on a constraint is replaced rather than
   * making the insert fail.
   */
  private final EntityInsertionAdapter<TrainingItemAction> __insertionAdapterOfTrainingItemAction;

  /**
   * Deletes by the `id` column only; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TrainingItemAction> __deletionAdapterOfTrainingItemAction;

  /**
   * Rewrites every column of the row whose `id` matches the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<TrainingItemAction> __updateAdapterOfTrainingItemAction;

  /**
   * Creates the three adapters once per DAO; each supplies its SQL through createQuery and fills
   * placeholders through bind.
   */
  public TrainingItemActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingItemAction = new EntityInsertionAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is the contract for bind(): position 1 is trainingItemId through
        // position 10 errorCode, so adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `TrainingItemAction` (`trainingItemId`,`cmisId`,`lastCompletedDate`,`timesCompleted`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction value) {
        // Nullable wrapper fields are bound as SQL NULL when absent, since passing a null Long to
        // bindLong would fail on unboxing.
        if (value.getTrainingItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTrainingItemId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getLastCompletedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastCompletedDate());
        }
        // timesCompleted has no null branch, so it must hold a value whenever an entity is saved.
        stmt.bindLong(4, value.getTimesCompleted());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncActionId());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false, which the readers turn
        // back into a boolean with != 0.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfTrainingItemAction = new EntityDeletionOrUpdateAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `TrainingItemAction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTrainingItemAction = new EntityDeletionOrUpdateAdapter<TrainingItemAction>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the first ten mirror the insert column order, and the eleventh
        // selects the row by id; OR REPLACE lets the write replace a row that would otherwise
        // break a constraint.
        return "UPDATE OR REPLACE `TrainingItemAction` SET `trainingItemId` = ?,`cmisId` = ?,`lastCompletedDate` = ?,`timesCompleted` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItemAction value) {
        if (value.getTrainingItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTrainingItemId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getLastCompletedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastCompletedDate());
        }
        stmt.bindLong(4, value.getTimesCompleted());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        // The id is bound a second time as the WHERE key; because position 5 sets the same value,
        // this call cannot change a row's id.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  /**
   * Returns the SQLite row id of the inserted or replacing row, as reported by insertAndReturnId.
   */
  @Override
  public long insert(final TrainingItemAction action) {
    // Fails fast when called inside a suspending transaction on this database; every public method
    // starts with this same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTrainingItemAction.insertAndReturnId(action);
      // Marks the transaction for commit only after the insert has returned; if it threw,
      // endTransaction in finally rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction, so an exception on any element rolls back the whole list;
   * an empty list commits nothing and returns normally.
   */
  @Override
  public void insertAll(final List<? extends TrainingItemAction> actions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingItemAction.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Has no return value, so the caller cannot tell whether a row with that id existed.
   */
  @Override
  public void delete(final TrainingItemAction action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrainingItemAction.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, which is 0 when no row has the entity's id or
   * the id is null.
   */
  @Override
  public int update(final TrainingItemAction action) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTrainingItemAction.handle(action);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns only the first matching row, or null when no row has that trainingItemId; if several
   * rows share it, which one comes first is up to SQLite, since the query has no ORDER BY.
   */
  @Override
  public TrainingItemAction findByTrainingItemId(final long trainingItemId) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM TrainingItemAction\n"
            + "        WHERE trainingItemId = ?\n"
            + "    ";
    // Takes a pooled statement sized for one argument; it is handed back with release() in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trainingItemId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, blocking the calling thread until the cursor is
    // ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; the OrThrow lookup makes a missing column an
      // exception instead of a read at index -1.
      final int _cursorIndexOfTrainingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingItemId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfLastCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedDate");
      final int _cursorIndexOfTimesCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timesCompleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TrainingItemAction _result;
      if (_cursor.moveToFirst()) {
        _result = new TrainingItemAction();
        if (_cursor.isNull(_cursorIndexOfTrainingItemId)) {
          _result.setTrainingItemId(null);
        } else {
          _result.setTrainingItemId(_cursor.getLong(_cursorIndexOfTrainingItemId));
        }
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _result.setCmisId(null);
        } else {
          _result.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        }
        if (_cursor.isNull(_cursorIndexOfLastCompletedDate)) {
          _result.setLastCompletedDate(null);
        } else {
          _result.setLastCompletedDate(_cursor.getLong(_cursorIndexOfLastCompletedDate));
        }
        // timesCompleted and the string columns are read without isNull checks, unlike the Long
        // columns above.
        _result.setTimesCompleted(_cursor.getLong(_cursorIndexOfTimesCompleted));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _result.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        // Any nonzero integer reads as deleted; for example, 1 gives true and 0 gives false.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close then release in finally, so the pooled statement goes back even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose lastCompletedDate is set, in no guaranteed order; the list is empty,
   * not null, when none match.
   */
  @Override
  public List<TrainingItemAction> findCompletedActions() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM TrainingItemAction\n"
            + "        WHERE lastCompletedDate IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrainingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingItemId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfLastCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedDate");
      final int _cursorIndexOfTimesCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timesCompleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Presized to the cursor's row count; for example, 5 matching rows allocate room for exactly
      // 5 entities.
      final List<TrainingItemAction> _result = new ArrayList<TrainingItemAction>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and is skipped
      // entirely on an empty result.
      while (_cursor.moveToNext()) {
        final TrainingItemAction _item;
        _item = new TrainingItemAction();
        final Long _tmpTrainingItemId;
        if (_cursor.isNull(_cursorIndexOfTrainingItemId)) {
          _tmpTrainingItemId = null;
        } else {
          _tmpTrainingItemId = _cursor.getLong(_cursorIndexOfTrainingItemId);
        }
        _item.setTrainingItemId(_tmpTrainingItemId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpLastCompletedDate;
        if (_cursor.isNull(_cursorIndexOfLastCompletedDate)) {
          _tmpLastCompletedDate = null;
        } else {
          _tmpLastCompletedDate = _cursor.getLong(_cursorIndexOfLastCompletedDate);
        }
        _item.setLastCompletedDate(_tmpLastCompletedDate);
        _item.setTimesCompleted(_cursor.getLong(_cursorIndexOfTimesCompleted));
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
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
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

  /**
   * Counts the same rows that findCompletedActions returns, without building entities; for
   * example, 7 completed rows give 7.
   */
  @Override
  public int findCompletedActionsCount() {
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "        FROM TrainingItemAction\n"
            + "        WHERE lastCompletedDate IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and converts only its first row, returning null when it yields none;
   * the statement belongs to the caller, so only the cursor is closed here.
   */
  @Override
  public TrainingItemAction find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TrainingItemAction _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesTrainingItemAction(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts each row of a caller-built query through the tolerant converter, so the query may
   * select a subset of columns; fields for absent columns keep whatever a fresh TrainingItemAction
   * holds.
   */
  @Override
  public List<TrainingItemAction> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TrainingItemAction> _result = new ArrayList<TrainingItemAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingItemAction _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesTrainingItemAction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads column 0 of the first row as an int; for example, a SELECT COUNT(*) matching 3 rows
   * gives 3, and a query that returns no rows gives 0.
   */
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

  /**
   * Runs the caller's query through DBUtil.query and returns the integer in column 0 of its first
   * row, or 0 when the cursor has no rows; the value is whatever that query selects.
   */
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

  /**
   * Same single-integer read as count and deleteAll: column 0 of the first row, or 0 for an empty
   * result.
   */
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

  /**
   * Behaves like find: the first row is converted, and null is returned when the query yields no
   * row.
   */
  @Override
  public TrainingItemAction findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TrainingItemAction _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesTrainingItemAction(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-integer read as count: column 0 of the first row, or 0 when there is none.
   */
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

  /**
   * Builds one entity from the cursor's current row without moving the cursor; callers position it
   * first.
   */
  private TrainingItemAction __entityCursorConverter_orgLdsAreabookDataEntitiesTrainingItemAction(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each field below is set
    // only when its index is not -1, so partial projections load without error.
    final int columnIndexOfTrainingItemId = cursor.getColumnIndex("trainingItemId");
    final int columnIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int columnIndexOfLastCompletedDate = cursor.getColumnIndex("lastCompletedDate");
    final int columnIndexOfTimesCompleted = cursor.getColumnIndex("timesCompleted");
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int columnIndexOfDeleted = cursor.getColumnIndex("isDeleted");
    final int columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    // Fields whose columns are absent keep the values the no-argument constructor gives them.
    final TrainingItemAction entity = new TrainingItemAction();
    if (columnIndexOfTrainingItemId != -1) {
      final Long _tmpTrainingItemId;
      if (cursor.isNull(columnIndexOfTrainingItemId)) {
        _tmpTrainingItemId = null;
      } else {
        _tmpTrainingItemId = cursor.getLong(columnIndexOfTrainingItemId);
      }
      entity.setTrainingItemId(_tmpTrainingItemId);
    }
    if (columnIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(columnIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(columnIndexOfCmisId);
      }
      entity.setCmisId(_tmpCmisId);
    }
    if (columnIndexOfLastCompletedDate != -1) {
      final Long _tmpLastCompletedDate;
      if (cursor.isNull(columnIndexOfLastCompletedDate)) {
        _tmpLastCompletedDate = null;
      } else {
        _tmpLastCompletedDate = cursor.getLong(columnIndexOfLastCompletedDate);
      }
      entity.setLastCompletedDate(_tmpLastCompletedDate);
    }
    if (columnIndexOfTimesCompleted != -1) {
      entity.setTimesCompleted(cursor.getLong(columnIndexOfTimesCompleted));
    }
    if (columnIndexOfId != -1) {
      entity.setId(cursor.getString(columnIndexOfId));
    }
    if (columnIndexOfSyncAction != -1) {
      entity.setSyncAction(cursor.getString(columnIndexOfSyncAction));
    }
    if (columnIndexOfSyncActionSent != -1) {
      entity.setSyncActionSent(cursor.getString(columnIndexOfSyncActionSent));
    }
    if (columnIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(columnIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(columnIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    if (columnIndexOfDeleted != -1) {
      final boolean _tmpIsDeleted;
      _tmpIsDeleted = cursor.getInt(columnIndexOfDeleted) != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOfErrorCode != -1) {
      entity.setErrorCode(cursor.getString(columnIndexOfErrorCode));
    }
    return entity;
  }
}
