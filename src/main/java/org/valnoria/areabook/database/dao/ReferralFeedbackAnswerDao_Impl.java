/*
 * Stores and loads ReferralFeedbackAnswer rows through a Room database. The constructor builds
 * three statement adapters once, for insert, delete and update, and each write method runs its
 * adapter inside its own transaction. Read methods run a caller-supplied SupportSQLiteQuery.
 * Entity results go through one private converter that maps cursor columns onto a new entity. The
 * four Continuation-taking methods hand off to the DAO interface's default implementations,
 * passing this instance, and every blocking method first asserts that the thread is not inside a
 * suspending transaction.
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

import org.valnoria.areabook.database.entities.ReferralFeedbackAnswer;

/**
 * Implements the DAO over one RoomDatabase. Its adapters are final and built once, so one instance
 * serves repeated calls with the same statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferralFeedbackAnswerDao_Impl implements ReferralFeedbackAnswerDao {
  // Shared handle used by every method for both transactions and raw queries.
  private final RoomDatabase db;

  // Reusable INSERT OR REPLACE statement shared by insert and insertAll.
  private final EntityInsertionAdapter<ReferralFeedbackAnswer> __insertionAdapterOfReferralFeedbackAnswer;

  // Binds only the id, so the other fields of the passed entity play no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer> __deletionAdapterOfReferralFeedbackAnswer;

  // Rewrites all four columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer> __updateAdapterOfReferralFeedbackAnswer;

  public ReferralFeedbackAnswerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfReferralFeedbackAnswer = new EntityInsertionAdapter<ReferralFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id was never set gets its key
        // from the database. For example, id 0 inserts a new row, while id 7 replaces any existing
        // row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ReferralFeedbackAnswer` (`id`,`referralFeedbackId`,`questionId`,`answerYes`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedbackAnswer value) {
        stmt.bindLong(1, value.getId());
        // Null foreign ids are bound as SQL NULL rather than 0, so the column keeps the difference
        // between an unset id and zero.
        if (value.getReferralFeedbackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getReferralFeedbackId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionId());
        }
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.isYes() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfReferralFeedbackAnswer = new EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReferralFeedbackAnswer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedbackAnswer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReferralFeedbackAnswer = new EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause with the same number, so
        // the key never changes. If no row has that id, nothing is written.
        return "UPDATE OR REPLACE `ReferralFeedbackAnswer` SET `id` = ?,`referralFeedbackId` = ?,`questionId` = ?,`answerYes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedbackAnswer value) {
        stmt.bindLong(1, value.getId());
        if (value.getReferralFeedbackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getReferralFeedbackId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionId());
        }
        final int _tmp;
        _tmp = value.isYes() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Parameter 5 is the WHERE key and repeats the value bound at parameter 1.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(ReferralFeedbackAnswer referralFeedbackAnswer) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    this.db.assertNotSuspendingTransaction();
    // endTransaction in finally rolls back whenever setTransactionSuccessful was not reached, for
    // example when the adapter throws.
    this.db.beginTransaction();
    try {
      // Returns the row id SQLite used. For an entity with id 0, this is the newly generated key.
      long _result = this.__insertionAdapterOfReferralFeedbackAnswer.insertAndReturnId(referralFeedbackAnswer);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends ReferralFeedbackAnswer> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any row rolls back all of them. An
      // empty list commits nothing.
      this.__insertionAdapterOfReferralFeedbackAnswer.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(ReferralFeedbackAnswer referralFeedbackAnswer) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an entity with no matching
      // row completes without error.
      this.__deletionAdapterOfReferralFeedbackAnswer.handle(referralFeedbackAnswer);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(ReferralFeedbackAnswer referralFeedbackAnswer) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // handle returns the rows changed, at most 1 here since id is the match key. Because the
      // total starts at 0, a missing row returns 0.
      _total +=this.__updateAdapterOfReferralFeedbackAnswer.handle(referralFeedbackAnswer);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object save(ReferralFeedbackAnswer referralFeedbackAnswer, Continuation<? super Boolean> continuation) {
    // The Object return is either the Boolean result or the coroutine suspension marker.
    return ReferralFeedbackAnswerDao.DefaultImpls.save(this, referralFeedbackAnswer, continuation);
  }

  @Override
  public Object deleteAll(Class<ReferralFeedbackAnswer> entityClass, Continuation<? super Unit> continuation) {
    return ReferralFeedbackAnswerDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<ReferralFeedbackAnswer> entityClass,
      Continuation<? super List<? extends ReferralFeedbackAnswer>> continuation) {
    // Like save, this hands the entity class and this instance to the interface's default
    // implementation.
    return ReferralFeedbackAnswerDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<ReferralFeedbackAnswer> entityClass, Continuation<? super Integer> continuation) {
    return ReferralFeedbackAnswerDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public ReferralFeedbackAnswer find(SupportSQLiteQuery sqLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // The cursor is closed in finally, even if conversion throws.
    final Cursor _cursor = DBUtil.query(this.db, sqLiteQuery, false);
    try {
      final ReferralFeedbackAnswer _result;
      // Only the first row is read: extra rows are ignored, and an empty result yields null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedbackAnswer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReferralFeedbackAnswer findById(SupportSQLiteQuery sqLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // Follows the same path as find: whatever the supplied query selects, its first row becomes
    // the result, or null if there is none.
    final Cursor _cursor = DBUtil.query(this.db, sqLiteQuery, false);
    try {
      final ReferralFeedbackAnswer _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedbackAnswer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ReferralFeedbackAnswer> findAll(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false);
    try {
      // The list is presized to the row count. No rows gives an empty list, never null.
      final List<ReferralFeedbackAnswer> _result = new ArrayList<ReferralFeedbackAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralFeedbackAnswer _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedbackAnswer(_cursor);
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
    // Returns the first column of the first row as an int, or 0 when the query yields no rows. For
    // example, a result whose single cell is 3 gives 3.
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
    // Uses the same first-column rule as deleteAll: the value comes from the query's own result
    // set, and 0 if that set is empty.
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
    // For a query selecting COUNT(*), this yields the count.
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
  private ReferralFeedbackAnswer __entityCursorConverter_orgLdsAreabookDatabaseEntitiesReferralFeedbackAnswer(Cursor cursor) {
    // Columns are looked up by name, so the query may select them in any order or only some of
    // them. A missing name gives -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfReferralFeedbackId = CursorUtil.getColumnIndex(cursor, "referralFeedbackId");
    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(cursor, "questionId");
    final int _cursorIndexOfAnswerYes = CursorUtil.getColumnIndex(cursor, "answerYes");
    final ReferralFeedbackAnswer _entity = new ReferralFeedbackAnswer();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfReferralFeedbackId != -1) {
      // SQL NULL stays null instead of becoming 0.
      if (cursor.isNull(_cursorIndexOfReferralFeedbackId)) {
        _entity.setReferralFeedbackId(null);
      } else {
        _entity.setReferralFeedbackId(cursor.getLong(_cursorIndexOfReferralFeedbackId));
      }
    }
    if (_cursorIndexOfQuestionId != -1) {
      if (cursor.isNull(_cursorIndexOfQuestionId)) {
        _entity.setQuestionId(null);
      } else {
        _entity.setQuestionId(cursor.getLong(_cursorIndexOfQuestionId));
      }
    }
    if (_cursorIndexOfAnswerYes != -1) {
      // Any nonzero stored value reads as true, so 1 and 2 both map to true and 0 maps to false.
      _entity.setYes(cursor.getInt(_cursorIndexOfAnswerYes) != 0);
    }
    return _entity;
  }

  // No type converters are listed, because every column binds directly as a long or an int-backed
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
