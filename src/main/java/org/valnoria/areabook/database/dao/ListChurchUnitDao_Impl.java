/*
 * Reads list rows for church units by joining Unit with optional ChurchUnitDetail and Bishop rows,
 * either as a Flow filtered by org type or as a one-off lookup by unit id. Both methods build
 * their SQL at call time with one placeholder per list element, bind the values, and then read
 * each row by column position into a ListChurchUnit, ordered by name. The Flow keeps its bound
 * statement for repeated runs and releases it on finalization, while the blocking lookup releases
 * it as soon as the rows are read.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.ListChurchUnit;
import org.valnoria.areabook.core.data.dto.OrgType;
import org.valnoria.areabook.database.converters.OrgTypeDbConverter;

public final class ListChurchUnitDao_Impl implements ListChurchUnitDao {
  private final RoomDatabase __db;

  /**
   * Turns each OrgType into the string compared against Unit.orgType when the filter values are
   * bound.
   */
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public ListChurchUnitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Emits units whose orgType is in the list and re-queries after changes to the joined tables;
   * the list is fixed when the Flow is created.
   */
  @NonNull
  @Override
  public Flow<List<ListChurchUnit>> findInProsAreaFlow(
      @NonNull final List<? extends OrgType> orgTypeList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT \n");
    _stringBuilder.append("            cu.id as unitId,\n");
    // Uses the detail name when present and falls back to the unit's orgName when there is no
    // detail row or its name is NULL; ORDER BY name sorts on this combined value.
    _stringBuilder.append("            ifnull(cud.name, cu.orgName) as name,\n");
    _stringBuilder.append("            cud.startTime as startTime,\n");
    _stringBuilder.append("            b.titleId as bishopTitleId,\n");
    _stringBuilder.append("            b.name as bishopName\n");
    _stringBuilder.append("        FROM Unit cu\n");
    // Left joins keep units that lack detail or bishop rows, with NULL in those columns, and a
    // unit with several matching Bishop rows appears once per such row.
    _stringBuilder.append("        LEFT OUTER JOIN ChurchUnitDetail cud on cu.id = cud.orgId\n");
    _stringBuilder.append("        LEFT OUTER JOIN Bishop b on cu.id = b.orgId\n");
    _stringBuilder.append("        WHERE cu.orgType IN (");
    final int _inputSize = orgTypeList.size();
    // One comma-separated "?" per list element
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY name");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Example: three org types produce IN (?,?,?) and an argument count of 3, bound at indexes 1
    // to 3 in list order.
    final int _argCount = 0 + orgTypeList.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (OrgType _item : orgTypeList) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      // A null mapping is bound as NULL, and orgType IN (NULL) never matches, so such an entry
      // selects no units.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Only changes to these three tables trigger a re-run of the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Unit",
        "ChurchUnitDetail", "Bishop"}, new Callable<List<ListChurchUnit>>() {
      @Override
      @NonNull
      public List<ListChurchUnit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ListChurchUnit> _result = new ArrayList<ListChurchUnit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListChurchUnit _item_1;
            final long _tmpUnitId;
            // Columns are read by position, so the SELECT order unitId, name, startTime,
            // bishopTitleId, bishopName must stay as written; columns 2 to 4 come from the left
            // joins and may be NULL.
            _tmpUnitId = _cursor.getLong(0);
            final String _tmpName;
            _tmpName = _cursor.getString(1);
            final String _tmpStartTime;
            if (_cursor.isNull(2)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(2);
            }
            final Long _tmpBishopTitleId;
            if (_cursor.isNull(3)) {
              _tmpBishopTitleId = null;
            } else {
              _tmpBishopTitleId = _cursor.getLong(3);
            }
            final String _tmpBishopName;
            if (_cursor.isNull(4)) {
              _tmpBishopName = null;
            } else {
              _tmpBishopName = _cursor.getString(4);
            }
            _item_1 = new ListChurchUnit(_tmpUnitId,_tmpName,_tmpStartTime,_tmpBishopTitleId,_tmpBishopName);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement serves every re-run, so it is released only when the Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant that selects by unit id instead of org type, with the same columns, joins and
   * ordering; ids with no Unit row are simply absent from the result.
   */
  @NonNull
  @Override
  public List<ListChurchUnit> findByOrgIds(@NonNull final List<Long> orgIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT \n");
    _stringBuilder.append("            cu.id as unitId,\n");
    _stringBuilder.append("            ifnull(cud.name, cu.orgName) as name,\n");
    _stringBuilder.append("            cud.startTime as startTime,\n");
    _stringBuilder.append("            b.titleId as bishopTitleId,\n");
    _stringBuilder.append("            b.name as bishopName\n");
    _stringBuilder.append("        FROM Unit cu\n");
    _stringBuilder.append("        LEFT OUTER JOIN ChurchUnitDetail cud on cu.id = cud.orgId\n");
    _stringBuilder.append("        LEFT OUTER JOIN Bishop b on cu.id = b.orgId\n");
    _stringBuilder.append("        WHERE cu.id IN (");
    final int _inputSize = orgIds.size();
    // One comma-separated "?" per list element
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY name");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + orgIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : orgIds) {
      // Each Long is unboxed, so a null element throws before the query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<ListChurchUnit> _result = new ArrayList<ListChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListChurchUnit _item_1;
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(0);
        final String _tmpName;
        _tmpName = _cursor.getString(1);
        final String _tmpStartTime;
        if (_cursor.isNull(2)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(2);
        }
        final Long _tmpBishopTitleId;
        if (_cursor.isNull(3)) {
          _tmpBishopTitleId = null;
        } else {
          _tmpBishopTitleId = _cursor.getLong(3);
        }
        final String _tmpBishopName;
        if (_cursor.isNull(4)) {
          _tmpBishopName = null;
        } else {
          _tmpBishopName = _cursor.getString(4);
        }
        _item_1 = new ListChurchUnit(_tmpUnitId,_tmpName,_tmpStartTime,_tmpBishopTitleId,_tmpBishopName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, in finally, because this statement serves only this
      // single run and must be returned even when reading throws.
      _statement.release();
    }
  }
}
