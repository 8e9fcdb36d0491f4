/*
 * Persists Bishop rows in SQLite through the shared RoomDatabase. The constructor builds three
 * statement adapters once, and insert, insertAll, delete and update each run one of them inside
 * their own transaction. The typed finders bind their argument into a pooled RoomSQLiteQuery and
 * map each cursor row to a Bishop column by column. The raw-query methods take a query the caller
 * has already built and share one converter that skips columns the result lacks. Every DAO method
 * first asserts it is not running inside a suspending transaction, because all of them block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.valnoria.areabook.data.entities.Bishop;

public final class BishopDao_Impl implements BishopDao {
  /**
   * Shared by all three adapters and every query, so each transaction here begins and ends on this
   * one database.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Bishop> __insertionAdapterOfBishop;

  private final EntityDeletionOrUpdateAdapter<Bishop> __deletionAdapterOfBishop;

  private final EntityDeletionOrUpdateAdapter<Bishop> __updateAdapterOfBishop;

  public BishopDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // With INSERT OR REPLACE, a clash on any unique constraint deletes the existing row and writes
    // the new one instead of failing.
    this.__insertionAdapterOfBishop = new EntityInsertionAdapter<Bishop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bishop` (`cmisId`,`name`,`titleId`,`phone`,`email`,`orgId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bishop value) {
        // Placeholders are 1-based and follow the column list order. Each nullable wrapper is
        // checked first because bindLong would unbox a null Long and throw, while bindNull stores
        // SQL NULL.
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
    // Only cmisId identifies the row to delete. If cmisId is null, the clause becomes `cmisId =
    // NULL`, which SQL treats as never true, so nothing is removed.
    this.__deletionAdapterOfBishop = new EntityDeletionOrUpdateAdapter<Bishop>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Bishop` WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bishop value) {
        if (value.getCmisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCmisId());
        }
      }
    };
    this.__updateAdapterOfBishop = new EntityDeletionOrUpdateAdapter<Bishop>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values followed by the WHERE key. OR REPLACE means that if
        // the new values clash with another row's unique constraint, that other row is deleted.
        return "UPDATE OR REPLACE `Bishop` SET `cmisId` = ?,`name` = ?,`titleId` = ?,`phone` = ?,`email` = ?,`orgId` = ? WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bishop value) {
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
        // The seventh slot repeats cmisId for the WHERE clause, so the row is found by the
        // entity's own id. As a result this update cannot change a row's cmisId.
        if (value.getCmisId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCmisId());
        }
      }
    };
  }

  @Override
  public long insert(final Bishop value) {
    // Throws when the call happens inside a coroutine (suspending) transaction, where this
    // blocking access is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. A replaced row also gets a rowid here,
      // because OR REPLACE deletes the old row and inserts a new one.
      final long _result = __insertionAdapterOfBishop.insertAndReturnId(value);
      // The commit flag is set only after the write succeeds. endTransaction in finally then
      // commits, or rolls back if an exception skipped this line.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Bishop> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element rolls back all of them.
      // An empty list writes nothing and still commits.
      __insertionAdapterOfBishop.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Bishop model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfBishop.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final Bishop model) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // _total becomes 1 when a row with that cmisId existed and 0 when none did.
      _total +=__updateAdapterOfBishop.handle(model);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Bishop findByOrgId(final long orgId) {
    final String _sql = "SELECT * FROM Bishop WHERE orgId = ?";
    // Borrows a pooled query with one argument slot. The release in finally returns it to the
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor. The cursor is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if a column is absent, which SELECT * rules out as long as the table has every
      // mapped column.
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final Bishop _result;
      // Only the first row is read, so other bishops with the same orgId are ignored. An empty
      // result returns null.
      if(_cursor.moveToFirst()) {
        _result = new Bishop();
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmpCmisId);
        final String _tmpName;
        // No isNull check is needed here, because getString already returns null for SQL NULL.
        // Only the Long fields need the check, since getLong would turn NULL into 0.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Long _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getLong(_cursorIndexOfTitleId);
        }
        _result.setTitleId(_tmpTitleId);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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
    // There is no DISTINCT, so each matching LocalInfoPersonOrg row yields its own Bishop. If a
    // person has two links to the same org, that bishop appears twice.
    final String _sql = "\n"
            + "        SELECT b.* \n"
            + "        FROM Bishop b\n"
            + "        JOIN LocalInfoPersonOrg po on po.orgId = b.orgId\n"
            + "        WHERE po.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and `po.personId = NULL` matches nothing, so the result is an
    // empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      // The list is pre-sized to the row count, so adding rows never grows it.
      final List<Bishop> _result = new ArrayList<Bishop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Long _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getLong(_cursorIndexOfTitleId);
        }
        _item.setTitleId(_tmpTitleId);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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

  @Override
  public void deleteByOrgIds(final Set<Long> orgIds) {
    db.assertNotSuspendingTransaction();
    // SQLite binds one value per placeholder, so the IN list gets one ? for each id; for example,
    // three ids give `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Bishop WHERE orgId IN (");
    final int _inputSize = orgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts. Only the execution itself runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order. _argIndex moves forward once per element, so
    // placeholder k receives the k-th id, and a null element binds NULL, which matches no row.
    for (Long _item : orgIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The caller supplies the whole query. Only the cursor is closed afterwards, since this query
   * did not come from the RoomSQLiteQuery pool.
   */
  @Override
  public Bishop find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        // The first row is converted by the tolerant converter, so a projection with only some
        // columns still yields a Bishop.
        return __entityCursorConverter_orgLdsAreabookDataEntitiesBishop(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Bishop> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      // Every row is converted in cursor order into a list pre-sized to the row count.
      final List<Bishop> _result = new ArrayList<Bishop>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Bishop _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesBishop(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns column 0 of the first row as an int. For example, `SELECT COUNT(*) FROM Bishop` yields
   * one row holding the count, and an empty result gives 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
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

  /**
   * Runs the supplied query through a cursor and returns column 0 of the first row, or 0 when
   * there are no rows, just as count does.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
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

  /**
   * Reads the result the same way: column 0 of the first row, or 0 when the query returns nothing.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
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

  /**
   * getColumnIndex returns -1 instead of throwing, so each missing column is skipped and that
   * field keeps whatever value Bishop's no-argument constructor gave it.
   */
  private Bishop __entityCursorConverter_orgLdsAreabookDataEntitiesBishop(
      final Cursor cursor) {
    final int columnCmisId = cursor.getColumnIndex("cmisId");
    final int columnName = cursor.getColumnIndex("name");
    final int columnTitleId = cursor.getColumnIndex("titleId");
    final int columnPhone = cursor.getColumnIndex("phone");
    final int columnEmail = cursor.getColumnIndex("email");
    final int columnOrgId = cursor.getColumnIndex("orgId");
    final org.valnoria.areabook.data.entities.Bishop entity = new org.valnoria.areabook.data.entities.Bishop();
    if (columnCmisId != -1 ) {
      final Long _tmp;
      if (cursor.isNull(columnCmisId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(columnCmisId);
      }
      entity.setCmisId(_tmp);
    }
    if (columnName != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(columnName);
      entity.setName(_tmp_1);
    }
    if (columnTitleId != -1 ) {
      final Long _tmp_2;
      if (cursor.isNull(columnTitleId)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(columnTitleId);
      }
      entity.setTitleId(_tmp_2);
    }
    if (columnPhone != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(columnPhone);
      entity.setPhone(_tmp_3);
    }
    if (columnEmail != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString(columnEmail);
      entity.setEmail(_tmp_4);
    }
    if (columnOrgId != -1 ) {
      final Long _tmp_5;
      if (cursor.isNull(columnOrgId)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(columnOrgId);
      }
      entity.setOrgId(_tmp_5);
    }
    return entity;
  }
}
