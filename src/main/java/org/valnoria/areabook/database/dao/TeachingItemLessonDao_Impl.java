/*
 * Implements TeachingItemLessonDao against a RoomDatabase by building three statement adapters in
 * the constructor and keeping them for the DAO's lifetime: insert-or-replace, delete by id, and
 * update by id. The blocking insert, insertAll, delete and update each wrap one adapter call in
 * its own transaction. Caller-built SupportSQLiteQuery objects are run directly, and their rows
 * are mapped by a lenient converter that tolerates missing columns. The fixed queries map rows by
 * required column names, and the Flow variant re-runs whenever the TeachingItemLesson table
 * changes. The suspending save, deleteAll, findAll and countAll forward to the interface's
 * DefaultImpls.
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

import org.valnoria.areabook.database.entities.TeachingItemLesson;

public final class TeachingItemLessonDao_Impl implements TeachingItemLessonDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by every call of the matching method below.
     */
    private final EntityInsertionAdapter<TeachingItemLesson> __insertionAdapterOfTeachingItemLesson;
    private final EntityDeletionOrUpdateAdapter<TeachingItemLesson> __deletionAdapterOfTeachingItemLesson;
    private final EntityDeletionOrUpdateAdapter<TeachingItemLesson> __updateAdapterOfTeachingItemLesson;

    public TeachingItemLessonDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeachingItemLesson = new EntityInsertionAdapter<TeachingItemLesson>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert whose key already exists delete the old row and write
                // the new one instead of failing, so insert and insertAll also act as upserts.
                return "INSERT OR REPLACE INTO `TeachingItemLesson` (`id`,`teachingItemId`,`lessonId`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final TeachingItemLesson entity) {
                // Bind positions follow the column list in the query: 1 is id, 2 is
                // teachingItemId, 3 is lessonId.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTeachingItemId());
                statement.bindLong(3, entity.getLessonId());
            }
        };
        this.__deletionAdapterOfTeachingItemLesson = new EntityDeletionOrUpdateAdapter<TeachingItemLesson>(__db) {
            @Override
            protected String createQuery() {
                // Only the primary key is bound, so the other field values of the passed entity
                // play no part in choosing which row is removed.
                return "DELETE FROM `TeachingItemLesson` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final TeachingItemLesson entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfTeachingItemLesson = new EntityDeletionOrUpdateAdapter<TeachingItemLesson>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `TeachingItemLesson` SET `id` = ?,`teachingItemId` = ?,`lessonId` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final TeachingItemLesson entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTeachingItemId());
                statement.bindLong(3, entity.getLessonId());
                // The fourth placeholder feeds the WHERE clause with the same id as the first. The
                // row is therefore found by its own id and keeps it, and an id matching no row
                // changes nothing.
                statement.bindLong(4, entity.getId());
            }
        };
    }

    @Override
    public long insert(final TeachingItemLesson entity) {
        // Room guard that throws IllegalStateException when this blocking call is made from inside
        // a suspending transaction's context on the wrong thread, instead of letting it wait on
        // that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the SQLite row id of the row just written.
            final long _result = __insertionAdapterOfTeachingItemLesson.insertAndReturnId(entity);
            // Marking success before the finally block is what commits the write. If the adapter
            // throws, endTransaction runs without this mark and rolls the write back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends TeachingItemLesson> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity is written inside the single transaction opened above, so a failure
            // partway leaves none of the list stored. An empty list commits nothing.
            __insertionAdapterOfTeachingItemLesson.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TeachingItemLesson entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so callers cannot tell whether a row
            // with that id existed.
            __deletionAdapterOfTeachingItemLesson.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final TeachingItemLesson entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed: 1 when a row with the entity's id exists,
            // 0 when none does.
            final int _total = __updateAdapterOfTeachingItemLesson.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object save(final TeachingItemLesson entity, final Continuation<? super Boolean> continuation) {
        // No SQL runs here. The call goes to the interface's DefaultImpls with this DAO instance
        // and the continuation, and the next three suspending methods forward the same way.
        return TeachingItemLessonDao.DefaultImpls.save(this, entity, continuation);
    }

    @Override
    public Object deleteAll(final Class<TeachingItemLesson> entityClass,
                            final Continuation<? super Unit> continuation) {
        return TeachingItemLessonDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    @Override
    public Object findAll(final Class<TeachingItemLesson> entityClass,
                          final Continuation<? super List<? extends TeachingItemLesson>> continuation) {
        return TeachingItemLessonDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    @Override
    public Object countAll(final Class<TeachingItemLesson> entityClass,
                           final Continuation<? super Integer> continuation) {
        return TeachingItemLessonDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    @Override
    public int deleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The caller's query runs as given, outside any transaction. The false argument means the
        // cursor is used directly rather than copied.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Reads the first column of the first row as an int. For example, a result whose
            // single row holds 3 gives 3, and a result with no rows gives 0.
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
            // For a COUNT(*) query this is the row count: 12 matching rows give 12.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<TeachingItemLesson> findAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Capacity comes from the cursor's row count, so the list does not grow while filling.
            final List<TeachingItemLesson> _result = new ArrayList<TeachingItemLesson>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, and an
            // empty result leaves the list empty.
            while (_cursor.moveToNext()) {
                // Raw queries may select any subset of columns, so rows go through the lenient
                // converter rather than fixed column indexes.
                _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItemLesson(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public TeachingItemLesson find(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Only the first row is mapped. Further rows are ignored, and an empty result gives
            // null.
            return _cursor.moveToFirst()
                    ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItemLesson(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public TeachingItemLesson findById(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // The query decides which id to match; this method only maps the first row or returns
            // null, exactly as find does.
            return _cursor.moveToFirst()
                    ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItemLesson(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Flow<List<TeachingItemLesson>> findAllTeachingItemLessonsFlow() {
        final String _sql = "SELECT * FROM TeachingItemLesson";
        // Acquired once for the whole lifetime of the Flow and reused on every re-run, which is
        // why it is released in finalize and not after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the Callable and emits a fresh list whenever the TeachingItemLesson table
        // is invalidated by a write. The false argument means the query is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItemLesson"}, new Callable<List<TeachingItemLesson>>() {
                    @Override
                    public List<TeachingItemLesson> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            // Column indexes are looked up once before the loop. SELECT * returns
                            // the table's columns, so the throwing lookup fails only if a name
                            // here is missing from the table.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
                            final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                            final List<TeachingItemLesson> _result = new ArrayList<TeachingItemLesson>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final TeachingItemLesson _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpTeachingItemId;
                                _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
                                final int _tmpLessonId;
                                _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
                                // Values are read into locals first because the entity takes all
                                // three through its constructor.
                                _item = new TeachingItemLesson(_tmpId,_tmpTeachingItemId,_tmpLessonId);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Returns the pooled statement only when this Callable object is
                        // finalized, once nothing refers to the Flow's query any longer.
                        _statement.release();
                    }
                });
    }

    @Override
    public TeachingItemLesson findByTeachingItemId(final String teachingItemId) {
        final String _sql = "SELECT * FROM TeachingItemLesson WHERE teachingItemId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Fills the single placeholder; the statement was acquired with room for exactly one
        // argument.
        _statement.bindString(1, teachingItemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
            final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
            final TeachingItemLesson _result;
            // Only the first matching row is returned. If several rows share the teachingItemId
            // the rest are ignored, and no match gives null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTeachingItemId;
                _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
                final int _tmpLessonId;
                _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
                _result = new TeachingItemLesson(_tmpId,_tmpTeachingItemId,_tmpLessonId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flow's statement, this one serves a single call, so it goes back to the
            // pool right after the cursor is closed.
            _statement.release();
        }
    }

    // Columns missing from a raw query's result fall back to defaults.
    private TeachingItemLesson __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTeachingItemLesson(final Cursor cursor) {
        // getColumnIndex returns -1 for a column absent from the result instead of throwing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(cursor, "teachingItemId");
        final int _cursorIndexOfLessonId = CursorUtil.getColumnIndex(cursor, "lessonId");
        // Example: a raw query selecting only id and lessonId, with values 4 and 9, yields an
        // entity with id 4, teachingItemId null and lessonId 9.
        final int _tmpId = _cursorIndexOfId == -1 ? 0 : cursor.getInt(_cursorIndexOfId);
        final String _tmpTeachingItemId = _cursorIndexOfTeachingItemId == -1 ? null : cursor.getString(_cursorIndexOfTeachingItemId);
        final int _tmpLessonId = _cursorIndexOfLessonId == -1 ? 0 : cursor.getInt(_cursorIndexOfLessonId);
        return new TeachingItemLesson(_tmpId,_tmpTeachingItemId,_tmpLessonId);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column binds and reads directly as a long,
        // int or String.
        return Collections.emptyList();
    }
}
