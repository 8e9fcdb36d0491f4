/*
 * Reads and writes Goal rows through the RoomDatabase passed in. Writes go through three adapters
 * built once in the constructor. Each adapter holds an SQL text and a bind method that fills its ?
 * slots from a Goal, and every write runs inside its own transaction. The fixed queries filter
 * goals by the isDeleted and complete flags, optionally for one person through GoalPerson, and
 * rebuild each row into a Goal, with two converters mapping the status and goalType integers. The
 * methods taking a SupportSQLiteQuery run whatever SQL the caller builds and map only the columns
 * that query returns.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.converters.GoalStatusDbConverter;
import org.valnoria.areabook.data.converters.GoalTypeDbConverter;
import org.valnoria.areabook.data.entities.Goal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl implements GoalDao {
  // Database shared by the adapters and every query. It is supplied by the caller.
  private final RoomDatabase __db;

  // Upsert path. INSERT OR REPLACE removes any existing row that clashes on a unique constraint
  // instead of failing, then writes the new one.
  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  // Deletes by id alone. The other fields of the Goal passed in play no part.
  private final EntityDeletionOrUpdateAdapter<Goal> __deletionAdapterOfGoal;

  // Rewrites all 13 columns of the row whose id equals the Goal's id.
  private final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

  // Maps status values to and from the integer in the status column. It is used by both write
  // adapters and every read below.
  private final GoalStatusDbConverter __goalStatusDbConverter = new GoalStatusDbConverter();

  // Maps goal types to and from the integer in the goalType column, alongside the status
  // converter.
  private final GoalTypeDbConverter __goalTypeDbConverter = new GoalTypeDbConverter();

  // Builds the three adapters once. Each keeps the database so its statement can be compiled
  // against it and reused across calls.
  public GoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind positions below: name is 1, status is 2, id is 8
        // and errorCode is 13. Reordering a column means renumbering every bind that follows it.
        return "INSERT OR REPLACE INTO `Goal` (`name`,`status`,`goalType`,`lastUpdated`,`modBy`,`findingSourceId`,`teachingItemId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Goal entity) {
        // bindString rejects a null value, so each nullable field is tested first and binds SQL
        // NULL instead.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        final Integer _tmp;
        // The converter runs only for a present status. A null status skips it and binds NULL, so
        // on this path the converter never receives null.
        if (entity.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = __goalStatusDbConverter.goalStatusToInt(entity.getStatus());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getGoalType() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __goalTypeDbConverter.goalTypeToInt(entity.getGoalType());
        }
        // The converted goal type is an Integer. Testing it again covers a converter that itself
        // returns null.
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          // The null check comes before bindLong, so the boxed timestamp is only unboxed when
          // present.
          statement.bindLong(4, entity.getLastUpdated());
        }
        if (entity.getModBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModBy());
        }
        // findingSourceId is a numeric reference stored as a long, while teachingItemId at slot 7
        // is stored as text.
        if (entity.getFindingSourceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFindingSourceId());
        }
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTeachingItemId());
        }
        // The id binds at slot 8 in the column list, not first. An INSERT OR REPLACE with a
        // matching id replaces that row.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncActionSent());
        }
        // syncActionId is numeric, unlike the two sync text fields bound just before it.
        if (entity.getSyncActionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSyncActionId());
        }
        // isDeleted is a primitive boolean stored as 1 or 0, so this slot is never NULL.
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // A Goal with a null id binds NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM `Goal` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Goal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // Slot 14 is the WHERE id. Slot 8 sets id to that same value, so the key does not move. OR
        // REPLACE lets the update remove another row it would clash with on a unique constraint.
        return "UPDATE OR REPLACE `Goal` SET `name` = ?,`status` = ?,`goalType` = ?,`lastUpdated` = ?,`modBy` = ?,`findingSourceId` = ?,`teachingItemId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Goal entity) {
        // Slots 1 to 13 are bound exactly as in the insert adapter. Any change to one bind method
        // must be mirrored in the other.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        final Integer _tmp;
        if (entity.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = __goalStatusDbConverter.goalStatusToInt(entity.getStatus());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getGoalType() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __goalTypeDbConverter.goalTypeToInt(entity.getGoalType());
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastUpdated());
        }
        if (entity.getModBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModBy());
        }
        if (entity.getFindingSourceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFindingSourceId());
        }
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTeachingItemId());
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSyncActionId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        if (entity.getErrorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getErrorCode());
        }
        // The same id as slot 8 is bound again for the WHERE clause. A null id matches no row and
        // updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Goal entity) {
    // Fails fast if called from a suspending transaction, before a blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // no partial write is left.
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the written row, not the Goal's string id.
      final long _result = __insertionAdapterOfGoal.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Goal> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any insert throws, none of the list is
      // kept.
      __insertionAdapterOfGoal.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Goal entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method does not pass it on.
      __deletionAdapterOfGoal.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Goal entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the Goal's id.
      // _total carries that number out.
      _total += __updateAdapterOfGoal.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Goal> findIncompleteGoals() {
    // The rows are filtered on complete and sorted on createdDate, oldest first, but neither
    // column is copied into the Goal below.
    final String _sql = "SELECT * from Goal \n"
            + "        WHERE isDeleted = 0\n"
            + "        AND complete = 0\n"
            + "        ORDER BY createdDate ASC\n"
            + "    ";
    // This query takes no arguments, so the statement has zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread, and the finally block closes it even if mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws at once if the result lacks a column the Goal needs, rather
      // than letting a later read use a bad index.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized from the row count, so adding every row needs no regrowth. An empty
      // result gives an empty list, never null.
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goal _item;
        // Each row gets a fresh Goal with every field set from its column, so no value carries
        // over from a previous row.
        _item = new Goal();
        // getString returns null for a NULL column, so text fields need no isNull check.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Integer _tmp;
        // getInt cannot return NULL, so a NULL status stays null and the converter decides what
        // null maps to.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGoalType);
        }
        _item.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        final Long _tmp_2;
        // The numeric fields keep NULL as a Java null by checking isNull before getLong, mirroring
        // the null checks on the write path.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmp_2);
        _item.setModBy(_cursor.getString(_cursorIndexOfModBy));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item.setFindingSourceId(_tmp_3);
        _item.setTeachingItemId(_cursor.getString(_cursorIndexOfTeachingItemId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmp_4);
        final int _tmp_5;
        // isDeleted is read without a NULL check, and any nonzero value counts as deleted.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp_5 != 0);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Goal> findIncompleteGoalsForPerson(final String personId) {
    // The join yields one row for each GoalPerson link pairing a goal with this person. Each row
    // carries both tables' columns, and the mapping reads only the Goal names.
    final String _sql = "SELECT * from Goal g\n"
            + "        INNER JOIN GoalPerson gp ON g.id = gp.goalId\n"
            + "        WHERE gp.personId = ?\n"
            + "        AND g.isDeleted = 0\n"
            + "        AND g.complete = 0\n"
            + "        ORDER BY g.createdDate ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL. Since gp.personId = NULL never matches, the list comes back
    // empty.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are looked up by name once per query, not per row, and are then reused in the
      // loop.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goal _item;
        _item = new Goal();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGoalType);
        }
        _item.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmp_2);
        _item.setModBy(_cursor.getString(_cursorIndexOfModBy));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item.setFindingSourceId(_tmp_3);
        _item.setTeachingItemId(_cursor.getString(_cursorIndexOfTeachingItemId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp_5 != 0);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        // Rows are added in the query's order, oldest created first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the one-slot statement to the pool. The personId bound above must not be
      // relied on afterwards.
      _statement.release();
    }
  }

  @Override
  public List<Goal> findCompletedGoals() {
    // This is the same filter with complete = 1. It lists finished goals, newest created first.
    final String _sql = "SELECT * from Goal \n"
            + "        WHERE isDeleted = 0\n"
            + "        AND complete = 1\n"
            + "        ORDER BY createdDate DESC\n"
            + "    ";
    // No parameters are used. The _argIndex set just below is never read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goal _item;
        _item = new Goal();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGoalType);
        }
        _item.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmp_2);
        _item.setModBy(_cursor.getString(_cursorIndexOfModBy));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item.setFindingSourceId(_tmp_3);
        _item.setTeachingItemId(_cursor.getString(_cursorIndexOfTeachingItemId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp_5 != 0);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Goal> findCompletedGoalsForPerson(final String personId) {
    // This is the completed-goal variant of the per-person join, ordered newest first.
    final String _sql = "SELECT * from Goal g\n"
            + "        INNER JOIN GoalPerson gp ON g.id = gp.goalId\n"
            + "        WHERE gp.personId = ?\n"
            + "        AND g.isDeleted = 0\n"
            + "        AND g.complete = 1\n"
            + "        ORDER BY g.createdDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL and gives an empty list, as in the incomplete variant.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The mapping is identical to the other fixed queries. A change to Goal's columns must be
      // made in all four loops and in the three adapters.
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goal _item;
        _item = new Goal();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGoalType);
        }
        _item.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmp_2);
        _item.setModBy(_cursor.getString(_cursorIndexOfModBy));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item.setFindingSourceId(_tmp_3);
        _item.setTeachingItemId(_cursor.getString(_cursorIndexOfTeachingItemId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _item.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmp_5 != 0);
        _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findGoalIdFromGoalPlanId(final String goalPlanId) {
    // Follows a GoalPlan row to the goal it belongs to, reading only the goalId column.
    final String _sql = "SELECT goalId\n"
            + "        FROM GoalPlan\n"
            + "        WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalPlanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no plan has this id and when its goalId is NULL. Callers cannot
      // tell these two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Runs the caller's SQL and returns the integer in column 0 of the first row, or 0 when there is
  // no row. No transaction is opened here.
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
      // Only the cursor is closed. The query object belongs to the caller and is not released
      // here.
      _cursor.close();
    }
  }

  // This has the same contract as update(SupportSQLiteQuery). The result is whatever the caller's
  // query places in the first column of its first row.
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

  // Maps the first row of a caller-built query into a Goal, or returns null when the query yields
  // no row.
  @Override
  public Goal find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select, so a query may pick any
      // subset of columns. Fields left out keep whatever a new Goal starts with.
      final int columnName = _cursor.getColumnIndex("name");
      final int columnStatus = _cursor.getColumnIndex("status");
      final int columnGoalType = _cursor.getColumnIndex("goalType");
      final int columnLastUpdated = _cursor.getColumnIndex("lastUpdated");
      final int columnModBy = _cursor.getColumnIndex("modBy");
      final int columnFindingSourceId = _cursor.getColumnIndex("findingSourceId");
      final int columnTeachingItemId = _cursor.getColumnIndex("teachingItemId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Goal _result;
      // Only one row is mapped. Further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Goal();
        // Each field is set only when its column is present in the result.
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnStatus != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnStatus);
          }
          _result.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        }
        if (columnGoalType != -1) {
          final Integer _tmp_1;
          if (_cursor.isNull(columnGoalType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(columnGoalType);
          }
          _result.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        }
        if (columnLastUpdated != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnLastUpdated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnLastUpdated);
          }
          _result.setLastUpdated(_tmp_2);
        }
        if (columnModBy != -1) {
          _result.setModBy(_cursor.getString(columnModBy));
        }
        if (columnFindingSourceId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnFindingSourceId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnFindingSourceId);
          }
          _result.setFindingSourceId(_tmp_3);
        }
        if (columnTeachingItemId != -1) {
          _result.setTeachingItemId(_cursor.getString(columnTeachingItemId));
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_4;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_4);
        }
        // When selected, a nonzero isDeleted marks the Goal deleted.
        if (columnIsDeleted != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_5 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        // A query returning no row yields null rather than an empty Goal.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same column-optional mapping as find, applied to every row. An empty result gives an
  // empty list.
  @Override
  public List<Goal> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnName = _cursor.getColumnIndex("name");
      final int columnStatus = _cursor.getColumnIndex("status");
      final int columnGoalType = _cursor.getColumnIndex("goalType");
      final int columnLastUpdated = _cursor.getColumnIndex("lastUpdated");
      final int columnModBy = _cursor.getColumnIndex("modBy");
      final int columnFindingSourceId = _cursor.getColumnIndex("findingSourceId");
      final int columnTeachingItemId = _cursor.getColumnIndex("teachingItemId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      // The column indexes found before the loop serve every row, since all rows of one cursor
      // share the same columns.
      while (_cursor.moveToNext()) {
        final Goal _item;
        _item = new Goal();
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnStatus != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnStatus);
          }
          _item.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        }
        if (columnGoalType != -1) {
          final Integer _tmp_1;
          if (_cursor.isNull(columnGoalType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(columnGoalType);
          }
          _item.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        }
        if (columnLastUpdated != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnLastUpdated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnLastUpdated);
          }
          _item.setLastUpdated(_tmp_2);
        }
        if (columnModBy != -1) {
          _item.setModBy(_cursor.getString(columnModBy));
        }
        if (columnFindingSourceId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnFindingSourceId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnFindingSourceId);
          }
          _item.setFindingSourceId(_tmp_3);
        }
        if (columnTeachingItemId != -1) {
          _item.setTeachingItemId(_cursor.getString(columnTeachingItemId));
        }
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _item.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _item.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_4;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(columnSyncActionId);
          }
          _item.setSyncActionId(_tmp_4);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnIsDeleted);
          _item.setDeleted(_tmp_5 != 0);
        }
        if (columnErrorCode != -1) {
          _item.setErrorCode(_cursor.getString(columnErrorCode));
        }
        // Rows are added in the order the caller's query returns them. Nothing here sorts them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row as an int. Example: a query counting five goals gives 5, and
  // a query with no row gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // getInt reads whatever type column 0 holds. The caller's query decides whether it is a
      // count.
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

  // Maps the first row the same way as find. Any id filter must come from the caller's query,
  // since nothing here adds one.
  @Override
  public Goal findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnName = _cursor.getColumnIndex("name");
      final int columnStatus = _cursor.getColumnIndex("status");
      final int columnGoalType = _cursor.getColumnIndex("goalType");
      final int columnLastUpdated = _cursor.getColumnIndex("lastUpdated");
      final int columnModBy = _cursor.getColumnIndex("modBy");
      final int columnFindingSourceId = _cursor.getColumnIndex("findingSourceId");
      final int columnTeachingItemId = _cursor.getColumnIndex("teachingItemId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final Goal _result;
      // An empty result returns null. A Goal is built only when a row is present.
      if (_cursor.moveToFirst()) {
        _result = new Goal();
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnStatus != -1) {
          final Integer _tmp;
          if (_cursor.isNull(columnStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(columnStatus);
          }
          _result.setStatus(__goalStatusDbConverter.fromGoalStatusId(_tmp));
        }
        if (columnGoalType != -1) {
          final Integer _tmp_1;
          if (_cursor.isNull(columnGoalType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(columnGoalType);
          }
          _result.setGoalType(__goalTypeDbConverter.fromGoalTypeId(_tmp_1));
        }
        if (columnLastUpdated != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnLastUpdated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnLastUpdated);
          }
          _result.setLastUpdated(_tmp_2);
        }
        if (columnModBy != -1) {
          _result.setModBy(_cursor.getString(columnModBy));
        }
        if (columnFindingSourceId != -1) {
          final Long _tmp_3;
          if (_cursor.isNull(columnFindingSourceId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(columnFindingSourceId);
          }
          _result.setFindingSourceId(_tmp_3);
        }
        if (columnTeachingItemId != -1) {
          _result.setTeachingItemId(_cursor.getString(columnTeachingItemId));
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp_4;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp_4);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_5 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as count: the result depends only on the query passed in, and no id is bound here.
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
      // Only the cursor is closed, and the caller keeps ownership of the query.
      _cursor.close();
    }
  }
}
