/*
 * Implements ChurchUnitBoundaryDao on a RoomDatabase for rows keyed by the unitId column. The
 * constructor builds insert, delete and update adapters whose bind methods map the entity's id,
 * name, boundaries and isDisplayed to parameters. A shared BoundariesDbConverter turns boundaries
 * into and out of a string column, and isDisplayed is stored as 0 or 1. The entity write methods
 * and deleteUnitBoundaryByUnitIds wrap their statement in a transaction, while the query-object
 * methods map whichever of the four columns a caller's query returns.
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
import org.valnoria.areabook.data.entities.ChurchUnitBoundary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurchUnitBoundaryDao_Impl implements ChurchUnitBoundaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChurchUnitBoundary> __insertionAdapterOfChurchUnitBoundary;

  private final EntityDeletionOrUpdateAdapter<ChurchUnitBoundary> __deletionAdapterOfChurchUnitBoundary;

  private final EntityDeletionOrUpdateAdapter<ChurchUnitBoundary> __updateAdapterOfChurchUnitBoundary;

  // A single converter instance serves both the write adapters and the cursor readers, so
  // boundaries are encoded and decoded the same way.
  private final BoundariesDbConverter __boundariesDbConverter = new BoundariesDbConverter();

  public ChurchUnitBoundaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchUnitBoundary = new EntityInsertionAdapter<ChurchUnitBoundary>(__db) {
      @Override
      protected String createQuery() {
        // The entity's id is written to the unitId column. INSERT OR REPLACE overwrites an
        // existing row with the same key.
        return "INSERT OR REPLACE INTO `ChurchUnitBoundary` (`unitId`,`name`,`boundaries`,`isDisplayed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnitBoundary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // boundaries is serialized to text by the converter. When the converter returns null, the
        // column is set to SQL NULL.
        final String _tmp = __boundariesDbConverter.boundariesToString(entity.getBoundaries());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // isDisplayed is stored as 1 or 0. The readers turn any nonzero value back into true.
        final int _tmp_1 = entity.isDisplayed() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfChurchUnitBoundary = new EntityDeletionOrUpdateAdapter<ChurchUnitBoundary>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by unitId only, so the rest of the entity is ignored.
        return "DELETE FROM `ChurchUnitBoundary` WHERE `unitId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnitBoundary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChurchUnitBoundary = new EntityDeletionOrUpdateAdapter<ChurchUnitBoundary>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `ChurchUnitBoundary` SET `unitId` = ?,`name` = ?,`boundaries` = ?,`isDisplayed` = ? WHERE `unitId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnitBoundary entity) {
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
        // Slot 5 is the WHERE unitId and repeats slot 1, so the row keeps its own key.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ChurchUnitBoundary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by insertAndReturnId. A failure rolls back because
      // setTransactionSuccessful is skipped.
      final long _result = __insertionAdapterOfChurchUnitBoundary.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ChurchUnitBoundary> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any entity undoes the
      // earlier ones.
      __insertionAdapterOfChurchUnitBoundary.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChurchUnitBoundary entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChurchUnitBoundary.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ChurchUnitBoundary entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has that unitId.
      _total += __updateAdapterOfChurchUnitBoundary.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds one placeholder per id. Example: the set {3, 8} gives "in (?,?)" with 3 and 8 bound in
  // the set's iteration order. A null element is bound as NULL, which equals no unitId, and an
  // empty set yields "in ()", which matches nothing.
  @Override
  public void deleteUnitBoundaryByUnitIds(final Set<Long> unitIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChurchUnitBoundary where unitId in (");
    final int _inputSizeUnitIds = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUnitIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the set's size, so the statement is compiled anew on each call, then
    // run inside a transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first column of the first row of the caller's query, or 0 if none, and opens no
  // transaction.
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

  // Same handling as update(query). The value reported is whatever the query's first row and
  // column hold.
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

  // Columns absent from the query give index -1 and are skipped, leaving the new entity's
  // defaults. Only the first row is read, and null is returned when there are no rows.
  @Override
  public ChurchUnitBoundary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ChurchUnitBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnitBoundary();
        if (columnUnitId != -1) {
          _result.setId(_cursor.getLong(columnUnitId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnBoundaries != -1) {
          final String _tmp;
          // A NULL boundaries column is handed to the converter as null. What it produces for null
          // is up to the converter.
          if (_cursor.isNull(columnBoundaries)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnBoundaries);
          }
          _result.setBoundaries(__boundariesDbConverter.fromBoundariesString(_tmp));
        }
        if (columnIsDisplayed != -1) {
          final int _tmp_1;
          // Reads isDisplayed as an int, where any nonzero value means true.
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

  // Each row becomes a new ChurchUnitBoundary using the same per-column checks as find. An empty
  // cursor gives an empty list.
  @Override
  public List<ChurchUnitBoundary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final List<ChurchUnitBoundary> _result = new ArrayList<ChurchUnitBoundary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnitBoundary _item;
        _item = new ChurchUnitBoundary();
        if (columnUnitId != -1) {
          _item.setId(_cursor.getLong(columnUnitId));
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

  // The caller's query must place its count in the first column. An empty cursor returns 0.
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

  // Uses the same mapping as find, and the unitId match comes only from the passed query.
  @Override
  public ChurchUnitBoundary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnUnitId = _cursor.getColumnIndex("unitId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnBoundaries = _cursor.getColumnIndex("boundaries");
      final int columnIsDisplayed = _cursor.getColumnIndex("isDisplayed");
      final ChurchUnitBoundary _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnitBoundary();
        if (columnUnitId != -1) {
          _result.setId(_cursor.getLong(columnUnitId));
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
