package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  // Each converter is created once per DAO instance and reused for every row of every call.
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

  // Returns a new Person for every row whose householdId equals the argument. Each column is
  // copied into the entity either directly or through its matching converter.
  @Override
  public List<Person> findByHouseholdId(final String householdId) {
    // The query has no isDeleted filter, so rows flagged as deleted are returned too, with the
    // flag copied onto each Person; callers that want only live people must filter. SQL equality
    // never matches NULL, so people with no householdId are never found here.
    final String _sql = "SELECT * FROM Person WHERE householdId = ?";
    // The 1 passed to acquire must equal the number of ? placeholders in the SQL. The statement
    // comes from Room's shared pool and is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // Arguments are bound starting at index 1, not 0, as SQLite requires.
    _statement.bindString(_argIndex, householdId);
    // The check runs before the cursor opens, so a blocking read on a thread that holds a
    // suspending transaction is refused up front instead of running inside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, so each row is read
      // by index. The mapping therefore does not depend on the order in which SELECT * returns
      // columns. The strings must match the column names in the Person table exactly, including
      // the "is" prefix that some setters drop, such as isShowOnProgressRecord and
      // setShowOnProgressRecord.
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
      // From here on the index variable names ending in Two stand for the HasWhatsApp columns. The
      // pair that must agree is the column string in each lookup and the matching
      // setPhone...HasWhatsApp call in the row loop. The variable names can differ without harm.
      final int _cursorIndexOfPhoneMobileTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileHasWhatsApp");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneHomeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeHasWhatsApp");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneWorkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkHasWhatsApp");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPhoneOtherTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherHasWhatsApp");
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
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      // The local that receives this column in the row loop has a different name. What must stay
      // matched is this column string and the setShowPrinciplesBeforeReset call.
      final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is sized to the row count up front. A household with no rows gives an empty list,
      // never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false.
      while (_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        final int _tmpStatus;
        // status has no isNull branch, unlike the boxed fields below, so the column is expected to
        // hold a value in every row. Whatever getInt returns is handed to the status converter as
        // a plain int.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
          _tmpHouseholdId = null;
        } else {
          _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        }
        _item.setHouseholdId(_tmpHouseholdId);
        // Boxed Long fields need the isNull test because getLong on a NULL gives 0. Without it, an
        // absent value would come back as 0 instead of null.
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _item.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        // Date-only fields are stored as text and parsed by the one shared date converter. A NULL
        // column passes null to the converter, not an empty string. The same instance serves all
        // eight text date columns: privacyNoticeDueDate, privacyNoticeStatusDate,
        // affirmedInterestExpirationDate, membershipCreationDate, birthDate, baptismDate,
        // scheduledBaptismDate and confirmationDate.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
        _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        // privacyNoticeStatus has no isNull branch, so its converter always receives an int, never
        // null.
        _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
        final Integer _tmpPrivacyNoticeDeliveryMethod;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmpPrivacyNoticeDeliveryMethod = null;
        } else {
          _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
        // The delivery method is nullable, and null is passed to its converter when the column is
        // NULL.
        _item.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
        final Long _tmpPrivacyNoticeDeliverySocialMediaId;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
          _tmpPrivacyNoticeDeliverySocialMediaId = null;
        } else {
          _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
        }
        _item.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        }
        _item.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        }
        _item.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        // Unlike the text dates, the date columns held as Long, such as lastEventDate, consentDate
        // and lastTaughtDate, are copied as raw numbers with no converter. Their unit is whatever
        // the writers stored.
        final Long _tmpLastEventDate;
        if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
          _tmpLastEventDate = null;
        } else {
          _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
        }
        _item.setLastEventDate(_tmpLastEventDate);
        final Long _tmpLastHappenedEventDate;
        if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
          _tmpLastHappenedEventDate = null;
        } else {
          _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
        }
        _item.setLastHappenedEventDate(_tmpLastHappenedEventDate);
        final Long _tmpNextEventDate;
        if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
          _tmpNextEventDate = null;
        } else {
          _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
        }
        _item.setNextEventDate(_tmpNextEventDate);
        // membersParticipatingInLessons has three states: NULL stays null, 0 becomes false, and
        // any other integer becomes true, so a stored 2 or -1 also reads as true. The isNull test
        // has to come before getInt, because a NULL read through getInt comes back as 0 and
        // "unknown" would turn into false.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        final Boolean _tmpMembersParticipatingInLessons;
        if (_tmp_3 == null) {
          _tmpMembersParticipatingInLessons = null;
        } else {
          _tmpMembersParticipatingInLessons = _tmp_3 != 0;
        }
        _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        // For non-null flags, 0 means false and any other value means true. There is no isNull
        // branch, so a NULL here would be read through getInt and end up false.
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_4 != 0;
        _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_5 != 0;
        _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        // cmisServicesMember follows the same three-state rule: NULL gives null, 0 gives false,
        // and any non-zero value gives true.
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
        }
        final Boolean _tmpCmisServicesMember;
        if (_tmp_6 == null) {
          _tmpCmisServicesMember = null;
        } else {
          _tmpCmisServicesMember = _tmp_6 != 0;
        }
        _item.setCmisServicesMember(_tmpCmisServicesMember);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
        }
        _item.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
        final Long _tmpFirstBaptismFormSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
          _tmpFirstBaptismFormSubmissionDate = null;
        } else {
          _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
        }
        _item.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
        final Integer _tmpCurrentBaptismFormStatus;
        if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmpCurrentBaptismFormStatus = null;
        } else {
          _tmpCurrentBaptismFormStatus = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
        // The converter receives null when the column is NULL, so it must accept a missing status.
        _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
        final Long _tmpReferralViewedDate;
        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmpReferralViewedDate = null;
        } else {
          _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
        _item.setReferralViewedDate(_tmpReferralViewedDate);
        final Long _tmpMemberPhotoPrivacyLevel;
        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmpMemberPhotoPrivacyLevel = null;
        } else {
          _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
        // The value is read as a Long and passed, possibly null, to the privacy level converter's
        // fromAgeCategoryId.
        _item.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmpMemberPhotoPrivacyLevel));
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
        final Integer _tmpPreferredPhone;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmpPreferredPhone = null;
        } else {
          _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        // preferredPhone, preferredEmail and preferredContactType are nullable ints, and each
        // converter is handed null when no preference is stored.
        _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhoneMobile = null;
        } else {
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        _item.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_8 != 0;
        _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final boolean _tmpPhoneMobileTwo;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileTwo);
        _tmpPhoneMobileTwo = _tmp_9 != 0;
        _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileTwo);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _item.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_10 != 0;
        _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final boolean _tmpPhoneHomeTwo;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeTwo);
        _tmpPhoneHomeTwo = _tmp_11 != 0;
        _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeTwo);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _item.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_12 != 0;
        _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final boolean _tmpPhoneWorkTwo;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkTwo);
        _tmpPhoneWorkTwo = _tmp_13 != 0;
        _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkTwo);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _item.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_14 != 0;
        _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final boolean _tmpPhoneOtherTwo;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherTwo);
        _tmpPhoneOtherTwo = _tmp_15 != 0;
        _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherTwo);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _item.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        if (_cursor.isNull(_cursorIndexOfEmailHome)) {
          _tmpEmailHome = null;
        } else {
          _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        }
        _item.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        if (_cursor.isNull(_cursorIndexOfEmailWork)) {
          _tmpEmailWork = null;
        } else {
          _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        }
        _item.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
          _tmpEmailFamily = null;
        } else {
          _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        }
        _item.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        if (_cursor.isNull(_cursorIndexOfEmailOther)) {
          _tmpEmailOther = null;
        } else {
          _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
        }
        _item.setEmailOther(_tmpEmailOther);
        final Long _tmpConsentDate;
        if (_cursor.isNull(_cursorIndexOfConsentDate)) {
          _tmpConsentDate = null;
        } else {
          _tmpConsentDate = _cursor.getLong(_cursorIndexOfConsentDate);
        }
        _item.setConsentDate(_tmpConsentDate);
        final Long _tmpHideMemberProgressDate;
        if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
          _tmpHideMemberProgressDate = null;
        } else {
          _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
        }
        _item.setHideMemberProgressDate(_tmpHideMemberProgressDate);
        // ageCategory is read with getInt and has no isNull branch, so this Integer is never null
        // and the age category converter always receives a number.
        final Integer _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_16));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_17));
        final Integer _tmpPreferredContactType;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmpPreferredContactType = null;
        } else {
          _tmpPreferredContactType = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        _item.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _item.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmp_18;
        // gender has no isNull branch, so whatever getString returns for this column goes straight
        // to the gender converter, and the converter has to accept it.
        _tmp_18 = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmp_18));
        final String _tmpBackgroundInformation;
        if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
          _tmpBackgroundInformation = null;
        } else {
          _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        }
        _item.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
          _tmpMissionCampaignId = null;
        } else {
          _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        }
        _item.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _item.setLastTaughtDate(_tmpLastTaughtDate);
        final Long _tmpFirstTaughtDate;
        if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
          _tmpFirstTaughtDate = null;
        } else {
          _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
        }
        _item.setFirstTaughtDate(_tmpFirstTaughtDate);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_21 != 0;
        _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_22));
        final boolean _tmpConvert;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_23 != 0;
        _item.setConvert(_tmpConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _item.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _item.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
          _tmpFoundByPersonId = null;
        } else {
          _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        }
        _item.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_24 != 0;
        _item.setExternal(_tmpExternal);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // ownerStatus has no isNull branch, so its converter always receives an int.
        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_25));
        final boolean _tmpShowMemberContactInfo;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpShowMemberContactInfo = _tmp_26 != 0;
        _item.setShowPrinciplesBeforeReset(_tmpShowMemberContactInfo);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _item.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // id has no isNull branch, and every row is expected to carry one.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpDeleted = _tmp_27 != 0;
        // isDeleted is copied as it is stored, because this query does not exclude deleted rows.
        _item.setDeleted(_tmpDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        // Each row produces a new Person. The list keeps cursor order, and the SQL has no ORDER
        // BY, so callers should not rely on any particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
