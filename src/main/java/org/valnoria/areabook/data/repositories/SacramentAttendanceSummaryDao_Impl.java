/*
 * Stores and loads SacramentAttendanceSummary entities in a two-column table keyed by a string id
 * and holding a nullable count. The constructor prepares fixed insert, delete and update
 * statements, and each binds the id and count, writing SQL NULL for a null value. Each write
 * method runs one adapter call in its own transaction. The read methods run a query given by the
 * caller and either rebuild entities from the id and count columns or return a single integer. No
 * converter is involved, because both fields map straight to SQLite text and integer values.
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
import org.valnoria.areabook.data.entities.SacramentAttendanceSummary;

/**
 * Implements SacramentAttendanceSummaryDao on one RoomDatabase. Every method opens with
 * assertNotSuspendingTransaction, so these are blocking calls that cannot be made from a
 * suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SacramentAttendanceSummaryDao_Impl implements SacramentAttendanceSummaryDao {
  // Database that all adapters and queries use; the write methods begin and end transactions on
  // it.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a new summary that clashes on a unique constraint replaces
  // the stored row.
  private final EntityInsertionAdapter<SacramentAttendanceSummary> __insertionAdapterOfSacramentAttendanceSummary;

  // Removes rows matched by the string id alone.
  private final EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary> __deletionAdapterOfSacramentAttendanceSummary;

  // Rewrites id and count for the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary> __updateAdapterOfSacramentAttendanceSummary;

  public SacramentAttendanceSummaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSacramentAttendanceSummary = new EntityInsertionAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 1 is id and placeholder 2 is count, in the order the bind method fills them.
        return "INSERT OR REPLACE INTO `SacramentAttendanceSummary` (`id`,`count`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SacramentAttendanceSummary entity) {
        // The id is a String, so a null id is bound as SQL NULL rather than passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // count is a boxed Integer: null becomes SQL NULL, and any other value is unboxed and
        // bound as a long.
        if (entity.getCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCount());
        }
      }
    };
    this.__deletionAdapterOfSacramentAttendanceSummary = new EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SacramentAttendanceSummary` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SacramentAttendanceSummary entity) {
        // A null id becomes NULL here. In SQL, NULL = NULL is never true, so that delete matches
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSacramentAttendanceSummary = new EntityDeletionOrUpdateAdapter<SacramentAttendanceSummary>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE lets the update remove another row whose unique constraint the new
        // values would break, instead of failing.
        return "UPDATE OR REPLACE `SacramentAttendanceSummary` SET `id` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SacramentAttendanceSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCount());
        }
        // Slot 3 repeats the id from slot 1 as the WHERE key. For id "a" the statement sets id =
        // "a" where id = "a", so the key stays the same.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
  }

  // Writes one summary in its own transaction. The long returned is the SQLite row id, not the
  // entity's string id.
  @Override
  public long insert(final SacramentAttendanceSummary entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the success mark is skipped and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSacramentAttendanceSummary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list shares one transaction, so one failing element undoes them all; an empty list
  // writes nothing.
  @Override
  public void insertAll(final List<? extends SacramentAttendanceSummary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSacramentAttendanceSummary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id; finding no such row is not an error, and no count is
  // returned.
  @Override
  public void delete(final SacramentAttendanceSummary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSacramentAttendanceSummary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were updated, which is 0 when no row has the entity's id.
  @Override
  public int update(final SacramentAttendanceSummary entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSacramentAttendanceSummary.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the caller's query through a cursor and returns the first column of the first row as an
  // int, or 0 when there is no row.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is fetched with copying off and no cancellation signal, and finally always closes
    // it.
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

  // Returns a single integer the same way: the first cell of the first row, or 0 for an empty
  // result.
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

  // Maps just the first row, gives null for an empty result, and ignores any further rows.
  @Override
  public SacramentAttendanceSummary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An index of -1 means the query did not select that column, so its setter is skipped and
      // the field keeps its default.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCount = _cursor.getColumnIndex("count");
      final SacramentAttendanceSummary _result;
      if (_cursor.moveToFirst()) {
        _result = new SacramentAttendanceSummary();
        if (columnId != -1) {
          // A NULL id cell becomes a null String, because Android's getString returns null for
          // NULL.
          _result.setId(_cursor.getString(columnId));
        }
        if (columnCount != -1) {
          final Integer _tmp;
          // The isNull check keeps a NULL count as null; without it getInt would read NULL as 0,
          // and an unknown count would look like zero.
          if (_cursor.isNull(columnCount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnCount);
          }
          _result.setCount(_tmp);
        }
      } else {
        // An empty result gives null, not a blank summary.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one summary per row in cursor order, and returns an empty list, not null, when there
  // are no rows.
  @Override
  public List<SacramentAttendanceSummary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCount = _cursor.getColumnIndex("count");
      // The list starts with capacity equal to the row count, so it never needs to grow while rows
      // are added.
      final List<SacramentAttendanceSummary> _result = new ArrayList<SacramentAttendanceSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SacramentAttendanceSummary _item;
        _item = new SacramentAttendanceSummary();
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        // Keeps null and 0 apart: a NULL cell sets count to null, and a stored 0 sets it to 0.
        if (columnCount != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnCount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnCount);
          }
          _item.setCount(_tmp);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first cell of the first row as an int, such as 30 for a COUNT(*) over 30 rows, or
  // 0 when no row comes back.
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

  // Same as find: any id condition lives only in the caller's query, and only the first matching
  // row is returned.
  @Override
  public SacramentAttendanceSummary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCount = _cursor.getColumnIndex("count");
      final SacramentAttendanceSummary _result;
      if (_cursor.moveToFirst()) {
        _result = new SacramentAttendanceSummary();
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnCount != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnCount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnCount);
          }
          _result.setCount(_tmp);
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
