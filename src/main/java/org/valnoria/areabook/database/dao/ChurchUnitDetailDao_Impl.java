/*
 * Reads and writes ChurchUnitDetail rows through a Room database. The constructor builds three
 * reusable statement adapters: insert-or-replace, delete by orgId, and update-or-replace by orgId.
 * All three share one OrgTypeDbConverter that stores orgType as a string and turns it back on
 * read. Blocking writes wrap each adapter call in a transaction. Raw-query reads run the caller's
 * SupportSQLiteQuery and map rows by column name. The two Flow methods bind their arguments once
 * and re-run their query whenever a watched table changes. The four suspending methods hand their
 * work to ChurchUnitDetailDao.DefaultImpls, passing this instance as the receiver.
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.OrgType;
import org.valnoria.areabook.database.converters.OrgTypeDbConverter;
import org.valnoria.areabook.database.entities.ChurchUnitDetail;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurchUnitDetailDao_Impl implements ChurchUnitDetailDao {
  // Database that every statement, transaction and cursor in this class goes through; it is fixed
  // at construction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll, so both share the same
  // INSERT OR REPLACE statement and binding order.
  private final EntityInsertionAdapter<ChurchUnitDetail> __insertionAdapterOfChurchUnitDetail;

  // One converter instance serves every write, filter argument and read, so a stored orgType
  // string always matches what the readers decode.
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  // Deletes by orgId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ChurchUnitDetail> __deletionAdapterOfChurchUnitDetail;

  // Rewrites all twelve columns of the row whose orgId equals the entity's orgId.
  private final EntityDeletionOrUpdateAdapter<ChurchUnitDetail> __updateAdapterOfChurchUnitDetail;

  public ChurchUnitDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL and the bind indexes 1 to 12 must stay in the same order; moving
    // one without the other stores values in the wrong columns.
    this.__insertionAdapterOfChurchUnitDetail = new EntityInsertionAdapter<ChurchUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is deleted and this one
        // written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `ChurchUnitDetail` (`orgId`,`name`,`timeZoneOffset`,`startTime`,`street`,`city`,`state`,`zip`,`orgType`,`phone`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitDetail value) {
        // Each nullable field is tested before binding, so a null binds SQL NULL and the boxed
        // Long is only unboxed in the else branch.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeZoneOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZoneOffset());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZip());
        }
        // orgType is first turned into its stored string; if the converter returns null, the
        // column gets NULL.
        final String _tmp = __orgTypeDbConverter.orgTypeToString(value.getOrgType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        // lat and lng are nullable Doubles bound as REAL, so a missing coordinate stays NULL
        // rather than becoming 0.0.
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLng());
        }
      }
    };
    this.__deletionAdapterOfChurchUnitDetail = new EntityDeletionOrUpdateAdapter<ChurchUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // If the entity's orgId is null, NULL is bound, and in SQL `orgId = NULL` is never true,
        // so no row is deleted.
        return "DELETE FROM `ChurchUnitDetail` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitDetail value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
      }
    };
    this.__updateAdapterOfChurchUnitDetail = new EntityDeletionOrUpdateAdapter<ChurchUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with another row's unique constraint, that
        // other row is removed rather than the update failing.
        return "UPDATE OR REPLACE `ChurchUnitDetail` SET `orgId` = ?,`name` = ?,`timeZoneOffset` = ?,`startTime` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`orgType` = ?,`phone` = ?,`lat` = ?,`lng` = ? WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitDetail value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeZoneOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZoneOffset());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZip());
        }
        final String _tmp = __orgTypeDbConverter.orgTypeToString(value.getOrgType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLng());
        }
        // Parameter 13 is the WHERE key and takes the same orgId as parameter 1, so the key column
        // is rewritten with its own value and the entity cannot move to a new orgId this way.
        if (value.getOrgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOrgId());
        }
      }
    };
  }

  @Override
  public long insert(final ChurchUnitDetail churchUnitDetail) {
    // Stops this blocking call from running inside a suspending transaction, where it could
    // conflict with the coroutine that owns the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row.
      long _result = __insertionAdapterOfChurchUnitDetail.insertAndReturnId(churchUnitDetail);
      // The success flag is set only after the insert returns; if it throws, the finally block
      // ends the transaction without the flag and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ChurchUnitDetail> churchUnitDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back all of them.
      // If two entities conflict on a unique column, the later one in list order replaces the
      // earlier.
      __insertionAdapterOfChurchUnitDetail.insert(churchUnitDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChurchUnitDetail churchUnitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfChurchUnitDetail.handle(churchUnitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChurchUnitDetail find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ChurchUnitDetail _result;
      if (_cursor.moveToFirst()) {
        // The converter looks columns up by name, so a query that selects only some columns leaves
        // the other fields as a new ChurchUnitDetail has them.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitDetail(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ChurchUnitDetail> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count before the rows are walked, so it does not
      // need to grow.
      final List<ChurchUnitDetail> _result = new ArrayList<ChurchUnitDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnitDetail _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitDetail(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int update(final ChurchUnitDetail churchUnitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of changed rows: 0 when no row has this orgId, otherwise the count
      // reported for the statement.
      int _total = __updateAdapterOfChurchUnitDetail.handle(churchUnitDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public Object save(final ChurchUnitDetail churchUnitDetail,
      final Continuation<? super Boolean> continuation) {
    return ChurchUnitDetailDao.DefaultImpls.save(this, churchUnitDetail, continuation);
  }

  @Override
  public Object deleteAll(final Class<ChurchUnitDetail> entityClass,
      final Continuation<? super Unit> continuation) {
    return ChurchUnitDetailDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<ChurchUnitDetail> entityClass,
      final Continuation<? super List<? extends ChurchUnitDetail>> continuation) {
    return ChurchUnitDetailDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<ChurchUnitDetail> entityClass,
      final Continuation<? super Integer> continuation) {
    return ChurchUnitDetailDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void deleteByOrgIds(final Set<Long> orgIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM ChurchUnitDetail WHERE orgId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, orgIds.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : orgIds) {
      // bindLong unboxes each element, so a null id in the set throws NullPointerException before
      // any statement runs.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction; only its execution is inside,
    // so a failed delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow findAllInTeachingAreaInOrgTypesWithLatLngFlow(final List<? extends OrgType> orgTypes) {
    // Builds the IN clause with one placeholder per org type, then the lat/lng filters
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT cud.*\n        FROM ChurchUnitDetail cud\n        JOIN Unit u ON u.id = cud.orgId\n        WHERE cud.orgType IN (");
    final int _inputSize = orgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cud.lat is not null");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cud.lng is not null");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The placeholder count and the argument count both come from _inputSize, so they cannot drift
    // apart. For example, two org types give `IN (?,?)` and two bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (OrgType _item : orgTypes) {
      // Each OrgType goes through the same converter used on writes, so the bound strings compare
      // equal to the stored orgType values.
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Both ChurchUnitDetail and Unit are watched, so a change to either table, including one that
    // only affects the join, re-runs call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChurchUnitDetail", "Unit"},
        new Callable<List<ChurchUnitDetail>>() {
      @Override
      public List<ChurchUnitDetail> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the private converter, these lookups throw if a column is missing. `cud.*`
          // always supplies all twelve columns.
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
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // Every emission builds a new list, so earlier emissions are never changed afterwards.
          final List<ChurchUnitDetail> _result = new ArrayList<ChurchUnitDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChurchUnitDetail _item = new ChurchUnitDetail();
            _item.setOrgId(_cursor.isNull(_cursorIndexOfOrgId) ? null : _cursor.getLong(_cursorIndexOfOrgId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setTimeZoneOffset(_cursor.isNull(_cursorIndexOfTimeZoneOffset) ? null
                : _cursor.getString(_cursorIndexOfTimeZoneOffset));
            _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null
                : _cursor.getString(_cursorIndexOfStartTime));
            _item.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
            _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
            _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
            _item.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
            final String _tmp = _cursor.isNull(_cursorIndexOfOrgType) ? null : _cursor.getString(_cursorIndexOfOrgType);
            _item.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
            _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
            _item.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLat)));
            _item.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLng)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused by every re-run of call(), so it goes back to the
      // RoomSQLiteQuery pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow findByOrgIdFlow(final long orgId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChurchUnitDetail WHERE orgId = ?", 1);
    _statement.bindLong(1, orgId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChurchUnitDetail"}, new Callable<ChurchUnitDetail>() {
      @Override
      public ChurchUnitDetail call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final ChurchUnitDetail _result;
          // Only the first matching row is read; any further rows with the same orgId would be
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new ChurchUnitDetail();
            _result.setOrgId(_cursor.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrgId)));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setTimeZoneOffset(_cursor.isNull(_cursorIndexOfTimeZoneOffset) ? null
                : _cursor.getString(_cursorIndexOfTimeZoneOffset));
            _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null
                : _cursor.getString(_cursorIndexOfStartTime));
            _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
            _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
            _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
            _result.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
            final String _tmp = _cursor.isNull(_cursorIndexOfOrgType) ? null : _cursor.getString(_cursorIndexOfOrgType);
            _result.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
            _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
            _result.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLat)));
            _result.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLng)));
          } else {
            _result = null;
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

  // Used by find and findAll for caller-supplied queries. getColumnIndex returns -1 for a column
  // the query did not select, and that field is then skipped rather than causing an error.
  private ChurchUnitDetail __entityCursorConverter_orgLdsAreabookDatabaseEntitiesChurchUnitDetail(
      Cursor cursor) {
    final int columnIndex = CursorUtil.getColumnIndex(cursor, "orgId");
    final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "timeZoneOffset");
    final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "startTime");
    final int columnIndex_4 = CursorUtil.getColumnIndex(cursor, "street");
    final int columnIndex_5 = CursorUtil.getColumnIndex(cursor, "city");
    final int columnIndex_6 = CursorUtil.getColumnIndex(cursor, "state");
    final int columnIndex_7 = CursorUtil.getColumnIndex(cursor, "zip");
    final int columnIndex_8 = CursorUtil.getColumnIndex(cursor, "orgType");
    final int columnIndex_9 = CursorUtil.getColumnIndex(cursor, "phone");
    final int columnIndex_10 = CursorUtil.getColumnIndex(cursor, "lat");
    final int columnIndex_11 = CursorUtil.getColumnIndex(cursor, "lng");
    final ChurchUnitDetail entity = new ChurchUnitDetail();
    // Each field follows the same pattern: skip it if the column is absent, store null if the
    // value is NULL, otherwise read the typed value.
    if (columnIndex != -1) {
      final Long value;
      if (cursor.isNull(columnIndex)) {
        value = null;
      } else {
        // The long is boxed to Long so that orgId can also hold the null assigned above.
        value = cursor.getLong(columnIndex);
      }
      entity.setOrgId(value);
    }
    if (columnIndex_1 != -1) {
      final String value_1;
      if (cursor.isNull(columnIndex_1)) {
        value_1 = null;
      } else {
        value_1 = cursor.getString(columnIndex_1);
      }
      entity.setName(value_1);
    }
    if (columnIndex_2 != -1) {
      final String value_2;
      if (cursor.isNull(columnIndex_2)) {
        value_2 = null;
      } else {
        value_2 = cursor.getString(columnIndex_2);
      }
      entity.setTimeZoneOffset(value_2);
    }
    if (columnIndex_3 != -1) {
      final String value_3;
      if (cursor.isNull(columnIndex_3)) {
        value_3 = null;
      } else {
        value_3 = cursor.getString(columnIndex_3);
      }
      entity.setStartTime(value_3);
    }
    if (columnIndex_4 != -1) {
      final String value_4;
      if (cursor.isNull(columnIndex_4)) {
        value_4 = null;
      } else {
        value_4 = cursor.getString(columnIndex_4);
      }
      entity.setStreet(value_4);
    }
    if (columnIndex_5 != -1) {
      final String value_5;
      if (cursor.isNull(columnIndex_5)) {
        value_5 = null;
      } else {
        value_5 = cursor.getString(columnIndex_5);
      }
      entity.setCity(value_5);
    }
    if (columnIndex_6 != -1) {
      final String value_6;
      if (cursor.isNull(columnIndex_6)) {
        value_6 = null;
      } else {
        value_6 = cursor.getString(columnIndex_6);
      }
      entity.setState(value_6);
    }
    if (columnIndex_7 != -1) {
      final String value_7;
      if (cursor.isNull(columnIndex_7)) {
        value_7 = null;
      } else {
        value_7 = cursor.getString(columnIndex_7);
      }
      entity.setZip(value_7);
    }
    if (columnIndex_8 != -1) {
      final String value_8;
      if (cursor.isNull(columnIndex_8)) {
        value_8 = null;
      } else {
        value_8 = cursor.getString(columnIndex_8);
      }
      // The NULL check happens before conversion, so a NULL column reaches fromOrgTypeString as
      // null and its result is stored as is.
      entity.setOrgType(__orgTypeDbConverter.fromOrgTypeString(value_8));
    }
    if (columnIndex_9 != -1) {
      final String value_9;
      if (cursor.isNull(columnIndex_9)) {
        value_9 = null;
      } else {
        value_9 = cursor.getString(columnIndex_9);
      }
      entity.setPhone(value_9);
    }
    if (columnIndex_10 != -1) {
      final Double value_10;
      if (cursor.isNull(columnIndex_10)) {
        value_10 = null;
      } else {
        // Stored as a boxed Double, so a NULL coordinate stays null and is not replaced by 0.0.
        value_10 = cursor.getDouble(columnIndex_10);
      }
      entity.setLat(value_10);
    }
    if (columnIndex_11 != -1) {
      final Double value_11;
      if (cursor.isNull(columnIndex_11)) {
        value_11 = null;
      } else {
        value_11 = cursor.getDouble(columnIndex_11);
      }
      entity.setLng(value_11);
    }
    return entity;
  }

  // Returns an empty list, so no type converter has to be supplied from outside; this class
  // creates its own OrgTypeDbConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
