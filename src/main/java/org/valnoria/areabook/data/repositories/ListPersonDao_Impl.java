/*
 * Runs caller-built SQLite queries against a Room database and turns the cursor rows into a count
 * or into lists of person rows. Each method checks the calling context, runs the query at once on
 * the calling thread, reads the whole cursor and closes it in a finally block, so no cursor
 * outlives the call. Columns are found by name, so a query may select any subset of them in any
 * order, and a column the query leaves out simply leaves that property at the new object's
 * default. Integer codes and text columns become typed values through converter instances that
 * both list methods share, and integer flags become booleans by comparing with zero.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.converters.PersonStatusDbConverter;
import org.valnoria.areabook.data.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.data.dto.people.ListPerson;
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson;

/**
 * Suppresses the unchecked and deprecation warnings for the whole class. The only state is the
 * database handle and the converter instances, all set at construction and never reassigned, so
 * every query method depends only on its argument and the database contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListPersonDao_Impl implements ListPersonDao {
  // Database every query runs against; it is also the object the transaction check in each method
  // consults before any cursor is opened.
  private final RoomDatabase __db;

  // Turns a stored integer status code into the item's status value. Both list methods use it
  // twice per row, once for the person's own status column and once for the foundByPersonStatus
  // column, so any change to its mapping changes both properties together.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Converts the integer ageCategory column into the value passed to setAgeCategory; as with the
  // other integer codes, a NULL column reaches it as zero because no isNull check comes first.
  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  // Converts the gender text column into the value passed to setGender; unlike the integer-coded
  // converters it receives the raw string, which is null when the column holds NULL.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Shared by five text columns per row: scheduledBaptismDate, confirmationDate,
  // privacyNoticeDueDate, affirmedInterestExpirationDate and lastSacramentAttendanceDate. Each is
  // read as a string and passed straight to fromLocalDateString, so how a NULL or malformed date
  // string is handled is decided by this converter, not by the mapping code.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Converts the integer ownerStatus column for setOwnerStatus; a NULL column is read as zero
  // before conversion.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Converts the integer privacyNoticeStatus column for setPrivacyNoticeStatus, again with NULL
  // arriving as zero.
  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  // Takes the database the DAO reads from; the converter fields are already built by their
  // initialisers, so the object is usable as soon as this returns.
  public ListPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the integer in the first column of the first row of the query, which suits a query
  // such as a COUNT(*) select. Further rows and columns are ignored, and a query that returns no
  // rows gives 0, so a caller cannot tell an empty result from a true count of zero.
  @Override
  public int countListPersons(SupportSQLiteQuery query) {
    // Throws if called from inside a suspending transaction, where this blocking read would run
    // outside that transaction's context; the check comes before the query so a bad call fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false asks Room not to copy the cursor into memory,
    // and null passes no cancellation signal, so the read cannot be cancelled part way.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false only for an empty result; a count query always yields one row, so the
      // else branch covers other queries that may return nothing.
      if (_cursor.moveToFirst()) {
        // Reads column 0 by position rather than by name, so the counting column may carry any
        // alias. A NULL there is read as 0 by Android's SQLite cursor; for example SELECT COUNT(*)
        // over three matching rows gives 3.
        _result = _cursor.getInt(0);
      } else {
        // Empty result is treated as a count of zero instead of raising an error.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query and builds one ListPerson per row, in the row order the query
  // produces. Sorting, filtering and paging are all decided by the SQL the caller supplies; this
  // method only maps columns, and it returns an empty list, not null, when no rows match.
  @Override
  public List<ListPerson> findListPersons(SupportSQLiteQuery query) {
    // Same blocking-call guard as in countListPersons, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is owned by this method and must be closed here; every row is read into memory
    // before the method returns, so callers never see a live cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Looks up each column index once by name before looping, so rows are read by index
      // afterwards. CursorUtil.getColumnIndex returns -1 for a column the query did not select,
      // and every later read is guarded by a check against -1, which lets one mapping serve
      // queries with different select lists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfReferralContactDate = CursorUtil.getColumnIndex(_cursor, "referralContactDate");
      final int _cursorIndexOfReferralContactAttemptDate = CursorUtil.getColumnIndex(_cursor, "referralContactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndex(_cursor, "referralDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndex(_cursor, "ageCategory");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndex(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(_cursor, "phoneOther");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(_cursor, "emailAddress");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndex(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndex(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndex(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndex(_cursor, "emailOther");
      // matchedSearchText is mapped like any other text column; a query that does not select it
      // leaves the property unset on every item.
      final int _cursorIndexOfMatchedSearchText = CursorUtil.getColumnIndex(_cursor, "matchedSearchText");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndex(_cursor, "lastTaughtDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndex(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndex(_cursor, "convert");
      final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndex(_cursor, "returningMember");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndex(_cursor, "followupDate");
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(_cursor, "householdId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(_cursor, "cmisId");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(_cursor, "ownerStatus");
      final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndex(_cursor, "serverCreateDate");
      final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndex(_cursor, "lastEventDate");
      final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndex(_cursor, "lastHappenedEventDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndex(_cursor, "throttled");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndex(_cursor, "privacyNoticeDueDate");
      final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndex(_cursor, "privacyNoticeStatus");
      final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndex(_cursor, "affirmedInterestExpirationDate");
      final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndex(_cursor, "lastViewed");
      final int _cursorIndexOfLoadedNextAppointmentTime = CursorUtil.getColumnIndex(_cursor, "loadedNextAppointmentTime");
      final int _cursorIndexOfLoadedHasBoncomCampaignId = CursorUtil.getColumnIndex(_cursor, "loadedHasBoncomCampaignId");
      final int _cursorIndexOfIsKeepingCommitments = CursorUtil.getColumnIndex(_cursor, "isKeepingCommitments");
      final int _cursorIndexOfRecentlyAttendedSacrament = CursorUtil.getColumnIndex(_cursor, "recentlyAttendedSacrament");
      final int _cursorIndexOfCallingPositionNames = CursorUtil.getColumnIndex(_cursor, "callingPositionNames");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndex(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndex(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndex(_cursor, "foundByPersonId");
      final int _cursorIndexOfFoundByPersonStatus = CursorUtil.getColumnIndex(_cursor, "foundByPersonStatus");
      final int _cursorIndexOfLastSacramentAttendanceDate = CursorUtil.getColumnIndex(_cursor, "lastSacramentAttendanceDate");
      // smartSortScore is the last column looked up; column names here must match the select list
      // exactly, since a misspelt alias is simply reported as missing and silently skipped.
      final int _cursorIndexOfSmartSortScore = CursorUtil.getColumnIndex(_cursor, "smartSortScore");
      // Presizes the list to the cursor's row count so adding the rows never grows the backing
      // array; for an empty result the capacity is zero.
      final List<ListPerson> _result = new ArrayList<ListPerson>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once, starting
      // with the first, and the loop body never runs for an empty result.
      while (_cursor.moveToNext()) {
        final ListPerson _item;
        // A new object per row; any property whose column is absent keeps whatever this
        // constructor leaves in it, so results from different queries can differ in which
        // properties are filled.
        _item = new ListPerson();
        // id is written straight to the field rather than through a setter; getString returns null
        // for a NULL column, so no isNull check is needed for text.
        if (_cursorIndexOfId != -1) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        // Text columns such as the names, address, phones and emails are copied as strings, with
        // SQL NULL arriving as Java null.
        if (_cursorIndexOfFirstName != -1) {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          _item.setFirstName(_tmpFirstName);
        }
        if (_cursorIndexOfLastName != -1) {
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _item.setLastName(_tmpLastName);
        }
        // Nullable integer columns are checked with isNull first because getLong would read NULL
        // as 0; this keeps a missing referralContactDate as null instead of the number 0. For
        // example a stored 1700000000000 becomes that Long, while NULL becomes null.
        if (_cursorIndexOfReferralContactDate != -1) {
          final Long _tmpReferralContactDate;
          if (_cursor.isNull(_cursorIndexOfReferralContactDate)) {
            _tmpReferralContactDate = null;
          } else {
            _tmpReferralContactDate = _cursor.getLong(_cursorIndexOfReferralContactDate);
          }
          _item.setReferralContactDate(_tmpReferralContactDate);
        }
        // Same nullable pattern as the column above; the value is passed to the setter unchanged,
        // in whatever unit it was stored.
        if (_cursorIndexOfReferralContactAttemptDate != -1) {
          final Long _tmpReferralContactAttemptDate;
          if (_cursor.isNull(_cursorIndexOfReferralContactAttemptDate)) {
            _tmpReferralContactAttemptDate = null;
          } else {
            _tmpReferralContactAttemptDate = _cursor.getLong(_cursorIndexOfReferralContactAttemptDate);
          }
          _item.setReferralContactAttemptDate(_tmpReferralContactAttemptDate);
        }
        // Same nullable Long mapping for referralDate; null and 0 stay distinct.
        if (_cursorIndexOfReferralDate != -1) {
          final Long _tmpReferralDate;
          if (_cursor.isNull(_cursorIndexOfReferralDate)) {
            _tmpReferralDate = null;
          } else {
            _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
          }
          _item.setReferralDate(_tmpReferralDate);
        }
        // Address copied as text; NULL stays null.
        if (_cursorIndexOfAddress != -1) {
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _item.setAddress(_tmpAddress);
        }
        // Coordinates use boxed Double so a row without a location keeps null; without the isNull
        // check a missing lat would read as 0.0, which is a real coordinate.
        if (_cursorIndexOfLat != -1) {
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _item.setLat(_tmpLat);
        }
        // lng follows the same rule as lat, so a row can have both, one or neither coordinate set.
        if (_cursorIndexOfLng != -1) {
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _item.setLng(_tmpLng);
        }
        // The status code is read with getInt without a NULL check, so a NULL status reaches the
        // converter as 0, and the converted value is assigned directly to the status field.
        if (_cursorIndexOfStatus != -1) {
          final int _tmpPersonStatusId;
          _tmpPersonStatusId = _cursor.getInt(_cursorIndexOfStatus);
          _item.status = __personStatusDbConverter.fromPersonStatusId(_tmpPersonStatusId);
        }
        // Same integer-code pattern as status, passed through the age category converter; NULL is
        // read as 0.
        if (_cursorIndexOfAgeCategory != -1) {
          final int _tmpAgeCategoryId;
          _tmpAgeCategoryId = _cursor.getInt(_cursorIndexOfAgeCategory);
          _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategoryId));
        }
        // Gender is stored as text and converted from the string, which is null when the column is
        // NULL.
        if (_cursorIndexOfGender != -1) {
          final String _tmpGenderString;
          _tmpGenderString = _cursor.getString(_cursorIndexOfGender);
          _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGenderString));
        }
        // The five phone columns and the five email columns that follow are each copied as plain
        // text with no conversion.
        if (_cursorIndexOfPhoneNumber != -1) {
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          _item.setPhoneNumber(_tmpPhoneNumber);
        }
        if (_cursorIndexOfPhoneMobile != -1) {
          final String _tmpPhoneMobile;
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
          _item.setPhoneMobile(_tmpPhoneMobile);
        }
        if (_cursorIndexOfPhoneHome != -1) {
          final String _tmpPhoneHome;
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
          _item.setPhoneHome(_tmpPhoneHome);
        }
        if (_cursorIndexOfPhoneWork != -1) {
          final String _tmpPhoneWork;
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
          _item.setPhoneWork(_tmpPhoneWork);
        }
        if (_cursorIndexOfPhoneOther != -1) {
          final String _tmpPhoneOther;
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
          _item.setPhoneOther(_tmpPhoneOther);
        }
        // First of the email columns; each is copied as text, NULL staying null.
        if (_cursorIndexOfEmailAddress != -1) {
          final String _tmpEmailAddress;
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
          _item.setEmailAddress(_tmpEmailAddress);
        }
        if (_cursorIndexOfEmailHome != -1) {
          final String _tmpEmailHome;
          _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
          _item.setEmailHome(_tmpEmailHome);
        }
        if (_cursorIndexOfEmailWork != -1) {
          final String _tmpEmailWork;
          _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
          _item.setEmailWork(_tmpEmailWork);
        }
        if (_cursorIndexOfEmailFamily != -1) {
          final String _tmpEmailFamily;
          _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
          _item.setEmailFamily(_tmpEmailFamily);
        }
        if (_cursorIndexOfEmailOther != -1) {
          final String _tmpEmailOther;
          _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
          _item.setEmailOther(_tmpEmailOther);
        }
        // Copied as text like the contact fields; it is only filled when the caller's query
        // selects a column with this name.
        if (_cursorIndexOfMatchedSearchText != -1) {
          final String _tmpMatchedSearchText;
          _tmpMatchedSearchText = _cursor.getString(_cursorIndexOfMatchedSearchText);
          _item.setMatchedSearchText(_tmpMatchedSearchText);
        }
        // Nullable Long, read with the same isNull guard as the referral dates.
        if (_cursorIndexOfLastTaughtDate != -1) {
          final Long _tmpLastTaughtDate;
          if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
            _tmpLastTaughtDate = null;
          } else {
            _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
          }
          _item.setLastTaughtDate(_tmpLastTaughtDate);
        }
        // Unlike the Long dates, this date is stored as text and parsed through the shared date
        // converter; the raw string, possibly null, is what the converter receives.
        if (_cursorIndexOfScheduledBaptismDate != -1) {
          final String _tmpLocalDateString;
          _tmpLocalDateString = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
          _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString));
        }
        // Integer flags become booleans by comparing with zero: 1 and 2 both give true, 0 gives
        // false, and a NULL column is read as 0 and so also gives false, because the primitive
        // boolean cannot hold null.
        if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
          final boolean _tmpIsScheduledBaptismOnDate;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
          _tmpIsScheduledBaptismOnDate = _tmp != 0;
          _item.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        }
        // Second of the five text dates run through the shared date converter.
        if (_cursorIndexOfConfirmationDate != -1) {
          final String _tmpLocalDateString_1;
          _tmpLocalDateString_1 = _cursor.getString(_cursorIndexOfConfirmationDate);
          _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_1));
        }
        // Flag read as an integer and compared with zero; NULL becomes false.
        if (_cursorIndexOfConvert != -1) {
          final boolean _tmpConvert;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfConvert);
          _tmpConvert = _tmp_1 != 0;
          _item.setConvert(_tmpConvert);
        }
        // Same zero-comparison flag mapping; the setter name drops the is prefix of the column
        // name.
        if (_cursorIndexOfIsShowOnProgressRecord != -1) {
          final boolean _tmpIsShowOnProgressRecord;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
          _tmpIsShowOnProgressRecord = _tmp_2 != 0;
          _item.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
        }
        // Same flag mapping as the columns above.
        if (_cursorIndexOfReturningMember != -1) {
          final boolean _tmpReturningMember;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfReturningMember);
          _tmpReturningMember = _tmp_3 != 0;
          _item.setReturningMember(_tmpReturningMember);
        }
        // Nullable Long with the isNull guard, so an unset follow-up stays null rather than 0.
        if (_cursorIndexOfFollowupDate != -1) {
          final Long _tmpFollowupDate;
          if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
            _tmpFollowupDate = null;
          } else {
            _tmpFollowupDate = _cursor.getLong(_cursorIndexOfFollowupDate);
          }
          _item.setFollowupDate(_tmpFollowupDate);
        }
        // Household id copied as text.
        if (_cursorIndexOfHouseholdId != -1) {
          final String _tmpHouseholdId;
          _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
          _item.setHouseholdId(_tmpHouseholdId);
        }
        // Stored as a number but kept as a boxed Long, so a row without one gets null, not 0.
        if (_cursorIndexOfCmisId != -1) {
          final Long _tmpCmisId;
          if (_cursor.isNull(_cursorIndexOfCmisId)) {
            _tmpCmisId = null;
          } else {
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
          }
          _item.setCmisId(_tmpCmisId);
        }
        // Integer code through the owner status converter; NULL reads as 0 before conversion.
        if (_cursorIndexOfOwnerStatus != -1) {
          final int _tmpPersonOwnerStatusId;
          _tmpPersonOwnerStatusId = _cursor.getInt(_cursorIndexOfOwnerStatus);
          _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpPersonOwnerStatusId));
        }
        // The three date columns from here on are nullable Longs with the same isNull guard.
        if (_cursorIndexOfServerCreateDate != -1) {
          final Long _tmpServerCreateDate;
          if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
            _tmpServerCreateDate = null;
          } else {
            _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
          }
          _item.setServerCreateDate(_tmpServerCreateDate);
        }
        if (_cursorIndexOfLastEventDate != -1) {
          final Long _tmpLastEventDate;
          if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
            _tmpLastEventDate = null;
          } else {
            _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
          }
          _item.setLastEventDate(_tmpLastEventDate);
        }
        if (_cursorIndexOfLastHappenedEventDate != -1) {
          final Long _tmpLastHappenedEventDate;
          if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
            _tmpLastHappenedEventDate = null;
          } else {
            _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
          }
          _item.setLastHappenedEventDate(_tmpLastHappenedEventDate);
        }
        // Flag mapping by comparison with zero; NULL becomes false.
        if (_cursorIndexOfThrottled != -1) {
          final boolean _tmpThrottled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfThrottled);
          _tmpThrottled = _tmp_4 != 0;
          _item.setThrottled(_tmpThrottled);
        }
        // Nullable Long with the isNull guard.
        if (_cursorIndexOfHideMemberProgressDate != -1) {
          final Long _tmpHideMemberProgressDate;
          if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
            _tmpHideMemberProgressDate = null;
          } else {
            _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
          }
          _item.setHideMemberProgressDate(_tmpHideMemberProgressDate);
        }
        // Third text date through the shared date converter.
        if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
          final String _tmpLocalDateString_2;
          _tmpLocalDateString_2 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
          _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_2));
        }
        // Integer code through the privacy notice status converter; NULL reads as 0.
        if (_cursorIndexOfPrivacyNoticeStatus != -1) {
          final int _tmpPrivacyNoticeStatusId;
          _tmpPrivacyNoticeStatusId = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
          _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatusId));
        }
        // Fourth text date through the shared date converter.
        if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
          final String _tmpLocalDateString_3;
          _tmpLocalDateString_3 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
          _item.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_3));
        }
        // Nullable Long with the isNull guard.
        if (_cursorIndexOfLastViewed != -1) {
          final Long _tmpLastViewed;
          if (_cursor.isNull(_cursorIndexOfLastViewed)) {
            _tmpLastViewed = null;
          } else {
            _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
          }
          _item.setLastViewed(_tmpLastViewed);
        }
        // Nullable Long with the isNull guard; the value is stored as read, with no conversion.
        if (_cursorIndexOfLoadedNextAppointmentTime != -1) {
          final Long _tmpLoadedNextAppointmentTime;
          if (_cursor.isNull(_cursorIndexOfLoadedNextAppointmentTime)) {
            _tmpLoadedNextAppointmentTime = null;
          } else {
            _tmpLoadedNextAppointmentTime = _cursor.getLong(_cursorIndexOfLoadedNextAppointmentTime);
          }
          _item.setLoadedNextAppointmentTime(_tmpLoadedNextAppointmentTime);
        }
        // The one flag kept in three states: the column is first read into a boxed Integer so NULL
        // survives, then mapped to a boxed Boolean. NULL gives null, 0 gives false and any other
        // value, say 3, gives true.
        if (_cursorIndexOfLoadedHasBoncomCampaignId != -1) {
          final Boolean _tmpLoadedHasBoncomCampaignId;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLoadedHasBoncomCampaignId)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfLoadedHasBoncomCampaignId);
          }
          _tmpLoadedHasBoncomCampaignId = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setLoadedHasBoncomCampaignId(_tmpLoadedHasBoncomCampaignId);
        }
        // Back to two-state flags: NULL and 0 both give false here.
        if (_cursorIndexOfIsKeepingCommitments != -1) {
          final boolean _tmpIsKeepingCommitments;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsKeepingCommitments);
          _tmpIsKeepingCommitments = _tmp_6 != 0;
          _item.setKeepingCommitments(_tmpIsKeepingCommitments);
        }
        // Same two-state flag mapping.
        if (_cursorIndexOfRecentlyAttendedSacrament != -1) {
          final boolean _tmpRecentlyAttendedSacrament;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRecentlyAttendedSacrament);
          _tmpRecentlyAttendedSacrament = _tmp_7 != 0;
          _item.setRecentlyAttendedSacrament(_tmpRecentlyAttendedSacrament);
        }
        // Copied as a single text value; any splitting of the names is left to the caller.
        if (_cursorIndexOfCallingPositionNames != -1) {
          final String _tmpCallingPositionNames;
          _tmpCallingPositionNames = _cursor.getString(_cursorIndexOfCallingPositionNames);
          _item.setCallingPositionNames(_tmpCallingPositionNames);
        }
        // The three columns from here are nullable Longs with the isNull guard.
        if (_cursorIndexOfDoNotContactDate != -1) {
          final Long _tmpDoNotContactDate;
          if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
            _tmpDoNotContactDate = null;
          } else {
            _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
          }
          _item.setDoNotContactDate(_tmpDoNotContactDate);
        }
        if (_cursorIndexOfLastReassignedDate != -1) {
          final Long _tmpLastReassignedDate;
          if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
            _tmpLastReassignedDate = null;
          } else {
            _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
          }
          _item.setLastReassignedDate(_tmpLastReassignedDate);
        }
        if (_cursorIndexOfGoalsLastUpdatedDate != -1) {
          final Long _tmpGoalsLastUpdatedDate;
          if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
            _tmpGoalsLastUpdatedDate = null;
          } else {
            _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
          }
          _item.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        }
        // Text id copied without conversion.
        if (_cursorIndexOfFoundByPersonId != -1) {
          final String _tmpFoundByPersonId;
          _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
          _item.setFoundByPersonId(_tmpFoundByPersonId);
        }
        // Reuses the person status converter from the status column, so both status properties
        // share one code table; NULL reads as 0.
        if (_cursorIndexOfFoundByPersonStatus != -1) {
          final int _tmpPersonStatusId_1;
          _tmpPersonStatusId_1 = _cursor.getInt(_cursorIndexOfFoundByPersonStatus);
          _item.setFoundByPersonStatus(__personStatusDbConverter.fromPersonStatusId(_tmpPersonStatusId_1));
        }
        // Fifth and last text date through the shared date converter.
        if (_cursorIndexOfLastSacramentAttendanceDate != -1) {
          final String _tmpLocalDateString_4;
          _tmpLocalDateString_4 = _cursor.getString(_cursorIndexOfLastSacramentAttendanceDate);
          _item.setLastSacramentAttendanceDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_4));
        }
        // Nullable Double with the isNull guard, so a row without a score keeps null rather than
        // 0.0; any ordering by this score is decided by the caller's SQL.
        if (_cursorIndexOfSmartSortScore != -1) {
          final Double _tmpSmartSortScore;
          if (_cursor.isNull(_cursorIndexOfSmartSortScore)) {
            _tmpSmartSortScore = null;
          } else {
            _tmpSmartSortScore = _cursor.getDouble(_cursorIndexOfSmartSortScore);
          }
          _item.setSmartSortScore(_tmpSmartSortScore);
        }
        // Added in cursor order, so the list keeps the row order of the query.
        _result.add(_item);
      }
      // Returned only after every row is read; the finally block still closes the cursor after
      // this return value is computed.
      return _result;
    } finally {
      // Runs on both normal return and exception, such as one thrown by a converter, so a failed
      // mapping still releases the cursor.
      _cursor.close();
    }
  }

  // Runs the caller's query and maps each row to a ListPersonSacramentLesson, with the same column
  // handling as findListPersons plus the two count columns. As before, row order and selection
  // come only from the caller's SQL, and no rows give an empty list.
  @Override
  public List<ListPersonSacramentLesson> findListPersonsWithSacramentAndLessonCounts(
      SupportSQLiteQuery query) {
    // Same blocking-call guard as the other query methods.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal; this method
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Columns are found by name, so their order in the select list does not matter; any that are
      // missing, including the two counts, come back as -1 and are skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      // The two count columns are the only ones this method reads that findListPersons does not.
      final int _cursorIndexOfSacramentCount = CursorUtil.getColumnIndex(_cursor, "sacramentCount");
      final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndex(_cursor, "lessonCount");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfReferralContactDate = CursorUtil.getColumnIndex(_cursor, "referralContactDate");
      final int _cursorIndexOfReferralContactAttemptDate = CursorUtil.getColumnIndex(_cursor, "referralContactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndex(_cursor, "referralDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndex(_cursor, "ageCategory");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndex(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(_cursor, "phoneOther");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(_cursor, "emailAddress");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndex(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndex(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndex(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndex(_cursor, "emailOther");
      final int _cursorIndexOfMatchedSearchText = CursorUtil.getColumnIndex(_cursor, "matchedSearchText");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndex(_cursor, "lastTaughtDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndex(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndex(_cursor, "convert");
      final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndex(_cursor, "returningMember");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndex(_cursor, "followupDate");
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(_cursor, "householdId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(_cursor, "cmisId");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(_cursor, "ownerStatus");
      final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndex(_cursor, "serverCreateDate");
      final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndex(_cursor, "lastEventDate");
      final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndex(_cursor, "lastHappenedEventDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndex(_cursor, "throttled");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndex(_cursor, "privacyNoticeDueDate");
      final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndex(_cursor, "privacyNoticeStatus");
      final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndex(_cursor, "affirmedInterestExpirationDate");
      final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndex(_cursor, "lastViewed");
      final int _cursorIndexOfLoadedNextAppointmentTime = CursorUtil.getColumnIndex(_cursor, "loadedNextAppointmentTime");
      final int _cursorIndexOfLoadedHasBoncomCampaignId = CursorUtil.getColumnIndex(_cursor, "loadedHasBoncomCampaignId");
      final int _cursorIndexOfIsKeepingCommitments = CursorUtil.getColumnIndex(_cursor, "isKeepingCommitments");
      final int _cursorIndexOfRecentlyAttendedSacrament = CursorUtil.getColumnIndex(_cursor, "recentlyAttendedSacrament");
      final int _cursorIndexOfCallingPositionNames = CursorUtil.getColumnIndex(_cursor, "callingPositionNames");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndex(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndex(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndex(_cursor, "foundByPersonId");
      final int _cursorIndexOfFoundByPersonStatus = CursorUtil.getColumnIndex(_cursor, "foundByPersonStatus");
      final int _cursorIndexOfLastSacramentAttendanceDate = CursorUtil.getColumnIndex(_cursor, "lastSacramentAttendanceDate");
      final int _cursorIndexOfSmartSortScore = CursorUtil.getColumnIndex(_cursor, "smartSortScore");
      // Presized to the row count, as in findListPersons.
      final List<ListPersonSacramentLesson> _result = new ArrayList<ListPersonSacramentLesson>(_cursor.getCount());
      // Visits each row once from the first; an empty result skips the loop.
      while (_cursor.moveToNext()) {
        final ListPersonSacramentLesson _item;
        // Properties whose columns are absent keep their constructor defaults.
        _item = new ListPersonSacramentLesson();
        // id set directly on the field, text read with NULL staying null.
        if (_cursorIndexOfId != -1) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        // Read earlier here than in findListPersons, which changes nothing since each read uses
        // its own index; a NULL status reaches the converter as 0.
        if (_cursorIndexOfStatus != -1) {
          final int _tmpPersonStatusId;
          _tmpPersonStatusId = _cursor.getInt(_cursorIndexOfStatus);
          _item.status = __personStatusDbConverter.fromPersonStatusId(_tmpPersonStatusId);
        }
        // Read as a primitive long with no isNull check, so a NULL count, as an aggregate over no
        // rows can give, becomes 0.
        if (_cursorIndexOfSacramentCount != -1) {
          final long _tmpSacramentCount;
          _tmpSacramentCount = _cursor.getLong(_cursorIndexOfSacramentCount);
          _item.setSacramentCount(_tmpSacramentCount);
        }
        // Same primitive long read as the sacrament count; NULL becomes 0.
        if (_cursorIndexOfLessonCount != -1) {
          final long _tmpLessonCount;
          _tmpLessonCount = _cursor.getLong(_cursorIndexOfLessonCount);
          _item.setLessonCount(_tmpLessonCount);
        }
        // From here on every column is mapped exactly as in findListPersons; a change to one
        // mapping should usually be made in both methods.
        if (_cursorIndexOfFirstName != -1) {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          _item.setFirstName(_tmpFirstName);
        }
        if (_cursorIndexOfLastName != -1) {
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _item.setLastName(_tmpLastName);
        }
        // Nullable Long with the isNull guard, as for the other referral dates.
        if (_cursorIndexOfReferralContactDate != -1) {
          final Long _tmpReferralContactDate;
          if (_cursor.isNull(_cursorIndexOfReferralContactDate)) {
            _tmpReferralContactDate = null;
          } else {
            _tmpReferralContactDate = _cursor.getLong(_cursorIndexOfReferralContactDate);
          }
          _item.setReferralContactDate(_tmpReferralContactDate);
        }
        if (_cursorIndexOfReferralContactAttemptDate != -1) {
          final Long _tmpReferralContactAttemptDate;
          if (_cursor.isNull(_cursorIndexOfReferralContactAttemptDate)) {
            _tmpReferralContactAttemptDate = null;
          } else {
            _tmpReferralContactAttemptDate = _cursor.getLong(_cursorIndexOfReferralContactAttemptDate);
          }
          _item.setReferralContactAttemptDate(_tmpReferralContactAttemptDate);
        }
        if (_cursorIndexOfReferralDate != -1) {
          final Long _tmpReferralDate;
          if (_cursor.isNull(_cursorIndexOfReferralDate)) {
            _tmpReferralDate = null;
          } else {
            _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
          }
          _item.setReferralDate(_tmpReferralDate);
        }
        if (_cursorIndexOfAddress != -1) {
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _item.setAddress(_tmpAddress);
        }
        // Coordinates stay boxed so a missing location is null, not 0.0.
        if (_cursorIndexOfLat != -1) {
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _item.setLat(_tmpLat);
        }
        if (_cursorIndexOfLng != -1) {
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _item.setLng(_tmpLng);
        }
        // Age category code through its converter; NULL reads as 0.
        if (_cursorIndexOfAgeCategory != -1) {
          final int _tmpAgeCategoryId;
          _tmpAgeCategoryId = _cursor.getInt(_cursorIndexOfAgeCategory);
          _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategoryId));
        }
        if (_cursorIndexOfGender != -1) {
          final String _tmpGenderString;
          _tmpGenderString = _cursor.getString(_cursorIndexOfGender);
          _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGenderString));
        }
        if (_cursorIndexOfPhoneNumber != -1) {
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          _item.setPhoneNumber(_tmpPhoneNumber);
        }
        if (_cursorIndexOfPhoneMobile != -1) {
          final String _tmpPhoneMobile;
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
          _item.setPhoneMobile(_tmpPhoneMobile);
        }
        if (_cursorIndexOfPhoneHome != -1) {
          final String _tmpPhoneHome;
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
          _item.setPhoneHome(_tmpPhoneHome);
        }
        if (_cursorIndexOfPhoneWork != -1) {
          final String _tmpPhoneWork;
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
          _item.setPhoneWork(_tmpPhoneWork);
        }
        if (_cursorIndexOfPhoneOther != -1) {
          final String _tmpPhoneOther;
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
          _item.setPhoneOther(_tmpPhoneOther);
        }
        if (_cursorIndexOfEmailAddress != -1) {
          final String _tmpEmailAddress;
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
          _item.setEmailAddress(_tmpEmailAddress);
        }
        if (_cursorIndexOfEmailHome != -1) {
          final String _tmpEmailHome;
          _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
          _item.setEmailHome(_tmpEmailHome);
        }
        if (_cursorIndexOfEmailWork != -1) {
          final String _tmpEmailWork;
          _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
          _item.setEmailWork(_tmpEmailWork);
        }
        if (_cursorIndexOfEmailFamily != -1) {
          final String _tmpEmailFamily;
          _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
          _item.setEmailFamily(_tmpEmailFamily);
        }
        if (_cursorIndexOfEmailOther != -1) {
          final String _tmpEmailOther;
          _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
          _item.setEmailOther(_tmpEmailOther);
        }
        if (_cursorIndexOfMatchedSearchText != -1) {
          final String _tmpMatchedSearchText;
          _tmpMatchedSearchText = _cursor.getString(_cursorIndexOfMatchedSearchText);
          _item.setMatchedSearchText(_tmpMatchedSearchText);
        }
        if (_cursorIndexOfLastTaughtDate != -1) {
          final Long _tmpLastTaughtDate;
          if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
            _tmpLastTaughtDate = null;
          } else {
            _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
          }
          _item.setLastTaughtDate(_tmpLastTaughtDate);
        }
        // Text date through the shared date converter, as in findListPersons.
        if (_cursorIndexOfScheduledBaptismDate != -1) {
          final String _tmpLocalDateString;
          _tmpLocalDateString = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
          _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString));
        }
        // Integer flag compared with zero; NULL and 0 give false.
        if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
          final boolean _tmpIsScheduledBaptismOnDate;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
          _tmpIsScheduledBaptismOnDate = _tmp != 0;
          _item.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        }
        if (_cursorIndexOfConfirmationDate != -1) {
          final String _tmpLocalDateString_1;
          _tmpLocalDateString_1 = _cursor.getString(_cursorIndexOfConfirmationDate);
          _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_1));
        }
        if (_cursorIndexOfConvert != -1) {
          final boolean _tmpConvert;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfConvert);
          _tmpConvert = _tmp_1 != 0;
          _item.setConvert(_tmpConvert);
        }
        if (_cursorIndexOfIsShowOnProgressRecord != -1) {
          final boolean _tmpIsShowOnProgressRecord;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
          _tmpIsShowOnProgressRecord = _tmp_2 != 0;
          _item.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
        }
        if (_cursorIndexOfReturningMember != -1) {
          final boolean _tmpReturningMember;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfReturningMember);
          _tmpReturningMember = _tmp_3 != 0;
          _item.setReturningMember(_tmpReturningMember);
        }
        if (_cursorIndexOfFollowupDate != -1) {
          final Long _tmpFollowupDate;
          if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
            _tmpFollowupDate = null;
          } else {
            _tmpFollowupDate = _cursor.getLong(_cursorIndexOfFollowupDate);
          }
          _item.setFollowupDate(_tmpFollowupDate);
        }
        if (_cursorIndexOfHouseholdId != -1) {
          final String _tmpHouseholdId;
          _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
          _item.setHouseholdId(_tmpHouseholdId);
        }
        if (_cursorIndexOfCmisId != -1) {
          final Long _tmpCmisId;
          if (_cursor.isNull(_cursorIndexOfCmisId)) {
            _tmpCmisId = null;
          } else {
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
          }
          _item.setCmisId(_tmpCmisId);
        }
        // Owner status code through its converter; NULL reads as 0.
        if (_cursorIndexOfOwnerStatus != -1) {
          final int _tmpPersonOwnerStatusId;
          _tmpPersonOwnerStatusId = _cursor.getInt(_cursorIndexOfOwnerStatus);
          _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpPersonOwnerStatusId));
        }
        if (_cursorIndexOfServerCreateDate != -1) {
          final Long _tmpServerCreateDate;
          if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
            _tmpServerCreateDate = null;
          } else {
            _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
          }
          _item.setServerCreateDate(_tmpServerCreateDate);
        }
        if (_cursorIndexOfLastEventDate != -1) {
          final Long _tmpLastEventDate;
          if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
            _tmpLastEventDate = null;
          } else {
            _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
          }
          _item.setLastEventDate(_tmpLastEventDate);
        }
        if (_cursorIndexOfLastHappenedEventDate != -1) {
          final Long _tmpLastHappenedEventDate;
          if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
            _tmpLastHappenedEventDate = null;
          } else {
            _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
          }
          _item.setLastHappenedEventDate(_tmpLastHappenedEventDate);
        }
        if (_cursorIndexOfThrottled != -1) {
          final boolean _tmpThrottled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfThrottled);
          _tmpThrottled = _tmp_4 != 0;
          _item.setThrottled(_tmpThrottled);
        }
        if (_cursorIndexOfHideMemberProgressDate != -1) {
          final Long _tmpHideMemberProgressDate;
          if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
            _tmpHideMemberProgressDate = null;
          } else {
            _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
          }
          _item.setHideMemberProgressDate(_tmpHideMemberProgressDate);
        }
        if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
          final String _tmpLocalDateString_2;
          _tmpLocalDateString_2 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
          _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_2));
        }
        if (_cursorIndexOfPrivacyNoticeStatus != -1) {
          final int _tmpPrivacyNoticeStatusId;
          _tmpPrivacyNoticeStatusId = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
          _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatusId));
        }
        if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
          final String _tmpLocalDateString_3;
          _tmpLocalDateString_3 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
          _item.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_3));
        }
        if (_cursorIndexOfLastViewed != -1) {
          final Long _tmpLastViewed;
          if (_cursor.isNull(_cursorIndexOfLastViewed)) {
            _tmpLastViewed = null;
          } else {
            _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
          }
          _item.setLastViewed(_tmpLastViewed);
        }
        if (_cursorIndexOfLoadedNextAppointmentTime != -1) {
          final Long _tmpLoadedNextAppointmentTime;
          if (_cursor.isNull(_cursorIndexOfLoadedNextAppointmentTime)) {
            _tmpLoadedNextAppointmentTime = null;
          } else {
            _tmpLoadedNextAppointmentTime = _cursor.getLong(_cursorIndexOfLoadedNextAppointmentTime);
          }
          _item.setLoadedNextAppointmentTime(_tmpLoadedNextAppointmentTime);
        }
        // Three-state flag: NULL gives null, 0 gives false, any other value gives true.
        if (_cursorIndexOfLoadedHasBoncomCampaignId != -1) {
          final Boolean _tmpLoadedHasBoncomCampaignId;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLoadedHasBoncomCampaignId)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfLoadedHasBoncomCampaignId);
          }
          _tmpLoadedHasBoncomCampaignId = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setLoadedHasBoncomCampaignId(_tmpLoadedHasBoncomCampaignId);
        }
        if (_cursorIndexOfIsKeepingCommitments != -1) {
          final boolean _tmpIsKeepingCommitments;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsKeepingCommitments);
          _tmpIsKeepingCommitments = _tmp_6 != 0;
          _item.setKeepingCommitments(_tmpIsKeepingCommitments);
        }
        if (_cursorIndexOfRecentlyAttendedSacrament != -1) {
          final boolean _tmpRecentlyAttendedSacrament;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRecentlyAttendedSacrament);
          _tmpRecentlyAttendedSacrament = _tmp_7 != 0;
          _item.setRecentlyAttendedSacrament(_tmpRecentlyAttendedSacrament);
        }
        if (_cursorIndexOfCallingPositionNames != -1) {
          final String _tmpCallingPositionNames;
          _tmpCallingPositionNames = _cursor.getString(_cursorIndexOfCallingPositionNames);
          _item.setCallingPositionNames(_tmpCallingPositionNames);
        }
        if (_cursorIndexOfDoNotContactDate != -1) {
          final Long _tmpDoNotContactDate;
          if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
            _tmpDoNotContactDate = null;
          } else {
            _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
          }
          _item.setDoNotContactDate(_tmpDoNotContactDate);
        }
        if (_cursorIndexOfLastReassignedDate != -1) {
          final Long _tmpLastReassignedDate;
          if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
            _tmpLastReassignedDate = null;
          } else {
            _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
          }
          _item.setLastReassignedDate(_tmpLastReassignedDate);
        }
        if (_cursorIndexOfGoalsLastUpdatedDate != -1) {
          final Long _tmpGoalsLastUpdatedDate;
          if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
            _tmpGoalsLastUpdatedDate = null;
          } else {
            _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
          }
          _item.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        }
        if (_cursorIndexOfFoundByPersonId != -1) {
          final String _tmpFoundByPersonId;
          _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
          _item.setFoundByPersonId(_tmpFoundByPersonId);
        }
        // Same converter as the status column, so both status properties share one code table.
        if (_cursorIndexOfFoundByPersonStatus != -1) {
          final int _tmpPersonStatusId_1;
          _tmpPersonStatusId_1 = _cursor.getInt(_cursorIndexOfFoundByPersonStatus);
          _item.setFoundByPersonStatus(__personStatusDbConverter.fromPersonStatusId(_tmpPersonStatusId_1));
        }
        if (_cursorIndexOfLastSacramentAttendanceDate != -1) {
          final String _tmpLocalDateString_4;
          _tmpLocalDateString_4 = _cursor.getString(_cursorIndexOfLastSacramentAttendanceDate);
          _item.setLastSacramentAttendanceDate(__localDateDbConverter.fromLocalDateString(_tmpLocalDateString_4));
        }
        // Nullable score, null when the column is NULL.
        if (_cursorIndexOfSmartSortScore != -1) {
          final Double _tmpSmartSortScore;
          if (_cursor.isNull(_cursorIndexOfSmartSortScore)) {
            _tmpSmartSortScore = null;
          } else {
            _tmpSmartSortScore = _cursor.getDouble(_cursorIndexOfSmartSortScore);
          }
          _item.setSmartSortScore(_tmpSmartSortScore);
        }
        // Added in cursor order, so the list keeps the query's row order.
        _result.add(_item);
      }
      // Empty list when no rows matched, never null.
      return _result;
    } finally {
      // Always releases the cursor, whether mapping finished or threw.
      _cursor.close();
    }
  }
}
