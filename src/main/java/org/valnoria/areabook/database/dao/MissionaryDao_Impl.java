/*
 * Maps the Missionary table of a Room database to and from Missionary objects and several
 * read-only projections. Writes go through three prepared statement adapters that the constructor
 * builds once, and each write runs inside its own database transaction. Reads either run a
 * caller-supplied SupportSQLiteQuery or a fixed SQL string, copying cursor columns into objects by
 * hand. The Flow methods pass a query callable to CoroutinesRoom.createFlow, which re-runs it
 * whenever a listed table changes, so the bound statement must live as long as the Flow. Three
 * converter instances serve both binding and reading, so the stored forms of gender, role and
 * missionary type round-trip through the same converter objects.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.MissionaryInfo;
import org.valnoria.areabook.core.data.dto.MissionaryRole;
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo;
import org.valnoria.areabook.core.data.dto.people.PersonGender;
import org.valnoria.areabook.database.converters.MissionaryRoleDbConverter;
import org.valnoria.areabook.database.converters.MissionaryTypeDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.entities.Household;
import org.valnoria.areabook.database.entities.Missionary;
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData;

/**
 * Implements the MissionaryDao members; the single RoomDatabase handle serves transactions,
 * queries and table-change tracking for all methods.
 */
@SuppressWarnings("unchecked")
public final class MissionaryDao_Impl implements MissionaryDao {
  /**
   * Database handle given to the three adapters and to every query; all statement work in this
   * class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full Missionary row with INSERT OR REPLACE, so a row with a conflicting key is
   * replaced rather than causing a failure.
   */
  private final EntityInsertionAdapter<Missionary> __insertionAdapterOfMissionary;

  /**
   * Deletes by primary key only; no other field of the passed Missionary is read.
   */
  private final EntityDeletionOrUpdateAdapter<Missionary> __deletionAdapterOfMissionary;

  /**
   * Rewrites all ten columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Missionary> __updateAdapterOfMissionary;

  /**
   * Shared by write binding (personGenderToString) and every read (fromGenderString), so both
   * directions use the same stored text form.
   */
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  /**
   * Role is stored as an integer through missionaryRoleToInt and read back through
   * fromMissionaryRoleId.
   */
  private final MissionaryRoleDbConverter __missionaryRoleDbConverter = new MissionaryRoleDbConverter();

  /**
   * Missionary type is stored as an integer: missionaryTypeToString returns an Integer here, and
   * fromMissionaryTypeId maps the stored value back.
   */
  private final MissionaryTypeDbConverter __missionaryTypeDbConverter = new MissionaryTypeDbConverter();

