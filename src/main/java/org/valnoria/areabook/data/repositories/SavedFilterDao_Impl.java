/*
 * Stores SavedFilter rows in a Room database and reads them back as SavedFilter objects. The
 * constructor builds three statement adapters once: insert-or-replace, delete by id, and update by
 * id. Each entity write runs inside its own transaction, which commits only if the adapter call
 * returns without throwing. Reads run a SupportSQLiteQuery built by the caller through
 * DBUtil.query and copy whichever known columns the result has onto a new SavedFilter. One
 * FilterSettingsDbConverter turns the filterSettings text column into an object on read and back
 * into text on write, and the count-style methods return the first column of the first row, or 0
 * when there is no row.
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
import org.valnoria.areabook.data.converters.FilterSettingsDbConverter;
import org.valnoria.areabook.data.entities.SavedFilter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedFilterDao_Impl implements SavedFilterDao {
  // Database that every adapter and query in this class runs against; all transactions and cursors
  // are opened on it.
  private final RoomDatabase __db;

  // Holds the INSERT statement and its column binding so that insert and insertAll share one
  // definition.
  private final EntityInsertionAdapter<SavedFilter> __insertionAdapterOfSavedFilter;

  private final EntityDeletionOrUpdateAdapter<SavedFilter> __deletionAdapterOfSavedFilter;

  private final EntityDeletionOrUpdateAdapter<SavedFilter> __updateAdapterOfSavedFilter;

  // The single converter instance is used in both directions, serialising in bind and parsing in
  // find/findAll/findById, so its string format must read back what it writes.
  private final FilterSettingsDbConverter __filterSettingsDbConverter = new FilterSettingsDbConverter();

  public SavedFilterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedFilter = new EntityInsertionAdapter<SavedFilter>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key before
        // writing, so saving an already stored filter overwrites it instead of failing.
        // Placeholder order fixes the bind indices below; for example, filterSettings is parameter
        // 3.
        return "INSERT OR REPLACE INTO `SavedFilter` (`name`,`description`,`filterSettings`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedFilter entity) {
        // Each nullable getter is checked first so that a null field is stored as SQL NULL instead
        // of being passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        // Settings are converted to text before binding; if the converter returns null, column 3
        // is stored as NULL.
        final String _tmp = __filterSettingsDbConverter.filterSettingsToString(entity.getFilterSettings());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        // syncActionId is a boxed Long and is unboxed only after the null check, so a missing id
        // binds NULL instead of throwing.
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        // The boolean is stored as the integer 1 or 0, and the readers below map any nonzero value
        // back to true.
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only. A filter whose id is null binds NULL, and because `id = NULL` is
        // never true in SQL, no row is deleted.
        return "DELETE FROM `SavedFilter` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedFilter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      protected String createQuery() {
        // All nine columns, including id, are rewritten, and parameter 10 selects the row. OR
        // REPLACE makes a unique-key clash with another row remove that row instead of aborting.
        return "UPDATE OR REPLACE `SavedFilter` SET `name` = ?,`description` = ?,`filterSettings` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedFilter entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        final String _tmp = __filterSettingsDbConverter.filterSettingsToString(entity.getFilterSettings());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
        // Parameter 10 is the WHERE key and uses the same id as parameter 4, so the row keeps its
        // id.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final SavedFilter entity) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the written row.
      final long _result = __insertionAdapterOfSavedFilter.insertAndReturnId(entity);
      // The transaction is marked successful only after the write returns. If the adapter throws,
      // the finally block ends the transaction without the flag and the write rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SavedFilter> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: one failing row rolls back every row, and an
      // empty list writes nothing.
      __insertionAdapterOfSavedFilter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedFilter entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method does not pass back.
      __deletionAdapterOfSavedFilter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SavedFilter entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total becomes the number of rows changed, which is 0 when no row has the entity's id.
      _total += __updateAdapterOfSavedFilter.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the integer in column 0 of the first result
    // row. A statement that returns no rows yields 0. Unlike the entity methods, this method opens
    // no transaction.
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
    // Uses the same first-row, first-column pattern as update(query): 0 when the query returns no
    // row, otherwise whatever integer that cell holds.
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
  public SavedFilter find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select, and every setter below is
      // guarded by that check. For example, `SELECT id, name FROM SavedFilter` fills only id and
      // name, and the other fields keep the defaults of a new SavedFilter.
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnFilterSettings = _cursor.getColumnIndex("filterSettings");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final SavedFilter _result;
      // Only the first row is mapped; any further rows are ignored, and an empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new SavedFilter();
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnFilterSettings != -1) {
          final String _tmp;
          // A SQL NULL reaches the converter as null, so the converter decides what a missing
          // settings value becomes.
          if (_cursor.isNull(columnFilterSettings)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnFilterSettings);
          }
          _result.setFilterSettings(__filterSettingsDbConverter.fromFilterSettingsString(_tmp));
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
          final Long _tmp_1;
          // The explicit null check keeps a stored NULL distinct from 0, which getLong would
          // otherwise return.
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_1);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(columnIsDeleted);
          // Any nonzero value reads as deleted, so a stored 2 is treated the same as 1.
          _result.setDeleted(_tmp_2 != 0);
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
  public List<SavedFilter> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnFilterSettings = _cursor.getColumnIndex("filterSettings");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      // Capacity comes from the row count. moveToNext starts before the first row, so an empty
      // result gives an empty list, never null.
      final List<SavedFilter> _result = new ArrayList<SavedFilter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedFilter _item;
        _item = new SavedFilter();
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _item.setDescription(_cursor.getString(columnDescription));
        }
        if (columnFilterSettings != -1) {
          final String _tmp;
          if (_cursor.isNull(columnFilterSettings)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnFilterSettings);
          }
          _item.setFilterSettings(__filterSettingsDbConverter.fromFilterSettingsString(_tmp));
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
          final Long _tmp_1;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnSyncActionId);
          }
          _item.setSyncActionId(_tmp_1);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(columnIsDeleted);
          _item.setDeleted(_tmp_2 != 0);
        }
        if (columnErrorCode != -1) {
          _item.setErrorCode(_cursor.getString(columnErrorCode));
        }
        // Each row gets its own SavedFilter; the only shared instance is the converter.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Same result as count(query): column 0 of the first row, or 0 for no rows.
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
  public SavedFilter findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnFilterSettings = _cursor.getColumnIndex("filterSettings");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final SavedFilter _result;
      if (_cursor.moveToFirst()) {
        _result = new SavedFilter();
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnFilterSettings != -1) {
          final String _tmp;
          if (_cursor.isNull(columnFilterSettings)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnFilterSettings);
          }
          _result.setFilterSettings(__filterSettingsDbConverter.fromFilterSettingsString(_tmp));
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
          final Long _tmp_1;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_1);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_2 != 0);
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
