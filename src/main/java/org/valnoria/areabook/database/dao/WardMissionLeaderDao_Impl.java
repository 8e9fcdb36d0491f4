/*
 * Maps rows of the WardMissionLeader table to and from WardMissionLeader objects through a Room
 * database. The constructor builds three statement adapters once: insert, delete and update. Each
 * holds its SQL and binds an object's fields to the placeholders. The blocking write methods each
 * open a transaction, run one adapter and mark the transaction successful; endTransaction in
 * finally rolls it back if anything throws. Reads run a query through DBUtil.query and map each
 * row, and the four suspending methods hand off to WardMissionLeaderDao.DefaultImpls with this DAO
 * as the receiver.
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
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.WardMissionLeader;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WardMissionLeaderDao_Impl implements WardMissionLeaderDao {
  // The one database instance that every method runs its statements and transactions against.
  private final RoomDatabase __db;

  // Because of INSERT OR REPLACE, a row that conflicts on a unique or primary key is replaced
  // instead of failing the insert, so inserting an existing leader acts as an overwrite.
  private final EntityInsertionAdapter<WardMissionLeader> __insertionAdapterOfWardMissionLeader;

  // The delete matches on orgId alone, so the name, phone and email of the passed object play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<WardMissionLeader> __deletionAdapterOfWardMissionLeader;

  // Sets all four columns and finds the target row by orgId; OR REPLACE resolves a constraint
  // conflict by replacing the clashing row.
  private final EntityDeletionOrUpdateAdapter<WardMissionLeader> __updateAdapterOfWardMissionLeader;

  public WardMissionLeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWardMissionLeader = new EntityInsertionAdapter<WardMissionLeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WardMissionLeader` (`orgId`,`name`,`phone`,`email`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WardMissionLeader value) {
        // A null orgId binds SQL NULL; calling bindLong on a null Long would unbox it and throw
        // NullPointerException.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfWardMissionLeader = new EntityDeletionOrUpdateAdapter<WardMissionLeader>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WardMissionLeader` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WardMissionLeader value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
      }
    };
    this.__updateAdapterOfWardMissionLeader = new EntityDeletionOrUpdateAdapter<WardMissionLeader>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 5 both take getOrgId, so this update rewrites the other columns but
        // never moves a row to a different orgId.
        return "UPDATE OR REPLACE `WardMissionLeader` SET `orgId` = ?,`name` = ?,`phone` = ?,`email` = ? WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WardMissionLeader value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrgId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrgId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends WardMissionLeader> wardMissionLeaders) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row commits or none
      // does; an empty list commits without changes.
      __insertionAdapterOfWardMissionLeader.insert(wardMissionLeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final WardMissionLeader wardMissionLeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written; for a replaced row that is the rowid of
      // the new row.
      long _result = __insertionAdapterOfWardMissionLeader.insertAndReturnId(wardMissionLeader);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WardMissionLeader wardMissionLeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but this method discards that count.
      __deletionAdapterOfWardMissionLeader.handle(wardMissionLeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WardMissionLeader wardMissionLeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. An object whose orgId has no row gives 0, and a null
      // orgId also gives 0 because "orgId = NULL" matches nothing in SQL.
      int _total = __updateAdapterOfWardMissionLeader.handle(wardMissionLeader);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final WardMissionLeader wardMissionLeader,
      final Continuation<? super Boolean> continuation) {
    // Runs the interface's default body with this DAO as the receiver; the same handoff is used by
    // the three methods below.
    return WardMissionLeaderDao.DefaultImpls.save(this, wardMissionLeader, continuation);
  }

  @Override
  public Object deleteAll(final Class<WardMissionLeader> entityClass,
      final Continuation<? super Unit> continuation) {
    return WardMissionLeaderDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<WardMissionLeader> entityClass,
      final Continuation<? super List<? extends WardMissionLeader>> continuation) {
    return WardMissionLeaderDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<WardMissionLeader> entityClass,
      final Continuation<? super Integer> continuation) {
    return WardMissionLeaderDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void deleteByOrgIds(final Set<Long> orgIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. For example, orgIds {7, 9} gives "DELETE FROM
    // WardMissionLeader WHERE orgId IN (?,?)", with 7 and 9 bound at positions 1 and 2 in the
    // set's iteration order.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM WardMissionLeader WHERE orgId IN (");
    final int _inputSize = orgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : orgIds) {
      // bindLong unboxes each element, so a null id in the set throws NullPointerException before
      // anything is deleted.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int, or 0 when the query returns no rows. For
    // example, "SELECT COUNT(*) FROM WardMissionLeader" over 3 rows returns 3.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    // Like count, this runs the query as a read and returns the first column of the first row, or
    // 0 if there are no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    // Same read-and-return pattern: the first int of the first row, or 0 on an empty result.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public WardMissionLeader find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped and any further rows are ignored; a query with no rows yields
    // null.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final WardMissionLeader _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesWardMissionLeader(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WardMissionLeader> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getCount presizes the list so it does not have to grow while rows are added.
      List<WardMissionLeader> _result = new ArrayList<WardMissionLeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WardMissionLeader _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesWardMissionLeader(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WardMissionLeader> findByLocalInfoPersonId(final String personId) {
    // Because of the join, a leader appears once for each LocalInfoPersonOrg row that links this
    // person to its orgId, so several such links yield repeated entries.
    final String _sql = "\n"
            + "        SELECT wml.*\n"
            + "        FROM WardMissionLeader wml\n"
            + "        JOIN LocalInfoPersonOrg po on po.orgId = wml.orgId\n"
            + "        WHERE po.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow fails if a column is absent, so this fixed query needs all four
      // columns. The raw-query converter below instead tolerates missing columns.
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final List<WardMissionLeader> _result = new ArrayList<WardMissionLeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WardMissionLeader _item;
        _item = new WardMissionLeader();
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool, so it must not be used after this line.
      _statement.release();
    }
  }

  // Looks columns up by name on each call, meaning once per row, and sets a field only when its
  // column is present. A raw query such as "SELECT name FROM WardMissionLeader" therefore yields
  // objects with only name set and the other fields left at the entity's defaults.
  private WardMissionLeader __entityCursorConverter_orgLdsAreabookDatabaseEntitiesWardMissionLeader(
      final Cursor cursor) {
    final int _columnIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _columnIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _columnIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final WardMissionLeader _entity = new WardMissionLeader();
    if (_columnIndexOfOrgId != -1) {
      final Long _tmpOrgId;
      if (cursor.isNull(_columnIndexOfOrgId)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(_columnIndexOfOrgId);
      }
      _entity.setOrgId(_tmpOrgId);
    }
    if (_columnIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_columnIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_columnIndexOfPhone != -1) {
      final String _tmpPhone;
      if (cursor.isNull(_columnIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_columnIndexOfPhone);
      }
      _entity.setPhone(_tmpPhone);
    }
    if (_columnIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_columnIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_columnIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    return _entity;
  }

  // The list is empty because every column maps directly to a Long or a String, so the entity
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
