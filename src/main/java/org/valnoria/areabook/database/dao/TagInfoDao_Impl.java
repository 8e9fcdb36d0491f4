/*
 * Implements TagInfoDao over a RoomDatabase by mapping TagInfo objects to the five columns of the
 * TagInfo table and back. Writes go through three statement adapters built once in the
 * constructor, and each write runs in its own transaction. Caller-supplied queries go through
 * DBUtil.query and return a single int, one entity or a list. Tag types are stored as ints through
 * one shared TagTypeDbConverter, and isActive is stored as 1 or 0. The person-tag lookup joins
 * PersonTag and is offered both as a one-shot list and as a Flow that re-queries on change, while
 * the coroutine methods forward to the interface's DefaultImpls.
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

import org.valnoria.areabook.core.data.dto.TagType;
import org.valnoria.areabook.database.converters.TagTypeDbConverter;
import org.valnoria.areabook.database.entities.TagInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagInfoDao_Impl implements TagInfoDao {
  // Every adapter, transaction and query in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagInfo> __insertionAdapterOfTagInfo;

  private final EntityDeletionOrUpdateAdapter<TagInfo> __deletionAdapterOfTagInfo;

  private final EntityDeletionOrUpdateAdapter<TagInfo> __updateAdapterOfTagInfo;

  // One instance serves the write binders and all three read paths, so int and TagType values map
  // the same way in both directions.
  private final TagTypeDbConverter tagTypeDbConverter = new TagTypeDbConverter();

  public TagInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagInfo = new EntityInsertionAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a TagInfo whose tagId already exists replaces that row
        // instead of failing, so insert and insertAll both act as upserts.
        return "INSERT OR REPLACE INTO `TagInfo` (`tagId`,`tagType`,`displayString`,`sortOrder`,`isActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TagInfo entity) {
        // Placeholders are bound in the same order as the column list in the query above, starting
        // at index 1.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, tagTypeDbConverter.tagTypeToInt(entity.getTagType()));
        statement.bindString(3, entity.getDisplayString());
        statement.bindLong(4, entity.getSortOrder());
        // Booleans are stored as 1 or 0, and the readers below treat any nonzero value as true.
        statement.bindLong(5, entity.isActive() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfTagInfo = new EntityDeletionOrUpdateAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on tagId alone, so the other fields of the passed entity play no part
        // in a delete.
        return "DELETE FROM `TagInfo` WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TagInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTagInfo = new EntityDeletionOrUpdateAdapter<TagInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TagInfo` SET `tagId` = ?,`tagType` = ?,`displayString` = ?,`sortOrder` = ?,`isActive` = ? WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TagInfo entity) {
        // tagId is bound twice: once as the new value in SET and again as the key in WHERE.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, tagTypeDbConverter.tagTypeToInt(entity.getTagType()));
        statement.bindString(3, entity.getDisplayString());
        statement.bindLong(4, entity.getSortOrder());
        statement.bindLong(5, entity.isActive() ? 1L : 0L);
        // The sixth placeholder is the WHERE key. For example, an entity with id 7 gives SET tagId
        // = 7 … WHERE tagId = 7, which rewrites that row in place, while an id that is not in the
        // table changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final TagInfo tagInfo) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the row id that the insert statement reports.
      long _result = __insertionAdapterOfTagInfo.insertAndReturnId(tagInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If binding or the insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TagInfo> tagInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row undoes the earlier rows as
      // well.
      __insertionAdapterOfTagInfo.insert(tagInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TagInfo allowedArtifact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an id that is not stored passes
      // silently.
      __deletionAdapterOfTagInfo.handle(allowedArtifact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TagInfo allowedArtifact) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total holds the number of rows the update changed, which is 0 when no row has that tagId.
      _total +=__updateAdapterOfTagInfo.handle(allowedArtifact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final TagInfo tagInfo, final Continuation<? super Boolean> continuation) {
    // Passes this DAO to the interface's DefaultImpls helper together with the continuation.
    return TagInfoDao.DefaultImpls.save(this, tagInfo, continuation);
  }

  @Override
  public Object deleteAll(final Class<TagInfo> entityClass, final Continuation<? super Unit> continuation) {
    return TagInfoDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<TagInfo> entityClass,
      final Continuation<? super List<? extends TagInfo>> continuation) {
    return TagInfoDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<TagInfo> entityClass, final Continuation<? super Integer> continuation) {
    return TagInfoDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs on a plain cursor, and the result is the first column of the first
    // row read as an int, or 0 when no row comes back.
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

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // This has the same shape as deleteAll: whatever single int the query selects in its first
    // column is returned.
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

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // For a query such as SELECT COUNT(*), the single row holds the count in column 0. An empty
      // result gives 0.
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
  public TagInfo find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped and any later rows are ignored. The method returns null when
    // the cursor is empty.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final TagInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTagInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public TagInfo findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Nothing here restricts the lookup to an id, so the passed query alone decides which row
    // comes first.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final TagInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTagInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TagInfo> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized from getCount. moveToNext starts before the first row, so every row
      // is visited and an empty cursor yields an empty list rather than null.
      final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagInfo _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTagInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TagInfo> findTagsByPersonId(final String personId) {
    // Tags reach a person only through PersonTag rows with a matching tagId, and the results are
    // ordered by sortOrder from low to high.
    final String _sql = "\n"
            + "        SELECT ti.* FROM TagInfo ti\n"
            + "        JOIN PersonTag pt ON pt.tagId = ti.tagId\n"
            + "        WHERE pt.personId = ?\n"
            + "        ORDER BY ti.sortOrder ASC\n"
            + "    ";
    // The statement is taken from a pool with room for one argument, and the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups fail if the result lacks any TagInfo column, unlike the shared
      // converter further down, which skips missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
      final int _cursorIndexOfDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "displayString");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagInfo _item = new TagInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final TagType _tmpTagType;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTagType);
        // An unrecognised stored int maps to null here, and the check below then aborts the whole
        // read.
        final TagType tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType = tagTypeDbConverter.fromTagTypeId(_tmp);
        if (tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.TagType', but it was NULL.");
        } else {
          _tmpTagType = tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType;
        }
        _item.setTagType(_tmpTagType);
        final String _tmpDisplayString;
        _tmpDisplayString = _cursor.getString(_cursorIndexOfDisplayString);
        _item.setDisplayString(_tmpDisplayString);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _item.setActive(_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor that reads it is closed.
      _statement.release();
    }
  }

  @Override
  public Flow<List<TagInfo>> findTagsByPersonIdFlow(final String personId) {
    final String _sql = "\n"
            + "        SELECT ti.* FROM TagInfo ti\n"
            + "        JOIN PersonTag pt ON pt.tagId = ti.tagId\n"
            + "        WHERE pt.personId = ?\n"
            + "        ORDER BY ti.sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The flow watches both joined tables, and any write to either one reruns call() and emits a
    // new list. The false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TagInfo","PersonTag"}, new Callable<List<TagInfo>>() {
      @Override
      public List<TagInfo> call() {
        // The same bound statement is reused for every emission, so this method does not release
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "displayString");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagInfo _item = new TagInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final TagType _tmpTagType;
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTagType);
            final TagType tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType = tagTypeDbConverter.fromTagTypeId(_tmp);
            if (tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.TagType', but it was NULL.");
            } else {
              _tmpTagType = tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType;
            }
            _item.setTagType(_tmpTagType);
            final String _tmpDisplayString;
            _tmpDisplayString = _cursor.getString(_cursorIndexOfDisplayString);
            _item.setDisplayString(_tmpDisplayString);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, because each re-query of
        // the flow depends on it staying bound.
        _statement.release();
      }
    });
  }

  private TagInfo __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTagInfo(
      final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, so a query that selects only some columns
    // leaves the missing fields at TagInfo's defaults.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "tagId");
    final int _cursorIndexOfTagType = CursorUtil.getColumnIndex(cursor, "tagType");
    final int _cursorIndexOfDisplayString = CursorUtil.getColumnIndex(cursor, "displayString");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(cursor, "isActive");
    final TagInfo entity = new TagInfo();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfTagType != -1) {
      final TagType _tmpTagType;
      final Integer _tmp;
      _tmp = cursor.getInt(_cursorIndexOfTagType);
      // As in the list readers, a stored type int that the converter cannot map throws instead of
      // leaving tagType unset.
      final TagType tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType = tagTypeDbConverter.fromTagTypeId(_tmp);
      if (tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType == null) {
        throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.TagType', but it was NULL.");
      } else {
        _tmpTagType = tagTypeDbConverter_string_to_orgLdsAreabookCoreDataDtoTagType;
      }
      entity.setTagType(_tmpTagType);
    }
    if (_cursorIndexOfDisplayString != -1) {
      final String _tmpDisplayString;
      _tmpDisplayString = cursor.getString(_cursorIndexOfDisplayString);
      entity.setDisplayString(_tmpDisplayString);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
      entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfIsActive != -1) {
      final boolean _tmpIsActive;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
      // A stored 1 becomes true and 0 becomes false, and any other nonzero value also reads as
      // true.
      _tmpIsActive = _tmp_1 != 0;
      entity.setActive(_tmpIsActive);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The database is asked to supply no type converters, because this class constructs its own
    // TagTypeDbConverter.
    return Collections.emptyList();
  }
}
