package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.entities.Household;
import org.valnoria.areabook.database.entities.Person;

@SuppressWarnings("unchecked")
public final class PersonDao_Impl implements PersonDao {
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  @Override
  public List<String> findPersonIdsByHouseholdId(final String householdId) {
    final String _sql = "SELECT id FROM Person WHERE householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, householdId);
    // This call blocks, so it must not run inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      // Sizing the list with the cursor count avoids regrowing the list while rows are copied.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  @Override
  public List<String> findPersonIdsForReferralsWithChurchActivityFindingSource(
      final long findingSourceId) {
    final String _sql = "\n" +
        "        SELECT DISTINCT p.id\n" +
        "        FROM Person p \n" +
        "        JOIN PersonReferral pr ON p.id = pr.personId \n" +
        "        WHERE p.findingSourceId = ?\n" +
        "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, findingSourceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  @Override
  public List<Person> findPersons(final SupportSQLiteQuery query) {
    // The caller builds and owns the query, so it is not released here. Its columns must match
    // what the Person cursor converter reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, query, false);
    try {
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<PrivacyLevel> findPrivacyLevelByPersonIdFlow(final String personId) {
    final String _sql = "\n" +
        "            SELECT c.privacyLevel\n" +
        "            FROM Country c\n" +
        "            JOIN Household h ON h.countryId = c.id\n" +
        "            JOIN Person p ON p.householdId = h.id\n" +
        "            WHERE p.id = ?\n" +
        "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The statement is released in finalize rather than after the query because the flow runs this
    // callable again whenever Country, Household or Person changes, and every run needs the bound
    // statement.
    return CoroutinesRoom.createFlow(__db, new String[] {"Country",
        "Household", "Person"}, new Callable<PrivacyLevel>() {
      @Override
      public PrivacyLevel call() throws Exception {
        final Cursor _cursor =  DBUtil.query(__db, _statement, false);
        try {
          final PrivacyLevel _result;
          // No matching person, or a person with no household or country link, emits null. A NULL
          // privacyLevel column is passed to the converter as null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> isShowPrinciplesBeforeResetFlow(final String personId) {
    // The body is the interface's default implementation, reached through DefaultImpls.
    return PersonDao.DefaultImpls.isShowPrinciplesBeforeResetFlow(this, personId);
  }

  @Override
  public Flow<Integer> findShowPrinciplesBeforeResetFlow(final String personId) {
    final String _sql = "SELECT isShowPrinciplesBeforeReset FROM Person WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor =  DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // A missing person emits 0 rather than null, so callers cannot tell a missing row from a
          // stored 0.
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> findStatusesNotIn(final List<? extends PersonStatus> statuses) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT DISTINCT status FROM Person WHERE status NOT IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of statuses bound below. For example, three
    // statuses bind indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_argCount, _sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (PersonStatus _item : statuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        _item_1 = _cursor.getInt(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object loadPeople(final Household household, final Continuation<? super Unit> p1) {
    // Suspends through the continuation and resumes with Unit; the logic lives in the interface
    // default.
    return PersonDao.DefaultImpls.loadPeople(this, household, p1);
  }

  @Override
  public void insertAll(final List<? extends Person> entities) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
    // none of the entities are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removePeopleWithStatusNotIn(final List<? extends PersonStatus> statuses) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Person WHERE status NOT IN (");
    StringUtil.appendPlaceholders(statuses.size(), _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only the delete itself
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (PersonStatus _item : statuses) {
      _stmt.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of Person rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object isCmisHousehold(final String householdId, final Continuation<? super Boolean> p1) {
    return PersonDao.DefaultImpls.isCmisHousehold(this, householdId, p1);
  }
}
