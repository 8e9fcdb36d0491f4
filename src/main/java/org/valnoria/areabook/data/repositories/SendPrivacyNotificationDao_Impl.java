/*
 * Stores and reads SendPrivacyNotification rows in a Room database, keyed by the string id. The
 * constructor builds three statement adapters: insert-or-replace, delete by id, and update by id.
 * Each adapter binds entity fields to numbered parameters. Every write method runs one adapter
 * call inside its own transaction, which commits only if that call returns without throwing. The
 * read methods take a query built by the caller and run it through DBUtil.query. They either turn
 * rows into entities with the private cursor converter or read the first column of the first row
 * as an int. The converter looks up columns by name, so a query may select any subset of the six
 * columns.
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

import org.valnoria.areabook.data.entities.SendPrivacyNotification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SendPrivacyNotificationDao_Impl implements SendPrivacyNotificationDao {
  // Database that every adapter and query here runs against; it also provides the begin,
  // mark-successful and end transaction calls used by the write methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SendPrivacyNotification> __insertionAdapterOfSendPrivacyNotification;

  private final EntityDeletionOrUpdateAdapter<SendPrivacyNotification> __deletionAdapterOfSendPrivacyNotification;

  private final EntityDeletionOrUpdateAdapter<SendPrivacyNotification> __updateAdapterOfSendPrivacyNotification;

  // All adapters are built once here and hold their SQL for the life of this DAO, so each later
  // write reuses the same statement text.
  public SendPrivacyNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With the REPLACE conflict policy, inserting an entity whose id already exists removes the
    // old row and writes the new one instead of failing.
    this.__insertionAdapterOfSendPrivacyNotification = new EntityInsertionAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SendPrivacyNotification` (`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendPrivacyNotification entity) {
        // Each nullable field gets an explicit NULL instead of a null passed to bindString or
        // bindLong; parameters 1 to 6 follow the column order in the INSERT text.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(4);
        } else {
          // The sync action id is a boxed Long here; it is unboxed into bindLong only after the
          // null check.
          stmt.bindLong(4, entity.getSyncActionId());
        }
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0; the converter reads any
        // non-zero value back as true.
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getErrorCode());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed entity play no part in which row is
    // deleted.
    this.__deletionAdapterOfSendPrivacyNotification = new EntityDeletionOrUpdateAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SendPrivacyNotification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendPrivacyNotification entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // Parameters 1 to 6 carry the new values and parameter 7 is the WHERE key; with OR REPLACE, a
    // clash with another unique constraint removes the clashing row instead of aborting.
    this.__updateAdapterOfSendPrivacyNotification = new EntityDeletionOrUpdateAdapter<SendPrivacyNotification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SendPrivacyNotification` SET `id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendPrivacyNotification entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getSyncActionId());
        }
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getErrorCode());
        }
        // The id is bound a second time for the WHERE clause; column id is set to that same value,
        // so this update never changes a row's key.
        if (entity.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getId());
        }
      }
    };
  }

  // Returns the SQLite rowid of the written row, not the id string. setTransactionSuccessful runs
  // only after the adapter returns, so an exception leaves the transaction unmarked and
  // endTransaction rolls it back.
  @Override
  public long insert(final SendPrivacyNotification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSendPrivacyNotification.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction. If any row throws, the batch is rolled back. An empty
  // list commits with no writes.
  @Override
  public void insertAll(final List<? extends SendPrivacyNotification> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSendPrivacyNotification.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting an id that has no row is not an error; the affected-row count from handle is
  // discarded.
  @Override
  public void delete(final SendPrivacyNotification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSendPrivacyNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row has the entity's id, 0 when none does.
  @Override
  public int update(final SendPrivacyNotification obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSendPrivacyNotification.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps only the first row; further rows are ignored and an empty result gives null. The cursor
  // is closed in finally whether mapping succeeds or throws.
  @Override
  public SendPrivacyNotification find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesSendPrivacyNotification(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // The list is sized from getCount. moveToNext starts before the first row, so every row is
  // visited once, and an empty result gives an empty list rather than null.
  @Override
  public List<SendPrivacyNotification> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SendPrivacyNotification> _result = new ArrayList<SendPrivacyNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SendPrivacyNotification _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesSendPrivacyNotification(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Expects the number to be in the query's first column, as with SELECT COUNT(*). It reads that
  // column from the first row and returns 0 when the cursor has no rows.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's SQL as a read query, outside any transaction, and returns the int in the
  // first column of its first row, or 0 when it yields no rows.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same single-int read as count; the result is whatever the query puts in its first column of
  // the first row.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same first-row mapping as find: null on an empty result, later rows ignored.
  @Override
  public SendPrivacyNotification findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesSendPrivacyNotification(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as count: column 0 of the first row as an int, or 0 when no row comes back.
  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        final int _tmpResult;
        _tmpResult = _cursor.getInt(0);
        _tmp = _tmpResult;
        return _tmp == null ? 0 : _tmp;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor. A column absent
  // from the query has index -1 and leaves that field at the entity's default, so partial selects
  // map without error.
  private SendPrivacyNotification __entityCursorConverter_orgLdsAreabookDataEntitiesSendPrivacyNotification(
      final Cursor cursor) {
    final SendPrivacyNotification entity = new SendPrivacyNotification();
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    {
      final String _tmp;
      if (_cursorIndexOfId != -1) {
        _tmp = cursor.getString(_cursorIndexOfId);
        entity.setId(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfSyncAction != -1) {
        _tmp = cursor.getString(_cursorIndexOfSyncAction);
        entity.setSyncAction(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfSyncActionSent != -1) {
        _tmp = cursor.getString(_cursorIndexOfSyncActionSent);
        entity.setSyncActionSent(_tmp);
      }
    }
    {
      final Long _tmp;
      if (_cursorIndexOfSyncActionId != -1) {
        // isNull is checked first because getLong returns a primitive and cannot report NULL,
        // which would make a missing sync action id look like a real number.
        if (cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmp = null;
        } else {
          _tmp = cursor.getLong(_cursorIndexOfSyncActionId);
        }
        entity.setSyncActionId(_tmp);
      }
    }
    {
      Boolean _tmp;
      if (_cursorIndexOfIsDeleted != -1) {
        final int _tmpResult;
        _tmpResult = cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value, for example 2, reads back as true; only 0 gives false.
        _tmp = _tmpResult != 0;
        entity.setDeleted(_tmp);
      }
    }
    {
      final String _tmp;
      if (_cursorIndexOfErrorCode != -1) {
        _tmp = cursor.getString(_cursorIndexOfErrorCode);
        entity.setErrorCode(_tmp);
      }
    }
    return entity;
  }
}
