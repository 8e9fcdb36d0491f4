/*
 * Implements PersonEventTeachingItemDao on top of a Room database. The three write adapters are
 * built once in the constructor and bound to the same database, and each entity write runs inside
 * its own transaction. The fixed-SQL finders bind their string arguments, require every column to
 * be present, and copy each row into a new PersonEventTeachingItem. Methods that take a
 * caller-built query instead map rows through entityFromCursor, which skips any column the query
 * left out. The taught level is stored as an integer, and one shared TaughtLevelDbConverter
 * translates it in both directions. Every public method first asserts that it is not running
 * inside a suspending transaction.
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

import org.valnoria.areabook.data.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.data.entities.PersonEventTeachingItem;

@SuppressWarnings("unchecked")
public final class PersonEventTeachingItemDao_Impl implements PersonEventTeachingItemDao {
  /**
   * Database that every adapter and query in this class runs against; the adapters capture it when
   * they are created in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that conflicts on a unique or primary
   * key constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<PersonEventTeachingItem> __insertionAdapterOfPersonEventTeachingItem;

  /**
   * Deletes by the id column only; the entity's other fields play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<PersonEventTeachingItem> __deletionAdapterOfPersonEventTeachingItem;

  /**
   * Rewrites all nine columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonEventTeachingItem> __updateAdapterOfPersonEventTeachingItem;

  /**
   * Shared by the bind and read paths; a level written with taughtLevelToInt is read back with
   * fromTaughtLevelId, so the two mappings must stay consistent.
   */
  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  /**
   * Only builds the adapters and compiles no SQL; statements are prepared when a write method
   * first uses an adapter.
   */
  public PersonEventTeachingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEventTeachingItem = new EntityInsertionAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes bind indexes 1 to 9 below, so reordering the list
        // without the bind calls would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `PersonEventTeachingItem` (`personEventId`,`teachingItemId`,`taughtLevel`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEventTeachingItem value) {
        // Each nullable text field is bound as SQL NULL when it is null, instead of being passed
        // to bindString.
        if (value.getPersonEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonEventId());
        }
        if (value.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTeachingItemId());
        }
        // Unlike the text fields, this has no null branch; the value stored is whatever integer
        // taughtLevelToInt returns.
        statement.bindLong(3, __taughtLevelDbConverter.taughtLevelToInt(value.getTaughtLevel()));
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is a boxed Long that bindLong unboxes, so the null check must come first to
        // avoid a NullPointerException.
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        // The flag is stored as 1 for true and 0 for false; the readers treat any nonzero value as
        // true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
      }
    };
    // A null id binds NULL, and the test `id` = NULL never matches in SQL, so such a delete
    // removes no row.
    this.__deletionAdapterOfPersonEventTeachingItem = new EntityDeletionOrUpdateAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonEventTeachingItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEventTeachingItem value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // OR REPLACE means that if the new values clash with a unique constraint on another row, that
    // other row is removed so this update can succeed.
    this.__updateAdapterOfPersonEventTeachingItem = new EntityDeletionOrUpdateAdapter<PersonEventTeachingItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonEventTeachingItem` SET `personEventId` = ?,`teachingItemId` = ?,`taughtLevel` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEventTeachingItem value) {
        if (value.getPersonEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonEventId());
        }
        if (value.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTeachingItemId());
        }
        // The same converter call as the insert path, so a level survives an update unchanged.
        statement.bindLong(3, __taughtLevelDbConverter.taughtLevelToInt(value.getTaughtLevel()));
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
        // Index 10 is the WHERE parameter and receives the same id as index 4, so an update never
        // changes a row's id.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
      }
    };
  }

  /**
   * Returns the SQLite row id that insertAndReturnId gives for the written row, which also happens
   * when OR REPLACE replaced an existing row.
   */
  @Override
  public long insert(final PersonEventTeachingItem personEventTeachingItem) {
    // Throws if the calling thread is already inside a Room suspending transaction, where these
    // blocking calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonEventTeachingItem.insertAndReturnId(personEventTeachingItem);
      // Marks the work for commit; if the insert throws, this is skipped and endTransaction in the
      // finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are written in a single transaction, so a failure on one item leaves none of them
   * stored; an empty list commits without writing anything.
   */
  @Override
  public void insertAll(final List<? extends PersonEventTeachingItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonEventTeachingItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id; if no row matches, the call still completes
   * without error.
   */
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

  /**
   * Returns the number of rows the statement changed: 1 when a row with this id exists and 0 when
   * none does.
   */
  @Override
  public int update(final PersonEventTeachingItem personEventTeachingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfPersonEventTeachingItem.handle(personEventTeachingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Passing a null personEventId binds NULL, which `=` never matches, so the result is an empty
   * list rather than the rows with a null personEventId.
   */
  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByPersonEventId(
      final String personEventId) {
    final String _sql = "SELECT * FROM PersonEventTeachingItem WHERE personEventId = ?";
    // The statement comes from Room's pool and must be released in the finally block so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personEventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personEventId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, unlike entityFromCursor, which skips missing columns; with
      // SELECT * every column is present while the table schema matches.
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // getCount gives the exact row count, so the list is sized once and never grows while rows
      // are added.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        // The isNull check turns SQL NULL into a null Long; without it getLong would return 0 and
        // a missing sync id would look like id 0.
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        // The stored value 1 becomes true and 0 becomes false; any other nonzero value also
        // becomes true.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The subquery collects the ids of every PersonEvent row with both the given personId and
   * eventId. If two such rows exist, items for both are returned. A null for either argument
   * matches no PersonEvent row, so the list is empty.
   */
  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByPersonIdAndEventId(
      final String personId, final String eventId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonEventTeachingItem\n"
            + "        WHERE personEventId IN (SELECT id FROM PersonEvent WHERE personId = ? AND eventId = ?)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Argument indexes follow the order of the placeholders in the SQL: personId is bound first
    // and eventId second.
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches items from every PersonEvent row of the event, whatever its person; for example, three
   * people at one event yield all the items of all three.
   */
  @Override
  public List<PersonEventTeachingItem> findAllPersonEventTeachingItemsByEventId(
      final String eventId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonEventTeachingItem\n"
            + "        WHERE personEventId IN (SELECT id FROM PersonEvent WHERE eventId = ?)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "personEventId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "taughtLevel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
        _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps only the first row of the caller's query and returns null when it has no rows; any
   * further rows are ignored, so the query's ORDER BY decides which row is returned.
   */
  @Override
  public PersonEventTeachingItem find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Because rows pass through entityFromCursor, the query may select only some columns; fields it
   * leaves out keep the values of a freshly constructed entity.
   */
  @Override
  public List<PersonEventTeachingItem> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonEventTeachingItem> _result = new ArrayList<PersonEventTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonEventTeachingItem _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the integer in the first column of the first row, for example 5 from a SELECT COUNT(*)
   * that found five rows, and 0 when the query returns no rows.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's statement as a cursor query without a transaction. It returns the integer in
   * the first column of the first row, or 0 when the statement produces no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works the same way as deleteAll: it runs the caller's statement as a query and returns the
   * first column of the first row, or 0 when there is none.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works the same way as find: it maps the first row only and returns null when there is no row.
   */
  @Override
  public PersonEventTeachingItem findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works the same way as count: it returns the first column of the first row, or 0 when there is
   * no row.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for a
   * column the query did not select, and such fields are skipped. For example, SELECT id,
   * taughtLevel sets only id and taughtLevel. Column positions are looked up again for every row.
   */
  private PersonEventTeachingItem entityFromCursor(final Cursor _cursor) {
    final PersonEventTeachingItem _item;
    final int _cursorIndexOfPersonEventId = _cursor.getColumnIndex("personEventId");
    final int _cursorIndexOfTeachingItemId = _cursor.getColumnIndex("teachingItemId");
    final int _cursorIndexOfTaughtLevel = _cursor.getColumnIndex("taughtLevel");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");
    _item = new PersonEventTeachingItem();
    if (_cursorIndexOfPersonEventId != -1) {
      final String _tmpPersonEventId;
      _tmpPersonEventId = _cursor.getString(_cursorIndexOfPersonEventId);
      _item.setPersonEventId(_tmpPersonEventId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
      _item.setTeachingItemId(_tmpTeachingItemId);
    }
    // If the query leaves out taughtLevel, the converter is not called and the item keeps its
    // constructed default level.
    if (_cursorIndexOfTaughtLevel != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
      _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      _item.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      _item.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // The same NULL handling as in the finders: a missing sync id stays null instead of becoming
      // 0.
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _item.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      _item.setErrorCode(_tmpErrorCode);
    }
    return _item;
  }
}
