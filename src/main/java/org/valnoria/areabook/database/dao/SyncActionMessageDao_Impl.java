/*
 * Maps SyncActionMessage objects to and from the SyncActionMessage table of the RoomDatabase
 * passed to the constructor. The constructor prepares the insert, delete, update and
 * timestamp-purge statements once. Each write method runs its statement inside a transaction on
 * that database. Read methods walk a Cursor and build entities, either with column indexes that
 * must exist or with the lenient cursor converter at the bottom. Two converter fields turn the
 * detail entity class into a table-name string and the code into an integer on writes, and back
 * again on reads. The Flow methods re-run their query when the SyncActionMessage table changes,
 * and several suspend and flow methods hand off to the interface's DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.converters.SyncActionMessageCodeDbConverter;
import org.valnoria.areabook.database.entities.EntityTableNameDbConverter;
import org.valnoria.areabook.database.entities.SyncActionMessage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncActionMessageDao_Impl implements SyncActionMessageDao {
  // Used by every bind and read path below: classToTableName when writing and fromTableName when
  // reading, so the two must map to each other for a stored class to read back as the same class.
  private final EntityTableNameDbConverter __entityTableNameDbConverter = new EntityTableNameDbConverter();

  // Converts the code on writes with syncActionErrorCodeToInt and on reads with
  // fromSyncActionErrorCodeId; read paths pass a NULL column to it as a null Integer rather than
  // skipping the call.
  private final SyncActionMessageCodeDbConverter __syncActionMessageCodeDbConverter = new SyncActionMessageCodeDbConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncActionMessage> __insertionAdapterOfSyncActionMessage;

  private final EntityDeletionOrUpdateAdapter<SyncActionMessage> __deletionAdapterOfSyncActionMessage;

  private final EntityDeletionOrUpdateAdapter<SyncActionMessage> __updateAdapterOfSyncActionMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereTimestampLessThan;

  public SyncActionMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncActionMessage = new EntityInsertionAdapter<SyncActionMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, while any other id, such as 7, is
        // written as given; with OR REPLACE, a row that conflicts on a unique column is replaced
        // rather than causing an error.
        return "INSERT OR REPLACE INTO `SyncActionMessage` (`id`,`timestamp`,`detailEntityClass`,`detailEntityId`,`code`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncActionMessage value) {
        // Parameter numbers follow the column order in createQuery; id and timestamp are
        // primitives bound as longs, so only columns 3 to 5 can receive NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final String _tmp;
        // A null class binds NULL without calling the converter; a non-null class whose converter
        // returns null also binds NULL.
        _tmp = value.getDetailEntityClass()==null ? null : __entityTableNameDbConverter.classToTableName(value.getDetailEntityClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDetailEntityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailEntityId());
        }
        final Integer _tmp_1;
        // The code is converted only when present, so a message with no code stores NULL in column
        // 5.
        _tmp_1 = value.getCode() != null ? __syncActionMessageCodeDbConverter.syncActionErrorCodeToInt(value.getCode()) : null;
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSyncActionMessage = new EntityDeletionOrUpdateAdapter<SyncActionMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the message's other fields have no effect on which row
        // goes.
        return "DELETE FROM `SyncActionMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncActionMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSyncActionMessage = new EntityDeletionOrUpdateAdapter<SyncActionMessage>(__db) {
      @Override
      public String createQuery() {
        // The first five parameters are bound exactly as for the insert, and the id is bound again
        // as parameter 6 for the WHERE clause, so a row keeps its id; OR REPLACE lets the update
        // overwrite another row that conflicts on a unique column.
        return "UPDATE OR REPLACE `SyncActionMessage` SET `id` = ?,`timestamp` = ?,`detailEntityClass` = ?,`detailEntityId` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncActionMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final String _tmp;
        _tmp = value.getDetailEntityClass()==null ? null : __entityTableNameDbConverter.classToTableName(value.getDetailEntityClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDetailEntityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailEntityId());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getCode() != null ? __syncActionMessageCodeDbConverter.syncActionErrorCodeToInt(value.getCode()) : null;
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Same value as parameter 1, so SET `id` = ? writes back the id that WHERE matched.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWhereTimestampLessThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Shared through acquire and release so the compiled statement is reused; the cutoff is
        // bound fresh on each call.
        final String _query = "DELETE FROM SyncActionMessage WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends SyncActionMessage> messages) {
    // Each blocking method here starts with this check, which fails if it is called inside a
    // suspending transaction instead of blocking within it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfSyncActionMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SyncActionMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the database reports for the inserted row; for a message with id 0,
      // this is the id the database assigned.
      long _result = __insertionAdapterOfSyncActionMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncActionMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but the count is dropped here, so deleting a
      // message with no matching id passes silently.
      __deletionAdapterOfSyncActionMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SyncActionMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, for example 0 when no row has the message's id.
      int _total = __updateAdapterOfSyncActionMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereTimestampLessThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared pool even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereTimestampLessThan.acquire();
    int _argIndex = 1;
    // Strict comparison: with a cutoff of 1000, rows at 999 are deleted and rows at exactly 1000
    // stay.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWhereTimestampLessThan.release(_stmt);
    }
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int, so the caller's query must put the count
    // there; a query that returns no rows yields 0.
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
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query through a cursor, not executeUpdateDelete, and returns the first
    // column of the first row, or 0 when nothing comes back.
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
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same cursor pattern as count: the returned int is whatever the query puts in column 0 of its
    // first row, or 0 if there are no rows.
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
  public List<SyncActionMessage> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the row count up front; rows go through the lenient converter, so a
      // query that selects only some columns leaves the rest at SyncActionMessage's defaults.
      final List<SyncActionMessage> _result = new ArrayList<SyncActionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncActionMessage _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncActionMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SyncActionMessage findById(long id) {
    final String _sql = "SELECT * FROM SyncActionMessage WHERE id = ?";
    // Borrows a pooled statement with one argument slot; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the lenient converter, these lookups throw if a column is missing, which SELECT *
      // on this table always includes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDetailEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "detailEntityClass");
      final int _cursorIndexOfDetailEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailEntityId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final SyncActionMessage _result;
      // Only the first row is read; an unknown id returns null.
      if(_cursor.moveToFirst()) {
        _result = new SyncActionMessage();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDetailEntityClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDetailEntityClass);
        }
        // A NULL class column skips the converter, while the code below is passed to its converter
        // even when NULL.
        _result.setDetailEntityClass(_tmp == null ? null : __entityTableNameDbConverter.fromTableName(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailEntityId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailEntityId);
        }
        _result.setDetailEntityId(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCode);
        }
        _result.setCode(__syncActionMessageCodeDbConverter.fromSyncActionErrorCodeId(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SyncActionMessage findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Behaves the same as find: the first row through the lenient converter, or null when the
    // query returns nothing.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SyncActionMessage _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncActionMessage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SyncActionMessage find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query decides which row comes first; any further rows are ignored.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SyncActionMessage _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncActionMessage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<SyncActionMessage>> findAllFlow() {
    final String _sql = "SELECT * FROM SyncActionMessage";
    // Acquired once per Flow and reused on every re-run, then released only in the Callable's
    // finalize, so it stays out of the pool for as long as the Callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no wrapping transaction; listing SyncActionMessage makes the flow run the query
    // again after each reported change to that table and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SyncActionMessage"}, new Callable<List<SyncActionMessage>>() {
      @Override
      public List<SyncActionMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDetailEntityClass = CursorUtil.getColumnIndexOrThrow(_cursor, "detailEntityClass");
          final int _cursorIndexOfDetailEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailEntityId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<SyncActionMessage> _result = new ArrayList<SyncActionMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SyncActionMessage _item;
            _item = new SyncActionMessage();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDetailEntityClass)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDetailEntityClass);
            }
            _item.setDetailEntityClass(_tmp == null ? null : __entityTableNameDbConverter.fromTableName(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetailEntityId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetailEntityId);
            }
            _item.setDetailEntityId(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCode);
            }
            // The converter receives null for a NULL code, so how a missing code reads back is up
            // to fromSyncActionErrorCodeId.
            _item.setCode(__syncActionMessageCodeDbConverter.fromSyncActionErrorCodeId(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countAllFlow() {
    // Hands off to the interface's DefaultImpls, which decides what query to run.
    return SyncActionMessageDao.DefaultImpls.countAllFlow(this);
  }

  @Override
  public Flow<Integer> countFlow(SupportSQLiteQuery query) {
    // The same query object is captured and run again on every table change; each emission is
    // column 0 of the first row, or 0 for an empty result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SyncActionMessage"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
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
    });
  }

  @Override
  public Object countAll(Class<SyncActionMessage> entityClass,
      Continuation<? super Integer> continuation) {
    // Returns Object because a suspend function called from Java may return a suspension marker
    // instead of the value; the work is done in DefaultImpls with this DAO passed in.
    return SyncActionMessageDao.DefaultImpls.countAll(SyncActionMessageDao_Impl.this, entityClass, continuation);
  }

  @Override
  public Object deleteAll(Class<SyncActionMessage> entityClass,
      Continuation<? super Unit> continuation) {
    // Hands off to DefaultImpls with this DAO, which supplies whatever query runs on this class.
    return SyncActionMessageDao.DefaultImpls.deleteAll(SyncActionMessageDao_Impl.this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<SyncActionMessage> entityClass,
      Continuation<? super List<? extends SyncActionMessage>> continuation) {
    // Hands off to DefaultImpls; the list arrives through the continuation.
    return SyncActionMessageDao.DefaultImpls.findAll(SyncActionMessageDao_Impl.this, entityClass, continuation);
  }

  @Override
  public Object save(SyncActionMessage message, Continuation<? super Boolean> continuation) {
    // Hands off to DefaultImpls; the Boolean result comes back through the continuation.
    return SyncActionMessageDao.DefaultImpls.save(SyncActionMessageDao_Impl.this, message, continuation);
  }

  // Builds an entity from the cursor's current row without moving it; getColumnIndex returns -1
  // for an absent column, and that field is then left at the new object's default instead of
  // throwing.
  private SyncActionMessage __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSyncActionMessage(
      final Cursor cursor) {
    final int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "detailEntityClass");
    final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "detailEntityId");
    final int columnIndex_4 = CursorUtil.getColumnIndex(cursor, "code");
    final SyncActionMessage entity = new SyncActionMessage();
    if (columnIndex != -1) {
      entity.setId(cursor.getLong(columnIndex));
    }
    if (columnIndex_1 != -1) {
      entity.setTimestamp(cursor.getLong(columnIndex_1));
    }
    if (columnIndex_2 != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndex_2)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndex_2);
      }
      // As in findById, a NULL class column stays null without going through the converter.
      entity.setDetailEntityClass(_tmp == null ? null : __entityTableNameDbConverter.fromTableName(_tmp));
    }
    if (columnIndex_3 != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndex_3)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndex_3);
      }
      entity.setDetailEntityId(_tmp_1);
    }
    if (columnIndex_4 != -1) {
      final Integer _tmp_2;
      if (cursor.isNull(columnIndex_4)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(columnIndex_4);
      }
      // Called even when the column is NULL, matching the other read paths.
      entity.setCode(__syncActionMessageCodeDbConverter.fromSyncActionErrorCodeId(_tmp_2));
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no converters are supplied from outside; both converters are
    // created here as fields.
    return Collections.emptyList();
  }
}
