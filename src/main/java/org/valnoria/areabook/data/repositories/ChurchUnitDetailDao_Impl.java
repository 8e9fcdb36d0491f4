/*
 * Maps ChurchUnitDetail objects to rows of the ChurchUnitDetail table and back through Room on
 * SQLite. Writes go through three adapters built once in the constructor, each pairing an SQL
 * string with a bind method that fills numbered placeholders from the entity's getters. insert,
 * insertAll, delete and update each wrap one adapter call in a transaction that commits only if
 * the call returns without throwing. Reads bind their arguments, run the query through
 * DBUtil.query and copy cursor rows into new ChurchUnitDetail objects. The one OrgTypeDbConverter
 * turns orgType into text when writing and back into an OrgType when reading, and every cursor is
 * closed in a finally block.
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
import org.valnoria.areabook.data.entities.ChurchUnitDetail;
import org.valnoria.areabook.data.entities.OrgType;

/**
 * Holds one database, three write adapters and one converter for the object's whole life, and
 * reuses them on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurchUnitDetailDao_Impl implements ChurchUnitDetailDao {
  // Every query, compiled statement and transaction in this class runs against this database, and
  // the three adapters are bound to the same instance.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so an insert that hits a constraint conflict replaces the
  // existing row instead of failing.
  private final EntityInsertionAdapter<ChurchUnitDetail> __insertionAdapterOfChurchUnitDetail;

  // Shared by the bind methods and by all read paths, so a stored orgType string is always read
  // back through the converter that produced it.
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  // Deletes by orgId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ChurchUnitDetail> __deletionAdapterOfChurchUnitDetail;

  // Rewrites all twelve columns of the row found by the entity's orgId.
  private final EntityDeletionOrUpdateAdapter<ChurchUnitDetail> __updateAdapterOfChurchUnitDetail;

  public ChurchUnitDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchUnitDetail = new EntityInsertionAdapter<ChurchUnitDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 12 used by bind below; adding or
        // reordering a column means changing both in step.
        return "INSERT OR REPLACE INTO `ChurchUnitDetail` (`orgId`,`name`,`timeZoneOffset`,`startTime`,`street`,`city`,`state`,`zip`,`orgType`,`phone`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitDetail value) {
        // orgId is a boxed Long, so a null value binds SQL NULL instead of being unboxed, which
        // would throw.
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
        // orgType is stored as the converter's string; when the converter returns null, index 9
        // gets NULL.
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
        // lat and lng are boxed Doubles, so a missing coordinate is stored as NULL, which the
        // location query further down filters out.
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
        return "DELETE FROM `ChurchUnitDetail` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchUnitDetail value) {
        // A null orgId binds NULL, and since orgId = NULL is never true in SQL, no row is deleted.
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
        // Thirteen placeholders: twelve for SET and the last for the WHERE key; OR REPLACE
        // resolves a constraint conflict by replacing the conflicting row.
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
        // Index 13 binds the same getOrgId value as index 1, so the SET orgId never moves the row
        // to a different key.
        if (value.getOrgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOrgId());
        }
      }
    };
  }

  // Returns the row id reported by insertAndReturnId for the written row.
  @Override
  public long insert(final ChurchUnitDetail item) {
    // Throws when called inside a suspending Room transaction, instead of running the blocking
    // write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChurchUnitDetail.insertAndReturnId(item);
      // Marked successful only after the write returns; if it throws, endTransaction in finally
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items are written in one transaction, so if any insert throws, none of the list is kept;
  // an empty list commits with no writes.
  @Override
  public void insertAll(final List<? extends ChurchUnitDetail> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChurchUnitDetail.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose orgId matches the item; no error is raised when no row matches.
  @Override
  public void delete(final ChurchUnitDetail item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChurchUnitDetail.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's orgId.
  @Override
  public int update(final ChurchUnitDetail item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChurchUnitDetail.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row with this orgId as a new ChurchUnitDetail, or null when there is none.
  @Override
  public ChurchUnitDetail findByOrgId(final long orgId) {
    final String _sql = "SELECT * FROM ChurchUnitDetail WHERE orgId = ?";
    // Pooled query object with one argument slot; release in the finally block hands it back to
    // the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied, so it has to stay open until every column
    // has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks an expected column, rather than
      // reading from a wrong index.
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
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ChurchUnitDetail();
        final Long _tmpOrgId;
        // The isNull check keeps a NULL orgId as null, since getLong alone would return 0.
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final String _tmpName;
        // getString already returns null for a NULL column, so text fields need no isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTimeZoneOffset;
        _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
        _result.setTimeZoneOffset(_tmpTimeZoneOffset);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _result.setZip(_tmpZip);
        final String _tmpTmp;
        _tmpTmp = _cursor.getString(_cursorIndexOfOrgType);
        // The stored text is turned back into an OrgType by the same converter that wrote it.
        _result.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmpTmp));
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final Double _tmpLat;
        // Checked like orgId: getDouble on NULL would give 0.0, which is a valid coordinate and
        // would be taken for a real one.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the statement always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose orgType is in orgTypes, that join to a Unit whose id equals orgId, and
  // whose lat and lng are both non-null, in the order SQLite returns them.
  @Override
  public List<ChurchUnitDetail> findAllInTeachingAreaInOrgTypesWithLatLng(
      final List<? extends OrgType> orgTypes) {
    // The SQL is built at run time because the IN list needs one placeholder per requested org
    // type.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("cud.*");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM ChurchUnitDetail cud");
    _stringBuilder.append("\n");
    // The inner join drops detail rows that have no Unit with the same id.
    _stringBuilder.append("        JOIN Unit u ON u.id = cud.orgId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE cud.orgType IN (");
    final int _inputSize = orgTypes.size();
    // Writes one comma-separated ? per entry: three org types give IN (?,?,?), while an empty list
    // gives IN (), which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cud.lat is not null");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cud.lng is not null");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in iteration order, matching the placeholders left to
    // right; a row matches only if the converter yields the same string that was stored for it.
    for (OrgType _item : orgTypes) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      // A null conversion binds NULL, and orgType IN (NULL) matches no row.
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
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // Sized to the row count; a query with no matches returns an empty list, not null.
      final List<ChurchUnitDetail> _result = new ArrayList<ChurchUnitDetail>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ChurchUnitDetail _item_1;
        _item_1 = new ChurchUnitDetail();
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
        final String _tmpTmp_1;
        _tmpTmp_1 = _cursor.getString(_cursorIndexOfOrgType);
        _item_1.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmpTmp_1));
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item_1.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item_1.setLng(_tmpLng);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose orgId is in orgIds with one statement inside a transaction; an empty
  // set gives IN () and removes nothing.
  @Override
  public void deleteByOrgIds(final Set<Long> orgIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChurchUnitDetail WHERE orgId IN (");
    final int _inputSize = orgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, and its arguments are bound in the
    // set's iteration order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : orgIds) {
      // A null element binds NULL, which matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query built by the caller and maps only its first row, or returns null when there are
  // no rows; columns the query does not select are left unset instead of failing.
  @Override
  public ChurchUnitDetail find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(!_cursor.moveToFirst()) {
        return null;
      }
      return __entityCursorConverter_orgLdsAreabookDataEntitiesChurchUnitDetail(_cursor);
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query with the same lenient converter; an empty result gives
  // an empty list.
  @Override
  public List<ChurchUnitDetail> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<ChurchUnitDetail> _result = new ArrayList<ChurchUnitDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnitDetail _item = __entityCursorConverter_orgLdsAreabookDataEntitiesChurchUnitDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row as an int, or 0 when the query returns no rows, so the query
  // must put its count in its first column.
  @Override
  public int count(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        _result   = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query through a cursor and returns column 0 of the first row as an int, or 0
  // when no row comes back.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        _result   = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads its result the same way as count: the first column of the first row, or 0 when the query
  // yields no rows.
  @Override
  public int update(SupportSQLiteQuery query) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        _result   = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a ChurchUnitDetail from the cursor's current row, so the cursor must already sit on a
  // row. getColumnIndex returns -1 for a column the query did not select, and such fields are
  // skipped and keep the new object's defaults; a query selecting only orgId and name therefore
  // still maps.
  private ChurchUnitDetail __entityCursorConverter_orgLdsAreabookDataEntitiesChurchUnitDetail(
      Cursor cursor) {
    final int _cursorIndexOfOrgId = cursor.getColumnIndex("orgId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfTimeZoneOffset = cursor.getColumnIndex("timeZoneOffset");
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int _cursorIndexOfStreet = cursor.getColumnIndex("street");
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfZip = cursor.getColumnIndex("zip");
    final int _cursorIndexOfOrgType = cursor.getColumnIndex("orgType");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final ChurchUnitDetail _item = new ChurchUnitDetail();
    final Long _tmpOrgId;
    // -1 means the column is absent, so the setter is not called at all.
    if (_cursorIndexOfOrgId != -1) {
      if (cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
      }
      _item.setOrgId(_tmpOrgId);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    final String _tmpTimeZoneOffset;
    if (_cursorIndexOfTimeZoneOffset != -1) {
      _tmpTimeZoneOffset = cursor.getString(_cursorIndexOfTimeZoneOffset);
      _item.setTimeZoneOffset(_tmpTimeZoneOffset);
    }
    final String _tmpStartTime;
    if (_cursorIndexOfStartTime != -1) {
      _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
      _item.setStartTime(_tmpStartTime);
    }
    final String _tmpStreet;
    if (_cursorIndexOfStreet != -1) {
      _tmpStreet = cursor.getString(_cursorIndexOfStreet);
      _item.setStreet(_tmpStreet);
    }
    final String _tmpCity;
    if (_cursorIndexOfCity != -1) {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
      _item.setCity(_tmpCity);
    }
    final String _tmpState;
    if (_cursorIndexOfState != -1) {
      _tmpState = cursor.getString(_cursorIndexOfState);
      _item.setState(_tmpState);
    }
    final String _tmpZip;
    if (_cursorIndexOfZip != -1) {
      _tmpZip = cursor.getString(_cursorIndexOfZip);
      _item.setZip(_tmpZip);
    }
    final String _tmpTmp;
    if (_cursorIndexOfOrgType != -1) {
      _tmpTmp = cursor.getString(_cursorIndexOfOrgType);
      // orgType goes through the shared converter only when the column is present.
      _item.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmpTmp));
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone != -1) {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      _item.setPhone(_tmpPhone);
    }
    final Double _tmpLat;
    if (_cursorIndexOfLat != -1) {
      // Null-checked like orgId, so a NULL coordinate stays null instead of becoming 0.0.
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
      _item.setLat(_tmpLat);
    }
    final Double _tmpLng;
    if (_cursorIndexOfLng != -1) {
      if (cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
      _item.setLng(_tmpLng);
    }
    return _item;
  }
}
