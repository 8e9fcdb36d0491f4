package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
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
 * Room DAO for the Person table, reading through the shared RoomDatabase. Each enum-like or
 * date-string column has its own converter instance, created once with the DAO and reused on every
 * query and every re-emission of a flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  // Converters turn stored ids or strings into typed values. Several of them are handed null when
  // the column is NULL, so they must accept a null argument.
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

  @Override
  public Flow findByCmisIdFlow(long cmisId) {
    // SELECT * is read back by column name below, not by position. Adding a column or reordering
    // columns is harmless. Renaming or dropping any column named in the index lookups breaks every
    // read.
    final String _sql = "SELECT * FROM Person WHERE cmisId = ?";
    // The statement is sized for exactly one bind argument, matching the single placeholder. It is
    // kept for the life of the flow, not per query, because each re-emission runs call() on this
    // same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    // Only "Person" is registered for invalidation. If the query ever reads another table, that
    // table must be added here, or the flow will not re-emit when it changes.
    return CoroutinesRoom.createFlow(__db, new String[]{"Person"}, new Callable<Person>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Person call() throws Exception {
        // The cursor is closed in the finally block below, even if a column lookup or a converter
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per call, before the row is read. A column name that
          // does not exist fails here, before any Person is built.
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
          final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
          final int _cursorIndexOfIsSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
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
          final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
          final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
          final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Assigned on both branches below, so the method returns either a fully populated Person
          // or null, never a partly filled one.
          final Person _result;
          // An empty result is not an error: the flow simply emits null.
          if (_cursor.moveToFirst()) {
            _result = new Person();
            final int _tmpStatus;
            // Read with no isNull check, so this column is expected to be NOT NULL. The converter
            // always gets a primitive int.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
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
            // Boxed Long keeps SQL NULL as null instead of collapsing it to 0. The same pattern is
            // used for every other nullable Long column below.
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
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
            // This date is stored as text and parsed by the LocalDate converter. A NULL column
            // reaches the converter as null. The same holds for _tmp_1, _tmp_2, _tmp_7, _tmp_16,
            // _tmp_18, _tmp_19 and _tmp_21. The other date-like columns are stored as raw Long
            // values and set without conversion.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            // No null check: privacyNoticeStatus is read as a plain int.
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // The delivery method is optional. A NULL column passes null to its converter rather
            // than an id of 0.
            final Integer _tmpPrivacyNoticeDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmpPrivacyNoticeDeliveryMethod = null;
            } else {
              _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
            }
            _result.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
            final Long _tmpPrivacyNoticeDeliverySocialMediaId;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
              _tmpPrivacyNoticeDeliverySocialMediaId = null;
            } else {
              _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
            }
            _result.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _result.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _result.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
            final Long _tmpLastEventDate;
            if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
              _tmpLastEventDate = null;
            } else {
              _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
            }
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
            // Three-state Boolean. NULL stays null, 0 becomes false, and any other integer becomes
            // true; for example, a stored 2 reads as true. cmisServicesMember at _tmp_6 is read
            // the same way.
            final Boolean _tmpMembersParticipatingInLessons;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            _tmpMembersParticipatingInLessons = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_4;
            // Two-state boolean with no isNull check, so the column is expected to be NOT NULL. 0
            // is false and any non-zero value is true. The Textable, HasWhatsApp,
            // IsSomeContactInfoPrivate, IsScheduledBaptismOnDate, Convert, External,
            // IsShowPrinciplesBeforeReset and IsDeleted columns follow the same rule.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
            _tmpShowOnProgressRecord = _tmp_4 != 0;
            _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
            _tmpIsSomeContactInfoPrivate = _tmp_5 != 0;
            _result.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
            final Boolean _tmpCmisServicesMember;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            _tmpCmisServicesMember = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _result.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _result.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            // Baptism form status is optional. A NULL column is handed to the converter as null.
            final Integer _tmpCurrentBaptismFormStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
              _tmpCurrentBaptismFormStatus = null;
            } else {
              _tmpCurrentBaptismFormStatus = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
            }
            _result.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _result.setReferralViewedDate(_tmpReferralViewedDate);
            // Unlike the other enum-like columns, this one is read as a Long and passed to
            // fromAgeCategoryId on the CMIS privacy-level converter. Changing its storage to int
            // would also mean changing that converter's parameter type.
            final Long _tmpMemberPhotoPrivacyLevel;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmpMemberPhotoPrivacyLevel = null;
            } else {
              _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            _result.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmpMemberPhotoPrivacyLevel));
            // cmisId is nullable in the entity even though this query filters on it. Rows with a
            // NULL cmisId never match the bound value, so a Person returned here always has a
            // non-null cmisId.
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
            // Preferred phone is stored as an optional integer type id. A NULL column means no
            // preference and reaches the converter as null.
            final Integer _tmpPreferredPhone;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmpPreferredPhone = null;
            } else {
              _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            _result.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _result.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_8 != 0;
            _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
            _result.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _result.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_10 != 0;
            _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
            _result.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _result.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_12 != 0;
            _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
            _result.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _result.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_14 != 0;
            _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
            _result.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            // Preferred email follows the same rule as preferred phone: an optional id, with null
            // passed through to its converter.
            final Integer _tmpPreferredEmail;
            if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
              _tmpPreferredEmail = null;
            } else {
              _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
            }
            _result.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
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
            final Integer _tmpAgeCategory;
            // Declared as Integer but filled from getInt with no isNull check. The converter
            // therefore always receives a non-null value here, even though the type would allow
            // null.
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
            // Preferred contact type is optional, and a NULL column reaches the converter as null.
            final Integer _tmpPreferredContactType;
            if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
              _tmpPreferredContactType = null;
            } else {
              _tmpPreferredContactType = _cursor.getInt(_cursorIndexOfPreferredContactType);
            }
            _result.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
            final Long _tmpDoNotContactDate;
            if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
              _tmpDoNotContactDate = null;
            } else {
              _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
            }
            _result.setDoNotContactDate(_tmpDoNotContactDate);
            final String _tmp_17;
            // Gender is read as a string with no isNull check, so the column is expected to be NOT
            // NULL. Whatever text is stored goes to fromGenderString unchanged.
            _tmp_17 = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_17));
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
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_20 != 0;
            _result.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_21));
            final boolean _tmpConvert;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_22 != 0;
            _result.setConvert(_tmpConvert);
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
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_23 != 0;
            _result.setExternal(_tmpExternal);
            final Integer _tmpOwnerStatus;
            // Owner status is read as a non-null int into an Integer, so its converter never sees
            // null from this query.
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpIsShowPrinciplesBeforeReset = _tmp_24 != 0;
            _result.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _result.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // id is read without an isNull check, so it is expected to be present on every row.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_25 != 0;
            _result.setDeleted(_tmpIsDeleted);
            // lastUpdatedTimestamp is nullable. A row that has never had this value set keeps null
            // rather than 0.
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
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired for the next emission and
          // is released in finalize().
          _cursor.close();
        }
      }
    });
  }

}
