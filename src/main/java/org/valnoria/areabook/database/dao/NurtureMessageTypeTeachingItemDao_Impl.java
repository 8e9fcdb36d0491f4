/*
 * Reads and writes NurtureMessageTypeTeachingItem rows through the shared RoomDatabase handle.
 * Inserts, updates and deletes go through three statement adapters built in the constructor, and
 * each call runs inside its own transaction. Caller-supplied raw queries either return the integer
 * in the first column of the first row or map rows to entities by column name. A Flow re-runs a
 * join against NurtureMessageTemplate whenever either table changes. The suspend helpers hand this
 * instance to the interface's DefaultImpls so their bodies can call back into the methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem;

@SuppressWarnings({"all", "deprecation"})
public final class NurtureMessageTypeTeachingItemDao_Impl implements NurtureMessageTypeTeachingItemDao {
  // Single database handle used by every adapter, raw query and the Flow; all transactions and
  // cursors in this class open against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NurtureMessageTypeTeachingItem> __insertionAdapterOfNurtureMessageTypeTeachingItem;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTypeTeachingItem> __deletionAdapterOfNurtureMessageTypeTeachingItem;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTypeTeachingItem> __updateAdapterOfNurtureMessageTypeTeachingItem;

  public NurtureMessageTypeTeachingItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is replaced instead of raising a
    // constraint error, so inserting the same id twice leaves one row holding the later values.
    this.__insertionAdapterOfNurtureMessageTypeTeachingItem = new EntityInsertionAdapter<NurtureMessageTypeTeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NurtureMessageTypeTeachingItem` (`id`,`messageTypeId`,`teachingItemId`,`isDeleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTypeTeachingItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMessageTypeId());
        statement.bindString(3, entity.getTeachingItemId());
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0, matching the `isDeleted = 0` filter in the Flow query.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    // The delete statement matches on id alone, so the other fields of the passed entity play no
    // part in which row is removed.
    this.__deletionAdapterOfNurtureMessageTypeTeachingItem = new EntityDeletionOrUpdateAdapter<NurtureMessageTypeTeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NurtureMessageTypeTeachingItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTypeTeachingItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The update binds five parameters: the four columns plus the id again for the WHERE clause.
    // An entity with id 7 yields SET id = 7 ... WHERE id = 7, so this statement cannot move a row
    // to a new id.
    this.__updateAdapterOfNurtureMessageTypeTeachingItem = new EntityDeletionOrUpdateAdapter<NurtureMessageTypeTeachingItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `NurtureMessageTypeTeachingItem` SET `id` = ?,`messageTypeId` = ?,`teachingItemId` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTypeTeachingItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMessageTypeId());
        statement.bindString(3, entity.getTeachingItemId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends NurtureMessageTypeTeachingItem> nurtureMessageTypeTeachingItems) {
    // Fails fast if this blocking method is reached while a suspending transaction is active,
    // before any statement runs.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes the whole list commit together. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of the
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNurtureMessageTypeTeachingItem.insert(nurtureMessageTypeTeachingItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final NurtureMessageTypeTeachingItem nurtureMessageTypeTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid of the inserted row, which is what the caller receives as
      // the method result.
      long _result = __insertionAdapterOfNurtureMessageTypeTeachingItem.insertAndReturnId(nurtureMessageTypeTeachingItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final NurtureMessageTypeTeachingItem nurtureMessageTypeTeachingItem,
      final Continuation<? super Boolean> continuation) {
    return NurtureMessageTypeTeachingItemDao.DefaultImpls.save(NurtureMessageTypeTeachingItemDao_Impl.this, nurtureMessageTypeTeachingItem, continuation);
  }

  @Override
  public int update(final NurtureMessageTypeTeachingItem nurtureMessageTypeTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, so 0 means no row had this entity's
      // id.
      int _total = __updateAdapterOfNurtureMessageTypeTeachingItem.handle(nurtureMessageTypeTeachingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NurtureMessageTypeTeachingItem nurtureMessageTypeTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so the caller cannot tell whether a row with
      // that id existed.
      __deletionAdapterOfNurtureMessageTypeTeachingItem.handle(nurtureMessageTypeTeachingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Class<NurtureMessageTypeTeachingItem> entityClass,
      final Continuation<? super Unit> continuation) {
    return NurtureMessageTypeTeachingItemDao.DefaultImpls.deleteAll(NurtureMessageTypeTeachingItemDao_Impl.this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<NurtureMessageTypeTeachingItem> entityClass,
      final Continuation<? super List<? extends NurtureMessageTypeTeachingItem>> continuation) {
    return NurtureMessageTypeTeachingItemDao.DefaultImpls.findAll(NurtureMessageTypeTeachingItemDao_Impl.this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<NurtureMessageTypeTeachingItem> entityClass,
      final Continuation<? super Integer> continuation) {
    return NurtureMessageTypeTeachingItemDao.DefaultImpls.countAll(NurtureMessageTypeTeachingItemDao_Impl.this, entityClass, continuation);
  }

  @Override
  public int deleteAll(final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given. The result is the integer in column 0 of the first row,
    // and 0 when the cursor has no rows.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public int update(
      final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Same first-row, first-column reading as the raw deleteAll: an empty result gives 0.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public int count(final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // A query such as SELECT COUNT(*) returns one row, so a table of 12 matching rows yields 12. A
    // query that returns no rows yields 0 rather than failing.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public NurtureMessageTypeTeachingItem find(
      final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped; any further rows are ignored, and an empty result returns
    // null.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final NurtureMessageTypeTeachingItem _result;
      if (_cursor.moveToFirst()) {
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
  public List<NurtureMessageTypeTeachingItem> findAll(
      final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      // The list is presized to the row count. moveToNext starts before the first row, so every
      // row is visited once and an empty cursor gives an empty list.
      final List<NurtureMessageTypeTeachingItem> _result = new ArrayList<NurtureMessageTypeTeachingItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NurtureMessageTypeTeachingItem _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public NurtureMessageTypeTeachingItem findById(
      final androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Behaves exactly like find: first row mapped, null when nothing matches. The id filter must
    // be in the supplied query itself.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final NurtureMessageTypeTeachingItem _result;
      if (_cursor.moveToFirst()) {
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
  public Flow<List<NurtureMessageTypeTeachingItem>> findAvailableNurtureMessageTypeTeachingItemsFlow(
      ) {
    // Keeps items that are not soft-deleted and whose message type has a template with no
    // deactivation date. The join is not DISTINCT, so a type with two active templates returns
    // each of its items twice.
    final String _sql = "\n"
            + "        SELECT ti.* \n"
            + "        FROM NurtureMessageTypeTeachingItem ti\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = ti.messageTypeId\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "        AND ti.isDeleted = 0\n"
            + "        ";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are observed, so a write to either table re-runs the callable and emits a
    // fresh list. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NurtureMessageTypeTeachingItem",
        "NurtureMessageTemplate"}, new Callable<List<NurtureMessageTypeTeachingItem>>() {
      @Override
      @NonNull
      public List<NurtureMessageTypeTeachingItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column lookups here throw if a column is missing, unlike entityFromCursor, which skips
          // it; ti.* always supplies all four columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTypeId");
          final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<NurtureMessageTypeTeachingItem> _result = new ArrayList<NurtureMessageTypeTeachingItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NurtureMessageTypeTeachingItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMessageTypeId;
            _tmpMessageTypeId = _cursor.getLong(_cursorIndexOfMessageTypeId);
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value reads back as true; only 0 reads as false.
            _tmpIsDeleted = _tmp != 0;
            _item = new NurtureMessageTypeTeachingItem();
            _item.setId(_tmpId);
            _item.setMessageTypeId(_tmpMessageTypeId);
            _item.setTeachingItemId(_tmpTeachingItemId);
            _item.setDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is garbage-collected, because
      // the Flow may run the same statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps by column name and skips any column the cursor lacks, leaving that field at the entity's
  // default. A raw query selecting only id and teachingItemId still yields an entity, with
  // messageTypeId and isDeleted unset by the cursor.
  private NurtureMessageTypeTeachingItem entityFromCursor(final Cursor cursor) {
    final int columnIndex;
    final int columnIndex_1;
    final int columnIndex_2;
    final int columnIndex_3;
    NurtureMessageTypeTeachingItem entity = new NurtureMessageTypeTeachingItem();
    columnIndex = CursorUtil.getColumnIndex(cursor, "id");
    if (columnIndex != -1) {
      entity.setId(cursor.getLong(columnIndex));
    }
    columnIndex_1 = CursorUtil.getColumnIndex(cursor, "messageTypeId");
    if (columnIndex_1 != -1) {
      entity.setMessageTypeId(cursor.getLong(columnIndex_1));
    }
    columnIndex_2 = CursorUtil.getColumnIndex(cursor, "teachingItemId");
    if (columnIndex_2 != -1) {
      entity.setTeachingItemId(cursor.getString(columnIndex_2));
    }
    columnIndex_3 = CursorUtil.getColumnIndex(cursor, "isDeleted");
    if (columnIndex_3 != -1) {
      final int _tmp;
      _tmp = cursor.getInt(columnIndex_3);
      entity.setDeleted(_tmp != 0);
    }
    return entity;
  }

  // Returns an empty list because every column maps directly to a long, a String or a 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
