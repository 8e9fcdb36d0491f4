/*
 * Stores and reads DataPrivacyNotificationSent rows through Room on one shared RoomDatabase.
 * Insert, update and delete go through statement adapters built once in the constructor, and each
 * such call runs in its own transaction. The raw-query methods run a query the caller supplies.
 * They either read the first column of the first row as an int, or map rows into entities through
 * the private cursor converter, and they close the cursor in a finally block. findByIdFlow returns
 * a Flow that runs its lookup again whenever the table changes. The continuation-taking methods
 * hand off to the interface's DefaultImpls and pass this DAO in.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.database.entities.DataPrivacyNotificationSent;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"deprecation", "unchecked", "cast"})
public final class DataPrivacyNotificationSentDao_Impl implements DataPrivacyNotificationSentDao {
  // Database shared by every adapter and query here. Each public blocking method first calls
  // assertNotSuspendingTransaction, so callers must not invoke them from inside a suspending
  // transaction.
  private final RoomDatabase __db;

  // Converts the delivery method to a nullable Integer and back. bind uses it when writing and
  // both read paths use it when reading, so the stored column and the entity field stay in step.
  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  // Binds an entity into an INSERT OR REPLACE, so a row whose id already exists is replaced
  // instead of failing with a conflict.
  private final EntityInsertionAdapter __insertionAdapterOfDataPrivacyNotificationSent;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataPrivacyNotificationSent;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataPrivacyNotificationSent;

  public DataPrivacyNotificationSentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataPrivacyNotificationSent = new EntityInsertionAdapter<DataPrivacyNotificationSent>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 6 used in bind below; reordering one
        // requires reordering the other.
        return "INSERT OR REPLACE INTO `DataPrivacyNotificationSent` (`deliveryMethod`,`deliverySocialMediaId`,`deliveryValue`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPrivacyNotificationSent value) {
        // A null from the converter is written as SQL NULL instead of being unboxed, which would
        // throw.
        final Integer _tmp;
        _tmp = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(value.getDeliveryMethod());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // deliverySocialMediaId is bound as a primitive long, so it is never stored as NULL.
        stmt.bindLong(2, value.getDeliverySocialMediaId());
        // deliveryValue and id are bound with bindString and have no null branch, unlike the
        // method and timestamp columns.
        stmt.bindString(3, value.getDeliveryValue());
        stmt.bindString(4, value.getId());
        final int _tmp_1;
        // The boolean is stored as 1 or 0. The read paths treat any nonzero value as true.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The timestamp is nullable. A null entity value becomes SQL NULL, and the read paths turn
        // NULL back into null.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfDataPrivacyNotificationSent = new EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed entity do not affect which row
        // is deleted.
        return "DELETE FROM `DataPrivacyNotificationSent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPrivacyNotificationSent value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDataPrivacyNotificationSent = new EntityDeletionOrUpdateAdapter<DataPrivacyNotificationSent>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 sets id and parameter 7 selects by id. Both take the same getId() value, so
        // this update cannot change a row's id.
        return "UPDATE OR REPLACE `DataPrivacyNotificationSent` SET `deliveryMethod` = ?,`deliverySocialMediaId` = ?,`deliveryValue` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPrivacyNotificationSent value) {
        final Integer _tmp;
        _tmp = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(value.getDeliveryMethod());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getDeliverySocialMediaId());
        stmt.bindString(3, value.getDeliveryValue());
        stmt.bindString(4, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
        // The WHERE id is bound to the entity's own id. An entity with no matching row updates
        // nothing.
        stmt.bindString(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final DataPrivacyNotificationSent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the inserted or replacing row.
      long _result = __insertionAdapterOfDataPrivacyNotificationSent.insertAndReturnId(entity);
      // Marking success before the finally block is what commits. If an exception skips this line,
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DataPrivacyNotificationSent> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any entity rolls back every
      // row of the call.
      __insertionAdapterOfDataPrivacyNotificationSent.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DataPrivacyNotificationSent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns an affected-row count, but delete returns void and drops it.
      __deletionAdapterOfDataPrivacyNotificationSent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DataPrivacyNotificationSent entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows the update touched: 1 when a row with the entity's id exists,
      // otherwise 0.
      _total +=__updateAdapterOfDataPrivacyNotificationSent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final DataPrivacyNotificationSent entity,
      final Continuation<? super Boolean> continuation) {
    // Passing this lets the default body run against this DAO instance. The same pattern holds for
    // every DefaultImpls call below.
    return DataPrivacyNotificationSentDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final DataPrivacyNotificationSent entity,
      final Continuation<? super Boolean> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<DataPrivacyNotificationSent> clazz,
      final Continuation<? super Unit> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.deleteAll(this, clazz, continuation);
  }

  @Override
  public Object findById(final Class<DataPrivacyNotificationSent> clazz, final String id,
      final Continuation<? super DataPrivacyNotificationSent> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.findById(this, clazz, id, continuation);
  }

  @Override
  public Object findAll(final Class<DataPrivacyNotificationSent> clazz,
      final Continuation<? super List<? extends DataPrivacyNotificationSent>> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.findAll(this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<DataPrivacyNotificationSent> clazz,
      final Continuation<? super Integer> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.countAll(this, clazz, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<DataPrivacyNotificationSent> clazz,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends DataPrivacyNotificationSent>> continuation) {
    return DataPrivacyNotificationSentDao.DefaultImpls.findEntitiesPerActions(this, clazz, actions, include, continuation);
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The result is the int in column 0 of the first row. A query that returns no rows yields 0
      // rather than an error.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same shape as update: the first column of the first row, or 0 when the cursor is empty.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataPrivacyNotificationSent find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final DataPrivacyNotificationSent _tmpEntity;
      // Only the first row is mapped and any further rows are ignored. With no rows, the result is
      // null.
      if (_cursor.moveToFirst()) {
        _tmpEntity = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesDataPrivacyNotificationSent(_cursor);
      } else {
        _tmpEntity = null;
      }
      return _tmpEntity;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DataPrivacyNotificationSent> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the cursor's row count, and rows are appended in cursor order.
      final List<DataPrivacyNotificationSent> _result = new ArrayList<DataPrivacyNotificationSent>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final DataPrivacyNotificationSent _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesDataPrivacyNotificationSent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The count comes from column 0 of the first row. Without a row, count reports 0.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Returns column 0 of the first row, or 0 when the query returns nothing.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataPrivacyNotificationSent findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final DataPrivacyNotificationSent _tmpEntity;
      // As in find, the first row only, or null when no row matches.
      if (_cursor.moveToFirst()) {
        _tmpEntity = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesDataPrivacyNotificationSent(_cursor);
      } else {
        _tmpEntity = null;
      }
      return _tmpEntity;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<DataPrivacyNotificationSent> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM DataPrivacyNotificationSent WHERE id = ?";
    // The statement is acquired once with one argument slot and kept bound to id. It is released
    // only in finalize, because the Callable may run many times over the Flow's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table named in the array is watched. Each change to DataPrivacyNotificationSent makes
    // the Flow run call again and emit a fresh result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DataPrivacyNotificationSent"}, new Callable<DataPrivacyNotificationSent>() {
      @Override
      public DataPrivacyNotificationSent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow is used here because the query is SELECT *. A missing column is
          // an error on this path, unlike in the private cursor converter.
          final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
          final int _cursorIndexOfDeliverySocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySocialMediaId");
          final int _cursorIndexOfDeliveryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryValue");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");;
          final DataPrivacyNotificationSent _result;
          // Emits null when no row has the given id, so collectors must handle null.
          if(_cursor.moveToFirst()) {
            _result = new DataPrivacyNotificationSent();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
            }
            _result.setDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp));
            _result.setDeliverySocialMediaId(_cursor.getLong(_cursorIndexOfDeliverySocialMediaId));
            _result.setDeliveryValue(_cursor.getString(_cursorIndexOfDeliveryValue));
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final boolean _tmp_1;
            // Any nonzero stored value reads as deleted. For example, 1 gives true and 0 gives
            // false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _result.setDeleted(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmp_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the cursor's current row without moving it. Any column that is absent from the result is
  // skipped and keeps the value set by the no-arg constructor. For example, a query selecting only
  // id and deliveryValue yields an entity with just those two fields set.
  private DataPrivacyNotificationSent __entityCursorConverter_orgLdsAreabookDatabaseEntitiesDataPrivacyNotificationSent(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column. Each -1 check below relies on that.
    final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndex(cursor, "deliveryMethod");
    final int _cursorIndexOfDeliverySocialMediaId = CursorUtil.getColumnIndex(cursor, "deliverySocialMediaId");
    final int _cursorIndexOfDeliveryValue = CursorUtil.getColumnIndex(cursor, "deliveryValue");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    DataPrivacyNotificationSent _result = new DataPrivacyNotificationSent();
    if(_cursorIndexOfDeliveryMethod != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfDeliveryMethod)) {
        _tmp = null;
      } else {
        // A non-null delivery method id is read as int and then mapped back through the same
        // converter used when binding.
        _tmp = cursor.getInt(_cursorIndexOfDeliveryMethod);
      }
      _result.setDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp));
    }
    if(_cursorIndexOfDeliverySocialMediaId != -1) {
      _result.setDeliverySocialMediaId(cursor.getLong(_cursorIndexOfDeliverySocialMediaId));
    }
    if(_cursorIndexOfDeliveryValue != -1) {
      _result.setDeliveryValue(cursor.getString(_cursorIndexOfDeliveryValue));
    }
    if(_cursorIndexOfId != -1) {
      _result.setId(cursor.getString(_cursorIndexOfId));
    }
    if(_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      _result.setDeleted(_tmp_1);
    }
    if(_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmp_2 = null;
      } else {
        // The timestamp is read only when not NULL. Otherwise getLong would give 0, which is
        // indistinguishable from a real zero.
        _tmp_2 = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _result.setLastUpdatedTimestamp(_tmp_2);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list. The delivery-method converter used here is instead created directly
    // in its own field.
    return Collections.emptyList();
  }
}
