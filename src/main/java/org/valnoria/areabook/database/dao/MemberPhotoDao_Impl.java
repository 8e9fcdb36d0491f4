/*
 * Stores and reads MemberPhoto rows (id, cmisId, thumbnail) through a Room database. The
 * constructor builds three reusable statement adapters: insert-or-replace, delete by id and
 * update-or-replace by id. Each blocking write brackets its adapter call in a transaction on the
 * shared database. Readers either run a caller-built SupportSQLiteQuery through one tolerant row
 * mapper, or run fixed cmisId queries that require all three columns. The two Flow methods re-run
 * their query whenever the MemberPhoto table changes, and two queries compare cmisId values
 * against the Person table.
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
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.MemberPhoto;

public final class MemberPhotoDao_Impl implements MemberPhotoDao {
    /**
     * Shared by every method: reads open cursors on it, and writes begin, commit and end their
     * transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * The three adapters are built once in the constructor, and each write method reuses the
     * matching one rather than building SQL per call.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemberPhoto;
    private final EntityInsertionAdapter __insertionAdapterOfMemberPhoto;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemberPhoto;

    /**
     * The Continuation overloads only forward to MemberPhotoDao.DefaultImpls, passing this DAO so
     * that the interface defaults run against the methods below.
     */
    @Override
    public Object countAll(Class<MemberPhoto> cls, Continuation<? super Integer> continuation) {
        return MemberPhotoDao.DefaultImpls.countAll(this, cls, continuation);
    }

    @Override
    public Object deleteAll(Class<MemberPhoto> cls, Continuation<? super Unit> continuation) {
        return MemberPhotoDao.DefaultImpls.deleteAll(this, cls, continuation);
    }

    @Override
    public Object findAll(Class<MemberPhoto> cls, Continuation<? super List<? extends MemberPhoto>> continuation) {
        return MemberPhotoDao.DefaultImpls.findAll(this, cls, continuation);
    }

    @Override
    public Object save(MemberPhoto memberPhoto, Continuation<? super Boolean> continuation) {
        return MemberPhotoDao.DefaultImpls.save(this, memberPhoto, continuation);
    }

    public MemberPhotoDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Created in the constructor because each adapter needs the database reference to compile
        // its statement.
        this.__insertionAdapterOfMemberPhoto = new EntityInsertionAdapter<MemberPhoto>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For
                // example, getId() of 0 inserts a new row, while 42 replaces any existing row 42.
                // OR REPLACE deletes any row that conflicts on a unique constraint instead of
                // failing.
                return "INSERT OR REPLACE INTO `MemberPhoto` (`id`,`cmisId`,`thumbnail`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MemberPhoto memberPhoto) {
                supportSQLiteStatement.bindLong(1, memberPhoto.getId());
                supportSQLiteStatement.bindLong(2, memberPhoto.getCmisId());
                // A null thumbnail must be bound with bindNull, because bindString is only given
                // non-null values here.
                if (memberPhoto.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, memberPhoto.getThumbnail());
                }
            }
        };
        this.__deletionAdapterOfMemberPhoto = new EntityDeletionOrUpdateAdapter<MemberPhoto>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to delete, so cmisId and thumbnail on the passed
                // object play no part.
                return "DELETE FROM `MemberPhoto` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MemberPhoto memberPhoto) {
                supportSQLiteStatement.bindLong(1, memberPhoto.getId());
            }
        };
        this.__updateAdapterOfMemberPhoto = new EntityDeletionOrUpdateAdapter<MemberPhoto>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is both written (parameter 1) and matched (parameter 4). OR REPLACE makes
                // a unique-constraint clash remove the other row rather than abort the update.
                return "UPDATE OR REPLACE `MemberPhoto` SET `id` = ?,`cmisId` = ?,`thumbnail` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MemberPhoto memberPhoto) {
                supportSQLiteStatement.bindLong(1, memberPhoto.getId());
                supportSQLiteStatement.bindLong(2, memberPhoto.getCmisId());
                if (memberPhoto.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, memberPhoto.getThumbnail());
                }
                // Parameter 4 is the WHERE id and takes the same value as parameter 1, so the row
                // keeps its id.
                supportSQLiteStatement.bindLong(4, memberPhoto.getId());
            }
        };
    }

    @Override
    public long insert(final MemberPhoto memberPhoto) {
        // Blocking DAO calls assert they are not running inside a coroutine-based Room
        // transaction, and Room throws if they are.
        this.__db.assertNotSuspendingTransaction();
        // The order is begin, adapter call, setTransactionSuccessful, then endTransaction in
        // finally. If the adapter throws, the success mark is skipped and endTransaction rolls the
        // work back.
        this.__db.beginTransaction();
        try {
            // The returned value is the new row id. When id was 0 this is the id SQLite picked,
            // which the caller must read from here because the passed object is not updated.
            long insertAndReturnId = this.__insertionAdapterOfMemberPhoto.insertAndReturnId(memberPhoto);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends MemberPhoto> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All elements go in under a single transaction, so a failure on any one element rolls
            // back the whole list.
            this.__insertionAdapterOfMemberPhoto.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final MemberPhoto memberPhoto) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is dropped. Deleting an id with no row simply
            // changes nothing.
            this.__deletionAdapterOfMemberPhoto.handle(memberPhoto);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(final MemberPhoto memberPhoto) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle reports how many rows the update touched, giving 0 when no row has this id.
            int handle = this.__updateAdapterOfMemberPhoto.handle(memberPhoto) + 0;
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public MemberPhoto find(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        // The cursor is closed in finally on every path, including when mapping throws.
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Only the first row is mapped. An empty result yields null rather than an exception.
            return query.moveToFirst() ? cursorToMemberPhoto(query) : null;
        } finally {
            query.close();
        }
    }

    @Override
    public MemberPhoto findById(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            return query.moveToFirst() ? cursorToMemberPhoto(query) : null;
        } finally {
            query.close();
        }
    }

    @Override
    public List<MemberPhoto> findAll(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // The list is pre-sized from the cursor row count, and rows are appended in cursor
            // order.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(cursorToMemberPhoto(query));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public int update(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Returns the integer in the first column of the first row, or 0 when the query yields
            // no row. The caller's query decides what that number means.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
        }
    }

    @Override
    public int deleteAll(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Same first-column-or-0 rule as update(SupportSQLiteQuery); the caller's query
            // decides what is counted or removed.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
        }
    }

    @Override
    public int count(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // With SELECT COUNT(*) this is the count. With no rows at all it is 0.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
        }
    }

    // Columns missing from the cursor are left at their defaults.
    private MemberPhoto cursorToMemberPhoto(Cursor cursor) {
        // getColumnIndex gives -1 for an absent column. For example, a projection of only cmisId
        // yields -1 for id and thumbnail, so only setCmisId runs.
        int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
        int columnIndex2 = CursorUtil.getColumnIndex(cursor, "cmisId");
        int columnIndex3 = CursorUtil.getColumnIndex(cursor, "thumbnail");
        MemberPhoto memberPhoto = new MemberPhoto();
        if (columnIndex != -1) {
            memberPhoto.setId(cursor.getLong(columnIndex));
        }
        if (columnIndex2 != -1) {
            memberPhoto.setCmisId(cursor.getLong(columnIndex2));
        }
        if (columnIndex3 != -1) {
            // isNull keeps an SQL NULL thumbnail as Java null instead of passing it to getString.
            memberPhoto.setThumbnail(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
        }
        return memberPhoto;
    }

    @Override
    public MemberPhoto findByCmisId(long j) {
        // A pooled query is taken with one argument slot. The finally block releases it after the
        // cursor closes, so the pool gets it back even on error.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM MemberPhoto\n        WHERE cmisId = ? \n    ", 1);
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // Unlike cursorToMemberPhoto, these lookups throw if a column is missing. That cannot
            // happen with SELECT * on MemberPhoto unless the table itself lacks the column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cmisId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
            MemberPhoto memberPhoto = null;
            // Only the first row is read even if several photos share the cmisId. No match returns
            // null.
            if (query.moveToFirst()) {
                MemberPhoto memberPhoto2 = new MemberPhoto();
                memberPhoto2.setId(query.getLong(columnIndexOrThrow));
                memberPhoto2.setCmisId(query.getLong(columnIndexOrThrow2));
                memberPhoto2.setThumbnail(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                memberPhoto = memberPhoto2;
            }
            return memberPhoto;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Flow<MemberPhoto> findByCmisIdFlow(long j) {
        // The pooled query is bound once here, so every re-run of the callable reuses the same
        // cmisId argument.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM MemberPhoto\n        WHERE cmisId = ? \n    ", 1);
        acquire.bindLong(1, j);
        // createFlow runs the callable now and again each time the MemberPhoto table is
        // invalidated, emitting null whenever no row matches. The false flag means the read is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"MemberPhoto"}, new Callable<MemberPhoto>() {
            @Override
            public MemberPhoto call() throws Exception {
                MemberPhoto memberPhoto;
                Cursor query = DBUtil.query(MemberPhotoDao_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cmisId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    if (query.moveToFirst()) {
                        memberPhoto = new MemberPhoto();
                        memberPhoto.setId(query.getLong(columnIndexOrThrow));
                        memberPhoto.setCmisId(query.getLong(columnIndexOrThrow2));
                        memberPhoto.setThumbnail(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                    } else {
                        memberPhoto = null;
                    }
                    return memberPhoto;
                } finally {
                    query.close();
                }
            }

            // The pooled query is released once the callable is no longer reachable.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<MemberPhoto>> findByCmisIdsFlow(List<Long> list) {
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("\n");
        newStringBuilder.append("            SELECT *");
        newStringBuilder.append("\n");
        newStringBuilder.append("            FROM MemberPhoto");
        newStringBuilder.append("\n");
        newStringBuilder.append("            WHERE cmisId in (");
        // The placeholder count equals the list size. For example, [7, 9] gives "in (?,?)" with 7
        // bound to slot 1 and 9 to slot 2.
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        newStringBuilder.append("\n");
        newStringBuilder.append("        ");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int i = 1;
        // A null element throws NullPointerException at longValue before any Flow is built.
        for (Long l : list) {
            acquire.bindLong(i, l.longValue());
            i++;
        }
        // The list result is re-emitted whenever the MemberPhoto table changes. An id with no
        // photo simply contributes no element.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"MemberPhoto"}, new Callable<List<MemberPhoto>>() {
            @Override
            public List<MemberPhoto> call() throws Exception {
                Cursor query = DBUtil.query(MemberPhotoDao_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cmisId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        MemberPhoto memberPhoto = new MemberPhoto();
                        memberPhoto.setId(query.getLong(columnIndexOrThrow));
                        memberPhoto.setCmisId(query.getLong(columnIndexOrThrow2));
                        memberPhoto.setThumbnail(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        arrayList.add(memberPhoto);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The pooled query is released once the callable is no longer reachable.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public List<Long> findCmisIdsForWhomNoPhotoExists() {
        // The left join keeps each Person whose cmisId is non-null and has no MemberPhoto row. A
        // cmisId repeated in Person is repeated in the result.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT p.cmisId\n        FROM Person p\n        LEFT JOIN MemberPhoto mp ON p.cmisId = mp.cmisId\n        WHERE p.cmisId is not NULL \n        AND mp.cmisId is NULL\n    ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Column 0 is the only selected column, p.cmisId, and it is never NULL here
                // because of the WHERE clause.
                arrayList.add(Long.valueOf(query.getLong(0)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<Long> findCmisIdsOfPhotosMatchingNoPerson() {
        // This is the reverse of the previous query: it returns photo cmisIds with no Person row
        // carrying the same cmisId.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT mp.cmisId\n        FROM MemberPhoto mp\n        LEFT JOIN Person p ON mp.cmisId = p.cmisId\n        WHERE p.cmisId is NULL \n    ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(Long.valueOf(query.getLong(0)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteByCmisIds(List<Long> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("\n");
        newStringBuilder.append("        DELETE FROM MemberPhoto");
        newStringBuilder.append("\n");
        newStringBuilder.append("        WHERE cmisId in (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        newStringBuilder.append("\n");
        newStringBuilder.append("    ");
        // The statement is compiled and bound before the transaction begins, and only
        // executeUpdateDelete runs inside it.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int i = 1;
        // Slots are filled from 1 in list order, matching the placeholders appended above. A null
        // element throws at longValue before anything is deleted.
        for (Long l : list) {
            compileStatement.bindLong(i, l.longValue());
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This DAO uses no type converters, so the list of required converter classes is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
