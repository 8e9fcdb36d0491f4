/*
 * Implements PlaceDao over a Room database. Three statement adapters, built once in the
 * constructor, turn a Place into positional SQL parameters for insert-or-replace, delete by id and
 * update by id. Each write method wraps one adapter call in a transaction that commits only when
 * the call returns normally. Each read method runs a caller-supplied query, hands cursor rows to
 * __entityFromCursor, and closes the cursor in a finally block even when mapping throws. Type and
 * boundary pass through the two converter instances in both directions, so what placeTypeToInt and
 * placeBoundaryToString write must be readable by fromPlaceTypeId and fromPlaceBoundaryString.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.PlaceBoundaryDbConverter;
import org.valnoria.areabook.data.converters.PlaceTypeDbConverter;
import org.valnoria.areabook.data.entities.Place;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // Database shared by every adapter and method; the adapters compile their statements against it
  // and every transaction here runs on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // These converter instances serve the insert binder, the update binder and the cursor mapper
  // alike, so writes and reads go through the same objects.
  private final PlaceTypeDbConverter __placeTypeDbConverter = new PlaceTypeDbConverter();

  private final PlaceBoundaryDbConverter __placeBoundaryDbConverter = new PlaceBoundaryDbConverter();

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a row with the same primary or unique key already exists,
    // SQLite deletes it and inserts the new one, so insert acts as an upsert.
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Place` (`label`,`lat`,`lng`,`type`,`boundary`,`lastUpdated`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are 1-based and follow the column order of the INSERT text: label is 1, id is
      // 7, errorCode is 12. Reordering either side alone puts values into the wrong columns. Null
      // object values are bound as SQL NULL rather than unboxed, which would throw for Double and
      // Long.
      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLng());
        }
        // The type always goes through the converter and is bound as an integer; there is no NULL
        // branch for this column.
        stmt.bindLong(4, __placeTypeDbConverter.placeTypeToInt(value.getType()));
        // The boundary is converted to text first, and the converted string, not the original
        // object, decides between NULL and a string.
        final String _tmp = __placeBoundaryDbConverter.placeBoundaryToString(value.getBoundary());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdated());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean stored as 1 or 0; the reader maps any non-zero value
        // back to true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
      }
    };
    // Deletes match on id alone; a Place with a null id binds NULL, and since id = NULL is never
    // true in SQL, no row is removed.
    this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Place` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR REPLACE rewrites every column of the row whose id equals the entity's id; if the
    // new values collide with another row's unique key, SQLite removes that other row so the
    // update goes through.
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Place` SET `label` = ?,`lat` = ?,`lng` = ?,`type` = ?,`boundary` = ?,`lastUpdated` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLng());
        }
        stmt.bindLong(4, __placeTypeDbConverter.placeTypeToInt(value.getType()));
        final String _tmp = __placeBoundaryDbConverter.placeBoundaryToString(value.getBoundary());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdated());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
        // Parameter 13 feeds the WHERE clause with the same getId() value as SET parameter 7, so
        // the targeted row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Place place) {
    // The assertion is Room's guard against running this blocking call inside a suspending
    // transaction. If an exception skips setTransactionSuccessful, endTransaction in the finally
    // block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row, or -1 when the insert fails
      // without throwing.
      long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Place> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception on any element also rolls
      // back the elements already written; an empty list commits nothing.
      __insertionAdapterOfPlace.insert(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; callers get no signal when no row matched.
      __deletionAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the UPDATE changed, for example 0 when no row has this id.
      _total += __updateAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Place find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given, with no cancellation signal; only the first row is mapped,
    // and an empty result returns null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Place> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizing to getCount avoids list regrowth; an empty cursor gives an empty list, never
      // null.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The answer is the int in the first column of the first row. For example, a SELECT COUNT(*)
    // that yields 5 returns 5, and a query with no rows returns 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The supplied query runs through a read cursor, and the method returns the int in the first
    // column of its first row, or 0 when there are no rows. The number is whatever that query
    // selects.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same read-one-integer pattern as count: column 0 of the first row, or 0 for an empty result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Place findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // If the query returns several rows, only the first becomes the result; no match returns null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int; an empty result gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _result = _cursor.getInt(0);
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Place> findPlaces(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Every row is mapped in cursor order, so the list follows whatever ordering the query
    // applies.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns are looked up by name on each call. A name the query did not select gives -1, which
  // leaves that Place property at its default, so narrower projections still map without error.
  private Place __entityFromCursor(final Cursor cursor) {
    final int _cursorIndexOfLabel = cursor.getColumnIndex("label");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfBoundary = cursor.getColumnIndex("boundary");
    final int _cursorIndexOfLastUpdated = cursor.getColumnIndex("lastUpdated");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final Place place = new Place();
    if (_cursorIndexOfLabel != -1) {
      final String _label;
      _label = cursor.getString(_cursorIndexOfLabel);
      place.setLabel(_label);
    }
    if (_cursorIndexOfLat != -1) {
      final Double _lat;
      // isNull is checked first because getDouble returns a primitive and cannot report NULL;
      // lastUpdated and syncActionId use the same check for their Long values.
      if (cursor.isNull(_cursorIndexOfLat)) {
        _lat = null;
      } else {
        _lat = cursor.getDouble(_cursorIndexOfLat);
      }
      place.setLat(_lat);
    }
    if (_cursorIndexOfLng != -1) {
      final Double _lng;
      if (cursor.isNull(_cursorIndexOfLng)) {
        _lng = null;
      } else {
        _lng = cursor.getDouble(_cursorIndexOfLng);
      }
      place.setLng(_lng);
    }
    if (_cursorIndexOfType != -1) {
      // The stored integer is turned back into a type by fromPlaceTypeId, the reverse of the
      // placeTypeToInt call used when binding.
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfType);
      place.setType(__placeTypeDbConverter.fromPlaceTypeId(_tmp));
    }
    if (_cursorIndexOfBoundary != -1) {
      final String _tmp_1;
      // The boundary text, which may be null, goes to the converter unchanged; no null check
      // happens at this point.
      _tmp_1 = cursor.getString(_cursorIndexOfBoundary);
      place.setBoundary(__placeBoundaryDbConverter.fromPlaceBoundaryString(_tmp_1));
    }
    if (_cursorIndexOfLastUpdated != -1) {
      final Long _lastUpdated;
      if (cursor.isNull(_cursorIndexOfLastUpdated)) {
        _lastUpdated = null;
      } else {
        _lastUpdated = cursor.getLong(_cursorIndexOfLastUpdated);
      }
      place.setLastUpdated(_lastUpdated);
    }
    if (_cursorIndexOfId != -1) {
      final String _id;
      _id = cursor.getString(_cursorIndexOfId);
      place.setId(_id);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _syncAction;
      _syncAction = cursor.getString(_cursorIndexOfSyncAction);
      place.setSyncAction(_syncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _syncActionSent;
      _syncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      place.setSyncActionSent(_syncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _syncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _syncActionId = null;
      } else {
        _syncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      place.setSyncActionId(_syncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _isDeleted;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any non-zero value counts as deleted: 1 gives true and 0 gives false.
      _isDeleted = _tmp_2 != 0;
      place.setDeleted(_isDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _errorCode;
      _errorCode = cursor.getString(_cursorIndexOfErrorCode);
      place.setErrorCode(_errorCode);
    }
    return place;
  }
}
