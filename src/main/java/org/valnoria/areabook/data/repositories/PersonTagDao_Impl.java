/*
 * Stores and loads PersonTag rows in SQLite through a Room database, mapping each column to and
 * from PersonTag objects. Each write (insert, batch insert, delete, update, delete by person) runs
 * in its own transaction. That transaction commits only if the statement returns without throwing,
 * and it is ended in a finally block, so a failure rolls back. Reads either run a fixed join
 * against TagInfo, filtered by person and tag type, or run a query the caller supplies. Rows from
 * caller queries are mapped by the private cursor converter, which skips any column the query did
 * not select.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.TagTypeDbConverter;
import org.valnoria.areabook.data.dto.TagType;
import org.valnoria.areabook.data.entities.PersonTag;

@SuppressWarnings("unchecked")
public final class PersonTagDao_Impl implements PersonTagDao {
  /**
   * Database that every adapter, shared statement and query here runs against, and that opens and
   * ends each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Because the insert uses INSERT OR REPLACE, a row that breaks a primary-key or unique
   * constraint deletes the existing row and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<PersonTag> __insertionAdapterOfPersonTag;

  /**
   * Turns a TagType into the Integer stored in TagInfo.tagType; it is used only to bind the type
   * filter in findPersonTagsByPersonId.
   */
  private final TagTypeDbConverter __tagTypeDbConverter = new TagTypeDbConverter();

  private final EntityDeletionOrUpdateAdapter<PersonTag> __deletionAdapterOfPersonTag;

  private final EntityDeletionOrUpdateAdapter<PersonTag> __updateAdapterOfPersonTag;

  /**
   * Reusable prepared statement for deleting by person; each acquire must be paired with a release
   * so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonTagsByPersonId;

  public PersonTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonTag = new EntityInsertionAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonTag` (`personId`,`tagId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTag entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        statement.bindLong(2, entity.getTagId());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncActionId());
        }
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0; the readers below treat
        // any nonzero value as true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getErrorCode());
        }
      }
    };
    // Deletes match on id alone. A PersonTag with a null id binds NULL, and since `id = NULL` is
    // never true in SQL, nothing is deleted.
    this.__deletionAdapterOfPersonTag = new EntityDeletionOrUpdateAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonTag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTag entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPersonTag = new EntityDeletionOrUpdateAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with another row's unique constraint,
        // that other row is removed so the update can go through.
        return "UPDATE OR REPLACE `PersonTag` SET `personId` = ?,`tagId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonTag entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        statement.bindLong(2, entity.getTagId());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncActionId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getErrorCode());
        }
        // Parameter 9 is the WHERE key and repeats the entity's id. The SET clause writes the same
        // id back, so the row keeps its key.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    // The personId value is bound on each call in deletePersonTagsByPersonId, not here.
    this.__preparedStmtOfDeletePersonTagsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PersonTag WHERE personId = ?";
      }
    };
  }

  @Override
  public long insert(final PersonTag tag) {
    // Fails at once if the current thread is inside a suspending (coroutine) transaction, where
    // this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row; insertAndReturnId gives -1 if SQLite reports
      // that the insert failed.
      final long _result = __insertionAdapterOfPersonTag.insertAndReturnId(tag);
      // The transaction commits only when it is marked successful before endTransaction. If the
      // insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonTag> personTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any item rolls back the whole
      // batch.
      __insertionAdapterOfPersonTag.insert(personTags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count is thrown away, so deleting a tag that is not stored does not raise an
      // error.
      __deletionAdapterOfPersonTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonTag tag) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 if a row with this id existed, 0 if none did.
      _total +=__updateAdapterOfPersonTag.handle(tag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePersonTagsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. The release in finally returns it to
    // the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonTagsByPersonId.acquire();
    int _argIndex = 1;
    // A null personId binds NULL, which matches no rows because `personId = NULL` is never true.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePersonTagsByPersonId.release(_stmt);
    }
  }

  @Override
  public List<PersonTag> findPersonTagsByPersonId(final String personId, final TagType type) {
    // Returns the person's tags of one type, ordered by TagInfo.sortOrder; the inner join drops
    // any PersonTag whose tagId has no TagInfo row.
    final String _sql = "\n"
            + "        SELECT pt.* FROM PersonTag pt\n"
            + "        JOIN TagInfo ti ON pt.tagId = ti.tagId\n"
            + "        WHERE pt.personId = ?\n"
            + "        AND ti.tagType = ?\n"
            + "        ORDER BY ti.sortOrder ASC\n"
            + "    ";
    // The 2 is the number of ? placeholders in the SQL. The pooled query object is released in
    // finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // If the converter yields null, NULL is bound, and since `ti.tagType = NULL` is never true the
    // list comes back empty.
    final Integer _tmp = __tagTypeDbConverter.tagTypeToInt(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent. pt.* selects every PersonTag column,
      // so each lookup here should succeed.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is presized from the row count; a query with no matching rows gives an empty
      // list, never null.
      final List<PersonTag> _result = new ArrayList<PersonTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTag _item;
        _item = new PersonTag();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final long _tmpTagId;
        _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value reads as true, so 1 or 2 become true and only 0 becomes false.
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonTag find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTag(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonTag> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonTag> _result = new ArrayList<PersonTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTag _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTag(_cursor);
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
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public PersonTag findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTag(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Builds a PersonTag from the cursor's current row, so the caller must have moved the cursor
   * onto a row first. getColumnIndex returns -1 for a column the query did not select, and that
   * field is then left as new PersonTag() sets it.
   */
  private PersonTag __entityCursorConverter_orgLdsAreabookDataEntitiesPersonTag(
      final Cursor cursor) {
    final int columnIndexOfPersonId = cursor.getColumnIndex("personId");
    final int columnIndexOfTagId = cursor.getColumnIndex("tagId");
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final PersonTag entity = new PersonTag();
    if (columnIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(columnIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(columnIndexOfPersonId);
      }
      entity.setPersonId(_tmpPersonId);
    }
    // tagId maps to a primitive long, so it is read without a null check, unlike the String and
    // Long fields around it.
    if (columnIndexOfTagId != -1) {
      final long _tmpTagId;
      _tmpTagId = cursor.getLong(columnIndexOfTagId);
      entity.setTagId(_tmpTagId);
    }
    if (columnIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(columnIndexOfId);
      }
      entity.setId(_tmpId);
    }
    if (columnIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (cursor.isNull(columnIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = cursor.getString(columnIndexOfSyncAction);
      }
      entity.setSyncAction(_tmpSyncAction);
    }
    if (columnIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (cursor.isNull(columnIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = cursor.getString(columnIndexOfSyncActionSent);
      }
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (columnIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(columnIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(columnIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    if (columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (cursor.isNull(columnIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = cursor.getString(columnIndexOfErrorCode);
      }
      entity.setErrorCode(_tmpErrorCode);
    }
    return entity;
  }
}
