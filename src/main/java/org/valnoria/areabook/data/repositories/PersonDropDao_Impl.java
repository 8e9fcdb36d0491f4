/*
 * Maps rows of the PersonDrop table to PersonDrop objects and back through a RoomDatabase,
 * implementing PersonDropDao. Writes go through three statement adapters built once in the
 * constructor: an insert-or-replace, a delete keyed on id, and an update-or-replace keyed on id,
 * each run inside its own transaction. Fixed reads bind their arguments into pooled
 * RoomSQLiteQuery objects, require every expected column, and copy each row field by field. The
 * methods that take a caller-built SupportSQLiteQuery use a lenient row converter that skips
 * missing columns instead. Status values pass through two converter instances held as fields, and
 * every cursor is closed in a finally block.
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

import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.converters.PersonStatusDbConverter;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.entities.PersonDrop;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so new code added here gets
 * no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDropDao_Impl implements PersonDropDao {
  // Database that every adapter and query in this class runs against. It also supplies the
  // transaction calls that wrap each write method.
  private final RoomDatabase __db;

  // Insert statement shared by insert and insertAll. It binds all twelve columns of a PersonDrop
  // in the order the column list names them.
  private final EntityInsertionAdapter<PersonDrop> __insertionAdapterOfPersonDrop;

  // Delete statement that binds only the entity's id, so the other fields of the object passed to
  // delete do not matter.
  private final EntityDeletionOrUpdateAdapter<PersonDrop> __deletionAdapterOfPersonDrop;

  // Update statement that rewrites all twelve columns and matches the row by the same id it
  // writes, so it cannot move a row to a different id.
  private final EntityDeletionOrUpdateAdapter<PersonDrop> __updateAdapterOfPersonDrop;

  // Converts the status field to and from the integer stored in the status column. Every bind and
  // read path in this class uses this one instance.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Converts a PersonOwnerStatus to the integer compared against Person.ownerStatus, and is used
  // only by the two follow-up queries.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Builds the three write adapters against the given database. Each bind method must keep its
  // placeholder numbers in step with the column order of its SQL string, or values land in the
  // wrong columns.
  public PersonDropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. Its createQuery supplies the SQL and its bind method fills
    // placeholders 1 to 12 from a PersonDrop.
    this.__insertionAdapterOfPersonDrop = new EntityInsertionAdapter<PersonDrop>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE is SQLite's conflict mode: a row that clashes with an existing row on
        // a primary-key or unique constraint replaces that row rather than making the insert fail.
        return "INSERT OR REPLACE INTO `PersonDrop` (`personId`,`alertDate`,`dropDate`,`note`,`createdBy`,`status`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonDrop value) {
        // Each nullable field is checked first. A null becomes SQL NULL through bindNull, since
        // bindString and bindLong need a non-null value.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getAlertDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlertDate());
        }
        if (value.getDropDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDropDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedBy());
        }
        // Status is bound with no null check. The stored integer is whatever personStatusToInt
        // returns for the entity's status.
        stmt.bindLong(6, __personStatusDbConverter.personStatusToInt(value.getStatus()));
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false. The
        // read paths turn any nonzero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
      }
    };
    // Deletion adapter whose single placeholder is the entity id. A null id binds NULL, and `id =
    // NULL` matches no row in SQL.
    this.__deletionAdapterOfPersonDrop = new EntityDeletionOrUpdateAdapter<PersonDrop>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. For example, two PersonDrop objects with id "a" but different notes
        // delete the same row.
        return "DELETE FROM `PersonDrop` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonDrop value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter with thirteen placeholders: the twelve SET columns followed by the id again
    // for the WHERE clause.
    this.__updateAdapterOfPersonDrop = new EntityDeletionOrUpdateAdapter<PersonDrop>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a unique constraint, SQLite deletes the
        // conflicting row rather than aborting the update. If no row has the id, nothing is
        // written and nothing is inserted.
        return "UPDATE OR REPLACE `PersonDrop` SET `personId` = ?,`alertDate` = ?,`dropDate` = ?,`note` = ?,`createdBy` = ?,`status` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonDrop value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getAlertDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlertDate());
        }
        if (value.getDropDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDropDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedBy());
        }
        // Same status conversion as the insert path, so a row written by insert and later by
        // update stores the same integer for the same status.
        stmt.bindLong(6, __personStatusDbConverter.personStatusToInt(value.getStatus()));
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
        // Placeholder 13 is the WHERE id. It takes the same value as placeholder 7, so the SET of
        // id never changes the row's key.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
  }

  // Inserts one row in a transaction and returns the row id that insertAndReturnId reports for the
  // new or replacing row.
  @Override
  public long insert(final PersonDrop entity) {
    // Guards against being called from inside a coroutine-based Room transaction. It is checked
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the insert back.
      long _result = __insertionAdapterOfPersonDrop.insertAndReturnId(entity);
      // The transaction must be marked successful before endTransaction runs. Without this call,
      // endTransaction would roll back even a clean insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. Either every row is written or, if any insert
  // throws, none are. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<? extends PersonDrop> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order. With INSERT OR REPLACE, a later element with the same key
      // as an earlier one replaces it, so the last duplicate wins.
      __insertionAdapterOfPersonDrop.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches obj inside a transaction. The count of removed rows from
  // handle is discarded, so a missing row is silent.
  @Override
  public void delete(final PersonDrop obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj's id and runs the DELETE. An exception here leaves the transaction
      // unmarked, so it is rolled back.
      __deletionAdapterOfPersonDrop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching obj's id and returns how many rows changed: 1 when the id exists and
  // 0 when it does not.
  @Override
  public int update(final PersonDrop obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and gets this one handle result. For a single entity it equals the
      // number of rows changed by the UPDATE.
      _total += __updateAdapterOfPersonDrop.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all drops for a person, newest dropDate first. The list is empty when there are none
  // or when personId is null.
  @Override
  public List<PersonDrop> findPersonDropsByPersonIdOrderByDropDateDesc(final String personId) {
    // In SQLite, NULL sorts below every value, so rows with a NULL dropDate come last in this
    // descending order.
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ? ORDER BY dropDate DESC";
    // acquire takes a statement from Room's pool with one argument slot. The finally block must
    // call release so the object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId is bound as NULL. Because `personId = NULL` is never true in SQL, a null
    // argument returns no rows rather than the rows whose personId is null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Same coroutine-transaction guard as the write methods. It comes after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The returned cursor is owned here and closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails when the column is missing. A schema mismatch therefore shows
      // up as an exception here rather than as silently empty fields.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sizing the list to getCount avoids regrowth. For example, 7 matching rows give an
      // ArrayList with room for 7.
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _item.setAlertDate(null);
        } else {
          _item.setAlertDate(_cursor.getLong(_cursorIndexOfAlertDate));
        }
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _item.setDropDate(null);
        } else {
          _item.setDropDate(_cursor.getLong(_cursorIndexOfDropDate));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.setNote(null);
        } else {
          _item.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        final int _tmpStatus;
        // Status is read with getInt and no isNull check, and then goes through
        // fromPersonStatusId. A NULL column still reaches the converter as an int.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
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
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _item.setSyncActionId(null);
        } else {
          _item.setSyncActionId(_cursor.getLong(_cursorIndexOfSyncActionId));
        }
        // Reads isDeleted as an int and treats any nonzero value as true. For example, 0 gives
        // false, and both 1 and 2 give true.
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
      // The cursor is closed before the statement goes back to the pool. Both happen even if
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single drop with the greatest dropDate for a person, or null when the person has
  // no drops or personId is null.
  @Override
  public PersonDrop findLatestPersonDropByPersonId(final String personId) {
    // LIMIT 1 keeps only the first row of the descending sort. When several drops share the top
    // dropDate, the SQL does not fix which of them is returned.
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ? ORDER BY dropDate DESC LIMIT 1";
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
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final PersonDrop _result;
      // moveToFirst returns false on an empty result. That falls through to the null branch rather
      // than an exception.
      if (_cursor.moveToFirst()) {
        _result = new PersonDrop();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _result.setPersonId(null);
        } else {
          _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _result.setAlertDate(null);
        } else {
          _result.setAlertDate(_cursor.getLong(_cursorIndexOfAlertDate));
        }
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _result.setDropDate(null);
        } else {
          _result.setDropDate(_cursor.getLong(_cursorIndexOfDropDate));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.setNote(null);
        } else {
          _result.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _result.setCreatedBy(null);
        } else {
          _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _result.setSyncAction((String) null);
        } else {
          _result.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        }
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _result.setSyncActionSent(null);
        } else {
          _result.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        }
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _result.setSyncActionId(null);
        } else {
          _result.setSyncActionId(_cursor.getLong(_cursorIndexOfSyncActionId));
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _result.setErrorCode(null);
        } else {
          _result.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        }
      } else {
        // No matching row yields null, so callers must null-check the return value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every drop for a person with no ORDER BY, so the order of the list is whatever SQLite
  // produces.
  @Override
  public List<PersonDrop> findPersonDropsByPersonId(final String personId) {
    // Same filter as the sorted version but without sorting. An empty list comes back for an
    // unknown or null personId.
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ?";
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
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _item.setAlertDate(null);
        } else {
          _item.setAlertDate(_cursor.getLong(_cursorIndexOfAlertDate));
        }
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _item.setDropDate(null);
        } else {
          _item.setDropDate(_cursor.getLong(_cursorIndexOfDropDate));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.setNote(null);
        } else {
          _item.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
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
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _item.setSyncActionId(null);
        } else {
          _item.setSyncActionId(_cursor.getLong(_cursorIndexOfSyncActionId));
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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

  // Returns the earliest alertDate later than afterTime among drops that are still current for
  // people with the given owner status. It returns null when no drop qualifies.
  @Override
  public Long findTimeOfNextFollowupAfterTime(final long afterTime, final PersonOwnerStatus ownerStatus) {
    // A drop counts only if its person has no later drop and no reset after it, and the person's
    // ownerStatus matches. For example, with drops at dropDate 100 (alert 500) and 200 (alert 600)
    // and afterTime 550, only the 200 drop qualifies and the result is 600. A reset at 250 would
    // exclude both, giving null.
    final String _sql = "\n"
            + "        SELECT MIN(pd.alertDate)\n"
            + "        FROM PersonDrop pd\n"
            + "        JOIN Person p ON p.id = pd.personId\n"
            + "        WHERE pd.alertDate > ?\n"
            + "        AND pd.personId NOT IN (SELECT pd2.personId FROM PersonDrop pd2 WHERE pd2.dropDate > pd.dropDate)\n"
            + "        AND pd.personId NOT IN (SELECT pr.personId FROM PersonReset pr WHERE pr.resetDate > pd.dropDate)\n"
            + "        AND p.ownerStatus = ?\n"
            + "    ";
    // Two argument slots, filled in the order of the ? marks: afterTime first, then the converted
    // owner status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, afterTime);
    _argIndex = 2;
    // The owner status is compared as the integer from personOwnerStatusToInt. It must use the
    // same mapping that wrote Person.ownerStatus.
    _statement.bindLong(_argIndex, __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // MIN with no WHERE matches still returns one row, holding NULL. The isNull check below
      // therefore does the real empty-result work.
      if (_cursor.moveToFirst()) {
        // Column 0 is the MIN value. NULL here means no drop qualified and becomes a null Long.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the current drops, under the same later-drop and reset rules as
  // findTimeOfNextFollowupAfterTime, whose alertDate falls within minTime to maxTime inclusive for
  // people with the given owner status.
  @Override
  public List<PersonDrop> findFollowupsForRange(final long minTime, final long maxTime,
      final PersonOwnerStatus ownerStatus) {
    // BETWEEN includes both ends, so with minTime 100 and maxTime 200, alerts at 100 and 200 are
    // both returned. When minTime exceeds maxTime, no row matches.
    final String _sql = "\n"
            + "        SELECT pd.*\n"
            + "        FROM PersonDrop pd\n"
            + "        JOIN Person p ON p.id = pd.personId\n"
            + "        WHERE pd.alertDate BETWEEN ? AND ?\n"
            + "        AND pd.personId NOT IN (SELECT pd2.personId FROM PersonDrop pd2 WHERE pd2.dropDate > pd.dropDate)\n"
            + "        AND pd.personId NOT IN (SELECT pr.personId FROM PersonReset pr WHERE pr.resetDate > pd.dropDate)\n"
            + "        AND p.ownerStatus = ?\n"
            + "    ";
    // Three argument slots bound in order: minTime, maxTime, then the owner-status integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxTime);
    _argIndex = 3;
    // Uses the same owner-status conversion as the single-time query, so both queries filter
    // people the same way.
    _statement.bindLong(_argIndex, __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `pd.*` returns only PersonDrop columns, so the Person join adds no columns here. The same
      // twelve names are resolved as in the other list reads.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        }
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _item.setAlertDate(null);
        } else {
          _item.setAlertDate(_cursor.getLong(_cursorIndexOfAlertDate));
        }
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _item.setDropDate(null);
        } else {
          _item.setDropDate(_cursor.getLong(_cursorIndexOfDropDate));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.setNote(null);
        } else {
          _item.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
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
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _item.setSyncActionId(null);
        } else {
          _item.setSyncActionId(_cursor.getLong(_cursorIndexOfSyncActionId));
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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

  // Counts all drops recorded for a person. A null personId binds NULL and counts 0.
  @Override
  public int countPersonDrops(final String personId) {
    // COUNT(*) always returns exactly one row, even when no drop matches.
    final String _sql = "SELECT COUNT(*) FROM PersonDrop WHERE personId = ?";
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
      final int _result;
      // Reads the single count value. The else branch covers a cursor with no rows, which yields
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts a person's drops whose dropDate is strictly after lastResetDate.
  @Override
  public int countPersonDropsFromLastResetDate(final String personId, final long lastResetDate) {
    // The comparison is strict, so a drop at exactly the reset time is not counted. For example,
    // with lastResetDate 500, drops at 500 and 600 give a count of 1.
    final String _sql = "SELECT COUNT(*) FROM PersonDrop WHERE personId = ? AND dropDate > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // lastResetDate is a primitive long, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, lastResetDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  // Runs a caller-supplied query and maps only its first row, or returns null when it yields none.
  // The caller owns binding and freeing the query object.
  @Override
  public PersonDrop find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No RoomSQLiteQuery is acquired here, so the finally block closes the cursor without calling
    // release.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonDrop _result;
      // Any rows after the first are ignored. The lenient converter leaves fields at their
      // PersonDrop defaults when the query does not select them.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonDrop(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-supplied query with the lenient converter. An empty cursor gives an
  // empty list.
  @Override
  public List<PersonDrop> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Preallocated from getCount as in the fixed list queries. Each row then becomes one
      // PersonDrop in cursor order.
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonDrop(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row of a caller-supplied query, or 0 when
  // there is no row.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Runs the caller's query through DBUtil.query and returns the integer in the first column of
  // its first row, or 0 if the cursor has no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result depends entirely on what the caller's SQL puts in column 0. No rows means 0.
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

  // Same first-row, first-column read as count. It returns the integer found there, or 0 when the
  // query yields no row.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Maps only the first row of a caller-supplied query through the lenient converter, or returns
  // null when the query yields no row.
  @Override
  public PersonDrop findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonDrop _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonDrop(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row of the caller's query, or 0 if none.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Builds a PersonDrop from the cursor's current row without moving the cursor. Callers must
  // position it first with moveToFirst or moveToNext.
  private PersonDrop __entityCursorConverter_orgLdsAreabookDataEntitiesPersonDrop(
      final Cursor _cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Unlike
    // getColumnIndexOrThrow, this lets partial projections through.
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final int _cursorIndexOfAlertDate = _cursor.getColumnIndex("alertDate");
    final int _cursorIndexOfDropDate = _cursor.getColumnIndex("dropDate");
    final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndex("createdBy");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");
    final PersonDrop _entity = new PersonDrop();
    // Each field is set only when its column exists. For example, a query selecting only id and
    // note yields an entity whose other fields keep their constructor defaults.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (_cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfAlertDate != -1) {
      final java.lang.Long _tmpAlertDate;
      if (_cursor.isNull(_cursorIndexOfAlertDate)) {
        _tmpAlertDate = null;
      } else {
        _tmpAlertDate = _cursor.getLong(_cursorIndexOfAlertDate);
      }
      _entity.setAlertDate(_tmpAlertDate);
    }
    if (_cursorIndexOfDropDate != -1) {
      final java.lang.Long _tmpDropDate;
      if (_cursor.isNull(_cursorIndexOfDropDate)) {
        _tmpDropDate = null;
      } else {
        _tmpDropDate = _cursor.getLong(_cursorIndexOfDropDate);
      }
      _entity.setDropDate(_tmpDropDate);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (_cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
      }
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    // Status follows the same rule as the fixed reads: getInt with no null check, then
    // fromPersonStatusId. It is skipped entirely when the column is missing.
    if (_cursorIndexOfStatus != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (_cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      }
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      }
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final java.lang.Long _tmpSyncActionId;
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    // A missing isDeleted column leaves the entity's default. A present one maps any nonzero value
    // to true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (_cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      }
      _entity.setErrorCode(_tmpErrorCode);
    }
    // The entity returned always exists, even when no expected column was present, in which case
    // every field keeps its default.
    return _entity;
  }
}
