/*
 * Stores and reads SuggestionFactorParameterCondition rows through Room. Each row is identified by
 * the pair of suggestionFactorId and condition, and it carries an optional value. The constructor
 * builds three statement adapters on one shared database handle, and insert, insertAll, delete and
 * update each run one of those adapters in its own transaction. Reads either fetch every condition
 * for one factor id or run a query the caller built, mapping columns by name. The methods that
 * take a Continuation do no database work here and hand off to the interface's DefaultImpls.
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

import org.valnoria.areabook.database.entities.SuggestionFactorParameterCondition;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionFactorParameterConditionDao_Impl implements SuggestionFactorParameterConditionDao {
  // Shared by all three adapters and every query method, so each transaction below begins and ends
  // on this one handle.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a second row with the same factor id and condition replaces the first
  // instead of failing.
  private final EntityInsertionAdapter<SuggestionFactorParameterCondition> __insertionAdapterOfSuggestionFactorParameterCondition;

  // Deletes by the two-part key, so the value field of the entity passed in is not consulted.
  private final EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition> __deletionAdapterOfSuggestionFactorParameterCondition;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition> __updateAdapterOfSuggestionFactorParameterCondition;

  public SuggestionFactorParameterConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionFactorParameterCondition = new EntityInsertionAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SuggestionFactorParameterCondition` (`suggestionFactorId`,`condition`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactorParameterCondition value) {
        stmt.bindString(1, value.getSuggestionFactorId());
        stmt.bindString(2, value.getCondition());
        // A null value is bound as SQL NULL, while the factor id and condition have no null
        // branch.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSuggestionFactorParameterCondition = new EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SuggestionFactorParameterCondition` WHERE `suggestionFactorId` = ? AND `condition` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactorParameterCondition value) {
        stmt.bindString(1, value.getSuggestionFactorId());
        stmt.bindString(2, value.getCondition());
      }
    };
    this.__updateAdapterOfSuggestionFactorParameterCondition = new EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause needs both key columns, so a row is matched only when the factor id and
        // the condition both agree.
        return "UPDATE OR REPLACE `SuggestionFactorParameterCondition` SET `suggestionFactorId` = ?,`condition` = ?,`value` = ? WHERE `suggestionFactorId` = ? AND `condition` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionFactorParameterCondition value) {
        stmt.bindString(1, value.getSuggestionFactorId());
        stmt.bindString(2, value.getCondition());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // Parameters 4 and 5 repeat the key from parameters 1 and 2, so the match uses the key
        // values the entity holds now.
        stmt.bindString(4, value.getSuggestionFactorId());
        stmt.bindString(5, value.getCondition());
      }
    };
  }

  @Override
  public long insert(final SuggestionFactorParameterCondition record) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written, including when it replaced an existing
      // row.
      long _result = __insertionAdapterOfSuggestionFactorParameterCondition.insertAndReturnId(record);
      // Only marking success before the finally block commits; if the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SuggestionFactorParameterCondition> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every record is written in one transaction, so a failure on any record also undoes the
      // ones written before it.
      __insertionAdapterOfSuggestionFactorParameterCondition.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SuggestionFactorParameterCondition record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a key pair that is not stored finishes
      // without error.
      __deletionAdapterOfSuggestionFactorParameterCondition.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SuggestionFactorParameterCondition record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns how many rows changed, which is 0 when no row matches both key
      // columns.
      int _total = __updateAdapterOfSuggestionFactorParameterCondition.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final SuggestionFactorParameterCondition record, Continuation<? super Boolean> continuation) {
    // Delegates to the interface's default body, passing this instance as its receiver.
    return SuggestionFactorParameterConditionDao.DefaultImpls.save(this, record, continuation);
  }

  @Override
  public SuggestionFactorParameterCondition find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever SQL the caller built; the row mapping copes with a result that has only some
    // of the columns.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // Only the first row is mapped; any later rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        return __readSuggestionFactorParameterCondition(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SuggestionFactorParameterCondition> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is sized from the row count so it does not need to grow while it fills.
      List<SuggestionFactorParameterCondition> _result = new ArrayList<SuggestionFactorParameterCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestionFactorParameterCondition suggestionFactorParameterCondition;
        suggestionFactorParameterCondition = __readSuggestionFactorParameterCondition(_cursor);
        _result.add(suggestionFactorParameterCondition);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(Class<SuggestionFactorParameterCondition> type,
      Continuation<? super List<? extends SuggestionFactorParameterCondition>> continuation) {
    return SuggestionFactorParameterConditionDao.DefaultImpls.findAll(this, type, continuation);
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the first column of the first row as an int, so the query should select a single
        // count; for example, SELECT COUNT(*) over 3 matching rows gives 3.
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
  public Object countAll(Class<SuggestionFactorParameterCondition> type, Continuation<? super Integer> continuation) {
    return SuggestionFactorParameterConditionDao.DefaultImpls.countAll(this, type, continuation);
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
  public Object deleteAll(Class<SuggestionFactorParameterCondition> type, Continuation<? super Unit> continuation) {
    return SuggestionFactorParameterConditionDao.DefaultImpls.deleteAll(this, type, continuation);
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
  public List<SuggestionFactorParameterCondition> findSuggestionFactorConditions(
      final String suggestionFactorId) {
    final String _sql = "SELECT * FROM SuggestionFactorParameterCondition WHERE suggestionFactorId = ?";
    // Takes a pooled statement with one argument slot; it goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, suggestionFactorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups make a missing column fail at once, since SELECT * on this table
      // should always return all three.
      final int _cursorIndexOfSuggestionFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionFactorId");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // One entity is built per matching row, so a factor with no stored conditions gives an empty
      // list, not null.
      final List<SuggestionFactorParameterCondition> _result = new ArrayList<SuggestionFactorParameterCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestionFactorParameterCondition _item;
        _item = new SuggestionFactorParameterCondition();
        _item.setSuggestionFactorId(_cursor.getString(_cursorIndexOfSuggestionFactorId));
        _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
        // SQL NULL in value becomes Java null, which matches how the adapters bind a null value.
        _item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool after the cursor closes, in finally so that it happens on the
      // exception path as well.
      _statement.release();
    }
  }

  // Maps the cursor's current row by column name. getColumnIndex returns -1 for a column the query
  // did not select, and that field keeps the value set by the no-arg constructor, so selecting
  // only condition yields an entity whose factor id and value are left unset.
  private SuggestionFactorParameterCondition __readSuggestionFactorParameterCondition(
      final Cursor _cursor) {
    final SuggestionFactorParameterCondition _result;
    final int _cursorIndexOfSuggestionFactorId = CursorUtil.getColumnIndex(_cursor, "suggestionFactorId");
    final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
    _result = new SuggestionFactorParameterCondition();
    if (_cursorIndexOfSuggestionFactorId != -1) {
      _result.setSuggestionFactorId(_cursor.getString(_cursorIndexOfSuggestionFactorId));
    }
    if (_cursorIndexOfCondition != -1) {
      _result.setCondition(_cursor.getString(_cursorIndexOfCondition));
    }
    if (_cursorIndexOfValue != -1) {
      _result.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
    }
    return _result;
  }

  // Returns an empty list because all three columns map directly to strings, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
