/*
 * Reads person-list data from the Room database in two shapes: single integer counts and lists of
 * ListPerson rows. Counts come either from fixed SQL over ListPersonModelView with two date
 * parameters or from a query object the caller builds, while both list reads take a caller-built
 * query. Each read is either blocking, with a guard against running inside a suspending
 * transaction, or a Flow that runs the same query again whenever Room reports a change to one of
 * its listed tables. Row mapping finds every column by name, tolerates missing columns, and turns
 * stored integers and strings into enums, dates and booleans through converter instances held as
 * fields.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus;
import org.valnoria.areabook.core.data.dto.people.EmailType;
import org.valnoria.areabook.core.data.dto.people.ListPerson;
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory;
import org.valnoria.areabook.core.data.dto.people.PersonGender;
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.core.data.dto.people.PhoneType;
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus;
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.EmailTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;

/**
 * Implements ListPersonDao directly on a RoomDatabase and caches nothing itself: every blocking
 * call and every flow emission opens a fresh cursor and closes it before returning. All methods
 * and all flow callables share the converter fields. Any state a converter kept would therefore be
 * shared by every thread that collects these flows at the same time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListPersonDao_Impl implements ListPersonDao {
  // Every cursor in this class comes from this database, and its invalidation tracker decides when
  // the Flow methods query again. It is set once in the constructor and never replaced, so each
  // flow made by this instance watches the same database.
  private final RoomDatabase __db;

  // Used in both directions. localDateToString turns LocalDate arguments into the text bound into
  // the fixed count queries, and fromLocalDateString turns text date columns back into LocalDate
  // while rows are mapped. The SQL compares those strings directly, so the date ranges follow
  // calendar order only if the converter's text sorts the same way the dates do.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Maps integer ids to PersonStatus for two columns, status and foundByPersonStatus. The status
  // column reaches it with no NULL check, so a NULL status arrives as the 0 that getInt returns.
  // foundByPersonStatus is checked first and reaches it only when the value is not NULL.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // The parameter is an Integer, but row mapping fills it from getInt with no isNull check. As
  // long as the ageCategory column is selected, the converter therefore receives a number, never
  // null.
  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  // Gets the gender column as a raw String straight from getString, with no NULL check. A NULL
  // gender reaches fromGenderString as null, and the converter alone decides what that becomes.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Unlike the age converter, fromPhoneTypeId is handed null when preferredPhone is NULL. Mapping
  // checks isNull first and boxes the value only when one is present, so this converter must
  // accept null input.
  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  // Used the same way as the phone type converter: preferredEmail is read as a nullable Integer
  // and passed on even when it is null.
  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  // Converts the nullable ownerStatus integer while rows are mapped. The fixed count queries
  // filter on the same column by its raw number and never call this converter, so the two must
  // agree on the stored ids.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Fed a primitive int from getInt, so a NULL privacyNoticeStatus arrives as 0 rather than null.
  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  // Receives currentBaptismFormStatus as a nullable Integer, null included, so it decides how an
  // absent status is represented.
  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  // The database is the only constructor argument. The converter fields are created by their
  // initializers as the instance is built, so nothing else has to be supplied before the first
  // query.
  public ListPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits how many ListPersonModelView rows pass the fixed filter with scheduledBaptismDate from
  // date up to but not including dateWeekStart. dateWeekStart fills the first placeholder, which
  // is the exclusive upper bound, and date fills the second, the inclusive lower bound. With
  // dateWeekStart on day D and date on day D-7, baptisms on D-7 through D-1 count and one on D
  // does not. The arguments are bound once, here, and apply to every emission.
  @Override
  public Flow<Integer> countOverdueBaptismsSinceDateWeekFlow(final LocalDate dateWeekStart,
      final LocalDate date) {
    // Besides the date range, a row must have isScheduledBaptismOnDate = 1, a status other than 6
    // or 40, ownerStatus 10 and a NULL stewardCmisId. These literals are compared with the raw
    // integers stored in the view, not with converted enums, so they must equal the ids the status
    // and owner status converters read back.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM ListPersonModelView lp\n"
            + "            WHERE ? > lp.scheduledBaptismDate\n"
            + "            AND lp.scheduledBaptismDate >= ?\n"
            + "            AND lp.isScheduledBaptismOnDate = 1\n"
            + "            AND lp.status != 6\n"
            + "            AND lp.status != 40\n"
            + "            AND lp.ownerStatus = 10\n"
            + "            AND lp.stewardCmisId IS NULL\n"
            + "        ";
    // Takes a statement with room for two arguments from Room's shared pool. It must go back to
    // the pool through release, and here that happens only in finalize, because the flow may run
    // the statement many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite numbers placeholders from 1 in the order they appear in the text. Index 1 is
    // therefore the left-hand ? of the first comparison, the one before the > sign.
    int _argIndex = 1;
    final String _tmp = __localDateDbConverter.localDateToString(dateWeekStart);
    // A null LocalDate, or one the converter turns into null, binds SQL NULL. A comparison with
    // NULL is never true, so no row matches and the flow emits 0 for as long as it lives.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindString passes the converter's text through unchanged, so SQLite compares text with
      // text against scheduledBaptismDate rather than dates.
      _statement.bindString(_argIndex, _tmp);
    }
    // Index 2 is the ? in the lower-bound comparison. If the two arguments were swapped, no row
    // could be both below the smaller date and at or above the larger one, so a non-empty range
    // would produce 0.
    _argIndex = 2;
    final String _tmp_1 = __localDateDbConverter.localDateToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Returns a cold Flow: nothing runs until it is collected. The Callable then runs once, and
    // again each time Room's invalidation tracker reports a change to ListPersonModelView. The
    // false flag means the runs are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ListPersonModelView"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same bound statement runs again on every emission, so the dates fixed at call time
        // apply for the whole life of the flow, and a new range needs a new call. The false flag
        // asks DBUtil not to copy the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY returns exactly one row, so moveToFirst succeeds here. The
          // fallback to 0 matters only if the cursor comes back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            // Column 0 is the single COUNT(*) column. The int is boxed because the flow emits
            // Integer, and it can never be null.
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2;
          } else {
            // The fallback keeps the emitted type non-null. A missing row reads as zero people
            // rather than as an unknown count.
            _result = 0;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading throws, so no run of the
          // Callable leaves a cursor open behind it.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, once nothing holds this flow any longer, and
      // returns the pooled statement. Releasing it inside call instead would leave every later
      // emission running a statement the pool may already have reused.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts with a query the caller builds, so its columns, filters and arguments are not visible
  // here, and only the first column of the first row is read. The flow runs again only on changes
  // to Person, Event or PersonSocialMedia. If the caller's query reads any other table, edits
  // there produce no new count until one of these three tables changes.
  @Override
  public Flow<Integer> countPersonsToNurtureFlow(final SupportSQLiteQuery query) {
    // The tracked table names are fixed at this point and do not follow the query text, so this
    // list and the queries callers pass in must stay in step.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","Event","PersonSocialMedia"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // No statement is acquired or released here, because the caller owns the query object. It
        // runs unchanged on every emission, so its bound arguments are reused each time.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // A query that returns no rows, for example one grouped by a key with no matching rows,
          // gives 0 rather than null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Only the first column is read, so a query selecting several columns still counts by
            // its first one, and a NULL there reads as 0 through getInt.
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same pattern as countPersonsToNurtureFlow, but the tables that trigger a new run are Person,
  // Event, PersonEvent and PersonDrop. Extra rows or columns in the caller's query are ignored,
  // since only row one, column zero is read.
  @Override
  public Flow<Integer> countUncontactedFollowupsFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","Event","PersonEvent","PersonDrop"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // DBUtil.query accepts any SupportSQLiteQuery, and the query object binds its own
        // arguments each time it runs. Nothing here can check that those arguments still fit the
        // current data.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // An empty result gives a 0 emission instead of skipping one, so a collector still
            // sees the count drop to zero.
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed before the count is handed to the flow, so no cursor outlives a
          // single emission.
          _cursor.close();
        }
      }
    });
  }

  // Emits the number of ListPersonModelView rows whose scheduledBaptismDate is at or after fromNow
  // and before date, under the same extra filters as countOverdueBaptismsSinceDateWeekFlow. With
  // fromNow on day D and date on D+7, baptisms on D through D+6 count. A baptism on D+7 falls into
  // the next window, so back-to-back windows never count a row twice.
  @Override
  public Flow<Integer> countUpcomingBaptismsFromNowUntilDateFlow(final LocalDate fromNow,
      final LocalDate date) {
    // Here each placeholder has the column on its left, so argument 1 is the inclusive lower bound
    // and argument 2 the exclusive upper bound, in the same order as the parameters. If fromNow is
    // not before date, the range is empty and the count is 0.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM ListPersonModelView lp\n"
            + "            WHERE lp.scheduledBaptismDate >= ?\n"
            + "            AND lp.scheduledBaptismDate < ?\n"
            + "            AND lp.isScheduledBaptismOnDate = 1\n"
            + "            AND lp.status != 6\n"
            + "            AND lp.status != 40\n"
            + "            AND lp.ownerStatus = 10\n"
            + "            AND lp.stewardCmisId IS NULL\n"
            + "        ";
    // Pooled like the overdue query's statement and released the same way, in finalize, so it
    // stays bound with these two dates for every emission of this flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null fromNow binds NULL, so the lower-bound comparison is never true and the count stays
    // 0.
    final String _tmp = __localDateDbConverter.localDateToString(fromNow);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null upper date makes the strict < comparison fail for every row, so the flow emits 0
    // throughout.
    final String _tmp_1 = __localDateDbConverter.localDateToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Watches only ListPersonModelView by name. As with the overdue count, new values come only
    // when Room's tracker reports a change it links to that name.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ListPersonModelView"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs again with the bindings made above. Changing fromNow or date means calling the
        // method again, which builds a new statement and a new flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            // COUNT(*) always yields one row here, so this read is the normal path and the 0
            // branch below is only a fallback.
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closed before the value is emitted, so a slow collector never holds an open cursor.
          _cursor.close();
        }
      }

      // Same release rule as the overdue flow. After this runs, the pool may give the statement to
      // another query, so nothing may touch it afterwards.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count for a caller-built query. It runs on the calling thread at once, reads the
  // database a single time, and does not follow later changes, unlike the Flow counts. A query
  // that yields no rows gives 0.
  @Override
  public int countListPersons(final SupportSQLiteQuery query) {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking read
    // like this one is not allowed. The check comes before any cursor is opened, so a failing call
    // leaves nothing open.
    __db.assertNotSuspendingTransaction();
    // No statement is acquired or released: the query object belongs to the caller, who may run it
    // again.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor gives 0, the same value as a count that is really zero, so callers
        // cannot tell the two cases apart.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor on both the return path and any exception path.
      _cursor.close();
    }
  }

  // Blocking list read for a caller-built query. Each selected row becomes one ListPerson in
  // cursor order, so ordering and limits come entirely from the query. Columns are matched by
  // name, so the query may select any subset of the ListPerson columns, and any extra columns are
  // ignored.
  @Override
  public List<ListPerson> findListPersons(final SupportSQLiteQuery query) {
    // Same rule as countListPersons: this blocking read may not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole result is read through this one cursor. No second query fills in related data, so
    // every field must come from columns the caller's query selects.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // getColumnIndex returns -1 when the query does not select a column of that name. Each -1
      // then leads to the field's default below: null for reference types, false for primitive
      // booleans and 0 for the primitive counts. Indexes are looked up once per cursor, not once
      // per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfReferralContactDate = CursorUtil.getColumnIndex(_cursor, "referralContactDate");
      final int _cursorIndexOfReferralContactAttemptDate = CursorUtil.getColumnIndex(_cursor, "referralContactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndex(_cursor, "referralDate");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndex(_cursor, "referralId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndex(_cursor, "ageCategory");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndex(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndex(_cursor, "phoneMobile");
      final int _cursorIndexOfIsPhoneMobileTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneMobileTextable");
      final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneMobileHasWhatsApp");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(_cursor, "phoneHome");
      final int _cursorIndexOfIsPhoneHomeTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneHomeTextable");
      final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneHomeHasWhatsApp");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(_cursor, "phoneWork");
      final int _cursorIndexOfIsPhoneWorkTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneWorkTextable");
      final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneWorkHasWhatsApp");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(_cursor, "phoneOther");
      final int _cursorIndexOfIsPhoneOtherTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneOtherTextable");
      final int _cursorIndexOfPhoneOtherHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneOtherHasWhatsApp");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndex(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndex(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndex(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndex(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndex(_cursor, "emailOther");
      // matchedSearchText and searchText exist only if the caller's query selects them. A plain
      // listing query can leave them out, and both fields then become null.
      final int _cursorIndexOfMatchedSearchText = CursorUtil.getColumnIndex(_cursor, "matchedSearchText");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndex(_cursor, "searchText");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndex(_cursor, "lastTaughtDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndex(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(_cursor, "confirmationDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndex(_cursor, "baptismDate");
      // The column named convert is read by name like the others. Its index lookup only needs the
      // name to match what the query selects.
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndex(_cursor, "convert");
      final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndex(_cursor, "followupDate");
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(_cursor, "householdId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(_cursor, "prosAreaId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(_cursor, "cmisId");
      final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndex(_cursor, "cmisServicesMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(_cursor, "ownerStatus");
      final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndex(_cursor, "serverCreateDate");
      final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndex(_cursor, "lastEventDate");
      final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndex(_cursor, "lastHappenedEventDate");
      final int _cursorIndexOfNextEventDate = CursorUtil.getColumnIndex(_cursor, "nextEventDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndex(_cursor, "privacyNoticeDueDate");
      final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndex(_cursor, "privacyNoticeStatus");
      final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndex(_cursor, "affirmedInterestExpirationDate");
      final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndex(_cursor, "lastViewed");
      // Columns with the loaded prefix map to nullable Booleans or other nullable types, except
      // the two planning-suggestion flags at the end, which are primitive booleans and default to
      // false.
      final int _cursorIndexOfLoadedHasMediaField = CursorUtil.getColumnIndex(_cursor, "loadedHasMediaField");
      final int _cursorIndexOfLoadedHasEnglishClassOffer = CursorUtil.getColumnIndex(_cursor, "loadedHasEnglishClassOffer");
      final int _cursorIndexOfLoadedHasMemberDrivenInitiativeOffer = CursorUtil.getColumnIndex(_cursor, "loadedHasMemberDrivenInitiativeOffer");
      final int _cursorIndexOfIsKeepingCommitments = CursorUtil.getColumnIndex(_cursor, "isKeepingCommitments");
      final int _cursorIndexOfRecentlyAttendedSacrament = CursorUtil.getColumnIndex(_cursor, "recentlyAttendedSacrament");
      final int _cursorIndexOfCallingPositionNames = CursorUtil.getColumnIndex(_cursor, "callingPositionNames");
      final int _cursorIndexOfChurchUnitName = CursorUtil.getColumnIndex(_cursor, "churchUnitName");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndex(_cursor, "lastReassignedDate");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndex(_cursor, "foundByPersonId");
      final int _cursorIndexOfFoundByPersonStatus = CursorUtil.getColumnIndex(_cursor, "foundByPersonStatus");
      final int _cursorIndexOfLastSacramentAttendanceDate = CursorUtil.getColumnIndex(_cursor, "lastSacramentAttendanceDate");
      final int _cursorIndexOfMembersParticipatingInLessons = CursorUtil.getColumnIndex(_cursor, "membersParticipatingInLessons");
      // smartSortScore, sacramentCount and lessonCount are present only when the query computes or
      // selects them. When they are missing they become null, 0 and 0.
      final int _cursorIndexOfSmartSortScore = CursorUtil.getColumnIndex(_cursor, "smartSortScore");
      final int _cursorIndexOfSacramentCount = CursorUtil.getColumnIndex(_cursor, "sacramentCount");
      final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndex(_cursor, "lessonCount");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndex(_cursor, "findingSourceId");
      final int _cursorIndexOfFindingSourceName = CursorUtil.getColumnIndex(_cursor, "findingSourceName");
      final int _cursorIndexOfReferralCancelDate = CursorUtil.getColumnIndex(_cursor, "referralCancelDate");
      final int _cursorIndexOfMembershipCreationDate = CursorUtil.getColumnIndex(_cursor, "membershipCreationDate");
      final int _cursorIndexOfFirstBaptismFormSubmissionDate = CursorUtil.getColumnIndex(_cursor, "firstBaptismFormSubmissionDate");
      final int _cursorIndexOfCurrentBaptismFormStatus = CursorUtil.getColumnIndex(_cursor, "currentBaptismFormStatus");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndex(_cursor, "suggestionDate");
      final int _cursorIndexOfReferralViewedDate = CursorUtil.getColumnIndex(_cursor, "referralViewedDate");
      final int _cursorIndexOfLoadedReferralFromMemberSystem = CursorUtil.getColumnIndex(_cursor, "loadedReferralFromMemberSystem");
      final int _cursorIndexOfLoadedLastSacramentInvitationStatus = CursorUtil.getColumnIndex(_cursor, "loadedLastSacramentInvitationStatus");
      final int _cursorIndexOfLoadedReferralNumberOfContactAttempts = CursorUtil.getColumnIndex(_cursor, "loadedReferralNumberOfContactAttempts");
      final int _cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson = CursorUtil.getColumnIndex(_cursor, "loadedPlanningSuggestionPreviouslyTaughtPerson");
      final int _cursorIndexOfLoadedPlanningSuggestionReferral = CursorUtil.getColumnIndex(_cursor, "loadedPlanningSuggestionReferral");
      // The list is sized to the row count before the loop, so it does not have to grow while rows
      // are added.
      final List<ListPerson> _result = new ArrayList<ListPerson>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, the first
      // included. An empty result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final ListPerson _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = null;
        } else {
          // id and gender are text columns read without an isNull check. getString returns null
          // for SQL NULL, so in practice they end up like the checked columns.
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFirstName;
        if (_cursorIndexOfFirstName == -1) {
          _tmpFirstName = null;
        } else {
          // The isNull check keeps a NULL firstName from being read at all. The same two steps,
          // missing column first and NULL value second, repeat for each nullable field below.
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
        }
        final String _tmpLastName;
        if (_cursorIndexOfLastName == -1) {
          _tmpLastName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
        }
        // Several dates, such as this one, are stored as integers and returned as raw Long values
        // with no converter, while others, such as scheduledBaptismDate, are text turned into
        // LocalDate. A new date column has to follow whichever form its ListPerson field expects.
        final Long _tmpReferralContactDate;
        if (_cursorIndexOfReferralContactDate == -1) {
          _tmpReferralContactDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralContactDate)) {
            _tmpReferralContactDate = null;
          } else {
            _tmpReferralContactDate = _cursor.getLong(_cursorIndexOfReferralContactDate);
          }
        }
        final Long _tmpReferralContactAttemptDate;
        if (_cursorIndexOfReferralContactAttemptDate == -1) {
          _tmpReferralContactAttemptDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralContactAttemptDate)) {
            _tmpReferralContactAttemptDate = null;
          } else {
            _tmpReferralContactAttemptDate = _cursor.getLong(_cursorIndexOfReferralContactAttemptDate);
          }
        }
        final Long _tmpReferralDate;
        if (_cursorIndexOfReferralDate == -1) {
          _tmpReferralDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralDate)) {
            _tmpReferralDate = null;
          } else {
            _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
          }
        }
        final String _tmpReferralId;
        if (_cursorIndexOfReferralId == -1) {
          _tmpReferralId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralId)) {
            _tmpReferralId = null;
          } else {
            _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
          }
        }
        final String _tmpAddress;
        if (_cursorIndexOfAddress == -1) {
          _tmpAddress = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
        }
        // Coordinates are nullable Doubles. A NULL lat or lng stays null instead of becoming 0.0,
        // which would be a real position on the map.
        final Double _tmpLat;
        if (_cursorIndexOfLat == -1) {
          _tmpLat = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
        }
        final Double _tmpLng;
        if (_cursorIndexOfLng == -1) {
          _tmpLng = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
        }
        final PersonStatus _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
          _tmpStatus = null;
        } else {
          final int _tmp_1;
          // status has no isNull check: getInt returns 0 for SQL NULL, so fromPersonStatusId then
          // receives 0.
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = __personStatusDbConverter.fromPersonStatusId(_tmp_1);
        }
        final PersonAgeCategory _tmpAgeCategory;
        if (_cursorIndexOfAgeCategory == -1) {
          _tmpAgeCategory = null;
        } else {
          final Integer _tmp_2;
          // getInt yields a primitive int that is boxed into the Integer, so fromAgeCategoryId
          // receives 0 for a NULL age category, never null.
          _tmp_2 = _cursor.getInt(_cursorIndexOfAgeCategory);
          _tmpAgeCategory = __personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_2);
        }
        final PersonGender _tmpGender;
        if (_cursorIndexOfGender == -1) {
          _tmpGender = null;
        } else {
          final String _tmp_3;
          // The gender string goes to fromGenderString unchecked, and is null when the column is
          // NULL.
          _tmp_3 = _cursor.getString(_cursorIndexOfGender);
          _tmpGender = __personGenderDbConverter.fromGenderString(_tmp_3);
        }
        final PhoneType _tmpPreferredPhone;
        if (_cursorIndexOfPreferredPhone == -1) {
          _tmpPreferredPhone = null;
        } else {
          final Integer _tmp_4;
          // preferredPhone is boxed only when it is not NULL, which leaves the phone type
          // converter to handle a missing preference.
          if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfPreferredPhone);
          }
          _tmpPreferredPhone = __phoneTypeDbConverter.fromPhoneTypeId(_tmp_4);
        }
        final String _tmpPhoneMobile;
        if (_cursorIndexOfPhoneMobile == -1) {
          _tmpPhoneMobile = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
            _tmpPhoneMobile = null;
          } else {
            _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
          }
        }
        // Primitive boolean fields default to false when their column is missing. When it is
        // present, any nonzero stored value is true: 1 and 2 both give true, and only 0 gives
        // false.
        final boolean _tmpIsPhoneMobileTextable;
        if (_cursorIndexOfIsPhoneMobileTextable == -1) {
          _tmpIsPhoneMobileTextable = false;
        } else {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPhoneMobileTextable);
          _tmpIsPhoneMobileTextable = _tmp_5 != 0;
        }
        final boolean _tmpPhoneMobileHasWhatsApp;
        if (_cursorIndexOfPhoneMobileHasWhatsApp == -1) {
          _tmpPhoneMobileHasWhatsApp = false;
        } else {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
          // No isNull check for this flag either, so a NULL value reads as 0 through getInt and
          // becomes false, the same as an explicit 0.
          _tmpPhoneMobileHasWhatsApp = _tmp_6 != 0;
        }
        final String _tmpPhoneHome;
        if (_cursorIndexOfPhoneHome == -1) {
          _tmpPhoneHome = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
            _tmpPhoneHome = null;
          } else {
            _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
          }
        }
        final boolean _tmpIsPhoneHomeTextable;
        if (_cursorIndexOfIsPhoneHomeTextable == -1) {
          _tmpIsPhoneHomeTextable = false;
        } else {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPhoneHomeTextable);
          _tmpIsPhoneHomeTextable = _tmp_7 != 0;
        }
        final boolean _tmpPhoneHomeHasWhatsApp;
        if (_cursorIndexOfPhoneHomeHasWhatsApp == -1) {
          _tmpPhoneHomeHasWhatsApp = false;
        } else {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
          _tmpPhoneHomeHasWhatsApp = _tmp_8 != 0;
        }
        final String _tmpPhoneWork;
        if (_cursorIndexOfPhoneWork == -1) {
          _tmpPhoneWork = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
            _tmpPhoneWork = null;
          } else {
            _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
          }
        }
        final boolean _tmpIsPhoneWorkTextable;
        if (_cursorIndexOfIsPhoneWorkTextable == -1) {
          _tmpIsPhoneWorkTextable = false;
        } else {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsPhoneWorkTextable);
          _tmpIsPhoneWorkTextable = _tmp_9 != 0;
        }
        final boolean _tmpPhoneWorkHasWhatsApp;
        if (_cursorIndexOfPhoneWorkHasWhatsApp == -1) {
          _tmpPhoneWorkHasWhatsApp = false;
        } else {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
          _tmpPhoneWorkHasWhatsApp = _tmp_10 != 0;
        }
        final String _tmpPhoneOther;
        if (_cursorIndexOfPhoneOther == -1) {
          _tmpPhoneOther = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
            _tmpPhoneOther = null;
          } else {
            _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
          }
        }
        final boolean _tmpIsPhoneOtherTextable;
        if (_cursorIndexOfIsPhoneOtherTextable == -1) {
          _tmpIsPhoneOtherTextable = false;
        } else {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsPhoneOtherTextable);
          _tmpIsPhoneOtherTextable = _tmp_11 != 0;
        }
        final boolean _tmpPhoneOtherHasWhatsApp;
        if (_cursorIndexOfPhoneOtherHasWhatsApp == -1) {
          _tmpPhoneOtherHasWhatsApp = false;
        } else {
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
          _tmpPhoneOtherHasWhatsApp = _tmp_12 != 0;
        }
        final EmailType _tmpPreferredEmail;
        if (_cursorIndexOfPreferredEmail == -1) {
          _tmpPreferredEmail = null;
        } else {
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPreferredEmail);
          }
          // Handled like preferredPhone: a NULL preferredEmail reaches fromEmailTypeId as null.
          _tmpPreferredEmail = __emailTypeDbConverter.fromEmailTypeId(_tmp_13);
        }
        final String _tmpEmailHome;
        if (_cursorIndexOfEmailHome == -1) {
          _tmpEmailHome = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfEmailHome)) {
            _tmpEmailHome = null;
          } else {
            _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
          }
        }
        final String _tmpEmailWork;
        if (_cursorIndexOfEmailWork == -1) {
          _tmpEmailWork = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfEmailWork)) {
            _tmpEmailWork = null;
          } else {
            _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
          }
        }
        final String _tmpEmailFamily;
        if (_cursorIndexOfEmailFamily == -1) {
          _tmpEmailFamily = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
            _tmpEmailFamily = null;
          } else {
            _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
          }
        }
        final String _tmpEmailOther;
        if (_cursorIndexOfEmailOther == -1) {
          _tmpEmailOther = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfEmailOther)) {
            _tmpEmailOther = null;
          } else {
            _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
          }
        }
        final String _tmpMatchedSearchText;
        if (_cursorIndexOfMatchedSearchText == -1) {
          _tmpMatchedSearchText = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfMatchedSearchText)) {
            _tmpMatchedSearchText = null;
          } else {
            _tmpMatchedSearchText = _cursor.getString(_cursorIndexOfMatchedSearchText);
          }
        }
        final String _tmpSearchText;
        if (_cursorIndexOfSearchText == -1) {
          _tmpSearchText = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
          }
        }
        final Long _tmpLastTaughtDate;
        if (_cursorIndexOfLastTaughtDate == -1) {
          _tmpLastTaughtDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
            _tmpLastTaughtDate = null;
          } else {
            _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
          }
        }
        // LocalDate columns go through fromLocalDateString even when NULL, with null as the input,
        // so the converter decides whether null in gives null out.
        final LocalDate _tmpScheduledBaptismDate;
        if (_cursorIndexOfScheduledBaptismDate == -1) {
          _tmpScheduledBaptismDate = null;
        } else {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
          }
          _tmpScheduledBaptismDate = __localDateDbConverter.fromLocalDateString(_tmp_14);
        }
        final boolean _tmpIsScheduledBaptismOnDate;
        if (_cursorIndexOfIsScheduledBaptismOnDate == -1) {
          _tmpIsScheduledBaptismOnDate = false;
        } else {
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
          // isScheduledBaptismOnDate is the flag the count queries require to equal 1. Here any
          // nonzero value reads as true, so a stored 2 shows as true in this list but is left out
          // of those counts.
          _tmpIsScheduledBaptismOnDate = _tmp_15 != 0;
        }
        final LocalDate _tmpConfirmationDate;
        if (_cursorIndexOfConfirmationDate == -1) {
          _tmpConfirmationDate = null;
        } else {
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfConfirmationDate);
          }
          _tmpConfirmationDate = __localDateDbConverter.fromLocalDateString(_tmp_16);
        }
        final LocalDate _tmpBaptismDate;
        if (_cursorIndexOfBaptismDate == -1) {
          _tmpBaptismDate = null;
        } else {
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfBaptismDate);
          }
          _tmpBaptismDate = __localDateDbConverter.fromLocalDateString(_tmp_17);
        }
        final boolean _tmpConvert;
        if (_cursorIndexOfConvert == -1) {
          _tmpConvert = false;
        } else {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfConvert);
          // convert is a primitive boolean: missing, NULL and 0 all give false, and the field can
          // never be null.
          _tmpConvert = _tmp_18 != 0;
        }
        final boolean _tmpIsShowOnProgressRecord;
        if (_cursorIndexOfIsShowOnProgressRecord == -1) {
          _tmpIsShowOnProgressRecord = false;
        } else {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
          _tmpIsShowOnProgressRecord = _tmp_19 != 0;
        }
        final Long _tmpFollowupDate;
        if (_cursorIndexOfFollowupDate == -1) {
          _tmpFollowupDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
            _tmpFollowupDate = null;
          } else {
            _tmpFollowupDate = _cursor.getLong(_cursorIndexOfFollowupDate);
          }
        }
        final String _tmpHouseholdId;
        if (_cursorIndexOfHouseholdId == -1) {
          _tmpHouseholdId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
            _tmpHouseholdId = null;
          } else {
            _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
          }
        }
        final Long _tmpProsAreaId;
        if (_cursorIndexOfProsAreaId == -1) {
          _tmpProsAreaId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
            _tmpProsAreaId = null;
          } else {
            // prosAreaId and cmisId are numeric identifiers read as nullable Long, so a NULL id
            // stays null rather than turning into 0.
            _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
          }
        }
        final Long _tmpCmisId;
        if (_cursorIndexOfCmisId == -1) {
          _tmpCmisId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCmisId)) {
            _tmpCmisId = null;
          } else {
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
          }
        }
        // cmisServicesMember is a Boolean with three states: a missing column or a NULL value
        // gives null, 0 gives false, and any other number gives true.
        final Boolean _tmpCmisServicesMember;
        if (_cursorIndexOfCmisServicesMember == -1) {
          _tmpCmisServicesMember = null;
        } else {
          final Integer _tmp_20;
          if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
          }
          // With a stored NULL, _tmp_20 stays null and so does the field; a stored 1 gives true,
          // and a stored 0 gives false.
          _tmpCmisServicesMember = _tmp_20 == null ? null : _tmp_20 != 0;
        }
        final PersonOwnerStatus _tmpOwnerStatus;
        if (_cursorIndexOfOwnerStatus == -1) {
          _tmpOwnerStatus = null;
        } else {
          final Integer _tmp_21;
          if (_cursor.isNull(_cursorIndexOfOwnerStatus)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getInt(_cursorIndexOfOwnerStatus);
          }
          // The SQL filters compare ownerStatus as a raw number, but mapping passes it through
          // fromOwnerStatusId, which receives null when the column is NULL.
          _tmpOwnerStatus = __personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_21);
        }
        final Long _tmpServerCreateDate;
        if (_cursorIndexOfServerCreateDate == -1) {
          _tmpServerCreateDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
            _tmpServerCreateDate = null;
          } else {
            _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
          }
        }
        final Long _tmpLastEventDate;
        if (_cursorIndexOfLastEventDate == -1) {
          _tmpLastEventDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
            _tmpLastEventDate = null;
          } else {
            _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
          }
        }
        final Long _tmpLastHappenedEventDate;
        if (_cursorIndexOfLastHappenedEventDate == -1) {
          _tmpLastHappenedEventDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
            _tmpLastHappenedEventDate = null;
          } else {
            _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
          }
        }
        final Long _tmpNextEventDate;
        if (_cursorIndexOfNextEventDate == -1) {
          _tmpNextEventDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
            _tmpNextEventDate = null;
          } else {
            _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
          }
        }
        final Long _tmpHideMemberProgressDate;
        if (_cursorIndexOfHideMemberProgressDate == -1) {
          _tmpHideMemberProgressDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
            _tmpHideMemberProgressDate = null;
          } else {
            _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
          }
        }
        final LocalDate _tmpPrivacyNoticeDueDate;
        if (_cursorIndexOfPrivacyNoticeDueDate == -1) {
          _tmpPrivacyNoticeDueDate = null;
        } else {
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
          }
          _tmpPrivacyNoticeDueDate = __localDateDbConverter.fromLocalDateString(_tmp_22);
        }
        final PrivacyNoticeStatus _tmpPrivacyNoticeStatus;
        if (_cursorIndexOfPrivacyNoticeStatus == -1) {
          _tmpPrivacyNoticeStatus = null;
        } else {
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
          // The privacy notice status is a primitive int, so missing data and a stored 0 reach the
          // converter as the same value.
          _tmpPrivacyNoticeStatus = __privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_23);
        }
        final LocalDate _tmpAffirmedInterestExpirationDate;
        if (_cursorIndexOfAffirmedInterestExpirationDate == -1) {
          _tmpAffirmedInterestExpirationDate = null;
        } else {
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
          }
          _tmpAffirmedInterestExpirationDate = __localDateDbConverter.fromLocalDateString(_tmp_24);
        }
        final Long _tmpLastViewed;
        if (_cursorIndexOfLastViewed == -1) {
          _tmpLastViewed = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastViewed)) {
            _tmpLastViewed = null;
          } else {
            _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
          }
        }
        final Boolean _tmpLoadedHasMediaField;
        if (_cursorIndexOfLoadedHasMediaField == -1) {
          _tmpLoadedHasMediaField = null;
        } else {
          final Integer _tmp_25;
          if (_cursor.isNull(_cursorIndexOfLoadedHasMediaField)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getInt(_cursorIndexOfLoadedHasMediaField);
          }
          // Same three-state rule as cmisServicesMember: the field can be null, false or true, so
          // code that reads it has to handle null.
          _tmpLoadedHasMediaField = _tmp_25 == null ? null : _tmp_25 != 0;
        }
        final Boolean _tmpLoadedHasEnglishClassOffer;
        if (_cursorIndexOfLoadedHasEnglishClassOffer == -1) {
          _tmpLoadedHasEnglishClassOffer = null;
        } else {
          final Integer _tmp_26;
          if (_cursor.isNull(_cursorIndexOfLoadedHasEnglishClassOffer)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getInt(_cursorIndexOfLoadedHasEnglishClassOffer);
          }
          _tmpLoadedHasEnglishClassOffer = _tmp_26 == null ? null : _tmp_26 != 0;
        }
        final Boolean _tmpLoadedHasMemberDrivenInitiativeOffer;
        if (_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer == -1) {
          _tmpLoadedHasMemberDrivenInitiativeOffer = null;
        } else {
          final Integer _tmp_27;
          if (_cursor.isNull(_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getInt(_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer);
          }
          _tmpLoadedHasMemberDrivenInitiativeOffer = _tmp_27 == null ? null : _tmp_27 != 0;
        }
        final boolean _tmpIsKeepingCommitments;
        if (_cursorIndexOfIsKeepingCommitments == -1) {
          _tmpIsKeepingCommitments = false;
        } else {
          final int _tmp_28;
          _tmp_28 = _cursor.getInt(_cursorIndexOfIsKeepingCommitments);
          // isKeepingCommitments and recentlyAttendedSacrament are primitive, so a query that
          // leaves them out reports false for every row rather than unknown.
          _tmpIsKeepingCommitments = _tmp_28 != 0;
        }
        final boolean _tmpRecentlyAttendedSacrament;
        if (_cursorIndexOfRecentlyAttendedSacrament == -1) {
          _tmpRecentlyAttendedSacrament = false;
        } else {
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfRecentlyAttendedSacrament);
          _tmpRecentlyAttendedSacrament = _tmp_29 != 0;
        }
        final String _tmpCallingPositionNames;
        if (_cursorIndexOfCallingPositionNames == -1) {
          _tmpCallingPositionNames = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCallingPositionNames)) {
            _tmpCallingPositionNames = null;
          } else {
            _tmpCallingPositionNames = _cursor.getString(_cursorIndexOfCallingPositionNames);
          }
        }
        final String _tmpChurchUnitName;
        if (_cursorIndexOfChurchUnitName == -1) {
          _tmpChurchUnitName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfChurchUnitName)) {
            _tmpChurchUnitName = null;
          } else {
            _tmpChurchUnitName = _cursor.getString(_cursorIndexOfChurchUnitName);
          }
        }
        final Long _tmpDoNotContactDate;
        if (_cursorIndexOfDoNotContactDate == -1) {
          _tmpDoNotContactDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
            _tmpDoNotContactDate = null;
          } else {
            _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
          }
        }
        final Long _tmpLastReassignedDate;
        if (_cursorIndexOfLastReassignedDate == -1) {
          _tmpLastReassignedDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
            _tmpLastReassignedDate = null;
          } else {
            _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
          }
        }
        final String _tmpFoundByPersonId;
        if (_cursorIndexOfFoundByPersonId == -1) {
          _tmpFoundByPersonId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
            _tmpFoundByPersonId = null;
          } else {
            _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
          }
        }
        final PersonStatus _tmpFoundByPersonStatus;
        if (_cursorIndexOfFoundByPersonStatus == -1) {
          _tmpFoundByPersonStatus = null;
        } else {
          final Integer _tmp_30;
          if (_cursor.isNull(_cursorIndexOfFoundByPersonStatus)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getInt(_cursorIndexOfFoundByPersonStatus);
          }
          // This extra null test means fromPersonStatusId is never called with null. A NULL
          // foundByPersonStatus yields a null field without asking the converter.
          if (_tmp_30 == null) {
            _tmpFoundByPersonStatus = null;
          } else {
            _tmpFoundByPersonStatus = __personStatusDbConverter.fromPersonStatusId(_tmp_30);
          }
        }
        final LocalDate _tmpLastSacramentAttendanceDate;
        if (_cursorIndexOfLastSacramentAttendanceDate == -1) {
          _tmpLastSacramentAttendanceDate = null;
        } else {
          final String _tmp_31;
          if (_cursor.isNull(_cursorIndexOfLastSacramentAttendanceDate)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _cursor.getString(_cursorIndexOfLastSacramentAttendanceDate);
          }
          _tmpLastSacramentAttendanceDate = __localDateDbConverter.fromLocalDateString(_tmp_31);
        }
        final Boolean _tmpMembersParticipatingInLessons;
        if (_cursorIndexOfMembersParticipatingInLessons == -1) {
          _tmpMembersParticipatingInLessons = null;
        } else {
          final Integer _tmp_32;
          if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
          }
          _tmpMembersParticipatingInLessons = _tmp_32 == null ? null : _tmp_32 != 0;
        }
        final Double _tmpSmartSortScore;
        if (_cursorIndexOfSmartSortScore == -1) {
          _tmpSmartSortScore = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSmartSortScore)) {
            _tmpSmartSortScore = null;
          } else {
            _tmpSmartSortScore = _cursor.getDouble(_cursorIndexOfSmartSortScore);
          }
        }
        // Counts are primitive longs read with no NULL check, so a NULL count becomes 0 through
        // getLong, the same as a missing column.
        final long _tmpSacramentCount;
        if (_cursorIndexOfSacramentCount == -1) {
          _tmpSacramentCount = 0;
        } else {
          _tmpSacramentCount = _cursor.getLong(_cursorIndexOfSacramentCount);
        }
        final long _tmpLessonCount;
        if (_cursorIndexOfLessonCount == -1) {
          _tmpLessonCount = 0;
        } else {
          _tmpLessonCount = _cursor.getLong(_cursorIndexOfLessonCount);
        }
        final Long _tmpFindingSourceId;
        if (_cursorIndexOfFindingSourceId == -1) {
          _tmpFindingSourceId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
            _tmpFindingSourceId = null;
          } else {
            _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
          }
        }
        final String _tmpFindingSourceName;
        if (_cursorIndexOfFindingSourceName == -1) {
          _tmpFindingSourceName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFindingSourceName)) {
            _tmpFindingSourceName = null;
          } else {
            _tmpFindingSourceName = _cursor.getString(_cursorIndexOfFindingSourceName);
          }
        }
        final Long _tmpReferralCancelDate;
        if (_cursorIndexOfReferralCancelDate == -1) {
          _tmpReferralCancelDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralCancelDate)) {
            _tmpReferralCancelDate = null;
          } else {
            _tmpReferralCancelDate = _cursor.getLong(_cursorIndexOfReferralCancelDate);
          }
        }
        final LocalDate _tmpMembershipCreationDate;
        if (_cursorIndexOfMembershipCreationDate == -1) {
          _tmpMembershipCreationDate = null;
        } else {
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
          }
          _tmpMembershipCreationDate = __localDateDbConverter.fromLocalDateString(_tmp_33);
        }
        final Long _tmpFirstBaptismFormSubmissionDate;
        if (_cursorIndexOfFirstBaptismFormSubmissionDate == -1) {
          _tmpFirstBaptismFormSubmissionDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
            _tmpFirstBaptismFormSubmissionDate = null;
          } else {
            _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
          }
        }
        final BaptismFormStatus _tmpCurrentBaptismFormStatus;
        if (_cursorIndexOfCurrentBaptismFormStatus == -1) {
          _tmpCurrentBaptismFormStatus = null;
        } else {
          final Integer _tmp_34;
          if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
          }
          // currentBaptismFormStatus follows the nullable-Integer pattern: NULL reaches the
          // converter as null.
          _tmpCurrentBaptismFormStatus = __baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_34);
        }
        final Long _tmpSuggestionDate;
        if (_cursorIndexOfSuggestionDate == -1) {
          _tmpSuggestionDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
            _tmpSuggestionDate = null;
          } else {
            _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
          }
        }
        final Long _tmpReferralViewedDate;
        if (_cursorIndexOfReferralViewedDate == -1) {
          _tmpReferralViewedDate = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
            _tmpReferralViewedDate = null;
          } else {
            _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
          }
        }
        final Boolean _tmpLoadedReferralFromMemberSystem;
        if (_cursorIndexOfLoadedReferralFromMemberSystem == -1) {
          _tmpLoadedReferralFromMemberSystem = null;
        } else {
          final Integer _tmp_35;
          if (_cursor.isNull(_cursorIndexOfLoadedReferralFromMemberSystem)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getInt(_cursorIndexOfLoadedReferralFromMemberSystem);
          }
          _tmpLoadedReferralFromMemberSystem = _tmp_35 == null ? null : _tmp_35 != 0;
        }
        final SacramentInvitationStatus _tmpLoadedLastSacramentInvitationStatus;
        if (_cursorIndexOfLoadedLastSacramentInvitationStatus == -1) {
          _tmpLoadedLastSacramentInvitationStatus = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLoadedLastSacramentInvitationStatus)) {
            _tmpLoadedLastSacramentInvitationStatus = null;
          } else {
            // This enum is mapped by name through __sacramentInvitationStatusStringToEnum, not by
            // a converter field. Stored text that matches no constant throws
            // IllegalArgumentException, which ends the whole read, and the finally block still
            // closes the cursor.
            _tmpLoadedLastSacramentInvitationStatus = __sacramentInvitationStatusStringToEnum(_cursor.getString(_cursorIndexOfLoadedLastSacramentInvitationStatus));
          }
        }
        final Integer _tmpLoadedReferralNumberOfContactAttempts;
        if (_cursorIndexOfLoadedReferralNumberOfContactAttempts == -1) {
          _tmpLoadedReferralNumberOfContactAttempts = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfLoadedReferralNumberOfContactAttempts)) {
            _tmpLoadedReferralNumberOfContactAttempts = null;
          } else {
            // A NULL attempt count stays null instead of becoming 0, so no data and zero attempts
            // remain distinct values.
            _tmpLoadedReferralNumberOfContactAttempts = _cursor.getInt(_cursorIndexOfLoadedReferralNumberOfContactAttempts);
          }
        }
        // These two planning-suggestion flags are primitive, so a missing or NULL column reads as
        // false rather than null, unlike the loaded Boolean fields above.
        final boolean _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson;
        if (_cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson == -1) {
          _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson = false;
        } else {
          final int _tmp_37;
          _tmp_37 = _cursor.getInt(_cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson);
          _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson = _tmp_37 != 0;
        }
        final boolean _tmpLoadedPlanningSuggestionReferral;
        if (_cursorIndexOfLoadedPlanningSuggestionReferral == -1) {
          _tmpLoadedPlanningSuggestionReferral = false;
        } else {
          final int _tmp_38;
          _tmp_38 = _cursor.getInt(_cursorIndexOfLoadedPlanningSuggestionReferral);
          _tmpLoadedPlanningSuggestionReferral = _tmp_38 != 0;
        }
        // The arguments are positional, so their order must match the ListPerson constructor's
        // parameter order exactly. Neighbouring fields of the same type, such as the many Long
        // dates, would be swapped silently if reordered, with no compile error.
        _item = new ListPerson(_tmpId,_tmpFirstName,_tmpLastName,_tmpReferralContactDate,_tmpReferralContactAttemptDate,_tmpReferralDate,_tmpReferralId,_tmpAddress,_tmpLat,_tmpLng,_tmpStatus,_tmpAgeCategory,_tmpGender,_tmpPreferredPhone,_tmpPhoneMobile,_tmpIsPhoneMobileTextable,_tmpPhoneMobileHasWhatsApp,_tmpPhoneHome,_tmpIsPhoneHomeTextable,_tmpPhoneHomeHasWhatsApp,_tmpPhoneWork,_tmpIsPhoneWorkTextable,_tmpPhoneWorkHasWhatsApp,_tmpPhoneOther,_tmpIsPhoneOtherTextable,_tmpPhoneOtherHasWhatsApp,_tmpPreferredEmail,_tmpEmailHome,_tmpEmailWork,_tmpEmailFamily,_tmpEmailOther,_tmpMatchedSearchText,_tmpSearchText,_tmpLastTaughtDate,_tmpScheduledBaptismDate,_tmpIsScheduledBaptismOnDate,_tmpConfirmationDate,_tmpBaptismDate,_tmpConvert,_tmpIsShowOnProgressRecord,_tmpFollowupDate,_tmpHouseholdId,_tmpProsAreaId,_tmpCmisId,_tmpCmisServicesMember,_tmpOwnerStatus,_tmpServerCreateDate,_tmpLastEventDate,_tmpLastHappenedEventDate,_tmpNextEventDate,_tmpHideMemberProgressDate,_tmpPrivacyNoticeDueDate,_tmpPrivacyNoticeStatus,_tmpAffirmedInterestExpirationDate,_tmpLastViewed,_tmpLoadedHasMediaField,_tmpLoadedHasEnglishClassOffer,_tmpLoadedHasMemberDrivenInitiativeOffer,_tmpIsKeepingCommitments,_tmpRecentlyAttendedSacrament,_tmpCallingPositionNames,_tmpChurchUnitName,_tmpDoNotContactDate,_tmpLastReassignedDate,_tmpFoundByPersonId,_tmpFoundByPersonStatus,_tmpLastSacramentAttendanceDate,_tmpMembersParticipatingInLessons,_tmpSmartSortScore,_tmpSacramentCount,_tmpLessonCount,_tmpFindingSourceId,_tmpFindingSourceName,_tmpReferralCancelDate,_tmpMembershipCreationDate,_tmpFirstBaptismFormSubmissionDate,_tmpCurrentBaptismFormStatus,_tmpSuggestionDate,_tmpReferralViewedDate,_tmpLoadedReferralFromMemberSystem,_tmpLoadedLastSacramentInvitationStatus,_tmpLoadedReferralNumberOfContactAttempts,_tmpLoadedPlanningSuggestionPreviouslyTaughtPerson,_tmpLoadedPlanningSuggestionReferral);
        // Rows are appended in cursor order, so the list keeps whatever ORDER BY the caller's
        // query applied.
        _result.add(_item);
      }
      // The filled list is returned, and the finally block closes the cursor after this value is
      // computed.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Flow form of findListPersons. The caller's query runs when the flow is collected and again
  // after each change to one of the listed tables, producing a fresh list each time. Tables the
  // query reads that are not in this list cause no new emission.
  @Override
  public Flow<List<ListPerson>> findListPersonsFlow(final SupportSQLiteQuery query) {
    // The tracked tables are fixed here and are not derived from the query. A caller's query that
    // joins a table missing from this list will not refresh when that table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","Household","PersonLastViewed","PersonReferral","CommitmentFollowup","TeachingItem","SacramentAttendance","FollowPerson","ConvertDataEntry","PersonGroup","RecentLocation","RecentSearch"}, new Callable<List<ListPerson>>() {
      @Override
      public List<ListPerson> call() throws Exception {
        // No assertNotSuspendingTransaction check is made here, since the read happens while the
        // flow is collected, not during this method's call.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Column indexes are looked up again on every emission, because each run opens a new
          // cursor. The lookup and default rules are the same as in findListPersons.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfReferralContactDate = CursorUtil.getColumnIndex(_cursor, "referralContactDate");
          final int _cursorIndexOfReferralContactAttemptDate = CursorUtil.getColumnIndex(_cursor, "referralContactAttemptDate");
          final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndex(_cursor, "referralDate");
          final int _cursorIndexOfReferralId = CursorUtil.getColumnIndex(_cursor, "referralId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndex(_cursor, "ageCategory");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndex(_cursor, "preferredPhone");
          final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndex(_cursor, "phoneMobile");
          final int _cursorIndexOfIsPhoneMobileTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneMobileTextable");
          final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneMobileHasWhatsApp");
          final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(_cursor, "phoneHome");
          final int _cursorIndexOfIsPhoneHomeTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneHomeTextable");
          final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneHomeHasWhatsApp");
          final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(_cursor, "phoneWork");
          final int _cursorIndexOfIsPhoneWorkTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneWorkTextable");
          final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneWorkHasWhatsApp");
          final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(_cursor, "phoneOther");
          final int _cursorIndexOfIsPhoneOtherTextable = CursorUtil.getColumnIndex(_cursor, "isPhoneOtherTextable");
          final int _cursorIndexOfPhoneOtherHasWhatsApp = CursorUtil.getColumnIndex(_cursor, "phoneOtherHasWhatsApp");
          final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndex(_cursor, "preferredEmail");
          final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndex(_cursor, "emailHome");
          final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndex(_cursor, "emailWork");
          final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndex(_cursor, "emailFamily");
          final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndex(_cursor, "emailOther");
          final int _cursorIndexOfMatchedSearchText = CursorUtil.getColumnIndex(_cursor, "matchedSearchText");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndex(_cursor, "searchText");
          final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndex(_cursor, "lastTaughtDate");
          final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "scheduledBaptismDate");
          final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndex(_cursor, "isScheduledBaptismOnDate");
          final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(_cursor, "confirmationDate");
          final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndex(_cursor, "baptismDate");
          final int _cursorIndexOfConvert = CursorUtil.getColumnIndex(_cursor, "convert");
          final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
          final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndex(_cursor, "followupDate");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(_cursor, "householdId");
          final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(_cursor, "prosAreaId");
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(_cursor, "cmisId");
          final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndex(_cursor, "cmisServicesMember");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(_cursor, "ownerStatus");
          final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndex(_cursor, "serverCreateDate");
          final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndex(_cursor, "lastEventDate");
          final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndex(_cursor, "lastHappenedEventDate");
          final int _cursorIndexOfNextEventDate = CursorUtil.getColumnIndex(_cursor, "nextEventDate");
          final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
          final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndex(_cursor, "privacyNoticeDueDate");
          final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndex(_cursor, "privacyNoticeStatus");
          final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndex(_cursor, "affirmedInterestExpirationDate");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndex(_cursor, "lastViewed");
          final int _cursorIndexOfLoadedHasMediaField = CursorUtil.getColumnIndex(_cursor, "loadedHasMediaField");
          final int _cursorIndexOfLoadedHasEnglishClassOffer = CursorUtil.getColumnIndex(_cursor, "loadedHasEnglishClassOffer");
          final int _cursorIndexOfLoadedHasMemberDrivenInitiativeOffer = CursorUtil.getColumnIndex(_cursor, "loadedHasMemberDrivenInitiativeOffer");
          final int _cursorIndexOfIsKeepingCommitments = CursorUtil.getColumnIndex(_cursor, "isKeepingCommitments");
          final int _cursorIndexOfRecentlyAttendedSacrament = CursorUtil.getColumnIndex(_cursor, "recentlyAttendedSacrament");
          final int _cursorIndexOfCallingPositionNames = CursorUtil.getColumnIndex(_cursor, "callingPositionNames");
          final int _cursorIndexOfChurchUnitName = CursorUtil.getColumnIndex(_cursor, "churchUnitName");
          final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
          final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndex(_cursor, "lastReassignedDate");
          final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndex(_cursor, "foundByPersonId");
          final int _cursorIndexOfFoundByPersonStatus = CursorUtil.getColumnIndex(_cursor, "foundByPersonStatus");
          final int _cursorIndexOfLastSacramentAttendanceDate = CursorUtil.getColumnIndex(_cursor, "lastSacramentAttendanceDate");
          final int _cursorIndexOfMembersParticipatingInLessons = CursorUtil.getColumnIndex(_cursor, "membersParticipatingInLessons");
          final int _cursorIndexOfSmartSortScore = CursorUtil.getColumnIndex(_cursor, "smartSortScore");
          final int _cursorIndexOfSacramentCount = CursorUtil.getColumnIndex(_cursor, "sacramentCount");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndex(_cursor, "lessonCount");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndex(_cursor, "findingSourceId");
          final int _cursorIndexOfFindingSourceName = CursorUtil.getColumnIndex(_cursor, "findingSourceName");
          final int _cursorIndexOfReferralCancelDate = CursorUtil.getColumnIndex(_cursor, "referralCancelDate");
          final int _cursorIndexOfMembershipCreationDate = CursorUtil.getColumnIndex(_cursor, "membershipCreationDate");
          final int _cursorIndexOfFirstBaptismFormSubmissionDate = CursorUtil.getColumnIndex(_cursor, "firstBaptismFormSubmissionDate");
          final int _cursorIndexOfCurrentBaptismFormStatus = CursorUtil.getColumnIndex(_cursor, "currentBaptismFormStatus");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndex(_cursor, "suggestionDate");
          final int _cursorIndexOfReferralViewedDate = CursorUtil.getColumnIndex(_cursor, "referralViewedDate");
          final int _cursorIndexOfLoadedReferralFromMemberSystem = CursorUtil.getColumnIndex(_cursor, "loadedReferralFromMemberSystem");
          final int _cursorIndexOfLoadedLastSacramentInvitationStatus = CursorUtil.getColumnIndex(_cursor, "loadedLastSacramentInvitationStatus");
          final int _cursorIndexOfLoadedReferralNumberOfContactAttempts = CursorUtil.getColumnIndex(_cursor, "loadedReferralNumberOfContactAttempts");
          final int _cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson = CursorUtil.getColumnIndex(_cursor, "loadedPlanningSuggestionPreviouslyTaughtPerson");
          final int _cursorIndexOfLoadedPlanningSuggestionReferral = CursorUtil.getColumnIndex(_cursor, "loadedPlanningSuggestionReferral");
          // Each emission gets a new list, and this code never changes a list once it has been
          // emitted, so a collector may keep an earlier one.
          final List<ListPerson> _result = new ArrayList<ListPerson>(_cursor.getCount());
          // The per-row mapping below repeats findListPersons field for field. A column added to
          // ListPerson has to be mapped in both places, at the same position in the constructor
          // call.
          while (_cursor.moveToNext()) {
            final ListPerson _item;
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirstName;
            if (_cursorIndexOfFirstName == -1) {
              _tmpFirstName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
            }
            final String _tmpLastName;
            if (_cursorIndexOfLastName == -1) {
              _tmpLastName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
            }
            final Long _tmpReferralContactDate;
            if (_cursorIndexOfReferralContactDate == -1) {
              _tmpReferralContactDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralContactDate)) {
                _tmpReferralContactDate = null;
              } else {
                _tmpReferralContactDate = _cursor.getLong(_cursorIndexOfReferralContactDate);
              }
            }
            final Long _tmpReferralContactAttemptDate;
            if (_cursorIndexOfReferralContactAttemptDate == -1) {
              _tmpReferralContactAttemptDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralContactAttemptDate)) {
                _tmpReferralContactAttemptDate = null;
              } else {
                _tmpReferralContactAttemptDate = _cursor.getLong(_cursorIndexOfReferralContactAttemptDate);
              }
            }
            final Long _tmpReferralDate;
            if (_cursorIndexOfReferralDate == -1) {
              _tmpReferralDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralDate)) {
                _tmpReferralDate = null;
              } else {
                _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
              }
            }
            final String _tmpReferralId;
            if (_cursorIndexOfReferralId == -1) {
              _tmpReferralId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralId)) {
                _tmpReferralId = null;
              } else {
                _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
              }
            }
            final String _tmpAddress;
            if (_cursorIndexOfAddress == -1) {
              _tmpAddress = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
            }
            final Double _tmpLat;
            if (_cursorIndexOfLat == -1) {
              _tmpLat = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              }
            }
            final Double _tmpLng;
            if (_cursorIndexOfLng == -1) {
              _tmpLng = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              }
            }
            final PersonStatus _tmpStatus;
            if (_cursorIndexOfStatus == -1) {
              _tmpStatus = null;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
              // As in the blocking read, the status converter receives 0 for a NULL status because
              // there is no isNull check.
              _tmpStatus = __personStatusDbConverter.fromPersonStatusId(_tmp);
            }
            final PersonAgeCategory _tmpAgeCategory;
            if (_cursorIndexOfAgeCategory == -1) {
              _tmpAgeCategory = null;
            } else {
              final Integer _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAgeCategory);
              _tmpAgeCategory = __personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_1);
            }
            final PersonGender _tmpGender;
            if (_cursorIndexOfGender == -1) {
              _tmpGender = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
              _tmpGender = __personGenderDbConverter.fromGenderString(_tmp_2);
            }
            final PhoneType _tmpPreferredPhone;
            if (_cursorIndexOfPreferredPhone == -1) {
              _tmpPreferredPhone = null;
            } else {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfPreferredPhone);
              }
              // A NULL preferredPhone reaches the converter as null here too, so both list reads
              // treat the field the same way.
              _tmpPreferredPhone = __phoneTypeDbConverter.fromPhoneTypeId(_tmp_3);
            }
            final String _tmpPhoneMobile;
            if (_cursorIndexOfPhoneMobile == -1) {
              _tmpPhoneMobile = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
                _tmpPhoneMobile = null;
              } else {
                _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
              }
            }
            final boolean _tmpIsPhoneMobileTextable;
            if (_cursorIndexOfIsPhoneMobileTextable == -1) {
              _tmpIsPhoneMobileTextable = false;
            } else {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhoneMobileTextable);
              _tmpIsPhoneMobileTextable = _tmp_4 != 0;
            }
            final boolean _tmpPhoneMobileHasWhatsApp;
            if (_cursorIndexOfPhoneMobileHasWhatsApp == -1) {
              _tmpPhoneMobileHasWhatsApp = false;
            } else {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
              _tmpPhoneMobileHasWhatsApp = _tmp_5 != 0;
            }
            final String _tmpPhoneHome;
            if (_cursorIndexOfPhoneHome == -1) {
              _tmpPhoneHome = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
                _tmpPhoneHome = null;
              } else {
                _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
              }
            }
            final boolean _tmpIsPhoneHomeTextable;
            if (_cursorIndexOfIsPhoneHomeTextable == -1) {
              _tmpIsPhoneHomeTextable = false;
            } else {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPhoneHomeTextable);
              _tmpIsPhoneHomeTextable = _tmp_6 != 0;
            }
            final boolean _tmpPhoneHomeHasWhatsApp;
            if (_cursorIndexOfPhoneHomeHasWhatsApp == -1) {
              _tmpPhoneHomeHasWhatsApp = false;
            } else {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
              _tmpPhoneHomeHasWhatsApp = _tmp_7 != 0;
            }
            final String _tmpPhoneWork;
            if (_cursorIndexOfPhoneWork == -1) {
              _tmpPhoneWork = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
                _tmpPhoneWork = null;
              } else {
                _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
              }
            }
            final boolean _tmpIsPhoneWorkTextable;
            if (_cursorIndexOfIsPhoneWorkTextable == -1) {
              _tmpIsPhoneWorkTextable = false;
            } else {
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPhoneWorkTextable);
              _tmpIsPhoneWorkTextable = _tmp_8 != 0;
            }
            final boolean _tmpPhoneWorkHasWhatsApp;
            if (_cursorIndexOfPhoneWorkHasWhatsApp == -1) {
              _tmpPhoneWorkHasWhatsApp = false;
            } else {
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
              _tmpPhoneWorkHasWhatsApp = _tmp_9 != 0;
            }
            final String _tmpPhoneOther;
            if (_cursorIndexOfPhoneOther == -1) {
              _tmpPhoneOther = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
                _tmpPhoneOther = null;
              } else {
                _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
              }
            }
            final boolean _tmpIsPhoneOtherTextable;
            if (_cursorIndexOfIsPhoneOtherTextable == -1) {
              _tmpIsPhoneOtherTextable = false;
            } else {
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsPhoneOtherTextable);
              _tmpIsPhoneOtherTextable = _tmp_10 != 0;
            }
            final boolean _tmpPhoneOtherHasWhatsApp;
            if (_cursorIndexOfPhoneOtherHasWhatsApp == -1) {
              _tmpPhoneOtherHasWhatsApp = false;
            } else {
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
              _tmpPhoneOtherHasWhatsApp = _tmp_11 != 0;
            }
            final EmailType _tmpPreferredEmail;
            if (_cursorIndexOfPreferredEmail == -1) {
              _tmpPreferredEmail = null;
            } else {
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfPreferredEmail);
              }
              _tmpPreferredEmail = __emailTypeDbConverter.fromEmailTypeId(_tmp_12);
            }
            final String _tmpEmailHome;
            if (_cursorIndexOfEmailHome == -1) {
              _tmpEmailHome = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEmailHome)) {
                _tmpEmailHome = null;
              } else {
                _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
              }
            }
            final String _tmpEmailWork;
            if (_cursorIndexOfEmailWork == -1) {
              _tmpEmailWork = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEmailWork)) {
                _tmpEmailWork = null;
              } else {
                _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
              }
            }
            final String _tmpEmailFamily;
            if (_cursorIndexOfEmailFamily == -1) {
              _tmpEmailFamily = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
                _tmpEmailFamily = null;
              } else {
                _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
              }
            }
            final String _tmpEmailOther;
            if (_cursorIndexOfEmailOther == -1) {
              _tmpEmailOther = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEmailOther)) {
                _tmpEmailOther = null;
              } else {
                _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
              }
            }
            final String _tmpMatchedSearchText;
            if (_cursorIndexOfMatchedSearchText == -1) {
              _tmpMatchedSearchText = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfMatchedSearchText)) {
                _tmpMatchedSearchText = null;
              } else {
                _tmpMatchedSearchText = _cursor.getString(_cursorIndexOfMatchedSearchText);
              }
            }
            final String _tmpSearchText;
            if (_cursorIndexOfSearchText == -1) {
              _tmpSearchText = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSearchText)) {
                _tmpSearchText = null;
              } else {
                _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
              }
            }
            final Long _tmpLastTaughtDate;
            if (_cursorIndexOfLastTaughtDate == -1) {
              _tmpLastTaughtDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
                _tmpLastTaughtDate = null;
              } else {
                _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
              }
            }
            final LocalDate _tmpScheduledBaptismDate;
            if (_cursorIndexOfScheduledBaptismDate == -1) {
              _tmpScheduledBaptismDate = null;
            } else {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
              }
              // Text dates go through the converter with null allowed, exactly as in
              // findListPersons, so both reads produce the same LocalDate values for the same row.
              _tmpScheduledBaptismDate = __localDateDbConverter.fromLocalDateString(_tmp_13);
            }
            final boolean _tmpIsScheduledBaptismOnDate;
            if (_cursorIndexOfIsScheduledBaptismOnDate == -1) {
              _tmpIsScheduledBaptismOnDate = false;
            } else {
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
              _tmpIsScheduledBaptismOnDate = _tmp_14 != 0;
            }
            final LocalDate _tmpConfirmationDate;
            if (_cursorIndexOfConfirmationDate == -1) {
              _tmpConfirmationDate = null;
            } else {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfConfirmationDate);
              }
              _tmpConfirmationDate = __localDateDbConverter.fromLocalDateString(_tmp_15);
            }
            final LocalDate _tmpBaptismDate;
            if (_cursorIndexOfBaptismDate == -1) {
              _tmpBaptismDate = null;
            } else {
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfBaptismDate);
              }
              _tmpBaptismDate = __localDateDbConverter.fromLocalDateString(_tmp_16);
            }
            final boolean _tmpConvert;
            if (_cursorIndexOfConvert == -1) {
              _tmpConvert = false;
            } else {
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfConvert);
              _tmpConvert = _tmp_17 != 0;
            }
            final boolean _tmpIsShowOnProgressRecord;
            if (_cursorIndexOfIsShowOnProgressRecord == -1) {
              _tmpIsShowOnProgressRecord = false;
            } else {
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
              _tmpIsShowOnProgressRecord = _tmp_18 != 0;
            }
            final Long _tmpFollowupDate;
            if (_cursorIndexOfFollowupDate == -1) {
              _tmpFollowupDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
                _tmpFollowupDate = null;
              } else {
                _tmpFollowupDate = _cursor.getLong(_cursorIndexOfFollowupDate);
              }
            }
            final String _tmpHouseholdId;
            if (_cursorIndexOfHouseholdId == -1) {
              _tmpHouseholdId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpHouseholdId = null;
              } else {
                _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
              }
            }
            final Long _tmpProsAreaId;
            if (_cursorIndexOfProsAreaId == -1) {
              _tmpProsAreaId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
                _tmpProsAreaId = null;
              } else {
                _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
              }
            }
            final Long _tmpCmisId;
            if (_cursorIndexOfCmisId == -1) {
              _tmpCmisId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCmisId)) {
                _tmpCmisId = null;
              } else {
                _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
              }
            }
            final Boolean _tmpCmisServicesMember;
            if (_cursorIndexOfCmisServicesMember == -1) {
              _tmpCmisServicesMember = null;
            } else {
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
              }
              // Same three-state rule: null when missing or NULL, false for 0, true for any other
              // number.
              _tmpCmisServicesMember = _tmp_19 == null ? null : _tmp_19 != 0;
            }
            final PersonOwnerStatus _tmpOwnerStatus;
            if (_cursorIndexOfOwnerStatus == -1) {
              _tmpOwnerStatus = null;
            } else {
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfOwnerStatus)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfOwnerStatus);
              }
              _tmpOwnerStatus = __personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_20);
            }
            final Long _tmpServerCreateDate;
            if (_cursorIndexOfServerCreateDate == -1) {
              _tmpServerCreateDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
                _tmpServerCreateDate = null;
              } else {
                _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
              }
            }
            final Long _tmpLastEventDate;
            if (_cursorIndexOfLastEventDate == -1) {
              _tmpLastEventDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
                _tmpLastEventDate = null;
              } else {
                _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
              }
            }
            final Long _tmpLastHappenedEventDate;
            if (_cursorIndexOfLastHappenedEventDate == -1) {
              _tmpLastHappenedEventDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
                _tmpLastHappenedEventDate = null;
              } else {
                _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
              }
            }
            final Long _tmpNextEventDate;
            if (_cursorIndexOfNextEventDate == -1) {
              _tmpNextEventDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
                _tmpNextEventDate = null;
              } else {
                _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
              }
            }
            final Long _tmpHideMemberProgressDate;
            if (_cursorIndexOfHideMemberProgressDate == -1) {
              _tmpHideMemberProgressDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
                _tmpHideMemberProgressDate = null;
              } else {
                _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
              }
            }
            final LocalDate _tmpPrivacyNoticeDueDate;
            if (_cursorIndexOfPrivacyNoticeDueDate == -1) {
              _tmpPrivacyNoticeDueDate = null;
            } else {
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
              }
              _tmpPrivacyNoticeDueDate = __localDateDbConverter.fromLocalDateString(_tmp_21);
            }
            final PrivacyNoticeStatus _tmpPrivacyNoticeStatus;
            if (_cursorIndexOfPrivacyNoticeStatus == -1) {
              _tmpPrivacyNoticeStatus = null;
            } else {
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
              _tmpPrivacyNoticeStatus = __privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_22);
            }
            final LocalDate _tmpAffirmedInterestExpirationDate;
            if (_cursorIndexOfAffirmedInterestExpirationDate == -1) {
              _tmpAffirmedInterestExpirationDate = null;
            } else {
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
              }
              _tmpAffirmedInterestExpirationDate = __localDateDbConverter.fromLocalDateString(_tmp_23);
            }
            final Long _tmpLastViewed;
            if (_cursorIndexOfLastViewed == -1) {
              _tmpLastViewed = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastViewed)) {
                _tmpLastViewed = null;
              } else {
                _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
              }
            }
            final Boolean _tmpLoadedHasMediaField;
            if (_cursorIndexOfLoadedHasMediaField == -1) {
              _tmpLoadedHasMediaField = null;
            } else {
              final Integer _tmp_24;
              if (_cursor.isNull(_cursorIndexOfLoadedHasMediaField)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getInt(_cursorIndexOfLoadedHasMediaField);
              }
              _tmpLoadedHasMediaField = _tmp_24 == null ? null : _tmp_24 != 0;
            }
            final Boolean _tmpLoadedHasEnglishClassOffer;
            if (_cursorIndexOfLoadedHasEnglishClassOffer == -1) {
              _tmpLoadedHasEnglishClassOffer = null;
            } else {
              final Integer _tmp_25;
              if (_cursor.isNull(_cursorIndexOfLoadedHasEnglishClassOffer)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getInt(_cursorIndexOfLoadedHasEnglishClassOffer);
              }
              _tmpLoadedHasEnglishClassOffer = _tmp_25 == null ? null : _tmp_25 != 0;
            }
            final Boolean _tmpLoadedHasMemberDrivenInitiativeOffer;
            if (_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer == -1) {
              _tmpLoadedHasMemberDrivenInitiativeOffer = null;
            } else {
              final Integer _tmp_26;
              if (_cursor.isNull(_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getInt(_cursorIndexOfLoadedHasMemberDrivenInitiativeOffer);
              }
              _tmpLoadedHasMemberDrivenInitiativeOffer = _tmp_26 == null ? null : _tmp_26 != 0;
            }
            final boolean _tmpIsKeepingCommitments;
            if (_cursorIndexOfIsKeepingCommitments == -1) {
              _tmpIsKeepingCommitments = false;
            } else {
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfIsKeepingCommitments);
              _tmpIsKeepingCommitments = _tmp_27 != 0;
            }
            final boolean _tmpRecentlyAttendedSacrament;
            if (_cursorIndexOfRecentlyAttendedSacrament == -1) {
              _tmpRecentlyAttendedSacrament = false;
            } else {
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfRecentlyAttendedSacrament);
              _tmpRecentlyAttendedSacrament = _tmp_28 != 0;
            }
            final String _tmpCallingPositionNames;
            if (_cursorIndexOfCallingPositionNames == -1) {
              _tmpCallingPositionNames = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCallingPositionNames)) {
                _tmpCallingPositionNames = null;
              } else {
                _tmpCallingPositionNames = _cursor.getString(_cursorIndexOfCallingPositionNames);
              }
            }
            final String _tmpChurchUnitName;
            if (_cursorIndexOfChurchUnitName == -1) {
              _tmpChurchUnitName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChurchUnitName)) {
                _tmpChurchUnitName = null;
              } else {
                _tmpChurchUnitName = _cursor.getString(_cursorIndexOfChurchUnitName);
              }
            }
            final Long _tmpDoNotContactDate;
            if (_cursorIndexOfDoNotContactDate == -1) {
              _tmpDoNotContactDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
                _tmpDoNotContactDate = null;
              } else {
                _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
              }
            }
            final Long _tmpLastReassignedDate;
            if (_cursorIndexOfLastReassignedDate == -1) {
              _tmpLastReassignedDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
                _tmpLastReassignedDate = null;
              } else {
                _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
              }
            }
            final String _tmpFoundByPersonId;
            if (_cursorIndexOfFoundByPersonId == -1) {
              _tmpFoundByPersonId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
                _tmpFoundByPersonId = null;
              } else {
                _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
              }
            }
            final PersonStatus _tmpFoundByPersonStatus;
            if (_cursorIndexOfFoundByPersonStatus == -1) {
              _tmpFoundByPersonStatus = null;
            } else {
              final Integer _tmp_29;
              if (_cursor.isNull(_cursorIndexOfFoundByPersonStatus)) {
                _tmp_29 = null;
              } else {
                _tmp_29 = _cursor.getInt(_cursorIndexOfFoundByPersonStatus);
              }
              if (_tmp_29 == null) {
                _tmpFoundByPersonStatus = null;
              } else {
                // The status converter is reached only for a non-null foundByPersonStatus,
                // matching the blocking read.
                _tmpFoundByPersonStatus = __personStatusDbConverter.fromPersonStatusId(_tmp_29);
              }
            }
            final LocalDate _tmpLastSacramentAttendanceDate;
            if (_cursorIndexOfLastSacramentAttendanceDate == -1) {
              _tmpLastSacramentAttendanceDate = null;
            } else {
              final String _tmp_30;
              if (_cursor.isNull(_cursorIndexOfLastSacramentAttendanceDate)) {
                _tmp_30 = null;
              } else {
                _tmp_30 = _cursor.getString(_cursorIndexOfLastSacramentAttendanceDate);
              }
              _tmpLastSacramentAttendanceDate = __localDateDbConverter.fromLocalDateString(_tmp_30);
            }
            final Boolean _tmpMembersParticipatingInLessons;
            if (_cursorIndexOfMembersParticipatingInLessons == -1) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              final Integer _tmp_31;
              if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
              }
              _tmpMembersParticipatingInLessons = _tmp_31 == null ? null : _tmp_31 != 0;
            }
            final Double _tmpSmartSortScore;
            if (_cursorIndexOfSmartSortScore == -1) {
              _tmpSmartSortScore = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSmartSortScore)) {
                _tmpSmartSortScore = null;
              } else {
                _tmpSmartSortScore = _cursor.getDouble(_cursorIndexOfSmartSortScore);
              }
            }
            final long _tmpSacramentCount;
            if (_cursorIndexOfSacramentCount == -1) {
              _tmpSacramentCount = 0;
            } else {
              // A missing sacramentCount column gives 0, which a collector cannot tell apart from
              // a real count of zero.
              _tmpSacramentCount = _cursor.getLong(_cursorIndexOfSacramentCount);
            }
            final long _tmpLessonCount;
            if (_cursorIndexOfLessonCount == -1) {
              _tmpLessonCount = 0;
            } else {
              _tmpLessonCount = _cursor.getLong(_cursorIndexOfLessonCount);
            }
            final Long _tmpFindingSourceId;
            if (_cursorIndexOfFindingSourceId == -1) {
              _tmpFindingSourceId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
                _tmpFindingSourceId = null;
              } else {
                _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
              }
            }
            final String _tmpFindingSourceName;
            if (_cursorIndexOfFindingSourceName == -1) {
              _tmpFindingSourceName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFindingSourceName)) {
                _tmpFindingSourceName = null;
              } else {
                _tmpFindingSourceName = _cursor.getString(_cursorIndexOfFindingSourceName);
              }
            }
            final Long _tmpReferralCancelDate;
            if (_cursorIndexOfReferralCancelDate == -1) {
              _tmpReferralCancelDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralCancelDate)) {
                _tmpReferralCancelDate = null;
              } else {
                _tmpReferralCancelDate = _cursor.getLong(_cursorIndexOfReferralCancelDate);
              }
            }
            final LocalDate _tmpMembershipCreationDate;
            if (_cursorIndexOfMembershipCreationDate == -1) {
              _tmpMembershipCreationDate = null;
            } else {
              final String _tmp_32;
              if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
              }
              _tmpMembershipCreationDate = __localDateDbConverter.fromLocalDateString(_tmp_32);
            }
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursorIndexOfFirstBaptismFormSubmissionDate == -1) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
                _tmpFirstBaptismFormSubmissionDate = null;
              } else {
                _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
              }
            }
            final BaptismFormStatus _tmpCurrentBaptismFormStatus;
            if (_cursorIndexOfCurrentBaptismFormStatus == -1) {
              _tmpCurrentBaptismFormStatus = null;
            } else {
              final Integer _tmp_33;
              if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
                _tmp_33 = null;
              } else {
                _tmp_33 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
              }
              _tmpCurrentBaptismFormStatus = __baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_33);
            }
            final Long _tmpSuggestionDate;
            if (_cursorIndexOfSuggestionDate == -1) {
              _tmpSuggestionDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
                _tmpSuggestionDate = null;
              } else {
                _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
              }
            }
            final Long _tmpReferralViewedDate;
            if (_cursorIndexOfReferralViewedDate == -1) {
              _tmpReferralViewedDate = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
                _tmpReferralViewedDate = null;
              } else {
                _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
              }
            }
            final Boolean _tmpLoadedReferralFromMemberSystem;
            if (_cursorIndexOfLoadedReferralFromMemberSystem == -1) {
              _tmpLoadedReferralFromMemberSystem = null;
            } else {
              final Integer _tmp_34;
              if (_cursor.isNull(_cursorIndexOfLoadedReferralFromMemberSystem)) {
                _tmp_34 = null;
              } else {
                _tmp_34 = _cursor.getInt(_cursorIndexOfLoadedReferralFromMemberSystem);
              }
              _tmpLoadedReferralFromMemberSystem = _tmp_34 == null ? null : _tmp_34 != 0;
            }
            final SacramentInvitationStatus _tmpLoadedLastSacramentInvitationStatus;
            if (_cursorIndexOfLoadedLastSacramentInvitationStatus == -1) {
              _tmpLoadedLastSacramentInvitationStatus = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLoadedLastSacramentInvitationStatus)) {
                _tmpLoadedLastSacramentInvitationStatus = null;
              } else {
                // An unknown invitation status throws out of call, after the cursor is closed in
                // finally, and the flow ends with that exception for its collector.
                _tmpLoadedLastSacramentInvitationStatus = __sacramentInvitationStatusStringToEnum(_cursor.getString(_cursorIndexOfLoadedLastSacramentInvitationStatus));
              }
            }
            final Integer _tmpLoadedReferralNumberOfContactAttempts;
            if (_cursorIndexOfLoadedReferralNumberOfContactAttempts == -1) {
              _tmpLoadedReferralNumberOfContactAttempts = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLoadedReferralNumberOfContactAttempts)) {
                _tmpLoadedReferralNumberOfContactAttempts = null;
              } else {
                _tmpLoadedReferralNumberOfContactAttempts = _cursor.getInt(_cursorIndexOfLoadedReferralNumberOfContactAttempts);
              }
            }
            final boolean _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson;
            if (_cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson == -1) {
              _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson = false;
            } else {
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfLoadedPlanningSuggestionPreviouslyTaughtPerson);
              _tmpLoadedPlanningSuggestionPreviouslyTaughtPerson = _tmp_36 != 0;
            }
            final boolean _tmpLoadedPlanningSuggestionReferral;
            if (_cursorIndexOfLoadedPlanningSuggestionReferral == -1) {
              _tmpLoadedPlanningSuggestionReferral = false;
            } else {
              final int _tmp_37;
              _tmp_37 = _cursor.getInt(_cursorIndexOfLoadedPlanningSuggestionReferral);
              _tmpLoadedPlanningSuggestionReferral = _tmp_37 != 0;
            }
            // Built with the same positional argument list as in findListPersons; the two calls
            // must change together.
            _item = new ListPerson(_tmpId,_tmpFirstName,_tmpLastName,_tmpReferralContactDate,_tmpReferralContactAttemptDate,_tmpReferralDate,_tmpReferralId,_tmpAddress,_tmpLat,_tmpLng,_tmpStatus,_tmpAgeCategory,_tmpGender,_tmpPreferredPhone,_tmpPhoneMobile,_tmpIsPhoneMobileTextable,_tmpPhoneMobileHasWhatsApp,_tmpPhoneHome,_tmpIsPhoneHomeTextable,_tmpPhoneHomeHasWhatsApp,_tmpPhoneWork,_tmpIsPhoneWorkTextable,_tmpPhoneWorkHasWhatsApp,_tmpPhoneOther,_tmpIsPhoneOtherTextable,_tmpPhoneOtherHasWhatsApp,_tmpPreferredEmail,_tmpEmailHome,_tmpEmailWork,_tmpEmailFamily,_tmpEmailOther,_tmpMatchedSearchText,_tmpSearchText,_tmpLastTaughtDate,_tmpScheduledBaptismDate,_tmpIsScheduledBaptismOnDate,_tmpConfirmationDate,_tmpBaptismDate,_tmpConvert,_tmpIsShowOnProgressRecord,_tmpFollowupDate,_tmpHouseholdId,_tmpProsAreaId,_tmpCmisId,_tmpCmisServicesMember,_tmpOwnerStatus,_tmpServerCreateDate,_tmpLastEventDate,_tmpLastHappenedEventDate,_tmpNextEventDate,_tmpHideMemberProgressDate,_tmpPrivacyNoticeDueDate,_tmpPrivacyNoticeStatus,_tmpAffirmedInterestExpirationDate,_tmpLastViewed,_tmpLoadedHasMediaField,_tmpLoadedHasEnglishClassOffer,_tmpLoadedHasMemberDrivenInitiativeOffer,_tmpIsKeepingCommitments,_tmpRecentlyAttendedSacrament,_tmpCallingPositionNames,_tmpChurchUnitName,_tmpDoNotContactDate,_tmpLastReassignedDate,_tmpFoundByPersonId,_tmpFoundByPersonStatus,_tmpLastSacramentAttendanceDate,_tmpMembersParticipatingInLessons,_tmpSmartSortScore,_tmpSacramentCount,_tmpLessonCount,_tmpFindingSourceId,_tmpFindingSourceName,_tmpReferralCancelDate,_tmpMembershipCreationDate,_tmpFirstBaptismFormSubmissionDate,_tmpCurrentBaptismFormStatus,_tmpSuggestionDate,_tmpReferralViewedDate,_tmpLoadedReferralFromMemberSystem,_tmpLoadedLastSacramentInvitationStatus,_tmpLoadedReferralNumberOfContactAttempts,_tmpLoadedPlanningSuggestionPreviouslyTaughtPerson,_tmpLoadedPlanningSuggestionReferral);
            _result.add(_item);
          }
          // An empty result emits an empty list, not null, so collectors see the list become
          // empty.
          return _result;
        } finally {
          // Closed before the list is emitted, so collectors never hold an open cursor.
          _cursor.close();
        }
      }
    });
  }

  // Maps the stored name of a SacramentInvitationStatus back to its constant by exact,
  // case-sensitive match. For example, "Coming" gives Coming, while "coming" or any other text
  // throws.
  private SacramentInvitationStatus __sacramentInvitationStatusStringToEnum(final String __value) {
    // A switch on a null String throws NullPointerException, so both callers check isNull before
    // calling.
    switch(__value) {
      case "NotInvited": return SacramentInvitationStatus.NotInvited;
      case "NotComing": return SacramentInvitationStatus.NotComing;
      case "Attended": return SacramentInvitationStatus.Attended;
      case "Unconfirmed": return SacramentInvitationStatus.Unconfirmed;
      case "Coming": return SacramentInvitationStatus.Coming;
      // The message includes the unrecognised text, so the exception shows which stored value
      // failed to map.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
    }
  }

  // Room asks for this list to learn which type converters must be supplied from outside. It is
  // empty because every converter this class uses is created by its own field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
