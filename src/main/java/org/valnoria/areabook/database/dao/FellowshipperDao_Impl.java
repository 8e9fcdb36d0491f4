/*
 * Maps rows of the Fellowshipper table to Fellowshipper objects and back, implementing
 * FellowshipperDao on top of a Room database. Writes go through three adapters built once in the
 * constructor. Each adapter holds an SQL string and a bind routine that fills its positional
 * parameters from an entity, and each single-call write wraps its adapter in a transaction. Reads
 * either run a caller-supplied SupportSQLiteQuery or acquire a pooled RoomSQLiteQuery, walk the
 * cursor and fill entities column by column, turning roleType through the shared converter and
 * isDeleted from an integer. Flow readers defer the query to a Callable that Room runs again
 * whenever the Fellowshipper table changes, and the suspend-style members hand off to
 * FellowshipperDao.DefaultImpls with this instance.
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

import org.valnoria.areabook.database.converters.FellowshipperRoleTypeDbConverter;
import org.valnoria.areabook.database.entities.Fellowshipper;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Implements FellowshipperDao against one RoomDatabase. All of its methods share that database and
 * the converter field, so an instance holds no per-call state beyond pooled statements.
 */
@SuppressWarnings( {"unchecked"} )
public final class FellowshipperDao_Impl implements FellowshipperDao {
    // Database every adapter and query runs against. It is also the object whose transaction and
    // suspending-transaction checks guard the blocking methods.
    private final RoomDatabase db;
    // Builds and binds the INSERT statement. It is used by insert and insertAll.
    private final EntityInsertionAdapter<Fellowshipper> insertionAdapter;
    // Shared by the write adapters and every reader. It turns a role type into a nullable Integer
    // column value, and fromContactTypeId turns the column value back into a role type. As a field
    // initializer it is set before the constructor body runs, so the anonymous adapters below can
    // already use it.
    private final FellowshipperRoleTypeDbConverter fellowshipperRoleTypeDbConverter = new FellowshipperRoleTypeDbConverter();
    // Deletes one row matched by id. It is used by delete.
    private final EntityDeletionOrUpdateAdapter<Fellowshipper> deletionAdapter;
    // Rewrites every column of the row matched by id. It is used by update(Fellowshipper).
    private final EntityDeletionOrUpdateAdapter<Fellowshipper> updateAdapter;

    // Creates the three write adapters up front so each write call only binds values. The adapters
    // capture db and the converter field, so the instance must be built with the database it will
    // serve.
    public FellowshipperDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Fellowshipper>(db) {
            @Override
            public String createQuery() {
                // On a conflicting key SQLite's OR REPLACE removes the existing row and inserts
                // this one, so inserting an entity that already exists overwrites it instead of
                // failing. The six placeholders follow the column order listed here, and bind must
                // fill them in that same order.
                return "INSERT OR REPLACE INTO `Fellowshipper` (`investigatorId`,`memberId`,`roleType`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Fellowshipper value) {
                // Parameter indexes start at 1 and mirror the column list: 1 investigatorId, 2
                // memberId, 3 roleType, 4 id, 5 isDeleted, 6 lastUpdatedTimestamp.
                statement.bindString(1, value.getInvestigatorId());

                statement.bindString(2, value.getMemberId());

                // The converter may yield no number for a role. In that case the column gets SQL
                // NULL, and otherwise it gets the integer as a long.
                final Integer _tmp = fellowshipperRoleTypeDbConverter.fellowshipperRoleTypeToInt(value.getRoleType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }

                statement.bindString(4, value.getId());

                // Stores the boolean as 1 or 0. Every reader in this class treats any non-zero
                // value as true, so only 0 reads back as false.
                final int _tmp_1 = value.isDeleted() ? 1 : 0;
                statement.bindLong(5, _tmp_1);

                // The timestamp is a nullable Long. A missing value becomes SQL NULL rather than
                // 0, and the readers turn NULL back into null.
                if (value.getLastUpdatedTimestamp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getLastUpdatedTimestamp());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Fellowshipper>(db) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the other fields of the passed entity play no part in
                // which row is removed.
                return "DELETE FROM `Fellowshipper` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Fellowshipper value) {
                // Only the id is bound. An entity whose id matches no row deletes nothing.
                statement.bindString(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Fellowshipper>(db) {
            @Override
            public String createQuery() {
                // Sets all six columns and selects the row by its current id. With OR REPLACE, a
                // row that would clash on a unique key with the new values is removed so the
                // update can go through.
                return "UPDATE OR REPLACE `Fellowshipper` SET `investigatorId` = ?,`memberId` = ?,`roleType` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Fellowshipper value) {
                statement.bindString(1, value.getInvestigatorId());

                statement.bindString(2, value.getMemberId());

                // Same role-type conversion as the insert adapter. It binds NULL when the
                // converter yields no number.
                final Integer _tmp = fellowshipperRoleTypeDbConverter.fellowshipperRoleTypeToInt(value.getRoleType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }

                // Parameter 4 writes the id column and parameter 7 selects the row. Both are bound
                // from the same getId(), so this update rewrites a row under its own id and cannot
                // move an entity to a new id.
                statement.bindString(4, value.getId());

                final int _tmp_1 = value.isDeleted() ? 1 : 0;
                statement.bindLong(5, _tmp_1);

                if (value.getLastUpdatedTimestamp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getLastUpdatedTimestamp());
                }

                // Fills the WHERE placeholder. Without it the statement would run with an unbound
                // seventh parameter and match nothing by id.
                statement.bindString(7, value.getId());
            }
        };
    }

    // Writes one entity inside its own transaction and returns the value the insert adapter
    // reports for the new row.
    @Override
    public long insert(Fellowshipper fellowshipper) {
        // Room's guard for blocking calls. It fails at once when the current thread is inside one
        // of Room's suspending transactions instead of risking a deadlock there.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // insertAndReturnId executes the bound INSERT and returns the row id SQLite reports
            // for the written row.
            final long _result = insertionAdapter.insertAndReturnId(fellowshipper);
            // Marks the transaction for commit only after the insert returned. If the adapter
            // throws, this line is skipped and endTransaction in finally rolls back.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always ends the transaction, whether the insert finished or threw, so the database
            // is never left inside an open transaction.
            db.endTransaction();
        }
    }

