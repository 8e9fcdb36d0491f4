/*
 * Stores BaptismReportPerson entities in SQLite and reads them back as single rows, lists, flag
 * results and live Flow streams. The constructor builds insert, delete and update adapters that
 * bind the same twenty columns in one order, and every read that returns entities passes its
 * cursor rows through the private converter at the end of the class. Column mapping therefore
 * lives in two places, the adapters' bind methods and that converter, and the two must change
 * together. Status, date and boolean fields pass through the two converter fields or a 1/0 mapping
 * in both directions. The queries come in families scoped to all rows, an area (prosAreaId), a
 * district or a zone, and select rows by whether baptismFormStatus is set and how baptismDate
 * compares with a date argument.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.BaptismReportPerson;

/**
 * Room data access for BaptismReportPerson rows, the baptism report the server sends per area,
 * district or zone. Dates are stored as ISO text through LocalDateDbConverter, so the date range
 * tests compare ISO strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaptismReportPersonDao_Impl implements BaptismReportPersonDao {
  // The database that adapters, one-shot queries and flows all run on; the write methods open
  // their transactions on it.
  private final RoomDatabase __db;

  // Writes all twenty columns with INSERT OR REPLACE, so a conflicting row is replaced as a whole,
  // including columns the new entity leaves null.
  private final EntityInsertionAdapter<BaptismReportPerson> __insertionAdapterOfBaptismReportPerson;

  // One instance serves both directions, localDateToString when binding and fromLocalDateString
  // when reading, so stored values and query arguments come from the same conversion and can be
  // compared with each other.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Turns a BaptismFormStatus into the integer stored in baptismFormStatus and back; whenever it
  // yields null the column holds NULL, which the status-null queries select and the Submitted
  // flows exclude.
  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  // Deletes by id alone.
  private final EntityDeletionOrUpdateAdapter<BaptismReportPerson> __deletionAdapterOfBaptismReportPerson;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<BaptismReportPerson> __updateAdapterOfBaptismReportPerson;

  public BaptismReportPersonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaptismReportPerson = new EntityInsertionAdapter<BaptismReportPerson>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BaptismReportPerson` (`id`,`lastName`,`firstName`,`lastBaptismGoalDate`,`numBaptismGoalDates`,`baptismFormStatus`,`baptismFormStatusComments`,`districtName`,`districtId`,`zoneName`,`zoneId`,`prosAreaName`,`prosAreaId`,`unitName`,`unitId`,`isDeleted`,`cmisId`,`cmisServicesMember`,`baptismDate`,`confirmationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders follow the column list: 1 id, 2 and 3 the names, 4 lastBaptismGoalDate, 5
      // numBaptismGoalDates, 6 status, 7 comments, 8 to 15 the district, zone, area and unit name
      // and id pairs, 16 isDeleted, 17 cmisId, 18 cmisServicesMember, 19 baptismDate and 20
      // confirmationDate; a new column must be added here, in the update adapter and in the entity
      // converter.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BaptismReportPerson entity) {
        // id has no null branch, unlike the optional text columns, so an entity must carry an id
        // before it is written.
        statement.bindString(1, entity.getId());
        if (entity.getLastName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        // Whenever the converter returns null for a date, NULL is stored, and such a row is
        // excluded by every date comparison in the queries below.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getLastBaptismGoalDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // numBaptismGoalDates is bound directly with no null branch, matching the primitive int
        // read back in the converter.
        statement.bindLong(5, entity.getNumBaptismGoalDates());
        // The status goes through the converter first; a null result is stored as NULL rather than
        // as a number.
        final Integer _tmp_1 = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getBaptismFormStatus());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getBaptismFormStatusComments() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBaptismFormStatusComments());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrictName());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDistrictId());
        }
        if (entity.getZoneName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZoneName());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getZoneId());
        }
        if (entity.getProsAreaName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProsAreaName());
        }
        if (entity.getProsAreaId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProsAreaId());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUnitName());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getUnitId());
        }
        // isDeleted is stored as 1 for true and 0 for false; the entity converter reads any
        // nonzero value back as true.
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getCmisId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getCmisId());
        }
        // cmisServicesMember keeps three states: null stays NULL, true becomes 1 and false 0, so a
        // missing answer is not stored as false.
        final Integer _tmp_3 = entity.getCmisServicesMember() == null ? null : (entity.getCmisServicesMember() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final String _tmp_4 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
      }
    };
    // Binds only the id, so delete removes the row with that id whatever the entity's other fields
    // hold.
    this.__deletionAdapterOfBaptismReportPerson = new EntityDeletionOrUpdateAdapter<BaptismReportPerson>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `BaptismReportPerson` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BaptismReportPerson entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // id is bound at position 1 as a SET value and again at position 21 in WHERE, so the row keeps
    // its id; positions 2 to 20 bind exactly as in the insert adapter.
    this.__updateAdapterOfBaptismReportPerson = new EntityDeletionOrUpdateAdapter<BaptismReportPerson>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `BaptismReportPerson` SET `id` = ?,`lastName` = ?,`firstName` = ?,`lastBaptismGoalDate` = ?,`numBaptismGoalDates` = ?,`baptismFormStatus` = ?,`baptismFormStatusComments` = ?,`districtName` = ?,`districtId` = ?,`zoneName` = ?,`zoneId` = ?,`prosAreaName` = ?,`prosAreaId` = ?,`unitName` = ?,`unitId` = ?,`isDeleted` = ?,`cmisId` = ?,`cmisServicesMember` = ?,`baptismDate` = ?,`confirmationDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BaptismReportPerson entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLastName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        final String _tmp = __localDateDbConverter.localDateToString(entity.getLastBaptismGoalDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getNumBaptismGoalDates());
        final Integer _tmp_1 = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getBaptismFormStatus());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getBaptismFormStatusComments() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBaptismFormStatusComments());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrictName());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDistrictId());
        }
        if (entity.getZoneName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZoneName());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getZoneId());
        }
        if (entity.getProsAreaName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProsAreaName());
        }
        if (entity.getProsAreaId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProsAreaId());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUnitName());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getUnitId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getCmisId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getCmisId());
        }
        final Integer _tmp_3 = entity.getCmisServicesMember() == null ? null : (entity.getCmisServicesMember() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final String _tmp_4 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        // Because the WHERE argument is the entity's own id, an entity whose id is not in the
        // table updates nothing.
        statement.bindString(21, entity.getId());
      }
    };
  }

  // Runs one insert in its own transaction and returns the rowid from insertAndReturnId; an
  // exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public long insert(final BaptismReportPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBaptismReportPerson.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so if one bind or insert throws, none of the list is
  // kept.
  @Override
  public void insertAll(final List<? extends BaptismReportPerson> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaptismReportPerson.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle reports how many rows were removed, but that count is dropped here.
  @Override
  public void delete(final BaptismReportPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaptismReportPerson.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, so 0 means no row had the entity's id.
  @Override
  public int update(final BaptismReportPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfBaptismReportPerson.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the int in column 0 of the first row of the caller's query, or 0 when it yields no
  // rows; no transaction is opened.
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

  // Works like count: the number returned is whatever the caller's statement puts in its first
  // column.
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

  // Same first-row, first-column read as count and update(SupportSQLiteQuery); the caller's SQL
  // decides what the number means.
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

  // Converts only the first row of the caller's query and returns null when the result is empty.
  @Override
  public BaptismReportPerson find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final BaptismReportPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Behaves like find: any id filter has to be written into the query the caller passes, because
  // this method binds nothing itself.
  @Override
  public BaptismReportPerson findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final BaptismReportPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts every row; since the converter skips columns absent from the result, a narrow
  // projection gives partly filled entities, and an empty result gives an empty list.
  @Override
  public List<BaptismReportPerson> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Emits one placeholder per list entry, so areaIds [4, 9] give prosAreaId IN (?,?) with 4 at
  // position 1 and 9 at position 2; a repeated id does no harm.
  @Override
  public void deleteByAreaIds(final List<Long> areaIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM BaptismReportPerson WHERE prosAreaId IN (");
    final int _inputSize = areaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // bindLong unboxes each element, so a null in the list throws NullPointerException while
    // binding, before the transaction begins and before any row is deleted.
    for (Long _item : areaIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction once all arguments are bound.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose baptismFormStatus column is NULL; with no ORDER BY, the row order is
  // not specified.
  @Override
  public List<BaptismReportPerson> personByNullBaptismFormStatus() {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses IS rather than =, so a status the converter turns into null makes the test
  // baptismFormStatus IS NULL and returns the same rows as personByNullBaptismFormStatus instead
  // of none.
  @Override
  public List<BaptismReportPerson> personByBaptismFormStatus(final BaptismFormStatus status) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmpStatus = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpStatus);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Scopes by prosAreaId; with a bound number, IS acts like =, so a row whose prosAreaId is NULL
  // never matches.
  @Override
  public List<BaptismReportPerson> personByNullBaptismFormStatusByAreaId(final long areaId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND prosAreaId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the converted status at position 1 and areaId at position 2; _argIndex advances after
  // each bind, so the bind order must follow the placeholders in the SQL.
  @Override
  public List<BaptismReportPerson> personByBaptismFormStatusByAreaId(final BaptismFormStatus status, final long areaId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is ? AND prosAreaId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmpStatus = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpStatus);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the area variant, but filters on districtId, so a row whose districtId is NULL is left
  // out.
  @Override
  public List<BaptismReportPerson> personByNullBaptismFormStatusByDistrictId(final long districtId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND districtId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the converted status at position 1 and districtId at position 2; a status converted to
  // null selects rows without a status in that district.
  @Override
  public List<BaptismReportPerson> personByBaptismFormStatusByDistrictId(final BaptismFormStatus status, final long districtId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is ? AND districtId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmpStatus = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpStatus);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the area variant, but filters on zoneId.
  @Override
  public List<BaptismReportPerson> personByNullBaptismFormStatusByZoneId(final long zoneId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND zoneId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the converted status at position 1 and zoneId at position 2, with the same IS NULL
  // behaviour when the status converts to null.
  @Override
  public List<BaptismReportPerson> personByBaptismFormStatusByZoneId(final BaptismFormStatus status, final long zoneId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is ? AND zoneId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmpStatus = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpStatus);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BaptismReportPerson _item;
        _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL wraps the match in EXISTS, so the result is 1 when at least one row has a baptismDate
  // before now and no status, and 0 otherwise.
  @Override
  public int countOverdueScheduledBaptisms(final LocalDate now) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null now binds NULL, baptismDate < NULL is never true, and the result is 0; a row with a
    // NULL baptismDate never counts for the same reason.
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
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

  // Adds zoneId as the second argument; the result is still the 0-or-1 value from EXISTS, not the
  // number of matching rows.
  @Override
  public int countOverdueScheduledBaptismsByZoneId(final LocalDate now, final long zoneId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND zoneId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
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

  // Adds districtId as the second argument after now; the result is 1 if any row in the district
  // is past due without a status, otherwise 0.
  @Override
  public int countOverdueScheduledBaptismsByDistrictId(final LocalDate now, final long districtId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND districtId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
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

  // Adds areaId as the second argument, matched against prosAreaId; the result is 0 or 1.
  @Override
  public int countOverdueScheduledBaptismsByAreaId(final LocalDate now, final long areaId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND prosAreaId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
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

  // now fills the lower bound and end the upper, both strict, so a row dated exactly on now or on
  // end is not matched; the EXISTS wrapper makes the result 0 or 1.
  @Override
  public int countUpcomingBaptismsForDateRange(final LocalDate now, final LocalDate start, final LocalDate end) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > ? AND baptismDate < ? AND baptismFormStatus is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    // A null end binds NULL, baptismDate < NULL is never true, and the result is 0.
    final String _tmpEnd = __localDateDbConverter.localDateToString(end);
    if (_tmpEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEnd);
    }
    _argIndex++;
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

  // Binds three arguments in order, now, end and then zoneId at position 3, matching the count of
  // 3 passed to acquire.
  @Override
  public int countUpcomingBaptismsForDateRangeByZoneId(final LocalDate now, final LocalDate start, final LocalDate end, final long zoneId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > ? AND baptismDate < ? AND baptismFormStatus is null AND zoneId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    final String _tmpEnd = __localDateDbConverter.localDateToString(end);
    if (_tmpEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEnd);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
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

  // Binds now, end and districtId at positions 1 to 3; the same strict bounds and 0-or-1 result as
  // the unscoped variant apply.
  @Override
  public int countUpcomingBaptismsForDateRangeByDistrictId(final LocalDate now, final LocalDate start, final LocalDate end, final long districtId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > ? AND baptismDate < ? AND baptismFormStatus is null AND districtId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    final String _tmpEnd = __localDateDbConverter.localDateToString(end);
    if (_tmpEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEnd);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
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

  // Binds now, end and areaId at positions 1 to 3, with areaId matched against prosAreaId.
  @Override
  public int countUpcomingBaptismsForDateRangeByAreaId(final LocalDate now, final LocalDate start, final LocalDate end, final long areaId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > ? AND baptismDate < ? AND baptismFormStatus is null AND prosAreaId is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    final String _tmpEnd = __localDateDbConverter.localDateToString(end);
    if (_tmpEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEnd);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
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

  // Returns a Flow that reruns the query whenever the BaptismReportPerson table is invalidated,
  // emitting rows dated before now with no status, earliest first. The arguments are bound once
  // here, so later emissions still compare against the now given when the flow was created, not
  // the current date.
  @Override
  public Flow<List<BaptismReportPerson>> getOverdueBaptismPersonsFlow(final LocalDate now) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE (baptismDate < ?) AND baptismFormStatus is null ORDER by baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    // false keeps each rerun outside a transaction, and the single table name is the one whose
    // changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        // Runs on every emission with the same bound statement; the cursor is closed after each
        // run while the statement stays alive for the next.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because every emission
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows dated strictly after now with no status, earliest first; a row dated exactly on now
  // appears neither here nor in the overdue flow, which uses a strict less-than.
  @Override
  public Flow<List<BaptismReportPerson>> getUpcomingBaptismPersonsFlow(final LocalDate now) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate > ? and baptismFormStatus is null ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Adds prosAreaId as the second bound argument; as with the other flows, now and areaId are
  // fixed when the flow is created.
  @Override
  public Flow<List<BaptismReportPerson>> getOverdueBaptismPersonsByAreaIdFlow(final LocalDate now, final long areaId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND prosAreaId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Overdue rows in one district, earliest baptismDate first; districtId is bound at position 2.
  @Override
  public Flow<List<BaptismReportPerson>> getOverdueBaptismPersonsByDistrictIdFlow(final LocalDate now, final long districtId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND districtId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Overdue rows in one zone, earliest baptismDate first; zoneId is bound at position 2.
  @Override
  public Flow<List<BaptismReportPerson>> getOverdueBaptismPersonsByZoneIdFlow(final LocalDate now, final long zoneId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate < ? and baptismFormStatus is null AND zoneId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upcoming rows in one area, dated strictly after the now given at creation, earliest first.
  @Override
  public Flow<List<BaptismReportPerson>> getUpcomingBaptismPersonsByAreaIdFlow(final LocalDate now, final long areaId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate > ? and baptismFormStatus is null AND prosAreaId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upcoming rows in one district, earliest first; a row dated on now is excluded by the strict
  // comparison.
  @Override
  public Flow<List<BaptismReportPerson>> getUpcomingBaptismPersonsByDistrictIdFlow(final LocalDate now, final long districtId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate > ? and baptismFormStatus is null AND districtId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upcoming rows in one zone, earliest first; rows with a NULL baptismDate never appear.
  @Override
  public Flow<List<BaptismReportPerson>> getUpcomingBaptismPersonsByZoneIdFlow(final LocalDate now, final long zoneId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismDate > ? and baptismFormStatus is null AND zoneId is ? ORDER BY baptismDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmpNow = __localDateDbConverter.localDateToString(now);
    if (_tmpNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpNow);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row that has a status, newest baptismDate first, with ties ordered by higher
  // prosAreaId; SQLite sorts NULL below any value, so rows without a baptismDate come last under
  // DESC.
  @Override
  public Flow<List<BaptismReportPerson>> getSubmittedBaptismReportPersonsFlow() {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null ORDER BY baptismDate DESC, prosAreaId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Orders by baptismDate alone, so rows in the area that share a date come in no specified order.
  @Override
  public Flow<List<BaptismReportPerson>> getSubmittedBaptismReportPersonsByAreaIdFlow(final long areaId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND prosAreaId is ? ORDER BY baptismDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Submitted rows in one district, newest baptismDate first; there is no tie-break column.
  @Override
  public Flow<List<BaptismReportPerson>> getSubmittedBaptismReportPersonsByDistrictIdFlow(final long districtId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND districtId is ? ORDER BY baptismDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Submitted rows in one zone, newest baptismDate first; there is no tie-break column.
  @Override
  public Flow<List<BaptismReportPerson>> getSubmittedBaptismReportPersonsByZoneIdFlow(final long zoneId) {
    final String _sql = "SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND zoneId is ? ORDER BY baptismDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BaptismReportPerson"}, new Callable<List<BaptismReportPerson>>() {
      @Override
      @Nullable
      public List<BaptismReportPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BaptismReportPerson> _result = new ArrayList<BaptismReportPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BaptismReportPerson _item;
            _item = __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one entity from the cursor's current row, which the caller must already have
  // positioned; column indexes are looked up by name on each call, and a -1 index skips that
  // field, leaving whatever the entity's constructor set, so a custom projection with any subset
  // of columns still converts.
  private BaptismReportPerson __entityCursorConverter_orgValnoriaAreabookDatabaseEntitiesBaptismReportPerson(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastBaptismGoalDate = CursorUtil.getColumnIndex(cursor, "lastBaptismGoalDate");
    final int _cursorIndexOfNumBaptismGoalDates = CursorUtil.getColumnIndex(cursor, "numBaptismGoalDates");
    final int _cursorIndexOfBaptismFormStatus = CursorUtil.getColumnIndex(cursor, "baptismFormStatus");
    final int _cursorIndexOfBaptismFormStatusComments = CursorUtil.getColumnIndex(cursor, "baptismFormStatusComments");
    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndex(cursor, "districtName");
    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(cursor, "districtId");
    final int _cursorIndexOfZoneName = CursorUtil.getColumnIndex(cursor, "zoneName");
    final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(cursor, "zoneId");
    final int _cursorIndexOfProsAreaName = CursorUtil.getColumnIndex(cursor, "prosAreaName");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unitName");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndex(cursor, "cmisServicesMember");
    final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndex(cursor, "baptismDate");
    final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(cursor, "confirmationDate");
    final BaptismReportPerson _entity;
    _entity = new BaptismReportPerson();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // id is read without an isNull check, unlike the optional text columns below.
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastBaptismGoalDate != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLastBaptismGoalDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLastBaptismGoalDate);
      }
      // The stored text, or null for a NULL column, goes to the converter, which decides what
      // LocalDate to return.
      final LocalDate _tmpLastBaptismGoalDate = __localDateDbConverter.fromLocalDateString(_tmp);
      _entity.setLastBaptismGoalDate(_tmpLastBaptismGoalDate);
    }
    if (_cursorIndexOfNumBaptismGoalDates != -1) {
      final int _tmpNumBaptismGoalDates;
      // Read as a primitive int with no null branch, matching the direct bind at position 5.
      _tmpNumBaptismGoalDates = cursor.getInt(_cursorIndexOfNumBaptismGoalDates);
      _entity.setNumBaptismGoalDates(_tmpNumBaptismGoalDates);
    }
    if (_cursorIndexOfBaptismFormStatus != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfBaptismFormStatus)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfBaptismFormStatus);
      }
      // The stored integer, or null for NULL, goes to the converter to become a BaptismFormStatus.
      final BaptismFormStatus _tmpBaptismFormStatus = __baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp);
      _entity.setBaptismFormStatus(_tmpBaptismFormStatus);
    }
    if (_cursorIndexOfBaptismFormStatusComments != -1) {
      final String _tmpBaptismFormStatusComments;
      if (cursor.isNull(_cursorIndexOfBaptismFormStatusComments)) {
        _tmpBaptismFormStatusComments = null;
      } else {
        _tmpBaptismFormStatusComments = cursor.getString(_cursorIndexOfBaptismFormStatusComments);
      }
      _entity.setBaptismFormStatusComments(_tmpBaptismFormStatusComments);
    }
    if (_cursorIndexOfDistrictName != -1) {
      final String _tmpDistrictName;
      if (cursor.isNull(_cursorIndexOfDistrictName)) {
        _tmpDistrictName = null;
      } else {
        _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
      }
      _entity.setDistrictName(_tmpDistrictName);
    }
    if (_cursorIndexOfDistrictId != -1) {
      final Long _tmpDistrictId;
      if (cursor.isNull(_cursorIndexOfDistrictId)) {
        _tmpDistrictId = null;
      } else {
        _tmpDistrictId = cursor.getLong(_cursorIndexOfDistrictId);
      }
      _entity.setDistrictId(_tmpDistrictId);
    }
    if (_cursorIndexOfZoneName != -1) {
      final String _tmpZoneName;
      if (cursor.isNull(_cursorIndexOfZoneName)) {
        _tmpZoneName = null;
      } else {
        _tmpZoneName = cursor.getString(_cursorIndexOfZoneName);
      }
      _entity.setZoneName(_tmpZoneName);
    }
    if (_cursorIndexOfZoneId != -1) {
      final Long _tmpZoneId;
      if (cursor.isNull(_cursorIndexOfZoneId)) {
        _tmpZoneId = null;
      } else {
        _tmpZoneId = cursor.getLong(_cursorIndexOfZoneId);
      }
      _entity.setZoneId(_tmpZoneId);
    }
    if (_cursorIndexOfProsAreaName != -1) {
      final String _tmpProsAreaName;
      if (cursor.isNull(_cursorIndexOfProsAreaName)) {
        _tmpProsAreaName = null;
      } else {
        _tmpProsAreaName = cursor.getString(_cursorIndexOfProsAreaName);
      }
      _entity.setProsAreaName(_tmpProsAreaName);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      if (cursor.isNull(_cursorIndexOfUnitName)) {
        _tmpUnitName = null;
      } else {
        _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      }
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfUnitId != -1) {
      final Long _tmpUnitId;
      if (cursor.isNull(_cursorIndexOfUnitId)) {
        _tmpUnitId = null;
      } else {
        _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
      }
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero value reads as true, matching the 1 or 0 the adapters write.
      final boolean _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfCmisServicesMember != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfCmisServicesMember)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfCmisServicesMember);
      }
      // NULL reads back as null, 0 as false and any other value as true, keeping the three states
      // written at position 18.
      final Boolean _tmpCmisServicesMember = _tmp == null ? null : _tmp != 0;
      _entity.setCmisServicesMember(_tmpCmisServicesMember);
    }
    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBaptismDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBaptismDate);
      }
      final LocalDate _tmpBaptismDate = __localDateDbConverter.fromLocalDateString(_tmp);
      _entity.setBaptismDate(_tmpBaptismDate);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfConfirmationDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfConfirmationDate);
      }
      final LocalDate _tmpConfirmationDate = __localDateDbConverter.fromLocalDateString(_tmp);
      _entity.setConfirmationDate(_tmpConfirmationDate);
    }
    return _entity;
  }

  // Returns an empty list because this DAO constructs both converter instances itself in its field
  // initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
