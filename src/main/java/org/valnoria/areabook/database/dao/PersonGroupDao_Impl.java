/*
 * Implements the PersonGroupDao interface on top of a Room database, storing person-to-group link
 * rows in the PersonGroup table. Write paths go through adapters and one shared delete statement
 * that the constructor builds once on the same database; each write runs inside its own
 * transaction. Read paths run either fixed SQL or a caller-supplied query, then copy each cursor
 * row into a new PersonGroup. The suspending methods hand this instance to the interface's default
 * bodies, which call back into the blocking methods here. Every blocking method first asserts it
 * is not running inside a suspending transaction.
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

import org.valnoria.areabook.database.entities.PersonGroup;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings("unchecked")
public final class PersonGroupDao_Impl implements PersonGroupDao {
  /**
   * Database that all queries, transactions and adapters in this class run against.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key conflicts with an existing one replaces it instead
   * of making the insert fail.
   */
  private final EntityInsertionAdapter<PersonGroup> __insertionAdapterOfPersonGroup;

  /**
   * Deletes by the id column only, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<PersonGroup> __deletionAdapterOfPersonGroup;

  /**
   * Matches the row by the entity's current id and rewrites every column of it.
   */
  private final EntityDeletionOrUpdateAdapter<PersonGroup> __updateAdapterOfPersonGroup;

  /**
   * One compiled DELETE-by-personId statement, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonGroupsByPersonId;

  public PersonGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonGroup = new EntityInsertionAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonGroup` (`personId`,`groupId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getGroupId());
        stmt.bindString(3, value.getId());
        // The boolean is stored as an integer, 1 for true and 0 for false, and read back as true
        // for any nonzero value.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The timestamp is a boxed Long that may be null; unboxing it for bindLong would throw, so
        // null is bound as SQL NULL instead.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonGroup = new EntityDeletionOrUpdateAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonGroup = new EntityDeletionOrUpdateAdapter<PersonGroup>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 3 sets the id column and position 6 selects the row; both
        // read getId, so the row keeps the same id.
        return "UPDATE OR REPLACE `PersonGroup` SET `personId` = ?,`groupId` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getGroupId());
        stmt.bindString(3, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
        // Binds the WHERE parameter, the sixth placeholder in the UPDATE text.
        stmt.bindString(6, value.getId());
      }
    };
    this.__preparedStmtOfDeletePersonGroupsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonGroup WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends PersonGroup> personGroups) {
    // Stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonGroup.insert(personGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PersonGroup personGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite assigned to the inserted or replacing row.
      final long _result = __insertionAdapterOfPersonGroup.insertAndReturnId(personGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed; this method discards it, so deleting an
      // entity with no matching id passes silently.
      __deletionAdapterOfPersonGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows were changed, which is 0 when no row has the entity's id.
      final int _total = __updateAdapterOfPersonGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonGroup entity, final Continuation<? super Boolean> continuation) {
    // Returns Object as Kotlin suspend functions do: either the result or a marker that the call
    // suspended and will finish through the continuation.
    return PersonGroupDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final PersonGroup entity, final Continuation<? super Boolean> continuation) {
    return PersonGroupDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonGroup> clazz, final Continuation<? super Unit> continuation) {
    return PersonGroupDao.DefaultImpls.deleteAll(this, clazz, continuation);
  }

  @Override
  public Object findById(final Class<PersonGroup> clazz, final String id,
      final Continuation<? super PersonGroup> continuation) {
    return PersonGroupDao.DefaultImpls.findById(this, clazz, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonGroup> clazz,
      final Continuation<? super List<? extends PersonGroup>> continuation) {
    return PersonGroupDao.DefaultImpls.findAll(this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<PersonGroup> clazz, final Continuation<? super Integer> continuation) {
    return PersonGroupDao.DefaultImpls.countAll(this, clazz, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonGroup> clazz,
      final List<? extends SyncActionType> actionTypes, final boolean include,
      final Continuation<? super List<? extends PersonGroup>> continuation) {
    return PersonGroupDao.DefaultImpls.findEntitiesPerActions(this, clazz, actionTypes, include, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row the caller's query produces, as an int, or 0 when
    // the query yields no rows; for example, a SELECT COUNT(*) over 3 matching rows gives 3.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonGroup> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count before iteration, so no resizing happens
      // while rows are added.
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through entityFromCursor, which accepts a query that selects only some of
        // the columns.
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonGroup find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped; later rows are ignored, and an empty result gives null.
      return _cursor.moveToFirst() ? entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonGroup findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deletePersonGroupsByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and is released in the outer finally,
    // so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonGroupsByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded, so deleting for a personId with no links passes
        // silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePersonGroupsByPersonId.release(_stmt);
    }
  }

  @Override
  public List<PersonGroup> findPersonGroups(final String groupId) {
    final String _sql = "SELECT * FROM PersonGroup WHERE groupId = ?";
    // Takes a pooled query object sized for one argument; it is released only after the cursor is
    // closed in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Uses getColumnIndexOrThrow because SELECT * must return every column; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = new PersonGroup();
        final String _tmpPersonId;
        // Checks for NULL before getString so that a NULL column stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // isDeleted is read as an int and mapped to true for any nonzero value.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        // Checks for NULL before getLong so that a NULL timestamp stays null instead of becoming
        // 0.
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
  public List<PersonGroup> findPersonGroupsByPersonId(final String personId) {
    // Uses the same row mapping as findPersonGroups, filtered by personId instead of groupId.
    final String _sql = "SELECT * FROM PersonGroup WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = new PersonGroup();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
      _statement.release();
    }
  }

  @Override
  public List<PersonGroup> findPersonGroupsByStandardGroup(final String personId,
      final long predefinedGroupId) {
    // The subquery gathers every CustomGroup id with the given predefinedGroupId; for example, if
    // groups g1 and g2 both have predefinedGroupId 4, the call returns this person's links to g1
    // or g2.
    final String _sql = "SELECT * FROM PersonGroup WHERE personId = ? AND groupId IN (SELECT id FROM CustomGroup WHERE predefinedGroupId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Argument indexes follow the order of the placeholders: personId first, then
    // predefinedGroupId.
    _argIndex = 2;
    _statement.bindLong(_argIndex, predefinedGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonGroup> _result = new ArrayList<PersonGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonGroup _item;
        _item = new PersonGroup();
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
      _statement.release();
    }
  }

  /**
   * Looks up columns with getColumnIndex, which gives -1 for an absent column, and skips those
   * fields; a query selecting only id yields a PersonGroup with just id set and other fields as
   * the constructor left them.
   */
  private PersonGroup entityFromCursor(final Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final PersonGroup _item;
    _item = new PersonGroup();
    // Each field is set only when its column exists, so a partial projection never throws on a
    // missing column.
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      _item.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final String _tmpGroupId;
      if (cursor.isNull(_cursorIndexOfGroupId)) {
        _tmpGroupId = null;
      } else {
        _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      }
      _item.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    // Uses the same nonzero-is-true rule as the insert and update bindings.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    // A NULL timestamp is kept as null rather than read as 0.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _item;
  }

  /**
   * The list is empty because every column maps directly to a string, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
