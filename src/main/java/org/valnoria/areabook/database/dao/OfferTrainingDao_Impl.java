/*
 * Maps OfferTraining objects to and from rows of the OfferTraining table through one RoomDatabase.
 * Entity writes go through three statement adapters built once in the constructor. Each adapter
 * binds the entity's five columns, or only its id, into a prepared statement. The write runs
 * inside a transaction that commits only when the adapter call returns normally. Reads run either
 * a caller-supplied query or an id-list query and turn each cursor row into a new OfferTraining,
 * mapping SQL NULL to null fields. The suspend-style methods hand off to default bodies in
 * OfferTrainingDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.OfferTraining;

public final class OfferTrainingDao_Impl implements OfferTrainingDao {
  /**
   * Shared by every method here; supplies the transactions and runs every query.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert and insertAll; because of INSERT OR REPLACE, an entity whose id already
   * exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<OfferTraining> __insertionAdapterOfOfferTraining;

  /**
   * Deletes by id alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<OfferTraining> __deletionAdapterOfOfferTraining;

  /**
   * Used by update(entity); the entity's id is bound both as the new id value and as the row
   * selector.
   */
  private final EntityDeletionOrUpdateAdapter<OfferTraining> __updateAdapterOfOfferTraining;

  public OfferTrainingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferTraining = new EntityInsertionAdapter<OfferTraining>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OfferTraining` (`id`,`url`,`thumbnailUrl`,`description`,`sortOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferTraining value) {
        // Parameters are numbered from 1 in the order of the INSERT column list; id is a primitive
        // long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnailUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // sortOrder is a boxed Long, so null becomes SQL NULL, while any other value is unboxed
        // and bound as a 64-bit integer.
        if (value.getSortOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSortOrder());
        }
      }
    };
    this.__deletionAdapterOfOfferTraining = new EntityDeletionOrUpdateAdapter<OfferTraining>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfferTraining` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferTraining value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOfferTraining = new EntityDeletionOrUpdateAdapter<OfferTraining>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, a uniqueness conflict caused by the new values removes the
        // conflicting row instead of aborting the statement.
        return "UPDATE OR REPLACE `OfferTraining` SET `id` = ?,`url` = ?,`thumbnailUrl` = ?,`description` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferTraining value) {
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnailUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSortOrder());
        }
        // Parameter 6 fills the WHERE clause. Example: an entity with id 7, a null url and
        // sortOrder 3 binds 7, NULL, thumbnail, description, 3, 7, so row 7 is rewritten in place.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public OfferTraining findById(final SupportSQLiteQuery query) {
    // Runs whatever query the caller passes and maps only its first row, returning null when the
    // cursor is empty; the finally block closes the cursor even if mapping throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      if(_result.moveToFirst()) {
        return convertCursorToOfferTraining(_result);
      } else {
        return null;
      }
    } finally {
      _result.close();
    }
  }

  @Override
  public long insert(final OfferTraining entity) {
    // Returns the row id from insertAndReturnId. setTransactionSuccessful must run before
    // endTransaction, or endTransaction rolls the insert back; an exception skips it, so a failed
    // insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOfferTraining.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends OfferTraining> entities) {
    // All entities go in through one transaction, so a failure on any of them rolls back the whole
    // batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferTraining.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final OfferTraining entity, final Continuation<? super Boolean> continuation) {
    // Passes this DAO and the continuation to the default body; the Object return follows the
    // Kotlin suspend-function convention and may be the suspension marker instead of a Boolean.
    return OfferTrainingDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public int update(final OfferTraining entity) {
    // Starts at 0 and adds the count that handle reports, so the result is 0 when no row has the
    // entity's id.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfOfferTraining.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    // Runs the caller's query as a plain read, outside any transaction, and returns the integer in
    // the first column of the first row, or 0 when no row comes back; the value is whatever the
    // query selects.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      int _tmpResult;
      if(_result.moveToFirst()) {
        _tmpResult = _result.getInt(0);
      } else {
        _tmpResult = 0;
      }
      return _tmpResult;
    } finally {
      _result.close();
    }
  }

  @Override
  public void delete(final OfferTraining entity) {
    // An id with no matching row is not an error: nothing is deleted and the transaction still
    // commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferTraining.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // Same shape as update(query): first column of the first row as an int, 0 when the cursor is
    // empty.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      int _tmpResult;
      if(_result.moveToFirst()) {
        _tmpResult = _result.getInt(0);
      } else {
        _tmpResult = 0;
      }
      return _tmpResult;
    } finally {
      _result.close();
    }
  }

  @Override
  public Object deleteAll(final Class<OfferTraining> entityClass, final Continuation<? super Unit> continuation) {
    // Delegates with the entity class and continuation; the result may be the suspension marker.
    return OfferTrainingDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public OfferTraining find(final SupportSQLiteQuery query) {
    // Identical to findById: the first row of the caller's query, or null when there is none.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      if(_result.moveToFirst()) {
        return convertCursorToOfferTraining(_result);
      } else {
        return null;
      }
    } finally {
      _result.close();
    }
  }

  @Override
  public List<OfferTraining> findAll(final SupportSQLiteQuery query) {
    // The list is presized to getCount(), and moveToNext from before the first row visits each row
    // once, so an empty result gives an empty list, never null.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      final List<OfferTraining> _result_1 = new ArrayList<OfferTraining>(_result.getCount());
      while(_result.moveToNext()) {
        final OfferTraining _item = convertCursorToOfferTraining(_result);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
    }
  }

  @Override
  public Object findAll(final Class<OfferTraining> entityClass, final Continuation<? super List<? extends OfferTraining>> continuation) {
    // Delegates to the default body with the entity class; the result may be the suspension
    // marker.
    return OfferTrainingDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public List<OfferTraining> findOfferTrainingsByIds(final List<Long> ids) {
    // Builds the IN list with one placeholder per id. Example: ids [4, 9, 12] give "SELECT * FROM
    // OfferTraining WHERE id IN (?,?,?)" with 4, 9 and 12 bound to parameters 1 to 3. Rows come
    // back in SQLite's order, not the order of ids, and a repeated id does not repeat a row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM OfferTraining WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // acquire takes a pooled query object sized for _inputSize arguments; the finally block
    // releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Each id is unboxed to long for binding, so a null element throws NullPointerException.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike convertCursorToOfferTraining, these lookups throw if a column is missing, because
      // SELECT * is expected to return all five columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<OfferTraining> _result = new ArrayList<OfferTraining>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferTraining _item_1 = new OfferTraining();
        // id is read with getLong and no null check, matching its primitive field.
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item_1.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item_1.setSortOrder(_tmpSortOrder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Returns the int in the first column of the first row, for example the value of a COUNT(*)
    // query, or 0 if the cursor has no rows.
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, query, false);
    try {
      int _tmpResult;
      if(_result.moveToFirst()) {
        _tmpResult = _result.getInt(0);
      } else {
        _tmpResult = 0;
      }
      return _tmpResult;
    } finally {
      _result.close();
    }
  }

  @Override
  public Object countAll(final Class<OfferTraining> entityClass, final Continuation<? super Integer> continuation) {
    // Delegates to the default body with the entity class and continuation.
    return OfferTrainingDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Column indexes are looked up by name on each call, so any subset of columns can be mapped. A
   * column absent from the cursor gives -1, and its setter is skipped, leaving whatever the
   * no-argument constructor set. The nullable columns check isNull first, so SQL NULL is stored as
   * null.
   */
  private OfferTraining convertCursorToOfferTraining(Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _columnIndexOfThumbnailUrl = CursorUtil.getColumnIndex(cursor, "thumbnailUrl");
    final int _columnIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _columnIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final OfferTraining obj = new OfferTraining();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      obj.setId(_tmpId);
    }
    if (_columnIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_columnIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_columnIndexOfUrl);
      }
      obj.setUrl(_tmpUrl);
    }
    if (_columnIndexOfThumbnailUrl != -1) {
      final String _tmpThumbnailUrl;
      if (cursor.isNull(_columnIndexOfThumbnailUrl)) {
        _tmpThumbnailUrl = null;
      } else {
        _tmpThumbnailUrl = cursor.getString(_columnIndexOfThumbnailUrl);
      }
      obj.setThumbnailUrl(_tmpThumbnailUrl);
    }
    if (_columnIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_columnIndexOfDescription);
      }
      obj.setDescription(_tmpDescription);
    }
    if (_columnIndexOfSortOrder != -1) {
      final Long _tmpSortOrder;
      if (cursor.isNull(_columnIndexOfSortOrder)) {
        _tmpSortOrder = null;
      } else {
        _tmpSortOrder = cursor.getLong(_columnIndexOfSortOrder);
      }
      obj.setSortOrder(_tmpSortOrder);
    }
    return obj;
  }

  /**
   * Empty because every column maps directly to a long, String or Long field, so no type
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
