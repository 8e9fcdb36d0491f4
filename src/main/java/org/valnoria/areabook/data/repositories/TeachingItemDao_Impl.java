/*
 * Maps TeachingItem objects to and from the TeachingItem table through Room. The constructor
 * builds three adapters that hold the insert, delete and update statements, and each write method
 * wraps one adapter call in a transaction on the shared database. Read methods either run one
 * fixed join that lists the teaching items linked to an event's people, or run a query the caller
 * supplies and turn its rows into entities through the cursor converter at the end. Three
 * converter fields translate the type, followup type and taught level between Java values and
 * stored text or integers. Cursors and pooled statements are closed or released in finally blocks,
 * so they are freed even when reading throws.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.FollowupTypeDbConverter;
import org.valnoria.areabook.data.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.data.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.data.dto.event.TeachingItemInfo;
import org.valnoria.areabook.data.dto.event.TeachingItemType;
import org.valnoria.areabook.data.entities.TaughtLevel;
import org.valnoria.areabook.data.entities.TeachingItem;

@SuppressWarnings("unchecked")
public final class TeachingItemDao_Impl implements TeachingItemDao {
  /**
   * Database that every adapter and query runs against; it also supplies the transaction calls
   * that bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<TeachingItem> __insertionAdapterOfTeachingItem;

  /**
   * Deletes by id only; the other fields of the passed item play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TeachingItem> __deletionAdapterOfTeachingItem;

  /**
   * Rewrites every column of the row whose id matches the item's id.
   */
  private final EntityDeletionOrUpdateAdapter<TeachingItem> __updateAdapterOfTeachingItem;

  /**
   * Converts TeachingItemType to and from the text in the type column, for both the write adapters
   * and both read paths.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  /**
   * Converts the followup type to and from the nullable integer followupType column.
   */
  private final FollowupTypeDbConverter __followupTypeDbConverter = new FollowupTypeDbConverter();

  /**
   * Read only by findAllTeachingItemsOnEvent, to turn the integer taughtLevel from the link table
   * into a TaughtLevel.
   */
  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  public TeachingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeachingItem = new EntityInsertionAdapter<TeachingItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and this one
        // inserted instead, so inserting an existing item again overwrites it rather than failing.
        // The 17 placeholders are filled by position in bind, so the column order here and the
        // indices there must change together.
        return "INSERT OR REPLACE INTO `TeachingItem` (`name`,`type`,`order`,`lesson`,`isCore`,`isRequiredForBaptism`,`isPreBaptismCommitment`,`isPostBaptismCommitment`,`isInviteCommitment`,`followupType`,`url`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeachingItem value) {
        // A null reference is bound as SQL NULL; every value goes to the 1-based position that
        // matches its column in the list above.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
        if (value.getLesson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLesson());
        }
        // isCore is a nullable Boolean and keeps three states: null becomes NULL, true becomes 1
        // and false becomes 0; the read side turns NULL back into null.
        final Integer _tmp_1;
        if (value.isCore() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCore() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // These four flags are primitive booleans, so they are always stored as 1 or 0 and never
        // as NULL.
        final int _tmp_2 = value.isRequiredForBaptismCommitment() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3 = value.isPreBaptismCommitment() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isPostBaptismCommitment() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isInviteCommitment() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // The converter may return null, which is stored as NULL in followupType.
        final Integer _tmp_6 = __followupTypeDbConverter.followupTypeToInt(value.getFollowupType());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSyncActionId());
        }
        final int _tmp_7 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getErrorCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfTeachingItem = new EntityDeletionOrUpdateAdapter<TeachingItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so rows are matched by id alone; a null id binds NULL, which `=`
        // never matches, so nothing is deleted.
        return "DELETE FROM `TeachingItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeachingItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTeachingItem = new EntityDeletionOrUpdateAdapter<TeachingItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 18 is the WHERE id and gets the same value as placeholder 12, so the id
        // column is written back unchanged and the row keeps its key. OR REPLACE lets a uniqueness
        // clash remove the clashing row instead of aborting.
        return "UPDATE OR REPLACE `TeachingItem` SET `name` = ?,`type` = ?,`order` = ?,`lesson` = ?,`isCore` = ?,`isRequiredForBaptism` = ?,`isPreBaptismCommitment` = ?,`isPostBaptismCommitment` = ?,`isInviteCommitment` = ?,`followupType` = ?,`url` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeachingItem value) {
        // Positions 1 to 17 repeat the insert adapter's binding exactly, so a change to either
        // column list must be made in both places.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
        if (value.getLesson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLesson());
        }
        final Integer _tmp_1;
        if (value.isCore() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCore() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2 = value.isRequiredForBaptismCommitment() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3 = value.isPreBaptismCommitment() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isPostBaptismCommitment() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isInviteCommitment() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final Integer _tmp_6 = __followupTypeDbConverter.followupTypeToInt(value.getFollowupType());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSyncActionId());
        }
        final int _tmp_7 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getErrorCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getErrorCode());
        }
        // Binds the id again for the WHERE clause; with a null id no row matches and the update
        // changes 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final TeachingItem teachingItem) {
    // Refuses to run inside a suspending Room transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row. setTransactionSuccessful is
      // reached only if that call did not throw; otherwise endTransaction rolls the write back.
      long _result = __insertionAdapterOfTeachingItem.insertAndReturnId(teachingItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TeachingItem> teachingItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure partway through leaves none of them
      // written.
      __insertionAdapterOfTeachingItem.insert(teachingItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeachingItem teachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this method drops.
      __deletionAdapterOfTeachingItem.handle(teachingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TeachingItem teachingItem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, for example 0 when no row has this id.
      _total +=__updateAdapterOfTeachingItem.handle(teachingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TeachingItemInfo> findAllTeachingItemsOnEvent(final String eventId) {
    // Returns one row per link between a person on the event and a teaching item, so an item
    // taught to two people appears twice with different personId and taughtLevel. `lesson IS NULL`
    // yields 0 or 1 and sorts first, which puts items without a lesson last: lessons 2, NULL, 1
    // come out as 1, 2, NULL. Ties fall to order and then to the name compared case-insensitively.
    final String _sql = "\n"
            + "        SELECT ti.id, ti.name, ti.type, pe.personId, peti.taughtLevel, ti.lesson, ti.url\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON ti.id = peti.teachingItemId\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        WHERE pe.eventId = ?\n"
            + "        ORDER BY lesson IS NULL, ti.lesson ASC, ti.`order` ASC, ti.name COLLATE NOCASE ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it has to be released after use, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds NULL, and `pe.eventId = NULL` is never true, so the result is then an
    // empty list.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the entity converter, these lookups throw if a column is missing; each one is named
      // in the SELECT.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<TeachingItemInfo> _result = new ArrayList<TeachingItemInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeachingItemInfo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final TeachingItemType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __teachingItemTypeDbConverter.fromTeachingItemTypeName(_tmp);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        final TaughtLevel _tmpTaughtLevel;
        final int _tmp_1;
        // taughtLevel is read as a plain int, with no null check, before it is converted.
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_1);
        final Integer _tmpLesson;
        // A NULL lesson stays null here instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new TeachingItemInfo(_tmpId,_tmpName,_tmpType,_tmpPersonId,_tmpTaughtLevel,_tmpLesson,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is then returned to the pool even if a row
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeachingItem find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesTeachingItem(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TeachingItem> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<TeachingItem> _result = new ArrayList<TeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeachingItem _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesTeachingItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  @Override
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  @Override
  public TeachingItem findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesTeachingItem(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
   * getColumnIndex returns -1 for a column that is absent from the result, and each field is
   * guarded by that check. So a query that selects only some columns still works, and the fields
   * it leaves out keep whatever the no-argument TeachingItem constructor gives them.
   */
  private TeachingItem __entityCursorConverter_orgLdsAreabookDataEntitiesTeachingItem(
      final Cursor cursor) {
    final int columnIndexOfName = cursor.getColumnIndex("name");
    final int columnIndexOfType = cursor.getColumnIndex("type");
    final int columnIndexOfOrder = cursor.getColumnIndex("order");
    final int columnIndexOfLesson = cursor.getColumnIndex("lesson");
    final int columnIndexOfIsCore = cursor.getColumnIndex("isCore");
    // The stored column is isRequiredForBaptism while the entity property is
    // isRequiredForBaptismCommitment; the bind code pairs the same column and property.
    final int columnIndexOfIsRequiredForBaptismCommitment = cursor.getColumnIndex("isRequiredForBaptism");
    final int columnIndexOfIsPreBaptismCommitment = cursor.getColumnIndex("isPreBaptismCommitment");
    final int columnIndexOfIsPostBaptismCommitment = cursor.getColumnIndex("isPostBaptismCommitment");
    final int columnIndexOfIsInviteCommitment = cursor.getColumnIndex("isInviteCommitment");
    final int columnIndexOfFollowupType = cursor.getColumnIndex("followupType");
    final int columnIndexOfUrl = cursor.getColumnIndex("url");
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final TeachingItem _entity = new TeachingItem();
    if (columnIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(columnIndexOfName);
      _entity.setName(_tmpName);
    }
    if (columnIndexOfType != -1) {
      final TeachingItemType _tmpType;
      final String _tmp;
      _tmp = cursor.getString(columnIndexOfType);
      _tmpType = __teachingItemTypeDbConverter.fromTeachingItemTypeName(_tmp);
      _entity.setType(_tmpType);
    }
    if (columnIndexOfOrder != -1) {
      final Integer _tmpOrder;
      if (cursor.isNull(columnIndexOfOrder)) {
        _tmpOrder = null;
      } else {
        _tmpOrder = cursor.getInt(columnIndexOfOrder);
      }
      _entity.setOrder(_tmpOrder);
    }
    if (columnIndexOfLesson != -1) {
      final Integer _tmpLesson;
      if (cursor.isNull(columnIndexOfLesson)) {
        _tmpLesson = null;
      } else {
        _tmpLesson = cursor.getInt(columnIndexOfLesson);
      }
      _entity.setLesson(_tmpLesson);
    }
    if (columnIndexOfIsCore != -1) {
      final Boolean _tmpIsCore;
      final Integer _tmp_1;
      // NULL reads back as a null Boolean, 0 as false, and any other value, such as 1, as true.
      if (cursor.isNull(columnIndexOfIsCore)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(columnIndexOfIsCore);
      }
      _tmpIsCore = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setCore(_tmpIsCore);
    }
    if (columnIndexOfIsRequiredForBaptismCommitment != -1) {
      final boolean _tmpIsRequiredForBaptismCommitment;
      final int _tmp_2;
      // The primitive flags have no null branch, and any non-zero integer reads as true.
      _tmp_2 = cursor.getInt(columnIndexOfIsRequiredForBaptismCommitment);
      _tmpIsRequiredForBaptismCommitment = _tmp_2 != 0;
      _entity.setRequiredForBaptismCommitment(_tmpIsRequiredForBaptismCommitment);
    }
    if (columnIndexOfIsPreBaptismCommitment != -1) {
      final boolean _tmpIsPreBaptismCommitment;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOfIsPreBaptismCommitment);
      _tmpIsPreBaptismCommitment = _tmp_3 != 0;
      _entity.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
    }
    if (columnIndexOfIsPostBaptismCommitment != -1) {
      final boolean _tmpIsPostBaptismCommitment;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOfIsPostBaptismCommitment);
      _tmpIsPostBaptismCommitment = _tmp_4 != 0;
      _entity.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
    }
    if (columnIndexOfIsInviteCommitment != -1) {
      final boolean _tmpIsInviteCommitment;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(columnIndexOfIsInviteCommitment);
      _tmpIsInviteCommitment = _tmp_5 != 0;
      _entity.setInviteCommitment(_tmpIsInviteCommitment);
    }
    if (columnIndexOfFollowupType != -1) {
      final Integer _tmp_6;
      // A NULL followupType is passed to the converter as null rather than as 0.
      if (cursor.isNull(columnIndexOfFollowupType)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(columnIndexOfFollowupType);
      }
      _entity.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmp_6));
    }
    if (columnIndexOfUrl != -1) {
      final String _tmpUrl;
      _tmpUrl = cursor.getString(columnIndexOfUrl);
      _entity.setUrl(_tmpUrl);
    }
    if (columnIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (columnIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(columnIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (columnIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(columnIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (columnIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // syncActionId is read as a Long so that NULL stays null; the bind side writes it with
      // bindLong.
      if (cursor.isNull(columnIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(columnIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(columnIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
