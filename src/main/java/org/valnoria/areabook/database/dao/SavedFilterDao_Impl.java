/*
 * Maps SavedFilter entities to and from the SavedFilter table through a shared RoomDatabase. The
 * constructor builds three statement adapters that bind an entity's six columns, one each for
 * insert-or-replace, delete by id and update by id. Each write method wraps one adapter call in
 * its own transaction. The read methods run a caller-built SupportSQLiteQuery through DBUtil and
 * either take column 0 of the first row as an int or turn rows into entities with
 * cursorToSavedFilter. findAllFlow instead re-runs a fixed SELECT each time the table is
 * invalidated, and the filterSettings column passes through a single FilterSettingsDbConverter
 * held by the DAO.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings;
import org.valnoria.areabook.database.converters.FilterSettingsDbConverter;
import org.valnoria.areabook.database.entities.SavedFilter;
import org.valnoria.areabook.database.entities.SyncActionType;

public final class SavedFilterDao_Impl implements SavedFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedFilter> __insertionAdapterOfSavedFilter;

  private final EntityDeletionOrUpdateAdapter<SavedFilter> __deletionAdapterOfSavedFilter;

  private final EntityDeletionOrUpdateAdapter<SavedFilter> __updateAdapterOfSavedFilter;

  /**
   * One converter instance per DAO, shared by the insert and update binders and by both row
   * readers, so settings are written and parsed the same way everywhere.
   */
  private final FilterSettingsDbConverter __filterSettingsDbConverter = new FilterSettingsDbConverter();

  public SavedFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedFilter = new EntityInsertionAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert aborting.
        // The six placeholders are filled by position, so the bind indexes below must follow this
        // column order.
        return "INSERT OR REPLACE INTO `SavedFilter` (`name`,`description`,`filterSettings`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SavedFilter value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getDescription());
        // The settings object is stored as a string. If the converter returns null, the column
        // gets SQL NULL instead of a string.
        final String _tmp = __filterSettingsDbConverter.filterSettingsToString(value.getFilterSettings());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, value.getId());
        // The boolean is stored as an integer, 1 or 0. Readers treat any nonzero value as true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // A null boxed timestamp becomes SQL NULL. Only a non-null value is unboxed, which avoids
        // a NullPointerException.
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity have no effect on which
        // row is deleted.
        return "DELETE FROM `SavedFilter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SavedFilter value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 take the new values and 7 is the key. Because the same getId value
        // fills both 4 and 7, an update never changes a row's id. With OR REPLACE, a conflicting
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `SavedFilter` SET `name` = ?,`description` = ?,`filterSettings` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SavedFilter value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getDescription());
        final String _tmp = __filterSettingsDbConverter.filterSettingsToString(value.getFilterSettings());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, value.getId());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUpdatedTimestamp());
        }
        // The WHERE key. It must stay the last index, after the six SET values.
        statement.bindString(7, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends SavedFilter> arg) {
    // Fails fast if called from inside a suspending transaction, where this blocking call on the
    // same connection is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedFilter.insert(arg);
      // Marking success before the finally block lets endTransaction commit. If the adapter
      // throws, this line is skipped and the batch is rolled back as a whole, so a list either
      // goes in entirely or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SavedFilter arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's numeric rowid for the written row, not the entity's string id.
      final long _result = __insertionAdapterOfSavedFilter.insertAndReturnId(arg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedFilter arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedFilter.handle(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SavedFilter arg) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows matched by id: 0 when no row has that id, otherwise 1.
      _result += __updateAdapterOfSavedFilter.handle(arg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument means no cancellation signal is attached to the query.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SavedFilter _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToSavedFilter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SavedFilter findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SavedFilter _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToSavedFilter(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public List<SavedFilter> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the cursor's row count. Each row is mapped separately, so an empty
      // table gives an empty list, not null.
      final List<SavedFilter> _result = new ArrayList<SavedFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedFilter _item;
        _item = cursorToSavedFilter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<SavedFilter>> findAllFlow() {
    final String _sql = "SELECT * FROM SavedFilter";
    // A pooled statement with zero bind arguments. It stays held for the life of the flow, not for
    // one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever Room reports that the SavedFilter table changed, so every
    // emission is a fresh full list. The false argument means the query does not run inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SavedFilter"}, new Callable<List<SavedFilter>>() {
      @Override
      public List<SavedFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike cursorToSavedFilter, a missing column throws here instead of being skipped,
          // which is safe because SELECT * returns every column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFilterSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSettings");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<SavedFilter> _result = new ArrayList<SavedFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedFilter _item;
            _item = new SavedFilter();
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilterSettings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilterSettings);
            }
            final PersonFilterSettings _tmpFilterSettings = __filterSettingsDbConverter.fromFilterSettingsString(_tmp);
            // A null parse result throws and ends this query run, so a single row whose settings
            // cannot be parsed stops the whole list from being emitted.
            if (_tmpFilterSettings == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings', but it was NULL.");
            } else {
              _item.setFilterSettings(_tmpFilterSettings);
            }
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setDeleted(_tmp_1 != 0);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because the flow
      // may re-run the query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending members with Kotlin default bodies delegate to the interface's DefaultImpls.
  @Override
  public Object exists(final SavedFilter filter, final Continuation<? super Boolean> continuation) {
    return SavedFilterDao.DefaultImpls.exists(this, filter, continuation);
  }

  @Override
  public Object save(final SavedFilter filter, final Continuation<? super Boolean> continuation) {
    return SavedFilterDao.DefaultImpls.save(this, filter, continuation);
  }

  @Override
  public Object deleteAll(final Class<SavedFilter> entityClass, final Continuation<? super Unit> continuation) {
    return SavedFilterDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SavedFilter> entityClass, final String id,
      final Continuation<? super SavedFilter> continuation) {
    return SavedFilterDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SavedFilter> entityClass,
      final Continuation<? super List<? extends SavedFilter>> continuation) {
    return SavedFilterDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SavedFilter> entityClass, final Continuation<? super Integer> continuation) {
    return SavedFilterDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<SavedFilter> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends SavedFilter>> continuation) {
    // The action list and the flag are passed through unchanged to the interface default.
    return SavedFilterDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  /**
   * Looks up each column by name on every call, which means once per row in findAll. A column
   * absent from the query's projection gives -1 and leaves that field at SavedFilter's default.
   * For example, SELECT id, name FROM SavedFilter sets only id and name.
   */
  private SavedFilter cursorToSavedFilter(final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfFilterSettings = CursorUtil.getColumnIndex(cursor, "filterSettings");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final SavedFilter _item;
    _item = new SavedFilter();
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _item.setDescription(_tmpDescription);
    }
    // When the column is present, a NULL or unparseable value still throws below. The check for -1
    // only covers the column being absent.
    if (_cursorIndexOfFilterSettings != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfFilterSettings)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfFilterSettings);
      }
      final PersonFilterSettings _tmpFilterSettings = __filterSettingsDbConverter.fromFilterSettingsString(_tmp);
      if (_tmpFilterSettings == null) {
        throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings', but it was NULL.");
      } else {
        _item.setFilterSettings(_tmpFilterSettings);
      }
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    // Any nonzero stored value maps to true, so 1 and 2 both read as deleted.
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmpIsDeleted;
      _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted);
      _item.setDeleted(_tmpIsDeleted != 0);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _item;
  }

  /**
   * Reports no type converters that must be supplied from outside. The settings converter is
   * created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
