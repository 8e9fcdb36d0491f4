/*
 * Maps TagInfo objects to and from rows of the TagInfo table through Room. Writes go through three
 * statement adapters built once in the constructor. All three share one tag type converter, and
 * each write runs inside its own transaction. Reads either run the fixed person-tag join or a
 * caller-supplied raw query, whose rows the private cursor converter turns into TagInfo. Every
 * method first asserts it is not inside a suspending transaction, and every cursor is closed in a
 * finally block so a failed read does not leak it.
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

import org.valnoria.areabook.data.converters.TagTypeDbConverter;
import org.valnoria.areabook.data.entities.TagInfo;

@SuppressWarnings("unchecked")
public final class TagInfoDao_Impl implements TagInfoDao {
  /**
   * Database that every adapter and query runs against; it also owns the transaction calls that
   * each write wraps around its adapter.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagInfo> __insertionAdapterOfTagInfo;

  /**
   * One converter is shared by the insert and update binds and by both read paths, so a tag type
   * is written and read back through the same int mapping.
   */
  private final TagTypeDbConverter __tagTypeDbConverter = new TagTypeDbConverter();

  private final EntityDeletionOrUpdateAdapter<TagInfo> __deletionAdapterOfTagInfo;

  private final EntityDeletionOrUpdateAdapter<TagInfo> __updateAdapterOfTagInfo;

  public TagInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagInfo = new EntityInsertionAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose tagId already exists is deleted and replaced instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `TagInfo` (`tagId`,`tagType`,`displayString`,`sortOrder`,`isActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagInfo value) {
        // Placeholders are bound by position 1 to 5 in the column order of the query above;
        // reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        final Integer _tmp = __tagTypeDbConverter.tagTypeToInt(value.getTagType());
        // A tag type that the converter maps to null is stored as SQL NULL rather than as a
        // number.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDisplayString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayString());
        }
        stmt.bindLong(4, value.getSortOrder());
        // The flag is stored as 0 or 1 because SQLite has no boolean type.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfTagInfo = new EntityDeletionOrUpdateAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the other fields of the passed TagInfo do not affect which
        // row is removed.
        return "DELETE FROM `TagInfo` WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTagInfo = new EntityDeletionOrUpdateAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: slot 1 sets the new tagId and slot 6 selects the row, and both
        // are bound from the same id, so this update never changes a tag's key.
        return "UPDATE OR REPLACE `TagInfo` SET `tagId` = ?,`tagType` = ?,`displayString` = ?,`sortOrder` = ?,`isActive` = ? WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagInfo value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp = __tagTypeDbConverter.tagTypeToInt(value.getTagType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDisplayString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayString());
        }
        stmt.bindLong(4, value.getSortOrder());
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final TagInfo tagInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; the transaction commits only if
      // setTransactionSuccessful is reached, so an exception rolls the insert back.
      final long _result = __insertionAdapterOfTagInfo.insertAndReturnId(tagInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TagInfo> tagInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so one failing row rolls back the whole list. Because of
      // the replace rule, duplicate tagIds within the list leave the last one stored.
      __insertionAdapterOfTagInfo.insert(tagInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TagInfo tagInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a tag whose id matches no row changes nothing and raises no error.
      __deletionAdapterOfTagInfo.handle(tagInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TagInfo tagInfo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed, for example 0 when no row has
      // this tagId.
      _total += __updateAdapterOfTagInfo.handle(tagInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<TagInfo> findTagsByPersonId(String personId) {
    // The join through PersonTag keeps only tags linked to the person, ordered by sortOrder from
    // lowest to highest.
    final String _sql = "\n        SELECT ti.* FROM TagInfo ti\n        JOIN PersonTag pt ON pt.tagId = ti.tagId\n        WHERE pt.personId = ?\n        ORDER BY ti.sortOrder ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and since NULL never compares equal in SQL, the query then
    // returns an empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the private converter, these lookups throw if a column is missing, which ti.* never
      // causes because it selects every TagInfo column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
      final int _cursorIndexOfDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "displayString");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // The list is sized from the row count so it does not grow while filling.
      final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagInfo _item;
        _item = new TagInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpTagType;
        // tagType is read as a nullable Integer so a NULL column reaches the converter as null,
        // not as the 0 that getInt would give.
        if (_cursor.isNull(_cursorIndexOfTagType)) {
          _tmpTagType = null;
        } else {
          _tmpTagType = _cursor.getInt(_cursorIndexOfTagType);
        }
        _item.setTagType(__tagTypeDbConverter.fromTagTypeId(_tmpTagType));
        final String _tmpDisplayString;
        _tmpDisplayString = _cursor.getString(_cursorIndexOfDisplayString);
        _item.setDisplayString(_tmpDisplayString);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero value counts as active; for example, a stored 2 reads back as true.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled statement is released after the cursor closes, so a later acquire can reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TagInfo find(SupportSQLiteQuery query) {
    TagInfo DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is used; further rows are ignored, and a query with no rows yields
      // null.
      if (DAO_TEMP_CURSOR.moveToFirst()) {
        DAO_CALL_RESULT = __entityCursorConverter_orgLdsAreabookDataEntitiesTagInfo(DAO_TEMP_CURSOR);
      }
      else {
        DAO_CALL_RESULT = null;
      }
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  @Override
  public List<TagInfo> findAll(SupportSQLiteQuery query) {
    List<TagInfo> DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // Each row is mapped by the name-based converter, so the caller's query may select fewer
      // columns than the table has.
      final List<TagInfo> DAO_CALL_RESULT_LIST = new ArrayList<TagInfo>(DAO_TEMP_CURSOR.getCount());
      while (DAO_TEMP_CURSOR.moveToNext()) {
        final TagInfo DAO_CALL_RESULT_ITEM = __entityCursorConverter_orgLdsAreabookDataEntitiesTagInfo(DAO_TEMP_CURSOR);
        DAO_CALL_RESULT_LIST.add(DAO_CALL_RESULT_ITEM);
      }
      DAO_CALL_RESULT = DAO_CALL_RESULT_LIST;
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    int DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // The first column of the first row is taken as the count; a query returning no rows gives
      // 0.
      if (DAO_TEMP_CURSOR.moveToFirst()) {
        DAO_CALL_RESULT = DAO_TEMP_CURSOR.getInt(0);
      }
      else {
        DAO_CALL_RESULT = 0;
      }
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    int DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // Returns the first column of the first row the caller's query yields through the cursor, or
      // 0 when it yields no rows.
      if (DAO_TEMP_CURSOR.moveToFirst()) {
        DAO_CALL_RESULT = DAO_TEMP_CURSOR.getInt(0);
      }
      else {
        DAO_CALL_RESULT = 0;
      }
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    int DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // As in deleteAll, the result is the first column of the first row, or 0 when there is none.
      if (DAO_TEMP_CURSOR.moveToFirst()) {
        DAO_CALL_RESULT = DAO_TEMP_CURSOR.getInt(0);
      }
      else {
        DAO_CALL_RESULT = 0;
      }
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  @Override
  public TagInfo findById(SupportSQLiteQuery query) {
    TagInfo DAO_CALL_RESULT;
    __db.assertNotSuspendingTransaction();
    final Cursor DAO_TEMP_CURSOR = DBUtil.query(__db, query, false, null);
    try {
      // Works like find: the first row becomes the result, and an empty result gives null.
      if (DAO_TEMP_CURSOR.moveToFirst()) {
        DAO_CALL_RESULT = __entityCursorConverter_orgLdsAreabookDataEntitiesTagInfo(DAO_TEMP_CURSOR);
      }
      else {
        DAO_CALL_RESULT = null;
      }
    } finally {
      DAO_TEMP_CURSOR.close();
    }
    return DAO_CALL_RESULT;
  }

  /**
   * Builds a TagInfo from the cursor's current row, looking columns up by name. A column absent
   * from the result has index -1, and its field is left as the new TagInfo set it.
   */
  private TagInfo __entityCursorConverter_orgLdsAreabookDataEntitiesTagInfo(
      final Cursor cursor) {
    int _cursorIndexOfId;
    _cursorIndexOfId = cursor.getColumnIndex("tagId");
    int _cursorIndexOfTagType;
    _cursorIndexOfTagType = cursor.getColumnIndex("tagType");
    int _cursorIndexOfDisplayString;
    _cursorIndexOfDisplayString = cursor.getColumnIndex("displayString");
    int _cursorIndexOfSortOrder;
    _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    int _cursorIndexOfActive;
    _cursorIndexOfActive = cursor.getColumnIndex("isActive");
    final TagInfo _entity;
    _entity = new TagInfo();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTagType != -1) {
      final Integer _tmpTagType;
      // A NULL tagType is passed on as null rather than as 0, matching the join query's read.
      if (cursor.isNull(_cursorIndexOfTagType)) {
        _tmpTagType = null;
      } else {
        _tmpTagType = cursor.getInt(_cursorIndexOfTagType);
      }
      _entity.setTagType(__tagTypeDbConverter.fromTagTypeId(_tmpTagType));
    }
    if (_cursorIndexOfDisplayString != -1) {
      final String _tmpDisplayString;
      _tmpDisplayString = cursor.getString(_cursorIndexOfDisplayString);
      _entity.setDisplayString(_tmpDisplayString);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfActive != -1) {
      final boolean _tmpActive;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfActive);
      // As in the join query, any non-zero stored value reads back as active.
      _tmpActive = _tmp != 0;
      _entity.setActive(_tmpActive);
    }
    return _entity;
  }
}
