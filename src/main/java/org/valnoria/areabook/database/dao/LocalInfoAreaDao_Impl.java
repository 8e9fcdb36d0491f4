/*
 * Loads the areas linked to one local-info person by joining LocalInfoAreaDetail with
 * LocalInfoPersonArea. Each match becomes a LocalInfoArea that also carries the link's isBestMatch
 * flag. The query runs once and blocks, and its statement is released when reading finishes.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.valnoria.areabook.database.entities.LocalInfoArea;

public final class LocalInfoAreaDao_Impl implements LocalInfoAreaDao {
  private final RoomDatabase __db;

  public LocalInfoAreaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<LocalInfoArea> findByLocalInfoPersonId(@NonNull final String personId) {
    // The inner JOIN returns only areas that have a LocalInfoPersonArea row for this person, one
    // result per matching link row.
    final String _sql = "\n"
            + "        SELECT liad.*, pa.isBestMatch \n"
            + "        FROM LocalInfoAreaDetail liad\n"
            + "        JOIN LocalInfoPersonArea pa on pa.areaId = liad.areaId\n"
            + "        WHERE pa.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name and a missing one throws, so renaming a column in the table
      // or query breaks this read.
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final int _cursorIndexOfReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveReferralsEnabled");
      final int _cursorIndexOfIsBestMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isBestMatch");
      // A person with no linked areas gives an empty list.
      final List<LocalInfoArea> _result = new ArrayList<LocalInfoArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoArea _item;
        _item = new LocalInfoArea();
        final Long _tmpAreaId;
        // Every field is nullable: a NULL column stays null instead of becoming 0, an empty string
        // or false.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final Long _tmpMissionId;
        if (_cursor.isNull(_cursorIndexOfMissionId)) {
          _tmpMissionId = null;
        } else {
          _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        }
        _item.setMissionId(_tmpMissionId);
        final Boolean _tmpReceiveReferralsEnabled;
        // Booleans are stored as integers and decoded in two steps so that NULL stays null: NULL
        // gives null, 0 gives false, and any other value such as 1 gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiveReferralsEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveReferralsEnabled);
        }
        if (_tmp == null) {
          _tmpReceiveReferralsEnabled = null;
        } else {
          _tmpReceiveReferralsEnabled = _tmp != 0;
        }
        _item.setReceiveReferralsEnabled(_tmpReceiveReferralsEnabled);
        final Boolean _tmpIsBestMatch;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBestMatch)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBestMatch);
        }
        if (_tmp_1 == null) {
          _tmpIsBestMatch = null;
        } else {
          _tmpIsBestMatch = _tmp_1 != 0;
        }
        _item.setBestMatch(_tmpIsBestMatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the statement is returned even when a column lookup throws.
      _statement.release();
    }
  }
}
