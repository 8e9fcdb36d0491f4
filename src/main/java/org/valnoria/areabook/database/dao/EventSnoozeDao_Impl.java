/*
 * Stores and reads EventSnooze rows through Room. The constructor builds three statement adapters
 * once: insert-or-replace, delete by id and update by id. Each write method wraps its adapter call
 * in a transaction, and that transaction commits only if setTransactionSuccessful ran before
 * endTransaction. Read methods either bind a time into fixed SQL or run a caller-built
 * SupportSQLiteQuery, then copy cursor columns into new EventSnooze objects. The suspending
 * helpers pass this object to the interface's DefaultImpls, so those defaults can call back into
 * the blocking query methods defined here.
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

import org.valnoria.areabook.database.entities.EventSnooze;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventSnoozeDao_Impl implements EventSnoozeDao {
  // Shared database handle; all three adapters and every query method run against it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes with an existing unique key replaces the old row
  // instead of raising an error.
  private final EntityInsertionAdapter<EventSnooze> __insertionAdapterOfEventSnooze;

  private final EntityDeletionOrUpdateAdapter<EventSnooze> __deletionAdapterOfEventSnooze;

  private final EntityDeletionOrUpdateAdapter<EventSnooze> __updateAdapterOfEventSnooze;

  public EventSnoozeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSnooze = new EntityInsertionAdapter<EventSnooze>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes 1 to 5 below follow this column order exactly, so reordering columns
        // here means renumbering every bind call.
        return "INSERT OR REPLACE INTO `EventSnooze` (`eventId`,`notificationDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSnooze value) {
        // eventId and id are bound as strings with no null branch, unlike notificationDate and
        // lastUpdatedTimestamp, which bind SQL NULL when absent.
        stmt.bindString(1, value.getEventId());
        if (value.getNotificationDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationDate());
        }
        stmt.bindString(3, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readers turn any
        // nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
      }
    };
    // Deletion matches on id alone, so the object's other fields play no part in which row goes.
    this.__deletionAdapterOfEventSnooze = new EntityDeletionOrUpdateAdapter<EventSnooze>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EventSnooze` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSnooze value) {
        stmt.bindString(1, value.getId());
      }
    };
    // Six parameters: five SET values plus the id for the WHERE clause. With OR REPLACE, new
    // values that clash with another row's unique key remove that other row.
    this.__updateAdapterOfEventSnooze = new EntityDeletionOrUpdateAdapter<EventSnooze>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `EventSnooze` SET `eventId` = ?,`notificationDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSnooze value) {
        stmt.bindString(1, value.getEventId());
        if (value.getNotificationDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationDate());
        }
        stmt.bindString(3, value.getId());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
        // The WHERE id is the same value bound at index 3, so the row keeps its id and is found by
        // the object's current id.
        stmt.bindString(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final EventSnooze obj) {
    // Throws if a suspending transaction is active on this database, because this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the written row.
      long _result = __insertionAdapterOfEventSnooze.insertAndReturnId(obj);
      // If the insert throws, this line is skipped and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EventSnooze> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing item rolls back every item in the
      // list.
      __insertionAdapterOfEventSnooze.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventSnooze obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an object whose id matches no
      // row silently does nothing.
      __deletionAdapterOfEventSnooze.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EventSnooze obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has the object's id.
      int _total = __updateAdapterOfEventSnooze.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query with no transaction of its own and returns the int in the first column
  // of the first row, or 0 when the cursor is empty.
  @Override
  public int update(final SupportSQLiteQuery query) {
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

  @Override
  public Long findNextEventSnoozeTimeAfterNow(final long time) {
    final String _sql = "\n"
            + "        SELECT MIN(notificationDate) \n"
            + "        FROM EventSnooze\n"
            + "        WHERE notificationDate > ?\n"
            + "    ";
    // The statement comes from a shared pool; release in the finally block returns it, so it must
    // not be touched after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // Reached only if the cursor has no row at all; the aggregate normally yields one row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventSnooze> findByNotificationTime(final long time) {
    // Exact equality, so rows whose notificationDate is NULL never match.
    final String _sql = "SELECT * FROM EventSnooze WHERE notificationDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups fail fast if the result set lacks a column; the shared converter used
      // by the query-object methods leaves such fields unset instead.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is sized to the row count up front, so adding items never grows it.
      final List<EventSnooze> _result = new ArrayList<EventSnooze>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventSnooze _item;
        _item = new EventSnooze();
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final Long _tmpNotificationDate;
        if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
          _tmpNotificationDate = null;
        } else {
          _tmpNotificationDate = _cursor.getLong(_cursorIndexOfNotificationDate);
        }
        _item.setNotificationDate(_tmpNotificationDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true, mirroring the 1 and 0 written by the adapters.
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
  public int deleteAll(final SupportSQLiteQuery query) {
    // Same cursor reading as update(query): the first column of the first row, or 0 for an empty
    // result.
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

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Returns the value in the first column of the first row, so the caller's query must put the
    // count in that column; an empty cursor yields 0.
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

  @Override
  public int countById(final SupportSQLiteQuery query) {
    // Reads the result exactly like count; any id filter has to be inside the caller's query.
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

  @Override
  public List<EventSnooze> findAll(final SupportSQLiteQuery query) {
    // Every row is mapped through the shared converter, so the caller's query may select only some
    // columns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<EventSnooze> _result = new ArrayList<EventSnooze>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesEventSnooze(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public EventSnooze find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final EventSnooze _result;
      if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesEventSnooze(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public EventSnooze findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final EventSnooze _result;
      if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesEventSnooze(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Suspending helpers delegate to the interface's default implementations.
  @Override
  public Object exists(final EventSnooze obj, final Continuation<? super Boolean> continuation) {
    // Passing this lets the default implementation reach the query methods above.
    return EventSnoozeDao.DefaultImpls.exists(this, obj, continuation);
  }

  @Override
  public Object save(final EventSnooze obj, final Continuation<? super Boolean> continuation) {
    return EventSnoozeDao.DefaultImpls.save(this, obj, continuation);
  }

  @Override
  public Object deleteAll(final Class<EventSnooze> entityClass, final Continuation<? super Unit> continuation) {
    // The class argument is passed through so the default can build its query against the matching
    // table.
    return EventSnoozeDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<EventSnooze> entityClass, final String id,
      final Continuation<? super EventSnooze> continuation) {
    return EventSnoozeDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<EventSnooze> entityClass,
      final Continuation<? super List<? extends EventSnooze>> continuation) {
    return EventSnoozeDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<EventSnooze> entityClass, final Continuation<? super Integer> continuation) {
    return EventSnoozeDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<EventSnooze> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends EventSnooze>> continuation) {
    // The actions list and the flag go to the default unchanged; their meaning is settled there.
    return EventSnoozeDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // getColumnIndex returns -1 for a missing column, so each field is set only when the query
  // selected it; other fields keep whatever the no-argument constructor gives them.
  private EventSnooze __entityCursorConverter_orgLdsAreabookDatabaseEntitiesEventSnooze(
      final Cursor cursor) {
    final int columnIndexOrThrow_eventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final int columnIndexOrThrow_notificationDate = CursorUtil.getColumnIndex(cursor, "notificationDate");
    final int columnIndexOrThrow_id = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOrThrow_isDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int columnIndexOrThrow_lastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final EventSnooze entity = new EventSnooze();
    if (columnIndexOrThrow_eventId != -1) {
      final String _tmpEventId;
      _tmpEventId = cursor.getString(columnIndexOrThrow_eventId);
      entity.setEventId(_tmpEventId);
    }
    if (columnIndexOrThrow_notificationDate != -1) {
      final Long _tmpNotificationDate;
      // A NULL notificationDate becomes a null Long rather than 0, because getLong reads NULL as
      // 0.
      if (cursor.isNull(columnIndexOrThrow_notificationDate)) {
        _tmpNotificationDate = null;
      } else {
        _tmpNotificationDate = cursor.getLong(columnIndexOrThrow_notificationDate);
      }
      entity.setNotificationDate(_tmpNotificationDate);
    }
    if (columnIndexOrThrow_id != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(columnIndexOrThrow_id);
      entity.setId(_tmpId);
    }
    // Same nonzero-is-true rule as the fixed queries above.
    if (columnIndexOrThrow_isDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOrThrow_isDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (columnIndexOrThrow_lastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(columnIndexOrThrow_lastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(columnIndexOrThrow_lastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }

  // An empty list, because every column maps straight to a String, a Long or a boolean without a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
