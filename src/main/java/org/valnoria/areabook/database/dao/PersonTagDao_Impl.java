/*
 * Stores, updates, deletes and reads PersonTag rows in a Room-backed SQLite table, where each row
 * links a person id to a numeric tag id and carries a soft-delete flag and an optional timestamp.
 * The constructor prepares insert, delete and update adapters and a shared delete-by-person
 * statement, all tied to the one database handle that every method uses. Write methods run each
 * statement in a transaction that is marked successful only after the statement returns, so a
 * throw rolls it back. Raw-query readers turn cursor rows into PersonTag objects through one
 * column-tolerant mapper, while the tag-type lookup joins TagInfo and maps columns strictly. The
 * suspend-style members pass their arguments straight to the interface's DefaultImpls along with
 * this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.TagType;
import org.valnoria.areabook.database.converters.TagTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonTag;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonTagDao_Impl implements PersonTagDao {
  // Every adapter, statement and query here uses this handle, and each method first checks that it
  // is not inside a suspending transaction before blocking on it.
  private final RoomDatabase __db;

  // Upsert adapter: with INSERT OR REPLACE, a row that collides on a unique key such as id is
  // removed and the new one is written, so re-inserting a tag with an existing id overwrites it
  // rather than failing.
  private final EntityInsertionAdapter<PersonTag> __insertionAdapterOfPersonTag;

  private final EntityDeletionOrUpdateAdapter<PersonTag> __deletionAdapterOfPersonTag;

  private final EntityDeletionOrUpdateAdapter<PersonTag> __updateAdapterOfPersonTag;

  // Turns a TagType into the integer form used when binding the tag-type parameter of the lookup
  // query.
  private final TagTypeDbConverter __tagTypeDbConverter = new TagTypeDbConverter();

  // Reusable statement that each call acquires, binds and releases instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonTagsByPersonId;

  public PersonTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonTag = new EntityInsertionAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonTag` (`personId`,`tagId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTag value) {
        // Placeholders are 1-based and follow the column order in the INSERT text, so reordering
        // either side shifts values into the wrong columns.
        stmt.bindString(1, value.getPersonId());
        stmt.bindLong(2, value.getTagId());
        stmt.bindString(3, value.getId());
        // The boolean is stored as 0 or 1, and readers treat any nonzero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null timestamp becomes SQL NULL, which readers turn back into null rather than 0. For
        // example, a deleted tag with no timestamp binds (personId, tagId, id, 1, NULL).
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonTag = new EntityDeletionOrUpdateAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonTag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTag value) {
        // Only the id is bound, so deletion matches on id alone whatever the other fields hold.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonTag = new EntityDeletionOrUpdateAdapter<PersonTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonTag` SET `personId` = ?,`tagId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonTag value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindLong(2, value.getTagId());
        // The id is bound twice, as the new value and in the WHERE clause, both from getId, so the
        // row keeps its key. For example, a tag with id "a" rewrites row "a" in place, and OR
        // REPLACE removes any other row whose unique values it would collide with.
        stmt.bindString(3, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
        stmt.bindString(6, value.getId());
      }
    };
    this.__preparedStmtOfDeletePersonTagsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonTag WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonTag entity) {
    // Throws when called from inside a coroutine transaction, which keeps this blocking call out
    // of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite rowid of the written row, not the string id.
      final long _result = __insertionAdapterOfPersonTag.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls back, so it must come after the write succeeds and
      // before the finally block runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonTag> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element also undoes the
      // earlier ones. An empty list commits with no change.
      __insertionAdapterOfPersonTag.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonTag entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is dropped here, so deleting a missing id does nothing
      // and reports nothing.
      __deletionAdapterOfPersonTag.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonTag entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which becomes the result; it is 0 when no row
      // has that id.
      _total +=__updateAdapterOfPersonTag.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    // These four raw-query members share one reader, so the caller's SQL decides what the single
    // integer means, and a query that returns no rows yields 0.
    return __queryForInt(query);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    return __queryForInt(query);
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    return __queryForInt(query);
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    return __queryForInt(query);
  }

  // Runs a raw query and returns the first column of the first row, or 0 when there is no row.
  private int __queryForInt(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonTag> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the row count. Rows go through the tolerant mapper because a raw
      // query may select only some of the columns.
      final List<PersonTag> _result = new ArrayList<PersonTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTag(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonTag find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is read: extra rows are ignored, and an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTag(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonTag findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Works the same as find. The caller's query must pick the row by id, since this method adds
      // no filter of its own.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTag(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object exists(final PersonTag entity, final Continuation<? super Boolean> continuation) {
    // The behaviour lives in the interface's DefaultImpls. This member and the suspend-style ones
    // after it only forward their arguments, this instance and the continuation.
    return PersonTagDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final PersonTag entity, final Continuation<? super Boolean> continuation) {
    return PersonTagDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonTag> entityClass, final Continuation<? super Unit> continuation) {
    return PersonTagDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonTag> entityClass, final String id,
      final Continuation<? super PersonTag> continuation) {
    return PersonTagDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonTag> entityClass,
      final Continuation<? super List<? extends PersonTag>> continuation) {
    return PersonTagDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonTag> entityClass, final Continuation<? super Integer> continuation) {
    return PersonTagDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonTag> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean flag,
      final Continuation<? super List<? extends PersonTag>> continuation) {
    return PersonTagDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, flag, continuation);
  }

  @Override
  public void deletePersonTagsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released even if the delete throws, which is why an outer
    // finally surrounds the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonTagsByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row for the person, soft-deleted ones included, and commits. A person with
        // no rows commits with no change.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePersonTagsByPersonId.release(_stmt);
    }
  }

  @Override
  public List<PersonTag> findPersonTagsByPersonId(final String personId, final TagType tagType) {
    // Joins TagInfo on tagId to filter by tag type and sort by sortOrder. Rows flagged isDeleted
    // are not filtered out, and the inner join drops any PersonTag whose tagId has no TagInfo row.
    final String _sql = "\n"
            + "        SELECT pt.* FROM PersonTag pt\n"
            + "        JOIN TagInfo ti ON pt.tagId = ti.tagId\n"
            + "        WHERE pt.personId = ?\n"
            + "        AND ti.tagType = ?\n"
            + "        ORDER BY ti.sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The tag type is bound in its integer form, which has to match how TagInfo.tagType values are
    // stored.
    final int _tmp = __tagTypeDbConverter.tagTypeToInt(tagType);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if a column is missing; pt.* supplies all five PersonTag columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonTag> _result = new ArrayList<PersonTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonTag _item;
        _item = new PersonTag();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final long _tmpTagId;
        _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // For example, a stored 1 becomes true and a stored 0 becomes false.
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        // Checked before reading, so a NULL stays null instead of being read as a number.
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
      // Returns the pooled query object for reuse, after the cursor is closed, on every path.
      _statement.release();
    }
  }

  // Builds a PersonTag from whichever of its columns are present in the cursor.
  private PersonTag __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonTag(final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, and each field is set only when its column
    // is found. A query that selects only id therefore yields a PersonTag with every other field
    // left at its constructor default.
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(cursor, "tagId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final PersonTag _entity = new PersonTag();
    if (_cursorIndexOfPersonId != -1) {
      _entity.setPersonId(cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfTagId != -1) {
      _entity.setTagId(cursor.getLong(_cursorIndexOfTagId));
    }
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      // Boxed explicitly so that a NULL column maps to null instead of 0.
      _entity.setLastUpdatedTimestamp(cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null
          : Long.valueOf(cursor.getLong(_cursorIndexOfLastUpdatedTimestamp)));
    }
    return _entity;
  }

  // Reports no converter types; the tag-type converter is created directly as a field of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
