/*
 * Stores and reads AreaNote rows through a RoomDatabase. Three statement adapters bind the six
 * AreaNote columns in one fixed order: an INSERT OR REPLACE, a DELETE by id and an UPDATE OR
 * REPLACE by id. The blocking write methods each wrap one adapter call in its own transaction. The
 * readers take two forms. Raw-query readers run a caller's SupportSQLiteQuery and either return a
 * first-column int or map rows through a lenient cursor converter. Fixed-SQL readers look up every
 * column strictly. The Flow readers re-run their query whenever a watched table changes, and the
 * Class-based methods pass this DAO to AreaNoteDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.database.entities.AreaNote;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings("unchecked")
public final class AreaNoteDao_Impl implements AreaNoteDao {
  /**
   * Shared handle; the constructor builds all three adapters against it, so they use the same
   * connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows; because of OR REPLACE, a row that clashes on a key is replaced instead of
   * failing the insert.
   */
  private final EntityInsertionAdapter<AreaNote> __insertionAdapterOfAreaNote;

  /**
   * Deletes by matching only the id; all other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AreaNote> __deletionAdapterOfAreaNote;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AreaNote> __updateAdapterOfAreaNote;

  public AreaNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in the SQL: 1 note, 2 title, 3 clientDate, 4
    // id, 5 isDeleted, 6 lastUpdatedTimestamp.
    this.__insertionAdapterOfAreaNote = new EntityInsertionAdapter<AreaNote>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AreaNote` (`note`,`title`,`clientDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AreaNote entity) {
        // Nullable fields go through bindNull so the column stores SQL NULL.
        if (entity.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNote());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The null check is required: passing a null Long to bindLong would unbox it and throw.
        if (entity.getClientDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getClientDate());
        }
        // id is bound without a null check, so the entity must carry an id before it is inserted.
        statement.bindString(4, entity.getId());
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers treat any
        // nonzero value as true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfAreaNote = new EntityDeletionOrUpdateAdapter<AreaNote>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id placeholder is bound, so one call removes at most the row with that id.
        return "DELETE FROM `AreaNote` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AreaNote entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Seven placeholders: the six new column values, then the id again for the WHERE clause.
    this.__updateAdapterOfAreaNote = new EntityDeletionOrUpdateAdapter<AreaNote>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because SET writes the entity's own id and WHERE matches the same id, the key does not
        // change; for id "a" the statement is SET id='a' WHERE id='a'. OR REPLACE settles any key
        // clash by replacing the clashing row.
        return "UPDATE OR REPLACE `AreaNote` SET `note` = ?,`title` = ?,`clientDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AreaNote entity) {
        if (entity.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNote());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getClientDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getClientDate());
        }
        statement.bindString(4, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // The seventh placeholder is the WHERE id; it must be bound after the six SET values to
        // keep the positions aligned.
        statement.bindString(7, entity.getId());
      }
    };
  }

  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    // Returns an empty list: every column maps directly to String, Long or int, so no type
    // converter is needed.
    return Collections.emptyList();
  }

  @Override
  public long insert(@NonNull final AreaNote entity) {
    // Each blocking write first refuses to run inside a suspending transaction, then opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, not the string id.
      final long _result = __insertionAdapterOfAreaNote.insertAndReturnId(entity);
      // Marks the work to commit; without this call endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits when marked successful and rolls back otherwise, for
      // example when the adapter throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final List<? extends AreaNote> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure partway through rolls back the whole list; an
      // empty list writes nothing.
      __insertionAdapterOfAreaNote.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final AreaNote entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfAreaNote.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final AreaNote entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has the entity's id.
      final int _total = __updateAdapterOfAreaNote.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final AreaNote entity, final Continuation<? super Boolean> continuation) {
    // The logic is in AreaNoteDao.DefaultImpls, which gets this DAO as its receiver; the same
    // applies to the Class-based methods below.
    return AreaNoteDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final AreaNote entity, final Continuation<? super Boolean> continuation) {
    return AreaNoteDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<AreaNote> entityClass,
      final Continuation<? super Unit> continuation) {
    return AreaNoteDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<AreaNote> entityClass,
      final Continuation<? super List<? extends AreaNote>> continuation) {
    return AreaNoteDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<AreaNote> entityClass, final String id,
      final Continuation<? super AreaNote> continuation) {
    return AreaNoteDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object countAll(final Class<AreaNote> entityClass,
      final Continuation<? super Integer> continuation) {
    return AreaNoteDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<AreaNote> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends AreaNote>> continuation) {
    // The actions list and the flag are passed through unchanged for DefaultImpls to turn into a
    // query.
    return AreaNoteDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  /**
   * Runs the caller's query and returns the int in the first column of the first row, or 0 when
   * there are no rows.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
   * Reads a result row just as count does; the number depends only on what the caller's SQL
   * returns.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
   * Same first-column read as count; the caller's SQL decides which ids are counted.
   */
  @Override
  public int countById(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
   * Returns the first-column int of the caller's query, or 0 when the cursor is empty.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
   * Maps every row of a caller-supplied query through the lenient converter, so the query may
   * select only some columns.
   */
  @Override
  public List<AreaNote> findAll(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      // The cursor's row count is used as the list's starting capacity; an empty cursor gives an
      // empty list, never null.
      final ArrayList<AreaNote> _result = new ArrayList<AreaNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaNote _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is mapped; any further rows are ignored.
   */
  @Override
  public AreaNote findById(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final AreaNote _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNote(_cursor);
      } else {
        // Returns null when the query matches no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as findById with a query: the first row is mapped and null is returned when the
   * cursor is empty.
   */
  @Override
  public AreaNote find(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final AreaNote _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNote(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up a single note by id using fixed SQL.
   */
  @Override
  public AreaNote findById(final String id) {
    final String _sql = "SELECT * FROM AreaNote WHERE id = ?";
    // The statement comes from Room's shared pool and must be released; see the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing, unlike the lenient converter,
      // which skips it.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final AreaNote _result;
      if (_cursor.moveToFirst()) {
        _result = new AreaNote();
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Long _tmpClientDate;
        if (_cursor.isNull(_cursorIndexOfClientDate)) {
          _tmpClientDate = null;
        } else {
          _tmpClientDate = _cursor.getLong(_cursorIndexOfClientDate);
        }
        _result.setClientDate(_tmpClientDate);
        final String _tmpId;
        // id is read without a null check because the insert always binds it as a string.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value counts as deleted; for example, a stored 1 becomes true and 0 becomes
        // false.
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        // No matching row gives null rather than an empty AreaNote.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor first, then returns the pooled statement so later queries can reuse it.
      _statement.release();
    }
  }

  /**
   * Builds an AreaNote from the current cursor row. getColumnIndex returns -1 for an absent
   * column, and that field is then left as the AreaNote constructor set it. For example, with
   * SELECT id, title only id and title are set.
   */
  private AreaNote __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAreaNote(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfClientDate = CursorUtil.getColumnIndex(cursor, "clientDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final AreaNote _entity;
    _entity = new AreaNote();
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfClientDate != -1) {
      final Long _tmpClientDate;
      if (cursor.isNull(_cursorIndexOfClientDate)) {
        _tmpClientDate = null;
      } else {
        _tmpClientDate = cursor.getLong(_cursorIndexOfClientDate);
      }
      _entity.setClientDate(_tmpClientDate);
    }
    // When present, id is read without an isNull check, just as in the strict readers.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _entity;
  }

  /**
   * The inner join drops notes that have no AreaNoteSortOrder row. A note with two sort-order rows
   * appears twice. Rows come back in ascending sortOrder.
   */
  @Override
  public List<AreaNote> findAllSorted() {
    final String _sql = "\n"
            + "        SELECT AreaNote.* FROM AreaNote\n"
            + "        JOIN AreaNoteSortOrder ON AreaNoteSortOrder.areaNoteId = AreaNote.id\n"
            + "        ORDER BY AreaNoteSortOrder.sortOrder ASC\n"
            + "        ";
    // The query takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Columns are resolved once before the loop and reused for every row.
      final List<AreaNote> _result = new ArrayList<AreaNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaNote _item;
        _item = new AreaNote();
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpClientDate;
        if (_cursor.isNull(_cursorIndexOfClientDate)) {
          _tmpClientDate = null;
        } else {
          _tmpClientDate = _cursor.getLong(_cursorIndexOfClientDate);
        }
        _item.setClientDate(_tmpClientDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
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
   * Same join and ordering as findAllSorted, returned as a Flow that emits a fresh list each time
   * it is collected and again whenever AreaNote or AreaNoteSortOrder changes.
   */
  @Override
  public Flow findAllSortedFlow() {
    final String _sql = "\n"
            + "        SELECT AreaNote.* FROM AreaNote\n"
            + "        JOIN AreaNoteSortOrder ON AreaNoteSortOrder.areaNoteId = AreaNote.id\n"
            + "        ORDER BY AreaNoteSortOrder.sortOrder ASC\n"
            + "        ";
    // The statement is acquired once here and shared by every re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without a wrapping transaction; the table array lists the tables
    // whose changes trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AreaNote","AreaNoteSortOrder"}, new Callable<List<AreaNote>>() {
      @Override
      public List<AreaNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<AreaNote> _result = new ArrayList<AreaNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AreaNote _item;
            _item = new AreaNote();
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Long _tmpClientDate;
            if (_cursor.isNull(_cursorIndexOfClientDate)) {
              _tmpClientDate = null;
            } else {
              _tmpClientDate = _cursor.getLong(_cursorIndexOfClientDate);
            }
            _item.setClientDate(_tmpClientDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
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
          // Only the cursor is closed after each run; the statement is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when the Callable is finalized, not after each
        // emission.
        _statement.release();
      }
    });
  }

  /**
   * The id is bound once, so every emission re-queries that same id; emits null while no row has
   * that id.
   */
  @Override
  public Flow findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM AreaNote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Watches only the AreaNote table, because this query does not read AreaNoteSortOrder.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AreaNote"}, new Callable<AreaNote>() {
      @Override
      public AreaNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final AreaNote _result;
          // Only the first matching row is mapped; the strict column lookups above already fail if
          // a column is missing.
          if (_cursor.moveToFirst()) {
            _result = new AreaNote();
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _result.setNote(_tmpNote);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Long _tmpClientDate;
            if (_cursor.isNull(_cursorIndexOfClientDate)) {
              _tmpClientDate = null;
            } else {
              _tmpClientDate = _cursor.getLong(_cursorIndexOfClientDate);
            }
            _result.setClientDate(_tmpClientDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool when this Callable is finalized, as in
        // findAllSortedFlow.
        _statement.release();
      }
    });
  }
}
