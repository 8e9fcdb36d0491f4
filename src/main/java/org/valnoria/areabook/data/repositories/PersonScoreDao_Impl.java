/*
 * Maps PersonScore objects to and from the PersonScore table through Room statement adapters and
 * cursors. The constructor builds three adapters that share the database handle: an
 * insert-or-replace statement, a delete keyed on id, and an update-or-replace keyed on id. Each
 * binds the eight columns in one fixed order, binding NULL for absent values and isDeleted as 1 or
 * 0. The write methods run their adapter inside a transaction. The query methods run a
 * caller-supplied SupportSQLiteQuery and either turn rows into PersonScore objects through one
 * shared cursor converter or read one integer from the first column of the first row.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.PersonScore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonScoreDao_Impl implements PersonScoreDao {
  // Database handle shared by every adapter and query method; all transactions and cursors go
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonScore> __insertionAdapterOfPersonScore;

  private final EntityDeletionOrUpdateAdapter<PersonScore> __deletionAdapterOfPersonScore;

  private final EntityDeletionOrUpdateAdapter<PersonScore> __updateAdapterOfPersonScore;

  public PersonScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonScore = new EntityInsertionAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a constraint is deleted and the new row
        // written, so inserting an existing key overwrites it instead of failing. The column list
        // fixes the placeholder order that bind below must follow.
        return "INSERT OR REPLACE INTO `PersonScore` (`personId`,`score`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        // Placeholders are numbered from 1 in the statement's column order; a null getter value is
        // bound as SQL NULL instead of a string.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getScore() == null) {
          stmt.bindNull(2);
        } else {
          // The Double is unboxed only after the null check, so a null score never throws here.
          stmt.bindDouble(2, value.getScore());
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
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // cursor converter reads any nonzero value back as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonScore = new EntityDeletionOrUpdateAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonScore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        // Only the id is bound; with a null id the clause becomes `id` = NULL, which matches no
        // row, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonScore = new EntityDeletionOrUpdateAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the first eight set every column, id included, and the ninth is the
        // id in the WHERE clause.
        return "UPDATE OR REPLACE `PersonScore` SET `personId` = ?,`score` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getScore());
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
        // The same id is bound a second time for the WHERE clause, so the row is found by the id
        // the object already holds.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(PersonScore obj) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, or -1 when the insert fails.
      long _result = __insertionAdapterOfPersonScore.insertAndReturnId(obj);
      // Marks the transaction to commit; if the adapter throws first, this line is skipped and
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends PersonScore> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once per element inside the one transaction, so a failure part way through
      // leaves none of the list stored.
      __insertionAdapterOfPersonScore.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonScore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; the count of affected rows is discarded.
      __deletionAdapterOfPersonScore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PersonScore obj) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update changed, 0 when no row has the given id.
      _result += __updateAdapterOfPersonScore.handle(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PersonScore find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null gives no cancellation signal; the cursor is
    // closed in finally whether or not conversion throws.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is converted; further rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        return  __entityCursorConverter_orgLdsAreabookDataEntitiesPersonScore(_cursor);
      }
      else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonScore> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sizes the list to the row count up front; an empty cursor yields an empty list, never
      // null.
      List<PersonScore> _result = new ArrayList<PersonScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final  PersonScore _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonScore(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {

      // Reads a single number from the first column, such as a COUNT(*) result; with no row the
      // result stays 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }

      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {

      // The value comes from the first column of the first row the query returns, so the result is
      // whatever number the query selects; with no row it is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }

      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {

      // Same single-integer read as count: the first column of the first row, or 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }

      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonScore findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Works like find: the first row is converted, and null comes back when the query returns
      // nothing.
      if(_cursor.moveToFirst()) {
        return  __entityCursorConverter_orgLdsAreabookDataEntitiesPersonScore(_cursor);
      }
      else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {

      // First column of the first row, or 0 when the query returns no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }

      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one PersonScore from the cursor's current row. Column positions are looked up by name
  // on every call, so a query may select any subset of columns in any order.
  private  PersonScore __entityCursorConverter_orgLdsAreabookDataEntitiesPersonScore(
      Cursor cursor) {
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfScore = cursor.getColumnIndex("score");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final PersonScore _entity = new PersonScore();
    // getColumnIndex gives -1 for a column the query did not select; such fields keep whatever the
    // no-argument constructor set.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfScore != -1) {
      final Double _tmpScore;
      // isNull is checked first so a NULL cell becomes a null Double rather than a number.
      if (cursor.isNull(_cursorIndexOfScore)) {
        _tmpScore = null;
      } else {
        _tmpScore = cursor.getDouble(_cursorIndexOfScore);
      }
      _entity.setScore(_tmpScore);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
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
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero value counts as deleted: 1 gives true and 0 gives false.
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
