/*
 * Maps the LessonTopic table to and from LessonTopic objects for the Room database held in __db.
 * Writes go through three statement adapters built once in the constructor, and each write runs
 * inside its own transaction. Reads either run a caller-supplied query and convert rows by column
 * name, or return Flows that re-run a fixed query after changes to the LessonTopic table. Four
 * suspend-style methods hand control to the interface's default implementations. Every blocking
 * method first checks that no suspending transaction is in progress on another thread.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.valnoria.areabook.database.entities.LessonTopic;

public final class LessonTopicDao_Impl implements LessonTopicDao {
  /**
   * Passed to each adapter so that all compiled statements and queries run against this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LessonTopic> __insertionAdapterOfLessonTopic;

  private final EntityDeletionOrUpdateAdapter<LessonTopic> __deletionAdapterOfLessonTopic;

  private final EntityDeletionOrUpdateAdapter<LessonTopic> __updateAdapterOfLessonTopic;

  public LessonTopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a topic whose id already exists deletes the old row and
    // writes the new one, so a duplicate id does not make the insert fail.
    this.__insertionAdapterOfLessonTopic = new EntityInsertionAdapter<LessonTopic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LessonTopic` (`id`,`topic`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonTopic entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTopic());
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    // Deletes by id only and ignores the entity's other fields, so a topic with a matching id but
    // stale topic text is still removed.
    this.__deletionAdapterOfLessonTopic = new EntityDeletionOrUpdateAdapter<LessonTopic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LessonTopic` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonTopic entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // OR REPLACE makes a unique-constraint conflict raised by this update remove the conflicting
    // row instead of failing the statement.
    this.__updateAdapterOfLessonTopic = new EntityDeletionOrUpdateAdapter<LessonTopic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `LessonTopic` SET `id` = ?,`topic` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonTopic entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTopic());
        final int _tmp;
        _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The id is bound twice, as the new value and in the WHERE clause, so the matched row
        // keeps its id and only topic and isDefault change.
        statement.bindString(4, entity.getId());
      }
    };
  }

  /**
   * Builds a LessonTopic from the cursor's current row, so the caller must already have moved onto
   * a row. getColumnIndex yields -1 for an absent column, and that field is then skipped, keeping
   * whatever the no-argument constructor set. A query such as SELECT topic FROM LessonTopic
   * therefore fills only topic.
   */
  @NonNull
  private LessonTopic __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLessonTopic(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTopic = CursorUtil.getColumnIndex(cursor, "topic");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final LessonTopic _entity = new LessonTopic();
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final String _tmpTopic;
    if (_cursorIndexOfTopic != -1) {
      _tmpTopic = cursor.getString(_cursorIndexOfTopic);
      _entity.setTopic(_tmpTopic);
    }
    final boolean _tmpIsDefault;
    if (_cursorIndexOfIsDefault != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      // Any non-zero integer reads as true, so a stored 2 also gives isDefault true.
      _tmpIsDefault = _tmp != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(@NonNull final List<? extends LessonTopic> lessonTopics) {
    // Throws when a suspending transaction is open and this thread is not the one running it, so
    // this blocking call cannot run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonTopic.insert((Iterable)lessonTopics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final LessonTopic lessonTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the insert, not the entity's String
      // id.
      final long _result = __insertionAdapterOfLessonTopic.insertAndReturnId(lessonTopic);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final LessonTopic instance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so deleting an id that is not stored is
      // not an error.
      __deletionAdapterOfLessonTopic.handle(instance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final LessonTopic instance) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, 0 when no row has that id, which lets
      // callers tell an update of a missing topic from a real one.
      _total +=__updateAdapterOfLessonTopic.handle(instance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public Object save(final LessonTopic lessonTopic,
      final Continuation<? super Boolean> continuation) {
    // The Object return and trailing Continuation are how a Kotlin suspend function appears from
    // Java: the call returns either its result or a marker that it suspended.
    return LessonTopicDao.DefaultImpls.save(this, lessonTopic, continuation);
  }

  @Override
  public Object deleteAll(final Class<LessonTopic> entityClass,
      final Continuation<? super Unit> continuation) {
    return LessonTopicDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<LessonTopic> entityClass,
      final Continuation<? super List<? extends LessonTopic>> continuation) {
    return LessonTopicDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<LessonTopic> entityClass,
      final Continuation<? super Integer> continuation) {
    return LessonTopicDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Converts only the first row of the caller's query; later rows are ignored and an empty result
   * gives null. Because the converter matches columns by name, the query must return them as id,
   * topic and isDefault for those fields to be filled.
   */
  @Nullable
  @Override
  public LessonTopic find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final LessonTopic _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLessonTopic(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same steps as find; which row comes back depends entirely on the query passed in, since no id
   * is bound here.
   */
  @Nullable
  @Override
  public LessonTopic findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final LessonTopic _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLessonTopic(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  @Override
  public List<LessonTopic> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presized to the row count; no rows gives an empty list, not null.
      final List<LessonTopic> _result = new ArrayList<LessonTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonTopic _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLessonTopic(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the first column of the first row as an int, so the query should return one value, e.g.
   * SELECT COUNT(*) FROM LessonTopic; no rows gives 0.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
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

  /**
   * Runs the supplied statement through a cursor and returns the integer in the first column of
   * the first row, or 0 when it yields no rows.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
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

  /**
   * Same cursor steps as deleteAll: the result is the first column of the first row, or 0 when
   * there is none.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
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

  /**
   * Emits the first topic with isDefault = 1, or null when there is none. createFlow watches the
   * LessonTopic table and re-runs the Callable after changes to it, so inserts, updates and
   * deletes lead to a fresh emission.
   */
  @NonNull
  @Override
  public Flow<LessonTopic> findDefaultLessonTopicFlow() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM LessonTopic lt\n"
            + "        WHERE lt.isDefault = 1\n"
            + "        LIMIT 1\n"
            + "    ";
    // Acquired once per Flow and reused on every re-run, so it cannot be released when this method
    // returns; finalize releases it once the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LessonTopic"}, new Callable<LessonTopic>() {
      @Override
      @Nullable
      public LessonTopic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, a missing column throws here instead of being skipped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final LessonTopic _result;
          if (_cursor.moveToFirst()) {
            _result = new LessonTopic();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTopic;
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            _result.setTopic(_tmpTopic);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _result.setDefault(_tmpIsDefault);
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
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<LessonTopic> findLessonTopicByIdFlow(@NonNull final String id) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM LessonTopic lt\n"
            + "        WHERE lt.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when the Flow is created, so every re-run queries the same id; a different
    // id needs a new Flow.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LessonTopic"}, new Callable<LessonTopic>() {
      @Override
      @Nullable
      public LessonTopic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final LessonTopic _result;
          // Only the first matching row is used; no match emits null.
          if (_cursor.moveToFirst()) {
            _result = new LessonTopic();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTopic;
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            _result.setTopic(_tmpTopic);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _result.setDefault(_tmpIsDefault);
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
        _statement.release();
      }
    });
  }
}
