package org.valnoria.areabook.database.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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
 * This class is the Room DAO for Person. It holds one converter instance per custom type, shared
 * by the insert and update binders. It also holds adapters for insert, delete and update, and two
 * shared statements for bulk deletion and clearing event dates.
 */
public final class PersonDao_Impl implements PersonDao {
  /**
   * The converter instances are shared by both bind methods, so both map the same value to the
   * same stored form.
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
   * This is the database that all adapters and shared statements compile against and run on.
   */
  private final RoomDatabase __db;

  /**
   * The insertion adapter writes with OR REPLACE semantics.
   */
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  /**
   * This statement bulk-deletes all Person rows not marked external.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalPeople;

  /**
   * This statement clears nextEventDate for every person attached to one event.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNextEventDateForPersonsOnEvent;

  /**
   * Every adapter and statement is tied to the given database. Their SQL is supplied through
   * createQuery when the statement is first needed, not here.
   */
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This writes a whole Person row, with every column bound on each insert.
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // This statement has 71 columns and 71 placeholders. Bind index N in the matching bind
        // method must hold the value for the Nth column named here. If the id or another uniquely
        // constrained value already exists, the old row is removed and replaced by this one.
        return "INSERT OR REPLACE INTO `Person` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`firstTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes start at 1 and follow the column order in createQuery. A shifted index would
      // silently write a value into the neighbouring column.
      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        // The status converter result is bound directly with no null check, so every Person must
        // map to a number here. Indexes 8, 47 and 66 follow the same rule.
        statement.bindLong(1, __personStatusDbConverter.personStatusToInt(value.getStatus()));
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getHouseholdId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHouseholdId());
        }
        if (value.getServerCreateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getServerCreateDate());
        }
        if (value.getCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreatedBy());
        }
        // LocalDate fields pass through the converter and are stored as text, while fields such as
        // serverCreateDate are bound as longs. Two date representations therefore share this
        // table. Compare or sort them in SQL only within the same kind. A null converter result is
        // written as NULL.
        final String _tmp = __localDateDbConverter.localDateToString(value.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        statement.bindLong(8, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(value.getPrivacyNoticeStatus()));
        // Enum-like fields whose converter can return null are written as NULL, not as a default
        // number.
        final Integer _tmp_1 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(value.getPrivacyNoticeDeliveryMethod());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (value.getPrivacyNoticeDeliverySocialMediaId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(value.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __localDateDbConverter.localDateToString(value.getAffirmedInterestExpirationDate());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (value.getLastEventDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getLastEventDate());
        }
        if (value.getLastHappenedEventDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getLastHappenedEventDate());
        }
        if (value.getNextEventDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getNextEventDate());
        }
        // A nullable Boolean is stored in three states: null becomes NULL, true becomes 1, and
        // false becomes 0. A reader must treat NULL as its own case, not as false.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getMembersParticipatingInLessons();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        // Primitive flags like this one are always bound, as either 0 or 1, and never as NULL.
        final int _tmp_6 = value.isShowOnProgressRecord() ? 1 : 0;
        statement.bindLong(17, _tmp_6);
        final int _tmp_7 = value.isSomeContactInfoPrivate() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getCmisServicesMember();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_8);
        }
        final String _tmp_10 = __localDateDbConverter.localDateToString(value.getMembershipCreationDate());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        if (value.getFirstBaptismFormSubmissionDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getFirstBaptismFormSubmissionDate());
        }
        final Integer _tmp_11 = __baptismFormStatusDBConverter.baptismFormStatusToInt(value.getCurrentBaptismFormStatus());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_11);
        }
        if (value.getReferralViewedDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getReferralViewedDate());
        }
        // This converter returns a Long rather than an Integer. It is still bound with bindLong,
        // and a null result is written as NULL.
        final Long _tmp_12 = __cmisPrivacyLevelDbConverter.cmisPrivacyLevelToLong(value.getMemberPhotoPrivacyLevel());
        if (_tmp_12 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_12);
        }
        if (value.getCmisId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getCmisId());
        }
        if (value.getProsAreaId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getProsAreaId());
        }
        final Integer _tmp_13 = __phoneTypeDbConverter.phoneTypeToInt(value.getPreferredPhone());
        if (_tmp_13 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_13);
        }
        if (value.getPhoneMobile() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getPhoneMobile());
        }
        final int _tmp_14 = value.isPhoneMobileTextable() ? 1 : 0;
        statement.bindLong(29, _tmp_14);
        // This value goes through the same ternary with no null branch, so the column always gets
        // 0 or 1.
        final int _tmp_15 = value.getPhoneMobileHasWhatsApp() ? 1 : 0;
        statement.bindLong(30, _tmp_15);
        if (value.getPhoneHome() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getPhoneHome());
        }
        final int _tmp_16 = value.isPhoneHomeTextable() ? 1 : 0;
        statement.bindLong(32, _tmp_16);
        final int _tmp_17 = value.getPhoneHomeHasWhatsApp() ? 1 : 0;
        statement.bindLong(33, _tmp_17);
        if (value.getPhoneWork() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getPhoneWork());
        }
        final int _tmp_18 = value.isPhoneWorkTextable() ? 1 : 0;
        statement.bindLong(35, _tmp_18);
        final int _tmp_19 = value.getPhoneWorkHasWhatsApp() ? 1 : 0;
        statement.bindLong(36, _tmp_19);
        if (value.getPhoneOther() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getPhoneOther());
        }
        final int _tmp_20 = value.isPhoneOtherTextable() ? 1 : 0;
        statement.bindLong(38, _tmp_20);
        final int _tmp_21 = value.getPhoneOtherHasWhatsApp() ? 1 : 0;
        statement.bindLong(39, _tmp_21);
        final Integer _tmp_22 = __emailTypeDbConverter.emailTypeToInt(value.getPreferredEmail());
        if (_tmp_22 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_22);
        }
        if (value.getEmailHome() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getEmailHome());
        }
        if (value.getEmailWork() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getEmailWork());
        }
        if (value.getEmailFamily() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.getEmailFamily());
        }
        if (value.getEmailOther() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getEmailOther());
        }
        if (value.getConsentDate() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getConsentDate());
        }
        if (value.getHideMemberProgressDate() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.getHideMemberProgressDate());
        }
        statement.bindLong(47, __personAgeCategoryDbConverter.personAgeCategoryToInt(value.getAgeCategory()));
        final String _tmp_23 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_23 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_23);
        }
        final Integer _tmp_24 = __contactTypeDbConverter.contactTypeToInt(value.getPreferredContactType());
        if (_tmp_24 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_24);
        }
        if (value.getDoNotContactDate() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, value.getDoNotContactDate());
        }
        // This column has no null branch, so the gender converter must always return a string for
        // the bound value.
        statement.bindString(51, __personGenderDbConverter.personGenderToString(value.getGender()));
        if (value.getBackgroundInformation() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.getBackgroundInformation());
        }
        if (value.getMissionCampaignId() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getMissionCampaignId());
        }
        if (value.getLastTaughtDate() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, value.getLastTaughtDate());
        }
        if (value.getFirstTaughtDate() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, value.getFirstTaughtDate());
        }
        final String _tmp_25 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_25 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_25);
        }
        final String _tmp_26 = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp_26 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_26);
        }
        final int _tmp_27 = value.isScheduledBaptismOnDate() ? 1 : 0;
        statement.bindLong(58, _tmp_27);
        final String _tmp_28 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_28 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_28);
        }
        final int _tmp_29 = value.isConvert() ? 1 : 0;
        statement.bindLong(60, _tmp_29);
        if (value.getFindingSourceId() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.getFindingSourceId());
        }
        if (value.getLastReassignedDate() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getLastReassignedDate());
        }
        if (value.getPreferredLanguageId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getPreferredLanguageId());
        }
        if (value.getFoundByPersonId() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, value.getFoundByPersonId());
        }
        final int _tmp_30 = value.isExternal() ? 1 : 0;
        statement.bindLong(65, _tmp_30);
        statement.bindLong(66, __personOwnerStatusDBConverter.personOwnerStatusToInt(value.getOwnerStatus()));
        final int _tmp_31 = value.isShowPrinciplesBeforeReset() ? 1 : 0;
        statement.bindLong(67, _tmp_31);
        if (value.getSuggestionDate() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, value.getSuggestionDate());
        }
        // The id has no null branch, which makes it a required value. The same id is the key for
        // the delete and the update.
        statement.bindString(69, value.getId());
        final int _tmp_32 = value.isDeleted() ? 1 : 0;
        statement.bindLong(70, _tmp_32);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(71);
        } else {
          statement.bindLong(71, value.getLastUpdatedTimestamp());
        }
      }
    };
    // This removes a Person row by primary key.
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed Person is used. Every other field is ignored, so a stale copy
        // with the right id still deletes the row.
        return "DELETE FROM `Person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        // There is a single placeholder, the id. A Person whose id has no row deletes nothing.
        statement.bindString(1, value.getId());
      }
    };
    // This rewrites every column of an existing Person row that has the same id.
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Both writes use OR REPLACE, so a row that would break a uniqueness constraint is deleted
        // rather than failing the statement. This update has 72 placeholders: 71 column values in
        // the same order as the insert, plus the WHERE key as the last one. Adding a column means
        // changing both queries and shifting every later bind index, including the final key
        // index.
        return "UPDATE OR REPLACE `Person` SET `status` = ?,`firstName` = ?,`lastName` = ?,`householdId` = ?,`serverCreateDate` = ?,`createdBy` = ?,`privacyNoticeDueDate` = ?,`privacyNoticeStatus` = ?,`privacyNoticeDeliveryMethod` = ?,`privacyNoticeDeliverySocialMediaId` = ?,`privacyNoticeStatusDate` = ?,`affirmedInterestExpirationDate` = ?,`lastEventDate` = ?,`lastHappenedEventDate` = ?,`nextEventDate` = ?,`membersParticipatingInLessons` = ?,`isShowOnProgressRecord` = ?,`isSomeContactInfoPrivate` = ?,`cmisServicesMember` = ?,`membershipCreationDate` = ?,`firstBaptismFormSubmissionDate` = ?,`currentBaptismFormStatus` = ?,`referralViewedDate` = ?,`memberPhotoPrivacyLevel` = ?,`cmisId` = ?,`prosAreaId` = ?,`preferredPhone` = ?,`phoneMobile` = ?,`phoneMobileTextable` = ?,`phoneMobileHasWhatsApp` = ?,`phoneHome` = ?,`phoneHomeTextable` = ?,`phoneHomeHasWhatsApp` = ?,`phoneWork` = ?,`phoneWorkTextable` = ?,`phoneWorkHasWhatsApp` = ?,`phoneOther` = ?,`phoneOtherTextable` = ?,`phoneOtherHasWhatsApp` = ?,`preferredEmail` = ?,`emailHome` = ?,`emailWork` = ?,`emailFamily` = ?,`emailOther` = ?,`consentDate` = ?,`hideMemberProgressDate` = ?,`ageCategory` = ?,`birthDate` = ?,`preferredContactType` = ?,`doNotContactDate` = ?,`gender` = ?,`backgroundInformation` = ?,`missionCampaignId` = ?,`lastTaughtDate` = ?,`firstTaughtDate` = ?,`baptismDate` = ?,`scheduledBaptismDate` = ?,`isScheduledBaptismOnDate` = ?,`confirmationDate` = ?,`convert` = ?,`findingSourceId` = ?,`lastReassignedDate` = ?,`preferredLanguageId` = ?,`foundByPersonId` = ?,`external` = ?,`ownerStatus` = ?,`isShowPrinciplesBeforeReset` = ?,`suggestionDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        // This binding repeats the insert's indexes 1 to 71 exactly. Any change to one bind method
        // has to be mirrored in the other.
        statement.bindLong(1, __personStatusDbConverter.personStatusToInt(value.getStatus()));
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getHouseholdId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHouseholdId());
        }
        if (value.getServerCreateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getServerCreateDate());
        }
        if (value.getCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreatedBy());
        }
        final String _tmp = __localDateDbConverter.localDateToString(value.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        statement.bindLong(8, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(value.getPrivacyNoticeStatus()));
        final Integer _tmp_1 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(value.getPrivacyNoticeDeliveryMethod());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (value.getPrivacyNoticeDeliverySocialMediaId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(value.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __localDateDbConverter.localDateToString(value.getAffirmedInterestExpirationDate());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (value.getLastEventDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getLastEventDate());
        }
        if (value.getLastHappenedEventDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getLastHappenedEventDate());
        }
        if (value.getNextEventDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getNextEventDate());
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getMembersParticipatingInLessons();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final int _tmp_6 = value.isShowOnProgressRecord() ? 1 : 0;
        statement.bindLong(17, _tmp_6);
        final int _tmp_7 = value.isSomeContactInfoPrivate() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getCmisServicesMember();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_8);
        }
        final String _tmp_10 = __localDateDbConverter.localDateToString(value.getMembershipCreationDate());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        if (value.getFirstBaptismFormSubmissionDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getFirstBaptismFormSubmissionDate());
        }
        final Integer _tmp_11 = __baptismFormStatusDBConverter.baptismFormStatusToInt(value.getCurrentBaptismFormStatus());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_11);
        }
        if (value.getReferralViewedDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getReferralViewedDate());
        }
        final Long _tmp_12 = __cmisPrivacyLevelDbConverter.cmisPrivacyLevelToLong(value.getMemberPhotoPrivacyLevel());
        if (_tmp_12 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_12);
        }
        if (value.getCmisId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getCmisId());
        }
        if (value.getProsAreaId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getProsAreaId());
        }
        final Integer _tmp_13 = __phoneTypeDbConverter.phoneTypeToInt(value.getPreferredPhone());
        if (_tmp_13 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_13);
        }
        if (value.getPhoneMobile() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getPhoneMobile());
        }
        final int _tmp_14 = value.isPhoneMobileTextable() ? 1 : 0;
        statement.bindLong(29, _tmp_14);
        final int _tmp_15 = value.getPhoneMobileHasWhatsApp() ? 1 : 0;
        statement.bindLong(30, _tmp_15);
        if (value.getPhoneHome() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getPhoneHome());
        }
        final int _tmp_16 = value.isPhoneHomeTextable() ? 1 : 0;
        statement.bindLong(32, _tmp_16);
        final int _tmp_17 = value.getPhoneHomeHasWhatsApp() ? 1 : 0;
        statement.bindLong(33, _tmp_17);
        if (value.getPhoneWork() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getPhoneWork());
        }
        final int _tmp_18 = value.isPhoneWorkTextable() ? 1 : 0;
        statement.bindLong(35, _tmp_18);
        final int _tmp_19 = value.getPhoneWorkHasWhatsApp() ? 1 : 0;
        statement.bindLong(36, _tmp_19);
        if (value.getPhoneOther() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getPhoneOther());
        }
        final int _tmp_20 = value.isPhoneOtherTextable() ? 1 : 0;
        statement.bindLong(38, _tmp_20);
        final int _tmp_21 = value.getPhoneOtherHasWhatsApp() ? 1 : 0;
        statement.bindLong(39, _tmp_21);
        final Integer _tmp_22 = __emailTypeDbConverter.emailTypeToInt(value.getPreferredEmail());
        if (_tmp_22 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_22);
        }
        if (value.getEmailHome() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getEmailHome());
        }
        if (value.getEmailWork() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getEmailWork());
        }
        if (value.getEmailFamily() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.getEmailFamily());
        }
        if (value.getEmailOther() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getEmailOther());
        }
        if (value.getConsentDate() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getConsentDate());
        }
        if (value.getHideMemberProgressDate() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.getHideMemberProgressDate());
        }
        statement.bindLong(47, __personAgeCategoryDbConverter.personAgeCategoryToInt(value.getAgeCategory()));
        final String _tmp_23 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_23 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_23);
        }
        final Integer _tmp_24 = __contactTypeDbConverter.contactTypeToInt(value.getPreferredContactType());
        if (_tmp_24 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_24);
        }
        if (value.getDoNotContactDate() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, value.getDoNotContactDate());
        }
        statement.bindString(51, __personGenderDbConverter.personGenderToString(value.getGender()));
        if (value.getBackgroundInformation() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.getBackgroundInformation());
        }
        if (value.getMissionCampaignId() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getMissionCampaignId());
        }
        if (value.getLastTaughtDate() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, value.getLastTaughtDate());
        }
        if (value.getFirstTaughtDate() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, value.getFirstTaughtDate());
        }
        final String _tmp_25 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_25 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_25);
        }
        final String _tmp_26 = __localDateDbConverter.localDateToString(value.getScheduledBaptismDate());
        if (_tmp_26 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_26);
        }
        final int _tmp_27 = value.isScheduledBaptismOnDate() ? 1 : 0;
        statement.bindLong(58, _tmp_27);
        final String _tmp_28 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_28 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_28);
        }
        final int _tmp_29 = value.isConvert() ? 1 : 0;
        statement.bindLong(60, _tmp_29);
        if (value.getFindingSourceId() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.getFindingSourceId());
        }
        if (value.getLastReassignedDate() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getLastReassignedDate());
        }
        if (value.getPreferredLanguageId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getPreferredLanguageId());
        }
        if (value.getFoundByPersonId() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, value.getFoundByPersonId());
        }
        final int _tmp_30 = value.isExternal() ? 1 : 0;
        statement.bindLong(65, _tmp_30);
        statement.bindLong(66, __personOwnerStatusDBConverter.personOwnerStatusToInt(value.getOwnerStatus()));
        final int _tmp_31 = value.isShowPrinciplesBeforeReset() ? 1 : 0;
        statement.bindLong(67, _tmp_31);
        if (value.getSuggestionDate() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, value.getSuggestionDate());
        }
        statement.bindString(69, value.getId());
        final int _tmp_32 = value.isDeleted() ? 1 : 0;
        statement.bindLong(70, _tmp_32);
        if (value.getLastUpdatedTimestamp() == null) {
          statement.bindNull(71);
        } else {
          statement.bindLong(71, value.getLastUpdatedTimestamp());
        }
        // The WHERE key is bound from getId() again, the same value as index 69. So the statement
        // rewrites the row onto its own id, for example SET id = 'p1' ... WHERE id = 'p1'. A
        // Person whose id has no row updates nothing and inserts nothing.
        statement.bindString(72, value.getId());
      }
    };
    // One compiled statement is reused across calls instead of being parsed on each delete. It
    // takes no arguments.
    this.__preparedStmtOfDeleteNonExternalPeople = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches only rows whose external column holds 0. Through this DAO, that means rows
        // written while isExternal() returned false, because index 65 is always bound as 0 or 1.
        // Rows stored with 1 are kept.
        final String _query = "DELETE FROM Person WHERE external = 0";
        return _query;
      }
    };
    // This statement is shared and reused. Its one argument must be bound before each run, because
    // the value from an earlier call is not assumed.
    this.__preparedStmtOfClearNextEventDateForPersonsOnEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the eventId. Only people linked to that event through
        // PersonEvent have nextEventDate set to NULL; all other columns, including lastEventDate,
        // are left alone. If the event has no PersonEvent rows, no Person row changes. The
        // surrounding newlines and spaces in the text do not affect SQLite.
        final String _query = "\n            UPDATE Person\n            SET nextEventDate = NULL\n            WHERE id IN (SELECT personId FROM PersonEvent WHERE eventId = ?)\n        ";
        return _query;
      }
    };
  }
}
