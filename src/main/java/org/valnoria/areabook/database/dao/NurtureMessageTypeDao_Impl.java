/*
 * Maps NurtureMessageType rows to and from SQLite through Room for the NurtureMessageTypeDao
 * contract. Writes go through three statement adapters built once in the constructor and run
 * inside a transaction on the shared RoomDatabase. Reads run a caller-supplied SupportSQLiteQuery
 * and turn the cursor into entities, a single row or a single int. Two fixed-SQL queries return
 * Flows that re-run whenever the NurtureMessageType or NurtureMessageTemplate table changes. The
 * suspend helpers (save, the Class-based deleteAll, findAll and countAll) are handed to the
 * interface's DefaultImpls together with this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.database.entities.NurtureMessageType;

/**
 * Every blocking method calls assertNotSuspendingTransaction first, so it must not be called from
 * a thread that is inside a suspending Room transaction.
 */
public final class NurtureMessageTypeDao_Impl implements NurtureMessageTypeDao {
  /**
   * Shared by every adapter, query and Flow here; it supplies transactions and cursors and tracks
   * table invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both single and bulk inserts; its prepared statement is filled in by bind for each
   * entity.
   */
  private final EntityInsertionAdapter<NurtureMessageType> __insertionAdapterOfNurtureMessageType;

  /**
   * Binds only the primary key, so only the id of the passed entity matters for deletion.
   */
  private final EntityDeletionOrUpdateAdapter<NurtureMessageType> __deletionAdapterOfNurtureMessageType;