  /**
   * Builds the three adapters once; each keeps the database so its compiled statement can be
   * reused across calls instead of being rebuilt per write.
   */
  public MissionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionary = new EntityInsertionAdapter<Missionary>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 through 10 in bind below; adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `Missionary` (`id`,`legacyId`,`cmisId`,`areaId`,`email`,`firstName`,`gender`,`lastName`,`role`,`missionaryType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missionary value) {
        // id is a primitive long, so it is always bound as a value and never as NULL.
        stmt.bindLong(1, value.getId());
        // Each optional boxed or String field is bound as SQL NULL when absent and otherwise as
        // its value, so every nullable column goes through this same check.
        if (value.getLegacyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLegacyId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCmisId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAreaId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        // The converted string, not the raw field, decides whether column 7 is NULL, so a gender
        // the converter maps to null is stored as NULL.
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        // Role is converted before the null check, so a role the converter maps to null is stored
        // as NULL even when the field itself was set.
        final Integer _tmp_1 = __missionaryRoleDbConverter.missionaryRoleToInt(value.getRole());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // The converted Integer is bound with bindLong; a null result leaves column 10 NULL.
        final Integer _tmp_2 = __missionaryTypeDbConverter.missionaryTypeToString(value.getMissionaryType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
    // The statement has a single parameter, so the entity's id alone selects the row to remove.
    this.__deletionAdapterOfMissionary = new EntityDeletionOrUpdateAdapter<Missionary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Missionary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missionary value) {
        // Only getId is called; the other fields may hold anything, including nulls.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMissionary = new EntityDeletionOrUpdateAdapter<Missionary>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: ten for the SET list and one for the WHERE clause; OR REPLACE means a
        // key conflict caused by the new values replaces the conflicting row rather than aborting
        // the update.
        return "UPDATE OR REPLACE `Missionary` SET `id` = ?,`legacyId` = ?,`cmisId` = ?,`areaId` = ?,`email` = ?,`firstName` = ?,`gender` = ?,`lastName` = ?,`role` = ?,`missionaryType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missionary value) {
        // Parameters 1 to 10 are bound exactly as in the insert adapter, keeping the two write
        // paths in step with the same converters.
        stmt.bindLong(1, value.getId());
        if (value.getLegacyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLegacyId());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCmisId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAreaId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        final Integer _tmp_1 = __missionaryRoleDbConverter.missionaryRoleToInt(value.getRole());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2 = __missionaryTypeDbConverter.missionaryTypeToString(value.getMissionaryType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // Parameter 11 is the WHERE id; it comes from the same getId as parameter 1, so this
        // update never moves a row to a different id.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * An empty list means no converter has to be supplied from outside; the three used here are
   * created by this class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Missionary entity) {
    // Room's check against blocking database access from the coroutine context of a suspending
    // transaction; it runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The order begin, mark successful, end is needed: if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMissionary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Missionary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses the one compiled statement for each element; an empty list opens and commits a
      // transaction that writes nothing.
      __insertionAdapterOfMissionary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Missionary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, returning its changed-row count.
      final int _result = __updateAdapterOfMissionary.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Missionary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Wrapped in a transaction like the other writes, so a failure leaves the table unchanged.
      __deletionAdapterOfMissionary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final Missionary entity, final Continuation<? super Boolean> continuation) {
    return MissionaryDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<Missionary> entityClass,
      final Continuation<? super Unit> continuation) {
    return MissionaryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<Missionary> entityClass,
      final Continuation<? super List<? extends Missionary>> continuation) {
    return MissionaryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<Missionary> entityClass,
      final Continuation<? super Integer> continuation) {
    return MissionaryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object loadMissionary(final Household household,
      final Continuation<? super Unit> continuation) {
    return MissionaryDao.DefaultImpls.loadMissionary(this, household, continuation);
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        // Only column 0 of the first row is read; further columns and rows are ignored.
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      // Closing in finally releases the cursor even when reading throws.
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Missionary find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final Missionary _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Missionary findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final Missionary _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Missionary> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount sizes the list up front so it does not regrow for large results.
      final List<Missionary> _result = new ArrayList<Missionary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Missionary _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<MissionaryInfo>> findAllMissionariesFlow() {
    // The inner JOIN drops missionaries whose areaId is NULL or matches no ProsArea row; results
    // sort by last name, then by first name.
    final String _sql = "\n"
            + "        SELECT m.id, m.firstName, m.lastName, m.cmisId, m.gender, pa.name as areaName\n"
            + "        FROM Missionary m\n"
            + "        JOIN ProsArea pa ON m.areaId = pa.id\n"
            + "        ORDER BY m.lastName, m.firstName\n"
            + "    ";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction; listing both Missionary and ProsArea makes a
    // change to either table re-emit the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Missionary","ProsArea"}, new Callable<List<MissionaryInfo>>() {
      @Override
      public List<MissionaryInfo> call() throws Exception {
        // Columns are read by position 0 to 5, matching the SELECT list order; changing that list
        // means changing these indexes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<MissionaryInfo> _result = new ArrayList<MissionaryInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionaryInfo _item;
            _item = new MissionaryInfo();
            // id at position 0 and cmisId at position 3 are read with getLong directly, without
            // the isNull test the text columns get.
            _item.setId(_cursor.getLong(0));
            final String _tmpFirstName;
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            _item.setLastName(_tmpLastName);
            _item.setCmisId(_cursor.getLong(3));
            final String _tmpGender;
            if (_cursor.isNull(4)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(4);
            }
            // Gender text is turned back into a PersonGender by the same converter instance used
            // when writing.
            _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpAreaName;
            if (_cursor.isNull(5)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(5);
            }
            // areaName comes from the aliased pa.name column.
            _item.setAreaName(_tmpAreaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Missionary>> findAllMissionariesWithAreaAndCmisIdFlow() {
    // Emits missionaries that have both an area and a cmisId; no ordering is given, so row order
    // is whatever SQLite returns.
    final String _sql = "SELECT * FROM Missionary WHERE areaId IS NOT NULL AND cmisId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Missionary is observed, since no other table is read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Missionary"}, new Callable<List<Missionary>>() {
      @Override
      public List<Missionary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * gives no fixed column order in this code, so indexes are looked up by name
          // once per run; a missing column throws here instead of being skipped.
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
          final List<Missionary> _result = new ArrayList<Missionary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Missionary _item;
            _item = new Missionary();
            // id is a primitive long and is read without a NULL check, unlike the nullable fields
            // that follow.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            _item.setLegacyId(_tmpLegacyId);
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _item.setCmisId(_tmpCmisId);
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            _item.setAreaId(_tmpAreaId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            // Gender text is mapped back with the same converter used for writing.
            _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            // Role and type come back as nullable Integers and go through the converters, so a
            // NULL column yields whatever the converter returns for null.
            _item.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole));
            final Integer _tmpMissionaryType;
            if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
              _tmpMissionaryType = null;
            } else {
              _tmpMissionaryType = _cursor.getInt(_cursorIndexOfMissionaryType);
            }
            _item.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmpMissionaryType));
            _result.add(_item);
          }
          // An empty table, or one with no row meeting both conditions, emits an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Missionary> findMissionariesByCmisId(List<Long> cmisIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM Missionary WHERE cmisId in (");
    final int _inputSize = cmisIds.size();
    // One placeholder per id: three ids give "in (?,?,?)" and an argument count of 3; an empty
    // list leaves the parentheses empty and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order; each Long is unboxed by bindLong, so a null
    // element throws NullPointerException.
    for (Long _item : cmisIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The check comes after binding but before the blocking query, which runs on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Name lookup as in the Flow variant; a missing column throws rather than leaving a field
      // unset.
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
      final List<Missionary> _result = new ArrayList<Missionary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is the loop variable of the binding loop above.
        final Missionary _item_1;
        _item_1 = new Missionary();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpLegacyId;
        if (_cursor.isNull(_cursorIndexOfLegacyId)) {
          _tmpLegacyId = null;
        } else {
          _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
        }
        _item_1.setLegacyId(_tmpLegacyId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item_1.setCmisId(_tmpCmisId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item_1.setAreaId(_tmpAreaId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item_1.setLastName(_tmpLastName);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item_1.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole));
        final Integer _tmpMissionaryType;
        if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
          _tmpMissionaryType = null;
        } else {
          _tmpMissionaryType = _cursor.getInt(_cursorIndexOfMissionaryType);
        }
        _item_1.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmpMissionaryType));
        _result.add(_item_1);
      }
      // An input with no matching rows returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so unlike the Flow methods it is released right after the
      // cursor closes, on the exception path too.
      _statement.release();
    }
  }

  @Override
  public Flow<List<ProsAreaMissionaryInfo>> findMissionariesInfoByProsAreaIdWithoutPhotosFlow(
      long prosAreaId) {
    // Only six columns are selected, read below by position 0 to 5 in this order.
    final String _sql = "SELECT id, cmisId, firstName, lastName, gender, role FROM Missionary WHERE areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // prosAreaId is bound once when the Flow is built, so every re-run queries the same area.
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Missionary"}, new Callable<List<ProsAreaMissionaryInfo>>() {
      @Override
      public List<ProsAreaMissionaryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ProsAreaMissionaryInfo> _result = new ArrayList<ProsAreaMissionaryInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProsAreaMissionaryInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpCmisId;
            // cmisId is read into a primitive long without an isNull test.
            _tmpCmisId = _cursor.getLong(1);
            final String _tmpFirstName;
            if (_cursor.isNull(2)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(2);
            }
            final String _tmpLastName;
            if (_cursor.isNull(3)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(3);
            }
            final PersonGender _tmpGender;
            final String _tmpGender_1;
            if (_cursor.isNull(4)) {
              _tmpGender_1 = null;
            } else {
              _tmpGender_1 = _cursor.getString(4);
            }
            // Gender text and role number are converted here before the constructor call, since
            // the item is built in one step.
            _tmpGender = __personGenderDbConverter.fromGenderString(_tmpGender_1);
            final MissionaryRole _tmpRole;
            final Integer _tmpRole_1;
            if (_cursor.isNull(5)) {
              _tmpRole_1 = null;
            } else {
              _tmpRole_1 = _cursor.getInt(5);
            }
            _tmpRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole_1);
            // The three constructor slots this query does not select are passed null.
            _item = new ProsAreaMissionaryInfo(_tmpId,null,_tmpCmisId,_tmpFirstName,_tmpLastName,_tmpGender,null,_tmpRole,null);
            _result.add(_item);
          }
          // An area with no missionaries emits an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because each re-run reuses the bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Missionary> findMissionaryByCmisIdFlow(long cmisId) {
    final String _sql = "SELECT * FROM Missionary WHERE cmisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cmisId is bound once, so the Flow always tracks that one id.
    _statement.bindLong(_argIndex, cmisId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Missionary"}, new Callable<Missionary>() {
      @Override
      public Missionary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          final Missionary _result;
          // Only the first row is used; further rows with the same cmisId are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Missionary();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            _result.setLegacyId(_tmpLegacyId);
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _result.setCmisId(_tmpCmisId);
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            _result.setAreaId(_tmpAreaId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole));
            final Integer _tmpMissionaryType;
            if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
              _tmpMissionaryType = null;
            } else {
              _tmpMissionaryType = _cursor.getInt(_cursorIndexOfMissionaryType);
            }
            _result.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmpMissionaryType));
          } else {
            // No match emits null rather than ending the Flow, so collectors must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MissionaryWithLoadedData> findReferralMissionaryByPersonIdFlow(String id) {
    // Both joins are LEFT JOINs, yet the WHERE on pr.personId drops rows with no matching
    // referral; the MissionaryPhoto join stays optional, so the thumbnail can be NULL.
    final String _sql = "\n"
            + "        SELECT m.*,\n"
            + "        mp.thumbnail AS loadedMissionaryPhotoThumbnail\n"
            + "        FROM Missionary m\n"
            + "        LEFT JOIN PersonReferral pr ON pr.sentByCmisId = m.cmisId\n"
            + "        LEFT JOIN MissionaryPhoto mp ON m.id = mp.missionaryId\n"
            + "        WHERE pr.personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Three tables are observed, so a change to referrals or photos also re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Missionary","PersonReferral","MissionaryPhoto"}, new Callable<MissionaryWithLoadedData>() {
      @Override
      public MissionaryWithLoadedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          // This name must match the alias in the SQL above, or getColumnIndexOrThrow fails on
          // every run.
          final int _cursorIndexOfLoadedMissionaryPhotoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedMissionaryPhotoThumbnail");
          final MissionaryWithLoadedData _result;
          // Only the first row counts; a person with several matching referrals, or a missionary
          // with several photos, yields several rows, of which one is used.
          if (_cursor.moveToFirst()) {
            final String _tmpLoadedMissionaryPhotoThumbnail;
            // The thumbnail is read before the Missionary and paired with it, so it can be null
            // while the Missionary is not.
            if (_cursor.isNull(_cursorIndexOfLoadedMissionaryPhotoThumbnail)) {
              _tmpLoadedMissionaryPhotoThumbnail = null;
            } else {
              _tmpLoadedMissionaryPhotoThumbnail = _cursor.getString(_cursorIndexOfLoadedMissionaryPhotoThumbnail);
            }
            final Missionary _tmpMissionary;
            // The embedded Missionary is null only when all ten of its columns are NULL; any
            // single non-null column causes a Missionary to be built.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfCmisId) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfMissionaryType)) {
              _tmpMissionary = null;
            } else {
              _tmpMissionary = new Missionary();
              // Inside this branch id is read as a long even though other columns may be NULL.
              _tmpMissionary.setId(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpLegacyId;
              if (_cursor.isNull(_cursorIndexOfLegacyId)) {
                _tmpLegacyId = null;
              } else {
                _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
              }
              _tmpMissionary.setLegacyId(_tmpLegacyId);
              final Long _tmpCmisId;
              if (_cursor.isNull(_cursorIndexOfCmisId)) {
                _tmpCmisId = null;
              } else {
                _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
              }
              _tmpMissionary.setCmisId(_tmpCmisId);
              final Long _tmpAreaId;
              if (_cursor.isNull(_cursorIndexOfAreaId)) {
                _tmpAreaId = null;
              } else {
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
              }
              _tmpMissionary.setAreaId(_tmpAreaId);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpMissionary.setEmail(_tmpEmail);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              _tmpMissionary.setFirstName(_tmpFirstName);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              _tmpMissionary.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpMissionary.setLastName(_tmpLastName);
              final Integer _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
              }
              _tmpMissionary.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole));
              final Integer _tmpMissionaryType;
              if (_cursor.isNull(_cursorIndexOfMissionaryType)) {
                _tmpMissionaryType = null;
              } else {
                _tmpMissionaryType = _cursor.getInt(_cursorIndexOfMissionaryType);
              }
              _tmpMissionary.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmpMissionaryType));
            }
            // The wrapper is built even when _tmpMissionary is null, so a first row whose ten
            // Missionary columns are all NULL emits a wrapper holding a null Missionary.
            _result = new MissionaryWithLoadedData(_tmpMissionary,_tmpLoadedMissionaryPhotoThumbnail);
          } else {
            // No matching row emits null instead of a wrapper.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared statement to Room's pool once the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Serves the raw-query methods, whose SQL is unknown here, so it looks columns up with
   * getColumnIndex and skips any that come back as -1.
   */
  private Missionary __entityCursorConverter_orgLdsAreabookDatabaseEntitiesMissionary(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndex(cursor, "legacyId");
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "role");
    final int _cursorIndexOfMissionaryType = CursorUtil.getColumnIndex(cursor, "missionaryType");
    final Missionary _entity;
    _entity = new Missionary();
    // A missing column leaves that field as a new Missionary holds it; a query selecting only id
    // and firstName fills those two and leaves the other eight untouched.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLegacyId != -1) {
      final Long _tmpLegacyId;
      if (cursor.isNull(_cursorIndexOfLegacyId)) {
        _tmpLegacyId = null;
      } else {
        _tmpLegacyId = cursor.getLong(_cursorIndexOfLegacyId);
      }
      _entity.setLegacyId(_tmpLegacyId);
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      }
      _entity.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfGender != -1) {
      final String _tmpGender;
      if (cursor.isNull(_cursorIndexOfGender)) {
        _tmpGender = null;
      } else {
        _tmpGender = cursor.getString(_cursorIndexOfGender);
      }
      // A NULL gender column still goes through the converter, and the result of converting null
      // is what gets set.
      _entity.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfRole != -1) {
      final Integer _tmpRole;
      if (cursor.isNull(_cursorIndexOfRole)) {
        _tmpRole = null;
      } else {
        _tmpRole = cursor.getInt(_cursorIndexOfRole);
      }
      // Role is set through the converter whenever the column exists, including when its value is
      // NULL.
      _entity.setRole(__missionaryRoleDbConverter.fromMissionaryRoleId(_tmpRole));
    }
    if (_cursorIndexOfMissionaryType != -1) {
      final Integer _tmpMissionaryType;
      if (cursor.isNull(_cursorIndexOfMissionaryType)) {
        _tmpMissionaryType = null;
      } else {
        _tmpMissionaryType = cursor.getInt(_cursorIndexOfMissionaryType);
      }
      // Type is mapped from its stored integer by the same converter instance used when writing.
      _entity.setMissionaryType(__missionaryTypeDbConverter.fromMissionaryTypeId(_tmpMissionaryType));
    }
    // The cursor is not moved here; the caller positions it on the row to read.
    return _entity;
  }
}
