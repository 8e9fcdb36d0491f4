package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.compose.ui.input.key.Key$$ExternalSyntheticOutline0;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
 * Implements PersonDao over Room. The query below streams Person rows as a Flow that refreshes
 * when the Person table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // The same database is both queried and watched for invalidation of the Person table.
  private final RoomDatabase __db;

  // Each converter is created once per DAO instance and shared by every row of every emission.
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
   * Emits the persons whose cmisId is in the given list, re-running the query whenever the
   * Person table changes. Each cursor row is mapped onto a Person through the column converters.
   */
  @Override
  public Flow<List<Person>> findByCmisIdsFlow(final List<Long> cmisIds) {
    final StringBuilder _stringBuilder = Key$$ExternalSyntheticOutline0.m("SELECT * FROM Person WHERE cmisId IN (");
    final int _inputSize = cmisIds.size();
    // The number of placeholders must equal the number of bindLong calls below. Both use
    // _inputSize, which keeps them in step. Binding more values than placeholders, or fewer, would
    // break the query.
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    // Closes the IN list. Without it the SQL does not parse.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No parameter comes before the IN list, so the count is just the list size. For example,
    // three ids give three placeholders and three bindings. An empty list gives zero arguments. A
    // list longer than SQLite's limit on bound parameters makes the statement fail to prepare.
    final int _argCount = 0 + _inputSize;
    // The pooled statement is sized for exactly _argCount bindings. It is deliberately not
    // released in this method; see finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_argCount, _sql);
    // SQLite binding positions start at 1, not 0.
    int _argIndex = 1;
    // Values are bound once, before the flow exists. Changing cmisIds after this call does not
    // change what later emissions query.
    for (Long _item : cmisIds) {
      // Binding goes through a primitive long, so a null element in cmisIds throws
      // NullPointerException here, while the flow is being built and before any query runs. A
      // duplicate id is bound twice, but IN still matches each row once, so no Person appears
      // twice.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only changes to the Person table re-run the query. If the SQL ever reads another table, that
    // table's name must be added to this array, or the flow will not emit when that table changes.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() {
        // This runs once per emission. Each run opens a new cursor over the same statement, so
        // every emission sees the table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query, before the loop, and every row reuses
          // them. Reading by name this way does not depend on the column order that SELECT *
          // returns.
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
          // The list is sized to the row count so it never grows while it fills. A query that
          // matches nothing yields an empty list, not null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while (_cursor.moveToNext()) {
            // A fresh Person is made for each row. Any field not set below keeps whatever the
            // no-argument constructor gives it.
            final Person _item_1 = new Person();
            final int _tmpStatus;
            // Read without a NULL check. A NULL status comes back from an Android cursor as 0, and
            // the converter receives that 0. The same rule holds for privacyNoticeStatus,
            // ageCategory and ownerStatus.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _item_1.setHouseholdId(_tmpHouseholdId);
            // Columns held as Long are copied as raw numbers with no conversion. NULL stays null.
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
              _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
            }
            _item_1.setServerCreateDate(_tmpServerCreateDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_1.setCreatedBy(_tmpCreatedBy);
            // Date columns handled by the local-date converter are stored as text. A NULL column
            // passes null into the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // Nullable ids are read as Integer so that NULL reaches the converter as null instead
            // of 0. The same rule holds for currentBaptismFormStatus, preferredPhone,
            // preferredEmail and preferredContactType.
            final Integer _tmpPrivacyNoticeDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmpPrivacyNoticeDeliveryMethod = null;
            } else {
              _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
            }
            _item_1.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
            final Long _tmpPrivacyNoticeDeliverySocialMediaId;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
              _tmpPrivacyNoticeDeliverySocialMediaId = null;
            } else {
              _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
            }
            _item_1.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
            final Long _tmpLastEventDate;
            if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
              _tmpLastEventDate = null;
            } else {
              _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
            }
            _item_1.setLastEventDate(_tmpLastEventDate);
            final Long _tmpLastHappenedEventDate;
            if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
              _tmpLastHappenedEventDate = null;
            } else {
              _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
            }
            _item_1.setLastHappenedEventDate(_tmpLastHappenedEventDate);
            final Long _tmpNextEventDate;
            if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
              _tmpNextEventDate = null;
            } else {
              _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
            }
            _item_1.setNextEventDate(_tmpNextEventDate);
            // Nullable flag with three states: NULL stays null, 0 is false, and any other value is
            // true. For example, a stored 2 reads as true.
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
            _item_1.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpIsShowOnProgressRecord;
            // Non-null flag: any nonzero value is true. A NULL column reads as 0, so it becomes
            // false rather than failing.
            _tmpIsShowOnProgressRecord = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord) != 0;
            _item_1.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            _tmpIsSomeContactInfoPrivate = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate) != 0;
            _item_1.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            final Boolean _tmpCmisServicesMember;
            if (_tmp_4 == null) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _tmp_4 != 0;
            }
            _item_1.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _item_1.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_5));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _item_1.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            final Integer _tmpCurrentBaptismFormStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
              _tmpCurrentBaptismFormStatus = null;
            } else {
              _tmpCurrentBaptismFormStatus = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
            }
            _item_1.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item_1.setReferralViewedDate(_tmpReferralViewedDate);
            // This column is read as Long rather than Integer. NULL reaches the converter as null.
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            _item_1.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_6));
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _item_1.setCmisId(_tmpCmisId);
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            _item_1.setProsAreaId(_tmpProsAreaId);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_7));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item_1.setPhoneMobile(_tmpPhoneMobile);
            // Same rule as the other non-null flags, only with an extra int temporary.
            final boolean _tmpIsPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpIsPhoneMobileTextable = _tmp_8 != 0;
            _item_1.setPhoneMobileTextable(_tmpIsPhoneMobileTextable);
            final boolean _tmpIsPhoneMobileHasWhatsApp;
            _tmpIsPhoneMobileHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp) != 0;
            _item_1.setPhoneMobileHasWhatsApp(_tmpIsPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item_1.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpIsPhoneHomeTextable;
            _tmpIsPhoneHomeTextable = _cursor.getInt(_cursorIndexOfPhoneHomeTextable) != 0;
            _item_1.setPhoneHomeTextable(_tmpIsPhoneHomeTextable);
            final boolean _tmpIsPhoneHomeHasWhatsApp;
            _tmpIsPhoneHomeHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp) != 0;
            _item_1.setPhoneHomeHasWhatsApp(_tmpIsPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item_1.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpIsPhoneWorkTextable;
            _tmpIsPhoneWorkTextable = _cursor.getInt(_cursorIndexOfPhoneWorkTextable) != 0;
            _item_1.setPhoneWorkTextable(_tmpIsPhoneWorkTextable);
            final boolean _tmpIsPhoneWorkHasWhatsApp;
            _tmpIsPhoneWorkHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp) != 0;
            _item_1.setPhoneWorkHasWhatsApp(_tmpIsPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item_1.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpIsPhoneOtherTextable;
            _tmpIsPhoneOtherTextable = _cursor.getInt(_cursorIndexOfPhoneOtherTextable) != 0;
            _item_1.setPhoneOtherTextable(_tmpIsPhoneOtherTextable);
            final boolean _tmpIsPhoneOtherHasWhatsApp;
            _tmpIsPhoneOtherHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp) != 0;
            _item_1.setPhoneOtherHasWhatsApp(_tmpIsPhoneOtherHasWhatsApp);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPreferredEmail);
            }
            _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_9));
            final String _tmpEmailHome;
            if (_cursor.isNull(_cursorIndexOfEmailHome)) {
              _tmpEmailHome = null;
            } else {
              _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
            }
            _item_1.setEmailHome(_tmpEmailHome);
            final String _tmpEmailWork;
            if (_cursor.isNull(_cursorIndexOfEmailWork)) {
              _tmpEmailWork = null;
            } else {
              _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
            }
            _item_1.setEmailWork(_tmpEmailWork);
            final String _tmpEmailFamily;
            if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
              _tmpEmailFamily = null;
            } else {
              _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
            }
            _item_1.setEmailFamily(_tmpEmailFamily);
            final String _tmpEmailOther;
            if (_cursor.isNull(_cursorIndexOfEmailOther)) {
              _tmpEmailOther = null;
            } else {
              _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
            }
            _item_1.setEmailOther(_tmpEmailOther);
            final Long _tmpConsentDate;
            if (_cursor.isNull(_cursorIndexOfConsentDate)) {
              _tmpConsentDate = null;
            } else {
              _tmpConsentDate = _cursor.getLong(_cursorIndexOfConsentDate);
            }
            _item_1.setConsentDate(_tmpConsentDate);
            final Long _tmpHideMemberProgressDate;
            if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
              _tmpHideMemberProgressDate = null;
            } else {
              _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
            }
            _item_1.setHideMemberProgressDate(_tmpHideMemberProgressDate);
            final int _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _item_1.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item_1.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfPreferredContactType);
            }
            _item_1.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_11));
            final Long _tmpDoNotContactDate;
            if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
              _tmpDoNotContactDate = null;
            } else {
              _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
            }
            _item_1.setDoNotContactDate(_tmpDoNotContactDate);
            final String _tmpGender;
            // Read without a NULL check. getString returns null for a NULL column, so the
            // converter can receive null here.
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpBackgroundInformation;
            if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
              _tmpBackgroundInformation = null;
            } else {
              _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
            }
            _item_1.setBackgroundInformation(_tmpBackgroundInformation);
            final String _tmpMissionCampaignId;
            if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
              _tmpMissionCampaignId = null;
            } else {
              _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
            }
            _item_1.setMissionCampaignId(_tmpMissionCampaignId);
            final Long _tmpLastTaughtDate;
            if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
              _tmpLastTaughtDate = null;
            } else {
              _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
            }
            _item_1.setLastTaughtDate(_tmpLastTaughtDate);
            final Long _tmpFirstTaughtDate;
            if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
              _tmpFirstTaughtDate = null;
            } else {
              _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
            }
            _item_1.setFirstTaughtDate(_tmpFirstTaughtDate);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_14 != 0;
            _item_1.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_15));
            final boolean _tmpConvert;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_16 != 0;
            _item_1.setConvert(_tmpConvert);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item_1.setFindingSourceId(_tmpFindingSourceId);
            final Long _tmpLastReassignedDate;
            if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
              _tmpLastReassignedDate = null;
            } else {
              _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
            }
            _item_1.setLastReassignedDate(_tmpLastReassignedDate);
            final Long _tmpPreferredLanguageId;
            if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
              _tmpPreferredLanguageId = null;
            } else {
              _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            }
            _item_1.setPreferredLanguageId(_tmpPreferredLanguageId);
            final String _tmpFoundByPersonId;
            if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
              _tmpFoundByPersonId = null;
            } else {
              _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
            }
            _item_1.setFoundByPersonId(_tmpFoundByPersonId);
            final boolean _tmpExternal;
            _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
            _item_1.setExternal(_tmpExternal);
            final int _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            _tmpIsShowPrinciplesBeforeReset = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset) != 0;
            _item_1.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item_1.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // id is read without a NULL check. A NULL id would be set on the Person as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item_1.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item_1);
          }
          // A new list is built on every run, so one emission's list is never reused by the next.
          return _result;
        } finally {
          // The cursor is closed even if a converter throws partway through a row. The statement
          // stays open so the next invalidation can run the query again.
          _cursor.close();
        }
      }

      // Finalization is the only place the pooled statement is returned. Its timing depends on
      // garbage collection, not on when collectors stop.
      @Override
      public void finalize() {
        // The statement goes back to the pool only when this callable is finalized. Every re-run
        // of the flow executes the same bound statement, so releasing it after the first query
        // would leave later emissions using a statement the pool may already have handed out
        // elsewhere.
        _statement.release();
      }
    });
  }
}
