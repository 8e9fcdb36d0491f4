/*
 * Stores and reads LocalInfoAreaPhone rows (id, areaId, phoneNumber) in SQLite through Room. The
 * constructor creates three entity adapters and one shared delete statement against the
 * RoomDatabase in __db, and every entity write and the orphan delete run inside a transaction on
 * that database. findAreaPhonesByAreaId runs fixed SQL and requires every column to be present.
 * The methods that take a SupportSQLiteQuery run SQL built by the caller and map rows through
 * __convertCursorToLocalInfoAreaPhone, which skips absent columns.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LocalInfoAreaPhone;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoAreaPhoneDao_Impl implements LocalInfoAreaPhoneDao {
  // Database shared by all adapters and queries here. Every transaction in this class is begun and
  // ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoAreaPhone> __insertionAdapterOfLocalInfoAreaPhone;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone> __deletionAdapterOfLocalInfoAreaPhone;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone> __updateAdapterOfLocalInfoAreaPhone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail;

  public LocalInfoAreaPhoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An entity with id 0 is inserted with a NULL id through nullif, so the database chooses the
    // key; a nonzero id is kept. OR REPLACE swaps out any row that clashes on a unique key rather
    // than failing.
    this.__insertionAdapterOfLocalInfoAreaPhone = new EntityInsertionAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalInfoAreaPhone` (`id`,`areaId`,`phoneNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaPhone entity) {
        // Positions 1 to 3 match the column list id, areaId, phoneNumber. A null areaId or
        // phoneNumber is bound as SQL NULL, since bindLong and bindString are used only for
        // non-null values.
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
      }
    };
    // Matches on id only, so an entity with just its id set is enough to delete a row.
    this.__deletionAdapterOfLocalInfoAreaPhone = new EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LocalInfoAreaPhone` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaPhone entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Binds the id at both position 1 and position 4, so the row found by WHERE id = ? keeps the
    // same id after SET. For example, id 12 updates row 12 in place. OR REPLACE lets the update
    // remove another row that would clash on a unique column.
    this.__updateAdapterOfLocalInfoAreaPhone = new EntityDeletionOrUpdateAdapter<LocalInfoAreaPhone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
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
        statement.bindLong(4, entity.getId());
      }
    };
    // Deletes phone rows whose areaId is absent from LocalInfoAreaDetail. By SQL NOT IN rules,
    // rows with a NULL areaId survive, and a NULL areaId inside LocalInfoAreaDetail makes the test
    // never true, so nothing is removed.
    this.__preparedStmtOfDeleteWhereNoLocalInfoAreaDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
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
  public long insert(final LocalInfoAreaPhone localInfoAreaPhone) {
    // Returns the rowid of the written row. An exception before setTransactionSuccessful makes
    // endTransaction roll the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalInfoAreaPhone.insertAndReturnId(localInfoAreaPhone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoAreaPhone> localInfoAreaPhones) {
    // All phones are written in one transaction: either the whole list lands or none of it does.
    // An empty list writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoAreaPhone.insert(localInfoAreaPhones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoAreaPhone localInfoAreaPhone) {
    // A phone whose id matches no row leaves the table unchanged, and the affected count is not
    // returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoAreaPhone.handle(localInfoAreaPhone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoAreaPhone localInfoAreaPhone) {
    // The result is the changed-row count from handle, which is 0 when no row carries the entity's
    // id.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLocalInfoAreaPhone.handle(localInfoAreaPhone);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereNoLocalInfoAreaDetail() {
    // Acquires the shared compiled statement before opening the transaction and releases it in
    // finally after endTransaction, so it returns to the pool even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhereNoLocalInfoAreaDetail.release(_stmt);
    }
  }

  // Because areaId is a primitive long, it is always bound and can never be NULL. Rows with a NULL
  // areaId are therefore never returned, and an unknown areaId gives an empty list.
  @Override
  public List<LocalInfoAreaPhone> findAreaPhonesByAreaId(final long areaId) {
    final String _sql = "SELECT * FROM LocalInfoAreaPhone WHERE areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    // This read runs with no transaction and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks a column, so the fixed SELECT * must keep
      // returning all three.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // The list is presized to the cursor's row count.
      final List<LocalInfoAreaPhone> _result = new ArrayList<LocalInfoAreaPhone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaPhone _item;
        _item = new LocalInfoAreaPhone();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        // A NULL areaId is kept as a null Long rather than read as a number.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmpPhoneNumber;
        // phoneNumber is read with getString directly, with no isNull check before it.
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and closes only the cursor. The first row becomes the result, and no
  // row gives null.
  @Override
  public LocalInfoAreaPhone find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LocalInfoAreaPhone _result;
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToLocalInfoAreaPhone(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query, so no rows gives an empty list.
  @Override
  public List<LocalInfoAreaPhone> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LocalInfoAreaPhone> _result = new ArrayList<LocalInfoAreaPhone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaPhone _item;
        _item = __convertCursorToLocalInfoAreaPhone(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row as an int, such as 5 for a COUNT(*) over five rows, and 0
  // when the query yields no row.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Goes through the same cursor read as count: the int in column 0 of the first row, or 0 with no
  // rows. No transaction is opened.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Same read as deleteAll: column 0 of the first row, or 0.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Behaves exactly like find: the first row of the caller's query is mapped, or null is returned
  // when there is none.
  @Override
  public LocalInfoAreaPhone findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LocalInfoAreaPhone _result;
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToLocalInfoAreaPhone(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps one cursor row leniently. Any column that getColumnIndex cannot find (index -1) is
  // skipped, and its field keeps the value from the no-argument constructor, so narrower
  // projections still map.
  private LocalInfoAreaPhone __convertCursorToLocalInfoAreaPhone(final Cursor cursor) {
    final LocalInfoAreaPhone item = new LocalInfoAreaPhone();
    int index;
    index = cursor.getColumnIndex("id");
    if (index != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(index);
      item.setId(_tmpId);
    }

    index = cursor.getColumnIndex("areaId");
    if (index != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(index)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(index);
      }
      item.setAreaId(_tmpAreaId);
    }

    // phoneNumber is read with getString only when the column exists, and with no isNull check.
    index = cursor.getColumnIndex("phoneNumber");
    if (index != -1) {
      final String _tmpPhoneNumber;
      _tmpPhoneNumber = cursor.getString(index);
      item.setPhoneNumber(_tmpPhoneNumber);
    }

    return item;
  }
}
