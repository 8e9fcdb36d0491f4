/*
 * Stores and reads StoreCovenantPath rows in a SQLite table through Room. Three LocalDate fields
 * become text via a single LocalDateDbConverter, the deleted flag becomes 0 or 1, and the
 * timestamp is a nullable Long. The constructor builds the insert, delete and update adapters and
 * a reusable delete statement once, and every write method runs one of them inside its own
 * transaction. Reads and counts take a query the caller has already built, run it, and either map
 * rows with the private cursor converter or read the first column as an int. The suspending
 * methods pass this object to the interface's DefaultImpls bodies, which can then call back into
 * the query methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.entities.StoreCovenantPath;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreCovenantPathDao_Impl implements StoreCovenantPathDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStoreCovenantPath;

  // One converter instance serves both the write binders and the cursor reader, so dates are
  // written and read back through the same string form.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStoreCovenantPath;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStoreCovenantPath;

  // Compiled once and reused through acquire and release; its SQL removes rows whose id column
  // equals the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public StoreCovenantPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreCovenantPath = new EntityInsertionAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing. The
        // six placeholders must stay in the same order as the bind indices 1 to 6 below.
        return "INSERT OR REPLACE INTO `StoreCovenantPath` (`scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCovenantPath value) {
        final String _tmp;
        // A null date, or any date the converter turns into null, is bound as SQL NULL rather than
        // as a string.
        _tmp = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // The id is bound with no null branch, unlike the other columns, so the entity must
        // already carry an id before it is written.
        stmt.bindString(4, value.getId());
        final int _tmp_3;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // The nullable Long is checked before it is bound, because binding it as a long would need
        // an unboxed value.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfStoreCovenantPath = new EntityDeletionOrUpdateAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed entity have no effect on which
        // row is deleted.
        return "DELETE FROM `StoreCovenantPath` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCovenantPath value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfStoreCovenantPath = new EntityDeletionOrUpdateAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // Sets all six columns, id included, and then matches on the old id in the seventh
        // placeholder. If the new values clash with another row, that row is replaced.
        return "UPDATE OR REPLACE `StoreCovenantPath` SET `scheduledBaptismDate` = ?,`baptismDate` = ?,`confirmationDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCovenantPath value) {
        final String _tmp;
        _tmp = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        stmt.bindString(4, value.getId());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedTimestamp());
        }
        // Index 7 fills the WHERE clause from the same getter as index 4, so an update never moves
        // a row to a different id.
        stmt.bindString(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM StoreCovenantPath WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(StoreCovenantPath storeCovenantPath) {
    // Stops this blocking write from running inside a coroutine-based transaction, which it would
    // otherwise interleave with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. With REPLACE this is the id of the new row that
      // took the old row's place.
      long _result = __insertionAdapterOfStoreCovenantPath.insertAndReturnId(storeCovenantPath);
      // Marking the transaction successful before endTransaction commits it. If the insert throws,
      // the finally block ends the transaction without that mark, and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends StoreCovenantPath> storeCovenantPaths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row commits or none does. An
      // empty list commits nothing.
      __insertionAdapterOfStoreCovenantPath.insert(storeCovenantPaths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StoreCovenantPath storeCovenantPath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here, so deleting an entity whose id matches
      // no row passes silently.
      __deletionAdapterOfStoreCovenantPath.handle(storeCovenantPath);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(StoreCovenantPath storeCovenantPath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed, which is 0 when no row has this entity's id.
      int _total =  __updateAdapterOfStoreCovenantPath.handle(storeCovenantPath);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The outer finally
    // releases it even when execution or the commit throws, so the shared statement is always
    // returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public StoreCovenantPath findById(SupportSQLiteQuery _rawQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _rawQuery, false);
    try {
      final StoreCovenantPath _result;
      // Only the first row is mapped and any further rows are ignored. An empty result gives null
      // instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesStoreCovenantPath(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public StoreCovenantPath find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final StoreCovenantPath _result;
      if (_cursor.moveToFirst()) {
        // Behaves like findById: first row only, and null when the cursor is empty.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesStoreCovenantPath(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<StoreCovenantPath> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the cursor's row count up front, so adding rows does not grow it.
      final List<StoreCovenantPath> _result = new ArrayList<StoreCovenantPath>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final StoreCovenantPath _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesStoreCovenantPath(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the int in column 0 of the first result row, not a count of changed rows. A query that
  // returns no rows gives 0.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same first-row, first-column read as update; an empty result yields 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Expects a query whose first column holds the count, for example SELECT COUNT(*). With no
    // rows the result is 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the count the same way as count.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public Object exists(StoreCovenantPath storeCovenantPath, Continuation<? super Boolean> continuation) {
    // Passes this object so the default body can use the query methods of this class.
    return StoreCovenantPathDao.DefaultImpls.exists(this, storeCovenantPath, continuation);
  }

  @Override
  public Object save(StoreCovenantPath storeCovenantPath, Continuation<? super Boolean> continuation) {
    return StoreCovenantPathDao.DefaultImpls.save(this, storeCovenantPath, continuation);
  }

  // The default body receives the entity class so it can build its query for the right table.
  @Override
  public Object deleteAll(Class<StoreCovenantPath> entityClass, Continuation<? super Unit> continuation) {
    return StoreCovenantPathDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(Class<StoreCovenantPath> entityClass, String id,
      Continuation<? super StoreCovenantPath> continuation) {
    return StoreCovenantPathDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(Class<StoreCovenantPath> entityClass,
      Continuation<? super List<? extends StoreCovenantPath>> continuation) {
    return StoreCovenantPathDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<StoreCovenantPath> entityClass, Continuation<? super Integer> continuation) {
    return StoreCovenantPathDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Forwards the sync action types and the flag unchanged; how they filter rows is decided by the
  // default body.
  @Override
  public Object findEntitiesPerActions(Class<StoreCovenantPath> entityClass,
      List<? extends SyncActionType> syncActionTypes, boolean flag,
      Continuation<? super List<? extends StoreCovenantPath>> continuation) {
    return StoreCovenantPathDao.DefaultImpls.findEntitiesPerActions(this, entityClass, syncActionTypes, flag,
        continuation);
  }

  // Builds one entity from the cursor's current row. Columns are found by name, so any projection
  // works, and a column the query omitted (index -1) leaves that field at the entity's default
  // value.
  private StoreCovenantPath __entityCursorConverter_orgLdsAreabookDatabaseEntitiesStoreCovenantPath(
      Cursor cursor) {
    final int _columnIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(cursor, "scheduledBaptismDate");
    final int _columnIndexOfBaptismDate = CursorUtil.getColumnIndex(cursor, "baptismDate");
    final int _columnIndexOfConfirmationDate = CursorUtil.getColumnIndex(cursor, "confirmationDate");
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _columnIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // A fresh entity per row, so no values carry over between rows in findAll.
    final StoreCovenantPath _item = new StoreCovenantPath();
    if (_columnIndexOfScheduledBaptismDate != -1) {
      final String _tmp;
      if (cursor.isNull(_columnIndexOfScheduledBaptismDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_columnIndexOfScheduledBaptismDate);
      }
      // A NULL column is passed as null to the converter rather than skipped, so the field is set
      // from whatever the converter returns for null.
      _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }
    if (_columnIndexOfBaptismDate != -1) {
      final String _tmp_2;
      if (cursor.isNull(_columnIndexOfBaptismDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_columnIndexOfBaptismDate);
      }
      _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
    }
    if (_columnIndexOfConfirmationDate != -1) {
      final String _tmp_4;
      if (cursor.isNull(_columnIndexOfConfirmationDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_columnIndexOfConfirmationDate);
      }
      _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
    }
    // Unlike the write path, the id is read with a null branch, so a NULL id column yields an
    // entity whose id is null.
    if (_columnIndexOfId != -1) {
      final String _tmp_6;
      if (cursor.isNull(_columnIndexOfId)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_columnIndexOfId);
      }
      _item.setId(_tmp_6);
    }
    // Any nonzero stored value maps to true; for example 1 or 2 both read as deleted.
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmp_7;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_columnIndexOfIsDeleted);
      _tmp_7 = _tmp_8 != 0;
      _item.setDeleted(_tmp_7);
    }
    if (_columnIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmp_9;
      if (cursor.isNull(_columnIndexOfLastUpdatedTimestamp)) {
        _tmp_9 = null;
      } else {
        // Boxed into a Long only when the column is not NULL, so the field stays null for missing
        // timestamps.
        _tmp_9 = cursor.getLong(_columnIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmp_9);
    }
    return _item;
  }

  // Returns an empty list because the only converter this class uses is created as its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
