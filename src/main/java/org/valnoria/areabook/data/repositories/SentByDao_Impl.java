/*
 * Stores SentBy rows in a Room database, keyed by the numeric cmisId. The constructor prepares
 * insert-or-replace, delete and update adapters, plus a reusable delete-by-cmisId statement.
 * Gender goes through one PersonGenderDbConverter when rows are written and when they are read.
 * Entity writes and the cmisId delete each run in their own transaction, committed only if the
 * statement completes. Reads take two forms. findSentByInfoForCmisId runs a fixed query and
 * requires all eight columns. The query-taking methods accept SQL from the caller and either map
 * rows leniently by column name or read the first column as an int.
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

import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.entities.SentBy;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SentByDao_Impl implements SentByDao {
  // Database behind every adapter, prepared statement and query here; also the source of the
  // transaction calls in the write methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SentBy> __insertionAdapterOfSentBy;

  // One converter instance is shared by both bind methods and both read paths, so gender is always
  // written and read through the same mapping.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final EntityDeletionOrUpdateAdapter<SentBy> __deletionAdapterOfSentBy;

  private final EntityDeletionOrUpdateAdapter<SentBy> __updateAdapterOfSentBy;

  // Built once and kept for the life of this DAO; acquire and release let repeated calls reuse the
  // compiled DELETE instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentByInfoForCmisId;

  public SentByDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // cmisId is a primitive long, so it is bound directly with no null branch. With REPLACE,
    // inserting an existing cmisId overwrites that row.
    this.__insertionAdapterOfSentBy = new EntityInsertionAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SentBy` (`cmisId`,`firstName`,`lastName`,`gender`,`phoneNumber`,`emailAddress`,`prosAreaEmailAddress`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy entity) {
        stmt.bindLong(1, entity.getCmisId());
        if (entity.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastName());
        }
        final String _tmp;
        // Gender is turned into a string before binding; if the converter returns null, the column
        // gets SQL NULL.
        _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPhoneNumber());
        }
        if (entity.getEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmailAddress());
        }
        if (entity.getProsAreaEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getProsAreaEmailAddress());
        }
        // updatedDate is a nullable Long, so a null becomes SQL NULL and any value is stored as an
        // integer.
        if (entity.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getUpdatedDate());
        }
      }
    };
    // Matches on cmisId alone; no other field of the passed entity affects which row is removed.
    this.__deletionAdapterOfSentBy = new EntityDeletionOrUpdateAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SentBy` WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy entity) {
        stmt.bindLong(1, entity.getCmisId());
      }
    };
    // Nine parameters: the eight new column values, then cmisId again at position 9 for the WHERE
    // clause. Setting cmisId to the same value means the key itself never changes.
    this.__updateAdapterOfSentBy = new EntityDeletionOrUpdateAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SentBy` SET `cmisId` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`phoneNumber` = ?,`emailAddress` = ?,`prosAreaEmailAddress` = ?,`updatedDate` = ? WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy entity) {
        stmt.bindLong(1, entity.getCmisId());
        if (entity.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastName());
        }
        final String _tmp;
        _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPhoneNumber());
        }
        if (entity.getEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmailAddress());
        }
        if (entity.getProsAreaEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getProsAreaEmailAddress());
        }
        if (entity.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getUpdatedDate());
        }
        stmt.bindLong(9, entity.getCmisId());
      }
    };
    // Same DELETE as the deletion adapter, but keyed by a raw Long so callers need no entity
    // object.
    this.__preparedStmtOfDeleteSentByInfoForCmisId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SentBy WHERE cmisId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SentBy obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSentBy.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SentBy> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSentBy.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SentBy obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSentBy.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SentBy obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSentBy.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The argument is bound before the transaction opens. A null cmisId binds NULL, and cmisId =
  // NULL is never true in SQL, so nothing is deleted. The statement is released in finally after
  // endTransaction, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteSentByInfoForCmisId(final Long cmisId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentByInfoForCmisId.acquire();
    int _argIndex = 1;
    if (cmisId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cmisId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentByInfoForCmisId.release(_stmt);
    }
  }

  // RoomSQLiteQuery.acquire hands out a pooled query sized for one argument, and release in
  // finally returns it. As with the delete, a null cmisId matches no row, so the result is null.
  @Override
  public SentBy findSentByInfoForCmisId(final Long cmisId) {
    final String _sql = "SELECT * FROM SentBy WHERE cmisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cmisId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter below, getColumnIndexOrThrow fails if any of the eight
      // columns is missing, so a schema that lacks a column shows up here as an exception rather
      // than a half-filled entity.
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfProsAreaEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaEmailAddress");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final SentBy _result;
      // Only the first row is mapped. cmisId is the row key, so at most one row is expected, and
      // no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new SentBy();
        final long _tmpCmisId;
        _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        _result.setCmisId(_tmpCmisId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGender);
        // The stored string goes back through the same converter used when binding, so written and
        // read gender values stay in step.
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp));
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(_tmpEmailAddress);
        final String _tmpProsAreaEmailAddress;
        _tmpProsAreaEmailAddress = _cursor.getString(_cursorIndexOfProsAreaEmailAddress);
        _result.setProsAreaEmailAddress(_tmpProsAreaEmailAddress);
        final Long _tmpUpdatedDate;
        // isNull is checked first so a NULL updatedDate stays null instead of being read as a
        // primitive number.
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the first row with the lenient converter; an empty result gives null and later rows are
  // ignored. The cursor is closed in finally.
  @Override
  public SentBy find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesSentBy(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Walks every row from before the first with moveToNext; an empty result gives an empty list,
  // never null.
  @Override
  public List<SentBy> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SentBy> _result = new ArrayList<SentBy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SentBy _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesSentBy(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int, as from SELECT COUNT(*); returns 0 when the query
  // yields no rows.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's SQL as a read query, outside any transaction, and returns the int in its
  // first column of the first row, or 0 if it yields none.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same single-int read as count; it returns whatever the query's first column of the first row
  // holds, or 0 for no rows.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Lenient mapper used by the query-taking methods. It reads the current row without moving the
  // cursor. Missing columns, at index -1, are skipped and keep the entity's default. For example,
  // SELECT cmisId, firstName gives a SentBy with only those two fields set.
  private SentBy __entityCursorConverter_orgLdsAreabookDataEntitiesSentBy(
      final Cursor cursor) {
    final SentBy entity = new SentBy();
    final int _cursorIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfPhoneNumber = cursor.getColumnIndex("phoneNumber");
    final int _cursorIndexOfEmailAddress = cursor.getColumnIndex("emailAddress");
    final int _cursorIndexOfProsAreaEmailAddress = cursor.getColumnIndex("prosAreaEmailAddress");
    final int _cursorIndexOfUpdatedDate = cursor.getColumnIndex("updatedDate");
    {
      final long _tmp;
      if (_cursorIndexOfCmisId != -1) {
        // Read with no null check because the field is a primitive long.
        _tmp = cursor.getLong(_cursorIndexOfCmisId);
        entity.setCmisId(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfFirstName != -1) {
        _tmp = cursor.getString(_cursorIndexOfFirstName);
        entity.setFirstName(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfLastName != -1) {
        _tmp = cursor.getString(_cursorIndexOfLastName);
        entity.setLastName(_tmp);
      }
    }
    {
      final String _getterTmp;
      if (_cursorIndexOfGender != -1) {
        _getterTmp = cursor.getString(_cursorIndexOfGender);
        // The gender string passes through the shared converter, as it does in
        // findSentByInfoForCmisId.
        entity.setGender(__personGenderDbConverter.fromGenderString(_getterTmp));
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfPhoneNumber != -1) {
        _tmp = cursor.getString(_cursorIndexOfPhoneNumber);
        entity.setPhoneNumber(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfEmailAddress != -1) {
        _tmp = cursor.getString(_cursorIndexOfEmailAddress);
        entity.setEmailAddress(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfProsAreaEmailAddress != -1) {
        _tmp = cursor.getString(_cursorIndexOfProsAreaEmailAddress);
        entity.setProsAreaEmailAddress(_tmp);
      }
    }
    {
      final Long _tmp;
      if (_cursorIndexOfUpdatedDate != -1) {
        // isNull keeps a NULL updatedDate as null rather than a primitive number.
        if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        entity.setUpdatedDate(_tmp);
      }
    }
    return entity;
  }
}
