/*
 * Stores and loads Missionary rows in a Room database, with id as the key, and also reads two
 * slimmer projections, ProsAreaMissionaryInfo and MissionaryInfo. The constructor builds insert,
 * delete and update adapters that share three converters for gender, role and missionaryType, and
 * the fixed-SQL readers use the same converters to map those columns back. The fixed-SQL readers
 * bind their arguments into a pooled RoomSQLiteQuery and require every named column, throwing if
 * one is missing. They close the cursor and then release the statement in finally. The readers
 * that take a caller's SupportSQLiteQuery tolerate missing columns instead. Each write runs inside
 * its own transaction on __db, which rolls back if the write throws.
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
import org.valnoria.areabook.data.converters.MissionaryRoleDbConverter;
import org.valnoria.areabook.data.converters.MissionaryTypeDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.dto.MissionaryInfo;
import org.valnoria.areabook.data.dto.MissionaryRole;
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo;
import org.valnoria.areabook.data.dto.people.PersonGender;
import org.valnoria.areabook.data.entities.Missionary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionaryDao_Impl implements MissionaryDao {
  // Every adapter and query runs against this database, and each write method begins and ends its
  // own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Missionary> __insertionAdapterOfMissionary;

  private final EntityDeletionOrUpdateAdapter<Missionary> __deletionAdapterOfMissionary;

  private final EntityDeletionOrUpdateAdapter<Missionary> __updateAdapterOfMissionary;

  // These three converters each keep a single instance that every write and read in this class
  // uses. Gender is stored as a string, while role and missionaryType are stored as integers.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final MissionaryRoleDbConverter __missionaryRoleDbConverter = new MissionaryRoleDbConverter();

  private final MissionaryTypeDbConverter __missionaryTypeDbConverter = new MissionaryTypeDbConverter();

  public MissionaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionary = new EntityInsertionAdapter<Missionary>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, an existing row with the same id is replaced. The ten
        // placeholders follow the column order listed here.
        return "INSERT OR REPLACE INTO `Missionary` (`id`,`legacyId`,`cmisId`,`areaId`,`email`,`firstName`,`gender`,`lastName`,`role`,`missionaryType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Missionary entity) {
        statement.bindLong(1, entity.getId());
        // A nullable Long id is bound as SQL NULL when it is null and as a long otherwise. cmisId
        // and areaId below follow the same rule.
        if (entity.getLegacyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLegacyId());
        }
        if (entity.getCmisId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCmisId());
        }
        if (entity.getAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAreaId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFirstName());
        }
        // Gender goes through its converter to a string, and a null result is bound as SQL NULL.
        final String _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastName());
        }
        // Role is stored as the Integer the converter returns, and a null result is bound as SQL
        // NULL.
        final Integer _tmp_1 = __missionaryRoleDbConverter.missionaryRoleToInt(entity.getRole());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // missionaryTypeToString returns an Integer, which is why this value is bound with
        // bindLong. A null result is bound as SQL NULL.
        final Integer _tmp_2 = __missionaryTypeDbConverter.missionaryTypeToString(entity.getMissionaryType());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfMissionary = new EntityDeletionOrUpdateAdapter<Missionary>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed entity play no part in
        // the delete.
        return "DELETE FROM `Missionary` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Missionary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMissionary = new EntityDeletionOrUpdateAdapter<Missionary>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE is SQLite's conflict clause: if the new values break a uniqueness
        // constraint, the conflicting row is deleted first instead of the update failing.
        return "UPDATE OR REPLACE `Missionary` SET `id` = ?,`legacyId` = ?,`cmisId` = ?,`areaId` = ?,`email` = ?,`firstName` = ?,`gender` = ?,`lastName` = ?,`role` = ?,`missionaryType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Missionary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLegacyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLegacyId());
        }
        if (entity.getCmisId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCmisId());
        }
        if (entity.getAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAreaId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFirstName());
        }
        final String _tmp = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastName());
        }
        final Integer _tmp_1 = __missionaryRoleDbConverter.missionaryRoleToInt(entity.getRole());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2 = __missionaryTypeDbConverter.missionaryTypeToString(entity.getMissionaryType());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // The eleventh placeholder is the WHERE key and gets the same id as placeholder 1, so the
        // row's key stays the same.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Missionary entity) {
    // This check throws if the call is made on a thread that holds a suspending transaction,
    // before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row that was inserted or that replaced an existing one. The
      // commit is marked only after this returns.
      final long _result = __insertionAdapterOfMissionary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Missionary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any item rolls back the
      // entire batch.
      __insertionAdapterOfMissionary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Missionary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it deleted, but that count is dropped here, so deleting a row
      // that does not exist is a silent no-op.
      __deletionAdapterOfMissionary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Missionary entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows changed: 1 when a row with this id exists, 0 when none does.
      _total += __updateAdapterOfMissionary.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Missionary findMissionaryByCmisId(final long cmisId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM Missionary \n"
            + "        WHERE cmisId = ?\n"
            + "    ";
    // Takes a pooled statement sized for one argument. It must be released after use, which the
    // finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single ? is at index 1.
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the column is missing from the result. Since the query
      // uses SELECT *, every column the table has is present.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfMissionaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryType");
      final Missionary _result;
      // Only the first row is read, and no ORDER BY fixes which one that is when several rows
      // share a cmisId. No match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Missionary();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmp;
        // A nullable numeric column is checked with isNull first, because Cursor.getLong reads
        // NULL as 0. This keeps a NULL legacyId apart from a real 0.
        if (_cursor.isNull(_cursorIndexOfLegacyId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLegacyId);
        }
        _result.setLegacyId(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _result.setAreaId(_tmp_2);
        // String columns need no isNull check, because getString already returns null for NULL.
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGender);
        }
        // A NULL gender reaches the converter as null. The converter decides what that becomes.
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_3));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMissionaryType);
        }
        // missionaryType is read as an Integer, with NULL kept as null, and mapped back through
        // fromMissionaryTypeId.
        _result.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool only after the cursor that reads from it has been
      // closed.
      _statement.release();
    }
  }

  @Override
  public List<Missionary> findMissionariesByCmisId(final List<Long> cmisIds) {
    // Builds an IN clause with one ? per list entry. For example, three ids give "cmisId
    // IN(?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n"
            + "        SELECT *\n"
            + "        FROM Missionary \n"
            + "        WHERE cmisId IN(");
    final int _inputSizeCmisIds = cmisIds.size();
    // An empty list appends no placeholders at all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCmisIds);
    _stringBuilder.append(")\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeCmisIds;
    // The argument count equals the list size, so each ? has exactly one bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : cmisIds) {
      // A null entry is bound as SQL NULL. Because NULL never compares equal in SQL, that entry
      // matches no row.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfMissionaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryType");
      // Rows come back in no fixed order. A cmisId repeated in the input still returns each
      // matching row once, since IN tests membership.
      final List<Missionary> _result = new ArrayList<Missionary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Missionary _item;
        _item = new Missionary();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLegacyId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLegacyId);
        }
        _item.setLegacyId(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmp_2);
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmp_3));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMissionaryType);
        }
        _item.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProsAreaMissionaryInfo> findMissionariesByProsAreaIdWithoutPhotos(final long prosAreaId) {
    // Returns the missionaries whose areaId equals the argument, sorted by lastName and then
    // firstName. The SQL selects photo as a literal null, so every row's photo is always null.
    final String _sql = "\n"
            + "        SELECT missionary.id as id, \n"
            + "                missionary.firstName as firstName, \n"
            + "                missionary.lastName as lastName, \n"
            + "                missionary.gender as gender, \n"
            + "                missionary.role as role, \n"
            + "                null as photo \n"
            + "        FROM Missionary missionary \n"
            + "        WHERE missionary.areaId = ? \n"
            + "        ORDER BY missionary.lastName, missionary.firstName\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      // The photo lookup succeeds because the SQL aliases the null literal as photo. Its value is
      // always null.
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final List<ProsAreaMissionaryInfo> _result = new ArrayList<ProsAreaMissionaryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProsAreaMissionaryInfo _item;
        final long _tmp;
        // The id is read with getLong and no isNull check, so a NULL id would read as 0.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastName);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGender);
        }
        final PersonGender _tmp_4;
        // Gender and role go through the same converters the writes use, with NULL passed to them
        // as null.
        _tmp_4 = __personGenderDbConverter.fromGenderString(_tmp_3);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfRole);
        }
        final MissionaryRole _tmp_6;
        _tmp_6 = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
        // Constructor arguments follow the order id, firstName, lastName, gender, role, photo, and
        // a change to ProsAreaMissionaryInfo's constructor must keep that order.
        _item = new ProsAreaMissionaryInfo(_tmp, _tmp_1, _tmp_2, _tmp_4, _tmp_6, _tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionaryInfo> findAllMissionaries() {
    // The LEFT JOIN keeps missionaries whose areaId has no matching ProsArea, and gives them a
    // null areaName. missionaryFullName is a literal null in every row. Results are sorted by
    // lastName and then firstName.
    final String _sql = "\n"
            + "        SELECT m.id as id, m.cmisId as cmisId, m.firstName as firstName, null as missionaryFullName, m.lastName as lastName, m.gender as gender, pa.name as areaName \n"
            + "        FROM Missionary m \n"
            + "            LEFT JOIN ProsArea pa ON pa.id = m.areaId\n"
            + "        ORDER BY m.lastName, m.firstName\n"
            + "    ";
    // The statement has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMissionaryFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryFullName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final List<MissionaryInfo> _result = new ArrayList<MissionaryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MissionaryInfo _item;
        _item = new MissionaryInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // cmisId is read with getLong and no isNull check, so a NULL cmisId becomes 0 in
        // MissionaryInfo.
        _item.setCmisId(_cursor.getLong(_cursorIndexOfCmisId));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        // This is always null here, because the SQL selects a literal null for missionaryFullName.
        _item.setMissionaryFullName(_cursor.getString(_cursorIndexOfMissionaryFullName));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmp));
        // areaName is null whenever the LEFT JOIN found no matching ProsArea row.
        _item.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the given query unchanged and returns the first column of the first row as an int, or 0
    // when there are no rows. For example, a row holding 2 gives 2.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the same way as update(query): the first column of the first row, or 0 for an empty
    // result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public Missionary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. A field whose column is
      // missing keeps whatever value a new Missionary starts with, so a partial SELECT still
      // works.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLegacyId = _cursor.getColumnIndex("legacyId");
      final int columnCmisId = _cursor.getColumnIndex("cmisId");
      final int columnAreaId = _cursor.getColumnIndex("areaId");
      final int columnEmail = _cursor.getColumnIndex("email");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnRole = _cursor.getColumnIndex("role");
      final int columnMissionaryType = _cursor.getColumnIndex("missionaryType");
      final Missionary _result;
      // Only the first row is read and any further rows are ignored. An empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new Missionary();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnLegacyId != -1) {
          final Long _tmp;
          // Numeric columns are checked with isNull first so a NULL stays null instead of becoming
          // 0.
          if (_cursor.isNull(columnLegacyId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnLegacyId);
          }
          _result.setLegacyId(_tmp);
        }
        if (columnCmisId != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnCmisId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnCmisId);
          }
          _result.setCmisId(_tmp_1);
        }
        if (columnAreaId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnAreaId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnAreaId);
          }
          _result.setAreaId(_tmp_2);
        }
        if (columnEmail != -1) {
          _result.setEmail(_cursor.getString(columnEmail));
        }
        if (columnFirstName != -1) {
          _result.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnGender != -1) {
          final String _tmp_3;
          if (_cursor.isNull(columnGender)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(columnGender);
          }
          _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_3));
        }
        if (columnLastName != -1) {
          _result.setLastName(_cursor.getString(columnLastName));
        }
        if (columnRole != -1) {
          final Integer _tmp_4;
          if (_cursor.isNull(columnRole)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(columnRole);
          }
          _result.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_4));
        }
        // missionaryType is mapped back through fromMissionaryTypeId only when the query selected
        // that column.
        if (columnMissionaryType != -1) {
          final Integer _tmp_5;
          if (_cursor.isNull(columnMissionaryType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(columnMissionaryType);
          }
          _result.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmp_5));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Missionary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the given query and maps every row with the same column-tolerant rules as find.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLegacyId = _cursor.getColumnIndex("legacyId");
      final int columnCmisId = _cursor.getColumnIndex("cmisId");
      final int columnAreaId = _cursor.getColumnIndex("areaId");
      final int columnEmail = _cursor.getColumnIndex("email");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnRole = _cursor.getColumnIndex("role");
      final int columnMissionaryType = _cursor.getColumnIndex("missionaryType");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<Missionary> _result = new ArrayList<Missionary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Missionary _item;
        _item = new Missionary();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnLegacyId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnLegacyId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnLegacyId);
          }
          _item.setLegacyId(_tmp);
        }
        if (columnCmisId != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnCmisId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnCmisId);
          }
          _item.setCmisId(_tmp_1);
        }
        if (columnAreaId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnAreaId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnAreaId);
          }
          _item.setAreaId(_tmp_2);
        }
        if (columnEmail != -1) {
          _item.setEmail(_cursor.getString(columnEmail));
        }
        if (columnFirstName != -1) {
          _item.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnGender != -1) {
          final String _tmp_3;
          if (_cursor.isNull(columnGender)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(columnGender);
          }
          _item.setGender(__personGenderDbConverter.fromGenderString(_tmp_3));
        }
        if (columnLastName != -1) {
          _item.setLastName(_cursor.getString(columnLastName));
        }
        if (columnRole != -1) {
          final Integer _tmp_4;
          if (_cursor.isNull(columnRole)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(columnRole);
          }
          _item.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_4));
        }
        if (columnMissionaryType != -1) {
          final Integer _tmp_5;
          if (_cursor.isNull(columnMissionaryType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(columnMissionaryType);
          }
          _item.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmp_5));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, or 0 when the query returns no rows. For example,
    // a COUNT(*) of 12 gives 12.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public Missionary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the same way as find: only the first row, with absent columns skipped and null when
    // there is no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLegacyId = _cursor.getColumnIndex("legacyId");
      final int columnCmisId = _cursor.getColumnIndex("cmisId");
      final int columnAreaId = _cursor.getColumnIndex("areaId");
      final int columnEmail = _cursor.getColumnIndex("email");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnRole = _cursor.getColumnIndex("role");
      final int columnMissionaryType = _cursor.getColumnIndex("missionaryType");
      final Missionary _result;
      if (_cursor.moveToFirst()) {
        _result = new Missionary();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnLegacyId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnLegacyId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnLegacyId);
          }
          _result.setLegacyId(_tmp);
        }
        if (columnCmisId != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnCmisId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnCmisId);
          }
          _result.setCmisId(_tmp_1);
        }
        if (columnAreaId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnAreaId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnAreaId);
          }
          _result.setAreaId(_tmp_2);
        }
        if (columnEmail != -1) {
          _result.setEmail(_cursor.getString(columnEmail));
        }
        if (columnFirstName != -1) {
          _result.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnGender != -1) {
          final String _tmp_3;
          if (_cursor.isNull(columnGender)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(columnGender);
          }
          _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_3));
        }
        if (columnLastName != -1) {
          _result.setLastName(_cursor.getString(columnLastName));
        }
        if (columnRole != -1) {
          final Integer _tmp_4;
          if (_cursor.isNull(columnRole)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(columnRole);
          }
          _result.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_4));
        }
        if (columnMissionaryType != -1) {
          final Integer _tmp_5;
          if (_cursor.isNull(columnMissionaryType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(columnMissionaryType);
          }
          _result.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmp_5));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
