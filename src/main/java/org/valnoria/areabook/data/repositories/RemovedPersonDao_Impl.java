/*
 * Stores and loads RemovedPerson records in the `RemovedPerson` SQLite table through Room. Write
 * calls go through prepared statements that bind each entity field to a numbered placeholder. Read
 * calls run a query supplied by the caller and either map each cursor row back into an entity or
 * return the int in the first column of the first row. The constructor builds every statement
 * holder once, and all of them share the converter fields. Those converters turn enum, type and
 * date values into the ints or strings stored in the columns, and back again. The four entity
 * writes and deleteWhereNoSyncActions each run in their own transaction, which commits only when
 * setTransactionSuccessful is reached, so a thrown exception rolls the work back.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.ContactTypeDbConverter;
import org.valnoria.areabook.data.converters.EmailTypeDbConverter;
import org.valnoria.areabook.data.converters.EntityTableNameDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.converters.PersonStatusDbConverter;
import org.valnoria.areabook.data.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.data.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.data.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.data.entities.RemovedPerson;
import org.valnoria.areabook.data.entities.SyncEntity;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemovedPersonDao_Impl implements RemovedPersonDao {
  // This is the database every method works against. Each adapter and the shared DELETE statement
  // below is built on it, and every transaction in this class is opened and ended through it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its 62-placeholder binder. Both insert and insertAll
  // use it, so they write every column in the same way.
  private final EntityInsertionAdapter<RemovedPerson> __insertionAdapterOfRemovedPerson;

  // Holds a DELETE that matches on the primary key only. Its binder reads nothing from the entity
  // except the id.
  private final EntityDeletionOrUpdateAdapter<RemovedPerson> __deletionAdapterOfRemovedPerson;

  // Rewrites every column of the row whose id equals the entity's id. Only update(RemovedPerson)
  // uses it.
  private final EntityDeletionOrUpdateAdapter<RemovedPerson> __updateAdapterOfRemovedPerson;

  // A reusable compiled DELETE for deleteWhereNoSyncActions. It is acquired and released around
  // each call, so its SQL is not recompiled every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNoSyncActions;

  // Each converter is created once per DAO and shared by the insert binder, the update binder and
  // the cursor mapper. A value written through one of the ToX methods must therefore come back
  // unchanged through the matching fromX method when a row is read.
  private final PersonStatusDbConverter personStatusDbConverter = new PersonStatusDbConverter();

  // Handles the six fields that pass through localDateToString: privacyNoticeDueDate,
  // privacyNoticeStatusDate, affirmedInterestExpirationDate, baptismDate, scheduledBaptismDate and
  // confirmationDate. These are stored as text. Other date-named fields, such as lastEventDate,
  // are stored as plain Long numbers and never touch this converter.
  private final LocalDateDbConverter localDateDbConverter = new LocalDateDbConverter();

  private final PrivacyNoticeStatusDbConverter privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  private final PrivacyNoticeDeliveryMethodDbConverter privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  private final PhoneTypeDbConverter phoneTypeDbConverter = new PhoneTypeDbConverter();

  private final EmailTypeDbConverter emailTypeDbConverter = new EmailTypeDbConverter();

  private final PersonAgeCategoryDbConverter personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  private final ContactTypeDbConverter contactTypeDbConverter = new ContactTypeDbConverter();

  // Gender is the only converted field stored as text rather than as an integer code. It is
  // written with personGenderToString and read back with fromGenderString.
  private final PersonGenderDbConverter personGenderDbConverter = new PersonGenderDbConverter();

  private final PersonOwnerStatusDBConverter personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Used only by deleteWhereNoSyncActions. It turns a SyncEntity class into the table name that is
  // compared against SyncAction.tableName.
  private final EntityTableNameDbConverter entityTableNameDbConverter = new EntityTableNameDbConverter();

  // Builds every adapter and the shared DELETE statement once. Each anonymous class supplies only
  // SQL text and a binder; Room's base classes compile those statements and run them on this
  // database.
  public RemovedPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any existing row whose primary key or unique constraint clashes
    // with the new one and writes the new row in its place. As a result, insert also acts as an
    // upsert for an id that is already stored.
    this.__insertionAdapterOfRemovedPerson = new EntityInsertionAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: status is 1,
        // householdId is 4, id is 57 and errorCode is 62. Adding or moving a column means
        // renumbering every bind call after it, in both this binder and the update binder.
        return "INSERT OR REPLACE INTO `RemovedPerson` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneHome`,`phoneHomeTextable`,`phoneWork`,`phoneWorkTextable`,`phoneOther`,`phoneOtherTextable`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastDataDate`,`lastReassignedDate`,`goalsLastUpdatedDate`,`throttled`,`preferredLanguageId`,`foundByPersonId`,`external`,`returningMember`,`ownerStatus`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // The status converter's result is bound straight as a number with no NULL branch, so this
        // column always receives an integer.
        stmt.bindLong(1, personStatusDbConverter.personStatusToInt(entity.getStatus()));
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
        // serverCreateDate, like the other Long date fields, is stored as a raw number. A null
        // Long becomes NULL rather than 0.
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
        // The converter's text is what gets stored. When it returns null, the column gets NULL,
        // and the read path hands that null back to fromLocalDateString.
        final String _tmp = localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // privacyNoticeStatus, like status, ageCategory and ownerStatus, is bound as a plain
        // number with no null branch.
        stmt.bindLong(8, privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus()));
        // The delivery-method converter returns an Integer, so a null result becomes a NULL column
        // instead of a number.
        final Integer _tmp_1 = privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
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
        final String _tmp_2 = localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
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
        // Booleans are stored as 1 for true and 0 for false. The cursor mapper reads any nonzero
        // value back as true.
        final int _tmp_4 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (entity.getCmisId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getProsAreaId());
        }
        // preferredPhone, preferredEmail and preferredContactType each store a nullable integer
        // code produced by their converter.
        final Integer _tmp_6 = phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getPhoneMobile());
        }
        // Each textable flag sits right after its phone number column, so positions alternate
        // between text and flag from 20 to 27.
        final int _tmp_7 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPhoneHome());
        }
        final int _tmp_8 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPhoneWork());
        }
        final int _tmp_9 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPhoneOther());
        }
        final int _tmp_10 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final Integer _tmp_11 = emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        if (entity.getEmailHome() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getEmailHome());
        }
        if (entity.getEmailWork() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getEmailWork());
        }
        if (entity.getEmailFamily() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getEmailFamily());
        }
        if (entity.getEmailOther() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getEmailOther());
        }
        if (entity.getConsentDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, entity.getConsentDate());
        }
        if (entity.getHideMemberProgressDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, entity.getHideMemberProgressDate());
        }
        // The age category is bound as a number without a null branch, like status.
        stmt.bindLong(35, personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory()));
        final Integer _tmp_12 = contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_12);
        }
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, entity.getDoNotContactDate());
        }
        // The gender converter yields text, which is bound as a string or, when the converter
        // returns null, as NULL.
        final String _tmp_13 = personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_13);
        }
        if (entity.getBackgroundInformation() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getBackgroundInformation());
        }
        if (entity.getMissionCampaignId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getMissionCampaignId());
        }
        if (entity.getLastTaughtDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, entity.getLastTaughtDate());
        }
        final String _tmp_14 = localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_14);
        }
        final String _tmp_15 = localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_15);
        }
        final int _tmp_16 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(44, _tmp_16);
        final String _tmp_17 = localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_17);
        }
        final int _tmp_18 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(46, _tmp_18);
        if (entity.getFindingSourceId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, entity.getFindingSourceId());
        }
        if (entity.getLastDataDate() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, entity.getLastDataDate());
        }
        if (entity.getLastReassignedDate() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, entity.getLastReassignedDate());
        }
        if (entity.getGoalsLastUpdatedDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, entity.getGoalsLastUpdatedDate());
        }
        final int _tmp_19 = entity.isThrottled() ? 1 : 0;
        stmt.bindLong(51, _tmp_19);
        if (entity.getPreferredLanguageId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getPreferredLanguageId());
        }
        if (entity.getFoundByPersonId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getFoundByPersonId());
        }
        final int _tmp_20 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(54, _tmp_20);
        final int _tmp_21 = entity.isReturningMember() ? 1 : 0;
        stmt.bindLong(55, _tmp_21);
        // ownerStatus is the last number-only converted field; it fills position 56 just before
        // the id.
        stmt.bindLong(56, personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus()));
        // The id bound at 57 is the key that the deletion adapter and the update adapter's WHERE
        // clause later match on.
        if (entity.getId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, entity.getId());
        }
        // syncAction, syncActionSent and syncActionId are copied from the entity like any other
        // column; this binder does not compute them.
        if (entity.getSyncAction() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, entity.getSyncActionId());
        }
        // isDeleted is stored as a 1/0 flag in the row itself, separate from removing the row
        // through the deletion adapter.
        final int _tmp_22 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(61, _tmp_22);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, entity.getErrorCode());
        }
      }
    };
    // Removes the row by primary key; every field of the entity other than the id is ignored.
    this.__deletionAdapterOfRemovedPerson = new EntityDeletionOrUpdateAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RemovedPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // A null id binds NULL. Since `id = NULL` is never true in SQL, no row is removed in that
        // case.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // UPDATE OR REPLACE lets a constraint clash caused by the new values remove the clashing row
    // instead of failing the update.
    this.__updateAdapterOfRemovedPerson = new EntityDeletionOrUpdateAdapter<RemovedPerson>(__db) {
      @Override
      public String createQuery() {
        // There are 63 placeholders: the first 62 follow the insert column order, and the 63rd is
        // the WHERE id.
        return "UPDATE OR REPLACE `RemovedPerson` SET `status` = ?,`firstName` = ?,`lastName` = ?,`householdId` = ?,`serverCreateDate` = ?,`createdBy` = ?,`privacyNoticeDueDate` = ?,`privacyNoticeStatus` = ?,`privacyNoticeDeliveryMethod` = ?,`privacyNoticeDeliverySocialMediaId` = ?,`privacyNoticeStatusDate` = ?,`affirmedInterestExpirationDate` = ?,`lastEventDate` = ?,`lastHappenedEventDate` = ?,`isShowOnProgressRecord` = ?,`isSomeContactInfoPrivate` = ?,`cmisId` = ?,`prosAreaId` = ?,`preferredPhone` = ?,`phoneMobile` = ?,`phoneMobileTextable` = ?,`phoneHome` = ?,`phoneHomeTextable` = ?,`phoneWork` = ?,`phoneWorkTextable` = ?,`phoneOther` = ?,`phoneOtherTextable` = ?,`preferredEmail` = ?,`emailHome` = ?,`emailWork` = ?,`emailFamily` = ?,`emailOther` = ?,`consentDate` = ?,`hideMemberProgressDate` = ?,`ageCategory` = ?,`preferredContactType` = ?,`doNotContactDate` = ?,`gender` = ?,`backgroundInformation` = ?,`missionCampaignId` = ?,`lastTaughtDate` = ?,`baptismDate` = ?,`scheduledBaptismDate` = ?,`isScheduledBaptismOnDate` = ?,`confirmationDate` = ?,`convert` = ?,`findingSourceId` = ?,`lastDataDate` = ?,`lastReassignedDate` = ?,`goalsLastUpdatedDate` = ?,`throttled` = ?,`preferredLanguageId` = ?,`foundByPersonId` = ?,`external` = ?,`returningMember` = ?,`ownerStatus` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovedPerson entity) {
        // Placeholders 1 to 62 are bound in exactly the same order and with the same null handling
        // as the insert binder, so any change to one binder must be made in the other as well.
        stmt.bindLong(1, personStatusDbConverter.personStatusToInt(entity.getStatus()));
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
        // The same six text dates pass through localDateToString here as on insert, so updated
        // rows store dates in the same text form.
        final String _tmp = localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Bound without a null branch, exactly as on insert.
        stmt.bindLong(8, privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus()));
        final Integer _tmp_1 = privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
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
        final String _tmp_2 = localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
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
        // Flags are written as 1 or 0, matching the insert path, so a row read back after an
        // update decodes the same way.
        final int _tmp_4 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (entity.getCmisId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getCmisId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getProsAreaId());
        }
        final Integer _tmp_6 = phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getPhoneMobile());
        }
        final int _tmp_7 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPhoneHome());
        }
        final int _tmp_8 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPhoneWork());
        }
        final int _tmp_9 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPhoneOther());
        }
        final int _tmp_10 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final Integer _tmp_11 = emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        if (entity.getEmailHome() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getEmailHome());
        }
        if (entity.getEmailWork() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getEmailWork());
        }
        if (entity.getEmailFamily() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getEmailFamily());
        }
        if (entity.getEmailOther() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getEmailOther());
        }
        if (entity.getConsentDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, entity.getConsentDate());
        }
        if (entity.getHideMemberProgressDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, entity.getHideMemberProgressDate());
        }
        // ageCategory goes in as an integer code with no NULL option, as on insert.
        stmt.bindLong(35, personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory()));
        final Integer _tmp_12 = contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_12);
        }
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, entity.getDoNotContactDate());
        }
        // gender stays text after an update too.
        final String _tmp_13 = personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_13);
        }
        if (entity.getBackgroundInformation() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getBackgroundInformation());
        }
        if (entity.getMissionCampaignId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getMissionCampaignId());
        }
        if (entity.getLastTaughtDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, entity.getLastTaughtDate());
        }
        final String _tmp_14 = localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_14);
        }
        final String _tmp_15 = localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_15);
        }
        final int _tmp_16 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(44, _tmp_16);
        final String _tmp_17 = localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_17);
        }
        final int _tmp_18 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(46, _tmp_18);
        if (entity.getFindingSourceId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, entity.getFindingSourceId());
        }
        if (entity.getLastDataDate() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, entity.getLastDataDate());
        }
        if (entity.getLastReassignedDate() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, entity.getLastReassignedDate());
        }
        if (entity.getGoalsLastUpdatedDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, entity.getGoalsLastUpdatedDate());
        }
        final int _tmp_19 = entity.isThrottled() ? 1 : 0;
        stmt.bindLong(51, _tmp_19);
        if (entity.getPreferredLanguageId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getPreferredLanguageId());
        }
        if (entity.getFoundByPersonId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getFoundByPersonId());
        }
        final int _tmp_20 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(54, _tmp_20);
        final int _tmp_21 = entity.isReturningMember() ? 1 : 0;
        stmt.bindLong(55, _tmp_21);
        // ownerStatus is written as a number with no NULL branch.
        stmt.bindLong(56, personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus()));
        // Setting id to its current value leaves the key unchanged. The row to change is chosen by
        // placeholder 63 below.
        if (entity.getId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, entity.getSyncActionId());
        }
        final int _tmp_22 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(61, _tmp_22);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, entity.getErrorCode());
        }
        // Placeholder 63 selects the row. With a null id nothing matches, and handle reports zero
        // rows.
        if (entity.getId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, entity.getId());
        }
      }
    };
    // The SQL is fixed, so one compiled copy can be shared; only the table name at the single
    // placeholder changes between calls.
    this.__preparedStmtOfDeleteWhereNoSyncActions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when neither its id nor its householdId appears in any of the
        // listed tables. For example, a person whose id is in MergePeople.targetPersonId is kept
        // even if no SyncAction names it. Under SQL's NOT IN rules, a NULL anywhere in a
        // subquery's result means that test is never true, so no row is deleted. A row whose
        // householdId is NULL passes the household tests only when those subqueries return no
        // rows.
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
        return _query;
      }
    };
  }

  // Wraps a single insert in its own transaction and returns the SQLite row id that
  // insertAndReturnId reports for the written row.
  @Override
  public long insert(final RemovedPerson removedPerson) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemovedPerson.insertAndReturnId(removedPerson);
      // Marks the transaction for commit. If insertAndReturnId throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether success was
      // marked.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RemovedPerson> removedPersons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemovedPerson.insert(removedPersons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RemovedPerson removedPerson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemovedPerson.handle(removedPerson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RemovedPerson removedPerson) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0, so the value returned is exactly what handle reported for this one
    // entity.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRemovedPerson.handle(removedPerson);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereNoSyncActions(final Class<? extends SyncEntity> c) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if the shared statement is in
    // use elsewhere. Either way, it must be handed back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNoSyncActions.acquire();
    int _argIndex = 1;
    // If the converter yields null, `tableName = NULL` matches nothing, so the SyncAction clause
    // then protects no row.
    final String _tmp = entityTableNameDbConverter.classToTableName(c);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteWhereNoSyncActions.release(_stmt);
    }
  }

  @Override
  public RemovedPerson find(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil.query for no cursor copy and no cancellation signal;
    // the SQL and its bound arguments come entirely from the caller.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final RemovedPerson _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesRemovedPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public List<RemovedPerson> findAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Presizing to getCount avoids regrowth; for example, 40 rows allocate room for 40 entries
      // up front.
      final List<RemovedPerson> _result = new ArrayList<RemovedPerson>(_cursor.getCount());
      // A fresh cursor starts before the first row, so the first moveToNext lands on row one and
      // the loop stops after the last row.
      while(_cursor.moveToNext()) {
        final RemovedPerson _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesRemovedPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt(0) reads column zero of the query's projection, whatever that column is named.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RemovedPerson findById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final RemovedPerson _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesRemovedPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int insertFromPersonTableByIds(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns missing from the query's projection are skipped and keep the entity's defaults.
  private RemovedPerson __entityCursorConverter_orgLdsAreabookDataEntitiesRemovedPerson(
      final Cursor cursor) {
    // Columns are found by name, so the caller's query may select them in any order.
    // getColumnIndex gives -1 for a name that is not in the projection.
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfHouseholdId = cursor.getColumnIndex("householdId");
    final int _cursorIndexOfServerCreateDate = cursor.getColumnIndex("serverCreateDate");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("createdBy");
    final int _cursorIndexOfPrivacyNoticeDueDate = cursor.getColumnIndex("privacyNoticeDueDate");
    final int _cursorIndexOfPrivacyNoticeStatus = cursor.getColumnIndex("privacyNoticeStatus");
    final int _cursorIndexOfPrivacyNoticeDeliveryMethod = cursor.getColumnIndex("privacyNoticeDeliveryMethod");
    final int _cursorIndexOfPrivacyNoticeDeliverySocialMediaId = cursor.getColumnIndex("privacyNoticeDeliverySocialMediaId");
    final int _cursorIndexOfPrivacyNoticeStatusDate = cursor.getColumnIndex("privacyNoticeStatusDate");
    final int _cursorIndexOfAffirmedInterestExpirationDate = cursor.getColumnIndex("affirmedInterestExpirationDate");
    final int _cursorIndexOfLastEventDate = cursor.getColumnIndex("lastEventDate");
    final int _cursorIndexOfLastHappenedEventDate = cursor.getColumnIndex("lastHappenedEventDate");
    final int _cursorIndexOfIsShowOnProgressRecord = cursor.getColumnIndex("isShowOnProgressRecord");
    final int _cursorIndexOfIsSomeContactInfoPrivate = cursor.getColumnIndex("isSomeContactInfoPrivate");
    final int _cursorIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int _cursorIndexOfProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfPreferredPhone = cursor.getColumnIndex("preferredPhone");
    final int _cursorIndexOfPhoneMobile = cursor.getColumnIndex("phoneMobile");
    final int _cursorIndexOfPhoneMobileTextable = cursor.getColumnIndex("phoneMobileTextable");
    final int _cursorIndexOfPhoneHome = cursor.getColumnIndex("phoneHome");
    final int _cursorIndexOfPhoneHomeTextable = cursor.getColumnIndex("phoneHomeTextable");
    final int _cursorIndexOfPhoneWork = cursor.getColumnIndex("phoneWork");
    final int _cursorIndexOfPhoneWorkTextable = cursor.getColumnIndex("phoneWorkTextable");
    final int _cursorIndexOfPhoneOther = cursor.getColumnIndex("phoneOther");
    final int _cursorIndexOfPhoneOtherTextable = cursor.getColumnIndex("phoneOtherTextable");
    final int _cursorIndexOfPreferredEmail = cursor.getColumnIndex("preferredEmail");
    final int _cursorIndexOfEmailHome = cursor.getColumnIndex("emailHome");
    final int _cursorIndexOfEmailWork = cursor.getColumnIndex("emailWork");
    final int _cursorIndexOfEmailFamily = cursor.getColumnIndex("emailFamily");
    final int _cursorIndexOfEmailOther = cursor.getColumnIndex("emailOther");
    final int _cursorIndexOfConsentDate = cursor.getColumnIndex("consentDate");
    final int _cursorIndexOfHideMemberProgressDate = cursor.getColumnIndex("hideMemberProgressDate");
    final int _cursorIndexOfAgeCategory = cursor.getColumnIndex("ageCategory");
    final int _cursorIndexOfPreferredContactType = cursor.getColumnIndex("preferredContactType");
    final int _cursorIndexOfDoNotContactDate = cursor.getColumnIndex("doNotContactDate");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfBackgroundInformation = cursor.getColumnIndex("backgroundInformation");
    final int _cursorIndexOfMissionCampaignId = cursor.getColumnIndex("missionCampaignId");
    final int _cursorIndexOfLastTaughtDate = cursor.getColumnIndex("lastTaughtDate");
    final int _cursorIndexOfBaptismDate = cursor.getColumnIndex("baptismDate");
    final int _cursorIndexOfScheduledBaptismDate = cursor.getColumnIndex("scheduledBaptismDate");
    final int _cursorIndexOfIsScheduledBaptismOnDate = cursor.getColumnIndex("isScheduledBaptismOnDate");
    final int _cursorIndexOfConfirmationDate = cursor.getColumnIndex("confirmationDate");
    final int _cursorIndexOfConvert = cursor.getColumnIndex("convert");
    final int _cursorIndexOfFindingSourceId = cursor.getColumnIndex("findingSourceId");
    final int _cursorIndexOfLastDataDate = cursor.getColumnIndex("lastDataDate");
    final int _cursorIndexOfLastReassignedDate = cursor.getColumnIndex("lastReassignedDate");
    final int _cursorIndexOfGoalsLastUpdatedDate = cursor.getColumnIndex("goalsLastUpdatedDate");
    final int _cursorIndexOfThrottled = cursor.getColumnIndex("throttled");
    final int _cursorIndexOfPreferredLanguageId = cursor.getColumnIndex("preferredLanguageId");
    final int _cursorIndexOfFoundByPersonId = cursor.getColumnIndex("foundByPersonId");
    final int _cursorIndexOfExternal = cursor.getColumnIndex("external");
    final int _cursorIndexOfReturningMember = cursor.getColumnIndex("returningMember");
    final int _cursorIndexOfOwnerStatus = cursor.getColumnIndex("ownerStatus");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    // The entity starts from its no-argument constructor, and each column present in the
    // projection then overwrites one field.
    final RemovedPerson _entity = new RemovedPerson();
    if (_cursorIndexOfStatus != -1) {
      // status is read as a plain int with no NULL check before it reaches the converter, as are
      // privacyNoticeStatus, ageCategory and ownerStatus.
      final int _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(personStatusDbConverter.fromPersonStatusId(_tmpStatus));
    }
    if (_cursorIndexOfFirstName != -1) {
      // getString gives null for a NULL column, so text fields need no separate isNull check.
      final String _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId = cursor.getString(_cursorIndexOfHouseholdId);
      _entity.setHouseholdId(_tmpHouseholdId);
    }
    if (_cursorIndexOfServerCreateDate != -1) {
      final Long _tmpServerCreateDate;
      // Long and Integer fields check isNull first, because getLong alone cannot report NULL and
      // would give the field a number instead of null.
      if (cursor.isNull(_cursorIndexOfServerCreateDate)) {
        _tmpServerCreateDate = null;
      } else {
        _tmpServerCreateDate = cursor.getLong(_cursorIndexOfServerCreateDate);
      }
      _entity.setServerCreateDate(_tmpServerCreateDate);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
      final String _tmpPrivacyNoticeDueDate;
      // Date text goes back through fromLocalDateString, the inverse of the localDateToString call
      // used when binding.
      _tmpPrivacyNoticeDueDate = cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
      _entity.setPrivacyNoticeDueDate(localDateDbConverter.fromLocalDateString(_tmpPrivacyNoticeDueDate));
    }
    if (_cursorIndexOfPrivacyNoticeStatus != -1) {
      final int _tmpPrivacyNoticeStatus = cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
      _entity.setPrivacyNoticeStatus(privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
    }
    if (_cursorIndexOfPrivacyNoticeDeliveryMethod != -1) {
      final Integer _tmpPrivacyNoticeDeliveryMethod;
      // A NULL delivery method is passed on as a null Integer, leaving the converter to decide
      // what null maps to.
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
        _tmpPrivacyNoticeDeliveryMethod = null;
      } else {
        _tmpPrivacyNoticeDeliveryMethod = cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
      }
      _entity.setPrivacyNoticeDeliveryMethod(privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
    }
    if (_cursorIndexOfPrivacyNoticeDeliverySocialMediaId != -1) {
      final Long _tmpPrivacyNoticeDeliverySocialMediaId;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
        _tmpPrivacyNoticeDeliverySocialMediaId = null;
      } else {
        _tmpPrivacyNoticeDeliverySocialMediaId = cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
      }
      _entity.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
    }
    if (_cursorIndexOfPrivacyNoticeStatusDate != -1) {
      final String _tmpPrivacyNoticeStatusDate;
      _tmpPrivacyNoticeStatusDate = cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
      _entity.setPrivacyNoticeStatusDate(localDateDbConverter.fromLocalDateString(_tmpPrivacyNoticeStatusDate));
    }
    if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
      final String _tmpAffirmedInterestExpirationDate;
      _tmpAffirmedInterestExpirationDate = cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
      _entity.setAffirmedInterestExpirationDate(localDateDbConverter.fromLocalDateString(_tmpAffirmedInterestExpirationDate));
    }
    if (_cursorIndexOfLastEventDate != -1) {
      final Long _tmpLastEventDate;
      if (cursor.isNull(_cursorIndexOfLastEventDate)) {
        _tmpLastEventDate = null;
      } else {
        _tmpLastEventDate = cursor.getLong(_cursorIndexOfLastEventDate);
      }
      _entity.setLastEventDate(_tmpLastEventDate);
    }
    if (_cursorIndexOfLastHappenedEventDate != -1) {
      final Long _tmpLastHappenedEventDate;
      if (cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
        _tmpLastHappenedEventDate = null;
      } else {
        _tmpLastHappenedEventDate = cursor.getLong(_cursorIndexOfLastHappenedEventDate);
      }
      _entity.setLastHappenedEventDate(_tmpLastHappenedEventDate);
    }
    if (_cursorIndexOfIsShowOnProgressRecord != -1) {
      final boolean _tmpIsShowOnProgressRecord;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
      // Any nonzero stored value counts as true; for example, 1 or 2 both give true, and only 0
      // gives false.
      _tmpIsShowOnProgressRecord = _tmp != 0;
      _entity.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
    }
    if (_cursorIndexOfIsSomeContactInfoPrivate != -1) {
      final boolean _tmpIsSomeContactInfoPrivate;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
      _tmpIsSomeContactInfoPrivate = _tmp_1 != 0;
      _entity.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfPreferredPhone != -1) {
      final Integer _tmpPreferredPhone;
      if (cursor.isNull(_cursorIndexOfPreferredPhone)) {
        _tmpPreferredPhone = null;
      } else {
        _tmpPreferredPhone = cursor.getInt(_cursorIndexOfPreferredPhone);
      }
      // The phone type code is converted back through fromPhoneTypeId, including when it is null.
      _entity.setPreferredPhone(phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
    }
    if (_cursorIndexOfPhoneMobile != -1) {
      final String _tmpPhoneMobile = cursor.getString(_cursorIndexOfPhoneMobile);
      _entity.setPhoneMobile(_tmpPhoneMobile);
    }
    if (_cursorIndexOfPhoneMobileTextable != -1) {
      final boolean _tmpIsPhoneMobileTextable;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfPhoneMobileTextable);
      _tmpIsPhoneMobileTextable = _tmp_2 != 0;
      _entity.setPhoneMobileTextable(_tmpIsPhoneMobileTextable);
    }
    if (_cursorIndexOfPhoneHome != -1) {
      final String _tmpPhoneHome = cursor.getString(_cursorIndexOfPhoneHome);
      _entity.setPhoneHome(_tmpPhoneHome);
    }
    if (_cursorIndexOfPhoneHomeTextable != -1) {
      final boolean _tmpIsPhoneHomeTextable;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfPhoneHomeTextable);
      _tmpIsPhoneHomeTextable = _tmp_3 != 0;
      _entity.setPhoneHomeTextable(_tmpIsPhoneHomeTextable);
    }
    if (_cursorIndexOfPhoneWork != -1) {
      final String _tmpPhoneWork = cursor.getString(_cursorIndexOfPhoneWork);
      _entity.setPhoneWork(_tmpPhoneWork);
    }
    if (_cursorIndexOfPhoneWorkTextable != -1) {
      final boolean _tmpIsPhoneWorkTextable;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfPhoneWorkTextable);
      _tmpIsPhoneWorkTextable = _tmp_4 != 0;
      _entity.setPhoneWorkTextable(_tmpIsPhoneWorkTextable);
    }
    if (_cursorIndexOfPhoneOther != -1) {
      final String _tmpPhoneOther = cursor.getString(_cursorIndexOfPhoneOther);
      _entity.setPhoneOther(_tmpPhoneOther);
    }
    if (_cursorIndexOfPhoneOtherTextable != -1) {
      final boolean _tmpIsPhoneOtherTextable;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfPhoneOtherTextable);
      _tmpIsPhoneOtherTextable = _tmp_5 != 0;
      _entity.setPhoneOtherTextable(_tmpIsPhoneOtherTextable);
    }
    if (_cursorIndexOfPreferredEmail != -1) {
      final Integer _tmpPreferredEmail;
      if (cursor.isNull(_cursorIndexOfPreferredEmail)) {
        _tmpPreferredEmail = null;
      } else {
        _tmpPreferredEmail = cursor.getInt(_cursorIndexOfPreferredEmail);
      }
      // preferredEmail follows the same nullable-code path as preferredPhone.
      _entity.setPreferredEmail(emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
    }
    if (_cursorIndexOfEmailHome != -1) {
      final String _tmpEmailHome = cursor.getString(_cursorIndexOfEmailHome);
      _entity.setEmailHome(_tmpEmailHome);
    }
    if (_cursorIndexOfEmailWork != -1) {
      final String _tmpEmailWork = cursor.getString(_cursorIndexOfEmailWork);
      _entity.setEmailWork(_tmpEmailWork);
    }
    if (_cursorIndexOfEmailFamily != -1) {
      final String _tmpEmailFamily = cursor.getString(_cursorIndexOfEmailFamily);
      _entity.setEmailFamily(_tmpEmailFamily);
    }
    if (_cursorIndexOfEmailOther != -1) {
      final String _tmpEmailOther = cursor.getString(_cursorIndexOfEmailOther);
      _entity.setEmailOther(_tmpEmailOther);
    }
    if (_cursorIndexOfConsentDate != -1) {
      final Long _tmpConsentDate;
      if (cursor.isNull(_cursorIndexOfConsentDate)) {
        _tmpConsentDate = null;
      } else {
        _tmpConsentDate = cursor.getLong(_cursorIndexOfConsentDate);
      }
      _entity.setConsentDate(_tmpConsentDate);
    }
    if (_cursorIndexOfHideMemberProgressDate != -1) {
      final Long _tmpHideMemberProgressDate;
      if (cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
        _tmpHideMemberProgressDate = null;
      } else {
        _tmpHideMemberProgressDate = cursor.getLong(_cursorIndexOfHideMemberProgressDate);
      }
      _entity.setHideMemberProgressDate(_tmpHideMemberProgressDate);
    }
    if (_cursorIndexOfAgeCategory != -1) {
      final int _tmpAgeCategory = cursor.getInt(_cursorIndexOfAgeCategory);
      // The age category is read as a plain int, mirroring how it was bound without a NULL branch.
      _entity.setAgeCategory(personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
    }
    if (_cursorIndexOfPreferredContactType != -1) {
      final Integer _tmpPreferredContactType;
      if (cursor.isNull(_cursorIndexOfPreferredContactType)) {
        _tmpPreferredContactType = null;
      } else {
        _tmpPreferredContactType = cursor.getInt(_cursorIndexOfPreferredContactType);
      }
      // A NULL contact type reaches fromContactTypeId as null, just as the binder stored NULL for
      // a null code.
      _entity.setPreferredContactType(contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
    }
    if (_cursorIndexOfDoNotContactDate != -1) {
      final Long _tmpDoNotContactDate;
      if (cursor.isNull(_cursorIndexOfDoNotContactDate)) {
        _tmpDoNotContactDate = null;
      } else {
        _tmpDoNotContactDate = cursor.getLong(_cursorIndexOfDoNotContactDate);
      }
      _entity.setDoNotContactDate(_tmpDoNotContactDate);
    }
    if (_cursorIndexOfGender != -1) {
      final String _tmpGender;
      _tmpGender = cursor.getString(_cursorIndexOfGender);
      // gender is mapped from its stored text, matching personGenderToString on the write side.
      _entity.setGender(personGenderDbConverter.fromGenderString(_tmpGender));
    }
    if (_cursorIndexOfBackgroundInformation != -1) {
      final String _tmpBackgroundInformation = cursor.getString(_cursorIndexOfBackgroundInformation);
      _entity.setBackgroundInformation(_tmpBackgroundInformation);
    }
    if (_cursorIndexOfMissionCampaignId != -1) {
      final String _tmpMissionCampaignId = cursor.getString(_cursorIndexOfMissionCampaignId);
      _entity.setMissionCampaignId(_tmpMissionCampaignId);
    }
    if (_cursorIndexOfLastTaughtDate != -1) {
      final Long _tmpLastTaughtDate;
      if (cursor.isNull(_cursorIndexOfLastTaughtDate)) {
        _tmpLastTaughtDate = null;
      } else {
        _tmpLastTaughtDate = cursor.getLong(_cursorIndexOfLastTaughtDate);
      }
      _entity.setLastTaughtDate(_tmpLastTaughtDate);
    }
    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmpBaptismDate;
      _tmpBaptismDate = cursor.getString(_cursorIndexOfBaptismDate);
      _entity.setBaptismDate(localDateDbConverter.fromLocalDateString(_tmpBaptismDate));
    }
    if (_cursorIndexOfScheduledBaptismDate != -1) {
      final String _tmpScheduledBaptismDate;
      _tmpScheduledBaptismDate = cursor.getString(_cursorIndexOfScheduledBaptismDate);
      // scheduledBaptismDate is stored as text, while the isScheduledBaptismOnDate flag read next
      // is a separate 1/0 column.
      _entity.setScheduledBaptismDate(localDateDbConverter.fromLocalDateString(_tmpScheduledBaptismDate));
    }
    if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
      final boolean _tmpIsScheduledBaptismOnDate;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
      _tmpIsScheduledBaptismOnDate = _tmp_6 != 0;
      _entity.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmpConfirmationDate;
      _tmpConfirmationDate = cursor.getString(_cursorIndexOfConfirmationDate);
      _entity.setConfirmationDate(localDateDbConverter.fromLocalDateString(_tmpConfirmationDate));
    }
    if (_cursorIndexOfConvert != -1) {
      final boolean _tmpConvert;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfConvert);
      _tmpConvert = _tmp_7 != 0;
      _entity.setConvert(_tmpConvert);
    }
    if (_cursorIndexOfFindingSourceId != -1) {
      final Long _tmpFindingSourceId;
      if (cursor.isNull(_cursorIndexOfFindingSourceId)) {
        _tmpFindingSourceId = null;
      } else {
        _tmpFindingSourceId = cursor.getLong(_cursorIndexOfFindingSourceId);
      }
      _entity.setFindingSourceId(_tmpFindingSourceId);
    }
    if (_cursorIndexOfLastDataDate != -1) {
      final Long _tmpLastDataDate;
      if (cursor.isNull(_cursorIndexOfLastDataDate)) {
        _tmpLastDataDate = null;
      } else {
        _tmpLastDataDate = cursor.getLong(_cursorIndexOfLastDataDate);
      }
      _entity.setLastDataDate(_tmpLastDataDate);
    }
    if (_cursorIndexOfLastReassignedDate != -1) {
      final Long _tmpLastReassignedDate;
      if (cursor.isNull(_cursorIndexOfLastReassignedDate)) {
        _tmpLastReassignedDate = null;
      } else {
        _tmpLastReassignedDate = cursor.getLong(_cursorIndexOfLastReassignedDate);
      }
      _entity.setLastReassignedDate(_tmpLastReassignedDate);
    }
    if (_cursorIndexOfGoalsLastUpdatedDate != -1) {
      final Long _tmpGoalsLastUpdatedDate;
      if (cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
        _tmpGoalsLastUpdatedDate = null;
      } else {
        _tmpGoalsLastUpdatedDate = cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
      }
      _entity.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
    }
    if (_cursorIndexOfThrottled != -1) {
      final boolean _tmpThrottled;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfThrottled);
      _tmpThrottled = _tmp_8 != 0;
      _entity.setThrottled(_tmpThrottled);
    }
    if (_cursorIndexOfPreferredLanguageId != -1) {
      final Long _tmpPreferredLanguageId;
      if (cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
        _tmpPreferredLanguageId = null;
      } else {
        _tmpPreferredLanguageId = cursor.getLong(_cursorIndexOfPreferredLanguageId);
      }
      _entity.setPreferredLanguageId(_tmpPreferredLanguageId);
    }
    if (_cursorIndexOfFoundByPersonId != -1) {
      final String _tmpFoundByPersonId = cursor.getString(_cursorIndexOfFoundByPersonId);
      _entity.setFoundByPersonId(_tmpFoundByPersonId);
    }
    if (_cursorIndexOfExternal != -1) {
      final boolean _tmpExternal;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfExternal);
      _tmpExternal = _tmp_9 != 0;
      _entity.setExternal(_tmpExternal);
    }
    if (_cursorIndexOfReturningMember != -1) {
      final boolean _tmpReturningMember;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfReturningMember);
      _tmpReturningMember = _tmp_10 != 0;
      _entity.setReturningMember(_tmpReturningMember);
    }
    if (_cursorIndexOfOwnerStatus != -1) {
      final int _tmpOwnerStatus = cursor.getInt(_cursorIndexOfOwnerStatus);
      // ownerStatus comes back through fromOwnerStatusId from a plain int.
      _entity.setOwnerStatus(personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
    }
    // delete and update locate rows by id alone. A projection without id therefore leaves the
    // entity's id not taken from the row, and those later calls match on whatever value the entity
    // holds instead.
    if (_cursorIndexOfId != -1) {
      final String _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      // The sync fields are read back as stored; nothing here recomputes them.
      final String _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_11 != 0;
      // isDeleted is the stored flag, decoded with the same nonzero-is-true rule as the other
      // booleans.
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    // Returns a new entity on each call, so every row added by findAll is a separate object.
    return _entity;
  }
}
