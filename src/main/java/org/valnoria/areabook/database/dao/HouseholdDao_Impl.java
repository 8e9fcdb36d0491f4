/*
 * Maps Household rows in SQLite to Household objects and back, and implements HouseholdDao on a
 * RoomDatabase passed in at construction. Entity writes go through adapters, and one delete goes
 * through a shared statement, all built once in the constructor; each runs in its own transaction
 * that commits only when setTransactionSuccessful is reached before endTransaction. Typed reads
 * bind arguments into a pooled RoomSQLiteQuery, walk a Cursor and rebuild each Household field by
 * field, using one shared HouseholdGeoCodeStatusDbConverter for the status column on both write
 * and read. Three lookups return Flows that rerun their query when Household or Person changes,
 * one is a suspend call run through CoroutinesRoom, and several members hand their work to
 * HouseholdDao.DefaultImpls. Methods taking a SupportSQLiteQuery run caller-built SQL and map rows
 * with a lenient converter that tolerates missing columns.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus;
import org.valnoria.areabook.database.converters.HouseholdGeoCodeStatusDbConverter;
import org.valnoria.areabook.database.entities.Household;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Every field is final and set in the constructor, while statements, cursors and bound arguments
 * live in locals of each call, so one instance serves every call made against the database it was
 * built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseholdDao_Impl implements HouseholdDao {
  // Every statement is compiled against this database and every transaction is opened on it; the
  // Flow queries also register their table names with it so that changes trigger a rerun.
  private final RoomDatabase __db;

  // Its SQL is INSERT OR REPLACE, so inserting a Household that clashes with a stored row on a
  // unique key replaces that row instead of throwing a constraint error.
  private final EntityInsertionAdapter<Household> __insertionAdapterOfHousehold;

  // A single converter instance serves every bind and every read, so the text stored for
  // geoCodeStatus is always turned back into a status by the same object that produced it.
  private final HouseholdGeoCodeStatusDbConverter __householdGeoCodeStatusDbConverter = new HouseholdGeoCodeStatusDbConverter();

  // Deletes match on id alone, so a Household object needs only its id filled in to remove the
  // stored row.
  private final EntityDeletionOrUpdateAdapter<Household> __deletionAdapterOfHousehold;

  // Rewrites all twelve columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Household> __updateAdapterOfHousehold;

  // Built once and handed out through acquire and release, so the fixed DELETE text is not
  // recompiled on each call to deleteNonExternalHouseholds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalHouseholds;

  // Only wires the adapters and the shared statement to the database; nothing is executed until
  // one of the methods below is called.
  public HouseholdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHousehold = new EntityInsertionAdapter<Household>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions in bind below: address is 1, lat 2, lng 3
        // and so on to lastUpdatedTimestamp at 12, so adding, removing or reordering a column
        // means changing both places together.
        return "INSERT OR REPLACE INTO `Household` (`address`,`lat`,`lng`,`stewardCmisId`,`unitId`,`unitIdChanged`,`geoCodeStatus`,`external`,`countryId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Household entity) {
        if (entity.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          stmt.bindNull(2);
        } else {
          // Latitude and longitude go in as REAL values; a missing one stays NULL, which is what
          // findGeoCodableHouseholds looks for.
          stmt.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getUnitId());
        }
        // unitIdChanged is a nullable Boolean stored as an integer: true becomes 1, false becomes
        // 0 and null stays NULL, so all three states survive the round trip to the reads below.
        final Integer _tmp;
        if (entity.getUnitIdChanged() == null) {
          _tmp = null;
        } else {
          _tmp = ((entity.getUnitIdChanged()) ? 1 : 0);
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The status is written as the converter's text with no NULL branch, and every read below
        // passes that text back through the same converter.
        String _tmp_1 = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        stmt.bindString(7, _tmp_1);
        // external and isDeleted are primitive booleans, so they are always written as exactly 0
        // or 1; deleteNonExternalHouseholds matches external = 0 and deleteExternalsByUnitIds
        // matches external = 1.
        final int _tmp_2 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (entity.getCountryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getCountryId());
        }
        // The id is bound with no null check; the deletion and update adapters also locate rows by
        // this same value.
        stmt.bindString(10, entity.getId());
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getLastUpdatedTimestamp());
        }
      }
    };
    // Binds only the id, so every other field of the passed entity is ignored and a stale copy
    // carrying the right id still removes the row.
    this.__deletionAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Household` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Household entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfHousehold = new EntityDeletionOrUpdateAdapter<Household>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the entity; OR REPLACE means a clash on a unique
        // key removes the clashing row instead of aborting the update.
        return "UPDATE OR REPLACE `Household` SET `address` = ?,`lat` = ?,`lng` = ?,`stewardCmisId` = ?,`unitId` = ?,`unitIdChanged` = ?,`geoCodeStatus` = ?,`external` = ?,`countryId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Household entity) {
        if (entity.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAddress());
        }
        if (entity.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getLat());
        }
        if (entity.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, entity.getLng());
        }
        if (entity.getStewardCmisId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getStewardCmisId());
        }
        if (entity.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getUnitId());
        }
        final Integer _tmp;
        if (entity.getUnitIdChanged() == null) {
          _tmp = null;
        } else {
          _tmp = ((entity.getUnitIdChanged()) ? 1 : 0);
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        String _tmp_1 = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(entity.getGeoCodeStatus());
        stmt.bindString(7, _tmp_1);
        final int _tmp_2 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (entity.getCountryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getCountryId());
        }
        stmt.bindString(10, entity.getId());
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getLastUpdatedTimestamp());
        }
        // The WHERE id receives the same value as the SET id at position 10, so this update never
        // moves a row to a new id; a Household whose id is not stored changes 0 rows.
        stmt.bindString(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteNonExternalHouseholds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose external flag is 0; because the adapters only ever write 0 or 1
        // there, this removes exactly the rows that deleteExternalsByUnitIds would never touch.
        final String _query = "DELETE FROM Household WHERE external = 0";
        return _query;
      }
    };
  }

  // No type converters have to be supplied from outside; the only one used is built in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The whole list goes in under one transaction: if any row throws, endTransaction runs without
  // the success mark and every row from this call is rolled back. An empty list commits an empty
  // transaction.
  @Override
  public void insertAll(final List<? extends Household> households) {
    // Checks, through Room, that this call is not made inside a suspending transaction, since this
    // method blocks and opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHousehold.insert(households);
      // Reaching this line is what makes endTransaction commit; an exception thrown before it
      // skips the mark, so the finally block rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite rowid of the written row, which is separate from the Household's string id;
  // with OR REPLACE it is the rowid of the replacing row.
  @Override
  public long insert(final Household household) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read inside the transaction, before the commit in endTransaction, so the value
      // returned belongs to this write.
      long _result = __insertionAdapterOfHousehold.insertAndReturnId(household);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Any row count the adapter reports is discarded, so a caller cannot tell whether a stored row
  // matched.
  @Override
  public void delete(final Household household) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHousehold.handle(household);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with this id exists, 0 when none does.
  @Override
  public int update(final Household household) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the shared update statement and runs it, returning the
      // changed-row count that this method passes back.
      int _total = __updateAdapterOfHousehold.handle(household);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The body lives in HouseholdDao itself; this object is passed in so that body can call the
  // concrete methods here, and the Continuation makes it a suspend call yielding a Boolean.
  @Override
  public Object exists(final Household household, final Continuation<? super Boolean> $completion) {
    return HouseholdDao.DefaultImpls.exists(this, household, $completion);
  }

  // Same hand-off as exists: the save logic is written in HouseholdDao, and this method only
  // passes the entity and continuation through.
  @Override
  public Object save(final Household household, final Continuation<? super Boolean> $completion) {
    return HouseholdDao.DefaultImpls.save(this, household, $completion);
  }

  // This overload takes the entity class and a continuation; it is separate from the blocking
  // deleteAll(SupportSQLiteQuery) further down and is handed to HouseholdDao's body in the same
  // way.
  @Override
  public Object deleteAll(final Class<Household> entityClass, final Continuation<? super Unit> $completion) {
    return HouseholdDao.DefaultImpls.deleteAll(this, entityClass, $completion);
  }

  // Passes the class, id and continuation unchanged to HouseholdDao's body; the suspend result is
  // the Household found or whatever that body yields when there is none.
  @Override
  public Object findById(final Class<Household> entityClass, final String id,
      final Continuation<? super Household> $completion) {
    return HouseholdDao.DefaultImpls.findById(this, entityClass, id, $completion);
  }

  // Passes the entity class and continuation through unchanged; the list it resumes with comes
  // from HouseholdDao's body.
  @Override
  public Object findAll(final Class<Household> entityClass,
      final Continuation<? super List<? extends Household>> $completion) {
    return HouseholdDao.DefaultImpls.findAll(this, entityClass, $completion);
  }

  // Handed to HouseholdDao's body unchanged, with the count delivered through the continuation.
  @Override
  public Object countAll(final Class<Household> entityClass, final Continuation<? super Integer> $completion) {
    return HouseholdDao.DefaultImpls.countAll(this, entityClass, $completion);
  }

  // The actions list and the flag go through untouched; how the flag narrows the lookup is decided
  // in HouseholdDao.
  @Override
  public Object findEntitiesPerActions(final Class<Household> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends Household>> $completion) {
    return HouseholdDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, $completion);
  }

  // Handed to HouseholdDao's body; the blocking and suspend person-id lookups below are separate
  // members with their own SQL.
  @Override
  public Object findHouseholdsByPersonIds(final List<String> personIds,
      final Continuation<? super List<Household>> $completion) {
    return HouseholdDao.DefaultImpls.findHouseholdsByPersonIds(this, personIds, $completion);
  }

  // Builds one placeholder per unit id, so the set {4, 9} yields IN (?,?) with 4 bound at position
  // 1 and 9 at position 2. Only rows with external = 1 in those units are removed, and the number
  // of rows deleted is returned.
  @Override
  public int deleteExternalsByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Household WHERE external = 1 AND unitId IN (");
    final int _inputSize = unitIds.size();
    // The placeholder count must equal the number of binds in the loop below, which is why both
    // come from the same set size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // bindLong takes a primitive long, so each Long is unboxed here and a null element throws
    // NullPointerException before any SQL runs.
    for (Long _item : unitIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The transaction starts only after all binding is done, so a failure while binding leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows it removed, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows with external = 0 were removed.
  @Override
  public int deleteNonExternalHouseholds() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared SharedSQLiteStatement and must go back through release;
    // the outer finally does that even when the inner transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalHouseholds.acquire();
    try {
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonExternalHouseholds.release(_stmt);
    }
  }

  // Returns households in the given status whose lat or lng is NULL, where either one missing is
  // enough, and whose id appears as householdId on some Person row whose ownerStatus is 10. It
  // blocks, and yields an empty list when nothing matches.
  @Override
  public List<Household> findGeoCodableHouseholds(final HouseholdGeoCodeStatus currentGeoCodeStatus) {
    final String _sql = "\n        SELECT * FROM Household\n        WHERE geoCodeStatus = ?\n        AND (lat IS NULL OR lng IS NULL)\n        AND id IN (SELECT householdId FROM Person WHERE ownerStatus = 10)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is turned into text by the same converter used on writes, so the string compared
    // in SQL matches what the adapters stored.
    String _tmp = __householdGeoCodeStatusDbConverter.householdGeoCodeStatusToString(currentGeoCodeStatus);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The RoomSQLiteQuery comes from Room's pool, so both the cursor and the statement are given
    // back in the finally block once the rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow makes a missing column an immediate error instead of a silently
      // unset field, since this SELECT * must supply all twelve columns.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitIdChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdChanged");
      final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // getCount gives the number of result rows, so the list is allocated at its final size.
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Household _item;
        _item = new Household();
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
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
        final Long _tmpStewardCmisId;
        if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
          _tmpStewardCmisId = null;
        } else {
          _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
        }
        _item.setStewardCmisId(_tmpStewardCmisId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final Boolean _tmpUnitIdChanged;
        final Integer _tmp_1;
        // An integer column becomes a nullable Boolean in two steps: NULL gives null, 0 gives
        // false and any other value, such as 1 or 2, gives true.
        if (_cursor.isNull(_cursorIndexOfUnitIdChanged)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUnitIdChanged);
        }
        if (_tmp_1 == null) {
          _tmpUnitIdChanged = null;
        } else {
          _tmpUnitIdChanged = _tmp_1 != 0;
        }
        _item.setUnitIdChanged(_tmpUnitIdChanged);
        final String _tmp_2;
        // The status column is read with no isNull check and handed straight to the converter.
        _tmp_2 = _cursor.getString(_cursorIndexOfGeoCodeStatus);
        final HouseholdGeoCodeStatus _tmpGeoCodeStatus;
        _tmpGeoCodeStatus = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_2);
        _item.setGeoCodeStatus(_tmpGeoCodeStatus);
        final boolean _tmpExternal;
        final int _tmp_3;
        // external is read as an int and becomes true for any nonzero value.
        _tmp_3 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_3 != 0;
        _item.setExternal(_tmpExternal);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpId;
        // The id is read with no isNull check, unlike in the lenient converter at the end of the
        // class.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        // isDeleted is mapped with the same nonzero-means-true rule as external.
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
      _statement.release();
    }
  }

  // Returns a Flow that emits the household with this id, or null when no row has it, and runs the
  // query again each time the Household table is invalidated, so any later write to that table
  // through this database leads to a fresh emission.
  @Override
  public Flow<Household> findHouseholdByIdFlow(final String householdId) {
    final String _sql = "SELECT * FROM Household WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here; every rerun of call() reuses this same bound statement.
    _statement.bindString(_argIndex, householdId);
    // The false argument runs the query outside a transaction, and the table array names the
    // tables whose changes make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Household"}, new Callable<Household>() {
      @Override
      public Household call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitIdChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdChanged");
          final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final Household _result;
          // Only the first row is mapped; if several rows shared this id, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new Household();
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _result.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _result.setLng(_tmpLng);
            final Long _tmpStewardCmisId;
            if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
              _tmpStewardCmisId = null;
            } else {
              _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
            }
            _result.setStewardCmisId(_tmpStewardCmisId);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _result.setUnitId(_tmpUnitId);
            final Boolean _tmpUnitIdChanged;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUnitIdChanged)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUnitIdChanged);
            }
            if (_tmp == null) {
              _tmpUnitIdChanged = null;
            } else {
              _tmpUnitIdChanged = _tmp != 0;
            }
            _result.setUnitIdChanged(_tmpUnitIdChanged);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGeoCodeStatus);
            final HouseholdGeoCodeStatus _tmpGeoCodeStatus;
            _tmpGeoCodeStatus = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_1);
            _result.setGeoCodeStatus(_tmpGeoCodeStatus);
            final boolean _tmpExternal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_2 != 0;
            _result.setExternal(_tmpExternal);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            // No matching row produces a null emission rather than an empty Flow, so collectors
            // must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement has to outlive it because the
          // Flow may query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable object is finalized, because
      // call() can run many times while the Flow is active.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Follows the person's householdId to its household and watches both Household and Person, so
  // changing the person's householdId also causes a new emission. A person with no matching
  // household emits null.
  @Override
  public Flow<Household> findHouseholdByPersonIdFlow(final String personId) {
    final String _sql = "\n            SELECT h.* \n            FROM Household h\n            JOIN Person p on p.householdId = h.id\n            WHERE p.id = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The person id is bound once and reused on every rerun, just as in findHouseholdByIdFlow.
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Household",
        "Person"}, new Callable<Household>() {
      @Override
      public Household call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitIdChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdChanged");
          final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final Household _result;
          // The join gives one row per matching person; since a single id is asked for, only the
          // first row is mapped.
          if (_cursor.moveToFirst()) {
            _result = new Household();
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _result.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _result.setLng(_tmpLng);
            final Long _tmpStewardCmisId;
            if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
              _tmpStewardCmisId = null;
            } else {
              _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
            }
            _result.setStewardCmisId(_tmpStewardCmisId);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _result.setUnitId(_tmpUnitId);
            final Boolean _tmpUnitIdChanged;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUnitIdChanged)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUnitIdChanged);
            }
            if (_tmp == null) {
              _tmpUnitIdChanged = null;
            } else {
              _tmpUnitIdChanged = _tmp != 0;
            }
            _result.setUnitIdChanged(_tmpUnitIdChanged);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGeoCodeStatus);
            final HouseholdGeoCodeStatus _tmpGeoCodeStatus;
            _tmpGeoCodeStatus = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_1);
            _result.setGeoCodeStatus(_tmpGeoCodeStatus);
            final boolean _tmpExternal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_2 != 0;
            _result.setExternal(_tmpExternal);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one Household per matching Person row, so two people in the same household yield that
  // household twice; with no ORDER BY, the order is whatever SQLite returns.
  @Override
  public Flow<List<Household>> findHouseholdByPersonIdsFlow(final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n            SELECT h.* \n            FROM Household h\n            JOIN Person p on p.householdId = h.id\n            WHERE p.id IN (");
    // Appends the placeholders and trailing text; the result is the argument count
    final int _argCount = personIds.size();
    // For three person ids this appends ?,?,? and the query below is acquired for exactly 3
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _argCount);
    _stringBuilder.append(")");
    // The trailing newline and spaces only pad the SQL text and do not change the query.
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at position 1, matching the placeholders appended
    // above.
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Household",
        "Person"}, new Callable<List<Household>>() {
      @Override
      public List<Household> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitIdChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdChanged");
          final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // A fresh list is built on each rerun, so each emission is a new list object.
          final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Household _item_1;
            _item_1 = new Household();
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item_1.setLng(_tmpLng);
            final Long _tmpStewardCmisId;
            if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
              _tmpStewardCmisId = null;
            } else {
              _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
            }
            _item_1.setStewardCmisId(_tmpStewardCmisId);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _item_1.setUnitId(_tmpUnitId);
            final Boolean _tmpUnitIdChanged;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUnitIdChanged)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUnitIdChanged);
            }
            if (_tmp == null) {
              _tmpUnitIdChanged = null;
            } else {
              _tmpUnitIdChanged = _tmp != 0;
            }
            _item_1.setUnitIdChanged(_tmpUnitIdChanged);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGeoCodeStatus);
            final HouseholdGeoCodeStatus _tmpGeoCodeStatus;
            _tmpGeoCodeStatus = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_1);
            _item_1.setGeoCodeStatus(_tmpGeoCodeStatus);
            final boolean _tmpExternal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_2 != 0;
            _item_1.setExternal(_tmpExternal);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _item_1.setCountryId(_tmpCountryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking fetch by id list; because IN only tests membership, repeating an id in the list does
  // not repeat its row, and ids with no stored row are simply missing from the result.
  @Override
  public List<Household> findHouseholdsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Household WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The zero counts fixed parameters before the list, of which there are none; ids of size 2
    // give 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfStewardCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "stewardCmisId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitIdChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdChanged");
      final int _cursorIndexOfGeoCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeStatus");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      // Each row becomes a new Household through the same column-by-column mapping as the other
      // typed reads.
      while (_cursor.moveToNext()) {
        final Household _item_1;
        _item_1 = new Household();
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item_1.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item_1.setLng(_tmpLng);
        final Long _tmpStewardCmisId;
        if (_cursor.isNull(_cursorIndexOfStewardCmisId)) {
          _tmpStewardCmisId = null;
        } else {
          _tmpStewardCmisId = _cursor.getLong(_cursorIndexOfStewardCmisId);
        }
        _item_1.setStewardCmisId(_tmpStewardCmisId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item_1.setUnitId(_tmpUnitId);
        final Boolean _tmpUnitIdChanged;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUnitIdChanged)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUnitIdChanged);
        }
        if (_tmp == null) {
          _tmpUnitIdChanged = null;
        } else {
          _tmpUnitIdChanged = _tmp != 0;
        }
        _item_1.setUnitIdChanged(_tmpUnitIdChanged);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGeoCodeStatus);
        final HouseholdGeoCodeStatus _tmpGeoCodeStatus;
        _tmpGeoCodeStatus = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_1);
        _item_1.setGeoCodeStatus(_tmpGeoCodeStatus);
        final boolean _tmpExternal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_2 != 0;
        _item_1.setExternal(_tmpExternal);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item_1.setCountryId(_tmpCountryId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads householdId straight from Person, one entry per matching person: two people sharing a
  // household give its id twice, and nothing checks that the id exists in Household.
  @Override
  public List<String> findHouseholdsIdsByPersonIds(final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT householdId FROM Person WHERE id IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is householdId, the only column this query selects.
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend variant with a different result: it selects ids from Household, so each household id
  // appears at most once and only ids of stored households come back. For persons P1 and P2 who
  // are both in household H, the result is [H].
  @Override
  public Object getHouseholdIdsByPersonIds(final List<String> personIds,
      final Continuation<? super List<String>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT id FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id IN (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two closing parentheses end the placeholder list and then the subquery.
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow callables, this one runs once, so the statement is released right
          // after the read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs caller-built SQL through a read cursor and returns the int in the first column of the
  // first row, or 0 when no row comes back; no transaction is opened here.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // Reads the result the same way as deleteAll above: the first column of the first row, or 0 when
  // there are no rows; what that cell holds depends entirely on the supplied query.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // With a query such as SELECT COUNT(*) FROM Household over 5 stored rows this returns 5; a query
  // that yields no rows gives 0.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // Reads the result exactly as count does; any id condition has to be written into the supplied
  // query.
  @Override
  public int countById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // Maps the first row through the lenient converter below and returns null when there are no
  // rows; any further rows are ignored.
  @Override
  public Household find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      Household _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesHousehold(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Behaves exactly like find; the id filter has to be inside the supplied query.
  @Override
  public Household findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      Household _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesHousehold(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the lenient converter, so the list length equals the cursor's row count
  // and is 0 for an empty result.
  @Override
  public List<Household> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      List<Household> _result = new ArrayList<Household>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        Household _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesHousehold(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Unlike the typed queries, this looks columns up with getColumnIndex and skips any that are
  // absent (index -1), so a raw query selecting only id and address yields a Household with those
  // two set and every other field left as new Household() made it.
  private Household __entityCursorConverter_orgLdsAreabookDatabaseEntitiesHousehold(
      final Cursor cursor) {
    final Household entity = new Household();
    final int indexAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int indexLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int indexLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int indexStewardCmisId = CursorUtil.getColumnIndex(cursor, "stewardCmisId");
    final int indexUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int indexUnitIdChanged = CursorUtil.getColumnIndex(cursor, "unitIdChanged");
    final int indexGeoCodeStatus = CursorUtil.getColumnIndex(cursor, "geoCodeStatus");
    final int indexExternal = CursorUtil.getColumnIndex(cursor, "external");
    final int indexCountryId = CursorUtil.getColumnIndex(cursor, "countryId");
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    final int indexIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int indexLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    if (indexAddress != -1) {
      final String tmpAddress;
      if (cursor.isNull(indexAddress)) {
        tmpAddress = null;
      } else {
        tmpAddress = cursor.getString(indexAddress);
      }
      entity.setAddress(tmpAddress);
    }
    if (indexLat != -1) {
      final Double tmpLat;
      if (cursor.isNull(indexLat)) {
        tmpLat = null;
      } else {
        tmpLat = cursor.getDouble(indexLat);
      }
      entity.setLat(tmpLat);
    }
    if (indexLng != -1) {
      final Double tmpLng;
      if (cursor.isNull(indexLng)) {
        tmpLng = null;
      } else {
        tmpLng = cursor.getDouble(indexLng);
      }
      entity.setLng(tmpLng);
    }
    if (indexStewardCmisId != -1) {
      final Long tmpStewardCmisId;
      if (cursor.isNull(indexStewardCmisId)) {
        tmpStewardCmisId = null;
      } else {
        tmpStewardCmisId = cursor.getLong(indexStewardCmisId);
      }
      entity.setStewardCmisId(tmpStewardCmisId);
    }
    if (indexUnitId != -1) {
      final Long tmpUnitId;
      if (cursor.isNull(indexUnitId)) {
        tmpUnitId = null;
      } else {
        tmpUnitId = cursor.getLong(indexUnitId);
      }
      entity.setUnitId(tmpUnitId);
    }
    if (indexUnitIdChanged != -1) {
      final Boolean tmpUnitIdChanged;
      final Integer _tmp;
      if (cursor.isNull(indexUnitIdChanged)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(indexUnitIdChanged);
      }
      if (_tmp == null) {
        tmpUnitIdChanged = null;
      } else {
        tmpUnitIdChanged = _tmp != 0;
      }
      entity.setUnitIdChanged(tmpUnitIdChanged);
    }
    // When present, the status column is read with no isNull check and always passed through the
    // converter.
    if (indexGeoCodeStatus != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(indexGeoCodeStatus);
      final HouseholdGeoCodeStatus __converter;
      __converter = __householdGeoCodeStatusDbConverter.fromHouseholdGeoCodeStatusName(_tmp_1);
      entity.setGeoCodeStatus(__converter);
    }
    if (indexExternal != -1) {
      final boolean tmpExternal;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(indexExternal);
      tmpExternal = _tmp_2 != 0;
      entity.setExternal(tmpExternal);
    }
    if (indexCountryId != -1) {
      final Long tmpCountryId;
      if (cursor.isNull(indexCountryId)) {
        tmpCountryId = null;
      } else {
        tmpCountryId = cursor.getLong(indexCountryId);
      }
      entity.setCountryId(tmpCountryId);
    }
    // Here the id gets an isNull check, so a NULL id returned by a raw query maps to null instead
    // of being read directly.
    if (indexId != -1) {
      final String tmpId;
      if (cursor.isNull(indexId)) {
        tmpId = null;
      } else {
        tmpId = cursor.getString(indexId);
      }
      entity.setId(tmpId);
    }
    if (indexIsDeleted != -1) {
      final boolean tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(indexIsDeleted);
      tmpIsDeleted = _tmp_3 != 0;
      entity.setDeleted(tmpIsDeleted);
    }
    if (indexLastUpdatedTimestamp != -1) {
      final Long tmpLastUpdatedTimestamp;
      if (cursor.isNull(indexLastUpdatedTimestamp)) {
        tmpLastUpdatedTimestamp = null;
      } else {
        tmpLastUpdatedTimestamp = cursor.getLong(indexLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(tmpLastUpdatedTimestamp);
    }
    // Fields whose columns were missing from the cursor keep their constructor values, so callers
    // cannot tell a missing column from a default.
    return entity;
  }
}
