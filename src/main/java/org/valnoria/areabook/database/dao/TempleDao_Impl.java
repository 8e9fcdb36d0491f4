/*
 * Implements TempleDao against a RoomDatabase; each Temple carries a long id, nullable lat and lng
 * doubles, and nullable name, address and phone strings. The constructor builds insert-or-replace,
 * delete-by-id and update-by-id adapters, and the blocking insert, insertAll, delete and update
 * each run one adapter call in its own transaction. Every nullable field is bound or read through
 * an explicit null check, so SQL NULL and Java null map onto each other in both directions.
 * Caller-built queries are mapped by a converter that sets only the columns it finds, while the
 * Flow maps all six columns and re-emits whenever the Temple table changes. The suspending save,
 * deleteAll, findAll and countAll forward to the interface's DefaultImpls.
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

import org.valnoria.areabook.database.entities.Temple;

public final class TempleDao_Impl implements TempleDao {
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insert and insertAll call.
     */
    private final EntityInsertionAdapter<Temple> __insertionAdapterOfTemple;
    private final EntityDeletionOrUpdateAdapter<Temple> __deletionAdapterOfTemple;
    private final EntityDeletionOrUpdateAdapter<Temple> __updateAdapterOfTemple;

    public TempleDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTemple = new EntityInsertionAdapter<Temple>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE turns an insert with an existing key into a replacement of that row,
                // so insert and insertAll act as upserts.
                return "INSERT OR REPLACE INTO `Temple` (`id`,`lat`,`lng`,`name`,`address`,`phone`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final Temple entity) {
                // The id is a primitive and is always bound. The five nullable fields below are
                // each checked first, because bindDouble and bindString need a value, and unboxing
                // a null Double would throw.
                statement.bindLong(1, entity.getId());
                if (entity.getLat() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, entity.getLat());
                }
                if (entity.getLng() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, entity.getLng());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    // A missing name is bound as SQL NULL rather than skipped, so positions 4 to 6
                    // keep matching name, address and phone.
                    statement.bindString(4, entity.getName());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAddress());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPhone());
                }
            }
        };
        this.__deletionAdapterOfTemple = new EntityDeletionOrUpdateAdapter<Temple>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `Temple` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final Temple entity) {
                // The row is chosen by id alone; lat, lng and the text fields of the passed Temple
                // have no effect on the delete.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfTemple = new EntityDeletionOrUpdateAdapter<Temple>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, if the new values break a uniqueness constraint, the
                // conflicting row is deleted so the update still goes through.
                return "UPDATE OR REPLACE `Temple` SET `id` = ?,`lat` = ?,`lng` = ?,`name` = ?,`address` = ?,`phone` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final Temple entity) {
                // Placeholders 1 to 6 fill the SET list in the same order and with the same null
                // handling as the insert adapter.
                statement.bindLong(1, entity.getId());
                if (entity.getLat() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, entity.getLat());
                }
                if (entity.getLng() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, entity.getLng());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAddress());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPhone());
                }
                // The seventh placeholder is the WHERE id. Because it equals the SET id, the row
                // keeps its key, and an id matching no Temple changes nothing.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @Override
    public long insert(final Temple entity) {
        // Throws IllegalStateException if this blocking call is made from inside a suspending
        // transaction's context on the wrong thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the row just written.
            final long _result = __insertionAdapterOfTemple.insertAndReturnId(entity);
            // Only reached when the adapter did not throw. Without this mark, the endTransaction
            // in finally rolls the write back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends Temple> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so either every Temple is stored
            // or, after any failure, none is.
            __insertionAdapterOfTemple.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Temple entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so deleting a Temple that is not in the
            // table is silent.
            __deletionAdapterOfTemple.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Temple entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports rows changed: 1 when a Temple with this id exists, otherwise 0.
            final int _total = __updateAdapterOfTemple.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object save(final Temple entity, final Continuation<? super Boolean> continuation) {
        // Delegates to the interface's DefaultImpls, passing this DAO and the continuation; the
        // three suspending methods after it do the same.
        return TempleDao.DefaultImpls.save(this, entity, continuation);
    }

    @Override
    public Object deleteAll(final Class<Temple> entityClass, final Continuation<? super Unit> continuation) {
        return TempleDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    @Override
    public Object findAll(final Class<Temple> entityClass,
                          final Continuation<? super List<? extends Temple>> continuation) {
        return TempleDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    @Override
    public Object countAll(final Class<Temple> entityClass, final Continuation<? super Integer> continuation) {
        return TempleDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    @Override
    public int deleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's query as given, outside a transaction, on an uncopied cursor.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Reads the first column of the first row as an int, falling back to 0 when the query
            // returns no rows.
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
            // Same first-row, first-column rule: a result row holding 2 gives 2.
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
            // For a COUNT(*) query this is the number of matching Temples, e.g. 5 rows give 5.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<Temple> findAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Presized to the cursor's row count; an empty result returns an empty list, never
            // null.
            final List<Temple> _result = new ArrayList<Temple>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Rows go through the lenient converter because a raw query may select only some
                // columns.
                _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesTemple(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Temple find(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Maps just the first row and ignores the rest; an empty result gives null.
            return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTemple(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Temple findById(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // The query itself carries the id condition; this method only maps the first row, or
            // returns null when nothing matched.
            return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTemple(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Flow<List<Temple>> findAllTemplesFlow() {
        final String _sql = "SELECT * FROM Temple";
        // Acquired once and reused on each re-run of the Callable; it is released in finalize
        // below, not after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs the query and emits a new list each time the Temple table is invalidated by a
        // write; the false argument means no transaction wraps the read.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"Temple"}, new Callable<List<Temple>>() {
            @Override
            public List<Temple> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are resolved once per run; the throwing lookup fails if any of these
                    // names is missing from the Temple table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final List<Temple> _result = new ArrayList<Temple>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Temple _item;
                        // Temple is built empty and then filled through one setter per column.
                        _item = new Temple();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Double _tmpLat;
                        // isNull is checked first so that a NULL lat reaches the entity as null,
                        // rather than whatever getDouble reports for NULL, which the Cursor
                        // contract leaves to the implementation.
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        }
                        _item.setLat(_tmpLat);
                        final Double _tmpLng;
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        }
                        _item.setLng(_tmpLng);
                        final String _tmpName;
                        // The text columns use the same check, so a NULL name, address or phone
                        // stays null instead of being read as a value.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item.setPhone(_tmpPhone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared statement back to Room's pool once this Callable is
                // finalized.
                _statement.release();
            }
        });
    }

    // Only columns present in a raw query's result are copied onto the entity.
    private Temple __entityCursorConverter_orgLdsAreabookDatabaseEntitiesTemple(final Cursor cursor) {
        // getColumnIndex gives -1 for a column absent from the result; the checks below use that
        // to skip fields.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
        // Fields whose column is absent keep whatever the no-arg constructor set. For example,
        // SELECT id, name FROM Temple leaves lat, lng, address and phone at those values.
        final Temple _entity = new Temple();
        if (_cursorIndexOfId != -1) {
            _entity.setId(cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfLat != -1) {
            // Double.valueOf boxes the value so that the setter receives null for SQL NULL and a
            // Double otherwise.
            _entity.setLat(cursor.isNull(_cursorIndexOfLat) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfLat)));
        }
        if (_cursorIndexOfLng != -1) {
            _entity.setLng(cursor.isNull(_cursorIndexOfLng) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfLng)));
        }
        if (_cursorIndexOfName != -1) {
            _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
        }
        if (_cursorIndexOfAddress != -1) {
            _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursorIndexOfPhone != -1) {
            _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
        }
        return _entity;
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every Temple column binds and reads directly as a long, double or String,
        // so no type converter is involved.
        return Collections.emptyList();
    }
}
