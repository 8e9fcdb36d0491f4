/*
 * Stores, updates, deletes and reads ProsAreaBoundary rows in a Room database. The constructor
 * builds three statement adapters that share one BoundariesDbConverter, so the boundaries value is
 * turned into a string the same way on insert and update, and cursorToProsAreaBoundary turns it
 * back on every read. Each write runs inside its own transaction on __db. The find, count and
 * query-driven methods run a caller-supplied SupportSQLiteQuery and either map its rows through
 * that same helper or read a single integer from it.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.BoundariesDbConverter;
import org.valnoria.areabook.data.entities.ProsAreaBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsAreaBoundaryDao_Impl implements ProsAreaBoundaryDao {
  private final RoomDatabase __db;

  // One converter instance serves both adapters that write and the helper that reads, so the
  // stored form of boundaries and its parsed form stay matched.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  private final EntityInsertionAdapter<ProsAreaBoundary> __insertionAdapterOfProsAreaBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsAreaBoundary> __deletionAdapterOfProsAreaBoundary;

  private final EntityDeletionOrUpdateAdapter<ProsAreaBoundary> __updateAdapterOfProsAreaBoundary;

  public ProsAreaBoundaryDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfProsAreaBoundary = new EntityInsertionAdapter<ProsAreaBoundary>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting a prosAreaId that already exists replaces the stored row
        // instead of failing on the key.
        return "INSERT OR REPLACE INTO `ProsAreaBoundary` (`prosAreaId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaBoundary entity) {
        // Placeholders are 1-based and follow the column order of the INSERT text: prosAreaId,
        // name, boundaries, isDisplayed.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // When the converter returns null, the column gets SQL NULL instead of a string.
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // isDisplayed is stored as the integer 1 for true and 0 for false.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfProsAreaBoundary = new EntityDeletionOrUpdateAdapter<ProsAreaBoundary>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by prosAreaId alone, so the entity's other fields play no part in the
        // delete.
        return "DELETE FROM `ProsAreaBoundary` WHERE `prosAreaId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsAreaBoundary = new EntityDeletionOrUpdateAdapter<ProsAreaBoundary>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE both take the entity's own id, so an update rewrites the row with that
        // prosAreaId and leaves its key unchanged.
        return "UPDATE OR REPLACE `ProsAreaBoundary` SET `prosAreaId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosAreaId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProsAreaBoundary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The fifth placeholder feeds the WHERE clause and repeats the id bound at position 1.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ProsAreaBoundary prosAreaBoundary) {
    // Room's check that this blocking call is not made from inside a suspending transaction runs
    // before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the inserted row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the work
      // back.
      final long _result = __insertionAdapterOfProsAreaBoundary.insertAndReturnId(prosAreaBoundary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProsAreaBoundary> prosAreaBoundaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of the list goes in under one transaction, so an exception on any row also
      // undoes the rows before it; an empty list inserts nothing.
      __insertionAdapterOfProsAreaBoundary.insert(prosAreaBoundaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProsAreaBoundary prosAreaBoundary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so deleting an id that has no row changes nothing
      // and raises no error.
      __deletionAdapterOfProsAreaBoundary.handle(prosAreaBoundary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProsAreaBoundary prosAreaBoundary) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has this
      // prosAreaId.
      _total += __updateAdapterOfProsAreaBoundary.handle(prosAreaBoundary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProsAreaBoundary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row of the result is mapped; a query that yields no rows gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final ProsAreaBoundary _result = cursorToProsAreaBoundary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ProsAreaBoundary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The capacity comes from the cursor's row count, so the list is sized once before the loop
      // fills it.
      final List<ProsAreaBoundary> _result = new ArrayList<ProsAreaBoundary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProsAreaBoundary _item = cursorToProsAreaBoundary(_cursor);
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
      // The result is the int in the first column of the first row, e.g. 5 for a SELECT COUNT(*)
      // that matches five rows; a query yielding no rows gives 0.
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
  public ProsAreaBoundary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Behaves like find: the id must be expressed inside the given query, and only the first row
      // is mapped, or null is returned.
      if (_cursor.moveToFirst()) {
        final ProsAreaBoundary _result = cursorToProsAreaBoundary(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row. getColumnIndex gives -1 for a column the query did not select,
  // and the matching field then keeps the value the no-argument constructor gave it, so queries
  // selecting only some columns still yield an object.
  private ProsAreaBoundary cursorToProsAreaBoundary(final Cursor cursor) {
    final int _cursorIndexOfProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfBoundaries = cursor.getColumnIndex("boundaries");
    final int _cursorIndexOfIsDisplayed = cursor.getColumnIndex("isDisplayed");
    final ProsAreaBoundary _result = new ProsAreaBoundary();
    if (_cursorIndexOfProsAreaId != -1) {
      final long _tmpProsAreaId;
      _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      _result.setId(_tmpProsAreaId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfBoundaries != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfBoundaries);
      // The stored string is parsed by the same converter that produced it on insert and update.
      _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
    }
    if (_cursorIndexOfIsDisplayed != -1) {
      final boolean _tmpIsDisplayed;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDisplayed);
      // Any non-zero integer reads as true, which covers the 1 and 0 written by the adapters.
      _tmpIsDisplayed = _tmp_1 != 0;
      _result.setDisplayed(_tmpIsDisplayed);
    }
    return _result;
  }
}
