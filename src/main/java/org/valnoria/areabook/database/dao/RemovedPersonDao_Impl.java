/*
 * Stores RemovedPerson objects in the RemovedPerson table of a Room database, reads them back, and
 * runs caller-built SupportSQLiteQuery objects for counts, updates, deletes and copies. The
 * constructor prepares four statement helpers on the same database: an INSERT OR REPLACE adapter,
 * a DELETE-by-id adapter, an UPDATE OR REPLACE adapter, and a reusable cleanup DELETE. Each entity
 * write and the cleanup run inside a begin, mark-successful, end transaction. Reads go through
 * DBUtil.query and one private row mapper, which fills a new RemovedPerson from whichever columns
 * the cursor has. Enum, LocalDate and flag values are converted by the same converter instances in
 * both bind methods and in that mapper. Methods that take a Continuation hold no logic of their
 * own and forward to RemovedPersonDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
import org.valnoria.areabook.database.entities.EntityTableNameDbConverter;
import org.valnoria.areabook.database.entities.RemovedPerson;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.SyncEntity;

/**
 * RemovedPersonDao backed by one RoomDatabase. Every blocking method here calls
 * assertNotSuspendingTransaction before touching the database, so it throws if the calling thread
 * is inside a transaction opened by Room's coroutine transaction API. The adapters and the shared
 * statement are built once in the constructor and reused for the life of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemovedPersonDao_Impl implements RemovedPersonDao {
  // Database used by every adapter, query and transaction in this class. The constructor stores
  // the instance it is given, and nothing here replaces it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. Used by insert and insertAll, it binds all 71
  // columns through the converter fields below.
  private final EntityInsertionAdapter<RemovedPerson> __insertionAdapterOfRemovedPerson;

  // Deletes by the id column alone, so delete(RemovedPerson) reads nothing from the entity except
  // getId().
  private final EntityDeletionOrUpdateAdapter<RemovedPerson> __deletionAdapterOfRemovedPerson;

  // Rewrites every column of the row whose id matches the entity's id. Used by
  // update(RemovedPerson), and its binder must stay in step with the insert binder.
  private final EntityDeletionOrUpdateAdapter<RemovedPerson> __updateAdapterOfRemovedPerson;

  // Each converter is created once per DAO with its no-argument constructor, and
  // getRequiredConverters accordingly returns an empty list. One instance serves the to-column
  // calls in both bind methods and the from-column calls in the row mapper.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Covers the eight LocalDate properties that are stored in text columns: privacy notice due
  // date, privacy notice status date, affirmed-interest expiry, membership creation, birth,
  // baptism, scheduled baptism and confirmation. Every other date-like property here is a Long
  // that is bound and read directly, with no conversion.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  // Writes memberPhotoPrivacyLevel as a Long column. The row mapper reads it back through this
  // converter's fromAgeCategoryId method.
  private final CmisPrivacyLevelDbConverter __cmisPrivacyLevelDbConverter = new CmisPrivacyLevelDbConverter();

  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Used only by deleteWhereNoSyncActions, where it turns the entity class argument into the
  // string compared against SyncAction.tableName.
  private final EntityTableNameDbConverter __entityTableNameDbConverter = new EntityTableNameDbConverter();

  // Cleanup DELETE compiled once and shared across calls. Each acquire must be paired with a
  // release, as deleteWhereNoSyncActions does in its outer finally, or the statement stays marked
  // as in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNoSyncActions;

  // Builds every statement helper up front. Each helper supplies its SQL text through createQuery,
  // and Room compiles that text when the statement is first acquired rather than here.
  public RemovedPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert helper. The column order in createQuery and the parameter numbers in bind must match
    // one for one, and the update helper repeats the same layout. Adding, removing or moving a
    // column means changing all four places.
    this.__insertionAdapterOfRemovedPerson = new EntityInsertionAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        // Names 71 columns and supplies 71 placeholders. Because of OR REPLACE, an insert that
        // would break a uniqueness constraint first deletes the clashing row, so the call
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `RemovedPerson` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`firstTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // Parameter 1. The status converter's result is passed straight to bindLong, so this
        // column never receives NULL from this binder.
        stmt.bindLong(1, __personStatusDbConverter.personStatusToInt(entity.getStatus()));
        if (entity.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastName());
        }
        if (entity.getHouseholdId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getHouseholdId());
        }
        if (entity.getServerCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getServerCreateDate());
        }
        if (entity.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCreatedBy());
        }
        // privacyNoticeDueDate is converted to text before binding. If the converter returns null,
        // parameter 7 gets NULL, so a missing date and a converter that yields null produce the
        // same stored value.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Parameter 8 has no NULL path, unlike the delivery method on the next line, whose
        // converter returns a boxed Integer that may be null.
        stmt.bindLong(8, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus()));
        final Integer _tmp_1 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (entity.getPrivacyNoticeDeliverySocialMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (entity.getLastEventDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getLastEventDate());
        }
        if (entity.getLastHappenedEventDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getLastHappenedEventDate());
        }
        if (entity.getNextEventDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getNextEventDate());
        }
        // membersParticipatingInLessons is a nullable Boolean stored in three states: null binds
        // NULL, TRUE binds 1 and FALSE binds 0. The row mapper reverses this, so NULL reads back
        // as null rather than as false.
        final Integer _tmp_4;
        if (entity.getMembersParticipatingInLessons() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getMembersParticipatingInLessons() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        // Primitive boolean flags have no null state and are always written as 1 or 0. For
        // example, isShowOnProgressRecord true binds 1 at parameter 17.
        final int _tmp_5 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final Integer _tmp_7;
        if (entity.getCmisServicesMember() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getCmisServicesMember() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final String _tmp_8 = __localDateDbConverter.localDateToString(entity.getMembershipCreationDate());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (entity.getFirstBaptismFormSubmissionDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, entity.getFirstBaptismFormSubmissionDate());
        }
        // Baptism form status, preferred phone, preferred email and preferred contact type all use
        // converters that return Integer. Each of these columns can therefore hold NULL whenever
        // its converter gives null.
        final Integer _tmp_9 = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getCurrentBaptismFormStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_9);
        }
        if (entity.getReferralViewedDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, entity.getReferralViewedDate());
        }
        // The privacy level converter returns a Long, not an Integer. A null result binds NULL at
        // parameter 24.
        final Long _tmp_10 = __cmisPrivacyLevelDbConverter.cmisPrivacyLevelToLong(entity.getMemberPhotoPrivacyLevel());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_10);
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getProsAreaId());
        }
        final Integer _tmp_11 = __phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        // Each of the four phone numbers (mobile, home, work and other) is followed by two
        // primitive flags, so every phone uses three consecutive parameters: 28 to 30 for mobile,
        // 31 to 33 for home, 34 to 36 for work, and 37 to 39 for other.
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getPhoneMobile());
        }
        final int _tmp_12 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(29, _tmp_12);
        final int _tmp_13 = entity.getPhoneMobileHasWhatsApp() ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getPhoneHome());
        }
        final int _tmp_14 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(32, _tmp_14);
        final int _tmp_15 = entity.getPhoneHomeHasWhatsApp() ? 1 : 0;
        stmt.bindLong(33, _tmp_15);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getPhoneWork());
        }
        final int _tmp_16 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(35, _tmp_16);
        final int _tmp_17 = entity.getPhoneWorkHasWhatsApp() ? 1 : 0;
        stmt.bindLong(36, _tmp_17);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getPhoneOther());
        }
        final int _tmp_18 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(38, _tmp_18);
        final int _tmp_19 = entity.getPhoneOtherHasWhatsApp() ? 1 : 0;
        stmt.bindLong(39, _tmp_19);
        final Integer _tmp_20 = __emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_20 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_20);
        }
        if (entity.getEmailHome() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getEmailHome());
        }
        if (entity.getEmailWork() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getEmailWork());
        }
        if (entity.getEmailFamily() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getEmailFamily());
        }
        if (entity.getEmailOther() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getEmailOther());
        }
        if (entity.getConsentDate() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, entity.getConsentDate());
        }
        if (entity.getHideMemberProgressDate() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, entity.getHideMemberProgressDate());
        }
        // Age category goes to parameter 47 through its converter, with no null branch.
        stmt.bindLong(47, __personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory()));
        final String _tmp_21 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_21 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_21);
        }
        final Integer _tmp_22 = __contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_22 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_22);
        }
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, entity.getDoNotContactDate());
        }
        // Gender is stored as text, not as a number, and is bound at parameter 51 with bindString
        // and no null check. The gender converter must therefore return a non-null string.
        stmt.bindString(51, __personGenderDbConverter.personGenderToString(entity.getGender()));
        if (entity.getBackgroundInformation() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, entity.getBackgroundInformation());
        }
        if (entity.getMissionCampaignId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getMissionCampaignId());
        }
        if (entity.getLastTaughtDate() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, entity.getLastTaughtDate());
        }
        if (entity.getFirstTaughtDate() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, entity.getFirstTaughtDate());
        }
        final String _tmp_23 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_23 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_23);
        }
        final String _tmp_24 = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_24 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_24);
        }
        final int _tmp_25 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(58, _tmp_25);
        final String _tmp_26 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_26 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_26);
        }
        final int _tmp_27 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(60, _tmp_27);
        if (entity.getFindingSourceId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, entity.getFindingSourceId());
        }
        if (entity.getLastReassignedDate() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, entity.getLastReassignedDate());
        }
        if (entity.getPreferredLanguageId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, entity.getPreferredLanguageId());
        }
        if (entity.getFoundByPersonId() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, entity.getFoundByPersonId());
        }
        final int _tmp_28 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(65, _tmp_28);
        stmt.bindLong(66, __personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus()));
        final int _tmp_29 = entity.isShowPrinciplesBeforeReset() ? 1 : 0;
        stmt.bindLong(67, _tmp_29);
        if (entity.getSuggestionDate() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, entity.getSuggestionDate());
        }
        // id is parameter 69, bound with bindString and no null check, so every entity written
        // needs an id. isDeleted at 70 and lastUpdatedTimestamp at 71 close the list.
        stmt.bindString(69, entity.getId());
        final int _tmp_30 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(70, _tmp_30);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, entity.getLastUpdatedTimestamp());
        }
      }
    };
    // Delete helper. It identifies the row by id only, so every other field of the passed entity
    // is ignored.
    this.__deletionAdapterOfRemovedPerson = new EntityDeletionOrUpdateAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RemovedPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // The only parameter is the entity's id, bound without a null check. An entity that has no
        // id cannot be deleted through this helper.
        stmt.bindString(1, entity.getId());
      }
    };
    // Update helper. It carries the same 71 column bindings as the insert helper, plus the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfRemovedPerson = new EntityDeletionOrUpdateAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        // 71 SET assignments followed by WHERE id = ?, which makes 72 placeholders in all. With OR
        // REPLACE, if the new values clash with a different row on a uniqueness constraint, that
        // row is deleted so the update can complete. If no row has the given id, nothing changes.
        return "UPDATE OR REPLACE `RemovedPerson` SET `status` = ?,`firstName` = ?,`lastName` = ?,`householdId` = ?,`serverCreateDate` = ?,`createdBy` = ?,`privacyNoticeDueDate` = ?,`privacyNoticeStatus` = ?,`privacyNoticeDeliveryMethod` = ?,`privacyNoticeDeliverySocialMediaId` = ?,`privacyNoticeStatusDate` = ?,`affirmedInterestExpirationDate` = ?,`lastEventDate` = ?,`lastHappenedEventDate` = ?,`nextEventDate` = ?,`membersParticipatingInLessons` = ?,`isShowOnProgressRecord` = ?,`isSomeContactInfoPrivate` = ?,`cmisServicesMember` = ?,`membershipCreationDate` = ?,`firstBaptismFormSubmissionDate` = ?,`currentBaptismFormStatus` = ?,`referralViewedDate` = ?,`memberPhotoPrivacyLevel` = ?,`cmisId` = ?,`prosAreaId` = ?,`preferredPhone` = ?,`phoneMobile` = ?,`phoneMobileTextable` = ?,`phoneMobileHasWhatsApp` = ?,`phoneHome` = ?,`phoneHomeTextable` = ?,`phoneHomeHasWhatsApp` = ?,`phoneWork` = ?,`phoneWorkTextable` = ?,`phoneWorkHasWhatsApp` = ?,`phoneOther` = ?,`phoneOtherTextable` = ?,`phoneOtherHasWhatsApp` = ?,`preferredEmail` = ?,`emailHome` = ?,`emailWork` = ?,`emailFamily` = ?,`emailOther` = ?,`consentDate` = ?,`hideMemberProgressDate` = ?,`ageCategory` = ?,`birthDate` = ?,`preferredContactType` = ?,`doNotContactDate` = ?,`gender` = ?,`backgroundInformation` = ?,`missionCampaignId` = ?,`lastTaughtDate` = ?,`firstTaughtDate` = ?,`baptismDate` = ?,`scheduledBaptismDate` = ?,`isScheduledBaptismOnDate` = ?,`confirmationDate` = ?,`convert` = ?,`findingSourceId` = ?,`lastReassignedDate` = ?,`preferredLanguageId` = ?,`foundByPersonId` = ?,`external` = ?,`ownerStatus` = ?,`isShowPrinciplesBeforeReset` = ?,`suggestionDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // Parameters 1 to 71 are bound exactly as in the insert helper's bind. A change to one
        // binder needs the same change in the other, or the two statements will write columns
        // differently.
        stmt.bindLong(1, __personStatusDbConverter.personStatusToInt(entity.getStatus()));
        if (entity.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastName());
        }
        if (entity.getHouseholdId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getHouseholdId());
        }
        if (entity.getServerCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getServerCreateDate());
        }
        if (entity.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCreatedBy());
        }
        final String _tmp = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus()));
        final Integer _tmp_1 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (entity.getPrivacyNoticeDeliverySocialMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (entity.getLastEventDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getLastEventDate());
        }
        if (entity.getLastHappenedEventDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getLastHappenedEventDate());
        }
        if (entity.getNextEventDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getNextEventDate());
        }
        final Integer _tmp_4;
        if (entity.getMembersParticipatingInLessons() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getMembersParticipatingInLessons() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final int _tmp_5 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final Integer _tmp_7;
        if (entity.getCmisServicesMember() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getCmisServicesMember() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final String _tmp_8 = __localDateDbConverter.localDateToString(entity.getMembershipCreationDate());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (entity.getFirstBaptismFormSubmissionDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, entity.getFirstBaptismFormSubmissionDate());
        }
        final Integer _tmp_9 = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getCurrentBaptismFormStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_9);
        }
        if (entity.getReferralViewedDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, entity.getReferralViewedDate());
        }
        final Long _tmp_10 = __cmisPrivacyLevelDbConverter.cmisPrivacyLevelToLong(entity.getMemberPhotoPrivacyLevel());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_10);
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getProsAreaId());
        }
        final Integer _tmp_11 = __phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getPhoneMobile());
        }
        final int _tmp_12 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(29, _tmp_12);
        final int _tmp_13 = entity.getPhoneMobileHasWhatsApp() ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getPhoneHome());
        }
        final int _tmp_14 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(32, _tmp_14);
        final int _tmp_15 = entity.getPhoneHomeHasWhatsApp() ? 1 : 0;
        stmt.bindLong(33, _tmp_15);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getPhoneWork());
        }
        final int _tmp_16 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(35, _tmp_16);
        final int _tmp_17 = entity.getPhoneWorkHasWhatsApp() ? 1 : 0;
        stmt.bindLong(36, _tmp_17);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getPhoneOther());
        }
        final int _tmp_18 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(38, _tmp_18);
        final int _tmp_19 = entity.getPhoneOtherHasWhatsApp() ? 1 : 0;
        stmt.bindLong(39, _tmp_19);
        final Integer _tmp_20 = __emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_20 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_20);
        }
        if (entity.getEmailHome() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getEmailHome());
        }
        if (entity.getEmailWork() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getEmailWork());
        }
        if (entity.getEmailFamily() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getEmailFamily());
        }
        if (entity.getEmailOther() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getEmailOther());
        }
        if (entity.getConsentDate() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, entity.getConsentDate());
        }
        if (entity.getHideMemberProgressDate() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, entity.getHideMemberProgressDate());
        }
        stmt.bindLong(47, __personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory()));
        final String _tmp_21 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_21 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_21);
        }
        final Integer _tmp_22 = __contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_22 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_22);
        }
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, entity.getDoNotContactDate());
        }
        stmt.bindString(51, __personGenderDbConverter.personGenderToString(entity.getGender()));
        if (entity.getBackgroundInformation() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, entity.getBackgroundInformation());
        }
        if (entity.getMissionCampaignId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getMissionCampaignId());
        }
        if (entity.getLastTaughtDate() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, entity.getLastTaughtDate());
        }
        if (entity.getFirstTaughtDate() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, entity.getFirstTaughtDate());
        }
        final String _tmp_23 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_23 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_23);
        }
        final String _tmp_24 = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_24 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_24);
        }
        final int _tmp_25 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(58, _tmp_25);
        final String _tmp_26 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_26 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_26);
        }
        final int _tmp_27 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(60, _tmp_27);
        if (entity.getFindingSourceId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, entity.getFindingSourceId());
        }
        if (entity.getLastReassignedDate() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, entity.getLastReassignedDate());
        }
        if (entity.getPreferredLanguageId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, entity.getPreferredLanguageId());
        }
        if (entity.getFoundByPersonId() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, entity.getFoundByPersonId());
        }
        final int _tmp_28 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(65, _tmp_28);
        stmt.bindLong(66, __personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus()));
        final int _tmp_29 = entity.isShowPrinciplesBeforeReset() ? 1 : 0;
        stmt.bindLong(67, _tmp_29);
        if (entity.getSuggestionDate() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, entity.getSuggestionDate());
        }
        stmt.bindString(69, entity.getId());
        final int _tmp_30 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(70, _tmp_30);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, entity.getLastUpdatedTimestamp());
        }
        // Parameter 72 fills the WHERE id. The same getter also fills parameter 69, so the row is
        // written back under the id it already has, and this path cannot change a row's id.
        stmt.bindString(72, entity.getId());
      }
    };
    // Cleanup DELETE held as a SharedSQLiteStatement so the compiled statement can be reused
    // across calls. Its single parameter is the SyncAction table name.
    this.__preparedStmtOfDeleteWhereNoSyncActions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes each RemovedPerson row that no pending record still refers to. A row is removed
        // only if its id has no SyncAction row for the bound table name, its householdId appears
        // in none of ToggleOnline, Reassign or SendHouseholdReferral, and its id appears in
        // neither MergePeople column nor in SendPrivacyNotification, DataPrivacyNotificationSent
        // or CDESignature. For example, a row with id p1 and householdId h1 is removed only when
        // p1 and h1 are absent from every one of those lookups.
        final String _query = "\n"
                + "        DELETE FROM RemovedPerson\n"
                + "        WHERE id NOT IN (SELECT entityId FROM SyncAction WHERE tableName = ?)\n"
                + "        AND householdId NOT IN (SELECT householdId FROM ToggleOnline)\n"
                + "        AND householdId NOT IN (SELECT householdId FROM Reassign)\n"
                + "        AND householdId NOT IN (SELECT householdId FROM SendHouseholdReferral)\n"
                + "        AND id NOT IN (SELECT srcPersonId FROM MergePeople)\n"
                + "        AND id NOT IN (SELECT targetPersonId FROM MergePeople)\n"
                + "        AND id NOT IN (SELECT id FROM SendPrivacyNotification)\n"
                + "        AND id NOT IN (SELECT id FROM DataPrivacyNotificationSent)\n"
                + "        AND id NOT IN (SELECT id FROM CDESignature)\n"
                + "    ";
        // In SQL, NOT IN is not true when the tested value is NULL and the subquery returns rows,
        // nor when the subquery itself returns a NULL; in those cases the row is kept. So a row
        // whose householdId is NULL survives whenever ToggleOnline, Reassign or
        // SendHouseholdReferral holds any row.
        return _query;
      }
    };
  }

  // Inserts every entity inside one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and the whole batch rolls back. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertAll(final List<? extends RemovedPerson> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once for the whole list and rebinds it for each element
      // before executing, so all elements share the one compiled INSERT OR REPLACE.
      __insertionAdapterOfRemovedPerson.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity's id. The count returned by handle is discarded,
  // so a call for an id that is not stored completes silently.
  @Override
  public void delete(final RemovedPerson entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemovedPerson.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns the rowid that insertAndReturnId reports for the new row. Under
  // OR REPLACE a clashing row is deleted and a fresh row inserted, so the returned rowid need not
  // equal the old row's rowid.
  @Override
  public long insert(final RemovedPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemovedPerson.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, as counted by handle. The result is 0 when no
  // stored row has the entity's id.
  @Override
  public int update(final RemovedPerson entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfRemovedPerson.handle(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-supplied query without opening a transaction, and returns the first column of
  // the first result row as an int, or 0 if there are no rows. What that number means depends
  // entirely on the query passed in.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, and that is the only path to 0. A row whose
      // first column is 0 also gives 0, so the caller cannot tell the two apart.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same single-int read as update(SupportSQLiteQuery). A query that yields no rows returns 0
  // rather than throwing, and only column 0 of the first row is consulted.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row with getInt, so any extra columns or rows the query returns
  // are ignored. The cursor is closed in finally whether or not the read succeeds.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Result comes from the cursor's first column, not from a changed-row count reported by SQLite.
  // As with the other raw-query methods, no transaction is opened here.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Binds the table name, then runs the cleanup DELETE in its own transaction. The outer try
  // returns the shared statement to its pool after the inner transaction has ended.
  @Override
  public void deleteWhereNoSyncActions(final Class<? extends SyncEntity> entityType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released below so the next call
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNoSyncActions.acquire();
    int _argIndex = 1;
    // The entity class chooses which SyncAction rows protect RemovedPerson rows, because only
    // SyncAction entries whose tableName equals this string count. Passing a different class
    // changes which rows are kept.
    final String _tmp = __entityTableNameDbConverter.classToTableName(entityType);
    _stmt.bindString(_argIndex, _tmp);
    try {
      // The inner try commits the delete on success and rolls it back if executeUpdateDelete
      // throws. The outer finally still releases the statement in either case.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but this method returns void and
        // drops that number.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWhereNoSyncActions.release(_stmt);
    }
  }

  // Builds one RemovedPerson from the cursor's current row. It looks up each column by name and
  // calls a setter only for columns that are present, converting values with the same converter
  // fields the binders use. find, findById and findAll call it after positioning the cursor on a
  // row.
  private RemovedPerson __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedPerson(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks. Every block below checks for -1 and
    // skips that setter, so a query that selects only some columns still maps, and the other
    // properties keep whatever the no-argument constructor set.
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
    final int _cursorIndexOfIsPhoneMobileTextable = CursorUtil.getColumnIndex(cursor, "phoneMobileTextable");
    final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneMobileHasWhatsApp");
    final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(cursor, "phoneHome");
    final int _cursorIndexOfIsPhoneHomeTextable = CursorUtil.getColumnIndex(cursor, "phoneHomeTextable");
    final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneHomeHasWhatsApp");
    final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(cursor, "phoneWork");
    final int _cursorIndexOfIsPhoneWorkTextable = CursorUtil.getColumnIndex(cursor, "phoneWorkTextable");
    final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneWorkHasWhatsApp");
    final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(cursor, "phoneOther");
    final int _cursorIndexOfIsPhoneOtherTextable = CursorUtil.getColumnIndex(cursor, "phoneOtherTextable");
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
    final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndex(cursor, "external");
    final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(cursor, "ownerStatus");
    final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndex(cursor, "isShowPrinciplesBeforeReset");
    final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndex(cursor, "suggestionDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // A new instance for every row. Nothing is cached or shared between calls or rows.
    final RemovedPerson _item = new RemovedPerson();
    // status is read with getInt and no isNull check, unlike the nullable columns, and the int is
    // mapped back through fromPersonStatusId.
    if (_cursorIndexOfStatus != -1) {
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfStatus);
      _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
    }
    // Nullable text pattern: isNull gives null, otherwise getString. Later string, Long and
    // Integer columns repeat this shape with their own getters.
    if (_cursorIndexOfFirstName != -1) {
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfFirstName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfFirstName);
        }
      _item.setFirstName(_tmp_1);
    }
    if (_cursorIndexOfLastName != -1) {
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfLastName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfLastName);
        }
      _item.setLastName(_tmp_2);
    }
    if (_cursorIndexOfHouseholdId != -1) {
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfHouseholdId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfHouseholdId);
        }
      _item.setHouseholdId(_tmp_3);
    }
    if (_cursorIndexOfServerCreateDate != -1) {
        final Long _tmp_4;
        if (cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getLong(_cursorIndexOfServerCreateDate);
        }
      _item.setServerCreateDate(_tmp_4);
    }
    if (_cursorIndexOfCreatedBy != -1) {
        final String _tmp_5;
        if (cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(_cursorIndexOfCreatedBy);
        }
      _item.setCreatedBy(_tmp_5);
    }
    // Text from the column, or null for SQL NULL, is passed to fromLocalDateString. The converter
    // therefore decides what a null string becomes.
    if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
        final String _tmp_6;
        if (cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
      _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
    }
    // privacyNoticeStatus, ageCategory and ownerStatus are read with plain getInt and no null
    // branch, matching the binders, which never write NULL to these columns.
    if (_cursorIndexOfPrivacyNoticeStatus != -1) {
        final int _tmp_7;
        _tmp_7 = cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
      _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_7));
    }
    if (_cursorIndexOfPrivacyNoticeDeliveryMethod != -1) {
        final Integer _tmp_8;
        if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
      _item.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_8));
    }
    if (_cursorIndexOfPrivacyNoticeDeliverySocialMediaId != -1) {
        final Long _tmp_9;
        if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
        }
      _item.setPrivacyNoticeDeliverySocialMediaId(_tmp_9);
    }
    if (_cursorIndexOfPrivacyNoticeStatusDate != -1) {
        final String _tmp_10;
        if (cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        }
      _item.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
    }
    if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
        final String _tmp_11;
        if (cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        }
      _item.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_11));
    }
    if (_cursorIndexOfLastEventDate != -1) {
        final Long _tmp_12;
        if (cursor.isNull(_cursorIndexOfLastEventDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = cursor.getLong(_cursorIndexOfLastEventDate);
        }
      _item.setLastEventDate(_tmp_12);
    }
    if (_cursorIndexOfLastHappenedEventDate != -1) {
        final Long _tmp_13;
        if (cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = cursor.getLong(_cursorIndexOfLastHappenedEventDate);
        }
      _item.setLastHappenedEventDate(_tmp_13);
    }
    if (_cursorIndexOfNextEventDate != -1) {
        final Long _tmp_14;
        if (cursor.isNull(_cursorIndexOfNextEventDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = cursor.getLong(_cursorIndexOfNextEventDate);
        }
      _item.setNextEventDate(_tmp_14);
    }
    // Three-state read: NULL gives null, 0 gives FALSE, and any other integer gives TRUE. For
    // example, a stored 2 reads back as TRUE.
    if (_cursorIndexOfMembersParticipatingInLessons != -1) {
        final Integer _tmp_15;
        if (cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        final Boolean _tmp_16;
        if (_tmp_15 == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _tmp_15 != 0;
        }
      _item.setMembersParticipatingInLessons(_tmp_16);
    }
    // Primitive flags skip the isNull check. Any nonzero value maps to true and 0 maps to false
    // before the setter is called.
    if (_cursorIndexOfIsShowOnProgressRecord != -1) {
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
        _tmp_17 = _tmp_18 != 0;
      _item.setShowOnProgressRecord(_tmp_17);
    }
    if (_cursorIndexOfIsSomeContactInfoPrivate != -1) {
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
        _tmp_19 = _tmp_20 != 0;
      _item.setSomeContactInfoPrivate(_tmp_19);
    }
    if (_cursorIndexOfCmisServicesMember != -1) {
        final Integer _tmp_21;
        if (cursor.isNull(_cursorIndexOfCmisServicesMember)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = cursor.getInt(_cursorIndexOfCmisServicesMember);
        }
        final Boolean _tmp_22;
        if (_tmp_21 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_21 != 0;
        }
      _item.setCmisServicesMember(_tmp_22);
    }
    if (_cursorIndexOfMembershipCreationDate != -1) {
        final String _tmp_23;
        if (cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = cursor.getString(_cursorIndexOfMembershipCreationDate);
        }
      _item.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_23));
    }
    if (_cursorIndexOfFirstBaptismFormSubmissionDate != -1) {
        final Long _tmp_24;
        if (cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
        }
      _item.setFirstBaptismFormSubmissionDate(_tmp_24);
    }
    if (_cursorIndexOfCurrentBaptismFormStatus != -1) {
        final Integer _tmp_25;
        if (cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
      _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_25));
    }
    if (_cursorIndexOfReferralViewedDate != -1) {
        final Long _tmp_26;
        if (cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
      _item.setReferralViewedDate(_tmp_26);
    }
    // The stored Long, or null for SQL NULL, goes through fromAgeCategoryId on the privacy level
    // converter before setMemberPhotoPrivacyLevel.
    if (_cursorIndexOfMemberPhotoPrivacyLevel != -1) {
        final Long _tmp_27;
        if (cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
      _item.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_27));
    }
    if (_cursorIndexOfCmisId != -1) {
        final Long _tmp_28;
        if (cursor.isNull(_cursorIndexOfCmisId)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = cursor.getLong(_cursorIndexOfCmisId);
        }
      _item.setCmisId(_tmp_28);
    }
    if (_cursorIndexOfProsAreaId != -1) {
        final Long _tmp_29;
        if (cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = cursor.getLong(_cursorIndexOfProsAreaId);
        }
      _item.setProsAreaId(_tmp_29);
    }
    if (_cursorIndexOfPreferredPhone != -1) {
        final Integer _tmp_30;
        if (cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = cursor.getInt(_cursorIndexOfPreferredPhone);
        }
      _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_30));
    }
    if (_cursorIndexOfPhoneMobile != -1) {
        final String _tmp_31;
        if (cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = cursor.getString(_cursorIndexOfPhoneMobile);
        }
      _item.setPhoneMobile(_tmp_31);
    }
    // The column read here is phoneMobileTextable, without the "is" prefix that the index variable
    // and the getter carry. Cursor lookups must use the column names from the insert list, not the
    // property names.
    if (_cursorIndexOfIsPhoneMobileTextable != -1) {
        final boolean _tmp_32;
        final int _tmp_33;
        _tmp_33 = cursor.getInt(_cursorIndexOfIsPhoneMobileTextable);
        _tmp_32 = _tmp_33 != 0;
      _item.setPhoneMobileTextable(_tmp_32);
    }
    if (_cursorIndexOfPhoneMobileHasWhatsApp != -1) {
        final boolean _tmp_34;
        final int _tmp_35;
        _tmp_35 = cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
        _tmp_34 = _tmp_35 != 0;
      _item.setPhoneMobileHasWhatsApp(_tmp_34);
    }
    if (_cursorIndexOfPhoneHome != -1) {
        final String _tmp_36;
        if (cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = cursor.getString(_cursorIndexOfPhoneHome);
        }
      _item.setPhoneHome(_tmp_36);
    }
    if (_cursorIndexOfIsPhoneHomeTextable != -1) {
        final boolean _tmp_37;
        final int _tmp_38;
        _tmp_38 = cursor.getInt(_cursorIndexOfIsPhoneHomeTextable);
        _tmp_37 = _tmp_38 != 0;
      _item.setPhoneHomeTextable(_tmp_37);
    }
    if (_cursorIndexOfPhoneHomeHasWhatsApp != -1) {
        final boolean _tmp_39;
        final int _tmp_40;
        _tmp_40 = cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
        _tmp_39 = _tmp_40 != 0;
      _item.setPhoneHomeHasWhatsApp(_tmp_39);
    }
    if (_cursorIndexOfPhoneWork != -1) {
        final String _tmp_41;
        if (cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = cursor.getString(_cursorIndexOfPhoneWork);
        }
      _item.setPhoneWork(_tmp_41);
    }
    if (_cursorIndexOfIsPhoneWorkTextable != -1) {
        final boolean _tmp_42;
        final int _tmp_43;
        _tmp_43 = cursor.getInt(_cursorIndexOfIsPhoneWorkTextable);
        _tmp_42 = _tmp_43 != 0;
      _item.setPhoneWorkTextable(_tmp_42);
    }
    if (_cursorIndexOfPhoneWorkHasWhatsApp != -1) {
        final boolean _tmp_44;
        final int _tmp_45;
        _tmp_45 = cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
        _tmp_44 = _tmp_45 != 0;
      _item.setPhoneWorkHasWhatsApp(_tmp_44);
    }
    if (_cursorIndexOfPhoneOther != -1) {
        final String _tmp_46;
        if (cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = cursor.getString(_cursorIndexOfPhoneOther);
        }
      _item.setPhoneOther(_tmp_46);
    }
    if (_cursorIndexOfIsPhoneOtherTextable != -1) {
        final boolean _tmp_47;
        final int _tmp_48;
        _tmp_48 = cursor.getInt(_cursorIndexOfIsPhoneOtherTextable);
        _tmp_47 = _tmp_48 != 0;
      _item.setPhoneOtherTextable(_tmp_47);
    }
    if (_cursorIndexOfPhoneOtherHasWhatsApp != -1) {
        final boolean _tmp_49;
        final int _tmp_50;
        _tmp_50 = cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
        _tmp_49 = _tmp_50 != 0;
      _item.setPhoneOtherHasWhatsApp(_tmp_49);
    }
    if (_cursorIndexOfPreferredEmail != -1) {
        final Integer _tmp_51;
        if (cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = cursor.getInt(_cursorIndexOfPreferredEmail);
        }
      _item.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_51));
    }
    if (_cursorIndexOfEmailHome != -1) {
        final String _tmp_52;
        if (cursor.isNull(_cursorIndexOfEmailHome)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = cursor.getString(_cursorIndexOfEmailHome);
        }
      _item.setEmailHome(_tmp_52);
    }
    if (_cursorIndexOfEmailWork != -1) {
        final String _tmp_53;
        if (cursor.isNull(_cursorIndexOfEmailWork)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = cursor.getString(_cursorIndexOfEmailWork);
        }
      _item.setEmailWork(_tmp_53);
    }
    if (_cursorIndexOfEmailFamily != -1) {
        final String _tmp_54;
        if (cursor.isNull(_cursorIndexOfEmailFamily)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = cursor.getString(_cursorIndexOfEmailFamily);
        }
      _item.setEmailFamily(_tmp_54);
    }
    if (_cursorIndexOfEmailOther != -1) {
        final String _tmp_55;
        if (cursor.isNull(_cursorIndexOfEmailOther)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = cursor.getString(_cursorIndexOfEmailOther);
        }
      _item.setEmailOther(_tmp_55);
    }
    if (_cursorIndexOfConsentDate != -1) {
        final Long _tmp_56;
        if (cursor.isNull(_cursorIndexOfConsentDate)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = cursor.getLong(_cursorIndexOfConsentDate);
        }
      _item.setConsentDate(_tmp_56);
    }
    if (_cursorIndexOfHideMemberProgressDate != -1) {
        final Long _tmp_57;
        if (cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
          _tmp_57 = null;
        } else {
          _tmp_57 = cursor.getLong(_cursorIndexOfHideMemberProgressDate);
        }
      _item.setHideMemberProgressDate(_tmp_57);
    }
    if (_cursorIndexOfAgeCategory != -1) {
        final int _tmp_58;
        _tmp_58 = cursor.getInt(_cursorIndexOfAgeCategory);
      _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_58));
    }
    if (_cursorIndexOfBirthDate != -1) {
        final String _tmp_59;
        if (cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_59 = null;
        } else {
          _tmp_59 = cursor.getString(_cursorIndexOfBirthDate);
        }
      _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_59));
    }
    if (_cursorIndexOfPreferredContactType != -1) {
        final Integer _tmp_60;
        if (cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = cursor.getInt(_cursorIndexOfPreferredContactType);
        }
      _item.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_60));
    }
    if (_cursorIndexOfDoNotContactDate != -1) {
        final Long _tmp_61;
        if (cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmp_61 = null;
        } else {
          _tmp_61 = cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
      _item.setDoNotContactDate(_tmp_61);
    }
    // gender is read with getString and no isNull check, then mapped by fromGenderString. Its text
    // form matches how the binder stores it.
    if (_cursorIndexOfGender != -1) {
        final String _tmp_62;
        _tmp_62 = cursor.getString(_cursorIndexOfGender);
      _item.setGender(__personGenderDbConverter.fromGenderString(_tmp_62));
    }
    if (_cursorIndexOfBackgroundInformation != -1) {
        final String _tmp_63;
        if (cursor.isNull(_cursorIndexOfBackgroundInformation)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = cursor.getString(_cursorIndexOfBackgroundInformation);
        }
      _item.setBackgroundInformation(_tmp_63);
    }
    if (_cursorIndexOfMissionCampaignId != -1) {
        final String _tmp_64;
        if (cursor.isNull(_cursorIndexOfMissionCampaignId)) {
          _tmp_64 = null;
        } else {
          _tmp_64 = cursor.getString(_cursorIndexOfMissionCampaignId);
        }
      _item.setMissionCampaignId(_tmp_64);
    }
    if (_cursorIndexOfLastTaughtDate != -1) {
        final Long _tmp_65;
        if (cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmp_65 = null;
        } else {
          _tmp_65 = cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
      _item.setLastTaughtDate(_tmp_65);
    }
    if (_cursorIndexOfFirstTaughtDate != -1) {
        final Long _tmp_66;
        if (cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
          _tmp_66 = null;
        } else {
          _tmp_66 = cursor.getLong(_cursorIndexOfFirstTaughtDate);
        }
      _item.setFirstTaughtDate(_tmp_66);
    }
    if (_cursorIndexOfBaptismDate != -1) {
        final String _tmp_67;
        if (cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_67 = null;
        } else {
          _tmp_67 = cursor.getString(_cursorIndexOfBaptismDate);
        }
      _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_67));
    }
    if (_cursorIndexOfScheduledBaptismDate != -1) {
        final String _tmp_68;
        if (cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_68 = null;
        } else {
          _tmp_68 = cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
      _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_68));
    }
    if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
        final boolean _tmp_69;
        final int _tmp_70;
        _tmp_70 = cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
        _tmp_69 = _tmp_70 != 0;
      _item.setScheduledBaptismOnDate(_tmp_69);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
        final String _tmp_71;
        if (cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_71 = null;
        } else {
          _tmp_71 = cursor.getString(_cursorIndexOfConfirmationDate);
        }
      _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_71));
    }
    if (_cursorIndexOfConvert != -1) {
        final boolean _tmp_72;
        final int _tmp_73;
        _tmp_73 = cursor.getInt(_cursorIndexOfConvert);
        _tmp_72 = _tmp_73 != 0;
      _item.setConvert(_tmp_72);
    }
    if (_cursorIndexOfFindingSourceId != -1) {
        final Long _tmp_74;
        if (cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmp_74 = null;
        } else {
          _tmp_74 = cursor.getLong(_cursorIndexOfFindingSourceId);
        }
      _item.setFindingSourceId(_tmp_74);
    }
    if (_cursorIndexOfLastReassignedDate != -1) {
        final Long _tmp_75;
        if (cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmp_75 = null;
        } else {
          _tmp_75 = cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
      _item.setLastReassignedDate(_tmp_75);
    }
    if (_cursorIndexOfPreferredLanguageId != -1) {
        final Long _tmp_76;
        if (cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmp_76 = null;
        } else {
          _tmp_76 = cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
      _item.setPreferredLanguageId(_tmp_76);
    }
    if (_cursorIndexOfFoundByPersonId != -1) {
        final String _tmp_77;
        if (cursor.isNull(_cursorIndexOfFoundByPersonId)) {
          _tmp_77 = null;
        } else {
          _tmp_77 = cursor.getString(_cursorIndexOfFoundByPersonId);
        }
      _item.setFoundByPersonId(_tmp_77);
    }
    if (_cursorIndexOfIsExternal != -1) {
        final boolean _tmp_78;
        final int _tmp_79;
        _tmp_79 = cursor.getInt(_cursorIndexOfIsExternal);
        _tmp_78 = _tmp_79 != 0;
      _item.setExternal(_tmp_78);
    }
    if (_cursorIndexOfOwnerStatus != -1) {
        final int _tmp_80;
        _tmp_80 = cursor.getInt(_cursorIndexOfOwnerStatus);
      _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_80));
    }
    if (_cursorIndexOfIsShowPrinciplesBeforeReset != -1) {
        final boolean _tmp_81;
        final int _tmp_82;
        _tmp_82 = cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmp_81 = _tmp_82 != 0;
      _item.setShowPrinciplesBeforeReset(_tmp_81);
    }
    if (_cursorIndexOfSuggestionDate != -1) {
        final Long _tmp_83;
        if (cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmp_83 = null;
        } else {
          _tmp_83 = cursor.getLong(_cursorIndexOfSuggestionDate);
        }
      _item.setSuggestionDate(_tmp_83);
    }
    // id is read with getString and no null check, matching the binder, which always writes a
    // non-null id.
    if (_cursorIndexOfId != -1) {
        final String _tmp_84;
        _tmp_84 = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmp_84);
    }
    if (_cursorIndexOfIsDeleted != -1) {
        final boolean _tmp_85;
        final int _tmp_86;
        _tmp_86 = cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_85 = _tmp_86 != 0;
      _item.setDeleted(_tmp_85);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
        final Long _tmp_87;
        if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_87 = null;
        } else {
          _tmp_87 = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
      _item.setLastUpdatedTimestamp(_tmp_87);
    }
    // Properties whose columns were absent from the cursor are left at the values set by the
    // constructor.
    return _item;
  }

  // Returns the first row mapped to a RemovedPerson, or null when the query yields no rows. Any
  // further rows are ignored without error.
  @Override
  public RemovedPerson find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final RemovedPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same behaviour as find: only the first row is mapped and an empty result returns null. The id
  // filter lives entirely in the query the caller builds.
  @Override
  public RemovedPerson findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final RemovedPerson _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row in cursor order. The list is never null; an empty result gives an empty list.
  @Override
  public List<RemovedPerson> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Pre-sized to the row count, so a cursor of 3 rows allocates capacity 3 and the loop then
      // adds exactly 3 items. moveToNext starts from before the first row, so no row is skipped.
      final List<RemovedPerson> _result = new ArrayList<RemovedPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemovedPerson _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesRemovedPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query through a cursor, not through an insert statement, and returns column
  // 0 of the first row as an int, or 0 when there are no rows. No transaction is opened here.
  @Override
  public int insertFromPersonTableByIds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The Continuation parameter marks a Kotlin suspend function. The returned Object is either the
  // result or the coroutine suspension marker. The body lives in RemovedPersonDao.DefaultImpls,
  // which receives this DAO as its first argument.
  @Override
  public Object exists(final RemovedPerson entity, final Continuation<? super Boolean> continuation) {
    return RemovedPersonDao.DefaultImpls.exists(this, entity, continuation);
  }

  // Forwards to the interface's default save body, passing this DAO along with the entity and
  // continuation.
  @Override
  public Object save(final RemovedPerson entity, final Continuation<? super Boolean> continuation) {
    return RemovedPersonDao.DefaultImpls.save(this, entity, continuation);
  }

  // Overload of deleteAll(SupportSQLiteQuery) that takes the entity class and a continuation. Java
  // selects between the two by parameter types, not by name.
  @Override
  public Object deleteAll(final Class<RemovedPerson> entityType,
      final Continuation<? super Unit> continuation) {
    return RemovedPersonDao.DefaultImpls.deleteAll(this, entityType, continuation);
  }

  // Suspend overload taking a list of ids. It sits beside the blocking
  // insertFromPersonTableByIds(SupportSQLiteQuery) above and forwards to its DefaultImpls body.
  @Override
  public Object insertFromPersonTableByIds(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return RemovedPersonDao.DefaultImpls.insertFromPersonTableByIds(this, ids, continuation);
  }

  // Suspend findById by class and id string. Distinct from the blocking
  // findById(SupportSQLiteQuery), which maps the first row or returns null.
  @Override
  public Object findById(final Class<RemovedPerson> entityType, final String id,
      final Continuation<? super RemovedPerson> continuation) {
    return RemovedPersonDao.DefaultImpls.findById(this, entityType, id, continuation);
  }

  // Suspend findAll by entity class. Its continuation expects a list of RemovedPerson, and the
  // work is forwarded unchanged.
  @Override
  public Object findAll(final Class<RemovedPerson> entityType,
      final Continuation<? super List<? extends RemovedPerson>> continuation) {
    return RemovedPersonDao.DefaultImpls.findAll(this, entityType, continuation);
  }

  // Suspend countAll by entity class. There is no blocking countAll in this class; the forwarded
  // default body supplies the behaviour.
  @Override
  public Object countAll(final Class<RemovedPerson> entityType,
      final Continuation<? super Integer> continuation) {
    return RemovedPersonDao.DefaultImpls.countAll(this, entityType, continuation);
  }

  // Passes the class, the list of SyncActionType values and the boolean flag through unchanged to
  // the default body, with this DAO as receiver.
  @Override
  public Object findEntitiesPerActions(final Class<RemovedPerson> entityType,
      final List<? extends SyncActionType> actionTypes, final boolean flag,
      final Continuation<? super List<? extends RemovedPerson>> continuation) {
    return RemovedPersonDao.DefaultImpls.findEntitiesPerActions(this, entityType, actionTypes, flag, continuation);
  }

  // Lists the converter classes this DAO expects to be supplied from outside. It is empty because
  // every converter above is created directly in a field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
