/*
 * Saves, updates, deletes and loads PersonOfferItemQuestionOption rows in the Room table of the
 * same name, whose five columns map to the entity's getters and setters. Writes go through three
 * statement adapters built once in the constructor, and each write runs in its own transaction on
 * the shared RoomDatabase. Reads either run a caller-built SupportSQLiteQuery or one of two fixed
 * SELECTs filtered by offer item id, and turn each cursor row into a new entity. The four methods
 * that take a Continuation hand off to the interface's DefaultImpls, passing this DAO so they can
 * call back into the methods here.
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

import org.valnoria.areabook.database.entities.PersonOfferItemQuestionOption;

@SuppressWarnings("unchecked")
public final class PersonOfferItemQuestionOptionDao_Impl implements PersonOfferItemQuestionOptionDao {
  /**
   * Shared by all three adapters and every query; all transactions and cursors in this class are
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so inserting an entity whose key already exists
   * replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<PersonOfferItemQuestionOption> __insertionAdapterOfPersonOfferItemQuestionOption;

  /**
   * Deletes by primary key only, so only the id of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption> __deletionAdapterOfPersonOfferItemQuestionOption;

  /**
   * Rewrites every column of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption> __updateAdapterOfPersonOfferItemQuestionOption;

  public PersonOfferItemQuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonOfferItemQuestionOption = new EntityInsertionAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is not
        // stored with id 0. Placeholder order here must match the bind indexes below.
        return "INSERT OR REPLACE INTO `PersonOfferItemQuestionOption` (`id`,`personOfferItemQuestionId`,`personOfferItemId`,`option`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL explicitly, because the column value must still be
        // set for every placeholder.
        if (value.getPersonOfferItemQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonOfferItemQuestionId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        if (value.getOption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOption());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; reads treat any nonzero
        // value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfPersonOfferItemQuestionOption = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonOfferItemQuestionOption` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonOfferItemQuestionOption = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five for the SET list in the same order as the insert, and the sixth
        // for the WHERE clause.
        return "UPDATE OR REPLACE `PersonOfferItemQuestionOption` SET `id` = ?,`personOfferItemQuestionId` = ?,`personOfferItemId` = ?,`option` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        stmt.bindLong(1, value.getId());
        if (value.getPersonOfferItemQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonOfferItemQuestionId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        if (value.getOption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOption());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The WHERE id is bound from the same getter as parameter 1, so the update never moves a
        // row to a different key.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Maps the current cursor row to an entity for caller-built queries whose column list is not
   * known in advance. getColumnIndex gives -1 for an absent column, and that field is then left as
   * the new entity's default, so a query selecting only id and option yields entities with just
   * those two set.
   */
  private PersonOfferItemQuestionOption __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestionOption(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPersonOfferItemQuestionId = CursorUtil.getColumnIndex(cursor, "personOfferItemQuestionId");
    final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndex(cursor, "personOfferItemId");
    final int _cursorIndexOfOption = CursorUtil.getColumnIndex(cursor, "option");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "isSelected");
    final PersonOfferItemQuestionOption _entity;
    _entity = new PersonOfferItemQuestionOption();
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final String _tmpPersonOfferItemQuestionId;
    if (_cursorIndexOfPersonOfferItemQuestionId != -1) {
      if (cursor.isNull(_cursorIndexOfPersonOfferItemQuestionId)) {
        _tmpPersonOfferItemQuestionId = null;
      } else {
        _tmpPersonOfferItemQuestionId = cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
      }
      _entity.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
    }
    final String _tmpPersonOfferItemId;
    if (_cursorIndexOfPersonOfferItemId != -1) {
      if (cursor.isNull(_cursorIndexOfPersonOfferItemId)) {
        _tmpPersonOfferItemId = null;
      } else {
        _tmpPersonOfferItemId = cursor.getString(_cursorIndexOfPersonOfferItemId);
      }
      _entity.setPersonOfferItemId(_tmpPersonOfferItemId);
    }
    final String _tmpOption;
    if (_cursorIndexOfOption != -1) {
      if (cursor.isNull(_cursorIndexOfOption)) {
        _tmpOption = null;
      } else {
        _tmpOption = cursor.getString(_cursorIndexOfOption);
      }
      _entity.setOption(_tmpOption);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected != -1) {
      final int _tmp;
      // Example: a stored 1 reads as true, 0 as false, and any other nonzero integer also as true.
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
      _entity.setSelected(_tmpIsSelected);
    }
    return _entity;
  }

  @Override
  public long insert(PersonOfferItemQuestionOption t) {
    // Refuses this blocking call while a suspending transaction is active, before any transaction
    // is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; with OR REPLACE a key conflict still yields an id,
      // for the replacement row.
      long _result = __insertionAdapterOfPersonOfferItemQuestionOption.insertAndReturnId(t);
      // Marks the transaction to commit; if the insert throws, this is skipped and endTransaction
      // in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends PersonOfferItemQuestionOption> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any of them rolls back the
      // whole list; an empty list commits nothing.
      __insertionAdapterOfPersonOfferItemQuestionOption.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonOfferItemQuestionOption entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows deleted, which this method drops; deleting an
      // entity with no stored row is not an error.
      __deletionAdapterOfPersonOfferItemQuestionOption.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PersonOfferItemQuestionOption personOfferItemQuestionOption) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total ends as the number of rows changed, 0 when no row has this entity's id.
      _total +=__updateAdapterOfPersonOfferItemQuestionOption.handle(personOfferItemQuestionOption);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(PersonOfferItemQuestionOption entity, Continuation<? super Boolean> continuation) {
    // Wraps the blocking methods here in the interface's coroutine default; the Boolean result
    // comes from that default.
    return PersonOfferItemQuestionOptionDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<PersonOfferItemQuestionOption> entityClass, Continuation<? super Unit> continuation) {
    return PersonOfferItemQuestionOptionDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<PersonOfferItemQuestionOption> entityClass,
      Continuation<? super List<? extends PersonOfferItemQuestionOption>> continuation) {
    return PersonOfferItemQuestionOptionDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PersonOfferItemQuestionOption> entityClass, Continuation<? super Integer> continuation) {
    return PersonOfferItemQuestionOptionDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the first column of the first row as an int,
    // or 0 when it yields no rows. The result is whatever that column holds, not a count taken by
    // this method.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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

  /**
   * Example: a query returning a single row whose first column is 42 makes this return 42; an
   * empty result returns 0.
   */
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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
  public int deleteAll(SupportSQLiteQuery query) {
    // Same first-row, first-column rule as update(SupportSQLiteQuery): nothing here counts deleted
    // rows itself.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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
  public List<PersonOfferItemQuestionOption> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the row count up front; rows are then converted in cursor order.
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, and none for an
      // empty result, giving an empty list.
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestionOption(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonOfferItemQuestionOption find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonOfferItemQuestionOption _result;
      // Only the first row is converted; further rows are ignored, and no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestionOption(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonOfferItemQuestionOption findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonOfferItemQuestionOption _result;
      // Same rule as find: first row or null, with no check that the query filters on id.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestionOption(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonOfferItemQuestionOption> findPersonOfferItemQuestionOptionsByPersonOfferItemId(
      final String personOfferItemId) {
    // Fixed query with one parameter, so the column set is known and missing columns are treated
    // as errors below.
    final String _sql = "SELECT * FROM PersonOfferItemQuestionOption WHERE personOfferItemId = ?";
    // The statement comes from a shared pool sized for one argument and must be released in the
    // finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personOfferItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the tolerant converter above, a missing column here throws at once instead of
      // leaving a field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonOfferItemQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemQuestionId");
      final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item;
        _item = new PersonOfferItemQuestionOption();
        final long _tmpId;
        // id and isSelected are read without a null check, unlike the three string columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPersonOfferItemQuestionId;
        if (_cursor.isNull(_cursorIndexOfPersonOfferItemQuestionId)) {
          _tmpPersonOfferItemQuestionId = null;
        } else {
          _tmpPersonOfferItemQuestionId = _cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
        }
        _item.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
        final String _tmpPersonOfferItemId;
        if (_cursor.isNull(_cursorIndexOfPersonOfferItemId)) {
          _tmpPersonOfferItemId = null;
        } else {
          _tmpPersonOfferItemId = _cursor.getString(_cursorIndexOfPersonOfferItemId);
        }
        _item.setPersonOfferItemId(_tmpPersonOfferItemId);
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        _item.setOption(_tmpOption);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, returning the statement to the pool for reuse.
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItemQuestionOption> findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(
      final String personOfferItemQuestionId, final String personOfferItemId) {
    // The newlines and spaces come from the query text and do not change what it selects.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM PersonOfferItemQuestionOption \n"
            + "        WHERE personOfferItemQuestionId = ? \n"
            + "        AND personOfferItemId = ?\n"
            + "    ";
    // Two arguments, bound in the order of the WHERE clause: the question id first, then the offer
    // item id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personOfferItemQuestionId);
    _argIndex = 2;
    _statement.bindString(_argIndex, personOfferItemId);
    __db.assertNotSuspendingTransaction();
    // Rows must match both ids; a row with NULL in either column is never equal to a bound value,
    // so it is not returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonOfferItemQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemQuestionId");
      final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item;
        _item = new PersonOfferItemQuestionOption();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPersonOfferItemQuestionId;
        if (_cursor.isNull(_cursorIndexOfPersonOfferItemQuestionId)) {
          _tmpPersonOfferItemQuestionId = null;
        } else {
          _tmpPersonOfferItemQuestionId = _cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
        }
        _item.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
        final String _tmpPersonOfferItemId;
        if (_cursor.isNull(_cursorIndexOfPersonOfferItemId)) {
          _tmpPersonOfferItemId = null;
        } else {
          _tmpPersonOfferItemId = _cursor.getString(_cursorIndexOfPersonOfferItemId);
        }
        _item.setPersonOfferItemId(_tmpPersonOfferItemId);
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        _item.setOption(_tmpOption);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters; the only non-string column, isSelected, is
   * converted to and from an integer inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
