/*
 * Stores and reads ReferralFeedbackAnswer rows in a Room database. Writes go through three
 * adapters built once in the constructor. Each adapter pairs one SQL statement with a bind step
 * that copies entity fields into numbered parameters, and each write method runs inside its own
 * transaction on the shared database. Reads take a caller-built query, run it through DBUtil, and
 * turn rows into entities with entityFromCursor, which maps only the columns the query returned.
 * Each public method first checks that it is not called inside a suspending transaction.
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

import org.valnoria.areabook.data.entities.ReferralFeedbackAnswer;

public final class ReferralFeedbackAnswerDao_Impl implements ReferralFeedbackAnswerDao {
  /**
   * Shared by all three adapters and every read; each transaction and cursor below goes through
   * this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferralFeedbackAnswer> __insertionAdapterOfReferralFeedbackAnswer;

  private final EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer> __deletionAdapterOfReferralFeedbackAnswer;

  private final EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer> __updateAdapterOfReferralFeedbackAnswer;

  public ReferralFeedbackAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralFeedbackAnswer = new EntityInsertionAdapter<ReferralFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never saved is inserted with a
        // NULL id rather than 0. OR REPLACE means an entity with id 7 overwrites any existing row
        // 7 instead of failing on the duplicate key.
        return "INSERT OR REPLACE INTO `ReferralFeedbackAnswer` (`id`,`referralFeedbackId`,`questionId`,`answerYes`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralFeedbackAnswer value) {
        // Parameters are 1-based and follow the column order in the SQL above; reordering either
        // side binds values to the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable Long fields bind SQL NULL explicitly, because passing a null Long to bindLong
        // would fail when it unboxes.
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
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isYes() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfReferralFeedbackAnswer = new EntityDeletionOrUpdateAdapter<ReferralFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the passed entity play no part in which row is
        // removed.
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
        // Parameter 5 is the id used to find the row. Parameter 1 writes that same id back, so the
        // key itself does not change.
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
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final ReferralFeedbackAnswer referralFeedbackAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; for an entity whose id was 0, this is the key the
      // database chose.
      long _result = __insertionAdapterOfReferralFeedbackAnswer.insertAndReturnId(referralFeedbackAnswer);
      // Success is marked before endTransaction runs. If the insert throws, this line is skipped
      // and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReferralFeedbackAnswer> referralFeedbackAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // elements already written.
      __insertionAdapterOfReferralFeedbackAnswer.insert(referralFeedbackAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReferralFeedbackAnswer referralFeedbackAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error; the statement simply changes nothing.
      __deletionAdapterOfReferralFeedbackAnswer.handle(referralFeedbackAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReferralFeedbackAnswer referralFeedbackAnswer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that id exists, 0 when none
      // does.
      _total +=__updateAdapterOfReferralFeedbackAnswer.handle(referralFeedbackAnswer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReferralFeedbackAnswer find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query alone decides what is read; no filter is added here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ReferralFeedbackAnswer _result;
      // Only the first row is used and any further rows are ignored; a query with no rows yields
      // null.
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
  public List<ReferralFeedbackAnswer> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count up front; a query with no rows returns an empty list,
      // not null.
      final List<ReferralFeedbackAnswer> _result = new ArrayList<ReferralFeedbackAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReferralFeedbackAnswer _item;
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
      if(_cursor.moveToFirst()) {
        // Column 0 of the first row is the result, so the query must put the count first; no rows
        // gives 0.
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
      // Like count, this returns the integer in column 0 of the first row, or 0 when the query
      // returns nothing.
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
  public ReferralFeedbackAnswer findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ReferralFeedbackAnswer _result;
      // The same first-row-or-null rule as find.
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
   * Builds an entity from the cursor's current row without moving the cursor. Columns are looked
   * up by name, so any column order in the query works. A column missing from the result has index
   * -1 and leaves that field as the no-argument constructor set it.
   */
  private ReferralFeedbackAnswer entityFromCursor(Cursor _cursor) {
    final ReferralFeedbackAnswer _entity;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfReferralFeedbackId = _cursor.getColumnIndex("referralFeedbackId");
    final int _cursorIndexOfQuestionId = _cursor.getColumnIndex("questionId");
    final int _cursorIndexOfAnswerYes = _cursor.getColumnIndex("answerYes");
    _entity = new ReferralFeedbackAnswer();
    if (_cursorIndexOfId != -1) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfReferralFeedbackId != -1) {
      final Long _tmpReferralFeedbackId;
      // The NULL check comes first because getLong returns a primitive and would otherwise lose
      // the null.
      if (_cursor.isNull(_cursorIndexOfReferralFeedbackId)) {
        _tmpReferralFeedbackId = null;
      } else {
        _tmpReferralFeedbackId = _cursor.getLong(_cursorIndexOfReferralFeedbackId);
      }
      _entity.setReferralFeedbackId(_tmpReferralFeedbackId);
    }
    if (_cursorIndexOfQuestionId != -1) {
      final Long _tmpQuestionId;
      if (_cursor.isNull(_cursorIndexOfQuestionId)) {
        _tmpQuestionId = null;
      } else {
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
      }
      _entity.setQuestionId(_tmpQuestionId);
    }
    if (_cursorIndexOfAnswerYes != -1) {
      final boolean _tmpAnswerYes;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfAnswerYes);
      // Any nonzero value reads as true: 1 and 2 both give true, and only 0 gives false.
      _tmpAnswerYes = _tmp != 0;
      _entity.setYes(_tmpAnswerYes);
    }
    return _entity;
  }
}
