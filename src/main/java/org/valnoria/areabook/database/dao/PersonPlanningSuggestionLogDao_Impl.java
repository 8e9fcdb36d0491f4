/*
 * Stores, updates, deletes and reads person planning suggestion log rows in a Room database. The
 * writes go through prebuilt insert, delete and update adapters that bind an entity's six columns,
 * and the reads run caller-supplied queries and map each row through one private cursor converter.
 * Three converters, created once in the constructor, turn the suggestion type, log type and snooze
 * option into integers and back; the insert binder, the update binder and the row reader all use
 * them, so a change to one mapping must stay symmetric. Every synchronous method first asserts it
 * is not inside a suspending transaction. The entity writes and the most-recent delete open their
 * own transaction, while the methods taking a SupportSQLiteQuery do not.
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

import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionType;
import org.valnoria.areabook.database.converters.PlanningSuggestionLogTypeDbConverter;
import org.valnoria.areabook.database.converters.PlanningSuggestionTypeDbConverter;
import org.valnoria.areabook.database.converters.TemporalTimeTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog;

public final class PersonPlanningSuggestionLogDao_Impl implements PersonPlanningSuggestionLogDao {
    private final PlanningSuggestionTypeDbConverter __planningSuggestionTypeDbConverter;
    private final PlanningSuggestionLogTypeDbConverter __planningSuggestionLogTypeDbConverter;
    private final TemporalTimeTypeDbConverter __temporalTimeTypeDbConverter;
    /**
     * Shared by all three adapters and the shared statement, and checked for transaction state at
     * the start of every synchronous method.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PersonPlanningSuggestionLog> __insertionAdapterOfPersonPlanningSuggestionLog;
    private final EntityDeletionOrUpdateAdapter<PersonPlanningSuggestionLog> __deletionAdapterOfPersonPlanningSuggestionLog;
    private final EntityDeletionOrUpdateAdapter<PersonPlanningSuggestionLog> __updateAdapterOfPersonPlanningSuggestionLog;
    /**
     * Compiled once and reused, so each acquire() must be matched by a release(), as
     * deleteMostRecentLogForPerson does in its outer finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMostRecentLogForPerson;

    public PersonPlanningSuggestionLogDao_Impl(RoomDatabase __db) {
        this.__planningSuggestionTypeDbConverter = new PlanningSuggestionTypeDbConverter();
        this.__planningSuggestionLogTypeDbConverter = new PlanningSuggestionLogTypeDbConverter();
        this.__temporalTimeTypeDbConverter = new TemporalTimeTypeDbConverter();
        this.__db = __db;
        // INSERT OR REPLACE means an entity whose id already exists replaces the stored row
        // instead of failing on the key conflict, so insert doubles as an upsert.
        this.__insertionAdapterOfPersonPlanningSuggestionLog = new EntityInsertionAdapter<PersonPlanningSuggestionLog>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `PersonPlanningSuggestionLog` (`id`,`personId`,`planningSuggestionType`,`planningSuggestionLogType`,`snoozeOptionType`,`creationDate`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement,
                                                PersonPlanningSuggestionLog entity) {
                // Only id and personId are bound with bindString and no null branch, unlike
                // columns 3 to 6, so both must be set before any insert or update.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getPersonId());
                // Each converted field is null-checked before conversion, so the converter is
                // never handed null, and a null result from the converter also binds SQL NULL; for
                // example, a log with no snooze option binds NULL to parameter 5.
                final Integer _tmp;
                if (entity.getPlanningSuggestionType() == null) {
                    _tmp = null;
                } else {
                    _tmp = __planningSuggestionTypeDbConverter.planningSuggestionTypeToInt(entity.getPlanningSuggestionType());
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getPlanningSuggestionLogType() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __planningSuggestionLogTypeDbConverter.planningSuggestionLogTypeToInt(entity.getPlanningSuggestionLogType());
                }
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getSnoozeOptionType() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = __temporalTimeTypeDbConverter.temporalTimeTypeToInt(entity.getSnoozeOptionType());
                }
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_2);
                }
                // creationDate needs no converter because it is already a Long; when it is null
                // the column stays NULL, which SQLite sorts last under the DESC order used by
                // deleteMostRecentLogForPerson.
                if (entity.getCreationDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getCreationDate());
                }
            }
        };
        // Matches on id alone, so the other fields of the passed entity play no part in which row
        // is removed.
        this.__deletionAdapterOfPersonPlanningSuggestionLog = new EntityDeletionOrUpdateAdapter<PersonPlanningSuggestionLog>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `PersonPlanningSuggestionLog` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement,
                                                PersonPlanningSuggestionLog entity) {
                statement.bindString(1, entity.getId());
            }
        };
        // Binds seven parameters, the six SET values and then the id again for the WHERE clause,
        // so a row can only be matched by the entity's current id and keeps that id after the
        // update.
        this.__updateAdapterOfPersonPlanningSuggestionLog = new EntityDeletionOrUpdateAdapter<PersonPlanningSuggestionLog>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `PersonPlanningSuggestionLog` SET `id` = ?,`personId` = ?,`planningSuggestionType` = ?,`planningSuggestionLogType` = ?,`snoozeOptionType` = ?,`creationDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement,
                                                PersonPlanningSuggestionLog entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getPersonId());
                final Integer _tmp;
                if (entity.getPlanningSuggestionType() == null) {
                    _tmp = null;
                } else {
                    _tmp = __planningSuggestionTypeDbConverter.planningSuggestionTypeToInt(entity.getPlanningSuggestionType());
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getPlanningSuggestionLogType() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __planningSuggestionLogTypeDbConverter.planningSuggestionLogTypeToInt(entity.getPlanningSuggestionLogType());
                }
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getSnoozeOptionType() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = __temporalTimeTypeDbConverter.temporalTimeTypeToInt(entity.getSnoozeOptionType());
                }
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_2);
                }
                if (entity.getCreationDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getCreationDate());
                }
                // Uses the same getId() as parameter 1; an entity whose id has no stored row
                // updates nothing and the adapter reports 0.
                statement.bindString(7, entity.getId());
            }
        };
        // The subquery picks a single id: this person's rows ordered newest first by creationDate
        // and cut to one. For rows created at 100, 300 and 200 for the same person, only the 300
        // row is deleted. A person with no rows deletes nothing, and on a tie in creationDate the
        // query does not fix which row goes.
        this.__preparedStmtOfDeleteMostRecentLogForPerson = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n"
                        + "        DELETE FROM PersonPlanningSuggestionLog \n"
                        + "        WHERE id IN (\n"
                        + "            SELECT id \n"
                        + "            FROM PersonPlanningSuggestionLog \n"
                        + "            WHERE personId = ? \n"
                        + "            ORDER BY creationDate DESC \n"
                        + "            LIMIT 1\n"
                        + "        )\n"
                        + "    ";
                return _query;
            }
        };
    }

    /**
     * The whole list is written in one transaction, so if any row's insert throws, endTransaction
     * runs without the success mark and none of the rows are kept.
     */
    @Override
    public void insertAll(List<? extends PersonPlanningSuggestionLog> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPersonPlanningSuggestionLog.insert(entities);
            // Reached only when no insert threw; endTransaction in the finally block commits only
            // if this mark was set, otherwise it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PersonPlanningSuggestionLog entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's affected-row count is discarded, so deleting an entity whose id is not
            // stored completes without any signal.
            __deletionAdapterOfPersonPlanningSuggestionLog.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMostRecentLogForPerson(final String personId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts, and the outer finally
        // returns it to the shared pool even if beginning or running the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMostRecentLogForPerson.acquire();
        _stmt.bindString(1, personId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteMostRecentLogForPerson.release(_stmt);
        }
    }

    @Override
    public long insert(PersonPlanningSuggestionLog entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The value returned is the SQLite rowid of the written row, not the entity's string
            // id, and under OR REPLACE a replaced row is written again and gets that new row's
            // rowid.
            long _result = __insertionAdapterOfPersonPlanningSuggestionLog.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(PersonPlanningSuggestionLog entity) {
        __db.assertNotSuspendingTransaction();
        // Starts at 0 and adds the adapter's changed-row count, which is 1 when a row with this id
        // exists and 0 when none does.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfPersonPlanningSuggestionLog.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object save(PersonPlanningSuggestionLog entity, Continuation<? super Boolean> continuation) {
        // The interface's default body receives this instance, so whatever it does runs through
        // the methods of this class.
        return PersonPlanningSuggestionLogDao.DefaultImpls.save(this, entity, continuation);
    }

    @Override
    public Object deleteAll(Class<PersonPlanningSuggestionLog> entityClass, Continuation<? super Unit> continuation) {
        return PersonPlanningSuggestionLogDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    @Override
    public Object findAll(Class<PersonPlanningSuggestionLog> entityClass,
            Continuation<? super List<? extends PersonPlanningSuggestionLog>> continuation) {
        return PersonPlanningSuggestionLogDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    @Override
    public Object countAll(Class<PersonPlanningSuggestionLog> entityClass, Continuation<? super Integer> continuation) {
        return PersonPlanningSuggestionLogDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    /**
     * Only the first row is read. Any further rows are ignored, and an empty result returns null
     * rather than throwing.
     */
    @Override
    public PersonPlanningSuggestionLog find(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
            final PersonPlanningSuggestionLog _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonPlanningSuggestionLog(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same logic as find; which row comes back depends entirely on the query the caller builds,
     * since nothing here filters by id.
     */
    @Override
    public PersonPlanningSuggestionLog findById(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
            final PersonPlanningSuggestionLog _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonPlanningSuggestionLog(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<PersonPlanningSuggestionLog> findAll(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
            // The list is sized from the cursor's row count. moveToNext from the initial position
            // before the first row visits every row once, so an empty result gives an empty list,
            // never null.
            final List<PersonPlanningSuggestionLog> _result = new ArrayList<PersonPlanningSuggestionLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PersonPlanningSuggestionLog _item;
                _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonPlanningSuggestionLog(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs the given query through the same cursor path as the finders, with no transaction of its
     * own. It returns the integer in column 0 of the first row, or 0 when the query yields no
     * rows, so the value is whatever that column holds and is not counted here.
     */
    @Override
    public int deleteAll(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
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
     * Works exactly like deleteAll(SupportSQLiteQuery): the first column of the first row as an
     * int, or 0 when there are no rows.
     */
    @Override
    public int update(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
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
     * A query such as SELECT COUNT(*) yields one row, so its single value is returned; a query
     * that yields no rows gives 0 instead of throwing.
     */
    @Override
    public int count(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _internalQuery = query;
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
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
     * Looks up each column by name and sets only the columns the query actually returned. A
     * missing column (index -1) leaves that field as the no-argument constructor set it, so a
     * query selecting only id and personId still maps, with the other four fields untouched.
     */
    private PersonPlanningSuggestionLog __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonPlanningSuggestionLog(
            Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
        final int _cursorIndexOfPlanningSuggestionType = CursorUtil.getColumnIndex(cursor, "planningSuggestionType");
        final int _cursorIndexOfPlanningSuggestionLogType = CursorUtil.getColumnIndex(cursor, "planningSuggestionLogType");
        final int _cursorIndexOfSnoozeOptionType = CursorUtil.getColumnIndex(cursor, "snoozeOptionType");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndex(cursor, "creationDate");
        final PersonPlanningSuggestionLog _entity = new PersonPlanningSuggestionLog();
        if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfPersonId != -1) {
            final String _tmpPersonId;
            _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
            _entity.setPersonId(_tmpPersonId);
        }
        if (_cursorIndexOfPlanningSuggestionType != -1) {
            final Integer _tmp;
            // Checking isNull before getInt keeps a NULL column as null instead of a number, and
            // that null is still passed to the converter, which decides what a missing type
            // becomes.
            if (cursor.isNull(_cursorIndexOfPlanningSuggestionType)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfPlanningSuggestionType);
            }
            final PlanningSuggestionType _tmpPlanningSuggestionType;
            _tmpPlanningSuggestionType = __planningSuggestionTypeDbConverter.fromPlanningSuggestionTypeId(_tmp);
            _entity.setPlanningSuggestionType(_tmpPlanningSuggestionType);
        }
        if (_cursorIndexOfPlanningSuggestionLogType != -1) {
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfPlanningSuggestionLogType)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfPlanningSuggestionLogType);
            }
            // The log type is read the same way as the suggestion type: null-checked first, then
            // converted by its own converter before being set.
            _entity.setPlanningSuggestionLogType(__planningSuggestionLogTypeDbConverter.fromPlanningSuggestionLogTypeId(_tmp_1));
        }
        if (_cursorIndexOfSnoozeOptionType != -1) {
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfSnoozeOptionType)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSnoozeOptionType);
            }
            // The snooze option comes back through the same converter that wrote it in the insert
            // and update binders, so both directions rely on one integer mapping.
            _entity.setSnoozeOptionType(__temporalTimeTypeDbConverter.fromTemporalTimeTypeId(_tmp_2));
        }
        if (_cursorIndexOfCreationDate != -1) {
            final Long _tmpCreationDate;
            // Reading into a Long rather than a long keeps a NULL creation date distinct from 0.
            if (cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmpCreationDate = null;
            } else {
                _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
            }
            _entity.setCreationDate(_tmpCreationDate);
        }
        return _entity;
    }

    /**
     * Returns an empty list because the three converters this class uses are created directly in
     * its constructor rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
