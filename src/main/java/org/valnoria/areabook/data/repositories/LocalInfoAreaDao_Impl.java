/*
 * Fetches the areas linked to one local-info person by joining area details with the person-area
 * link table, and returns them as LocalInfoArea objects filled through setters. Each area carries
 * the link row's isBestMatch value under the alias bestMatch. The query runs on the calling
 * thread, and the cursor and pooled statement are released in a finally block.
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
import org.valnoria.areabook.data.dto.LocalInfoArea;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoAreaDao_Impl implements LocalInfoAreaDao {
  private final RoomDatabase __db;

  public LocalInfoAreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one result per link row for personId. A null personId binds NULL, and since = NULL is
  // never true, the list then comes back empty.
  @Override
  public List<LocalInfoArea> findByLocalInfoPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT liad.*, pa.isBestMatch AS bestMatch\n"
            + "        FROM LocalInfoAreaDetail liad\n"
            + "        JOIN LocalInfoPersonArea pa ON pa.areaId = liad.areaId\n"
            + "        WHERE pa.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // bestMatch is the alias from the SELECT, not a column of LocalInfoAreaDetail, so renaming
      // that alias makes this lookup throw.
      final int _cursorIndexOfBestMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "bestMatch");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final List<LocalInfoArea> _result = new ArrayList<LocalInfoArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoArea _item;
        _item = new LocalInfoArea();
        final Long _tmp;
        // Nullable numeric columns go through isNull first, since getLong and getInt return 0 for
        // NULL.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmp);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBestMatch)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBestMatch);
        }
        // The stored integer becomes a Boolean: NULL stays null, 0 is false, and any other value,
        // such as 1 or 2, is true.
        _item.setBestMatch(_tmp_1 == null ? null : _tmp_1 != 0);
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMissionId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMissionId);
        }
        _item.setMissionId(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
