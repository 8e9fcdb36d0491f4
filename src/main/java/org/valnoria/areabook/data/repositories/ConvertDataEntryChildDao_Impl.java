/*
 * Maps ConvertDataEntryChild objects to and from rows of the ConvertDataEntryChild table through
 * Room. Writes go through insertion, deletion and update adapters or reusable shared statements,
 * and each write runs in its own transaction on the calling thread. Reads follow one of two paths:
 * a fixed query that requires every column by name, or caller-built queries that fill only the
 * columns the cursor actually carries. Gender and birth date pass through the two converter
 * objects in both directions, and nullable Booleans are stored as 1, 0 or NULL. The constructor
 * builds every statement object, so the DAO methods depend on it having run with the database.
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

import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.entities.ConvertDataEntryChild;

public final class ConvertDataEntryChildDao_Impl implements ConvertDataEntryChildDao {
  /**
   * Database that every statement and cursor here runs against; it also provides the begin,
   * mark-successful and end calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that clashes on a unique key is removed
   * and replaced instead of failing the insert.
   */
  private final EntityInsertionAdapter<ConvertDataEntryChild> __insertionAdapterOfConvertDataEntryChild;

  /**
   * Deletes by the id column only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntryChild> __deletionAdapterOfConvertDataEntryChild;

  /**
   * Rewrites all fourteen columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntryChild> __updateAdapterOfConvertDataEntryChild;

  /**
   * Reusable delete statement; it filters on the personId column, the same filter as the statement
   * below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByConvertDataEntryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  /**
   * Shared by the write binders and both read paths, so gender is converted the same way when
   * storing and loading.
   */
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  /**
   * Shared by writes and reads, so a birth date stored here is parsed back by the same converter.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Builds every adapter and shared statement against the given database; the DAO methods below
   * use these fields and assume they are set.
   */
  public ConvertDataEntryChildDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConvertDataEntryChild = new EntityInsertionAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders, bound in bind in the same order as this column list; adding or
        // moving a column means changing both the list and every bind index.
        return "INSERT OR REPLACE INTO `ConvertDataEntryChild` (`personId`,`firstName`,`lastName`,`gender`,`member`,`haveMrn`,`mrn`,`birthDate`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ConvertDataEntryChild value) {
        // Placeholder indices are 1-based and follow the column list; a null field binds SQL NULL
        // rather than being skipped.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        // The converter decides the stored text; whenever it returns null, the column is stored as
        // NULL.
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // A nullable Boolean becomes an integer: null stays NULL, true becomes 1 and false becomes
        // 0, so the column keeps all three states.
        final Integer _tmp_1;
        if (value.getMember() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getMember() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHaveMrn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHaveMrn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getMrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMrn());
        }
        // Birth date is stored in the converter's string form; a null result from the converter
        // stores NULL.
        final String _tmp_3 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncActionSent());
        }
        // syncActionId is bound as an integer, unlike the other sync fields, which are bound as
        // text.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean, so this column always receives 0 or 1 and never NULL;
        // both readers below depend on this and read it without a null check.
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getErrorCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfConvertDataEntryChild = new EntityDeletionOrUpdateAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        // With a null id, the WHERE clause compares id = NULL, which is never true in SQL, so no
        // row is deleted.
        return "DELETE FROM `ConvertDataEntryChild` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ConvertDataEntryChild value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfConvertDataEntryChild = new EntityDeletionOrUpdateAdapter<ConvertDataEntryChild>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the fourteen SET values followed by the id again for WHERE. UPDATE
        // OR REPLACE lets a unique-key clash with another row remove that row instead of aborting
        // the update.
        return "UPDATE OR REPLACE `ConvertDataEntryChild` SET `personId` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`member` = ?,`haveMrn` = ?,`mrn` = ?,`birthDate` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ConvertDataEntryChild value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getMember() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getMember() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHaveMrn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHaveMrn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getMrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMrn());
        }
        final String _tmp_3 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSyncActionId());
        }
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getErrorCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getErrorCode());
        }
        // Placeholder 15 repeats the value bound at index 9, so the update targets the row with
        // the entity's own id and the id itself stays unchanged.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByConvertDataEntryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The leading and trailing newlines are only whitespace to SQLite and do not change the
        // statement.
        final String _query = "\n        DELETE FROM ConvertDataEntryChild WHERE personId = ?\n    ";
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

  /**
   * Runs the insert in its own transaction and returns the row id from insertAndReturnId. If the
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
   */
  @Override
  public long insert(final ConvertDataEntryChild childPerson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConvertDataEntryChild.insertAndReturnId(childPerson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are written in one transaction, so an exception on any element also rolls back
   * the ones written before it; an empty list writes nothing.
   */
  @Override
  public void insertAll(final List<? extends ConvertDataEntryChild> childPersonList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConvertDataEntryChild.insert(childPersonList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals the entity's id; no error is raised when no such row exists.
   */
  @Override
  public void delete(final ConvertDataEntryChild convertDataEntryChild) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConvertDataEntryChild.handle(convertDataEntryChild);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id. The count is
   * taken inside the transaction and returned after the transaction ends.
   */
  @Override
  public int update(final ConvertDataEntryChild convertDataEntryChild) {
    __db.assertNotSuspendingTransaction();
    int _result;
    __db.beginTransaction();
    try {
      _result = __updateAdapterOfConvertDataEntryChild.handle(convertDataEntryChild);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Deletes every row whose personId equals the argument, and a null argument matches no row. The
   * argument is bound before the transaction starts, and release in the finally block hands the
   * shared statement back for reuse even when the delete throws.
   */
  @Override
  public void deleteAllByConvertDataEntryId(final String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByConvertDataEntryId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByConvertDataEntryId.release(_stmt);
    }
  }

  /**
   * Uses the same SQL and the same acquire, bind, run and release flow as
   * deleteAllByConvertDataEntryId, but with its own shared statement.
   */
  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  /**
   * Returns every row with the given personId, in the order SQLite yields them. It returns an
   * empty list, never null, when no row matches, and a null argument binds NULL and so matches no
   * row.
   */
  @Override
  public List<ConvertDataEntryChild> findConvertDataEntryChildsByPersonId(final String personId) {
    final String _sql = "\n        SELECT * FROM ConvertDataEntryChild WHERE personId = ?\n    ";
    // Takes a pooled query object with one argument slot; the release call in the finally block
    // returns it to the pool.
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
      // Column indices are looked up once per query rather than once per row;
      // getColumnIndexOrThrow fails immediately if the result lacks any of the fourteen columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHaveMrn = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMrn");
      final int _cursorIndexOfMrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mrn");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sized to the row count up front, so adding the rows never grows the list.
      final List<ConvertDataEntryChild> _result = new ArrayList<ConvertDataEntryChild>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConvertDataEntryChild _item;
        _item = new ConvertDataEntryChild();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.setFirstName(null);
        } else {
          _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.setLastName(null);
        } else {
          _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmp));
        final Boolean _tmpMember;
        final Integer _tmp_1;
        // Two steps: a NULL cell gives a null Boolean, and any other integer gives true unless it
        // is 0, so a stored 2 also reads as true.
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMember);
        }
        if (_tmp_1 == null) {
          _tmpMember = null;
        } else {
          _tmpMember = _tmp_1 != 0;
        }
        _item.setMember(_tmpMember);
        final Boolean _tmpHaveMrn;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHaveMrn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHaveMrn);
        }
        if (_tmp_2 == null) {
          _tmpHaveMrn = null;
        } else {
          _tmpHaveMrn = _tmp_2 != 0;
        }
        _item.setHaveMrn(_tmpHaveMrn);
        if (_cursor.isNull(_cursorIndexOfMrn)) {
          _item.setMrn(null);
        } else {
          _item.setMrn(_cursor.getString(_cursorIndexOfMrn));
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _item.setSyncAction((String) null);
        } else {
          _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        }
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _item.setSyncActionSent(null);
        } else {
          _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        }
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        // Read without a null check, because the writer always stores 0 or 1 in this column.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _item.setDeleted(_tmpIsDeleted);
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _item.setErrorCode(null);
        } else {
          _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the caller's query and maps only its first row, ignoring any further rows; returns null
   * when the query yields no rows.
   */
  @Override
  public ConvertDataEntryChild find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesConvertDataEntryChild(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of the caller's query, which may select any subset of columns; fields for
   * columns it omits keep the entity's defaults.
   */
  @Override
  public List<ConvertDataEntryChild> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ConvertDataEntryChild> _result = new ArrayList<ConvertDataEntryChild>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConvertDataEntryChild _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesConvertDataEntryChild(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the integer in the first column of the first row, for example 3 for a COUNT(*) that
   * matches three rows, or 0 when the query yields no rows.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Runs the query through the same cursor path as count and returns the first column of the first
   * row, or 0 when there is none; no transaction is opened.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Follows the same result rule as deleteAll: the first column of the first row, or 0 for an
   * empty result, with no transaction around the query.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Behaves the same as find: it maps the first row, or returns null when the query yields none.
   */
  @Override
  public ConvertDataEntryChild findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesConvertDataEntryChild(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Follows the same result rule as count.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for an
   * absent column, and such fields are skipped and keep whatever the no-argument constructor set,
   * so queries that select only some columns still map.
   */
  private ConvertDataEntryChild __entityCursorConverter_orgLdsAreabookDataEntitiesConvertDataEntryChild(
      final Cursor cursor) {
    final ConvertDataEntryChild entity;
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfMember = cursor.getColumnIndex("member");
    final int _cursorIndexOfHaveMrn = cursor.getColumnIndex("haveMrn");
    final int _cursorIndexOfMrn = cursor.getColumnIndex("mrn");
    final int _cursorIndexOfBirthDate = cursor.getColumnIndex("birthDate");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    entity = new ConvertDataEntryChild();
    // Text columns here are read with getString and no isNull check, unlike the Boolean and Long
    // columns further down.
    if (_cursorIndexOfPersonId != -1) {
      entity.setPersonId(cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfFirstName != -1) {
      entity.setFirstName(cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      entity.setLastName(cursor.getString(_cursorIndexOfLastName));
    }
    // Gender and birth date go through the same converters that the write binders use.
    if (_cursorIndexOfGender != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGender);
      entity.setGender(__personGenderDbConverter.fromGenderString(_tmp));
    }
    if (_cursorIndexOfMember != -1) {
      final Boolean _tmpMember;
      final Integer _tmp_1;
      // Keeps the same mapping as the fixed query: NULL gives null, 0 gives false and any other
      // integer gives true.
      if (cursor.isNull(_cursorIndexOfMember)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfMember);
      }
      if (_tmp_1 == null) {
        _tmpMember = null;
      } else {
        _tmpMember = _tmp_1 != 0;
      }
      entity.setMember(_tmpMember);
    }
    if (_cursorIndexOfHaveMrn != -1) {
      final Boolean _tmpHaveMrn;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfHaveMrn)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfHaveMrn);
      }
      if (_tmp_2 == null) {
        _tmpHaveMrn = null;
      } else {
        _tmpHaveMrn = _tmp_2 != 0;
      }
      entity.setHaveMrn(_tmpHaveMrn);
    }
    if (_cursorIndexOfMrn != -1) {
      entity.setMrn(cursor.getString(_cursorIndexOfMrn));
    }
    if (_cursorIndexOfBirthDate != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfBirthDate);
      entity.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_3));
    }
    if (_cursorIndexOfId != -1) {
      entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfSyncAction != -1) {
      entity.setSyncAction(cursor.getString(_cursorIndexOfSyncAction));
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      entity.setSyncActionSent(cursor.getString(_cursorIndexOfSyncActionSent));
    }
    // A NULL cell gives a null Long rather than 0, so a missing sync action id stays
    // distinguishable from an id of 0.
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_4 != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      entity.setErrorCode(cursor.getString(_cursorIndexOfErrorCode));
    }
    return entity;
  }
}
