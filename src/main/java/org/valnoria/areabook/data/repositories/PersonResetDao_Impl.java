/*
 * Maps rows of the PersonReset table to and from PersonReset objects on a Room database. The
 * constructor builds three statement adapters: insert-or-replace, delete by id and update by id.
 * Each binds an entity's fields to positional parameters, and each write method wraps one adapter
 * call in its own transaction. Two fixed queries return a person's resets newest first and read
 * columns by required index. The raw-query methods run a caller-built SupportSQLiteQuery and
 * decode rows through a private converter that tolerates absent columns. Every method calls
 * assertNotSuspendingTransaction before it touches the database.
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

import org.valnoria.areabook.data.entities.PersonReset;

@SuppressWarnings({"unchecked", "deprecation", "SameParameterValue"})
public final class PersonResetDao_Impl implements PersonResetDao {
  // Shared by all adapters and queries; every transaction begins and ends on this instance.
  private final RoomDatabase __db;

  // Reused for single and batch inserts; its statement text and binding order are fixed in the
  // constructor below.
  private final EntityInsertionAdapter<PersonReset> __insertionAdapterOfPersonReset;

  private final EntityDeletionOrUpdateAdapter<PersonReset> __deletionAdapterOfPersonReset;

  private final EntityDeletionOrUpdateAdapter<PersonReset> __updateAdapterOfPersonReset;

  public PersonResetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonReset = new EntityInsertionAdapter<PersonReset>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that violates a uniqueness constraint is deleted and this one
        // inserted in its place, so an insert of an existing key acts as an overwrite instead of
        // failing.
        return "INSERT OR REPLACE INTO `PersonReset` (`personId`,`resetDate`,`createdBy`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReset value) {
        // A null string is bound as SQL NULL through bindNull, never passed to bindString.
        // Parameter positions 1 to 9 must stay in the same order as the column list above.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        // resetDate is a primitive long, so it has no null case and is bound directly.
        stmt.bindLong(2, value.getResetDate());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long: null binds NULL, otherwise the value is unboxed into
        // bindLong.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. Both readers
        // below treat any nonzero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonReset = new EntityDeletionOrUpdateAdapter<PersonReset>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. A null id binds NULL, and `id` = NULL matches no row in
        // SQL, so nothing is deleted.
        return "DELETE FROM `PersonReset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReset value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonReset = new EntityDeletionOrUpdateAdapter<PersonReset>(__db) {
      @Override
      public String createQuery() {
        // All nine columns are rewritten from the entity, and the row is matched on id. With OR
        // REPLACE, a uniqueness conflict removes the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `PersonReset` SET `personId` = ?,`resetDate` = ?,`createdBy` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonReset value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        stmt.bindLong(2, value.getResetDate());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // Parameter 10 feeds the WHERE clause with the same id bound at position 4, so the matched
        // row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  // Returns the row id from insertAndReturnId. setTransactionSuccessful must run before
  // endTransaction in finally; if the insert throws, it is skipped and the write rolls back.
  @Override
  public long insert(final PersonReset personReset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonReset.insertAndReturnId(personReset);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonReset> personResets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch. An empty list commits
      // nothing.
      __insertionAdapterOfPersonReset.insert(personResets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonReset personReset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, but this method discards it.
      __deletionAdapterOfPersonReset.handle(personReset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonReset personReset) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows the statement changed, for example 0 when no row has the entity's
    // id.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPersonReset.handle(personReset);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonReset> findPersonResetsByPersonIdOrderByResetDateDesc(final String personId) {
    // A null personId binds NULL, and personId = NULL matches nothing, so the result is an empty
    // list rather than an error.
    final String _sql = "SELECT * FROM PersonReset WHERE personId = ? ORDER BY resetDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    // Once opened, the cursor and the pooled statement from acquire are both freed in finally,
    // even if decoding throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if SELECT * lacks any expected column, unlike the
      // lenient lookup in the converter used by the raw-query methods.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sized to the row count; zero rows yields an empty list, never null.
      final List<PersonReset> _result = new ArrayList<PersonReset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonReset _item;
        _item = new PersonReset();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final long _tmpResetDate;
        // Read without an isNull check, as the field is a primitive long.
        _tmpResetDate = _cursor.getLong(_cursorIndexOfResetDate);
        _item.setResetDate(_tmpResetDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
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
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written by the
        // adapters.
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
  public PersonReset findLatestPersonResetByPersonId(final String personId) {
    // Same filter and order as the list query, so the result is that list's first element. Which
    // row wins a tie on resetDate is left to SQLite.
    final String _sql = "SELECT * FROM PersonReset WHERE personId = ? ORDER BY resetDate DESC LIMIT 1";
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
      final int _cursorIndexOfResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final PersonReset _result;
      // No matching row, including the null-personId case, gives null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final long _tmpResetDate;
        _tmpResetDate = _cursor.getLong(_cursorIndexOfResetDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        // The entity is built only after every column is read, whereas the list query sets fields
        // as it goes; both give the same object.
        _result = new PersonReset();
        _result.setPersonId(_tmpPersonId);
        _result.setResetDate(_tmpResetDate);
        _result.setCreatedBy(_tmpCreatedBy);
        _result.setId(_tmpId);
        _result.setSyncAction(_tmpSyncAction);
        _result.setSyncActionSent(_tmpSyncActionSent);
        _result.setSyncActionId(_tmpSyncActionId);
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Decodes only the first row of a caller-built query; later rows are ignored, and an empty
  // result gives null. Only the cursor is closed here, and sql is not released.
  @Override
  public PersonReset find(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final PersonReset _result;
      if (cursor.moveToFirst()) {
        _result = ___orgLdsAreabookDataRepositories_PersonResetDao_Impl_entityCursorConverter_orgLdsAreabookDataEntitiesPersonReset(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<PersonReset> findAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Each row is decoded by the same converter, so columns missing from the query's projection
      // stay at the entity's defaults.
      final List<PersonReset> _lst = new ArrayList<PersonReset>(cursor.getCount());
      while(cursor.moveToNext()) {
        _lst.add(___orgLdsAreabookDataRepositories_PersonResetDao_Impl_entityCursorConverter_orgLdsAreabookDataEntitiesPersonReset(cursor));
      }
      return _lst;
    } finally {
      cursor.close();
    }
  }

  // Returns the first column of the first row as an int, so the query must put the count first.
  // For example, SELECT COUNT(*) over three rows returns 3, and a query with no rows returns 0.
  @Override
  public int count(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }

  // Runs sql through DBUtil.query like the other raw-query methods and returns the first row's
  // first column as an int, or 0 when the query yields no rows.
  @Override
  public int deleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }

  // Same read path as count: the first column of the first row as an int, or 0 when there is no
  // row.
  @Override
  public int update(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }

  // Identical in behaviour to find: it decodes the first row or returns null, whatever the query
  // filters on.
  @Override
  public PersonReset findById(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final PersonReset _result;
      if (cursor.moveToFirst()) {
        _result = ___orgLdsAreabookDataRepositories_PersonResetDao_Impl_entityCursorConverter_orgLdsAreabookDataEntitiesPersonReset(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  // Returns the first row's first column as an int, or 0 for an empty result.
  @Override
  public int countById(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }

  // Looks up each column by name with getColumnIndex, which returns -1 for a column the query did
  // not select; that field keeps whatever a new PersonReset holds, so a partial projection still
  // decodes. Only syncActionId gets an isNull check because it maps to a boxed Long. The cursor is
  // read at its current row and never moved, so callers position it first.
  private PersonReset ___orgLdsAreabookDataRepositories_PersonResetDao_Impl_entityCursorConverter_orgLdsAreabookDataEntitiesPersonReset(
      Cursor cursor) {
    final int _columnIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _columnIndexOfResetDate = cursor.getColumnIndex("resetDate");
    final int _columnIndexOfCreatedBy = cursor.getColumnIndex("createdBy");
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final PersonReset _entity = new PersonReset();
    if (_columnIndexOfPersonId != -1) {
      _entity.setPersonId(cursor.getString(_columnIndexOfPersonId));
    }
    if (_columnIndexOfResetDate != -1) {
      _entity.setResetDate(cursor.getLong(_columnIndexOfResetDate));
    }
    if (_columnIndexOfCreatedBy != -1) {
      _entity.setCreatedBy(cursor.getString(_columnIndexOfCreatedBy));
    }
    if (_columnIndexOfId != -1) {
      _entity.setId(cursor.getString(_columnIndexOfId));
    }
    if (_columnIndexOfSyncAction != -1) {
      _entity.setSyncAction(cursor.getString(_columnIndexOfSyncAction));
    }
    if (_columnIndexOfSyncActionSent != -1) {
      _entity.setSyncActionSent(cursor.getString(_columnIndexOfSyncActionSent));
    }
    if (_columnIndexOfSyncActionId != -1) {
      _entity.setSyncActionId(cursor.isNull(_columnIndexOfSyncActionId) ? null : cursor.getLong(_columnIndexOfSyncActionId));
    }
    if (_columnIndexOfIsDeleted != -1) {
      // Any nonzero integer counts as deleted.
      _entity.setDeleted(cursor.getInt(_columnIndexOfIsDeleted) != 0);
    }
    if (_columnIndexOfErrorCode != -1) {
      _entity.setErrorCode(cursor.getString(_columnIndexOfErrorCode));
    }
    return _entity;
  }
}
