/*
 * Persists StoreCovenantPath rows in a Room database. Write methods bind entity fields to SQL
 * through adapters and shared statements built once in the constructor. Read methods run a
 * caller-supplied query and turn each row back into an entity through entityFromCursor. The three
 * date fields pass through one shared LocalDateDbConverter on the way in and out, so stored date
 * text is always produced and parsed by the same converter. Every write runs in its own
 * transaction on __db, and every method first asserts that no suspending transaction is active on
 * the thread.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.entities.StoreCovenantPath;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreCovenantPathDao_Impl implements StoreCovenantPathDao {
  // Every adapter and shared statement is bound to this database, and every transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Built on INSERT OR REPLACE, so inserting an entity whose id already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<StoreCovenantPath> __insertionAdapterOfStoreCovenantPath;

  // Matches only on id; all other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<StoreCovenantPath> __deletionAdapterOfStoreCovenantPath;

  // Both the SET id and the WHERE id are bound from the same getId, so this update rewrites a
  // row's other columns but never moves it to a new id.
  private final EntityDeletionOrUpdateAdapter<StoreCovenantPath> __updateAdapterOfStoreCovenantPath;

  // One cached statement reused across calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  private final SharedSQLiteStatement __preparedStmtOfMarkPersonAsUnSynced;

  // A single converter shared by all three binders and entityFromCursor, so date text is written
  // and read the same way.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  public StoreCovenantPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreCovenantPath = new EntityInsertionAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indices 1 to 9 in bind below; adding or reordering
        // a column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `StoreCovenantPath` (`scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCovenantPath value) {
        final String _tmp;
        _tmp = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        // When the converter yields null, the column is bound as SQL NULL instead of a string.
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
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long, so null is checked first and bound as NULL rather than
        // being unboxed.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0; entityFromCursor reads any nonzero value back as true.
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfStoreCovenantPath = new EntityDeletionOrUpdateAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StoreCovenantPath` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCovenantPath value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, the delete then
        // removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStoreCovenantPath = new EntityDeletionOrUpdateAdapter<StoreCovenantPath>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 9 mirror the insert binder, and parameter 10 is the WHERE key.
        return "UPDATE OR REPLACE `StoreCovenantPath` SET `scheduledBaptismDate` = ?,`baptismDate` = ?,`confirmationDate` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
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
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // Parameter 10 repeats the id for the WHERE clause; with a null id no row matches and
        // nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, so the argument given to deleteByPersonId has to be this
        // table's row id.
        final String _query = "DELETE FROM StoreCovenantPath WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPersonAsUnSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only syncActionSent; syncAction, syncActionId and errorCode keep their values.
        final String _query = "UPDATE StoreCovenantPath SET syncActionSent = NULL WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StoreCovenantPath newInstance) {
    // Fails fast if the calling thread is inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite assigns to the row, not the text id column.
      final long _result = __insertionAdapterOfStoreCovenantPath.insertAndReturnId(newInstance);
      // Marking success before endTransaction commits the insert; if the adapter throws, finally
      // ends the transaction without it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends StoreCovenantPath> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in inside one transaction, so a failure on any element rolls back
      // every element before it too.
      __insertionAdapterOfStoreCovenantPath.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoreCovenantPath deleteInstance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of removed rows is dropped, so the caller cannot tell whether any row
      // matched.
      __deletionAdapterOfStoreCovenantPath.handle(deleteInstance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreCovenantPath updateInstance) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total becomes the number of rows changed: 1 when a row with that id exists, 0 when none
      // does.
      _total +=__updateAdapterOfStoreCovenantPath.handle(updateInstance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String searchParamId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens; release sits in finally so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    if (searchParamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchParamId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Nullable
  @Override
  public StoreCovenantPath find(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped; any further rows are ignored, and a query with no rows gives
      // null.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public List<StoreCovenantPath> findAll(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count; a query with no rows returns an empty list, never
      // null.
      final List<StoreCovenantPath> _result = new ArrayList<StoreCovenantPath>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        // Reads column 0 of the first row as an int, so the query must select the count first; an
        // empty result gives 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns whatever integer the query selects in the first column of its first row, or 0 when
    // the query yields no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // As with deleteAll, the result is the first column of the first row the query returns, or 0
      // when there is none.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  public StoreCovenantPath findById(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Maps the first row only, exactly as find does; no matching row gives null.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(@NonNull SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result counts as 0 rather than failing.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  private StoreCovenantPath entityFromCursor(@NonNull final Cursor _cursor) {
    // getColumnIndex gives -1 for a column the query did not select; each guarded field below is
    // then skipped and keeps whatever the no-argument constructor set, so partial projections
    // still map.
    final int _cursorIndexOfScheduledBaptismDate = _cursor.getColumnIndex("scheduledBaptismDate");
    final int _cursorIndexOfBaptismDate = _cursor.getColumnIndex("baptismDate");
    final int _cursorIndexOfConfirmationDate = _cursor.getColumnIndex("confirmationDate");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");

    final StoreCovenantPath _entity;
    _entity = new StoreCovenantPath();
    if (_cursorIndexOfScheduledBaptismDate != -1) {
      final String _tmp;
      // The raw text is handed to the converter, which decides what date, if any, a NULL or
      // malformed value becomes.
      _tmp = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
      _entity.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }
    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmp_1;
      _tmp_1 = _cursor.getString(_cursorIndexOfBaptismDate);
      _entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp_2;
      _tmp_2 = _cursor.getString(_cursorIndexOfConfirmationDate);
      _entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // Checked with isNull first because getLong returns a primitive; this keeps a NULL
      // syncActionId as null on the entity.
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
      // Any nonzero value reads as true, so both 1 and 2 become true and only 0 becomes false.
      _tmpIsDeleted = _tmp_3 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }

  @Override
  public void markPersonAsUnSynced(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deleteByPersonId, with release in
    // finally so the statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPersonAsUnSynced.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; an id matching no row completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkPersonAsUnSynced.release(_stmt);
    }
  }
}
