/*
 * Stores, updates, deletes and reads ProsAreaPhoneNumber rows in a Room database. The constructor
 * builds three statement adapters for single-entity writes, and each write runs in its own
 * transaction on __db. findByAreaId runs a fixed query on areaId, while the other reads run a
 * caller-supplied SupportSQLiteQuery and map rows through cursorToProsAreaPhoneNumber or read one
 * integer from the result. The two mapping paths differ: findByAreaId requires all three columns,
 * while the helper skips any that are missing.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.ProsAreaPhoneNumber;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsAreaPhoneNumberDao_Impl implements ProsAreaPhoneNumberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProsAreaPhoneNumber> __insertionAdapterOfProsAreaPhoneNumber;

  private final EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber> __deletionAdapterOfProsAreaPhoneNumber;

  private final EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber> __updateAdapterOfProsAreaPhoneNumber;

  public ProsAreaPhoneNumberDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfProsAreaPhoneNumber = new EntityInsertionAdapter<ProsAreaPhoneNumber>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted without
        // an explicit key; for an integer primary key SQLite then assigns a new one. A non-zero id
        // that already exists replaces that row.
        return "INSERT OR REPLACE INTO `ProsAreaPhoneNumber` (`id`,`areaId`,`phoneNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaPhoneNumber entity) {
        // Placeholders follow the INSERT column list: id, areaId, phoneNumber.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfProsAreaPhoneNumber = new EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete matches on id only; areaId and phoneNumber are ignored.
        return "DELETE FROM `ProsAreaPhoneNumber` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaPhoneNumber entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsAreaPhoneNumber = new EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE take the same id, so the row keeps its key while areaId and phoneNumber
        // are rewritten.
        return "UPDATE OR REPLACE `ProsAreaPhoneNumber` SET `id` = ?,`areaId` = ?,`phoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaPhoneNumber entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
        // The fourth placeholder feeds the WHERE clause and repeats the id bound at position 1.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ProsAreaPhoneNumber prosAreaPhoneNumber) {
    // Room's check that this blocking call is not made from inside a suspending transaction runs
    // before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the new row; for an integer primary key, this is the key
      // assigned when the entity's id was 0.
      final long _result = __insertionAdapterOfProsAreaPhoneNumber.insertAndReturnId(prosAreaPhoneNumber);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProsAreaPhoneNumber> prosAreaPhoneNumberList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element rolls back the elements
      // inserted before it.
      __insertionAdapterOfProsAreaPhoneNumber.insert(prosAreaPhoneNumberList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProsAreaPhoneNumber prosAreaPhoneNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so a missing id is not reported.
      __deletionAdapterOfProsAreaPhoneNumber.handle(prosAreaPhoneNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProsAreaPhoneNumber prosAreaPhoneNumber) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has this id.
      _total += __updateAdapterOfProsAreaPhoneNumber.handle(prosAreaPhoneNumber);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProsAreaPhoneNumber> findByAreaId(final long areaId) {
    final String _sql = "SELECT * FROM ProsAreaPhoneNumber WHERE areaId = ?";
    // The statement comes from Room's shared query pool and is sized for one argument. It must be
    // released, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameter indexes start at 1, so areaId fills the only placeholder.
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, unlike
      // cursorToProsAreaPhoneNumber, which leaves that field unset; with SELECT * all three
      // columns are present.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // An area with no stored numbers gives an empty list, not null.
      final List<ProsAreaPhoneNumber> _result = new ArrayList<ProsAreaPhoneNumber>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProsAreaPhoneNumber _item;
        _item = new ProsAreaPhoneNumber();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool; without this, each call would keep a pooled query.
      _statement.release();
    }
  }

  @Override
  public ProsAreaPhoneNumber find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row of the result is mapped; a query that yields no rows gives null.
      if (_cursor.moveToFirst()) {
        final ProsAreaPhoneNumber _result = cursorToProsAreaPhoneNumber(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ProsAreaPhoneNumber> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The capacity comes from the cursor's row count, so the list is sized once before the loop
      // fills it.
      final List<ProsAreaPhoneNumber> _result = new ArrayList<ProsAreaPhoneNumber>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProsAreaPhoneNumber _item = cursorToProsAreaPhoneNumber(_cursor);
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
      // The result is the int in the first column of the first row, e.g. 3 for a SELECT COUNT(*)
      // matching three rows; a query yielding no rows gives 0.
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // As in count, the value is whatever the query puts in the first column of its first row, or
      // 0 when it yields no rows.
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same read as count: the first column of the first row, or 0 when the query yields nothing.
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ProsAreaPhoneNumber findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Behaves like find: the id must be expressed inside the given query, and only the first row
      // is mapped, or null is returned.
      if (_cursor.moveToFirst()) {
        final ProsAreaPhoneNumber _result = cursorToProsAreaPhoneNumber(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row. getColumnIndex gives -1 for a column the query did not select,
  // and that field then keeps the value the no-argument constructor gave it, so queries selecting
  // only some columns still yield an object.
  private ProsAreaPhoneNumber cursorToProsAreaPhoneNumber(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAreaId = cursor.getColumnIndex("areaId");
    final int _cursorIndexOfPhoneNumber = cursor.getColumnIndex("phoneNumber");
    final ProsAreaPhoneNumber _result = new ProsAreaPhoneNumber();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfAreaId != -1) {
      final long _tmpAreaId;
      _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      _result.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      _result.setPhoneNumber(_tmpPhoneNumber);
    }
    return _result;
  }
}
