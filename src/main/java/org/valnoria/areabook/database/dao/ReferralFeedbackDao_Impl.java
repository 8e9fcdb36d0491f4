/*
 * Stores and loads ReferralFeedback rows through a Room database, with the same structure as the
 * answer DAO. Three adapters built in the constructor bind an entity's id, personReferralId text,
 * timeInSeconds number and comments text for insert, update and delete. Each write method wraps
 * its adapter in its own transaction. Reads run a caller-supplied query and convert rows with one
 * private method. The coroutine-style methods delegate to the interface's default implementations
 * with this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.ReferralFeedback;

/**
 * Implements the DAO over a single RoomDatabase. All adapters are final and created once per
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferralFeedbackDao_Impl implements ReferralFeedbackDao {
  // Shared by all methods for transactions and direct queries.
  private final RoomDatabase db;

  // Reusable insert statement shared by the single and list insert methods.
  private final EntityInsertionAdapter<ReferralFeedback> __insertionAdapterOfReferralFeedback;

  // Matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<ReferralFeedback> __deletionAdapterOfReferralFeedback;

  // Overwrites every column of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<ReferralFeedback> __updateAdapterOfReferralFeedback;

  public ReferralFeedbackDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfReferralFeedback = new EntityInsertionAdapter<ReferralFeedback>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so the database assigns the key. A nonzero
        // id such as 12 instead replaces any existing row 12, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ReferralFeedback` (`id`,`personReferralId`,`timeInSeconds`,`comments`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedback value) {
        stmt.bindLong(1, value.getId());
        // personReferralId is text, bound with bindString. Null becomes SQL NULL.
        if (value.getPersonReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonReferralId());
        }
        // timeInSeconds is boxed, so null is kept as SQL NULL rather than written as 0.
        if (value.getTimeInSeconds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimeInSeconds());
        }
        // Null comments are stored as NULL, not as an empty string.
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
        // The same id fills both SET id and WHERE id, leaving the key unchanged. With no matching
        // row, the update touches nothing.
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
        // The WHERE parameter repeats the id from parameter 1.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(ReferralFeedback referralFeedback) {
    // Throws when called from within a suspending transaction on this thread.
    this.db.assertNotSuspendingTransaction();
    // Without a successful mark, endTransaction in finally rolls the insert back.
    this.db.beginTransaction();
    try {
      // Yields the row id SQLite used, which is the new key when the entity's id was 0.
      long _result = this.__insertionAdapterOfReferralFeedback.insertAndReturnId(referralFeedback);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends ReferralFeedback> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One transaction covers the whole list: a failure on any element undoes every row, and an
      // empty list writes nothing.
      this.__insertionAdapterOfReferralFeedback.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(ReferralFeedback referralFeedback) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The row count from handle is dropped, so a missing row is not reported.
      this.__deletionAdapterOfReferralFeedback.handle(referralFeedback);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(ReferralFeedback referralFeedback) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id, otherwise 1, since id selects at most one row.
      _total +=this.__updateAdapterOfReferralFeedback.handle(referralFeedback);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object save(ReferralFeedback referralFeedback, Continuation<? super Boolean> continuation) {
    // The Object return carries either the Boolean or the coroutine suspension marker.
    return ReferralFeedbackDao.DefaultImpls.save(this, referralFeedback, continuation);
  }

  @Override
  public Object deleteAll(Class<ReferralFeedback> entityClass, Continuation<? super Unit> continuation) {
    return ReferralFeedbackDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<ReferralFeedback> entityClass,
      Continuation<? super List<? extends ReferralFeedback>> continuation) {
    // Hands the entity class and this instance to the interface's default findAll.
    return ReferralFeedbackDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<ReferralFeedback> entityClass, Continuation<? super Integer> continuation) {
    return ReferralFeedbackDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public ReferralFeedback find(SupportSQLiteQuery sqLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // The cursor is released in finally on every path.
    final Cursor _cursor = DBUtil.query(this.db, sqLiteQuery, false);
    try {
      final ReferralFeedback _result;
      // Only the first row counts. No rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedback(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReferralFeedback findById(SupportSQLiteQuery sqLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // Identical to find: the caller's query decides which row comes first.
    final Cursor _cursor = DBUtil.query(this.db, sqLiteQuery, false);
    try {
      final ReferralFeedback _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedback(_cursor);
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false);
    try {
      // Presized from the cursor count. An empty result gives an empty list.
      final List<ReferralFeedback> _result = new ArrayList<ReferralFeedback>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralFeedback _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedback(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int, and falls back to 0 if there are no rows.
    // A single-cell result of 5 returns 5.
    final Cursor _cursor = DBUtil.query(this.db, query, false);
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
  public int update(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Uses the same first-cell rule as deleteAll.
    final Cursor _cursor = DBUtil.query(this.db, query, false);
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
  public int count(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // A COUNT(*) query returns its count here, and 0 for an empty result set.
    final Cursor _cursor = DBUtil.query(this.db, query, false);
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

  // Columns missing from the query result are left at their defaults.
  private ReferralFeedback __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedback(Cursor cursor) {
    // Name lookups let the query select columns in any order. An absent column gives -1 and is
    // skipped.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPersonReferralId = CursorUtil.getColumnIndex(cursor, "personReferralId");
    final int _cursorIndexOfTimeInSeconds = CursorUtil.getColumnIndex(cursor, "timeInSeconds");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "comments");
    final ReferralFeedback _entity = new ReferralFeedback();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfPersonReferralId != -1) {
      // A stored NULL stays null rather than becoming an empty string.
      if (cursor.isNull(_cursorIndexOfPersonReferralId)) {
        _entity.setPersonReferralId(null);
      } else {
        _entity.setPersonReferralId(cursor.getString(_cursorIndexOfPersonReferralId));
      }
    }
    if (_cursorIndexOfTimeInSeconds != -1) {
      if (cursor.isNull(_cursorIndexOfTimeInSeconds)) {
        // A NULL time stays null instead of reading as 0.
        _entity.setTimeInSeconds(null);
      } else {
        _entity.setTimeInSeconds(cursor.getLong(_cursorIndexOfTimeInSeconds));
      }
    }
    if (_cursorIndexOfComments != -1) {
      if (cursor.isNull(_cursorIndexOfComments)) {
        // Null comments are kept as null.
        _entity.setComments(null);
      } else {
        _entity.setComments(cursor.getString(_cursorIndexOfComments));
      }
    }
    return _entity;
  }

  // The list is empty because every column maps to a long, a Long or a String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
