/*
 * Reads and writes Person rows in a Room SQLite database and implements the PersonDao queries over
 * them. Writes go through three adapters built once in the constructor (insert-or-replace, delete
 * by id, update-or-replace by id) and one shared delete statement, and each write runs in a begin,
 * mark-successful, end transaction so a thrown exception rolls it back. Fixed queries borrow a
 * pooled RoomSQLiteQuery, bind arguments by position, walk a Cursor, and close the cursor and
 * release the query in finally. All read and write paths share the converter fields for enums and
 * dates, and the raw-query methods map rows through a lenient converter at the end.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.valnoria.areabook.data.converters.ContactTypeDbConverter;
import org.valnoria.areabook.data.converters.EmailTypeDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.converters.PersonStatusDbConverter;
import org.valnoria.areabook.data.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.data.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.data.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.dto.people.PersonStatus;
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus;
import org.valnoria.areabook.data.entities.Person;

/**
 * Silences unchecked and deprecation warnings raised by the library types used below; it has no
 * effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // Database every method runs against: it opens and ends transactions, compiles statements and
  // runs queries, and every adapter below is bound to this same instance in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its 62-slot binder; the adapter compiles the SQL
  // once and reuses the compiled statement across insert and insertAll calls.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  // Converters are created once per DAO and shared by every bind and read path, so a change to one
  // converter's mapping changes what is stored and what is read back alike. This one turns the
  // status into an int for binding and back from the stored int.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Turns LocalDate values into text for binding and back from text when reading. It is used for
  // the privacy notice due and status dates, the affirmed interest expiration date and the
  // baptism, scheduled baptism and confirmation dates; the other date-like columns are stored as
  // plain longs.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // The privacy notice status result is held in an int on every write, so that column is always
  // bound as a number and never as NULL.
  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  // Delivery method maps to a nullable Integer: a null result is bound as SQL NULL, and a NULL
  // column is read back as a null Integer before being handed to the converter.
  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  // Used only for preferredPhone, which is stored as a nullable integer and read back through
  // isNull so a NULL stays distinct from a stored 0.
  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  // Used only for preferredEmail, stored and read the same nullable way as preferredPhone.
  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  // Age category is held in an int on write and read with getInt, so a NULL in that column would
  // reach the converter as 0.
  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  // Used only for preferredContactType, another nullable integer column.
  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  // Gender is the only converted value stored as text rather than a number; a null string from the
  // converter becomes SQL NULL.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Owner status is bound as an int both when writing rows and as a query argument in the counting
  // methods, so those filters compare against the same encoding that was stored.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  // Deletes by id alone; every other field of the Person passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  // Rewrites every column of the row whose id matches the Person's id.
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  // Parameterless delete for deleteNonExternalPeople; one compiled copy is borrowed and returned
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalPeople;

  // Wires the adapters and the shared statement to the given database; each supplies its SQL
  // through createQuery for the library to compile when the statement is first used.
  public PersonDao_Impl(RoomDatabase __db) {
    // Stored before the adapters are created; each adapter is handed the same database, so adapter
    // writes and the query methods all work on this one instance.
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // 62 column names and 62 placeholders. The position of each name here is the index that
        // bind uses, so adding, removing or moving a column means changing this list, the
        // placeholder count and every bind index together. OR REPLACE turns an insert that hits an
        // existing key into delete-then-insert instead of a constraint failure.
        return "INSERT OR REPLACE INTO `Person` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneHome`,`phoneHomeTextable`,`phoneWork`,`phoneWorkTextable`,`phoneOther`,`phoneOtherTextable`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastDataDate`,`lastReassignedDate`,`goalsLastUpdatedDate`,`throttled`,`preferredLanguageId`,`foundByPersonId`,`external`,`returningMember`,`ownerStatus`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person entity) {
        final int _tmp;
        // Status always produces a number here, so slot 1 is never NULL.
        _tmp = __personStatusDbConverter.personStatusToInt(entity.getStatus());
        stmt.bindLong(1, _tmp);
        // getString-style fields: null goes in as NULL, anything else as text unchanged.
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
        // householdId is the column findByHouseholdId, countCmisPersonsInHousehold and the
        // household join in deleteExternalsByUnitIds filter on.
        if (entity.getHouseholdId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getHouseholdId());
        }
        // Long wrapper: null becomes NULL, otherwise the value is unboxed and stored as a 64-bit
        // integer. The read paths check isNull first so this NULL comes back as null, not 0.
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
        final String _tmp_1;
        // The due date goes through the LocalDate converter as text; countNotSentNoticesPersons
        // and countPendingNoticesPersons only count rows where this column is NOT NULL, so a null
        // here keeps the person out of both counts.
        _tmp_1 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        // Slot 8 is compared with equality or IN by the two privacy-notice counting queries, which
        // bind their arguments through this same converter.
        _tmp_2 = __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus());
        stmt.bindLong(8, _tmp_2);
        final Integer _tmp_3;
        // Unlike the status at slot 8, this converter may return null, so the result is checked
        // before binding.
        _tmp_3 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        // Social media id is a plain nullable Long, stored without conversion.
        if (entity.getPrivacyNoticeDeliverySocialMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_4;
        // Status date and, below, expiration date reuse the same LocalDate-to-text conversion as
        // the due date.
        _tmp_4 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // Event dates are stored as raw longs, not converted text, so they compare numerically in
        // SQL.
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
        final int _tmp_6;
        // Booleans are stored as 1 or 0; the read paths turn any non-zero value back into true, so
        // a stored 2 would also read as true.
        _tmp_6 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        // cmisId may be NULL. findNonCmisPersonsByPhoneNumber selects rows where it IS NULL, while
        // countCmisPersonsInHousehold counts rows where it is != 0, which skips both 0 and NULL.
        if (entity.getCmisId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getCmisId());
        }
        // prosAreaId is stored as a nullable integer and has no query filter in this class.
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getProsAreaId());
        }
        final Integer _tmp_8;
        // Preferred phone type goes through its converter and may come back null, in which case
        // slot 19 is NULL.
        _tmp_8 = __phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        // The four phone number columns are stored as given; findNonCmisPersonsByPhoneNumber
        // matches all four with LIKE, so whatever formatting is stored here is what that search
        // sees.
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getPhoneMobile());
        }
        final int _tmp_9;
        // Each phone number is followed by its own textable flag, stored as 1 or 0 independently
        // of whether the number itself is null.
        _tmp_9 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPhoneHome());
        }
        final int _tmp_10;
        _tmp_10 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPhoneWork());
        }
        final int _tmp_11;
        _tmp_11 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPhoneOther());
        }
        final int _tmp_12;
        _tmp_12 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        final Integer _tmp_13;
        // Preferred email type, nullable, stored as an integer like the preferred phone.
        _tmp_13 = __emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
        }
        // Email addresses are stored as plain text in four separate columns with no conversion.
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
        // Consent date and the hide-member-progress date are raw nullable longs.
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
        final int _tmp_14;
        // Age category is held in an int, so slot 35 is always bound as a number.
        _tmp_14 = __personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory());
        stmt.bindLong(35, _tmp_14);
        final Integer _tmp_15;
        // Preferred contact type may be null after conversion and is then bound as NULL.
        _tmp_15 = __contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_15 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_15);
        }
        // doNotContactDate is a raw nullable long, not a LocalDate.
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, entity.getDoNotContactDate());
        }
        final String _tmp_16;
        // Gender is converted to a string, so slot 38 is text rather than a number.
        _tmp_16 = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_16 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_16);
        }
        // Background information and the campaign id are free text stored as given.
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
        // lastTaughtDate is a raw nullable long.
        if (entity.getLastTaughtDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, entity.getLastTaughtDate());
        }
        final String _tmp_17;
        // Baptism, scheduled baptism and confirmation dates all use the LocalDate text conversion.
        _tmp_17 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_17 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_17);
        }
        final String _tmp_18;
        _tmp_18 = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_18);
        }
        final int _tmp_19;
        // Boolean stored as 1 or 0 next to the scheduled baptism date it qualifies.
        _tmp_19 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(44, _tmp_19);
        final String _tmp_20;
        _tmp_20 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_20 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_20);
        }
        final int _tmp_21;
        // convert is a boolean column stored as 1 or 0.
        _tmp_21 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(46, _tmp_21);
        // findingSourceId and the three following dates are nullable longs bound without
        // conversion.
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
        final int _tmp_22;
        // throttled is stored as 1 or 0.
        _tmp_22 = entity.isThrottled() ? 1 : 0;
        stmt.bindLong(51, _tmp_22);
        if (entity.getPreferredLanguageId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getPreferredLanguageId());
        }
        // foundByPersonId is stored as text.
        if (entity.getFoundByPersonId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getFoundByPersonId());
        }
        final int _tmp_23;
        _tmp_23 = entity.isExternal() ? 1 : 0;
        // The external flag is stored as exactly 0 or 1; deleteNonExternalPeople and
        // findCmisIdsForNonExternal test external = 0, and deleteExternalsByUnitIds tests external
        // = 1, so both values matter.
        stmt.bindLong(54, _tmp_23);
        final int _tmp_24;
        _tmp_24 = entity.isReturningMember() ? 1 : 0;
        stmt.bindLong(55, _tmp_24);
        final int _tmp_25;
        // Owner status is held in an int and is always bound; the counting queries filter on this
        // column.
        _tmp_25 = __personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus());
        stmt.bindLong(56, _tmp_25);
        // id sits at slot 57, not first, because the slot order follows the column list in the
        // SQL. A null id is bound as NULL.
        if (entity.getId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, entity.getId());
        }
        // The sync fields are stored as given: two text columns and a nullable long id.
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
        final int _tmp_26;
        // isDeleted is stored as 1 or 0.
        _tmp_26 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(61, _tmp_26);
        // Slot 62 is the last placeholder; a 63rd bind here would fail because the statement has
        // only 62.
        if (entity.getErrorCode() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, entity.getErrorCode());
        }
      }
    };
    // Delete adapter: its statement has one placeholder and its binder fills only the id.
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound value. A Person with a null id binds
        // NULL, and id = NULL is never true in SQL, so such a delete removes nothing.
        return "DELETE FROM `Person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person entity) {
        // Only the id is read from the entity; all other fields may hold any value.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // Update adapter: same 62 columns as the insert plus the id again for the WHERE clause.
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Sets all 62 columns, including id itself, and filters on id in slot 63. OR REPLACE means
        // that if the new values clash with another row's unique constraint, that other row is
        // removed so this update can proceed instead of failing.
        return "UPDATE OR REPLACE `Person` SET `status` = ?,`firstName` = ?,`lastName` = ?,`householdId` = ?,`serverCreateDate` = ?,`createdBy` = ?,`privacyNoticeDueDate` = ?,`privacyNoticeStatus` = ?,`privacyNoticeDeliveryMethod` = ?,`privacyNoticeDeliverySocialMediaId` = ?,`privacyNoticeStatusDate` = ?,`affirmedInterestExpirationDate` = ?,`lastEventDate` = ?,`lastHappenedEventDate` = ?,`isShowOnProgressRecord` = ?,`isSomeContactInfoPrivate` = ?,`cmisId` = ?,`prosAreaId` = ?,`preferredPhone` = ?,`phoneMobile` = ?,`phoneMobileTextable` = ?,`phoneHome` = ?,`phoneHomeTextable` = ?,`phoneWork` = ?,`phoneWorkTextable` = ?,`phoneOther` = ?,`phoneOtherTextable` = ?,`preferredEmail` = ?,`emailHome` = ?,`emailWork` = ?,`emailFamily` = ?,`emailOther` = ?,`consentDate` = ?,`hideMemberProgressDate` = ?,`ageCategory` = ?,`preferredContactType` = ?,`doNotContactDate` = ?,`gender` = ?,`backgroundInformation` = ?,`missionCampaignId` = ?,`lastTaughtDate` = ?,`baptismDate` = ?,`scheduledBaptismDate` = ?,`isScheduledBaptismOnDate` = ?,`confirmationDate` = ?,`convert` = ?,`findingSourceId` = ?,`lastDataDate` = ?,`lastReassignedDate` = ?,`goalsLastUpdatedDate` = ?,`throttled` = ?,`preferredLanguageId` = ?,`foundByPersonId` = ?,`external` = ?,`returningMember` = ?,`ownerStatus` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person entity) {
        final int _tmp;
        _tmp = __personStatusDbConverter.personStatusToInt(entity.getStatus());
        stmt.bindLong(1, _tmp);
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
        final String _tmp_1;
        _tmp_1 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(entity.getPrivacyNoticeStatus());
        stmt.bindLong(8, _tmp_2);
        final Integer _tmp_3;
        _tmp_3 = __privacyNoticeDeliveryMethodDbConverter.privacyNoticeDeliveryMethodToInt(entity.getPrivacyNoticeDeliveryMethod());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (entity.getPrivacyNoticeDeliverySocialMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPrivacyNoticeDeliverySocialMediaId());
        }
        final String _tmp_4;
        _tmp_4 = __localDateDbConverter.localDateToString(entity.getPrivacyNoticeStatusDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __localDateDbConverter.localDateToString(entity.getAffirmedInterestExpirationDate());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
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
        final int _tmp_6;
        _tmp_6 = entity.isShowOnProgressRecord() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isSomeContactInfoPrivate() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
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
        final Integer _tmp_8;
        _tmp_8 = __phoneTypeDbConverter.phoneTypeToInt(entity.getPreferredPhone());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (entity.getPhoneMobile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getPhoneMobile());
        }
        final int _tmp_9;
        _tmp_9 = entity.isPhoneMobileTextable() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        if (entity.getPhoneHome() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPhoneHome());
        }
        final int _tmp_10;
        _tmp_10 = entity.isPhoneHomeTextable() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        if (entity.getPhoneWork() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPhoneWork());
        }
        final int _tmp_11;
        _tmp_11 = entity.isPhoneWorkTextable() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (entity.getPhoneOther() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPhoneOther());
        }
        final int _tmp_12;
        _tmp_12 = entity.isPhoneOtherTextable() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        final Integer _tmp_13;
        _tmp_13 = __emailTypeDbConverter.emailTypeToInt(entity.getPreferredEmail());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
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
        final int _tmp_14;
        _tmp_14 = __personAgeCategoryDbConverter.personAgeCategoryToInt(entity.getAgeCategory());
        stmt.bindLong(35, _tmp_14);
        final Integer _tmp_15;
        _tmp_15 = __contactTypeDbConverter.contactTypeToInt(entity.getPreferredContactType());
        if (_tmp_15 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_15);
        }
        if (entity.getDoNotContactDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, entity.getDoNotContactDate());
        }
        final String _tmp_16;
        _tmp_16 = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_16 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_16);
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
        final String _tmp_17;
        _tmp_17 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_17 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_17);
        }
        final String _tmp_18;
        _tmp_18 = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_18);
        }
        final int _tmp_19;
        _tmp_19 = entity.isScheduledBaptismOnDate() ? 1 : 0;
        stmt.bindLong(44, _tmp_19);
        final String _tmp_20;
        _tmp_20 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_20 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_20);
        }
        final int _tmp_21;
        _tmp_21 = entity.isConvert() ? 1 : 0;
        stmt.bindLong(46, _tmp_21);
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
        final int _tmp_22;
        _tmp_22 = entity.isThrottled() ? 1 : 0;
        stmt.bindLong(51, _tmp_22);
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
        final int _tmp_23;
        _tmp_23 = entity.isExternal() ? 1 : 0;
        stmt.bindLong(54, _tmp_23);
        final int _tmp_24;
        _tmp_24 = entity.isReturningMember() ? 1 : 0;
        stmt.bindLong(55, _tmp_24);
        final int _tmp_25;
        _tmp_25 = __personOwnerStatusDBConverter.personOwnerStatusToInt(entity.getOwnerStatus());
        stmt.bindLong(56, _tmp_25);
        // Slot 57 sets the id column to the entity's own id, so the key is rewritten to the same
        // value it is matched on in slot 63.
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
        final int _tmp_26;
        _tmp_26 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(61, _tmp_26);
        if (entity.getErrorCode() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, entity.getErrorCode());
        }
        // Slot 63 is the WHERE value. A null id binds NULL, which matches no row, so update
        // returns 0 for such a Person.
        if (entity.getId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, entity.getId());
        }
      }
    };
    // Shared statement: acquire hands out the compiled copy and release gives it back for the next
    // call.
    this.__preparedStmtOfDeleteNonExternalPeople = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose external flag is stored as 0; rows with external = 1 stay. The
        // statement has no parameters, so nothing is bound before it runs.
        final String _query = "DELETE FROM Person WHERE external = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Person person) {
    // Room's guard that throws instead of running this blocking call inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic with any replace it triggers: OR REPLACE may delete
    // an old row first, and both steps commit or roll back together.
    __db.beginTransaction();
    try {
      // Binds all 62 slots from the Person and executes; a bind or constraint failure throws
      // before the transaction is marked successful.
      final long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      // Marked successful only after the write returned; if the line above threw, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs: commits when marked successful, otherwise rolls back, and frees the
      // transaction for other callers.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Person> persons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per element; an empty list runs
      // nothing and commits an empty transaction.
      __insertionAdapterOfPerson.insert(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; a Person that is not stored deletes nothing
      // and raises no error.
      __deletionAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Person person) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so a call that changes nothing returns 0 rather than an unset value.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one entity and it is added to the total.
      _total +=__updateAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNonExternalPeople() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts; the matching release in finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalPeople.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, for example 3 when three rows had
      // external = 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is back in the shared slot whether
      // the delete committed or rolled back.
      __preparedStmtOfDeleteNonExternalPeople.release(_stmt);
    }
  }

  @Override
  public int countAllUncontactedReferrals(final PersonOwnerStatus ownerStatus, final long fromDate) {
    // The LEFT OUTER JOIN pairs each referral pr with any later referral pr2 of the same person
    // (later createdDate, or equal createdDate and larger id); pr2.id IS NULL keeps only the pr
    // with no later one, that is, each person's latest referral. Example: referrals A at 100 and B
    // at 200 for one person give A a partner (B) so A is dropped, and B none, so B is kept. With
    // both at 100, the one with the smaller id is dropped.
    final String _sql = "\n"
            + "        SELECT COUNT(p.id) FROM Person p\n"
            + "        JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL\n"
            + "        AND pr.contactAttemptDate IS NULL AND pr.contactDate IS NULL\n"
            + "        AND ownerStatus = ?\n"
            + "        AND pr.createdDate >= ?\n"
            + "    ";
    // Borrows a pooled query object sized for the two placeholders; the count passed here must
    // match the number of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // Owner status goes through the same converter used when rows were written, so the equality
    // matches the stored encoding.
    _tmp = __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Bound to pr.createdDate >= ?, so the bound is inclusive: with fromDate 1000, a latest
    // referral created at 1000 is counted.
    _statement.bindLong(_argIndex, fromDate);
    // The guard runs after binding and right before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database; false asks Room not to copy the cursor and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query returns one row, so the first row holds the count; the else branch returns 0
      // if no row is present.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the shared pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public int countCmisPersonsInHousehold(final String householdId) {
    // cmisId != 0 is not true for NULL, so rows without a cmisId are not counted. Example: a
    // household with cmisIds 5, 0 and NULL counts 1.
    final String _sql = "SELECT COUNT(*) FROM Person where householdId = ? AND cmisId != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null householdId binds NULL, and householdId = NULL matches nothing, so the count is 0.
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public java.util.List<Person> findByHouseholdId(final String householdId) {
    final String _sql = "SELECT * FROM Person WHERE householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null householdId matches no row and yields an empty list.
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws if a name
      // is missing from the result, so a schema that lacks one of these columns fails here instead
      // of silently leaving fields unset.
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
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndexOrThrow(_cursor, "throttled");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndexOrThrow(_cursor, "returningMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; zero rows leaves the list empty.
      while(_cursor.moveToNext()) {
        final Person _item;
        // A new Person per row; every field is then set from its column, so no value carries over
        // between rows.
        _item = new Person();
        final int _tmpStatus;
        // getInt returns 0 for a NULL status, so the converter always receives a number.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        // getString returns null for NULL, so text fields need no separate isNull check.
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _item.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        // Nullable longs check isNull first because getLong would return 0 for NULL, which could
        // not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _item.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        // Text read back from the column is handed to the LocalDate converter, including null when
        // the column is NULL.
        _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
        final Integer _tmpPrivacyNoticeDeliveryMethod;
        // Delivery method is read as a nullable Integer, mirroring how it was bound, so NULL
        // reaches the converter as null.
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
        _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        _item.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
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
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        // Any non-zero stored value reads as true; 0, and NULL through getInt, read as false.
        _tmpShowOnProgressRecord = _tmp_3 != 0;
        _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_4 != 0;
        _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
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
        // Preferred phone type: a NULL column becomes a null Integer before conversion.
        _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        _item.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_5 != 0;
        _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final String _tmpPhoneHome;
        _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        _item.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_6 != 0;
        _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final String _tmpPhoneWork;
        _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        _item.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_7 != 0;
        _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final String _tmpPhoneOther;
        _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        _item.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_8 != 0;
        _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _item.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        _item.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        _item.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        _item.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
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
        // Age category is read with getInt without a null check, so a NULL column reaches the
        // converter as 0.
        _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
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
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        // Gender is read as text and converted back from the string stored by the writer.
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpBackgroundInformation;
        _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        _item.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        _item.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _item.setLastTaughtDate(_tmpLastTaughtDate);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfBaptismDate);
        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_11 != 0;
        _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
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
        final Long _tmpLastDataDate;
        if (_cursor.isNull(_cursorIndexOfLastDataDate)) {
          _tmpLastDataDate = null;
        } else {
          _tmpLastDataDate = _cursor.getLong(_cursorIndexOfLastDataDate);
        }
        _item.setLastDataDate(_tmpLastDataDate);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _item.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpGoalsLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
          _tmpGoalsLastUpdatedDate = null;
        } else {
          _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
        }
        _item.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        final boolean _tmpThrottled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfThrottled);
        _tmpThrottled = _tmp_14 != 0;
        _item.setThrottled(_tmpThrottled);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _item.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        _item.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_15 != 0;
        _item.setExternal(_tmpExternal);
        final boolean _tmpReturningMember;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfReturningMember);
        _tmpReturningMember = _tmp_16 != 0;
        _item.setReturningMember(_tmpReturningMember);
        final int _tmpOwnerStatus;
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // Owner status is read with getInt, the counterpart of the always-bound int on write.
        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // id is read like any other text column; it is not treated specially on read.
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_17 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        // Each mapped row is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if a converter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<Person> findByIds(final java.util.List<String> personIds) {
    // The SQL is built per call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Person WHERE id IN (");
    // With an empty list the SQL becomes IN (), which SQLite treats as matching nothing, so an
    // empty list is returned.
    final int _inputSize = personIds.size();
    // Appends comma-separated placeholders, for example "?,?,?" for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per placeholder; the query object is sized to match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at 1. A duplicate id is bound twice, but IN tests membership,
    // so its row is still returned once.
    for (String _item : personIds) {
      // A null id binds NULL, which never equals any id, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as findByHouseholdId; they throw if a column is absent.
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
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndexOrThrow(_cursor, "throttled");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndexOrThrow(_cursor, "returningMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item_1;
        _item_1 = new Person();
        final int _tmpStatus;
        // Status is stored as an int id and turned back into a PersonStatus by the converter.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item_1.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _item_1.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _item_1.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item_1.setCreatedBy(_tmpCreatedBy);
        final String _tmp_18;
        // Privacy notice due date comes back as text and is parsed by the LocalDate converter.
        _tmp_18 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        // Privacy notice status is read with getInt, so a NULL would arrive as 0.
        _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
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
        final String _tmp_19;
        _tmp_19 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
        final String _tmp_20;
        _tmp_20 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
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
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_21 != 0;
        _item_1.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_22 != 0;
        _item_1.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        final Long _tmpCmisId;
        // cmisId keeps NULL as null, which is the state findNonCmisPersonsByPhoneNumber searches
        // for.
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
        final Integer _tmpPreferredPhone;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmpPreferredPhone = null;
        } else {
          _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        _item_1.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_23 != 0;
        _item_1.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final String _tmpPhoneHome;
        _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        _item_1.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_24 != 0;
        _item_1.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final String _tmpPhoneWork;
        _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        _item_1.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_25 != 0;
        _item_1.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final String _tmpPhoneOther;
        _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        _item_1.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_26 != 0;
        _item_1.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        // Preferred email type is read as a nullable Integer before conversion.
        _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        _item_1.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        _item_1.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        _item_1.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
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
        final Integer _tmpPreferredContactType;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmpPreferredContactType = null;
        } else {
          _tmpPreferredContactType = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        // Preferred contact type follows the same nullable read as preferred phone and email.
        _item_1.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _item_1.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpBackgroundInformation;
        _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        _item_1.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        _item_1.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _item_1.setLastTaughtDate(_tmpLastTaughtDate);
        final String _tmp_27;
        _tmp_27 = _cursor.getString(_cursorIndexOfBaptismDate);
        _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final String _tmp_28;
        _tmp_28 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_28));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_29 != 0;
        _item_1.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_30;
        _tmp_30 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
        final boolean _tmpConvert;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_31 != 0;
        _item_1.setConvert(_tmpConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item_1.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastDataDate;
        if (_cursor.isNull(_cursorIndexOfLastDataDate)) {
          _tmpLastDataDate = null;
        } else {
          _tmpLastDataDate = _cursor.getLong(_cursorIndexOfLastDataDate);
        }
        _item_1.setLastDataDate(_tmpLastDataDate);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _item_1.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpGoalsLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
          _tmpGoalsLastUpdatedDate = null;
        } else {
          _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
        }
        _item_1.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        final boolean _tmpThrottled;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfThrottled);
        _tmpThrottled = _tmp_32 != 0;
        _item_1.setThrottled(_tmpThrottled);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _item_1.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        _item_1.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_33;
        // external is read as a boolean; it decides which delete methods will later remove this
        // row.
        _tmp_33 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_33 != 0;
        _item_1.setExternal(_tmpExternal);
        final boolean _tmpReturningMember;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfReturningMember);
        _tmpReturningMember = _tmp_34 != 0;
        _item_1.setReturningMember(_tmpReturningMember);
        final int _tmpOwnerStatus;
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item_1.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item_1.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item_1.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_35 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item_1.setErrorCode(_tmpErrorCode);
        _result.add(_item_1);
      }
      // Rows come back in SQLite's order, not the order of personIds.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Person findByCmisId(final long cmisId) {
    final String _sql = "SELECT * FROM Person WHERE cmisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cmisId is a primitive long, so it is always bound as a number and cannot match rows where
    // the column is NULL.
    _statement.bindLong(_argIndex, cmisId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndexOrThrow(_cursor, "throttled");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndexOrThrow(_cursor, "returningMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final Person _result;
      // Only the first row is mapped: if two rows shared a cmisId, the one SQLite returns first is
      // used and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Person();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Status id to enum through the shared converter.
        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _result.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _result.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        // Due date text parsed back to a LocalDate.
        _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        _result.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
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
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_3 != 0;
        _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_4 != 0;
        _result.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        // The stored cmisId is read back with an isNull check even though the query only matched a
        // non-null value.
        _result.setCmisId(_tmpCmisId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _result.setProsAreaId(_tmpProsAreaId);
        final Integer _tmpPreferredPhone;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmpPreferredPhone = null;
        } else {
          _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        _result.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        _result.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_5 != 0;
        _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final String _tmpPhoneHome;
        _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        _result.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_6 != 0;
        _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final String _tmpPhoneWork;
        _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        _result.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_7 != 0;
        _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final String _tmpPhoneOther;
        _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        _result.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_8 != 0;
        _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _result.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        _result.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        _result.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        _result.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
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
        final int _tmpAgeCategory;
        _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
        _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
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
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        // Gender text back to its enum.
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpBackgroundInformation;
        _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        _result.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        _result.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _result.setLastTaughtDate(_tmpLastTaughtDate);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfBaptismDate);
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_11 != 0;
        _result.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
        final boolean _tmpConvert;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_13 != 0;
        _result.setConvert(_tmpConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _result.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastDataDate;
        if (_cursor.isNull(_cursorIndexOfLastDataDate)) {
          _tmpLastDataDate = null;
        } else {
          _tmpLastDataDate = _cursor.getLong(_cursorIndexOfLastDataDate);
        }
        _result.setLastDataDate(_tmpLastDataDate);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _result.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpGoalsLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
          _tmpGoalsLastUpdatedDate = null;
        } else {
          _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
        }
        _result.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        final boolean _tmpThrottled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfThrottled);
        _tmpThrottled = _tmp_14 != 0;
        _result.setThrottled(_tmpThrottled);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _result.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        _result.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_15 != 0;
        _result.setExternal(_tmpExternal);
        final boolean _tmpReturningMember;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfReturningMember);
        _tmpReturningMember = _tmp_16 != 0;
        _result.setReturningMember(_tmpReturningMember);
        final int _tmpOwnerStatus;
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // Owner status id back to its enum.
        _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _result.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _result.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_17 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        // No matching row yields null rather than an empty Person.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<Person> findByCmisIds(final java.util.List<Long> cmisIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Person WHERE cmisId IN (");
    // An empty list produces IN (), which matches nothing and returns an empty list.
    final int _inputSize = cmisIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are Long wrappers; a null element binds NULL, which matches no row.
    for (Long _item : cmisIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndexOrThrow(_cursor, "throttled");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndexOrThrow(_cursor, "returningMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item_1;
        _item_1 = new Person();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Each row is mapped field by field exactly as in the other full-row reads.
        _item_1.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item_1.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _item_1.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _item_1.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item_1.setCreatedBy(_tmpCreatedBy);
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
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
        final String _tmp_19;
        _tmp_19 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
        final String _tmp_20;
        _tmp_20 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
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
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_21 != 0;
        _item_1.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_22 != 0;
        _item_1.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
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
        final Integer _tmpPreferredPhone;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmpPreferredPhone = null;
        } else {
          _tmpPreferredPhone = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        _item_1.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_23 != 0;
        _item_1.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final String _tmpPhoneHome;
        _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        _item_1.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_24 != 0;
        _item_1.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final String _tmpPhoneWork;
        _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        _item_1.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_25 != 0;
        _item_1.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final String _tmpPhoneOther;
        _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        _item_1.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_26 != 0;
        _item_1.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        _item_1.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        _item_1.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        _item_1.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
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
        final Integer _tmpPreferredContactType;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmpPreferredContactType = null;
        } else {
          _tmpPreferredContactType = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        _item_1.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _item_1.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpBackgroundInformation;
        _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        _item_1.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        _item_1.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _item_1.setLastTaughtDate(_tmpLastTaughtDate);
        final String _tmp_27;
        _tmp_27 = _cursor.getString(_cursorIndexOfBaptismDate);
        _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final String _tmp_28;
        _tmp_28 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_28));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_29 != 0;
        _item_1.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_30;
        _tmp_30 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
        final boolean _tmpConvert;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_31 != 0;
        _item_1.setConvert(_tmpConvert);
        final Long _tmpFindingSourceId;
        if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
          _tmpFindingSourceId = null;
        } else {
          _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
        }
        _item_1.setFindingSourceId(_tmpFindingSourceId);
        final Long _tmpLastDataDate;
        if (_cursor.isNull(_cursorIndexOfLastDataDate)) {
          _tmpLastDataDate = null;
        } else {
          _tmpLastDataDate = _cursor.getLong(_cursorIndexOfLastDataDate);
        }
        _item_1.setLastDataDate(_tmpLastDataDate);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _item_1.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpGoalsLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
          _tmpGoalsLastUpdatedDate = null;
        } else {
          _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
        }
        _item_1.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        final boolean _tmpThrottled;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfThrottled);
        _tmpThrottled = _tmp_32 != 0;
        _item_1.setThrottled(_tmpThrottled);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _item_1.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        _item_1.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_33 != 0;
        _item_1.setExternal(_tmpExternal);
        final boolean _tmpReturningMember;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfReturningMember);
        _tmpReturningMember = _tmp_34 != 0;
        _item_1.setReturningMember(_tmpReturningMember);
        final int _tmpOwnerStatus;
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item_1.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item_1.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item_1.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_35 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item_1.setErrorCode(_tmpErrorCode);
        _result.add(_item_1);
      }
      // People whose cmisId is not in the list are absent; rows come back in SQLite's order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<Long> findCmisIdsForNonExternal(final java.util.List<Long> cmisIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No DISTINCT, so two non-external rows sharing one cmisId return that id twice.
    _stringBuilder.append("SELECT cmisId FROM Person WHERE external = 0 AND cmisId IN (");
    final int _inputSize = cmisIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is bound in turn; a null element matches nothing.
    for (Long _item : cmisIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so values are read from index 0.
      final java.util.List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<Integer> findStatusesNotIn(
      final java.util.List<? extends PersonStatus> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With an empty list, NOT IN () is true for every row, so every distinct stored status is
    // returned. Example: stored statuses 1, 1, 3, 4 with 3 excluded return 1 and 4.
    _stringBuilder.append("SELECT DISTINCT status FROM Person WHERE status NOT IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (PersonStatus _item : statuses) {
      final int _tmp;
      // Each enum goes through the same converter used on write, so the comparison uses stored
      // encodings.
      _tmp = __personStatusDbConverter.personStatusToInt(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final java.util.List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          // Index 0 is the only selected column, the status int.
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<Person> findNonCmisPersonsByPhoneNumber(final String phoneNumber) {
    // The same value is compared with LIKE against four columns, so wildcards in phoneNumber
    // apply: "%1234" matches any stored number ending in 1234, while a value with no % or _
    // matches only an equal string.
    final String _sql = "\n"
            + "        SELECT * FROM Person\n"
            + "        WHERE cmisId IS NULL\n"
            + "        AND (phoneMobile LIKE ? OR phoneHome LIKE ? OR phoneWork LIKE ? OR phoneOther LIKE ?)\n"
            + "    ";
    // Four placeholders, all filled with the same phoneNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null phoneNumber binds NULL in every slot; LIKE NULL is never true, so the result is
    // empty.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    // Slot 2 is the phoneHome comparison.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 3;
    // Slot 3 is the phoneWork comparison.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 4;
    // Slot 4 is the phoneOther comparison.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Full-row mapping follows, with the same throwing column lookups as the other SELECT *
      // methods.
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
      final int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnProgressRecord");
      final int _cursorIndexOfSomeContactInfoPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSomeContactInfoPrivate");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfPreferredPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredPhone");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobile");
      final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileTextable");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPreferredEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredEmail");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "emailFamily");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDate");
      final int _cursorIndexOfHideMemberProgressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberProgressDate");
      final int _cursorIndexOfAgeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCategory");
      final int _cursorIndexOfPreferredContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactType");
      final int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContactDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBackgroundInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundInformation");
      final int _cursorIndexOfMissionCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCampaignId");
      final int _cursorIndexOfLastTaughtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaughtDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataDate");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfGoalsLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsLastUpdatedDate");
      final int _cursorIndexOfThrottled = CursorUtil.getColumnIndexOrThrow(_cursor, "throttled");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfReturningMember = CursorUtil.getColumnIndexOrThrow(_cursor, "returningMember");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Status is converted from its stored int.
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpHouseholdId;
        _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
        _item.setHouseholdId(_tmpHouseholdId);
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
        }
        _item.setServerCreateDate(_tmpServerCreateDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        // Due date text goes through the LocalDate converter.
        _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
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
        _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        _item.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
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
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_3 != 0;
        _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_4 != 0;
        _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        // cmisId is always null in this result because of the IS NULL filter.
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
        _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        // The mobile number read here is one of the four columns the pattern was tested against.
        _item.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_5 != 0;
        _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final String _tmpPhoneHome;
        _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        _item.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_6 != 0;
        _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final String _tmpPhoneWork;
        _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        _item.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_7 != 0;
        _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final String _tmpPhoneOther;
        _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        _item.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_8 != 0;
        _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final Integer _tmpPreferredEmail;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmpPreferredEmail = null;
        } else {
          _tmpPreferredEmail = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        _item.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
        final String _tmpEmailHome;
        _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        _item.setEmailHome(_tmpEmailHome);
        final String _tmpEmailWork;
        _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        _item.setEmailWork(_tmpEmailWork);
        final String _tmpEmailFamily;
        _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
        _item.setEmailFamily(_tmpEmailFamily);
        final String _tmpEmailOther;
        _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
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
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        // Gender is converted back from its stored text.
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
        final String _tmpBackgroundInformation;
        _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        _item.setBackgroundInformation(_tmpBackgroundInformation);
        final String _tmpMissionCampaignId;
        _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
        _item.setMissionCampaignId(_tmpMissionCampaignId);
        final Long _tmpLastTaughtDate;
        if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
          _tmpLastTaughtDate = null;
        } else {
          _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
        }
        _item.setLastTaughtDate(_tmpLastTaughtDate);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfBaptismDate);
        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_11 != 0;
        _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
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
        final Long _tmpLastDataDate;
        if (_cursor.isNull(_cursorIndexOfLastDataDate)) {
          _tmpLastDataDate = null;
        } else {
          _tmpLastDataDate = _cursor.getLong(_cursorIndexOfLastDataDate);
        }
        _item.setLastDataDate(_tmpLastDataDate);
        final Long _tmpLastReassignedDate;
        if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
          _tmpLastReassignedDate = null;
        } else {
          _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
        }
        _item.setLastReassignedDate(_tmpLastReassignedDate);
        final Long _tmpGoalsLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfGoalsLastUpdatedDate)) {
          _tmpGoalsLastUpdatedDate = null;
        } else {
          _tmpGoalsLastUpdatedDate = _cursor.getLong(_cursorIndexOfGoalsLastUpdatedDate);
        }
        _item.setGoalsLastUpdatedDate(_tmpGoalsLastUpdatedDate);
        final boolean _tmpThrottled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfThrottled);
        _tmpThrottled = _tmp_14 != 0;
        _item.setThrottled(_tmpThrottled);
        final Long _tmpPreferredLanguageId;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
          _tmpPreferredLanguageId = null;
        } else {
          _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
        }
        _item.setPreferredLanguageId(_tmpPreferredLanguageId);
        final String _tmpFoundByPersonId;
        _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
        _item.setFoundByPersonId(_tmpFoundByPersonId);
        final boolean _tmpExternal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_15 != 0;
        _item.setExternal(_tmpExternal);
        final boolean _tmpReturningMember;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfReturningMember);
        _tmpReturningMember = _tmp_16 != 0;
        _item.setReturningMember(_tmpReturningMember);
        final int _tmpOwnerStatus;
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // Owner status is converted back from its stored int.
        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_17 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      // Empty when no phone column matched or phoneNumber was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countNotSentNoticesPersons(final PersonOwnerStatus ownerStatus,
      final PersonStatus status1, final PersonStatus status2,
      final PrivacyNoticeStatus privacyNoticeStatus) {
    // Example: with status1 and status2 set to two closing statuses, a person with a due date, the
    // given owner status and the given notice status is counted unless their status is one of
    // those two. If status1 equals status2, only one status is excluded.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = ?\n"
            + "        AND status NOT IN (?, ?)\n"
            + "        AND privacyNoticeStatus = ?\n"
            + "    ";
    // Four placeholders: owner status, the two excluded statuses and the notice status, bound in
    // that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp;
    // Each argument is converted with the same converter used on write, so it compares against the
    // stored numbers.
    _tmp = __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = __personStatusDbConverter.personStatusToInt(status1);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = __personStatusDbConverter.personStatusToInt(status2);
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    // privacyNoticeStatus = ? matches exactly one stored status.
    _tmp_3 = __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(privacyNoticeStatus);
    _statement.bindLong(_argIndex, _tmp_3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields a single row; 0 is the fallback when no row is present.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPendingNoticesPersons(final PersonOwnerStatus ownerStatus,
      final PersonStatus status1, final PersonStatus status2,
      final PrivacyNoticeStatus privacyNoticeStatus1,
      final PrivacyNoticeStatus privacyNoticeStatus2) {
    // IN (?, ?) accepts either notice status; passing the same one twice is equivalent to the
    // equality in the other count.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = ?\n"
            + "        AND status NOT IN (?, ?)\n"
            + "        AND privacyNoticeStatus IN (?, ?)\n"
            + "    ";
    // Five placeholders, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final int _tmp;
    _tmp = __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = __personStatusDbConverter.personStatusToInt(status1);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = __personStatusDbConverter.personStatusToInt(status2);
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    // Slots 4 and 5 are the two accepted notice statuses.
    _tmp_3 = __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(privacyNoticeStatus1);
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4;
    _tmp_4 = __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(privacyNoticeStatus2);
    _statement.bindLong(_argIndex, _tmp_4);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public int findPersonsAvailableForReferralFeedbackCount(final long fromDate,
      final PersonOwnerStatus ownerStatus) {
    // Uses the same latest-referral pairing as countAllUncontactedReferrals. pr.createdDate > ? is
    // exclusive: with fromDate 1000, a referral created at 1000 is not counted, unlike the >= in
    // that method.
    final String _sql = "\n"
            + "        SELECT COUNT(p.id)\n"
            + "        FROM Person p\n"
            + "        JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL\n"
            + "        AND ownerStatus = ?\n"
            + "        AND pr.referralFeedbackCompleted = 0\n"
            + "        AND pr.createdDate > ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // Bound first because ownerStatus is the first placeholder in the SQL, although the method
    // takes fromDate first.
    _tmp = __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // fromDate fills the second placeholder, the createdDate lower bound.
    _statement.bindLong(_argIndex, fromDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public int findUncontactedReferralsWithOffersCount(final PersonOwnerStatus ownerStatus) {
    // The join to PersonOfferItem yields one row per offer item, and COUNT(p.id) counts rows: a
    // matching person with three offer items adds 3, and a person with none adds 0. The
    // latest-referral pairing is the same as in the other referral counts.
    final String _sql = "\n"
            + "        SELECT COUNT(p.id)\n"
            + "        FROM Person p\n"
            + "        JOIN PersonOfferItem poi ON p.id = poi.personId\n"
            + "        JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL \n"
            + "        AND (pr.contactDate IS NULL)\n"
            + "        AND p.ownerStatus = ?\n"
            + "    ";
    // One placeholder, the owner status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final java.util.List<String> personIds) {
    __db.assertNotSuspendingTransaction();
    // Built per call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Person WHERE id IN (");
    // An empty list gives IN (), so nothing is deleted.
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than shared, since the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each id in order; a null id binds NULL, which deletes nothing.
    for (String _item : personIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is not returned by this method.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removePeopleWithStatusNotIn(
      final java.util.List<? extends PersonStatus> excludedStatuses) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With an empty list, NOT IN () is true for every row, so every Person is deleted. Example:
    // rows with statuses 1, 2 and 5 and a list holding only status 2 remove two rows.
    _stringBuilder.append("DELETE FROM Person WHERE status NOT IN (");
    final int _inputSize = excludedStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count follows the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (PersonStatus _item : excludedStatuses) {
      final int _tmp;
      // Statuses are converted with the same converter used on write.
      _tmp = __personStatusDbConverter.personStatusToInt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, passed back once the transaction is
      // marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteExternalsByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The newlines and spaces only lay out the SQL text; they do not change the statement.
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM Person");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE id IN");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (SELECT p.id FROM Person p");
    _stringBuilder.append("\n");
    // The inner join means a person whose householdId has no matching Household row is never
    // selected, so it is not deleted here.
    _stringBuilder.append("        JOIN Household h ON p.householdId = h.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE p.external = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND h.unitId IN (");
    // An empty set gives IN (), so no unit matches and nothing is deleted.
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Set iteration order decides which placeholder each id fills; IN ignores order, so any order
    // gives the same result.
    for (Long _item : unitIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Count of deleted rows, returned after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Person find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is supplied by the caller, so its columns may be any subset of the Person columns.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Person _result;
      if(_cursor.moveToFirst()) {
        // The lenient converter leaves unselected fields at Person's defaults instead of throwing.
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed; the caller's query object is not released here.
      _cursor.close();
    }
  }

  @Override
  public java.util.List<Person> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        // The converter looks up column indexes again for each row it is called on.
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0, so the caller's query must put the count first.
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
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The returned number is whatever the query's first column holds.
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // No transaction is opened around this call.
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
  public Person findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Person _result;
      if(_cursor.moveToFirst()) {
        // If the query returned several rows, only the first is mapped.
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public java.util.List<Person> findPersons(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final java.util.List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        // Each row gets its own Person from the lenient converter.
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Lenient row mapper used by the raw-query methods. getColumnIndex returns -1 for a name the
  // cursor lacks, and each field is set only when its column is present, so a query like SELECT
  // id, firstName yields a Person with just those two fields set and the rest at Person's
  // defaults.
  private Person __entityCursorConverter_orgLdsAreabookDataEntitiesPerson(
      final Cursor cursor) {
    final Person _entity;
    // Indexes are looked up on the cursor's current columns; unlike getColumnIndexOrThrow, a
    // missing name gives -1 rather than an exception.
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
    final int _cursorIndexOfShowOnProgressRecord = cursor.getColumnIndex("isShowOnProgressRecord");
    final int _cursorIndexOfSomeContactInfoPrivate = cursor.getColumnIndex("isSomeContactInfoPrivate");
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
    final int _cursorIndexOfScheduledBaptismOnDate = cursor.getColumnIndex("isScheduledBaptismOnDate");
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
    // The entity is created before any checks, so a cursor with none of these columns still yields
    // a non-null, default-valued Person.
    _entity = new Person();
    // Present status column: int read with getInt and converted, so NULL reaches the converter as
    // 0.
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
    }
    // Text columns are copied as-is; NULL arrives as null.
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = cursor.getString(_cursorIndexOfHouseholdId);
      _entity.setHouseholdId(_tmpHouseholdId);
    }
    // Nullable longs keep the isNull check so NULL stays null instead of 0.
    if (_cursorIndexOfServerCreateDate != -1) {
      final Long _tmpServerCreateDate;
      if (cursor.isNull(_cursorIndexOfServerCreateDate)) {
        _tmpServerCreateDate = null;
      } else {
        _tmpServerCreateDate = cursor.getLong(_cursorIndexOfServerCreateDate);
      }
      _entity.setServerCreateDate(_tmpServerCreateDate);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    // Date stored as text is parsed only when the column is selected.
    if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
      _entity.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }
    if (_cursorIndexOfPrivacyNoticeStatus != -1) {
      final int _tmpPrivacyNoticeStatus;
      _tmpPrivacyNoticeStatus = cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
      _entity.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
    }
    // Delivery method keeps its nullable Integer read in this path too.
    if (_cursorIndexOfPrivacyNoticeDeliveryMethod != -1) {
      final Integer _tmpPrivacyNoticeDeliveryMethod;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
        _tmpPrivacyNoticeDeliveryMethod = null;
      } else {
        _tmpPrivacyNoticeDeliveryMethod = cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
      }
      _entity.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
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
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
      _entity.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
    }
    if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
      _entity.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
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
    // Boolean columns map non-zero to true; an absent column leaves Person's default value.
    if (_cursorIndexOfShowOnProgressRecord != -1) {
      final boolean _tmpShowOnProgressRecord;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfShowOnProgressRecord);
      _tmpShowOnProgressRecord = _tmp_3 != 0;
      _entity.setShowOnProgressRecord(_tmpShowOnProgressRecord);
    }
    if (_cursorIndexOfSomeContactInfoPrivate != -1) {
      final boolean _tmpSomeContactInfoPrivate;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
      _tmpSomeContactInfoPrivate = _tmp_4 != 0;
      _entity.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
    }
    // cmisId stays null for NULL, matching how the other read paths treat it.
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
    // Preferred phone type converted from a nullable Integer when present.
    if (_cursorIndexOfPreferredPhone != -1) {
      final Integer _tmpPreferredPhone;
      if (cursor.isNull(_cursorIndexOfPreferredPhone)) {
        _tmpPreferredPhone = null;
      } else {
        _tmpPreferredPhone = cursor.getInt(_cursorIndexOfPreferredPhone);
      }
      _entity.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
    }
    if (_cursorIndexOfPhoneMobile != -1) {
      final String _tmpPhoneMobile;
      _tmpPhoneMobile = cursor.getString(_cursorIndexOfPhoneMobile);
      _entity.setPhoneMobile(_tmpPhoneMobile);
    }
    if (_cursorIndexOfPhoneMobileTextable != -1) {
      final boolean _tmpPhoneMobileTextable;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfPhoneMobileTextable);
      _tmpPhoneMobileTextable = _tmp_5 != 0;
      _entity.setPhoneMobileTextable(_tmpPhoneMobileTextable);
    }
    if (_cursorIndexOfPhoneHome != -1) {
      final String _tmpPhoneHome;
      _tmpPhoneHome = cursor.getString(_cursorIndexOfPhoneHome);
      _entity.setPhoneHome(_tmpPhoneHome);
    }
    if (_cursorIndexOfPhoneHomeTextable != -1) {
      final boolean _tmpPhoneHomeTextable;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfPhoneHomeTextable);
      _tmpPhoneHomeTextable = _tmp_6 != 0;
      _entity.setPhoneHomeTextable(_tmpPhoneHomeTextable);
    }
    if (_cursorIndexOfPhoneWork != -1) {
      final String _tmpPhoneWork;
      _tmpPhoneWork = cursor.getString(_cursorIndexOfPhoneWork);
      _entity.setPhoneWork(_tmpPhoneWork);
    }
    if (_cursorIndexOfPhoneWorkTextable != -1) {
      final boolean _tmpPhoneWorkTextable;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfPhoneWorkTextable);
      _tmpPhoneWorkTextable = _tmp_7 != 0;
      _entity.setPhoneWorkTextable(_tmpPhoneWorkTextable);
    }
    if (_cursorIndexOfPhoneOther != -1) {
      final String _tmpPhoneOther;
      _tmpPhoneOther = cursor.getString(_cursorIndexOfPhoneOther);
      _entity.setPhoneOther(_tmpPhoneOther);
    }
    if (_cursorIndexOfPhoneOtherTextable != -1) {
      final boolean _tmpPhoneOtherTextable;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfPhoneOtherTextable);
      _tmpPhoneOtherTextable = _tmp_8 != 0;
      _entity.setPhoneOtherTextable(_tmpPhoneOtherTextable);
    }
    // Preferred email type follows the same nullable conversion.
    if (_cursorIndexOfPreferredEmail != -1) {
      final Integer _tmpPreferredEmail;
      if (cursor.isNull(_cursorIndexOfPreferredEmail)) {
        _tmpPreferredEmail = null;
      } else {
        _tmpPreferredEmail = cursor.getInt(_cursorIndexOfPreferredEmail);
      }
      _entity.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmpPreferredEmail));
    }
    if (_cursorIndexOfEmailHome != -1) {
      final String _tmpEmailHome;
      _tmpEmailHome = cursor.getString(_cursorIndexOfEmailHome);
      _entity.setEmailHome(_tmpEmailHome);
    }
    if (_cursorIndexOfEmailWork != -1) {
      final String _tmpEmailWork;
      _tmpEmailWork = cursor.getString(_cursorIndexOfEmailWork);
      _entity.setEmailWork(_tmpEmailWork);
    }
    if (_cursorIndexOfEmailFamily != -1) {
      final String _tmpEmailFamily;
      _tmpEmailFamily = cursor.getString(_cursorIndexOfEmailFamily);
      _entity.setEmailFamily(_tmpEmailFamily);
    }
    if (_cursorIndexOfEmailOther != -1) {
      final String _tmpEmailOther;
      _tmpEmailOther = cursor.getString(_cursorIndexOfEmailOther);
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
    // Age category read with getInt, so NULL would convert from 0.
    if (_cursorIndexOfAgeCategory != -1) {
      final int _tmpAgeCategory;
      _tmpAgeCategory = cursor.getInt(_cursorIndexOfAgeCategory);
      _entity.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
    }
    if (_cursorIndexOfPreferredContactType != -1) {
      final Integer _tmpPreferredContactType;
      if (cursor.isNull(_cursorIndexOfPreferredContactType)) {
        _tmpPreferredContactType = null;
      } else {
        _tmpPreferredContactType = cursor.getInt(_cursorIndexOfPreferredContactType);
      }
      _entity.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmpPreferredContactType));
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
    // Gender converted back from stored text when the column is present.
    if (_cursorIndexOfGender != -1) {
      final String _tmpGender;
      _tmpGender = cursor.getString(_cursorIndexOfGender);
      _entity.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
    }
    if (_cursorIndexOfBackgroundInformation != -1) {
      final String _tmpBackgroundInformation;
      _tmpBackgroundInformation = cursor.getString(_cursorIndexOfBackgroundInformation);
      _entity.setBackgroundInformation(_tmpBackgroundInformation);
    }
    if (_cursorIndexOfMissionCampaignId != -1) {
      final String _tmpMissionCampaignId;
      _tmpMissionCampaignId = cursor.getString(_cursorIndexOfMissionCampaignId);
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
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfBaptismDate);
      _entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
    }
    if (_cursorIndexOfScheduledBaptismDate != -1) {
      final String _tmp_10;
      _tmp_10 = cursor.getString(_cursorIndexOfScheduledBaptismDate);
      _entity.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
    }
    if (_cursorIndexOfScheduledBaptismOnDate != -1) {
      final boolean _tmpScheduledBaptismOnDate;
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
      _tmpScheduledBaptismOnDate = _tmp_11 != 0;
      _entity.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp_12;
      _tmp_12 = cursor.getString(_cursorIndexOfConfirmationDate);
      _entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
    }
    if (_cursorIndexOfConvert != -1) {
      final boolean _tmpConvert;
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfConvert);
      _tmpConvert = _tmp_13 != 0;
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
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfThrottled);
      _tmpThrottled = _tmp_14 != 0;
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
      final String _tmpFoundByPersonId;
      _tmpFoundByPersonId = cursor.getString(_cursorIndexOfFoundByPersonId);
      _entity.setFoundByPersonId(_tmpFoundByPersonId);
    }
    // external is set only if selected; a query without it leaves the Person's default.
    if (_cursorIndexOfExternal != -1) {
      final boolean _tmpExternal;
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfExternal);
      _tmpExternal = _tmp_15 != 0;
      _entity.setExternal(_tmpExternal);
    }
    if (_cursorIndexOfReturningMember != -1) {
      final boolean _tmpReturningMember;
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_cursorIndexOfReturningMember);
      _tmpReturningMember = _tmp_16 != 0;
      _entity.setReturningMember(_tmpReturningMember);
    }
    // Owner status converted from its stored int when present.
    if (_cursorIndexOfOwnerStatus != -1) {
      final int _tmpOwnerStatus;
      _tmpOwnerStatus = cursor.getInt(_cursorIndexOfOwnerStatus);
      _entity.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
    }
    // id is optional here too; a query that omits it returns a Person whose id keeps its default
    // value.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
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
      final int _tmp_17;
      _tmp_17 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_17 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    // errorCode, the last column, follows the same present-or-skip rule.
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    // Returns the entity with only the selected columns applied.
    return _entity;
  }
}
