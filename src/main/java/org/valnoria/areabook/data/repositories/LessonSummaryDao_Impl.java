/*
 * Stores and reads LessonSummary rows keyed by a String id, each with a nullable Integer count.
 * The constructor builds insert, delete and update adapters once, and each write wraps its adapter
 * call in a transaction that rolls back if the call throws. Caller-supplied queries run on the
 * same database. Their rows are mapped back through a private converter that skips unselected
 * columns and keeps a NULL count as null.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LessonSummary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonSummaryDao_Impl implements LessonSummaryDao {
    private final RoomDatabase __db;
    // Its statement replaces any row that already holds the same id.
    private final EntityInsertionAdapter<LessonSummary> __insertionAdapterOfLessonSummary;
    private final EntityDeletionOrUpdateAdapter<LessonSummary> __deletionAdapterOfLessonSummary;
    private final EntityDeletionOrUpdateAdapter<LessonSummary> __updateAdapterOfLessonSummary;

    public LessonSummaryDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfLessonSummary = new EntityInsertionAdapter<LessonSummary>(db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LessonSummary` (`id`,`count`) VALUES (?,?)";
            }

            // A null id or count is bound as SQL NULL, so no null value reaches bindString or
            // bindLong.
            public void bind(SupportSQLiteStatement stmt, LessonSummary value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getCount() == null) {
                    stmt.bindNull(2);
                } else {
                    // The Integer count is unboxed and widened to long; the null check above keeps
                    // the unboxing from throwing.
                    stmt.bindLong(2, (long)value.getCount());
                }

            }
        };
        this.__deletionAdapterOfLessonSummary = new EntityDeletionOrUpdateAdapter<LessonSummary>(db) {
            public String createQuery() {
                return "DELETE FROM `LessonSummary` WHERE `id` = ?";
            }

            // With a null id the WHERE clause compares against NULL, which SQL never treats as
            // equal, so no row is deleted.
            public void bind(SupportSQLiteStatement stmt, LessonSummary value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

            }
        };
        this.__updateAdapterOfLessonSummary = new EntityDeletionOrUpdateAdapter<LessonSummary>(db) {
            public String createQuery() {
                // Position 3 binds the id again for the WHERE clause. As with delete, a null id
                // matches no row, so update returns 0 for it.
                return "UPDATE OR REPLACE `LessonSummary` SET `id` = ?,`count` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, LessonSummary value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long)value.getCount());
                }

                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }

            }
        };
    }

    // Returns the SQLite row ID of the written row, a number separate from the String id. The
    // write rolls back if the insert throws.
    public long insert(LessonSummary lessonSummary) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long insertedId;
        try {
            insertedId = this.__insertionAdapterOfLessonSummary.insertAndReturnId(lessonSummary);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedId;
    }

    // One transaction covers the whole list, so a failing element undoes the elements written
    // before it.
    public void insertAll(List<? extends LessonSummary> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfLessonSummary.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    // Deletes by id alone; the count on the passed entity plays no part.
    public void delete(LessonSummary entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfLessonSummary.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    // Returns the rows changed: 1 when a row with the entity's id exists, 0 when none does.
    public int update(LessonSummary lessonSummary) {
        int total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            int handled = total + this.__updateAdapterOfLessonSummary.handle(lessonSummary);
            total = handled;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return total;
    }

    // Maps only the first row of the caller's query, or returns null when there is none. The
    // cursor is closed even if mapping throws.
    public LessonSummary find(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        try {
            LessonSummary result;
            if (_cursor.moveToFirst()) {
                result = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLessonSummary(_cursor);
            } else {
                result = null;
            }

            return result;
        } finally {
            _cursor.close();
        }
    }

    // Each row becomes a new LessonSummary in cursor order; an empty result gives an empty list.
    public List<LessonSummary> findAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        List<LessonSummary> list;
        try {
            List<LessonSummary> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                LessonSummary item = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLessonSummary(_cursor);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
        }

        return list;
    }

    // Returns the int in the first column of the first row, or 0 when the query returns no rows.
    public int count(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Reads its result the same way as count: the first column of the first row, or 0 when the
    // query returns no rows.
    public int deleteAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Same read path as count; the returned int is the query's first value, or 0 if it has none.
    public int update(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Same as find: the first matching row, or null.
    public LessonSummary findById(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        try {
            LessonSummary result;
            if (_cursor.moveToFirst()) {
                result = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLessonSummary(_cursor);
            } else {
                result = null;
            }

            return result;
        } finally {
            _cursor.close();
        }
    }

    // A column missing from the query's result gives index -1, and that field stays as a new
    // LessonSummary has it.
    private LessonSummary __entityCursorConverter_orgLdsAreabookDataEntitiesLessonSummary(Cursor cursor) {
        int columnIndexOfid = cursor.getColumnIndex("id");
        int columnIndexOfcount = cursor.getColumnIndex("count");
        LessonSummary entity = new LessonSummary();
        if (columnIndexOfid != -1) {
            String tmpid = cursor.getString(columnIndexOfid);
            entity.setId(tmpid);
        }

        if (columnIndexOfcount != -1) {
            Integer tmpcount;
            // Checked before getInt so that a NULL count stays null instead of becoming a number.
            if (cursor.isNull(columnIndexOfcount)) {
                tmpcount = null;
            } else {
                tmpcount = cursor.getInt(columnIndexOfcount);
            }

            entity.setCount(tmpcount);
        }

        return entity;
    }
}
