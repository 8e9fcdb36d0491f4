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
 * Maps rows of the Person table to Person objects. Each column is read by name, and a converter
 * field is applied wherever the stored form differs from the entity's field type.
 */
public final class PersonDao_Impl implements PersonDao {
  /**
   * Converters are created once per DAO instance and shared by every query run and every row, so
   * they must not hold per-row state.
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
   * The database that every query and flow in this class runs against, and whose Person table
   * changes drive re-runs.
   */
  private final RoomDatabase __db;

  /**
   * Emits the people with the given ids, querying again whenever the Person table changes.
   */
  @Override
  public Flow<List<Person>> findByIdsFlow(final List<String> personIds) {
    final StringBuilder _stringBuilder = Key$$ExternalSyntheticOutline0.m("SELECT * FROM Person WHERE id IN (");
    // personIds must not be null, because its size is read before any query work starts.
    final int _inputSize = personIds.size();
    // One placeholder per id: the size passed here, the argument count given to acquire, and the
    // number of binds in the loop below must all equal personIds.size().
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is acquired and bound once, outside the callable. Every later re-run of the
    // flow reuses it, so the ids are those the list held when this method was called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_inputSize, _sql);
    // SQLite parameters are numbered from 1, so ids [a, b, c] bind to 1, 2 and 3.
    int _argIndex = 1;
    // Duplicate ids bind as separate parameters, but an IN test matches each row at most once, so
    // a repeated id does not repeat a Person in the result.
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the Person table is watched. Writes to other tables never re-run this query, even when
    // they hold data tied to these people.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() {
        // A fresh cursor is opened on every run of the flow and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name once per run rather than once per row, so the
          // table's column order does not matter.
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
          final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
          final int _cursorIndexOfShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // The list is sized from the row count up front. When no id matches, an empty list is
          // emitted, never null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          // Rows arrive in cursor order. The query has no ORDER BY, so the result order is not
          // tied to the order of personIds.
          while (_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            final int _tmpStatus;
            // Status is read without a null check, so the mapping treats this column as never
            // NULL. The stored integer goes straight to the converter.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
            // Nullable text pattern: a NULL column yields a null field instead of a value read
            // from an empty cell.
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
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
              // Dates stored as integers are kept as raw Long values with no conversion. A NULL
              // column stays null.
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
            final String _tmpPrivacyNoticeDueDate;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmpPrivacyNoticeDueDate = null;
            } else {
              // Dates stored as text are read as strings and passed to the LocalDate converter
              // below.
              _tmpPrivacyNoticeDueDate = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            // The converter receives null whenever the column is NULL, so its result for null
            // decides what this field holds.
            _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmpPrivacyNoticeDueDate));
            final int _tmpPrivacyNoticeStatus;
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            final Integer _tmpPrivacyNoticeDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmpPrivacyNoticeDeliveryMethod = null;
            } else {
              // The delivery method converter is called even when the column is NULL, and it
              // receives null in that case.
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
            final String _tmpPrivacyNoticeStatusDate;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmpPrivacyNoticeStatusDate = null;
            } else {
              _tmpPrivacyNoticeStatusDate = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _item.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmpPrivacyNoticeStatusDate));
            final String _tmpAffirmedInterestExpirationDate;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmpAffirmedInterestExpirationDate = null;
            } else {
              _tmpAffirmedInterestExpirationDate = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _item.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmpAffirmedInterestExpirationDate));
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
            // Nullable boolean: NULL stays null and is kept distinct from false. Otherwise 0 maps
            // to false and any other integer maps to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            final Boolean _tmpMembersParticipatingInLessons;
            if (_tmp == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp != 0;
            }
            _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
            // Non-null boolean stored as an integer: any nonzero value is true, so 1 and 2 both
            // map to true and only 0 maps to false.
            _tmpShowOnProgressRecord = _tmp_1 != 0;
            _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpSomeContactInfoPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
            _tmpSomeContactInfoPrivate = _tmp_2 != 0;
            _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            final Boolean _tmpCmisServicesMember;
            if (_tmp_3 == null) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _tmp_3 != 0;
            }
            _item.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmpMembershipCreationDate;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmpMembershipCreationDate = null;
            } else {
              _tmpMembershipCreationDate = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _item.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmpMembershipCreationDate));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _item.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            // A NULL form status reaches the converter as null instead of being defaulted to a
            // number.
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
            final Long _tmpMemberPhotoPrivacyLevel;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmpMemberPhotoPrivacyLevel = null;
            } else {
              _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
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
            // The preferred phone type is stored as a nullable integer id. The phone numbers
            // themselves are separate text columns below.
            _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_4 != 0;
            _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_5 != 0;
            _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_6 != 0;
            _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_7 != 0;
            _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_8 != 0;
            _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_9 != 0;
            _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_10 != 0;
            _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_11 != 0;
            _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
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
            final Integer _tmpAgeCategory;
            // Although declared Integer, this value comes from getInt without a null check, so the
            // converter never receives null here.
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmpBirthDate));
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
            final String _tmpGender;
            // Gender is read without a null check, so the mapping treats the column as never NULL
            // before handing the string to the converter.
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
            final String _tmpBaptismDate;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmpBaptismDate = null;
            } else {
              _tmpBaptismDate = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmpBaptismDate));
            final String _tmpScheduledBaptismDate;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmpScheduledBaptismDate = null;
            } else {
              _tmpScheduledBaptismDate = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmpScheduledBaptismDate));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_12 != 0;
            _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmpConfirmationDate;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmpConfirmationDate = null;
            } else {
              _tmpConfirmationDate = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmpConfirmationDate));
            final boolean _tmpConvert;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_13 != 0;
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
            final boolean _tmpIsExternal;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsExternal);
            _tmpIsExternal = _tmp_14 != 0;
            _item.setExternal(_tmpIsExternal);
            final Integer _tmpOwnerStatus;
            // Like ageCategory, this is boxed from getInt with no null check, so the converter
            // always receives a number.
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpShowPrinciplesBeforeReset;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowPrinciplesBeforeReset);
            _tmpShowPrinciplesBeforeReset = _tmp_15 != 0;
            _item.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item.setSuggestionDate(_tmpSuggestionDate);
            // The id is read without a null check because it is the column the IN clause matched
            // on.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final boolean _tmpDeleted;
            final int _tmp_16;
            // The deleted flag is mapped like any other column. This query does not filter deleted
            // rows, so they are emitted too.
            _tmp_16 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_16 != 0;
            _item.setDeleted(_tmpDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          // Each run builds and returns a new list. Lists emitted earlier are not updated in
          // place.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws. The statement
          // stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
