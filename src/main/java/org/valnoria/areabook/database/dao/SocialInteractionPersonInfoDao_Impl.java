/*
 * Stores and reads SocialInteractionPersonInfo rows in a Room database, mapping the entity's six
 * fields to the columns id, personId, interactionTypeId, linkedBy, startTime and isDeleted. The
 * constructor builds four reusable statements: insert-or-replace, delete by id, update-or-replace
 * by id, and delete by personId. The synchronous write methods run those statements inside their
 * own transaction. The query methods instead run a caller-supplied SupportSQLiteQuery and read its
 * cursor, mapping entity rows through one shared converter. The overloads that take a Continuation
 * pass this object to SocialInteractionPersonInfoDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.SocialInteractionPersonInfo;

public final class SocialInteractionPersonInfoDao_Impl implements SocialInteractionPersonInfoDao {
    /**
     * The database that every method runs on; all adapters and the shared statement are bound to
     * it in the constructor.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSocialInteractionPersonInfo;
    /**
     * Writes with INSERT OR REPLACE, so inserting an entity whose id already exists replaces that
     * row instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSocialInteractionPersonInfo;
    /**
     * A compiled statement that is reused, so each use must acquire, bind, execute and release it
     * in that order, as deleteByPersonId does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSocialInteractionPersonInfo;

    public SocialInteractionPersonInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSocialInteractionPersonInfo = new EntityInsertionAdapter<SocialInteractionPersonInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // bind fills the six placeholders in this column order, so changing the column
                // list requires changing the bind indexes to match.
                return "INSERT OR REPLACE INTO `SocialInteractionPersonInfo` (`id`,`personId`,`interactionTypeId`,`linkedBy`,`startTime`,`isDeleted`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SocialInteractionPersonInfo socialInteractionPersonInfo) {
                supportSQLiteStatement.bindLong(1, socialInteractionPersonInfo.getId());
                supportSQLiteStatement.bindString(2, socialInteractionPersonInfo.getPersonId());
                supportSQLiteStatement.bindLong(3, socialInteractionPersonInfo.getInteractionTypeId());
                // linkedBy is the only field checked for null and bound as SQL NULL; personId goes
                // straight to bindString with no null check.
                if (socialInteractionPersonInfo.getLinkedBy() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, socialInteractionPersonInfo.getLinkedBy());
                }
                supportSQLiteStatement.bindLong(5, socialInteractionPersonInfo.getStartTime());
                // The boolean is stored as an integer, true as 1 and false as 0; the converter
                // reads any nonzero value back as true.
                supportSQLiteStatement.bindLong(6, socialInteractionPersonInfo.isDeleted() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfSocialInteractionPersonInfo = new EntityDeletionOrUpdateAdapter<SocialInteractionPersonInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // The row is matched on id alone, so only getId is bound and the entity's other
                // fields play no part.
                return "DELETE FROM `SocialInteractionPersonInfo` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SocialInteractionPersonInfo socialInteractionPersonInfo) {
                supportSQLiteStatement.bindLong(1, socialInteractionPersonInfo.getId());
            }
        };
        this.__updateAdapterOfSocialInteractionPersonInfo = new EntityDeletionOrUpdateAdapter<SocialInteractionPersonInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // There are seven placeholders: the six SET values, then id again for the WHERE
                // clause. OR REPLACE means a constraint conflict during the update removes the
                // conflicting row instead of aborting.
                return "UPDATE OR REPLACE `SocialInteractionPersonInfo` SET `id` = ?,`personId` = ?,`interactionTypeId` = ?,`linkedBy` = ?,`startTime` = ?,`isDeleted` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SocialInteractionPersonInfo socialInteractionPersonInfo) {
                supportSQLiteStatement.bindLong(1, socialInteractionPersonInfo.getId());
                supportSQLiteStatement.bindString(2, socialInteractionPersonInfo.getPersonId());
                supportSQLiteStatement.bindLong(3, socialInteractionPersonInfo.getInteractionTypeId());
                if (socialInteractionPersonInfo.getLinkedBy() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, socialInteractionPersonInfo.getLinkedBy());
                }
                supportSQLiteStatement.bindLong(5, socialInteractionPersonInfo.getStartTime());
                supportSQLiteStatement.bindLong(6, socialInteractionPersonInfo.isDeleted() ? 1L : 0L);
                // Index 7 binds the same entity's id, so the update targets the row whose key
                // equals the id also written at index 1.
                supportSQLiteStatement.bindLong(7, socialInteractionPersonInfo.getId());
            }
        };
        this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // A single statement removes every row that has the given personId.
                return "DELETE FROM SocialInteractionPersonInfo WHERE personId = ?";
            }
        };
    }

    @Override
    public void insertAll(List<? extends SocialInteractionPersonInfo> list) {
        // Each write begins a transaction and marks it successful only after the adapter returns,
        // then ends it in finally. If the adapter throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the work back, so a failure partway through a list leaves none of
        // the list inserted.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSocialInteractionPersonInfo.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(SocialInteractionPersonInfo socialInteractionPersonInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted or replacing row.
            long jInsertAndReturnId = this.__insertionAdapterOfSocialInteractionPersonInfo.insertAndReturnId(socialInteractionPersonInfo);
            this.__db.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object save(SocialInteractionPersonInfo socialInteractionPersonInfo, Continuation<? super Boolean> continuation) {
        // Hands off to the interface's default body, passing this DAO and the continuation along
        // unchanged.
        return SocialInteractionPersonInfoDao.DefaultImpls.save(this, socialInteractionPersonInfo, continuation);
    }

    @Override
    public int deleteAll(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        // Runs the caller's query and returns the integer in the first column of the first row, or
        // 0 when the query yields no rows; none of the prepared statements built in the
        // constructor is used here.
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public Object deleteAll(Class<SocialInteractionPersonInfo> cls, Continuation<? super Unit> continuation) {
        return SocialInteractionPersonInfoDao.DefaultImpls.deleteAll(this, cls, continuation);
    }

    @Override
    public void delete(SocialInteractionPersonInfo socialInteractionPersonInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of affected rows from handle is discarded, so deleting an entity with no
            // matching id completes without any signal.
            this.__deletionAdapterOfSocialInteractionPersonInfo.handle(socialInteractionPersonInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(SocialInteractionPersonInfo socialInteractionPersonInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The number of rows changed; it is 0 when no row has the entity's id.
            int iHandle = this.__updateAdapterOfSocialInteractionPersonInfo.handle(socialInteractionPersonInfo);
            this.__db.setTransactionSuccessful();
            return iHandle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public SocialInteractionPersonInfo find(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Only the first row is mapped and any further rows are ignored; an empty result gives
            // null.
            return cursorQuery.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialInteractionPersonInfo(cursorQuery) : null;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public int count(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Reads the first column of the first row as an int, so a SELECT COUNT(*) that yields
            // 3 returns 3; an empty cursor returns 0.
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public Object countAll(Class<SocialInteractionPersonInfo> cls, Continuation<? super Integer> continuation) {
        return SocialInteractionPersonInfoDao.DefaultImpls.countAll(this, cls, continuation);
    }

    @Override
    public void deleteByPersonId(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The outer finally releases the shared statement whether or not the delete or the
        // transaction throws, so later calls can acquire it again.
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfDeleteByPersonId.acquire();
        supportSQLiteStatementAcquire.bindString(1, str);
        try {
            this.__db.beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByPersonId.release(supportSQLiteStatementAcquire);
        }
    }

    @Override
    public SocialInteractionPersonInfo findById(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Works exactly like find: whatever the supplied query selects, the first row is
            // mapped and an empty result gives null.
            return cursorQuery.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialInteractionPersonInfo(cursorQuery) : null;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public int update(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // Follows the same first-column, first-row pattern as count, returning 0 when the
            // query yields no rows.
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public Object findAll(Class<SocialInteractionPersonInfo> cls, Continuation<? super List<? extends SocialInteractionPersonInfo>> continuation) {
        return SocialInteractionPersonInfoDao.DefaultImpls.findAll(this, cls, continuation);
    }

    @Override
    public List<SocialInteractionPersonInfo> findAll(SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, supportSQLiteQuery, false);
        try {
            // The list is sized to the cursor's row count. moveToNext starts from before the first
            // row, so every row is visited once and an empty cursor returns an empty list.
            ArrayList<SocialInteractionPersonInfo> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialInteractionPersonInfo(cursorQuery));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
        }
    }

    // Columns missing from the cursor are skipped and keep the entity's defaults.
    private SocialInteractionPersonInfo __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSocialInteractionPersonInfo(Cursor cursor) {
        // Columns are found by name, so the query may select them in any order. For example,
        // SELECT personId, id puts personId at index 0 and id at index 1, and both are still set
        // correctly.
        int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
        int columnIndex2 = CursorUtil.getColumnIndex(cursor, "personId");
        int columnIndex3 = CursorUtil.getColumnIndex(cursor, "interactionTypeId");
        int columnIndex4 = CursorUtil.getColumnIndex(cursor, "linkedBy");
        int columnIndex5 = CursorUtil.getColumnIndex(cursor, "startTime");
        int columnIndex6 = CursorUtil.getColumnIndex(cursor, "isDeleted");
        SocialInteractionPersonInfo socialInteractionPersonInfo = new SocialInteractionPersonInfo();
        if (columnIndex != -1) {
            socialInteractionPersonInfo.setId(cursor.getLong(columnIndex));
        }
        if (columnIndex2 != -1) {
            socialInteractionPersonInfo.setPersonId(cursor.getString(columnIndex2));
        }
        if (columnIndex3 != -1) {
            socialInteractionPersonInfo.setInteractionTypeId(cursor.getLong(columnIndex3));
        }
        if (columnIndex4 != -1) {
            // linkedBy is checked with isNull so that a SQL NULL stays null on the entity.
            socialInteractionPersonInfo.setLinkedBy(cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4));
        }
        if (columnIndex5 != -1) {
            socialInteractionPersonInfo.setStartTime(cursor.getLong(columnIndex5));
        }
        if (columnIndex6 != -1) {
            // Any nonzero integer maps to true, so a stored 1 or 2 gives true and 0 gives false.
            socialInteractionPersonInfo.setDeleted(cursor.getInt(columnIndex6) != 0);
        }
        return socialInteractionPersonInfo;
    }

    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because every field is bound and read directly as a long, int or
        // string.
        return Collections.emptyList();
    }
}
