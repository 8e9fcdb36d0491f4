/*
 * Maps `ProsArea` rows between SQLite and Java objects, and joins areas with missionaries and
 * photo thumbnails into flat `AreaMissionary` rows. Writes go through three statement adapters
 * built once in the constructor, and each write runs inside its own transaction that commits only
 * after the adapter call returns. Reads use fixed SQL that reads named columns into the shared
 * converters, or caller-supplied queries that go through one lenient row mapper. Every read closes
 * its cursor in a `finally` block, and fixed queries also release their pooled statement there.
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

import org.valnoria.areabook.data.converters.MissionaryRoleDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.dto.MissionaryRole;
import org.valnoria.areabook.data.dto.people.PersonGender;
import org.valnoria.areabook.data.entities.ProsArea;

/**
 * Implements the area DAO on one `RoomDatabase`; instances keep no per-call state beyond the
 * database, the adapters and the two converters.
 */
public final class ProsAreaDao_Impl implements ProsAreaDao {
  /**
   * Database used for every statement and transaction here; the adapters below are bound to this
   * same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses OR REPLACE, so an insert with an existing `id` deletes the old
   * row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<ProsArea> __insertionAdapterOfProsArea;

  /**
   * Delete adapter that matches on the primary key only; no other field of the passed entity
   * affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ProsArea> __deletionAdapterOfProsArea;

  /**
   * Update adapter that rewrites all thirteen columns of the row whose `id` matches the entity's
   * `id`.
   */
  private final EntityDeletionOrUpdateAdapter<ProsArea> __updateAdapterOfProsArea;

  /**
   * Turns the stored gender string of a joined missionary back into `PersonGender` for the
   * area-and-missionary reads.
   */
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  /**
   * Turns the stored integer role of a joined missionary, possibly null, back into
   * `MissionaryRole`.
   */
  private final MissionaryRoleDbConverter __missionaryRoleDbConverter = new MissionaryRoleDbConverter();

