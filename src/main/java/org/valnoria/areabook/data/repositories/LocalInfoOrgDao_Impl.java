/*
 * Reads the church units linked to one person, keeping only the caller's org types. It joins
 * ChurchUnitDetail to LocalInfoPersonOrg and adds the link's isBestMatch flag to each row. The SQL
 * is built on each call because the IN list needs one placeholder per type; the query is then
 * bound, run and mapped row by row into LocalInfoOrg objects. Org types pass through the converter
 * as strings both when binding the filter and when reading the orgType column.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.OrgTypeDbConverter;
import org.valnoria.areabook.data.dto.LocalInfoOrg;
import org.valnoria.areabook.data.entities.OrgType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoOrgDao_Impl implements LocalInfoOrgDao {
  private final RoomDatabase __db;

  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public LocalInfoOrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LocalInfoOrg> findByLocalInfoPersonIdAndOrgTypes(final String personId,
      final List<? extends OrgType> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("cud.*");
    _stringBuilder.append(", po.isBestMatch ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM ChurchUnitDetail cud");
    _stringBuilder.append("\n");
    // Inner join, so a unit linked to the person through several LocalInfoPersonOrg rows comes
    // back once per link.
    _stringBuilder.append("        JOIN LocalInfoPersonOrg po on po.orgId = cud.orgId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE po.personId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cud.orgType in (");
    // The placeholder count equals the list size. For three types the clause becomes `IN (?,?,?)`
    // and the query takes four arguments: the person id at 1 and the types at 2 to 4. An empty
    // list gives `IN ()`, which SQLite treats as false, so the result is empty.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null personId binds NULL, which `po.personId = ?` never matches, so the list comes back
    // empty.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Type arguments start at index 2 because index 1 holds the person id.
    _argIndex = 2;
    for (OrgType _item : types) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      // A type the converter maps to null is bound as NULL and matches no row. It still takes its
      // placeholder, so the later indexes stay aligned.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // isBestMatch comes from the join table, not from ChurchUnitDetail. These lookups make the
      // call throw if the select list lacks it or any unit column.
      final int _cursorIndexOfBestMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isBestMatch");
      final List<LocalInfoOrg> _result = new ArrayList<LocalInfoOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoOrg _item_1;
        _item_1 = new LocalInfoOrg();
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item_1.setOrgId(_tmpOrgId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpTimeZoneOffset;
        _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
        _item_1.setTimeZoneOffset(_tmpTimeZoneOffset);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item_1.setStreet(_tmpStreet);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _item_1.setZip(_tmpZip);
        final OrgType _tmpOrgType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrgType);
        _tmpOrgType = __orgTypeDbConverter.fromOrgTypeString(_tmp_1);
        _item_1.setOrgType(_tmpOrgType);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final Boolean _tmpBestMatch;
        final Integer _tmp_2;
        // The integer flag becomes a three-state Boolean: NULL stays null, 0 is false, and any
        // other value, such as 1 or 2, is true.
        if (_cursor.isNull(_cursorIndexOfBestMatch)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBestMatch);
        }
        _tmpBestMatch = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.setBestMatch(_tmpBestMatch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are freed in the finally block, even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
