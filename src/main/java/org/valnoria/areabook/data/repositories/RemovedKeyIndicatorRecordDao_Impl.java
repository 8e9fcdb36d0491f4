/*
 * Maps RemovedKeyIndicatorRecord entities to and from the RemovedKeyIndicatorRecord SQLite table
 * through Room. The constructor builds three statement adapters (insert-or-replace, delete and
 * update-or-replace). Each adapter's bind method turns entity fields into positional arguments,
 * using the three converter fields to store the date, frequency and record type as strings. Write
 * methods run their adapter inside a transaction. Read methods run a query and rebuild entities
 * from the cursor, either inline in findRemovedRecord or through cursorToRecord for
 * caller-supplied queries; every public method first asserts it is not inside a suspending
 * transaction.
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

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.data.converters.KeyIndicatorRecordTypeDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType;
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemovedKeyIndicatorRecordDao_Impl implements RemovedKeyIndicatorRecordDao {
  // Database that every adapter, transaction and cursor in this class runs against.
  private final RoomDatabase db;

  // The converters are shared by the write and read paths, so a value stored as a string is parsed
  // back by the matching method; for example, the string written to kiDate is read back through
  // fromLocalDateString.
  private final LocalDateDbConverter localDateDbConverter = new LocalDateDbConverter();

  private final KeyIndicatorFrequencyDbConverter keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  private final KeyIndicatorRecordTypeDbConverter keyIndicatorRecordTypeDbConverter = new KeyIndicatorRecordTypeDbConverter();

  // Built once in the constructor and used by both insert and insertAll.
  private final EntityInsertionAdapter<RemovedKeyIndicatorRecord> __insertionAdapterOfRemovedKeyIndicatorRecord;

  // Matches rows on six columns (personId, keyIndicatorId, kiDate, keyIndicatorType,
  // keyIndicatorRecordType and prosAreaId), not on id.
  private final EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord> __deletionAdapterOfRemovedKeyIndicatorRecord;

  private final EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord> __updateAdapterOfRemovedKeyIndicatorRecord;

  public RemovedKeyIndicatorRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRemovedKeyIndicatorRecord = new EntityInsertionAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 9 below. With OR REPLACE, a row that
        // clashes on a unique or primary key is replaced instead of raising a conflict.
        return "INSERT OR REPLACE INTO `RemovedKeyIndicatorRecord` (`id`,`personId`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`personName`,`personStatus`,`keyIndicatorType`,`keyIndicatorRecordType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemovedKeyIndicatorRecord entity) {
        // Nullable strings take an explicit bindNull branch, because the Android statement
        // bindString rejects null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPersonId());
        }
        // prosAreaId and keyIndicatorId are bound directly as longs, with no null branch.
        statement.bindLong(3, entity.getProsAreaId());
        statement.bindLong(4, entity.getKeyIndicatorId());
        // The date is converted before binding; if the converter returns null, kiDate is stored as
        // NULL.
        final String _tmp = localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getPersonName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonName());
        }
        statement.bindLong(7, entity.getPersonStatus());
        // The frequency is stored in the keyIndicatorType column, and the read paths map that
        // column back to setFrequency.
        final String _tmp_1 = keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfRemovedKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // In SQL, "= ?" bound to NULL is never true, so an entity whose personId or any converted
        // key value is null deletes no row.
        return "DELETE FROM `RemovedKeyIndicatorRecord` WHERE `personId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemovedKeyIndicatorRecord entity) {
        // Positions follow the WHERE order: personId 1, keyIndicatorId 2, kiDate 3,
        // keyIndicatorType 4, keyIndicatorRecordType 5, prosAreaId 6. This differs from the insert
        // order, where prosAreaId is 3.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        statement.bindLong(2, entity.getKeyIndicatorId());
        final String _tmp = localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindLong(6, entity.getProsAreaId());
      }
    };
    this.__updateAdapterOfRemovedKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<RemovedKeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // SET uses positions 1 to 9 and WHERE uses 10 to 15, all bound from the same entity. The
        // row is therefore found by the entity's key values and those key columns are rewritten
        // with identical values. Only id, personName and personStatus can actually change.
        return "UPDATE OR REPLACE `RemovedKeyIndicatorRecord` SET `id` = ?,`personId` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`personName` = ?,`personStatus` = ?,`keyIndicatorType` = ?,`keyIndicatorRecordType` = ? WHERE `personId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemovedKeyIndicatorRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPersonId());
        }
        statement.bindLong(3, entity.getProsAreaId());
        statement.bindLong(4, entity.getKeyIndicatorId());
        final String _tmp = localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getPersonName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonName());
        }
        statement.bindLong(7, entity.getPersonStatus());
        final String _tmp_1 = keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // The second pass binds the six WHERE values from the same getters, in the same order as
        // the delete adapter but shifted by nine.
        if (entity.getPersonId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPersonId());
        }
        statement.bindLong(11, entity.getKeyIndicatorId());
        final String _tmp_3 = localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        statement.bindLong(15, entity.getProsAreaId());
      }
    };
  }

  @Override
  public long insert(final RemovedKeyIndicatorRecord entity) {
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // blocking write would otherwise run outside it.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row, or -1 if the insert failed.
      final long _result = this.__insertionAdapterOfRemovedKeyIndicatorRecord.insertAndReturnId(entity);
      // The transaction commits only if this line is reached; if the adapter throws,
      // endTransaction in finally rolls the write back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RemovedKeyIndicatorRecord> entities) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one row throws, none of the list is
      // kept; an empty list commits nothing.
      this.__insertionAdapterOfRemovedKeyIndicatorRecord.insert(entities);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final RemovedKeyIndicatorRecord entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but delete ignores it, so a record that matches
      // nothing finishes without error.
      this.__deletionAdapterOfRemovedKeyIndicatorRecord.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final RemovedKeyIndicatorRecord entity) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // _total is the number of rows updated; it is 0 when no row matches all six key columns.
      _total +=this.__updateAdapterOfRemovedKeyIndicatorRecord.handle(entity);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public RemovedKeyIndicatorRecord findRemovedRecord(final long keyIndicatorId, final LocalDate date,
      final KeyIndicatorFrequency frequencyDto,
      final KeyIndicatorRecordType keyIndicatorRecordType, final String personId,
      final Long prosAreaId) {
    final String _sql = "\n"
            + "        SELECT * FROM RemovedKeyIndicatorRecord\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND keyIndicatorRecordType = ?\n"
            + "        AND personId = ?\n"
            + "        AND prosAreaId = ?\n"
            + "    ";
    // The argument count of 6 must equal the number of placeholders in _sql. The pooled statement
    // is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyIndicatorId);
    _argIndex = 2;
    final String _tmp = this.localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = this.keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequencyDto);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2 = this.keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(keyIndicatorRecordType);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    // A null personId or prosAreaId binds NULL, so that WHERE term is never true and the method
    // returns null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 6;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The OrThrow lookups make a missing column fail with an exception, unlike cursorToRecord,
      // which skips missing columns; SELECT * should supply all nine.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
      final RemovedKeyIndicatorRecord _result;
      // Only the first row is read, so extra matches are ignored; an empty cursor returns null.
      if (_cursor.moveToFirst()) {
        _result = new RemovedKeyIndicatorRecord();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _result.setProsAreaId(_cursor.getLong(_cursorIndexOfProsAreaId));
        _result.setKeyIndicatorId(_cursor.getLong(_cursorIndexOfKeyIndicatorId));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(localDateDbConverter.fromLocalDateString(_tmp_3));
        _result.setPersonName(_cursor.getString(_cursorIndexOfPersonName));
        _result.setPersonStatus(_cursor.getInt(_cursorIndexOfPersonStatus));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
        // The frequency is read from the keyIndicatorType column, mirroring how it was bound.
        _result.setFrequency(keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
        _result.setKeyIndicatorRecordType(keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed so the pooled query object can be
      // reused.
      _statement.release();
    }
  }

  @Override
  public RemovedKeyIndicatorRecord find(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Runs a query built by the caller, whose projection may omit columns; cursorToRecord copies
    // only the columns present.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final RemovedKeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToRecord(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RemovedKeyIndicatorRecord> findAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // getCount sizes the list up front; a query with no rows returns an empty list, never null.
      final List<RemovedKeyIndicatorRecord> _result = new ArrayList<RemovedKeyIndicatorRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemovedKeyIndicatorRecord _item;
        _item = cursorToRecord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 of the first row, so the query must return the number first, for example
        // SELECT COUNT(*).
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      // An empty cursor yields 0 instead of null.
      return _result == null ? 0 : _result.intValue();
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Runs the caller's statement through the query path and returns the int in the first column
    // of the first result row, or 0 when the statement returns no rows.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result == null ? 0 : _result.intValue();
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Same shape as deleteAll: the return value is column 0 of the first row, or 0 when there are
    // no rows.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result == null ? 0 : _result.intValue();
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RemovedKeyIndicatorRecord findById(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Identical to find; which row is returned depends entirely on the query the caller supplies.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final RemovedKeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToRecord(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Like count, this returns column 0 of the first row, or 0 when there are no rows.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result == null ? 0 : _result.intValue();
    } finally {
      _cursor.close();
    }
  }

  // getColumnIndex returns -1 for an absent column, and that field keeps the default from the
  // no-arg constructor. For example, a cursor from "SELECT personId, kiDate ..." sets only
  // personId and the date. Null column values pass through the converters unchanged by this
  // method.
  private RemovedKeyIndicatorRecord cursorToRecord(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final int _cursorIndexOfProsAreaId = _cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfKeyIndicatorId = _cursor.getColumnIndex("keyIndicatorId");
    final int _cursorIndexOfDate = _cursor.getColumnIndex("kiDate");
    final int _cursorIndexOfPersonName = _cursor.getColumnIndex("personName");
    final int _cursorIndexOfPersonStatus = _cursor.getColumnIndex("personStatus");
    // The keyIndicatorType column feeds setFrequency, matching the bind side.
    final int _cursorIndexOfFrequency = _cursor.getColumnIndex("keyIndicatorType");
    final int _cursorIndexOfKeyIndicatorRecordType = _cursor.getColumnIndex("keyIndicatorRecordType");
    final RemovedKeyIndicatorRecord _result = new RemovedKeyIndicatorRecord();
    if (_cursorIndexOfId != -1) {
      _result.setId(_cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfPersonId != -1) {
      _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfProsAreaId != -1) {
      _result.setProsAreaId(_cursor.getLong(_cursorIndexOfProsAreaId));
    }
    if (_cursorIndexOfKeyIndicatorId != -1) {
      _result.setKeyIndicatorId(_cursor.getLong(_cursorIndexOfKeyIndicatorId));
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmp_3;
      _tmp_3 = _cursor.getString(_cursorIndexOfDate);
      _result.setDate(localDateDbConverter.fromLocalDateString(_tmp_3));
    }
    if (_cursorIndexOfPersonName != -1) {
      _result.setPersonName(_cursor.getString(_cursorIndexOfPersonName));
    }
    if (_cursorIndexOfPersonStatus != -1) {
      _result.setPersonStatus(_cursor.getInt(_cursorIndexOfPersonStatus));
    }
    if (_cursorIndexOfFrequency != -1) {
      final String _tmp_4;
      _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
      _result.setFrequency(keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_4));
    }
    if (_cursorIndexOfKeyIndicatorRecordType != -1) {
      final String _tmp_5;
      _tmp_5 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
      _result.setKeyIndicatorRecordType(keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_5));
    }
    return _result;
  }
}
