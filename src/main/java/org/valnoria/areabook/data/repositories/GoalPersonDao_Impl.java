/*
 * Implements GoalPersonDao on a Room database for GoalPerson rows, each holding a goal id, a
 * person id, a row id, sync fields, a deleted flag and an error code. Writes go through three
 * entity adapters (insert-or-replace, delete by id, update-or-replace by id) and one shared
 * delete-by-person statement. Each write runs in its own transaction, which commits only when the
 * call returns without throwing. Reads either run the fixed goalId query or a query the caller
 * supplies, and map rows into GoalPerson objects column by column. SQL NULL becomes Java null, and
 * the integer isDeleted column becomes a boolean.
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

import org.valnoria.areabook.data.entities.GoalPerson;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalPersonDao_Impl implements GoalPersonDao {
  // Every statement and query runs against this database, and each write is wrapped in one of its
  // transactions.
  private final RoomDatabase db;

  // Binds all eight columns in the order listed in its SQL. With INSERT OR REPLACE, a row that
  // breaks a unique constraint replaces the existing row instead of failing.
  private final EntityInsertionAdapter<GoalPerson> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GoalPerson> deletionAdapter;

  // Binds nine parameters: the eight column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<GoalPerson> updateAdapter;

  // One compiled statement that is reused across calls; it is taken with acquire and handed back
  // with release.
  private final SharedSQLiteStatement deleteGoalPersonsByPersonIdStatement;

  public GoalPersonDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<GoalPerson>(__db) {
      @Override
      public String createQuery() {
        // Parameter indexes 1 to 8 in bind must follow this column list exactly, so adding or
        // reordering a column means changing both places.
        return "INSERT OR REPLACE INTO `GoalPerson` (`goalId`,`personId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPerson entity) {
        // Each nullable field is bound as NULL when absent, because bindString is not given a null
        // value.
        if (entity.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGoalId());
        }
        if (entity.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPersonId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          // syncActionId is a boxed Long, so it is null-checked before being unboxed into
          // bindLong.
          stmt.bindLong(6, entity.getSyncActionId());
        }
        final int _tmp;
        // isDeleted is stored as an integer: true is written as 1 and false as 0.
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getErrorCode());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoalPerson>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so other field values on the passed entity do not matter. A null
        // id binds NULL, and in SQL `id = NULL` matches no row.
        return "DELETE FROM `GoalPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPerson entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GoalPerson>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (parameter 3) and matched (parameter 9). Both take the same entity
        // value, so the row keeps its id while every other column is overwritten.
        return "UPDATE OR REPLACE `GoalPerson` SET `goalId` = ?,`personId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPerson entity) {
        if (entity.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGoalId());
        }
        if (entity.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPersonId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getSyncActionId());
        }
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getErrorCode());
        }
        // This is the WHERE id parameter, a repeat of the value bound at index 3.
        if (entity.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getId());
        }
      }
    };
    this.deleteGoalPersonsByPersonIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row for the person, whatever goalId those rows have.
        final String _query = "DELETE FROM GoalPerson WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GoalPerson goalPerson) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = insertionAdapter.insertAndReturnId(goalPerson);
      // Marking success before endTransaction is what commits the insert. If insertAndReturnId
      // throws, the finally block ends the transaction without this mark and the insert rolls
      // back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends GoalPerson> goalPeople) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items are inserted in a single transaction, so one failure rolls back the whole list.
      // An empty list inserts nothing and commits.
      insertionAdapter.insert(goalPeople);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final GoalPerson goalPerson) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is discarded here, so the caller cannot tell
      // whether any row matched.
      deletionAdapter.handle(goalPerson);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final GoalPerson goalPerson) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      int _total = 0;
      // Holds the count of rows changed: 1 when a row with this id exists, 0 when none does.
      _total += updateAdapter.handle(goalPerson);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteGoalPersonsByPersonId(final String personId) {
    db.assertNotSuspendingTransaction();
    // The statement must be handed back with release in the finally block, even if the delete
    // throws, or the shared statement stays taken.
    final SupportSQLiteStatement _stmt = deleteGoalPersonsByPersonIdStatement.acquire();
    int _argIndex = 1;
    // A null personId binds NULL, which matches no row, so nothing is deleted.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteGoalPersonsByPersonIdStatement.release(_stmt);
    }
  }

  @Override
  public List<GoalPerson> findByGoalId(final String value) {
    final String _sql = "SELECT * FROM GoalPerson WHERE goalId = ?";
    // Takes a pooled query object with one argument slot. It is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if a column is missing. The shared converter below
      // instead skips missing columns, because that converter serves caller-written queries.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized to the row count up front, so an empty result gives an empty list, not
      // null.
      final List<GoalPerson> _result = new ArrayList<GoalPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPerson _item;
        _item = new GoalPerson();
        final String _tmpGoalId;
        if (_cursor.isNull(_cursorIndexOfGoalId)) {
          _tmpGoalId = null;
        } else {
          _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        }
        _item.setGoalId(_tmpGoalId);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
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
        // There is no null check here: any non-zero integer reads as true (1 → true, 0 → false).
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool, on both success
      // and error.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GoalPerson find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPerson(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoalPerson> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<GoalPerson> _result = new ArrayList<GoalPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPerson _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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
  public GoalPerson findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPerson(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // getColumnIndex returns -1 for a column the query did not select, and that field is then not
  // set. For example, if a query selects only goalId and personId, the other six fields stay at
  // their GoalPerson defaults.
  private GoalPerson __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPerson(
      Cursor cursor) {
    final int _cursorIndexOfGoalId = cursor.getColumnIndex("goalId");
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final GoalPerson _entity;
    _entity = new GoalPerson();
    if (_cursorIndexOfGoalId != -1) {
      final String _tmpGoalId;
      if (cursor.isNull(_cursorIndexOfGoalId)) {
        _tmpGoalId = null;
      } else {
        _tmpGoalId = cursor.getString(_cursorIndexOfGoalId);
      }
      _entity.setGoalId(_tmpGoalId);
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
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      }
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      }
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      // Any non-zero integer becomes true, as in findByGoalId.
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      }
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
