/*
 * Maps ChurchUnit objects to and from rows of the `Unit` table through a RoomDatabase, storing
 * OrgType as text via one shared OrgTypeDbConverter. The constructor builds three statement
 * adapters: insert-or-replace, delete by id, and update-or-replace by id. The write methods reuse
 * these adapters, and each write runs in its own transaction, begun only after checking that no
 * suspending transaction is active. Fixed-query readers bind arguments into a pooled
 * RoomSQLiteQuery and release it with the cursor in finally. Readers taking a SupportSQLiteQuery
 * run caller-built SQL and fill only the columns that query returns.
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
import org.valnoria.areabook.data.converters.OrgTypeDbConverter;
import org.valnoria.areabook.data.entities.ChurchUnit;
import org.valnoria.areabook.data.entities.OrgType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurchUnitDao_Impl implements ChurchUnitDao {
  // Database every method runs against; the three adapters are built on it too, so they share its
  // connection and transactions.
  private final RoomDatabase __db;

  // Its statement uses OR REPLACE, so inserting a ChurchUnit whose key already exists replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<ChurchUnit> __insertionAdapterOfChurchUnit;

  private final EntityDeletionOrUpdateAdapter<ChurchUnit> __deletionAdapterOfChurchUnit;

  private final EntityDeletionOrUpdateAdapter<ChurchUnit> __updateAdapterOfChurchUnit;

  // Converts OrgType to its stored string and back. Write paths and read paths both go through
  // this one instance, so the two directions must stay inverse.
  private final OrgTypeDbConverter __orgTypeDbConverter = new OrgTypeDbConverter();

  public ChurchUnitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchUnit = new EntityInsertionAdapter<ChurchUnit>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind below: id, orgName, orgType,
        // unitNumber, countryId.
        return "INSERT OR REPLACE INTO `Unit` (`id`,`orgName`,`orgType`,`unitNumber`,`countryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnit entity) {
        // id is bound with bindLong and no null check. The nullable fields need the explicit
        // bindNull branches because bindString and bindLong take no null.
        statement.bindLong(1, entity.getId());
        if (entity.getOrgName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrgName());
        }
        // The null check is on the converter's output, not on the entity's field, so any null the
        // converter returns is stored as SQL NULL.
        final String _tmp = __orgTypeDbConverter.orgTypeToString(entity.getOrgType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnitNumber());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCountryId());
        }
      }
    };
    // Matches on id alone; the entity's other fields play no part in which row is deleted.
    this.__deletionAdapterOfChurchUnit = new EntityDeletionOrUpdateAdapter<ChurchUnit>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Unit` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnit entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChurchUnit = new EntityDeletionOrUpdateAdapter<ChurchUnit>(__db) {
      @Override
      protected String createQuery() {
        // Six placeholders: five SET values, then the WHERE id. OR REPLACE means that if the new
        // values collide with another row's unique key, that other row is removed.
        return "UPDATE OR REPLACE `Unit` SET `id` = ?,`orgName` = ?,`orgType` = ?,`unitNumber` = ?,`countryId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChurchUnit entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOrgName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrgName());
        }
        final String _tmp = __orgTypeDbConverter.orgTypeToString(entity.getOrgType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnitNumber());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCountryId());
        }
        // Binds the WHERE id from the same getter as the SET id at index 1, so the statement
        // updates the row that already has this entity's id.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ChurchUnit entity) {
    // Room throws here if the thread is inside a suspending transaction, before any blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for this insert.
      final long _result = __insertionAdapterOfChurchUnit.insertAndReturnId(entity);
      // endTransaction in finally commits only if this mark was reached, so an exception from the
      // adapter rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ChurchUnit> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, every row of the call is
      // rolled back.
      __insertionAdapterOfChurchUnit.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChurchUnit entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the deleted-row count, which is dropped here. An id that is not in the
      // table simply deletes nothing, with no error.
      __deletionAdapterOfChurchUnit.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ChurchUnit entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle yields the number of rows changed: 0 when no row has this id, 1 when one does.
      _total += __updateAdapterOfChurchUnit.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OrgType findOrgTypeById(final long id) {
    // Selects the single orgType column, so the cursor is read at index 0 without a name lookup.
    final String _sql = "SELECT orgType FROM ChurchUnit where id = ?";
    // The query object comes from a pool sized for one argument; the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrgType _result;
      // No matching row returns null. A row whose orgType is NULL passes null to the converter,
      // and the converter's result is returned.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __orgTypeDbConverter.fromOrgTypeString(_tmp);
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
  public ChurchUnit findByUnitNumber(final long unitNumber) {
    // If several rows share a unit number, only the first one the cursor yields is mapped.
    final String _sql = "SELECT * FROM Unit where unitNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, unlike the SupportSQLiteQuery
      // readers below, which tolerate missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final ChurchUnit _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnit();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setOrgName(_cursor.getString(_cursorIndexOfOrgName));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrgType);
        }
        _result.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
        final Long _tmp_1;
        // isNull is checked first because getLong on a NULL column gives 0, which could not be
        // told apart from a stored 0. The same holds for countryId.
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _result.setUnitNumber(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmp_2);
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
  public List<ChurchUnit> findAllByOrgType(final List<? extends OrgType> orgTypes) {
    // The SQL text is built per call. Appending one placeholder per list element means three org
    // types give "in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChurchUnit where orgType in (");
    final int _inputSizeOrgTypes = orgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeOrgTypes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeOrgTypes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the list's iteration order, matching the placeholders one
    // to one.
    for (OrgType _item : orgTypes) {
      final String _tmp = __orgTypeDbConverter.orgTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      // The list is presized to the cursor's row count. Rows are added in cursor order, one
      // ChurchUnit per row.
      final List<ChurchUnit> _result = new ArrayList<ChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnit _item;
        _item = new ChurchUnit();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setOrgName(_cursor.getString(_cursorIndexOfOrgName));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrgType);
        }
        _item.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _item.setUnitNumber(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final Set<Long> ids) {
    // As in findAllByOrgType, the placeholder count follows the set's size, so the statement is
    // compiled fresh for each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChurchUnit WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Set iteration order decides the bind order, which does not change the result of an IN test.
    for (Long _item : ids) {
      // A null element is bound as NULL, and an IN test against NULL never matches an id, so it
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned here is discarded. Ids not in the table are ignored
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findAllIds() {
    final String _sql = "SELECT id FROM ChurchUnit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row yields one entry in cursor order. A NULL id becomes a null element instead of
      // being skipped.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query as a read and returns the first column of the first row as an int, or
  // 0 when there are no rows. A query whose first row starts with 4 therefore returns 4. No
  // transaction is opened here.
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

  // Same contract as update(SupportSQLiteQuery): the result is whatever int the query's first cell
  // holds, 0 for an empty result.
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

  // getColumnIndex returns -1 for an absent column, and that field is then left unset. For a query
  // selecting only id and orgName, orgType, unitNumber and countryId keep whatever a new
  // ChurchUnit holds. Only the first row is mapped.
  @Override
  public ChurchUnit find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnOrgName = _cursor.getColumnIndex("orgName");
      final int columnOrgType = _cursor.getColumnIndex("orgType");
      final int columnUnitNumber = _cursor.getColumnIndex("unitNumber");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final ChurchUnit _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnit();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnOrgName != -1) {
          _result.setOrgName(_cursor.getString(columnOrgName));
        }
        if (columnOrgType != -1) {
          final String _tmp;
          if (_cursor.isNull(columnOrgType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnOrgType);
          }
          _result.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
        }
        if (columnUnitNumber != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnUnitNumber)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnUnitNumber);
          }
          _result.setUnitNumber(_tmp_1);
        }
        if (columnCountryId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Applies find's column rule to every row: the column indexes are resolved once and reused for
  // each row.
  @Override
  public List<ChurchUnit> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnOrgName = _cursor.getColumnIndex("orgName");
      final int columnOrgType = _cursor.getColumnIndex("orgType");
      final int columnUnitNumber = _cursor.getColumnIndex("unitNumber");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final List<ChurchUnit> _result = new ArrayList<ChurchUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurchUnit _item;
        _item = new ChurchUnit();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnOrgName != -1) {
          _item.setOrgName(_cursor.getString(columnOrgName));
        }
        if (columnOrgType != -1) {
          final String _tmp;
          if (_cursor.isNull(columnOrgType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnOrgType);
          }
          _item.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
        }
        if (columnUnitNumber != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnUnitNumber)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnUnitNumber);
          }
          _item.setUnitNumber(_tmp_1);
        }
        if (columnCountryId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnCountryId);
          }
          _item.setCountryId(_tmp_2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first cell of the first row as an int, so the query must put its count in the
  // first column. An empty result gives 0.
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

  // Maps in exactly the same way as find. Which row comes back depends entirely on the caller's
  // SQL.
  @Override
  public ChurchUnit findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnOrgName = _cursor.getColumnIndex("orgName");
      final int columnOrgType = _cursor.getColumnIndex("orgType");
      final int columnUnitNumber = _cursor.getColumnIndex("unitNumber");
      final int columnCountryId = _cursor.getColumnIndex("countryId");
      final ChurchUnit _result;
      if (_cursor.moveToFirst()) {
        _result = new ChurchUnit();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnOrgName != -1) {
          _result.setOrgName(_cursor.getString(columnOrgName));
        }
        if (columnOrgType != -1) {
          final String _tmp;
          if (_cursor.isNull(columnOrgType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnOrgType);
          }
          _result.setOrgType(__orgTypeDbConverter.fromOrgTypeString(_tmp));
        }
        if (columnUnitNumber != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnUnitNumber)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnUnitNumber);
          }
          _result.setUnitNumber(_tmp_1);
        }
        if (columnCountryId != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnCountryId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnCountryId);
          }
          _result.setCountryId(_tmp_2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
