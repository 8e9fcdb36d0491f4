/*
 * Reads a person's timeline entries from SQLite through Room, with one observable query for each
 * kind of entry. Each public method builds its SQL, acquires a pooled statement, binds its
 * arguments once in placeholder order, and passes a Callable to CoroutinesRoom.createFlow. That
 * flow runs the query when collected and runs it again whenever one of the listed tables changes.
 * The Callable maps each cursor row by fixed column position into an item object, turning stored
 * integer ids into enums through the converter fields and status strings through a private helper.
 * The bound statement lives as long as its Callable and returns to the pool only in finalize.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.ContactType;
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus;
import org.valnoria.areabook.core.data.dto.event.EventType;
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus;
import org.valnoria.areabook.core.data.dto.people.CampaignSubscriptionTimelineItem;
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem;
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem;
import org.valnoria.areabook.core.data.dto.people.NoteTimelineItem;
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem;
import org.valnoria.areabook.core.data.dto.people.PersonOfferTimelineItem;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem;
import org.valnoria.areabook.core.data.dto.people.ResetTimelineItem;
import org.valnoria.areabook.core.data.dto.people.SacramentAttendanceTimelineItem;
import org.valnoria.areabook.core.data.dto.people.SocialInteractionTimelineItem;
import org.valnoria.areabook.core.data.dto.people.StoppedTeachingTimelineItem;
import org.valnoria.areabook.core.data.dto.people.TaskTimelineItem;
import org.valnoria.areabook.database.converters.CampaignSubscriptionStatusDbConverter;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EventTypeDbConverter;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;

/**
 * Every method returns a Flow and only binds arguments eagerly; no database read happens until the
 * flow is collected.
 */
public final class TimelineDao_Impl implements TimelineDao {
  /**
   * All queries run against this database, and its invalidation tracking decides when each flow
   * emits again.
   */
  private final RoomDatabase __db;

  /**
   * Maps the stored eventType integer to EventType in both event queries; one instance is shared
   * by every flow this DAO creates.
   */
  private final EventTypeDbConverter __eventTypeDbConverter = new EventTypeDbConverter();

  /**
   * Receives null when the eventStatus column is NULL, since that column is read as a nullable
   * Integer.
   */
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  /**
   * A null result from this converter is treated as an error in getEventWithStatusItemsFlow.
   */
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  /**
   * Used only by getStoppedTeachingItemsFlow to map PersonDrop.status.
   */
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * Used only by getCampaignSubscriptionItemsFlow to map subscriptionStatus.
   */
  private final CampaignSubscriptionStatusDbConverter __campaignSubscriptionStatusDbConverter = new CampaignSubscriptionStatusDbConverter();

