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
import org.valnoria.areabook.data.converters.HouseholdGeoCodeStatusDbConverter;
import org.valnoria.areabook.data.entities.Household;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseholdDao_Impl implements HouseholdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Household> __insertionAdapterOfHousehold;

  private final EntityDeletionOrUpdateAdapter<Household> __deletionAdapterOfHousehold;

  private final EntityDeletionOrUpdateAdapter<Household> __updateAdapterOfHousehold;

  private final HouseholdGeoCodeStatusDbConverter __householdGeoCodeStatusDbConverter = new HouseholdGeoCodeStatusDbConverter();

  public HouseholdDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHousehold = new EntityInsertionAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Household` (`address`,`lat`,`lng`,`stewardCmisId`,`unitId`,`geoCodeStatus`,`external`,`countryId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnitId());
        }
        final String _tmp = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isExternal() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getCountryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCountryId());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSyncActionId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Household` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `Household` SET `address` = ?,`lat` = ?,`lng` = ?,`stewardCmisId` = ?,`unitId` = ?,`geoCodeStatus` = ?,`external` = ?,`countryId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Household entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnitId());
        }
        final String _tmp = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isExternal() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getCountryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCountryId());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSyncActionId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getErrorCode());
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Household entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHousehold.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Household> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHousehold.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Household entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHousehold.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Household entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHousehold.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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
  public Household find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Household _result;
      if (_cursor.moveToFirst()) {
        _result = new Household();
        if (columnAddress != -1) {
          _result.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _result.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _result.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _result.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _result.setUnitId(_tmp_3);
        }
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _result.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _result.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_6);
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_7);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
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
  public List<Household> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Household _item;
        _item = new Household();
        if (columnAddress != -1) {
          _item.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _item.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _item.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _item.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _item.setUnitId(_tmp_3);
        }
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _item.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _item.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _item.setCountryId(_tmp_6);
        }
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _item.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _item.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _item.setSyncActionId(_tmp_7);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _item.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _item.setErrorCode(_cursor.getString(columnErrorCode));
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
  public Household findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAddress = _cursor.getColumnIndex("address");
      final int columnLat = _cursor.getColumnIndex("lat");
      final int columnLng = _cursor.getColumnIndex("lng");
      final int columnStewardCmisId = _cursor.getColumnIndex("stewardCmisId");
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnGeoCodeStatus = _cursor.getColumnIndex("geoCodeStatus");
      final int columnExternal = _cursor.getColumnIndex("external");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Household _result;
      if (_cursor.moveToFirst()) {
        _result = new Household();
        if (columnAddress != -1) {
          _result.setAddress(_cursor.getString(columnAddress));
        }
        if (columnLat != -1) {
          final Double _tmp;
          if (_cursor.isNull(columnLat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getDouble(columnLat);
          }
          _result.setLat(_tmp);
        }
        if (columnLng != -1) {
          final Double _tmp_1;
          if (_cursor.isNull(columnLng)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(columnLng);
          }
          _result.setLng(_tmp_1);
        }
        if (columnStewardCmisId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnStewardCmisId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnStewardCmisId);
          }
          _result.setStewardCmisId(_tmp_2);
        }
        if (columnUnitId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnUnitId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnUnitId);
          }
          _result.setUnitId(_tmp_3);
        }
        if (columnGeoCodeStatus != -1) {
          final String _tmp_4;
          if (_cursor.isNull(columnGeoCodeStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(columnGeoCodeStatus);
          }
          _result.setGeoCodeStatus(__householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_4));
        }
        if (columnExternal != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnExternal);
          _result.setExternal(_tmp_5 != 0);
        }
        if (columnCountryId != -1) {
          final Long _tmp_6;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_6);
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_7;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_7);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_8 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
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
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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
}
