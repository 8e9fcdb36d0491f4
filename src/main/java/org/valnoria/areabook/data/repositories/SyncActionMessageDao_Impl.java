/*
 * Persists SyncActionMessage rows through Room, converting the detail entity class to a table-name
 * string and the message code to an int on write, and back again in the cursor converter. The
 * constructor prepares insert, delete and update adapters plus one reusable DELETE statement that
 * prunes rows by timestamp. The entity-level writes each run in a transaction that rolls back if
 * the statement throws. Reads take a query the caller builds and map the first row, or every row,
 * through the converter at the end.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.EntityTableNameDbConverter;
import org.valnoria.areabook.data.converters.SyncActionMessageCodeDbConverter;
import org.valnoria.areabook.data.entities.SyncActionMessage;

@SuppressWarnings("unchecked")
public final class SyncActionMessageDao_Impl implements SyncActionMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncActionMessage> __insertionAdapterOfSyncActionMessage;

  private final EntityDeletionOrUpdateAdapter<SyncActionMessage> __deletionAdapterOfSyncActionMessage;

  private final EntityDeletionOrUpdateAdapter<SyncActionMessage> __updateAdapterOfSyncActionMessage;

  /**
   * acquire hands out this cached compiled DELETE and release returns it for the next call, so the
   * two must stay paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereTimestampLessThan;

  /**
   * Both converters belong to this DAO and are shared by the insert and update binders and the
   * cursor converter, so writes and reads use the same mapping.
   */
  private final EntityTableNameDbConverter __entityTableNameDbConverter = new EntityTableNameDbConverter();

  private final SyncActionMessageCodeDbConverter __syncActionMessageCodeDbConverter = new SyncActionMessageCodeDbConverter();

  public SyncActionMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncActionMessage = new EntityInsertionAdapter<SyncActionMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; if id is the integer primary key, SQLite then
        // assigns a new key. A nonzero id such as 42 is written as given and, under OR REPLACE,
        // overwrites an existing row 42.
        return "INSERT OR REPLACE INTO `SyncActionMessage` (`id`,`timestamp`,`detailEntityClass`,`detailEntityId`,`code`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyncActionMessage entity) {
        // id and timestamp are bound with bindLong directly, with no null branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        // The class is stored as its table name; a null from the converter is written as NULL.
        final String _tmp = __entityTableNameDbConverter.classToTableName(entity.getDetailEntityClass());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDetailEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetailEntityId());
        }
        // The code column holds the converter's int, which the cursor converter turns back with
        // fromSyncActionErrorCodeId.
        statement.bindLong(5, __syncActionMessageCodeDbConverter.syncActionErrorCodeToInt(entity.getCode()));
      }
    };
    this.__deletionAdapterOfSyncActionMessage = new EntityDeletionOrUpdateAdapter<SyncActionMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by id alone; every other field of the passed entity is ignored.
        return "DELETE FROM `SyncActionMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyncActionMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSyncActionMessage = new EntityDeletionOrUpdateAdapter<SyncActionMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `SyncActionMessage` SET `id` = ?,`timestamp` = ?,`detailEntityClass` = ?,`detailEntityId` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyncActionMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        final String _tmp = __entityTableNameDbConverter.classToTableName(entity.getDetailEntityClass());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDetailEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetailEntityId());
        }
        statement.bindLong(5, __syncActionMessageCodeDbConverter.syncActionErrorCodeToInt(entity.getCode()));
        // Position 6 repeats the id for the WHERE clause, so an update rewrites the row with that
        // id and cannot change the id itself.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteWhereTimestampLessThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SyncActionMessage WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SyncActionMessage syncActionMessage) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfSyncActionMessage.insertAndReturnId(syncActionMessage);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SyncActionMessage> syncActionMessage) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSyncActionMessage.insert(syncActionMessage);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncActionMessage syncActionMessage) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfSyncActionMessage.handle(syncActionMessage);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final SyncActionMessage syncActionMessage) {
    int _result = 0;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      _result += this.__updateAdapterOfSyncActionMessage.handle(syncActionMessage);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteWhereTimestampLessThan(final long timestamp) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteWhereTimestampLessThan.acquire();
    int _argIndex = 1;
    // The comparison is strictly less-than: with timestamp 1000, a row stamped 999 is removed and
    // a row stamped 1000 stays.
    _stmt.bindLong(_argIndex, timestamp);
    this.__db.beginTransaction();
    try {
      // The affected-row count is dropped, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws.
      this.__preparedStmtOfDeleteWhereTimestampLessThan.release(_stmt);
    }
  }

  @Override
  public SyncActionMessage find(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Only the first row is mapped; null when the query matched nothing.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesSyncActionMessage(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SyncActionMessage> findAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Presized to the row count; an empty result gives an empty list, not null.
      final List<SyncActionMessage> _result = new ArrayList<SyncActionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncActionMessage _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesSyncActionMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Returns the first column of the first row as an int, or 0 when no row comes back.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Runs the caller's query through a cursor, outside any transaction, and returns the first
      // column of its first row or 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Reads the result the same way as count; the query passed in decides what the returned int
      // means.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SyncActionMessage findById(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Works like find: the id filter comes from the caller's query, and only the first row is
      // mapped.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesSyncActionMessage(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private SyncActionMessage __entityCursorConverter_orgLdsAreabookDataEntitiesSyncActionMessage(
      final Cursor cursor) {
    // A column absent from the query gives index -1 and its setter is skipped, so a query
    // selecting only id and code yields an entity with just those two set.
    final int idIndex = cursor.getColumnIndex("id");
    final int timestampIndex = cursor.getColumnIndex("timestamp");
    final int detailEntityClassIndex = cursor.getColumnIndex("detailEntityClass");
    final int detailEntityIdIndex = cursor.getColumnIndex("detailEntityId");
    final int codeIndex = cursor.getColumnIndex("code");
    final SyncActionMessage entity = new SyncActionMessage();
    if (idIndex != -1) {
      final long idTmp = cursor.getLong(idIndex);
      entity.setId(idTmp);
    }
    if (timestampIndex != -1) {
      final long timestampTmp = cursor.getLong(timestampIndex);
      entity.setTimestamp(timestampTmp);
    }
    if (detailEntityClassIndex != -1) {
      final String detailEntityClassTmp = cursor.getString(detailEntityClassIndex);
      // Maps the stored table name back to a class with the same converter the binders use.
      entity.setDetailEntityClass(__entityTableNameDbConverter.fromTableName(detailEntityClassTmp));
    }
    if (detailEntityIdIndex != -1) {
      entity.setDetailEntityId(cursor.getString(detailEntityIdIndex));
    }
    if (codeIndex != -1) {
      final int _codeId = cursor.getInt(codeIndex);
      entity.setCode(__syncActionMessageCodeDbConverter.fromSyncActionErrorCodeId(_codeId));
    }
    return entity;
  }
}
