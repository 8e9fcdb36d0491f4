/*
 * Works out a person's effective privacy level and counts people whose level differs from a given
 * one, reading the Person, Area and District tables through the RoomDatabase passed in. Both
 * queries compute the level the same way: the person's own privacyLevel, else the value from the
 * area or district side, else the literal 40. Integers read or bound pass through the one shared
 * PrivacyLevelDbConverter. Each method acquires a pooled statement, binds it, runs it, and closes
 * the cursor and releases the statement in a finally block.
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
import org.valnoria.areabook.data.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataPrivacyDao_Impl implements DataPrivacyDao {
  // Database every query runs against. It is supplied by the caller and is never opened or closed
  // here.
  private final RoomDatabase __db;

  // One converter instance, shared by both methods, maps between PrivacyLevel and the integer
  // stored in the privacyLevel columns.
  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  public DataPrivacyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the effective level for one person, or null when no row matches. Example: with the
  // person's level NULL and the area's 20, the first branch gives 20. With both NULL, that branch
  // gives 40.
  @Override
  public PrivacyLevel findPrivacyLevelForPerson(final String personId) {
    // The two branches join Person to Area and Person to District. UNION drops identical rows, so
    // matching values from both sides collapse into one row. When they differ, two rows come back,
    // and with no ORDER BY, SQLite decides which one is first.
    final String _sql = "SELECT privacyLevel FROM (\n"
            + "        SELECT COALESCE(p.privacyLevel, COALESCE(a.privacyLevel, \n"
            + "            40)) as privacyLevel, p.personId\n"
            + "        FROM Person p, Area a\n"
            + "        WHERE a.id = p.areaId \n"
            + "        AND p.id = ?\n"
            + "        UNION\n"
            + "        SELECT COALESCE(p.privacyLevel, COALESCE(d.privacyLevel, \n"
            + "            40)) as privacyLevel, p.personId\n"
            + "        FROM Person p, District d\n"
            + "        WHERE d.id = p.districtId \n"
            + "        AND p.id = ?\n"
            + "    ) \n"
            + "    ";
    // There are two slots because the same personId fills the ? in each branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL. Since p.id = NULL is never true in SQL, no row matches and the method
    // returns null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex++;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false takes the cursor as returned rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrivacyLevel _result;
      // Only the first row is read, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // getInt has no way to express NULL, so the column is checked first and a Java null
        // reaches the converter instead of a number.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool for reuse by later acquire calls. It must not be
      // touched after this.
      _statement.release();
    }
  }

  // Counts the listed people whose level, computed through their area or through their district,
  // differs from privacyLevel.
  @Override
  public int countPeopleByPrivacyLevelOtherThan(final List<String> personIds, final PrivacyLevel privacyLevel) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT JOINs keep a person with no matching area or district. That side's privacyLevel is
    // then NULL, so its COALESCE falls through to 40.
    _stringBuilder.append("SELECT DISTINCT COUNT(p.id) FROM Person p\n"
            + "        LEFT JOIN Area a ON p.areaId = a.id\n"
            + "        LEFT JOIN District d ON p.districtId = d.id\n"
            + "        WHERE p.id IN (");
    // personIds must not be null. Its size sets how many ? placeholders go into the IN list.
    final int _inputSizePersonIds = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePersonIds);
    _stringBuilder.append(")\n"
            + "        AND (\n"
            + "            (COALESCE(p.privacyLevel, COALESCE(a.privacyLevel, \n"
            + "                40)) != ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "            OR (COALESCE(p.privacyLevel, COALESCE(d.privacyLevel, \n"
            + "                40)) != ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "        )\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    // Example: three ids give IN (?,?,?) at slots 1 to 3. The level fills slots 4 and 5, for five
    // arguments in all.
    final int _argCount = 2 + _inputSizePersonIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL and matches no id.
    for (String _item : personIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Integer _tmp;
    // A null level binds NULL in both comparisons. Since x != NULL is never true in SQL, the count
    // is then 0.
    if (privacyLevel == null) {
      _tmp = null;
    } else {
      _tmp = __privacyLevelDbConverter.privacyLevelToInt(privacyLevel);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex++;
    final Integer _tmp_1;
    if (privacyLevel == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = __privacyLevelDbConverter.privacyLevelToInt(privacyLevel);
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count sits in column 0 of the single row. The else branch returns 0 if no row comes
      // back.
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
}
