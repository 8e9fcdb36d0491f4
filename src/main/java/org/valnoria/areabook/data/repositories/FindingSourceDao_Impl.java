/*
 * Implements FindingSourceDao on a Room database. Three statement adapters, built once in the
 * constructor, turn FindingSource objects into bound INSERT, DELETE and UPDATE statements, and the
 * query methods turn cursor rows back into FindingSource objects. The four entity-write methods
 * each run in their own transaction on the shared database, and every read closes its cursor
 * before returning. Booleans are stored as 1 or 0 and null fields as SQL NULL. The raw-query
 * methods take a query the caller builds and share one row converter that tolerates missing
 * columns.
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

import org.valnoria.areabook.data.entities.FindingSource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FindingSourceDao_Impl implements FindingSourceDao {
  // Database that every method queries and that owns the transactions; the three adapters below
  // are bound to it as well.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; because the statement is INSERT OR REPLACE, a row that
  // conflicts on a unique column is replaced instead of failing.
  private final EntityInsertionAdapter<FindingSource> __insertionAdapterOfFindingSource;

  // Matches on id only; the other fields of the passed entity play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<FindingSource> __deletionAdapterOfFindingSource;

  // Rewrites all seven columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<FindingSource> __updateAdapterOfFindingSource;

  public FindingSourceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFindingSource = new EntityInsertionAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 7 in bind below, so a change to one must
        // be mirrored in the other.
        return "INSERT OR REPLACE INTO `FindingSource` (`id`,`deleted`,`defaultSource`,`referralSource`,`name`,`parentId`,`sortOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FindingSource value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are written as integers, true as 1 and false as 0; reads treat any nonzero
        // value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefaultSource() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isReferralSource() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Null values are bound as NULL explicitly rather than handed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // getParentId and getSortOrder return boxed values, since they are compared with null;
        // unboxing a null for bindLong would throw NullPointerException, hence the check.
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortOrder());
        }
      }
    };
    this.__deletionAdapterOfFindingSource = new EntityDeletionOrUpdateAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FindingSource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FindingSource value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFindingSource = new EntityDeletionOrUpdateAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 sets the new id and position 8 selects the row. Both
        // take the entity's id, so this statement never changes a row's id. OR REPLACE settles a
        // uniqueness conflict by removing the conflicting row.
        return "UPDATE OR REPLACE `FindingSource` SET `id` = ?,`deleted` = ?,`defaultSource` = ?,`referralSource` = ?,`name` = ?,`parentId` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FindingSource value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefaultSource() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isReferralSource() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortOrder());
        }
        // Fills the WHERE placeholder. An unbound parameter counts as NULL in SQLite and would
        // match no row.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final FindingSource findingSource) {
    // Throws if the call is made from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful must run before endTransaction. If insertAndReturnId throws, it is
    // skipped, and endTransaction in the finally block rolls the insert back.
    try {
      // Returns the row id that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfFindingSource.insertAndReturnId(findingSource);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends FindingSource> findingSourceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any insert throws, none of the list is
      // kept; an empty list writes nothing.
      __insertionAdapterOfFindingSource.insert(findingSourceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FindingSource findingSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but this method discards that count, so
      // deleting an absent id completes quietly.
      __deletionAdapterOfFindingSource.handle(findingSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FindingSource findingSource) {
    __db.assertNotSuspendingTransaction();
    // _total stays 0 when no row has the entity's id, so a caller can detect a missed update from
    // a 0 result.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFindingSource.handle(findingSource);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FindingSource> findAllNotDeletedFindingSourcesInSortOrder() {
    // deleted = 0 keeps only rows written with false. In ascending order SQLite places NULL
    // sortOrder values before all numbers.
    final String _sql = "SELECT * FROM FindingSource WHERE deleted = 0 ORDER BY sortOrder ASC";
    // The statement takes zero bind arguments; the pooled statement is given back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the shared converter, these OrThrow lookups fail with IllegalArgumentException when
      // a column is missing, which fits this fixed SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSource");
      final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referralSource");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<FindingSource> _result = new ArrayList<FindingSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FindingSource _item;
        _item = new FindingSource();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero stored value reads as true; for example, a stored 2 becomes true.
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpDefaultSource;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultSource);
        _tmpDefaultSource = _tmp_1 != 0;
        _item.setDefaultSource(_tmpDefaultSource);
        final boolean _tmpReferralSource;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReferralSource);
        _tmpReferralSource = _tmp_2 != 0;
        _item.setReferralSource(_tmpReferralSource);
        final String _tmpName;
        // getString yields null for a NULL column, so name needs no isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Long _tmpParentId;
        // isNull is checked first because getLong cannot return null; without the check, a NULL
        // parentId would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Long _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FindingSource find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final FindingSource _result;
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesFindingSource(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FindingSource> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FindingSource> _result = new ArrayList<FindingSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FindingSource _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesFindingSource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public FindingSource findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final FindingSource _result;
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesFindingSource(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Looks columns up with getColumnIndex, which returns -1 for an absent column, and skips each
  // such field. A query selecting only id and name therefore yields an entity whose other fields
  // keep whatever new FindingSource() gave them. The lookups repeat for every row.
  private FindingSource __entityCursorConverter_orgLdsAreabookDataEntitiesFindingSource(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDeleted = cursor.getColumnIndex("deleted");
    final int _cursorIndexOfDefaultSource = cursor.getColumnIndex("defaultSource");
    final int _cursorIndexOfReferralSource = cursor.getColumnIndex("referralSource");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final FindingSource _entity = new FindingSource();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmpDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDeleted);
      _tmpDeleted = _tmp != 0;
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfDefaultSource != -1) {
      final boolean _tmpDefaultSource;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDefaultSource);
      _tmpDefaultSource = _tmp_1 != 0;
      _entity.setDefaultSource(_tmpDefaultSource);
    }
    if (_cursorIndexOfReferralSource != -1) {
      final boolean _tmpReferralSource;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfReferralSource);
      _tmpReferralSource = _tmp_2 != 0;
      _entity.setReferralSource(_tmpReferralSource);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfParentId != -1) {
      final Long _tmpParentId;
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
      }
      _entity.setParentId(_tmpParentId);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final Long _tmpSortOrder;
      if (cursor.isNull(_cursorIndexOfSortOrder)) {
        _tmpSortOrder = null;
      } else {
        _tmpSortOrder = cursor.getLong(_cursorIndexOfSortOrder);
      }
      _entity.setSortOrder(_tmpSortOrder);
    }
    return _entity;
  }
}
