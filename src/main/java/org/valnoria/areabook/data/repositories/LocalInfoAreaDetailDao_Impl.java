/*
 * Stores and reads LocalInfoAreaDetail rows keyed by areaId. The constructor builds three adapters
 * once; they bind an entity's fields for insert-or-replace, for delete by key and for update by
 * key. Each of insert, insertAll, delete and update(entity) wraps its adapter call in its own
 * transaction, which commits only after setTransactionSuccessful. The remaining methods run a
 * caller-built SupportSQLiteQuery directly. find and findAll map rows back into entities by column
 * name, while update(query), deleteAll and count return the integer in the first column of the
 * first row.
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
import org.valnoria.areabook.data.entities.LocalInfoAreaDetail;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoAreaDetailDao_Impl implements LocalInfoAreaDetailDao {
  private final RoomDatabase __db;

  // Created once per DAO instance and shared by every write call made through it.
  private final EntityInsertionAdapter<LocalInfoAreaDetail> __insertionAdapterOfLocalInfoAreaDetail;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail> __deletionAdapterOfLocalInfoAreaDetail;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail> __updateAdapterOfLocalInfoAreaDetail;

  public LocalInfoAreaDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoAreaDetail = new EntityInsertionAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row with the same areaId and writes the new one, so re-inserting
        // an area overwrites its name, email and missionId instead of failing.
        return "INSERT OR REPLACE INTO `LocalInfoAreaDetail` (`areaId`,`name`,`email`,`missionId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoAreaDetail entity) {
        // Bind positions 1 to 4 follow the column order of the INSERT, and each null field binds
        // NULL.
        if (entity.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAreaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMissionId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoAreaDetail = new EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound, so the entity's other fields play no part in choosing the row to
        // remove.
        return "DELETE FROM `LocalInfoAreaDetail` WHERE `areaId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoAreaDetail entity) {
        if (entity.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAreaId());
        }
      }
    };
    this.__updateAdapterOfLocalInfoAreaDetail = new EntityDeletionOrUpdateAdapter<LocalInfoAreaDetail>(__db) {
      @Override
      protected String createQuery() {
        // areaId is bound twice from the same getter: position 1 sets it and position 5 selects
        // the row, so the key keeps its value. An entity with areaId 7 rewrites row 7, and a null
        // areaId matches no row.
        return "UPDATE OR REPLACE `LocalInfoAreaDetail` SET `areaId` = ?,`name` = ?,`email` = ?,`missionId` = ? WHERE `areaId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoAreaDetail entity) {
        if (entity.getAreaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAreaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMissionId());
        }
        if (entity.getAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAreaId());
        }
      }
    };
  }

  @Override
  public long insert(final LocalInfoAreaDetail entity) {
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction. Without setTransactionSuccessful before endTransaction
    // the work is rolled back, so an exception from the adapter discards the change.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfLocalInfoAreaDetail.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoAreaDetail> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written inside one transaction, so a failure on any of them leaves none
      // of the list committed.
      __insertionAdapterOfLocalInfoAreaDetail.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoAreaDetail entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoAreaDetail.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoAreaDetail entity) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows changed, which is 0 when no row has the entity's areaId.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLocalInfoAreaDetail.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given. The result is whatever integer sits in the first column of
    // the first row, or 0 when no row comes back; no change count is computed here.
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

  // Same rule as update(query): returns the first column of the first row, or 0 if the query
  // yields no rows.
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
  public LocalInfoAreaDetail find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select, so partial projections
      // work and unselected fields keep the entity's defaults.
      final int columnAreaId = _cursor.getColumnIndex("areaId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnEmail = _cursor.getColumnIndex("email");
      final int columnMissionId = _cursor.getColumnIndex("missionId");
      final LocalInfoAreaDetail _result;
      // Only the first row is read, and an empty result returns null rather than an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new LocalInfoAreaDetail();
        if (columnAreaId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnAreaId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnAreaId);
          }
          _result.setAreaId(_tmp);
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnEmail != -1) {
          _result.setEmail(_cursor.getString(columnEmail));
        }
        if (columnMissionId != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnMissionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnMissionId);
          }
          _result.setMissionId(_tmp_1);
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
  public List<LocalInfoAreaDetail> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnAreaId = _cursor.getColumnIndex("areaId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnEmail = _cursor.getColumnIndex("email");
      final int columnMissionId = _cursor.getColumnIndex("missionId");
      // Uses the same by-name mapping as find, applied to every row; an empty result gives an
      // empty list.
      final List<LocalInfoAreaDetail> _result = new ArrayList<LocalInfoAreaDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaDetail _item;
        _item = new LocalInfoAreaDetail();
        if (columnAreaId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnAreaId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnAreaId);
          }
          _item.setAreaId(_tmp);
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnEmail != -1) {
          _item.setEmail(_cursor.getString(columnEmail));
        }
        if (columnMissionId != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnMissionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnMissionId);
          }
          _item.setMissionId(_tmp_1);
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
      // A SELECT COUNT(*) query gives one row whose first column is the count; a query that
      // returns no rows yields 0.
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
