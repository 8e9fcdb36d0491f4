/*
 * Exposes a Flow of map households built from a caller-supplied query, and runs that query again
 * whenever Room reports a change to any of the ten listed tables. Each run maps every row into a
 * MapHousehold through its constructor. Columns the query leaves out are filled with defaults
 * instead of causing an error.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.map.MapHousehold;

@SuppressWarnings("unchecked")
public final class MapHouseholdDao_Impl implements MapHouseholdDao {
  /**
   * The database the flow both watches for changes and queries on each run.
   */
  private final RoomDatabase __db;

  public MapHouseholdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The Callable captures the query, so the same SupportSQLiteQuery object runs again on every
   * invalidation. A change to a table not named in the array does not trigger a new emission, even
   * if the query reads that table.
   */
  @Override
  public Flow<List<MapHousehold>> findMapHouseholdsFlow(final SupportSQLiteQuery query) {
    // false means each run of the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
      "Person",
      "Household",
      "PersonLastViewed",
      "PersonReferral",
      "CommitmentFollowup",
      "TeachingItem",
      "SacramentAttendance",
      "FollowPerson",
      "ConvertDataEntry",
      "PersonGroup"
    }, new Callable<List<MapHousehold>>() {
      @Override
      @Nullable
      public List<MapHousehold> call() throws Exception {
        // A new cursor is opened for each emission and closed in the finally, so no cursor
        // outlives a single run.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getColumnIndex gives -1 for a column the query did not select. Such a column becomes
          // null for the object fields, or false for the two flags.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
          final int _cursorIndexOfTopStatusRank = CursorUtil.getColumnIndex(_cursor, "topStatusRank");
          final int _cursorIndexOfIsHouseholdWithShowOnProgressRecordPerson = CursorUtil.getColumnIndex(_cursor, "isHouseholdWithShowOnProgressRecordPerson");
          final int _cursorIndexOfIsHouseholdWithNonMemberOfRecord = CursorUtil.getColumnIndex(_cursor, "isHouseholdWithNonMemberOfRecord");
          final List<MapHousehold> _result = new ArrayList<MapHousehold>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapHousehold _item;
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAddress;
            if (_cursorIndexOfAddress == -1) {
              _tmpAddress = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
            }
            // Boxed Double and Integer keep SQL NULL apart from zero, so a household with NULL
            // coordinates gets null lat and lng, not 0.0.
            final Double _tmpLat;
            if (_cursorIndexOfLat == -1) {
              _tmpLat = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              }
            }
            final Double _tmpLng;
            if (_cursorIndexOfLng == -1) {
              _tmpLng = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              }
            }
            final Integer _tmpTopStatusRank;
            if (_cursorIndexOfTopStatusRank == -1) {
              _tmpTopStatusRank = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTopStatusRank)) {
                _tmpTopStatusRank = null;
              } else {
                _tmpTopStatusRank = _cursor.getInt(_cursorIndexOfTopStatusRank);
              }
            }
            // The flags are stored as integers, and any nonzero value reads as true: 1 or 2
            // becomes true, and 0 becomes false.
            final boolean _tmpIsHouseholdWithShowOnProgressRecordPerson;
            if (_cursorIndexOfIsHouseholdWithShowOnProgressRecordPerson == -1) {
              _tmpIsHouseholdWithShowOnProgressRecordPerson = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsHouseholdWithShowOnProgressRecordPerson);
              _tmpIsHouseholdWithShowOnProgressRecordPerson = _tmp != 0;
            }
            final boolean _tmpIsHouseholdWithNonMemberOfRecord;
            if (_cursorIndexOfIsHouseholdWithNonMemberOfRecord == -1) {
              _tmpIsHouseholdWithNonMemberOfRecord = false;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHouseholdWithNonMemberOfRecord);
              _tmpIsHouseholdWithNonMemberOfRecord = _tmp_1 != 0;
            }
            // Arguments follow the constructor's order: id, address, lat, lng, topStatusRank, then
            // the two flags.
            _item = new MapHousehold(_tmpId,_tmpAddress,_tmpLat,_tmpLng,_tmpTopStatusRank,_tmpIsHouseholdWithShowOnProgressRecordPerson,_tmpIsHouseholdWithNonMemberOfRecord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
