/*
 * Saves, removes and reads PersonDrop rows in a Room SQLite database on behalf of the
 * PersonDropDao interface. Writes go through three adapters built once in the constructor, each
 * filling the placeholders of a fixed INSERT OR REPLACE, DELETE or UPDATE OR REPLACE statement
 * from an entity, and each write method runs its adapter inside its own transaction. Reads either
 * bind arguments into a pooled RoomSQLiteQuery and map columns by name, or run a caller-built
 * SupportSQLiteQuery and map whatever columns it returns through the private cursor converter. The
 * status column passes through one shared PersonStatusDbConverter in both directions, and
 * isDeleted is stored as 1 or 0. The suspending operations hold no logic here and are forwarded to
 * the interface's DefaultImpls with this DAO passed in.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.PersonDrop;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Every blocking method calls assertNotSuspendingTransaction before touching the database and
 * closes its cursor in a finally block; statements taken from RoomSQLiteQuery's pool are released
 * there too, while caller-supplied queries are left for the caller to manage.
 */
public final class PersonDropDao_Impl implements PersonDropDao {
  /**
   * One converter instance is used by the insert and update binders and by every reader, so a
   * status written as an int is read back through the matching fromPersonStatusId mapping.
   */
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * Database that every adapter and query runs against; the write methods open and close their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; holds the INSERT OR REPLACE statement and the binder that fills
   * its nine placeholders.
   */
  private final EntityInsertionAdapter<PersonDrop> __insertionAdapterOfPersonDrop;