    // Writes the whole list in one transaction. Either every row is stored, or, if any element
    // throws while binding or executing, none is. An empty list commits without writing.
    @Override
    public void insertAll(List<? extends Fellowshipper> fellowshippers) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter reuses one compiled statement and rebinds it for each element in list
            // order. Because of OR REPLACE, a later element with the same key overwrites an
            // earlier one.
            insertionAdapter.insert(fellowshippers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Removes the row with the entity's id inside a transaction. The affected-row count from
    // handle is not returned to the caller.
    @Override
    public void delete(Fellowshipper fellowshipper) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(fellowshipper);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Returns how many rows the update changed. That is 1 when a row with the entity's id exists
    // and 0 when none does, so callers can tell a missing row from a written one.
    @Override
    public int update(Fellowshipper fellowshipper) {
        db.assertNotSuspendingTransaction();
        // Running total of changed rows. Here it only ever receives the single handle result, for
        // example 0 + 1 = 1 when the row was found.
        int _total = 0;
        db.beginTransaction();
        try {
            _total += updateAdapter.handle(fellowshipper);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    // Runs any caller-built query and reads the first column of the first row as an int. For
    // example, a SELECT COUNT(*) query matching 3 rows returns 3, and a query that yields no rows
    // returns 0.
    @Override
    public int count(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to wrap the cursor for cancellation. The cursor is
        // closed in finally on every path.
        Cursor _cursor = DBUtil.query(db, query, false);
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

    // Runs the caller's statement through a query cursor, not through an update adapter. The
    // result is whatever the first column of the first row holds, or 0 when the statement yields
    // no rows. This method does not count changed rows itself.
    @Override
    public int update(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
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

    // Same flow as update(SupportSQLiteQuery): it returns the first column of the first row as an
    // int, or 0 when the statement produces no rows.
    @Override
    public int deleteAll(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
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

    // Builds an entity from the first row only. It ignores any further rows and returns null for
    // an empty result, so callers must handle null.
    @Override
    public Fellowshipper find(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
        try {
            final Fellowshipper _result;
            if(_cursor.moveToFirst()) {
                // entityFromCursor tolerates missing columns, so the caller's query may select
                // fewer than all six columns. Fields for absent columns keep their defaults.
                _result = entityFromCursor(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Same as find: it reads the first row of the caller's query into an entity and returns null
    // when the query matches no row.
    @Override
    public Fellowshipper findById(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
        try {
            final Fellowshipper _result;
            if(_cursor.moveToFirst()) {
                _result = entityFromCursor(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Turns every row of the caller's query into an entity, in cursor order. An empty result gives
    // an empty list, never null.
    @Override
    public List<Fellowshipper> findAll(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
        try {
            // Sizes the list to the row count up front so adding each row never has to grow it.
            final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Fellowshipper _item;
                _item = entityFromCursor(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Returns every Fellowshipper whose investigatorId equals the argument, as a fresh list that
    // is empty when none match.
    @Override
    public List<Fellowshipper> findByInvestigatorId(String investigatorId) {
        final String _sql = "SELECT * FROM Fellowshipper WHERE investigatorId = ?";
        // Takes a statement with one argument slot from Room's pool. The finally block releases it
        // back, and skipping that release would keep the pooled object out of reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, investigatorId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // getColumnIndexOrThrow throws when a column is absent. With SELECT * all six columns
            // are present, and the indexes are looked up once before the loop rather than per row.
            final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
            final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Fellowshipper _item;
                _item = new Fellowshipper();
                final String _tmpInvestigatorId;
                // Each text column is checked for NULL first so a NULL cell becomes a null field
                // instead of depending on what getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfInvestigatorId)) {
                    _tmpInvestigatorId = null;
                } else {
                    _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
                }
                _item.setInvestigatorId(_tmpInvestigatorId);
                final String _tmpMemberId;
                if (_cursor.isNull(_cursorIndexOfMemberId)) {
                    _tmpMemberId = null;
                } else {
                    _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                }
                _item.setMemberId(_tmpMemberId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRoleType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRoleType);
                }
                // A NULL roleType reaches the converter as a null Integer. How a null maps to a
                // role is left to fromContactTypeId.
                _item.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final boolean _tmpIsDeleted;
                final int _tmp_1;
                // isDeleted is read without a NULL check and turned into a boolean as non-zero
                // means true. For example, 1 gives true and 0 gives false.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpIsDeleted);
                // The timestamp keeps NULL as null instead of 0, so a row never stamped reads back
                // the same way it was written.
                final Long _tmpLastUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmpLastUpdatedTimestamp = null;
                } else {
                    _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                }
                _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returned to the pool only after the cursor is closed, because the cursor was
            // produced from this statement.
            _statement.release();
        }
    }

    // Observable form of findByInvestigatorId. The investigatorId is bound once here, and each
    // emission re-runs that same bound statement.
    @Override
    public Flow<List<Fellowshipper>> findByInvestigatorIdFlow(String investigatorId) {
        final String _sql = "SELECT * FROM Fellowshipper WHERE investigatorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, investigatorId);
        // CoroutinesRoom.createFlow runs the Callable when collected and again each time Room
        // marks the Fellowshipper table as changed. The false argument means each run is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(db, false, new String[] {"Fellowshipper"}, new Callable<List<Fellowshipper>>() {
            @Override
            public List<Fellowshipper> call() throws Exception {
                // Runs on every emission, opening a new cursor each time against the one shared
                // statement.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
                    // Builds a new list on every run, so each emission is a separate list and
                    // earlier emissions are not modified.
                    final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Fellowshipper _item;
                        _item = new Fellowshipper();
                        final String _tmpInvestigatorId;
                        if (_cursor.isNull(_cursorIndexOfInvestigatorId)) {
                            _tmpInvestigatorId = null;
                        } else {
                            _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
                        }
                        _item.setInvestigatorId(_tmpInvestigatorId);
                        final String _tmpMemberId;
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                        }
                        _item.setMemberId(_tmpMemberId);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoleType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfRoleType);
                        }
                        _item.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final Long _tmpLastUpdatedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmpLastUpdatedTimestamp = null;
                        } else {
                            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The statement must survive for later
                    // emissions.
                    _cursor.close();
                }
            }

            // Returns the statement to the pool when the Callable object is finalized, not after a
            // query. Releasing it in call's finally would hand it back to the pool while the flow
            // could still re-run it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns all rows whose investigatorId is any of the given ids, in the order SQLite yields
    // them rather than the list's order.
    @Override
    public List<Fellowshipper> findByInvestigatorIds(List<String> investigatorIds) {
        // Builds the IN clause with one placeholder per id. For example, 3 ids give "SELECT * FROM
        // Fellowshipper WHERE investigatorId IN (?,?,?)", and the statement is acquired with 3
        // argument slots.
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Fellowshipper WHERE investigatorId IN (");
        final int _inputSize = investigatorIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Binds ids in the list's iteration order starting at index 1, matching the placeholders
        // left to right, so the third id goes to slot 3. A repeated id only repeats a value in the
        // IN list and does not repeat rows.
        for (String _item : investigatorIds) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
            // Same row mapping as findByInvestigatorId. The loop variable is named differently
            // only because _item was already used by the binding loop above.
            final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Fellowshipper _item_1;
                _item_1 = new Fellowshipper();
                final String _tmpInvestigatorId;
                if (_cursor.isNull(_cursorIndexOfInvestigatorId)) {
                    _tmpInvestigatorId = null;
                } else {
                    _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
                }
                _item_1.setInvestigatorId(_tmpInvestigatorId);
                final String _tmpMemberId;
                if (_cursor.isNull(_cursorIndexOfMemberId)) {
                    _tmpMemberId = null;
                } else {
                    _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                }
                _item_1.setMemberId(_tmpMemberId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRoleType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRoleType);
                }
                _item_1.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final boolean _tmpIsDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_1 != 0;
                _item_1.setDeleted(_tmpIsDeleted);
                final Long _tmpLastUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmpLastUpdatedTimestamp = null;
                } else {
                    _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                }
                _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observable form of findByInvestigatorIds. The SQL text and bindings are fixed from the
    // list's contents at this call, so later changes to the passed list do not affect the flow.
    @Override
    public Flow<List<Fellowshipper>> findByInvestigatorIdsFlow(List<String> investigatorIds) {
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Fellowshipper WHERE investigatorId IN (");
        final int _inputSize = investigatorIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The number of argument slots equals the list size, so the statement matches the
        // placeholders appended above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : investigatorIds) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Emits a fresh list on collection and after each change to the Fellowshipper table, by
        // re-running the one bound statement.
        return CoroutinesRoom.createFlow(db, false, new String[] {"Fellowshipper"}, new Callable<List<Fellowshipper>>() {
            @Override
            public List<Fellowshipper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
                    final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Fellowshipper _item_1;
                        _item_1 = new Fellowshipper();
                        final String _tmpInvestigatorId;
                        if (_cursor.isNull(_cursorIndexOfInvestigatorId)) {
                            _tmpInvestigatorId = null;
                        } else {
                            _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
                        }
                        _item_1.setInvestigatorId(_tmpInvestigatorId);
                        final String _tmpMemberId;
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                        }
                        _item_1.setMemberId(_tmpMemberId);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoleType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfRoleType);
                        }
                        _item_1.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        _item_1.setDeleted(_tmpIsDeleted);
                        final Long _tmpLastUpdatedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmpLastUpdatedTimestamp = null;
                        } else {
                            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared statement only when the Callable is finalized, because every
            // emission re-runs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits every Fellowshipper with the given memberId, and re-emits after each change to the
    // Fellowshipper table. The row mapping is the same as in the investigator queries.
    @Override
    public Flow<List<Fellowshipper>> findByMemberIdFlow(String memberId) {
        final String _sql = "SELECT * FROM Fellowshipper WHERE memberId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, memberId);
        // The watched table list names only Fellowshipper, so changes to other tables do not
        // trigger a new emission.
        return CoroutinesRoom.createFlow(db, false, new String[] {"Fellowshipper"}, new Callable<List<Fellowshipper>>() {
            @Override
            public List<Fellowshipper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "investigatorId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
                    final List<Fellowshipper> _result = new ArrayList<Fellowshipper>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Fellowshipper _item;
                        _item = new Fellowshipper();
                        final String _tmpInvestigatorId;
                        if (_cursor.isNull(_cursorIndexOfInvestigatorId)) {
                            _tmpInvestigatorId = null;
                        } else {
                            _tmpInvestigatorId = _cursor.getString(_cursorIndexOfInvestigatorId);
                        }
                        _item.setInvestigatorId(_tmpInvestigatorId);
                        final String _tmpMemberId;
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                        }
                        _item.setMemberId(_tmpMemberId);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoleType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfRoleType);
                        }
                        _item.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final Long _tmpLastUpdatedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmpLastUpdatedTimestamp = null;
                        } else {
                            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement bound to memberId stays live for the flow's lifetime and is released
            // when the Callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Counts rows for one investigatorId in SQL instead of loading entities.
    @Override
    public int countByInvestigatorId(String investigatorId) {
        final String _sql = "SELECT COUNT(*) FROM Fellowshipper WHERE investigatorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, investigatorId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _result;
            // COUNT(*) yields one row even when nothing matches. For example, no matching rows
            // gives 0 from the cursor itself, and the else branch only covers a cursor without
            // rows.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same reading rule as count: the first column of the first row of the caller's query, or 0
    // when it yields no rows.
    @Override
    public int countById(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, query, false);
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

    // Hands the check to the interface's DefaultImpls and passes this DAO, so that shared code
    // runs against the methods implemented here.
    @Override
    public Object exists(Fellowshipper fellowshipper, Continuation<? super Boolean> continuation) {
        return FellowshipperDao.DefaultImpls.exists(this, fellowshipper, continuation);
    }

    // Delegates to FellowshipperDao.DefaultImpls.save with this DAO and the caller's continuation.
    // Its result reaches the caller through that continuation.
    @Override
    public Object save(Fellowshipper fellowshipper, Continuation<? super Boolean> continuation) {
        return FellowshipperDao.DefaultImpls.save(this, fellowshipper, continuation);
    }

    // Delegates to FellowshipperDao.DefaultImpls with this instance. The entity class is passed
    // through unchanged.
    @Override
    public Object deleteAll(Class<Fellowshipper> entityClass, Continuation<? super Unit> continuation) {
        return FellowshipperDao.DefaultImpls.deleteAll(this, entityClass, continuation);
    }

    // The suspend lookup by id delegates to DefaultImpls. The blocking
    // findById(SupportSQLiteQuery) above is a separate overload.
    @Override
    public Object findById(Class<Fellowshipper> entityClass, String id, Continuation<? super Fellowshipper> continuation) {
        return FellowshipperDao.DefaultImpls.findById(this, entityClass, id, continuation);
    }

    // Delegates to DefaultImpls.findAll, which receives this DAO and so can reach the query-based
    // methods above.
    @Override
    public Object findAll(Class<Fellowshipper> entityClass, Continuation<? super List<? extends Fellowshipper>> continuation) {
        return FellowshipperDao.DefaultImpls.findAll(this, entityClass, continuation);
    }

    // Delegates counting of all rows to DefaultImpls with this instance.
    @Override
    public Object countAll(Class<Fellowshipper> entityClass, Continuation<? super Integer> continuation) {
        return FellowshipperDao.DefaultImpls.countAll(this, entityClass, continuation);
    }

    // Passes the sync action types and flag through unchanged to
    // DefaultImpls.findEntitiesPerActions along with this DAO.
    @Override
    public Object findEntitiesPerActions(Class<Fellowshipper> entityClass, List<? extends SyncActionType> syncActionTypes, boolean flag,
            Continuation<? super List<? extends Fellowshipper>> continuation) {
        return FellowshipperDao.DefaultImpls.findEntitiesPerActions(this, entityClass, syncActionTypes, flag, continuation);
    }

    // Reads only the columns present in the cursor, since raw queries may select a subset.
    private Fellowshipper entityFromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks, unlike the OrThrow form used
        // elsewhere. Each field below is set only when its index is not -1. For example, a query
        // selecting just id and isDeleted yields an entity with only those two fields filled.
        final int _cursorIndexOfInvestigatorId = CursorUtil.getColumnIndex(cursor, "investigatorId");
        final int _cursorIndexOfMemberId = CursorUtil.getColumnIndex(cursor, "memberId");
        final int _cursorIndexOfRoleType = CursorUtil.getColumnIndex(cursor, "roleType");
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
        final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
        final Fellowshipper _entity = new Fellowshipper();
        if (_cursorIndexOfInvestigatorId != -1) {
            // Text columns are read straight with getString, without the NULL check the
            // investigator and member readers apply.
            _entity.setInvestigatorId(cursor.getString(_cursorIndexOfInvestigatorId));
        }
        if (_cursorIndexOfMemberId != -1) {
            _entity.setMemberId(cursor.getString(_cursorIndexOfMemberId));
        }
        // roleType keeps the same NULL handling as the other readers, so the converter sees null
        // for a NULL cell.
        if (_cursorIndexOfRoleType != -1) {
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfRoleType)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfRoleType);
            }
            _entity.setRoleType(fellowshipperRoleTypeDbConverter.fromContactTypeId(_tmp));
        }
        if (_cursorIndexOfId != -1) {
            _entity.setId(cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfIsDeleted != -1) {
            // Any non-zero isDeleted value reads as true, matching the 1 or 0 the write adapters
            // store.
            _entity.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
        }
        // The timestamp keeps NULL as null, as in the other readers.
        if (_cursorIndexOfLastUpdatedTimestamp != -1) {
            final Long _tmpLastUpdatedTimestamp;
            if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                _tmpLastUpdatedTimestamp = null;
            } else {
                _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        }
        return _entity;
    }

    // Room asks for the type converters a database must supply from outside. The list is empty
    // because this DAO creates its own converter in the field initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
