/*
 * Maps DataPrivacyNotificationSent objects to rows of the DataPrivacyNotificationSent table and
 * back through Room. The constructor builds three statement adapters: insert-or-replace, delete by
 * id, and update-or-replace by id. Each adapter binds entity fields to 1-based placeholders in
 * column order, and the delivery method passes through a converter in both directions. Write
 * methods wrap one adapter call in a transaction. Query methods run a caller-supplied
 * SupportSQLiteQuery and close the cursor in finally; they either map rows through
 * cursorToDataPrivacyNotificationSent or read the first column of the first row as an int.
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

import org.valnoria.areabook.data.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataPrivacyNotificationSentDao_Impl implements DataPrivacyNotificationSentDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DataPrivacyNotificationSent> insertionAdapter;

  // Delete and update share this adapter type, which runs its statement for the given entity and
  // reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent> updateAdapter;

  // One converter instance serves both directions: binding turns the delivery method into a
  // nullable Integer, and reading turns a stored Integer back.
  private final PrivacyNoticeDeliveryMethodDbConverter privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  public DataPrivacyNotificationSentDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<DataPrivacyNotificationSent>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is removed and the new
        // row is written in its place. Inserting the same key twice therefore leaves one row
        // holding the later values.
        return "INSERT OR REPLACE INTO `DataPrivacyNotificationSent` (`deliveryMethod`,`deliverySocialMediaId`,`deliveryValue`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataPrivacyNotificationSent entity) {
        // A null converter result is written as SQL NULL rather than a number, keeping placeholder
        // 1 in step with the deliveryMethod column.
        final Integer _tmp = privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getDeliveryMethod());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getDeliverySocialMediaId());
        if (entity.getDeliveryValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeliveryValue());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; reading maps any nonzero
        // value back to true.
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent>(database) {
      @Override
      public String createQuery() {
        // If the entity's id is null, `id = NULL` is never true in SQL, so no row is deleted.
        return "DELETE FROM `DataPrivacyNotificationSent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataPrivacyNotificationSent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means new values that clash with a unique constraint remove the clashing row
        // instead of making the statement fail.
        return "UPDATE OR REPLACE `DataPrivacyNotificationSent` SET `deliveryMethod` = ?,`deliverySocialMediaId` = ?,`deliveryValue` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataPrivacyNotificationSent entity) {
        final Integer _tmp = privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getDeliveryMethod());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getDeliverySocialMediaId());
        if (entity.getDeliveryValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeliveryValue());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSyncActionId());
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getErrorCode());
        }
        // The id is bound twice. At placeholder 4 it rewrites the column with its own value, and
        // at placeholder 10 it selects the row, so an update never moves a row to another id. A
        // null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final DataPrivacyNotificationSent entity) {
    // Rejects this blocking call when it is made inside a suspending Room transaction, before
    // opening a transaction of its own.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.insertionAdapter.insertAndReturnId(entity);
      // Success is marked only after the write returns, so an exception skips this line and
      // endTransaction in finally rolls the insert back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DataPrivacyNotificationSent> entities) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure partway through leaves none of its
      // rows written.
      this.insertionAdapter.insert(entities);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final DataPrivacyNotificationSent entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here, so callers cannot tell whether a
      // matching row existed.
      this.deletionAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final DataPrivacyNotificationSent entity) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has the entity's
      // id.
      _total += this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public DataPrivacyNotificationSent find(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    // Only the first row is read, so a query matching several rows yields whichever one SQLite
    // returns first; no rows gives null.
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToDataPrivacyNotificationSent(_cursor);
      }
      else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DataPrivacyNotificationSent> findAll(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      // Presized to the cursor's row count; an empty result yields an empty list, never null.
      List<DataPrivacyNotificationSent> _result = new ArrayList<DataPrivacyNotificationSent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataPrivacyNotificationSent _item;
        _item = cursorToDataPrivacyNotificationSent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      int _result;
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
  public int deleteAll(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      int _result;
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
  public int update(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      int _result;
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
  public DataPrivacyNotificationSent findById(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToDataPrivacyNotificationSent(_cursor);
      }
      else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sql, false, null);
    try {
      int _result;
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

  // Column positions are looked up by name, and a name missing from the result gives -1. A query
  // that selects only some columns still maps, and fields for missing columns keep whatever the
  // no-argument constructor set.
  private DataPrivacyNotificationSent cursorToDataPrivacyNotificationSent(final Cursor cursor) {
    final int _cursorIndexOfDeliveryMethod = cursor.getColumnIndex("deliveryMethod");
    final int _cursorIndexOfDeliverySocialMediaId = cursor.getColumnIndex("deliverySocialMediaId");
    final int _cursorIndexOfDeliveryValue = cursor.getColumnIndex("deliveryValue");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final DataPrivacyNotificationSent _result = new DataPrivacyNotificationSent();
    if (_cursorIndexOfDeliveryMethod != -1) {
      final Integer _tmp;
      // A NULL column becomes a null Integer before conversion, so the converter decides what an
      // absent delivery method maps to.
      if (cursor.isNull(_cursorIndexOfDeliveryMethod)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfDeliveryMethod);
      }
      _result.setDeliveryMethod(privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp));
    }
    if (_cursorIndexOfDeliverySocialMediaId != -1) {
      final long _tmpDeliverySocialMediaId;
      _tmpDeliverySocialMediaId = cursor.getLong(_cursorIndexOfDeliverySocialMediaId);
      _result.setDeliverySocialMediaId(_tmpDeliverySocialMediaId);
    }
    if (_cursorIndexOfDeliveryValue != -1) {
      final String _tmpDeliveryValue;
      _tmpDeliveryValue = cursor.getString(_cursorIndexOfDeliveryValue);
      _result.setDeliveryValue(_tmpDeliveryValue);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _result.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _result.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // Checked for NULL first so that an absent sync action id stays null in the boxed Long
      // instead of being read as a number.
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _result.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero value counts as deleted: 1 gives true and 0 gives false.
      _tmpIsDeleted = _tmp_1 != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _result.setErrorCode(_tmpErrorCode);
    }
    return _result;
  }
}
