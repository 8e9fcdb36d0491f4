package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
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
 * Maps the person table's cursor rows to Person entities. Each column type that needs translating
 * has its own converter instance, and each instance lives as long as this object.
 */
public final class PersonDao_Impl implements PersonDao {
  /**
   * The converters are created once and reused for every row this instance maps, rather than being
   * built again per call.
   */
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
   * Builds one Person from the cursor's current row. It never moves the cursor, so the caller
   * positions it on a row first and calls this once per row. Column indices are looked up again on
   * every call.
   */
  private Person __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(final Cursor cursor) {
    final Person _entity;
    // Column positions are looked up by name, so the column order in the query does not matter,
    // but each string must match the column name exactly. If a name here and the column name in
    // the query drift apart, the lookup gives -1 and that field is silently left at its default.
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndex(cursor, "householdId");
    final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndex(cursor, "serverCreateDate");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "createdBy");
    final int _cursorIndexOfPrivacyNoticeDueDate = CursorUtil.getColumnIndex(cursor, "privacyNoticeDueDate");
    final int _cursorIndexOfPrivacyNoticeStatus = CursorUtil.getColumnIndex(cursor, "privacyNoticeStatus");
    final int _cursorIndexOfPrivacyNoticeDeliveryMethod = CursorUtil.getColumnIndex(cursor, "privacyNoticeDeliveryMethod");
    final int _cursorIndexOfPrivacyNoticeDeliverySocialMediaId = CursorUtil.getColumnIndex(cursor, "privacyNoticeDeliverySocialMediaId");
    final int _cursorIndexOfPrivacyNoticeStatusDate = CursorUtil.getColumnIndex(cursor, "privacyNoticeStatusDate");
    final int _cursorIndexOfAffirmedInterestExpirationDate = CursorUtil.getColumnIndex(cursor, "affirmedInterestExpirationDate");
    final int _cursorIndexOfLastEventDate = CursorUtil.getColumnIndex(cursor, "lastEventDate");
    final int _cursorIndexOfLastHappenedEventDate = CursorUtil.getColumnIndex(cursor, "lastHappenedEventDate");
    final int _cursorIndexOfNextEventDate = CursorUtil.getColumnIndex(cursor, "nextEventDate");
    final int _cursorIndexOfMembersParticipatingInLessons = CursorUtil.getColumnIndex(cursor, "membersParticipatingInLessons");
    final int _cursorIndexOfIsShowOnProgressRecord = CursorUtil.getColumnIndex(cursor, "isShowOnProgressRecord");
    final int _cursorIndexOfIsSomeContactInfoPrivate = CursorUtil.getColumnIndex(cursor, "isSomeContactInfoPrivate");
    final int _cursorIndexOfCmisServicesMember = CursorUtil.getColumnIndex(cursor, "cmisServicesMember");
    final int _cursorIndexOfMembershipCreationDate = CursorUtil.getColumnIndex(cursor, "membershipCreationDate");
    final int _cursorIndexOfFirstBaptismFormSubmissionDate = CursorUtil.getColumnIndex(cursor, "firstBaptismFormSubmissionDate");
    final int _cursorIndexOfCurrentBaptismFormStatus = CursorUtil.getColumnIndex(cursor, "currentBaptismFormStatus");
    final int _cursorIndexOfReferralViewedDate = CursorUtil.getColumnIndex(cursor, "referralViewedDate");
    final int _cursorIndexOfMemberPhotoPrivacyLevel = CursorUtil.getColumnIndex(cursor, "memberPhotoPrivacyLevel");
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndex(cursor, "preferredPhone");
    final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndex(cursor, "phoneMobile");
    final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndex(cursor, "phoneMobileTextable");
    final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneMobileHasWhatsApp");
    final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(cursor, "phoneHome");
    final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndex(cursor, "phoneHomeTextable");
    final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneHomeHasWhatsApp");
    final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(cursor, "phoneWork");
    final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndex(cursor, "phoneWorkTextable");
    final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneWorkHasWhatsApp");
    final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(cursor, "phoneOther");
    final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndex(cursor, "phoneOtherTextable");
    final int _cursorIndexOfPhoneOtherHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneOtherHasWhatsApp");
    final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndex(cursor, "preferredEmail");
    final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndex(cursor, "emailHome");
    final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndex(cursor, "emailWork");
    final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndex(cursor, "emailFamily");
    final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndex(cursor, "emailOther");
    final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndex(cursor, "consentDate");
    final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndex(cursor, "hideMemberProgressDate");
    final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndex(cursor, "ageCategory");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(cursor, "birthDate");
    final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndex(cursor, "preferredContactType");
    final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(cursor, "doNotContactDate");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndex(cursor, "backgroundInformation");
    final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndex(cursor, "missionCampaignId");
    final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndex(cursor, "lastTaughtDate");
    final int _cursorIndexOfFirstTaughtDate = CursorUtil.getColumnIndex(cursor, "firstTaughtDate");
    final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndex(cursor, "baptismDate");
    final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndex(cursor, "scheduledBaptismDate");
    final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndex(cursor, "isScheduledBaptismOnDate");
    final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndex(cursor, "confirmationDate");
    final int _cursorIndexOfConvert = CursorUtil.getColumnIndex(cursor, "convert");
    final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndex(cursor, "findingSourceId");
    final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndex(cursor, "lastReassignedDate");
    final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndex(cursor, "preferredLanguageId");
    final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndex(cursor, "foundByPersonId");
    final int _cursorIndexOfExternal = CursorUtil.getColumnIndex(cursor, "external");
    final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(cursor, "ownerStatus");
    final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndex(cursor, "isShowPrinciplesBeforeReset");
    final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndex(cursor, "suggestionDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // The entity is created only after every index is known, so a missing column never stops the
    // row from mapping. Fields that are skipped keep their constructor defaults.
    _entity = new Person();
    // Every field follows the same rule: it is set only when its column index is not -1. A field
    // whose column is missing from the query keeps the value the Person constructor gave it, so a
    // partial projection yields a partly filled entity rather than an error.
    if (_cursorIndexOfStatus != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
    }
    // Nullable text columns are checked with isNull before getString, so a SQL NULL reaches the
    // setter as a Java null.
    if (_cursorIndexOfFirstName != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmp_1);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmp_2);
    }
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfHouseholdId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfHouseholdId);
      }
      _entity.setHouseholdId(_tmp_3);
    }
    // Nullable integer columns are read as a boxed Long only after an isNull check. A NULL becomes
    // null instead of a primitive value standing in for it.
    if (_cursorIndexOfServerCreateDate != -1) {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfServerCreateDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfServerCreateDate);
      }
      _entity.setServerCreateDate(_tmp_4);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmp_5);
    }
    // Date columns stored as text go through the local-date converter, while other date-like
    // columns below, such as lastEventDate, are passed on as raw Long values. Changing a column's
    // storage type means changing which branch it uses here.
    if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
      }
      _entity.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
    }
    // The privacy notice status is read with getInt and no isNull check, so its converter always
    // gets a primitive int here. The delivery method below is nullable and gets an Integer that
    // may be null.
    if (_cursorIndexOfPrivacyNoticeStatus != -1) {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
      _entity.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_8));
    }
    // The delivery method may be NULL, so an Integer that may be null is handed to its converter,
    // unlike the privacy notice status above.
    if (_cursorIndexOfPrivacyNoticeDeliveryMethod != -1) {
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
      }
      _entity.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_9));
    }
    if (_cursorIndexOfPrivacyNoticeDeliverySocialMediaId != -1) {
      final Long _tmp_10;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
      }
      _entity.setPrivacyNoticeDeliverySocialMediaId(_tmp_10);
    }
    if (_cursorIndexOfPrivacyNoticeStatusDate != -1) {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
      }
      _entity.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_11));
    }
    if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
      }
      _entity.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
    }
    if (_cursorIndexOfLastEventDate != -1) {
      final Long _tmp_15;
      if (cursor.isNull(_cursorIndexOfLastEventDate)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getLong(_cursorIndexOfLastEventDate);
      }
      _entity.setLastEventDate(_tmp_15);
    }
    if (_cursorIndexOfLastHappenedEventDate != -1) {
      final Long _tmp_16;
      if (cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getLong(_cursorIndexOfLastHappenedEventDate);
      }
      _entity.setLastHappenedEventDate(_tmp_16);
    }
    if (_cursorIndexOfNextEventDate != -1) {
      final Long _tmp_17;
      if (cursor.isNull(_cursorIndexOfNextEventDate)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getLong(_cursorIndexOfNextEventDate);
      }
      _entity.setNextEventDate(_tmp_17);
    }
    // This column is stored as an integer but exposed as a Boolean that can be null, so it passes
    // through an Integer first to keep NULL apart from 0.
    if (_cursorIndexOfMembersParticipatingInLessons != -1) {
      final Integer _tmp_18;
      if (cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
      }
      final Boolean _tmp_19;
      // A NULL column stays null rather than becoming false, so three states survive: null, false
      // and true. Any non-zero value counts as true, so 0 gives false while 1 and 2 both give
      // true.
      if (_tmp_18 == null) {
        _tmp_19 = null;
      } else {
        _tmp_19 = _tmp_18 != 0;
      }
      _entity.setMembersParticipatingInLessons(_tmp_19);
    }
    // This flag is read without an isNull check and becomes a primitive boolean, so a stored NULL
    // cannot be told apart from whatever getInt returns for it. Only a non-zero value sets the
    // flag to true.
    if (_cursorIndexOfIsShowOnProgressRecord != -1) {
      final boolean _tmp_20;
      final int _tmp_21;
      _tmp_21 = cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
      _tmp_20 = _tmp_21 != 0;
      _entity.setShowOnProgressRecord(_tmp_20);
    }
    if (_cursorIndexOfIsSomeContactInfoPrivate != -1) {
      final boolean _tmp_22;
      final int _tmp_23;
      _tmp_23 = cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
      _tmp_22 = _tmp_23 != 0;
      _entity.setSomeContactInfoPrivate(_tmp_22);
    }
    // Same three-state handling as membersParticipatingInLessons: NULL maps to null, 0 to false,
    // and anything else to true.
    if (_cursorIndexOfCmisServicesMember != -1) {
      final Integer _tmp_24;
      if (cursor.isNull(_cursorIndexOfCmisServicesMember)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getInt(_cursorIndexOfCmisServicesMember);
      }
      final Boolean _tmp_25;
      if (_tmp_24 == null) {
        _tmp_25 = null;
      } else {
        _tmp_25 = _tmp_24 != 0;
      }
      _entity.setCmisServicesMember(_tmp_25);
    }
    if (_cursorIndexOfMembershipCreationDate != -1) {
      final String _tmp_26;
      if (cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = cursor.getString(_cursorIndexOfMembershipCreationDate);
      }
      _entity.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_26));
    }
    if (_cursorIndexOfFirstBaptismFormSubmissionDate != -1) {
      final Long _tmp_28;
      if (cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
      }
      _entity.setFirstBaptismFormSubmissionDate(_tmp_28);
    }
    if (_cursorIndexOfCurrentBaptismFormStatus != -1) {
      final Integer _tmp_29;
      if (cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
      }
      _entity.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_29));
    }
    if (_cursorIndexOfReferralViewedDate != -1) {
      final Long _tmp_30;
      if (cursor.isNull(_cursorIndexOfReferralViewedDate)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = cursor.getLong(_cursorIndexOfReferralViewedDate);
      }
      _entity.setReferralViewedDate(_tmp_30);
    }
    // This level is read as a Long, not an Integer like the other enum-like columns, and a NULL
    // value is passed on to the converter as null.
    if (_cursorIndexOfMemberPhotoPrivacyLevel != -1) {
      final Long _tmp_31;
      if (cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
        _tmp_31 = null;
      } else {
        _tmp_31 = cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
      }
      _entity.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_31));
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmp_32;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmp_32 = null;
      } else {
        _tmp_32 = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmp_32);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmp_33;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmp_33 = null;
      } else {
        _tmp_33 = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _entity.setProsAreaId(_tmp_33);
    }
    if (_cursorIndexOfPreferredPhone != -1) {
      final Integer _tmp_34;
      if (cursor.isNull(_cursorIndexOfPreferredPhone)) {
        _tmp_34 = null;
      } else {
        _tmp_34 = cursor.getInt(_cursorIndexOfPreferredPhone);
      }
      _entity.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_34));
    }
    if (_cursorIndexOfPhoneMobile != -1) {
      final String _tmp_35;
      if (cursor.isNull(_cursorIndexOfPhoneMobile)) {
        _tmp_35 = null;
      } else {
        _tmp_35 = cursor.getString(_cursorIndexOfPhoneMobile);
      }
      _entity.setPhoneMobile(_tmp_35);
    }
    if (_cursorIndexOfPhoneMobileTextable != -1) {
      final boolean _tmp_36;
      final int _tmp_37;
      _tmp_37 = cursor.getInt(_cursorIndexOfPhoneMobileTextable);
      _tmp_36 = _tmp_37 != 0;
      _entity.setPhoneMobileTextable(_tmp_36);
    }
    if (_cursorIndexOfPhoneMobileHasWhatsApp != -1) {
      final boolean _tmp_38;
      final int _tmp_39;
      _tmp_39 = cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
      _tmp_38 = _tmp_39 != 0;
      _entity.setPhoneMobileHasWhatsApp(_tmp_38);
    }
    if (_cursorIndexOfPhoneHome != -1) {
      final String _tmp_40;
      if (cursor.isNull(_cursorIndexOfPhoneHome)) {
        _tmp_40 = null;
      } else {
        _tmp_40 = cursor.getString(_cursorIndexOfPhoneHome);
      }
      _entity.setPhoneHome(_tmp_40);
    }
    if (_cursorIndexOfPhoneHomeTextable != -1) {
      final boolean _tmp_41;
      final int _tmp_42;
      _tmp_42 = cursor.getInt(_cursorIndexOfPhoneHomeTextable);
      _tmp_41 = _tmp_42 != 0;
      _entity.setPhoneHomeTextable(_tmp_41);
    }
    if (_cursorIndexOfPhoneHomeHasWhatsApp != -1) {
      final boolean _tmp_43;
      final int _tmp_44;
      _tmp_44 = cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
      _tmp_43 = _tmp_44 != 0;
      _entity.setPhoneHomeHasWhatsApp(_tmp_43);
    }
    if (_cursorIndexOfPhoneWork != -1) {
      final String _tmp_45;
      if (cursor.isNull(_cursorIndexOfPhoneWork)) {
        _tmp_45 = null;
      } else {
        _tmp_45 = cursor.getString(_cursorIndexOfPhoneWork);
      }
      _entity.setPhoneWork(_tmp_45);
    }
    if (_cursorIndexOfPhoneWorkTextable != -1) {
      final boolean _tmp_46;
      final int _tmp_47;
      _tmp_47 = cursor.getInt(_cursorIndexOfPhoneWorkTextable);
      _tmp_46 = _tmp_47 != 0;
      _entity.setPhoneWorkTextable(_tmp_46);
    }
    if (_cursorIndexOfPhoneWorkHasWhatsApp != -1) {
      final boolean _tmp_48;
      final int _tmp_49;
      _tmp_49 = cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
      _tmp_48 = _tmp_49 != 0;
      _entity.setPhoneWorkHasWhatsApp(_tmp_48);
    }
    if (_cursorIndexOfPhoneOther != -1) {
      final String _tmp_50;
      if (cursor.isNull(_cursorIndexOfPhoneOther)) {
        _tmp_50 = null;
      } else {
        _tmp_50 = cursor.getString(_cursorIndexOfPhoneOther);
      }
      _entity.setPhoneOther(_tmp_50);
    }
    if (_cursorIndexOfPhoneOtherTextable != -1) {
      final boolean _tmp_51;
      final int _tmp_52;
      _tmp_52 = cursor.getInt(_cursorIndexOfPhoneOtherTextable);
      _tmp_51 = _tmp_52 != 0;
      _entity.setPhoneOtherTextable(_tmp_51);
    }
    if (_cursorIndexOfPhoneOtherHasWhatsApp != -1) {
      final boolean _tmp_53;
      final int _tmp_54;
      _tmp_54 = cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
      _tmp_53 = _tmp_54 != 0;
      _entity.setPhoneOtherHasWhatsApp(_tmp_53);
    }
    if (_cursorIndexOfPreferredEmail != -1) {
      final Integer _tmp_55;
      if (cursor.isNull(_cursorIndexOfPreferredEmail)) {
        _tmp_55 = null;
      } else {
        _tmp_55 = cursor.getInt(_cursorIndexOfPreferredEmail);
      }
      _entity.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_55));
    }
    if (_cursorIndexOfEmailHome != -1) {
      final String _tmp_56;
      if (cursor.isNull(_cursorIndexOfEmailHome)) {
        _tmp_56 = null;
      } else {
        _tmp_56 = cursor.getString(_cursorIndexOfEmailHome);
      }
      _entity.setEmailHome(_tmp_56);
    }
    if (_cursorIndexOfEmailWork != -1) {
      final String _tmp_57;
      if (cursor.isNull(_cursorIndexOfEmailWork)) {
        _tmp_57 = null;
      } else {
        _tmp_57 = cursor.getString(_cursorIndexOfEmailWork);
      }
      _entity.setEmailWork(_tmp_57);
    }
    if (_cursorIndexOfEmailFamily != -1) {
      final String _tmp_58;
      if (cursor.isNull(_cursorIndexOfEmailFamily)) {
        _tmp_58 = null;
      } else {
        _tmp_58 = cursor.getString(_cursorIndexOfEmailFamily);
      }
      _entity.setEmailFamily(_tmp_58);
    }
    if (_cursorIndexOfEmailOther != -1) {
      final String _tmp_59;
      if (cursor.isNull(_cursorIndexOfEmailOther)) {
        _tmp_59 = null;
      } else {
        _tmp_59 = cursor.getString(_cursorIndexOfEmailOther);
      }
      _entity.setEmailOther(_tmp_59);
    }
    if (_cursorIndexOfConsentDate != -1) {
      final Long _tmp_60;
      if (cursor.isNull(_cursorIndexOfConsentDate)) {
        _tmp_60 = null;
      } else {
        _tmp_60 = cursor.getLong(_cursorIndexOfConsentDate);
      }
      _entity.setConsentDate(_tmp_60);
    }
    if (_cursorIndexOfHideMemberProgressDate != -1) {
      final Long _tmp_61;
      if (cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
        _tmp_61 = null;
      } else {
        _tmp_61 = cursor.getLong(_cursorIndexOfHideMemberProgressDate);
      }
      _entity.setHideMemberProgressDate(_tmp_61);
    }
    // The age category is boxed into an Integer but never set to null on this path, because the
    // isNull check used for other Integer columns is absent. The converter therefore never sees
    // null from this method.
    if (_cursorIndexOfAgeCategory != -1) {
      final Integer _tmp_62;
      _tmp_62 = cursor.getInt(_cursorIndexOfAgeCategory);
      _entity.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_62));
    }
    if (_cursorIndexOfBirthDate != -1) {
      final String _tmp_63;
      if (cursor.isNull(_cursorIndexOfBirthDate)) {
        _tmp_63 = null;
      } else {
        _tmp_63 = cursor.getString(_cursorIndexOfBirthDate);
      }
      _entity.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_63));
    }
    if (_cursorIndexOfPreferredContactType != -1) {
      final Integer _tmp_65;
      if (cursor.isNull(_cursorIndexOfPreferredContactType)) {
        _tmp_65 = null;
      } else {
        _tmp_65 = cursor.getInt(_cursorIndexOfPreferredContactType);
      }
      _entity.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_65));
    }
    if (_cursorIndexOfDoNotContactDate != -1) {
      final Long _tmp_66;
      if (cursor.isNull(_cursorIndexOfDoNotContactDate)) {
        _tmp_66 = null;
      } else {
        _tmp_66 = cursor.getLong(_cursorIndexOfDoNotContactDate);
      }
      _entity.setDoNotContactDate(_tmp_66);
    }
    // Gender is read with getString and no isNull check, so any null handling for this column
    // rests on the cursor and the gender converter, not on this method.
    if (_cursorIndexOfGender != -1) {
      final String _tmp_67;
      _tmp_67 = cursor.getString(_cursorIndexOfGender);
      _entity.setGender(__personGenderDbConverter.fromGenderString(_tmp_67));
    }
    if (_cursorIndexOfBackgroundInformation != -1) {
      final String _tmp_68;
      if (cursor.isNull(_cursorIndexOfBackgroundInformation)) {
        _tmp_68 = null;
      } else {
        _tmp_68 = cursor.getString(_cursorIndexOfBackgroundInformation);
      }
      _entity.setBackgroundInformation(_tmp_68);
    }
    if (_cursorIndexOfMissionCampaignId != -1) {
      final String _tmp_69;
      if (cursor.isNull(_cursorIndexOfMissionCampaignId)) {
        _tmp_69 = null;
      } else {
        _tmp_69 = cursor.getString(_cursorIndexOfMissionCampaignId);
      }
      _entity.setMissionCampaignId(_tmp_69);
    }
    if (_cursorIndexOfLastTaughtDate != -1) {
      final Long _tmp_70;
      if (cursor.isNull(_cursorIndexOfLastTaughtDate)) {
        _tmp_70 = null;
      } else {
        _tmp_70 = cursor.getLong(_cursorIndexOfLastTaughtDate);
      }
      _entity.setLastTaughtDate(_tmp_70);
    }
    if (_cursorIndexOfFirstTaughtDate != -1) {
      final Long _tmp_71;
      if (cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
        _tmp_71 = null;
      } else {
        _tmp_71 = cursor.getLong(_cursorIndexOfFirstTaughtDate);
      }
      _entity.setFirstTaughtDate(_tmp_71);
    }
    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmp_72;
      if (cursor.isNull(_cursorIndexOfBaptismDate)) {
        _tmp_72 = null;
      } else {
        _tmp_72 = cursor.getString(_cursorIndexOfBaptismDate);
      }
      _entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_72));
    }
    if (_cursorIndexOfScheduledBaptismDate != -1) {
      final String _tmp_74;
      if (cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
        _tmp_74 = null;
      } else {
        _tmp_74 = cursor.getString(_cursorIndexOfScheduledBaptismDate);
      }
      _entity.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_74));
    }
    if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
      final boolean _tmp_76;
      final int _tmp_77;
      _tmp_77 = cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
      _tmp_76 = _tmp_77 != 0;
      _entity.setScheduledBaptismOnDate(_tmp_76);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp_78;
      if (cursor.isNull(_cursorIndexOfConfirmationDate)) {
        _tmp_78 = null;
      } else {
        _tmp_78 = cursor.getString(_cursorIndexOfConfirmationDate);
      }
      _entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_78));
    }
    if (_cursorIndexOfConvert != -1) {
      final boolean _tmp_80;
      final int _tmp_81;
      _tmp_81 = cursor.getInt(_cursorIndexOfConvert);
      _tmp_80 = _tmp_81 != 0;
      _entity.setConvert(_tmp_80);
    }
    if (_cursorIndexOfFindingSourceId != -1) {
      final Long _tmp_82;
      if (cursor.isNull(_cursorIndexOfFindingSourceId)) {
        _tmp_82 = null;
      } else {
        _tmp_82 = cursor.getLong(_cursorIndexOfFindingSourceId);
      }
      _entity.setFindingSourceId(_tmp_82);
    }
    if (_cursorIndexOfLastReassignedDate != -1) {
      final Long _tmp_83;
      if (cursor.isNull(_cursorIndexOfLastReassignedDate)) {
        _tmp_83 = null;
      } else {
        _tmp_83 = cursor.getLong(_cursorIndexOfLastReassignedDate);
      }
      _entity.setLastReassignedDate(_tmp_83);
    }
    if (_cursorIndexOfPreferredLanguageId != -1) {
      final Long _tmp_84;
      if (cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
        _tmp_84 = null;
      } else {
        _tmp_84 = cursor.getLong(_cursorIndexOfPreferredLanguageId);
      }
      _entity.setPreferredLanguageId(_tmp_84);
    }
    if (_cursorIndexOfFoundByPersonId != -1) {
      final String _tmp_85;
      if (cursor.isNull(_cursorIndexOfFoundByPersonId)) {
        _tmp_85 = null;
      } else {
        _tmp_85 = cursor.getString(_cursorIndexOfFoundByPersonId);
      }
      _entity.setFoundByPersonId(_tmp_85);
    }
    if (_cursorIndexOfExternal != -1) {
      final boolean _tmp_86;
      final int _tmp_87;
      _tmp_87 = cursor.getInt(_cursorIndexOfExternal);
      _tmp_86 = _tmp_87 != 0;
      _entity.setExternal(_tmp_86);
    }
    // Like the age category, the owner status is boxed from getInt without an isNull check, so the
    // converter never receives null from here.
    if (_cursorIndexOfOwnerStatus != -1) {
      final Integer _tmp_88;
      _tmp_88 = cursor.getInt(_cursorIndexOfOwnerStatus);
      _entity.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_88));
    }
    if (_cursorIndexOfIsShowPrinciplesBeforeReset != -1) {
      final boolean _tmp_89;
      final int _tmp_90;
      _tmp_90 = cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
      _tmp_89 = _tmp_90 != 0;
      _entity.setShowPrinciplesBeforeReset(_tmp_89);
    }
    if (_cursorIndexOfSuggestionDate != -1) {
      final Long _tmp_91;
      if (cursor.isNull(_cursorIndexOfSuggestionDate)) {
        _tmp_91 = null;
      } else {
        _tmp_91 = cursor.getLong(_cursorIndexOfSuggestionDate);
      }
      _entity.setSuggestionDate(_tmp_91);
    }
    // The id is read without an isNull check, unlike the other string columns, so this column is
    // treated as always present in a row.
    if (_cursorIndexOfId != -1) {
      final String _tmp_92;
      _tmp_92 = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmp_92);
    }
    // The deleted flag is a primitive boolean, so a row maps to not deleted only when the stored
    // value reads as 0.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_93;
      final int _tmp_94;
      _tmp_94 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmp_93 = _tmp_94 != 0;
      _entity.setDeleted(_tmp_93);
    }
    // The last-updated timestamp may be NULL and then stays null on the entity. It is never
    // replaced with 0.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmp_95;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmp_95 = null;
      } else {
        _tmp_95 = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmp_95);
    }
    return _entity;
  }
}
