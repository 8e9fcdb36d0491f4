/*
 * Stores and reads ProsArea rows in a Room database, and joins them with missionary, photo, unit
 * and country tables for richer views. The constructor builds three reusable statement adapters
 * for insert, delete and update. Every blocking write runs inside a transaction that commits only
 * when the adapter call returns normally. Blocking reads follow one pattern: check that no
 * suspending transaction is open, run the query, map each cursor row to an object, then close the
 * cursor and release any pooled statement in a finally block. Flow-returning reads wrap the same
 * mapping in a Callable that Room re-runs whenever a listed table changes. Several suspend and
 * aggregate methods delegate to ProsAreaDao.DefaultImpls and pass this instance, so those bodies
 * can call back into the queries defined here.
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

import org.valnoria.areabook.core.data.dto.MissionaryRole;
import org.valnoria.areabook.core.data.dto.ProsAreaInfo;
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel;
import org.valnoria.areabook.core.data.dto.mission.AreaMissionary;
import org.valnoria.areabook.core.data.dto.people.PersonGender;
import org.valnoria.areabook.database.converters.MissionaryRoleDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.entities.ProsArea;

/**
 * One instance holds the database handle, the three adapters and the three converters, and every
 * method shares them. Calls made on different threads therefore reuse the same adapter objects and
 * the same converter objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProsAreaDao_Impl implements ProsAreaDao {
  // Every query, transaction and invalidation-tracked Flow in this class goes through this handle,
  // so all methods see the same database and the same change notifications.
  private final RoomDatabase __db;

  // Adapter for insert and insertAll. It holds the INSERT OR REPLACE text and binds one ProsArea
  // per execution, so a row whose id already exists is replaced rather than rejected.
  private final EntityInsertionAdapter<ProsArea> __insertionAdapterOfProsArea;

  // Adapter used by delete. It binds only the entity's id, so no other field of the passed object
  // affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProsArea> __deletionAdapterOfProsArea;

  // Adapter used by update(ProsArea). It binds all fourteen columns and then the id again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProsArea> __updateAdapterOfProsArea;

  // Turns the stored gender string of a joined missionary row into a PersonGender. It receives
  // null when the LEFT JOIN finds no missionary.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Turns the stored integer role of a joined missionary row into a MissionaryRole. It receives
  // null when the role column is NULL.
  private final MissionaryRoleDbConverter __missionaryRoleDbConverter = new MissionaryRoleDbConverter();

  // Turns the integer privacyLevel from the Country table into a PrivacyLevel, for both
  // privacy-level queries.
  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  // Builds the three adapters against the given database. The adapters capture __db, so they must
  // be created after the field is assigned, and they stay tied to that database for the life of
  // this object.
  public ProsAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProsArea = new EntityInsertionAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 follow the column list in order, and bind below fills them by the
        // same positions. Adding or reordering a column requires changing both this text and every
        // bindX index in step. OR REPLACE deletes a conflicting row before the insert.
        return "INSERT OR REPLACE INTO `ProsArea` (`id`,`name`,`address`,`city`,`state`,`postalCode`,`countryId`,`email`,`isAreaBookEnabled`,`isReceiveReferralsEnabled`,`districtId`,`district`,`zoneId`,`zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea entity) {
        // The id is bound with bindLong and has no null branch, unlike the string columns below.
        stmt.bindLong(1, entity.getId());
        // Each nullable text column binds an explicit SQL NULL when the getter returns null.
        // Without this, bindString would be handed a null value.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAddress());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCity());
        }
        if (entity.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getState());
        }
        if (entity.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPostalCode());
        }
        // countryId is a boxed value that may be null. A present value is stored as an integer,
        // and a missing one as SQL NULL.
        if (entity.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCountryId());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getEmail());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // treat any nonzero value as true.
        final int _tmp = entity.isAreaBookEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = entity.isReceiveReferralsEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // districtId and zoneId are bound without a null check, so they are always written as
        // integers. zoneId follows at slot 13.
        stmt.bindLong(11, entity.getDistrictId());
        if (entity.getDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDistrict());
        }
        stmt.bindLong(13, entity.getZoneId());
        if (entity.getZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getZone());
        }
      }
    };
    this.__deletionAdapterOfProsArea = new EntityDeletionOrUpdateAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. Deleting an entity whose id is absent changes nothing and
        // raises no error.
        return "DELETE FROM `ProsArea` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProsArea = new EntityDeletionOrUpdateAdapter<ProsArea>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: slots 1 to 14 set every column, and slot 15 selects the row by id.
        // Both the SET id and the WHERE id come from the same getter, so this statement cannot
        // move a row to a new id. OR REPLACE removes any other row that would clash on a unique
        // constraint.
        return "UPDATE OR REPLACE `ProsArea` SET `id` = ?,`name` = ?,`address` = ?,`city` = ?,`state` = ?,`postalCode` = ?,`countryId` = ?,`email` = ?,`isAreaBookEnabled` = ?,`isReceiveReferralsEnabled` = ?,`districtId` = ?,`district` = ?,`zoneId` = ?,`zone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProsArea entity) {
        // Slots 1 to 14 repeat the insert binding exactly. Any column change must be applied here
        // too, or the update would write values into the wrong columns.
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAddress());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCity());
        }
        if (entity.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getState());
        }
        if (entity.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPostalCode());
        }
        if (entity.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCountryId());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getEmail());
        }
        final int _tmp = entity.isAreaBookEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = entity.isReceiveReferralsEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, entity.getDistrictId());
        if (entity.getDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDistrict());
        }
        stmt.bindLong(13, entity.getZoneId());
        if (entity.getZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getZone());
        }
        // The sixteenth bind call fills the WHERE placeholder. For an entity with id 42, the
        // statement updates only the row whose id is 42.
        stmt.bindLong(15, entity.getId());
      }
    };
  }

  // Runs a caller-built query and reads it as a single integer. For example, a query of "SELECT
  // COUNT(*) FROM ProsArea" over three rows returns 3.
  @Override
  public int count(SupportSQLiteQuery sql) {
    // Throws if called from inside a suspending Room transaction, because a blocking query there
    // could deadlock against the transaction's own connection.
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the live cursor rather than an in-memory copy. The finally block must
    // therefore close it.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // Only column 0 of the first row is read. A query that returns no rows yields 0 instead of
      // failing.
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

  // Delegates to the interface's default body, which receives this DAO so it can issue its own
  // query through the methods here.
  @Override
  public Object countAll(Class<ProsArea> entityClass, Continuation<? super Integer> continuation) {
    return ProsAreaDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Deletes one row by id within its own transaction.
  @Override
  public void delete(ProsArea entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the work back.
    try {
      // The count of deleted rows returned by handle is discarded here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfProsArea.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the supplied query through a cursor and returns column 0 of its first row as an int,
  // or 0 when the cursor has no rows. The statement is not wrapped in a transaction here.
  @Override
  public int deleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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

  // Suspend variant that takes an entity class. It hands off to the default body with this
  // instance and the continuation.
  @Override
  public Object deleteAll(Class<ProsArea> entityClass, Continuation<? super Unit> continuation) {
    return ProsAreaDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  // Maps only the first row, using the tolerant converter at the end of the class. A caller's
  // query may therefore select a subset of the columns. Extra rows are ignored, and an empty
  // result gives null.
  @Override
  public ProsArea find(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final ProsArea _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsArea(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row with the tolerant converter. Columns missing from the caller's SELECT leave the
  // corresponding ProsArea fields at the values set by its no-argument constructor.
  @Override
  public List<ProsArea> findAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is pre-sized to the cursor's row count, so adding the mapped rows does not resize
      // it.
      final List<ProsArea> _result = new ArrayList<ProsArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProsArea _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsArea(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Suspend form of findAll that is keyed by entity class. It is resolved by the interface
  // default, which can call back into this object.
  @Override
  public Object findAll(Class<ProsArea> entityClass, Continuation<? super List<? extends ProsArea>> continuation) {
    return ProsAreaDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  // Same contract as find(SupportSQLiteQuery): the first row or null, with columns absent from the
  // query simply skipped.
  @Override
  public ProsArea findById(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final ProsArea _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsArea(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks up one area by id and builds the full entity. Unlike the raw-query reads, it requires
  // every column to be present.
  @Override
  public ProsArea findById(long id) {
    final String _sql = "SELECT * FROM ProsArea WHERE id = ?";
    // Takes a statement with one argument slot from Room's pool. It must be released after the
    // cursor closes, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before reading. Because the OrThrow form is
      // used, a table missing any of these fourteen columns fails here with an exception instead
      // of silently skipping the field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
      final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final ProsArea _result;
      // At most one row is mapped. When no row has the id, the method returns null rather than an
      // empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ProsArea();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _result.setPostalCode(_tmpPostalCode);
        final Long _tmpCountryId;
        // A NULL countryId stays null in the entity, so the Long type keeps absent and zero apart.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
        // Any nonzero stored value reads as true. A stored 1 gives true, and so would a stored 2.
        _tmpIsAreaBookEnabled = _tmp != 0;
        _result.setAreaBookEnabled(_tmpIsAreaBookEnabled);
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        _result.setReceiveReferralsEnabled(_tmpIsReceiveReferralsEnabled);
        final long _tmpDistrictId;
        // districtId and zoneId are read without a null check. A NULL in either column reads back
        // as 0.
        _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final long _tmpZoneId;
        _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
        _result.setZoneId(_tmpZoneId);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _result.setZone(_tmpZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and both happen even when
      // mapping throws.
      _statement.release();
    }
  }

  // Lists the areas linked to one org through UnitTeachingArea.
  @Override
  public List<ProsArea> findByOrgId(long orgId) {
    // The inner join drops areas with no link row for this org. With no DISTINCT, an area linked
    // twice to the same org appears twice in the list.
    final String _sql = "\n" +
            "        SELECT p.* \n" +
            "        FROM ProsArea p \n" +
            "        JOIN UnitTeachingArea u ON u.prosAreaId = p.id\n" +
            "        WHERE u.orgId = ?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookup by name happens once, outside the loop, and fails fast if SELECT p.* lacks
      // any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
      final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final List<ProsArea> _result = new ArrayList<ProsArea>(_cursor.getCount());
      // Each cursor row becomes a new ProsArea filled field by field. The read order matches the
      // findById mapping, so a schema change must update both blocks.
      while(_cursor.moveToNext()) {
        final ProsArea _item;
        _item = new ProsArea();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _item.setPostalCode(_tmpPostalCode);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
        _tmpIsAreaBookEnabled = _tmp != 0;
        _item.setAreaBookEnabled(_tmpIsAreaBookEnabled);
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        _item.setReceiveReferralsEnabled(_tmpIsReceiveReferralsEnabled);
        final long _tmpDistrictId;
        _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final long _tmpZoneId;
        _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one area in a transaction and returns the row id that SQLite reports for
  // the written row.
  @Override
  public long insert(ProsArea entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting an existing id replaces that row instead of raising a
      // constraint error.
      long _result = __insertionAdapterOfProsArea.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. If any element fails, none of the rows are kept,
  // and an empty list commits without writing anything.
  @Override
  public void insertAll(List<? extends ProsArea> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProsArea.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend save returning a Boolean. The default body decides how to combine the insert and
  // update calls of this object.
  @Override
  public Object save(ProsArea entity, Continuation<? super Boolean> continuation) {
    return ProsAreaDao.DefaultImpls.save(this, entity, continuation);
  }

  // Returns the number of rows changed. That number is 0 when no row has the entity's id, so the
  // call does not insert a missing area.
  @Override
  public int update(ProsArea entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProsArea.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-supplied statement as a cursor query and returns column 0 of its first row, or 0
  // when there is no row. The count of changed rows is not read here.
  @Override
  public int update(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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

  // Emits the full list of areas flattened with their missionaries and photos, and emits it again
  // after any write to the three observed tables.
  @Override
  public Flow<List<AreaMissionary>> findAllAreaMissionariesFlow() {
    // Both joins are LEFT JOINs, so an area with no missionary still yields one row with columns
    // 12 to 20 NULL. An area with two missionaries yields two rows. The ORDER BY sorts by zone,
    // then by name.
    final String _sql = "\n" +
            "        \n" +
            "    \n" +
            "    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.email as areaEmail, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n" +
            "           m.id as missionaryId, m.legacyId as missionaryLegacyId, m.cmisId as missionaryCmisId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole, m.email as email\n" +
            ",\n" +
            "    mp.thumbnail as missionaryPhoto\n" +
            "    FROM ProsArea pa\n" +
            "    LEFT JOIN Missionary m ON m.areaId = pa.id \n" +
            "    LEFT JOIN MissionaryPhoto mp ON mp.missionaryId = m.id\n" +
            "\n" +
            "        ORDER BY zone ASC, name ASC\n" +
            "    ";
    // The query has no parameters. The statement is acquired once, here, and is reused by every
    // re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the Flow observes. A write to ProsArea, Missionary or
    // MissionaryPhoto makes Room run call again and emit a fresh list. False means the query is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsArea","Missionary","MissionaryPhoto"}, new Callable<List<AreaMissionary>>() {
      @Override
      public List<AreaMissionary> call() throws Exception {
        // Runs once per emission. Each run closes its own cursor, while the shared statement stays
        // open until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaMissionary _item;
            final long _tmpAreaId;
            // Columns are read by fixed position, 0 to 20, in SELECT-list order. Reordering or
            // inserting a selected column shifts every index after it and silently mismatches the
            // fields.
            _tmpAreaId = _cursor.getLong(0);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(1);
            final boolean _tmpIsAreaBookEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsAreaBookEnabled = _tmp != 0;
            final boolean _tmpIsReceiveReferralsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
            final String _tmpAreaEmail;
            // Columns 4 to 11 come from the area and may be NULL individually. Each one is checked
            // before being read.
            if (_cursor.isNull(4)) {
              _tmpAreaEmail = null;
            } else {
              _tmpAreaEmail = _cursor.getString(4);
            }
            final String _tmpAddress;
            if (_cursor.isNull(5)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(5);
            }
            final String _tmpCity;
            if (_cursor.isNull(6)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(6);
            }
            final String _tmpState;
            if (_cursor.isNull(7)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(7);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(8)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(8);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(9)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(9);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(10)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(10);
            }
            final String _tmpZone;
            if (_cursor.isNull(11)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(11);
            }
            // Columns 12 to 20 come from the LEFT JOIN. For an area with no missionary, every one
            // of them is NULL and maps to null.
            final Long _tmpMissionaryId;
            if (_cursor.isNull(12)) {
              _tmpMissionaryId = null;
            } else {
              _tmpMissionaryId = _cursor.getLong(12);
            }
            final Long _tmpMissionaryLegacyId;
            if (_cursor.isNull(13)) {
              _tmpMissionaryLegacyId = null;
            } else {
              _tmpMissionaryLegacyId = _cursor.getLong(13);
            }
            final Long _tmpMissionaryCmisId;
            if (_cursor.isNull(14)) {
              _tmpMissionaryCmisId = null;
            } else {
              _tmpMissionaryCmisId = _cursor.getLong(14);
            }
            final String _tmpMissionaryFirstName;
            if (_cursor.isNull(15)) {
              _tmpMissionaryFirstName = null;
            } else {
              _tmpMissionaryFirstName = _cursor.getString(15);
            }
            final String _tmpMissionaryLastName;
            if (_cursor.isNull(16)) {
              _tmpMissionaryLastName = null;
            } else {
              _tmpMissionaryLastName = _cursor.getString(16);
            }
            final PersonGender _tmpMissionaryGender;
            final String _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(17);
            }
            // The gender converter receives null when the area has no missionary or the gender is
            // NULL. The result it returns in that case is passed through unchanged.
            _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
            final MissionaryRole _tmpMissionaryRole;
            final Integer _tmp_3;
            if (_cursor.isNull(18)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(18);
            }
            // The role is read as a boxed Integer, so a NULL role reaches the converter as null
            // rather than 0.
            _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
            final String _tmpEmail;
            if (_cursor.isNull(19)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(19);
            }
            final String _tmpMissionaryPhoto;
            if (_cursor.isNull(20)) {
              _tmpMissionaryPhoto = null;
            } else {
              _tmpMissionaryPhoto = _cursor.getString(20);
            }
            // The constructor's argument order differs from the column order. For example, the
            // missionary email from column 19 is the ninth argument, right after the area email
            // from column 4. Match arguments by variable, not by position.
            _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpMissionaryLegacyId,_tmpMissionaryCmisId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAreaEmail,_tmpEmail,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is finalized, because the same
      // statement must outlive every re-run of call while the Flow is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same rows and mapping as findAllAreaMissionariesFlow, but with no join to MissionaryPhoto.
  @Override
  public Flow<List<AreaMissionary>> findAllAreaMissionariesWithoutPhotosFlow() {
    // Column 20 is the constant null, so the row shape stays at 21 columns and the same
    // AreaMissionary mapping can be used. Every missionaryPhoto in the result is null.
    final String _sql = "\n" +
            "        \n" +
            "    \n" +
            "    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.email as areaEmail, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n" +
            "           m.id as missionaryId, m.legacyId as missionaryLegacyId, m.cmisId as missionaryCmisId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole, m.email as email\n" +
            ",\n" +
            "    null as missionaryPhoto\n" +
            "    FROM ProsArea pa\n" +
            "    LEFT JOIN Missionary m ON m.areaId = pa.id \n" +
            "\n" +
            "        ORDER BY zone ASC, name ASC\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // MissionaryPhoto is not observed here, so photo changes do not trigger a new emission.
    // Changes to ProsArea or Missionary still do.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsArea","Missionary"}, new Callable<List<AreaMissionary>>() {
      @Override
      public List<AreaMissionary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaMissionary _item;
            final long _tmpAreaId;
            _tmpAreaId = _cursor.getLong(0);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(1);
            final boolean _tmpIsAreaBookEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsAreaBookEnabled = _tmp != 0;
            final boolean _tmpIsReceiveReferralsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
            final String _tmpAreaEmail;
            if (_cursor.isNull(4)) {
              _tmpAreaEmail = null;
            } else {
              _tmpAreaEmail = _cursor.getString(4);
            }
            final String _tmpAddress;
            if (_cursor.isNull(5)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(5);
            }
            final String _tmpCity;
            if (_cursor.isNull(6)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(6);
            }
            final String _tmpState;
            if (_cursor.isNull(7)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(7);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(8)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(8);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(9)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(9);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(10)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(10);
            }
            final String _tmpZone;
            if (_cursor.isNull(11)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(11);
            }
            final Long _tmpMissionaryId;
            if (_cursor.isNull(12)) {
              _tmpMissionaryId = null;
            } else {
              _tmpMissionaryId = _cursor.getLong(12);
            }
            final Long _tmpMissionaryLegacyId;
            if (_cursor.isNull(13)) {
              _tmpMissionaryLegacyId = null;
            } else {
              _tmpMissionaryLegacyId = _cursor.getLong(13);
            }
            final Long _tmpMissionaryCmisId;
            if (_cursor.isNull(14)) {
              _tmpMissionaryCmisId = null;
            } else {
              _tmpMissionaryCmisId = _cursor.getLong(14);
            }
            final String _tmpMissionaryFirstName;
            if (_cursor.isNull(15)) {
              _tmpMissionaryFirstName = null;
            } else {
              _tmpMissionaryFirstName = _cursor.getString(15);
            }
            final String _tmpMissionaryLastName;
            if (_cursor.isNull(16)) {
              _tmpMissionaryLastName = null;
            } else {
              _tmpMissionaryLastName = _cursor.getString(16);
            }
            final PersonGender _tmpMissionaryGender;
            final String _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(17);
            }
            _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
            final MissionaryRole _tmpMissionaryRole;
            final Integer _tmp_3;
            if (_cursor.isNull(18)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(18);
            }
            _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
            final String _tmpEmail;
            if (_cursor.isNull(19)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(19);
            }
            // Because the SELECT supplies a null constant for column 20, this read always takes
            // the null branch.
            final String _tmpMissionaryPhoto;
            if (_cursor.isNull(20)) {
              _tmpMissionaryPhoto = null;
            } else {
              _tmpMissionaryPhoto = _cursor.getString(20);
            }
            _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpMissionaryLegacyId,_tmpMissionaryCmisId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAreaEmail,_tmpEmail,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
            _result.add(_item);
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

  // Flow of areas grouped with their missionaries, built by the interface default from the Flow
  // queries of this class.
  @Override
  public Flow findAllAreasAndMissionariesFlow() {
    return ProsAreaDao.DefaultImpls.findAllAreasAndMissionariesFlow(this);
  }

  // Photo-free counterpart of findAllAreasAndMissionariesFlow, also resolved by the interface
  // default.
  @Override
  public Flow findAllAreasAndMissionariesWithoutPhotosFlow() {
    return ProsAreaDao.DefaultImpls.findAllAreasAndMissionariesWithoutPhotosFlow(this);
  }

  // Suspend lookup of one area with its missionaries, as a ProsAreaInfo. The interface default
  // assembles it, using this instance for the underlying query.
  @Override
  public Object findAreaByIdWithMissionaries(long id, Continuation<? super ProsAreaInfo> continuation) {
    return ProsAreaDao.DefaultImpls.findAreaByIdWithMissionaries(this, id, continuation);
  }

  // Flow form of findAreaByIdWithMissionaries, delegated the same way.
  @Override
  public Flow findAreaByIdWithMissionariesFlow(long id) {
    return ProsAreaDao.DefaultImpls.findAreaByIdWithMissionariesFlow(this, id);
  }

  // Blocking, one-area version of the joined query. It returns one AreaMissionary per missionary
  // of the area, a single row with null missionary fields if the area has none, and an empty list
  // if the id matches no area.
  @Override
  public List<AreaMissionary> findAreaMissionaryById(long id) {
    final String _sql = "\n" +
            "        \n" +
            "    \n" +
            "    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.email as areaEmail, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n" +
            "           m.id as missionaryId, m.legacyId as missionaryLegacyId, m.cmisId as missionaryCmisId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole, m.email as email\n" +
            ",\n" +
            "    mp.thumbnail as missionaryPhoto\n" +
            "    FROM ProsArea pa\n" +
            "    LEFT JOIN Missionary m ON m.areaId = pa.id \n" +
            "    LEFT JOIN MissionaryPhoto mp ON mp.missionaryId = m.id\n" +
            "\n" +
            "        WHERE pa.id = ?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the cursor opens. Statement release waits for the finally block after
    // mapping.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaMissionary _item;
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(0);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(1);
        final boolean _tmpIsAreaBookEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsAreaBookEnabled = _tmp != 0;
        final boolean _tmpIsReceiveReferralsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
        final String _tmpAreaEmail;
        if (_cursor.isNull(4)) {
          _tmpAreaEmail = null;
        } else {
          _tmpAreaEmail = _cursor.getString(4);
        }
        final String _tmpAddress;
        if (_cursor.isNull(5)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(5);
        }
        final String _tmpCity;
        if (_cursor.isNull(6)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(6);
        }
        final String _tmpState;
        if (_cursor.isNull(7)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(7);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(8)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(8);
        }
        final Long _tmpCountryId;
        if (_cursor.isNull(9)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(9);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(10)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(10);
        }
        final String _tmpZone;
        if (_cursor.isNull(11)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(11);
        }
        final Long _tmpMissionaryId;
        if (_cursor.isNull(12)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(12);
        }
        final Long _tmpMissionaryLegacyId;
        if (_cursor.isNull(13)) {
          _tmpMissionaryLegacyId = null;
        } else {
          _tmpMissionaryLegacyId = _cursor.getLong(13);
        }
        final Long _tmpMissionaryCmisId;
        if (_cursor.isNull(14)) {
          _tmpMissionaryCmisId = null;
        } else {
          _tmpMissionaryCmisId = _cursor.getLong(14);
        }
        final String _tmpMissionaryFirstName;
        if (_cursor.isNull(15)) {
          _tmpMissionaryFirstName = null;
        } else {
          _tmpMissionaryFirstName = _cursor.getString(15);
        }
        final String _tmpMissionaryLastName;
        if (_cursor.isNull(16)) {
          _tmpMissionaryLastName = null;
        } else {
          _tmpMissionaryLastName = _cursor.getString(16);
        }
        final PersonGender _tmpMissionaryGender;
        final String _tmp_2;
        if (_cursor.isNull(17)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(17);
        }
        _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
        final MissionaryRole _tmpMissionaryRole;
        final Integer _tmp_3;
        if (_cursor.isNull(18)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(18);
        }
        _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
        final String _tmpEmail;
        if (_cursor.isNull(19)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(19);
        }
        final String _tmpMissionaryPhoto;
        if (_cursor.isNull(20)) {
          _tmpMissionaryPhoto = null;
        } else {
          _tmpMissionaryPhoto = _cursor.getString(20);
        }
        // Same argument order as the Flow variants. A change to AreaMissionary's constructor must
        // be applied to all four query mappers.
        _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpMissionaryLegacyId,_tmpMissionaryCmisId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAreaEmail,_tmpEmail,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observed variant of findAreaMissionaryById. It re-emits whenever ProsArea, Missionary or
  // MissionaryPhoto change, even if the change concerns another area.
  @Override
  public Flow<List<AreaMissionary>> findAreaMissionaryByIdFlow(long id) {
    final String _sql = "\n" +
            "            \n" +
            "    \n" +
            "    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.email as areaEmail, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, \n" +
            "           m.id as missionaryId, m.legacyId as missionaryLegacyId, m.cmisId as missionaryCmisId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole, m.email as email\n" +
            ",\n" +
            "    mp.thumbnail as missionaryPhoto\n" +
            "    FROM ProsArea pa\n" +
            "    LEFT JOIN Missionary m ON m.areaId = pa.id \n" +
            "    LEFT JOIN MissionaryPhoto mp ON mp.missionaryId = m.id\n" +
            "\n" +
            "            WHERE pa.id = ?\n" +
            "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is created. Every later re-run queries the same area, so
    // a different id needs a new Flow.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsArea","Missionary","MissionaryPhoto"}, new Callable<List<AreaMissionary>>() {
      @Override
      public List<AreaMissionary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<AreaMissionary> _result = new ArrayList<AreaMissionary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaMissionary _item;
            final long _tmpAreaId;
            _tmpAreaId = _cursor.getLong(0);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(1);
            final boolean _tmpIsAreaBookEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsAreaBookEnabled = _tmp != 0;
            final boolean _tmpIsReceiveReferralsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
            final String _tmpAreaEmail;
            if (_cursor.isNull(4)) {
              _tmpAreaEmail = null;
            } else {
              _tmpAreaEmail = _cursor.getString(4);
            }
            final String _tmpAddress;
            if (_cursor.isNull(5)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(5);
            }
            final String _tmpCity;
            if (_cursor.isNull(6)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(6);
            }
            final String _tmpState;
            if (_cursor.isNull(7)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(7);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(8)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(8);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(9)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(9);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(10)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(10);
            }
            final String _tmpZone;
            if (_cursor.isNull(11)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(11);
            }
            final Long _tmpMissionaryId;
            if (_cursor.isNull(12)) {
              _tmpMissionaryId = null;
            } else {
              _tmpMissionaryId = _cursor.getLong(12);
            }
            final Long _tmpMissionaryLegacyId;
            if (_cursor.isNull(13)) {
              _tmpMissionaryLegacyId = null;
            } else {
              _tmpMissionaryLegacyId = _cursor.getLong(13);
            }
            final Long _tmpMissionaryCmisId;
            if (_cursor.isNull(14)) {
              _tmpMissionaryCmisId = null;
            } else {
              _tmpMissionaryCmisId = _cursor.getLong(14);
            }
            final String _tmpMissionaryFirstName;
            if (_cursor.isNull(15)) {
              _tmpMissionaryFirstName = null;
            } else {
              _tmpMissionaryFirstName = _cursor.getString(15);
            }
            final String _tmpMissionaryLastName;
            if (_cursor.isNull(16)) {
              _tmpMissionaryLastName = null;
            } else {
              _tmpMissionaryLastName = _cursor.getString(16);
            }
            final PersonGender _tmpMissionaryGender;
            final String _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(17);
            }
            _tmpMissionaryGender = __personGenderDbConverter.fromGenderString(_tmp_2);
            final MissionaryRole _tmpMissionaryRole;
            final Integer _tmp_3;
            if (_cursor.isNull(18)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(18);
            }
            _tmpMissionaryRole = __missionaryRoleDbConverter.fromMissionaryRoleId(_tmp_3);
            final String _tmpEmail;
            if (_cursor.isNull(19)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(19);
            }
            final String _tmpMissionaryPhoto;
            if (_cursor.isNull(20)) {
              _tmpMissionaryPhoto = null;
            } else {
              _tmpMissionaryPhoto = _cursor.getString(20);
            }
            _item = new AreaMissionary(_tmpAreaId,_tmpMissionaryId,_tmpMissionaryLegacyId,_tmpMissionaryCmisId,_tmpAreaName,_tmpIsAreaBookEnabled,_tmpIsReceiveReferralsEnabled,_tmpAreaEmail,_tmpEmail,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpMissionaryFirstName,_tmpMissionaryLastName,_tmpMissionaryGender,_tmpMissionaryPhoto,_tmpMissionaryRole,_tmpZone,_tmpDistrict);
            _result.add(_item);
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

  // Collects the distinct privacy levels of the countries of all units that teach in the given
  // area.
  @Override
  public List<PrivacyLevel> findAllAssignedUnitsPrivacyLevels(long prosAreaId) {
    // The path runs from area to UnitTeachingArea to Unit to Country, all as inner joins. An area
    // with no linked unit, or whose units have no matching country, returns an empty list.
    // DISTINCT collapses repeated levels, so three units in two countries sharing one level yield
    // one entry.
    final String _sql = "\n" +
            "        SELECT DISTINCT(c.privacyLevel)\n" +
            "        FROM Country c\n" +
            "        JOIN Unit u ON u.countryId = c.id\n" +
            "        JOIN UnitTeachingArea ut ON ut.orgId = u.id\n" +
            "        WHERE ut.prosAreaId = ?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PrivacyLevel> _result = new ArrayList<PrivacyLevel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrivacyLevel _item;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // A SQL NULL privacyLevel reaches the converter as null.
        _item = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
        // Any converted value that comes back null aborts the whole call with
        // IllegalStateException rather than adding a null entry. Callers only ever receive a list
        // without nulls.
        if (_item == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel', but it was NULL.");
        } else {
          _result.add(_item);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every ProsArea row, and emits again after any write to the ProsArea table.
  @Override
  public Flow<List<ProsArea>> findAllFlow() {
    final String _sql = "\n" +
            "        SELECT * FROM ProsArea\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ProsArea is observed, since the query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsArea"}, new Callable<List<ProsArea>>() {
      @Override
      public List<ProsArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved on every re-run, because each run opens a fresh cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
          final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
          final List<ProsArea> _result = new ArrayList<ProsArea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProsArea _item;
            _item = new ProsArea();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item.setCity(_tmpCity);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            _item.setPostalCode(_tmpPostalCode);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _item.setCountryId(_tmpCountryId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final boolean _tmpIsAreaBookEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
            _tmpIsAreaBookEnabled = _tmp != 0;
            _item.setAreaBookEnabled(_tmpIsAreaBookEnabled);
            final boolean _tmpIsReceiveReferralsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
            _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
            _item.setReceiveReferralsEnabled(_tmpIsReceiveReferralsEnabled);
            final long _tmpDistrictId;
            _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _item.setDistrict(_tmpDistrict);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            _item.setZoneId(_tmpZoneId);
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            _item.setZone(_tmpZone);
            _result.add(_item);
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

  // Observes one area by id. It emits null while no row has that id and emits the entity once it
  // appears.
  @Override
  public Flow<ProsArea> findByIdFlow(long id) {
    final String _sql = "SELECT * FROM ProsArea WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Any write to ProsArea causes a new emission, including writes to other rows, so collectors
    // may receive the same value repeatedly.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProsArea"}, new Callable<ProsArea>() {
      @Override
      public ProsArea call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaBookEnabled");
          final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveReferralsEnabled");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
          final ProsArea _result;
          if(_cursor.moveToFirst()) {
            _result = new ProsArea();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _result.setState(_tmpState);
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            _result.setPostalCode(_tmpPostalCode);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final boolean _tmpIsAreaBookEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
            _tmpIsAreaBookEnabled = _tmp != 0;
            _result.setAreaBookEnabled(_tmpIsAreaBookEnabled);
            final boolean _tmpIsReceiveReferralsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
            _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
            _result.setReceiveReferralsEnabled(_tmpIsReceiveReferralsEnabled);
            final long _tmpDistrictId;
            _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
            _result.setDistrictId(_tmpDistrictId);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _result.setDistrict(_tmpDistrict);
            final long _tmpZoneId;
            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
            _result.setZoneId(_tmpZoneId);
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            _result.setZone(_tmpZone);
          } else {
            // A missing row yields null inside the Flow rather than ending or skipping the
            // emission.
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

  // Returns the privacy level of the country recorded on the area itself, not of its units.
  @Override
  public PrivacyLevel findDefaultPrivacyLevel(long id) {
    // Inner join on pa.countryId, so the result is null when the area does not exist, its
    // countryId is NULL, or no Country has that id. Only the first row is read.
    final String _sql = "\n" +
            "        SELECT c.privacyLevel\n" +
            "        FROM Country c\n" +
            "        JOIN ProsArea pa ON pa.countryId = c.id\n" +
            "        WHERE pa.id = ? \n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final PrivacyLevel _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The converter's result is returned as is. Unlike findAllAssignedUnitsPrivacyLevels, a
        // null conversion is not treated as an error here.
        _result = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Row mapper for the caller-supplied query methods find, findAll and
  // findById(SupportSQLiteQuery). It looks up each column by name with getColumnIndex, which
  // yields -1 when the column is absent. For example, "SELECT id, name FROM ProsArea" sets only
  // those two fields and leaves the rest at the defaults of the no-argument constructor.
  private ProsArea __entityCursorConverter_orgLdsAreabookDatabaseEntitiesProsArea(
      final Cursor cursor) {
    final ProsArea entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndex(cursor, "postalCode");
    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(cursor, "countryId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfIsAreaBookEnabled = CursorUtil.getColumnIndex(cursor, "isAreaBookEnabled");
    final int _cursorIndexOfIsReceiveReferralsEnabled = CursorUtil.getColumnIndex(cursor, "isReceiveReferralsEnabled");
    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(cursor, "districtId");
    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(cursor, "district");
    final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(cursor, "zoneId");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    // The entity is created before any column check, so even a query with none of these columns
    // returns a non-null, default-valued ProsArea.
    entity = new ProsArea();
    // Each field is written only when its column exists in the cursor. That is what lets raw
    // queries omit columns without an exception.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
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
    if (_cursorIndexOfAddress != -1) {
      final String _tmpAddress;
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
      entity.setAddress(_tmpAddress);
    }
    if (_cursorIndexOfCity != -1) {
      final String _tmpCity;
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
      entity.setCity(_tmpCity);
    }
    if (_cursorIndexOfState != -1) {
      final String _tmpState;
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      entity.setState(_tmpState);
    }
    if (_cursorIndexOfPostalCode != -1) {
      final String _tmpPostalCode;
      if (cursor.isNull(_cursorIndexOfPostalCode)) {
        _tmpPostalCode = null;
      } else {
        _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
      }
      entity.setPostalCode(_tmpPostalCode);
    }
    if (_cursorIndexOfCountryId != -1) {
      final Long _tmpCountryId;
      if (cursor.isNull(_cursorIndexOfCountryId)) {
        _tmpCountryId = null;
      } else {
        _tmpCountryId = cursor.getLong(_cursorIndexOfCountryId);
      }
      entity.setCountryId(_tmpCountryId);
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
    if (_cursorIndexOfIsAreaBookEnabled != -1) {
      final boolean _tmpIsAreaBookEnabled;
      final int _tmp;
      // The same nonzero-is-true rule as the other readers applies here, so these reads agree with
      // the write side, which stores 1 or 0.
      _tmp = cursor.getInt(_cursorIndexOfIsAreaBookEnabled);
      _tmpIsAreaBookEnabled = _tmp != 0;
      entity.setAreaBookEnabled(_tmpIsAreaBookEnabled);
    }
    if (_cursorIndexOfIsReceiveReferralsEnabled != -1) {
      final boolean _tmpIsReceiveReferralsEnabled;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsReceiveReferralsEnabled);
      _tmpIsReceiveReferralsEnabled = _tmp_1 != 0;
      entity.setReceiveReferralsEnabled(_tmpIsReceiveReferralsEnabled);
    }
    if (_cursorIndexOfDistrictId != -1) {
      final long _tmpDistrictId;
      _tmpDistrictId = cursor.getLong(_cursorIndexOfDistrictId);
      entity.setDistrictId(_tmpDistrictId);
    }
    if (_cursorIndexOfDistrict != -1) {
      final String _tmpDistrict;
      if (cursor.isNull(_cursorIndexOfDistrict)) {
        _tmpDistrict = null;
      } else {
        _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
      }
      entity.setDistrict(_tmpDistrict);
    }
    if (_cursorIndexOfZoneId != -1) {
      final long _tmpZoneId;
      _tmpZoneId = cursor.getLong(_cursorIndexOfZoneId);
      entity.setZoneId(_tmpZoneId);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmpZone;
      if (cursor.isNull(_cursorIndexOfZone)) {
        _tmpZone = null;
      } else {
        _tmpZone = cursor.getString(_cursorIndexOfZone);
      }
      entity.setZone(_tmpZone);
    }
    return entity;
  }

  // Reports an empty list because the three converters are created directly as fields of this
  // class, so none need to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
