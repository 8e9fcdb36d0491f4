/*
 * Persists OfferTraining rows (id, thumbnailUrl, url, description and a nullable sortOrder)
 * through one RoomDatabase. Writes use three adapters created in the constructor, whose bind
 * methods map each field to a numbered placeholder. Each public write method runs its adapter call
 * inside a transaction that commits only when the call returns. Two fixed queries, a lookup by a
 * list of ids and a full listing by sortOrder, map rows strictly and throw if a column is missing.
 * The SupportSQLiteQuery overloads map whatever subset of columns the caller's query selects.
 * Cursors are always closed in finally blocks, and pooled statements are released there as well.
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
import org.valnoria.areabook.data.entities.OfferTraining;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferTrainingDao_Impl implements OfferTrainingDao {
  // One database handle backs all reads, writes and transactions in this DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferTraining> __insertionAdapterOfOfferTraining;

  private final EntityDeletionOrUpdateAdapter<OfferTraining> __deletionAdapterOfOfferTraining;

  private final EntityDeletionOrUpdateAdapter<OfferTraining> __updateAdapterOfOfferTraining;

  public OfferTrainingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting an OfferTraining whose id is already present replaces that row
    // instead of failing.
    this.__insertionAdapterOfOfferTraining = new EntityInsertionAdapter<OfferTraining>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OfferTraining` (`id`,`thumbnailUrl`,`url`,`description`,`sortOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OfferTraining entity) {
        statement.bindLong(1, entity.getId());
        // Each string field is checked for null and bound with bindNull, because bindString does
        // not accept null.
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getThumbnailUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // sortOrder is a boxed Long, so it is tested before bindLong to avoid unboxing null.
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSortOrder());
        }
      }
    };
    // The delete binds only the id, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfOfferTraining = new EntityDeletionOrUpdateAdapter<OfferTraining>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `OfferTraining` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OfferTraining entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id appears in SET at index 1 and in WHERE at index 6, both taken from getId, so the
    // row's key never changes. With OR REPLACE, a uniqueness conflict replaces the clashing row.
    this.__updateAdapterOfOfferTraining = new EntityDeletionOrUpdateAdapter<OfferTraining>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `OfferTraining` SET `id` = ?,`thumbnailUrl` = ?,`url` = ?,`description` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OfferTraining entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getThumbnailUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSortOrder());
        }
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final OfferTraining entity) {
    // Fails before any work if it is called while a suspending transaction is active, since this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is -1 if SQLite reports that the insert failed.
      final long _result = __insertionAdapterOfOfferTraining.insertAndReturnId(entity);
      // Marks success. endTransaction in the finally block commits only after this runs, and rolls
      // back if an exception skipped it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends OfferTraining> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: either every element is stored, or none is
      // if an exception occurs.
      __insertionAdapterOfOfferTraining.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferTraining entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an absent id changes no rows and raises nothing, and the count is not returned.
      __deletionAdapterOfOfferTraining.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfferTraining entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if a row with this id was changed and 0 if none exists.
      _total += __updateAdapterOfOfferTraining.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfferTraining> findOfferTrainingsByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [5, 2, 9] this builds select * from OfferTraining where id in (?,?,?) and binds 5, 2
    // and 9 at indexes 1 to 3. There is no ORDER BY, so rows come back in whatever order SQLite
    // returns, not in the order of the ids.
    _stringBuilder.append("select * from OfferTraining where id in (");
    final int _inputSizeIds = ids.size();
    // Appends one placeholder per element. An empty list produces in () with no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, which matches no row in an IN test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of the five
      // named columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // The list is presized to getCount so that adding rows never grows the backing array.
      final List<OfferTraining> _result = new ArrayList<OfferTraining>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferTraining _item;
        _item = new OfferTraining();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Long _tmp;
        // A NULL sortOrder is kept as null, because getLong alone cannot represent NULL.
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor closes first and the pooled statement is then released, even when mapping
      // throws.
      _statement.release();
    }
  }

  @Override
  public List<OfferTraining> findAllBySortOrder() {
    // Rows are sorted by ascending sortOrder. SQLite places rows with a NULL sortOrder before all
    // others, and rows with equal sortOrder have no defined order among themselves.
    final String _sql = "select * from OfferTraining order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // Mapping below matches findOfferTrainingsByIds column for column, so the two methods give
    // identical objects for the same row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<OfferTraining> _result = new ArrayList<OfferTraining>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferTraining _item;
        _item = new OfferTraining();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    // Reads an int from column 0 of the first row, or returns 0 if there is none. A statement that
    // produces no result rows therefore yields 0.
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
    // Applies the same first-cell rule as update, so the caller's SQL decides what the number
    // means.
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
  public OfferTraining find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for any column the caller's query did not select, and the guarded
      // setters below then leave that field untouched.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnThumbnailUrl = _cursor.getColumnIndex("thumbnailUrl");
      final int columnUrl = _cursor.getColumnIndex("url");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final OfferTraining _result;
      if (_cursor.moveToFirst()) {
        _result = new OfferTraining();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnThumbnailUrl != -1) {
          _result.setThumbnailUrl(_cursor.getString(columnThumbnailUrl));
        }
        if (columnUrl != -1) {
          _result.setUrl(_cursor.getString(columnUrl));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          // Even inside a selected column, a NULL sortOrder still maps to null rather than to a
          // number.
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _result.setSortOrder(_tmp);
        }
      } else {
        // An empty cursor gives null, not an empty OfferTraining.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OfferTraining> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Every row maps to one OfferTraining in cursor order, with the same per-column guards as
    // find. A query that selects only id and url gives items with just those two fields set.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnThumbnailUrl = _cursor.getColumnIndex("thumbnailUrl");
      final int columnUrl = _cursor.getColumnIndex("url");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final List<OfferTraining> _result = new ArrayList<OfferTraining>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferTraining _item;
        _item = new OfferTraining();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnThumbnailUrl != -1) {
          _item.setThumbnailUrl(_cursor.getString(columnThumbnailUrl));
        }
        if (columnUrl != -1) {
          _item.setUrl(_cursor.getString(columnUrl));
        }
        if (columnDescription != -1) {
          _item.setDescription(_cursor.getString(columnDescription));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _item.setSortOrder(_tmp);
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
    // For select count(*) from OfferTraining where sortOrder is null with 2 such rows, this
    // returns 2.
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
  public OfferTraining findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same mapping as find: only the first row, and null when there are no rows. The
    // caller's query decides which row that is.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnThumbnailUrl = _cursor.getColumnIndex("thumbnailUrl");
      final int columnUrl = _cursor.getColumnIndex("url");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final OfferTraining _result;
      if (_cursor.moveToFirst()) {
        _result = new OfferTraining();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnThumbnailUrl != -1) {
          _result.setThumbnailUrl(_cursor.getString(columnThumbnailUrl));
        }
        if (columnUrl != -1) {
          _result.setUrl(_cursor.getString(columnUrl));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _result.setSortOrder(_tmp);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The caller's query object is not pooled and needs no
      // release.
      _cursor.close();
    }
  }
}
