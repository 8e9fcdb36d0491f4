/*
 * Returns the church units linked to one person, limited to a set of org types. The query is
 * rebuilt on every call because its IN list needs one placeholder per requested type. Each result
 * row joins ChurchUnitDetail to LocalInfoPersonOrg on orgId and adds that link's isBestMatch flag.
 * Every column is read into a local variable first, and a LocalInfoOrg is then built through its
 * constructor. OrgTypeDbConverter translates org types to stored strings for binding and back
 * again when reading.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.valnoria.areabook.core.data.dto.OrgType;
import org.valnoria.areabook.database.converters.OrgTypeDbConverter;
import org.valnoria.areabook.database.entities.LocalInfoOrg;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoOrgDao_Impl implements LocalInfoOrgDao {
  private final RoomDatabase __db;

  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public LocalInfoOrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LocalInfoOrg> findByLocalInfoPersonIdAndOrgTypes(final String personId,
      final List<? extends OrgType> orgTypes) {
    // The SQL text depends on orgTypes.size(), so it cannot be a fixed constant. An empty orgTypes
    // produces in (), which SQLite treats as matching nothing, so the result is an empty list.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT cud.*, po.isBestMatch \n");
    _stringBuilder.append("        FROM ChurchUnitDetail cud\n");
    _stringBuilder.append("        JOIN LocalInfoPersonOrg po on po.orgId = cud.orgId\n");
    _stringBuilder.append("        WHERE po.personId = ?\n");
    _stringBuilder.append("        AND cud.orgType in (");
    final int _inputSize = orgTypes.size();
    // One comma-separated placeholder per org type
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Example: three org types give 4 arguments. personId goes to index 1 and the types go to
    // indices 2, 3 and 4, in list order.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    for (OrgType _item : orgTypes) {
      // A type the converter maps to null is bound as NULL. An IN entry of NULL never equals any
      // orgType, so that entry matches no rows.
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if any expected column is missing. isBestMatch comes from the
      // po side of the join, while the rest come from cud.*.
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsBestMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isBestMatch");
      final List<LocalInfoOrg> _result = new ArrayList<LocalInfoOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoOrg _item_1;
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTimeZoneOffset;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
          _tmpTimeZoneOffset = null;
        } else {
          _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final org.valnoria.areabook.core.data.dto.OrgType _tmpOrgType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrgType);
        }
        _tmpOrgType = __orgTypeDbConverter.fromOrgTypeString(_tmp_1);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Boolean _tmpIsBestMatch;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBestMatch)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBestMatch);
        }
        // SQLite has no boolean type. A NULL stays null, 0 becomes false, and any other integer
        // becomes true.
        if (_tmp_2 == null) {
          _tmpIsBestMatch = null;
        } else {
          _tmpIsBestMatch = _tmp_2 != 0;
        }
        // The arguments must follow LocalInfoOrg's constructor parameter order. Swapping two
        // strings such as street and city would compile but store them in the wrong fields.
        _item_1 = new LocalInfoOrg(_tmpOrgId,_tmpName,_tmpTimeZoneOffset,_tmpStartTime,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpOrgType,_tmpPhone,_tmpIsBestMatch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled RoomSQLiteQuery is returned only after the cursor is closed, even when mapping
      // throws.
      _statement.release();
    }
  }

  // No converter classes are declared here; OrgTypeDbConverter is created directly as a field
  // instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
