/*
 * Implements the PersonGroup data access methods on top of a RoomDatabase. The constructor builds
 * an insert adapter, a delete adapter, an update adapter and a shared delete-by-person statement,
 * and each write method wraps its adapter or statement in begin / setTransactionSuccessful / end
 * so that a throw rolls the work back. Reads run a query through DBUtil.query, walk the cursor,
 * copy each row's eight columns into a new PersonGroup and close the cursor in finally. The two
 * fixed-column finders look columns up strictly, while the methods taking a caller-built
 * SupportSQLiteQuery go through cursorToPersonGroup, which tolerates absent columns. Every public
 * method asserts that no suspending transaction is active before it touches the database.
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

import org.valnoria.areabook.data.entities.PersonGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonGroupDao_Impl implements PersonGroupDao {
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE, so a row that collides with an existing one on a unique constraint
  // replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<PersonGroup> __insertionAdapterOfPersonGroup;

  private final EntityDeletionOrUpdateAdapter<PersonGroup> __deletionAdapterOfPersonGroup;

  private final EntityDeletionOrUpdateAdapter<PersonGroup> __updateAdapterOfPersonGroup;

  // Compiled once and shared; each use must acquire it, bind it and then release it so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonGroupsByPersonId;

  public PersonGroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPersonGroup = new EntityInsertionAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8, and bind() below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `PersonGroup` (`personId`,`groupId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        // Each nullable field picks bindNull or bindString by a null check, so bindString is only
        // ever called with a non-null value.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          // syncActionId is a Long, so it is bound as an integer; a null Long stays SQL NULL
          // rather than becoming 0.
          stmt.bindLong(6, value.getSyncActionId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonGroup = new EntityDeletionOrUpdateAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone and ignores the other fields; with a null id the clause
        // becomes id = NULL, which matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `PersonGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonGroup = new EntityDeletionOrUpdateAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        // Uses UPDATE OR REPLACE and sets every column, id included. The WHERE clause uses the
        // object's current id, so the matched row keeps its id and has all its other columns
        // overwritten.
        return "UPDATE OR REPLACE `PersonGroup` SET `personId` = ?,`groupId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
        // Index 9 fills the WHERE clause. It is bound from the same getId() as index 3.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    // Removes every PersonGroup row for one person in a single statement.
    this.__preparedStmtOfDeletePersonGroupsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonGroup WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonGroup personGroup) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insertAndReturnId hands back the rowid that SQLite assigned to the written row.
      final long _result = this.__insertionAdapterOfPersonGroup.insertAndReturnId(personGroup);
      // Marking success before endTransaction is what commits the write. If the adapter throws,
      // this line is skipped and the endTransaction in finally rolls the write back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonGroup> personGroups) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list goes in inside one transaction, so a failure on any element leaves none of
      // them stored. An empty list commits without writing anything.
      this.__insertionAdapterOfPersonGroup.insert(personGroups);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonGroup personGroup) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      this.__deletionAdapterOfPersonGroup.handle(personGroup);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final PersonGroup personGroup) {
    this.db.assertNotSuspendingTransaction();
    int _result = 0;
    this.db.beginTransaction();
    try {
      // _result is the number of rows the update touched: 0 when no row has the object's id, and 1
      // when one does.
      _result += this.__updateAdapterOfPersonGroup.handle(personGroup);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deletePersonGroupsByPersonId(final String personId) {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. With a null personId the clause becomes personId =
    // NULL, which matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePersonGroupsByPersonId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // The statement is released only after the transaction has ended, on both the success and
      // the failure path, so it returns for reuse even when the delete throws.
      this.__preparedStmtOfDeletePersonGroupsByPersonId.release(_stmt);
    }
  }

  @Override
  public List<PersonGroup> findPersonGroups(final String groupId) {
    // Looks up every link row for one group. A null groupId binds NULL, and groupId = NULL matches
    // nothing, so the result is an empty list.
    final String _sql = "SELECT * FROM PersonGroup WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    this.db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor must
    // be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails loudly if a column is missing. SELECT * on this table returns
      // all eight, so each lookup resolves once, before the loop.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized from the row count up front. When no row matches, the method returns an
      // empty list, never null.
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = new PersonGroup();
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        // getLong yields a primitive, so NULL is tested first to keep the field null instead of
        // turning it into a number.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpDeleted;
        // Any non-zero integer reads as true: 1 gives true, 0 gives false.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        _item.setDeleted(_tmpDeleted);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released only after the cursor is closed, so it can be reused
      // by a later acquire.
      _statement.release();
    }
  }

  @Override
  public List<PersonGroup> findPersonGroupsByPersonId(final String personId) {
    // Same mapping as findPersonGroups, but it filters on personId; a null personId likewise
    // yields an empty list.
    final String _sql = "SELECT * FROM PersonGroup WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = new PersonGroup();
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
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
        final boolean _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        _item.setDeleted(_tmpDeleted);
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
  public PersonGroup find(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final PersonGroup _result = cursorToPersonGroup(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonGroup> findAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      // Each row goes through cursorToPersonGroup, which looks the column indexes up again for
      // every row, so the query may select any subset of columns.
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = cursorToPersonGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row, for example the single value of a
  // COUNT query. It returns 0 when the query yields no rows.
  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row the query yields, or 0 when it yields
  // no rows. It reads the result exactly the way count does.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same result reading as count: the first column of the first row as an int, or 0 when there is
  // no row.
  @Override
  public int update(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Identical to find: the caller's query decides which row comes first, and an empty result gives
  // null.
  @Override
  public PersonGroup findById(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final PersonGroup _result = cursorToPersonGroup(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as count: the first column of the first row, or 0 for an empty result.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // getColumnIndex returns -1 for a column the query did not select, and that field is then left
  // as a fresh PersonGroup has it. For example, SELECT id, personId sets only those two fields.
  private PersonGroup cursorToPersonGroup(final Cursor cursor) {
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final PersonGroup _item;
    _item = new PersonGroup();
    final String _tmpPersonId;
    if (_cursorIndexOfPersonId != -1) {
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmpPersonId);
    }
    final String _tmpGroupId;
    if (_cursorIndexOfGroupId != -1) {
      _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      _item.setGroupId(_tmpGroupId);
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    final String _tmpSyncAction;
    if (_cursorIndexOfSyncAction != -1) {
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _item.setSyncAction(_tmpSyncAction);
    }
    final String _tmpSyncActionSent;
    if (_cursorIndexOfSyncActionSent != -1) {
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _item.setSyncActionSent(_tmpSyncActionSent);
    }
    final Long _tmpSyncActionId;
    if (_cursorIndexOfSyncActionId != -1) {
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _item.setSyncActionId(_tmpSyncActionId);
    }
    final boolean _tmpDeleted;
    if (_cursorIndexOfDeleted != -1) {
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0;
      _item.setDeleted(_tmpDeleted);
    }
    final String _tmpErrorCode;
    if (_cursorIndexOfErrorCode != -1) {
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _item.setErrorCode(_tmpErrorCode);
    }
    return _item;
  }
}
