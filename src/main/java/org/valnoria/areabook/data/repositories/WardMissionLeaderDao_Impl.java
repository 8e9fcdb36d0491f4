/*
 * Maps WardMissionLeader objects to rows of the WardMissionLeader table and back on a
 * RoomDatabase. The constructor builds three statement adapters for insert, delete and update,
 * each binding the entity's four fields to the placeholders of its SQL. The write methods wrap one
 * adapter call in a transaction, and the read methods bind arguments, run the query through DBUtil
 * and copy cursor columns into new entities. The delete, update and lookup-by-id statements match
 * rows by orgId. The methods taking a SupportSQLiteQuery let other code run its own SQL against
 * the same column mapping.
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
import org.valnoria.areabook.data.entities.WardMissionLeader;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WardMissionLeaderDao_Impl implements WardMissionLeaderDao {
  // The database that every adapter and query here runs on; the write methods begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Holds an INSERT OR REPLACE statement, so inserting a leader that conflicts with an existing
  // row replaces that row instead of raising a constraint error.
  private final EntityInsertionAdapter<WardMissionLeader> __insertionAdapterOfWardMissionLeader;

  private final EntityDeletionOrUpdateAdapter<WardMissionLeader> __deletionAdapterOfWardMissionLeader;

  private final EntityDeletionOrUpdateAdapter<WardMissionLeader> __updateAdapterOfWardMissionLeader;

  public WardMissionLeaderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 4 follow the column list orgId, name, phone, email; each getter is
    // null-checked so a null field is stored as SQL NULL rather than passed to a typed bind.
    this.__insertionAdapterOfWardMissionLeader = new EntityInsertionAdapter<WardMissionLeader>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WardMissionLeader` (`orgId`,`name`,`phone`,`email`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WardMissionLeader entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrgId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
      }
    };
    // Binds only orgId, so the other fields of the entity passed to delete do not matter; a null
    // orgId binds NULL, and orgId = NULL is never true in SQL, so nothing is removed.
    this.__deletionAdapterOfWardMissionLeader = new EntityDeletionOrUpdateAdapter<WardMissionLeader>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `WardMissionLeader` WHERE `orgId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WardMissionLeader entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrgId());
        }
      }
    };
    // orgId is bound twice, as the new value at position 1 and as the WHERE match at position 5,
    // so the row keeps its key while name, phone and email take the entity's values; OR REPLACE
    // replaces a conflicting row instead of failing.
    this.__updateAdapterOfWardMissionLeader = new EntityDeletionOrUpdateAdapter<WardMissionLeader>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `WardMissionLeader` SET `orgId` = ?,`name` = ?,`phone` = ?,`email` = ? WHERE `orgId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WardMissionLeader entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrgId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrgId());
        }
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row; setTransactionSuccessful
  // is reached only after the insert returns, so an exception leaves endTransaction to roll the
  // write back.
  @Override
  public long insert(final WardMissionLeader entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWardMissionLeader.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is written inside one transaction, so a failure partway through also undoes the
  // rows already written; an empty list commits an empty transaction.
  @Override
  public void insertAll(final List<? extends WardMissionLeader> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWardMissionLeader.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle reports how many rows it removed, but this method drops that count.
  @Override
  public void delete(final WardMissionLeader entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWardMissionLeader.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows matched by orgId, so 0 means no row had the entity's orgId and
  // nothing was written.
  @Override
  public int update(final WardMissionLeader entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWardMissionLeader.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first matching row as a new entity, or null when no row has this orgId;
  // getColumnIndexOrThrow throws if any of the four columns is missing from the result.
  @Override
  public WardMissionLeader findByOrgId(final long unitId) {
    final String _sql = "SELECT * FROM WardMissionLeader WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final WardMissionLeader _result;
      if (_cursor.moveToFirst()) {
        _result = new WardMissionLeader();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmp);
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins through LocalInfoPersonOrg, so a leader appears once per link row for the person; if the
  // person is linked to the same orgId twice, that leader is returned twice.
  @Override
  public List<WardMissionLeader> findByLocalInfoPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT wml.*\n"
            + "        FROM WardMissionLeader wml\n"
            + "        JOIN LocalInfoPersonOrg po on po.orgId = wml.orgId\n"
            + "        WHERE po.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and po.personId = NULL matches nothing, so the result is an
    // empty list rather than an error.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // Sized to the cursor's row count; with no matches an empty list is returned, not null.
      final List<WardMissionLeader> _result = new ArrayList<WardMissionLeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WardMissionLeader _item;
        _item = new WardMissionLeader();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmp);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits one placeholder per id, so a set of three ids gives IN (?,?,?) bound at positions 1, 2
  // and 3 in the set's iteration order; that order does not change which rows match.
  @Override
  public void deleteByOrgIds(final Set<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM WardMissionLeader WHERE orgId IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens and is executed inside it,
    // so the deletion commits as one unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's SQL as a query and returns the int in column 0 of its first row, or 0 when
  // it yields no rows; no transaction is opened here.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Uses the same first-row, first-column read as update(SupportSQLiteQuery), so the number
  // returned is whatever the caller's statement puts in column 0.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Unlike findByOrgId, columns are looked up with getColumnIndex, which gives -1 for a column
  // absent from the result, so a projection such as SELECT name FROM WardMissionLeader yields an
  // entity with only name set; only the first row is read, and no rows gives null.
  @Override
  public WardMissionLeader find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnOrgId = _cursor.getColumnIndex("orgId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnPhone = _cursor.getColumnIndex("phone");
      final int columnEmail = _cursor.getColumnIndex("email");
      final WardMissionLeader _result;
      if (_cursor.moveToFirst()) {
        _result = new WardMissionLeader();
        if (columnOrgId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnOrgId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnOrgId);
          }
          _result.setOrgId(_tmp);
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnPhone != -1) {
          _result.setPhone(_cursor.getString(columnPhone));
        }
        if (columnEmail != -1) {
          _result.setEmail(_cursor.getString(columnEmail));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts every row under the same rule as find, so a field missing from the projection stays
  // unset on every entity; no rows gives an empty list.
  @Override
  public List<WardMissionLeader> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnOrgId = _cursor.getColumnIndex("orgId");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnPhone = _cursor.getColumnIndex("phone");
      final int columnEmail = _cursor.getColumnIndex("email");
      final List<WardMissionLeader> _result = new ArrayList<WardMissionLeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WardMissionLeader _item;
        _item = new WardMissionLeader();
        if (columnOrgId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnOrgId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnOrgId);
          }
          _item.setOrgId(_tmp);
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnPhone != -1) {
          _item.setPhone(_cursor.getString(columnPhone));
        }
        if (columnEmail != -1) {
          _item.setEmail(_cursor.getString(columnEmail));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // For a SELECT COUNT(*) query column 0 of the first row is the row count; an empty cursor gives
  // 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
}
