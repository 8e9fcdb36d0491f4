/*
 * Stores and loads ProsDistrictBoundary entities in the ProsDistrictBoundary table through Room,
 * turning each object into a row of prosDistrictId, name, boundaries and isDisplayed and back. The
 * constructor builds three statement adapters for insert, delete and update, and each one binds
 * entity fields into numbered placeholders. Each write method wraps one adapter call in its own
 * transaction. The read methods take a query built by the caller, run it through DBUtil, and
 * either map rows back into entities or read a single integer. One BoundariesDbConverter turns the
 * boundaries value into stored text on write and back on read.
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
import org.valnoria.areabook.data.converters.BoundariesDbConverter;
import org.valnoria.areabook.data.entities.ProsDistrictBoundary;

/**
 * Implements ProsDistrictBoundaryDao against one RoomDatabase. Every method first calls
 * assertNotSuspendingTransaction, so these are blocking calls that must not be made from inside a
 * suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsDistrictBoundaryDao_Impl implements ProsDistrictBoundaryDao {
  // Database that every adapter and query in this class runs against; the write methods open and
  // close transactions on it directly.
  private final RoomDatabase __db;

  // Writes one or many entities with INSERT OR REPLACE, so a row that clashes on a unique
  // constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<ProsDistrictBoundary> __insertionAdapterOfProsDistrictBoundary;

  // Deletes by matching prosDistrictId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ProsDistrictBoundary> __deletionAdapterOfProsDistrictBoundary;

  // Rewrites every column of the row whose prosDistrictId equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProsDistrictBoundary> __updateAdapterOfProsDistrictBoundary;

  // Shared by the insert and update binders and by all three entity-reading queries, so text
  // written by boundariesToString must be readable by fromBoundariesString.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  // Builds the three adapters up front: their SQL text is fixed, and only the bound values change
  // from call to call.
  public ProsDistrictBoundaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsDistrictBoundary = new EntityInsertionAdapter<ProsDistrictBoundary>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 4 are prosDistrictId, name, boundaries and isDisplayed, and bind below
        // must fill them in that same order.
        return "INSERT OR REPLACE INTO `ProsDistrictBoundary` (`prosDistrictId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsDistrictBoundary entity) {
        statement.bindLong(1, entity.getId());
        // A null name goes in as SQL NULL rather than through bindString.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The converter's text is stored as it comes; a null result is stored as NULL.
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so isDisplayed is stored as 1 for true and 0 for false.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    // Binds only the key; handle reports how many rows were removed, but delete discards that
    // number.
    this.__deletionAdapterOfProsDistrictBoundary = new EntityDeletionOrUpdateAdapter<ProsDistrictBoundary>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ProsDistrictBoundary` WHERE `prosDistrictId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsDistrictBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsDistrictBoundary = new EntityDeletionOrUpdateAdapter<ProsDistrictBoundary>(__db) {
      @Override
      protected String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with another row's unique constraint,
        // SQLite removes that other row so this update can go ahead.
        return "UPDATE OR REPLACE `ProsDistrictBoundary` SET `prosDistrictId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosDistrictId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsDistrictBoundary entity) {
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
        // Slot 1 is the SET key and slot 5 the WHERE key, and both come from getId. For an entity
        // with id 7 the statement sets prosDistrictId = 7 where prosDistrictId = 7, so this update
        // never changes the key.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  // Inserts or replaces one entity in its own transaction and returns the row id SQLite reports
  // for the written row.
  @Override
  public long insert(final ProsDistrictBoundary entity) {
    __db.assertNotSuspendingTransaction();
    // The order is begin, mark successful, end. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProsDistrictBoundary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure on any element also undoes the elements
  // already written. An empty list writes nothing.
  @Override
  public void insertAll(final List<? extends ProsDistrictBoundary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProsDistrictBoundary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose prosDistrictId matches the entity's id; a missing row raises no error.
  @Override
  public void delete(final ProsDistrictBoundary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProsDistrictBoundary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, and 0 when no row has the entity's id. _total
  // holds the result of the single handle call.
  @Override
  public int update(final ProsDistrictBoundary entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProsDistrictBoundary.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and returns the integer in the first column of the first
  // row, or 0 when no row comes back. What that number means depends on the query text.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // DBUtil.query is called with copying off and no cancellation signal; the finally block closes
    // the cursor however the method exits.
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

  // Reads a single integer in the same way as update(SupportSQLiteQuery): the first column of the
  // first row, or 0 for an empty result.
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

  // Maps only the first row of the result into a new entity and returns null when the result is
  // empty; any further rows are ignored.
  @Override
  public ProsDistrictBoundary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for a column the query did not select, so a narrower SELECT still
      // works and the missing fields keep the entity's defaults.
      final int columnProsDistrictId = _cursor.getColumnIndex("prosDistrictId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ProsDistrictBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ProsDistrictBoundary();
        if (columnProsDistrictId != -1) {
          _result.setId(_cursor.getLong(columnProsDistrictId));
        }
        if (columnName != -1) {
          // No isNull check is needed here, because Android's getString returns null for a NULL
          // cell.
          _result.setName(_cursor.getString(columnName));
        }
        if (columnBoundaries != -1) {
          final String _tmp;
          // A NULL boundaries cell reaches the converter as null, and the entity then holds
          // whatever fromBoundariesString returns for null.
          if (_cursor.isNull(columnBoundaries)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnBoundaries);
          }
          _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
        }
        if (columnIsDisplayed != -1) {
          final int _tmp_1;
          // Any non-zero value reads as true: 1 gives true and 0 gives false. A NULL cell, which
          // getInt reads as 0, also gives false.
          _tmp_1 = _cursor.getInt(columnIsDisplayed);
          _result.setDisplayed(_tmp_1 != 0);
        }
      } else {
        // No matching row is reported as null, not as an empty entity, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the result in cursor order. An empty result gives an empty list, never null.
  @Override
  public List<ProsDistrictBoundary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnProsDistrictId = _cursor.getColumnIndex("prosDistrictId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      // The list is sized to the row count up front, so a 3-row result fills a list of capacity 3
      // without resizing.
      final List<ProsDistrictBoundary> _result = new ArrayList<ProsDistrictBoundary>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final ProsDistrictBoundary _item;
        _item = new ProsDistrictBoundary();
        if (columnProsDistrictId != -1) {
          _item.setId(_cursor.getLong(columnProsDistrictId));
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnBoundaries != -1) {
          final String _tmp;
          if (_cursor.isNull(columnBoundaries)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnBoundaries);
          }
          _item.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
        }
        if (columnIsDisplayed != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsDisplayed);
          _item.setDisplayed(_tmp_1 != 0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as an int, such as 12 for a COUNT(*) over 12 rows,
  // and 0 when the query returns no row.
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

  // Behaves exactly like find. Any id filter exists only in the query the caller passes, so a
  // query that matches several rows still yields just the first.
  @Override
  public ProsDistrictBoundary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnProsDistrictId = _cursor.getColumnIndex("prosDistrictId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ProsDistrictBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ProsDistrictBoundary();
        if (columnProsDistrictId != -1) {
          _result.setId(_cursor.getLong(columnProsDistrictId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnBoundaries != -1) {
          final String _tmp;
          if (_cursor.isNull(columnBoundaries)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnBoundaries);
          }
          _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
        }
        if (columnIsDisplayed != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsDisplayed);
          _result.setDisplayed(_tmp_1 != 0);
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
