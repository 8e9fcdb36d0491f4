/*
 * Stores and reads PrincipleLesson rows through one RoomDatabase, using the same adapter and
 * transaction pattern for inserts, deletes and updates. Read methods run a query supplied by the
 * caller, map its rows with a private converter, and build each entity through its three-argument
 * constructor. Two fixed queries are exposed as Flows: the full lesson list, and per-lesson counts
 * of core, non-deprecated teaching items of one type. Each Flow holds one pooled statement and
 * re-runs it whenever Room reports a change to the tables it watches.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.core.data.dto.principle.LessonPrincipleCount;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.PrincipleLesson;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrincipleLessonDao_Impl implements PrincipleLessonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrincipleLesson> __insertionAdapterOfPrincipleLesson;

  private final EntityDeletionOrUpdateAdapter<PrincipleLesson> __deletionAdapterOfPrincipleLesson;

  private final EntityDeletionOrUpdateAdapter<PrincipleLesson> __updateAdapterOfPrincipleLesson;

  // The converter is created once per DAO. It is used only to turn a TeachingItemType into the
  // string bound into the lesson-count query.
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  public PrincipleLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrincipleLesson = new EntityInsertionAdapter<PrincipleLesson>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting an id that already exists replaces that row instead of
        // throwing a constraint error.
        return "INSERT OR REPLACE INTO `PrincipleLesson` (`id`,`name`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleLesson value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfPrincipleLesson = new EntityDeletionOrUpdateAdapter<PrincipleLesson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrincipleLesson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleLesson value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrincipleLesson = new EntityDeletionOrUpdateAdapter<PrincipleLesson>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as both the new value and the WHERE key. OR REPLACE turns a constraint
        // conflict into removal of the conflicting row.
        return "UPDATE OR REPLACE `PrincipleLesson` SET `id` = ?,`name` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleLesson value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<? extends PrincipleLesson> newEntities) {
    // The whole list is inserted in one transaction, so if one row throws, the missing success
    // mark makes endTransaction roll back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrincipleLesson.insert(newEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(PrincipleLesson newEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the row id that SQLite reports for the written row.
      long _result = __insertionAdapterOfPrincipleLesson.insertAndReturnId(newEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PrincipleLesson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that is not stored is a silent
      // no-op.
      __deletionAdapterOfPrincipleLesson.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PrincipleLesson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is 1 when a row with the entity's id was changed and 0 when no such row exists.
      int _result = __updateAdapterOfPrincipleLesson.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(PrincipleLesson entity, Continuation<? super Boolean> continuation) {
    // The suspending operations forward to the default bodies on PrincipleLessonDao, passing this
    // DAO as the receiver.
    return PrincipleLessonDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(Class<PrincipleLesson> entityClass, Continuation<? super Unit> continuation) {
    return PrincipleLessonDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<PrincipleLesson> entityClass,
      Continuation<? super List<? extends PrincipleLesson>> continuation) {
    return PrincipleLessonDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<PrincipleLesson> entityClass, Continuation<? super Integer> continuation) {
    return PrincipleLessonDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int count(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Reads column 0 of the first row of the caller's query, and gives 0 when the query returns no
    // rows.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public int update(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement runs as a query, and the result is its first column of the first row, or 0
    // when it returns nothing.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public int deleteAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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
  public List<PrincipleLesson> findAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Each row goes through the converter. A column that the caller's query omits becomes 0 or
      // null instead of causing an error.
      final List<PrincipleLesson> _result = new ArrayList<PrincipleLesson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrincipleLesson _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPrincipleLesson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PrincipleLesson find(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final PrincipleLesson _result;
      // Only the first row is mapped. Further rows are ignored, and a result with no rows gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPrincipleLesson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PrincipleLesson findById(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      final PrincipleLesson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPrincipleLesson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<PrincipleLesson>> getAllPrincipleLessonsFlow() {
    final String _sql = "SELECT * FROM PrincipleLesson";
    // The statement is acquired once, when the Flow is built, and is shared by every run of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable on collection and again whenever Room's invalidation tracker
    // reports a write to PrincipleLesson, emitting a fresh list each time. The false argument runs
    // each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PrincipleLesson"}, new Callable<List<PrincipleLesson>>() {
      @Override
      public List<PrincipleLesson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * always yields these columns, so the OrThrow lookups are used. A missing
          // column throws IllegalArgumentException here, whereas the private converter falls back
          // to defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<PrincipleLesson> _result = new ArrayList<PrincipleLesson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrincipleLesson _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            // The entity has no setters in use here, so all three values are read before it is
            // constructed.
            _item = new org.valnoria.areabook.database.entities.PrincipleLesson(_tmpId,_tmpName,_tmpSortOrder);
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
  public Flow<List<LessonPrincipleCount>> getLessonPrincipleCountsFlow(
      TeachingItemType teachingItemType) {
    // Counts the TeachingItemLesson links per lesson, keeping only items of the given type that
    // are core and not deprecated. For example, if lesson 3 links to five such items and to two
    // deprecated ones, the emitted LessonPrincipleCount has principleCount 5 and lessonId 3.
    // Lessons with no matching items get no entry at all, not a zero.
    final String _sql = "\n"
            + "        SELECT COUNT(*) AS principleCount, lessonId\n"
            + "        FROM TeachingItemLesson til\n"
            + "        JOIN TeachingItem ti ON ti.id = til.teachingItemId\n"
            + "        WHERE ti.type = ?\n"
            + "        AND ti.isCore = 1\n"
            + "        AND ti.isDeprecated = 0\n"
            + "        GROUP BY til.lessonId\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is converted to its stored string and bound once, when the Flow is built, so every
    // re-run uses the same type.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    _statement.bindString(_argIndex, _tmp);
    // Only TeachingItemLesson and TeachingItem are watched, so a write that touches only
    // PrincipleLesson does not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItemLesson",
        "TeachingItem"}, new Callable<List<LessonPrincipleCount>>() {
      @Override
      public List<LessonPrincipleCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<LessonPrincipleCount> _result = new ArrayList<LessonPrincipleCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonPrincipleCount _item;
            final int _tmpPrincipleCount;
            // Values are read by position in the SELECT list, with column 0 as principleCount and
            // column 1 as lessonId. Reordering the SQL would swap these fields.
            _tmpPrincipleCount = _cursor.getInt(0);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(1);
            _item = new org.valnoria.areabook.core.data.dto.principle.LessonPrincipleCount(_tmpPrincipleCount,_tmpLessonId);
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

  private PrincipleLesson __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPrincipleLesson(
      Cursor cursor) {
    // Columns are looked up by name, and getColumnIndex gives -1 for an absent one. Because the
    // constructor needs all three values, a missing column is replaced by 0 for id and sortOrder
    // and null for name.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _tmpSortOrder;
    if (_cursorIndexOfSortOrder == -1) {
      _tmpSortOrder = 0;
    } else {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
    }
    final PrincipleLesson _entity = new PrincipleLesson(_tmpId,_tmpName,_tmpSortOrder);
    return _entity;
  }

  // Returns an empty list. The one converter this class uses is constructed in its own field
  // rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
