/*
 * Stores, updates, deletes and reads `SendHouseholdReferral` rows in the `SendHouseholdReferral`
 * table on top of a `RoomDatabase`. Writes go through three statement adapters built once in the
 * constructor, each wrapped in its own transaction. Reads either run the fixed household-id query
 * or a caller-supplied `SupportSQLiteQuery`, and map rows back to entities through a shared cursor
 * converter. The suspending convenience methods hold no logic here and hand control to the
 * interface's `DefaultImpls`, which call back into the blocking methods of this object.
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

import org.valnoria.areabook.database.entities.SendHouseholdReferral;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Holds no mutable state beyond the database handle and adapters, so one instance can serve every
 * caller of the DAO interface.
 */
public final class SendHouseholdReferralDao_Impl implements SendHouseholdReferralDao {
  /**
   * Database every statement runs against; also supplies the transaction calls that bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity in a fixed nine-column order; used by both `insert` and `insertAll`.
   */
  private final EntityInsertionAdapter<SendHouseholdReferral> __insertionAdapterOfSendHouseholdReferral;

  /**
   * Deletes by primary key only, so the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SendHouseholdReferral> __deletionAdapterOfSendHouseholdReferral;

  /**
   * Rewrites every column of the row whose `id` matches the entity's `id`.
   */
  private final EntityDeletionOrUpdateAdapter<SendHouseholdReferral> __updateAdapterOfSendHouseholdReferral;

