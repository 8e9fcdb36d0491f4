/*
 * Implements TempleDao on top of a RoomDatabase. Three statement adapters, built once in the
 * constructor, write Temple rows for insert, update and delete, and each of those calls runs in
 * its own transaction. The query methods run a SupportSQLiteQuery passed in by the caller. Row
 * queries map rows to Temple through the private cursor converter, and scalar queries take the
 * first column of the first row as an int. Every method ends its transaction or closes its cursor
 * in a finally block, so an exception leaves neither open.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.Temple;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class TempleDao_Impl implements TempleDao {
  // Database that every adapter and query in this class runs against; each adapter is bound to it
  // in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Temple> __insertionAdapterOfTemple;

  private final EntityDeletionOrUpdateAdapter<Temple> __deletionAdapterOfTemple;

  private final EntityDeletionOrUpdateAdapter<Temple> __updateAdapterOfTemple;

  public TempleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, inserting a Temple whose id already exists replaces the stored
    // row instead of failing. The placeholders are filled in the order id, lat, lng, name,
    // address, phone.
    this.__insertionAdapterOfTemple = new EntityInsertionAdapter<Temple>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Temple` (`id`,`lat`,`lng`,`name`,`address`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temple entity) {
        stmt.bindLong(1, entity.getId());
        // Nullable fields are bound as SQL NULL when absent, because bindDouble and bindString
        // take non-null values. The id is bound with no null check.
        if (entity.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, entity.getLng());
        }
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPhone());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed Temple do not affect which
    // row is removed.
    this.__deletionAdapterOfTemple = new EntityDeletionOrUpdateAdapter<Temple>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Temple` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temple entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // The update sets every column, including id, and matches on id, so id is bound twice. For a
    // Temple with id 42, placeholder 1 and placeholder 7 both get 42. OR REPLACE resolves any
    // constraint conflict the update hits by replacing the conflicting row.
    this.__updateAdapterOfTemple = new EntityDeletionOrUpdateAdapter<Temple>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Temple` SET `id` = ?,`lat` = ?,`lng` = ?,`name` = ?,`address` = ?,`phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temple entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, entity.getLng());
        }
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPhone());
        }
        // The seventh placeholder feeds the WHERE clause, so the row updated is the one whose key
        // equals this Temple's id.
        stmt.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Temple temple) {
    // Room's guard on this blocking call, checked before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted row. setTransactionSuccessful comes
      // after it, so if this line throws, endTransaction rolls the write back.
      long _result = __insertionAdapterOfTemple.insertAndReturnId(temple);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Temple> temples) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails to insert, none of
      // the list is kept.
      __insertionAdapterOfTemple.insert(temples);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Temple temple) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports an affected-row count, which this method drops. A Temple whose id matches
      // no row deletes nothing and raises no error.
      __deletionAdapterOfTemple.handle(temple);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Temple temple) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows changed by the update, and it is 0 when no row has this id.
      _total +=__updateAdapterOfTemple.handle(temple);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Temple find(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    Temple _result = null;
    // The false flag asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    // The cursor is read in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
    try {
      // Only the first row is converted; extra rows are ignored, and an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesTemple(_cursor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Temple> findAll(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
    try {
      // The list is presized to the row count. An empty result gives an empty list, not null.
      final List<Temple> _result = new ArrayList<Temple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temple _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesTemple(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 of the first row is taken as the count, so the query is expected to select one
        // numeric value such as COUNT(*). If there are no rows, the result is 0.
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
  public int deleteAll(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is run as a read, and the result is the int in column 0 of its first row,
    // or 0 when there are no rows.
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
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
  public int update(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Same shape as count and deleteAll: the result is column 0 of the first row as an int, or 0
    // when there are no rows.
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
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
  public Temple findById(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    Temple _result = null;
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
    try {
      // As in find, only the first row is mapped, and a query that matches nothing returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesTemple(_cursor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a Temple from the cursor's current row by looking up each column by name.
  // getColumnIndex returns -1 for any column the query did not select, and that field's setter is
  // then skipped. For example, a query selecting only id and name calls setId and setName only, so
  // lat, lng, address and phone stay as the Temple constructor left them.
  private Temple __entityCursorConverter_orgLdsAreabookDataEntitiesTemple(
      Cursor cursor) {
    final int _cursorIdIdx = cursor.getColumnIndex("id");
    final int _cursorLatIdx = cursor.getColumnIndex("lat");
    final int _cursorLngIdx = cursor.getColumnIndex("lng");
    final int _cursorNameIdx = cursor.getColumnIndex("name");
    final int _cursorAddressIdx = cursor.getColumnIndex("address");
    final int _cursorPhoneIdx = cursor.getColumnIndex("phone");
    final Temple _entity = new Temple();
    if (_cursorIdIdx != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIdIdx);
      _entity.setId(_tmpId);
    }
    if (_cursorLatIdx != -1) {
      final Double _tmpLat;
      // lat and lng check isNull first because getDouble never yields null. A stored NULL
      // coordinate becomes a null Double instead of a number.
      if (cursor.isNull(_cursorLatIdx)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorLatIdx);
      }
      _entity.setLat(_tmpLat);
    }
    if (_cursorLngIdx != -1) {
      final Double _tmpLng;
      if (cursor.isNull(_cursorLngIdx)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorLngIdx);
      }
      _entity.setLng(_tmpLng);
    }
    if (_cursorNameIdx != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorNameIdx);
      _entity.setName(_tmpName);
    }
    if (_cursorAddressIdx != -1) {
      final String _tmpAddress;
      _tmpAddress = cursor.getString(_cursorAddressIdx);
      _entity.setAddress(_tmpAddress);
    }
    if (_cursorPhoneIdx != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(_cursorPhoneIdx);
      _entity.setPhone(_tmpPhone);
    }
    return _entity;
  }
}
