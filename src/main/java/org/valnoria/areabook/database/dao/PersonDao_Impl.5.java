package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.CmisPrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EmailTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.database.entities.Person;

/**
 * Maps rows of the Person table to Person objects. Each converter field turns one stored column
 * value into the type its setter expects. All converters are created once per instance and reused
 * for every row read.
 */
public final class PersonDao_Impl implements PersonDao {
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  private final CmisPrivacyLevelDbConverter __cmisPrivacyLevelDbConverter = new CmisPrivacyLevelDbConverter();

  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  /**
   * Every query and every transaction check in this class goes through this database.
   */
  private final RoomDatabase __db;

  @Override
  public Person findByCmisId(long cmisId) {
    final String _sql = "SELECT * FROM Person WHERE cmisId = ?";
    // The argument count of 1 matches the single ? placeholder in _sql. The statement is released
    // in the finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // Bind indexes start at 1. cmisId is a primitive long, so a null can never be bound here. Rows
    // whose cmisId column is NULL never match, because NULL = ? is never true in SQL.
    _statement.bindLong(_argIndex, cmisId);
    // This method blocks while it queries. __db is asked to confirm that the call is not running
    // inside a suspending transaction before the query starts.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, and everything after it is inside that block. The
    // finally block therefore closes the cursor and releases the statement whether the row mapping
    // finishes or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name rather than by position, so the column order of the table behind
      // SELECT * does not matter. Each index is looked up once, before any row is read. A renamed
      // column must be renamed in these strings too.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
      final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCreateDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDueDate");
      final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeStatus");
      final int _cursorIndexOfPrivacyNoticeDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDeliveryMethod");
      final int _cursorIndexOfPrivacyNoticeDeliverySocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeDeliverySocialMediaId");
      final int _cursorIndexOfPrivacyNoticeStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeStatusDate");
      final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmedInterestExpirationDate");
      final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventDate");
      final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHappenedEventDate");
      final int _cursorIndexOfNextEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEventDate");
      final int _cursorIndexOfMembersParticipatingInLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "membersParticipatingInLessons");
      // The stored column name keeps the "is" prefix, but the setter drops it. Renaming either
      // side needs the other updated as well.
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisServicesMember");
      final int _cursorIndexOfMembershipCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipCreationDate");
      final int _cursorIndexOfFirstBaptismFormSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBaptismFormSubmissionDate");
      final int _cursorIndexOfCurrentBaptismFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBaptismFormStatus");
      final int _cursorIndexOfReferralViewedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "referralViewedDate");
      final int _cursorIndexOfMemberPhotoPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoPrivacyLevel");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileHasWhatsApp");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeHasWhatsApp");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkHasWhatsApp");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPhoneOtherHasWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherHasWhatsApp");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfFirstTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      // The column is named "convert", while the Java side uses IsConvert and setConvert. The
      // names have to stay paired by hand.
      final int _cursorIndexOfIsConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // _result is assigned exactly once: either a fully mapped Person, or null when there is no
      // row.
      final Person _result;
      // An empty result makes moveToFirst return false, and the method then returns null. If
      // several rows share the cmisId, only the first row of the cursor is mapped and the rest are
      // ignored. The query has no ORDER BY, so SQLite does not define which of those rows comes
      // first.
      if (_cursor.moveToFirst()) {
        _result = new Person();
        final int _tmp_3;
        // Status is treated as always present: it is read with getInt without an isNull check, and
        // the converter receives a primitive int.
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_3));
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
          _tmpHouseholdId = null;
        } else {
          _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        }
        _result.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          // The isNull check comes first because getLong returns a primitive. Without the check, a
          // NULL would come back as a number and never as null.
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _result.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
        // Dates of this kind are stored as text and turned into objects by __localDateDbConverter.
        // A NULL cell is passed to the converter as null; it is not skipped.
        _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
        // The delivery method id is nullable. The converter receives null when the cell is NULL,
        // and the boxed id otherwise.
        _result.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_6));
        final Long _tmpPrivacyNoticeDeliverySocialMediaId;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
          _tmpPrivacyNoticeDeliverySocialMediaId = null;
        } else {
          _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
        }
        _result.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        }
        _result.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        }
        _result.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_8));
        final Long _tmpLastEventDate;
        if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
          _tmpLastEventDate = null;
        } else {
          _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
        }
        // Event dates are stored as integers and set as Long without any converter, unlike the
        // text dates that pass through __localDateDbConverter.
        _result.setLastEventDate(_tmpLastEventDate);
        final Long _tmpLastHappenedEventDate;
        if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
          _tmpLastHappenedEventDate = null;
        } else {
          _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
        }
        _result.setLastHappenedEventDate(_tmpLastHappenedEventDate);
        final Long _tmpNextEventDate;
        if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
          _tmpNextEventDate = null;
        } else {
          _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
        }
        _result.setNextEventDate(_tmpNextEventDate);
        final Boolean _tmpMembersParticipatingInLessons;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        // This column keeps three states. NULL maps to null, 0 maps to false, and any other
        // integer maps to true. For example, a stored 2 or -1 reads back as true, not as an error.
        _tmpMembersParticipatingInLessons = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        // Non-null flag: there is no isNull check, and any non-zero integer becomes true. For
        // example, 1 and 5 both read back as true.
        _tmpShowOnProgressRecord = _tmp_10 != 0;
        _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_11 != 0;
        _result.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        final Boolean _tmpCmisServicesMember;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
        }
        _tmpCmisServicesMember = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setCmisServicesMember(_tmpCmisServicesMember);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
        }
        _result.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
        final Long _tmpFirstBaptismFormSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
          _tmpFirstBaptismFormSubmissionDate = null;
        } else {
          _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
        }
        _result.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
        _result.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_14));
        final Long _tmpReferralViewedDate;
        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmpReferralViewedDate = null;
        } else {
          _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
        _result.setReferralViewedDate(_tmpReferralViewedDate);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
        // This id is read as a Long, while the other type ids in this method are read as Integer.
        _result.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_15));
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _result.setProsAreaId(_tmpProsAreaId);
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        // Preferred phone is a nullable type id. The textable and WhatsApp flags for each number
        // that follows are non-null flags read with getInt.
        _result.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_16));
        final String _tmpPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhoneMobile = null;
        } else {
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        _result.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_17 != 0;
        _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final boolean _tmpPhoneMobileHasWhatsApp;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
        _tmpPhoneMobileHasWhatsApp = _tmp_18 != 0;
        _result.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _result.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_19 != 0;
        _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final boolean _tmpPhoneHomeHasWhatsApp;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
        _tmpPhoneHomeHasWhatsApp = _tmp_20 != 0;
        _result.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _result.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_21 != 0;
        _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final boolean _tmpPhoneWorkHasWhatsApp;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
        _tmpPhoneWorkHasWhatsApp = _tmp_22 != 0;
        _result.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _result.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_23 != 0;
        _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final boolean _tmpPhoneOtherHasWhatsApp;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
        _tmpPhoneOtherHasWhatsApp = _tmp_24 != 0;
        _result.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        // Preferred email is a nullable type id, converted the same way as preferredPhone but with
        // its own converter.
        _result.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_25));
        final String _tmpEmailHome;
        if (_cursor.isNull(_cursorIndexOfEmailHome)) {
          _tmpEmailHome = null;
        } else {
          _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        }
        _result.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        if (_cursor.isNull(_cursorIndexOfEmailWork)) {
          _tmpEmailWork = null;
        } else {
          _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        }
        _result.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
          _tmpEmailFamily = null;
        } else {
          _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        }
        _result.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        if (_cursor.isNull(_cursorIndexOfEmailOther)) {
          _tmpEmailOther = null;
        } else {
          _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
        }
        _result.setEmailOther(_tmpEmailOther);
        final Long _tmpConsentDate;
        if (_cursor.isNull(_cursorIndexOfConsentDate)) {
          _tmpConsentDate = null;
        } else {
          _tmpConsentDate = _cursor.getLong(_cursorIndexOfConsentDate);
        }
        _result.setConsentDate(_tmpConsentDate);
        final Long _tmpHideMemberProgressDate;
        if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
          _tmpHideMemberProgressDate = null;
        } else {
          _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
        }
        _result.setHideMemberProgressDate(_tmpHideMemberProgressDate);
        final Integer _tmp_26;
        // There is no isNull check here, so the converter always gets a non-null Integer boxed
        // from getInt.
        _tmp_26 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_26));
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        _result.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_28));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _result.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmp_29;
        // The gender string goes to the converter straight from getString, with no isNull check
        // first.
        _tmp_29 = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_29));
        final String _tmpBackgroundInformation;
        if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
          _tmpBackgroundInformation = null;
        } else {
          _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        }
        _result.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
          _tmpMissionCampaignId = null;
        } else {
          _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        }
        _result.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _result.setLastTaughtDate(_tmpLastTaughtDate);
        final Long _tmpFirstTaughtDate;
        if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
          _tmpFirstTaughtDate = null;
        } else {
          _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
        }
        _result.setFirstTaughtDate(_tmpFirstTaughtDate);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_31));
        final boolean _tmpIsScheduledBaptismOnDate;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
        _tmpIsScheduledBaptismOnDate = _tmp_32 != 0;
        _result.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_33));
        final boolean _tmpIsConvert;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsConvert);
        _tmpIsConvert = _tmp_34 != 0;
        _result.setConvert(_tmpIsConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _result.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _result.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _result.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
          _tmpFoundByPersonId = null;
        } else {
          _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        }
        _result.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_35 != 0;
        _result.setExternal(_tmpExternal);
        final Integer _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // ownerStatus is read like ageCategory: the value comes from getInt without an isNull
        // check and is boxed before it is converted.
        _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_36));
        final boolean _tmpIsShowPrinciplesBeforeReset;
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpIsShowPrinciplesBeforeReset = _tmp_37 != 0;
        _result.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _result.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // The id is read without an isNull check. Every other string column in this method is
        // checked first.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_38 != 0;
        _result.setDeleted(_tmpDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      // The return happens inside the try block, so the finally block still runs before the caller
      // gets the result.
      return _result;
    } finally {
      // The cursor is closed first and then the statement is released. After release, the
      // statement may be handed out again by RoomSQLiteQuery.acquire.
      _cursor.close();
      _statement.release();
    }
  }
}
