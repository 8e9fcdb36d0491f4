/*
 * Maps PersonOfferItemQuestion entities to and from the PersonOfferItemQuestion table through
 * Room, and implements PersonOfferItemQuestionDao. Insert, update and delete each bind an entity
 * into a prepared statement adapter and run it in its own transaction. One query returns a Flow
 * that re-reads the rows for one person offer item whenever the table changes. The raw-query
 * methods run whatever SupportSQLiteQuery they get and read either a single number or entities,
 * mapping only the columns that query selected. The question type goes through a converter as text
 * on every write and every read.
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

import org.valnoria.areabook.database.converters.OfferQuestionTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonOfferItemQuestion;

public final class PersonOfferItemQuestionDao_Impl implements PersonOfferItemQuestionDao {
    /**
     * The database every method runs against; each adapter below is built on it, and the Flow uses
     * it to watch for table changes.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PersonOfferItemQuestion> __insertionAdapterOfPersonOfferItemQuestion;
    /**
     * Turns the question type into the string stored in the type column and back; the write
     * adapters and both read paths share this one instance.
     */
    private final OfferQuestionTypeDbConverter __offerQuestionTypeDbConverter = new OfferQuestionTypeDbConverter();
    /**
     * Deletion and update match a row on the pair of id and personOfferItemId, not on id alone.
     */
    private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion> __deletionAdapterOfPersonOfferItemQuestion;
    private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion> __updateAdapterOfPersonOfferItemQuestion;

    public PersonOfferItemQuestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersonOfferItemQuestion = new EntityInsertionAdapter<PersonOfferItemQuestion>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing key is replaced instead of
                // failing, so insert doubles as an upsert; the seven placeholders are bound in the
                // column order listed.
                return "INSERT OR REPLACE INTO `PersonOfferItemQuestion` (`id`,`label`,`personOfferItemId`,`type`,`isEditable`,`sortOrder`,`value`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PersonOfferItemQuestion entity) {
                // id, personOfferItemId and type are bound with bindString and no null check,
                // while label and value may be null and get bindNull.
                statement.bindString(1, entity.getId());
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                statement.bindString(3, entity.getPersonOfferItemId());
                statement.bindString(4, __offerQuestionTypeDbConverter.offerQuestionTypeToString(entity.getType()));
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // true for any non-zero value.
                final int _tmp = entity.isEditable() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getSortOrder());
                if (entity.getValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getValue());
                }
            }
        };
        this.__deletionAdapterOfPersonOfferItemQuestion = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PersonOfferItemQuestion` WHERE `id` = ? AND `personOfferItemId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PersonOfferItemQuestion entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getPersonOfferItemId());
            }
        };
        this.__updateAdapterOfPersonOfferItemQuestion = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 carry the new column values and 8 to 9 the WHERE key, all
                // read from the same entity, so the row updated is the one whose key matches the
                // entity and its key columns are rewritten with those same values.
                return "UPDATE OR REPLACE `PersonOfferItemQuestion` SET `id` = ?,`label` = ?,`personOfferItemId` = ?,`type` = ?,`isEditable` = ?,`sortOrder` = ?,`value` = ? WHERE `id` = ? AND `personOfferItemId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PersonOfferItemQuestion entity) {
                statement.bindString(1, entity.getId());
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                statement.bindString(3, entity.getPersonOfferItemId());
                statement.bindString(4, __offerQuestionTypeDbConverter.offerQuestionTypeToString(entity.getType()));
                final int _tmp = entity.isEditable() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getSortOrder());
                if (entity.getValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getValue());
                }
                // For an entity with id "q1" and personOfferItemId "p7", both index 1 and index 8
                // receive "q1", and both index 3 and index 9 receive "p7".
                statement.bindString(8, entity.getId());
                statement.bindString(9, entity.getPersonOfferItemId());
            }
        };
    }

    @Override
    public long insert(final PersonOfferItemQuestion entity) {
        // Guards against calling this blocking method from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only if nothing threw first; endTransaction in finally
        // then commits, or rolls back when an exception skipped that line.
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row, not the entity's string id.
            final long _result = __insertionAdapterOfPersonOfferItemQuestion.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends PersonOfferItemQuestion> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so an exception on any entity rolls
            // back every row in the batch.
            __insertionAdapterOfPersonOfferItemQuestion.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PersonOfferItemQuestion entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count that handle returns is dropped; deleting a row that does not
            // exist is silent.
            __deletionAdapterOfPersonOfferItemQuestion.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<PersonOfferItemQuestion>> findPersonOfferItemQuestionsByPersonOfferItemIdFlow(
            final String personOfferItemId) {
        final String _sql = "\n"
                + "        SELECT * \n"
                + "        FROM PersonOfferItemQuestion \n"
                + "        WHERE personOfferItemId = ?\n"
                + "        ORDER BY sortOrder ASC\n"
                + "    ";
        // Takes a statement with one bind slot from Room's pool; it is handed back only in
        // finalize below, because the Flow may run the query again many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, personOfferItemId);
        // false means the read is not wrapped in a transaction, and the table list tells Room
        // which writes should re-run the Callable and emit a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonOfferItemQuestion"}, new Callable<List<PersonOfferItemQuestion>>() {
            @Override
            public List<PersonOfferItemQuestion> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // SELECT * must return every entity column, so a missing column throws here
                    // rather than leaving a field unset.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    // The list is presized to the row count; with no matching rows the Flow emits
                    // an empty list, not null.
                    final List<PersonOfferItemQuestion> _result = new ArrayList<PersonOfferItemQuestion>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersonOfferItemQuestion _item;
                        _item = new PersonOfferItemQuestion();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpLabel;
                        // Only label and value are checked for SQL NULL; the other string columns
                        // are read directly with getString.
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        _item.setLabel(_tmpLabel);
                        final String _tmpPersonOfferItemId;
                        _tmpPersonOfferItemId = _cursor.getString(_cursorIndexOfPersonOfferItemId);
                        _item.setPersonOfferItemId(_tmpPersonOfferItemId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        // The stored type text is turned back into the question type through the
                        // same converter used for writes.
                        _item.setType(__offerQuestionTypeDbConverter.fromOfferQuestionTypeId(_tmpType));
                        final boolean _tmpIsEditable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEditable);
                        // A stored 1 gives true and 0 gives false; any other non-zero value would
                        // also read as true.
                        _tmpIsEditable = _tmp != 0;
                        _item.setEditable(_tmpIsEditable);
                        final long _tmpSortOrder;
                        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                        _item.setSortOrder(_tmpSortOrder);
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item.setValue(_tmpValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement when the Callable is garbage collected, which
                // happens once the Flow and its query are no longer referenced.
                _statement.release();
            }
        });
    }

    @Override
    public int update(final PersonOfferItemQuestion entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, or 0 when no row has the entity's id and
            // personOfferItemId.
            final int _result = __updateAdapterOfPersonOfferItemQuestion.handle(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's query outside any transaction and returns the first column of the
        // first row as an int, or 0 if the query returns no rows; for example a query whose single
        // result is 5 returns 5.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int deleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Same pattern as update: the result is whatever integer the caller's query puts in its
        // first column, or 0 with no rows.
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
            // Fits a COUNT query; an empty result gives 0 rather than an exception.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<PersonOfferItemQuestion> findAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Each row goes through the lenient converter below, so the caller's query may select
            // only some columns.
            final List<PersonOfferItemQuestion> _result = new ArrayList<PersonOfferItemQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestion(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public PersonOfferItemQuestion find(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Reads only the first row; further rows are ignored, and an empty result gives null.
            return _cursor.moveToFirst()
                    ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestion(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public PersonOfferItemQuestion findById(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // Identical to find: the id filter lives entirely in the caller's query, and null is
            // returned when nothing matches.
            return _cursor.moveToFirst()
                    ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestion(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object save(final PersonOfferItemQuestion entity, final Continuation<? super Boolean> continuation) {
        // DefaultImpls holds the default bodies declared on PersonOfferItemQuestionDao; passing
        // this lets those bodies call back into the methods of this class.
        return PersonOfferItemQuestionDao.DefaultImpls.save(this, entity, continuation);
    }

    @Override
    public Object deleteAll(final Class<PersonOfferItemQuestion> entityClass,
            final Continuation<? super Unit> continuation) {
        // Delegates with the entity class, which the default body receives along with this DAO.
        return PersonOfferItemQuestionDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    @Override
    public Object findAll(final Class<PersonOfferItemQuestion> entityClass,
            final Continuation<? super List<? extends PersonOfferItemQuestion>> continuation) {
        // The result arrives through the continuation, so Object is returned as the suspend
        // convention requires.
        return PersonOfferItemQuestionDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    @Override
    public Object countAll(final Class<PersonOfferItemQuestion> entityClass,
            final Continuation<? super Integer> continuation) {
        // Follows the same delegation as the three methods above.
        return PersonOfferItemQuestionDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    // Maps the current cursor row, skipping columns the raw query didn't select
    private PersonOfferItemQuestion __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItemQuestion(
            final Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select; for a query of SELECT
        // id, value only setId and setValue run, and every other field keeps its value from the
        // no-argument constructor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
        final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndex(cursor, "personOfferItemId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndex(cursor, "isEditable");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
        final PersonOfferItemQuestion _entity = new PersonOfferItemQuestion();
        if (_cursorIndexOfId != -1) {
            _entity.setId(cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLabel != -1) {
            _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
        }
        if (_cursorIndexOfPersonOfferItemId != -1) {
            _entity.setPersonOfferItemId(cursor.getString(_cursorIndexOfPersonOfferItemId));
        }
        if (_cursorIndexOfType != -1) {
            // Unlike label and value, type has no isNull check, so a selected type column is
            // always passed to the converter as read.
            final String _tmpType = cursor.getString(_cursorIndexOfType);
            _entity.setType(__offerQuestionTypeDbConverter.fromOfferQuestionTypeId(_tmpType));
        }
        if (_cursorIndexOfIsEditable != -1) {
            // Follows the same 1 or 0 rule as the Flow mapping above.
            _entity.setEditable(cursor.getInt(_cursorIndexOfIsEditable) != 0);
        }
        if (_cursorIndexOfSortOrder != -1) {
            _entity.setSortOrder(cursor.getLong(_cursorIndexOfSortOrder));
        }
        if (_cursorIndexOfValue != -1) {
            _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
        }
        return _entity;
    }

    public static List<Class<?>> getRequiredConverters() {
        // The type converter is built directly as a field of this class, so nothing needs to be
        // supplied from outside.
        return Collections.emptyList();
    }
}
