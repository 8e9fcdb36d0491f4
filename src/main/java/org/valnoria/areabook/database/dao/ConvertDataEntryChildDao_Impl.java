/*
 * Maps ConvertDataEntryChild objects to and from rows of the ConvertDataEntryChild table through
 * one RoomDatabase. The constructor builds an insert adapter, a delete adapter, an update adapter
 * and two shared delete statements. Each write method runs one of these inside a transaction that
 * commits only if setTransactionSuccessful is reached. Reads either run a caller-built
 * SupportSQLiteQuery and map rows through a private cursor converter that tolerates missing
 * columns, or run the fixed personId query, which requires every column. The suspend-style methods
 * hold no logic here and forward to the DAO interface's DefaultImpls, passing this instance along.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.people.PersonGender;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.entities.ConvertDataEntryChild;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvertDataEntryChildDao_Impl implements ConvertDataEntryChildDao {
  // Shared by every method below; all transactions, cursors and compiled statements are opened on
  // this one database.
  private final RoomDatabase __db;

  // Binds all eleven columns in the same order as the INSERT column list; used by both insert and
  // insertAll.
  private final EntityInsertionAdapter<ConvertDataEntryChild> __insertionAdapterOfConvertDataEntryChild;

  // Keyed only on id, so the other fields of the entity passed in play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntryChild> __deletionAdapterOfConvertDataEntryChild;

  // Writes every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntryChild> __updateAdapterOfConvertDataEntryChild;

  // Instantiated directly and shared by the adapters and both read paths, so stored strings and
  // decoded values always go through the same converter instance.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Compiled once and reused through acquire and release; its single parameter is compared against
  // personId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByConvertDataEntryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public ConvertDataEntryChildDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConvertDataEntryChild = new EntityInsertionAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would violate a uniqueness constraint makes SQLite delete
        // the existing row and insert this one, so a duplicate key overwrites the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ConvertDataEntryChild` (`personId`,`firstName`,`lastName`,`gender`,`member`,`haveMrn`,`mrn`,`birthDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntryChild entity) {
        // personId is bound with no null check, unlike the nullable columns that follow, so the
        // entity must carry a non-null personId.
        statement.bindString(1, entity.getPersonId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        final String _tmp;
        // The converter's string is stored as is; a null result is written as SQL NULL rather than
        // an empty string.
        _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        // A nullable Boolean keeps three states: true becomes 1, false becomes 0 and null becomes
        // NULL, so readers can tell an unknown value from false.
        if (entity.getMember() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getMember() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getHaveMrn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHaveMrn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getMrn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMrn());
        }
        final String _tmp_3;
        // The birth date is stored as the converter's string form, and the read paths turn it back
        // with the matching fromLocalDateString.
        _tmp_3 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        // id sits in slot 9 because slots follow the column list order, not key order; like
        // personId it is bound without a null check.
        statement.bindString(9, entity.getId());
        final int _tmp_4;
        // isDeleted is a primitive, so this column always receives 0 or 1 and never NULL.
        _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfConvertDataEntryChild = new EntityDeletionOrUpdateAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ConvertDataEntryChild` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntryChild entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfConvertDataEntryChild = new EntityDeletionOrUpdateAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with another row on a uniqueness constraint,
        // SQLite removes that row instead of failing the update.
        return "UPDATE OR REPLACE `ConvertDataEntryChild` SET `personId` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`member` = ?,`haveMrn` = ?,`mrn` = ?,`birthDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntryChild entity) {
        // Slots 1 to 11 are bound exactly as in the insert adapter; only slot 12 is extra.
        statement.bindString(1, entity.getPersonId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        final String _tmp;
        _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getMember() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getMember() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getHaveMrn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHaveMrn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getMrn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMrn());
        }
        final String _tmp_3;
        _tmp_3 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        statement.bindString(9, entity.getId());
        final int _tmp_4;
        _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdatedTimestamp());
        }
        // Slot 12 fills WHERE id = ?, so the row is located by the entity's current id and slot 9
        // writes that same id back. For an entity with id "a1", both slots get "a1"; if no row has
        // that id, nothing changes.
        statement.bindString(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllByConvertDataEntryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The surrounding newlines and spaces do not change the statement; the one parameter is
        // matched against personId.
        final String _query = "\n"
                + "        DELETE FROM ConvertDataEntryChild WHERE personId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConvertDataEntryChild WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ConvertDataEntryChild entity) {
    // Guards the blocking calls below against running inside a suspending Room transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row; when OR REPLACE removed an existing row,
      // this is the rowid of the new one.
      final long _result = __insertionAdapterOfConvertDataEntryChild.insertAndReturnId(entity);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even on an exception, ending the transaction as committed or rolled back depending on
      // whether it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ConvertDataEntryChild> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside the same transaction, so a failure on any element rolls
      // back the ones already written; an empty list commits no rows.
      __insertionAdapterOfConvertDataEntryChild.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConvertDataEntryChild entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity whose id matches no
      // row passes silently.
      __deletionAdapterOfConvertDataEntryChild.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConvertDataEntryChild entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row has the entity's id, 0 when none
      // does, and _total carries that count out.
      _total +=__updateAdapterOfConvertDataEntryChild.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final ConvertDataEntryChild entity, final Continuation<? super Boolean> continuation) {
    // Kotlin suspend methods appear in Java as methods that take a Continuation and return Object,
    // either the result or a suspension marker; the body lives in the interface's DefaultImpls,
    // and this forwards with this instance as the DAO.
    return ConvertDataEntryChildDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final ConvertDataEntryChild entity, final Continuation<? super Boolean> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<ConvertDataEntryChild> entityClass,
      final Continuation<? super Unit> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<ConvertDataEntryChild> entityClass, final String id,
      final Continuation<? super ConvertDataEntryChild> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<ConvertDataEntryChild> entityClass,
      final Continuation<? super List<? extends ConvertDataEntryChild>> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ConvertDataEntryChild> entityClass,
      final Continuation<? super Integer> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<ConvertDataEntryChild> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends ConvertDataEntryChild>> continuation) {
    return ConvertDataEntryChildDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  @Override
  public ConvertDataEntryChild find(final SupportSQLiteQuery query) {
    ConvertDataEntryChild _result = null;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // An empty result leaves moveToFirst false, so the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntryChild(_cursor);
      }
    } finally {
      // The cursor is closed in finally, even if the row mapping throws.
      _cursor.close();
    }
    return _result;
  }

  @Override
  public ConvertDataEntryChild findById(final SupportSQLiteQuery query) {
    ConvertDataEntryChild _result = null;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntryChild(_cursor);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public List<ConvertDataEntryChild> findAll(final SupportSQLiteQuery query) {
    List<ConvertDataEntryChild> _result = null;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the row count; an empty result returns an empty list, not null.
      final List<ConvertDataEntryChild> _result_1 = new ArrayList<ConvertDataEntryChild>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConvertDataEntryChild _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntryChild(_cursor);
        _result_1.add(_item);
      }
      _result = _result_1;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Returns the integer in column 0 of the first row, so a query such as SELECT COUNT(*) that
    // yields 7 returns 7; no rows gives 0.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    // Follows the same shape as count: it runs the query as a read and returns column 0 of the
    // first row, or 0 when there is none.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // Same shape as count: column 0 of the first row, or 0 when the query yields no rows.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    // Same shape as count; the id condition comes entirely from the caller's query.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public void deleteAllByConvertDataEntryId(final String convertDataEntryId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally always returns it with
    // release, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByConvertDataEntryId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, convertDataEntryId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is dropped, so a personId that matches nothing is not
        // reported.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByConvertDataEntryId.release(_stmt);
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Uses its own shared statement, but with the same personId filter and the same acquire, bind,
    // transaction and release sequence as the method above.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public List<ConvertDataEntryChild> findAllByPersonId(final String personId) {
    // Unlike the query-based finders, this read's SQL is fixed and every row is built inline
    // instead of through the private converter.
    final String _sql = "\n"
            + "        SELECT * FROM ConvertDataEntryChild WHERE personId = ?\n"
            + "    ";
    // Takes a pooled query with room for one argument; it is released in the finally block only
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is resolved once before the loop, and getColumnIndexOrThrow throws if a
      // column is missing instead of leaving the field null.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHaveMrn = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMrn");
      final int _cursorIndexOfMrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mrn");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<ConvertDataEntryChild> _result = new ArrayList<ConvertDataEntryChild>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConvertDataEntryChild _item;
        final String _tmpPersonId;
        // personId is read without a null check, matching the insert side, which always binds a
        // string here.
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final PersonGender _tmpGender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __personGenderDbConverter.fromGenderString(_tmp);
        final Boolean _tmpMember;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMember);
        }
        // Reverses the three-state binding: NULL becomes null, 0 becomes false and any other
        // integer, such as 1 or 5, becomes true.
        _tmpMember = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHaveMrn;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHaveMrn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHaveMrn);
        }
        _tmpHaveMrn = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpMrn;
        if (_cursor.isNull(_cursorIndexOfMrn)) {
          _tmpMrn = null;
        } else {
          _tmpMrn = _cursor.getString(_cursorIndexOfMrn);
        }
        final LocalDate _tmpBirthDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = __localDateDbConverter.fromLocalDateString(_tmp_3);
        // The constructor takes only the eight data fields; id, isDeleted and lastUpdatedTimestamp
        // are set afterward through setters.
        _item = new ConvertDataEntryChild(_tmpPersonId,_tmpFirstName,_tmpLastName,_tmpGender,_tmpMember,_tmpHaveMrn,_tmpMrn,_tmpBirthDate);
        _item.setId(_cursor.getString(_cursorIndexOfId1));
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        // isDeleted is read with no null check, which fits the write side always binding 0 or 1.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Resolves each column by name on every call, and getColumnIndex returns -1 when the query did
  // not select that column. For example, a query selecting only id and firstName yields an entity
  // built with null for every other constructor argument.
  private ConvertDataEntryChild __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntryChild(
      final Cursor cursor) {
    final ConvertDataEntryChild entity;
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final String _tmpPersonId;
    // Here -1 means the caller's projection omitted personId, so null is passed to the
    // constructor.
    if (_cursorIndexOfPersonId == -1) {
       _tmpPersonId = null;
    } else {
       _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
    }
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
       _tmpFirstName = null;
    } else {
       if (cursor.isNull(_cursorIndexOfFirstName)) {
         _tmpFirstName = null;
       } else {
         _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
       }
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
       _tmpLastName = null;
    } else {
       if (cursor.isNull(_cursorIndexOfLastName)) {
         _tmpLastName = null;
       } else {
         _tmpLastName = cursor.getString(_cursorIndexOfLastName);
       }
    }
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final PersonGender _tmpGender;
    if (_cursorIndexOfGender == -1) {
       _tmpGender = null;
    } else {
       final String _tmp;
       if (cursor.isNull(_cursorIndexOfGender)) {
         _tmp = null;
       } else {
         _tmp = cursor.getString(_cursorIndexOfGender);
       }
       // Runs only when the column exists; a present but NULL gender still goes through the
       // converter as a null string.
       _tmpGender = __personGenderDbConverter.fromGenderString(_tmp);
    }
    final int _cursorIndexOfMember = CursorUtil.getColumnIndex(cursor, "member");
    final Boolean _tmpMember;
    if (_cursorIndexOfMember == -1) {
       _tmpMember = null;
    } else {
       final Integer _tmp_1;
       if (cursor.isNull(_cursorIndexOfMember)) {
         _tmp_1 = null;
       } else {
         _tmp_1 = cursor.getInt(_cursorIndexOfMember);
       }
       _tmpMember = _tmp_1 == null ? null : _tmp_1 != 0;
    }
    final int _cursorIndexOfHaveMrn = CursorUtil.getColumnIndex(cursor, "haveMrn");
    final Boolean _tmpHaveMrn;
    if (_cursorIndexOfHaveMrn == -1) {
       _tmpHaveMrn = null;
    } else {
       final Integer _tmp_2;
       if (cursor.isNull(_cursorIndexOfHaveMrn)) {
         _tmp_2 = null;
       } else {
         _tmp_2 = cursor.getInt(_cursorIndexOfHaveMrn);
       }
       _tmpHaveMrn = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final int _cursorIndexOfMrn = CursorUtil.getColumnIndex(cursor, "mrn");
    final String _tmpMrn;
    if (_cursorIndexOfMrn == -1) {
       _tmpMrn = null;
    } else {
       if (cursor.isNull(_cursorIndexOfMrn)) {
         _tmpMrn = null;
       } else {
         _tmpMrn = cursor.getString(_cursorIndexOfMrn);
       }
    }
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(cursor, "birthDate");
    final LocalDate _tmpBirthDate;
    if (_cursorIndexOfBirthDate == -1) {
       _tmpBirthDate = null;
    } else {
       final String _tmp_3;
       if (cursor.isNull(_cursorIndexOfBirthDate)) {
         _tmp_3 = null;
       } else {
         _tmp_3 = cursor.getString(_cursorIndexOfBirthDate);
       }
       _tmpBirthDate = __localDateDbConverter.fromLocalDateString(_tmp_3);
    }
    entity = new ConvertDataEntryChild(_tmpPersonId,_tmpFirstName,_tmpLastName,_tmpGender,_tmpMember,_tmpHaveMrn,_tmpMrn,_tmpBirthDate);
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    // When the column is absent the setter is skipped, so the entity keeps whatever id its
    // constructor gave it.
    if (_cursorIndexOfId != -1) {
       entity.setId(cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    // Skipped when the projection lacks isDeleted; otherwise any non-zero integer marks the entity
    // deleted.
    if (_cursorIndexOfIsDeleted != -1) {
       final boolean _tmpIsDeleted;
       final int _tmp_4;
       _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
       _tmpIsDeleted = _tmp_4 != 0;
       entity.setDeleted(_tmpIsDeleted);
    }
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // A missing column leaves the timestamp as constructed, while a present NULL column sets it to
    // null explicitly.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
       final Long _tmpLastUpdatedTimestamp;
       if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
         _tmpLastUpdatedTimestamp = null;
       } else {
         _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
       }
       entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  // Returns an empty list because the two converters used here are instantiated as fields of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
