/*
 * Maps PersonFactor objects to and from rows of the PersonFactor table through Room. The
 * constructor builds three statement adapters (insert, delete and update) whose bind methods fill
 * SQL placeholders from the entity's getters in column order. insert, insertAll, delete and update
 * each run one adapter inside a transaction on the shared RoomDatabase. Reads go the other way:
 * findPersonFactorsByPersonId runs a fixed SELECT, while the methods taking a SupportSQLiteQuery
 * run caller-built SQL and either turn rows into entities through the private cursor converter or
 * read one integer from the first column. Every cursor is closed in a finally block.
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

import org.valnoria.areabook.data.entities.PersonFactor;

public final class PersonFactorDao_Impl implements PersonFactorDao {
  /**
   * Shared database handle; every method runs its statements and transactions through it, and each
   * adapter is bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Adapters are built once in the constructor and reused on every call; each takes its SQL from
   * createQuery and fills its placeholders through bind.
   */
  private final EntityInsertionAdapter<PersonFactor> __insertionAdapterOfPersonFactor;

  /**
   * Deletes match on id alone, so its bind fills only that one placeholder.
   */
  private final EntityDeletionOrUpdateAdapter<PersonFactor> __deletionAdapterOfPersonFactor;

  private final EntityDeletionOrUpdateAdapter<PersonFactor> __updateAdapterOfPersonFactor;

  public PersonFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonFactor = new EntityInsertionAdapter<PersonFactor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a primary or unique key is removed and this
        // entity written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `PersonFactor` (`personId`,`factorId`,`paramType`,`paramValue`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFactor value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getFactorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFactorId());
        }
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
        // syncActionId is a boxed Long, the one nullable field bound as an integer rather than a
        // string.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean with no null case; it is stored as 1 for true and 0 for
        // false, matching the != 0 test used when reading.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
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
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonFactor = new EntityDeletionOrUpdateAdapter<PersonFactor>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the entity while the WHERE clause matches that
        // same id, so the row keeps its key; OR REPLACE lets the write replace another row it
        // would collide with on a unique constraint rather than abort.
        return "UPDATE OR REPLACE `PersonFactor` SET `personId` = ?,`factorId` = ?,`paramType` = ?,`paramValue` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFactor value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getFactorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFactorId());
        }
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
        // Position 11 is the WHERE placeholder, bound from the same getter as position 5.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final PersonFactor personFactor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonFactor.insertAndReturnId(personFactor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonFactor> personFactors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonFactor.insert(personFactors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonFactor personFactor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but it is discarded here, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfPersonFactor.handle(personFactor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonFactor personFactor) {
    __db.assertNotSuspendingTransaction();
    // _total ends as the number of rows the UPDATE changed: 1 when a row has the entity's id, 0
    // when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonFactor.handle(personFactor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonFactor> findPersonFactorsByPersonId(final String personId) {
    final String _sql = "SELECT * FROM PersonFactor WHERE personId = ?";
    // acquire borrows a pooled statement with one argument slot; release in the finally block
    // returns it to the pool, so it must not be used after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and personId = NULL matches nothing, so the result is an empty
    // list rather than the rows whose personId is null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if the
      // result lacks any of these columns, unlike the lenient converter used by the raw-query
      // methods.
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
      // The list is presized to the cursor's row count, so it does not grow while filling.
      final List<PersonFactor> _result = new ArrayList<PersonFactor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonFactor _item;
        _item = new PersonFactor();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpFactorId;
        if (_cursor.isNull(_cursorIndexOfFactorId)) {
          _tmpFactorId = null;
        } else {
          _tmpFactorId = _cursor.getString(_cursorIndexOfFactorId);
        }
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
        // The stored integer becomes a boolean by a non-zero test: 1 reads as true, 0 as false.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonFactor find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Only the first row is converted and any further rows are ignored; an empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonFactor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonFactor> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Each row goes through the lenient converter, so a query selecting only some columns still
      // yields entities, with the unselected fields unset.
      final List<PersonFactor> _result = new ArrayList<PersonFactor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonFactor _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonFactor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // The first column of the first row is read as an int, so the query should select a single
      // number such as COUNT(*); with no rows the result is 0.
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
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's SQL is run as a query through a cursor; the return value is whatever int the
    // first column of its first row holds, or 0 when it yields no row.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Like deleteAll, the result is only the first column of the first row read as an int, or 0
    // when the query yields no row.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  public PersonFactor findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Same rule as find: the first row becomes the entity, later rows are ignored, and no row
      // gives null.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonFactor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // With no rows the count is 0; otherwise the first column of the first row is returned.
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
   * Columns are looked up with getColumnIndex, which gives -1 for a column the query did not
   * select; that field is then skipped and keeps whatever new PersonFactor() set. For example,
   * SELECT id, personId FROM PersonFactor fills only id and personId. Indexes are looked up again
   * for each row, since only the cursor is passed in.
   */
  private PersonFactor __entityCursorConverter_orgLdsAreabookDataEntitiesPersonFactor(
      final Cursor cursor) {
    final PersonFactor entity;
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfFactorId = cursor.getColumnIndex("factorId");
    final int _cursorIndexOfParamType = cursor.getColumnIndex("paramType");
    final int _cursorIndexOfParamValue = cursor.getColumnIndex("paramValue");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    entity = new PersonFactor();
    final String _tmpPersonId;
    if (_cursorIndexOfPersonId != -1) {
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      entity.setPersonId(_tmpPersonId);
    }
    final String _tmpFactorId;
    if (_cursorIndexOfFactorId != -1) {
      if (cursor.isNull(_cursorIndexOfFactorId)) {
        _tmpFactorId = null;
      } else {
        _tmpFactorId = cursor.getString(_cursorIndexOfFactorId);
      }
      entity.setFactorId(_tmpFactorId);
    }
    final String _tmpParamType;
    if (_cursorIndexOfParamType != -1) {
      if (cursor.isNull(_cursorIndexOfParamType)) {
        _tmpParamType = null;
      } else {
        _tmpParamType = cursor.getString(_cursorIndexOfParamType);
      }
      entity.setParamType(_tmpParamType);
    }
    final String _tmpParamValue;
    if (_cursorIndexOfParamValue != -1) {
      if (cursor.isNull(_cursorIndexOfParamValue)) {
        _tmpParamValue = null;
      } else {
        _tmpParamValue = cursor.getString(_cursorIndexOfParamValue);
      }
      entity.setParamValue(_tmpParamValue);
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      entity.setId(_tmpId);
    }
    final String _tmpSyncAction;
    if (_cursorIndexOfSyncAction != -1) {
      if (cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      }
      entity.setSyncAction(_tmpSyncAction);
    }
    final String _tmpSyncActionSent;
    if (_cursorIndexOfSyncActionSent != -1) {
      if (cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      }
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    final Long _tmpSyncActionId;
    if (_cursorIndexOfSyncActionId != -1) {
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    final boolean _tmpIsDeleted;
    // isDeleted is set only when the column was selected; when it is missing, the constructor's
    // value stays rather than false.
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    final String _tmpErrorCode;
    if (_cursorIndexOfErrorCode != -1) {
      if (cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      }
      entity.setErrorCode(_tmpErrorCode);
    }
    return entity;
  }
}
