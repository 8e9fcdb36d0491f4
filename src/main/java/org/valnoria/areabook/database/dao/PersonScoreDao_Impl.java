/*
 * Implements PersonScoreDao with Room for the PersonScore table, and also looks up person ids to
 * suggest. Single-entity writes go through three statement adapters built once in the constructor,
 * and each write runs in its own transaction. Raw-query methods take a SupportSQLiteQuery built by
 * the caller and read the first integer column, the first row, or every row. The suggestion
 * queries build SQL with one placeholder per status, bind the statuses through a shared converter,
 * bind the time cutoff last, and return person ids ordered by score.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.PersonScore;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonScoreDao_Impl implements PersonScoreDao {
  // Turns each PersonStatus into the integer stored in Person.status, so the suggestion queries
  // can bind statuses as longs. The instance is created here rather than supplied by the database.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // The database shared by every adapter and query in this class; all reads and transactions go
  // through it.
  private final RoomDatabase __db;

  // Prepared once and reused by insert and insertAll. Its INSERT OR REPLACE statement replaces any
  // row that clashes on a unique key instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfPersonScore;

  // Deletes by id alone, so the other fields of the entity passed in do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonScore;

  // Writes all five columns of the row chosen by id. OR REPLACE settles a constraint clash by
  // removing the rows that clash.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPersonScore;

  public PersonScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonScore = new EntityInsertionAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonScore` (`personId`,`score`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        // Placeholder order must match the column list in createQuery: personId, score, id,
        // isDeleted, lastUpdatedTimestamp.
        stmt.bindString(1, value.getPersonId());
        // A null score is stored as SQL NULL, not 0.0, so the cursor converter can read it back as
        // null.
        if (value.getScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getScore());
        }
        stmt.bindString(3, value.getId());
        final int _tmp;
        // The boolean is stored as an integer, 1 for deleted and 0 otherwise. The cursor converter
        // treats any non-zero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null timestamp becomes SQL NULL for the same reason as score.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonScore = new EntityDeletionOrUpdateAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonScore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        // Only the id is bound; it fills the single placeholder in the WHERE clause.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonScore = new EntityDeletionOrUpdateAdapter<PersonScore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonScore` SET `personId` = ?,`score` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonScore value) {
        stmt.bindString(1, value.getPersonId());
        if (value.getScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getScore());
        }
        // The id is bound twice, here in SET and again at index 6 in WHERE, with the same value,
        // so an update never moves a row to a new id.
        stmt.bindString(3, value.getId());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
        // Index 6 is the WHERE id placeholder that picks the row to overwrite.
        stmt.bindString(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final PersonScore entity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the insert. With REPLACE, a clashing row is deleted first
      // and a new row id is given.
      final long _result = __insertionAdapterOfPersonScore.insertAndReturnId(entity);
      // Marks the transaction as committed; if an exception skips this line, endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonScore entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded here, so a caller cannot tell whether any row
      // matched the id.
      __deletionAdapterOfPersonScore.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonScore entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed by the adapter, for example 0 when no row has this id.
      final int _total = __updateAdapterOfPersonScore.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // moveToFirst is false for an empty result, which is why the fallback of 0 exists.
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
  public int update(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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
  public int countById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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
  public PersonScore find(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonScore _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonScore(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonScore findById(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonScore _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonScore(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonScore> findAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // The list is pre-sized to the row count so it does not grow while rows are added.
      final List<PersonScore> _result = new ArrayList<PersonScore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonScore _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonScore(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonScore> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonScore.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonScore entity, final Continuation<? super Boolean> continuation) {
    return PersonScoreDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final PersonScore entity, final Continuation<? super Boolean> continuation) {
    // Delegates with this instance as the receiver; the result reaches the caller through the
    // continuation.
    return PersonScoreDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonScore> entityClass,
      final Continuation<? super Unit> continuation) {
    // Not the same as deleteAll(SupportSQLiteQuery). This overload takes the entity class and
    // delegates to DefaultImpls.
    return PersonScoreDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonScore> entityClass, final String id,
      final Continuation<? super PersonScore> continuation) {
    // Delegates to DefaultImpls, passing the class and the id string.
    return PersonScoreDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonScore> entityClass,
      final Continuation<? super List<? extends PersonScore>> continuation) {
    return PersonScoreDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonScore> entityClass,
      final Continuation<? super Integer> continuation) {
    // Delegates to DefaultImpls with the entity class and the continuation.
    return PersonScoreDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonScore> entityClass,
      final List<? extends SyncActionType> actions, final boolean include,
      final Continuation<? super List<? extends PersonScore>> continuation) {
    // Passes the action list and the include flag to DefaultImpls unchanged.
    return PersonScoreDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, include, continuation);
  }

  @Override
  public List<String> findPeopleSuggestedWhoAttendedSacrament(final long currentTime,
      final List<? extends PersonStatus> suggestedStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    // DISTINCT is needed because the join gives one row for each attendance record, and a person
    // could otherwise appear once per attendance.
    _stringBuilder.append("        SELECT DISTINCT ps.personId\n");
    _stringBuilder.append("        FROM SacramentAttendance sa\n");
    _stringBuilder.append("        JOIN PersonScore ps ON ps.personId = sa.personId\n");
    _stringBuilder.append("        JOIN Person p ON p.id = ps.personId\n");
    _stringBuilder.append("        WHERE p.status IN (");
    // The IN list needs one placeholder per status. For example, three statuses give "IN (?,?,?)".
    final int _inputSize = suggestedStatuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.doNotContactDate IS NULL");
    _stringBuilder.append("\n");
    // The owner-status filter is a fixed value in the SQL, not a bound argument.
    _stringBuilder.append("        AND p.ownerStatus = 10");
    _stringBuilder.append("\n");
    // A person whose suggestion date is still null, or earlier than currentTime, can be suggested
    // again.
    _stringBuilder.append("        AND (p.suggestionDate IS NULL OR p.suggestionDate < ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ps.score DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One argument per status plus one for currentTime. With three statuses, indexes 1 to 3 hold
    // statuses and index 4 holds currentTime.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (PersonStatus _item : suggestedStatuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex ++;
    }
    // Index after the last status. With an empty status list this is 1, so currentTime is the only
    // bound argument.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor closes, and it is released even
      // when reading throws.
      _statement.release();
    }
  }

  @Override
  public List<String> findPeopleSuggestedWithMultipleReferrals(final long currentTime,
      final List<? extends PersonStatus> suggestedStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ps.personId FROM PersonReferral pr");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN PersonScore ps ON ps.personId = pr.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN Person p ON p.id = ps.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE p.status IN (");
    final int _inputSize = suggestedStatuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.doNotContactDate IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.ownerStatus = 10");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (p.suggestionDate IS NULL OR p.suggestionDate < ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Groups the joined rows by person. HAVING count(*) >= 2 counts referral rows times score rows
    // per person, so a person with two referrals and one score row qualifies.
    _stringBuilder.append("        GROUP BY ps.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        HAVING count(*) >= 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ps.score DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (PersonStatus _item : suggestedStatuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex ++;
    }
    // currentTime goes after all status placeholders, as in the sacrament query.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findPeopleSuggestedWithPreviousBaptismalDate(final long currentTime,
      final List<? extends PersonStatus> suggestedStatuses) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ps.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM PersonScore ps");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN Person p ON p.id = ps.personId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE p.status IN (");
    final int _inputSize = suggestedStatuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.doNotContactDate IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.ownerStatus = 10");
    _stringBuilder.append("\n");
    // Keeps only people who have a scheduled baptism date.
    _stringBuilder.append("        AND p.scheduledBaptismDate IS NOT NULL    ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (p.suggestionDate IS NULL OR p.suggestionDate < ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY ps.score DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (PersonStatus _item : suggestedStatuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // Binds currentTime to the last placeholder, at index suggestedStatuses.size() + 1.
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPersonIdsToNotSuggestDueToRecentEvents(final long currentTime,
      final long twoWeeksAgo) {
    final String _sql = "\n            SELECT DISTINCT pe.personID\n            FROM PersonEvent pe\n            JOIN Event e ON pe.eventId = e.id\n            WHERE e.startTime > ? OR (e.eventStatus IN (10, 60) AND e.startTime > ?)\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the future-event cutoff and index 2 is the second cutoff, matching their order in
    // the WHERE clause.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, twoWeeksAgo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private PersonScore __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonScore(
      final Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndex(cursor, "score");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final PersonScore _item;
    _item = new PersonScore();
    // getColumnIndex gives -1 for a missing column, and that field then keeps the value set by the
    // PersonScore constructor.
    if (_cursorIndexOfPersonId != -1) {
      _item.setPersonId(cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfScore != -1) {
      final Double _tmpScore;
      // isNull is checked first because getDouble would return 0.0 for NULL and lose the
      // difference between no score and a zero score.
      if (cursor.isNull(_cursorIndexOfScore)) {
        _tmpScore = null;
      } else {
        _tmpScore = cursor.getDouble(_cursorIndexOfScore);
      }
      _item.setScore(_tmpScore);
    }
    if (_cursorIndexOfId != -1) {
      _item.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any non-zero stored value maps to true, which matches the 1/0 written by the adapters.
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // The null check keeps a NULL timestamp as null rather than 0.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _item;
  }

  // Returns an empty list: this DAO asks the database for no shared converters, because it creates
  // its status converter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
