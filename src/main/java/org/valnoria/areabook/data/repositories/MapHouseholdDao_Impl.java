/*
 * Turns rows from a caller-built query into MapHousehold objects for the map. A single method runs
 * the query on the shared RoomDatabase and reads each row's columns by name, setting a field only
 * when the query selected that column. Nullable numeric columns are checked for NULL first, so a
 * missing coordinate or rank comes through as null rather than as 0.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.dto.map.MapHousehold;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapHouseholdDao_Impl implements MapHouseholdDao {
  private final RoomDatabase __db;

  // Only the database is kept; this class has no statement adapters because it never writes.
  public MapHouseholdDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<MapHousehold> findMapHouseholds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // -1 means the query did not select that column, and the matching field is then left unset.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnIsHouseholdWithShowOnProgressRecordPerson = _cursor.getColumnIndex("isHouseholdWithShowOnProgressRecordPerson");
      final int columnTopStatusRank = _cursor.getColumnIndex("topStatusRank");
      final List<MapHousehold> _result = new ArrayList<MapHousehold>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapHousehold _item;
        _item = new MapHousehold();
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnAddress != -1) {
          _item.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          // isNull is checked before getDouble so that a NULL latitude stays null instead of being
          // read as 0.0, which would be a real coordinate.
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
        if (columnIsHouseholdWithShowOnProgressRecordPerson != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(columnIsHouseholdWithShowOnProgressRecordPerson);
          // Any non-zero stored integer counts as true; for example, 1 or 2 gives true and 0 gives
          // false.
          _item.setHouseholdWithShowOnProgressRecordPerson(_tmp_2 != 0);
        }
        if (columnTopStatusRank != -1) {
          final Integer _tmp_3;
          // A NULL rank is kept as null, which stays distinct from a rank of 0.
          if (_cursor.isNull(columnTopStatusRank)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(columnTopStatusRank);
          }
          _item.setTopStatusRank(_tmp_3);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
