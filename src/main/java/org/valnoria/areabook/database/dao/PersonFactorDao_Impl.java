/*
 * Reads and writes the PersonFactor table of a Room database for the PersonFactorDao contract. The
 * constructor builds three statement adapters that bind the ten entity fields to positional
 * parameters. insert, insertAll, update and delete run those adapters inside a transaction that
 * commits only if the adapter call returns without throwing. The query methods take a caller-built
 * SupportSQLiteQuery and run it through one cursor; they either read the int in the first column
 * of the first row or map rows through __entityFromCursor, while findPersonFactorsByPersonId runs
 * its own fixed query. The suspend members hand their work to the interface's DefaultImpls,
 * passing this object as the receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.PersonFactor;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class PersonFactorDao_Impl implements PersonFactorDao {
  /**
   * The database that every method queries and whose transactions insert, update, delete and
   * insertAll open and close. The three adapters are built on it as well.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes on a unique or primary key is replaced
   * instead of making the insert fail. Both insert and insertAll use it.
   */
  private final EntityInsertionAdapter<PersonFactor> __insertionAdapterOfPersonFactor;

  /**
   * Deletes by id alone; the other fields of the passed entity play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<PersonFactor> __deletionAdapterOfPersonFactor;

  /**
   * Rewrites all ten columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonFactor> __updateAdapterOfPersonFactor;

  public PersonFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonFactor = new EntityInsertionAdapter<PersonFactor>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 10 used by bind below. A new column
        // must be added in the same position in both places, and in the update adapter too.
        return "INSERT OR REPLACE INTO `PersonFactor` (`personId`,`factorId`,`paramType`,`paramValue`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFactor value) {
        // personId, factorId and id are bound with no null check, so entities given to insert must
        // have these three set. The other strings and syncActionId turn null into SQL NULL.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getFactorId());
        if (value.getParamType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParamType());
        }
        if (value.getParamValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParamValue());
        }
        stmt.bindString(5, value.getId());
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
          // The Long is unboxed here, after the branch above has ruled out null.
          stmt.bindLong(8, value.getSyncActionId());
        }
        // Stored as an integer, 1 for deleted and 0 otherwise; the readers below treat any nonzero
        // value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonFactor = new EntityDeletionOrUpdateAdapter<PersonFactor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonFactor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFactor value) {
        // Only parameter 1 exists; handle reports the rows removed, 0 when no row has this id.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonFactor = new EntityDeletionOrUpdateAdapter<PersonFactor>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with a unique constraint held by another
        // row, SQLite removes that row instead of failing the statement. The eleventh parameter
        // fills the WHERE clause.
        return "UPDATE OR REPLACE `PersonFactor` SET `personId` = ?,`factorId` = ?,`paramType` = ?,`paramValue` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFactor value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getFactorId());
        if (value.getParamType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParamType());
        }
        if (value.getParamValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParamValue());
        }
        stmt.bindString(5, value.getId());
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
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        // Position 11 fills WHERE id = ?, while position 5 writes the same id back. For example,
        // an entity with id "a" changes only the row whose id is "a"; if there is none, nothing
        // changes and handle reports 0.
        stmt.bindString(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final PersonFactor entity) {
    // Checks that this blocking call is not made from inside a suspending Room transaction before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written, whether it was new or replaced an
      // old one.
      final long _result = __insertionAdapterOfPersonFactor.insertAndReturnId(entity);
      // Marking success before endTransaction makes the transaction commit. If the adapter throws,
      // this line is skipped and endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonFactor entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows from handle is dropped, so callers cannot tell whether any row
      // matched.
      __deletionAdapterOfPersonFactor.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonFactor entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, 1 when the id matched and 0 otherwise. Because
      // _total starts at 0, the result is just that count.
      _total +=__updateAdapterOfPersonFactor.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A Kotlin suspend function as seen from Java: it takes the Continuation and returns either the
   * Boolean result or the coroutine suspension marker. The body lives in the interface's
   * DefaultImpls.
   */
  @Override
  public Object exists(PersonFactor factor, Continuation<? super Boolean> continuation) {
    return PersonFactorDao.DefaultImpls.exists(this, factor, continuation);
  }

  @Override
  public Object save(PersonFactor factor, Continuation<? super Boolean> continuation) {
    return PersonFactorDao.DefaultImpls.save(this, factor, continuation);
  }

  /**
   * This overload takes a Class and a Continuation and suspends; the SupportSQLiteQuery overload
   * further down blocks instead.
   */
  @Override
  public Object deleteAll(Class<PersonFactor> entityClass, Continuation<? super Unit> continuation) {
    return PersonFactorDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<PersonFactor> entityClass, String id,
      Continuation<? super PersonFactor> continuation) {
    return PersonFactorDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(Class<PersonFactor> entityClass,
      Continuation<? super List<? extends PersonFactor>> continuation) {
    return PersonFactorDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PersonFactor> entityClass, Continuation<? super Integer> continuation) {
    return PersonFactorDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Passes the action filter and the real-time flag through unchanged to
   * DefaultImpls.findEntitiesPerActions.
   */
  @Override
  public Object findEntitiesPerActions(Class<PersonFactor> entityClass, List<? extends SyncActionType> actions,
      boolean includeRealTimeSyncActions, Continuation<? super List<? extends PersonFactor>> continuation) {
    return PersonFactorDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, includeRealTimeSyncActions, continuation);
  }

  /**
   * Runs the given query through a read cursor and returns the int in column 0 of the first row,
   * or 0 when the result is empty. The caller's query must therefore put a count-like value in its
   * first column. update, count and countById below follow the same pattern.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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
      // Closing in finally frees the cursor even when getInt throws.
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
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
   * Maps only the first row to a PersonFactor and returns null when the result is empty; any
   * further rows are ignored.
   */
  @Override
  public PersonFactor find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonFactor _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same steps as find; the name only signals that the caller's query selects by id.
   */
  @Override
  public PersonFactor findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonFactor _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Cursors start before the first row, so moveToNext visits each row once. An empty result gives
   * an empty list, never null. The list is presized with getCount.
   */
  @Override
  public List<PersonFactor> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonFactor> _result = new ArrayList<PersonFactor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonFactor _item;
        // __entityFromCursor looks up the column indices again for every row, so rows may come
        // from any projection that the query chooses.
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonFactor> findPersonFactorsByPersonId(final String personId) {
    // A fixed query with one parameter. acquire takes a pooled statement that release in finally
    // gives back, so _statement must not be used after the method ends.
    final String _sql = "SELECT * FROM PersonFactor WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result lacks any of these columns, unlike __entityFromCursor, which skips
      // missing ones. The indices are looked up once, before the loop.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "factorId");
      final int _cursorIndexOfParamType = CursorUtil.getColumnIndexOrThrow(_cursor, "paramType");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonFactor> _result = new ArrayList<PersonFactor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonFactor _item;
        _item = new PersonFactor();
        final String _tmpPersonId;
        // personId, factorId and id are read without an isNull check, because they are treated as
        // non-null columns.
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpFactorId;
        _tmpFactorId = _cursor.getString(_cursorIndexOfFactorId);
        _item.setFactorId(_tmpFactorId);
        final String _tmpParamType;
        if (_cursor.isNull(_cursorIndexOfParamType)) {
          _tmpParamType = null;
        } else {
          _tmpParamType = _cursor.getString(_cursorIndexOfParamType);
        }
        _item.setParamType(_tmpParamType);
        final String _tmpParamValue;
        if (_cursor.isNull(_cursorIndexOfParamValue)) {
          _tmpParamValue = null;
        } else {
          _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
        }
        _item.setParamValue(_tmpParamValue);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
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
          // getLong gives a primitive long that is boxed here. A SQL NULL stays null and does not
          // become 0.
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value counts as deleted: 2 or 1 gives true, only 0 gives false.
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
      // The cursor is closed before the statement is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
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
   * Same as count: it returns column 0 of the first row, or 0 when the result is empty.
   */
  @Override
  public int countById(SupportSQLiteQuery query) {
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
   * One transaction covers the whole list, so a failure on any entity rolls back the earlier
   * inserts from the same call. Each entity goes through INSERT OR REPLACE, so duplicates in the
   * list leave the last one written.
   */
  @Override
  public void insertAll(final List<? extends PersonFactor> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonFactor.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps the cursor's current row, which must already be positioned, to a new PersonFactor.
   * getColumnIndex returns -1 for a column missing from the result, and such fields keep the
   * values new PersonFactor() gives them, so a query that selects only id and personId still maps.
   */
  private PersonFactor __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
    final int _cursorIndexOfFactorId = CursorUtil.getColumnIndex(_cursor, "factorId");
    final int _cursorIndexOfParamType = CursorUtil.getColumnIndex(_cursor, "paramType");
    final int _cursorIndexOfParamValue = CursorUtil.getColumnIndex(_cursor, "paramValue");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndex(_cursor, "syncAction");
    final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndex(_cursor, "syncActionSent");
    final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndex(_cursor, "syncActionId");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
    final PersonFactor _item = new PersonFactor();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfFactorId != -1) {
      final String _tmpFactorId;
      _tmpFactorId = _cursor.getString(_cursorIndexOfFactorId);
      _item.setFactorId(_tmpFactorId);
    }
    if (_cursorIndexOfParamType != -1) {
      final String _tmpParamType;
      if (_cursor.isNull(_cursorIndexOfParamType)) {
        _tmpParamType = null;
      } else {
        _tmpParamType = _cursor.getString(_cursorIndexOfParamType);
      }
      _item.setParamType(_tmpParamType);
    }
    if (_cursorIndexOfParamValue != -1) {
      final String _tmpParamValue;
      if (_cursor.isNull(_cursorIndexOfParamValue)) {
        _tmpParamValue = null;
      } else {
        _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
      }
      _item.setParamValue(_tmpParamValue);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (_cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      }
      _item.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      }
      _item.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _item.setSyncActionId(_tmpSyncActionId);
    }
    // The same 0/1 rule as in findPersonFactorsByPersonId: any nonzero integer reads as true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (_cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      }
      _item.setErrorCode(_tmpErrorCode);
    }
    return _item;
  }

  /**
   * Empty because every field maps to a String, Long or 0/1 integer column directly, with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
