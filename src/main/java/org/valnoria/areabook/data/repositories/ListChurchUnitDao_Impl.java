/*
 * Reads church-unit rows from the ListOrgModel table on the calling thread and maps each row into
 * a ListChurchUnit. Both queries build an IN clause sized to the caller's list and bind one
 * argument per element, in list order. Each then runs the statement against the shared
 * RoomDatabase and copies five named columns of every row into a new object. In both methods the
 * cursor is closed and the pooled statement released in a finally block, even when mapping throws.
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
import org.valnoria.areabook.data.converters.OrgTypeDbConverter;
import org.valnoria.areabook.data.dto.ListChurchUnit;
import org.valnoria.areabook.data.entities.OrgType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListChurchUnitDao_Impl implements ListChurchUnitDao {
  // Database that owns the connection; every query here goes through it, and it is fixed at
  // construction.
  private final RoomDatabase __db;

  // Turns each OrgType argument into the string that is bound into the orgType IN list.
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public ListChurchUnitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one ListChurchUnit per joined row whose org type is in orgTypes, so an org matched by
  // two MapAreaModel rows appears twice in the list.
  @Override
  public List<ListChurchUnit> findInProsArea(final List<? extends OrgType> orgTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n"
            + "        SELECT ListOrgModel.* FROM ListOrgModel\n"
            + "        INNER JOIN MapAreaModel ma ON ma.orgId = ListOrgModel.id\n"
            + "        WHERE ListOrgModel.orgType IN (");
    final int _inputSizeOrgTypes = orgTypes.size();
    // Adds one comma-separated placeholder per element: three types give IN (?,?,?), and an empty
    // list adds none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeOrgTypes);
    _stringBuilder.append(")\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeOrgTypes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument indexes start at 1, so the first type binds to 1 and the third to 3.
    int _argIndex = 1;
    for (OrgType _item : orgTypes) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      // A type the converter maps to null binds NULL, which an IN comparison never matches, so it
      // contributes no rows.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Guards against running this blocking query while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a name absent from the result throws
      // here instead of reading a wrong field.
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBishopTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bishopTitleId");
      final int _cursorIndexOfBishopName = CursorUtil.getColumnIndexOrThrow(_cursor, "bishopName");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<ListChurchUnit> _result = new ArrayList<ListChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListChurchUnit _item;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfUnitId);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfName);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfStartTime);
        final Long _tmp_4;
        // Checked with isNull because getLong returns 0 for a NULL column, which would turn an
        // absent title id into 0.
        if (_cursor.isNull(_cursorIndexOfBishopTitleId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfBishopTitleId);
        }
        final Long _tmp_5;
        _tmp_5 = _tmp_4;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfBishopName);
        _item = new ListChurchUnit(_tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows by id. A null element binds NULL and matches nothing, and ids not in the table
  // add no row, so the result can be shorter than orgIds and its order is not tied to the input
  // order.
  @Override
  public List<ListChurchUnit> findByOrgIds(final List<Long> orgIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ListOrgModel WHERE id IN (");
    final int _inputSizeOrgIds = orgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeOrgIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeOrgIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : orgIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBishopTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bishopTitleId");
      final int _cursorIndexOfBishopName = CursorUtil.getColumnIndexOrThrow(_cursor, "bishopName");
      final List<ListChurchUnit> _result = new ArrayList<ListChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListChurchUnit _item;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfUnitId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfName);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStartTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBishopTitleId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfBishopTitleId);
        }
        final Long _tmp_4;
        _tmp_4 = _tmp_3;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBishopName);
        _item = new ListChurchUnit(_tmp, _tmp_1, _tmp_2, _tmp_4, _tmp_5);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
