/*
 * Stores and loads Household records in the Household table through Room, turning each object into
 * a row and each row back into an object. Writes go through adapters that bind the entity's fields
 * in a fixed column order, inside a transaction on the shared database. Queries either take a
 * caller-built SupportSQLiteQuery or build fixed or variable-length SQL here, then read a cursor
 * that is always closed in a finally block. Two converters, created once per DAO, handle the
 * geo-code status enum and the person owner status. Every method first checks the database is not
 * inside a suspending transaction, then uses it synchronously on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.converters.HouseholdGeoCodeStatusDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.entities.Household;
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus;

/**
 * Implements HouseholdDao over a single RoomDatabase; the adapters and the shared delete statement
 * are built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseholdDao_Impl implements HouseholdDao {
  // Database shared by all adapters and queries; every write method opens and ends a transaction
  // on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR REPLACE, so a row that collides on a unique or primary key is
  // removed and the new row is written, instead of the insert failing.
  private final EntityInsertionAdapter<Household> __insertionAdapterOfHousehold;

  // Delete adapter that matches a single row by its id column only; every other field of the
  // entity is ignored.
  private final EntityDeletionOrUpdateAdapter<Household> __deletionAdapterOfHousehold;

  // Update adapter that rewrites every column of the row found by the entity's id.
  private final EntityDeletionOrUpdateAdapter<Household> __updateAdapterOfHousehold;

  // Converts the geo-code status enum to text when binding and converts the stored text back to
  // the enum when reading; one instance serves every method here.
  private final HouseholdGeoCodeStatusDbConverter __householdGeoCodeStatusDbConverter = new HouseholdGeoCodeStatusDbConverter();

  // Used only by findGeoCodableHouseholds, to turn an owner status into the integer bound in its
  // subquery.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Parameterless delete statement that is compiled once and reused across calls to
  // deleteNonExternalHouseholds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalHouseholds;

  // Only builds the adapter objects; their SQL is compiled the first time each one runs, not here.
  public HouseholdDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHousehold = new EntityInsertionAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        // The column list sets placeholder positions 1 to 14, and bind below must use the same
        // numbers. Adding or reordering a column means changing both this string and every index
        // in bind, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `Household` (`address`,`lat`,`lng`,`stewardCmisId`,`unitId`,`geoCodeStatus`,`external`,`countryId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        // Nullable wrapper fields are bound as SQL NULL when null, because passing a null Double
        // or Long to bindDouble or bindLong would throw NullPointerException on unboxing.
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnitId());
        }
        // The converter can return null, which is then stored as NULL rather than as text.
        final String _tmp = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // Booleans are stored as 1 or 0; the read paths treat any non-zero value as true.
        final int _tmp_1 = entity.isExternal() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getCountryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCountryId());
        }
        // id goes to position 9, matching its place in the column list above.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSyncActionId());
        }
        // The deleted flag is stored as 1 or 0 in column 13, the same way as external.
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        // If the entity's id is null, NULL is bound, and id = NULL is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `Household` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        // Fifteen placeholders: 1 to 14 are the new values in the same order as the insert, and 15
        // is the id in the WHERE clause. OR REPLACE means new values that collide with another
        // row's unique key remove that other row instead of failing.
        return "UPDATE OR REPLACE `Household` SET `address` = ?,`lat` = ?,`lng` = ?,`stewardCmisId` = ?,`unitId` = ?,`geoCodeStatus` = ?,`external` = ?,`countryId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnitId());
        }
        final String _tmp = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isExternal() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getCountryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCountryId());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSyncActionId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getErrorCode());
        }
        // The same id is bound at 9 and 15, so the row is found by the entity's current id and its
        // id is rewritten to the same value. For id "h1" the statement is SET ... id = 'h1' ...
        // WHERE id = 'h1'. This adapter cannot change a row's key.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteNonExternalHouseholds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose external flag is 0 and keeps the rows flagged 1.
        final String _query = "DELETE FROM Household WHERE external = 0";
        return _query;
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row. setTransactionSuccessful
  // runs only after the insert succeeds, so if binding or execution throws, endTransaction in
  // finally rolls the write back.
  @Override
  public long insert(final Household entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHousehold.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, so a failure partway rolls back the rows already
  // inserted in this call. An empty list commits nothing. Two entries that collide on a unique key
  // leave only the one written later, because of OR REPLACE.
  @Override
  public void insertAll(final List<? extends Household> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHousehold.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so deleting an entity with no matching row
  // completes without error.
  @Override
  public void delete(final Household entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHousehold.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, which is 0 when no row has the entity's id.
  @Override
  public int update(final Household entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHousehold.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query through a cursor and returns the integer in column 0 of the first row,
  // or 0 if the result has no rows. No transaction is opened here; what the query does is up to
  // the caller.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, so it stays open on the
    // database until the finally block closes it.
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

  // Works the same way as update(SupportSQLiteQuery): the integer in column 0 of the first row, or
  // 0 when the result is empty.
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

  // Reads only the first row of the caller's query, or returns null if there is none. Each column
  // is looked up by name and skipped when missing, so a query such as SELECT id, address FROM
  // Household fills only id and address and leaves the other fields as new Household() sets them.
  @Override
  public Household find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column missing from the result; each setter below is
      // guarded on that value.
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Household _result;
      if (_cursor.moveToFirst()) {
        _result = new Household();
        if (columnAddress != -1) {
          _result.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          // NULL is checked first so that an empty cell becomes a null Double instead of whatever
          // getDouble yields for NULL.
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _result.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _result.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _result.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _result.setUnitId(_tmp_3);
        }
        // The stored text, or null, is handed to the converter, which produces the enum value the
        // entity holds.
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _result.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        // external is read as a plain int with no NULL check, and any non-zero value becomes true.
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _result.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_6);
        }
        // Text columns are read directly with getString and need no conversion.
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        // syncActionId is stored as an integer, but the NULL check keeps it a null Long instead of
        // a number.
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_7);
        }
        // isDeleted is read the same way as external: any non-zero integer means true.
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query with the same projection-tolerant rules as find. An empty
  // result yields an empty list, never null.
  @Override
  public List<Household> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      // The list is sized to the cursor's row count up front, so adding the rows needs no
      // resizing.
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Household _item;
        _item = new Household();
        if (columnAddress != -1) {
          _item.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _item.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _item.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _item.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _item.setUnitId(_tmp_3);
        }
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _item.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _item.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _item.setCountryId(_tmp_6);
        }
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _item.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _item.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _item.setSyncActionId(_tmp_7);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _item.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _item.setErrorCode(_cursor.getString(columnErrorCode));
        }
        // Each row becomes a new Household object, so list elements never share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row, or 0 if there is none. A query such as SELECT COUNT(*)
  // always yields one row, so the fallback only applies to queries that can return nothing.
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

  // Same mapping as find; the id filter comes only from the caller's query. A result with several
  // rows still returns just the first.
  @Override
  public Household findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Household _result;
      if (_cursor.moveToFirst()) {
        _result = new Household();
        if (columnAddress != -1) {
          _result.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _result.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _result.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _result.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _result.setUnitId(_tmp_3);
        }
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _result.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _result.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_6);
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_7);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-cell read as count; 0 when the query returns no rows.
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

  // Loads the rows whose id is in the given list, building one placeholder per element. For
  // ["a","b","c"] the SQL becomes SELECT * FROM Household WHERE id IN (?,?,?), with the three
  // strings bound at indexes 1, 2 and 3.
  @Override
  public List<Household> findHouseholdsByIds(final List<String> householdsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Household WHERE id IN (");
    final int _inputSize = householdsIds.size();
    // Appends n comma-separated question marks, for example ?,?,? for n = 3 and nothing for an
    // empty list, so the placeholder count always equals the argument count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object comes from a shared pool and must be returned with release, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list's iteration order. A null element is bound as NULL, which never
    // equals any id in an IN test, so it adds no row.
    for (String _item : householdsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT * every column is expected, so a missing column throws here instead of being
      // skipped as in find.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Rows come back in whatever order the database returns them, not necessarily the input
      // order. Repeating an id in the input does not repeat its row.
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Household _item_1;
        _item_1 = new Household();
        _item_1.setAddress(_cursor.getString(_cursorIndexOfAddress));
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item_1.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item_1.setLng(_tmpLng);
        final Long _tmpStewardCmisId;
        if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
          _tmpStewardCmisId = null;
        } else {
          _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
        }
        _item_1.setStewardCmisId(_tmpStewardCmisId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item_1.setUnitId(_tmpUnitId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGeoCodeStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGeoCodeStatus);
        }
        _item_1.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp));
        final int _tmp_1;
        // external and isDeleted are read without a NULL check; any non-zero integer becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfExternal);
        _item_1.setExternal(_tmp_1 != 0);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item_1.setCountryId(_tmpCountryId);
        _item_1.setId(_cursor.getString(_cursorIndexOfId));
        _item_1.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item_1.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item_1.setSyncActionId(_tmpSyncActionId);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item_1.setDeleted(_tmp_2 != 0);
        _item_1.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, because release returns it to the
      // pool for reuse by other calls.
      _statement.release();
    }
  }

  // Finds the households of the given people: the inner query gathers each listed person's
  // householdId, and the outer query keeps the Household ids among them. If p1 and p2 both belong
  // to household h1, the result holds h1 once, because each Household row is returned at most
  // once.
  @Override
  public List<String> findHouseholdsIdsByPersonIds(final List<String> personIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id IN (");
    final int _inputSize = personIds.size();
    // One placeholder per person id; the two closing parentheses end both the inner IN list and
    // the subquery.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // A NULL id cell becomes a null list element rather than being skipped.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the households with the given geo-code status that have at least one person with the
  // given owner status. Both arguments pass through their converters before binding.
  @Override
  public List<Household> findGeoCodableHouseholds(final HouseholdGeoCodeStatus needsGeoCodeStatus,
      final PersonOwnerStatus primaryOwnerStatus) {
    final String _sql = "SELECT * FROM Household WHERE geoCodeStatus = ? AND id IN (SELECT householdId FROM Person WHERE ownerStatus = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If the status converts to null, NULL is bound, and geoCodeStatus = NULL is never true in
    // SQL, so the result is an empty list.
    final String _tmp_0 = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(needsGeoCodeStatus);
    if (_tmp_0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_0);
    }
    // The second parameter index is set directly, since this query has a fixed two-parameter
    // shape.
    _argIndex = 2;
    // The owner status converter returns a primitive int, so there is no NULL branch for this
    // parameter.
    final int _tmp_00 = __personOwnerStatusDBConverter.personOwnerStatusToInt(primaryOwnerStatus);
    _statement.bindLong(_argIndex, _tmp_00);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Rows are mapped with the same required-column rules as findHouseholdsByIds.
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Household _item;
        _item = new Household();
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final Long _tmpStewardCmisId;
        if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
          _tmpStewardCmisId = null;
        } else {
          _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
        }
        _item.setStewardCmisId(_tmpStewardCmisId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGeoCodeStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGeoCodeStatus);
        }
        _item.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExternal);
        _item.setExternal(_tmp_1 != 0);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp_2 != 0);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows flagged external = 1 whose unitId is in the set and returns how many were
  // removed. Rows with external = 0 are never touched, even when their unit matches.
  @Override
  public int deleteExternalsByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Household WHERE external = 1 AND unitId IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the number of placeholders changes with the size of the
    // set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The set's iteration order only decides which index each value goes to, and that does not
    // affect an IN test. A null element is bound as NULL and matches no row.
    for (Long _item : unitIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction begins; only the execution runs inside it, and the
    // count is returned after it is marked successful.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with external = 0 in one statement and returns the number deleted.
  @Override
  public int deleteNonExternalHouseholds() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when no other caller holds it, and
    // otherwise builds another one; release at the end returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalHouseholds.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteNonExternalHouseholds.release(_stmt);
    }
  }
}
