/*
 * Stores and loads SocialMedia records in the SocialMedia table through Room. Writes go through
 * three statement adapters built once in the constructor, and each write runs in its own
 * transaction on the shared database. Reads send SQL through DBUtil.query and turn rows into
 * SocialMedia objects. Caller-supplied queries use a helper that tolerates missing columns, while
 * the fixed SQL queries look up every column by name and fail if one is absent. One query returns
 * a Flow that re-runs whenever the table changes, and every blocking method first asserts it is
 * not running inside a suspending transaction.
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

import org.valnoria.areabook.database.entities.SocialMedia;

public final class SocialMediaDao_Impl implements SocialMediaDao {
    /**
     * Shared by every method and captured by the adapters and the Flow callable, so all reads and
     * writes go through the same connection pool and transaction state.
     */
    private final RoomDatabase db;

    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
     * instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<SocialMedia> insertionAdapter;

    /**
     * Binds only the id, so deleting uses the entity's key and ignores its other fields.
     */
    private final EntityDeletionOrUpdateAdapter<SocialMedia> deletionAdapter;

    /**
     * Rewrites all six columns of the row matched by the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<SocialMedia> updateAdapter;

    public SocialMediaDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SocialMedia>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order here fixes the bind slots 1 to 6 used in bind below, so adding
                // or reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `SocialMedia` (`id`,`name`,`sortOrder`,`active`,`link`,`isAllowedForPrivacyNotice`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SocialMedia entity) {
                statement.bindLong(1, entity.getId());
                // A null name is bound as SQL NULL explicitly rather than being passed to
                // bindString.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getSortOrder());
                // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so
                // a stored 1 reads back as true.
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (entity.getLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLink());
                }
                final int _tmp_1 = entity.isAllowedForPrivacyNotice() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SocialMedia>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Removes at most the rows whose id equals the bound value. An entity with no
                // matching row deletes nothing, and handle then reports 0.
                return "DELETE FROM `SocialMedia` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SocialMedia entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SocialMedia>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The id appears both in SET and in WHERE. OR REPLACE means that if the new values
                // collide with another row's unique constraint, that row is replaced instead of
                // the update failing.
                return "UPDATE OR REPLACE `SocialMedia` SET `id` = ?,`name` = ?,`sortOrder` = ?,`active` = ?,`link` = ?,`isAllowedForPrivacyNotice` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SocialMedia entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getSortOrder());
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (entity.getLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLink());
                }
                final int _tmp_1 = entity.isAllowedForPrivacyNotice() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                // Slot 7 feeds the WHERE clause from the same getId as slot 1, so the row keeps
                // its id. For example, an entity with id 4 rewrites row 4 and leaves its key at 4.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    /**
     * Builds one SocialMedia from the cursor's current row without moving the cursor.
     * getColumnIndex returns -1 for an absent column, and that field then keeps the value from new
     * SocialMedia(). For example, a query "SELECT id, name FROM SocialMedia" fills only id and
     * name. The raw-query methods call this helper after positioning the cursor.
     */
    private SocialMedia cursorToSocialMedia(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
        final int _cursorIndexOfLink = CursorUtil.getColumnIndex(cursor, "link");
        final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndex(cursor, "isAllowedForPrivacyNotice");
        final SocialMedia _item = new SocialMedia();
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            // Checks isNull first so a NULL column becomes a Java null rather than whatever
            // getString would return for it.
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
        }
        if (_cursorIndexOfSortOrder != -1) {
            final long _tmpSortOrder;
            _tmpSortOrder = cursor.getLong(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
        }
        if (_cursorIndexOfActive != -1) {
            final boolean _tmpActive;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfActive);
            // Converts the stored int to a boolean: 0 gives false, and 1 or any other non-zero
            // value such as 2 gives true.
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
        }
        if (_cursorIndexOfLink != -1) {
            final String _tmpLink;
            if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
            } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
        }
        if (_cursorIndexOfIsAllowedForPrivacyNotice != -1) {
            final boolean _tmpIsAllowedForPrivacyNotice;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
            _tmpIsAllowedForPrivacyNotice = _tmp_1 != 0;
            _item.setAllowedForPrivacyNotice(_tmpIsAllowedForPrivacyNotice);
        }
        return _item;
    }

    /**
     * Returns an empty list because every mapped column is a primitive, a boolean stored as an int
     * or a String, so no type converter is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final SocialMedia socialMedia) {
        // Throws if this blocking call is made from inside a suspending transaction, so the
        // coroutine transaction is not blocked by a second writer.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite reports for the insert. Because of OR
            // REPLACE, re-inserting id 3 still yields a row id rather than a conflict.
            final long _result = this.insertionAdapter.insertAndReturnId(socialMedia);
            // Must come before endTransaction for the insert to commit. If insertAndReturnId
            // throws, this is skipped and the finally block rolls the transaction back.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(final SocialMedia socialMedia) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The number of deleted rows that handle returns is dropped here, so callers cannot
            // tell whether a row existed.
            this.deletionAdapter.handle(socialMedia);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(final SocialMedia socialMedia) {
        // Starts at 0 and adds the count from a single handle call, so the result is 1 when the id
        // matched a row and 0 when it did not.
        int _total = 0;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            _total +=  this.updateAdapter.handle(socialMedia);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends SocialMedia> socialMediaList) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so an exception on any element
            // rolls back every row of this call. An empty list commits nothing.
            this.insertionAdapter.insert(socialMediaList);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // The suspending defaults are implemented by the interface itself.
    @Override
    public Object save(final SocialMedia socialMedia, final Continuation<? super Boolean> continuation) {
        // Passes this as the receiver, so the interface's default body calls back into this
        // instance's blocking methods.
        return SocialMediaDao.DefaultImpls.save(this, socialMedia, continuation);
    }

    @Override
    public Object deleteAll(final Class<SocialMedia> entityClass, final Continuation<? super Unit> continuation) {
        return SocialMediaDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    @Override
    public Object findAll(final Class<SocialMedia> entityClass,
            final Continuation<? super List<? extends SocialMedia>> continuation) {
        return SocialMediaDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    @Override
    public Object countAll(final Class<SocialMedia> entityClass, final Continuation<? super Integer> continuation) {
        return SocialMediaDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    @Override
    public int count(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied into memory before returning. The
        // cursor is closed in finally whether or not reading succeeds.
        final Cursor _cursor = DBUtil.query(this.db, query, false);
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
    public int deleteAll(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false);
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
    public int update(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false);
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
    public SocialMedia find(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false);
        try {
            if (_cursor.moveToFirst()) {
                final SocialMedia _result = cursorToSocialMedia(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public SocialMedia findById(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false);
        try {
            if (_cursor.moveToFirst()) {
                final SocialMedia _result = cursorToSocialMedia(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<SocialMedia> findAll(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false);
        try {
            // Sizes the list from getCount up front. moveToNext from the initial before-first
            // position visits row 0 first, so every row is added in cursor order.
            final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SocialMedia _item = cursorToSocialMedia(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<SocialMedia> findAllActiveSorted() {
        // Only rows stored with active equal to 1 match. Writes from this class always store 1 or
        // 0, so this selects exactly the active entries, in ascending sortOrder.
        final String _sql = "SELECT * FROM SocialMedia WHERE active = 1 ORDER BY sortOrder ASC";
        // Takes a pooled statement with zero bind arguments. The statement is released in finally
        // after the cursor closes, and a statement used after release may already be handed to
        // another query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // The SQL is SELECT *, so each column should exist. getColumnIndexOrThrow turns a
            // schema mismatch into an exception instead of silently leaving default values as
            // cursorToSocialMedia would.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
            final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SocialMedia _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final boolean _tmpIsAllowedForPrivacyNotice;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
                _tmpIsAllowedForPrivacyNotice = _tmp_1 != 0;
                _item = new SocialMedia();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setSortOrder(_tmpSortOrder);
                _item.setActive(_tmpActive);
                _item.setLink(_tmpLink);
                _item.setAllowedForPrivacyNotice(_tmpIsAllowedForPrivacyNotice);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the statement to Room's pool only after the cursor is closed. The order
            // matters because the cursor was created from this statement.
            _statement.release();
        }
    }

    @Override
    public List<SocialMedia> findAllSocialMediasAllowedForPrivacyNotice() {
        // Filters on the privacy-notice flag regardless of active, so an inactive entry with the
        // flag set is still returned, ordered by sortOrder.
        final String _sql = "SELECT * FROM SocialMedia WHERE isAllowedForPrivacyNotice = 1 ORDER BY sortOrder ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
            final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SocialMedia _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final boolean _tmpIsAllowedForPrivacyNotice;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
                _tmpIsAllowedForPrivacyNotice = _tmp_1 != 0;
                _item = new SocialMedia();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setSortOrder(_tmpSortOrder);
                _item.setActive(_tmpActive);
                _item.setLink(_tmpLink);
                _item.setAllowedForPrivacyNotice(_tmpIsAllowedForPrivacyNotice);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<SocialMedia>> findAllSocialMediasSortedFlow() {
        // Has no WHERE clause, so every row appears in each emission, active or not, ordered by
        // sortOrder.
        final String _sql = "SELECT * FROM SocialMedia ORDER BY sortOrder ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs the callable each time Room invalidates the SocialMedia table, so every
        // committed write by this class triggers a new list. The false argument runs the query
        // outside a transaction.
        return CoroutinesRoom.createFlow(this.db, false, new String[] {"SocialMedia"}, new Callable<List<SocialMedia>>() {
            @Override
            @NonNull
            public List<SocialMedia> call() {
                // Reads through the outer instance's db field, on whatever context the Flow
                // collector uses, rather than on the caller's thread.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
                    // Each emission builds a fresh list, so a list that has already been collected
                    // is never mutated by later table changes.
                    final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SocialMedia _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final long _tmpSortOrder;
                        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final boolean _tmpIsAllowedForPrivacyNotice;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
                        _tmpIsAllowedForPrivacyNotice = _tmp_1 != 0;
                        _item = new SocialMedia();
                        _item.setId(_tmpId);
                        _item.setName(_tmpName);
                        _item.setSortOrder(_tmpSortOrder);
                        _item.setActive(_tmpActive);
                        _item.setLink(_tmpLink);
                        _item.setAllowedForPrivacyNotice(_tmpIsAllowedForPrivacyNotice);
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
    public SocialMedia findById(final long socialMediaId) {
        final String _sql = "SELECT * FROM SocialMedia WHERE id = ?";
        // Acquired with one bind slot for the single placeholder in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, so this fills the only ?. For example, an id of 7 runs "WHERE
        // id = 7".
        _statement.bindLong(_argIndex, socialMediaId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
            final SocialMedia _result;
            // Only the first row is read. If no row has this id, the method returns null instead
            // of throwing, so callers must check for null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final boolean _tmpIsAllowedForPrivacyNotice;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
                _tmpIsAllowedForPrivacyNotice = _tmp_1 != 0;
                _result = new SocialMedia();
                _result.setId(_tmpId);
                _result.setName(_tmpName);
                _result.setSortOrder(_tmpSortOrder);
                _result.setActive(_tmpActive);
                _result.setLink(_tmpLink);
                _result.setAllowedForPrivacyNotice(_tmpIsAllowedForPrivacyNotice);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
