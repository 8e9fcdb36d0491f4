/*
 * Persists SuggestionFactor rows in a Room database. Insert, delete and update go through adapters
 * built once in the constructor, each binding the five columns by fixed parameter index. Read
 * methods run a caller-supplied query and map each row through entityFromCursor. No type converter
 * is involved: sortOrder and calculationType are stored as integers and usesConditions as 1 or 0.
 * Every write runs in its own transaction on __db, and every method first asserts that no
 * suspending transaction is active on the thread.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.SuggestionFactor;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionFactorDao_Impl implements SuggestionFactorDao {
  // All adapters are bound to this database, and every transaction begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SuggestionFactor> __insertionAdapterOfSuggestionFactor;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactor> __deletionAdapterOfSuggestionFactor;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactor> __updateAdapterOfSuggestionFactor;

  public SuggestionFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionFactor = new EntityInsertionAdapter<SuggestionFactor>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting an entity with an existing id replaces that row
        // instead of failing; the column order fixes parameter indices 1 to 5 below.
        return "INSERT OR REPLACE INTO `SuggestionFactor` (`id`,`sortOrder`,`calculationType`,`parameterizedName`,`usesConditions`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // sortOrder and calculationType are primitives, so they are bound directly with no null
        // branch.
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getCalculationType());
        if (value.getParameterizedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameterizedName());
        }
        final int _tmp;
        // The flag is stored as 1 or 0; entityFromCursor reads any nonzero value back as true.
        _tmp = value.isUsesConditions() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfSuggestionFactor = new EntityDeletionOrUpdateAdapter<SuggestionFactor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SuggestionFactor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactor value) {
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSuggestionFactor = new EntityDeletionOrUpdateAdapter<SuggestionFactor>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id come from getId, so the row's other columns are
        // rewritten but its id stays the same.
        return "UPDATE OR REPLACE `SuggestionFactor` SET `id` = ?,`sortOrder` = ?,`calculationType` = ?,`parameterizedName` = ?,`usesConditions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getCalculationType());
        if (value.getParameterizedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameterizedName());
        }
        final int _tmp;
        _tmp = value.isUsesConditions() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 repeats the id as the WHERE key; a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final SuggestionFactor newInstance) {
    // Fails fast if the calling thread is inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, not the text id column.
      final long _result = __insertionAdapterOfSuggestionFactor.insertAndReturnId(newInstance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SuggestionFactor> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // elements before it.
      __insertionAdapterOfSuggestionFactor.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SuggestionFactor deleteInstance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so the caller cannot tell whether a row matched.
      __deletionAdapterOfSuggestionFactor.handle(deleteInstance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SuggestionFactor updateInstance) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total ends as 1 when a row with that id exists and 0 when none does.
      _total +=__updateAdapterOfSuggestionFactor.handle(updateInstance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public SuggestionFactor find(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped; extra rows are ignored and an empty result gives null.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public List<SuggestionFactor> findAll(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; zero rows give an empty list, never null.
      final List<SuggestionFactor> _result = new ArrayList<SuggestionFactor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        // Reads column 0 of the first row as an int, so the query must select the count first; no
        // row gives 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns the integer the query selects in the first column of its first row, or 0 when
      // there is no row.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Like deleteAll, this returns the first column of the first row the query yields, or 0.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  public SuggestionFactor findById(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Maps the first row only, as find does; no row gives null.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  private SuggestionFactor entityFromCursor(@NonNull final Cursor _cursor) {
    // A column the query did not select has index -1, and the matching field below is skipped,
    // keeping the constructor's default.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSortOrder = _cursor.getColumnIndex("sortOrder");
    final int _cursorIndexOfCalculationType = _cursor.getColumnIndex("calculationType");
    final int _cursorIndexOfParameterizedName = _cursor.getColumnIndex("parameterizedName");
    final int _cursorIndexOfUsesConditions = _cursor.getColumnIndex("usesConditions");

    final SuggestionFactor _entity;
    _entity = new SuggestionFactor();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      // getInt returns a primitive, so a NULL in this column cannot reach the entity as null.
      _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfCalculationType != -1) {
      final int _tmpCalculationType;
      _tmpCalculationType = _cursor.getInt(_cursorIndexOfCalculationType);
      _entity.setCalculationType(_tmpCalculationType);
    }
    if (_cursorIndexOfParameterizedName != -1) {
      final String _tmpParameterizedName;
      _tmpParameterizedName = _cursor.getString(_cursorIndexOfParameterizedName);
      _entity.setParameterizedName(_tmpParameterizedName);
    }
    if (_cursorIndexOfUsesConditions != -1) {
      final boolean _tmpUsesConditions;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfUsesConditions);
      // Any nonzero value reads as true, so 1 and 5 both become true and only 0 becomes false.
      _tmpUsesConditions = _tmp != 0;
      _entity.setUsesConditions(_tmpUsesConditions);
    }
    return _entity;
  }
}
