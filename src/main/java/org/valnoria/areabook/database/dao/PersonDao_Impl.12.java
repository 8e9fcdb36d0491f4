package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.compose.ui.input.key.Key$$ExternalSyntheticOutline0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

/**
 * Room-style DAO for Person rows. Each converter is created once per DAO instance and reused for
 * every row of every query, so converters must not keep per-row state.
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
  private final RoomDatabase __db;

  // Loads every person whose id is in the given list and maps each row onto a Person.
  @Override
  public List<Person> findByIds(
      final List<String> ids) {
    // The SQL text is rebuilt on every call because the number of placeholders inside IN ( ... )
    // depends on how many ids are passed.
    final StringBuilder _stringBuilder = Key$$ExternalSyntheticOutline0.m("SELECT * FROM Person WHERE id IN (");
    final int _inputSize = ids.size();
    // The text must end up with exactly ids.size() parameters, one per id. _argCount and the
    // binding loop below both assume that count, so changing one side without the other breaks
    // binding.
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Worked example: 3 ids give _argCount 3, and the loop binds them at indices 1, 2 and 3. The 0
    // is the count of fixed parameters before the list; there are none here.
    final int _argCount = 0 + _inputSize;
    // acquire is paired with release in the finally block. Every exit path, including a throw
    // while mapping, has to reach that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_argCount, _sql);
    // SQLite parameter indices start at 1, not 0, so the first id goes to index 1.
    int _argIndex = 1;
    // Ids are bound in list order, which matches placeholder order. A duplicate id still matches
    // its row only once, because IN tests membership. The list can therefore yield fewer Persons
    // than ids, and ids with no row are silently absent. A very long list is bounded by SQLite's
    // limit on bound parameters.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This query blocks the calling thread, and Room refuses it while a suspending transaction is
    // active on that thread.
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so callers must not assume the result follows the order of ids.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything that reads the cursor stays inside this try, so the cursor is closed and the
    // statement released even when a column lookup or a converter throws.
    try {
      // Column positions are looked up once by name, before the loop, so SELECT * column order
      // does not matter and each row only does positional reads.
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
      // From here the variable names do not match their columns; the string argument is what
      // counts. These indices are for gender, backgroundInformation, missionCampaignId,
      // lastTaughtDate, firstTaughtDate, baptismDate and scheduledBaptismDate, and the loop reads
      // them into those setters.
      final int _cursorIndexOfOldStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOldCity = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfOldState = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfOldZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfOldUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTaughtDate");
      final int _cursorIndexOfOldStreetTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfOldCityTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      // Likewise, this index is for lastReassignedDate and the next one is for
      // preferredLanguageId.
      final int _cursorIndexOfOldFlagTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfOldCongregationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is presized to the row count. With no matching rows it stays empty; it is never
      // null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final Person _item_1;
        // A fresh Person is built for each row, so no value carries over from the previous row.
        // Fields with no column here keep whatever the no-argument constructor gives them.
        _item_1 = new Person();
        final int _tmp;
        // status is read with no isNull check, so every row is expected to hold a value in this
        // column. The same holds for every other column below that is read without a check.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
        final String _tmpFirstName;
        // Nullable text columns keep SQL NULL as Java null instead of reading it as a string. The
        // same pattern repeats for each nullable column below.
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
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          // Some date-like columns come back as raw Long values and are stored on the Person
          // as-is. Others are strings passed through the LocalDate converter, so the type of each
          // setter decides which read is used.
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
        // This date is stored as text. A NULL column is handed on to the converter as null rather
        // than being skipped.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
        _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_2));
        // Unlike status, the delivery method is nullable, so it is read into a boxed Integer, and
        // null reaches the converter.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
        _item_1.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_3));
        final Long _tmpPrivacyNoticeDeliverySocialMediaId;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
          _tmpPrivacyNoticeDeliverySocialMediaId = null;
        } else {
          _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
        }
        _item_1.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        }
        _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        }
        _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_5));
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
        // This is a nullable boolean with three states: NULL stays null, 0 becomes false, and any
        // other integer becomes true. For example, 2 reads as true. Collapsing NULL to false would
        // lose the difference between "unset" and "no".
        final Boolean _tmpMembersParticipatingInLessons;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        if (_tmp_6 == null) {
          _tmpMembersParticipatingInLessons = null;
        } else {
          _tmpMembersParticipatingInLessons = _tmp_6 != 0;
        }
        _item_1.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        // This is a non-null boolean: the integer is read directly, and any non-zero value means
        // true.
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_7 != 0;
        _item_1.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpIsSomeContactInfoPrivate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
        _tmpIsSomeContactInfoPrivate = _tmp_8 != 0;
        _item_1.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
        final Boolean _tmpCmisServicesMember;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
        }
        if (_tmp_9 == null) {
          _tmpCmisServicesMember = null;
        } else {
          _tmpCmisServicesMember = _tmp_9 != 0;
        }
        _item_1.setCmisServicesMember(_tmpCmisServicesMember);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
        }
        _item_1.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final Long _tmpFirstBaptismFormSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
          _tmpFirstBaptismFormSubmissionDate = null;
        } else {
          _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
        }
        _item_1.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
        _item_1.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_11));
        final Long _tmpReferralViewedDate;
        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmpReferralViewedDate = null;
        } else {
          _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
        _item_1.setReferralViewedDate(_tmpReferralViewedDate);
        // The privacy level is read as a nullable Long, not an Integer, because that is the type
        // its converter takes.
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
        _item_1.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_12));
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
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_13));
        final String _tmpPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhoneMobile = null;
        } else {
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        _item_1.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_14 != 0;
        _item_1.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final boolean _tmpPhoneMobileHasWhatsApp;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
        _tmpPhoneMobileHasWhatsApp = _tmp_15 != 0;
        _item_1.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _item_1.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_16 != 0;
        _item_1.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final boolean _tmpPhoneHomeHasWhatsApp;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
        _tmpPhoneHomeHasWhatsApp = _tmp_17 != 0;
        _item_1.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _item_1.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_18 != 0;
        _item_1.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final boolean _tmpPhoneWorkHasWhatsApp;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
        _tmpPhoneWorkHasWhatsApp = _tmp_19 != 0;
        _item_1.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _item_1.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_20 != 0;
        _item_1.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final boolean _tmpPhoneOtherHasWhatsApp;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
        _tmpPhoneOtherHasWhatsApp = _tmp_21 != 0;
        _item_1.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_22));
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
        // The age category is read with no isNull check but boxed into an Integer, because the
        // converter takes an Integer.
        final Integer _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _item_1.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_23));
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item_1.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_24));
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        _item_1.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_25));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _item_1.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmp_26;
        // Gender is read as a string with no isNull check and passed straight to the converter.
        _tmp_26 = _cursor.getString(_cursorIndexOfOldStreet);
        _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmp_26));
        final String _tmpBackgroundInformation;
        if (_cursor.isNull(_cursorIndexOfOldCity)) {
          _tmpBackgroundInformation = null;
        } else {
          _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfOldCity);
        }
        _item_1.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        if (_cursor.isNull(_cursorIndexOfOldState)) {
          _tmpMissionCampaignId = null;
        } else {
          _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfOldState);
        }
        _item_1.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfOldZipcode)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfOldZipcode);
        }
        _item_1.setLastTaughtDate(_tmpLastTaughtDate);
        final Long _tmpFirstTaughtDate;
        if (_cursor.isNull(_cursorIndexOfOldUnit)) {
          _tmpFirstTaughtDate = null;
        } else {
          _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfOldUnit);
        }
        _item_1.setFirstTaughtDate(_tmpFirstTaughtDate);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfOldStreetTokens)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfOldStreetTokens);
        }
        _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfOldCityTokens)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfOldCityTokens);
        }
        _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_28));
        final boolean _tmpIsScheduledBaptismOnDate;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
        _tmpIsScheduledBaptismOnDate = _tmp_29 != 0;
        _item_1.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
        final boolean _tmpConvert;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_31 != 0;
        _item_1.setConvert(_tmpConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfSourceId);
        }
        _item_1.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfOldFlagTypeId)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfOldFlagTypeId);
        }
        _item_1.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfOldCongregationId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfOldCongregationId);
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
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_32 != 0;
        _item_1.setExternal(_tmpExternal);
        final Integer _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfOwnerStatus);
        _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_33));
        final boolean _tmpIsShowPrinciplesBeforeReset;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpIsShowPrinciplesBeforeReset = _tmp_34 != 0;
        _item_1.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _item_1.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // The id is read with no isNull check. It is the key the WHERE clause matched on, so every
        // returned row carries one.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_35 != 0;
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
      // Each call returns a new list that holds only Persons built here, so the caller owns it.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Once released, the statement can be
      // handed out to another acquire, so nothing from this query may still be reading it.
      _cursor.close();
      _statement.release();
    }
  }
}
