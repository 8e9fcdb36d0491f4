/*
 * Persists and loads ReferralFeedback rows through Room, using the same pattern as the answer
 * table. The constructor builds insert, delete and update adapters, each with fixed SQL and a bind
 * step, and each write method wraps its adapter call in a transaction that commits only if the
 * call returns normally. Read methods run whatever query the caller passes and map rows with
 * entityFromCursor. Text fields bind as strings, and the time field binds as a nullable integer.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.ReferralFeedback;

public final class ReferralFeedbackDao_Impl implements ReferralFeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferralFeedback> __insertionAdapterOfReferralFeedback;

  private final EntityDeletionOrUpdateAdapter<ReferralFeedback> __deletionAdapterOfReferralFeedback;

  private final EntityDeletionOrUpdateAdapter<ReferralFeedback> __updateAdapterOfReferralFeedback;

  public ReferralFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralFeedback = new EntityInsertionAdapter<ReferralFeedback>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so a fresh entity is not stored under key 0.
        // On a key clash, OR REPLACE drops the old row and writes the new one.
        return "INSERT OR REPLACE INTO `ReferralFeedback` (`id`,`personReferralId`,`timeInSeconds`,`comments`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedback value) {
        // Bind order must match the column list above: id, personReferralId, timeInSeconds,
        // comments.
        stmt.bindLong(1, value.getId());
        if (value.getPersonReferralId() == null) {
          stmt.bindNull(2);
        } else {
          // personReferralId is a String, so it binds as text; a null value binds SQL NULL.
          stmt.bindString(2, value.getPersonReferralId());
        }
        if (value.getTimeInSeconds() == null) {
          stmt.bindNull(3);
        } else {
          // timeInSeconds binds as an integer only when present; null becomes SQL NULL, so no zero
          // is written in its place.
          stmt.bindLong(3, value.getTimeInSeconds());
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfReferralFeedback = new EntityDeletionOrUpdateAdapter<ReferralFeedback>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on id only; the other fields of the entity are ignored.
        return "DELETE FROM `ReferralFeedback` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedback value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReferralFeedback = new EntityDeletionOrUpdateAdapter<ReferralFeedback>(__db) {
      @Override
      public String createQuery() {
        // The trailing parameter selects the row by its current id, and the first parameter
        // rewrites id with the same value.
        return "UPDATE OR REPLACE `ReferralFeedback` SET `id` = ?,`personReferralId` = ?,`timeInSeconds` = ?,`comments` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedback value) {
        stmt.bindLong(1, value.getId());
        if (value.getPersonReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonReferralId());
        }
        if (value.getTimeInSeconds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimeInSeconds());
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final ReferralFeedback referralFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id that SQLite gives the written row.
      long _result = __insertionAdapterOfReferralFeedback.insertAndReturnId(referralFeedback);
      // If insertAndReturnId throws, this line is never reached and endTransaction discards the
      // write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReferralFeedback> referralFeedbacks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction: either every row is written or, on a failure, none is.
      __insertionAdapterOfReferralFeedback.insert(referralFeedbacks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReferralFeedback referralFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that has no row leaves the table unchanged and raises nothing.
      __deletionAdapterOfReferralFeedback.handle(referralFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReferralFeedback referralFeedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count is 0 when no row has the entity's id, and 1 when the row was rewritten.
      _total +=__updateAdapterOfReferralFeedback.handle(referralFeedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReferralFeedback find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // What is selected, and in which columns, comes entirely from the passed query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ReferralFeedback _result;
      // Reads just the first row; an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ReferralFeedback> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity comes from getCount; with zero rows the loop never runs and an empty list is
      // returned.
      final List<ReferralFeedback> _result = new ArrayList<ReferralFeedback>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReferralFeedback _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the integer in column 0 of the first row, or 0 for an empty result.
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
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads its result the same way as count, from column 0 of the first row, defaulting to 0.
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Also returns column 0 of the first row, or 0 if there is none.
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
  public ReferralFeedback findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ReferralFeedback _result;
      // The first matching row becomes the entity; otherwise the result is null.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row by column name. Any column the query did not select has index -1
   * and is skipped, leaving that field at its constructor default.
   */
  private ReferralFeedback entityFromCursor(Cursor _cursor) {
    final ReferralFeedback _entity;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfPersonReferralId = _cursor.getColumnIndex("personReferralId");
    final int _cursorIndexOfTimeInSeconds = _cursor.getColumnIndex("timeInSeconds");
    final int _cursorIndexOfComments = _cursor.getColumnIndex("comments");
    _entity = new ReferralFeedback();
    if (_cursorIndexOfId != -1) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfPersonReferralId != -1) {
      final String _tmpPersonReferralId;
      // Text columns are read with getString directly, without the isNull check the Long column
      // uses.
      _tmpPersonReferralId = _cursor.getString(_cursorIndexOfPersonReferralId);
      _entity.setPersonReferralId(_tmpPersonReferralId);
    }
    if (_cursorIndexOfTimeInSeconds != -1) {
      final Long _tmpTimeInSeconds;
      // Tests for NULL before getLong so that a missing time stays null instead of becoming 0.
      if (_cursor.isNull(_cursorIndexOfTimeInSeconds)) {
        _tmpTimeInSeconds = null;
      } else {
        _tmpTimeInSeconds = _cursor.getLong(_cursorIndexOfTimeInSeconds);
      }
      _entity.setTimeInSeconds(_tmpTimeInSeconds);
    }
    if (_cursorIndexOfComments != -1) {
      final String _tmpComments;
      _tmpComments = _cursor.getString(_cursorIndexOfComments);
      _entity.setComments(_tmpComments);
    }
    return _entity;
  }
}
