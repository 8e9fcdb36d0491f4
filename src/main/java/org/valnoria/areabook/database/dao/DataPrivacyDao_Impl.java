/*
 * Runs privacy queries that follow a person to their household and then to that household's
 * country. countPeopleByPrivacyLevelOtherThan builds its IN list fresh on each call and runs once.
 * findPrivacyLevelForPersonFlow emits the country's privacy level for one person and re-queries
 * whenever the Person, Household or Country table changes. Both methods convert levels through a
 * PrivacyLevelDbConverter held by this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel;
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;

@SuppressWarnings("unchecked")
public final class DataPrivacyDao_Impl implements DataPrivacyDao {
  private final RoomDatabase __db;

  private final PrivacyLevelDbConverter privacyLevelDbConverter = new PrivacyLevelDbConverter();

  public DataPrivacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Counts the listed people whose country has no privacy level or a different one. LEFT OUTER
   * JOIN keeps people with no household or no country, whose c.privacyLevel is then NULL, so they
   * are counted too.
   */
  @Override
  public int countPeopleByPrivacyLevelOtherThan(final List<String> personIds,
      final PrivacyLevel privacyLevel) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person p\n"
            + "        LEFT OUTER JOIN Household h ON h.id = p.householdId\n"
            + "        LEFT OUTER JOIN Country c ON c.id = h.countryId\n"
            + "        WHERE p.id IN (";
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(_sql);
    // For example, three ids give IN (?,?,?) with four arguments, and the level is bound at index
    // 4.
    final int _inputSize = personIds.size();
    // One comma-separated "?" per person id
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    _stringBuilder.append("AND (");
    // Together with the next append, this forms the != operator.
    _stringBuilder.append("c.privacyLevel IS NULL OR c.privacyLevel !");
    _stringBuilder.append("= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql_1 = _stringBuilder.toString();
    // One argument per id plus one for the privacy level.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The privacy level always takes the last index, after every id.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, privacyLevelDbConverter.privacyLevelToInt(privacyLevel));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      _statement.release();
    }
  }

  @Override
  public Flow<PrivacyLevel> findPrivacyLevelForPersonFlow(final String personId) {
    // Uses nested scalar subqueries. If the person, household or country is missing, the chain
    // yields NULL, no Country row matches, and the Flow emits null.
    final String _sql = "SELECT c.privacyLevel FROM Country c WHERE c.id = (SELECT h.countryId FROM Household h WHERE h.id = (SELECT p.householdId FROM Person p WHERE p.id = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Observing all three tables means that moving a person to another household, or changing a
    // country's level, triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country","Household","Person"}, new Callable<PrivacyLevel>() {
      @Override
      public PrivacyLevel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final PrivacyLevel _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A country row that has NULL stored for its level passes null to the converter.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The single bound statement serves every re-query, so it is released only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
