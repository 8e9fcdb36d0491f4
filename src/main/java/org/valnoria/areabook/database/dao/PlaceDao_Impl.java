/*
 * Maps Place objects to and from rows of the Place table and runs every read and write against one
 * RoomDatabase. Writes go through three prepared-statement adapters built in the constructor, each
 * opening and committing its own transaction. Reads run a caller-supplied SupportSQLiteQuery and
 * turn each row into a Place with cursorToPlace, which tolerates partial column sets. findAllFlow
 * instead runs a fixed query and re-emits the whole table whenever it changes. The suspending
 * methods hand this instance to PlaceDao.DefaultImpls, so their logic lives in the interface and
 * they can call back into the methods here.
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

import org.valnoria.areabook.database.converters.PlaceBoundaryDbConverter;
import org.valnoria.areabook.database.converters.PlaceTypeDbConverter;
import org.valnoria.areabook.database.entities.Place;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // Database behind every method here; the flow's callable also captures it, so it must outlive
  // any collector of findAllFlow.
  private final RoomDatabase db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a constraint is deleted and the new
  // one written, not rejected.
  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  // Same converter instance serves both the write binders and the read paths, so the int it writes
  // must map back to the same type on read.
  private final PlaceTypeDbConverter placeTypeDbConverter = new PlaceTypeDbConverter();

  // Shared by write and read paths; a boundary must survive placeBoundaryToString followed by
  // fromPlaceBoundaryString to read back unchanged.
  private final PlaceBoundaryDbConverter placeBoundaryDbConverter = new PlaceBoundaryDbConverter();

  // Deletes rows by id alone; no other field of the passed Place affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;

  // Rewrites all twelve columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // Builds all three adapters against the given database; each bind method must fill placeholders
  // in the exact order its SQL lists columns, or values land in the wrong columns.
  public PlaceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 12 follow this column list; bind below uses the same
        // numbering.
        return "INSERT OR REPLACE INTO `Place` (`label`,`lat`,`lng`,`type`,`boundary`,`emoji`,`lastUpdated`,`iconColorString`,`boundaryColorString`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Place entity) {
        // Each nullable field is written as SQL NULL when absent, since the bind calls for values
        // cannot take a null.
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          // bindDouble takes a primitive, so the Double is unboxed here only after the null check
          // above.
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        // A null type skips the converter and binds NULL; a non-null type is stored as whatever
        // int placeTypeToInt returns.
        final Integer _tmp = entity.getType() == null ? null : placeTypeDbConverter.placeTypeToInt(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Unlike type, the boundary goes to the converter even when null, and NULL is bound only
        // if the converter itself returns null.
        final String _tmp_1 = placeBoundaryDbConverter.placeBoundaryToString(entity.getBoundary());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getEmoji() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmoji());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdated());
        }
        if (entity.getIconColorString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconColorString());
        }
        if (entity.getBoundaryColorString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBoundaryColorString());
        }
        // The id is bound with no null check, so every Place written here needs a non-null id.
        statement.bindString(10, entity.getId());
        // Boolean stored as an integer: true becomes 1, false becomes 0.
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Place` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Place entity) {
        // Only position 1 is bound, matching the single placeholder in the WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE, giving thirteen placeholders in
        // all.
        return "UPDATE OR REPLACE `Place` SET `label` = ?,`lat` = ?,`lng` = ?,`type` = ?,`boundary` = ?,`emoji` = ?,`lastUpdated` = ?,`iconColorString` = ?,`boundaryColorString` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Place entity) {
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLng());
        }
        // Same conversion as in the insert binder, so an updated row stores type exactly as a
        // freshly inserted one would.
        final Integer _tmp = entity.getType() == null ? null : placeTypeDbConverter.placeTypeToInt(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final String _tmp_1 = placeBoundaryDbConverter.placeBoundaryToString(entity.getBoundary());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getEmoji() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmoji());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdated());
        }
        if (entity.getIconColorString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconColorString());
        }
        if (entity.getBoundaryColorString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBoundaryColorString());
        }
        // Position 10 writes the id column with the same value that position 13 matches on, so an
        // update cannot move a row to a new id.
        statement.bindString(10, entity.getId());
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUpdatedTimestamp());
        }
        // The WHERE placeholder; if no row has this id the statement changes nothing.
        statement.bindString(13, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Place place) {
    // Blocking call, so it checks first that it is not being run inside a suspending Room
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row.
      final long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      // Marking success before endTransaction commits the write; if the insert throws, this is
      // skipped and endTransaction in finally rolls it back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Place> data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is written inside one transaction, so a failure partway leaves none of the
      // list stored; an empty list commits nothing.
      __insertionAdapterOfPlace.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Place place) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is dropped; deleting a Place whose id is not stored completes
      // silently.
      __deletionAdapterOfPlace.handle(place);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final Place place) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // handle returns how many rows matched the id, so the result is 0 when the Place is not
      // stored and at most 1 per distinct id.
      _total +=__updateAdapterOfPlace.handle(place);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object exists(final Place place, final Continuation<? super Boolean> continuation) {
    // The suspending helpers pass this DAO and the continuation to the interface's default bodies,
    // which can call the query methods of this class.
    return PlaceDao.DefaultImpls.exists(this, place, continuation);
  }

  @Override
  public Object save(final Place place, final Continuation<? super Boolean> continuation) {
    return PlaceDao.DefaultImpls.save(this, place, continuation);
  }

  @Override
  public Object deleteAll(final Class<Place> entityClass, final Continuation<? super Unit> continuation) {
    return PlaceDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<Place> entityClass, final String id,
      final Continuation<? super Place> continuation) {
    return PlaceDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<Place> entityClass,
      final Continuation<? super List<? extends Place>> continuation) {
    return PlaceDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<Place> entityClass, final Continuation<? super Integer> continuation) {
    return PlaceDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findAllBySearch(final List<String> searchTerms,
      final Continuation<? super List<Place>> continuation) {
    return PlaceDao.DefaultImpls.findAllBySearch(this, searchTerms, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<Place> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean flag,
      final Continuation<? super List<? extends Place>> continuation) {
    return PlaceDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, flag, continuation);
  }

  // Runs the caller's query without copying the cursor and returns the int in the first column of
  // the first row, or 0 when the query yields no rows.
  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // For a query such as SELECT COUNT(*) that yields one row holding 7, the cursor moves to
        // that row and 7 is returned.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads its result from a cursor like count does: the first column of the first row, or 0 if the
  // query returns no rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Same row-reading shape as count, so the caller's query must put the wanted number in its first
  // column.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Caller supplies the id filter inside the query; this method only reads back the first column,
  // 0 when nothing matches.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Converts only the first row; extra rows are ignored and an empty result gives null.
  @Override
  public Place find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final Place _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToPlace(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as find: first row mapped, null when the query matches nothing.
  @Override
  public Place findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final Place _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToPlace(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Every row of the caller's query becomes one Place, in cursor order; an empty result gives an
  // empty list, never null.
  @Override
  public List<Place> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Capacity is sized from the row count so the list does not grow while rows are added.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        _item = cursorToPlace(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as findAll; a query selecting only some columns still works, because
  // cursorToPlace leaves absent fields unset.
  @Override
  public List<Place> findPlaces(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        _item = cursorToPlace(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Query is built once and reused on every re-run of the flow.
  @Override
  public Flow<List<Place>> findAllFlow() {
    final String _sql = "SELECT * FROM Place";
    // Takes a statement with zero arguments from Room's pool; it is returned only through release
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever the Place table is reported changed, outside a transaction,
    // and emits the fresh list each time.
    return CoroutinesRoom.<List<Place>>createFlow(db, false, new String[] {"Place"}, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Unlike cursorToPlace, a missing column throws here; SELECT * returns every column, so
          // all lookups succeed while the table keeps these names.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfIconColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColorString");
          final int _cursorIndexOfBoundaryColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaryColorString");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Each emission is a new list holding all rows, including ones whose isDeleted flag is
          // set, since the query has no filter.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            // The converter gets null when the column is NULL, so it decides what type a row with
            // no stored type reads back as.
            _item.setType(placeTypeDbConverter.fromPlaceTypeId(_tmpType));
            final String _tmpBoundary;
            if (_cursor.isNull(_cursorIndexOfBoundary)) {
              _tmpBoundary = null;
            } else {
              _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
            }
            // A NULL boundary column is passed on as null to the converter, mirroring the write
            // side.
            _item.setBoundary(placeBoundaryDbConverter.fromPlaceBoundaryString(_tmpBoundary));
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item.setEmoji(_tmpEmoji);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpIconColorString;
            if (_cursor.isNull(_cursorIndexOfIconColorString)) {
              _tmpIconColorString = null;
            } else {
              _tmpIconColorString = _cursor.getString(_cursorIndexOfIconColorString);
            }
            _item.setIconColorString(_tmpIconColorString);
            final String _tmpBoundaryColorString;
            if (_cursor.isNull(_cursorIndexOfBoundaryColorString)) {
              _tmpBoundaryColorString = null;
            } else {
              _tmpBoundaryColorString = _cursor.getString(_cursorIndexOfBoundaryColorString);
            }
            _item.setBoundaryColorString(_tmpBoundaryColorString);
            final String _tmpId;
            // Read without a null check, matching the write side, which always binds a string id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero value reads as deleted: a stored 1 gives true, and so would 2; only 0
            // gives false.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable object is finalized, so it
        // stays held for as long as the flow exists.
        _statement.release();
      }
    });
  }

  // Maps the current cursor row to a Place; columns missing from the result set are left unset.
  private Place cursorToPlace(final Cursor cursor) {
    final Place __entity = new Place();
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    // A result set without this column leaves the label at whatever value a new Place starts with,
    // not null.
    if (_cursorIndexOfLabel != -1) {
      final String _tmpLabel;
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      }
      __entity.setLabel(_tmpLabel);
    }
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    if (_cursorIndexOfLat != -1) {
      final Double _tmpLat;
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
      __entity.setLat(_tmpLat);
    }
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    if (_cursorIndexOfLng != -1) {
      final Double _tmpLng;
      if (cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
      __entity.setLng(_tmpLng);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      final Integer _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getInt(_cursorIndexOfType);
      }
      // Absent type column skips the converter entirely, while a NULL value still passes null
      // through it.
      __entity.setType(placeTypeDbConverter.fromPlaceTypeId(_tmpType));
    }
    final int _cursorIndexOfBoundary = CursorUtil.getColumnIndex(cursor, "boundary");
    if (_cursorIndexOfBoundary != -1) {
      final String _tmpBoundary;
      if (cursor.isNull(_cursorIndexOfBoundary)) {
        _tmpBoundary = null;
      } else {
        _tmpBoundary = cursor.getString(_cursorIndexOfBoundary);
      }
      __entity.setBoundary(placeBoundaryDbConverter.fromPlaceBoundaryString(_tmpBoundary));
    }
    final int _cursorIndexOfEmoji = CursorUtil.getColumnIndex(cursor, "emoji");
    if (_cursorIndexOfEmoji != -1) {
      final String _tmpEmoji;
      if (cursor.isNull(_cursorIndexOfEmoji)) {
        _tmpEmoji = null;
      } else {
        _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
      }
      __entity.setEmoji(_tmpEmoji);
    }
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
    if (_cursorIndexOfLastUpdated != -1) {
      final Long _tmpLastUpdated;
      if (cursor.isNull(_cursorIndexOfLastUpdated)) {
        _tmpLastUpdated = null;
      } else {
        _tmpLastUpdated = cursor.getLong(_cursorIndexOfLastUpdated);
      }
      __entity.setLastUpdated(_tmpLastUpdated);
    }
    final int _cursorIndexOfIconColorString = CursorUtil.getColumnIndex(cursor, "iconColorString");
    if (_cursorIndexOfIconColorString != -1) {
      final String _tmpIconColorString;
      if (cursor.isNull(_cursorIndexOfIconColorString)) {
        _tmpIconColorString = null;
      } else {
        _tmpIconColorString = cursor.getString(_cursorIndexOfIconColorString);
      }
      __entity.setIconColorString(_tmpIconColorString);
    }
    final int _cursorIndexOfBoundaryColorString = CursorUtil.getColumnIndex(cursor, "boundaryColorString");
    if (_cursorIndexOfBoundaryColorString != -1) {
      final String _tmpBoundaryColorString;
      if (cursor.isNull(_cursorIndexOfBoundaryColorString)) {
        _tmpBoundaryColorString = null;
      } else {
        _tmpBoundaryColorString = cursor.getString(_cursorIndexOfBoundaryColorString);
      }
      __entity.setBoundaryColorString(_tmpBoundaryColorString);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // When the column is present its value is set directly, with no NULL branch as the other
      // string columns have.
      _tmpId = cursor.getString(_cursorIndexOfId);
      __entity.setId(_tmpId);
    }
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      // Nonzero means deleted, the same rule as in findAllFlow.
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      __entity.setDeleted(_tmpIsDeleted);
    }
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      __entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return __entity;
  }

  // Reports no converters for the database to supply; the two converters used here are created as
  // fields of this object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
