/*
 * Reads teaching items (called principles here) from the Room database and maps joined rows of
 * TeachingItem, TeachingItemLesson, PersonEventTeachingItem, PersonEvent, Event, Person and the
 * nurture tables into DTOs, counts or Event entities. Each hand-written query builds SQL with ?
 * placeholders and binds its arguments in placeholder order, turning TeachingItemType into its
 * stored string through a shared converter. It then walks the cursor into a list or a single
 * count. The Flow methods hand a Callable to CoroutinesRoom.createFlow, which runs it again
 * whenever a listed table changes. The blocking methods assert they are not inside a suspending
 * transaction and release any statement they acquired in finally. Three methods forward to default
 * bodies on the PrincipleDao interface, and three run caller-built queries whose columns are
 * matched by name.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo;
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.event.TaughtLevel;
import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple;
import org.valnoria.areabook.core.data.dto.principle.PrincipleCountByTaughtLevel;
import org.valnoria.areabook.core.data.dto.principle.PrincipleEventInfo;
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.TaughtLevelDbConverter;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.Event;

/**
 * Holds no mutable state beyond the database handle and the converter instances, so every method
 * builds its own statement per call. The same object can serve many concurrent callers as long as
 * the converters themselves hold no per-call state.
 */
public final class PrincipleDao_Impl implements PrincipleDao {
  /**
   * Database all queries run against. It is also the source of the invalidation tracker that
   * CoroutinesRoom.createFlow watches to decide when to run a query again.
   */
  private final RoomDatabase __db;

  /**
   * Turns a TeachingItemType into the string stored in the TeachingItem.type column. Every query
   * that filters by type binds its result, so a TeachingItemType must map to exactly the string
   * written when items were stored, or the query matches nothing.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  /**
   * Maps the integer taughtLevel column (nullable in the queries that check for it) back to a
   * TaughtLevel. It is used by every mapping that reads a taughtLevel column.
   */
  private final TaughtLevelDbConverter __taughtLevelDbConverter = new TaughtLevelDbConverter();