  /**
   * Only stores the database; no statement is compiled or acquired until a query method is called.
   */
  public TimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<CampaignSubscriptionTimelineItem>> getCampaignSubscriptionItemsFlow(
      final List<String> campaignSubscriptionEmails) {
    // The SQL is assembled piece by piece because the IN list needs one placeholder per email, so
    // its text depends on the argument size.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT cs.id,\n");
    _stringBuilder.append("            cs.subscriptionStatusDate AS itemDateTime,\n");
    _stringBuilder.append("            csc.name as itemDescr,\n");
    _stringBuilder.append("            cs.subscriptionStatus\n");
    _stringBuilder.append("            FROM CampaignSubscription cs\n");
    _stringBuilder.append("            JOIN CampaignSubscriptionCategory csc ON csc.id = cs.categoryId\n");
    _stringBuilder.append("            WHERE LOWER(cs.email) IN (");
    final int _inputSize = campaignSubscriptionEmails.size();
    // Appends one comma-separated "?" per email. An empty list appends nothing, giving "IN ()",
    // which SQLite evaluates as false, so the flow then emits only empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")   \n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // No fixed placeholders come before the IN list, so the count is just the list size; three
    // emails give three arguments at indices 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding indices are 1-based and follow list order, which matches the order of the
    // placeholders appended above.
    int _argIndex = 1;
    for (String _item : campaignSubscriptionEmails) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Both tables are observed, so renaming a category also re-emits subscription items. The false
    // flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CampaignSubscription",
        "CampaignSubscriptionCategory"}, new Callable<List<CampaignSubscriptionTimelineItem>>() {
      @Override
      @NonNull
      public List<CampaignSubscriptionTimelineItem> call() throws Exception {
        // Every re-run executes the same statement with the bindings set once above. Later changes
        // to the caller's list are not seen.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position: 0 id, 1 itemDateTime, 2 itemDescr, 3 subscriptionStatus.
          // Reordering the SELECT list requires changing these indices.
          final List<CampaignSubscriptionTimelineItem> _result = new ArrayList<CampaignSubscriptionTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CampaignSubscriptionTimelineItem _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // Read without a null check, so subscriptionStatusDate is assumed to be non-null.
            _tmpItemDateTime = _cursor.getLong(1);
            final CampaignSubscriptionStatus _tmpCampSubStatus;
            final int _tmp;
            // Status comes from column 3 even though it is the constructor's last argument; the
            // indices follow the SELECT order, not the constructor order.
            _tmp = _cursor.getInt(3);
            _tmpCampSubStatus = __campaignSubscriptionStatusDbConverter.fromCampaignSubscriptionStatusId(_tmp);
            final String _tmpItemDescr;
            // A category with a NULL name produces a null description rather than failing.
            if (_cursor.isNull(2)) {
              _tmpItemDescr = null;
            } else {
              _tmpItemDescr = _cursor.getString(2);
            }
            _item_1 = new CampaignSubscriptionTimelineItem(_tmpId,_tmpItemDateTime,_tmpItemDescr,_tmpCampSubStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this Callable is garbage-collected, because
      // every emission of the flow reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns events linked to the person through PersonEvent whose eventType is 8 or 1, which is
   * exactly the set getOtherEventItemsFlow leaves out. Both queries apply the same backup-event
   * filter.
   */
  @Override
  public Flow<List<EventWithStatusTimelineItem>> getEventWithStatusItemsFlow(final String personId,
      final String progressRecordCreatedBy, final Integer lessonReportEventTypeId,
      final long earliestDateTime) {
    // A startTime of 0 becomes NULL, so the item has no date. Description is lessonPlan when
    // eventStatus is 0. Otherwise it is lessonReport only if the first argument equals 40, and
    // null if not. For example, status 0 gives lessonPlan; status 2 with argument 40 gives
    // lessonReport; status 2 with argument 5 gives null.
    final String _sql = "\n"
            + "            SELECT e.id,\n"
            + "            CASE WHEN(startTime IS 0) THEN null ELSE startTime END AS itemDateTime,\n"
            + "            CASE WHEN(eventStatus = 0) THEN lessonPlan WHEN ? = 40 THEN lessonReport ELSE null END AS description,\n"
            + "            CASE WHEN(TRIM(e.modBy) IS 'Progress Record') THEN ? ELSE e.modBy END AS addedBy,\n"
            + "            e.eventType,\n"
            + "            e.eventStatus,\n"
            + "            e.isConfirmed AS confirmed,\n"
            + "            e.membersParticipating,\n"
            + "            e.contactType,\n"
            + "            e.isBackup AS backupEvent\n"
            + "            FROM Event e\n"
            + "            WHERE e.id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "            AND (e.eventType = 8 OR e.eventType = 1)\n"
            + "            AND (e.isBackup = 0 OR e.startTime IS NULL OR e.startTime > ?) \n"
            + "        ";
    // The four placeholders are bound in textual order: the description CASE, the addedBy CASE,
    // personId, then earliestDateTime. Moving a CASE in the SELECT list changes which index each
    // argument needs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null id binds NULL, so "? = 40" is NULL and never true. Every event with a non-zero status
    // then gets a null description.
    if (lessonReportEventTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lessonReportEventTypeId);
    }
    _argIndex = 2;
    // Replaces modBy when its trimmed text is 'Progress Record'; " Progress Record " is also
    // replaced. A NULL modBy fails the IS test and stays NULL.
    _statement.bindString(_argIndex, progressRecordCreatedBy);
    _argIndex = 3;
    _statement.bindString(_argIndex, personId);
    _argIndex = 4;
    // This bound filters only backup events. Non-backup rows are always kept, while backups are
    // kept when startTime is NULL or strictly greater. With a bound of 1000, a backup at 1000 is
    // dropped and one at 1001 is kept.
    _statement.bindLong(_argIndex, earliestDateTime);
    // Observes Event and PersonEvent, so linking or unlinking an event to the person re-emits the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<EventWithStatusTimelineItem>>() {
      @Override
      @NonNull
      public List<EventWithStatusTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions: 0 id, 1 itemDateTime, 2 description, 3 addedBy, 4 eventType, 5
          // eventStatus, 6 confirmed, 7 membersParticipating, 8 contactType, 9 backupEvent.
          final List<EventWithStatusTimelineItem> _result = new ArrayList<EventWithStatusTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithStatusTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final Long _tmpItemDateTime;
            // NULL covers both a missing startTime and one stored as 0, because the SQL folds 0
            // into NULL.
            if (_cursor.isNull(1)) {
              _tmpItemDateTime = null;
            } else {
              _tmpItemDateTime = _cursor.getLong(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(3)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(3);
            }
            final EventType _tmpEventType;
            final int _tmp;
            // eventType is read without a null check, so the column is assumed to always hold a
            // value.
            _tmp = _cursor.getInt(4);
            _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
            final EventVerifyStatus _tmpEventStatus;
            final Integer _tmp_1;
            // eventStatus may be NULL, and that null is handed to the converter rather than
            // defaulting to 0.
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpEventStatus = __eventVerifyStatusDbConverter.fromEventVerifyStatusId(_tmp_1);
            final boolean _tmpConfirmed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            // SQLite stores booleans as integers, so any non-zero value reads as true; for
            // example, 2 gives true.
            _tmpConfirmed = _tmp_2 != 0;
            final boolean _tmpIsMemberParticipating;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(7);
            _tmpIsMemberParticipating = _tmp_3 != 0;
            final ContactType _tmpContactType;
            final Integer _tmp_4;
            if (_cursor.isNull(8)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(8);
            }
            _tmpContactType = __contactTypeDbConverter.fromContactTypeId(_tmp_4);
            // Throwing inside call() aborts the whole emission, so one row whose contact type does
            // not convert stops the flow with an error instead of dropping that row.
            if (_tmpContactType == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ContactType', but it was NULL.");
            }
            final boolean _tmpIsBackupEvent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(9);
            _tmpIsBackupEvent = _tmp_5 != 0;
            // The constructor takes addedBy and status before description, an order unlike the
            // column order, so the arguments must be matched by name.
            _item = new EventWithStatusTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpEventStatus,_tmpConfirmed,_tmpIsMemberParticipating,_tmpIsBackupEvent,_tmpDescription,_tmpContactType,_tmpEventType);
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

  /**
   * Produces one item per PersonRsvp row for the person, dated by rsvpDate. LEFT JOINs keep RSVPs
   * whose activity or unit is missing, leaving the activity and unit fields null.
   */
  @Override
  public Flow<List<LocalUnitActivityRsvpTimelineItem>> getLocalUnitActivityRsvpItemsFlow(
      final String personId) {
    // ChurchUnitDetail supplies no selected columns. Because it is LEFT JOINed, a unit with
    // several detail rows repeats the RSVP item once per detail row.
    final String _sql = "\n"
            + "            SELECT pr.localUnitActivityId AS id,\n"
            + "            pr.rsvpDate AS itemDateTime,\n"
            + "            lua.name AS name,\n"
            + "            lua.description AS description,\n"
            + "            lua.status,\n"
            + "            lua.startTime,\n"
            + "            lua.endTime,\n"
            + "            lua.venueName as localUnitActivityVenue,\n"
            + "            lua.address as localUnitActivityAddress,\n"
            + "            u.orgName AS unitName\n"
            + "            FROM PersonRsvp pr\n"
            + "            LEFT JOIN LocalUnitActivity lua ON pr.localUnitActivityId = lua.id\n"
            + "            LEFT JOIN Unit u ON pr.unitNumber = u.unitNumber\n"
            + "            LEFT JOIN ChurchUnitDetail cud ON u.id = cud.orgId\n"
            + "            WHERE personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // All four joined tables are observed, so an edit to an activity's name or times re-emits the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonRsvp", "LocalUnitActivity",
        "Unit", "ChurchUnitDetail"}, new Callable<List<LocalUnitActivityRsvpTimelineItem>>() {
      @Override
      @NonNull
      public List<LocalUnitActivityRsvpTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalUnitActivityRsvpTimelineItem> _result = new ArrayList<LocalUnitActivityRsvpTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalUnitActivityRsvpTimelineItem _item;
            final String _tmpId;
            // The id is the activity id, not an RSVP id, so items from different RSVPs to one
            // activity share an id.
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // rsvpDate is read without a null check and is assumed to be set on every RSVP.
            _tmpItemDateTime = _cursor.getLong(1);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final LocalUnitActivityStatus _tmpStatus;
            // Status is NULL when no activity matched. Otherwise the text goes through
            // localUnitActivityStatusFromString, which throws for any text it does not recognise.
            if (_cursor.isNull(4)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = localUnitActivityStatusFromString(_cursor.getString(4));
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(5)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(5);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(6)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(6);
            }
            final String _tmpLocalUnitActivityVenue;
            if (_cursor.isNull(7)) {
              _tmpLocalUnitActivityVenue = null;
            } else {
              _tmpLocalUnitActivityVenue = _cursor.getString(7);
            }
            final String _tmpLocalUnitActivityAddress;
            if (_cursor.isNull(8)) {
              _tmpLocalUnitActivityAddress = null;
            } else {
              _tmpLocalUnitActivityAddress = _cursor.getString(8);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(9)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(9);
            }
            // unitName is passed before venue and address although its column (9) comes after
            // theirs (7 and 8).
            _item = new LocalUnitActivityRsvpTimelineItem(_tmpId,_tmpItemDateTime,_tmpName,_tmpDescription,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpUnitName,_tmpLocalUnitActivityVenue,_tmpLocalUnitActivityAddress);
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

  /**
   * Returns every plan note for the person, with no date bound and no join.
   */
  @Override
  public Flow<List<NoteTimelineItem>> getNoteItemsFlow(final String personId) {
    final String _sql = "\n"
            + "            SELECT ppn.id AS id,\n"
            + "            ppn.date AS itemDateTime,\n"
            + "            ppn.note,\n"
            + "            ppn.modBy AS addedBy\n"
            + "            FROM PersonPlanNote ppn\n"
            + "            WHERE ppn.personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonPlanNote"}, new Callable<List<NoteTimelineItem>>() {
      @Override
      @NonNull
      public List<NoteTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NoteTimelineItem> _result = new ArrayList<NoteTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final Long _tmpItemDateTime;
            // A note without a date yields a null itemDateTime rather than 0.
            if (_cursor.isNull(1)) {
              _tmpItemDateTime = null;
            } else {
              _tmpItemDateTime = _cursor.getLong(1);
            }
            final String _tmpNote;
            // Unlike the other text columns, note is read without an isNull branch.
            _tmpNote = _cursor.getString(2);
            final String _tmpAddedBy;
            if (_cursor.isNull(3)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(3);
            }
            // The constructor takes addedBy before note, while the SELECT list has note before
            // addedBy.
            _item = new NoteTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpNote);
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

  /**
   * Returns events linked to the person whose type is neither 8 nor 1, using the same backup
   * filter as getEventWithStatusItemsFlow. Description is always lessonPlan, whatever the status.
   */
  @Override
  public Flow<List<OtherEventTimelineItem>> getOtherEventItemsFlow(final String personId,
      final String progressRecordCreatedBy, final long earliestDateTime) {
    // The first placeholder is inside the addedBy CASE, so progressRecordCreatedBy must take index
    // 1 here. In the other event query it takes index 2.
    final String _sql = "\n"
            + "            SELECT e.id,\n"
            + "            e.eventType,\n"
            + "            CASE WHEN(startTime IS 0) THEN null ELSE startTime END AS itemDateTime,\n"
            + "            lessonPlan AS description,\n"
            + "            CASE WHEN(TRIM(e.modBy) IS 'Progress Record') THEN ? ELSE e.modBy END AS addedBy,\n"
            + "            e.isBackup AS backupEvent\n"
            + "            FROM Event e\n"
            + "            WHERE e.id IN (SELECT eventId FROM PersonEvent WHERE personId = ?)\n"
            + "            AND e.eventType != 8 \n"
            + "            AND e.eventType != 1\n"
            + "            AND (e.isBackup = 0 OR e.startTime IS NULL OR e.startTime > ?) \n"
            + "        ";
    // Three placeholders, bound in order: the addedBy substitute, personId, then the backup-event
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, progressRecordCreatedBy);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, earliestDateTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event", "PersonEvent"}, new Callable<List<OtherEventTimelineItem>>() {
      @Override
      @NonNull
      public List<OtherEventTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OtherEventTimelineItem> _result = new ArrayList<OtherEventTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OtherEventTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final EventType _tmpEventType;
            final int _tmp;
            // In this query eventType is column 1, whereas the other event query reads it from
            // column 4.
            _tmp = _cursor.getInt(1);
            _tmpEventType = __eventTypeDbConverter.fromEventTypeId(_tmp);
            final Long _tmpItemDateTime;
            // NULL also covers events stored with startTime 0, which the CASE converts to NULL.
            if (_cursor.isNull(2)) {
              _tmpItemDateTime = null;
            } else {
              _tmpItemDateTime = _cursor.getLong(2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(4)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(4);
            }
            final boolean _tmpIsBackupEvent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            // As elsewhere, any non-zero isBackup reads as true.
            _tmpIsBackupEvent = _tmp_1 != 0;
            _item = new OtherEventTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpIsBackupEvent,_tmpDescription,_tmpEventType);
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

  /**
   * Uses an inner JOIN, so offer items whose offerItemId has no Offer row are left out of the
   * list.
   */
  @Override
  public Flow<List<PersonOfferTimelineItem>> getPersonOfferItemsFlow(final String personId) {
    final String _sql = "\n"
            + "            SELECT poi.id AS id,\n"
            + "            poi.createDate AS itemDateTime,\n"
            + "            o.description AS description\n"
            + "            FROM PersonOfferItem poi\n"
            + "            JOIN Offer o ON poi.offerItemId = o.id\n"
            + "            WHERE poi.personId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonOfferItem", "Offer"}, new Callable<List<PersonOfferTimelineItem>>() {
      @Override
      @NonNull
      public List<PersonOfferTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PersonOfferTimelineItem> _result = new ArrayList<PersonOfferTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonOfferTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // createDate is read without a null check and is assumed to be present.
            _tmpItemDateTime = _cursor.getLong(1);
            final String _tmpDescription;
            // The Offer description may be NULL, which gives the item a null description.
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            _item = new PersonOfferTimelineItem(_tmpId,_tmpItemDateTime,_tmpDescription);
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

  /**
   * DISTINCT removes rows that are identical in all six selected columns. The inner JOIN drops
   * referrals whose person row is missing. foundByPersonId and findingSourceId come from Person,
   * so every referral item of one person carries the same values.
   */
  @Override
  public Flow<List<ReferralTimelineItem>> getReferralItemsFlow(final String personId) {
    final String _sql = "\n"
            + "            SELECT DISTINCT pr.id,\n"
            + "            pr.createdDate AS itemDateTime,\n"
            + "            pr.appId as referralAppId,\n"
            + "            p.foundByPersonId,\n"
            + "            pr.note,\n"
            + "            p.findingSourceId\n"
            + "            FROM PersonReferral pr\n"
            + "            JOIN Person p ON p.id = pr.personId\n"
            + "            WHERE pr.personId = ?        \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonReferral", "Person"}, new Callable<List<ReferralTimelineItem>>() {
      @Override
      @NonNull
      public List<ReferralTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReferralTimelineItem> _result = new ArrayList<ReferralTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReferralTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            _tmpItemDateTime = _cursor.getLong(1);
            // referralAppId is read as a 32-bit Integer, while findingSourceId below is read as a
            // 64-bit Long.
            final Integer _tmpReferralAppId;
            if (_cursor.isNull(2)) {
              _tmpReferralAppId = null;
            } else {
              _tmpReferralAppId = _cursor.getInt(2);
            }
            final String _tmpFoundByPersonId;
            if (_cursor.isNull(3)) {
              _tmpFoundByPersonId = null;
            } else {
              _tmpFoundByPersonId = _cursor.getString(3);
            }
            final String _tmpNote;
            if (_cursor.isNull(4)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(4);
            }
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(5)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(5);
            }
            // The constructor takes note before referralAppId, unlike the column order, so
            // arguments must be matched by name.
            _item = new ReferralTimelineItem(_tmpId,_tmpItemDateTime,_tmpNote,_tmpReferralAppId,_tmpFoundByPersonId,_tmpFindingSourceId);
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

  /**
   * Returns every reset record for the person, with resetDate as the item time and createdBy as
   * addedBy.
   */
  @Override
  public Flow<List<ResetTimelineItem>> getResetItemsFlow(final String personId) {
    final String _sql = "\n"
            + "            SELECT pr.id,\n"
            + "            pr.resetDate AS itemDateTime,\n"
            + "            pr.createdBy AS addedBy\n"
            + "            FROM PersonReset pr\n"
            + "            WHERE pr.personId = ?            \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonReset"}, new Callable<List<ResetTimelineItem>>() {
      @Override
      @NonNull
      public List<ResetTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ResetTimelineItem> _result = new ArrayList<ResetTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ResetTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // resetDate is read without a null check and is assumed to be set.
            _tmpItemDateTime = _cursor.getLong(1);
            final String _tmpAddedBy;
            if (_cursor.isNull(2)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(2);
            }
            _item = new ResetTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy);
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

  /**
   * Returns sacrament attendance rows whose computed time is strictly before earliestDateTime,
   * with the same 'Progress Record' substitution for addedBy as the event queries.
   */
  @Override
  public Flow<List<SacramentAttendanceTimelineItem>> getSacramentAttendanceItemsFlow(
      final String personId, final String progressRecordCreatedBy, final long earliestDateTime) {
    // STRFTIME treats weekDate as local time, converts it to UTC epoch seconds as text, and
    // appending '000' then casting yields milliseconds; '86400' becomes 86400000. An unparsable
    // weekDate gives NULL, which fails the "<" test, so the row is left out.
    final String _sql = "\n"
            + "            SELECT sa.id AS id,\n"
            + "            CAST(STRFTIME('%s', weekDate, 'utc') || '000' AS INTEGER) AS itemDateTime,\n"
            + "            CASE WHEN(TRIM(sa.createdBy) IS 'Progress Record') THEN ? ELSE sa.createdBy END AS addedBy\n"
            + "            FROM SacramentAttendance sa\n"
            + "            WHERE sa.personId = ?\n"
            + "            AND itemDateTime < ?          \n"
            + "        ";
    // Bound in textual order: the addedBy substitute, personId, then the upper time bound used
    // against the itemDateTime alias.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, progressRecordCreatedBy);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, earliestDateTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SacramentAttendance"}, new Callable<List<SacramentAttendanceTimelineItem>>() {
      @Override
      @NonNull
      public List<SacramentAttendanceTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SacramentAttendanceTimelineItem> _result = new ArrayList<SacramentAttendanceTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SacramentAttendanceTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // A plain getLong is enough here because the WHERE clause already excludes rows whose
            // computed time is NULL.
            _tmpItemDateTime = _cursor.getLong(1);
            final String _tmpAddedBy;
            if (_cursor.isNull(2)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(2);
            }
            _item = new SacramentAttendanceTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy);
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

  /**
   * Only rows with isDeleted equal to 0 are returned; a NULL isDeleted is excluded too, since NULL
   * = 0 is not true.
   */
  @Override
  public Flow<List<SocialInteractionTimelineItem>> getSocialInteractionItemsFlow(
      final String personId) {
    // linkedBy is exposed as addedBy, and startTime as the item time.
    final String _sql = "\n"
            + "            SELECT si.id,\n"
            + "            si.startTime AS itemDateTime,\n"
            + "            si.linkedBy AS addedBy,\n"
            + "            si.interactionTypeId\n"
            + "            FROM SocialInteractionPersonInfo si          \n"
            + "            WHERE si.isDeleted = 0 \n"
            + "            AND si.personId = ?            \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SocialInteractionPersonInfo"}, new Callable<List<SocialInteractionTimelineItem>>() {
      @Override
      @NonNull
      public List<SocialInteractionTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SocialInteractionTimelineItem> _result = new ArrayList<SocialInteractionTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialInteractionTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final Long _tmpItemDateTime;
            // startTime may be NULL, which gives the item a null time.
            if (_cursor.isNull(1)) {
              _tmpItemDateTime = null;
            } else {
              _tmpItemDateTime = _cursor.getLong(1);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(2)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(2);
            }
            final int _tmpInteractionTypeId;
            // interactionTypeId is passed on as a raw integer without conversion.
            _tmpInteractionTypeId = _cursor.getInt(3);
            _item = new SocialInteractionTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpInteractionTypeId);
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

  /**
   * Returns each PersonDrop row for the person, with the stored status converted to PersonStatus.
   */
  @Override
  public Flow<List<StoppedTeachingTimelineItem>> getStoppedTeachingItemsFlow(
      final String personId) {
    final String _sql = "\n"
            + "            SELECT pd.id,\n"
            + "            pd.dropDate AS itemDateTime,\n"
            + "            pd.status,\n"
            + "            pd.createdBy AS addedBy\n"
            + "            FROM PersonDrop pd\n"
            + "            WHERE pd.personId = ?     \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonDrop"}, new Callable<List<StoppedTeachingTimelineItem>>() {
      @Override
      @NonNull
      public List<StoppedTeachingTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoppedTeachingTimelineItem> _result = new ArrayList<StoppedTeachingTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoppedTeachingTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final long _tmpItemDateTime;
            // dropDate is read without a null check and is assumed to be set.
            _tmpItemDateTime = _cursor.getLong(1);
            final PersonStatus _tmpStatus;
            final int _tmp;
            // The status integer is read without a null check before it is converted.
            _tmp = _cursor.getInt(2);
            _tmpStatus = __personStatusDbConverter.fromPersonStatusId(_tmp);
            final String _tmpAddedBy;
            if (_cursor.isNull(3)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(3);
            }
            _item = new StoppedTeachingTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpStatus);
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

  /**
   * Tasks are reached through PersonTask, so a task linked twice to the same person appears twice.
   * The dueDate column is selected twice: once as the item time and once as dueDate.
   */
  @Override
  public Flow<List<TaskTimelineItem>> getTaskItemsFlow(final String personId) {
    final String _sql = "\n"
            + "            SELECT t.id,\n"
            + "            t.dueDate AS itemDateTime,\n"
            + "            t.note AS description,\n"
            + "            t.modBy AS addedBy,\n"
            + "            t.completedDate,\n"
            + "            t.dueDate\n"
            + "            FROM Task t\n"
            + "            JOIN PersonTask pt ON t.id = pt.taskId\n"
            + "            WHERE pt.personId = ?   \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Observes Task and PersonTask, so both edits to a task and changes to its links re-emit the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Task", "PersonTask"}, new Callable<List<TaskTimelineItem>>() {
      @Override
      @NonNull
      public List<TaskTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskTimelineItem> _result = new ArrayList<TaskTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskTimelineItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final Long _tmpItemDateTime;
            // A task without a due date gets a null item time, and the same null in dueDate.
            if (_cursor.isNull(1)) {
              _tmpItemDateTime = null;
            } else {
              _tmpItemDateTime = _cursor.getLong(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(3)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(3);
            }
            final Long _tmpCompletedDate;
            // A NULL completedDate stays null rather than 0, which keeps it apart from a real
            // timestamp of 0.
            if (_cursor.isNull(4)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(4);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(5)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(5);
            }
            // The constructor takes addedBy before description, the reverse of their column
            // positions 3 and 2.
            _item = new TaskTimelineItem(_tmpId,_tmpItemDateTime,_tmpAddedBy,_tmpDescription,_tmpCompletedDate,_tmpDueDate);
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

  /**
   * Matches the three status names exactly and case-sensitively, so "cancelled" or a trailing
   * space throws. The IllegalArgumentException propagates out of call() and ends the RSVP flow
   * with an error.
   */
  private LocalUnitActivityStatus localUnitActivityStatusFromString(@NonNull final String value) {
    switch (value) {
      case "Cancelled": {
        return LocalUnitActivityStatus.Cancelled;
      }
      case "Deleted": {
        return LocalUnitActivityStatus.Deleted;
      }
      case "Scheduled": {
        return LocalUnitActivityStatus.Scheduled;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Returns an empty list because each converter this class uses is built by its own field
   * initializer, and none needs to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
