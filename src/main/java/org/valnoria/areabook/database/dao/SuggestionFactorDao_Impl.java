/*
 * Stores and reads SuggestionFactor rows through Room. The constructor builds three statement
 * adapters on one shared database handle, and insert, insertAll, delete and update each run one of
 * those adapters inside its own transaction. Reads either bind an id to a fixed SELECT or run a
 * query the caller built, then map each row to an entity by column name. The boolean
 * usesConditions is stored as an integer 0 or 1, and a null parameterizedName is stored as SQL
 * NULL. The methods that take a Continuation do no database work here and hand off to the
 * interface's DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.SuggestionFactor;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionFactorDao_Impl implements SuggestionFactorDao {
  // Shared by all three adapters and every query method, so each transaction below begins and ends
  // on this one handle.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose id is already stored replaces that
  // row instead of failing on the key.
  private final EntityInsertionAdapter<SuggestionFactor> __insertionAdapterOfSuggestionFactor;

  // Matches on id alone, so the other fields of the entity passed in play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SuggestionFactor> __deletionAdapterOfSuggestionFactor;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactor> __updateAdapterOfSuggestionFactor;

  public SuggestionFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionFactor = new EntityInsertionAdapter<SuggestionFactor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SuggestionFactor` (`id`,`sortOrder`,`calculationType`,`parameterizedName`,`usesConditions`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactor value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getCalculationType());
        if (value.getParameterizedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameterizedName());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp = value.isUsesConditions() ? 1 : 0;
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
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSuggestionFactor = new EntityDeletionOrUpdateAdapter<SuggestionFactor>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both in SET and in WHERE from the same getter, so the WHERE picks the
        // row whose id the entity holds now, and OR REPLACE settles any constraint conflict by
        // replacing the conflicting row.
        return "UPDATE OR REPLACE `SuggestionFactor` SET `id` = ?,`sortOrder` = ?,`calculationType` = ?,`parameterizedName` = ?,`usesConditions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactor value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getCalculationType());
        if (value.getParameterizedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameterizedName());
        }
        final int _tmp = value.isUsesConditions() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 fills the WHERE clause with the same id value as parameter 1.
        stmt.bindString(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final SuggestionFactor record) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written, including when it replaced an existing
      // row.
      long _result = __insertionAdapterOfSuggestionFactor.insertAndReturnId(record);
      // Only marking success before the finally block commits; if the insert throws,
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SuggestionFactor> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every record is written in one transaction, so a failure on any record also undoes the
      // ones written before it.
      __insertionAdapterOfSuggestionFactor.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SuggestionFactor record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an id that is not stored finishes
      // without error.
      __deletionAdapterOfSuggestionFactor.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SuggestionFactor record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns how many rows changed, which is 0 when no row has this id.
      int _total = __updateAdapterOfSuggestionFactor.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final SuggestionFactor record, Continuation<? super Boolean> continuation) {
    // Delegates to the interface's default body, passing this instance as its receiver.
    return SuggestionFactorDao.DefaultImpls.save(this, record, continuation);
  }

  @Override
  public SuggestionFactor find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever SQL the caller built; the row mapping copes with a result that has only some
    // of the columns.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // Only the first row is mapped; any later rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        return __readSuggestionFactor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SuggestionFactor> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is sized from the row count so it does not need to grow while it fills.
      List<SuggestionFactor> _result = new ArrayList<SuggestionFactor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestionFactor suggestionFactor;
        suggestionFactor = __readSuggestionFactor(_cursor);
        _result.add(suggestionFactor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(Class<SuggestionFactor> type,
      Continuation<? super List<? extends SuggestionFactor>> continuation) {
    return SuggestionFactorDao.DefaultImpls.findAll(this, type, continuation);
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the first column of the first row as an int, so the query should select a single
        // count; for example, SELECT COUNT(*) on a table of 7 rows gives 7.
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
  public Object countAll(Class<SuggestionFactor> type, Continuation<? super Integer> continuation) {
    return SuggestionFactorDao.DefaultImpls.countAll(this, type, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's statement through a cursor like count does, so the result is the int in
    // the first column of the first returned row, or 0 when the statement returns no rows.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public Object deleteAll(Class<SuggestionFactor> type, Continuation<? super Unit> continuation) {
    return SuggestionFactorDao.DefaultImpls.deleteAll(this, type, continuation);
  }

  @Override
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Works the same way as the query-based deleteAll: the first column of the first row, or 0
    // when no rows come back.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public SuggestionFactor findById(final String id) {
    final String _sql = "SELECT * FROM SuggestionFactor WHERE id = ?";
    // Takes a pooled statement with one argument slot; it must go back to the pool through release
    // once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups make a missing column fail at once, since SELECT * on this table
      // should always return all five.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "calculationType");
      final int _cursorIndexOfParameterizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterizedName");
      final int _cursorIndexOfUsesConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "usesConditions");
      final SuggestionFactor _result;
      if (_cursor.moveToFirst()) {
        _result = new SuggestionFactor();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
        _result.setCalculationType(_cursor.getInt(_cursorIndexOfCalculationType));
        _result.setParameterizedName(_cursor.isNull(_cursorIndexOfParameterizedName) ? null : _cursor.getString(_cursorIndexOfParameterizedName));
        final int _tmp;
        // Any nonzero stored value reads as true: 1 or 2 give true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfUsesConditions);
        _result.setUsesConditions(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool after the cursor closes, in finally so that it happens on the
      // exception path as well.
      _statement.release();
    }
  }

  @Override
  public SuggestionFactor findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      if(_cursor.moveToFirst()) {
        return __readSuggestionFactor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row by column name. getColumnIndex returns -1 for a column the query
  // did not select, and that field keeps the value set by the no-arg constructor, so a query
  // selecting only id and sortOrder yields an entity with just those two fields filled.
  private SuggestionFactor __readSuggestionFactor(final Cursor _cursor) {
    final SuggestionFactor _result;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
    final int _cursorIndexOfCalculationType = CursorUtil.getColumnIndex(_cursor, "calculationType");
    final int _cursorIndexOfParameterizedName = CursorUtil.getColumnIndex(_cursor, "parameterizedName");
    final int _cursorIndexOfUsesConditions = CursorUtil.getColumnIndex(_cursor, "usesConditions");
    _result = new SuggestionFactor();
    if (_cursorIndexOfId != -1) {
      _result.setId(_cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfSortOrder != -1) {
      _result.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
    }
    if (_cursorIndexOfCalculationType != -1) {
      _result.setCalculationType(_cursor.getInt(_cursorIndexOfCalculationType));
    }
    if (_cursorIndexOfParameterizedName != -1) {
      // SQL NULL is checked first and becomes Java null.
      _result.setParameterizedName(_cursor.isNull(_cursorIndexOfParameterizedName) ? null : _cursor.getString(_cursorIndexOfParameterizedName));
    }
    if (_cursorIndexOfUsesConditions != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfUsesConditions);
      _result.setUsesConditions(_tmp != 0);
    }
    return _result;
  }

  // Returns an empty list because every column here maps directly to a string, int or boolean, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
