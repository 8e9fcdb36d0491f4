/*
 * Maps PersonEventTeachingItem rows in a Room SQLite database to entity objects and back, covering
 * inserts, updates, deletes and several read queries. The constructor builds three statement
 * adapters that bind an entity's seven columns for insert, update and delete, and the write
 * methods run those adapters inside a transaction that commits only when the adapter call returns
 * normally. Read methods run SQL, walk the resulting cursor and fill a fresh entity per row, using
 * the two converter fields to turn TaughtLevel into an integer and TeachingItemType into a string.
 * The suspend-style methods near the end pass this instance to the interface's DefaultImpls.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.event.TaughtLevel;
import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.database.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonEventTeachingItem;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonEventTeachingItemDao_Impl implements PersonEventTeachingItemDao {
  // Database shared by every adapter and query here; it supplies the transactions and executes the
  // SQL.
  private final RoomDatabase __db;

  // Insert adapter whose REPLACE conflict policy deletes any row that clashes on a unique key
  // before writing the new one.
  private final EntityInsertionAdapter<PersonEventTeachingItem> __insertionAdapterOfPersonEventTeachingItem;

  // Converts TaughtLevel to and from the integer stored in the taughtLevel column, for writes,
  // reads and the taught-principle filter.
  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  // Delete adapter that matches on the id column alone, so every other field of the entity passed
  // in is ignored.
  private final EntityDeletionOrUpdateAdapter<PersonEventTeachingItem> __deletionAdapterOfPersonEventTeachingItem;

  // Update adapter that rewrites all seven columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PersonEventTeachingItem> __updateAdapterOfPersonEventTeachingItem;

  // Turns a TeachingItemType into the string compared against TeachingItem.type; only the
  // taught-principle query uses it.
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  // Each adapter is tied to the given database and compiles its SQL from createQuery when first
  // used, so no statement runs during construction.
  public PersonEventTeachingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEventTeachingItem = new EntityInsertionAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: personEventId is 1, teachingItemId 2,
        // taughtLevel 3, commitmentDetail 4, id 5, isDeleted 6, lastUpdatedTimestamp 7.
        return "INSERT OR REPLACE INTO `PersonEventTeachingItem` (`personEventId`,`teachingItemId`,`taughtLevel`,`commitmentDetail`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEventTeachingItem entity) {
        // personEventId, teachingItemId and id go through bindString with no null check, unlike
        // the nullable commitmentDetail and timestamp columns.
        stmt.bindString(1, entity.getPersonEventId());
        stmt.bindString(2, entity.getTeachingItemId());
        // The enum is stored as an integer, so reads must use the same converter's
        // fromTaughtLevelId to get the value back.
        stmt.bindLong(3, __taughtLevelDbConverter.taughtLevelToInt(entity.getTaughtLevel()));
        // A null commitmentDetail is written as SQL NULL, and the read path checks isNull so it
        // comes back as null rather than an empty string.
        if (entity.getCommitmentDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCommitmentDetail());
        }
        stmt.bindString(5, entity.getId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The boxed Long can be null, and unboxing it into bindLong would throw, so null is bound
        // as SQL NULL instead.
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonEventTeachingItem = new EntityDeletionOrUpdateAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary-key match only; an entity whose id has no row deletes nothing and
        // raises no error.
        return "DELETE FROM `PersonEventTeachingItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEventTeachingItem entity) {
        // Position 1 fills the single placeholder in the WHERE clause.
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonEventTeachingItem = new EntityDeletionOrUpdateAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique key on another row, SQLite
        // removes that other row so this update can proceed.
        return "UPDATE OR REPLACE `PersonEventTeachingItem` SET `personEventId` = ?,`teachingItemId` = ?,`taughtLevel` = ?,`commitmentDetail` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEventTeachingItem entity) {
        stmt.bindString(1, entity.getPersonEventId());
        stmt.bindString(2, entity.getTeachingItemId());
        stmt.bindLong(3, __taughtLevelDbConverter.taughtLevelToInt(entity.getTaughtLevel()));
        if (entity.getCommitmentDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCommitmentDetail());
        }
        // The id goes to both position 5 (SET) and position 8 (WHERE), so the row's id is always
        // rewritten to its own value and can never be changed through this adapter.
        stmt.bindString(5, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLastUpdatedTimestamp());
        }
        stmt.bindString(8, entity.getId());
      }
    };
  }

  // Builds one entity from the cursor's current row for the raw-query methods, where the caller's
  // SQL may select any subset of columns.
  private PersonEventTeachingItem __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEventTeachingItem(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the result, and each block below is
    // skipped in that case, so a partial projection leaves those fields at the entity's defaults
    // instead of failing.
    final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndex(cursor, "personEventId");
    final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(cursor, "teachingItemId");
    final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndex(cursor, "taughtLevel");
    final int _cursorIndexOfCommitmentDetail = CursorUtil.getColumnIndex(cursor, "commitmentDetail");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // The entity is created empty and filled through setters, one per column present.
    final PersonEventTeachingItem entity = new PersonEventTeachingItem();
    if (_cursorIndexOfPersonEventId != -1) {
      final String _tmpPersonEventId;
      _tmpPersonEventId = cursor.getString(_cursorIndexOfPersonEventId);
      entity.setPersonEventId(_tmpPersonEventId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = cursor.getString(_cursorIndexOfTeachingItemId);
      entity.setTeachingItemId(_tmpTeachingItemId);
    }
    if (_cursorIndexOfTaughtLevel != -1) {
      final Integer _tmpTaughtLevelId;
      // getInt yields 0 for SQL NULL, so a null taughtLevel reaches the converter as id 0.
      _tmpTaughtLevelId = cursor.getInt(_cursorIndexOfTaughtLevel);
      entity.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
    }
    if (_cursorIndexOfCommitmentDetail != -1) {
      final String _tmpCommitmentDetail;
      if (cursor.isNull(_cursorIndexOfCommitmentDetail)) {
        _tmpCommitmentDetail = null;
      } else {
        _tmpCommitmentDetail = cursor.getString(_cursorIndexOfCommitmentDetail);
      }
      entity.setCommitmentDetail(_tmpCommitmentDetail);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmpDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDeleted);
      // Any nonzero value reads as true, e.g. 1 or 2 gives true and 0 gives false.
      _tmpDeleted = _tmp != 0;
      entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // The isNull check keeps a missing timestamp as null; getLong alone would turn it into 0.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  // Runs the insert in its own transaction and returns the SQLite row id of the written row.
  @Override
  public long insert(final PersonEventTeachingItem personEventTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the INSERT OR REPLACE statement bound from the entity, so an
      // entity whose id already exists replaces that row and gets a new row id.
      long _result = __insertionAdapterOfPersonEventTeachingItem.insertAndReturnId(personEventTeachingItem);
      // Marking the transaction successful only after the insert returns means an exception skips
      // this call, and endTransaction in finally then rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByEventId(String eventId) {
    // The subquery gathers every PersonEvent id for the event, so the result holds teaching items
    // from all people linked to that event.
    final String _sql = "\n"
            + "        SELECT * FROM PersonEventTeachingItem\n"
            + "        WHERE personEventId IN (SELECT id FROM PersonEvent WHERE eventId = ?)\n"
            + "    ";
    // acquire takes a pooled statement sized for one argument; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, so rows are read straight from the
    // live cursor, which must be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * returns every entity column, so a missing column means the table does not match
      // the entity, and getColumnIndexOrThrow fails fast instead of returning -1.
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfCommitmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The row count presizes the list; an empty result yields an empty list, never null.
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = new PersonEventTeachingItem();
        final String _tmpPersonEventId;
        _tmpPersonEventId = _cursor.getString(_cursorIndexOfPersonEventId);
        _item.setPersonEventId(_tmpPersonEventId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Integer _tmpTaughtLevelId;
        _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        final String _tmpCommitmentDetail;
        // commitmentDetail is nullable, so its NULL is kept as null rather than read through
        // getString.
        if (_cursor.isNull(_cursorIndexOfCommitmentDetail)) {
          _tmpCommitmentDetail = null;
        } else {
          _tmpCommitmentDetail = _cursor.getString(_cursorIndexOfCommitmentDetail);
        }
        _item.setCommitmentDetail(_tmpCommitmentDetail);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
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
      // Closing the cursor before releasing the statement frees the query result before the
      // statement goes back to the pool; both run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByPersonEventId(
      String personEventId) {
    // A direct equality match on the foreign key, so only items of that one PersonEvent are
    // returned.
    final String _sql = "SELECT * FROM PersonEventTeachingItem WHERE personEventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personEventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfCommitmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = new PersonEventTeachingItem();
        final String _tmpPersonEventId;
        _tmpPersonEventId = _cursor.getString(_cursorIndexOfPersonEventId);
        _item.setPersonEventId(_tmpPersonEventId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Integer _tmpTaughtLevelId;
        _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        final String _tmpCommitmentDetail;
        if (_cursor.isNull(_cursorIndexOfCommitmentDetail)) {
          _tmpCommitmentDetail = null;
        } else {
          _tmpCommitmentDetail = _cursor.getString(_cursorIndexOfCommitmentDetail);
        }
        _item.setCommitmentDetail(_tmpCommitmentDetail);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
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

  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByPersonIdAndEventId(
      String personId, String eventId) {
    // Both conditions must hold on the same PersonEvent row, narrowing the previous event query to
    // a single person.
    final String _sql = "\n"
            + "        SELECT * FROM PersonEventTeachingItem\n"
            + "        WHERE personEventId IN (SELECT id FROM PersonEvent WHERE personId = ? AND eventId = ?)\n"
            + "    ";
    // Two placeholders, bound in SQL order: personId at position 1, eventId at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfCommitmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = new PersonEventTeachingItem();
        final String _tmpPersonEventId;
        _tmpPersonEventId = _cursor.getString(_cursorIndexOfPersonEventId);
        _item.setPersonEventId(_tmpPersonEventId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Integer _tmpTaughtLevelId;
        _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        final String _tmpCommitmentDetail;
        if (_cursor.isNull(_cursorIndexOfCommitmentDetail)) {
          _tmpCommitmentDetail = null;
        } else {
          _tmpCommitmentDetail = _cursor.getString(_cursorIndexOfCommitmentDetail);
        }
        _item.setCommitmentDetail(_tmpCommitmentDetail);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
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

  @Override
  public List<PersonEventTeachingItem> findAllTaughtPrinciplePersonEventTeachingItems(
      String personId, TeachingItemType itemType, TaughtLevel taughtLevel) {
    // Inner joins drop any item whose PersonEvent, TeachingItem or Event row is missing, even
    // though Event adds no condition to the WHERE clause.
    final String _sql = "\n"
            + "            SELECT peti.* FROM PersonEventTeachingItem peti\n"
            + "                JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "                JOIN TeachingItem ti ON ti.id = peti.teachingItemId\n"
            + "                JOIN Event e ON e.id = pe.eventId\n"
            + "            WHERE pe.personId = ? \n"
            + "                AND ti.type = ?\n"
            + "                AND peti.taughtLevel = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The type filter compares TeachingItem.type with the converter's string, so the converter
    // must match how that column is stored.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(itemType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    // taughtLevel is compared as an integer from the same converter the write adapters use,
    // keeping the filter consistent with stored rows.
    _statement.bindLong(_argIndex, __taughtLevelDbConverter.taughtLevelToInt(taughtLevel));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfCommitmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = new PersonEventTeachingItem();
        final String _tmpPersonEventId;
        _tmpPersonEventId = _cursor.getString(_cursorIndexOfPersonEventId);
        _item.setPersonEventId(_tmpPersonEventId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Integer _tmpTaughtLevelId;
        _tmpTaughtLevelId = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmpTaughtLevelId));
        final String _tmpCommitmentDetail;
        if (_cursor.isNull(_cursorIndexOfCommitmentDetail)) {
          _tmpCommitmentDetail = null;
        } else {
          _tmpCommitmentDetail = _cursor.getString(_cursorIndexOfCommitmentDetail);
        }
        _item.setCommitmentDetail(_tmpCommitmentDetail);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp_1;
        // Named _tmp_1 because _tmp already holds the converted item type in this method's scope.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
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

  // Runs a caller-built query and maps only its first row; later rows are ignored and an empty
  // result returns null.
  @Override
  public PersonEventTeachingItem find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // moveToFirst returns false on an empty cursor, which is the only path that yields null.
      if (_cursor.moveToFirst()) {
        final PersonEventTeachingItem _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEventTeachingItem(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query with the tolerant cursor converter, so the query may
  // select fewer columns than the entity has.
  @Override
  public List<PersonEventTeachingItem> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEventTeachingItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // All entities go in under one transaction, so a failure part-way through rolls back the whole
  // batch.
  @Override
  public void insertAll(final List<? extends PersonEventTeachingItem> persons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element uses INSERT OR REPLACE, so duplicate ids within the list leave only the last
      // one stored.
      __insertionAdapterOfPersonEventTeachingItem.insert(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's id inside a transaction; the affected count is not
  // returned.
  @Override
  public void delete(final PersonEventTeachingItem personEventTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonEventTeachingItem.handle(personEventTeachingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id and 1 when one does.
  @Override
  public int update(final PersonEventTeachingItem personEventTeachingItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound UPDATE OR REPLACE and reports how many rows it changed.
      _total += __updateAdapterOfPersonEventTeachingItem.handle(personEventTeachingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the caller's query as a read and returns column 0 of its first row as an int, or 0
  // when no rows come back.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Only the first column is read, so the query must place its integer result first.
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

  // Same shape as the query-based deleteAll: first column of the first row, or 0 on an empty
  // result.
  @Override
  public int update(SupportSQLiteQuery query) {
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

  // Suited to a SELECT COUNT(*) query, whose single row carries the count in column 0; an empty
  // result gives 0.
  @Override
  public int count(SupportSQLiteQuery query) {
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

  // Reads the same way as count, so any difference between the two lies only in the query the
  // caller supplies.
  @Override
  public int countById(SupportSQLiteQuery query) {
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

  // Same mapping as find: first row through the tolerant converter, null when the query matches
  // nothing.
  @Override
  public PersonEventTeachingItem findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final PersonEventTeachingItem _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonEventTeachingItem(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Suspend-style method; the returned Object is either the Boolean result or the coroutine
  // suspension marker, with the work left to DefaultImpls.exists on this instance.
  @Override
  public Object exists(final PersonEventTeachingItem personEventTeachingItem,
      final Continuation<? super Boolean> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.exists(this, personEventTeachingItem, continuation);
  }

  // Delegates to DefaultImpls.save with this instance as the receiver, and the result arrives
  // through the continuation like exists.
  @Override
  public Object save(final PersonEventTeachingItem personEventTeachingItem,
      final Continuation<? super Boolean> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.save(this, personEventTeachingItem, continuation);
  }

  // Class-based variant handed to DefaultImpls; it is a separate overload from the query-based
  // deleteAll above, which takes a SupportSQLiteQuery.
  @Override
  public Object deleteAll(final Class<PersonEventTeachingItem> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  // Forwards the entity class and id to DefaultImpls.findById, which receives this DAO and may in
  // turn call the query-based findById.
  @Override
  public Object findById(final Class<PersonEventTeachingItem> entityClass, final String id,
      final Continuation<? super PersonEventTeachingItem> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  // Returns through the continuation a list of entities of the given class, as produced by
  // DefaultImpls.findAll.
  @Override
  public Object findAll(final Class<PersonEventTeachingItem> entityClass,
      final Continuation<? super List<? extends PersonEventTeachingItem>> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  // Integer count delivered through the continuation by DefaultImpls.countAll.
  @Override
  public Object countAll(final Class<PersonEventTeachingItem> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Passes the sync action list and flag unchanged to DefaultImpls along with this instance.
  @Override
  public Object findEntitiesPerActions(final Class<PersonEventTeachingItem> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonEventTeachingItem>> continuation) {
    return PersonEventTeachingItemDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag,
        continuation);
  }

  // Empty because both converters are created directly as fields, so Room needs no converter
  // instances supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
