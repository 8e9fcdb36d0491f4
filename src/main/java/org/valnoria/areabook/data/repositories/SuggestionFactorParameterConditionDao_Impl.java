/*
 * Stores, removes and reads SuggestionFactorParameterCondition rows through Room. The delete and
 * update statements identify a row by its suggestionFactorId and condition together, and each row
 * also carries a string value. The constructor builds three statement adapters on the given
 * RoomDatabase, and insert, insertAll, delete and update each wrap one adapter call in a
 * transaction. findSuggestionFactorConditions runs a fixed query and maps its columns strictly.
 * find, findAll, count, deleteAll and update(query) run a query the caller builds and read rows
 * through the lenient cursor converter at the end.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition;

@SuppressWarnings("unchecked")
public final class SuggestionFactorParameterConditionDao_Impl implements SuggestionFactorParameterConditionDao {
  /**
   * Database that every adapter and query in this class runs against; it also owns the
   * transactions opened below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SuggestionFactorParameterCondition> __insertionAdapterOfSuggestionFactorParameterCondition;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition> __deletionAdapterOfSuggestionFactorParameterCondition;

  private final EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition> __updateAdapterOfSuggestionFactorParameterCondition;

  public SuggestionFactorParameterConditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionFactorParameterCondition = new EntityInsertionAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an insert that hits a uniqueness conflict deletes the conflicting row
        // and writes this one instead of failing. Values bind by position 1 to 3 in the listed
        // column order, so the bind method must keep the same order.
        return "INSERT OR REPLACE INTO `SuggestionFactorParameterCondition` (`suggestionFactorId`,`condition`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SuggestionFactorParameterCondition entity) {
        // Each nullable field is bound as SQL NULL when absent, because bindString rejects a null
        // argument.
        if (entity.getSuggestionFactorId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSuggestionFactorId());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCondition());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfSuggestionFactorParameterCondition = new EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null suggestionFactorId or condition binds NULL, and `= NULL` is never true in SQL, so
        // such an entity deletes nothing.
        return "DELETE FROM `SuggestionFactorParameterCondition` WHERE `suggestionFactorId` = ? AND `condition` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SuggestionFactorParameterCondition entity) {
        if (entity.getSuggestionFactorId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSuggestionFactorId());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCondition());
        }
      }
    };
    this.__updateAdapterOfSuggestionFactorParameterCondition = new EntityDeletionOrUpdateAdapter<SuggestionFactorParameterCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 3 set the new values and 4 to 5 repeat the same key for the WHERE clause,
        // so an update rewrites value in place and never moves a row to another key.
        return "UPDATE OR REPLACE `SuggestionFactorParameterCondition` SET `suggestionFactorId` = ?,`condition` = ?,`value` = ? WHERE `suggestionFactorId` = ? AND `condition` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SuggestionFactorParameterCondition entity) {
        if (entity.getSuggestionFactorId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSuggestionFactorId());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCondition());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        if (entity.getSuggestionFactorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSuggestionFactorId());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCondition());
        }
      }
    };
  }

  @Override
  public long insert(final SuggestionFactorParameterCondition suggestionFactorParameterCondition) {
    // Throws if called inside a suspending (coroutine) transaction, where this blocking call is
    // not allowed.
    this.__db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns normally; endTransaction in
    // finally then commits, or rolls back when an exception skipped that step.
    this.__db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted row.
      final long _result = this.__insertionAdapterOfSuggestionFactorParameterCondition.insertAndReturnId(suggestionFactorParameterCondition);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(
      final List<? extends SuggestionFactorParameterCondition> suggestionFactorParameterCondition) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes in one transaction: a failure on the third of five items also rolls
      // back the first two. An empty list writes nothing.
      this.__insertionAdapterOfSuggestionFactorParameterCondition.insert(suggestionFactorParameterCondition);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final SuggestionFactorParameterCondition suggestionFactorParameterCondition) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the entity's key and runs the delete; the affected-row count it returns is
      // discarded here.
      this.__deletionAdapterOfSuggestionFactorParameterCondition.handle(suggestionFactorParameterCondition);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final SuggestionFactorParameterCondition suggestionFactorParameterCondition) {
    int _result = 0;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, 0 when no row has this key.
      _result += this.__updateAdapterOfSuggestionFactorParameterCondition.handle(suggestionFactorParameterCondition);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<SuggestionFactorParameterCondition> findSuggestionFactorConditions(
      final String suggestionFactorId) {
    final String _sql = "SELECT * FROM SuggestionFactorParameterCondition WHERE suggestionFactorId = ?";
    // The pooled query object is sized for one argument; the finally block releases it only after
    // closing the cursor that reads from it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is an empty list rather than an
    // error.
    if (suggestionFactorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suggestionFactorId);
    }
    this.__db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor and null means no cancellation signal; the read
    // runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Unlike the cursor converter below, these lookups throw if the column is absent from the
      // result.
      final int _cursorIndexOfSuggestionFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionFactorId");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count; three matching rows give a list of exactly three
      // items in cursor order.
      final List<SuggestionFactorParameterCondition> _result = new ArrayList<SuggestionFactorParameterCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestionFactorParameterCondition _item;
        _item = new SuggestionFactorParameterCondition();
        _item.setSuggestionFactorId(_cursor.getString(_cursorIndexOfSuggestionFactorId));
        _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SuggestionFactorParameterCondition find(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Only the first row is mapped; extra rows are ignored and an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesSuggestionFactorParameterCondition(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SuggestionFactorParameterCondition> findAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      final List<SuggestionFactorParameterCondition> _result = new ArrayList<SuggestionFactorParameterCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestionFactorParameterCondition _item;
        // The lenient converter lets a query that selects only some columns still succeed; setters
        // for missing columns are just not called.
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesSuggestionFactorParameterCondition(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Reads the first column of the first row as an int, so the caller's query must put the
      // count there; no rows gives 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Reads the result the same way as count: the first column of the first row, or 0 when there
      // are no rows. No transaction is opened.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // In this overload the caller's query decides the work, and the int returned is the first
      // column of the first result row, or 0 if there is none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * getColumnIndex returns -1 for a missing column and that setter is skipped, so a query
   * selecting only condition yields an entity with just condition set.
   */
  private SuggestionFactorParameterCondition __entityCursorConverter_orgLdsAreabookDataEntitiesSuggestionFactorParameterCondition(
      final Cursor cursor) {
    final int suggestionFactorIdIndex = cursor.getColumnIndex("suggestionFactorId");
    final int conditionIndex = cursor.getColumnIndex("condition");
    final int valueIndex = cursor.getColumnIndex("value");
    final SuggestionFactorParameterCondition entity = new SuggestionFactorParameterCondition();
    if (suggestionFactorIdIndex != -1) {
      entity.setSuggestionFactorId(cursor.getString(suggestionFactorIdIndex));
    }
    if (conditionIndex != -1) {
      entity.setCondition(cursor.getString(conditionIndex));
    }
    if (valueIndex != -1) {
      entity.setValue(cursor.getString(valueIndex));
    }
    return entity;
  }
}
