/*
 * Implements the NurtureMessageTemplateOffer DAO on a RoomDatabase for rows that link a template
 * type to an offer item. The pair of those two ids acts as the row key, and isDeleted is kept as a
 * 0/1 integer column. Writes go through three statement adapters built once in the constructor,
 * each run inside its own transaction. Reads run caller-supplied queries and map rows through a
 * private converter that fills a no-argument entity with setters. The coroutine-style overloads
 * hand off to the interface's DefaultImpls and pass this DAO, so those bodies can reach the
 * blocking methods, which reject callers inside a suspending transaction.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.database.entities.NurtureMessageTemplateOffer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NurtureMessageTemplateOfferDao_Impl implements NurtureMessageTemplateOfferDao {
  private final RoomDatabase __db;

  // Built once and shared by insert and insertAll.
  private final EntityInsertionAdapter<NurtureMessageTemplateOffer> __insertionAdapterOfNurtureMessageTemplateOffer;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplateOffer> __deletionAdapterOfNurtureMessageTemplateOffer;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplateOffer> __updateAdapterOfNurtureMessageTemplateOffer;

  public NurtureMessageTemplateOfferDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNurtureMessageTemplateOffer = new EntityInsertionAdapter<NurtureMessageTemplateOffer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a second insert with the same template-type and offer-item pair
        // replaces the existing row instead of failing, so re-inserting a pair can change its
        // isDeleted flag.
        return "INSERT OR REPLACE INTO `NurtureMessageTemplateOffer` (`nurtureTemplateTypeId`,`offerItemId`,`isDeleted`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTemplateOffer entity) {
        statement.bindLong(1, entity.getNurtureTemplateTypeId());
        statement.bindLong(2, entity.getOfferItemId());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(3, entity.isDeleted() ? 1l : 0l);
      }
    };
    this.__deletionAdapterOfNurtureMessageTemplateOffer = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplateOffer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns must match, so only the exact template-type and offer-item pair is
        // removed; other offers for the same template type stay.
        return "DELETE FROM `NurtureMessageTemplateOffer` WHERE `nurtureTemplateTypeId` = ? AND `offerItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTemplateOffer entity) {
        statement.bindLong(1, entity.getNurtureTemplateTypeId());
        statement.bindLong(2, entity.getOfferItemId());
      }
    };
    this.__updateAdapterOfNurtureMessageTemplateOffer = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplateOffer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The two key columns are both set and matched, so the row is found by its own pair and
        // the key never changes; in practice only isDeleted changes.
        return "UPDATE OR REPLACE `NurtureMessageTemplateOffer` SET `nurtureTemplateTypeId` = ?,`offerItemId` = ?,`isDeleted` = ? WHERE `nurtureTemplateTypeId` = ? AND `offerItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NurtureMessageTemplateOffer entity) {
        statement.bindLong(1, entity.getNurtureTemplateTypeId());
        statement.bindLong(2, entity.getOfferItemId());
        statement.bindLong(3, entity.isDeleted() ? 1l : 0l);
        // Positions 4 and 5 feed the WHERE clause and repeat the values bound at 1 and 2.
        statement.bindLong(4, entity.getNurtureTemplateTypeId());
        statement.bindLong(5, entity.getOfferItemId());
      }
    };
  }

  @Override
  public void insertAll(@NonNull final List<? extends NurtureMessageTemplateOffer> entities) {
    // Room throws here if a suspending transaction is active, because this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row throws, the transaction ends without
      // being marked successful, and no row of the list is kept.
      __insertionAdapterOfNurtureMessageTemplateOffer.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final NurtureMessageTemplateOffer entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row. Because this table is keyed by two
      // columns, that id is not one of the entity's own ids.
      final long _result = __insertionAdapterOfNurtureMessageTemplateOffer.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final NurtureMessageTemplateOffer entity, final Continuation<? super Boolean> continuation) {
    // Delegates to the interface default and passes this DAO so that the default can call the
    // blocking methods.
    return NurtureMessageTemplateOfferDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The result is column 0 of the first row read as an int, and 0 when the query returns no
      // rows.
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
  public Object countAll(final Class<NurtureMessageTemplateOffer> entityClass,
      final Continuation<? super Integer> continuation) {
    return NurtureMessageTemplateOfferDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void delete(@NonNull final NurtureMessageTemplateOffer entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a pair that is not stored finishes without
      // error.
      __deletionAdapterOfNurtureMessageTemplateOffer.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The result is the first column of the first row the query returns, not a count of
        // changed rows, and 0 for an empty result.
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
  public Object deleteAll(final Class<NurtureMessageTemplateOffer> entityClass,
      final Continuation<? super Unit> continuation) {
    return NurtureMessageTemplateOfferDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public int update(@NonNull final NurtureMessageTemplateOffer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when the pair exists and 0 when no row matches it.
      final int _total = __updateAdapterOfNurtureMessageTemplateOffer.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Reads the result like count does: the first column of the first row, or 0 when no rows
      // come back.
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
  @Nullable
  public NurtureMessageTemplateOffer find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final NurtureMessageTemplateOffer _result;
      // Only the first row is converted; extra rows are ignored, and no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplateOffer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  @NonNull
  public List<NurtureMessageTemplateOffer> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presized to the row count; an empty result returns an empty list, not null.
      final List<NurtureMessageTemplateOffer> _result = new ArrayList<NurtureMessageTemplateOffer>(_cursor.getCount());
      // Starting before the first row, moveToNext steps through every row once.
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplateOffer _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplateOffer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(final Class<NurtureMessageTemplateOffer> entityClass,
      final Continuation<? super List<? extends NurtureMessageTemplateOffer>> continuation) {
    return NurtureMessageTemplateOfferDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  @Nullable
  public NurtureMessageTemplateOffer findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final NurtureMessageTemplateOffer _result;
      if (_cursor.moveToFirst()) {
        // Works exactly like find; the query must carry its own key filter.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplateOffer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds an entity from the current cursor row; columns missing from the query keep their default values.
   */
  private NurtureMessageTemplateOffer __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplateOffer(
      @NonNull final Cursor cursor) {
    final NurtureMessageTemplateOffer entity = new NurtureMessageTemplateOffer();
    // Each index is -1 when the query did not select that column, which the checks below use to
    // skip the setter.
    final int columnIndexOfNurtureTemplateTypeId = CursorUtil.getColumnIndex(cursor, "nurtureTemplateTypeId");
    final int columnIndexOfOfferItemId = CursorUtil.getColumnIndex(cursor, "offerItemId");
    final int columnIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    if (columnIndexOfNurtureTemplateTypeId != -1) {
      entity.setNurtureTemplateTypeId(cursor.getLong(columnIndexOfNurtureTemplateTypeId));
    }
    if (columnIndexOfOfferItemId != -1) {
      entity.setOfferItemId(cursor.getLong(columnIndexOfOfferItemId));
    }
    if (columnIndexOfIsDeleted != -1) {
      // Any nonzero stored value reads as true: 1 and 2 both give true, and 0 gives false.
      entity.setDeleted(cursor.getInt(columnIndexOfIsDeleted) != 0);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO needs no type converters; the boolean is mapped by hand above.
    return Collections.emptyList();
  }
}
