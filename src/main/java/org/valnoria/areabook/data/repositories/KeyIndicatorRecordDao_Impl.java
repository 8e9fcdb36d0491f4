/*
 * Stores and loads KeyIndicatorRecord rows in a SQLite table through Room. Each entity is bound
 * column by column into a statement, and read back from a Cursor the same way. Dates, frequencies
 * and record types become text through three converter instances that the write and read paths
 * share. Insert, delete and update each run inside a transaction opened on the shared
 * RoomDatabase. Delete and update find their row by six columns (personId, keyIndicatorId, kiDate,
 * keyIndicatorType, keyIndicatorRecordType, prosAreaId), not by id. The remaining methods run a
 * query, either one the caller built or one with fixed filters, and either map its rows to
 * entities or return the int in the first column of the first row.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.data.converters.KeyIndicatorRecordTypeDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType;
import org.valnoria.areabook.data.entities.KeyIndicatorRecord;

/**
 * Every public method first calls assertNotSuspendingTransaction, so each is a blocking call that
 * must not run inside a suspending Room transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorRecordDao_Impl implements KeyIndicatorRecordDao {
  // Database handle that all methods share; writes open and end transactions on it, and reads pass
  // it to DBUtil.query.
  private final RoomDatabase __db;

  // Insert adapter with OR REPLACE, so a new row that breaks a unique or primary-key constraint
  // removes the clashing row instead of failing.
  private final EntityInsertionAdapter<KeyIndicatorRecord> __insertionAdapterOfKeyIndicatorRecord;

  // Delete adapter that matches a row by the six key columns; the id column plays no part in
  // finding it.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorRecord> __deletionAdapterOfKeyIndicatorRecord;

  // Update adapter that rewrites all nine columns of the row matched by the same six key columns
  // the delete adapter uses.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorRecord> __updateAdapterOfKeyIndicatorRecord;

  // Turns LocalDate into the text stored in kiDate and back; the stored format is whatever this
  // converter produces.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Converts the entity's frequency for the keyIndicatorType column, which is where the frequency
  // is stored.
  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  // Converts the record type for the keyIndicatorRecordType column in both directions.
  private final KeyIndicatorRecordTypeDbConverter __keyIndicatorRecordTypeDbConverter = new KeyIndicatorRecordTypeDbConverter();

  public KeyIndicatorRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert statement's nine placeholders follow the column list in createQuery, so bind
    // positions 1 to 9 must stay in that order.
    this.__insertionAdapterOfKeyIndicatorRecord = new EntityInsertionAdapter<KeyIndicatorRecord>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `KeyIndicatorRecord` (`id`,`personId`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`personName`,`personStatus`,`keyIndicatorType`,`keyIndicatorRecordType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final KeyIndicatorRecord entity) {
        // Nullable text goes in through bindNull, not bindString with null, so a missing id is
        // stored as SQL NULL.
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
        // prosAreaId and keyIndicatorId are bound as longs with no null branch.
        statement.bindLong(3, entity.getProsAreaId());
        statement.bindLong(4, entity.getKeyIndicatorId());
        // The date is converted first; if the converter returns null, kiDate is stored as NULL.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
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
        // personStatus is an int read from the entity and is widened to long to be bound.
        statement.bindLong(7, entity.getPersonStatus());
        // Position 8 is the keyIndicatorType column, and it receives the frequency text.
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    // Every WHERE test uses =, and in SQL a comparison with NULL is never true, so an entity with
    // a null personId, date, frequency or record type deletes no row.
    this.__deletionAdapterOfKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<KeyIndicatorRecord>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `KeyIndicatorRecord` WHERE `personId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final KeyIndicatorRecord entity) {
        // Delete binds in WHERE order, not insert order: personId 1, keyIndicatorId 2, kiDate 3,
        // frequency 4, record type 5, prosAreaId 6.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        statement.bindLong(2, entity.getKeyIndicatorId());
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindLong(6, entity.getProsAreaId());
      }
    };
    // Takes 15 parameters: 1 to 9 are the SET values in insert order, and 10 to 15 are the WHERE
    // keys in delete order. With OR REPLACE, a row that the new values would clash with on a
    // unique constraint is removed rather than the update failing.
    this.__updateAdapterOfKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<KeyIndicatorRecord>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `KeyIndicatorRecord` SET `id` = ?,`personId` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`personName` = ?,`personStatus` = ?,`keyIndicatorType` = ?,`keyIndicatorRecordType` = ? WHERE `personId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final KeyIndicatorRecord entity) {
        // The SET half writes the key columns back with the values they are matched on, so in
        // practice only id, personName and personStatus can change.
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
        final String _tmp = __localDateDbConverter.localDateToString(entity.getDate());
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
        final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // The WHERE half starts here and binds again the values already bound at positions 2, 4,
        // 5, 8, 9 and 3. Each value is converted a second time, so both halves must get the same
        // text.
        if (entity.getPersonId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPersonId());
        }
        statement.bindLong(11, entity.getKeyIndicatorId());
        final String _tmp_3 = __localDateDbConverter.localDateToString(entity.getDate());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(entity.getFrequency());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(entity.getKeyIndicatorRecordType());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        statement.bindLong(15, entity.getProsAreaId());
      }
    };
  }

  // The insert and its commit happen together. If insertAndReturnId throws,
  // setTransactionSuccessful is never reached and endTransaction rolls the insert back. The value
  // returned is the row id that SQLite reports for the new row.
  @Override
  public long insert(final KeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfKeyIndicatorRecord.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // The return value is computed before finally runs, so the transaction is committed by
      // endTransaction before the caller gets the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any element rolls back all of
  // them; an empty list commits nothing.
  @Override
  public void insertAll(final List<? extends KeyIndicatorRecord> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyIndicatorRecord.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows removed, but this method discards it; a call that matches no
  // row completes without error.
  @Override
  public void delete(final KeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeyIndicatorRecord.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the keyed UPDATE changed: 1 when the six key values match a stored row,
  // and 0 when none match, including when any key value is null.
  @Override
  public int update(final KeyIndicatorRecord entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfKeyIndicatorRecord.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query the caller supplies as a read through a Cursor and returns the first column of
  // the first row as an int, or 0 when the query yields no row. No transaction is opened here,
  // unlike the entity-based update.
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

  // Works the same way as update(SupportSQLiteQuery): no transaction, and the result is the first
  // column of the first row, or 0 when there is no row.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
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

  // Maps only the first row of the query to an entity; any further rows are ignored, and null is
  // returned when there is none.
  @Override
  public KeyIndicatorRecord find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. The checks below then
      // skip that field, which keeps whatever value a new KeyIndicatorRecord starts with.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final int columnProsAreaId = _cursor.getColumnIndex("prosAreaId");
      final int columnKeyIndicatorId = _cursor.getColumnIndex("keyIndicatorId");
      final int columnKiDate = _cursor.getColumnIndex("kiDate");
      final int columnPersonName = _cursor.getColumnIndex("personName");
      final int columnPersonStatus = _cursor.getColumnIndex("personStatus");
      final int columnKeyIndicatorType = _cursor.getColumnIndex("keyIndicatorType");
      final int columnKeyIndicatorRecordType = _cursor.getColumnIndex("keyIndicatorRecordType");
      final KeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new KeyIndicatorRecord();
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
        if (columnProsAreaId != -1) {
          _result.setProsAreaId(_cursor.getLong(columnProsAreaId));
        }
        if (columnKeyIndicatorId != -1) {
          _result.setKeyIndicatorId(_cursor.getLong(columnKeyIndicatorId));
        }
        // A NULL kiDate is passed to the converter as null, so the converter decides what date an
        // empty column becomes.
        if (columnKiDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnKiDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnKiDate);
          }
          _result.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonName != -1) {
          _result.setPersonName(_cursor.getString(columnPersonName));
        }
        if (columnPersonStatus != -1) {
          _result.setPersonStatus(_cursor.getInt(columnPersonStatus));
        }
        // The value of the keyIndicatorType column is read back into the frequency field,
        // mirroring how insert writes it.
        if (columnKeyIndicatorType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnKeyIndicatorType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnKeyIndicatorType);
          }
          _result.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1));
        }
        if (columnKeyIndicatorRecordType != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnKeyIndicatorRecordType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnKeyIndicatorRecordType);
          }
          _result.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_2));
        }
      } else {
        // An empty result gives null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same tolerant column lookup as find, but maps every row in cursor order. A query with
  // no rows returns an empty list, never null.
  @Override
  public List<KeyIndicatorRecord> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final int columnProsAreaId = _cursor.getColumnIndex("prosAreaId");
      final int columnKeyIndicatorId = _cursor.getColumnIndex("keyIndicatorId");
      final int columnKiDate = _cursor.getColumnIndex("kiDate");
      final int columnPersonName = _cursor.getColumnIndex("personName");
      final int columnPersonStatus = _cursor.getColumnIndex("personStatus");
      final int columnKeyIndicatorType = _cursor.getColumnIndex("keyIndicatorType");
      final int columnKeyIndicatorRecordType = _cursor.getColumnIndex("keyIndicatorRecordType");
      // The list is sized to the cursor's row count up front, since every row becomes exactly one
      // element.
      final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorRecord _item;
        _item = new KeyIndicatorRecord();
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnPersonId != -1) {
          _item.setPersonId(_cursor.getString(columnPersonId));
        }
        if (columnProsAreaId != -1) {
          _item.setProsAreaId(_cursor.getLong(columnProsAreaId));
        }
        if (columnKeyIndicatorId != -1) {
          _item.setKeyIndicatorId(_cursor.getLong(columnKeyIndicatorId));
        }
        if (columnKiDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnKiDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnKiDate);
          }
          _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonName != -1) {
          _item.setPersonName(_cursor.getString(columnPersonName));
        }
        if (columnPersonStatus != -1) {
          _item.setPersonStatus(_cursor.getInt(columnPersonStatus));
        }
        if (columnKeyIndicatorType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnKeyIndicatorType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnKeyIndicatorType);
          }
          _item.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1));
        }
        if (columnKeyIndicatorRecordType != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnKeyIndicatorRecordType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnKeyIndicatorRecordType);
          }
          _item.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_2));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row, as in the query-based update, with 0 when there are
  // no rows; this suits SELECT COUNT(*) queries.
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

  // Behaves exactly like find: first row only, missing columns skipped, and null when there is no
  // row. Nothing here limits the query to an id.
  @Override
  public KeyIndicatorRecord findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final int columnProsAreaId = _cursor.getColumnIndex("prosAreaId");
      final int columnKeyIndicatorId = _cursor.getColumnIndex("keyIndicatorId");
      final int columnKiDate = _cursor.getColumnIndex("kiDate");
      final int columnPersonName = _cursor.getColumnIndex("personName");
      final int columnPersonStatus = _cursor.getColumnIndex("personStatus");
      final int columnKeyIndicatorType = _cursor.getColumnIndex("keyIndicatorType");
      final int columnKeyIndicatorRecordType = _cursor.getColumnIndex("keyIndicatorRecordType");
      final KeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new KeyIndicatorRecord();
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
        if (columnProsAreaId != -1) {
          _result.setProsAreaId(_cursor.getLong(columnProsAreaId));
        }
        if (columnKeyIndicatorId != -1) {
          _result.setKeyIndicatorId(_cursor.getLong(columnKeyIndicatorId));
        }
        if (columnKiDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnKiDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnKiDate);
          }
          _result.setDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnPersonName != -1) {
          _result.setPersonName(_cursor.getString(columnPersonName));
        }
        if (columnPersonStatus != -1) {
          _result.setPersonStatus(_cursor.getInt(columnPersonStatus));
        }
        if (columnKeyIndicatorType != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnKeyIndicatorType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnKeyIndicatorType);
          }
          _result.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_1));
        }
        if (columnKeyIndicatorRecordType != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnKeyIndicatorRecordType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnKeyIndicatorRecordType);
          }
          _result.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_2));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Works the same way as count: first column of the first row, or 0 when there is no row.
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

  // Lists the records for one indicator, date, frequency, record type and area, with all five
  // filters joined by AND.
  @Override
  public List<KeyIndicatorRecord> findRecordsByKeyIndicatorIdAndDate(final Long keyIndicatorId,
      final LocalDate date, final KeyIndicatorFrequency frequency,
      final KeyIndicatorRecordType type, final Long prosAreaId) {
    final String _sql = "SELECT * FROM KeyIndicatorRecord WHERE keyIndicatorId = ? AND kiDate = ? AND keyIndicatorType = ? AND keyIndicatorRecordType = ? AND prosAreaId = ?";
    // acquire takes a pooled statement sized for the five placeholders; it goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null keyIndicatorId is bound as NULL, and keyIndicatorId = NULL is never true, so the
    // query then returns an empty list.
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Frequency and type are converted with the same converters as on write, so the filter text
    // matches what insert stored.
    final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(type);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    // The thread check runs after binding and before the query; binding does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every table column, so lookups here use getColumnIndexOrThrow. A missing
      // column throws IllegalArgumentException instead of being silently skipped as in find.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
      // The frequency is read from the keyIndicatorType column, the same column this method
      // filtered on.
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
      final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorRecord _item;
        _item = new KeyIndicatorRecord();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setProsAreaId(_cursor.getLong(_cursorIndexOfProsAreaId));
        _item.setKeyIndicatorId(_cursor.getLong(_cursorIndexOfKeyIndicatorId));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        _item.setPersonName(_cursor.getString(_cursorIndexOfPersonName));
        _item.setPersonStatus(_cursor.getInt(_cursorIndexOfPersonStatus));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _item.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorRecordType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
        }
        _item.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_6));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The statement must not be
      // used after release, because acquire may hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  // Does the same as findRecordsByKeyIndicatorIdAndDate but accepts a list of area ids, which is
  // matched with an IN clause.
  @Override
  public List<KeyIndicatorRecord> findRecordsByKeyIndicatorIdAndDateForAreas(
      final Long keyIndicatorId, final LocalDate date, final KeyIndicatorFrequency frequency,
      final KeyIndicatorRecordType type, final List<Long> prosAreaIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KeyIndicatorRecord WHERE keyIndicatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND kiDate = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND keyIndicatorType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND keyIndicatorRecordType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND prosAreaId IN (");
    // One placeholder is added per list element. For prosAreaIds [10, 20, 30] the clause becomes
    // prosAreaId IN (?,?,?), so there are 3 placeholders. A null list throws NullPointerException
    // here.
    final int _inputSize = prosAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Four fixed filters plus one per area id; for the three-element example the statement takes 7
    // arguments.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyIndicatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, keyIndicatorId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Positions 3 and 4 hold the converted frequency and record type, the same text insert writes
    // into those columns.
    _argIndex = 3;
    final String _tmp_1 = __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(type);
    _statement.bindString(_argIndex, _tmp_2);
    // Area ids fill positions 5 onward in list order; in the example, 10, 20 and 30 go to 5, 6 and
    // 7.
    _argIndex = 5;
    for (Long _item : prosAreaIds) {
      // A null element is bound as NULL. SQL never finds NULL equal to a value in an IN list, so
      // it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The SQL text depends on the list size, so each call can acquire a statement with a different
    // argument count.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
      // Each row the filter returns is mapped in full. Duplicate ids in the list do not repeat
      // rows, because IN matches each row at most once.
      final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorRecord _item_1;
        _item_1 = new KeyIndicatorRecord();
        _item_1.setId(_cursor.getString(_cursorIndexOfId));
        _item_1.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item_1.setProsAreaId(_cursor.getLong(_cursorIndexOfProsAreaId));
        _item_1.setKeyIndicatorId(_cursor.getLong(_cursorIndexOfKeyIndicatorId));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        _item_1.setDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        _item_1.setPersonName(_cursor.getString(_cursorIndexOfPersonName));
        _item_1.setPersonStatus(_cursor.getInt(_cursorIndexOfPersonStatus));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _item_1.setFrequency(__keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfKeyIndicatorRecordType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
        }
        _item_1.setKeyIndicatorRecordType(__keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_6));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // As in the single-area finder, the cursor is closed first and the pooled statement is then
      // released for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