  /**
   * Used by delete; only the entity's id reaches the statement, so its other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<PersonDrop> __deletionAdapterOfPersonDrop;

  /**
   * Used by update; binds all nine columns plus the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<PersonDrop> __updateAdapterOfPersonDrop;

  /**
   * Adapters are created once per DAO and reused for every write, each pairing an SQL string from
   * createQuery with a bind method that copies entity fields into the numbered placeholders.
   */
  public PersonDropDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonDrop = new EntityInsertionAdapter<PersonDrop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that would break a uniqueness constraint makes SQLite delete the
        // existing row and insert this one instead of failing, so saving an entity that is already
        // stored overwrites it.
        return "INSERT OR REPLACE INTO `PersonDrop` (`personId`,`alertDate`,`dropDate`,`note`,`createdBy`,`status`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in the SQL above: 1 is personId and 9 is
      // lastUpdatedTimestamp. Reordering one side without the other writes values into the wrong
      // columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonDrop entity) {
        // personId is bound with no null check, unlike the nullable columns that follow, so it has
        // to be set before the entity is saved.
        statement.bindString(1, entity.getPersonId());
        // Nullable Long and String fields are bound as SQL NULL rather than skipped, so a
        // replacing write clears a value the old row held.
        if (entity.getAlertDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAlertDate());
        }
        if (entity.getDropDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDropDate());
        }
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNote());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedBy());
        }
        // Status is stored as the int returned by the converter; readers map that int back with
        // fromPersonStatusId.
        statement.bindLong(6, __personStatusDbConverter.personStatusToInt(entity.getStatus()));
        statement.bindString(7, entity.getId());
        final int _tmp;
        // The flag is stored as 1 or 0; every reader in this class treats any nonzero value as
        // true.
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonDrop = new EntityDeletionOrUpdateAdapter<PersonDrop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so a copy of the entity whose other fields differ from the stored
        // row still deletes that row.
        return "DELETE FROM `PersonDrop` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonDrop entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonDrop = new EntityDeletionOrUpdateAdapter<PersonDrop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set to itself: position 7 and the WHERE placeholder at 10 both receive
        // entity.getId(), so this statement cannot change a row's key. OR REPLACE lets an update
        // that would break a uniqueness constraint remove the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `PersonDrop` SET `personId` = ?,`alertDate` = ?,`dropDate` = ?,`note` = ?,`createdBy` = ?,`status` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      // Positions 1 to 9 are bound exactly as in the insert binder, so a column added to one
      // statement has to be added to both binders in the same position.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonDrop entity) {
        statement.bindString(1, entity.getPersonId());
        if (entity.getAlertDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAlertDate());
        }
        if (entity.getDropDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDropDate());
        }
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNote());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedBy());
        }
        statement.bindLong(6, __personStatusDbConverter.personStatusToInt(entity.getStatus()));
        statement.bindString(7, entity.getId());
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLastUpdatedTimestamp());
        }
        // An unbound SQLite parameter is NULL, and id = NULL matches no row, so leaving out this
        // bind would make every update report 0 rows.
        statement.bindString(10, entity.getId());
      }
    };
  }

  /**
   * Runs one insert inside its own transaction. setTransactionSuccessful is reached only when the
   * insert returns without throwing, and endTransaction in finally then commits, or rolls back if
   * it was not reached. The result is the SQLite row id of the written row.
   */
  @Override
  public long insert(@NonNull final PersonDrop entity) {
    // Room's check that this blocking call is not made on a thread that inherited a suspending
    // transaction's coroutine context without holding the transaction; it throws before any SQL
    // runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonDrop.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any item throws, the items written before
   * it are rolled back as well. An empty list commits a transaction that changed nothing.
   */
  @Override
  public void insertAll(@NonNull final List<? extends PersonDrop> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonDrop.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count of deleted rows is dropped, so passing an entity whose id has no stored row is not
   * an error and returns normally.
   */
  @Override
  public void delete(@NonNull final PersonDrop entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonDrop.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id; in that case
   * nothing is inserted.
   */
  @Override
  public int update(@NonNull final PersonDrop entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfPersonDrop.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The suspending operations from here down forward to PersonDropDao.DefaultImpls, passing this
   * DAO so those bodies can call back into its blocking methods. Returning Object follows Kotlin's
   * suspend convention: either the result itself or the suspension marker, with the value
   * delivered later through the continuation.
   */
  @Override
  public Object exists(final PersonDrop entity, final Continuation<? super Boolean> continuation) {
    return PersonDropDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final PersonDrop entity, final Continuation<? super Boolean> continuation) {
    return PersonDropDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonDrop> entityClass, final Continuation<? super Unit> continuation) {
    return PersonDropDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonDrop> entityClass, final String id,
      final Continuation<? super PersonDrop> continuation) {
    return PersonDropDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonDrop> entityClass,
      final Continuation<? super List<? extends PersonDrop>> continuation) {
    return PersonDropDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  /**
   * Shares its name with the blocking countPersonDrops below; the extra resetDate and continuation
   * parameters decide which overload a call reaches.
   */
  @Override
  public Object countPersonDrops(final String personId, final Long resetDate,
      final Continuation<? super Integer> continuation) {
    return PersonDropDao.DefaultImpls.countPersonDrops(this, personId, resetDate, continuation);
  }

  @Override
  public Object countAll(final Class<PersonDrop> entityClass, final Continuation<? super Integer> continuation) {
    return PersonDropDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonDrop> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonDrop>> continuation) {
    return PersonDropDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  /**
   * Counts every row for the person, including rows whose isDeleted flag is 1. COUNT(*) with no
   * GROUP BY yields one row, so an unknown person gives 0 from the query itself and the else
   * branch is only a fallback.
   */
  @Override
  public int countPersonDrops(@NonNull final String id) {
    final String _sql = "SELECT COUNT(*) FROM PersonDrop WHERE personId = ?";
    // acquire hands out a pooled query sized for one argument; release in finally returns it to
    // the pool. Argument indexes start at 1, as in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  /**
   * Uses a strict comparison: with resetDate 1000 and drops at 900, 1000 and 1100, only the drop
   * at 1100 is counted. A row whose dropDate is NULL fails the comparison and is not counted.
   */
  @Override
  public int countPersonDropsFromLastResetDate(@NonNull final String personId, final long resetDate) {
    final String _sql = "SELECT COUNT(*) FROM PersonDrop WHERE personId = ? AND dropDate > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, resetDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  /**
   * Returns the row with the greatest dropDate for the person, or null when the person has none.
   * SQLite sorts NULL below every value, so in DESC order a NULL dropDate comes last and is
   * returned only when all of the person's rows lack one. Which row wins a tie on dropDate is not
   * fixed by the query.
   */
  @Override
  public PersonDrop findLatestPersonDropByPersonId(@NonNull final String personId) {
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ? ORDER BY dropDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * supplies every entity column, so the lookup by name throws only if the table and
      // these names drift apart; indexes are resolved once, before any row is read.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final PersonDrop _result;
      if (_cursor.moveToFirst()) {
        _result = new PersonDrop();
        final String _tmpPersonId;
        // personId and id are read with no null check; the other text and Long columns go through
        // isNull first so SQL NULL becomes Java null.
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final Long _tmpAlertDate;
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _tmpAlertDate = null;
        } else {
          _tmpAlertDate = _cursor.getLong(_cursorIndexOfAlertDate);
        }
        _result.setAlertDate(_tmpAlertDate);
        final Long _tmpDropDate;
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _tmpDropDate = null;
        } else {
          _tmpDropDate = _cursor.getLong(_cursorIndexOfDropDate);
        }
        _result.setDropDate(_tmpDropDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int goes back through the same converter the binders used to write it.
        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        // No matching row yields null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the first column of the first row as an int, or 0 when the query returns no row. The
   * caller builds and owns the query, so it is not released here.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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
   * Same reading as count: first column of the first row, or 0 when there is no row.
   */
  @Override
  public int countById(@NonNull final SupportSQLiteQuery query) {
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
   * Runs the caller's statement through a read cursor with no transaction of its own; the result
   * is the first column of the first row, or 0 when nothing comes back.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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
   * Maps only the first row through the cursor converter; further rows are ignored and no row
   * gives null.
   */
  @Override
  public PersonDrop find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonDrop _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonDrop(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as find: first row mapped, null when the query returns none.
   */
  @Override
  public PersonDrop findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonDrop _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonDrop(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs through a read cursor like update(query) and returns the first column of the first row,
   * or 0 when there is no row.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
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
   * Every row is mapped through the cursor converter, so columns the query leaves out stay at the
   * entity's defaults. No rows gives an empty list, not null.
   */
  @Override
  public List<PersonDrop> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonDrop(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Newest drop first; rows with a NULL dropDate sort after all dated rows. Rows flagged as
   * deleted are included.
   */
  @Override
  public List<PersonDrop> findPersonDropsByPersonIdOrderByDropDateDesc(@NonNull final String personId) {
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ? ORDER BY dropDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Capacity is taken from the row count so the list does not grow while rows are added.
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final Long _tmpAlertDate;
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _tmpAlertDate = null;
        } else {
          _tmpAlertDate = _cursor.getLong(_cursorIndexOfAlertDate);
        }
        _item.setAlertDate(_tmpAlertDate);
        final Long _tmpDropDate;
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _tmpDropDate = null;
        } else {
          _tmpDropDate = _cursor.getLong(_cursorIndexOfDropDate);
        }
        _item.setDropDate(_tmpDropDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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

  /**
   * Has no ORDER BY, so rows come back in whatever order SQLite reads them; callers needing newest
   * first use the ordered variant above.
   */
  @Override
  public List<PersonDrop> findPersonDropsByPersonId(@NonNull final String personId) {
    final String _sql = "SELECT * FROM PersonDrop WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final Long _tmpAlertDate;
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _tmpAlertDate = null;
        } else {
          _tmpAlertDate = _cursor.getLong(_cursorIndexOfAlertDate);
        }
        _item.setAlertDate(_tmpAlertDate);
        final Long _tmpDropDate;
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _tmpDropDate = null;
        } else {
          _tmpDropDate = _cursor.getLong(_cursorIndexOfDropDate);
        }
        _item.setDropDate(_tmpDropDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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

  /**
   * Empty because the only converter this class needs is created directly as a field rather than
   * supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Finds the earliest alertDate after currentTime among follow-ups that still count, or null when
   * none does. A drop counts only if it is its person's latest drop, no PersonReset for that
   * person is later than it, and the person's row has ownerStatus 10.
   */
  @Nullable
  @Override
  public Long findTimeOfNextFollowupAfterTime(final long currentTime) {
    // The first subquery is not tied to the outer person, but NOT IN tests only pd.personId, so a
    // row is dropped exactly when the same person has a later dropDate. Example: person A has
    // drops at 100 (alert 500) and 200 (alert 700), currentTime 400: the 100 row is excluded by
    // the 200 drop, leaving 700; a reset for A at 250 would exclude that too.
    final String _sql = "\n"
            + "        SELECT MIN(pd.alertDate)\n"
            + "        FROM PersonDrop pd\n"
            + "        JOIN Person p ON p.id = pd.personId\n"
            + "        WHERE pd.alertDate > ?\n"
            + "        AND pd.personId NOT IN (SELECT pd2.personId FROM PersonDrop pd2 WHERE pd2.dropDate > pd.dropDate)\n"
            + "        AND pd.personId NOT IN (SELECT pr.personId FROM PersonReset pr WHERE pr.resetDate > pd.dropDate)\n"
            + "        AND p.ownerStatus = 10\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      // MIN over zero matching rows still returns one row holding NULL, so the isNull check is
      // what produces null here; the outer else is only a fallback.
      if (_cursor.moveToFirst()) {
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

  /**
   * Returns the counting follow-ups whose alertDate lies in the inclusive range from startDate to
   * endDate, using the same latest-drop, reset and ownerStatus filters as
   * findTimeOfNextFollowupAfterTime. Example: a range of 500 to 700 includes alerts at 500 and at
   * 700. There is no ORDER BY, and two drops of one person sharing the latest dropDate both
   * appear.
   */
  @NonNull
  @Override
  public List<PersonDrop> findFollowupsForRange(final long startDate, final long endDate) {
    // SELECT pd.* keeps Person's columns out of the result, so the name lookups below find only
    // PersonDrop columns despite the join.
    final String _sql = "\n"
            + "        SELECT pd.*\n"
            + "        FROM PersonDrop pd\n"
            + "        JOIN Person p ON p.id = pd.personId\n"
            + "        WHERE pd.alertDate BETWEEN ? AND ?\n"
            + "        AND pd.personId NOT IN (SELECT pd2.personId FROM PersonDrop pd2 WHERE pd2.dropDate > pd.dropDate)\n"
            + "        AND pd.personId NOT IN (SELECT pr.personId FROM PersonReset pr WHERE pr.resetDate > pd.dropDate)\n"
            + "        AND p.ownerStatus = 10\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDate");
      final int _cursorIndexOfDropDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // An empty range or no qualifying drops gives an empty list, not null.
      final List<PersonDrop> _result = new ArrayList<PersonDrop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonDrop _item;
        _item = new PersonDrop();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final Long _tmpAlertDate;
        if (_cursor.isNull(_cursorIndexOfAlertDate)) {
          _tmpAlertDate = null;
        } else {
          _tmpAlertDate = _cursor.getLong(_cursorIndexOfAlertDate);
        }
        _item.setAlertDate(_tmpAlertDate);
        final Long _tmpDropDate;
        if (_cursor.isNull(_cursorIndexOfDropDate)) {
          _tmpDropDate = null;
        } else {
          _tmpDropDate = _cursor.getLong(_cursorIndexOfDropDate);
        }
        _item.setDropDate(_tmpDropDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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

  // Raw queries may not return every column, so each one is only read when present.
  private PersonDrop __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonDrop(@NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, unlike
    // getColumnIndexOrThrow used by the fixed queries above.
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfAlertDate = CursorUtil.getColumnIndex(cursor, "alertDate");
    final int _cursorIndexOfDropDate = CursorUtil.getColumnIndex(cursor, "dropDate");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "createdBy");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // Fields whose column is absent keep whatever new PersonDrop() gives them, so a partial
    // projection yields a partly filled entity instead of an exception.
    final PersonDrop _entity = new PersonDrop();
    if (_cursorIndexOfPersonId != -1) {
      _entity.setPersonId(cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfAlertDate != -1) {
      final Long _tmpAlertDate;
      if (cursor.isNull(_cursorIndexOfAlertDate)) {
        _tmpAlertDate = null;
      } else {
        _tmpAlertDate = cursor.getLong(_cursorIndexOfAlertDate);
      }
      _entity.setAlertDate(_tmpAlertDate);
    }
    if (_cursorIndexOfDropDate != -1) {
      final Long _tmpDropDate;
      if (cursor.isNull(_cursorIndexOfDropDate)) {
        _tmpDropDate = null;
      } else {
        _tmpDropDate = cursor.getLong(_cursorIndexOfDropDate);
      }
      _entity.setDropDate(_tmpDropDate);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    // Status is converted only when its column is present; otherwise the entity keeps its default
    // status.
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
    }
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // As in the fixed queries, any nonzero value marks the entity as deleted.
      _entity.setDeleted(_tmp != 0);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }
}
