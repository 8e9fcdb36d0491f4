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
 * Person data access implementation. It holds the type converters and the
 * database handle, and provides a flow that looks up one person by id and
 * maps the matching row onto a Person entity.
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

    /**
     * Emits the Person whose id equals the given id, then emits again each time the Person table
     * changes. When no row matches, the value emitted is null rather than an error.
     */
    @Override
    public Flow<Person> findByIdFlow(final String id) {
        // The single placeholder is bound once below. Any change to the number of '?' marks must
        // also change the count passed to acquire.
        final String _sql = "SELECT * FROM Person WHERE id = ?";
        // The argument count here must equal the number of placeholders in _sql, which is one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
        // SQLite binding positions start at 1, not 0.
        int _argIndex = 1;
        // The id is bound once, outside the Callable. Every re-run of the query after a table
        // change therefore reuses this same binding.
        _statement.bindString(_argIndex, id);
        // Only the "Person" table is observed, so writes to any other table never re-run this
        // query. If the SQL ever joins or reads another table, that table's name must be added to
        // this array or the flow will emit stale results.
        return CoroutinesRoom.createFlow(__db, new String[] {"Person"}, new Callable<Person>() {
            // Runs once when the flow is collected and again after every invalidation of an
            // observed table. Each run opens and closes its own cursor, while the statement is
            // shared across all runs.
            @Override
            public Person call() throws Exception {
                // A fresh cursor is opened on every run; the finally block below closes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are located by name, not by position, so the column order that
                    // SELECT * returns does not matter. All indexes are resolved before the row
                    // check, so this lookup runs even when no row matches. Each name must match
                    // the stored column name exactly, including the "is" prefix on some boolean
                    // columns.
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
                    // The column name keeps its "is" prefix even though the setter below drops it.
                    // Renaming either side means updating this string.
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
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
                    // Assigned exactly once in each branch, either a filled entity or null.
                    final Person _result;
                    // Only the first row is read. If several rows shared the same id, the others
                    // would be ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new Person();
                        // Status is read with no isNull check, unlike the nullable columns, so
                        // this column is expected always to hold a value. The raw int is mapped
                        // through the status converter.
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
                        // Nullable text columns follow one pattern: SQL NULL becomes Java null,
                        // and anything else is read as a String.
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
                        // Time values held as integers are passed through as raw Long numbers with
                        // no converter. A NULL column becomes a null Long rather than 0.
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
                        // Calendar dates are stored as text and turned into dates by the LocalDate
                        // converter. That converter receives null whenever the column is NULL, so
                        // it must accept null input.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
                        }
                        _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
                        // Read with getInt and no null check, then converted. Only the delivery
                        // method below is treated as nullable.
                        final int _tmpPrivacyNoticeStatus;
                        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
                        _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
                        // The delivery method is nullable, so the converter is handed an Integer
                        // that may be null and must accept null.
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
                        // The numbered _tmp variables each hold one date string in turn. Their
                        // suffixes carry no meaning beyond keeping the names distinct.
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
                        // This is a nullable boolean stored as an integer, so it has three states.
                        // NULL gives null, 0 gives false, and any other value gives true, so both
                        // 1 and 2 become true.
                        final Integer _tmpMembersParticipatingInLessons;
                        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
                            _tmpMembersParticipatingInLessons = null;
                        } else {
                            _tmpMembersParticipatingInLessons = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
                        }
                        // The conversion is kept separate from the read so that a NULL column
                        // stays null instead of collapsing to false.
                        final Boolean _tmpMembersParticipatingInLessons_1;
                        if (_tmpMembersParticipatingInLessons == null) {
                            _tmpMembersParticipatingInLessons_1 = null;
                        } else {
                            _tmpMembersParticipatingInLessons_1 = _tmpMembersParticipatingInLessons != 0;
                        }
                        _result.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons_1);
                        // This is a non-nullable boolean. Any non-zero integer counts as true, so
                        // both 1 and -1 read as true. There is no isNull check here, so the column
                        // is expected always to hold a value.
                        final boolean _tmpShowOnProgressRecord;
                        _tmpShowOnProgressRecord = _cursor.getInt(_cursorIndexOfShowOnProgressRecord) != 0;
                        _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
                        final boolean _tmpSomeContactInfoPrivate;
                        _tmpSomeContactInfoPrivate = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate) != 0;
                        _result.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
                        // This uses the same three-state handling as
                        // membersParticipatingInLessons: NULL gives null, 0 gives false, and
                        // non-zero gives true.
                        final Integer _tmpCmisServicesMember;
                        if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
                            _tmpCmisServicesMember = null;
                        } else {
                            _tmpCmisServicesMember = _cursor.getInt(_cursorIndexOfCmisServicesMember);
                        }
                        final Boolean _tmpCmisServicesMember_1;
                        if (_tmpCmisServicesMember == null) {
                            _tmpCmisServicesMember_1 = null;
                        } else {
                            _tmpCmisServicesMember_1 = _tmpCmisServicesMember != 0;
                        }
                        _result.setCmisServicesMember(_tmpCmisServicesMember_1);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
                        }
                        _result.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_3));
                        final Long _tmpFirstBaptismFormSubmissionDate;
                        if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
                            _tmpFirstBaptismFormSubmissionDate = null;
                        } else {
                            _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
                        }
                        _result.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
                        // The form status is nullable, and the converter receives a null Integer
                        // when the column is NULL.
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
                        // This value is read as a Long, not an Integer like the other coded
                        // columns, so the converter called below takes a Long. It is passed to
                        // fromAgeCategoryId on the privacy-level converter, exactly as written.
                        final Long _tmpMemberPhotoPrivacyLevel;
                        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
                            _tmpMemberPhotoPrivacyLevel = null;
                        } else {
                            _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
                        }
                        _result.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmpMemberPhotoPrivacyLevel));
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
                        // The preferred phone is a nullable coded value that goes to the
                        // phone-type converter. A NULL column arrives there as null.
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
                        // Each phone slot has two flags, textable and WhatsApp, stored as
                        // non-nullable integers. Any non-zero value means true.
                        final boolean _tmpPhoneMobileTextable;
                        _tmpPhoneMobileTextable = _cursor.getInt(_cursorIndexOfPhoneMobileTextable) != 0;
                        _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
                        final boolean _tmpPhoneMobileHasWhatsApp;
                        _tmpPhoneMobileHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp) != 0;
                        _result.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
                        final String _tmpPhoneHome;
                        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
                            _tmpPhoneHome = null;
                        } else {
                            _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
                        }
                        _result.setPhoneHome(_tmpPhoneHome);
                        final boolean _tmpPhoneHomeTextable;
                        _tmpPhoneHomeTextable = _cursor.getInt(_cursorIndexOfPhoneHomeTextable) != 0;
                        _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
                        final boolean _tmpPhoneHomeHasWhatsApp;
                        _tmpPhoneHomeHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp) != 0;
                        _result.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
                        final String _tmpPhoneWork;
                        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
                            _tmpPhoneWork = null;
                        } else {
                            _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
                        }
                        _result.setPhoneWork(_tmpPhoneWork);
                        final boolean _tmpPhoneWorkTextable;
                        _tmpPhoneWorkTextable = _cursor.getInt(_cursorIndexOfPhoneWorkTextable) != 0;
                        _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
                        final boolean _tmpPhoneWorkHasWhatsApp;
                        _tmpPhoneWorkHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp) != 0;
                        _result.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
                        final String _tmpPhoneOther;
                        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
                            _tmpPhoneOther = null;
                        } else {
                            _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
                        }
                        _result.setPhoneOther(_tmpPhoneOther);
                        final boolean _tmpPhoneOtherTextable;
                        _tmpPhoneOtherTextable = _cursor.getInt(_cursorIndexOfPhoneOtherTextable) != 0;
                        _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
                        final boolean _tmpPhoneOtherHasWhatsApp;
                        _tmpPhoneOtherHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp) != 0;
                        _result.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
                        // The preferred email is a nullable coded value, converted the same way as
                        // the preferred phone.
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
                        // The age category is read with no isNull check, so the column is expected
                        // always to hold a value before it is converted.
                        final int _tmpAgeCategory;
                        _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
                        _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfBirthDate);
                        }
                        _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
                        // The preferred contact type is nullable, and the converter receives null
                        // when the column is NULL.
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
                        // Gender is text, unlike the other coded columns, which are integers. It
                        // is read without an isNull guard and handed straight to fromGenderString,
                        // so this column is treated as always set.
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        _result.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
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
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfBaptismDate);
                        }
                        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
                        }
                        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
                        // This non-nullable boolean sits between two nullable date columns. Any
                        // non-zero value reads as true.
                        final boolean _tmpScheduledBaptismOnDate;
                        _tmpScheduledBaptismOnDate = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate) != 0;
                        _result.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfConfirmationDate);
                        }
                        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
                        // The column is named "convert" and holds a non-nullable boolean. Any
                        // non-zero value means true.
                        final boolean _tmpConvert;
                        _tmpConvert = _cursor.getInt(_cursorIndexOfConvert) != 0;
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
                        // The column is named "external" and is a non-nullable boolean stored as
                        // an integer.
                        final boolean _tmpExternal;
                        _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
                        _result.setExternal(_tmpExternal);
                        // The owner status is read as a plain int with no null check, then mapped
                        // through its converter.
                        final int _tmpOwnerStatus;
                        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
                        _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
                        final boolean _tmpShowPrinciplesBeforeReset;
                        _tmpShowPrinciplesBeforeReset = _cursor.getInt(_cursorIndexOfShowPrinciplesBeforeReset) != 0;
                        _result.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
                        final Long _tmpSuggestionDate;
                        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
                            _tmpSuggestionDate = null;
                        } else {
                            _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
                        }
                        _result.setSuggestionDate(_tmpSuggestionDate);
                        // The id is read without an isNull check because every matching row has an
                        // id equal to the bound argument.
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        // The deleted flag goes through its own int temporary, but the rule is the
                        // same as for the other flags: any non-zero value means deleted.
                        final boolean _tmpIsDeleted;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_8 != 0;
                        _result.setDeleted(_tmpIsDeleted);
                        // The last-updated time is nullable and passed through as a raw Long. A
                        // NULL column gives null, not 0.
                        final Long _tmpLastUpdatedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmpLastUpdatedTimestamp = null;
                        } else {
                            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                    } else {
                        // No matching row, for example an unknown id or an empty table, makes the
                        // flow emit null. Collectors must handle null.
                        _result = null;
                    }
                    // The result is returned inside the try, so the finally block still closes the
                    // cursor after the return value is computed.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every run of call(), so it must not be released inside
            // call(). It is released only when this Callable object is finalized.
            @Override
            public void finalize() {
                // Releasing the statement here hands it back to Room's query pool. Any later run
                // of call() after this point would use a released statement.
                _statement.release();
            }
        });
    }
}
