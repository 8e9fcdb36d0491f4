/*
 * Runs read-only SQLite queries through Room for teaching items and maps each row into
 * PrincipleInfo, IdName or PrincipleCountByTaughtLevel objects. The fixed-SQL methods bind their
 * arguments into a pooled RoomSQLiteQuery, run it with DBUtil.query, and release both cursor and
 * statement in a finally block. The two methods taking a SupportSQLiteQuery run the caller's query
 * and close only the cursor. All methods share the two converter fields: one turns a
 * TeachingItemType into the string compared with the type column, the other turns a stored integer
 * back into a taught level.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.data.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.data.dto.IdName;
import org.valnoria.areabook.data.dto.PrincipleCountByTaughtLevel;
import org.valnoria.areabook.data.dto.PrincipleInfo;
import org.valnoria.areabook.data.dto.event.TeachingItemType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrincipleDao_Impl implements PrincipleDao {
  private final RoomDatabase __db;

  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  public PrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Counts core items of one type. If the converter yields null, NULL is bound, and `type = NULL`
  // is never true in SQL, so the count is 0 rather than an error.
  @Override
  public int countCorePrinciples(TeachingItemType type) {
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1";
    // The second argument is the number of ? placeholders. The statement comes from Room's shared
    // pool, so the release in the finally block is needed to hand it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Room check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so the else branch only matters if the
      // cursor comes back with no rows at all.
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

  // Sorts by lesson, then by the order column, which is backtick-quoted because ORDER is an SQL
  // keyword. SQLite puts NULL first in ascending order, so core items without a lesson come first.
  // For example, (lesson 2, order 1) and (lesson 1, order 3) come back with lesson 1 first.
  @Override
  public List<PrincipleInfo> findAllCorePrinciples(TeachingItemType type) {
    final String _sql = "\n"
        + "        SELECT id as teachingItemId, name, lesson\n"
        + "        FROM TeachingItem\n"
        + "        WHERE type = ?\n"
        + "        AND isCore = 1\n"
        + "        ORDER BY lesson ASC, `order` ASC\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookup throws if the column is absent, so the alias "teachingItemId" in the
      // SELECT must stay in step with this string.
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrincipleInfo _item;
        _item = new PrincipleInfo();
        _item.teachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpLesson;
        // lesson is nullable, so it is checked with isNull first; getInt alone has no way to
        // return null.
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        _item.setLesson(_tmpLesson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns custom items of one type, meaning those with lesson IS NULL, that are linked to any
  // person event of the given event. Names are sorted ignoring ASCII case, so "apple" comes before
  // "Banana". Because of the IN subquery, an item linked through several person events still
  // appears only once.
  @Override
  public List<IdName> findAllCustomPrinciplesForEvent(String eventId,
      TeachingItemType type) {
    final String _sql = "\n"
        + "        SELECT ti.id, ti.name\n"
        + "        FROM TeachingItem ti\n"
        + "        WHERE ti.type = ?\n"
        + "        AND ti.lesson IS NULL\n"
        + "        AND ti.id IN (SELECT peti.teachingItemId FROM PersonEvent pe JOIN PersonEventTeachingItem peti ON pe.id = peti.personEventId WHERE pe.eventId = ?)\n"
        + "        ORDER BY ti.name COLLATE NOCASE ASC\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by the position of the ? marks, type first and eventId second, which is
    // the reverse of the method's parameter order.
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null eventId binds NULL, so pe.eventId = NULL matches nothing and the list comes back
    // empty.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<IdName> _result = new ArrayList<IdName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdName _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new IdName(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query in which any of the five columns may be missing. getColumnIndex then
  // returns -1, and that field is left unset on the PrincipleInfo. The caller owns the query
  // object, so only the cursor is closed here.
  @Override
  public List<PrincipleInfo> findPrincipleInfos(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndex(_cursor, "lesson");
      final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndex(_cursor, "lastTaught");
      final int _cursorIndexOfTaughtLevelId = CursorUtil.getColumnIndex(_cursor, "taughtLevel");
      final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrincipleInfo _item;
        _item = new PrincipleInfo();
        if (_cursorIndexOfTeachingItemId != -1) {
          final String _tmpTeachingItemId;
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
          _item.teachingItemId = _tmpTeachingItemId;
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfLesson != -1) {
          final Integer _tmpLesson;
          if (_cursor.isNull(_cursorIndexOfLesson)) {
            _tmpLesson = null;
          } else {
            _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
          }
          _item.setLesson(_tmpLesson);
        }
        if (_cursorIndexOfLastTaught != -1) {
          final Long _tmpLastTaught;
          if (_cursor.isNull(_cursorIndexOfLastTaught)) {
            _tmpLastTaught = null;
          } else {
            _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
          }
          _item.setLastTaught(_tmpLastTaught);
        }
        // taughtLevel is read as a plain int without an isNull check, and that number is passed
        // straight to the converter.
        if (_cursorIndexOfTaughtLevelId != -1) {
          final int _tmpTaughtLevelId;
          _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevelId);
          _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same optional-column mapping as findPrincipleInfos, for queries that return a count
  // and a taughtLevel per row, such as one grouped by taughtLevel. A row without one of these
  // columns leaves that field unset.
  @Override
  public List<PrincipleCountByTaughtLevel> findPrincipleCountByTaughtLevels(
      SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final int _cursorIndexOfTaughtLevelId = CursorUtil.getColumnIndex(_cursor, "taughtLevel");
      final List<PrincipleCountByTaughtLevel> _result = new ArrayList<PrincipleCountByTaughtLevel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrincipleCountByTaughtLevel _item;
        _item = new PrincipleCountByTaughtLevel();
        if (_cursorIndexOfCount != -1) {
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
        }
        if (_cursorIndexOfTaughtLevelId != -1) {
          final int _tmpTaughtLevelId;
          _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevelId);
          _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
