/*
 * Reads and writes rows of the ProsAreaPhoneNumber table, which has the columns id, areaId and
 * phoneNumber, through a Room database. The constructor builds three statement adapters once, for
 * insert, delete and update, and every method then reuses them against the same shared database.
 * Each write runs inside its own transaction, and each read turns cursor rows into entities.
 * Methods that take a Continuation pass `this` to the interface's default implementations, so
 * those can call back into the blocking methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.ProsAreaPhoneNumber;

@SuppressWarnings("unchecked")
public final class ProsAreaPhoneNumberDao_Impl implements ProsAreaPhoneNumberDao {
  /**
   * Shared by every adapter and method. Each method first asserts that it is not running inside a
   * suspending transaction before it touches the database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProsAreaPhoneNumber> __insertionAdapterOfProsAreaPhoneNumber;

  private final EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber> __deletionAdapterOfProsAreaPhoneNumber;

  private final EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber> __updateAdapterOfProsAreaPhoneNumber;

  public ProsAreaPhoneNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id is wrapped in nullif(?, 0), so an id of 0 is bound as NULL and SQLite assigns a new
    // row id. An id of 5 is kept as 5, and OR REPLACE then overwrites any existing row 5 instead
    // of failing.
    this.__insertionAdapterOfProsAreaPhoneNumber = new EntityInsertionAdapter<ProsAreaPhoneNumber>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProsAreaPhoneNumber` (`id`,`areaId`,`phoneNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsAreaPhoneNumber value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAreaId());
        stmt.bindString(3, value.getPhoneNumber());
      }
    };
    // Rows are matched on id alone, so areaId and phoneNumber on the passed entity have no effect
    // on which row is deleted.
    this.__deletionAdapterOfProsAreaPhoneNumber = new EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProsAreaPhoneNumber` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsAreaPhoneNumber value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: slot 1 is the new value and slot 4 picks the row to change. OR
    // REPLACE removes any other row that would clash with the new values.
    this.__updateAdapterOfProsAreaPhoneNumber = new EntityDeletionOrUpdateAdapter<ProsAreaPhoneNumber>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ProsAreaPhoneNumber` SET `id` = ?,`areaId` = ?,`phoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsAreaPhoneNumber value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAreaId());
        stmt.bindString(3, value.getPhoneNumber());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends ProsAreaPhoneNumber> prosAreaPhoneNumbers) {
    __db.assertNotSuspendingTransaction();
    // Batch rows are committed together. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row in the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProsAreaPhoneNumber.insert((Iterable)prosAreaPhoneNumbers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(ProsAreaPhoneNumber prosAreaPhoneNumbers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for this insert. For an entity with id 0, this is the
      // newly assigned id.
      long _result = __insertionAdapterOfProsAreaPhoneNumber.insertAndReturnId(prosAreaPhoneNumbers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProsAreaPhoneNumber prosAreaPhoneNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped, so deleting an id that does not
      // exist completes silently.
      __deletionAdapterOfProsAreaPhoneNumber.handle(prosAreaPhoneNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProsAreaPhoneNumber prosAreaPhoneNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Ends as 0 when no row has the entity's id, or 1 when that row was changed. The caller gets
      // this value after the commit.
      _total +=__updateAdapterOfProsAreaPhoneNumber.handle(prosAreaPhoneNumber);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(ProsAreaPhoneNumber prosAreaPhoneNumber, Continuation<? super Boolean> continuation) {
    // Passes this DAO along with the arguments, so the default implementation can run its logic
    // through the blocking methods of this class.
    return ProsAreaPhoneNumberDao.DefaultImpls.save(this, prosAreaPhoneNumber, continuation);
  }

  @Override
  public Object deleteAll(Class<ProsAreaPhoneNumber> entityClass, Continuation<? super Unit> continuation) {
    return ProsAreaPhoneNumberDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<ProsAreaPhoneNumber> entityClass,
      Continuation<? super List<? extends ProsAreaPhoneNumber>> continuation) {
    return ProsAreaPhoneNumberDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<ProsAreaPhoneNumber> entityClass, Continuation<? super Integer> continuation) {
    return ProsAreaPhoneNumberDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public List<ProsAreaPhoneNumber> findByAreaId(long areaId) {
    final String _sql = "SELECT * FROM ProsAreaPhoneNumber WHERE areaId = ?";
    // Takes a pooled statement with one argument slot. The finally block releases it back to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared converter, these lookups throw when a column is missing, because SELECT
      // * always returns the full table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // Sized to the cursor's row count, so adding rows never grows the list.
      final List<ProsAreaPhoneNumber> _result = new ArrayList<ProsAreaPhoneNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProsAreaPhoneNumber _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item = new ProsAreaPhoneNumber();
        _item.setId(_tmpId);
        _item.setAreaId(_tmpAreaId);
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProsAreaPhoneNumber> findAll(SupportSQLiteQuery DELETEMEfindAllQueryString) {
    __db.assertNotSuspendingTransaction();
    // The caller's query decides the SQL and its arguments. Rows are mapped by column name through
    // the converter, so a query that selects only some columns still yields entities.
    final Cursor _cursor = DBUtil.query(__db, DELETEMEfindAllQueryString, false);
    List<ProsAreaPhoneNumber> _result;
    try {
      _result = new ArrayList<ProsAreaPhoneNumber>(_cursor.getCount());
      while (_cursor.moveToNext()) {
       ProsAreaPhoneNumber _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaPhoneNumber(_cursor);
       _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public ProsAreaPhoneNumber find(SupportSQLiteQuery DELETEMEfindQueryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, DELETEMEfindQueryString, false);
    ProsAreaPhoneNumber _result;
    try {
      // Only the first row is read. Any further rows are ignored, and an empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaPhoneNumber(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery DELETEMEcountQueryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, DELETEMEcountQueryString, false);
    final int _result;
    try {
      int _tmp = 0;
      // Reads the first column of the first row as an int. If the caller's query is SELECT
      // COUNT(*) and matches 7 rows, this returns 7. An empty cursor leaves the result at 0.
      if (_cursor.moveToFirst()) {
        _tmp = _cursor.getInt(0);
      }
      _result = _tmp;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int deleteAll(SupportSQLiteQuery DELETEMEdeleteAllQueryString) {
    __db.assertNotSuspendingTransaction();
    // Uses the same read as count: the first column of the first row, or 0 when the cursor is
    // empty.
    final Cursor _cursor = DBUtil.query(__db, DELETEMEdeleteAllQueryString, false);
    final int _result;
    try {
      int _tmp = 0;
      if (_cursor.moveToFirst()) {
        _tmp = _cursor.getInt(0);
      }
      _result = _tmp;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int update(SupportSQLiteQuery DELETEMEupdateQueryString) {
    __db.assertNotSuspendingTransaction();
    // Handles its result the same way as count. Whatever integer the caller's query puts in the
    // first column of its first row is returned.
    final Cursor _cursor = DBUtil.query(__db, DELETEMEupdateQueryString, false);
    final int _result;
    try {
      int _tmp = 0;
      if (_cursor.moveToFirst()) {
        _tmp = _cursor.getInt(0);
      }
      _result = _tmp;
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public ProsAreaPhoneNumber findById(SupportSQLiteQuery DELETEMEfindByIdQueryString) {
    __db.assertNotSuspendingTransaction();
    // Handles its result the same way as find. The caller's query decides which row matches, and
    // no match returns null.
    final Cursor _cursor = DBUtil.query(__db, DELETEMEfindByIdQueryString, false);
    ProsAreaPhoneNumber _result;
    try {
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaPhoneNumber(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses getColumnIndex, which gives -1 for an absent column, so missing columns are skipped
   * rather than thrown on. For SELECT id, phoneNumber, areaId stays at the value a new
   * ProsAreaPhoneNumber starts with.
   */
  private ProsAreaPhoneNumber __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsAreaPhoneNumber
      (Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int columnIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final ProsAreaPhoneNumber entity = new ProsAreaPhoneNumber();
    if (columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOfId);
      entity.setId(_tmpId);
    }
    if (columnIndexOfAreaId != -1) {
      final long _tmpAreaId;
      _tmpAreaId = cursor.getLong(columnIndexOfAreaId);
      entity.setAreaId(_tmpAreaId);
    }
    if (columnIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      _tmpPhoneNumber = cursor.getString(columnIndexOfPhoneNumber);
      entity.setPhoneNumber(_tmpPhoneNumber);
    }
    return entity;
  }

  /**
   * This DAO has no type converters because its columns are plain long and String values, so the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
