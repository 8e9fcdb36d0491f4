/*
 * Maps RemovedKeyIndicatorRecord entities to and from the RemovedKeyIndicatorRecord SQLite table
 * through Room, implementing RemovedKeyIndicatorRecordDao. Writes go through three statement
 * adapters built once in the constructor. Each adapter binds entity getters to positional
 * parameters, and the three converter fields turn the date, frequency and record-type values into
 * strings. Reads either run a caller-supplied SupportSQLiteQuery and rebuild entities with the
 * shared cursor converter, or run the fixed lookup in findRemovedRecord. Every blocking method
 * first asserts it is not inside a suspending transaction. The entity writes insert, insertAll,
 * delete and update(entity) wrap their statement in a transaction that commits only after
 * setTransactionSuccessful.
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType;
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.database.converters.KeyIndicatorRecordTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"all", "CanBeFinal", "NullableProblems", "unchecked", "UnusedLabel"})
public final class RemovedKeyIndicatorRecordDao_Impl implements RemovedKeyIndicatorRecordDao {
  // Every query and transaction in this class runs on this database, and each of the three
  // adapters is bound to it.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; its INSERT OR REPLACE means a row that conflicts with an
  // existing one replaces it instead of failing.
  private final EntityInsertionAdapter<RemovedKeyIndicatorRecord> __insertionAdapterOfRemovedKeyIndicatorRecord;

  // Matches rows by the seven columns personId, eventId, keyIndicatorId, kiDate, keyIndicatorType,
  // keyIndicatorRecordType and prosAreaId; the id column plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord> __deletionAdapterOfRemovedKeyIndicatorRecord;

  // Rewrites all eleven columns of the row matched by the same seven-column key that the deletion
  // adapter uses.
  private final EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord> __updateAdapterOfRemovedKeyIndicatorRecord;

  // The converters are plain fields here, which is why getRequiredConverters has nothing for the
  // database to supply; this one turns LocalDate into the kiDate string and back.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Converts the entity's frequency, which is stored in the keyIndicatorType column, not in a
  // column named after frequency.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  private final KeyIndicatorRecordTypeDbConverter __keyIndicatorRecordTypeDbConverter = new KeyIndicatorRecordTypeDbConverter();

  // Each adapter gets its SQL from createQuery and calls bind once per entity, so the bind
  // positions must stay in step with the placeholders in that SQL.
  public RemovedKeyIndicatorRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemovedKeyIndicatorRecord = new EntityInsertionAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RemovedKeyIndicatorRecord` (`id`,`personId`,`eventId`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`personName`,`personStatus`,`eventTitle`,`keyIndicatorType`,`keyIndicatorRecordType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemovedKeyIndicatorRecord entity) {
        // Positions follow the column list above, from 1 for id through 11 for
        // keyIndicatorRecordType; id, personId and eventId are bound with no null check.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPersonId());
        statement.bindString(3, entity.getEventId());
        statement.bindLong(4, entity.getProsAreaId());
        statement.bindLong(5, entity.getKeyIndicatorId());
        // A null result from the date converter is written as SQL NULL in kiDate rather than
        // passed to bindString.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // personName and eventTitle are the columns that may hold NULL, and each is stored as SQL
        // NULL when its getter returns null.
        if (entity.getPersonName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonName());
        }
        statement.bindLong(8, entity.getPersonStatus());
        if (entity.getEventTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEventTitle());
        }
        // Unlike kiDate, the frequency and record-type strings get no null branch before being
        // bound.
        statement.bindString(10, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency()));
        statement.bindString(11, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType()));
      }
    };
    this.__deletionAdapterOfRemovedKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RemovedKeyIndicatorRecord` WHERE `personId` = ? AND `eventId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemovedKeyIndicatorRecord entity) {
        // Binds only the seven key values in the order the WHERE clause names them, so prosAreaId,
        // which is position 4 on insert, is position 7 here.
        statement.bindString(1, entity.getPersonId());
        statement.bindString(2, entity.getEventId());
        statement.bindLong(3, entity.getKeyIndicatorId());
        // If the date converter yields null, kiDate is bound as NULL, and because kiDate = NULL is
        // never true in SQLite, no row is deleted.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency()));
        statement.bindString(6, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType()));
        statement.bindLong(7, entity.getProsAreaId());
      }
    };
    this.__updateAdapterOfRemovedKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Key columns appear in both SET and WHERE, and both take values from the same entity, so
        // an update cannot move a row to a new key; that takes a delete and then an insert. OR
        // REPLACE lets the write overwrite any row it would collide with on a unique constraint.
        return "UPDATE OR REPLACE `RemovedKeyIndicatorRecord` SET `id` = ?,`personId` = ?,`eventId` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`personName` = ?,`personStatus` = ?,`eventTitle` = ?,`keyIndicatorType` = ?,`keyIndicatorRecordType` = ? WHERE `personId` = ? AND `eventId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemovedKeyIndicatorRecord entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPersonId());
        statement.bindString(3, entity.getEventId());
        statement.bindLong(4, entity.getProsAreaId());
        statement.bindLong(5, entity.getKeyIndicatorId());
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getPersonName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonName());
        }
        statement.bindLong(8, entity.getPersonStatus());
        if (entity.getEventTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEventTitle());
        }
        statement.bindString(10, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency()));
        statement.bindString(11, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType()));
        // Positions 12 to 18 repeat the seven key values for the WHERE clause; for example,
        // prosAreaId is bound at 4 for SET and again at 18 for WHERE.
        statement.bindString(12, entity.getPersonId());
        statement.bindString(13, entity.getEventId());
        statement.bindLong(14, entity.getKeyIndicatorId());
        // The date is converted a second time for the WHERE copy instead of reusing the value
        // bound at position 6.
        final String _tmp_1 = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindString(16, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency()));
        statement.bindString(17, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType()));
        statement.bindLong(18, entity.getProsAreaId());
      }
    };
  }

  // Builds an entity from the cursor's current row for the query-driven finders. Columns are
  // looked up by name, and a missing column gives index -1. A query that selects only some columns
  // therefore still works: setters for absent columns are skipped, and those fields keep what the
  // no-argument constructor gave them.
  @NonNull
  private RemovedKeyIndicatorRecord __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedKeyIndicatorRecord(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndex(cursor, "keyIndicatorId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "kiDate");
    final int _cursorIndexOfPersonName = CursorUtil.getColumnIndex(cursor, "personName");
    final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndex(cursor, "personStatus");
    final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndex(cursor, "eventTitle");
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "keyIndicatorType");
    final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndex(cursor, "keyIndicatorRecordType");
    final RemovedKeyIndicatorRecord _item = new RemovedKeyIndicatorRecord();
    if (_cursorIndexOfId != -1) {
      _item.setId(cursor.getString( _cursorIndexOfId));
    }
    if (_cursorIndexOfPersonId != -1) {
      _item.setPersonId(cursor.getString( _cursorIndexOfPersonId));
    }
    if (_cursorIndexOfEventId != -1) {
      _item.setEventId(cursor.getString( _cursorIndexOfEventId));
    }
    if (_cursorIndexOfProsAreaId != -1) {
      _item.setProsAreaId(cursor.getLong( _cursorIndexOfProsAreaId));
    }
    if (_cursorIndexOfKeyIndicatorId != -1) {
      _item.setKeyIndicatorId(cursor.getLong( _cursorIndexOfKeyIndicatorId));
    }
    if (_cursorIndexOfDate != -1) {
      // kiDate must convert to a non-null LocalDate; when the converter returns null, whether the
      // column held NULL or a string it maps to null, the read fails with IllegalStateException
      // instead of returning a partial entity.
      java.time.LocalDate _tmp;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString( _cursorIndexOfDate);
      }
      _tmp = __localDateDbConverter.fromLocalDateString(_tmp_1);
      if (_tmp == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
      }
      _item.setDate(_tmp);
    }
    if (_cursorIndexOfPersonName != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfPersonName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString( _cursorIndexOfPersonName);
      }
      _item.setPersonName(_tmp_2);
    }
    if (_cursorIndexOfPersonStatus != -1) {
      _item.setPersonStatus(cursor.getInt( _cursorIndexOfPersonStatus));
    }
    if (_cursorIndexOfEventTitle != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfEventTitle)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString( _cursorIndexOfEventTitle);
      }
      _item.setEventTitle(_tmp_3);
    }
    // Frequency and record type are read with getString and no isNull test, unlike the other text
    // columns, and the converter receives whatever that call returns.
    if (_cursorIndexOfFrequency != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString( _cursorIndexOfFrequency);
      _item.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4));
    }
    if (_cursorIndexOfKeyIndicatorRecordType != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.getString( _cursorIndexOfKeyIndicatorRecordType);
      _item.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_5));
    }
    return _item;
  }

  // Returns the row id that insertAndReturnId reports for the written row. An exception from the
  // insert skips setTransactionSuccessful, so endTransaction in finally rolls the write back.
  @Override
  public long insert(@NonNull final RemovedKeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result_1 = __insertionAdapterOfRemovedKeyIndicatorRecord.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result_1;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so on an exception partway through none of the rows
  // are kept; an empty list commits an empty transaction.
  @Override
  public void insertAll(@NonNull final List<? extends RemovedKeyIndicatorRecord> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemovedKeyIndicatorRecord.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count returned by handle is dropped here, so deleting an entity that matches no row is not
  // reported as an error.
  @Override
  public void delete(@NonNull final RemovedKeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemovedKeyIndicatorRecord.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's seven-column key.
  @Override
  public int update(@NonNull final RemovedKeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRemovedKeyIndicatorRecord.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The following suspend members delegate to the DAO interface's default implementations.
  @Override
  public Object exists(final RemovedKeyIndicatorRecord entity,
      final Continuation<? super Boolean> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final RemovedKeyIndicatorRecord entity,
      final Continuation<? super Boolean> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<RemovedKeyIndicatorRecord> entityClass,
      final Continuation<? super Unit> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<RemovedKeyIndicatorRecord> entityClass, final String id,
      final Continuation<? super RemovedKeyIndicatorRecord> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<RemovedKeyIndicatorRecord> entityClass,
      final Continuation<? super List<? extends RemovedKeyIndicatorRecord>> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<RemovedKeyIndicatorRecord> entityClass,
      final Continuation<? super Integer> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<RemovedKeyIndicatorRecord> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends RemovedKeyIndicatorRecord>> continuation) {
    return RemovedKeyIndicatorRecordDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // Runs the caller's query and maps only the first row; an empty result returns null and any
  // further rows are ignored. The cursor is closed in finally even when mapping throws, as it does
  // on a kiDate that converts to null.
  @Override
  @Nullable
  public RemovedKeyIndicatorRecord find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedKeyIndicatorRecord(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Behaves exactly as find: the first row mapped through the shared cursor converter, or null.
  @Override
  @Nullable
  public RemovedKeyIndicatorRecord findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedKeyIndicatorRecord(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Collects every row in cursor order; moveToNext starts from before the first row, so an empty
  // result gives an empty list and never null.
  @Override
  @NonNull
  public List<RemovedKeyIndicatorRecord> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<RemovedKeyIndicatorRecord> _result = new ArrayList<RemovedKeyIndicatorRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RemovedKeyIndicatorRecord _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedKeyIndicatorRecord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied query through a cursor, not as an executed statement. It returns the first
  // column of the first row as an int, or 0 when the query yields no rows, so the number is
  // whatever that query selects.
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

  // Reads its result the same way as deleteAll: the first column of the first row, or 0 when there
  // are no rows.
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

  // Expects a query whose first column is the count, such as SELECT COUNT(*); against 3 matching
  // rows, getInt(0) returns 3, and a query with no result rows gives 0.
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

  // Same first-cell reading as count; which rows are counted depends only on the caller's query.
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

  // Looks up by keyIndicatorId, date, frequency, record type, personId and prosAreaId, which is
  // the deletion key without eventId, and returns the first matching row or null.
  @Override
  @Nullable
  public RemovedKeyIndicatorRecord findRemovedRecord(long keyIndicatorId, LocalDate date,
      KeyIndicatorFrequency frequency, KeyIndicatorRecordType keyIndicatorRecordType,
      String personId, Long prosAreaId) {
    final String _sql = "\n"
            + "        SELECT * FROM RemovedKeyIndicatorRecord\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND keyIndicatorRecordType = ?\n"
            + "        AND personId = ?\n"
            + "        AND prosAreaId = ?\n"
            + "    ";
    // The statement is taken from RoomSQLiteQuery's shared pool sized for 6 arguments and must be
    // released, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyIndicatorId);
    _argIndex = 2;
    // A null date or a null prosAreaId is bound as SQL NULL, and because a comparison with NULL is
    // never true in SQLite, such a call matches no row and returns null.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency));
    _argIndex = 4;
    _statement.bindString(_argIndex, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(keyIndicatorRecordType));
    _argIndex = 5;
    _statement.bindString(_argIndex, personId);
    _argIndex = 6;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * returns every column, so all eleven lookups succeed here; unlike the shared
      // cursor converter, a missing column would throw instead of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
      final RemovedKeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new RemovedKeyIndicatorRecord();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _result.setEventId(_cursor.getString(_cursorIndexOfEventId));
        _result.setProsAreaId(_cursor.getLong(_cursorIndexOfProsAreaId));
        _result.setKeyIndicatorId(_cursor.getLong(_cursorIndexOfKeyIndicatorId));
        final java.time.LocalDate _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        // Same rule as the shared converter: a kiDate that the converter turns into null aborts
        // the read with IllegalStateException.
        _tmpDate = __localDateDbConverter.fromLocalDateString(_tmp_1);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        } else {
          _result.setDate(_tmpDate);
        }
        final String _tmpPersonName;
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _tmpPersonName = null;
        } else {
          _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        }
        _result.setPersonName(_tmpPersonName);
        _result.setPersonStatus(_cursor.getInt(_cursorIndexOfPersonStatus));
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _result.setEventTitle(_tmpEventTitle);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
        _result.setFrequency(_tmpFrequency);
        final KeyIndicatorRecordType _tmpKeyIndicatorRecordType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
        _tmpKeyIndicatorRecordType = __keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_3);
        _result.setKeyIndicatorRecordType(_tmpKeyIndicatorRecordType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back to
      // the pool only after its results are finished with.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the three converters are created as fields of this class rather
  // than supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