  /**
   * Maps the integer eventStatus column back to an EventVerifyStatus, both for full Event rows and
   * for the weekly-planning rows.
   */
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  /**
   * Maps the integer eventType column of an Event row back to its Kotlin type. It is used only by
   * the two methods that read full Event rows.
   */
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  /**
   * Maps the nullable integer contactType column to a ContactType. The Event mappers throw if this
   * converter yields null, so its handling of unknown or null ids decides whether those flows
   * fail.
   */
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  /**
   * Takes the database the DAO is bound to. The converters are created per DAO instance, not
   * injected.
   */
  public PrincipleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Reports no converters that must be supplied from outside. All five converters used here are
   * built with a no-argument constructor in the field initializers above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Emits every non-deprecated core item of the given type, sorted by the item's order column.
   * lastTaught and taughtLevel are always null in these results because no person or event table
   * is read.
   */
  @Override
  public Flow<List<PrincipleInfo>> findAllCorePrinciplesFlow(final TeachingItemType type) {
    // `order` is quoted with backticks because ORDER is an SQL keyword; without the quotes the
    // statement would not parse. isDeprecated is aliased to deprecated, but the mapper reads
    // columns by fixed position, not by alias.
    final String _sql = "\n        SELECT id as teachingItemId, name, isCore, isDeprecated as deprecated \n        FROM TeachingItem\n"
            + "        WHERE type = ?\n"
            + "        AND isCore = 1\n"
            + "        AND isDeprecated = 0\n"
            + "        ORDER BY `order` ASC\n"
            + "    ";
    // acquire takes a pooled statement sized for exactly one bind argument. The count must equal
    // the number of ? placeholders, or binding index 1 fails or a placeholder stays unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. A null type would reach the converter here, so callers must pass a
    // type the converter can turn into a stored string.
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // The first argument false means the Callable runs outside a transaction. Because only
    // TeachingItem is observed, the Flow emits a fresh list whenever any TeachingItem row is
    // written, even rows of other types.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem"}, new Callable<List<PrincipleInfo>>() {
      @Override
      public List<PrincipleInfo> call() {
        // The final false lets DBUtil return the live cursor rather than a copied one; the
        // try/finally below makes sure it is closed even if a row fails to map.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are fixed to the SELECT list order: id, name, isCore, deprecated.
          // Reordering or inserting a selected column without shifting these indexes would
          // silently put values into the wrong fields.
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          final int _cursorIndexOfDeprecated = 3;
          // getCount is used as the initial ArrayList capacity, so the list does not grow while
          // rows are added. An empty result yields an empty list, never null.
          final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleInfo _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final String _tmpName;
            // name may be NULL in the table, so it is checked before reading. Without the check
            // the string read could not tell a real empty name from a missing one.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            // SQLite stores booleans as integers. Any nonzero value counts as true, so a stored 1
            // gives true and a stored 0 gives false.
            _tmpIsCore = _tmp_1 != 0;
            final boolean _tmpDeprecated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeprecated);
            _tmpDeprecated = _tmp_2 != 0;
            // The two nulls fill lastTaught and taughtLevel, which this query does not select. Any
            // consumer that needs those fields must use one of the person-scoped queries instead.
            _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,null,null,_tmpDeprecated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every run of call() while the Flow is active, so it cannot be
      // released after one run. It is returned to the pool only when this Callable object is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits, for one person, each item of the given type taught in a qualifying event after
   * startTime and linked to an active nurture template in the given language. Each item appears
   * once, with its latest teach time.
   */
  @Override
  public Flow<List<PrincipleInfo>> findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(
      final String personId, final long languageId, final long startTime,
      final TeachingItemType type) {
    // The joins follow the person-to-item chain and then the nurture-message link to templates.
    // The WHERE clause keeps templates with no deactiveDate, links not marked deleted, events
    // starting strictly after startTime with eventStatus equal to 10, the requested item type and
    // the template language. GROUP BY ti.id collapses the rows that multiple events or templates
    // produce into one per item. Because MAX is the only aggregate, SQLite takes the bare columns,
    // taughtLevel included, from the row holding the latest startTime.
    final String _sql = "\n"
            + "        SELECT peti.teachingItemId, ti.name, ti.isCore, MAX(e.startTime) AS lastTaught, peti.taughtLevel, ti.isDeprecated as deprecated \n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "        AND nmtti.isDeleted = 0\n"
            + "        AND pe.personId = ?\n"
            + "        AND e.startTime > ?\n"
            + "        AND e.eventStatus = 10\n"
            + "        AND ti.type = ?\n"
            + "        AND t.languageId = ?\n"
            + "        GROUP BY ti.id\n"
            + "    ";
    // Four placeholders, bound below in the order they appear in the SQL text, not in the order of
    // the method parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // personId fills the pe.personId placeholder, the first ? in the statement.
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // startTime is an exclusive lower bound. With startTime 1000, an event starting at 1000 is
    // left out and one starting at 1001 is kept.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // The type placeholder comes third in the SQL, after the startTime comparison, so it is bound
    // at index 3.
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    _argIndex = 4;
    // languageId is the second method parameter but the last placeholder (t.languageId), so it
    // binds at index 4. Swapping these indexes would compare a language id against the type
    // string.
    _statement.bindLong(_argIndex, languageId);
    // All six joined tables are observed. A change to templates, nurture links or events re-emits
    // the list just as a change to the items does.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem",
        "PersonEventTeachingItem", "PersonEvent", "Event", "NurtureMessageTypeTeachingItem",
        "NurtureMessageTemplate"}, new Callable<List<PrincipleInfo>>() {
      @Override
      public List<PrincipleInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          // lastTaught is the MAX(e.startTime) column at position 3. MAX ignores NULL start times,
          // so it is NULL only when every start time in the group is NULL, and the mapping below
          // allows for that.
          final int _cursorIndexOfLastTaught = 3;
          final int _cursorIndexOfTaughtLevel = 4;
          final int _cursorIndexOfDeprecated = 5;
          final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleInfo _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpIsCore = _tmp_1 != 0;
            final Long _tmpLastTaught;
            // lastTaught is read as a boxed Long so a NULL maximum stays null instead of becoming
            // 0.
            if (_cursor.isNull(_cursorIndexOfLastTaught)) {
              _tmpLastTaught = null;
            } else {
              _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
            }
            final TaughtLevel _tmpTaughtLevel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaughtLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTaughtLevel);
            }
            // A NULL taughtLevel reaches the converter as a null Integer. What TaughtLevel, if
            // any, comes back is decided by TaughtLevelDbConverter.
            _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_2);
            final boolean _tmpDeprecated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeprecated);
            _tmpDeprecated = _tmp_3 != 0;
            // Unlike the core-item queries, this fills all six PrincipleInfo fields, including
            // lastTaught and taughtLevel from the grouped row.
            _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,_tmpLastTaught,_tmpTaughtLevel,_tmpDeprecated);
            _result.add(_item);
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

  /**
   * Emits the non-deprecated core items of the given type linked to one lesson, as LessonPrinciple
   * values that keep the lesson id and order. This int overload applies no ORDER BY, so row order
   * is whatever SQLite returns.
   */
  @Override
  public Flow<List<LessonPrinciple>> findAllCorePrinciplesForLessonFlow(final int lessonId,
      final TeachingItemType type) {
    // The query starts from TeachingItemLesson and joins TeachingItem, so an item linked twice to
    // the same lesson would appear twice. == is SQLite's equality operator, the same as =.
    final String _sql = "\n"
            + "            SELECT ti.id AS teachingItemId, ti.name, til.lessonId, ti.isCore, ti.`order`\n"
            + "            FROM TeachingItemLesson til\n"
            + "            JOIN TeachingItem ti ON ti.id = til.teachingItemId\n"
            + "            WHERE ti.type == ?\n"
            + "            AND ti.isCore = 1\n"
            + "            AND ti.isDeprecated = 0\n"
            + "            AND til.lessonId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    // Both TeachingItemLesson and TeachingItem are observed, so adding or removing a lesson link
    // also re-emits.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItemLesson",
        "TeachingItem"}, new Callable<List<LessonPrinciple>>() {
      @Override
      public List<LessonPrinciple> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLessonId = 2;
          final int _cursorIndexOfIsCore = 3;
          final int _cursorIndexOfOrder = 4;
          final List<LessonPrinciple> _result = new ArrayList<LessonPrinciple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonPrinciple _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            }
            final boolean _tmpIsCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpIsCore = _tmp_1 != 0;
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // lessonId and order are mapped as nullable Integer even though the WHERE clause pins
            // lessonId to the bound value; order stays null when the column is NULL.
            _item = new LessonPrinciple(_tmpTeachingItemId,_tmpName,_tmpLessonId,_tmpIsCore,_tmpOrder);
            _result.add(_item);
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

  /**
   * Overload taking a long lessonId that returns PrincipleInfo instead of LessonPrinciple. It is
   * sorted by the item's order column, and lastTaught and taughtLevel are always null.
   */
  @Override
  public Flow<List<PrincipleInfo>> findAllCorePrinciplesForLessonFlow(final long lessonId,
      final TeachingItemType type) {
    // Unqualified columns such as name, isCore, type and `order` resolve to TeachingItem because
    // TeachingItemLesson is only used through til.teachingItemId and til.lessonId. If
    // TeachingItemLesson gains a column with one of those names, SQLite will reject the query as
    // ambiguous.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, name, isCore, isDeprecated as deprecated \n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN TeachingItemLesson til on til.teachingItemId = ti.id\n"
            + "        WHERE type = ?\n"
            + "        AND til.lessonId = ?\n"
            + "        AND isCore = 1\n"
            + "        AND isDeprecated = 0\n"
            + "        ORDER BY `order` ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    // Both joined tables are observed so that changes to items or to their lesson links refresh
    // the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem",
        "TeachingItemLesson"}, new Callable<List<PrincipleInfo>>() {
      @Override
      public List<PrincipleInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsCore = 2;
          final int _cursorIndexOfDeprecated = 3;
          final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleInfo _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpIsCore = _tmp_1 != 0;
            final boolean _tmpDeprecated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeprecated);
            _tmpDeprecated = _tmp_2 != 0;
            // Same mapping as the type-only core query: the person-dependent fields are left null.
            _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,null,null,_tmpDeprecated);
            _result.add(_item);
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

  /**
   * Emits every non-deprecated core item of the given type together with each lesson it is linked
   * to. An item in three lessons yields three LessonPrinciple rows, one per lessonId, and an item
   * in no lesson yields none because of the inner join.
   */
  @Override
  public Flow<List<LessonPrinciple>> findAllCorePrinciplesForLessonsFlow(
      final TeachingItemType type) {
    // Identical to the single-lesson LessonPrinciple query minus the lessonId filter, so the two
    // can be kept in sync by editing the WHERE clause alone.
    final String _sql = "\n"
            + "            SELECT ti.id AS teachingItemId, ti.name, til.lessonId, ti.isCore, ti.`order`\n"
            + "            FROM TeachingItemLesson til\n"
            + "            JOIN TeachingItem ti ON ti.id = til.teachingItemId\n"
            + "            WHERE ti.type == ?\n"
            + "            AND ti.isCore = 1\n"
            + "            AND ti.isDeprecated = 0\n"
            + "        ";
    // Only the type placeholder exists here, so the pooled statement is acquired with one argument
    // slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItemLesson",
        "TeachingItem"}, new Callable<List<LessonPrinciple>>() {
      @Override
      public List<LessonPrinciple> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLessonId = 2;
          final int _cursorIndexOfIsCore = 3;
          final int _cursorIndexOfOrder = 4;
          final List<LessonPrinciple> _result = new ArrayList<LessonPrinciple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonPrinciple _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            }
            final boolean _tmpIsCore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
            _tmpIsCore = _tmp_1 != 0;
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item = new LessonPrinciple(_tmpTeachingItemId,_tmpName,_tmpLessonId,_tmpIsCore,_tmpOrder);
            _result.add(_item);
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

  /**
   * Forwards to the default body that the PrincipleDao interface supplies, passing this instance
   * so that body can call this object's own query methods. The reset, baptism-cutoff and
   * show-before-reset logic all lives there.
   */
  @Override
  public Flow<List<PrincipleInfo>> findAllPrinciplesTaughtForPersonFlow(final String personId,
      final Long lastResetDate, final boolean isBeforeBaptismCutoff,
      final Long baptismCutoffTimestamp, final boolean showPrinciplesBeforeReset) {
    // PrincipleDao_Impl.this is the receiver the default body works on. Passing a different DAO
    // would make the default logic query that object instead.
    return PrincipleDao.DefaultImpls.findAllPrinciplesTaughtForPersonFlow(PrincipleDao_Impl.this, personId, lastResetDate, isBeforeBaptismCutoff, baptismCutoffTimestamp, showPrinciplesBeforeReset);
  }

  /**
   * Lesson-scoped counterpart of the previous method. It also carries isCustomPrinciples and
   * forwards all arguments unchanged to the interface's default body.
   */
  @Override
  public Flow<List<PrincipleInfo>> findLessonPrinciplesTaughtForPersonFlow(final String personId,
      final long lessonId, final Long lastResetDate, final boolean isBeforeBaptismCutoff,
      final Long baptismCutoffTimestamp, final boolean showPrinciplesBeforeReset,
      final boolean isCustomPrinciples) {
    return PrincipleDao.DefaultImpls.findLessonPrinciplesTaughtForPersonFlow(PrincipleDao_Impl.this, personId, lessonId, lastResetDate, isBeforeBaptismCutoff, baptismCutoffTimestamp, showPrinciplesBeforeReset, isCustomPrinciples);
  }

  /**
   * Forwards to the interface's default body for counts grouped by taught level. The method takes
   * no isBeforeBaptismCutoff flag, only the timestamp.
   */
  @Override
  public Flow<List<PrincipleCountByTaughtLevel>> countPrinciplesTaughtForPersonGroupedByTaughtLevelFlow(
      final String personId, final Long lastResetDate, final Long baptismCutoffTimestamp,
      final boolean showPrinciplesBeforeReset) {
    return PrincipleDao.DefaultImpls.countPrinciplesTaughtForPersonGroupedByTaughtLevelFlow(PrincipleDao_Impl.this, personId, lastResetDate, baptismCutoffTimestamp, showPrinciplesBeforeReset);
  }

  /**
   * Emits how many distinct non-deprecated core items of the given type a person has in events
   * starting after startTime. Event status is not checked, so any linked event past the time
   * counts.
   */
  @Override
  public Flow<Integer> countFuturePlannedPrincipleIdsForPersonFlow(final String personId,
      final long startTime, final TeachingItemType type) {
    // COUNT(DISTINCT peti.teachingItemId) counts each item once however often it is planned. For
    // example, item A in two future events and item B in one give 2, not 3.
    final String _sql = "\n"
            + "            SELECT COUNT(DISTINCT peti.teachingItemId)\n"
            + "        FROM PersonEvent pe\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        JOIN TeachingItem ti ON ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND e.startTime > ?\n"
            + "        AND ti.isCore = 1\n"
            + "        AND ti.isDeprecated = 0\n"
            + "        AND ti.type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // All four joined tables are observed, so planning or unplanning an item for any event
    // re-emits the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEvent",
        "PersonEventTeachingItem", "Event", "TeachingItem"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate query without GROUP BY returns one row, so the first row holds the count.
          // The else branch yields 0 if the cursor is empty.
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

  /**
   * Blocking count of non-deprecated core items of one type. It runs on the calling thread and
   * returns a plain int rather than a Flow.
   */
  @Override
  public int countCorePrinciples(final TeachingItemType type) {
    // The filter matches the one in findAllCorePrinciplesFlow without the ORDER BY, so the count
    // equals the size of that list at the same moment.
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isDeprecated = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // Throws if called from a thread that is inside a suspending transaction, where a blocking
    // query could not join that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even when no item matches, giving 0 in that case. The else branch
      // is a fallback for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally so that
      // a failed read still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow form of countCorePrinciples with the same SQL. It re-emits whenever TeachingItem changes.
   */
  @Override
  public Flow<Integer> countCorePrinciplesFlow(final TeachingItemType type) {
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isDeprecated = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // Only TeachingItem is read, so it is the only observed table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeachingItem"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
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

  /**
   * Runs a caller-built query on the calling thread and maps each row to a
   * PrincipleCountByTaughtLevel. The query must alias its columns as count and taughtLevel for the
   * values to be filled in.
   */
  @Override
  public List<PrincipleCountByTaughtLevel> findPrincipleCountByTaughtLevels(
      final SupportSQLiteQuery query) {
    // As with the other blocking reads, this asserts the thread is not inside a suspending
    // transaction before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getColumnIndex returns -1 when the caller's query has no column of that name. The checks
      // below then leave that field at whatever the no-argument constructor set.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndex(_cursor, "taughtLevel");
      final List<PrincipleCountByTaughtLevel> result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrincipleCountByTaughtLevel principleCountByTaughtLevel;
        principleCountByTaughtLevel = new PrincipleCountByTaughtLevel();
        // count is read only when the column exists; a row without it keeps the constructor's
        // default count.
        if (_cursorIndexOfCount != -1) {
          principleCountByTaughtLevel.setCount(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfTaughtLevel != -1) {
          // taughtLevel is read without an isNull check, so the converter always receives a boxed
          // Integer here, never null.
          final Integer _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
          principleCountByTaughtLevel.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
        }
        result.add(principleCountByTaughtLevel);
      }
      return result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Blocking read of items of one type that are either not core or deprecated and are linked to
   * any person on the given event. It complements the core queries, which leave exactly these
   * items out.
   */
  @Override
  public List<PrincipleInfo> findAllNonCorePrinciplesForEvent(final String eventId,
      final TeachingItemType type) {
    // The IN subquery finds items through every PersonEvent of the event. Because IN is a set
    // test, an item linked to several people appears once. COLLATE NOCASE sorts names ignoring
    // ASCII letter case, so "apple" and "Banana" sort a, B.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, ti.name, ti.isCore, ti.isDeprecated as deprecated\n"
            + "        FROM TeachingItem ti\n"
            + "        WHERE ti.type = ?\n"
            + "        AND (ti.isCore = 0 OR ti.isDeprecated = 1)\n"
            + "        AND ti.id IN (SELECT peti.teachingItemId FROM PersonEvent pe JOIN PersonEventTeachingItem peti ON pe.id = peti.personEventId WHERE pe.eventId = ?)\n"
            + "        ORDER BY ti.name COLLATE NOCASE ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    // The type is bound at index 1 and eventId at index 2, matching the order of their
    // placeholders in the SQL.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeachingItemId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsCore = 2;
      final int _cursorIndexOfDeprecated = 3;
      final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrincipleInfo _item;
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsCore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpIsCore = _tmp_1 != 0;
        final boolean _tmpDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeprecated);
        _tmpDeprecated = _tmp_2 != 0;
        _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,null,null,_tmpDeprecated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits full Event rows in which the person was linked to the given item of the given type and
   * which start strictly before startTime. Event status is not checked.
   */
  @Override
  public Flow<List<Event>> getPrinciplePastEventsForPersonFlow(final String personId,
      final long startTime, final String teachingItemId, final TeachingItemType type) {
    // SELECT e.* returns every Event column, so the mapper looks columns up by name instead of by
    // fixed position. An event appears once per matching PersonEventTeachingItem row, because
    // there is no DISTINCT.
    final String _sql = "\n"
            + "            SELECT e.*\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN TeachingItem ti on ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND ti.id = ?\n"
            + "        AND e.startTime < ?\n"
            + "        AND ti.type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // Changes to any of the four tables, including edits to the item, re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent",
        "PersonEventTeachingItem", "TeachingItem"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
          // cursor. Renaming an Event column without updating these lookups makes the Flow fail on
          // first run rather than return partial rows.
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
          final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
          final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
          final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
          final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
          final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // An Event is built with its no-argument constructor and filled through setters, one
          // column at a time.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            // Nullable columns are checked with isNull first, so NULLs become null fields rather
            // than 0 or empty values.
            _item = new Event();
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(_tmpCreationDate);
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            // eventType is read with getInt and no isNull check, then converted to the event type
            // through the shared converter.
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
            _item.setEventType(__eventTypeDbConverter.fromEventTypeId(_tmp_1));
            final String _tmpLessonPlan;
            if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
              _tmpLessonPlan = null;
            } else {
              _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
            }
            _item.setLessonPlan(_tmpLessonPlan);
            final String _tmpLessonReport;
            if (_cursor.isNull(_cursorIndexOfLessonReport)) {
              _tmpLessonReport = null;
            } else {
              _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
            }
            _item.setLessonReport(_tmpLessonReport);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final EventVerifyStatus _tmpEventStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEventStatus);
            }
            // eventStatus goes through the nullable path: a NULL column passes null to the
            // converter, which decides the resulting EventVerifyStatus.
            _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_2);
            _item.setEventStatus(_tmpEventStatus);
            final boolean _tmpIsConfirmed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
            _tmpIsConfirmed = _tmp_3 != 0;
            _item.setConfirmed(_tmpIsConfirmed);
            final boolean _tmpIsBackup;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_4 != 0;
            _item.setBackup(_tmpIsBackup);
            final boolean _tmpOwner;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_5 != 0;
            _item.setOwner(_tmpOwner);
            final boolean _tmpIsLesson;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLesson);
            _tmpIsLesson = _tmp_6 != 0;
            _item.setLesson(_tmpIsLesson);
            final boolean _tmpAskedForReferrals;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
            _tmpAskedForReferrals = _tmp_7 != 0;
            _item.setAskedForReferrals(_tmpAskedForReferrals);
            final boolean _tmpMembersParticipating;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMembersParticipating);
            _tmpMembersParticipating = _tmp_8 != 0;
            _item.setMembersParticipating(_tmpMembersParticipating);
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            _item.setRepeatingId(_tmpRepeatingId);
            final ContactType _tmpContactType;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfContactType);
            }
            _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_9);
            // ContactType must be non-null on Event. If the converter returns null, for a NULL
            // column or an id it does not recognize, the whole call throws IllegalStateException
            // and the Flow ends with that error instead of emitting.
            if (_tmpContactType == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
            } else {
              _item.setContactType(_tmpContactType);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            _item.setModBy(_tmpModBy);
            final Long _tmpReminderMinutes;
            if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
              _tmpReminderMinutes = null;
            } else {
              _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
            }
            _item.setReminderMinutes(_tmpReminderMinutes);
            final Long _tmpNurtureTemplateId;
            if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
              _tmpNurtureTemplateId = null;
            } else {
              _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
            }
            _item.setNurtureTemplateId(_tmpNurtureTemplateId);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item.setFindingSourceId(_tmpFindingSourceId);
            final Double _tmpLat;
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
            final Long _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _item.setReminderTime(_tmpReminderTime);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _item.setUnitId(_tmpUnitId);
            final String _tmpLocalUnitActivityId;
            if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
              _tmpLocalUnitActivityId = null;
            } else {
              _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
            }
            _item.setLocalUnitActivityId(_tmpLocalUnitActivityId);
            // id is read without an isNull check because it is the primary key column used in
            // every join above.
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_10 != 0;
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits, for one person and lesson, a row for each qualifying item-event pairing that started
   * before startTime with eventStatus equal to 10. Each row carries the item id, lesson id and the
   * event's start and end times.
   */
  @Override
  public Flow<List<PrincipleEventInfo>> getPastLessonPrinciplesPlansForPersonFlow(
      final String personId, final long startTime, final long lessonId,
      final TeachingItemType type) {
    // TeachingItemLesson is filtered to the requested lesson, so only items linked to that lesson
    // come through. No GROUP BY is applied, so an item taught in three past events gives three
    // rows.
    final String _sql = "\n"
            + "        SELECT peti.teachingItemId, til.lessonId, e.startTime, e.endTime\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN TeachingItemLesson til on til.teachingItemId = peti.teachingItemId\n"
            + "        JOIN TeachingItem ti on ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND til.lessonId = ?\n"
            + "        AND e.startTime < ?\n"
            + "        AND e.eventStatus = 10\n"
            + "        AND ti.type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // All five joined tables are observed, so adding a lesson link or a new event re-emits the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent",
        "PersonEventTeachingItem", "TeachingItemLesson", "TeachingItem"}, new Callable<List<PrincipleEventInfo>>() {
      @Override
      public List<PrincipleEventInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfLessonId = 1;
          final int _cursorIndexOfStartTime = 2;
          final int _cursorIndexOfEndTime = 3;
          final List<PrincipleEventInfo> _result = new ArrayList<PrincipleEventInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleEventInfo _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            // lessonId is mapped as a primitive int because the filter til.lessonId = ? always
            // makes it equal to the bound value.
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item = new PrincipleEventInfo(_tmpTeachingItemId,_tmpLessonId,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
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

  /**
   * Future counterpart of the past-plans query: events must start strictly after startTime, and
   * event status is not filtered, so every planned future event counts.
   */
  @Override
  public Flow<List<PrincipleEventInfo>> getFutureLessonPrinciplesPlansForPersonFlow(
      final String personId, final long startTime, final long lessonId,
      final TeachingItemType type) {
    // The SQL matches the past-plans query except that the time comparison is > and the
    // eventStatus condition is left out.
    final String _sql = "\n"
            + "            SELECT peti.teachingItemId, til.lessonId, e.startTime, e.endTime\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN TeachingItemLesson til on til.teachingItemId = peti.teachingItemId\n"
            + "        JOIN TeachingItem ti on ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND til.lessonId = ?\n"
            + "        AND e.startTime > ?\n"
            + "        AND ti.type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent",
        "PersonEventTeachingItem", "TeachingItemLesson", "TeachingItem"}, new Callable<List<PrincipleEventInfo>>() {
      @Override
      public List<PrincipleEventInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeachingItemId = 0;
          final int _cursorIndexOfLessonId = 1;
          final int _cursorIndexOfStartTime = 2;
          final int _cursorIndexOfEndTime = 3;
          final List<PrincipleEventInfo> _result = new ArrayList<PrincipleEventInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleEventInfo _item;
            final String _tmpTeachingItemId;
            _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item = new PrincipleEventInfo(_tmpTeachingItemId,_tmpLessonId,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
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

  /**
   * Emits PrincipleInfo rows for a caller-built query. Only the four listed tables are observed,
   * so the query should read only those; changes to any other table it reads will not trigger a
   * new emission.
   */
  @Override
  public Flow<List<PrincipleInfo>> findPrincipleInfosFlow(
      final SupportSQLiteQuery query) {
    // There is no pooled statement here because the query object comes from the caller, so there
    // is no finalize hook and nothing to release.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEventTeachingItem",
        "PersonEvent", "Event", "TeachingItem"}, new Callable<List<PrincipleInfo>>() {
      @Override
      public List<PrincipleInfo> call() {
        // The caller's query runs unchanged each time the Flow re-queries; its bound arguments are
        // fixed at the time the Flow is created.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Columns are found by alias, so the caller's SELECT must use the names teachingItemId,
          // name, isCore, lastTaught, taughtLevel and deprecated. Any alias the query lacks gets
          // index -1.
          final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfIsCore = CursorUtil.getColumnIndex(_cursor, "isCore");
          final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndex(_cursor, "lastTaught");
          final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndex(_cursor, "taughtLevel");
          final int _cursorIndexOfDeprecated = CursorUtil.getColumnIndex(_cursor, "deprecated");
          final List<PrincipleInfo> result = new ArrayList<PrincipleInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTeachingItemId;
            // With no teachingItemId column, the id passed to PrincipleInfo is null. Whether that
            // is accepted is up to the PrincipleInfo constructor.
            if (_cursorIndexOfTeachingItemId != -1) {
              _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
            } else {
              _tmpTeachingItemId = null;
            }
            final String _tmpName;
            if (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            } else {
              _tmpName = null;
            }
            // A missing isCore column yields false. When the column exists, any nonzero value
            // gives true.
            final boolean _tmpIsCore = _cursorIndexOfIsCore != -1 && _cursor.getInt(_cursorIndexOfIsCore) != 0;
            final Long _tmpLastTaught;
            if (_cursorIndexOfLastTaught != -1 && !_cursor.isNull(_cursorIndexOfLastTaught)) {
              _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
            } else {
              _tmpLastTaught = null;
            }
            final TaughtLevel _tmpTaughtLevel;
            // A missing taughtLevel column gives a null TaughtLevel without calling the converter.
            // A present but NULL column does call the converter, with null.
            if (_cursorIndexOfTaughtLevel == -1) {
              _tmpTaughtLevel = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfTaughtLevel)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
              }
              _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp);
            }
            // A missing deprecated column yields false, the same default as isCore.
            final boolean _tmpDeprecated = _cursorIndexOfDeprecated != -1 && _cursor.getInt(_cursorIndexOfDeprecated) != 0;
            final PrincipleInfo principleInfo;
            principleInfo = new PrincipleInfo(_tmpTeachingItemId, _tmpName, _tmpIsCore, _tmpLastTaught, _tmpTaughtLevel, _tmpDeprecated);
            result.add(principleInfo);
          }
          return result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Flow form of findPrincipleCountByTaughtLevels over the same four observed tables. It has the
   * same by-name column contract and the same defaults for missing columns.
   */
  @Override
  public Flow<List<PrincipleCountByTaughtLevel>> findPrincipleCountByTaughtLevelsFlow(
      final SupportSQLiteQuery query) {
    // The caller's query is not pooled here, so, unlike the other Flow methods, the Callable needs
    // no finalize override to release it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonEventTeachingItem",
        "PersonEvent", "Event", "TeachingItem"}, new Callable<List<PrincipleCountByTaughtLevel>>() {
      @Override
      public List<PrincipleCountByTaughtLevel> call() {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The caller's SELECT must alias its aggregate as count and the grouping column as
          // taughtLevel for them to be read.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfTaughtLevel = CursorUtil.getColumnIndex(_cursor, "taughtLevel");
          final List<PrincipleCountByTaughtLevel> result = new ArrayList<PrincipleCountByTaughtLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrincipleCountByTaughtLevel _item;
            _item = new PrincipleCountByTaughtLevel();
            // When a column is absent the setter is skipped, so that field keeps the constructor's
            // default.
            if (_cursorIndexOfCount != -1) {
              _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursorIndexOfTaughtLevel != -1) {
              final Integer _tmp = _cursor.getInt(_cursorIndexOfTaughtLevel);
              _item.setTaughtLevel(__taughtLevelDbConverter.fromTaughtLevelId(_tmp));
            }
            result.add(_item);
          }
          return result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of every link between a person and a non-deprecated core item of the given type,
   * across all of that person's events with no time or status filter. The result gives one row per
   * link with the event's status, start time, taught level and id.
   */
  @Override
  public List<WeeklyPlanningPrincipleInfo> findWeeklyPlanningPrincipleInfosForPerson(
      final String personId, final TeachingItemType type) {
    // startTime and id are aliased to eventStartTime and eventId, but the mapping reads fixed
    // positions 0 to 4, so the order of the SELECT list is what matters.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, e.eventStatus, e.startTime as eventStartTime, peti.taughtLevel, e.id as eventId\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND ti.type = ?\n"
            + "        AND ti.isCore = 1\n"
            + "        AND ti.isDeprecated = 0\n"
            + "        ";
    // personId is bound at index 1 and the type string at index 2, matching the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // This is called on the calling thread, so it must not run inside a suspending transaction;
    // the assertion throws if it does.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeachingItemId = 0;
      final int _cursorIndexOfEventStatus = 1;
      final int _cursorIndexOfEventStartTime = 2;
      final int _cursorIndexOfTaughtLevel = 3;
      final int _cursorIndexOfEventId = 4;
      final List<WeeklyPlanningPrincipleInfo> _result = new ArrayList<WeeklyPlanningPrincipleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeeklyPlanningPrincipleInfo _item;
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        final EventVerifyStatus _tmpEventStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventStatus);
        }
        _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_1);
        final Long _tmpEventStartTime;
        if (_cursor.isNull(_cursorIndexOfEventStartTime)) {
          _tmpEventStartTime = null;
        } else {
          _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
        }
        final TaughtLevel _tmpTaughtLevel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaughtLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTaughtLevel);
        }
        _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_2);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        // The constructor takes the start time before the status, the reverse of the SELECT order.
        // The positions read above are passed in that reordered sequence, so a change to either
        // side must keep them aligned.
        _item = new WeeklyPlanningPrincipleInfo(_tmpTeachingItemId,_tmpEventStartTime,_tmpEventStatus,_tmpTaughtLevel,_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the person's core items of the given type from events whose status equals 10.
   * A null sinceDate turns off the date filter. There is no isDeprecated filter, so deprecated
   * core items appear with deprecated set to true.
   */
  @Override
  public List<PrincipleInfo> findAllCorePrinciplesWithPersonInfoSinceDate(final String personId,
      final Long sinceDate, final TeachingItemType type) {
    // No GROUP BY is applied, so an item taught in several qualifying events appears once per
    // event, each row with that event's start time as lastTaught. The unqualified isCore resolves
    // to TeachingItem, the only joined table with that column.
    final String _sql = "\n"
            + "        SELECT ti.id as teachingItemId, ti.name, ti.isCore, peti.taughtLevel, e.startTime as lastTaught, ti.isDeprecated as deprecated\n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        WHERE ti.type = ?\n"
            + "        AND pe.personId = ?\n"
            + "        AND isCore = 1\n"
            + "        AND e.eventStatus = 10\n"
            + "        AND (? IS NULL OR e.startTime >= ?)\n"
            + "        ";
    // Four placeholders: type, personId, and sinceDate twice, because the optional filter "? IS
    // NULL OR e.startTime >= ?" references it twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    _argIndex = 3;
    // Binding NULL makes "? IS NULL" true, so every event passes. With sinceDate 1000, the first
    // test is false and only events with startTime of 1000 or more are kept, the bound being
    // inclusive.
    if (sinceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sinceDate);
    }
    // The second copy must be bound identically to the first; binding only one would leave the
    // other placeholder NULL and silently change the filter.
    _argIndex = 4;
    if (sinceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sinceDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeachingItemId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsCore = 2;
      final int _cursorIndexOfTaughtLevel = 3;
      // Here lastTaught sits at position 4, after taughtLevel, unlike the nurture queries where it
      // is at position 3. The fixed indexes follow this query's SELECT order.
      final int _cursorIndexOfLastTaught = 4;
      final int _cursorIndexOfDeprecated = 5;
      final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrincipleInfo _item;
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsCore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpIsCore = _tmp_1 != 0;
        final TaughtLevel _tmpTaughtLevel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaughtLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTaughtLevel);
        }
        _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_2);
        final Long _tmpLastTaught;
        if (_cursor.isNull(_cursorIndexOfLastTaught)) {
          _tmpLastTaught = null;
        } else {
          _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
        }
        final boolean _tmpDeprecated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeprecated);
        _tmpDeprecated = _tmp_3 != 0;
        // Argument order matches the PrincipleInfo constructor, not the cursor positions:
        // lastTaught (position 4) goes before taughtLevel (position 3).
        _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,_tmpLastTaught,_tmpTaughtLevel,_tmpDeprecated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits full Event rows in which the person is linked to the given item of the given type and
   * which start strictly after startTime. Event status is not checked. It is the mirror of
   * getPrinciplePastEventsForPersonFlow.
   */
  @Override
  public Flow<List<Event>> getPrincipleFutureEventsForPersonFlow(final String personId,
      final long startTime, final String teachingItemId, final TeachingItemType type) {
    // The only difference from the past-events SQL is the > comparison on e.startTime, so an event
    // starting exactly at startTime is in neither result.
    final String _sql = "\n"
            + "            SELECT e.*\n"
            + "        FROM Event e\n"
            + "        JOIN PersonEvent pe ON pe.eventId = e.id\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id\n"
            + "        JOIN TeachingItem ti on ti.id = peti.teachingItemId\n"
            + "        WHERE pe.personId = ?\n"
            + "        AND ti.id = ?\n"
            + "        AND e.startTime > ?\n"
            + "        AND ti.type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindString(_argIndex, teachingItemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // The same four tables as the past-events Flow are observed, so both refresh together when a
    // link or event changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent",
        "PersonEventTeachingItem", "TeachingItem"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfLessonPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonPlan");
          final int _cursorIndexOfLessonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonReport");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
          final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "isLesson");
          final int _cursorIndexOfAskedForReferrals = CursorUtil.getColumnIndexOrThrow(_cursor, "askedForReferrals");
          final int _cursorIndexOfMembersParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipating");
          final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatingId");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfReminderMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMinutes");
          final int _cursorIndexOfNurtureTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "nurtureTemplateId");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfLocalUnitActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUnitActivityId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(_tmpCreationDate);
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
            _item.setEventType(__eventTypeDbConverter.fromEventTypeId(_tmp_1));
            final String _tmpLessonPlan;
            if (_cursor.isNull(_cursorIndexOfLessonPlan)) {
              _tmpLessonPlan = null;
            } else {
              _tmpLessonPlan = _cursor.getString(_cursorIndexOfLessonPlan);
            }
            _item.setLessonPlan(_tmpLessonPlan);
            final String _tmpLessonReport;
            if (_cursor.isNull(_cursorIndexOfLessonReport)) {
              _tmpLessonReport = null;
            } else {
              _tmpLessonReport = _cursor.getString(_cursorIndexOfLessonReport);
            }
            _item.setLessonReport(_tmpLessonReport);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final EventVerifyStatus _tmpEventStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEventStatus);
            }
            _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_2);
            _item.setEventStatus(_tmpEventStatus);
            final boolean _tmpIsConfirmed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
            _tmpIsConfirmed = _tmp_3 != 0;
            _item.setConfirmed(_tmpIsConfirmed);
            final boolean _tmpIsBackup;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_4 != 0;
            _item.setBackup(_tmpIsBackup);
            final boolean _tmpOwner;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp_5 != 0;
            _item.setOwner(_tmpOwner);
            final boolean _tmpIsLesson;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLesson);
            _tmpIsLesson = _tmp_6 != 0;
            _item.setLesson(_tmpIsLesson);
            final boolean _tmpAskedForReferrals;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAskedForReferrals);
            _tmpAskedForReferrals = _tmp_7 != 0;
            _item.setAskedForReferrals(_tmpAskedForReferrals);
            final boolean _tmpMembersParticipating;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMembersParticipating);
            _tmpMembersParticipating = _tmp_8 != 0;
            _item.setMembersParticipating(_tmpMembersParticipating);
            final String _tmpRepeatingId;
            if (_cursor.isNull(_cursorIndexOfRepeatingId)) {
              _tmpRepeatingId = null;
            } else {
              _tmpRepeatingId = _cursor.getString(_cursorIndexOfRepeatingId);
            }
            _item.setRepeatingId(_tmpRepeatingId);
            final ContactType _tmpContactType;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfContactType);
            }
            _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_9);
            // As in the past-events mapper, a null ContactType aborts the whole query with
            // IllegalStateException rather than skipping the row.
            if (_tmpContactType == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
            } else {
              _item.setContactType(_tmpContactType);
            }
            final String _tmpModBy;
            if (_cursor.isNull(_cursorIndexOfModBy)) {
              _tmpModBy = null;
            } else {
              _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
            }
            _item.setModBy(_tmpModBy);
            final Long _tmpReminderMinutes;
            if (_cursor.isNull(_cursorIndexOfReminderMinutes)) {
              _tmpReminderMinutes = null;
            } else {
              _tmpReminderMinutes = _cursor.getLong(_cursorIndexOfReminderMinutes);
            }
            _item.setReminderMinutes(_tmpReminderMinutes);
            final Long _tmpNurtureTemplateId;
            if (_cursor.isNull(_cursorIndexOfNurtureTemplateId)) {
              _tmpNurtureTemplateId = null;
            } else {
              _tmpNurtureTemplateId = _cursor.getLong(_cursorIndexOfNurtureTemplateId);
            }
            _item.setNurtureTemplateId(_tmpNurtureTemplateId);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item.setFindingSourceId(_tmpFindingSourceId);
            final Double _tmpLat;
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
            final Long _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _item.setReminderTime(_tmpReminderTime);
            final Long _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            _item.setUnitId(_tmpUnitId);
            final String _tmpLocalUnitActivityId;
            if (_cursor.isNull(_cursorIndexOfLocalUnitActivityId)) {
              _tmpLocalUnitActivityId = null;
            } else {
              _tmpLocalUnitActivityId = _cursor.getString(_cursorIndexOfLocalUnitActivityId);
            }
            _item.setLocalUnitActivityId(_tmpLocalUnitActivityId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_10 != 0;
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read, for one event with status 10, of the items of the given type linked to it that
   * have an active nurture template whose language matches the linked person's preferred language.
   */
  @Override
  public List<PrincipleInfo> findPrinciplesForEventWithActiveNurtureTemplate(final String eventId,
      final TeachingItemType type) {
    // Joining Person lets the language test use the person's preferredLanguageId. A person with no
    // preferred language accepts templates in any language. GROUP BY ti.id collapses rows from
    // multiple persons or templates into one per item, and lastTaught is simply this event's start
    // time.
    final String _sql = "\n"
            + "        SELECT peti.teachingItemId, ti.name, ti.isCore, e.startTime AS lastTaught, peti.taughtLevel, ti.isDeprecated as deprecated \n"
            + "        FROM TeachingItem ti\n"
            + "        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id\n"
            + "        JOIN PersonEvent pe ON pe.id = peti.personEventId\n"
            + "        JOIN Event e ON e.id = pe.eventId\n"
            + "        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId\n"
            + "        JOIN Person p ON p.id = pe.personId\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "        AND nmtti.isDeleted = 0\n"
            + "        AND e.id = ?\n"
            + "        AND e.eventStatus = 10\n"
            + "        AND ti.type = ?\n"
            + "        AND (p.preferredLanguageId IS NULL OR p.preferredLanguageId = t.languageId)\n"
            + "        GROUP BY ti.id\n"
            + "    ";
    // eventId is bound at index 1 and the type string at index 2, in placeholder order. The
    // event's own id fixes the event, so no personId parameter is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __teachingItemTypeDbConverter.teachingItemTypeToString(type));
    // Like the other blocking reads, this throws if invoked inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeachingItemId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsCore = 2;
      final int _cursorIndexOfLastTaught = 3;
      final int _cursorIndexOfTaughtLevel = 4;
      final int _cursorIndexOfDeprecated = 5;
      final List<PrincipleInfo> _result = new ArrayList<PrincipleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrincipleInfo _item;
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsCore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCore);
        _tmpIsCore = _tmp_1 != 0;
        final Long _tmpLastTaught;
        if (_cursor.isNull(_cursorIndexOfLastTaught)) {
          _tmpLastTaught = null;
        } else {
          _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
        }
        final TaughtLevel _tmpTaughtLevel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaughtLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTaughtLevel);
        }
        _tmpTaughtLevel = __taughtLevelDbConverter.fromTaughtLevelId(_tmp_2);
        final boolean _tmpDeprecated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeprecated);
        _tmpDeprecated = _tmp_3 != 0;
        // Fills all six PrincipleInfo fields. Because every row comes from the same event,
        // lastTaught is that event's start time for every item in the result.
        _item = new PrincipleInfo(_tmpTeachingItemId,_tmpName,_tmpIsCore,_tmpLastTaught,_tmpTaughtLevel,_tmpDeprecated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
