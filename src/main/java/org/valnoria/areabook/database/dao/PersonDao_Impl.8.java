package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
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
 * Builds Person objects from rows of the Person table for the PersonDao queries. The converters
 * below turn stored IDs and text back into the types that Person's setters take. Every query here
 * uses the same column order and null rules, so a change to Person's columns must be made in each
 * mapping.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PersonDao_Impl implements PersonDao {
  // Each converter is created once per DAO instance and reused for every row and every emission.
  // For nullable columns it is handed null when the column is NULL, so it has to accept null as
  // well as every ID that can be stored.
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
  private final RoomDatabase __db;

  // Emits every person linked to groupId through PersonGroup, and emits again whenever Person or
  // PersonGroup changes. The join yields one row per matching PersonGroup row and there is no
  // DISTINCT, so a person linked twice to the same group appears twice in the list. A group with
  // no members emits an empty list, not null.
  @Override
  public Flow<List<Person>> findByGroupIdFlow(final String groupId) {
    // SELECT p.* returns only Person's columns, so names such as id resolve to Person's columns
    // and not to any PersonGroup column with the same name. There is no ORDER BY, so callers
    // should not rely on list order.
    final String _sql = "\n"
            + "            SELECT p.*\n"
            + "            FROM Person p\n"
            + "            JOIN PersonGroup pg ON pg.personId = p.id\n"
            + "            WHERE pg.groupId = ?\n"
            + "        ";
    // The 1 is the number of bind arguments and must equal the number of '?' in _sql. Adding a
    // parameter means raising this count and binding the new position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // This table array decides which invalidations re-run the query. Both joined tables are
    // listed, so a change to group membership alone triggers a new list. A table added to the join
    // must also be added here, or its changes will not trigger an emission.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person", "PersonGroup"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per run, before the loop, so each row needs only
          // positional reads. Each string must match the stored column name, so renaming a Person
          // column means changing it here as well.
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
          final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
          final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
          final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
          final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
          final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
          final int _cursorIndexOfShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // The list is sized from the row count so it never has to grow. An empty cursor produces
          // an empty list.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            final int _tmpStatus;
            // status is read without an isNull check, so this mapping assumes the column always
            // holds a value. The converter gets a plain int.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
            // Nullable text columns check isNull first, so SQL NULL becomes Java null instead of
            // whatever getString would return for it.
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
            // The value is boxed as Long so that NULL stays distinct from 0.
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
            // privacyNoticeDueDate is stored as text and parsed by the date converter, which gets
            // null for NULL. Other date fields, such as lastEventDate, are Long values passed
            // through unchanged, so this table holds two date formats. Check which one a field
            // uses before querying or comparing it.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            // Like status, this column is read without a null check and is assumed to be non-null.
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // The value is boxed as Integer so the converter can tell a missing delivery method
            // apart from ID 0.
            final Integer _tmpPrivacyNoticeDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmpPrivacyNoticeDeliveryMethod = null;
            } else {
              _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
            }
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
            final Integer _tmpMembersParticipatingInLessons;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            // This is a three-state flag. NULL stays null, 0 becomes false and any other value
            // becomes true. For example, 1 and 5 both read as true.
            final Boolean _tmp_3;
            if (_tmpMembersParticipatingInLessons == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmpMembersParticipatingInLessons != 0;
            }
            _item.setMembersParticipatingInLessons(_tmp_3);
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_4;
            // Non-null flags are stored as integers and any nonzero value reads as true, so 2
            // reads as true and only 0 reads as false. There is no isNull check, so these columns
            // are expected never to be NULL.
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
            _tmpShowOnProgressRecord = _tmp_4 != 0;
            _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
            _tmpSomeContactInfoPrivate = _tmp_5 != 0;
            _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
            final Integer _tmpCmisServicesMember;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            // Same three-state mapping as membersParticipatingInLessons: NULL stays null instead
            // of becoming false.
            final Boolean _tmp_6;
            if (_tmpCmisServicesMember == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpCmisServicesMember != 0;
            }
            _item.setCmisServicesMember(_tmp_6);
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
            _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item.setReferralViewedDate(_tmpReferralViewedDate);
            // The photo privacy level is read as a nullable Long, not an Integer. The converter
            // call below therefore has to take a Long and accept null.
            final Long _tmpMemberPhotoPrivacyLevel;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmpMemberPhotoPrivacyLevel = null;
            } else {
              _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            // fromAgeCategoryId is called on the CMIS privacy level converter, not on the age
            // category converter used for ageCategory.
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
            // The preferred phone is a nullable type ID. The converter receives null when no
            // preference is stored.
            final Integer _tmpPreferredPhone;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmpPreferredPhone = null;
            } else {
              _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item.setPhoneMobile(_tmpPhoneMobile);
            // The textable and WhatsApp flags are non-null for every phone slot, even when the
            // number itself is NULL. A missing number can therefore still carry true flags, so
            // check the number before trusting its flags.
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_8 != 0;
            _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
            _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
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
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
            _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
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
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
            _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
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
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
            _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            // The preferred email is a nullable type ID, handled the same way as the preferred
            // phone.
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
            // The variable is declared Integer but filled by getInt without a null check, so it is
            // never null here.
            final Integer _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            // The age category converter receives a boxed Integer that is never null on this path.
            _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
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
            // gender is read without an isNull check. The converter receives whatever getString
            // returns for the column.
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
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
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            // baptismDate, scheduledBaptismDate and confirmationDate are text dates parsed by the
            // converter. firstTaughtDate and lastTaughtDate above are Longs.
            _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_17));
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_19;
            // This flag is separate from scheduledBaptismDate. A row can have the flag set with a
            // NULL date, and the mapping keeps both values as they are.
            _tmp_19 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_19 != 0;
            _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
            final boolean _tmpConvert;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_21 != 0;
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
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_22 != 0;
            _item.setExternal(_tmpExternal);
            // ownerStatus follows the ageCategory pattern: it is boxed but never null, because
            // getInt is used without a null check.
            final Integer _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpShowPrinciplesBeforeReset;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowPrinciplesBeforeReset);
            _tmpShowPrinciplesBeforeReset = _tmp_23 != 0;
            _item.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item.setSuggestionDate(_tmpSuggestionDate);
            // id is read without a null check. A Person row with NULL id could never appear here
            // anyway, because pg.personId = p.id is never true when either side is NULL.
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpDeleted;
            final int _tmp_24;
            // isDeleted is mapped like any other flag. The query does not filter on it, so persons
            // marked deleted are still included in the list.
            _tmp_24 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_24 != 0;
            _item.setDeleted(_tmpDeleted);
            // lastUpdatedTimestamp is nullable. A row that has never been stamped keeps null
            // rather than 0.
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            // Rows are appended in cursor order, and each row produces one new Person. No instance
            // is shared between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a converter throws partway
          // through. In that case the partial list is discarded and the exception reaches the
          // flow's collector.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because the flow may call
      // call() any number of times and each run needs the bound statement. Releasing it earlier
      // would return it to the pool while this flow can still execute it.
      @Override
      public void finalize() {
        // After this call, _statement must not be bound or executed again.
        _statement.release();
      }
    });
  }

}
