/*
 * Implements the entity DAO on a RoomDatabase. The two raw-query methods run a caller-built
 * SupportSQLiteQuery and return the int in the first column of the first row. The three
 * Class-based methods pass this instance to AreaBookEntityDao.DefaultImpls, where their logic
 * runs.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.IdOverridePair;
import org.valnoria.areabook.database.entities.AreaBookEntity;

@SuppressWarnings("unchecked")
public final class AreaBookEntityDao_Impl implements AreaBookEntityDao {
  /**
   * The one database handle that every query in this class runs against.
   */
  private final RoomDatabase __db;

  public AreaBookEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because no column here needs a type converter.
   */
  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    // Refuses to run inside a suspending (coroutine) transaction, because this method reads a
    // blocking cursor on the calling thread.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final int _result;
      // Reads column 0 of the first row as the result; the SQL in the query decides what that
      // number means.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A query that returns no rows gives 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor in finally releases it even when reading throws.
      _cursor.close();
    }
  }

  @Override
  public <T extends AreaBookEntity> Object deleteAllByEntity(final Class<T> entityClass,
      final Continuation<? super Unit> continuation) {
    // Passes this DAO to DefaultImpls, so that code can call the raw-query methods above.
    return AreaBookEntityDao.DefaultImpls.deleteAllByEntity(this, entityClass, continuation);
  }

  @Override
  public int overwriteIds(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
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
  public <T extends AreaBookEntity> Object overwriteIds(final Class<T> entityClass,
      final List<IdOverridePair> idOverridePairs, final Continuation<? super Unit> continuation) {
    // The list of pairs is passed through unchanged; DefaultImpls turns it into SQL.
    return AreaBookEntityDao.DefaultImpls.overwriteIds(this, entityClass, idOverridePairs, continuation);
  }

  @Override
  public <T extends AreaBookEntity> Object overwriteIds(final Class<T> entityClass, final String name,
      final List<IdOverridePair> idOverridePairs, final Continuation<? super Unit> continuation) {
    // Same as the overload above, with an extra name argument passed through to DefaultImpls.
    return AreaBookEntityDao.DefaultImpls.overwriteIds(this, entityClass, name, idOverridePairs, continuation);
  }
}
