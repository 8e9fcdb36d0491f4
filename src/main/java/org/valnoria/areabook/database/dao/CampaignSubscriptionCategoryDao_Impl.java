/*
 * Stores and reads CampaignSubscriptionCategory rows, each an id and a name, in the Room database
 * held in __db. The constructor builds three statement adapters: insert-or-replace, delete by id
 * and update by id. Each write method wraps its adapter call in a transaction that commits only
 * when the call returns without throwing. Read methods run a caller-built SupportSQLiteQuery and
 * either take the int in the first column of the first row or map rows to entities through
 * cursorToCampaignSubscriptionCategory. The suspend-style methods that take a Class hand their
 * work to the interface's default implementations, passing this DAO along.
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

import org.valnoria.areabook.database.entities.CampaignSubscriptionCategory;

public final class CampaignSubscriptionCategoryDao_Impl implements CampaignSubscriptionCategoryDao {
  /**
   * Every adapter writes through this database and every query reads from it, and each transaction
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CampaignSubscriptionCategory> __insertionAdapterOfCampaignSubscriptionCategory;

  private final EntityDeletionOrUpdateAdapter<CampaignSubscriptionCategory> __deletionAdapterOfCampaignSubscriptionCategory;

  private final EntityDeletionOrUpdateAdapter<CampaignSubscriptionCategory> __updateAdapterOfCampaignSubscriptionCategory;

  public CampaignSubscriptionCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id to slot 1 and name to slot 2, in the INSERT's column order; because of OR REPLACE,
    // a row that conflicts with the new one, such as one with the same id, is overwritten instead
    // of failing the insert.
    this.__insertionAdapterOfCampaignSubscriptionCategory = new EntityInsertionAdapter<CampaignSubscriptionCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CampaignSubscriptionCategory` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscriptionCategory entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getName());
      }
    };
    this.__deletionAdapterOfCampaignSubscriptionCategory = new EntityDeletionOrUpdateAdapter<CampaignSubscriptionCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CampaignSubscriptionCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscriptionCategory entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // The id is bound twice, to slot 1 for SET and slot 3 for WHERE, so the row is matched and
    // kept under its own id; for id 7 and name Promos the statement runs as SET id = 7, name =
    // 'Promos' WHERE id = 7.
    this.__updateAdapterOfCampaignSubscriptionCategory = new EntityDeletionOrUpdateAdapter<CampaignSubscriptionCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CampaignSubscriptionCategory` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignSubscriptionCategory entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends CampaignSubscriptionCategory> entities) {
    // Room rejects this blocking call when it is made inside a suspending transaction. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the batch back,
    // so the list is written whole or not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaignSubscriptionCategory.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(CampaignSubscriptionCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row, and -1 if the insert fails without
      // throwing.
      long _result = __insertionAdapterOfCampaignSubscriptionCategory.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CampaignSubscriptionCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, and this method drops that count; an entity
      // whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfCampaignSubscriptionCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CampaignSubscriptionCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows, which is 0 when no stored row has the entity's id.
      int _total = __updateAdapterOfCampaignSubscriptionCategory.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(CampaignSubscriptionCategory entity, Continuation<? super Boolean> continuation) {
    // Runs the interface's Kotlin default body with this DAO as receiver; under Kotlin's suspend
    // convention the returned Object is either the result or the suspension marker.
    return CampaignSubscriptionCategoryDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<CampaignSubscriptionCategory> entityClass, Continuation<? super Unit> continuation) {
    return CampaignSubscriptionCategoryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<CampaignSubscriptionCategory> entityClass,
      Continuation<? super List<? extends CampaignSubscriptionCategory>> continuation) {
    return CampaignSubscriptionCategoryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<CampaignSubscriptionCategory> entityClass, Continuation<? super Integer> continuation) {
    return CampaignSubscriptionCategoryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the int in column 0 of the first row, and a query that yields no rows gives 0; a query
    // whose single row holds 3 returns 3.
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
    // Uses the same rule as deleteAll: the first column of the first row, or 0 when there are no
    // rows.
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
  public CampaignSubscriptionCategory find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Maps only the first row and ignores any further rows; an empty result returns null, so
    // callers must handle a missing category.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CampaignSubscriptionCategory _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToCampaignSubscriptionCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CampaignSubscriptionCategory> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized from the row count, and an empty result gives an empty list, not
      // null.
      final List<CampaignSubscriptionCategory> _result = new ArrayList<CampaignSubscriptionCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CampaignSubscriptionCategory _item;
        _item = cursorToCampaignSubscriptionCategory(_cursor);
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
      // For a query such as SELECT COUNT(*) the single row holds the count; no rows gives 0.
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
  public CampaignSubscriptionCategory findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The id filter comes from the caller's query; with no match the result is null, as in find.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CampaignSubscriptionCategory _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToCampaignSubscriptionCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private CampaignSubscriptionCategory cursorToCampaignSubscriptionCategory(final Cursor _cursor) {
    // Columns are found by name, so the query may select them in any order. An index of -1 means
    // the column is absent and that field keeps its value from the no-argument constructor; for
    // SELECT id alone, only setId runs.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final CampaignSubscriptionCategory _entity = new CampaignSubscriptionCategory();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = _cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    return _entity;
  }

  /**
   * This DAO uses no type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
