/*
 * Maps `GoalPlan` objects to and from the `GoalPlan` SQLite table through Room's `RoomDatabase`
 * and implements `GoalPlanDao`. Writes go through three statement adapters built once in the
 * constructor, and each write runs inside its own transaction. Fixed-SQL queries bind their
 * arguments to a pooled `RoomSQLiteQuery` and read each row into a new `GoalPlan` by looking up
 * column indexes first. The methods that take a `SupportSQLiteQuery` run the caller's SQL as given
 * and read the result through a converter that tolerates missing columns. Every method checks that
 * it is not called from inside a suspending transaction before it touches the database.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.GoalTypeDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.dto.goal.GoalType;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.entities.GoalPlan;

/**
 * Holds one database handle plus prepared insert, delete and update adapters, and keeps no other
 * mutable state. Each call acquires and closes its own cursor, and each fixed query releases its
 * own statement, so calls do not depend on each other's order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalPlanDao_Impl implements GoalPlanDao {
  // Shared by every method and by all three adapters, so every transaction begun here applies to
  // the same connection.
  private final RoomDatabase __db;

  // Writes a whole `GoalPlan` row. Because the SQL is `INSERT OR REPLACE`, a row whose key already
  // exists is replaced instead of causing a conflict.
  private final EntityInsertionAdapter<GoalPlan> __insertionAdapterOfGoalPlan;

  // Deletes a row matched only by `id`; no other field of the passed object affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<GoalPlan> __deletionAdapterOfGoalPlan;

  // Rewrites every column of the row whose `id` equals the object's `id`.
  private final EntityDeletionOrUpdateAdapter<GoalPlan> __updateAdapterOfGoalPlan;

  // Used only by the overdue-count query, to turn a `GoalType` into the integer stored in
  // `Goal.goalType`.
  private final GoalTypeDbConverter __goalTypeDbConverter = new GoalTypeDbConverter();

  // Used only by the overdue-count query, to turn a `PersonOwnerStatus` into the integer stored in
  // `Person.ownerStatus`.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Builds the three write adapters against the given database. Each adapter pairs one SQL string
  // with a bind method whose parameter indexes must follow that string's column order.
  public GoalPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalPlan = new EntityInsertionAdapter<GoalPlan>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow this column list, so bind index 1 is `goalId` and index 14 is
        // `errorCode`. Adding or reordering a column means changing this string and the matching
        // `bind` together.
        return "INSERT OR REPLACE INTO `GoalPlan` (`goalId`,`name`,`description`,`dueDate`,`completedDate`,`modBy`,`reminderMinutes`,`reminderTime`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPlan value) {
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDueDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompletedDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModBy());
        }
        if (value.getReminderMinutes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReminderMinutes());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReminderTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSyncActionId());
        }
        // `isDeleted` is a primitive boolean, so it is never NULL in the table. It is stored as 1
        // for true and 0 for false.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfGoalPlan = new EntityDeletionOrUpdateAdapter<GoalPlan>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. If `getId()` is null, the comparison `id = NULL` is never true in
        // SQL, so no row is deleted.
        return "DELETE FROM `GoalPlan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPlan value) {
        // Binds the single `id` placeholder of the delete statement.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGoalPlan = new EntityDeletionOrUpdateAdapter<GoalPlan>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: 1–14 set the columns in the same order as the insert, and 15
        // selects the row. Because placeholders 9 and 15 both receive `getId()`, the row keeps its
        // key. `OR REPLACE` resolves a uniqueness conflict on the updated values by replacing the
        // other row.
        return "UPDATE OR REPLACE `GoalPlan` SET `goalId` = ?,`name` = ?,`description` = ?,`dueDate` = ?,`completedDate` = ?,`modBy` = ?,`reminderMinutes` = ?,`reminderTime` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalPlan value) {
        // Binds the fourteen SET values in insert order; only the extra WHERE key at index 15
        // differs from the insert binding.
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDueDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompletedDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModBy());
        }
        if (value.getReminderMinutes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReminderMinutes());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReminderTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSyncActionId());
        }
        // Same 1/0 encoding as the insert, so a flag written by either statement reads back
        // identically.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getErrorCode());
        }
        // The WHERE key. A null id binds NULL, so the update matches no row and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
  }

  // Inserts one plan in its own transaction and returns the SQLite row id from
  // `insertAndReturnId`.
  @Override
  public long insert(final GoalPlan goalPlan) {
    // Rejects a blocking call made from inside a suspending Room transaction before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGoalPlan.insertAndReturnId(goalPlan);
      // Marks the transaction successful only after the insert returns. If the insert throws, this
      // line is skipped and `endTransaction` in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. If any element fails, none of them are kept. An
  // empty list commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<? extends GoalPlan> goalPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoalPlan.insert(goalPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by `id` inside a transaction. The row count that `handle` returns is not passed back,
  // so callers cannot tell whether a row existed.
  @Override
  public void delete(final GoalPlan goalPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoalPlan.handle(goalPlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 1 when a row with the plan's `id` exists, and 0
  // when none does or the id is null.
  @Override
  public int update(final GoalPlan goalPlan) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGoalPlan.handle(goalPlan);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every plan whose `goalId` equals the argument, in no specified order. A null argument
  // binds NULL and so yields an empty list.
  @Override
  public List<GoalPlan> findByGoalId(final String goalId) {
    final String _sql = "SELECT * FROM GoalPlan WHERE goalId = ?";
    // Takes a statement from Room's pool sized for one argument. The finally block releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal, so the cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column position once before the loop. A missing column throws here, so a
      // schema mismatch fails before any row is read.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Presizes the list to the row count, so a result of 0 rows returns an empty list and never
      // null.
      final List<GoalPlan> _result = new ArrayList<GoalPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPlan _item;
        final String _tmpGoalId;
        // String columns are read directly; `getString` gives null for a NULL cell, so no separate
        // check is needed.
        _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpDueDate;
        // Nullable numeric columns are tested with `isNull` first so that a NULL cell stays null
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Any nonzero stored value reads as true, so 1 and also 2 give `isDeleted == true`, and
        // only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        // Builds each entity through the no-argument constructor and setters. Every column is
        // assigned, including NULLs, so no default from the constructor survives.
        _item = new GoalPlan();
        _item.setGoalId(_tmpGoalId);
        _item.setName(_tmpName);
        _item.setDescription(_tmpDescription);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setModBy(_tmpModBy);
        _item.setReminderMinutes(_tmpReminderMinutes);
        _item.setReminderTime(_tmpReminderTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled statement, and does both even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns plans whose goal is linked to the given person through `GoalPerson`. The join yields
  // one row per matching link, so if the person has two `GoalPerson` rows for the same goal, each
  // of that goal's plans appears twice.
  @Override
  public List<GoalPlan> findByPersonId(final String personId) {
    // Selects only `gpln.*`, so the column names match the plain table and the same by-name
    // mapping below applies.
    final String _sql = "\n"
            + "        SELECT gpln.* \n"
            + "        FROM GoalPlan gpln\n"
            + "        JOIN GoalPerson gpsn on gpln.goalId = gpsn.goalId\n"
            + "        WHERE gpsn.personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `personId` binds NULL, which matches no link, so the result is an empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is the same as in `findByGoalId`; only the SQL and its argument differ.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<GoalPlan> _result = new ArrayList<GoalPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPlan _item;
        final String _tmpGoalId;
        _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item = new GoalPlan();
        _item.setGoalId(_tmpGoalId);
        _item.setName(_tmpName);
        _item.setDescription(_tmpDescription);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setModBy(_tmpModBy);
        _item.setReminderMinutes(_tmpReminderMinutes);
        _item.setReminderTime(_tmpReminderTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns uncompleted plans whose `reminderTime` equals the argument exactly. Plans with a NULL
  // `reminderTime`, or with one that differs by even 1, are not returned.
  @Override
  public List<GoalPlan> findUncompletedGoalPlansNotifiedAtTime(final long reminderTime) {
    final String _sql = "SELECT * FROM GoalPlan WHERE completedDate IS NULL AND reminderTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive `long`, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, reminderTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Maps each row the same way as `findByGoalId`.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<GoalPlan> _result = new ArrayList<GoalPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPlan _item;
        final String _tmpGoalId;
        _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item = new GoalPlan();
        _item.setGoalId(_tmpGoalId);
        _item.setName(_tmpName);
        _item.setDescription(_tmpDescription);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setModBy(_tmpModBy);
        _item.setReminderMinutes(_tmpReminderMinutes);
        _item.setReminderTime(_tmpReminderTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest `reminderTime` strictly after `currentTime` among uncompleted plans, or
  // null when there is none. For example, with stored times 100, 250 and 400 and `currentTime`
  // 250, the result is 400, because 250 is not strictly greater.
  @Override
  public Long findNextUncompletedGoalPlanNotificationTimeAfterNow(final long currentTime) {
    final String _sql = "SELECT MIN(reminderTime) FROM GoalPlan WHERE completedDate IS NULL AND reminderTime > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An aggregate without GROUP BY always yields one row. When nothing matches, `MIN` is NULL,
      // and that row's NULL becomes a null `Long`. The branch for a missing row also returns null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts uncompleted plans whose `dueDate` is strictly before `currentTime` and whose goal
  // either has the given `goalType` or is linked through `GoalPerson` to a person with the given
  // `ownerStatus`. Plans with a NULL `dueDate` are never counted, because `NULL < ?` is not true.
  @Override
  public int countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople(
      final long currentTime, final PersonOwnerStatus ownerStatus, final GoalType goalType) {
    // Each plan row is joined to its `Goal` by `g.id = gp.goalId`, so a plan whose goal row is
    // absent is not counted. For example, with `currentTime` 1000, an open plan due at 900 on a
    // goal of the given type counts, and one due at 1000 does not.
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM GoalPlan gp \n"
            + "        JOIN Goal g ON g.id = gp.goalId\n"
            + "        WHERE gp.completedDate IS NULL \n"
            + "        AND gp.dueDate < ?\n"
            + "        AND (\n"
            + "            g.goalType = ?\n"
            + "            OR \n"
            + "            g.id IN (SELECT goalId FROM GoalPerson WHERE personId IN (SELECT id FROM Person WHERE ownerStatus = ? AND id IN (SELECT personId FROM GoalPerson)))\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding order follows the placeholders and not the parameter order: the time goes to 1,
    // `goalType` to 2 and `ownerStatus` to 3, even though `ownerStatus` is the second Java
    // parameter.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    // Enums are stored as integers, so each one goes through its converter before binding.
    _statement.bindLong(_argIndex, __goalTypeDbConverter.goalTypeToInt(goalType));
    _argIndex = 3;
    _statement.bindLong(_argIndex, __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `COUNT(*)` always returns one row. The 0 fallback only covers a cursor with no rows at
      // all.
      if (_cursor.moveToFirst()) {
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

  // Returns plans whose effective date lies in the half-open range from `startTime` inclusive to
  // `endTime` exclusive. The effective date is `completedDate` when set and otherwise `dueDate`,
  // and plans without a `dueDate` are excluded even if completed.
  @Override
  public List<GoalPlan> findGoalPlansWithDueDateByTime(final long startTime, final long endTime) {
    // The alias `goalPlanDate` is usable in WHERE in SQLite. Example with start 100 and end 200: a
    // plan due at 300 but completed at 150 is included, and a plan due at 120 but completed at 250
    // is excluded.
    final String _sql = "\n"
            + "        SELECT gp.*,\n"
            + "        CASE WHEN (gp.completedDate IS NOT NULL) THEN gp.completedDate ELSE gp.dueDate END goalPlanDate\n"
            + "        FROM GoalPlan gp\n"
            + "        WHERE goalPlanDate >= ?\n"
            + "        AND goalPlanDate < ?\n"
            + "        AND gp.dueDate IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The extra `goalPlanDate` column in the result is ignored, because columns are looked up by
      // name and only the entity's columns are read.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<GoalPlan> _result = new ArrayList<GoalPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPlan _item;
        final String _tmpGoalId;
        _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Long _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        final Long _tmpReminderMinutes;
        if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
          _tmpReminderMinutes = null;
        } else {
          _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item = new GoalPlan();
        _item.setGoalId(_tmpGoalId);
        _item.setName(_tmpName);
        _item.setDescription(_tmpDescription);
        _item.setDueDate(_tmpDueDate);
        _item.setCompletedDate(_tmpCompletedDate);
        _item.setModBy(_tmpModBy);
        _item.setReminderMinutes(_tmpReminderMinutes);
        _item.setReminderTime(_tmpReminderTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and maps only the first row, returning null when there are no rows.
  // The statement is not released here because the caller owns it. Columns missing from the
  // projection keep whatever the `GoalPlan` constructor sets.
  @Override
  public GoalPlan find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final GoalPlan _result;
      if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPlan(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query and maps every row with the lenient converter. It returns an empty
  // list, and not null, when there are no rows.
  @Override
  public List<GoalPlan> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoalPlan> _result = new ArrayList<GoalPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalPlan _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPlan(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as an int, or 0 when the query yields no rows. The
  // caller's SQL must put the count in its first column.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Runs the caller's SQL through `DBUtil.query` with no transaction of its own, and returns the
  // first column of the first row as an int, or 0 when no row comes back.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Same read path as `deleteAll`: it runs the caller's query and returns the first row's first
  // column as an int, or 0 for an empty result.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Maps the first row of the caller's query, or returns null on an empty result. Rows after the
  // first are ignored, so the caller's SQL decides which single row counts.
  @Override
  public GoalPlan findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final GoalPlan _result;
      if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPlan(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as `count`: it returns the first column of the first row, or 0 when the query returns
  // nothing.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Builds one `GoalPlan` from the cursor's current row without moving it. Unlike the fixed
  // queries, it uses `getColumnIndex`, which returns -1 for an absent column, so a partial
  // projection such as `SELECT id, name` works and the unselected fields keep their constructor
  // defaults.
  private GoalPlan __entityCursorConverter_orgLdsAreabookDataEntitiesGoalPlan(final Cursor cursor) {
    final int columnIndexOfGoalId = cursor.getColumnIndex("goalId");
    final int columnIndexOfName = cursor.getColumnIndex("name");
    final int columnIndexOfDescription = cursor.getColumnIndex("description");
    final int columnIndexOfDueDate = cursor.getColumnIndex("dueDate");
    final int columnIndexOfCompletedDate = cursor.getColumnIndex("completedDate");
    final int columnIndexOfModBy = cursor.getColumnIndex("modBy");
    final int columnIndexOfReminderMinutes = cursor.getColumnIndex("reminderMinutes");
    final int columnIndexOfReminderTime = cursor.getColumnIndex("reminderTime");
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    // The entity is created before any column is checked, so a cursor with none of these columns
    // still yields a non-null, default-valued `GoalPlan`.
    final GoalPlan entity = new GoalPlan();
    if (columnIndexOfGoalId != -1) {
      final String goalId;
      goalId = cursor.getString(columnIndexOfGoalId);
      entity.setGoalId(goalId);
    }
    if (columnIndexOfName != -1) {
      final String name;
      name = cursor.getString(columnIndexOfName);
      entity.setName(name);
    }
    if (columnIndexOfDescription != -1) {
      final String description;
      description = cursor.getString(columnIndexOfDescription);
      entity.setDescription(description);
    }
    // NULL-aware read: a present but NULL `dueDate` sets null explicitly, while an absent column
    // leaves the setter uncalled.
    if (columnIndexOfDueDate != -1) {
      final Long dueDate;
      if (cursor.isNull(columnIndexOfDueDate)) {
        dueDate = null;
      } else {
        dueDate = cursor.getLong(columnIndexOfDueDate);
      }
      entity.setDueDate(dueDate);
    }
    if (columnIndexOfCompletedDate != -1) {
      final Long completedDate;
      if (cursor.isNull(columnIndexOfCompletedDate)) {
        completedDate = null;
      } else {
        completedDate = cursor.getLong(columnIndexOfCompletedDate);
      }
      entity.setCompletedDate(completedDate);
    }
    if (columnIndexOfModBy != -1) {
      final String modBy;
      modBy = cursor.getString(columnIndexOfModBy);
      entity.setModBy(modBy);
    }
    if (columnIndexOfReminderMinutes != -1) {
      final Long reminderMinutes;
      if (cursor.isNull(columnIndexOfReminderMinutes)) {
        reminderMinutes = null;
      } else {
        reminderMinutes = cursor.getLong(columnIndexOfReminderMinutes);
      }
      entity.setReminderMinutes(reminderMinutes);
    }
    if (columnIndexOfReminderTime != -1) {
      final Long reminderTime;
      if (cursor.isNull(columnIndexOfReminderTime)) {
        reminderTime = null;
      } else {
        reminderTime = cursor.getLong(columnIndexOfReminderTime);
      }
      entity.setReminderTime(reminderTime);
    }
    // `id` is read like the other strings; a NULL key cell yields a `GoalPlan` with a null id.
    if (columnIndexOfId != -1) {
      final String id;
      id = cursor.getString(columnIndexOfId);
      entity.setId(id);
    }
    if (columnIndexOfSyncAction != -1) {
      final String syncAction;
      syncAction = cursor.getString(columnIndexOfSyncAction);
      entity.setSyncAction(syncAction);
    }
    if (columnIndexOfSyncActionSent != -1) {
      final String syncActionSent;
      syncActionSent = cursor.getString(columnIndexOfSyncActionSent);
      entity.setSyncActionSent(syncActionSent);
    }
    if (columnIndexOfSyncActionId != -1) {
      final Long syncActionId;
      if (cursor.isNull(columnIndexOfSyncActionId)) {
        syncActionId = null;
      } else {
        syncActionId = cursor.getLong(columnIndexOfSyncActionId);
      }
      entity.setSyncActionId(syncActionId);
    }
    // Same nonzero-is-true rule as the fixed queries. If the column is absent, the flag keeps its
    // default instead of being forced to false.
    if (columnIndexOfIsDeleted != -1) {
      final boolean isDeleted;
      final int tmp;
      tmp = cursor.getInt(columnIndexOfIsDeleted);
      isDeleted = tmp != 0;
      entity.setDeleted(isDeleted);
    }
    // Last field read; the converter never throws for a missing column, so any projection returns
    // an entity.
    if (columnIndexOfErrorCode != -1) {
      final String errorCode;
      errorCode = cursor.getString(columnIndexOfErrorCode);
      entity.setErrorCode(errorCode);
    }
    return entity;
  }
}
