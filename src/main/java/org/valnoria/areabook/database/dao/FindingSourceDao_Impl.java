/*
 * Stores and reads FindingSource objects in the FindingSource SQLite table through Room, as the
 * implementation of FindingSourceDao. The constructor builds three statement adapters
 * (insert-or-replace, delete by id, update-or-replace by id) that share one column order and store
 * booleans as 1 or 0. The blocking write methods each run their adapter inside a transaction of
 * their own. Reads either run a caller-supplied SupportSQLiteQuery and map rows through the
 * private cursor converter, or run fixed SQL and map columns by looked-up index. Flow methods bind
 * their arguments once and let Room re-run the query whenever the FindingSource table changes, and
 * each blocking method asserts it is not inside a suspending transaction before it queries or
 * writes.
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

import org.valnoria.areabook.database.entities.FindingSource;

/**
 * Bound to one RoomDatabase for its whole life; every adapter, cursor and flow below runs against
 * that same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FindingSourceDao_Impl implements FindingSourceDao {
  // Source of every cursor and transaction here, and the invalidation tracker the flows listen to.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both get the same replace-on-conflict behavior.
  private final EntityInsertionAdapter<FindingSource> __insertionAdapterOfFindingSource;

  // Used only by delete(model).
  private final EntityDeletionOrUpdateAdapter<FindingSource> __deletionAdapterOfFindingSource;

  // Used only by update(model); its statement matches rows by the id the object carries.
  private final EntityDeletionOrUpdateAdapter<FindingSource> __updateAdapterOfFindingSource;

  public FindingSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFindingSource = new EntityInsertionAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a primary key or unique constraint is deleted
        // first, so inserting an object whose key already exists overwrites that row instead of
        // failing. The column order here fixes parameter positions 1 to 10 used by bind below.
        return "INSERT OR REPLACE INTO `FindingSource` (`id`,`deleted`,`defaultSource`,`referralSource`,`name`,`description`,`parentId`,`sortOrder`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FindingSource entity) {
        // The id is bound with no null check, unlike the nullable columns further down.
        statement.bindLong(1, entity.getId());
        // Booleans are stored as integers, 1 for true and 0 for false; every reader in this class
        // turns any nonzero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isDefaultSource() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isReferralSource() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // A null name is stored as SQL NULL, not as an empty string, and reads back as null.
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // The null check must come before bindLong, because passing a null Long to a long
        // parameter would unbox it and throw NullPointerException.
        if (entity.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getParentId());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSortOrder());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEndDate());
        }
      }
    };
    this.__deletionAdapterOfFindingSource = new EntityDeletionOrUpdateAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so a stale copy of an object still deletes the current row with
        // that id; a missing id deletes nothing and raises no error.
        return "DELETE FROM `FindingSource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FindingSource entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFindingSource = new EntityDeletionOrUpdateAdapter<FindingSource>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all ten columns of the row whose id matches. OR REPLACE means that if the new
        // values collide with another row on a unique constraint, SQLite removes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `FindingSource` SET `id` = ?,`deleted` = ?,`defaultSource` = ?,`referralSource` = ?,`name` = ?,`description` = ?,`parentId` = ?,`sortOrder` = ?,`startDate` = ?,`endDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FindingSource entity) {
        // Position 1 rewrites the id and position 11 selects the row; both take the same getter
        // value, so the row keeps its id.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isDefaultSource() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isReferralSource() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getParentId());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSortOrder());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEndDate());
        }
        // WHERE parameter. If no row has this id, nothing changes and the adapter reports 0
        // affected rows.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Returns the SQLite row id of the inserted row. endTransaction in the finally block commits
  // only if setTransactionSuccessful was reached, so an exception from the insert rolls it back.
  @Override
  public long insert(final FindingSource model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfFindingSource.insertAndReturnId(model);
      // Must run before the return so the finally block commits instead of rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in one transaction, so if any insert throws, none of them persist. An empty list
  // commits nothing. Because of OR REPLACE, two items with the same id leave only the later one:
  // for the list [A with id 5, B with id 5], the row for 5 ends up holding B.
  @Override
  public void insertAll(final List<? extends FindingSource> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFindingSource.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of deleted rows from handle is dropped, so callers cannot tell whether a row
  // existed.
  @Override
  public void delete(final FindingSource model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFindingSource.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update touched: 1 when a row with the object's id exists, 0
  // when none does. _total adds up the result of the single handle call.
  @Override
  public int update(final FindingSource model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFindingSource.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending operations below delegate to the interface's default implementations.
  @Override
  public Object save(final FindingSource model, final Continuation<? super Boolean> continuation) {
    // DefaultImpls holds the interface's default bodies as static methods that take the receiver
    // first, so the logic runs against this DAO. The Object result is either the value or the
    // coroutine suspension marker.
    return FindingSourceDao.DefaultImpls.save(this, model, continuation);
  }

  @Override
  public Object deleteAll(final Class<FindingSource> type, final Continuation<? super Unit> continuation) {
    return FindingSourceDao.DefaultImpls.deleteAll(this, type, continuation);
  }

  @Override
  public Object findAll(final Class<FindingSource> type,
      final Continuation<? super List<? extends FindingSource>> continuation) {
    return FindingSourceDao.DefaultImpls.findAll(this, type, continuation);
  }

  @Override
  public Object countAll(final Class<FindingSource> type, final Continuation<? super Integer> continuation) {
    return FindingSourceDao.DefaultImpls.countAll(this, type, continuation);
  }

  // Runs the caller's query and maps only its first row; extra rows are ignored and an empty
  // result gives null. The cursor is closed in finally even if mapping throws.
  @Override
  public FindingSource find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final FindingSource _result;
        // The converter tolerates missing columns, so the query may select any subset of the
        // table's columns.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFindingSource(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Behaves exactly like find; which row comes back depends wholly on the query the caller passes.
  @Override
  public FindingSource findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final FindingSource _result;
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFindingSource(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses fixed SQL with getColumnIndexOrThrow, so a result set that lacks any of the ten columns
  // throws IllegalArgumentException instead of leaving fields unset.
  @Override
  public FindingSource findById(final long id) {
    final String _sql = "SELECT * FROM FindingSource WHERE id = ?";
    // Takes a pooled statement with one argument slot; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The assertion runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once, before the cursor is stepped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSource");
      final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referralSource");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final FindingSource _result;
      // Only the first row is mapped; if no row has this id the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new FindingSource();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultSource);
        _result.setDefaultSource(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReferralSource);
        _result.setReferralSource(_tmp_2 != 0);
        final String _tmp_3;
        // Nullable columns are tested with isNull first, so SQL NULL becomes Java null and is
        // never read as an empty or default value.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmp_4);
        final Long _tmp_5;
        // getLong has no null result, so NULL must be detected before reading to keep parentId
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _result.setSortOrder(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmp_8);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor returns the statement to Room's pool; skipping it would
      // leak a pooled statement on every call.
      _statement.release();
    }
  }

  // Maps every row in cursor order through the converter. An empty result gives an empty list,
  // never null. The list capacity is preset from getCount so adding rows does not resize it.
  @Override
  public List<FindingSource> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<FindingSource> _result = new ArrayList<FindingSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FindingSource _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFindingSource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through a cursor and returns the integer in column 0 of the first row, or 0
  // when the query yields no rows.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // Same cursor-based reading as deleteAll: the integer in column 0 of the first row, or 0 for no
  // rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // For example, the query SELECT COUNT(*) FROM FindingSource WHERE deleted = 0 over three
  // matching rows returns 3; a query that yields no rows returns 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      int _result;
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

  // Emits the rows that are not deleted and whose date range contains date, ordered by sortOrder
  // ascending. In SQLite a NULL sortOrder sorts before any number. A new list is emitted after
  // each change to the FindingSource table.
  @Override
  public Flow<List<FindingSource>> findAllNotDeletedFindingSourcesInSortOrderFlow(final Long date) {
    // A missing startDate is replaced by date - 1 and a missing endDate by date + 1, so an open
    // bound always admits the date. With date 100: startDate NULL and endDate 150 gives 100
    // BETWEEN 99 AND 150, which is included. startDate 120 gives 100 BETWEEN 120 AND ..., which is
    // excluded. BETWEEN is inclusive, so endDate 100 still admits it.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM FindingSource\n"
            + "        WHERE deleted = 0\n"
            + "        AND (? BETWEEN IFNULL(startDate, ? - 1) AND IFNULL(endDate, ? + 1))\n"
            + "        ORDER BY sortOrder ASC\n"
            + "    ";
    // Three slots, because date is used three times in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null date binds NULL to every slot. Comparisons with NULL are never true in SQL, so a null
    // date yields an empty list on every emission.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    // The table array decides what re-runs the query: a write to FindingSource triggers a new
    // emission, but changes to other tables do not. The false flag runs each query outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FindingSource"}, new Callable<List<FindingSource>>() {
      @Override
      public List<FindingSource> call() {
        // The same bound statement is reused on every re-run, so it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSource");
          final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referralSource");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<FindingSource> _result = new ArrayList<FindingSource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FindingSource _item;
            _item = new FindingSource();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultSource);
            _item.setDefaultSource(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReferralSource);
            _item.setReferralSource(_tmp_2 != 0);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmp_8);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, because the flow
      // may re-run it any number of times and no single run can tell it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with this id, or null when none exists. A new emission follows any write to the
  // FindingSource table, even one that leaves this row unchanged, because invalidation is tracked
  // per table.
  @Override
  public Flow<FindingSource> findByIdFlow(final long id) {
    final String _sql = "SELECT * FROM FindingSource WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same re-run and release pattern as the dated-list flow: the statement stays bound and lives
    // until the callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FindingSource"}, new Callable<FindingSource>() {
      @Override
      public FindingSource call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSource");
          final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referralSource");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final FindingSource _result;
          // A null emission, not an error, signals that the row is absent or was deleted.
          if (_cursor.moveToFirst()) {
            _result = new FindingSource();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _result.setDeleted(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultSource);
            _result.setDefaultSource(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReferralSource);
            _result.setReferralSource(_tmp_2 != 0);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfSortOrder);
            }
            _result.setSortOrder(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _result.setEndDate(_tmp_8);
          } else {
            _result = null;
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

  // A one-shot blocking read of not-deleted sources whose id appears as findingSourceId in at
  // least one Person row. There is no ORDER BY, so the result order is whatever SQLite produces.
  @Override
  public List<FindingSource> findFindingSourcesBeingUsed() {
    final String _sql = "\n"
            + "        SELECT * FROM FindingSource \n"
            + "        WHERE deleted = 0\n"
            + "        and id IN (SELECT DISTINCT findingSourceId FROM Person WHERE findingSourceId IS NOT NULL)\n"
            + "    ";
    // The query takes no arguments, yet it is still acquired from the pool and released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSource");
      final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referralSource");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<FindingSource> _result = new ArrayList<FindingSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FindingSource _item;
        _item = new FindingSource();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultSource);
        _item.setDefaultSource(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReferralSource);
        _item.setReferralSource(_tmp_2 != 0);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the ids of rows marked deleted, re-querying on each FindingSource change; the list is
  // empty when no row is marked.
  @Override
  public Flow<List<Long>> findNonSelectableFindingSourceIdsFlow() {
    final String _sql = "SELECT id FROM FindingSource WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FindingSource"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Only the id column is selected, so it is always at index 0 and no lookup by name is
            // needed.
            _item = _cursor.getLong(0);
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

  // Uses getColumnIndex, which returns -1 for an absent column, instead of the throwing variant,
  // so caller-supplied queries may return only some columns; a skipped field keeps whatever new
  // FindingSource() gave it. For example, SELECT id, name FROM FindingSource sets only id and
  // name. The ten indexes are looked up again for every row this is called on.
  private FindingSource __entityCursorConverter_orgLdsAreabookDatabaseEntitiesFindingSource(
      final Cursor cursor) {
    final FindingSource entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfDefaultSource = CursorUtil.getColumnIndex(cursor, "defaultSource");
    final int _cursorIndexOfReferralSource = CursorUtil.getColumnIndex(cursor, "referralSource");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    entity = new FindingSource();
    // Each field is written only when its column is present, so a partial projection never causes
    // an invalid index read.
    if (_cursorIndexOfId != -1) {
      entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDeleted);
      entity.setDeleted(_tmp != 0);
    }
    if (_cursorIndexOfDefaultSource != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDefaultSource);
      entity.setDefaultSource(_tmp_1 != 0);
    }
    if (_cursorIndexOfReferralSource != -1) {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfReferralSource);
      entity.setReferralSource(_tmp_2 != 0);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfName);
      }
      entity.setName(_tmp_3);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfDescription);
      }
      entity.setDescription(_tmp_4);
    }
    if (_cursorIndexOfParentId != -1) {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfParentId);
      }
      entity.setParentId(_tmp_5);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfSortOrder)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfSortOrder);
      }
      entity.setSortOrder(_tmp_6);
    }
    if (_cursorIndexOfStartDate != -1) {
      final Long _tmp_7;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getLong(_cursorIndexOfStartDate);
      }
      entity.setStartDate(_tmp_7);
    }
    if (_cursorIndexOfEndDate != -1) {
      final Long _tmp_8;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getLong(_cursorIndexOfEndDate);
      }
      entity.setEndDate(_tmp_8);
    }
    return entity;
  }

  // Returns an empty list because this DAO uses no TypeConverter classes; booleans and nullable
  // longs are converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
