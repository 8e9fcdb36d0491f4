/*
 * Persists Bishop rows in a Room database and reads them back, mapping six columns (cmisId, name,
 * titleId, phone, email, orgId) between nullable fields and SQL values. The constructor builds
 * three statement adapters once, and insert, delete and update hand entities to them inside a
 * database transaction, so a failure part way rolls back the whole call. Raw-query methods run a
 * caller-supplied query and either read one integer or turn rows into Bishop objects through a
 * shared cursor converter. The two fixed queries map rows inline instead. The suspending methods
 * that take a Continuation pass straight to the BishopDao interface's default bodies.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.Bishop;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BishopDao_Impl implements BishopDao {
  // Database that every adapter and query runs against; the transactions opened below are begun
  // and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bishop> __insertionAdapterOfBishop;

  private final EntityDeletionOrUpdateAdapter<Bishop> __deletionAdapterOfBishop;

  private final EntityDeletionOrUpdateAdapter<Bishop> __updateAdapterOfBishop;

  // Each adapter supplies its SQL through createQuery and fills the placeholders through bind for
  // every entity it is handed.
  public BishopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBishop = new EntityInsertionAdapter<Bishop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting a Bishop that breaks a uniqueness constraint removes the
        // conflicting row and writes this one, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `Bishop` (`cmisId`,`name`,`titleId`,`phone`,`email`,`orgId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Bishop value) {
        // Each getter returns a boxed value that may be null. Null becomes SQL NULL; otherwise the
        // value is unboxed and bound at its 1-based placeholder, in the same column order as the
        // query above.
        if (value.getCmisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCmisId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTitleId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrgId());
        }
      }
    };
    this.__deletionAdapterOfBishop = new EntityDeletionOrUpdateAdapter<Bishop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by cmisId alone. A Bishop with a null cmisId binds NULL, and since
        // cmisId = NULL is never true in SQL, nothing is deleted.
        return "DELETE FROM `Bishop` WHERE `cmisId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Bishop value) {
        if (value.getCmisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCmisId());
        }
      }
    };
    this.__updateAdapterOfBishop = new EntityDeletionOrUpdateAdapter<Bishop>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key is bound twice, at placeholder 1 in SET and 7 in WHERE, so the row is found by
        // the entity's own cmisId and keeps it. A null cmisId matches no row. OR REPLACE lets a
        // uniqueness clash on another column remove the clashing row instead of failing.
        return "UPDATE OR REPLACE `Bishop` SET `cmisId` = ?,`name` = ?,`titleId` = ?,`phone` = ?,`email` = ?,`orgId` = ? WHERE `cmisId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Bishop value) {
        if (value.getCmisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCmisId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTitleId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrgId());
        }
        // Reading cmisId again here ties the WHERE clause to the same key written at placeholder
        // 1.
        if (value.getCmisId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCmisId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends Bishop> entities) {
    // Throws if a suspending transaction is active where this blocking call is made, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list writes nothing
    // but still opens and commits a transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBishop.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Bishop entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row, but it is only returned after the transaction
      // is marked successful.
      final long _result = __insertionAdapterOfBishop.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bishop entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBishop.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Bishop entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, 0 when no row has this cmisId, and
      // that number becomes the method's result.
      _total +=__updateAdapterOfBishop.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int; for example, SELECT COUNT(*) FROM Bishop
    // over four rows returns 4. An empty result returns 0, and the cursor is closed in finally
    // even if reading throws.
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
  public int deleteAll(final SupportSQLiteQuery query) {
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
  public int update(final SupportSQLiteQuery query) {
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
  public List<Bishop> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Capacity is presized to the row count. Each row goes through the tolerant converter, so
      // the query may select any subset of the columns.
      final List<Bishop> _result = new ArrayList<Bishop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesBishop(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Bishop find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Bishop _result;
      // Only the first row is used: further rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesBishop(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a Bishop from the cursor's current row. Column positions are looked up by name on every
  // call, and -1 means the query did not select that column, so the setter is skipped and the
  // field keeps whatever new Bishop() gave it. For example, a row from SELECT name FROM Bishop
  // sets only name. SQL NULL maps to a null field, not 0 or an empty string.
  private Bishop __entityCursorConverter_orgLdsAreabookDatabaseEntitiesBishop(
      @NonNull final Cursor cursor) {
    final Bishop entity;
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(cursor, "titleId");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    entity = new Bishop();
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      entity.setName(_tmpName);
    }
    if (_cursorIndexOfTitleId != -1) {
      final Long _tmpTitleId;
      if (cursor.isNull(_cursorIndexOfTitleId)) {
        _tmpTitleId = null;
      } else {
        _tmpTitleId = cursor.getLong(_cursorIndexOfTitleId);
      }
      entity.setTitleId(_tmpTitleId);
    }
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
      entity.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      if (cursor.isNull(_cursorIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
      }
      entity.setOrgId(_tmpOrgId);
    }
    return entity;
  }

  // No type converters are needed because every column maps directly to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Object countAll(@NonNull final Class<Bishop> tableClass,
      @NonNull final Continuation<? super Integer> $completion) {
    // Delegates to the body declared in the BishopDao interface, passing this instance as the
    // receiver. The returned Object is either the coroutine's result or its suspension marker.
    return BishopDao.DefaultImpls.countAll(BishopDao_Impl.this, tableClass, $completion);
  }

  @Override
  @NonNull
  public Object deleteAll(@NonNull final Class<Bishop> tableClass,
      @NonNull final Continuation<? super Unit> $completion) {
    return BishopDao.DefaultImpls.deleteAll(BishopDao_Impl.this, tableClass, $completion);
  }

  @Override
  @NonNull
  public Object findAll(@NonNull final Class<Bishop> tableClass,
      @NonNull final Continuation<? super List<? extends Bishop>> $completion) {
    return BishopDao.DefaultImpls.findAll(BishopDao_Impl.this, tableClass, $completion);
  }

  @Override
  @NonNull
  public Object save(@NonNull final Bishop entity,
      @NonNull final Continuation<? super Boolean> $completion) {
    // Saving follows the same delegation; its Boolean outcome comes from the interface body.
    return BishopDao.DefaultImpls.save(BishopDao_Impl.this, entity, $completion);
  }

  @Override
  public void deleteByOrgIds(final Set<Long> orgIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one ? per id, so the SQL text depends on the set size; three ids give
    // DELETE FROM Bishop WHERE orgId IN (?,?,?). For this reason the statement is compiled on each
    // call rather than held in an adapter.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Bishop WHERE orgId IN (");
    final int _inputSize = orgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter for IN. A null element
    // throws NullPointerException when unboxed for bindLong, before any transaction begins.
    for (Long _item : orgIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows, but that count is not returned to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Bishop findByOrgId(final long orgId) {
    final String _sql = "SELECT * FROM Bishop WHERE orgId = ?";
    // Takes a pooled query with one argument slot. The release in the finally block returns it to
    // the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared converter, a missing column throws here, because SELECT * must return
      // all six columns.
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final Bishop _result;
      // When several Bishops share one orgId only the first row is returned, and without ORDER BY
      // SQLite decides which row that is. No match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Bishop();
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmpCmisId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Long _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getLong(_cursorIndexOfTitleId);
        }
        _result.setTitleId(_tmpTitleId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bishop> findByLocalInfoPersonId(final String personId) {
    // Joins through LocalInfoPersonOrg to reach the Bishops of every org linked to the person. If
    // the person is linked to the same org twice, that org's Bishops appear once per link, so the
    // list can hold duplicates.
    final String _sql = "\n"
            + "        SELECT b.* \n"
            + "        FROM Bishop b\n"
            + "        JOIN LocalInfoPersonOrg po on po.orgId = b.orgId\n"
            + "        WHERE po.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      // Each joined row becomes its own Bishop; an unknown personId gives an empty list, not null.
      final List<Bishop> _result = new ArrayList<Bishop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bishop _item;
        _item = new Bishop();
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getLong(_cursorIndexOfTitleId);
        }
        _item.setTitleId(_tmpTitleId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
