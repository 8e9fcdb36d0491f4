/*
 * Maps CommitmentSummary rows (an id plus three nullable integer counts) to and from SQLite
 * through a RoomDatabase. Writes go through adapters and a shared statement built once in the
 * constructor, and each write wraps its work in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction. Reads either bind a fixed id query or run a
 * caller-supplied SupportSQLiteQuery, then convert rows with strict column lookup (findByPersonId)
 * or lenient lookup (entityFromCursor). Every public method first calls
 * assertNotSuspendingTransaction, so calls made inside a suspending Room transaction on the same
 * thread throw.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.CommitmentSummary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommitmentSummaryDao_Impl implements CommitmentSummaryDao {
  // Shared by every adapter and statement below; all queries and transactions run on this
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommitmentSummary> __insertionAdapterOfCommitmentSummary;

  private final EntityDeletionOrUpdateAdapter<CommitmentSummary> __deletionAdapterOfCommitmentSummary;

  private final EntityDeletionOrUpdateAdapter<CommitmentSummary> __updateAdapterOfCommitmentSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public CommitmentSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitmentSummary = new EntityInsertionAdapter<CommitmentSummary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one is replaced instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `CommitmentSummary` (`id`,`invited`,`kept`,`notKept`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentSummary value) {
        // Bind positions 1 to 4 follow the column order in the INSERT; a null field is written as
        // SQL NULL rather than as a default value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvited() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInvited());
        }
        if (value.getKept() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKept());
        }
        if (value.getNotKept() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNotKept());
        }
      }
    };
    this.__deletionAdapterOfCommitmentSummary = new EntityDeletionOrUpdateAdapter<CommitmentSummary>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed entity play no part in
        // the delete.
        return "DELETE FROM `CommitmentSummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentSummary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCommitmentSummary = new EntityDeletionOrUpdateAdapter<CommitmentSummary>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value of the id column and once in the WHERE
        // clause, so the row keeps its id; OR REPLACE resolves a conflict by replacing the other
        // row.
        return "UPDATE OR REPLACE `CommitmentSummary` SET `id` = ?,`invited` = ?,`kept` = ?,`notKept` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentSummary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvited() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInvited());
        }
        if (value.getKept() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKept());
        }
        if (value.getNotKept() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNotKept());
        }
        // Position 5 is the WHERE id; a null id binds NULL, and since id = NULL is never true in
        // SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the delete adapter, but bound from a plain string so callers need no entity.
        final String _query = "DELETE FROM CommitmentSummary WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CommitmentSummary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; the transaction commits only because
      // setTransactionSuccessful runs before endTransaction in the finally block.
      final long _result = __insertionAdapterOfCommitmentSummary.insertAndReturnId(summary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CommitmentSummary> summaryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, endTransaction rolls
      // back every row of the batch.
      __insertionAdapterOfCommitmentSummary.insert(summaryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An entity whose id matches no row leaves the table unchanged and raises no error.
  @Override
  public void delete(final CommitmentSummary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommitmentSummary.handle(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CommitmentSummary summary) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, e.g. 1 when a row with that id exists and 0
      // when none does.
      _total +=__updateAdapterOfCommitmentSummary.handle(summary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block so later calls can reuse it, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no rows because id = NULL is never true.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public CommitmentSummary findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM CommitmentSummary WHERE id = ?";
    // Pooled query with one argument slot; it is released in the finally block after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike entityFromCursor, these lookups throw if the result lacks any of the four columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfNotKept = CursorUtil.getColumnIndexOrThrow(_cursor, "notKept");
      final CommitmentSummary _result;
      // Only the first row is read; an empty result yields null rather than an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentSummary();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpInvited;
        // isNull is checked first because getInt would turn SQL NULL into 0, losing the difference
        // between an unset count and a count of zero.
        if (_cursor.isNull(_cursorIndexOfInvited)) {
          _tmpInvited = null;
        } else {
          _tmpInvited = _cursor.getInt(_cursorIndexOfInvited);
        }
        _result.setInvited(_tmpInvited);
        final Integer _tmpKept;
        if (_cursor.isNull(_cursorIndexOfKept)) {
          _tmpKept = null;
        } else {
          _tmpKept = _cursor.getInt(_cursorIndexOfKept);
        }
        _result.setKept(_tmpKept);
        final Integer _tmpNotKept;
        if (_cursor.isNull(_cursorIndexOfNotKept)) {
          _tmpNotKept = null;
        } else {
          _tmpNotKept = _cursor.getInt(_cursorIndexOfNotKept);
        }
        _result.setNotKept(_tmpNotKept);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommitmentSummary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The caller's query decides the columns and filter; only the first row is converted, and no
      // row gives null.
      if (cursor.moveToFirst()) {
        return entityFromCursor(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<CommitmentSummary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front; rows are added in cursor order, so an empty result gives
      // an empty list, never null.
      final List<CommitmentSummary> result = new ArrayList<CommitmentSummary>((cursor.getCount()));
      while(cursor.moveToNext()) {
        result.add(entityFromCursor(cursor));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads the first column of the first row, as a SELECT COUNT(*) query would return it; no
      // row yields 0.
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Runs the raw query and returns the integer in the first column of the first row, or 0.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Runs the raw query and returns the integer in the first column of the first row, or 0.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public CommitmentSummary findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same conversion as find; which row comes back depends entirely on the passed query.
      if (cursor.moveToFirst()) {
        return entityFromCursor(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  // Columns missing from the cursor are left unset on the entity.
  private CommitmentSummary entityFromCursor(final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, e.g. a query selecting only id and kept
    // gives an entity whose invited and notKept keep their defaults.
    final int colId = cursor.getColumnIndex("id");
    final int colInvited = cursor.getColumnIndex("invited");
    final int colKept = cursor.getColumnIndex("kept");
    final int colNotKept = cursor.getColumnIndex("notKept");
    final CommitmentSummary entity = new CommitmentSummary();
    if (colId != -1) {
      entity.setId(cursor.getString(colId));
    }
    if (colInvited != -1) {
      // A NULL cell becomes a null Integer instead of the 0 that getInt would return.
      entity.setInvited((cursor.isNull(colInvited) ? null : cursor.getInt(colInvited)));
    }
    if (colKept != -1) {
      entity.setKept((cursor.isNull(colKept) ? null : cursor.getInt(colKept)));
    }
    if (colNotKept != -1) {
      entity.setNotKept((cursor.isNull(colNotKept) ? null : cursor.getInt(colNotKept)));
    }
    return entity;
  }
}
