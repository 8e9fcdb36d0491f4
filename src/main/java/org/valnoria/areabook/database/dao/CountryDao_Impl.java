/*
 * Maps rows of the Country table to and from Country objects over a Room database. Writes go
 * through three statement adapters built once in the constructor, and each write runs in its own
 * transaction. Reads either run a caller-supplied query and map it with the lenient
 * entityFromCursor, or run a fixed query that requires every column to be present. The privacy
 * level is stored as a nullable integer and passes through the one shared PrivacyLevelDbConverter
 * in both directions. The Flow methods re-run their query whenever the Country table is
 * invalidated, and the suspend-style methods hand this instance to CountryDao's default
 * implementations.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.entities.Country;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  /**
   * The database that every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Country whose id already exists replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  /**
   * Matches on id only, so the other fields of the passed Country play no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  /**
   * One converter instance serves every bind and every read. Binds turn a PrivacyLevel into an
   * int, and reads turn the stored int back with fromPrivacyLevelId.
   */
  private final PrivacyLevelDbConverter privacyLevelDbConverter = new PrivacyLevelDbConverter();

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `Country` (`id`,`name`,`sortOrder`,`countryCode`,`baptismConsentRequiredDate`,`privacyLevel`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
        // A nullable column is bound as SQL NULL, not as an empty or zero value, so reads see
        // isNull and hand back null.
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getBaptismConsentRequiredDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBaptismConsentRequiredDate());
        }
        // The null check comes before the converter, so privacyLevelToInt is only ever called with
        // a non-null level, and an absent level is stored as NULL.
        final Integer _tmp;
        if (value.getPrivacyLevel() == null) {
          _tmp = null;
        } else {
          _tmp = privacyLevelDbConverter.privacyLevelToInt(value.getPrivacyLevel());
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Country` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Takes seven parameters. Indexes 1 to 6 are the SET values and index 7 is the WHERE key. OR
    // REPLACE means a constraint clash removes the clashing row instead of aborting the update.
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Country` SET `id` = ?,`name` = ?,`sortOrder` = ?,`countryCode` = ?,`baptismConsentRequiredDate` = ?,`privacyLevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getBaptismConsentRequiredDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBaptismConsentRequiredDate());
        }
        final Integer _tmp;
        if (value.getPrivacyLevel() == null) {
          _tmp = null;
        } else {
          _tmp = privacyLevelDbConverter.privacyLevelToInt(value.getPrivacyLevel());
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The WHERE key is the same id that is bound as the SET value. For example, a Country with
        // id 5 gives SET id = 5 … WHERE id = 5, so the row keeps its key.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final Country country) {
    // Guards these blocking writes against running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row that was written. Under REPLACE, this is the rowid of the new
      // row that took the place of the old one.
      long _result = __insertionAdapterOfCountry.insertAndReturnId(country);
      // Marked successful only after the write returns. If binding or executing throws, this line
      // is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a Country that has no matching
      // id does nothing and gives no signal.
      __deletionAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has the Country's id.
      int _total = __updateAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Country> country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is written inside one transaction, so an exception on any item rolls back all
      // of them.
      __insertionAdapterOfCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final Country country, final Continuation<? super Boolean> continuation) {
    // The logic lives in CountryDao's default implementation, which receives this instance as its
    // receiver.
    return CountryDao.DefaultImpls.save(this, country, continuation);
  }

  @Override
  public Object deleteAll(final Class<Country> entityClass, final Continuation<? super Unit> continuation) {
    return CountryDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<Country> entityClass,
      final Continuation<? super List<? extends Country>> continuation) {
    return CountryDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<Country> entityClass, final Continuation<? super Integer> continuation) {
    return CountryDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Maps only the first row of the caller's query and returns null for an empty result. Because
   * entityFromCursor skips missing columns, a query that selects only some columns still works.
   */
  @Override
  public Country find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Behaves the same as find: the first row is mapped, or null is returned when there are no rows.
   */
  @Override
  public Country findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads column 0 of the first row as an int, so the query must put the count first. An empty
   * result gives 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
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

  /**
   * The query is run as a read, and its first column of the first row is returned, or 0 when no
   * row comes back.
   */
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

  /**
   * Like count, this returns column 0 of the first row as an int, or 0 when the cursor is empty.
   */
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

  /**
   * Maps every row in cursor order. The list is presized from getCount, and an empty result gives
   * an empty list, not null.
   */
  @Override
  public List<Country> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Country _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Country findById(final long id) {
    // Unlike the caller-supplied-query methods, this one looks columns up with
    // getColumnIndexOrThrow, so a missing column throws instead of being skipped.
    final String _sql = "SELECT * FROM Country WHERE id = ?";
    // The statement is acquired from Room's shared pool and must be released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfBaptismConsentRequiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismConsentRequiredDate");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyLevel");
      final Country _result;
      // No matching id means moveToFirst is false, and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new Country();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Long _tmpBaptismConsentRequiredDate;
        if (_cursor.isNull(_cursorIndexOfBaptismConsentRequiredDate)) {
          _tmpBaptismConsentRequiredDate = null;
        } else {
          _tmpBaptismConsentRequiredDate = _cursor.getLong(_cursorIndexOfBaptismConsentRequiredDate);
        }
        _result.setBaptismConsentRequiredDate(_tmpBaptismConsentRequiredDate);
        final Integer _tmp;
        // A NULL column is passed to fromPrivacyLevelId as null, and the converter decides what
        // that maps to.
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrivacyLevel);
        }
        _result.setPrivacyLevel(privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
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
  public Flow<Country> findByIdFlow(final long id) {
    // The statement is bound once here and reused by every re-query the Flow performs.
    final String _sql = "SELECT * FROM Country WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the Country table. Any change to it re-runs call() and emits a fresh result, which
    // is null once the id no longer exists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country"}, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfBaptismConsentRequiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismConsentRequiredDate");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyLevel");
          final Country _result;
          if (_cursor.moveToFirst()) {
            _result = new Country();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result.setSortOrder(_tmpSortOrder);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final Long _tmpBaptismConsentRequiredDate;
            if (_cursor.isNull(_cursorIndexOfBaptismConsentRequiredDate)) {
              _tmpBaptismConsentRequiredDate = null;
            } else {
              _tmpBaptismConsentRequiredDate = _cursor.getLong(_cursorIndexOfBaptismConsentRequiredDate);
            }
            _result.setBaptismConsentRequiredDate(_tmpBaptismConsentRequiredDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivacyLevel);
            }
            _result.setPrivacyLevel(privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after one run, because the same bound statement serves
      // each re-query. It is released when this callable is garbage-collected instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Country>> findCountriesOrderBySortOrderFlow() {
    // Sorted only by sortOrder, so rows with equal sortOrder come back in an order SQLite does not
    // define.
    final String _sql = "SELECT * FROM Country ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfBaptismConsentRequiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismConsentRequiredDate");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyLevel");
          // Every row becomes its own new Country. An empty table emits an empty list.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item;
            _item = new Country();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final Long _tmpBaptismConsentRequiredDate;
            if (_cursor.isNull(_cursorIndexOfBaptismConsentRequiredDate)) {
              _tmpBaptismConsentRequiredDate = null;
            } else {
              _tmpBaptismConsentRequiredDate = _cursor.getLong(_cursorIndexOfBaptismConsentRequiredDate);
            }
            _item.setBaptismConsentRequiredDate(_tmpBaptismConsentRequiredDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivacyLevel);
            }
            _item.setPrivacyLevel(privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement on garbage collection, for the same reason as in
      // findByIdFlow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * getColumnIndex gives -1 for a column the cursor lacks, and such fields are left at the Country
   * default. For example, SELECT id, name FROM Country sets only id and name.
   */
  private Country entityFromCursor(final Cursor cursor) {
    int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    int _cursorIndexOfBaptismConsentRequiredDate = CursorUtil.getColumnIndex(cursor, "baptismConsentRequiredDate");
    int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndex(cursor, "privacyLevel");
    final String _tmpName;
    final int _tmpSortOrder;
    final String _tmpCountryCode;
    final Long _tmpBaptismConsentRequiredDate;
    final Integer _tmp;
    final Country _entity = new Country();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfSortOrder != -1) {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfCountryCode != -1) {
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
      _entity.setCountryCode(_tmpCountryCode);
    }
    if (_cursorIndexOfBaptismConsentRequiredDate != -1) {
      if (cursor.isNull(_cursorIndexOfBaptismConsentRequiredDate)) {
        _tmpBaptismConsentRequiredDate = null;
      } else {
        _tmpBaptismConsentRequiredDate = cursor.getLong(_cursorIndexOfBaptismConsentRequiredDate);
      }
      _entity.setBaptismConsentRequiredDate(_tmpBaptismConsentRequiredDate);
    }
    if (_cursorIndexOfPrivacyLevel != -1) {
      if (cursor.isNull(_cursorIndexOfPrivacyLevel)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfPrivacyLevel);
      }
      _entity.setPrivacyLevel(privacyLevelDbConverter.fromPrivacyLevelId(_tmp));
    }
    return _entity;
  }

  /**
   * Reports that this class needs no extra converter classes from Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
