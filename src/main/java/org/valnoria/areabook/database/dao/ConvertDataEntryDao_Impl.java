/*
 * Maps ConvertDataEntry objects to and from rows of the ConvertDataEntry SQLite table through
 * Room, and also counts rows in the Person and Household tables joined to it. Writes go through
 * three statement adapters built once in the constructor. Their bind methods put the entity's 78
 * stored properties into positional parameters in the same order as the column list in their SQL,
 * converting enums, dates and booleans on the way. Reads run either a SupportSQLiteQuery built by
 * the caller or fixed SQL through DBUtil.query, then rebuild entities column by column; the shared
 * cursor converter skips columns the query did not return. Blocking methods first assert that no
 * suspending transaction is in the way, write methods run inside beginTransaction and
 * endTransaction so a failure rolls back, and suspending operations are handed to the
 * ConvertDataEntryDao.DefaultImpls helpers together with this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.ConvertDataEntry;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Implements ConvertDataEntryDao over one RoomDatabase: the adapters, the shared delete statement
 * and the queries all run against the database given to the constructor. The four converter fields
 * are created once per DAO instance and reused by both the write and the read paths, so a value
 * written through a converter is read back through the matching method of the same converter. The
 * class-level suppression silences unchecked and deprecation warnings for the whole body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvertDataEntryDao_Impl implements ConvertDataEntryDao {
  // The database that every statement, cursor query and transaction here goes through; the
  // adapters and the shared statement also receive it in the constructor so that their statements
  // are compiled against this same database.
  private final RoomDatabase __db;

  // Used by insert and insertAll; its SQL is INSERT OR REPLACE, so inserting an entry that
  // collides with an existing row on a uniqueness constraint overwrites that row instead of
  // throwing.
  private final EntityInsertionAdapter<ConvertDataEntry> __insertionAdapterOfConvertDataEntry;

  // Used only by delete; its SQL matches rows on the id column alone, so the only property it
  // reads from the passed entry is the id.
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntry> __deletionAdapterOfConvertDataEntry;

  // Used only by update(ConvertDataEntry); it rewrites every stored column of the row whose id
  // equals the entry's id, using 79 parameters: 78 for the SET list and one more for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntry> __updateAdapterOfConvertDataEntry;

  // Single-parameter DELETE keyed on id, acquired and released around each deleteByPersonId call
  // rather than rebuilt per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  // Converts BaptismFormStatus to a nullable Integer for storage and back for reading. It serves
  // the status column in both adapters, the status reads in findByPersonId and the cursor
  // converter, and the query parameters of findIdsByStatus and findUnitRequestCountFlow.
  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  // Converts the gender property to a String for the gender column and back through
  // fromGenderString on read; a null String from the converter is stored as SQL NULL.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Converts LocalDate values to Strings and back for the thirteen date columns, from birthDate
  // through previousSpouseTerminationDate. Dates are therefore compared and sorted in SQL as text,
  // in whatever format this converter produces.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  // Used only to turn the PersonStatus argument of findUnitRequestCountFlow into the integer bound
  // against p.status; no ConvertDataEntry column goes through it.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Stores the database and builds the three adapters and the shared delete statement. Each is
  // tied to __db, and each supplies its SQL through createQuery, so the statements can be compiled
  // and reused later instead of being rebuilt at every call.
  public ConvertDataEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the insert SQL with a bind method that copies one entity into
    // its parameters; insert and insertAll pass entries to it, and the adapter runs the statement
    // once per entry.
    this.__insertionAdapterOfConvertDataEntry = new EntityInsertionAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE follows SQLite's REPLACE rule: when the new row would violate a UNIQUE
        // or PRIMARY KEY constraint, the rows in conflict are deleted and then the new row is
        // inserted. The 78 placeholders match the 78 listed columns one to one, and bind below
        // fills them by that position, so the column list and the bind order must change together.
        return "INSERT OR REPLACE INTO `ConvertDataEntry` (`status`,`statusReason`,`firstName`,`lastName`,`gender`,`maidenFirstName`,`maidenLastName`,`birthDate`,`hasSignature`,`consentDateTime`,`hasContactInformationConsent`,`birthPlace`,`birthCountry`,`address`,`phone`,`email`,`unitNumber`,`headOfHousehold`,`headOfHouseholdInLocalUnit`,`headOfHouseholdPersonId`,`haveHeadOfHouseholdMRN`,`headOfHouseholdMRN`,`headOfHouseholdFirstName`,`headOfHouseholdLastName`,`headOfHouseholdBirthDate`,`baptismDate`,`baptismOfficiatorInLocalUnit`,`baptismOfficiatorPersonId`,`haveBaptismPerformedByMRN`,`baptismPerformedByMRN`,`baptismPerformedByFirstName`,`baptismPerformedByLastName`,`baptismPerformedByBirthDate`,`confirmationDate`,`confirmationOfficiatorInLocalUnit`,`confirmationOfficiatorPersonId`,`haveConfirmationPerformedByMRN`,`confirmationPerformedByMRN`,`confirmationPerformedByFirstName`,`confirmationPerformedByLastName`,`confirmationPerformedByBirthDate`,`fatherAMember`,`haveFatherMRN`,`fatherMRN`,`fatherFirstName`,`fatherLastName`,`fatherBirthDate`,`motherAMember`,`haveMotherMRN`,`motherMRN`,`motherFirstName`,`motherLastName`,`motherMaidenName`,`motherBirthDate`,`currentMarried`,`currentSpouseAMember`,`haveCurrentSpouseMRN`,`currentSpouseMRN`,`currentSpouseFirstName`,`currentSpouseSecondName`,`currentSpouseBirthDate`,`currentSpouseMarriageDate`,`currentSpouseMarriagePlace`,`currentSpouseMarriageCountry`,`previousMarried`,`previousSpouseAMember`,`havePreviousSpouseMRN`,`previousSpouseMRN`,`previousSpouseFirstName`,`previousSpouseSecondName`,`previousSpouseBirthDate`,`previousSpouseMarriageDate`,`previousSpouseMarriagePlace`,`previousSpouseMarriageCountry`,`previousSpouseTerminationDate`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 78 in column-list order; if a column is added, removed or moved in
      // the SQL above without the same change here, values are written into the wrong columns.
      // Nullable object values become SQL NULL through bindNull, while the primitive flags
      // hasSignature, the eight haveXxxMRN-style flags and isDeleted are written as 0 or 1 with no
      // null case.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertDataEntry value) {
        // Parameter 1 is the status column; the status object is first mapped to a nullable
        // Integer by the converter, and a null result is stored as NULL rather than being guessed
        // as a number.
        final Integer _tmp;
        _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getStatusReason() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusReason());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        // Parameter 5 holds gender as text produced by the gender converter; a null from the
        // converter becomes NULL in the row.
        final String _tmp_1;
        _tmp_1 = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getMaidenFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaidenFirstName());
        }
        if (value.getMaidenLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaidenLastName());
        }
        // Parameter 8 is the first of the thirteen date columns; each date is turned into a String
        // by the LocalDate converter, and a null String is stored as NULL, which the read side
        // maps back to a null date.
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // hasSignature is a primitive boolean, so it has no null case: true is stored as 1 and
        // false as 0, and readers map any non-zero value back to true.
        final int _tmp_3;
        _tmp_3 = value.getHasSignature() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // consentDateTime is a nullable Long bound as an integer; null is stored as NULL so an
        // unset time is not read back as 0.
        if (value.getConsentDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getConsentDateTime());
        }
        // A nullable Boolean is first reduced to a three-way Integer: TRUE becomes 1, FALSE
        // becomes 0 and null stays null, which then binds as NULL. Keeping null separate lets
        // readers restore null instead of false. The same pattern is repeated below for
        // headOfHousehold, the officiator-in-local-unit flags, the member flags and both married
        // flags.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getHasContactInformationConsent();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getBirthPlace() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirthPlace());
        }
        // birthCountry is stored as an integer through bindLong, not as text; a null value becomes
        // NULL. currentSpouseMarriageCountry and previousSpouseMarriageCountry follow the same
        // rule.
        if (value.getBirthCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBirthCountry());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        // unitNumber is also a nullable Long stored as an integer; readers use getLong on it, so
        // its full 64-bit range is kept.
        if (value.getUnitNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUnitNumber());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getHeadOfHousehold();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getHeadOfHouseholdInLocalUnit();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getHeadOfHouseholdPersonId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHeadOfHouseholdPersonId());
        }
        // haveHeadOfHouseholdMRN is a primitive flag and is written unconditionally as 1 or 0,
        // while the headOfHouseholdMRN value in parameter 22 may be NULL; the two columns are
        // stored independently and nothing here checks that they agree.
        final int _tmp_10;
        _tmp_10 = value.getHaveHeadOfHouseholdMRN() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        if (value.getHeadOfHouseholdMRN() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeadOfHouseholdMRN());
        }
        if (value.getHeadOfHouseholdFirstName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeadOfHouseholdFirstName());
        }
        if (value.getHeadOfHouseholdLastName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHeadOfHouseholdLastName());
        }
        final String _tmp_11;
        _tmp_11 = __localDateDbConverter.localDateToString(value.getHeadOfHouseholdBirthDate());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        final Integer _tmp_13;
        final Boolean _tmp_14 = value.getBaptismOfficiatorInLocalUnit();
        if (_tmp_14 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmp_14 ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_13);
        }
        if (value.getBaptismOfficiatorPersonId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBaptismOfficiatorPersonId());
        }
        final int _tmp_15;
        _tmp_15 = value.getHaveBaptismPerformedByMRN() ? 1 : 0;
        stmt.bindLong(29, _tmp_15);
        if (value.getBaptismPerformedByMRN() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBaptismPerformedByMRN());
        }
        if (value.getBaptismPerformedByFirstName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaptismPerformedByFirstName());
        }
        if (value.getBaptismPerformedByLastName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBaptismPerformedByLastName());
        }
        final String _tmp_16;
        _tmp_16 = __localDateDbConverter.localDateToString(value.getBaptismPerformedByBirthDate());
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_17 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_17);
        }
        final Integer _tmp_18;
        final Boolean _tmp_19 = value.getConfirmationOfficiatorInLocalUnit();
        if (_tmp_19 == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _tmp_19 ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_18);
        }
        if (value.getConfirmationOfficiatorPersonId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getConfirmationOfficiatorPersonId());
        }
        final int _tmp_20;
        _tmp_20 = value.getHaveConfirmationPerformedByMRN() ? 1 : 0;
        stmt.bindLong(37, _tmp_20);
        if (value.getConfirmationPerformedByMRN() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getConfirmationPerformedByMRN());
        }
        if (value.getConfirmationPerformedByFirstName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getConfirmationPerformedByFirstName());
        }
        if (value.getConfirmationPerformedByLastName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getConfirmationPerformedByLastName());
        }
        final String _tmp_21;
        _tmp_21 = __localDateDbConverter.localDateToString(value.getConfirmationPerformedByBirthDate());
        if (_tmp_21 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_21);
        }
        final Integer _tmp_22;
        final Boolean _tmp_23 = value.getFatherAMember();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_22);
        }
        final int _tmp_24;
        _tmp_24 = value.getHaveFatherMRN() ? 1 : 0;
        stmt.bindLong(43, _tmp_24);
        if (value.getFatherMRN() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFatherMRN());
        }
        if (value.getFatherFirstName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFatherFirstName());
        }
        if (value.getFatherLastName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getFatherLastName());
        }
        final String _tmp_25;
        _tmp_25 = __localDateDbConverter.localDateToString(value.getFatherBirthDate());
        if (_tmp_25 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_25);
        }
        final Integer _tmp_26;
        final Boolean _tmp_27 = value.getMotherAMember();
        if (_tmp_27 == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _tmp_27 ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_26);
        }
        final int _tmp_28;
        _tmp_28 = value.getHaveMotherMRN() ? 1 : 0;
        stmt.bindLong(49, _tmp_28);
        if (value.getMotherMRN() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMotherMRN());
        }
        if (value.getMotherFirstName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMotherFirstName());
        }
        if (value.getMotherLastName() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMotherLastName());
        }
        if (value.getMotherMaidenName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMotherMaidenName());
        }
        final String _tmp_29;
        _tmp_29 = __localDateDbConverter.localDateToString(value.getMotherBirthDate());
        if (_tmp_29 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_29);
        }
        final Integer _tmp_30;
        final Boolean _tmp_31 = value.getCurrentMarried();
        if (_tmp_31 == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _tmp_31 ? 1 : 0;
        }
        if (_tmp_30 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_30);
        }
        final Integer _tmp_32;
        final Boolean _tmp_33 = value.getCurrentSpouseAMember();
        if (_tmp_33 == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _tmp_33 ? 1 : 0;
        }
        if (_tmp_32 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_32);
        }
        final int _tmp_34;
        _tmp_34 = value.getHaveCurrentSpouseMRN() ? 1 : 0;
        stmt.bindLong(57, _tmp_34);
        if (value.getCurrentSpouseMRN() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCurrentSpouseMRN());
        }
        if (value.getCurrentSpouseFirstName() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCurrentSpouseFirstName());
        }
        if (value.getCurrentSpouseSecondName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCurrentSpouseSecondName());
        }
        final String _tmp_35;
        _tmp_35 = __localDateDbConverter.localDateToString(value.getCurrentSpouseBirthDate());
        if (_tmp_35 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_35);
        }
        final String _tmp_36;
        _tmp_36 = __localDateDbConverter.localDateToString(value.getCurrentSpouseMarriageDate());
        if (_tmp_36 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _tmp_36);
        }
        if (value.getCurrentSpouseMarriagePlace() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCurrentSpouseMarriagePlace());
        }
        if (value.getCurrentSpouseMarriageCountry() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, value.getCurrentSpouseMarriageCountry());
        }
        final Integer _tmp_37;
        final Boolean _tmp_38 = value.getPreviousMarried();
        if (_tmp_38 == null) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _tmp_38 ? 1 : 0;
        }
        if (_tmp_37 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp_37);
        }
        final Integer _tmp_39;
        final Boolean _tmp_40 = value.getPreviousSpouseAMember();
        if (_tmp_40 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_40 ? 1 : 0;
        }
        if (_tmp_39 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindLong(66, _tmp_39);
        }
        final int _tmp_41;
        _tmp_41 = value.getHavePreviousSpouseMRN() ? 1 : 0;
        stmt.bindLong(67, _tmp_41);
        if (value.getPreviousSpouseMRN() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getPreviousSpouseMRN());
        }
        if (value.getPreviousSpouseFirstName() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getPreviousSpouseFirstName());
        }
        if (value.getPreviousSpouseSecondName() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getPreviousSpouseSecondName());
        }
        final String _tmp_42;
        _tmp_42 = __localDateDbConverter.localDateToString(value.getPreviousSpouseBirthDate());
        if (_tmp_42 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_42);
        }
        final String _tmp_43;
        _tmp_43 = __localDateDbConverter.localDateToString(value.getPreviousSpouseMarriageDate());
        if (_tmp_43 == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, _tmp_43);
        }
        if (value.getPreviousSpouseMarriagePlace() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getPreviousSpouseMarriagePlace());
        }
        if (value.getPreviousSpouseMarriageCountry() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getPreviousSpouseMarriageCountry());
        }
        final String _tmp_44;
        _tmp_44 = __localDateDbConverter.localDateToString(value.getPreviousSpouseTerminationDate());
        if (_tmp_44 == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, _tmp_44);
        }
        // Parameter 76 takes the id with bindString and no null check, unlike the nullable columns
        // above, so the code assumes every entry passed in carries a non-null id.
        stmt.bindString(76, value.getId());
        final int _tmp_45;
        // isDeleted is written as 1 or 0 like any other flag; setting it to true through this
        // adapter keeps the row in the table, whereas delete and deleteByPersonId physically
        // remove rows.
        _tmp_45 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(77, _tmp_45);
        // lastUpdatedTimestamp is the last parameter, 78; a null timestamp is kept as NULL so
        // readers can tell an unset value from 0.
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindLong(78, value.getLastUpdatedTimestamp());
        }
      }
    };
    // The deletion adapter reuses the EntityDeletionOrUpdateAdapter type; its handle method binds
    // an entity, executes the statement and returns the number of rows removed.
    this.__deletionAdapterOfConvertDataEntry = new EntityDeletionOrUpdateAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only id, so an entry whose other properties differ from the stored
        // row still deletes that row, and an id with no stored row deletes nothing and returns 0.
        return "DELETE FROM `ConvertDataEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertDataEntry value) {
        // Only parameter 1 is needed; the rest of the entry is ignored.
        stmt.bindString(1, value.getId());
      }
    };
    // The update adapter shares the insert adapter's 78-column layout and adds the id once more at
    // the end for the WHERE clause.
    this.__updateAdapterOfConvertDataEntry = new EntityDeletionOrUpdateAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE applies SQLite's REPLACE rule to the update: if the new values would
        // violate a UNIQUE or PRIMARY KEY constraint held by another row, that other row is
        // deleted before this row is changed. The SET list also assigns id, but bind supplies the
        // entry's own id there, so the key normally stays the same.
        return "UPDATE OR REPLACE `ConvertDataEntry` SET `status` = ?,`statusReason` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`maidenFirstName` = ?,`maidenLastName` = ?,`birthDate` = ?,`hasSignature` = ?,`consentDateTime` = ?,`hasContactInformationConsent` = ?,`birthPlace` = ?,`birthCountry` = ?,`address` = ?,`phone` = ?,`email` = ?,`unitNumber` = ?,`headOfHousehold` = ?,`headOfHouseholdInLocalUnit` = ?,`headOfHouseholdPersonId` = ?,`haveHeadOfHouseholdMRN` = ?,`headOfHouseholdMRN` = ?,`headOfHouseholdFirstName` = ?,`headOfHouseholdLastName` = ?,`headOfHouseholdBirthDate` = ?,`baptismDate` = ?,`baptismOfficiatorInLocalUnit` = ?,`baptismOfficiatorPersonId` = ?,`haveBaptismPerformedByMRN` = ?,`baptismPerformedByMRN` = ?,`baptismPerformedByFirstName` = ?,`baptismPerformedByLastName` = ?,`baptismPerformedByBirthDate` = ?,`confirmationDate` = ?,`confirmationOfficiatorInLocalUnit` = ?,`confirmationOfficiatorPersonId` = ?,`haveConfirmationPerformedByMRN` = ?,`confirmationPerformedByMRN` = ?,`confirmationPerformedByFirstName` = ?,`confirmationPerformedByLastName` = ?,`confirmationPerformedByBirthDate` = ?,`fatherAMember` = ?,`haveFatherMRN` = ?,`fatherMRN` = ?,`fatherFirstName` = ?,`fatherLastName` = ?,`fatherBirthDate` = ?,`motherAMember` = ?,`haveMotherMRN` = ?,`motherMRN` = ?,`motherFirstName` = ?,`motherLastName` = ?,`motherMaidenName` = ?,`motherBirthDate` = ?,`currentMarried` = ?,`currentSpouseAMember` = ?,`haveCurrentSpouseMRN` = ?,`currentSpouseMRN` = ?,`currentSpouseFirstName` = ?,`currentSpouseSecondName` = ?,`currentSpouseBirthDate` = ?,`currentSpouseMarriageDate` = ?,`currentSpouseMarriagePlace` = ?,`currentSpouseMarriageCountry` = ?,`previousMarried` = ?,`previousSpouseAMember` = ?,`havePreviousSpouseMRN` = ?,`previousSpouseMRN` = ?,`previousSpouseFirstName` = ?,`previousSpouseSecondName` = ?,`previousSpouseBirthDate` = ?,`previousSpouseMarriageDate` = ?,`previousSpouseMarriagePlace` = ?,`previousSpouseMarriageCountry` = ?,`previousSpouseTerminationDate` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 78 are bound exactly as in the insertion adapter, property for property,
      // and the two bind bodies must be kept identical in order; parameter 79 then repeats the id
      // to select the row to change.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertDataEntry value) {
        // Same status conversion as the insert path; a status the converter maps to null clears
        // the stored status to NULL on update.
        final Integer _tmp;
        _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getStatusReason() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusReason());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        final String _tmp_1;
        _tmp_1 = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getMaidenFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaidenFirstName());
        }
        if (value.getMaidenLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaidenLastName());
        }
        final String _tmp_2;
        _tmp_2 = __localDateDbConverter.localDateToString(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Same primitive-flag rule as on insert: hasSignature is written as 1 or 0, so an update
        // always overwrites the stored flag.
        final int _tmp_3;
        _tmp_3 = value.getHasSignature() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getConsentDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getConsentDateTime());
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getHasContactInformationConsent();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getBirthPlace() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirthPlace());
        }
        if (value.getBirthCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBirthCountry());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getUnitNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUnitNumber());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getHeadOfHousehold();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getHeadOfHouseholdInLocalUnit();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getHeadOfHouseholdPersonId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHeadOfHouseholdPersonId());
        }
        final int _tmp_10;
        _tmp_10 = value.getHaveHeadOfHouseholdMRN() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        if (value.getHeadOfHouseholdMRN() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeadOfHouseholdMRN());
        }
        if (value.getHeadOfHouseholdFirstName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeadOfHouseholdFirstName());
        }
        if (value.getHeadOfHouseholdLastName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHeadOfHouseholdLastName());
        }
        final String _tmp_11;
        _tmp_11 = __localDateDbConverter.localDateToString(value.getHeadOfHouseholdBirthDate());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __localDateDbConverter.localDateToString(value.getBaptismDate());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        final Integer _tmp_13;
        final Boolean _tmp_14 = value.getBaptismOfficiatorInLocalUnit();
        if (_tmp_14 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmp_14 ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_13);
        }
        if (value.getBaptismOfficiatorPersonId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBaptismOfficiatorPersonId());
        }
        final int _tmp_15;
        _tmp_15 = value.getHaveBaptismPerformedByMRN() ? 1 : 0;
        stmt.bindLong(29, _tmp_15);
        if (value.getBaptismPerformedByMRN() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBaptismPerformedByMRN());
        }
        if (value.getBaptismPerformedByFirstName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaptismPerformedByFirstName());
        }
        if (value.getBaptismPerformedByLastName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBaptismPerformedByLastName());
        }
        final String _tmp_16;
        _tmp_16 = __localDateDbConverter.localDateToString(value.getBaptismPerformedByBirthDate());
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = __localDateDbConverter.localDateToString(value.getConfirmationDate());
        if (_tmp_17 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_17);
        }
        final Integer _tmp_18;
        final Boolean _tmp_19 = value.getConfirmationOfficiatorInLocalUnit();
        if (_tmp_19 == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _tmp_19 ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_18);
        }
        if (value.getConfirmationOfficiatorPersonId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getConfirmationOfficiatorPersonId());
        }
        final int _tmp_20;
        _tmp_20 = value.getHaveConfirmationPerformedByMRN() ? 1 : 0;
        stmt.bindLong(37, _tmp_20);
        if (value.getConfirmationPerformedByMRN() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getConfirmationPerformedByMRN());
        }
        if (value.getConfirmationPerformedByFirstName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getConfirmationPerformedByFirstName());
        }
        if (value.getConfirmationPerformedByLastName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getConfirmationPerformedByLastName());
        }
        final String _tmp_21;
        _tmp_21 = __localDateDbConverter.localDateToString(value.getConfirmationPerformedByBirthDate());
        if (_tmp_21 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_21);
        }
        final Integer _tmp_22;
        final Boolean _tmp_23 = value.getFatherAMember();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_22);
        }
        final int _tmp_24;
        _tmp_24 = value.getHaveFatherMRN() ? 1 : 0;
        stmt.bindLong(43, _tmp_24);
        if (value.getFatherMRN() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFatherMRN());
        }
        if (value.getFatherFirstName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFatherFirstName());
        }
        if (value.getFatherLastName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getFatherLastName());
        }
        final String _tmp_25;
        _tmp_25 = __localDateDbConverter.localDateToString(value.getFatherBirthDate());
        if (_tmp_25 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_25);
        }
        final Integer _tmp_26;
        final Boolean _tmp_27 = value.getMotherAMember();
        if (_tmp_27 == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _tmp_27 ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_26);
        }
        final int _tmp_28;
        _tmp_28 = value.getHaveMotherMRN() ? 1 : 0;
        stmt.bindLong(49, _tmp_28);
        if (value.getMotherMRN() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMotherMRN());
        }
        if (value.getMotherFirstName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMotherFirstName());
        }
        if (value.getMotherLastName() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMotherLastName());
        }
        if (value.getMotherMaidenName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMotherMaidenName());
        }
        final String _tmp_29;
        _tmp_29 = __localDateDbConverter.localDateToString(value.getMotherBirthDate());
        if (_tmp_29 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_29);
        }
        final Integer _tmp_30;
        final Boolean _tmp_31 = value.getCurrentMarried();
        if (_tmp_31 == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _tmp_31 ? 1 : 0;
        }
        if (_tmp_30 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_30);
        }
        final Integer _tmp_32;
        final Boolean _tmp_33 = value.getCurrentSpouseAMember();
        if (_tmp_33 == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _tmp_33 ? 1 : 0;
        }
        if (_tmp_32 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_32);
        }
        final int _tmp_34;
        _tmp_34 = value.getHaveCurrentSpouseMRN() ? 1 : 0;
        stmt.bindLong(57, _tmp_34);
        if (value.getCurrentSpouseMRN() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCurrentSpouseMRN());
        }
        if (value.getCurrentSpouseFirstName() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCurrentSpouseFirstName());
        }
        if (value.getCurrentSpouseSecondName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCurrentSpouseSecondName());
        }
        final String _tmp_35;
        _tmp_35 = __localDateDbConverter.localDateToString(value.getCurrentSpouseBirthDate());
        if (_tmp_35 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_35);
        }
        final String _tmp_36;
        _tmp_36 = __localDateDbConverter.localDateToString(value.getCurrentSpouseMarriageDate());
        if (_tmp_36 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _tmp_36);
        }
        if (value.getCurrentSpouseMarriagePlace() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCurrentSpouseMarriagePlace());
        }
        if (value.getCurrentSpouseMarriageCountry() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, value.getCurrentSpouseMarriageCountry());
        }
        final Integer _tmp_37;
        final Boolean _tmp_38 = value.getPreviousMarried();
        if (_tmp_38 == null) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _tmp_38 ? 1 : 0;
        }
        if (_tmp_37 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp_37);
        }
        final Integer _tmp_39;
        final Boolean _tmp_40 = value.getPreviousSpouseAMember();
        if (_tmp_40 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_40 ? 1 : 0;
        }
        if (_tmp_39 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindLong(66, _tmp_39);
        }
        final int _tmp_41;
        _tmp_41 = value.getHavePreviousSpouseMRN() ? 1 : 0;
        stmt.bindLong(67, _tmp_41);
        if (value.getPreviousSpouseMRN() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getPreviousSpouseMRN());
        }
        if (value.getPreviousSpouseFirstName() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getPreviousSpouseFirstName());
        }
        if (value.getPreviousSpouseSecondName() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getPreviousSpouseSecondName());
        }
        final String _tmp_42;
        _tmp_42 = __localDateDbConverter.localDateToString(value.getPreviousSpouseBirthDate());
        if (_tmp_42 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_42);
        }
        final String _tmp_43;
        _tmp_43 = __localDateDbConverter.localDateToString(value.getPreviousSpouseMarriageDate());
        if (_tmp_43 == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, _tmp_43);
        }
        if (value.getPreviousSpouseMarriagePlace() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getPreviousSpouseMarriagePlace());
        }
        if (value.getPreviousSpouseMarriageCountry() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getPreviousSpouseMarriageCountry());
        }
        final String _tmp_44;
        _tmp_44 = __localDateDbConverter.localDateToString(value.getPreviousSpouseTerminationDate());
        if (_tmp_44 == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, _tmp_44);
        }
        // Parameter 76 sets the id column; together with parameter 79 below, both taken from
        // getId, this means the SET id = ? assigns the row the id it already has.
        stmt.bindString(76, value.getId());
        final int _tmp_45;
        _tmp_45 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(77, _tmp_45);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindLong(78, value.getLastUpdatedTimestamp());
        }
        // The WHERE id = ? parameter. For an entry with id "A", the statement becomes SET ... id =
        // "A" ... WHERE id = "A", so only the row already keyed "A" changes and handle reports 1,
        // or 0 when no such row exists.
        stmt.bindString(79, value.getId());
      }
    };
    // Shared statement for deleteByPersonId; SharedSQLiteStatement hands out a compiled statement
    // through acquire and takes it back through release, so each caller must release what it
    // acquires.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One parameter, the id to delete; the argument named personId is matched against the id
        // column of ConvertDataEntry.
        final String _query = "DELETE FROM ConvertDataEntry WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs SQL built by the caller and returns the first column of the first result row as an int,
  // or 0 when the query returns no rows. It opens no transaction of its own, and its effect is
  // exactly what the passed SQL does.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // Room's guard for blocking calls: it throws if this call is made while a suspending
    // transaction is active for the caller, instead of blocking on it. Every blocking method in
    // this class begins with this check.
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the result into memory; the live cursor is read here
    // and must be closed in the finally block, which also runs when reading throws.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // With one result row whose first column holds 3, this returns 3; with an empty result,
      // moveToFirst is false and the method returns 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query and turns every result row into a ConvertDataEntry through the shared
  // cursor converter, which tolerates missing columns, so a query that selects only some columns
  // still yields entries with the rest left at their defaults.
  @Override
  public List<ConvertDataEntry> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor's row count; a query with no rows yields an empty list,
      // never null.
      final List<ConvertDataEntry> _result = new ArrayList<ConvertDataEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // moveToNext starts before the first row, so the first call lands on row 0 and the loop
        // ends after the last row.
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Deletes the row whose id matches the entry inside its own transaction; the count returned by
  // the adapter is discarded, so deleting an id with no row completes quietly.
  @Override
  public void delete(final ConvertDataEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
      // transaction back.
      __deletionAdapterOfConvertDataEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached first; it runs in
      // finally so the transaction is closed on every path.
      __db.endTransaction();
    }
  }

  // Suspending existence check; all the logic lives in ConvertDataEntryDao.DefaultImpls.exists,
  // which receives this instance so it can call the DAO's other methods.
  @Override
  public Object exists(final ConvertDataEntry entry, final Continuation<? super Boolean> $completion) {
    return ConvertDataEntryDao.DefaultImpls.exists(this, entry, $completion);
  }

  // Returns the entity built from the first result row, or null when the query returns nothing;
  // any further rows are ignored.
  @Override
  public ConvertDataEntry find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The strict-versus-tolerant choice matters here: the shared converter skips columns the
      // query did not select, so a narrow projection yields a partly filled entity rather than an
      // error.
      return _cursor.moveToFirst()
          ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntry(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Same logic as find: the caller's query decides which id to look up, and only the first row is
  // used, giving null when nothing matches.
  @Override
  public ConvertDataEntry findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst()
          ? __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntry(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Inserts or replaces one entry inside a transaction and returns the row ID that SQLite reports
  // for the inserted row.
  @Override
  public long insert(final ConvertDataEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the INSERT OR REPLACE statement for this one entry; the result
      // is kept so it can be returned after the transaction has been marked successful.
      final long _result = __insertionAdapterOfConvertDataEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending save; the decision of how to store the entry is made in
  // ConvertDataEntryDao.DefaultImpls.save, which is given this instance and the continuation.
  @Override
  public Object save(final ConvertDataEntry entry, final Continuation<? super Boolean> $completion) {
    return ConvertDataEntryDao.DefaultImpls.save(this, entry, $completion);
  }

  // Rewrites the stored row with the same id as the entry and returns the number of rows changed:
  // 1 when such a row exists, 0 when none does. No row is inserted in the 0 case.
  @Override
  public int update(final ConvertDataEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 79 parameters and runs the UPDATE OR REPLACE; the count is held until
      // after setTransactionSuccessful so the caller only sees it once the change is committed.
      final int _total = __updateAdapterOfConvertDataEntry.handle(entry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete-all overload keyed by entity class; it only forwards to
  // ConvertDataEntryDao.DefaultImpls.deleteAll with this DAO.
  @Override
  public Object deleteAll(final Class<ConvertDataEntry> entityClass,
      final Continuation<? super Unit> $completion) {
    return ConvertDataEntryDao.DefaultImpls.deleteAll(this, entityClass, $completion);
  }

  // Suspending lookup by class and id, forwarded to ConvertDataEntryDao.DefaultImpls.findById; the
  // blocking findById(SupportSQLiteQuery) above is a separate overload.
  @Override
  public Object findById(final Class<ConvertDataEntry> entityClass, final String id,
      final Continuation<? super ConvertDataEntry> $completion) {
    return ConvertDataEntryDao.DefaultImpls.findById(this, entityClass, id, $completion);
  }

  // Runs an update query supplied by the caller and returns the first column of its first row, or
  // 0 if there is none; like deleteAll(SupportSQLiteQuery), it opens no transaction and depends
  // fully on the passed SQL.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Suspending listing overload, forwarded to ConvertDataEntryDao.DefaultImpls.findAll along with
  // this instance.
  @Override
  public Object findAll(final Class<ConvertDataEntry> entityClass,
      final Continuation<? super List<? extends ConvertDataEntry>> $completion) {
    return ConvertDataEntryDao.DefaultImpls.findAll(this, entityClass, $completion);
  }

  // Returns the integer in the first column of the first row, meant for a COUNT-style query; an
  // empty result gives 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Suspending count of all entries, forwarded to ConvertDataEntryDao.DefaultImpls.countAll with
  // this DAO.
  @Override
  public Object countAll(final Class<ConvertDataEntry> entityClass,
      final Continuation<? super Integer> $completion) {
    return ConvertDataEntryDao.DefaultImpls.countAll(this, entityClass, $completion);
  }

  // Same cursor logic as count; the passed query decides what is counted, and no rows means 0.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Suspending filter by sync action types; actionTypes and option are passed through unchanged to
  // ConvertDataEntryDao.DefaultImpls.findEntitiesPerActions.
  @Override
  public Object findEntitiesPerActions(final Class<ConvertDataEntry> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean option,
      final Continuation<? super List<? extends ConvertDataEntry>> $completion) {
    return ConvertDataEntryDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, option,
        $completion);
  }

  // Inserts the whole list in one transaction, so either every entry is written or, if one throws,
  // none of them are; an empty list opens and commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<? extends ConvertDataEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT OR REPLACE once per entry in list order; if two
      // entries collide on a unique key, the later one replaces the earlier.
      __insertionAdapterOfConvertDataEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the ConvertDataEntry row whose id equals personId inside a transaction; a personId
  // with no row deletes nothing, and the count from the statement is not returned.
  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE; it must be given back through release, which
    // the outer finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    // personId is bound with bindString and no null check, so callers are expected to pass a
    // non-null id.
    _stmt.bindString(1, personId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE and returns the number of rows removed; the value is
        // dropped here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement is returned to the pool even
      // when the delete or the commit throws.
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  // Loads the single row whose id equals personId, or null if there is none. Unlike find, it looks
  // up column positions strictly and fills every property directly, with no check for missing
  // columns.
  @Override
  public ConvertDataEntry findByPersonId(final String personId) {
    // The SQL selects every column of ConvertDataEntry, so all the column names looked up below
    // are present as long as the table matches the entity.
    final String _sql = "\n"
            + "        SELECT * FROM ConvertDataEntry WHERE id = ?\n"
            + "    ";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it is released
    // in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument 1 is personId bound as text; a null personId is not handled here.
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    // The blocking-call guard comes after binding and before the cursor opens, so a rejected call
    // never touches the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if a named column is missing from the result, instead of
      // returning -1 as the shared converter's lookup does; these positions are resolved once,
      // before the row is read.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMaidenFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "maidenFirstName");
      final int _cursorIndexOfMaidenLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "maidenLastName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSignature");
      final int _cursorIndexOfConsentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "consentDateTime");
      final int _cursorIndexOfHasContactInformationConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContactInformationConsent");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
      final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birthCountry");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfHeadOfHousehold = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHousehold");
      final int _cursorIndexOfHeadOfHouseholdInLocalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdInLocalUnit");
      final int _cursorIndexOfHeadOfHouseholdPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdPersonId");
      final int _cursorIndexOfHaveHeadOfHouseholdMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveHeadOfHouseholdMRN");
      final int _cursorIndexOfHeadOfHouseholdMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdMRN");
      final int _cursorIndexOfHeadOfHouseholdFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdFirstName");
      final int _cursorIndexOfHeadOfHouseholdLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdLastName");
      final int _cursorIndexOfHeadOfHouseholdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdBirthDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfBaptismOfficiatorInLocalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismOfficiatorInLocalUnit");
      final int _cursorIndexOfBaptismOfficiatorPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismOfficiatorPersonId");
      final int _cursorIndexOfHaveBaptismPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveBaptismPerformedByMRN");
      final int _cursorIndexOfBaptismPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByMRN");
      final int _cursorIndexOfBaptismPerformedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByFirstName");
      final int _cursorIndexOfBaptismPerformedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByLastName");
      final int _cursorIndexOfBaptismPerformedByBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByBirthDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfConfirmationOfficiatorInLocalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationOfficiatorInLocalUnit");
      final int _cursorIndexOfConfirmationOfficiatorPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationOfficiatorPersonId");
      final int _cursorIndexOfHaveConfirmationPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveConfirmationPerformedByMRN");
      final int _cursorIndexOfConfirmationPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationPerformedByMRN");
      final int _cursorIndexOfConfirmationPerformedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationPerformedByFirstName");
      final int _cursorIndexOfConfirmationPerformedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationPerformedByLastName");
      final int _cursorIndexOfConfirmationPerformedByBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationPerformedByBirthDate");
      final int _cursorIndexOfFatherAMember = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherAMember");
      final int _cursorIndexOfHaveFatherMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveFatherMRN");
      final int _cursorIndexOfFatherMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherMRN");
      final int _cursorIndexOfFatherFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherFirstName");
      final int _cursorIndexOfFatherLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherLastName");
      final int _cursorIndexOfFatherBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherBirthDate");
      final int _cursorIndexOfMotherAMember = CursorUtil.getColumnIndexOrThrow(_cursor, "motherAMember");
      final int _cursorIndexOfHaveMotherMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMotherMRN");
      final int _cursorIndexOfMotherMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "motherMRN");
      final int _cursorIndexOfMotherFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherFirstName");
      final int _cursorIndexOfMotherLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherLastName");
      final int _cursorIndexOfMotherMaidenName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherMaidenName");
      final int _cursorIndexOfMotherBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motherBirthDate");
      final int _cursorIndexOfCurrentMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMarried");
      final int _cursorIndexOfCurrentSpouseAMember = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseAMember");
      final int _cursorIndexOfHaveCurrentSpouseMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveCurrentSpouseMRN");
      final int _cursorIndexOfCurrentSpouseMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseMRN");
      final int _cursorIndexOfCurrentSpouseFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseFirstName");
      final int _cursorIndexOfCurrentSpouseSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseSecondName");
      final int _cursorIndexOfCurrentSpouseBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseBirthDate");
      final int _cursorIndexOfCurrentSpouseMarriageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseMarriageDate");
      final int _cursorIndexOfCurrentSpouseMarriagePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseMarriagePlace");
      final int _cursorIndexOfCurrentSpouseMarriageCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpouseMarriageCountry");
      final int _cursorIndexOfPreviousMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "previousMarried");
      final int _cursorIndexOfPreviousSpouseAMember = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseAMember");
      final int _cursorIndexOfHavePreviousSpouseMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "havePreviousSpouseMRN");
      final int _cursorIndexOfPreviousSpouseMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseMRN");
      final int _cursorIndexOfPreviousSpouseFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseFirstName");
      final int _cursorIndexOfPreviousSpouseSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseSecondName");
      final int _cursorIndexOfPreviousSpouseBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseBirthDate");
      final int _cursorIndexOfPreviousSpouseMarriageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseMarriageDate");
      final int _cursorIndexOfPreviousSpouseMarriagePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseMarriagePlace");
      final int _cursorIndexOfPreviousSpouseMarriageCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseMarriageCountry");
      final int _cursorIndexOfPreviousSpouseTerminationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousSpouseTerminationDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final ConvertDataEntry _result;
      // Only the first row is read; if no row has this id, moveToFirst is false and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new ConvertDataEntry();
        // status is read as a nullable Integer and handed to the converter, so a NULL column
        // reaches the converter as null rather than as 0.
        final Integer _tmp = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp));
        _result.setStatusReason(_cursor.isNull(_cursorIndexOfStatusReason) ? null : _cursor.getString(_cursorIndexOfStatusReason));
        _result.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        final String _tmp_1 = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_1));
        _result.setMaidenFirstName(_cursor.isNull(_cursorIndexOfMaidenFirstName) ? null : _cursor.getString(_cursorIndexOfMaidenFirstName));
        _result.setMaidenLastName(_cursor.isNull(_cursorIndexOfMaidenLastName) ? null : _cursor.getString(_cursorIndexOfMaidenLastName));
        final String _tmp_2 = _cursor.isNull(_cursorIndexOfBirthDate) ? null : _cursor.getString(_cursorIndexOfBirthDate);
        _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        // Primitive flags are rebuilt with != 0: a stored 1 gives true, 0 gives false, and any
        // other non-zero value such as 2 also gives true.
        _result.setHasSignature(_cursor.getInt(_cursorIndexOfHasSignature) != 0);
        _result.setConsentDateTime(_cursor.isNull(_cursorIndexOfConsentDateTime) ? null : _cursor.getLong(_cursorIndexOfConsentDateTime));
        // Nullable flags are read in two steps: NULL becomes null, otherwise the integer is
        // compared with 0, so the three states written on insert (1, 0, NULL) come back as true,
        // false and null.
        final Integer _tmp_3 = _cursor.isNull(_cursorIndexOfHasContactInformationConsent) ? null : _cursor.getInt(_cursorIndexOfHasContactInformationConsent);
        _result.setHasContactInformationConsent(_tmp_3 == null ? null : _tmp_3 != 0);
        _result.setBirthPlace(_cursor.isNull(_cursorIndexOfBirthPlace) ? null : _cursor.getString(_cursorIndexOfBirthPlace));
        _result.setBirthCountry(_cursor.isNull(_cursorIndexOfBirthCountry) ? null : _cursor.getLong(_cursorIndexOfBirthCountry));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setUnitNumber(_cursor.isNull(_cursorIndexOfUnitNumber) ? null : _cursor.getLong(_cursorIndexOfUnitNumber));
        final Integer _tmp_4 = _cursor.isNull(_cursorIndexOfHeadOfHousehold) ? null : _cursor.getInt(_cursorIndexOfHeadOfHousehold);
        _result.setHeadOfHousehold(_tmp_4 == null ? null : _tmp_4 != 0);
        final Integer _tmp_5 = _cursor.isNull(_cursorIndexOfHeadOfHouseholdInLocalUnit) ? null : _cursor.getInt(_cursorIndexOfHeadOfHouseholdInLocalUnit);
        _result.setHeadOfHouseholdInLocalUnit(_tmp_5 == null ? null : _tmp_5 != 0);
        _result.setHeadOfHouseholdPersonId(_cursor.isNull(_cursorIndexOfHeadOfHouseholdPersonId) ? null : _cursor.getString(_cursorIndexOfHeadOfHouseholdPersonId));
        _result.setHaveHeadOfHouseholdMRN(_cursor.getInt(_cursorIndexOfHaveHeadOfHouseholdMRN) != 0);
        _result.setHeadOfHouseholdMRN(_cursor.isNull(_cursorIndexOfHeadOfHouseholdMRN) ? null : _cursor.getString(_cursorIndexOfHeadOfHouseholdMRN));
        _result.setHeadOfHouseholdFirstName(_cursor.isNull(_cursorIndexOfHeadOfHouseholdFirstName) ? null : _cursor.getString(_cursorIndexOfHeadOfHouseholdFirstName));
        _result.setHeadOfHouseholdLastName(_cursor.isNull(_cursorIndexOfHeadOfHouseholdLastName) ? null : _cursor.getString(_cursorIndexOfHeadOfHouseholdLastName));
        final String _tmp_6 = _cursor.isNull(_cursorIndexOfHeadOfHouseholdBirthDate) ? null : _cursor.getString(_cursorIndexOfHeadOfHouseholdBirthDate);
        _result.setHeadOfHouseholdBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
        final String _tmp_7 = _cursor.isNull(_cursorIndexOfBaptismDate) ? null : _cursor.getString(_cursorIndexOfBaptismDate);
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
        final Integer _tmp_8 = _cursor.isNull(_cursorIndexOfBaptismOfficiatorInLocalUnit) ? null : _cursor.getInt(_cursorIndexOfBaptismOfficiatorInLocalUnit);
        _result.setBaptismOfficiatorInLocalUnit(_tmp_8 == null ? null : _tmp_8 != 0);
        _result.setBaptismOfficiatorPersonId(_cursor.isNull(_cursorIndexOfBaptismOfficiatorPersonId) ? null : _cursor.getString(_cursorIndexOfBaptismOfficiatorPersonId));
        _result.setHaveBaptismPerformedByMRN(_cursor.getInt(_cursorIndexOfHaveBaptismPerformedByMRN) != 0);
        _result.setBaptismPerformedByMRN(_cursor.isNull(_cursorIndexOfBaptismPerformedByMRN) ? null : _cursor.getString(_cursorIndexOfBaptismPerformedByMRN));
        _result.setBaptismPerformedByFirstName(_cursor.isNull(_cursorIndexOfBaptismPerformedByFirstName) ? null : _cursor.getString(_cursorIndexOfBaptismPerformedByFirstName));
        _result.setBaptismPerformedByLastName(_cursor.isNull(_cursorIndexOfBaptismPerformedByLastName) ? null : _cursor.getString(_cursorIndexOfBaptismPerformedByLastName));
        final String _tmp_9 = _cursor.isNull(_cursorIndexOfBaptismPerformedByBirthDate) ? null : _cursor.getString(_cursorIndexOfBaptismPerformedByBirthDate);
        _result.setBaptismPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
        final String _tmp_10 = _cursor.isNull(_cursorIndexOfConfirmationDate) ? null : _cursor.getString(_cursorIndexOfConfirmationDate);
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final Integer _tmp_11 = _cursor.isNull(_cursorIndexOfConfirmationOfficiatorInLocalUnit) ? null : _cursor.getInt(_cursorIndexOfConfirmationOfficiatorInLocalUnit);
        _result.setConfirmationOfficiatorInLocalUnit(_tmp_11 == null ? null : _tmp_11 != 0);
        _result.setConfirmationOfficiatorPersonId(_cursor.isNull(_cursorIndexOfConfirmationOfficiatorPersonId) ? null : _cursor.getString(_cursorIndexOfConfirmationOfficiatorPersonId));
        _result.setHaveConfirmationPerformedByMRN(_cursor.getInt(_cursorIndexOfHaveConfirmationPerformedByMRN) != 0);
        _result.setConfirmationPerformedByMRN(_cursor.isNull(_cursorIndexOfConfirmationPerformedByMRN) ? null : _cursor.getString(_cursorIndexOfConfirmationPerformedByMRN));
        _result.setConfirmationPerformedByFirstName(_cursor.isNull(_cursorIndexOfConfirmationPerformedByFirstName) ? null : _cursor.getString(_cursorIndexOfConfirmationPerformedByFirstName));
        _result.setConfirmationPerformedByLastName(_cursor.isNull(_cursorIndexOfConfirmationPerformedByLastName) ? null : _cursor.getString(_cursorIndexOfConfirmationPerformedByLastName));
        final String _tmp_12 = _cursor.isNull(_cursorIndexOfConfirmationPerformedByBirthDate) ? null : _cursor.getString(_cursorIndexOfConfirmationPerformedByBirthDate);
        _result.setConfirmationPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
        final Integer _tmp_13 = _cursor.isNull(_cursorIndexOfFatherAMember) ? null : _cursor.getInt(_cursorIndexOfFatherAMember);
        _result.setFatherAMember(_tmp_13 == null ? null : _tmp_13 != 0);
        _result.setHaveFatherMRN(_cursor.getInt(_cursorIndexOfHaveFatherMRN) != 0);
        _result.setFatherMRN(_cursor.isNull(_cursorIndexOfFatherMRN) ? null : _cursor.getString(_cursorIndexOfFatherMRN));
        _result.setFatherFirstName(_cursor.isNull(_cursorIndexOfFatherFirstName) ? null : _cursor.getString(_cursorIndexOfFatherFirstName));
        _result.setFatherLastName(_cursor.isNull(_cursorIndexOfFatherLastName) ? null : _cursor.getString(_cursorIndexOfFatherLastName));
        final String _tmp_14 = _cursor.isNull(_cursorIndexOfFatherBirthDate) ? null : _cursor.getString(_cursorIndexOfFatherBirthDate);
        _result.setFatherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_14));
        final Integer _tmp_15 = _cursor.isNull(_cursorIndexOfMotherAMember) ? null : _cursor.getInt(_cursorIndexOfMotherAMember);
        _result.setMotherAMember(_tmp_15 == null ? null : _tmp_15 != 0);
        _result.setHaveMotherMRN(_cursor.getInt(_cursorIndexOfHaveMotherMRN) != 0);
        _result.setMotherMRN(_cursor.isNull(_cursorIndexOfMotherMRN) ? null : _cursor.getString(_cursorIndexOfMotherMRN));
        _result.setMotherFirstName(_cursor.isNull(_cursorIndexOfMotherFirstName) ? null : _cursor.getString(_cursorIndexOfMotherFirstName));
        _result.setMotherLastName(_cursor.isNull(_cursorIndexOfMotherLastName) ? null : _cursor.getString(_cursorIndexOfMotherLastName));
        _result.setMotherMaidenName(_cursor.isNull(_cursorIndexOfMotherMaidenName) ? null : _cursor.getString(_cursorIndexOfMotherMaidenName));
        final String _tmp_16 = _cursor.isNull(_cursorIndexOfMotherBirthDate) ? null : _cursor.getString(_cursorIndexOfMotherBirthDate);
        _result.setMotherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
        final Integer _tmp_17 = _cursor.isNull(_cursorIndexOfCurrentMarried) ? null : _cursor.getInt(_cursorIndexOfCurrentMarried);
        _result.setCurrentMarried(_tmp_17 == null ? null : _tmp_17 != 0);
        final Integer _tmp_18 = _cursor.isNull(_cursorIndexOfCurrentSpouseAMember) ? null : _cursor.getInt(_cursorIndexOfCurrentSpouseAMember);
        _result.setCurrentSpouseAMember(_tmp_18 == null ? null : _tmp_18 != 0);
        _result.setHaveCurrentSpouseMRN(_cursor.getInt(_cursorIndexOfHaveCurrentSpouseMRN) != 0);
        _result.setCurrentSpouseMRN(_cursor.isNull(_cursorIndexOfCurrentSpouseMRN) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseMRN));
        _result.setCurrentSpouseFirstName(_cursor.isNull(_cursorIndexOfCurrentSpouseFirstName) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseFirstName));
        _result.setCurrentSpouseSecondName(_cursor.isNull(_cursorIndexOfCurrentSpouseSecondName) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseSecondName));
        final String _tmp_19 = _cursor.isNull(_cursorIndexOfCurrentSpouseBirthDate) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseBirthDate);
        _result.setCurrentSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
        final String _tmp_20 = _cursor.isNull(_cursorIndexOfCurrentSpouseMarriageDate) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseMarriageDate);
        _result.setCurrentSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
        _result.setCurrentSpouseMarriagePlace(_cursor.isNull(_cursorIndexOfCurrentSpouseMarriagePlace) ? null : _cursor.getString(_cursorIndexOfCurrentSpouseMarriagePlace));
        _result.setCurrentSpouseMarriageCountry(_cursor.isNull(_cursorIndexOfCurrentSpouseMarriageCountry) ? null : _cursor.getLong(_cursorIndexOfCurrentSpouseMarriageCountry));
        final Integer _tmp_21 = _cursor.isNull(_cursorIndexOfPreviousMarried) ? null : _cursor.getInt(_cursorIndexOfPreviousMarried);
        _result.setPreviousMarried(_tmp_21 == null ? null : _tmp_21 != 0);
        final Integer _tmp_22 = _cursor.isNull(_cursorIndexOfPreviousSpouseAMember) ? null : _cursor.getInt(_cursorIndexOfPreviousSpouseAMember);
        _result.setPreviousSpouseAMember(_tmp_22 == null ? null : _tmp_22 != 0);
        _result.setHavePreviousSpouseMRN(_cursor.getInt(_cursorIndexOfHavePreviousSpouseMRN) != 0);
        _result.setPreviousSpouseMRN(_cursor.isNull(_cursorIndexOfPreviousSpouseMRN) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseMRN));
        _result.setPreviousSpouseFirstName(_cursor.isNull(_cursorIndexOfPreviousSpouseFirstName) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseFirstName));
        _result.setPreviousSpouseSecondName(_cursor.isNull(_cursorIndexOfPreviousSpouseSecondName) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseSecondName));
        final String _tmp_23 = _cursor.isNull(_cursorIndexOfPreviousSpouseBirthDate) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseBirthDate);
        _result.setPreviousSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_23));
        final String _tmp_24 = _cursor.isNull(_cursorIndexOfPreviousSpouseMarriageDate) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseMarriageDate);
        _result.setPreviousSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_24));
        _result.setPreviousSpouseMarriagePlace(_cursor.isNull(_cursorIndexOfPreviousSpouseMarriagePlace) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseMarriagePlace));
        _result.setPreviousSpouseMarriageCountry(_cursor.isNull(_cursorIndexOfPreviousSpouseMarriageCountry) ? null : _cursor.getLong(_cursorIndexOfPreviousSpouseMarriageCountry));
        final String _tmp_25 = _cursor.isNull(_cursorIndexOfPreviousSpouseTerminationDate) ? null : _cursor.getString(_cursorIndexOfPreviousSpouseTerminationDate);
        _result.setPreviousSpouseTerminationDate(__localDateDbConverter.fromLocalDateString(_tmp_25));
        // The id is read with getString and no null check, matching the non-null id the adapters
        // always bind.
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
        _result.setLastUpdatedTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp));
      } else {
        // No matching row: the method returns null and leaves it to the caller to handle a missing
        // entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, and in finally so it is
      // returned even when reading a column throws.
      _statement.release();
    }
  }

  // Returns the ids of every ConvertDataEntry row whose status column equals the converted status,
  // or an empty list when none match.
  @Override
  public List<String> findIdsByStatus(final BaptismFormStatus status) {
    // Only the id column is selected, which is why the loop below reads column 0 as a String
    // rather than building entities.
    final String _sql = "\n"
            + "        SELECT id FROM ConvertDataEntry WHERE status = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // The status is turned into its stored integer by the same converter used on write. If the
    // converter yields null, NULL is bound, and in SQL "status = NULL" is never true, so the
    // result is then an empty list.
    _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The guard runs after the query object is filled in; if it throws here, the acquired query is
    // not handed back, since the finally block below only covers the cursor phase.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized from the row count; no rows gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is the only selected column, id.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on both normal and exceptional exits
      // from the read loop.
      _statement.release();
    }
  }

  // Returns a Flow of an integer count that Room re-emits whenever Person, Household or
  // ConvertDataEntry changes, so collectors see the number update without polling.
  @Override
  public Flow<Integer> findUnitRequestCountFlow(final PersonStatus personStatus,
      final BaptismFormStatus baptismFormStatus) {
    // Counts Person rows that belong to a Household, where the person has no cmisId or has
    // cmisServicesMember 0, ownerStatus equals 10, status equals the first argument, and the
    // household's stewardCmisId is NULL. The LEFT JOIN keeps persons without a ConvertDataEntry
    // row; for them cde.status is NULL and the last condition passes. A person whose entry has a
    // status other than the second argument is excluded.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person p\n"
            + "        JOIN Household h ON h.id = p.householdId\n"
            + "        LEFT JOIN ConvertDataEntry cde on cde.id = p.id\n"
            + "        WHERE (p.cmisId IS NULL OR p.cmisServicesMember = 0)\n"
            + "        AND p.ownerStatus = 10\n"
            + "        AND p.status = ?\n"
            + "        AND h.stewardCmisId IS NULL\n"
            + "        AND (cde.status IS NULL OR cde.status = ?)\n"
            + "    ";
    // Two arguments: the PersonStatus integer at position 1 and the BaptismFormStatus integer at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // personStatusToInt's result is bound directly as a long with no null branch, unlike the
    // BaptismFormStatus conversion below.
    _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(personStatus));
    _argIndex = 2;
    final Integer _tmp;
    // If the BaptismFormStatus converts to null, NULL is bound and "cde.status = NULL" is never
    // true, so only persons whose entry status IS NULL, including those with no entry at all, are
    // counted.
    _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(baptismFormStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // createFlow runs the Callable on subscription and again each time Room's invalidation tracker
    // reports a change in one of the three listed tables; false means the query is not wrapped in
    // a transaction. If a table is added to the SQL, it must also be added to this list or changes
    // to it will not trigger a new count.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Person","Household","ConvertDataEntry"}, new Callable<Integer>() {
      // Each emission re-runs the same bound query and opens a new cursor; COUNT(*) returns
      // exactly one row, and the 0 fallback covers an empty result.
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Reads the single COUNT(*) value from column 0; the cursor is closed after each run so
          // repeated emissions do not leave cursors open.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      // The query object must stay bound across every re-run of the flow, so it is released only
      // when this Callable is finalized rather than after a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one entity from the cursor's current row and is used by find, findById and findAll.
  // Each column position is looked up by name; a column missing from the result leaves the
  // matching property at the value set by the ConvertDataEntry constructor.
  private ConvertDataEntry __entityCursorConverter_orgLdsAreabookDatabaseEntitiesConvertDataEntry(
      Cursor cursor) {
    // A fresh entity for each row; properties whose column is absent keep whatever defaults
    // ConvertDataEntry's no-argument constructor gives them.
    final ConvertDataEntry entity = new ConvertDataEntry();
    // getColumnIndex returns -1 for a column the query did not return, rather than throwing. For
    // example, SELECT id FROM ConvertDataEntry sets only the id and leaves the other 77 properties
    // at their defaults.
    final int indexStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int indexStatusReason = CursorUtil.getColumnIndex(cursor, "statusReason");
    final int indexFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int indexLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int indexGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int indexMaidenFirstName = CursorUtil.getColumnIndex(cursor, "maidenFirstName");
    final int indexMaidenLastName = CursorUtil.getColumnIndex(cursor, "maidenLastName");
    final int indexBirthDate = CursorUtil.getColumnIndex(cursor, "birthDate");
    final int indexHasSignature = CursorUtil.getColumnIndex(cursor, "hasSignature");
    final int indexConsentDateTime = CursorUtil.getColumnIndex(cursor, "consentDateTime");
    final int indexHasContactInformationConsent = CursorUtil.getColumnIndex(cursor, "hasContactInformationConsent");
    final int indexBirthPlace = CursorUtil.getColumnIndex(cursor, "birthPlace");
    final int indexBirthCountry = CursorUtil.getColumnIndex(cursor, "birthCountry");
    final int indexAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int indexPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int indexEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int indexUnitNumber = CursorUtil.getColumnIndex(cursor, "unitNumber");
    final int indexHeadOfHousehold = CursorUtil.getColumnIndex(cursor, "headOfHousehold");
    final int indexHeadOfHouseholdInLocalUnit = CursorUtil.getColumnIndex(cursor, "headOfHouseholdInLocalUnit");
    final int indexHeadOfHouseholdPersonId = CursorUtil.getColumnIndex(cursor, "headOfHouseholdPersonId");
    final int indexHaveHeadOfHouseholdMRN = CursorUtil.getColumnIndex(cursor, "haveHeadOfHouseholdMRN");
    final int indexHeadOfHouseholdMRN = CursorUtil.getColumnIndex(cursor, "headOfHouseholdMRN");
    final int indexHeadOfHouseholdFirstName = CursorUtil.getColumnIndex(cursor, "headOfHouseholdFirstName");
    final int indexHeadOfHouseholdLastName = CursorUtil.getColumnIndex(cursor, "headOfHouseholdLastName");
    final int indexHeadOfHouseholdBirthDate = CursorUtil.getColumnIndex(cursor, "headOfHouseholdBirthDate");
    final int indexBaptismDate = CursorUtil.getColumnIndex(cursor, "baptismDate");
    final int indexBaptismOfficiatorInLocalUnit = CursorUtil.getColumnIndex(cursor, "baptismOfficiatorInLocalUnit");
    final int indexBaptismOfficiatorPersonId = CursorUtil.getColumnIndex(cursor, "baptismOfficiatorPersonId");
    final int indexHaveBaptismPerformedByMRN = CursorUtil.getColumnIndex(cursor, "haveBaptismPerformedByMRN");
    final int indexBaptismPerformedByMRN = CursorUtil.getColumnIndex(cursor, "baptismPerformedByMRN");
    final int indexBaptismPerformedByFirstName = CursorUtil.getColumnIndex(cursor, "baptismPerformedByFirstName");
    final int indexBaptismPerformedByLastName = CursorUtil.getColumnIndex(cursor, "baptismPerformedByLastName");
    final int indexBaptismPerformedByBirthDate = CursorUtil.getColumnIndex(cursor, "baptismPerformedByBirthDate");
    final int indexConfirmationDate = CursorUtil.getColumnIndex(cursor, "confirmationDate");
    final int indexConfirmationOfficiatorInLocalUnit = CursorUtil.getColumnIndex(cursor, "confirmationOfficiatorInLocalUnit");
    final int indexConfirmationOfficiatorPersonId = CursorUtil.getColumnIndex(cursor, "confirmationOfficiatorPersonId");
    final int indexHaveConfirmationPerformedByMRN = CursorUtil.getColumnIndex(cursor, "haveConfirmationPerformedByMRN");
    final int indexConfirmationPerformedByMRN = CursorUtil.getColumnIndex(cursor, "confirmationPerformedByMRN");
    final int indexConfirmationPerformedByFirstName = CursorUtil.getColumnIndex(cursor, "confirmationPerformedByFirstName");
    final int indexConfirmationPerformedByLastName = CursorUtil.getColumnIndex(cursor, "confirmationPerformedByLastName");
    final int indexConfirmationPerformedByBirthDate = CursorUtil.getColumnIndex(cursor, "confirmationPerformedByBirthDate");
    final int indexFatherAMember = CursorUtil.getColumnIndex(cursor, "fatherAMember");
    final int indexHaveFatherMRN = CursorUtil.getColumnIndex(cursor, "haveFatherMRN");
    final int indexFatherMRN = CursorUtil.getColumnIndex(cursor, "fatherMRN");
    final int indexFatherFirstName = CursorUtil.getColumnIndex(cursor, "fatherFirstName");
    final int indexFatherLastName = CursorUtil.getColumnIndex(cursor, "fatherLastName");
    final int indexFatherBirthDate = CursorUtil.getColumnIndex(cursor, "fatherBirthDate");
    final int indexMotherAMember = CursorUtil.getColumnIndex(cursor, "motherAMember");
    final int indexHaveMotherMRN = CursorUtil.getColumnIndex(cursor, "haveMotherMRN");
    final int indexMotherMRN = CursorUtil.getColumnIndex(cursor, "motherMRN");
    final int indexMotherFirstName = CursorUtil.getColumnIndex(cursor, "motherFirstName");
    final int indexMotherLastName = CursorUtil.getColumnIndex(cursor, "motherLastName");
    final int indexMotherMaidenName = CursorUtil.getColumnIndex(cursor, "motherMaidenName");
    final int indexMotherBirthDate = CursorUtil.getColumnIndex(cursor, "motherBirthDate");
    final int indexCurrentMarried = CursorUtil.getColumnIndex(cursor, "currentMarried");
    final int indexCurrentSpouseAMember = CursorUtil.getColumnIndex(cursor, "currentSpouseAMember");
    final int indexHaveCurrentSpouseMRN = CursorUtil.getColumnIndex(cursor, "haveCurrentSpouseMRN");
    final int indexCurrentSpouseMRN = CursorUtil.getColumnIndex(cursor, "currentSpouseMRN");
    final int indexCurrentSpouseFirstName = CursorUtil.getColumnIndex(cursor, "currentSpouseFirstName");
    final int indexCurrentSpouseSecondName = CursorUtil.getColumnIndex(cursor, "currentSpouseSecondName");
    final int indexCurrentSpouseBirthDate = CursorUtil.getColumnIndex(cursor, "currentSpouseBirthDate");
    final int indexCurrentSpouseMarriageDate = CursorUtil.getColumnIndex(cursor, "currentSpouseMarriageDate");
    final int indexCurrentSpouseMarriagePlace = CursorUtil.getColumnIndex(cursor, "currentSpouseMarriagePlace");
    final int indexCurrentSpouseMarriageCountry = CursorUtil.getColumnIndex(cursor, "currentSpouseMarriageCountry");
    final int indexPreviousMarried = CursorUtil.getColumnIndex(cursor, "previousMarried");
    final int indexPreviousSpouseAMember = CursorUtil.getColumnIndex(cursor, "previousSpouseAMember");
    final int indexHavePreviousSpouseMRN = CursorUtil.getColumnIndex(cursor, "havePreviousSpouseMRN");
    final int indexPreviousSpouseMRN = CursorUtil.getColumnIndex(cursor, "previousSpouseMRN");
    final int indexPreviousSpouseFirstName = CursorUtil.getColumnIndex(cursor, "previousSpouseFirstName");
    final int indexPreviousSpouseSecondName = CursorUtil.getColumnIndex(cursor, "previousSpouseSecondName");
    final int indexPreviousSpouseBirthDate = CursorUtil.getColumnIndex(cursor, "previousSpouseBirthDate");
    final int indexPreviousSpouseMarriageDate = CursorUtil.getColumnIndex(cursor, "previousSpouseMarriageDate");
    final int indexPreviousSpouseMarriagePlace = CursorUtil.getColumnIndex(cursor, "previousSpouseMarriagePlace");
    final int indexPreviousSpouseMarriageCountry = CursorUtil.getColumnIndex(cursor, "previousSpouseMarriageCountry");
    final int indexPreviousSpouseTerminationDate = CursorUtil.getColumnIndex(cursor, "previousSpouseTerminationDate");
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    final int indexIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int indexLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // Each column is read only when its index is not -1; the reads do not depend on one another,
    // so any subset of columns can be present.
    if (indexStatus != -1) {
      final Integer _tmp;
      if (cursor.isNull(indexStatus)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(indexStatus);
      }
      // As in findByPersonId, NULL reaches the converter as null and the converter decides what
      // status that becomes.
      final BaptismFormStatus _result = __baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp);
      entity.setStatus(_result);
    }
    if (indexStatusReason != -1) {
      final String _tmp_1;
      if (cursor.isNull(indexStatusReason)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(indexStatusReason);
      }
      entity.setStatusReason(_tmp_1);
    }
    if (indexFirstName != -1) {
      final String _tmp_2;
      if (cursor.isNull(indexFirstName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(indexFirstName);
      }
      entity.setFirstName(_tmp_2);
    }
    if (indexLastName != -1) {
      final String _tmp_3;
      if (cursor.isNull(indexLastName)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(indexLastName);
      }
      entity.setLastName(_tmp_3);
    }
    if (indexGender != -1) {
      final String _tmp_4;
      if (cursor.isNull(indexGender)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(indexGender);
      }
      // Gender text, or null for NULL, is mapped back through fromGenderString, the reverse of the
      // write-side personGenderToString.
      entity.setGender(__personGenderDbConverter.fromGenderString(_tmp_4));
    }
    if (indexMaidenFirstName != -1) {
      final String _tmp_5;
      if (cursor.isNull(indexMaidenFirstName)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(indexMaidenFirstName);
      }
      entity.setMaidenFirstName(_tmp_5);
    }
    if (indexMaidenLastName != -1) {
      final String _tmp_6;
      if (cursor.isNull(indexMaidenLastName)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(indexMaidenLastName);
      }
      entity.setMaidenLastName(_tmp_6);
    }
    if (indexBirthDate != -1) {
      final String _tmp_7;
      if (cursor.isNull(indexBirthDate)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(indexBirthDate);
      }
      entity.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
    }
    // Primitive flag: getInt is compared with 0 without an isNull check, so only present columns
    // are read and any non-zero value means true.
    if (indexHasSignature != -1) {
      final boolean _tmp_8;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(indexHasSignature);
      _tmp_8 = _tmp_9 != 0;
      entity.setHasSignature(_tmp_8);
    }
    if (indexConsentDateTime != -1) {
      final Long _tmp_10;
      if (cursor.isNull(indexConsentDateTime)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(indexConsentDateTime);
      }
      entity.setConsentDateTime(_tmp_10);
    }
    // Nullable flag rebuilt in two steps, keeping the three states: NULL gives null, 0 gives
    // false, non-zero gives true.
    if (indexHasContactInformationConsent != -1) {
      final Boolean _tmp_11;
      final Integer _tmp_12;
      if (cursor.isNull(indexHasContactInformationConsent)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(indexHasContactInformationConsent);
      }
      if (_tmp_12 == null) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _tmp_12 != 0;
      }
      entity.setHasContactInformationConsent(_tmp_11);
    }
    if (indexBirthPlace != -1) {
      final String _tmp_13;
      if (cursor.isNull(indexBirthPlace)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(indexBirthPlace);
      }
      entity.setBirthPlace(_tmp_13);
    }
    // Country codes are read with getLong as nullable Longs, matching the bindLong used on write.
    if (indexBirthCountry != -1) {
      final Long _tmp_14;
      if (cursor.isNull(indexBirthCountry)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getLong(indexBirthCountry);
      }
      entity.setBirthCountry(_tmp_14);
    }
    if (indexAddress != -1) {
      final String _tmp_15;
      if (cursor.isNull(indexAddress)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(indexAddress);
      }
      entity.setAddress(_tmp_15);
    }
    if (indexPhone != -1) {
      final String _tmp_16;
      if (cursor.isNull(indexPhone)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getString(indexPhone);
      }
      entity.setPhone(_tmp_16);
    }
    if (indexEmail != -1) {
      final String _tmp_17;
      if (cursor.isNull(indexEmail)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getString(indexEmail);
      }
      entity.setEmail(_tmp_17);
    }
    if (indexUnitNumber != -1) {
      final Long _tmp_18;
      if (cursor.isNull(indexUnitNumber)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getLong(indexUnitNumber);
      }
      entity.setUnitNumber(_tmp_18);
    }
    if (indexHeadOfHousehold != -1) {
      final Boolean _tmp_19;
      final Integer _tmp_20;
      if (cursor.isNull(indexHeadOfHousehold)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getInt(indexHeadOfHousehold);
      }
      if (_tmp_20 == null) {
        _tmp_19 = null;
      } else {
        _tmp_19 = _tmp_20 != 0;
      }
      entity.setHeadOfHousehold(_tmp_19);
    }
    if (indexHeadOfHouseholdInLocalUnit != -1) {
      final Boolean _tmp_21;
      final Integer _tmp_22;
      if (cursor.isNull(indexHeadOfHouseholdInLocalUnit)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getInt(indexHeadOfHouseholdInLocalUnit);
      }
      if (_tmp_22 == null) {
        _tmp_21 = null;
      } else {
        _tmp_21 = _tmp_22 != 0;
      }
      entity.setHeadOfHouseholdInLocalUnit(_tmp_21);
    }
    if (indexHeadOfHouseholdPersonId != -1) {
      final String _tmp_23;
      if (cursor.isNull(indexHeadOfHouseholdPersonId)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getString(indexHeadOfHouseholdPersonId);
      }
      entity.setHeadOfHouseholdPersonId(_tmp_23);
    }
    if (indexHaveHeadOfHouseholdMRN != -1) {
      final boolean _tmp_24;
      final int _tmp_25;
      _tmp_25 = cursor.getInt(indexHaveHeadOfHouseholdMRN);
      _tmp_24 = _tmp_25 != 0;
      entity.setHaveHeadOfHouseholdMRN(_tmp_24);
    }
    if (indexHeadOfHouseholdMRN != -1) {
      final String _tmp_26;
      if (cursor.isNull(indexHeadOfHouseholdMRN)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = cursor.getString(indexHeadOfHouseholdMRN);
      }
      entity.setHeadOfHouseholdMRN(_tmp_26);
    }
    if (indexHeadOfHouseholdFirstName != -1) {
      final String _tmp_27;
      if (cursor.isNull(indexHeadOfHouseholdFirstName)) {
        _tmp_27 = null;
      } else {
        _tmp_27 = cursor.getString(indexHeadOfHouseholdFirstName);
      }
      entity.setHeadOfHouseholdFirstName(_tmp_27);
    }
    if (indexHeadOfHouseholdLastName != -1) {
      final String _tmp_28;
      if (cursor.isNull(indexHeadOfHouseholdLastName)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = cursor.getString(indexHeadOfHouseholdLastName);
      }
      entity.setHeadOfHouseholdLastName(_tmp_28);
    }
    if (indexHeadOfHouseholdBirthDate != -1) {
      final String _tmp_29;
      if (cursor.isNull(indexHeadOfHouseholdBirthDate)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = cursor.getString(indexHeadOfHouseholdBirthDate);
      }
      entity.setHeadOfHouseholdBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_29));
    }
    if (indexBaptismDate != -1) {
      final String _tmp_30;
      if (cursor.isNull(indexBaptismDate)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = cursor.getString(indexBaptismDate);
      }
      entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
    }
    if (indexBaptismOfficiatorInLocalUnit != -1) {
      final Boolean _tmp_31;
      final Integer _tmp_32;
      if (cursor.isNull(indexBaptismOfficiatorInLocalUnit)) {
        _tmp_32 = null;
      } else {
        _tmp_32 = cursor.getInt(indexBaptismOfficiatorInLocalUnit);
      }
      if (_tmp_32 == null) {
        _tmp_31 = null;
      } else {
        _tmp_31 = _tmp_32 != 0;
      }
      entity.setBaptismOfficiatorInLocalUnit(_tmp_31);
    }
    if (indexBaptismOfficiatorPersonId != -1) {
      final String _tmp_33;
      if (cursor.isNull(indexBaptismOfficiatorPersonId)) {
        _tmp_33 = null;
      } else {
        _tmp_33 = cursor.getString(indexBaptismOfficiatorPersonId);
      }
      entity.setBaptismOfficiatorPersonId(_tmp_33);
    }
    if (indexHaveBaptismPerformedByMRN != -1) {
      final boolean _tmp_34;
      final int _tmp_35;
      _tmp_35 = cursor.getInt(indexHaveBaptismPerformedByMRN);
      _tmp_34 = _tmp_35 != 0;
      entity.setHaveBaptismPerformedByMRN(_tmp_34);
    }
    if (indexBaptismPerformedByMRN != -1) {
      final String _tmp_36;
      if (cursor.isNull(indexBaptismPerformedByMRN)) {
        _tmp_36 = null;
      } else {
        _tmp_36 = cursor.getString(indexBaptismPerformedByMRN);
      }
      entity.setBaptismPerformedByMRN(_tmp_36);
    }
    if (indexBaptismPerformedByFirstName != -1) {
      final String _tmp_37;
      if (cursor.isNull(indexBaptismPerformedByFirstName)) {
        _tmp_37 = null;
      } else {
        _tmp_37 = cursor.getString(indexBaptismPerformedByFirstName);
      }
      entity.setBaptismPerformedByFirstName(_tmp_37);
    }
    if (indexBaptismPerformedByLastName != -1) {
      final String _tmp_38;
      if (cursor.isNull(indexBaptismPerformedByLastName)) {
        _tmp_38 = null;
      } else {
        _tmp_38 = cursor.getString(indexBaptismPerformedByLastName);
      }
      entity.setBaptismPerformedByLastName(_tmp_38);
    }
    if (indexBaptismPerformedByBirthDate != -1) {
      final String _tmp_39;
      if (cursor.isNull(indexBaptismPerformedByBirthDate)) {
        _tmp_39 = null;
      } else {
        _tmp_39 = cursor.getString(indexBaptismPerformedByBirthDate);
      }
      entity.setBaptismPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_39));
    }
    if (indexConfirmationDate != -1) {
      final String _tmp_40;
      if (cursor.isNull(indexConfirmationDate)) {
        _tmp_40 = null;
      } else {
        _tmp_40 = cursor.getString(indexConfirmationDate);
      }
      entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_40));
    }
    if (indexConfirmationOfficiatorInLocalUnit != -1) {
      final Boolean _tmp_41;
      final Integer _tmp_42;
      if (cursor.isNull(indexConfirmationOfficiatorInLocalUnit)) {
        _tmp_42 = null;
      } else {
        _tmp_42 = cursor.getInt(indexConfirmationOfficiatorInLocalUnit);
      }
      if (_tmp_42 == null) {
        _tmp_41 = null;
      } else {
        _tmp_41 = _tmp_42 != 0;
      }
      entity.setConfirmationOfficiatorInLocalUnit(_tmp_41);
    }
    if (indexConfirmationOfficiatorPersonId != -1) {
      final String _tmp_43;
      if (cursor.isNull(indexConfirmationOfficiatorPersonId)) {
        _tmp_43 = null;
      } else {
        _tmp_43 = cursor.getString(indexConfirmationOfficiatorPersonId);
      }
      entity.setConfirmationOfficiatorPersonId(_tmp_43);
    }
    if (indexHaveConfirmationPerformedByMRN != -1) {
      final boolean _tmp_44;
      final int _tmp_45;
      _tmp_45 = cursor.getInt(indexHaveConfirmationPerformedByMRN);
      _tmp_44 = _tmp_45 != 0;
      entity.setHaveConfirmationPerformedByMRN(_tmp_44);
    }
    if (indexConfirmationPerformedByMRN != -1) {
      final String _tmp_46;
      if (cursor.isNull(indexConfirmationPerformedByMRN)) {
        _tmp_46 = null;
      } else {
        _tmp_46 = cursor.getString(indexConfirmationPerformedByMRN);
      }
      entity.setConfirmationPerformedByMRN(_tmp_46);
    }
    if (indexConfirmationPerformedByFirstName != -1) {
      final String _tmp_47;
      if (cursor.isNull(indexConfirmationPerformedByFirstName)) {
        _tmp_47 = null;
      } else {
        _tmp_47 = cursor.getString(indexConfirmationPerformedByFirstName);
      }
      entity.setConfirmationPerformedByFirstName(_tmp_47);
    }
    if (indexConfirmationPerformedByLastName != -1) {
      final String _tmp_48;
      if (cursor.isNull(indexConfirmationPerformedByLastName)) {
        _tmp_48 = null;
      } else {
        _tmp_48 = cursor.getString(indexConfirmationPerformedByLastName);
      }
      entity.setConfirmationPerformedByLastName(_tmp_48);
    }
    if (indexConfirmationPerformedByBirthDate != -1) {
      final String _tmp_49;
      if (cursor.isNull(indexConfirmationPerformedByBirthDate)) {
        _tmp_49 = null;
      } else {
        _tmp_49 = cursor.getString(indexConfirmationPerformedByBirthDate);
      }
      entity.setConfirmationPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_49));
    }
    if (indexFatherAMember != -1) {
      final Boolean _tmp_50;
      final Integer _tmp_51;
      if (cursor.isNull(indexFatherAMember)) {
        _tmp_51 = null;
      } else {
        _tmp_51 = cursor.getInt(indexFatherAMember);
      }
      if (_tmp_51 == null) {
        _tmp_50 = null;
      } else {
        _tmp_50 = _tmp_51 != 0;
      }
      entity.setFatherAMember(_tmp_50);
    }
    if (indexHaveFatherMRN != -1) {
      final boolean _tmp_52;
      final int _tmp_53;
      _tmp_53 = cursor.getInt(indexHaveFatherMRN);
      _tmp_52 = _tmp_53 != 0;
      entity.setHaveFatherMRN(_tmp_52);
    }
    if (indexFatherMRN != -1) {
      final String _tmp_54;
      if (cursor.isNull(indexFatherMRN)) {
        _tmp_54 = null;
      } else {
        _tmp_54 = cursor.getString(indexFatherMRN);
      }
      entity.setFatherMRN(_tmp_54);
    }
    if (indexFatherFirstName != -1) {
      final String _tmp_55;
      if (cursor.isNull(indexFatherFirstName)) {
        _tmp_55 = null;
      } else {
        _tmp_55 = cursor.getString(indexFatherFirstName);
      }
      entity.setFatherFirstName(_tmp_55);
    }
    if (indexFatherLastName != -1) {
      final String _tmp_56;
      if (cursor.isNull(indexFatherLastName)) {
        _tmp_56 = null;
      } else {
        _tmp_56 = cursor.getString(indexFatherLastName);
      }
      entity.setFatherLastName(_tmp_56);
    }
    if (indexFatherBirthDate != -1) {
      final String _tmp_57;
      if (cursor.isNull(indexFatherBirthDate)) {
        _tmp_57 = null;
      } else {
        _tmp_57 = cursor.getString(indexFatherBirthDate);
      }
      entity.setFatherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_57));
    }
    if (indexMotherAMember != -1) {
      final Boolean _tmp_58;
      final Integer _tmp_59;
      if (cursor.isNull(indexMotherAMember)) {
        _tmp_59 = null;
      } else {
        _tmp_59 = cursor.getInt(indexMotherAMember);
      }
      if (_tmp_59 == null) {
        _tmp_58 = null;
      } else {
        _tmp_58 = _tmp_59 != 0;
      }
      entity.setMotherAMember(_tmp_58);
    }
    if (indexHaveMotherMRN != -1) {
      final boolean _tmp_60;
      final int _tmp_61;
      _tmp_61 = cursor.getInt(indexHaveMotherMRN);
      _tmp_60 = _tmp_61 != 0;
      entity.setHaveMotherMRN(_tmp_60);
    }
    if (indexMotherMRN != -1) {
      final String _tmp_62;
      if (cursor.isNull(indexMotherMRN)) {
        _tmp_62 = null;
      } else {
        _tmp_62 = cursor.getString(indexMotherMRN);
      }
      entity.setMotherMRN(_tmp_62);
    }
    if (indexMotherFirstName != -1) {
      final String _tmp_63;
      if (cursor.isNull(indexMotherFirstName)) {
        _tmp_63 = null;
      } else {
        _tmp_63 = cursor.getString(indexMotherFirstName);
      }
      entity.setMotherFirstName(_tmp_63);
    }
    if (indexMotherLastName != -1) {
      final String _tmp_64;
      if (cursor.isNull(indexMotherLastName)) {
        _tmp_64 = null;
      } else {
        _tmp_64 = cursor.getString(indexMotherLastName);
      }
      entity.setMotherLastName(_tmp_64);
    }
    if (indexMotherMaidenName != -1) {
      final String _tmp_65;
      if (cursor.isNull(indexMotherMaidenName)) {
        _tmp_65 = null;
      } else {
        _tmp_65 = cursor.getString(indexMotherMaidenName);
      }
      entity.setMotherMaidenName(_tmp_65);
    }
    if (indexMotherBirthDate != -1) {
      final String _tmp_66;
      if (cursor.isNull(indexMotherBirthDate)) {
        _tmp_66 = null;
      } else {
        _tmp_66 = cursor.getString(indexMotherBirthDate);
      }
      entity.setMotherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_66));
    }
    if (indexCurrentMarried != -1) {
      final Boolean _tmp_67;
      final Integer _tmp_68;
      if (cursor.isNull(indexCurrentMarried)) {
        _tmp_68 = null;
      } else {
        _tmp_68 = cursor.getInt(indexCurrentMarried);
      }
      if (_tmp_68 == null) {
        _tmp_67 = null;
      } else {
        _tmp_67 = _tmp_68 != 0;
      }
      entity.setCurrentMarried(_tmp_67);
    }
    if (indexCurrentSpouseAMember != -1) {
      final Boolean _tmp_69;
      final Integer _tmp_70;
      if (cursor.isNull(indexCurrentSpouseAMember)) {
        _tmp_70 = null;
      } else {
        _tmp_70 = cursor.getInt(indexCurrentSpouseAMember);
      }
      if (_tmp_70 == null) {
        _tmp_69 = null;
      } else {
        _tmp_69 = _tmp_70 != 0;
      }
      entity.setCurrentSpouseAMember(_tmp_69);
    }
    if (indexHaveCurrentSpouseMRN != -1) {
      final boolean _tmp_71;
      final int _tmp_72;
      _tmp_72 = cursor.getInt(indexHaveCurrentSpouseMRN);
      _tmp_71 = _tmp_72 != 0;
      entity.setHaveCurrentSpouseMRN(_tmp_71);
    }
    if (indexCurrentSpouseMRN != -1) {
      final String _tmp_73;
      if (cursor.isNull(indexCurrentSpouseMRN)) {
        _tmp_73 = null;
      } else {
        _tmp_73 = cursor.getString(indexCurrentSpouseMRN);
      }
      entity.setCurrentSpouseMRN(_tmp_73);
    }
    if (indexCurrentSpouseFirstName != -1) {
      final String _tmp_74;
      if (cursor.isNull(indexCurrentSpouseFirstName)) {
        _tmp_74 = null;
      } else {
        _tmp_74 = cursor.getString(indexCurrentSpouseFirstName);
      }
      entity.setCurrentSpouseFirstName(_tmp_74);
    }
    if (indexCurrentSpouseSecondName != -1) {
      final String _tmp_75;
      if (cursor.isNull(indexCurrentSpouseSecondName)) {
        _tmp_75 = null;
      } else {
        _tmp_75 = cursor.getString(indexCurrentSpouseSecondName);
      }
      entity.setCurrentSpouseSecondName(_tmp_75);
    }
    if (indexCurrentSpouseBirthDate != -1) {
      final String _tmp_76;
      if (cursor.isNull(indexCurrentSpouseBirthDate)) {
        _tmp_76 = null;
      } else {
        _tmp_76 = cursor.getString(indexCurrentSpouseBirthDate);
      }
      entity.setCurrentSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_76));
    }
    if (indexCurrentSpouseMarriageDate != -1) {
      final String _tmp_77;
      if (cursor.isNull(indexCurrentSpouseMarriageDate)) {
        _tmp_77 = null;
      } else {
        _tmp_77 = cursor.getString(indexCurrentSpouseMarriageDate);
      }
      entity.setCurrentSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_77));
    }
    if (indexCurrentSpouseMarriagePlace != -1) {
      final String _tmp_78;
      if (cursor.isNull(indexCurrentSpouseMarriagePlace)) {
        _tmp_78 = null;
      } else {
        _tmp_78 = cursor.getString(indexCurrentSpouseMarriagePlace);
      }
      entity.setCurrentSpouseMarriagePlace(_tmp_78);
    }
    if (indexCurrentSpouseMarriageCountry != -1) {
      final Long _tmp_79;
      if (cursor.isNull(indexCurrentSpouseMarriageCountry)) {
        _tmp_79 = null;
      } else {
        _tmp_79 = cursor.getLong(indexCurrentSpouseMarriageCountry);
      }
      entity.setCurrentSpouseMarriageCountry(_tmp_79);
    }
    if (indexPreviousMarried != -1) {
      final Boolean _tmp_80;
      final Integer _tmp_81;
      if (cursor.isNull(indexPreviousMarried)) {
        _tmp_81 = null;
      } else {
        _tmp_81 = cursor.getInt(indexPreviousMarried);
      }
      if (_tmp_81 == null) {
        _tmp_80 = null;
      } else {
        _tmp_80 = _tmp_81 != 0;
      }
      entity.setPreviousMarried(_tmp_80);
    }
    if (indexPreviousSpouseAMember != -1) {
      final Boolean _tmp_82;
      final Integer _tmp_83;
      if (cursor.isNull(indexPreviousSpouseAMember)) {
        _tmp_83 = null;
      } else {
        _tmp_83 = cursor.getInt(indexPreviousSpouseAMember);
      }
      if (_tmp_83 == null) {
        _tmp_82 = null;
      } else {
        _tmp_82 = _tmp_83 != 0;
      }
      entity.setPreviousSpouseAMember(_tmp_82);
    }
    if (indexHavePreviousSpouseMRN != -1) {
      final boolean _tmp_84;
      final int _tmp_85;
      _tmp_85 = cursor.getInt(indexHavePreviousSpouseMRN);
      _tmp_84 = _tmp_85 != 0;
      entity.setHavePreviousSpouseMRN(_tmp_84);
    }
    if (indexPreviousSpouseMRN != -1) {
      final String _tmp_86;
      if (cursor.isNull(indexPreviousSpouseMRN)) {
        _tmp_86 = null;
      } else {
        _tmp_86 = cursor.getString(indexPreviousSpouseMRN);
      }
      entity.setPreviousSpouseMRN(_tmp_86);
    }
    if (indexPreviousSpouseFirstName != -1) {
      final String _tmp_87;
      if (cursor.isNull(indexPreviousSpouseFirstName)) {
        _tmp_87 = null;
      } else {
        _tmp_87 = cursor.getString(indexPreviousSpouseFirstName);
      }
      entity.setPreviousSpouseFirstName(_tmp_87);
    }
    if (indexPreviousSpouseSecondName != -1) {
      final String _tmp_88;
      if (cursor.isNull(indexPreviousSpouseSecondName)) {
        _tmp_88 = null;
      } else {
        _tmp_88 = cursor.getString(indexPreviousSpouseSecondName);
      }
      entity.setPreviousSpouseSecondName(_tmp_88);
    }
    if (indexPreviousSpouseBirthDate != -1) {
      final String _tmp_89;
      if (cursor.isNull(indexPreviousSpouseBirthDate)) {
        _tmp_89 = null;
      } else {
        _tmp_89 = cursor.getString(indexPreviousSpouseBirthDate);
      }
      entity.setPreviousSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_89));
    }
    if (indexPreviousSpouseMarriageDate != -1) {
      final String _tmp_90;
      if (cursor.isNull(indexPreviousSpouseMarriageDate)) {
        _tmp_90 = null;
      } else {
        _tmp_90 = cursor.getString(indexPreviousSpouseMarriageDate);
      }
      entity.setPreviousSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_90));
    }
    if (indexPreviousSpouseMarriagePlace != -1) {
      final String _tmp_91;
      if (cursor.isNull(indexPreviousSpouseMarriagePlace)) {
        _tmp_91 = null;
      } else {
        _tmp_91 = cursor.getString(indexPreviousSpouseMarriagePlace);
      }
      entity.setPreviousSpouseMarriagePlace(_tmp_91);
    }
    if (indexPreviousSpouseMarriageCountry != -1) {
      final Long _tmp_92;
      if (cursor.isNull(indexPreviousSpouseMarriageCountry)) {
        _tmp_92 = null;
      } else {
        _tmp_92 = cursor.getLong(indexPreviousSpouseMarriageCountry);
      }
      entity.setPreviousSpouseMarriageCountry(_tmp_92);
    }
    if (indexPreviousSpouseTerminationDate != -1) {
      final String _tmp_93;
      if (cursor.isNull(indexPreviousSpouseTerminationDate)) {
        _tmp_93 = null;
      } else {
        _tmp_93 = cursor.getString(indexPreviousSpouseTerminationDate);
      }
      entity.setPreviousSpouseTerminationDate(__localDateDbConverter.fromLocalDateString(_tmp_93));
    }
    // The id is read without an isNull check; if the query selected no id column, the entity keeps
    // its default id.
    if (indexId != -1) {
      final String _tmp_94;
      _tmp_94 = cursor.getString(indexId);
      entity.setId(_tmp_94);
    }
    // isDeleted is rebuilt from 1 or 0 so soft-flagged rows read through this path still carry the
    // flag to the caller.
    if (indexIsDeleted != -1) {
      final boolean _tmp_95;
      final int _tmp_96;
      _tmp_96 = cursor.getInt(indexIsDeleted);
      _tmp_95 = _tmp_96 != 0;
      entity.setDeleted(_tmp_95);
    }
    if (indexLastUpdatedTimestamp != -1) {
      final Long _tmp_97;
      if (cursor.isNull(indexLastUpdatedTimestamp)) {
        _tmp_97 = null;
      } else {
        _tmp_97 = cursor.getLong(indexLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmp_97);
    }
    // The entity is returned even when no column matched, in which case it holds only its
    // constructor defaults.
    return entity;
  }

  // Reports that this DAO needs no type converters supplied by the database at runtime; it creates
  // its four converters itself in its field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