  /**
   * Builds all three adapters up front; each compiles its SQL lazily from `createQuery` when first
   * used.
   */
  public SendHouseholdReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendHouseholdReferral = new EntityInsertionAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key already exists is removed and written again instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `SendHouseholdReferral` (`householdId`,`prosAreaId`,`previousCountryId`,`referAddress`,`referralNote`,`reasonId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral entity) {
        // The nine bind indexes follow the column list above one for one; reordering either side
        // would put values in the wrong columns.
        stmt.bindString(1, entity.getHouseholdId());
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getProsAreaId());
        }
        if (entity.getPreviousCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getPreviousCountryId());
        }
        if (entity.getReferAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getReferAddress());
        }
        if (entity.getReferralNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getReferralNote());
        }
        if (entity.getReasonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getReasonId());
        }
        // `householdId` and `id` are bound with `bindString` and no null check, so callers must
        // set both before saving.
        stmt.bindString(7, entity.getId());
        // SQLite has no boolean type, so the flag is stored as 1 for deleted and 0 otherwise, and
        // read back as "not zero".
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSendHouseholdReferral = new EntityDeletionOrUpdateAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; a missing row makes the delete a no-op rather than an error.
        return "DELETE FROM `SendHouseholdReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSendHouseholdReferral = new EntityDeletionOrUpdateAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        // The tenth parameter repeats the entity's `id` for the WHERE clause, so the row is found
        // by the same key it is rewritten with and the key never changes.
        return "UPDATE OR REPLACE `SendHouseholdReferral` SET `householdId` = ?,`prosAreaId` = ?,`previousCountryId` = ?,`referAddress` = ?,`referralNote` = ?,`reasonId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral entity) {
        stmt.bindString(1, entity.getHouseholdId());
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getProsAreaId());
        }
        if (entity.getPreviousCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getPreviousCountryId());
        }
        if (entity.getReferAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getReferAddress());
        }
        if (entity.getReferralNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getReferralNote());
        }
        if (entity.getReasonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getReasonId());
        }
        stmt.bindString(7, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getLastUpdatedTimestamp());
        }
        // Index 10 fills the WHERE placeholder; indexes 1 to 9 are the SET values in column order.
        stmt.bindString(10, entity.getId());
      }
    };
  }

  /**
   * Maps the current cursor row to a new entity, used by `find`, `findById` and `findAll` for
   * caller-supplied queries whose column sets may vary.
   */
  private SendHouseholdReferral __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendHouseholdReferral(
      final Cursor cursor) {
    // `getColumnIndex` returns -1 for a column the query did not select, which the checks below
    // use to skip that field.
    final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(cursor, "householdId");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfPreviousCountryId = CursorUtil.getColumnIndex(cursor, "previousCountryId");
    final int _cursorIndexOfReferAddress = CursorUtil.getColumnIndex(cursor, "referAddress");
    final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndex(cursor, "referralNote");
    final int _cursorIndexOfReasonId = CursorUtil.getColumnIndex(cursor, "reasonId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // Fields whose columns are absent keep whatever value the no-argument constructor gives them.
    final SendHouseholdReferral entity = new SendHouseholdReferral();
    // Nullable columns check `isNull` first; non-null text columns (`householdId`, `id`) are read
    // directly.
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = cursor.getString(_cursorIndexOfHouseholdId);
      entity.setHouseholdId(_tmpHouseholdId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfPreviousCountryId != -1) {
      final Long _tmpPreviousCountryId;
      if (cursor.isNull(_cursorIndexOfPreviousCountryId)) {
        _tmpPreviousCountryId = null;
      } else {
        _tmpPreviousCountryId = cursor.getLong(_cursorIndexOfPreviousCountryId);
      }
      entity.setPreviousCountryId(_tmpPreviousCountryId);
    }
    if (_cursorIndexOfReferAddress != -1) {
      final String _tmpReferAddress;
      if (cursor.isNull(_cursorIndexOfReferAddress)) {
        _tmpReferAddress = null;
      } else {
        _tmpReferAddress = cursor.getString(_cursorIndexOfReferAddress);
      }
      entity.setReferAddress(_tmpReferAddress);
    }
    if (_cursorIndexOfReferralNote != -1) {
      final String _tmpReferralNote;
      if (cursor.isNull(_cursorIndexOfReferralNote)) {
        _tmpReferralNote = null;
      } else {
        _tmpReferralNote = cursor.getString(_cursorIndexOfReferralNote);
      }
      entity.setReferralNote(_tmpReferralNote);
    }
    if (_cursorIndexOfReasonId != -1) {
      final Long _tmpReasonId;
      if (cursor.isNull(_cursorIndexOfReasonId)) {
        _tmpReasonId = null;
      } else {
        _tmpReasonId = cursor.getLong(_cursorIndexOfReasonId);
      }
      entity.setReasonId(_tmpReasonId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // For example, a stored 1 becomes true and 0 becomes false; any other non-zero integer also
      // reads as true.
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  /**
   * Empty because every column maps to a string, a long or a boolean, none of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  @Override
  public long insert(final SendHouseholdReferral item) {
    // Blocking writes must not run inside a suspending transaction; this check throws in that
    // case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSendHouseholdReferral.insertAndReturnId(item);
      // Only marking success lets `endTransaction` commit; if the adapter throws, this line is
      // skipped and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SendHouseholdReferral> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so either every row is written or, on failure, none are.
      __insertionAdapterOfSendHouseholdReferral.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SendHouseholdReferral item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned affected-row count is dropped, so callers cannot tell whether a row was
      // actually removed.
      __deletionAdapterOfSendHouseholdReferral.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SendHouseholdReferral item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Holds the number of rows changed, for example 1 when a row with that `id` exists and 0
      // when none does.
      _total +=__updateAdapterOfSendHouseholdReferral.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SendHouseholdReferral findByHouseholdId(final String householdId) {
    // Only the first matching row is returned even if several referrals share the household id.
    final String _sql = "SELECT * FROM SendHouseholdReferral WHERE householdId = ?";
    // Takes a pooled statement sized for one argument; it must be released after the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, householdId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the converter, these lookups throw when a column is missing, since `SELECT *` on
      // this table always returns all nine.
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(cursor, "householdId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(cursor, "prosAreaId");
      final int _cursorIndexOfPreviousCountryId = CursorUtil.getColumnIndexOrThrow(cursor, "previousCountryId");
      final int _cursorIndexOfReferAddress = CursorUtil.getColumnIndexOrThrow(cursor, "referAddress");
      final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndexOrThrow(cursor, "referralNote");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "reasonId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedTimestamp");
      final SendHouseholdReferral _result;
      // `moveToFirst` is false on an empty result, which leads to the null return below.
      if (cursor.moveToFirst()) {
        _result = new SendHouseholdReferral();
        _result.setHouseholdId(cursor.getString(_cursorIndexOfHouseholdId));
        if (cursor.isNull(_cursorIndexOfProsAreaId)) {
          _result.setProsAreaId(null);
        } else {
          _result.setProsAreaId(cursor.getLong(_cursorIndexOfProsAreaId));
        }
        if (cursor.isNull(_cursorIndexOfPreviousCountryId)) {
          _result.setPreviousCountryId(null);
        } else {
          _result.setPreviousCountryId(cursor.getLong(_cursorIndexOfPreviousCountryId));
        }
        if (cursor.isNull(_cursorIndexOfReferAddress)) {
          _result.setReferAddress(null);
        } else {
          _result.setReferAddress(cursor.getString(_cursorIndexOfReferAddress));
        }
        if (cursor.isNull(_cursorIndexOfReferralNote)) {
          _result.setReferralNote(null);
        } else {
          _result.setReferralNote(cursor.getString(_cursorIndexOfReferralNote));
        }
        if (cursor.isNull(_cursorIndexOfReasonId)) {
          _result.setReasonId(null);
        } else {
          _result.setReasonId(cursor.getLong(_cursorIndexOfReasonId));
        }
        _result.setId(cursor.getString(_cursorIndexOfId));
        _result.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
        if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _result.setLastUpdatedTimestamp(null);
        } else {
          _result.setLastUpdatedTimestamp(cursor.getLong(_cursorIndexOfLastUpdatedTimestamp));
        }
      } else {
        // No matching household gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      // Released after the cursor is closed so the pooled statement is not reused while its
      // results are still open.
      _statement.release();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Reads the first column of the first row as an int; for a query like `SELECT COUNT(*)` over
      // five rows this yields 5, and an empty result yields 0.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Same read as `count`: the first column of the first row, or 0 when the query returns no
      // rows.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The query is run through a read cursor, and the result is whatever integer its first row
      // and column hold, or 0 with no rows.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Returns the first column of the first result row as an int, or 0 when the query produces
      // no rows.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public SendHouseholdReferral find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final SendHouseholdReferral _result;
      // Only the first row is mapped; further rows from the supplied query are ignored.
      if (cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendHouseholdReferral(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public SendHouseholdReferral findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final SendHouseholdReferral _result;
      // Behaves exactly like `find`: first row through the converter, null on an empty result.
      if (cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendHouseholdReferral(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<SendHouseholdReferral> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      // Sized from `getCount` so the list does not grow while filling; an empty result returns an
      // empty list, never null.
      final List<SendHouseholdReferral> _result = new ArrayList<SendHouseholdReferral>(cursor.getCount());
      // A fresh cursor sits before the first row, so `moveToNext` visits every row once, starting
      // with the first.
      while(cursor.moveToNext()) {
        final SendHouseholdReferral _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSendHouseholdReferral(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public Object exists(final SendHouseholdReferral item, final Continuation<? super Boolean> continuation) {
    // The Kotlin default body receives this instance so its logic can call the blocking methods
    // above; the Object return is either the result or the coroutine suspension marker.
    return SendHouseholdReferralDao.DefaultImpls.exists(this, item, continuation);
  }

  @Override
  public Object save(final SendHouseholdReferral item, final Continuation<? super Boolean> continuation) {
    return SendHouseholdReferralDao.DefaultImpls.save(this, item, continuation);
  }

  /**
   * This overload takes the entity class instead of a query and, like the other suspending
   * methods, runs the interface default body with this instance.
   */
  @Override
  public Object deleteAll(final Class<SendHouseholdReferral> entityClass,
      final Continuation<? super Unit> continuation) {
    return SendHouseholdReferralDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<SendHouseholdReferral> entityClass, final String id,
      final Continuation<? super SendHouseholdReferral> continuation) {
    return SendHouseholdReferralDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<SendHouseholdReferral> entityClass,
      final Continuation<? super List<? extends SendHouseholdReferral>> continuation) {
    return SendHouseholdReferralDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SendHouseholdReferral> entityClass,
      final Continuation<? super Integer> continuation) {
    return SendHouseholdReferralDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<SendHouseholdReferral> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends SendHouseholdReferral>> continuation) {
    // The action list and flag are passed through unchanged; filtering by sync action happens in
    // the default body, not here.
    return SendHouseholdReferralDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag,
        continuation);
  }
}
