package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel;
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
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Implements PersonDao against the Room database. Each method binds its arguments into a
 * RoomSQLiteQuery, reads a Cursor and maps column values through the converter instances held
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // The database every query runs on. Its table invalidations drive the re-emissions of
  // findByTaskIdFlow.
  private final RoomDatabase __db;

  // One converter instance per column type, created with the DAO and shared by every query and
  // every flow re-emission on this instance.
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
  public Flow<List<Person>> findByTaskIdFlow(final String taskId) {
    // Only p.* is selected, so every column name in the cursor belongs to Person. Also selecting
    // PersonTask columns could put a second "id" or other shared name into the result and make the
    // by-name index lookups below ambiguous.
    final String _sql = "\n"
            + "            SELECT p.*\n"
            + "            FROM Person p\n"
            + "            JOIN PersonTask pt ON pt.personId = p.id\n"
            + "            WHERE pt.taskId = ?\n"
            + "        ";
    // One argument slot, bound to taskId at index 1, since SQLite argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    // The flow re-runs the Callable whenever Room reports a change to either listed table.
    // PersonTask must stay in this list because the join reads it. Without it, assigning a task to
    // a person or removing one would change the result without a new emission.
    return CoroutinesRoom.createFlow(__db, new String[] {"Person","PersonTask"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() {
        // Each re-run opens a new cursor over the same bound statement. The finally block below
        // closes it even if a converter throws partway through a row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once per run, before the row loop, so the loop
          // itself only does positional reads. A new Person field needs both a lookup here and a
          // read in the loop.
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
          // The list is presized to the row count. If no PersonTask row matches taskId, the flow
          // emits an empty list, never null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            // status is read with getInt and no isNull check, and so are privacyNoticeStatus,
            // ageCategory and ownerStatus. These columns are assumed NOT NULL, and the raw integer
            // id goes straight to its converter.
            final int _tmpStatus;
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
            // Columns converted by __localDateDbConverter are stored as strings and may be NULL.
            // The converter is handed null in that case, so it must accept null. Other date-like
            // columns here, such as lastEventDate or consentDate, stay raw Long values and are not
            // converted.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // Nullable coded columns pass a possibly null Integer to their converter. These are
            // this one, currentBaptismFormStatus, preferredPhone, preferredEmail and
            // preferredContactType. Columns like status always pass an int.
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            final Boolean _tmpMembersParticipatingInLessons;
            // A NULL column stays null instead of becoming false, so this Boolean has three
            // states: null when the column is NULL, false for 0, and true for any other stored
            // integer, such as 1 or 2.
            if (_tmp_3 == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp_3 != 0;
            }
            _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            // Non-null boolean columns are read without an isNull check, so the schema must keep
            // them NOT NULL. Any nonzero integer maps to true: 1 gives true, 0 gives false. Making
            // one of these columns nullable means switching to the Integer-then-Boolean pattern
            // used for membersParticipatingInLessons.
            final boolean _tmpIsShowOnProgressRecord;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
            _tmpIsShowOnProgressRecord = _tmp_4 != 0;
            _item.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
            _tmpIsSomeContactInfoPrivate = _tmp_5 != 0;
            _item.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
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
            _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item.setReferralViewedDate(_tmpReferralViewedDate);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            // memberPhotoPrivacyLevel is read as a Long, the same type that cmisPrivacyLevelToLong
            // yields for the filter values in findCmisIdsWherePhotoPrivacyLevel. A NULL column
            // reaches the converter as null.
            _item.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_8));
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
            _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_9 != 0;
            _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_10 != 0;
            _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_11 != 0;
            _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_12 != 0;
            _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_13 != 0;
            _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_14 != 0;
            _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_15 != 0;
            _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_16 != 0;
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
            final int _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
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
            // gender is read with getString and no isNull check, and the value goes directly to
            // the gender converter.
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
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
            final boolean _tmpIsScheduledBaptismOnDate;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpIsScheduledBaptismOnDate = _tmp_20 != 0;
            _item.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_21));
            final boolean _tmpConvert;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_22 != 0;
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
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_23 != 0;
            _item.setExternal(_tmpExternal);
            final int _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpIsShowPrinciplesBeforeReset = _tmp_24 != 0;
            _item.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item.setSuggestionDate(_tmpSuggestionDate);
            // A row reaches this point only if pt.personId = p.id matched, and a NULL id never
            // matches, so this value is never null in this query.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final boolean _tmpIsDeleted;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_25 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is bound once, outside call(), and reused on every re-emission of the flow.
      // So it is not released in call()'s finally block; it is only returned once the Callable
      // itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the cmisId of every non-external Person whose cmisId appears in cmisIds. There is no
  // ORDER BY, so the row order is whatever SQLite yields. An id repeated in the input still
  // appears once per matching row, while two Person rows sharing a cmisId give that id twice.
  @Override
  public List<Long> findCmisIdsForNonExternal(final List<Long> cmisIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT cmisId");
    _stringBuilder.append(" FROM Person WHERE external = 0 AND cmisId IN (");
    // The statement is sized to the list length, and the loop below binds exactly that many
    // values, so the placeholder count and the bound-argument count stay equal. For three ids the
    // values go to indexes 1, 2 and 3.
    final int _inputSize = cmisIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_inputSize, _sql);
    int _argIndex = 1;
    // Elements are unboxed to long, so a null element in cmisIds throws NullPointerException
    // before the query runs.
    for (long _item : cmisIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This is a blocking read, and the check stops it from running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // A row with a NULL cmisId can never satisfy the IN test, so column 0 is never NULL in this
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether the read succeeds or throws.
      // Unlike the flow query, nothing reuses this statement, so it is released right away.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the cmisId of every Person whose memberPhotoPrivacyLevel equals one of privacyLevels
  // after each level is converted to its Long form. Unlike findCmisIdsForNonExternal, this query
  // does not exclude external rows.
  @Override
  public List<Long> findCmisIdsWherePhotoPrivacyLevel(final List<? extends CmisPrivacyLevel> privacyLevels) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT cmisId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM Person");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE memberPhotoPrivacyLevel in (");
    final int _inputSize = privacyLevels.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_inputSize, _sql);
    // Arguments are bound from index 1 in list order, one per level, matching the placeholder
    // count sized from privacyLevels.size().
    int _argIndex = 1;
    for (CmisPrivacyLevel _item : privacyLevels) {
      final Long _tmp = __cmisPrivacyLevelDbConverter.cmisPrivacyLevelToLong(_item);
      // A level that converts to null is bound as SQL NULL. "x IN (NULL)" is never true in SQL, so
      // such a level matches no rows, not even rows whose column is NULL.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This call goes to the interface's default body in PersonDao.DefaultImpls, with this DAO as the
  // receiver. It takes a Continuation, so it is a Kotlin suspend function. The Object it returns
  // is either the result list or the coroutine-suspended marker.
  @Override
  public Object findEntitiesPerActions(final Class<Person> baseEntityClazz,
      final List<? extends SyncActionType> actionTypes, final boolean findNonSyncedActions,
      final Continuation<? super List<? extends Person>> continuation) {
    return PersonDao.DefaultImpls.findEntitiesPerActions(PersonDao_Impl.this, baseEntityClazz, actionTypes, findNonSyncedActions, continuation);
  }
}
