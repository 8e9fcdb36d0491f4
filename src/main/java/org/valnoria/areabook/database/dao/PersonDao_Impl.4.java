package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.compose.ui.input.key.Key$$ExternalSyntheticOutline0;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.database.entities.Person;

public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();


  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();


  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalPeople;

  private final SharedSQLiteStatement __preparedStmtOfClearNextEventDateForPersonsOnEvent;

  /**
   * Converters are created as fields of this class, so none have to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearNextEventDateForPersonsOnEvent(final String eventId) {
    // Blocking call: it must not run inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction. The outer finally returns it to the
    // pool even if the update or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNextEventDateForPersonsOnEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached if the update did not throw. Otherwise endTransaction rolls the change
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNextEventDateForPersonsOnEvent.release(_stmt);
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public Object countAll(final Class<Person> clazz, final Continuation<? super Integer> $completion) {
    return PersonDao.DefaultImpls.countAll(PersonDao_Impl.this, clazz, $completion);
  }

  /**
   * Same contract as count: the first column of the first row, or 0 for an empty result.
   */
  @Override
  public int countById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public int countCmisPersonsInHousehold(final String householdId) {
    // NULL cmisId rows are not counted, because NULL != 0 is not true in SQL.
    final String _sql = "SELECT COUNT(*) FROM Person where householdId = ? AND cmisId != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, householdId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      // This is a one-shot query, so the statement goes back to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> countNotSentNoticesPersonsFlow(final PrivacyNoticeStatus privacyNoticeStatus) {
    // These filters match countPendingNoticesPersonsFlow except that a single privacyNoticeStatus
    // is compared here instead of two.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = 10\n"
            + "        AND cmisId IS NULL\n"
            + "        AND status NOT IN (40, 6, 44)\n"
            + "        AND privacyNoticeStatus = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(privacyNoticeStatus));
    // The statement is bound once and reused on every re-run of the query, so it is released only
    // in finalize(), after the flow's callable is no longer reachable. Releasing it after the
    // first query would hand it back to the pool while later emissions still use it.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countOtherPeopleBeingTaught(final long prosAreaId) {
    // Same area, owner and contact filters as countRecentlyAttendedSacramentPeople but with NOT IN
    // on the attendance subquery. It also drops people who have a baptism date on a scheduled
    // date, which is what countWithBaptismalDatePeople counts.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE status = 10\n"
            + "            AND id NOT IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND (scheduledBaptismDate IS NULL OR isScheduledBaptismOnDate = 0)\n"
            + "            AND ownerStatus = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, new String[] {"PERSON",
        "SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countPendingNoticesPersonsFlow(final PrivacyNoticeStatus firstStatus,
      final PrivacyNoticeStatus secondStatus) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = 10\n"
            + "        AND cmisId IS NULL\n"
            + "        AND status NOT IN (40, 6, 44)\n"
            + "        AND privacyNoticeStatus IN (?, ?)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(firstStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(secondStatus));
    return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countPeopleForGroup(final long predefinedGroupId, final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON p\n"
            + "            JOIN PersonGroup pg on pg.personId = p.id\n"
            + "            JOIN CustomGroup cg on cg.id = pg.groupId\n"
            + "            WHERE cg.predefinedGroupId = ?\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND p.doNotContactDate IS NULL\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, predefinedGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, new String[] {"PERSON", "PersonGroup",
        "CustomGroup"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countPeopleForStatus(final PersonStatus personStatus, final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE status = ?\n"
            + "            AND ownerStatus = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(personStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, new String[] {"PERSON"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countRecentlyAttendedSacramentPeople(final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM Person\n"
            + "            WHERE id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND ownerStatus = 10\n"
            + "            AND status = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, new String[] {"Person",
        "SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countUnreadReferralsFlow(final List<? extends PersonStatus> readStatusList,
      final List<? extends PersonStatus> cancelledStatusList, final long createdAfter) {
    final StringBuilder _stringBuilder = Key$$ExternalSyntheticOutline0.m("\n");
    // A person with several matching referrals appears once per referral in the join, so DISTINCT
    // keeps each person counted once.
    _stringBuilder.append("        SELECT COUNT(DISTINCT p.id) FROM Person p\n");
    _stringBuilder.append("        JOIN PersonReferral pr ON (p.id = pr.personId)\n");
    _stringBuilder.append("        WHERE ownerStatus = 10\n");
    _stringBuilder.append("        AND pr.cancelDate IS NULL\n");
    _stringBuilder.append("        AND p.doNotContactDate IS NULL\n");
    _stringBuilder.append("        AND p.referralViewedDate IS NULL \n");
    _stringBuilder.append("        AND pr.createdDate >= ?\n");
    _stringBuilder.append("        AND (pr.contactDate IS NULL OR p.lastTaughtDate IS NULL OR p.lastTaughtDate < pr.createdDate)\n");
    _stringBuilder.append("        AND (pr.contactDate IS NULL OR p.status NOT IN (");
    final int _inputSize = readStatusList.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.status NOT IN (");
    final int _inputSize_1 = cancelledStatusList.size();
    StringUtil.appendPlaceholders(_inputSize_1, _stringBuilder);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One slot for createdAfter plus one per status in each list. With 2 read and 3 cancelled
    // statuses this is 6: createdAfter at 1, read statuses at 2..3, cancelled statuses at 4..6.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createdAfter);
    _argIndex = 2;
    for (PersonStatus _item : readStatusList) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    // Reset explicitly so the cancelled statuses start right after the read ones. This order must
    // match the placeholder order in the SQL above.
    _argIndex = 2 + _inputSize;
    for (PersonStatus _item_1 : cancelledStatusList) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item_1));
      _argIndex++;
    }
    // Re-emits on writes to either table. A table added to the query must also be listed here, or
    // changes to it will not refresh the count.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person",
        "PersonReferral"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countWithBaptismalDatePeople(final long prosAreaId) {
    // This baptism test is the negation of the one in countOtherPeopleBeingTaught only while
    // isScheduledBaptismOnDate holds 0 or 1.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE (scheduledBaptismDate IS NOT NULL AND isScheduledBaptismOnDate = 1)\n"
            + "            AND ownerStatus = 10\n"
            + "            AND status = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, new String[] {"PERSON"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public void deleteByIds(final List<String> personIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Person WHERE id IN (");
    StringUtil.appendPlaceholders(personIds.size(), _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : personIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction. If it throws, nothing is committed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only people flagged external whose household belongs to one of the given units.
   * Returns the number of rows removed.
   */
  @Override
  public int deleteExternalsByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM Person\n");
    _stringBuilder.append("        WHERE id IN\n");
    // Joining through Household means external people without a matching household are never
    // deleted here.
    _stringBuilder.append("        (SELECT p.id FROM Person p\n");
    _stringBuilder.append("        JOIN Household h ON p.householdId = h.id\n");
    _stringBuilder.append("        WHERE p.external = 1\n");
    _stringBuilder.append("        AND h.unitId IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNonExternalPeople() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalPeople.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonExternalPeople.release(_stmt);
    }
  }

  @Override
  public Object findAllOrderedByStatusAndName(
      final Continuation<? super List<? extends Person>> $completion) {
    return PersonDao.DefaultImpls.findAllOrderedByStatusAndName(PersonDao_Impl.this, $completion);
  }

  /**
   * Emits one level per matching person, not per distinct level. The order is not fixed because
   * the query has no ORDER BY.
   */
  @Override
  public Flow<List<PrivacyLevel>> findAllPeoplePrivacyLevelsByPersonIdsFlow(
      final List<String> personIds) {
    final StringBuilder _stringBuilder = Key$$ExternalSyntheticOutline0.m("\n");
    _stringBuilder.append("            SELECT c.privacyLevel\n");
    _stringBuilder.append("            FROM Country c\n");
    // Inner joins: a person whose household or country row is missing contributes nothing to the
    // list.
    _stringBuilder.append("            JOIN Household h ON h.countryId = c.id\n");
    _stringBuilder.append("            JOIN Person p ON p.householdId = h.id\n");
    _stringBuilder.append("            WHERE p.id in (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One bind argument per person id. The order of personIds matches the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, new String[] {"Country", "Household",
        "Person"}, new Callable<List<PrivacyLevel>>() {
      @Override
      public List<PrivacyLevel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getCount is only the initial capacity. The list still grows by one element per row
          // read.
          final List<PrivacyLevel> _result = new ArrayList<PrivacyLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrivacyLevel _item;
            final Integer _tmp;
            // A NULL privacyLevel column is passed to the converter as null, not read as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _item = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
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

}
