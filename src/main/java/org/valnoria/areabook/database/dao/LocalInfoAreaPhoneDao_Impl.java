/*
 * Stores and reads LocalInfoAreaPhone rows, each an id, an area id and a phone number, through
 * Room. The constructor builds three entity adapters and one shared delete statement on the given
 * database. Every write method wraps its adapter or statement in a transaction, so a failure
 * part-way rolls the write back. The fixed query by area id maps columns strictly, while the
 * raw-query methods map through cursorToLocalInfoAreaPhone, which skips columns the query did not
 * return. The four Continuation methods hand off to the interface's default implementations,
 * passing this DAO in.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.LocalInfoAreaPhone;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoAreaPhoneDao_Impl implements LocalInfoAreaPhoneDao {
  // All statements and transactions in this class run on this database; every adapter below is
  // bound to it in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoAreaPhone> __insertionAdapterOfLocalInfoAreaPhone;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone> __deletionAdapterOfLocalInfoAreaPhone;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone> __updateAdapterOfLocalInfoAreaPhone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail;

  public LocalInfoAreaPhoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoAreaPhone = new EntityInsertionAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, and any other id is written as given. For example, an
        // entity with id 7 is written with id 7, and under OR REPLACE it displaces a row that
        // conflicts on it.
        return "INSERT OR REPLACE INTO `LocalInfoAreaPhone` (`id`,`areaId`,`phoneNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaPhone entity) {
        statement.bindLong(1, entity.getId());
        // A null areaId is bound as SQL NULL. Calling bindLong on the null Long would unbox it and
        // throw a NullPointerException.
        if (entity.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAreaId());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoAreaPhone = new EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id identifies the row to delete; the entity's area id and phone number play no
        // part.
        return "DELETE FROM `LocalInfoAreaPhone` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaPhone entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalInfoAreaPhone = new EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears both in SET and in WHERE, so the row keeps its key. OR REPLACE makes a
        // constraint conflict remove the other row instead of failing.
        return "UPDATE OR REPLACE `LocalInfoAreaPhone` SET `id` = ?,`areaId` = ?,`phoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaPhone entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAreaId());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
        // Parameter 4 repeats the id for the WHERE clause, so an entity with id 7 touches only row
        // 7.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteWhereNoLocalInfoAreaDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A phone row stays when its areaId matches any detail row. Under SQL NOT IN rules, one
        // NULL areaId in LocalInfoAreaDetail makes the test NULL for every row, and then nothing
        // is deleted. A phone row whose own areaId is NULL is deleted only when
        // LocalInfoAreaDetail has no rows.
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM LocalInfoAreaPhone \n"
                + "        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoAreaDetail)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends LocalInfoAreaPhone> localInfoAreaPhones) {
    // Throws if called inside a suspending Room transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in or none of it does. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoAreaPhone.insert(localInfoAreaPhones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LocalInfoAreaPhone localInfoAreaPhone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the row id SQLite reports for the inserted row. Under OR REPLACE with a non-zero
      // id, that is the id itself.
      long _result = __insertionAdapterOfLocalInfoAreaPhone.insertAndReturnId(localInfoAreaPhone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoAreaPhone localInfoAreaPhone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an entity that has no row is silently a
      // no-op.
      __deletionAdapterOfLocalInfoAreaPhone.handle(localInfoAreaPhone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoAreaPhone localInfoAreaPhone) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows changed: 1 when a row has this id, 0 when none does.
      _total +=__updateAdapterOfLocalInfoAreaPhone.handle(localInfoAreaPhone);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereNoLocalInfoAreaDetail() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared and reused across calls. It must be released afterwards, or
    // later callers get a fresh compile.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so it runs even when the delete or the transaction
      // throws.
      __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<LocalInfoAreaPhone> findAreaPhonesByAreaId(final long areaId) {
    final String _sql = "SELECT * FROM LocalInfoAreaPhone WHERE areaId = ?";
    // A pooled query with one argument slot. It is released in the finally so the pool can reuse
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // With SELECT * against a fixed table, a missing column means the schema and the entity
      // disagree, so this throws rather than skipping the column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // The list is presized to the row count; an area with no phones yields an empty list, never
      // null.
      final List<LocalInfoAreaPhone> _result = new ArrayList<LocalInfoAreaPhone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaPhone _item;
        _item = new LocalInfoAreaPhone();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        // isNull is checked first, so a NULL areaId stays null instead of becoming whatever
        // getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query through a cursor and returns the int in the first column of the first
  // row, or 0 when there is no row. Nothing here is wrapped in a transaction.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Each row is mapped leniently, so a projection that leaves out columns still yields entities
  // with those fields unset.
  @Override
  public List<LocalInfoAreaPhone> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<LocalInfoAreaPhone> _result = new ArrayList<LocalInfoAreaPhone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(cursorToLocalInfoAreaPhone(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row mapped, or null when the query yields nothing; any further rows are
  // ignored.
  @Override
  public LocalInfoAreaPhone find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? cursorToLocalInfoAreaPhone(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Same logic as find. Which row counts as "by id" is decided entirely by the caller's query.
  @Override
  public LocalInfoAreaPhone findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? cursorToLocalInfoAreaPhone(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Reads a single int result the same way as count: the first column of the first row, else 0.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Kotlin suspend-function convention: the result is the value, or the coroutine-suspended
  // marker. The logic itself lives in the interface's DefaultImpls.
  @Override
  public Object save(final LocalInfoAreaPhone localInfoAreaPhone,
      final Continuation<? super Boolean> continuation) {
    return LocalInfoAreaPhoneDao.DefaultImpls.save(this, localInfoAreaPhone, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoAreaPhone> entityClass,
      final Continuation<? super Unit> continuation) {
    return LocalInfoAreaPhoneDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoAreaPhone> entityClass,
      final Continuation<? super List<? extends LocalInfoAreaPhone>> continuation) {
    return LocalInfoAreaPhoneDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoAreaPhone> entityClass,
      final Continuation<? super Integer> continuation) {
    return LocalInfoAreaPhoneDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Uses getColumnIndex, which returns -1 for an absent column. Each field is set only when its
  // column is present, so missing ones keep the defaults of a new LocalInfoAreaPhone.
  private LocalInfoAreaPhone cursorToLocalInfoAreaPhone(@NonNull final Cursor cursor) {
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    final int indexAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int indexPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final LocalInfoAreaPhone item = new LocalInfoAreaPhone();
    if (indexId != -1) {
      item.setId(cursor.getLong(indexId));
    }
    if (indexAreaId != -1) {
      item.setAreaId(cursor.isNull(indexAreaId) ? null : cursor.getLong(indexAreaId));
    }
    if (indexPhoneNumber != -1) {
      item.setPhoneNumber(cursor.isNull(indexPhoneNumber) ? null : cursor.getString(indexPhoneNumber));
    }
    return item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
