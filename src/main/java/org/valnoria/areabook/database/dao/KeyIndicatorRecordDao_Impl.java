/*
 * Stores and reads KeyIndicatorRecord rows in one SQLite table through Room, implementing
 * KeyIndicatorRecordDao. The constructor builds three statement adapters: insert-or-replace,
 * delete, and update-or-replace. Each adapter binds entity fields to positional SQL parameters,
 * using shared converter instances for the date, frequency and record-type columns. Write methods
 * wrap one adapter call in a transaction, the two fixed queries bind their arguments in order and
 * map each cursor row to a new entity, and the raw-query methods run a caller-built
 * SupportSQLiteQuery. The suspend-style methods at the end hand control back to the interface's
 * DefaultImpls, which can call the blocking methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency;
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType;
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter;
import org.valnoria.areabook.database.converters.KeyIndicatorRecordTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.KeyIndicatorRecord;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Every method either runs on the calling thread or, for the Flow query, inside Room's observer
 * machinery; none starts its own thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorRecordDao_Impl implements KeyIndicatorRecordDao {
  // Database handle shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Binds all eleven columns of a record; a row that conflicts with an existing one replaces it
  // instead of failing.
  private final EntityInsertionAdapter<KeyIndicatorRecord> __insertionAdapterOfKeyIndicatorRecord;

  // The converters are created once and shared by writes and reads, so the string written for a
  // date or enum is the same form that is parsed back.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final KeyIndicatorFrequencyDbConverter __keyIndicatorFrequencyDbConverter = new KeyIndicatorFrequencyDbConverter();

  private final KeyIndicatorRecordTypeDbConverter __keyIndicatorRecordTypeDbConverter = new KeyIndicatorRecordTypeDbConverter();

  // Matches rows on the same seven columns that the update adapter uses in its WHERE clause; id,
  // personName, personStatus and eventTitle are not part of the match.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorRecord> __deletionAdapterOfKeyIndicatorRecord;

  // Rewrites all eleven columns of the row found by the seven matching columns.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorRecord> __updateAdapterOfKeyIndicatorRecord;

  public KeyIndicatorRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyIndicatorRecord = new EntityInsertionAdapter<KeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 11 follow this column list exactly, and bind below must fill
        // them in the same order.
        return "INSERT OR REPLACE INTO `KeyIndicatorRecord` (`id`,`personId`,`eventId`,`prosAreaId`,`keyIndicatorId`,`kiDate`,`personName`,`personStatus`,`eventTitle`,`keyIndicatorType`,`keyIndicatorRecordType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorRecord value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPersonId());
        stmt.bindString(3, value.getEventId());
        stmt.bindLong(4, value.getProsAreaId());
        stmt.bindLong(5, value.getKeyIndicatorId());
        // A null date from the converter becomes SQL NULL here, but both read paths throw
        // IllegalStateException when kiDate comes back NULL, so such a row can be written yet not
        // read.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonName());
        }
        // personStatus is a primitive int on the entity, so it is always bound and never NULL.
        stmt.bindLong(8, value.getPersonStatus());
        if (value.getEventTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventTitle());
        }
        // The entity's frequency is stored in the keyIndicatorType column. Unlike the date, there
        // is no null branch, so both enum converters must return a non-null string.
        stmt.bindString(10, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        stmt.bindString(11, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(value.getKeyIndicatorRecordType()));
      }
    };
    this.__deletionAdapterOfKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<KeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // The WHERE order puts prosAreaId last, at position 7, although it is the fourth column in
        // the insert list.
        return "DELETE FROM `KeyIndicatorRecord` WHERE `personId` = ? AND `eventId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorRecord value) {
        // Positions here follow the WHERE clause, not the column list; swapping two binds would
        // silently delete nothing or the wrong row.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getEventId());
        stmt.bindLong(3, value.getKeyIndicatorId());
        // A NULL kiDate bound here makes `kiDate = ?` false for every row, because SQL equality
        // with NULL is never true, so such a record cannot be deleted through this adapter.
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindString(5, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        stmt.bindString(6, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(value.getKeyIndicatorRecordType()));
        stmt.bindLong(7, value.getProsAreaId());
      }
    };
    this.__updateAdapterOfKeyIndicatorRecord = new EntityDeletionOrUpdateAdapter<KeyIndicatorRecord>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 11 are the new values and 12 to 18 the match values. Both come from the
        // same entity, so the seven matching columns are rewritten with the values they already
        // hold.
        return "UPDATE OR REPLACE `KeyIndicatorRecord` SET `id` = ?,`personId` = ?,`eventId` = ?,`prosAreaId` = ?,`keyIndicatorId` = ?,`kiDate` = ?,`personName` = ?,`personStatus` = ?,`eventTitle` = ?,`keyIndicatorType` = ?,`keyIndicatorRecordType` = ? WHERE `personId` = ? AND `eventId` = ? AND `keyIndicatorId` = ? AND `kiDate` = ? AND `keyIndicatorType` = ? AND `keyIndicatorRecordType` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyIndicatorRecord value) {
        // The first eleven binds mirror the insert adapter column for column.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPersonId());
        stmt.bindString(3, value.getEventId());
        stmt.bindLong(4, value.getProsAreaId());
        stmt.bindLong(5, value.getKeyIndicatorId());
        final String _tmp = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonName());
        }
        stmt.bindLong(8, value.getPersonStatus());
        if (value.getEventTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventTitle());
        }
        stmt.bindString(10, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        stmt.bindString(11, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(value.getKeyIndicatorRecordType()));
        // The second group fills the WHERE clause; prosAreaId, for example, is bound twice, at
        // position 4 as a new value and at position 18 as a match value.
        stmt.bindString(12, value.getPersonId());
        stmt.bindString(13, value.getEventId());
        stmt.bindLong(14, value.getKeyIndicatorId());
        // The date is converted a second time for the WHERE clause; a NULL here means the update
        // matches no row and returns 0.
        final String _tmp_1 = __localDateDbConverter.localDateToString(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        stmt.bindString(16, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(value.getFrequency()));
        stmt.bindString(17, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(value.getKeyIndicatorRecordType()));
        stmt.bindLong(18, value.getProsAreaId());
      }
    };
  }

  // Returns the SQLite rowid that the insert adapter reports for the written row.
  @Override
  public long insert(final KeyIndicatorRecord keyIndicatorRecord) {
    // Guards this blocking method against being called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      final long _result = __insertionAdapterOfKeyIndicatorRecord.insertAndReturnId(keyIndicatorRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any element rolls back every
  // element; an empty list commits nothing.
  @Override
  public void insertAll(final List<? extends KeyIndicatorRecord> param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyIndicatorRecord.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyIndicatorRecord keyIndicatorRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but delete discards it, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfKeyIndicatorRecord.handle(keyIndicatorRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row matches the record's seven matching
  // columns.
  @Override
  public int update(final KeyIndicatorRecord keyIndicatorRecord) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is read inside the transaction but returned only after endTransaction runs in
      // finally.
      _total +=__updateAdapterOfKeyIndicatorRecord.handle(keyIndicatorRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that emits the matching records ordered by personName and emits again whenever
  // the KeyIndicatorRecord table changes.
  @Override
  public Flow<List<KeyIndicatorRecord>> findRecordsByKeyIndicatorIdAndDateFlow(final Long kiId,
      final LocalDate date, final KeyIndicatorFrequency frequency,
      final KeyIndicatorRecordType recordStatus, final Long prosAreaId) {
    // The five placeholders are bound in the order they appear: id, date, frequency, record type,
    // area.
    final String _sql = "\n"
            + "        SELECT * FROM KeyIndicatorRecord\n"
            + "        WHERE keyIndicatorId = ?\n"
            + "        AND kiDate = ?\n"
            + "        AND keyIndicatorType = ?\n"
            + "        AND keyIndicatorRecordType = ?\n"
            + "        AND prosAreaId = ?\n"
            + "        ORDER BY personName\n"
            + "    ";
    // The statement is taken from Room's pool with room for five arguments and is held for the
    // whole life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null kiId binds NULL, and `keyIndicatorId = NULL` matches no row, so the Flow emits empty
    // lists, never an error.
    if (kiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, kiId);
    }
    _argIndex = 2;
    // The same NULL rule applies to the date: a null date, or one the converter maps to null,
    // yields no rows.
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The frequency is compared against the keyIndicatorType column, the column the insert adapter
    // writes it to.
    _statement.bindString(_argIndex, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency));
    _argIndex = 4;
    _statement.bindString(_argIndex, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(recordStatus));
    _argIndex = 5;
    if (prosAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, prosAreaId);
    }
    // The second argument is false, so each run is not wrapped in a transaction; Room re-runs the
    // callable whenever the named table is invalidated by a write.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"KeyIndicatorRecord"}, new Callable<List<KeyIndicatorRecord>>() {
      @Override
      public List<KeyIndicatorRecord> call() throws Exception {
        // Each emission re-executes the same bound statement, so the arguments are fixed when the
        // Flow is created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if a column is absent; SELECT * returns all eleven
          // columns, so these lookups succeed while the table keeps them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
          final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
          final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
          final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
          final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
          final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
          final int _cursorIndexOfKeyIndicatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
          final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
          // The list is sized to the cursor's row count, so one query result fills it without
          // growing.
          final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyIndicatorRecord _item;
            _item = new KeyIndicatorRecord();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final long _tmpProsAreaId;
            _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            _item.setProsAreaId(_tmpProsAreaId);
            final Long _tmpKeyIndicatorId;
            _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
            _item.setKeyIndicatorId(_tmpKeyIndicatorId);
            final LocalDate _tmpDate;
            final String _tmp_1;
            // A NULL kiDate is passed to the converter as null rather than read as a string.
            if (_cursor.isNull(_cursorIndexOfKiDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfKiDate);
            }
            final LocalDate _tmp_2;
            _tmp_2 = __localDateDbConverter.fromLocalDateString(_tmp_1);
            // If the converter yields no date, the whole emission fails with IllegalStateException
            // instead of skipping the one bad row.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpDate = _tmp_2;
            }
            _item.setDate(_tmpDate);
            final String _tmpPersonName;
            if (_cursor.isNull(_cursorIndexOfPersonName)) {
              _tmpPersonName = null;
            } else {
              _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
            }
            _item.setPersonName(_tmpPersonName);
            final int _tmpPersonStatus;
            _tmpPersonStatus = _cursor.getInt(_cursorIndexOfPersonStatus);
            _item.setPersonStatus(_tmpPersonStatus);
            final String _tmpEventTitle;
            if (_cursor.isNull(_cursorIndexOfEventTitle)) {
              _tmpEventTitle = null;
            } else {
              _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            }
            _item.setEventTitle(_tmpEventTitle);
            final KeyIndicatorFrequency _tmpFrequency;
            final String _tmp_3;
            // The frequency is read back from keyIndicatorType, the column it was written to.
            _tmp_3 = _cursor.getString(_cursorIndexOfKeyIndicatorType);
            _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_3);
            _item.setFrequency(_tmpFrequency);
            final KeyIndicatorRecordType _tmpKeyIndicatorRecordType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
            _tmpKeyIndicatorRecordType = __keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_4);
            _item.setKeyIndicatorRecordType(_tmpKeyIndicatorRecordType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for later runs of
          // the same Flow.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, because the Flow
      // may re-run it at any time before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns records for any of the given areas, ordered by
  // personName.
  @Override
  public List<KeyIndicatorRecord> findRecordsByKeyIndicatorIdAndDateForAreas(final Long kiId,
      final LocalDate date, final KeyIndicatorFrequency frequency,
      final KeyIndicatorRecordType recordStatus, final List<Long> prosAreaIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM KeyIndicatorRecord\n");
    _stringBuilder.append("        WHERE keyIndicatorId = ?\n");
    _stringBuilder.append("        AND kiDate = ?\n");
    _stringBuilder.append("        AND keyIndicatorType = ?\n");
    _stringBuilder.append("        AND keyIndicatorRecordType = ?\n");
    _stringBuilder.append("        AND prosAreaId IN (");
    // prosAreaIds must not be null. An empty list adds no placeholders and leaves `IN ()`, which
    // SQLite evaluates as false, so the result is an empty list.
    final int _inputSize = prosAreaIds.size();
    // One `?` is appended per area id, so the SQL text depends on the list's size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY personName");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments plus one per area: for three area ids, argCount is 7 and the ids land
    // at positions 5, 6 and 7.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in the Flow query, a null kiId or null date binds NULL and makes the result empty.
    if (kiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, kiId);
    }
    _argIndex = 2;
    final String _tmp = __localDateDbConverter.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, __keyIndicatorFrequencyDbConverter.keyIndicatorFrequencyToString(frequency));
    _argIndex = 4;
    _statement.bindString(_argIndex, __keyIndicatorRecordTypeDbConverter.keyIndicatorRecordTypeToString(recordStatus));
    _argIndex = 5;
    // Each Long is unboxed to long, so a null element in prosAreaIds throws NullPointerException
    // before the query runs.
    for (long _item : prosAreaIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The check comes after binding but before any database access, so a rejected call opens no
    // cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorId");
      final int _cursorIndexOfKiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "kiDate");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "personStatus");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfKeyIndicatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorType");
      final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyIndicatorRecordType");
      final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
      // Each row is mapped with the same column handling as the Flow query, including the
      // exception for a NULL kiDate.
      while (_cursor.moveToNext()) {
        final KeyIndicatorRecord _item_1;
        _item_1 = new KeyIndicatorRecord();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item_1.setPersonId(_tmpPersonId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _item_1.setEventId(_tmpEventId);
        final long _tmpProsAreaId;
        _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        _item_1.setProsAreaId(_tmpProsAreaId);
        final Long _tmpKeyIndicatorId;
        _tmpKeyIndicatorId = _cursor.getLong(_cursorIndexOfKeyIndicatorId);
        _item_1.setKeyIndicatorId(_tmpKeyIndicatorId);
        final LocalDate _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKiDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKiDate);
        }
        final LocalDate _tmp_2;
        _tmp_2 = __localDateDbConverter.fromLocalDateString(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        } else {
          _tmpDate = _tmp_2;
        }
        _item_1.setDate(_tmpDate);
        final String _tmpPersonName;
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _tmpPersonName = null;
        } else {
          _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        }
        _item_1.setPersonName(_tmpPersonName);
        final int _tmpPersonStatus;
        _tmpPersonStatus = _cursor.getInt(_cursorIndexOfPersonStatus);
        _item_1.setPersonStatus(_tmpPersonStatus);
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item_1.setEventTitle(_tmpEventTitle);
        final KeyIndicatorFrequency _tmpFrequency;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfKeyIndicatorType);
        _tmpFrequency = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_3);
        _item_1.setFrequency(_tmpFrequency);
        final KeyIndicatorRecordType _tmpKeyIndicatorRecordType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
        _tmpKeyIndicatorRecordType = __keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_4);
        _item_1.setKeyIndicatorRecordType(_tmpKeyIndicatorRecordType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed here because this query runs only once, unlike
      // the Flow query.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and returns the integer in the first column of the first row, or 0
  // when no row comes back. The value comes only from what the query returns, not from any change
  // count.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, which is what makes 0 the fallback.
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

  // Maps every row with the column-tolerant converter, so the caller's query may select only some
  // columns; fields with no matching column keep the entity's default values.
  @Override
  public List<KeyIndicatorRecord> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count, and an empty result gives an empty list, not null.
      final List<KeyIndicatorRecord> _result = new ArrayList<KeyIndicatorRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyIndicatorRecord _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorRecord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row; extra rows are ignored, and null is returned when there are none.
  @Override
  public KeyIndicatorRecord find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final KeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorRecord(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same logic as find. Which row comes back depends entirely on the caller's query, because no id
  // is bound here.
  @Override
  public KeyIndicatorRecord findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final KeyIndicatorRecord _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorRecord(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Despite its name this reads a result row, exactly as deleteAll does: the first column of the
  // first row, or 0.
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

  // Expects a query whose first column holds the count, such as SELECT COUNT(*); 0 is returned
  // when no row comes back.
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

  // Same single-integer read as count; any id filter must already be in the query.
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

  // The suspend methods from here on return Object because a Kotlin suspend function may return a
  // suspension marker instead of its value; each passes this DAO to the interface's DefaultImpls.
  @Override
  public Object exists(final KeyIndicatorRecord entity, final Continuation<? super Boolean> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.exists(this, entity, continuation);
  }

  // save's behaviour is defined in DefaultImpls; this method only forwards the entity and
  // continuation.
  @Override
  public Object save(final KeyIndicatorRecord entity, final Continuation<? super Boolean> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.save(this, entity, continuation);
  }

  // This overload takes the entity class and is distinct from deleteAll(SupportSQLiteQuery) above,
  // which DefaultImpls can call with a built query.
  @Override
  public Object deleteAll(final Class<KeyIndicatorRecord> entityClass,
      final Continuation<? super Unit> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  // The String id and the class go to DefaultImpls, which decides how the lookup query is built.
  @Override
  public Object findById(final Class<KeyIndicatorRecord> entityClass, final String id,
      final Continuation<? super KeyIndicatorRecord> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<KeyIndicatorRecord> entityClass,
      final Continuation<? super List<? extends KeyIndicatorRecord>> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<KeyIndicatorRecord> entityClass,
      final Continuation<? super Integer> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // The include flag and the action list are passed through unchanged.
  @Override
  public Object findEntitiesPerActions(final Class<KeyIndicatorRecord> entityClass,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends KeyIndicatorRecord>> continuation) {
    return KeyIndicatorRecordDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include, continuation);
  }

  // Builds one record from the cursor's current row without moving the cursor, so callers must
  // position it first.
  private KeyIndicatorRecord __entityCursorConverter_orgLdsAreabookDatabaseEntitiesKeyIndicatorRecord(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing; each field below is set
    // only when its column is present.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfKeyIndicatorId = CursorUtil.getColumnIndex(cursor, "keyIndicatorId");
    final int _cursorIndexOfKiDate = CursorUtil.getColumnIndex(cursor, "kiDate");
    final int _cursorIndexOfPersonName = CursorUtil.getColumnIndex(cursor, "personName");
    final int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndex(cursor, "personStatus");
    final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndex(cursor, "eventTitle");
    // The frequency field is read from the keyIndicatorType column, matching where the adapters
    // write it.
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "keyIndicatorType");
    final int _cursorIndexOfKeyIndicatorRecordType = CursorUtil.getColumnIndex(cursor, "keyIndicatorRecordType");
    final KeyIndicatorRecord _keyIndicatorRecordTmp = new KeyIndicatorRecord();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _keyIndicatorRecordTmp.setId(_tmpId);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _keyIndicatorRecordTmp.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfEventId != -1) {
      final String _tmpEventId;
      _tmpEventId = cursor.getString(_cursorIndexOfEventId);
      _keyIndicatorRecordTmp.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final long _tmpProsAreaId;
      _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      _keyIndicatorRecordTmp.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfKeyIndicatorId != -1) {
      final Long _tmpKeyIndicatorId;
      _tmpKeyIndicatorId = cursor.getLong(_cursorIndexOfKeyIndicatorId);
      _keyIndicatorRecordTmp.setKeyIndicatorId(_tmpKeyIndicatorId);
    }
    // A missing kiDate column is skipped, but a present column holding NULL still throws
    // IllegalStateException.
    if (_cursorIndexOfKiDate != -1) {
      final LocalDate _tmpKiDate;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfKiDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfKiDate);
      }
      final LocalDate _tmp_1;
      _tmp_1 = __localDateDbConverter.fromLocalDateString(_tmp);
      if (_tmp_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
      } else {
        _tmpKiDate = _tmp_1;
      }
      _keyIndicatorRecordTmp.setDate(_tmpKiDate);
    }
    if (_cursorIndexOfPersonName != -1) {
      final String _tmpPersonName;
      // personName and eventTitle are the nullable text columns; NULL maps to a null field instead
      // of going through getString.
      if (cursor.isNull(_cursorIndexOfPersonName)) {
        _tmpPersonName = null;
      } else {
        _tmpPersonName = cursor.getString(_cursorIndexOfPersonName);
      }
      _keyIndicatorRecordTmp.setPersonName(_tmpPersonName);
    }
    if (_cursorIndexOfPersonStatus != -1) {
      final int _tmpPersonStatus;
      _tmpPersonStatus = cursor.getInt(_cursorIndexOfPersonStatus);
      _keyIndicatorRecordTmp.setPersonStatus(_tmpPersonStatus);
    }
    if (_cursorIndexOfEventTitle != -1) {
      final String _tmpEventTitle;
      if (cursor.isNull(_cursorIndexOfEventTitle)) {
        _tmpEventTitle = null;
      } else {
        _tmpEventTitle = cursor.getString(_cursorIndexOfEventTitle);
      }
      _keyIndicatorRecordTmp.setEventTitle(_tmpEventTitle);
    }
    if (_cursorIndexOfFrequency != -1) {
      final KeyIndicatorFrequency _tmpKeyIndicatorType;
      final String _tmp_2;
      // The two enum columns are read without a null check, so the converters receive whatever
      // getString returns for a NULL column.
      _tmp_2 = cursor.getString(_cursorIndexOfFrequency);
      _tmpKeyIndicatorType = __keyIndicatorFrequencyDbConverter.fromKeyIndicatorString(_tmp_2);
      _keyIndicatorRecordTmp.setFrequency(_tmpKeyIndicatorType);
    }
    if (_cursorIndexOfKeyIndicatorRecordType != -1) {
      final KeyIndicatorRecordType _tmpKeyIndicatorRecordType;
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfKeyIndicatorRecordType);
      _tmpKeyIndicatorRecordType = __keyIndicatorRecordTypeDbConverter.fromKeyIndicatorRecordTypeString(_tmp_3);
      _keyIndicatorRecordTmp.setKeyIndicatorRecordType(_tmpKeyIndicatorRecordType);
    }
    return _keyIndicatorRecordTmp;
  }

  // No converter has to be supplied from outside, because the three used here are created in this
  // DAO's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