  /**
   * Builds the three adapters up front so the write methods only bind values and run them; the SQL
   * of each adapter is fixed here.
   */
  public ProsAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsArea = new EntityInsertionAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // Column order in this list sets the bind positions used in `bind` below: position 1 is
        // `id` and position 13 is `zone`.
        return "INSERT OR REPLACE INTO `ProsArea` (`id`,`name`,`address`,`city`,`state`,`postalCode`,`countryId`,`isAreaBookEnabled`,`isReceiveReferralsEnabled`,`districtId`,`district`,`zoneId`,`zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea value) {
        // The id is bound as a plain long, so it always carries a value, unlike the nullable text
        // columns that follow.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because binding a Java null
        // string through `bindString` is not allowed.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostalCode());
        }
        // `countryId` is a nullable `Long`, so a missing country is stored as NULL rather than 0.
        if (value.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCountryId());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reads below turn any
        // nonzero value back into true.
        final int _tmp = value.isAreaBookEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isReceiveReferralsEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // `districtId` and `zoneId` are bound straight as longs with no null branch, unlike the
        // text columns around them.
        stmt.bindLong(10, value.getDistrictId());
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        stmt.bindLong(12, value.getZoneId());
        if (value.getZone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZone());
        }
      }
    };
    // Deletion needs only the key, so `bind` fills a single parameter.
    this.__deletionAdapterOfProsArea = new EntityDeletionOrUpdateAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id the statement changes nothing, and `delete` returns normally.
        return "DELETE FROM `ProsArea` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: bind positions 1 to 13 mirror the insert list, and position 14 feeds the
    // WHERE clause.
    this.__updateAdapterOfProsArea = new EntityDeletionOrUpdateAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint on another
        // row, SQLite removes that other row instead of aborting the update.
        return "UPDATE OR REPLACE `ProsArea` SET `id` = ?,`name` = ?,`address` = ?,`city` = ?,`state` = ?,`postalCode` = ?,`countryId` = ?,`isAreaBookEnabled` = ?,`isReceiveReferralsEnabled` = ?,`districtId` = ?,`district` = ?,`zoneId` = ?,`zone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostalCode());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCountryId());
        }
        final int _tmp = value.isAreaBookEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isReceiveReferralsEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getDistrictId());
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        stmt.bindLong(12, value.getZoneId());
        if (value.getZone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZone());
        }
        // The WHERE key comes from the same `getId()` as position 1, so the row keeps its id; an
        // entity whose id matches no row updates nothing.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one area in its own transaction and returns the row id that SQLite reports
   * for the written row.
   */
  @Override
  public long insert(final ProsArea prosArea) {
    // Guards against running this blocking call while a coroutine-style transaction is open, which
    // the database tracks separately from plain transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read before the commit flag is set, so an exception here skips
      // `setTransactionSuccessful` and the `finally` rolls back.
      long _result = __insertionAdapterOfProsArea.insertAndReturnId(prosArea);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without the success flag rolls the work back; ending with it commits. This call
      // must run whether or not an exception occurred.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every area is stored or, if any insert
   * throws, none are.
   */
  @Override
  public void insertAll(final List<? extends ProsArea> prosAreas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Within one list, a later area with the same id as an earlier one replaces it because of OR
      // REPLACE; an empty list commits an empty transaction.
      __insertionAdapterOfProsArea.insert(prosAreas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id inside a transaction; other fields of the passed object
   * are ignored.
   */
  @Override
  public void delete(final ProsArea prosArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed, but this method drops that count.
      __deletionAdapterOfProsArea.handle(prosArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one area and returns how many rows changed: 1 when the id exists, 0 when it does not.
   */
  @Override
  public int update(final ProsArea prosArea) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `_total` starts at 0, so the returned value is exactly what the single adapter call
      // reports.
      _total +=__updateAdapterOfProsArea.handle(prosArea);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row per area-and-missionary pair, or per missionary-and-photo match, sorted by
   * zone and then area name.
   */
  @Override
  public List<AreaMissionary> findAllAreasAndMissionaries() {
    // LEFT JOINs keep areas with no missionary. For example, area 7 with two missionaries gives
    // two rows that repeat area 7's fields, while area 8 with none gives one row whose missionary
    // columns are all NULL. A missionary with several matching photo rows appears once per photo.
    // ORDER BY name uses the area's `name` column, and in ascending order SQLite puts NULL zones
    // first.
    final String _sql = "\n        \n    \n    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n           m.id as missionaryId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole\n,\n    mp.thumbnail as missionaryPhoto\n    FROM ProsArea pa\n    LEFT JOIN Missionary m ON m.areaId = pa.id \n    LEFT JOIN MissionaryPhoto mp ON mp.cmisId = m.cmisId\n\n        ORDER BY zone ASC, name ASC\n    ";
    // The SQL has no parameters, so the pooled statement is acquired with 0 arguments and must be
    // released in the `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two false and null arguments mean no cancellation signal is used and the cursor is not
    // copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing alias throws here, before
      // any row is read.
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
      final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfMissionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryId");
      final int _cursorIndexOfMissionaryFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryFirstName");
      final int _cursorIndexOfMissionaryLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryLastName");
      final int _cursorIndexOfMissionaryGender = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryGender");
      final int _cursorIndexOfMissionaryRole = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryRole");
      final int _cursorIndexOfMissionaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryPhoto");
      // The list is pre-sized to the cursor's row count, and no rows yields an empty list rather
      // than null.
      final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaMissionary _item;
        final long _tmpAreaId;
        // `areaId` comes from the driving `ProsArea` table, so it is never NULL and a plain long
        // is enough.
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
        _tmpIsAreaBookEnabled = _tmp != 0;
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final Long _tmpCountryId;
        // NULL is checked explicitly because `getLong` would report 0 for a NULL column, which
        // could not be told apart from a real id 0.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        final Long _tmpMissionaryId;
        // A NULL `missionaryId` marks an area row that had no matching missionary in the LEFT
        // JOIN.
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        final String _tmpMissionaryFirstName;
        _tmpMissionaryFirstName = _cursor.getString(_cursorIndexOfMissionaryFirstName);
        final String _tmpMissionaryLastName;
        _tmpMissionaryLastName = _cursor.getString(_cursorIndexOfMissionaryLastName);
        final PersonGender _tmpMissionaryGender;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMissionaryGender);
        // The gender string is passed through even when NULL, for rows without a missionary, so
        // the converter decides what such rows get.
        _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
        final MissionaryRole _tmpMissionaryRole;
        final Integer _tmp_3;
        // The role is read as a nullable `Integer` for the same reason, so a row without a
        // missionary passes null to the converter instead of 0.
        if (_cursor.isNull(_cursorIndexOfMissionaryRole)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMissionaryRole);
        }
        _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
        final String _tmpMissionaryPhoto;
        // `getString` returns null for a NULL thumbnail, which covers both a missionary with no
        // photo and a row without a missionary.
        _tmpMissionaryPhoto = _cursor.getString(_cursorIndexOfMissionaryPhoto);
        // The constructor's argument order differs from the column order, with the photo before
        // the role and the zone before the district, so any change to the `AreaMissionary`
        // constructor must be matched here.
        _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query resources even when
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same flat area-and-missionary listing as `findAllAreasAndMissionaries`, but without reading
   * photo data.
   */
  @Override
  public List<AreaMissionary> findAllAreasAndMissionariesWithoutPhotos() {
    // Selecting `null as missionaryPhoto` keeps the column set identical to the photo query, so
    // the same mapping applies. Leaving out the photo join also means each missionary appears once
    // rather than once per photo.
    final String _sql = "\n        \n    \n    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n           m.id as missionaryId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole\n,\n    null as missionaryPhoto\n    FROM ProsArea pa\n    LEFT JOIN Missionary m ON m.areaId = pa.id \n\n        ORDER BY zone ASC, name ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
      final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfMissionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryId");
      final int _cursorIndexOfMissionaryFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryFirstName");
      final int _cursorIndexOfMissionaryLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryLastName");
      final int _cursorIndexOfMissionaryGender = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryGender");
      final int _cursorIndexOfMissionaryRole = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryRole");
      final int _cursorIndexOfMissionaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryPhoto");
      final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaMissionary _item;
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
        _tmpIsAreaBookEnabled = _tmp != 0;
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        final Long _tmpMissionaryId;
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        final String _tmpMissionaryFirstName;
        _tmpMissionaryFirstName = _cursor.getString(_cursorIndexOfMissionaryFirstName);
        final String _tmpMissionaryLastName;
        _tmpMissionaryLastName = _cursor.getString(_cursorIndexOfMissionaryLastName);
        final PersonGender _tmpMissionaryGender;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMissionaryGender);
        _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
        final MissionaryRole _tmpMissionaryRole;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMissionaryRole)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMissionaryRole);
        }
        _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
        final String _tmpMissionaryPhoto;
        // This column is NULL on every row, so the photo field of each result is null.
        _tmpMissionaryPhoto = _cursor.getString(_cursorIndexOfMissionaryPhoto);
        _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every pairing for one area id in the order SQLite yields them, since there is no ORDER
   * BY; an unknown id gives an empty list.
   */
  @Override
  public List<AreaMissionary> findAreaByIdWithMissionaries(final long areaId) {
    // The filter is on `pa.id`, so an existing area with no missionaries still returns one row
    // with null missionary fields.
    final String _sql = "\n        \n    \n    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n           m.id as missionaryId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole\n,\n    mp.thumbnail as missionaryPhoto\n    FROM ProsArea pa\n    LEFT JOIN Missionary m ON m.areaId = pa.id \n    LEFT JOIN MissionaryPhoto mp ON mp.cmisId = m.cmisId\n\n        WHERE pa.id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and this query has exactly one placeholder, matching the count of 1
    // passed to `acquire`.
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
      final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfMissionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryId");
      final int _cursorIndexOfMissionaryFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryFirstName");
      final int _cursorIndexOfMissionaryLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryLastName");
      final int _cursorIndexOfMissionaryGender = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryGender");
      final int _cursorIndexOfMissionaryRole = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryRole");
      final int _cursorIndexOfMissionaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryPhoto");
      // Rows are mapped exactly as in `findAllAreasAndMissionaries`; only the WHERE clause and the
      // missing sort differ.
      final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaMissionary _item;
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
        _tmpIsAreaBookEnabled = _tmp != 0;
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        final Long _tmpMissionaryId;
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        final String _tmpMissionaryFirstName;
        _tmpMissionaryFirstName = _cursor.getString(_cursorIndexOfMissionaryFirstName);
        final String _tmpMissionaryLastName;
        _tmpMissionaryLastName = _cursor.getString(_cursorIndexOfMissionaryLastName);
        final PersonGender _tmpMissionaryGender;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMissionaryGender);
        _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
        final MissionaryRole _tmpMissionaryRole;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMissionaryRole)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMissionaryRole);
        }
        _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
        final String _tmpMissionaryPhoto;
        _tmpMissionaryPhoto = _cursor.getString(_cursorIndexOfMissionaryPhoto);
        _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps only its first row, returning null when there are no rows;
   * the caller owns the query object, so it is not released here.
   */
  @Override
  public ProsArea find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // `moveToFirst` returns false on an empty cursor, which is the only case that yields null;
      // any extra rows are ignored.
      if(_cursor.moveToFirst()) {
        return __cursorToProsArea(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of a caller-built query through the lenient mapper, so the query may select any
   * subset of the area columns.
   */
  @Override
  public List<ProsArea> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list, pre-sized from the cursor's row count.
      final List<ProsArea> _result = new ArrayList<ProsArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProsArea _item;
        _item = __cursorToProsArea(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads column 0 of the first row as an int. For example, `SELECT COUNT(*) FROM ProsArea` on
   * three stored areas returns 3, and a query with no rows returns 0.
   */
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      // Only the first row and first column are read; other columns or rows the query returns have
      // no effect.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as `count`: runs the caller's query as a read and returns the int in column 0 of
   * the first row, or 0 when the query yields no row.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same read pattern as `count` and `deleteAll`: the result is the first column of the first row,
   * or 0 if there is none.
   */
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same behavior as `find`: the caller's query chooses the row, and the first row is mapped, or
   * null is returned when none matches.
   */
  @Override
  public ProsArea findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __cursorToProsArea(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a `ProsArea` from the cursor's current row, looking columns up by name so that queries
   * selecting only some columns still map. Each column left out of the query stays at whatever the
   * no-arg constructor set.
   */
  private ProsArea __cursorToProsArea(Cursor cursor) {
      // `getColumnIndex` returns -1 for a column the query did not select, instead of throwing;
      // the checks below depend on that.
      int id = cursor.getColumnIndex("id");
      int name = cursor.getColumnIndex("name");
      int address = cursor.getColumnIndex("address");
      int city = cursor.getColumnIndex("city");
      int state = cursor.getColumnIndex("state");
      int postalCode = cursor.getColumnIndex("postalCode");
      int countryId = cursor.getColumnIndex("countryId");
      int isAreaBookEnabled = cursor.getColumnIndex("isAreaBookEnabled");
      int isReceiveReferralsEnabled = cursor.getColumnIndex("isReceiveReferralsEnabled");
      int districtId = cursor.getColumnIndex("districtId");
      int district = cursor.getColumnIndex("district");
      int zoneId = cursor.getColumnIndex("zoneId");
      int zone = cursor.getColumnIndex("zone");

      final ProsArea entity = new ProsArea();

      // Each setter runs only when its column exists. For example, a query selecting just `id` and
      // `name` leaves the address, flags and zone fields unset.
      if (id != -1) {
          entity.setId(cursor.getLong(id));
      }
      if (name != -1) {
          entity.setName(cursor.getString(name));
      }
      if (address != -1) {
          entity.setAddress(cursor.getString(address));
      }
      if (city != -1) {
          entity.setCity(cursor.getString(city));
      }
      if (state != -1) {
          entity.setState(cursor.getString(state));
      }
      if (postalCode != -1) {
          entity.setPostalCode(cursor.getString(postalCode));
      }
      // A NULL country stays null rather than becoming 0, matching how the adapters write it.
      if (countryId != -1) {
          entity.setCountryId(cursor.isNull(countryId) ? null : cursor.getLong(countryId));
      }
      // Any nonzero integer reads as true, so stored 1/0 flags map back to true/false.
      if (isAreaBookEnabled != -1) {
          entity.setAreaBookEnabled(cursor.getInt(isAreaBookEnabled) != 0);
      }
      if (isReceiveReferralsEnabled != -1) {
          entity.setReceiveReferralsEnabled(cursor.getInt(isReceiveReferralsEnabled) != 0);
      }
      // District and zone ids use `getLong` directly, so a NULL in those columns comes back as 0.
      if (districtId != -1) {
          entity.setDistrictId(cursor.getLong(districtId));
      }
      if (district != -1) {
          entity.setDistrict(cursor.getString(district));
      }
      if (zoneId != -1) {
          entity.setZoneId(cursor.getLong(zoneId));
      }
      if (zone != -1) {
          entity.setZone(cursor.getString(zone));
      }

      // The entity is always non-null, even when no expected column is present; `find` and
      // `findById` return null only when there is no row at all.
      return entity;
  }
}
