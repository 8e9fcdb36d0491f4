/*
 * Implements TimelineDao by running a SupportSQLiteQuery passed in by the caller and turning each
 * cursor row into a TimelineItem. Column indexes are looked up by name once, before the row loop.
 * Any column the query did not select yields null for its field. Four converter instances, created
 * with the DAO and reused on every call, turn stored integer or text codes into TimelineType,
 * EventStatus, ContactType and PersonPlanNoteType. The cursor is closed in finally even when
 * mapping throws.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.ContactTypeDbConverter;
import org.valnoria.areabook.data.converters.EventStatusDbConverter;
import org.valnoria.areabook.data.converters.PersonPlanNoteTypeDbConverter;
import org.valnoria.areabook.data.converters.TimelineTypeDbConverter;
import org.valnoria.areabook.data.dto.ContactType;
import org.valnoria.areabook.data.dto.PersonPlanNoteType;
import org.valnoria.areabook.data.dto.people.TimelineItem;
import org.valnoria.areabook.data.dto.people.TimelineType;
import org.valnoria.areabook.data.entities.EventStatus;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class TimelineDao_Impl implements TimelineDao {
  private final RoomDatabase __db;

  // The converters are fields, so one instance serves every row of every query.
  private final TimelineTypeDbConverter __timelineTypeDbConverter = new TimelineTypeDbConverter();

  private final EventStatusDbConverter __eventStatusDbConverter = new EventStatusDbConverter();

  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  private final PersonPlanNoteTypeDbConverter __personPlanNoteTypeDbConverter = new PersonPlanNoteTypeDbConverter();

  public TimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TimelineItem> findTimelineItems(final SupportSQLiteQuery _supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, false, null);
    try {
      // CursorUtil.getColumnIndex returns -1 for an absent column. Each branch below tests for -1,
      // so a query with a narrower SELECT still maps without error.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfItemDateTime = CursorUtil.getColumnIndex(_cursor, "itemDateTime");
      final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndex(_cursor, "addedBy");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
      final int _cursorIndexOfItemDescr = CursorUtil.getColumnIndex(_cursor, "itemDescr");
      final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndex(_cursor, "lessonStatus");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndex(_cursor, "isAttempted");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndex(_cursor, "contactType");
      final int _cursorIndexOfSentByCmisId = CursorUtil.getColumnIndex(_cursor, "sentByCmisId");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndex(_cursor, "completedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "dueDate");
      final int _cursorIndexOfGoalOrNoteType = CursorUtil.getColumnIndex(_cursor, "goalOrNoteType");
      final int _cursorIndexOfYearMarkerYear = CursorUtil.getColumnIndex(_cursor, "yearMarkerYear");
      final int _cursorIndexOfGoalPlanName = CursorUtil.getColumnIndex(_cursor, "goalPlanName");
      // The list is presized to the row count. An empty result gives an empty list, not null.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmpItemDateTime;
        // Nullable numeric columns need both checks: -1 means the column was not selected, and
        // isNull means the stored value is NULL. In either case the field is null rather than 0.
        if (_cursorIndexOfItemDateTime == -1 || _cursor.isNull(_cursorIndexOfItemDateTime)) {
          _tmpItemDateTime = null;
        } else {
          _tmpItemDateTime = _cursor.getLong(_cursorIndexOfItemDateTime);
        }
        final String _tmpAddedBy;
        if (_cursorIndexOfAddedBy == -1) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        final TimelineType _tmpItemType;
        if (_cursorIndexOfItemType == -1) {
          _tmpItemType = null;
        } else {
          // The type id is read as a boxed Integer, so a stored NULL reaches fromTimelineTypeId as
          // null instead of as a number.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfItemType);
          }
          _tmpItemType = __timelineTypeDbConverter.fromTimelineTypeId(_tmp);
        }
        final String _tmpItemDescr;
        if (_cursorIndexOfItemDescr == -1) {
          _tmpItemDescr = null;
        } else {
          _tmpItemDescr = _cursor.getString(_cursorIndexOfItemDescr);
        }
        final EventStatus _tmpLessonStatus;
        if (_cursorIndexOfLessonStatus == -1) {
          _tmpLessonStatus = null;
        } else {
          final String _tmp_1;
          // lessonStatus is stored as text and passed to fromEventStatusString exactly as read.
          _tmp_1 = _cursor.getString(_cursorIndexOfLessonStatus);
          _tmpLessonStatus = __eventStatusDbConverter.fromEventStatusString(_tmp_1);
        }
        final Boolean _tmpIsAttempted;
        // isAttempted is stored as an integer flag. A missing column or NULL gives null, 0 gives
        // false, and any other value, for example 1, gives true.
        final Integer _tmp_2;
        if (_cursorIndexOfIsAttempted == -1) {
          _tmp_2 = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfIsAttempted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttempted);
          }
        }
        final Integer _tmp_3;
        _tmp_3 = _tmp_2;
        _tmpIsAttempted = _tmp_3 == null ? null : _tmp_3 != 0;
        final ContactType _tmpContactType;
        if (_cursorIndexOfContactType == -1) {
          _tmpContactType = null;
        } else {
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfContactType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfContactType);
          }
          _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_4);
        }
        final Long _tmpSentByCmisId;
        if (_cursorIndexOfSentByCmisId == -1 || _cursor.isNull(_cursorIndexOfSentByCmisId)) {
          _tmpSentByCmisId = null;
        } else {
          _tmpSentByCmisId = _cursor.getLong(_cursorIndexOfSentByCmisId);
        }
        final Long _tmpCompletedDate;
        if (_cursorIndexOfCompletedDate == -1 || _cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        final Long _tmpDueDate;
        if (_cursorIndexOfDueDate == -1 || _cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final PersonPlanNoteType _tmpGoalOrNoteType;
        if (_cursorIndexOfGoalOrNoteType == -1) {
          _tmpGoalOrNoteType = null;
        } else {
          final int _tmp_5;
          // goalOrNoteType is read as a primitive int, so whenever the column is selected,
          // fromPlanNoteTypeId receives a number and never null.
          _tmp_5 = _cursor.getInt(_cursorIndexOfGoalOrNoteType);
          _tmpGoalOrNoteType = __personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmp_5);
        }
        final Integer _tmpYearMarkerYear;
        if (_cursorIndexOfYearMarkerYear == -1 || _cursor.isNull(_cursorIndexOfYearMarkerYear)) {
          _tmpYearMarkerYear = null;
        } else {
          _tmpYearMarkerYear = _cursor.getInt(_cursorIndexOfYearMarkerYear);
        }
        final String _tmpGoalPlanName;
        if (_cursorIndexOfGoalPlanName == -1) {
          _tmpGoalPlanName = null;
        } else {
          _tmpGoalPlanName = _cursor.getString(_cursorIndexOfGoalPlanName);
        }
        // The arguments are positional and several neighbours share a type, such as the Long dates
        // and the String fields. A misordered argument would therefore still compile.
        _item = new TimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpItemType,_tmpItemDescr,_tmpLessonStatus,_tmpIsAttempted,_tmpContactType,_tmpSentByCmisId,_tmpCompletedDate,_tmpDueDate,_tmpGoalOrNoteType,_tmpYearMarkerYear,_tmpGoalPlanName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
