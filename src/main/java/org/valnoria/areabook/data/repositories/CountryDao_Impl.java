/*
 * Maps Country objects to rows of the `Country` table through a RoomDatabase, storing PrivacyLevel
 * as an integer id via one shared PrivacyLevelDbConverter. The constructor builds
 * insert-or-replace, delete-by-id and update-or-replace-by-id adapters. Each write method reuses
 * one of these adapters inside its own transaction, after checking that no suspending transaction
 * is active. findCountriesOrderBySortOrder uses a pooled fixed query that is released in finally.
 * The SupportSQLiteQuery readers run caller SQL and fill only the columns present in its result.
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
import org.valnoria.areabook.data.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.data.entities.Country;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  // Its OR REPLACE statement turns an insert of an existing key into a replacement of that row.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  // Converts a PrivacyLevel to its int id when writing and back from the id when reading; both
  // directions go through this instance.
  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  public CountryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes bind indexes 1 to 5: id, countryCode, privacyLevel, sortOrder,
        // name.
        return "INSERT OR REPLACE INTO `Country` (`id`,`countryCode`,`privacyLevel`,`sortOrder`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Country entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        final Integer _tmp;
        // A null privacy level never reaches the converter; it is bound as NULL directly. A null
        // return from the converter is also bound as NULL by the check below.
        if (entity.getPrivacyLevel() == null) {
          _tmp = null;
        } else {
          _tmp = __privacyLevelDbConverter.privacyLevelToInt(entity.getPrivacyLevel());
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // sortOrder and id are bound with bindLong and no null branch.
        statement.bindLong(4, entity.getSortOrder());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id only; the other fields are not consulted.
        return "DELETE FROM `Country` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Country entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // The sixth placeholder is the WHERE id. OR REPLACE removes any other row whose unique key
        // the new values would collide with.
        return "UPDATE OR REPLACE `Country` SET `id` = ?,`countryCode` = ?,`privacyLevel` = ?,`sortOrder` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Country entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        final Integer _tmp;
        if (entity.getPrivacyLevel() == null) {
          _tmp = null;
        } else {
          _tmp = __privacyLevelDbConverter.privacyLevelToInt(entity.getPrivacyLevel());
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getSortOrder());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        // Uses the same getId value as index 1, so the row is updated under its existing id.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Country entity) {
    // Room throws here if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCountry.insertAndReturnId(entity);
      // Marking success before returning lets endTransaction commit; an exception skips the mark,
      // and the insert rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Country> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All countries are written in one transaction, so a failure on any of them undoes the whole
      // batch.
      __insertionAdapterOfCountry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Country entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an unknown id is silent.
      __deletionAdapterOfCountry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Country entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 0 for an unknown id, 1 otherwise.
      _total += __updateAdapterOfCountry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Country> findCountriesOrderBySortOrder() {
    // Sorts ascending by sortOrder. Countries with equal sortOrder come back in no order the SQL
    // defines.
    final String _sql = "SELECT *\n"
            + "            FROM Country\n"
            + "            ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyLevel");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        final Integer _tmp;
        // NULL is checked before getInt, because getInt on NULL would give 0 and pass 0 to the
        // converter instead of null.
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrivacyLevel);
        }
        _item.setPrivacyLevel(__privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
        // sortOrder is read with getInt directly, without the NULL check that privacyLevel gets.
        _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query as a read and returns its first cell as an int, or 0 if no row comes
  // back. No transaction is opened.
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

  // Same contract as update(SupportSQLiteQuery): the first cell of the first row, or 0 for an
  // empty result.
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

  // A column missing from the result gives index -1, and its field is left unset. A query
  // selecting only id and name leaves countryCode, privacyLevel and sortOrder as a new Country
  // holds them. Only the first row is read.
  @Override
  public Country find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCountryCode = _cursor.getColumnIndex("countryCode");
      final int columnPrivacyLevel = _cursor.getColumnIndex("privacyLevel");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnName = _cursor.getColumnIndex("name");
      final Country _result;
      if (_cursor.moveToFirst()) {
        _result = new Country();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnCountryCode != -1) {
          _result.setCountryCode(_cursor.getString(columnCountryCode));
        }
        if (columnPrivacyLevel != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnPrivacyLevel)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnPrivacyLevel);
          }
          _result.setPrivacyLevel(__privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
        }
        if (columnSortOrder != -1) {
          _result.setSortOrder(_cursor.getInt(columnSortOrder));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Resolves the column indexes once, then applies find's rules to each row in cursor order.
  @Override
  public List<Country> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCountryCode = _cursor.getColumnIndex("countryCode");
      final int columnPrivacyLevel = _cursor.getColumnIndex("privacyLevel");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnName = _cursor.getColumnIndex("name");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnCountryCode != -1) {
          _item.setCountryCode(_cursor.getString(columnCountryCode));
        }
        if (columnPrivacyLevel != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnPrivacyLevel)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnPrivacyLevel);
          }
          _item.setPrivacyLevel(__privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
        }
        if (columnSortOrder != -1) {
          _item.setSortOrder(_cursor.getInt(columnSortOrder));
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The count must sit in the query's first column; an empty result gives 0.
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

  // Maps in the same way as find; the caller's SQL alone decides which country matches.
  @Override
  public Country findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnCountryCode = _cursor.getColumnIndex("countryCode");
      final int columnPrivacyLevel = _cursor.getColumnIndex("privacyLevel");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnName = _cursor.getColumnIndex("name");
      final Country _result;
      if (_cursor.moveToFirst()) {
        _result = new Country();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnCountryCode != -1) {
          _result.setCountryCode(_cursor.getString(columnCountryCode));
        }
        if (columnPrivacyLevel != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnPrivacyLevel)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnPrivacyLevel);
          }
          _result.setPrivacyLevel(__privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
        }
        if (columnSortOrder != -1) {
          _result.setSortOrder(_cursor.getInt(columnSortOrder));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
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