  /**
   * Binds six parameters: all five columns, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<NurtureMessageType> __updateAdapterOfNurtureMessageType;

  public NurtureMessageTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column order in createQuery, so bind and the SQL must change
    // together if a column is added.
    this.__insertionAdapterOfNurtureMessageType = new EntityInsertionAdapter<NurtureMessageType>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final NurtureMessageType value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getDescription());
        statement.bindLong(3, value.getSortOrder());
        statement.bindLong(4, value.getCategoryId());
        // deactiveDate is a nullable Long, so a missing date is stored as SQL NULL rather than
        // unboxed, which would throw.
        if (value.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getDeactiveDate());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means inserting an entity whose id already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `NurtureMessageType` (`id`,`description`,`sortOrder`,`categoryId`,`deactiveDate`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfNurtureMessageType = new EntityDeletionOrUpdateAdapter<NurtureMessageType>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final NurtureMessageType value) {
        statement.bindLong(1, value.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `NurtureMessageType` WHERE `id` = ?";
      }
    };
    // The new id is written from the same value that is matched, e.g. an entity with id 7 binds 7
    // at positions 1 and 6, so an update never moves a row to another key.
    this.__updateAdapterOfNurtureMessageType = new EntityDeletionOrUpdateAdapter<NurtureMessageType>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final NurtureMessageType value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getDescription());
        statement.bindLong(3, value.getSortOrder());
        statement.bindLong(4, value.getCategoryId());
        if (value.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getDeactiveDate());
        }
        statement.bindLong(6, value.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a unique-constraint conflict drop the other row rather than aborting the
        // update.
        return "UPDATE OR REPLACE `NurtureMessageType` SET `id` = ?,`description` = ?,`sortOrder` = ?,`categoryId` = ?,`deactiveDate` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * The whole list is inserted in one transaction, so a failure partway leaves none of the rows
   * written.
   */
  @Override
  public void insertAll(final List<? extends NurtureMessageType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNurtureMessageType.insert(list);
      // Marking success before endTransaction is what commits; if insert throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final NurtureMessageType nurtureMessageType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replaced row.
      final long _result = __insertionAdapterOfNurtureMessageType.insertAndReturnId(nurtureMessageType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Affects zero rows without error when no row has the entity's id.
   */
  @Override
  public void delete(final NurtureMessageType nurtureMessageType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNurtureMessageType.handle(nurtureMessageType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite the name, this runs the supplied query as a read and returns the int in the first
   * column of the first row; the caller's SQL decides what that number means.
   */
  @Override
  public int update(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final int _result;
      // An empty result yields 0 rather than an error.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns how many rows the adapter changed, 0 if the id is not present.
   */
  @Override
  public int update(final NurtureMessageType nurtureMessageType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfNurtureMessageType.handle(nurtureMessageType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape as the query-based update: the result is whatever int the supplied SQL puts in its
   * first column, or 0 when no row comes back.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Intended for a SELECT COUNT-style query; a query returning no row gives 0.
   */
  @Override
  public int count(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is read, so a query matching several rows returns one of them in cursor
   * order; no match returns null.
   */
  @Override
  public NurtureMessageType find(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final NurtureMessageType _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageType(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works exactly like find; the id filtering lives entirely in the passed query.
   */
  @Override
  public NurtureMessageType findById(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final NurtureMessageType _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageType(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The query may select any subset of columns because the converter fills absent ones with
   * defaults.
   */
  @Override
  public List<NurtureMessageType> findAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Presizes the list to the cursor's row count; an empty result returns an empty list, never
      // null.
      final List<NurtureMessageType> _result = new ArrayList<NurtureMessageType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageType _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * This and the next three methods delegate to the interface's DefaultImpls, passing this DAO so
   * they can call back into the blocking methods above.
   */
  @Override
  public Object save(final NurtureMessageType nurtureMessageType,
      final Continuation<? super Boolean> continuation) {
    return NurtureMessageTypeDao.DefaultImpls.save(this, nurtureMessageType, continuation);
  }

  @Override
  public Object deleteAll(final Class<NurtureMessageType> entityClass,
      final Continuation<? super Unit> continuation) {
    return NurtureMessageTypeDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<NurtureMessageType> entityClass,
      final Continuation<? super List<? extends NurtureMessageType>> continuation) {
    return NurtureMessageTypeDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<NurtureMessageType> entityClass,
      final Continuation<? super Integer> continuation) {
    return NurtureMessageTypeDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Returns types that are not deactivated and are referenced by at least one non-deactivated
   * template.
   */
  @Override
  public Flow<List<NurtureMessageType>> findActiveNurtureMessageTypesWithActiveTemplatesFlow() {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM NurtureMessageType \n"
            + "        WHERE deactiveDate IS NULL\n"
            + "        AND id IN (SELECT typeId FROM NurtureMessageTemplate WHERE deactiveDate IS NULL)\n"
            + "        ";
    // Acquires a pooled statement with no arguments; it is given back to the pool only in finalize
    // below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because either change can alter the result, e.g. deactivating the
    // last active template of a type removes that type from the next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"NurtureMessageType","NurtureMessageTemplate"}, new Callable<List<NurtureMessageType>>() {
      @Override
      @NonNull
      public List<NurtureMessageType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, these lookups throw if a column is missing, because the
          // SELECT * here always supplies all five.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
          final List<NurtureMessageType> _result = new ArrayList<NurtureMessageType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NurtureMessageType _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final Long _tmpDeactiveDate;
            // Checked before reading so a NULL date stays null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
              _tmpDeactiveDate = null;
            } else {
              _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
            }
            _item = new NurtureMessageType(_tmpId,_tmpDescription,_tmpSortOrder,_tmpCategoryId,_tmpDeactiveDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing on finalize ties the pooled statement's lifetime to the Flow's callable, since
      // the same bound statement is re-run on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Resolves the type of one template: for template id 42, the subquery yields that template's
   * typeId and the outer query loads the matching type.
   */
  @Override
  public Flow<NurtureMessageType> findByNurtureMessageTemplateIdFlow(final long id) {
    final String _sql = "SELECT * FROM NurtureMessageType WHERE id IN (SELECT typeId FROM NurtureMessageTemplate WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here; every re-run of the Flow reuses this binding.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"NurtureMessageType","NurtureMessageTemplate"}, new Callable<NurtureMessageType>() {
      @Override
      @Nullable
      public NurtureMessageType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
          final NurtureMessageType _result;
          // Emits null when the template does not exist or its typeId matches no type; otherwise
          // only the first matching row is used.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final Long _tmpDeactiveDate;
            if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
              _tmpDeactiveDate = null;
            } else {
              _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
            }
            _result = new NurtureMessageType(_tmpId,_tmpDescription,_tmpSortOrder,_tmpCategoryId,_tmpDeactiveDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tolerates queries that omit columns: a missing id, sortOrder or categoryId becomes 0 and a
   * missing description or deactiveDate becomes null.
   */
  private NurtureMessageType __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageType(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
    final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndex(cursor, "deactiveDate");
    final long _tmpId;
    // getColumnIndex returns -1 for an absent column, which selects the default branch.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final int _tmpSortOrder;
    if (_cursorIndexOfSortOrder == -1) {
      _tmpSortOrder = 0;
    } else {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
    }
    final long _tmpCategoryId;
    if (_cursorIndexOfCategoryId == -1) {
      _tmpCategoryId = 0;
    } else {
      _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
    }
    final Long _tmpDeactiveDate;
    if (_cursorIndexOfDeactiveDate == -1) {
      _tmpDeactiveDate = null;
    } else {
      // A present but NULL deactiveDate is kept as null, distinct from reading it as 0.
      if (cursor.isNull(_cursorIndexOfDeactiveDate)) {
        _tmpDeactiveDate = null;
      } else {
        _tmpDeactiveDate = cursor.getLong(_cursorIndexOfDeactiveDate);
      }
    }
    return new NurtureMessageType(_tmpId, _tmpDescription, _tmpSortOrder, _tmpCategoryId, _tmpDeactiveDate);
  }

  /**
   * An empty list means no type converters are needed for this entity's columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
