/*
 * Stores and loads ProsZoneBoundary entities in the ProsZoneBoundary table through Room, with
 * prosZoneId as the column that delete and update match on. The constructor creates fixed insert,
 * delete and update statements, and each adapter copies entity fields into numbered placeholders.
 * Each write runs a single adapter call inside its own transaction. The read methods execute a
 * query supplied by the caller and either rebuild entities from the rows or return one integer. A
 * single BoundariesDbConverter serializes the boundaries field for writing and parses it again
 * when rows are read.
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
import org.valnoria.areabook.data.entities.ProsZoneBoundary;

/**
 * Implements ProsZoneBoundaryDao against one RoomDatabase. Each method starts with
 * assertNotSuspendingTransaction, so calls are blocking and are not allowed inside a suspending
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsZoneBoundaryDao_Impl implements ProsZoneBoundaryDao {
  // Database shared by all adapters and queries here; the write methods manage its transactions
  // themselves.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that breaks a unique constraint replaces the existing row
  // instead of failing.
  private final EntityInsertionAdapter<ProsZoneBoundary> __insertionAdapterOfProsZoneBoundary;

  // Removes rows by prosZoneId only; no other field of the entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<ProsZoneBoundary> __deletionAdapterOfProsZoneBoundary;

  // Overwrites all four columns of the row keyed by the entity's prosZoneId.
  private final EntityDeletionOrUpdateAdapter<ProsZoneBoundary> __updateAdapterOfProsZoneBoundary;

  // One converter instance serves both binders and all three row mappers, so every read must be
  // able to parse what a write produced.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  public ProsZoneBoundaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsZoneBoundary = new EntityInsertionAdapter<ProsZoneBoundary>(__db) {
      @Override
      protected String createQuery() {
        // Slot order is prosZoneId, name, boundaries, isDisplayed, and it must stay in step with
        // the bind calls below.
        return "INSERT OR REPLACE INTO `ProsZoneBoundary` (`prosZoneId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsZoneBoundary entity) {
        statement.bindLong(1, entity.getId());
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Whatever text boundariesToString produces is stored; a null result becomes NULL.
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The boolean becomes 1 or 0 because SQLite stores it as an integer.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    // Only the key is bound, and the removed-row count that handle returns is dropped by delete.
    this.__deletionAdapterOfProsZoneBoundary = new EntityDeletionOrUpdateAdapter<ProsZoneBoundary>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ProsZoneBoundary` WHERE `prosZoneId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsZoneBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsZoneBoundary = new EntityDeletionOrUpdateAdapter<ProsZoneBoundary>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE conflict handling removes another row that the new values would clash with on a
        // unique constraint, rather than aborting the update.
        return "UPDATE OR REPLACE `ProsZoneBoundary` SET `prosZoneId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `prosZoneId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProsZoneBoundary entity) {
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
        // The WHERE key in slot 5 repeats the id bound in slot 1. For id 3 that gives SET
        // prosZoneId = 3 WHERE prosZoneId = 3, so a zone's key cannot be changed by this method.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  // Writes one entity in a transaction of its own and returns the row id SQLite reports for it.
  @Override
  public long insert(final ProsZoneBoundary entity) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, the success mark is never set, and endTransaction in finally
    // rolls the change back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProsZoneBoundary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All elements go in under one transaction, so any failing element undoes the whole batch; an
  // empty list is a no-op.
  @Override
  public void insertAll(final List<? extends ProsZoneBoundary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProsZoneBoundary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row that has the entity's prosZoneId; if there is none, nothing happens and no
  // count is returned.
  @Override
  public void delete(final ProsZoneBoundary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProsZoneBoundary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rows changed: 0 if no row carries the entity's id. _total holds the result of the
  // single handle call.
  @Override
  public int update(final ProsZoneBoundary entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProsZoneBoundary.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the caller's query through a cursor and returns the first column of the first row as
  // an int, or 0 when nothing comes back.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor comes back without copying and without a cancellation signal, and is closed in
    // finally on every path.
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

  // Uses the same single-integer read as the other query-taking update: the first cell of the
  // result, or 0 if the result is empty.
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

  // Builds an entity from the first row only, returns null for an empty result, and ignores any
  // further rows.
  @Override
  public ProsZoneBoundary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each index is -1 when the query left that column out; the matching setter is then skipped
      // and the field keeps its default.
      final int columnProsZoneId = _cursor.getColumnIndex("prosZoneId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ProsZoneBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ProsZoneBoundary();
        if (columnProsZoneId != -1) {
          _result.setId(_cursor.getLong(columnProsZoneId));
        }
        if (columnName != -1) {
          // A NULL name needs no isNull check, since Android's getString yields null for it.
          _result.setName(_cursor.getString(columnName));
        }
        if (columnBoundaries != -1) {
          final String _tmp;
          // A NULL cell hands null to fromBoundariesString, which decides what the entity's
          // boundaries become.
          if (_cursor.isNull(columnBoundaries)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnBoundaries);
          }
          _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
        }
        if (columnIsDisplayed != -1) {
          final int _tmp_1;
          // Non-zero means displayed: 1 reads as true and 0 as false. A NULL cell is read by
          // getInt as 0, so it also gives false.
          _tmp_1 = _cursor.getInt(columnIsDisplayed);
          _result.setDisplayed(_tmp_1 != 0);
        }
      } else {
        // No row yields null, and callers need to handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Turns every result row, in cursor order, into an entity; with no rows it returns an empty list
  // rather than null.
  @Override
  public List<ProsZoneBoundary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnProsZoneId = _cursor.getColumnIndex("prosZoneId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      // Initial capacity equals the row count, so a 5-row result never makes the list grow.
      final List<ProsZoneBoundary> _result = new ArrayList<ProsZoneBoundary>(_cursor.getCount());
      // The cursor starts before row 0, so the loop handles the first row on its first pass and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final ProsZoneBoundary _item;
        _item = new ProsZoneBoundary();
        if (columnProsZoneId != -1) {
          _item.setId(_cursor.getLong(columnProsZoneId));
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

  // Gives the first cell of the first row as an int, for example 4 for a COUNT(*) over 4 rows, and
  // 0 when no row is returned.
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

  // Identical to find: filtering by id depends only on the caller's query, and only the first row
  // is mapped.
  @Override
  public ProsZoneBoundary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnProsZoneId = _cursor.getColumnIndex("prosZoneId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ProsZoneBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ProsZoneBoundary();
        if (columnProsZoneId != -1) {
          _result.setId(_cursor.getLong(columnProsZoneId));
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
