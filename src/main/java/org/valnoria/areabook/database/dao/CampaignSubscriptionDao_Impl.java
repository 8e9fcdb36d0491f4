/*
 * Stores and reads CampaignSubscription rows, each an id, email, category id, status and status
 * date, in the Room database held in __db. Writes go through three statement adapters built in the
 * constructor: insert-or-replace, delete by id and update by id. Each write runs inside a
 * transaction that commits only when the call returns normally. The status is the only converted
 * field: campaignSubscriptionStatusDbConverter turns it into an int when binding and back when
 * cursorToCampaignSubscription reads a row. Reads run a caller-built SupportSQLiteQuery and either
 * map rows to entities or take the int in the first column of the first row. The methods that take
 * a Class delegate to the interface's default implementations.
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

import org.valnoria.areabook.database.converters.CampaignSubscriptionStatusDbConverter;
import org.valnoria.areabook.database.entities.CampaignSubscription;

public final class CampaignSubscriptionDao_Impl implements CampaignSubscriptionDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by both binding adapters and the row mapper. Its int
   * codes must map each status back to the same status, or stored rows read back as a different
   * status.
   */
  private final CampaignSubscriptionStatusDbConverter campaignSubscriptionStatusDbConverter = new CampaignSubscriptionStatusDbConverter();

  private final EntityInsertionAdapter<CampaignSubscription> __insertionAdapterOfCampaignSubscription;

  private final EntityDeletionOrUpdateAdapter<CampaignSubscription> __deletionAdapterOfCampaignSubscription;

  private final EntityDeletionOrUpdateAdapter<CampaignSubscription> __updateAdapterOfCampaignSubscription;

  public CampaignSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds slots 1 to 5 in the INSERT's column order; because of OR REPLACE, a conflicting row,
    // such as one with the same id, is overwritten rather than failing the insert.
    this.__insertionAdapterOfCampaignSubscription = new EntityInsertionAdapter<CampaignSubscription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CampaignSubscription` (`id`,`email`,`categoryId`,`subscriptionStatus`,`subscriptionStatusDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscription entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getEmail());
        stmt.bindLong(3, entity.getCategoryId());
        // The status is stored as the converter's int code, so this column holds numbers rather
        // than status objects.
        final int _tmp = campaignSubscriptionStatusDbConverter.campaignSubscriptionStatusToInt(entity.getSubscriptionStatus());
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getSubscriptionStatusDate());
      }
    };
    // Matches on id only, so the other fields of the passed entity play no part in the delete.
    this.__deletionAdapterOfCampaignSubscription = new EntityDeletionOrUpdateAdapter<CampaignSubscription>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CampaignSubscription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscription entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // Every column is rewritten from the entity, including id itself.
    this.__updateAdapterOfCampaignSubscription = new EntityDeletionOrUpdateAdapter<CampaignSubscription>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CampaignSubscription` SET `id` = ?,`email` = ?,`categoryId` = ?,`subscriptionStatus` = ?,`subscriptionStatusDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscription entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getEmail());
        stmt.bindLong(3, entity.getCategoryId());
        final int _tmp = campaignSubscriptionStatusDbConverter.campaignSubscriptionStatusToInt(entity.getSubscriptionStatus());
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getSubscriptionStatusDate());
        // Slot 6 repeats the id for the WHERE clause, so the row keeps its id; for id 12 the
        // statement ends WHERE id = 12, and a subscription that was never stored updates no row.
        stmt.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends CampaignSubscription> entities) {
    // Room rejects this blocking call when it is made inside a suspending transaction. A throw
    // from the adapter skips setTransactionSuccessful, and endTransaction then rolls back every
    // row written so far in this batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaignSubscription.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(CampaignSubscription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // SQLite row id of the new row, or -1 if the insert fails without throwing.
      long _result = __insertionAdapterOfCampaignSubscription.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CampaignSubscription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, and an id that matches no row is not an error.
      __deletionAdapterOfCampaignSubscription.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CampaignSubscription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows, which is 0 when no row has this id.
      int _total = __updateAdapterOfCampaignSubscription.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(CampaignSubscription entity, Continuation<? super Boolean> continuation) {
    // Delegates to the interface's Kotlin default body; the Object returned is the Boolean result
    // or the coroutine suspension marker.
    return CampaignSubscriptionDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<CampaignSubscription> entityClass, Continuation<? super Unit> continuation) {
    return CampaignSubscriptionDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<CampaignSubscription> entityClass,
      Continuation<? super List<? extends CampaignSubscription>> continuation) {
    return CampaignSubscriptionDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<CampaignSubscription> entityClass, Continuation<? super Integer> continuation) {
    return CampaignSubscriptionDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The int in column 0 of the first row is returned, and a result with no rows gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same first-column, first-row rule, with 0 when the query yields no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public CampaignSubscription find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped, so a query that matches several subscriptions returns one of
    // them; an empty result returns null.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CampaignSubscription _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToCampaignSubscription(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CampaignSubscription> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Each row goes through the same mapper as find, so columns missing from the query leave the
      // matching fields unset on every item.
      final List<CampaignSubscription> _result = new ArrayList<CampaignSubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CampaignSubscription _item;
        _item = cursorToCampaignSubscription(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // For SELECT COUNT(*) the one row holds the count, so a table of 4 subscriptions gives 4.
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
  public CampaignSubscription findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The id condition must be inside the caller's query, because no id is passed here; no match
    // gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CampaignSubscription _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToCampaignSubscription(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private CampaignSubscription cursorToCampaignSubscription(final Cursor _cursor) {
    // Each index is looked up by name and is -1 when the query did not select that column, which
    // the checks below use to skip the setter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
    final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndex(_cursor, "subscriptionStatus");
    final int _cursorIndexOfSubscriptionStatusDate = CursorUtil.getColumnIndex(_cursor, "subscriptionStatusDate");
    // Fields whose columns are absent keep the values set by this no-argument constructor.
    final CampaignSubscription _entity = new CampaignSubscription();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final long _tmpCategoryId;
      _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
      _entity.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfSubscriptionStatus != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
      // Reads the int code back through the same converter used when binding, so a status changes
      // only if the converter's codes change between writing a row and reading it.
      _entity.setSubscriptionStatus(campaignSubscriptionStatusDbConverter.fromCampaignSubscriptionStatusId(_tmp));
    }
    if (_cursorIndexOfSubscriptionStatusDate != -1) {
      final long _tmpSubscriptionStatusDate;
      _tmpSubscriptionStatusDate = _cursor.getLong(_cursorIndexOfSubscriptionStatusDate);
      _entity.setSubscriptionStatusDate(_tmpSubscriptionStatusDate);
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
